/* Plain stand-in for JVerification (cn.jiguang.verifysdk.api), written from the callers in com.briledex.jgauthlib.JGAuth: on a device whose phone number (the TelephonyManager's line-1 number) the carrier knows it opens a one-tap page that answers a token of that number; on a device without one it reports itself unavailable. */
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The one-tap page that loginAuth opens (declared in the app's manifest, where the SDK's own manifest would put it):
 * the device's number masked, the login button, the privacy checkbox and the app's custom views. The button, with the
 * checkbox ticked, answers 6000 with the carrier's token for the number: the number and the time, Base64 (URL-safe),
 * then "." and the MD5 (hex) of that Base64 text, which the app's server checks before it reads the number. The
 * page answers 6002 when it closes without a token; it tells the event listener 6 and 7 when the checkbox is ticked
 * and unticked, and 1 when it closes.
 */
public class AuthPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JVerificationInterface.page = this;
        JVerifyUIConfig config = JVerificationInterface.config;
        String number = JVerificationInterface.number(this);
        float dp = getResources().getDisplayMetrics().density;

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding((int) (24 * dp), (int) (120 * dp), (int) (24 * dp), 0);
        TextView masked = new TextView(this);
        masked.setText(number.substring(0, 3) + "****" + number.substring(number.length() - 4));
        masked.setTextSize(28);
        masked.setTypeface(Typeface.DEFAULT_BOLD);
        masked.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(masked);
        Button login = new Button(this);
        login.setText(config.logBtnText);
        column.addView(login, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * dp)));
        String terms = "";
        for (PrivacyBean bean : config.privacyBeans) {
            terms += (terms.isEmpty() ? "" : bean.separator) + (config.privacyWithBookTitleMark ? "《" + bean.name + "》" : bean.name);
        }
        CheckBox privacy = new CheckBox(this);
        privacy.setText(config.privacyTextBefore + terms + config.privacyTextAfter);
        privacy.setChecked(config.privacyState);
        privacy.setOnCheckedChangeListener((view, checked) ->
                JVerificationInterface.eventListener.onEvent(checked ? 6 : 7, checked ? "checkbox checked" : "checkbox unchecked"));
        column.addView(privacy);

        login.setOnClickListener(view -> {
            if (!privacy.isChecked()) {
                Toast.makeText(this, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
                return;
            }
            String payload = Base64.encodeToString((number + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            answer(6000, payload + "." + md5(payload));
            if (JVerificationInterface.autoFinish) {
                finish();
            }
        });

        RelativeLayout page = new RelativeLayout(this);
        page.addView(column, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        for (JVerifyUIConfig.CustomView custom : config.customViews) {
            custom.view.setOnClickListener(view -> {
                custom.callback.onClicked(this, view);
                if (custom.finishFlag) {
                    finish();
                }
            });
            page.addView(custom.view);
        }
        setContentView(page);
    }

    /** Closing without a token (dismissLoginAuthActivity, the back key) answers 6002. */
    @Override
    public void finish() {
        if (isFinishing()) {
            return;
        }
        super.finish();
        JVerificationInterface.page = null;
        if (JVerificationInterface.listener != null) {
            answer(6002, "用户取消获取loginToken");
        }
        JVerificationInterface.eventListener.onEvent(1, "login activity closed.");
    }

    private static void answer(int code, String content) {
        VerifyListener listener = JVerificationInterface.listener;
        JVerificationInterface.listener = null;
        listener.onResult(code, content, "CM");
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
