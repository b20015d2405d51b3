// Stand-in for R8's holder of foundation's private DefaultDebugIndication (LocalIndication's default): t0_2.a.
package androidx.compose.foundation;

public final class t0_2 {
    public static final Indication a = DefaultDebugIndication.INSTANCE;
}
