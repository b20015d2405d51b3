// Stand-in for R8's renamed kotlin.jvm.internal.Intrinsics (Java: Kotlin may not declare kotlin.* packages): b is areEqual.
package kotlin.jvm.internal;

public final class l_2 {
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
