// Stand-in for the OkHttp HTTP/2 names in the reader branch R8 merged into DispatchCallback (mode 4): p_2 the
// connection (b closes it with two error codes), t_2 the frame reader (b reads one frame), b_2 the error codes.
// Only OkHttp's own reader thread built that mode; nothing in the app does.
package o9;

public class p_2 {
    public void b(b_2 connectionCode, b_2 streamCode, java.io.IOException cause) {}
}
