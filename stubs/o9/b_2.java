// Stand-in for OkHttp's HTTP/2 ErrorCode as R8 named it (see p_2).
package o9;

public enum b_2 { NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, CANCEL }
