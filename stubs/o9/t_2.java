// Stand-in for OkHttp's HTTP/2 frame reader as R8 named it (see p_2): b(requireSettings, handler) reads one frame.
package o9;

public class t_2 implements java.io.Closeable {
    public boolean b(boolean requireSettings, Object handler) throws java.io.IOException { return false; }
    @Override public void close() {}
}
