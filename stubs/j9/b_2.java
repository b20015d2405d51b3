// Stand-in for OkHttp's Util as R8 named it: c(closeable) closes quietly.
package j9;

public final class b_2 {
    public static void c(java.io.Closeable closeable) {
        try { closeable.close(); } catch (Exception ignored) { }
    }
}
