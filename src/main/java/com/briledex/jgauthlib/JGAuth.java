/*
 * Wraps a one-click phone-number login SDK: it initializes the SDK, checks whether the current
 * network supports verification, pre-logins, then shows a custom full-screen authorization page
 * and forwards results and clicks to caller-set callbacks. initJGAuth must run first, since it
 * stores the Context later used for the WeChat toast and the policy spans, and it fills sdkCode
 * and preLoginSuccess only from async callbacks. doJGLogin builds the page through
 * getFullScreenPortraitConfig and starts login. The isClickPhoneLogin flag, set by the custom
 * views, tells the 6002 handler whether the page was closed to switch login method;
 * isCheckboxStatus mirrors the privacy checkbox from page events and gates the WeChat button.
 */
package com.briledex.jgauthlib;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.sdk.R;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance holds all listeners and flags, so callers set their listeners on
 * getInstance() before calling initJGAuth or doJGLogin.
 */
public class JGAuth {

    /**
     * Set to true by the "switch number" text or the WeChat icon just before they dismiss the
     * page; the 6002 branch reads it and resets it to false, so a later 6002 without a click goes
     * to authKillAPP.
     */
    private boolean isClickPhoneLogin;

    //认证结果
    public static final int SDK_SUCCESS = 8000;
    /**
     * Set when init returned 8000 but checkVerifyEnable reported no support for the current
     * network.
     */
    public static final int SDK_NO_SUPPORT = 8001;
    /**
     * Set when init returned any code other than 8000.
     */
    public static final int SDK_FAIL = 8002;
    //当SDK成功，判断当前手机服务是否支持验证

    public static JGAuth instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static JGAuth getInstance() {
        if (instance == null) {
            synchronized (JGAuth.class) {
                if (instance == null) {
                    instance = new JGAuth();
                }
            }
        }
        return instance;
    }

    private Context context;
    private TextView mTvContent;
    /**
     * Stays 0, which matches none of the constants, until the init callback runs; after that it
     * holds SDK_SUCCESS, SDK_NO_SUPPORT or SDK_FAIL.
     */
    private int sdkCode;

    private boolean verifyEnable;
    /**
     * Starts true and changes only through page events 6 (true) and 7 (false); the WeChat icon
     * reads it before acting.
     */
    private boolean isCheckboxStatus = true;

    /**
     * Written only inside the pre-login callback, so it reads false until pre-login has finished.
     */
    private boolean preLoginSuccess = false;

    public boolean getPreLoginStatus() {
        return preLoginSuccess;
    }

    public int getSdkStatus() {
        return sdkCode;
    }

    public interface JGAuthPreLoginCallBack {
        public void preLoginFail();

        public void preLoginSuccess();
    }

    public interface JGAutoSdkInitCallBack {
        public void initSuccess();

        public void initFail();
    }

    /**
     * authKillAPP receives a 6002 result that no custom-view click caused; authLoginComplete
     * receives every other result.
     */
    public interface JGAuthLoginCallBack {
        public void authLoginComplete(int code, String result, String operator);

        public void doLoginAction();

        public void authKillAPP(int code, String result, String operator);
    }

    public interface JGAuthLoginBtnClickListener {
        public void exitJGAuthLogin();

        public void onSecretPolicyClick();

        public void onUserPolicyClick();

        public void onWechatClick(View v);
    }

    public JGAuthPreLoginCallBack mJGAutoPreLoginCallBack;
    public JGAutoSdkInitCallBack mJGAutoSdkInitCallBack;

    public void setJGAutoPreLoginCallBack(JGAuthPreLoginCallBack callBack) {
        mJGAutoPreLoginCallBack = callBack;
    }

    public void setJGAutoSdkInitCallBack(JGAutoSdkInitCallBack callBack) {
        mJGAutoSdkInitCallBack = callBack;
    }

    public JGAuthLoginCallBack mJGAuthLoginCallBack;

    public void setJGLoginCallBack(JGAuthLoginCallBack callBack) {
        mJGAuthLoginCallBack = callBack;
    }

    public JGAuthLoginBtnClickListener mJGAuthLoginBtnClickListener;

    public void setJGAuthLoginBtnClickListener(JGAuthLoginBtnClickListener callBack) {
        mJGAuthLoginBtnClickListener = callBack;
    }

    /**
     * Both the init and the pre-login results arrive asynchronously, so sdkCode and the pre-login
     * flag are not final when this method returns.
     */
    public void initJGAuth(final Context context) {
        this.context = context;
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(context, new RequestCallback<String>() {
            @Override
            //code	Integer	返回码，JiguangCode为SDK错误码，其他为第三方错误码
            //msg	String	返回描述，code为JiguangCode时此值为SDK错误码描述。第三方错误码请自行查看相关接口文档
//                8000	JiguangCode	成功
            public void onResult(int code, String result) {
                Log.d("JG", "code = " + code + " msg = " + result);
                if (code == 8000) {
                    if(mJGAutoSdkInitCallBack != null){
                        mJGAutoSdkInitCallBack.initSuccess();
                    }
                    // Checked only after a successful init; if it fails, pre-login is skipped and
                    // no pre-login callback ever fires.
                    verifyEnable = JVerificationInterface.checkVerifyEnable(context);
                    if (!verifyEnable){
                        sdkCode = SDK_NO_SUPPORT;
                        Log.d("JG","[2016],msg = 当前网络环境不支持认证");
                    }else {
                        // 5000 is the pre-login timeout in milliseconds.
                        JVerificationInterface.preLogin(context, 5000, new PreLoginListener() {
                            @Override
                            public void onResult(final int code, String message) {
                                Log.d("JG", "[" + code + "]，极光预登录message=" + message);
                                // 7000 is treated as pre-login success and any other code as
                                // failure.
                                if (code == 7000) {
                                    if(mJGAutoPreLoginCallBack != null){
                                        // The listener runs before preLoginSuccess is updated, so
                                        // a getPreLoginStatus call inside preLoginSuccess() still
                                        // sees the old value.
                                        mJGAutoPreLoginCallBack.preLoginSuccess();
                                    }
                                    preLoginSuccess = true;
                                } else {
                                    if(mJGAutoPreLoginCallBack != null){
                                        mJGAutoPreLoginCallBack.preLoginFail();
                                    }
                                    preLoginSuccess = false;
                                }
                            }
                        });
                        // Set right after pre-login is started, not after it completes, so
                        // SDK_SUCCESS does not mean pre-login succeeded.
                        sdkCode = SDK_SUCCESS;
                    }
                } else {
                    sdkCode = SDK_FAIL;
                    if(mJGAutoSdkInitCallBack != null){
                        mJGAutoSdkInitCallBack.initFail();
                    }
                }
            }
        });
    }

    /**
     * mJGAuthLoginCallBack is called here without a null check, so setJGLoginCallBack must come
     * first or this call throws.
     */
    public void doJGLogin(final Context context,String userPolicyUrl,String secretPolicyUrl) {

        mJGAuthLoginCallBack.doLoginAction();

        JVerifyUIConfig authPageConfig = getFullScreenPortraitConfig(context,userPolicyUrl,secretPolicyUrl);
        // The page config is installed before loginAuth so the page it opens uses this layout.
        JVerificationInterface.setCustomUIWithConfig(authPageConfig);

        JVerificationInterface.loginAuth(context, true, new VerifyListener() {

            @Override
            public void onResult(int code, String content, String operator) {
                Log.e("JG", "onResult: code=" + code + ",operator=" + operator);
                //	当code = 6002表示点击的不是一键登录，可以做切换登录方式等操作
                if(code == 6002) {
                    // Example: the user taps "切换其他手机号", the flag becomes true, the page is
                    // dismissed, 6002 arrives, the flag is reset and authLoginComplete gets 6002;
                    // a 6002 with the flag false instead goes only to authKillAPP and returns.
                    if(!isClickPhoneLogin){
                        if(mJGAuthLoginCallBack != null){
                            mJGAuthLoginCallBack.authKillAPP(code,content,operator);
                        }
                        return;
                    }
                    isClickPhoneLogin = false;
                }

                // Reached for 6000, for click-caused 6002 and for every error code, so callers
                // must check the code themselves.
                if(mJGAuthLoginCallBack != null){
                    mJGAuthLoginCallBack.authLoginComplete(code,content,operator);
                }

                if (code == 6000) {
                    Log.e("JG","onResult: loginSuccess");
                } else if(code == 6002){

                }else {
                    Log.e("JG","onResult: loginError");
                }
            }
        }, new AuthPageEventListener() {

            @Override
            public void onEvent(int cmd, String msg) {
                Log.e("JG", "onResult: code=" + cmd + ",content = "+msg);
                // Event 1 tells the caller the page was exited; events 6 and 7 keep
                // isCheckboxStatus in step with the checkbox so the WeChat icon can refuse when it
                // is unchecked.
                if (cmd == 1) {
                    if(mJGAuthLoginBtnClickListener != null){
                        mJGAuthLoginBtnClickListener.exitJGAuthLogin();
                    }
                }else if(cmd == 6){
                    isCheckboxStatus = true;
                }else if (cmd == 7){
                    isCheckboxStatus = false;
                }

            }
        });
    }

    /**
     * Builds the portrait authorization page: logo, number, login button, privacy line, slogan,
     * plus two custom views whose click handlers update isClickPhoneLogin and dismiss the page.
     */
    private JVerifyUIConfig getFullScreenPortraitConfig(final Context context, String userPolicyUrl, String secretPolicyUrl){
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        builder.setLogoWidth(80);//logo宽度
        builder.setLogoHeight(80);//logo高度
        builder.setLogoOffsetY(103);//Y偏移屏幕中心
        builder.setLogoImgPath("icon_logo");

        builder.setNumberSize(28);//电话号码
        builder.setNumberColor(0xFF182734);

        builder.setNumberTextBold(true);//电话号码字体加粗
        builder.setNumFieldOffsetY(210);

        builder.setLogBtnImgPath("selector_btn_normal");
        builder.setLogBtnTextColor(Color.WHITE);
        builder.setLogBtnText("本机号码一键登录");
        builder.setLogBtnOffsetY(370);
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(48);
        builder.setLogBtnTextSize(17);
        //隐私协议
        builder.setPrivacyState(false);
        builder.setAppPrivacyOne("用户协议", userPolicyUrl);
        builder.setAppPrivacyTwo("隐私政策", secretPolicyUrl);
        builder.setAppPrivacyColor(0xFF999999, 0xFF2E997F);
        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyTextCenterGravity(false);
        builder.setPrivacyTextSize(12);
        builder.setPrivacyWithBookTitleMark(true);

        // The same two title/URL pairs given to setAppPrivacyOne and setAppPrivacyTwo are also
        // passed as a list, each with "," as its separator.
        PrivacyBean bean1 = new PrivacyBean("用户协议", userPolicyUrl, ",");
        PrivacyBean bean2 = new PrivacyBean("隐私政策", secretPolicyUrl, ",");
        List<PrivacyBean> beans = new ArrayList<>();
        beans.add(bean1);
        beans.add(bean2);

        builder.setPrivacyNameAndUrlBeanList(beans);
        builder.setPrivacyCheckboxInCenter(false);

        builder.setPrivacyText("登录即表示您已阅读且同意","");
        builder.setCheckedImgPath("icon_jg_selected");
        builder.setUncheckedImgPath("icon_jg_unselected");

        builder.setPrivacyCheckboxSize(11);
        builder.setPrivacyOffsetY(390);
        builder.setPrivacyOffsetX(20);

        //导航栏隐藏
        builder.setNavHidden(true);
        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("icon_once_close");

        //标语(应用描述)
        builder.setSloganTextColor(0xFF999999);
        builder.setSloganTextSize(14);
        builder.setSloganOffsetY(250);

        builder.setNeedStartAnim(false);//取消动画
        builder.setNeedCloseAnim(false);
        builder.setPrivacyNavColor(0xFF0054A7);

        //切换账号是一个textview
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Top margin of 435dp, converted with dp2Pix so it scales with screen density.
        params.setMargins(0, dp2Pix(context,435), 0, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView mTvOther = new TextView(context);
        mTvOther.setTextColor(Color.parseColor("#ff004352"));
        mTvOther.setTextSize(14);
        mTvOther.setText("切换其他手机号");
        mTvOther.setLayoutParams(params);
        // The click handler dismisses the page itself after setting the flag, so the resulting
        // 6002 is reported through authLoginComplete instead of authKillAPP.
        builder.addCustomView(mTvOther, false, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {
                isClickPhoneLogin = true;
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });
        //微信登录布局
        LinearLayout mLLWechatLogin = new LinearLayout(context);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(0, dp2Pix(context,650), 0, 0);
        params2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params2.setLayoutDirection(LinearLayout.HORIZONTAL);
        mLLWechatLogin.setLayoutParams(params2);

        ImageView mImgWechat = new ImageView(context);
        // The WeChat action hangs on the ImageView's own click listener, not on the custom-view
        // callback registered below, which does nothing.
        mImgWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isCheckboxStatus){
                    // Uses the Context stored by initJGAuth, not the builder's context argument,
                    // so init must have run.
                    Toast.makeText(JGAuth.this.context,"请同意用户协议",Toast.LENGTH_SHORT).show();
                }else {
                    // The flag is set before dismissing so that the 6002 the dismissal produces
                    // reaches authLoginComplete.
                    isClickPhoneLogin = true;
                    JVerificationInterface.dismissLoginAuthActivity();
                    if(mJGAuthLoginBtnClickListener != null){
                        mJGAuthLoginBtnClickListener.onWechatClick(v);
                    }
                }
            }
        });
        mImgWechat.setImageResource(R.mipmap.icon_wechat_login);
        LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, unlike the dp-converted top margins above.
        param3.setMargins(25,0,25,0);
        mLLWechatLogin.addView(mImgWechat,param3);
        builder.addCustomView(mLLWechatLogin, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });

        return builder.build();
    }
    //《用户协议》《隐私政策》标题添加响应事件部分的代码
    private SpannableString generateSp(String content){
        // Each title is six characters including its book-title marks; every occurrence gets its
        // own touchable span, and the search restarts after the match so the loop ends at the last
        // one.
        SpannableString sp = new SpannableString(content);
        int start = 0;
        while (true){
            int index = content.indexOf("《用户协议》", start);
            if(index > -1){
                // Example: in "登录即同意《用户协议》" the match is at index 5, so the span covers 5 to 11
                // and the next search starts at 11, finds nothing and exits.
                start = index + 6;
                int end = index + 6;
                // Colors are read through the Context stored by initJGAuth, so calling this before
                // init fails.
                QMUITouchableSpan myCustomTouchableSpan = new QMUITouchableSpan(getColor(context, R.color.color0054A7),getColor(context, R.color.color0054A7),getColor(context, R.color.public_color_FFFFFF),getColor(context, R.color.public_color_FFFFFF)) {
                    @Override
                    public void onSpanClick(View widget) {
                        if(mJGAuthLoginBtnClickListener != null){
                            mJGAuthLoginBtnClickListener.onUserPolicyClick();
                        }
                    }
                };
                sp.setSpan(myCustomTouchableSpan,index,end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                break;
            }
        }

        int start2 = 0;
        while (true){
            // Same scan as above for the privacy title, whose spans call onSecretPolicyClick
            // instead.
            int index = content.indexOf("《隐私政策》", start2);
            if(index > -1){
                start2 = index + 6;
                int end = index + 6;
                QMUITouchableSpan myCustomTouchableSpan = new QMUITouchableSpan(getColor(context, R.color.color0054A7),getColor(context, R.color.color0054A7),getColor(context, R.color.public_color_FFFFFF),getColor(context, R.color.public_color_FFFFFF)) {
                    @Override
                    public void onSpanClick(View widget) {
                        if(mJGAuthLoginBtnClickListener != null){
                            mJGAuthLoginBtnClickListener.onSecretPolicyClick();
                        }
                    }
                };
                sp.setSpan(myCustomTouchableSpan,index,end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                break;
            }
        }


        return sp;
    }

    /**
     * Example: at density 3.0, 435dp gives 435 * 3 + 0.5 = 1305.5, truncated to 1305; the 0.5
     * rounds to the nearest pixel.
     */
    private int dp2Pix(Context context,float dpValue){
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If reading the display metrics throws, the dp value is returned unscaled instead of
            // failing.
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dp2Pix with the same rounding: at density 2.0, 300px gives 150.5, truncated to
     * 150.
     */
    private int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) ((float)pxValue / scale + 0.5f);
    }

    /**
     * Reads a color resource through the given Context; the spans pass the Context stored by
     * initJGAuth.
     */
    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }
}
