/* Plain stand-in for JVerification (cn.jiguang.verifysdk.api), written from the callers in com.briledex.jgauthlib.JGAuth: on a device whose phone number (the TelephonyManager's line-1 number) the carrier knows it opens a one-tap page that answers a token of that number; on a device without one it reports itself unavailable. */
package cn.jiguang.verifysdk.api;

/** One privacy document of the one-tap page: its name, URL and the separator before it in the checkbox's text. */
public class PrivacyBean {

    final String name;
    final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.separator = separator;
    }
}
