/* Plain stand-in for JVerification (cn.jiguang.verifysdk.api): no carrier one-tap sign-in exists here, so it reports itself unavailable; written from the callers in com.briledex.jgauthlib.JGAuth. */
package cn.jiguang.verifysdk.api;

/** One privacy document link of the sign-in page: its name, URL and separator. No page is shown here. */
public class PrivacyBean {

    public PrivacyBean(String name, String url, String separator) {
    }
}
