/* Plain stand-in for JPush (cn.jpush.android): no push service is reachable here; written from this app's callers so the code runs. */
package cn.jpush.android.api;

/** The result of an SDK command. */
public class CmdMessage {

    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg=" + msg + "}";
    }
}
