/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk;

public class TIMLogLevel {
    public static final int OFF = 0;
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
}
