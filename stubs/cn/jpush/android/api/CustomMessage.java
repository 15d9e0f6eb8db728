/* Plain stand-in for JPush (cn.jpush.android): no push service is reachable here; written from this app's callers so the code runs. */
package cn.jpush.android.api;

/** A custom (non-notification) message. */
public class CustomMessage {

    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
