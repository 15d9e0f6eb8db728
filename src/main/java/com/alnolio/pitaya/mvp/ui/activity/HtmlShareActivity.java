/*
 * Shows a web page in a web view built at runtime, with its behaviour set by extras injected
 * through the router (url, title, source flags, request code). initData creates the web view,
 * loads the url, and then installs the JavaScript bridges, the title bar and the "more" dialog.
 * Pages talk back through postMessage, which opens WeChat share sheets or starts the course list.
 * EventBus messages can reload the page. Back and close actions choose a destination from the
 * injected flags, and killMyself posts refresh events before finishing.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.JavascriptHandler;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerHtmlShareComponent;
import com.alnolio.pitaya.di.module.HtmlShareModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.HtmlSharePresenter;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.sr.util.VipCacheHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.work.srjy.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/srjy/HtmlShareActivity")
public class HtmlShareActivity extends MySupportActivity<HtmlSharePresenter> implements HtmlShareContract.View, MyWebView.WebViewTitleListener {

    /**
     * Filled from the route extras; fromPay is overwritten in initData from the FROM_PAY_RESULT
     * intent extra.
     */
    @Autowired boolean fromPay = false;
    @Autowired boolean fromAD;
    @Autowired boolean fromKeFu;
    @Autowired boolean cookieEnable;// 设置cookie使能
    @Autowired boolean isNeedReport;
    @Autowired boolean hideMore;
    @Autowired String url;
    @Autowired boolean isVipPage;
    @Autowired boolean isNewGiftBag;// 是否新人红包页面
    @Autowired String page;//用于埋点
    /**
     * Read by killMyself, where 101 and 102 trigger list-refresh events and other values post
     * nothing.
     */
    @Autowired int requestCode;
    @Autowired String mTitle;
    @BindView(R.id.rootView) View mRootView;
    @BindView(R.id.title_bar_view) TitleBarView mTitleBarView;
    @BindView(R.id.tv_vip) ImageView mTextVip;
    @BindView(R.id.ll_webview) LinearLayout mWebViewRoot;

    /**
     * Exposed to page scripts as "pitaya"; its share bean supplies the content for the
     * "weixinShare" message.
     */
    JavascriptHandler mJavaHandler;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHtmlShareComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .htmlShareModule(new HtmlShareModule(this))
            .wexinModule(new WexinModule(this))
            .build()
            .inject(this);
    }

    /**
     * The string payload is ignored, and any event with this tag reloads the current page.
     */
    @Subscriber(tag = "REFRESH_H5")
    public void refreshH5(String reresh) {
        mWebView.reload();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_html_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The web view is created in code and added to the container so it fills the LinearLayout.
        mWebView = new MyWebView(this);
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mWebViewRoot.addView(mWebView);
        // All stored web storage is wiped on each visit, before any page is loaded.
        WebStorage.getInstance().deleteAllData();
        MobclickAgentUtils.trackSR_SR_ViewWebPage(this, page, url);
        MeInfoBean.UserInfoBean data = VipCacheHelperKt.getMeInfoUserCache(this);
        // The VIP button appears only on VIP pages, and its image depends on the old-VIP flag or
        // the current VIP state.
        if (isVipPage) {
            mTextVip.setVisibility(View.VISIBLE);
            if (data.oldVip || VipCacheHelperKt.isVip(this)) {//已开通
                mTextVip.setImageResource(R.mipmap.open_vip_btn);
            } else {
                mTextVip.setImageResource(R.mipmap.open_vip_2);
            }
        } else {
            mTextVip.setVisibility(View.GONE);
        }
        mTextVip.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Tapping has an effect only when the system variables are loaded and the VIP
                // switch is "1".
                if (SystemVariableHelper.data != null && SystemVariableHelper.data.SRJY_VIP_ON.equals("1")) {//开关
                    MobclickAgentUtils.trackEnterVipOrderPage(HtmlShareActivity.this,
                        getString(R.string.sa_vip_order_vip_authority));
                    CourseHelperKt.makeVipPay(HtmlShareActivity.this);
                }
            }
        });
        mWebView.setmRxPermissions(new RxPermissions(this));
        mWebView.setmErrorHanlder(mPresenter.getmErrorHandler());
        mWebView.setWebViewTitleListener(this);
        // A null url shows an error and finishes, and the return skips loading, the bridges, the
        // title bar and the dialog setup.
        if(url==null){
            showMessage("网络错误，请稍后重试(003)");
            finish();
            return;
        }else if (!url.contains("http")) {
            url = "http://"+url;
        }
        if (url.contains("training.example") || url.contains("office.example")) {
            mWebView.setEnableCookie(false);
        } else {
            mWebView.setEnableCookie(true);
        }
        mWebView.setEnableCookie(cookieEnable);
        fromPay = getIntent().getBooleanExtra("FROM_PAY_RESULT", false);
        // Customer-service pages are opened with postUrl instead of a plain load.
        if (!fromKeFu) {
            mWebView.loadUrl(url);
        } else {
            mWebView.postUrl(url);
        }
        initWebview();
        initTitlebar();
        initShareDialog();

        // A long press offers saving only for images given as base64 PNG data URIs. Returning true
        // consumes the press, while returning false leaves it to the web view's default handling.
        mWebView.getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult hitTestResult =mWebView.getWebView().getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||  hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String picUrl=hitTestResult.getExtra();
                    if (picUrl.startsWith("data:image/png;base64,")){
                        AlertDialog.Builder builder=new AlertDialog.Builder(HtmlShareActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("保存图片到本地");
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.savePic(picUrl);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.create().show();
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with a pending upload callback belongs to the web view's file picker, so
        // the result goes to it instead of the default handling.
        if (requestCode == 1 && mWebView.getUploadFile() != null) {
            mWebView.recieveAcitityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebview() {
        // "AppModel" exposes this activity's @JavascriptInterface methods, namely postMessage, to
        // page scripts.
        mWebView.getWebView().addJavascriptInterface(this, "AppModel");
        mJavaHandler = new JavascriptHandler(this);
        mWebView.getWebView().addJavascriptInterface(mJavaHandler, "pitaya");
        mJavaHandler.setRootView(mRootView);
    }

    @Override
    public void recieveTitle(String title) {
        mTitleBarView.setTitle(title);
    }

    @Override
    public void onReadNoticesSuccess() {

    }

    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginSuccess(Object isLogin) {
        mWebView.loadUrl(url);
    }

    @JavascriptInterface
    public void postMessage(String message) {
        // The help-money share values are rebuilt before each message, so the latest user name and
        // nickname are used.
        initShareData();
        if (message.equals("share")) {
            BottomDialog dialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {

                    @Override public void bindView(View v, BottomDialog dialog) {
                        v.findViewById(R.id.rl_share_wechat).setOnClickListener((View view) -> {
                            dialog.dismiss();
                            // The first share button passes 0 and the friends button passes 1, and
                            // both use the help-money url, title and subtitle.
                            mPresenter.wechatShare(HtmlShareActivity.this, 0,
                                mHelpMoneyShareUrl, mHelpMoneyShareTitle, SystemVariableHelper.data.WX_HELPMONEY_SHARE_SUBTITLE,null,null);
                        });
                        v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener((View view) -> {
                            dialog.dismiss();
                            mPresenter.wechatShare(HtmlShareActivity.this, 1,
                                mHelpMoneyShareUrl, mHelpMoneyShareTitle, SystemVariableHelper.data.WX_HELPMONEY_SHARE_SUBTITLE,null,null);
                        });
                        v.findViewById(R.id.cancel).setOnClickListener(view -> dialog.dismiss());
                    }
                })
                .setLayoutRes(R.layout.dialog_share_bottom);
            runOnUiThread(dialog::show);
        } else if (message.equals("join")) {
            startActivity(new Intent(this, AllCourseListActivity.class));
        } else if (message.equals("weixinShare")) {
            BottomDialog dialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override public void bindView(View v, BottomDialog dialog) {
                        v.findViewById(R.id.rl_share_wechat).setOnClickListener((View view) -> {
                            dialog.dismiss();
                            // If the page has not set a share bean, the dialog still closes but
                            // nothing is shared.
                            if (mJavaHandler.getShareBean() != null) {
                                mPresenter.wechatShare(HtmlShareActivity.this, 0,
                                    mJavaHandler.getShareBean().getLink(), mJavaHandler.getShareBean()
                                        .getTitle(),
                                    mJavaHandler.getShareBean().getSubTitle(),
                                    null,
                                    mJavaHandler.getShareBean().thumbImage
                                );
                            }
                        });
                        v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener((View view) -> {
                            dialog.dismiss();
                            if (mJavaHandler.getShareBean() != null) {
                                mPresenter.wechatShare(HtmlShareActivity.this, 1,
                                    mJavaHandler.getShareBean().getLink(), mJavaHandler.getShareBean()
                                        .getTitle(),
                                    mJavaHandler.getShareBean().getSubTitle(),
                                    null,
                                    mJavaHandler.getShareBean().thumbImage
                                );
                            }
                        });
                        v.findViewById(R.id.cancel).setOnClickListener(view -> dialog.dismiss());
                    }
                })
                .setLayoutRes(R.layout.dialog_share_bottom);
            runOnUiThread(dialog::show);
        }
    }

    /**
     * Fills the share url and title from templates. For example, a url ending "?uid={userId}" with
     * username "abc" becomes "?uid=abc". If the variables, the url template or the username are
     * missing, the previous values stay in place (null at first).
     */
    private void initShareData() {
        if (SystemVariableHelper.data != null && !TextUtils.isEmpty(SystemVariableHelper.data.WX_HELPMONEY_SHARE_URL) && CurUserInfoCache.username != null) {
            mHelpMoneyShareUrl = SystemVariableHelper.data.WX_HELPMONEY_SHARE_URL
                .replace("{userId}", CurUserInfoCache.username);
            mHelpMoneyShareTitle =
                SystemVariableHelper.data.WX_HELPMONEY_SHARE_TITLE.replace("{nickname}",
                    UserHelper.getNickName(this));
        }
    }

    @Override
    public void onSaveResult(Boolean aBoolean) {
        if (aBoolean) {
            ArmsUtils.makeText(HtmlShareActivity.this,"保存成功");
        } else {
            ArmsUtils.makeText(HtmlShareActivity.this,"保存失败");
        }
    }

    // 记录收到的最大问卷人数
    Integer mWenJuanNum = 1;

    @Subscriber(tag = "TAG_WENJUAN_NUM")
    public void onEvent(String num) {
        if (Integer.valueOf(num) > mWenJuanNum) {
            mWenJuanNum = Integer.valueOf(num);
        }
    }

    /**
     * Logged-in users go to the main screen through the router, and others go to the WeChat login.
     * The activity then finishes with no transition animation.
     */
    private void navHomeActivity() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            RouterHelper.launchNoAnim(this, "/app/MainActivity");
        } else {
            LoginActivity.openWXEntryActivity(this);
        }
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Filled by initShareData and used by the "share" message's WeChat buttons.
     */
    String mHelpMoneyShareUrl, mHelpMoneyShareTitle;

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // RESULT_OK is set on every exit through this method. Request code 101 refreshes the test
        // list, 102 refreshes the survey list, and new-gift-bag pages also refresh their status.
        setResult(RESULT_OK);
        if (requestCode != -1) {
            if (requestCode == 101) {//刷新闯关测试列表
                EventBus.getDefault().post(new Object(),"REFRESH_TEST_LIST");
            } else if (requestCode == 102) {//刷新调研问卷列表
                EventBus.getDefault().post(new Object(),"REFRESH_SURVEY_LIST");
            }
        }
        if (isNewGiftBag) {
            EventBus.getDefault().post(new Object(),"REFRESH_NEW_GIFT_BAG_STATUS");
        }
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // The checks run in a fixed order: task root, payment, ad, customer service, web history,
        // then close. So a page opened after payment goes to MainActivity even when the web view
        // could still go back.
        if (isTaskRoot()) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                RouterHelper.launchNoAnim(this, "/app/MainActivity");
            } else {
                LoginActivity.openWXEntryActivity(this);
            }
            finish();
            return;
        }
        if (fromPay) {
            gotoMyCourse();
            return;
        }
        if (fromAD) {
            navHomeActivity();
            return;
        }
        if (fromKeFu) {
            finish();
            return;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        killMyself();
    }

    /**
     * Opens MainActivity and finishes this page.
     */
    private void gotoMyCourse() {
        Intent reallyPay = new Intent(this, MainActivity.class);
        startActivity(reallyPay);
        finish();
    }

    /**
     * Returns true, meaning the share is aborted, only when url is empty. Otherwise it fills in a
     * default title when none was given.
     */
    private boolean dealShareData() {
        if (!TextUtils.isEmpty(url)) {
            mTitle = TextUtils.isEmpty(mTitle) ? "我正在使用\"知学课堂\"，推荐给你。" : mTitle;
            return false;
        }
        return true;
    }

    private void initTitlebar() {
        mTitleBarView.setBackListener(view -> onBackPressedSupport());
        // Ad pages hide the close button, so they leave only through back handling.
        mTitleBarView.setCloseVisibility(fromAD ? View.GONE : View.VISIBLE);
        mTitleBarView.setCloseListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                killMyself();
            }
        });
        // The "more" icon opens the share dialog that initShareDialog built.
        if (!hideMore) {
            mTitleBarView.setRightImageVisibility(View.VISIBLE);
            mTitleBarView.setRightImageSrc(R.mipmap.icon_more);
            mTitleBarView.setImageListener(view -> {
                if (mShareDialog != null) {
                    mShareDialog.show();
                }
            });
        } else {
            mTitleBarView.setRightImageVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is blanked and destroyed, then dropped so the activity no longer references
        // it.
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            mWebView.onDestroy();
            mWebView = null;
        }
        if (mJavaHandler != null) {
            // mJavaHandler stays null when initData finished early for a null url, so it is
            // checked before cleanup.
            mJavaHandler.onDestory();
        }
        super.onDestroy();
    }

    DialogPlus mShareDialog;
    MyWebView mWebView;

    public void initShareDialog() {
        // A cancelable, full-screen overlay with transparent content that is built once and reused
        // for each "more" tap.
        mShareDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_html)).setContentBackgroundResource(R.color.transparent).setOverlayBackgroundResource(R.color.color80000000)
            .setCancelable(true).setPadding(0, 0, 0, 0).setMargin(0, 0, 0, 0).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT).setGravity(Gravity.CENTER).create();
        // The holder is not stored; it stays reachable through the click listeners bound to the
        // dialog's views.
        ShareViewHolder holder = new ShareViewHolder((ViewGroup) mShareDialog.getHolderView());
    }

    /**
     * Binds the views of the dialog layout and handles its refresh, copy, share and cancel taps.
     */
    class ShareViewHolder {

        @BindView(R.id.autoLinearLayout) AutoLinearLayout mAutoLinearLayout;
        @BindView(R.id.tv_webview_refresh) AutoLinearLayout mTvShareFriend;
        @BindView(R.id.tv_copy_link) AutoLinearLayout mTvShareFriendSpace;
        @BindView(R.id.tv_cancel) TextView mTvCancel;
        @BindView(R.id.progress) ProgressBar mProgress;

        ShareViewHolder(View root) {
            ButterKnife.bind(this, root);
        }

        @OnClick({R.id.rl_share_wechat, R.id.rl_share_wechat_friends, R.id.tv_cancel, R.id.tv_webview_refresh, R.id.tv_copy_link})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                case R.id.rl_share_wechat:
                    // An aborted share returns early, which skips the dismiss at the end and
                    // leaves the dialog open.
                    if (dealShareData()) {
                        return;
                    }
                    // Shares the last url the web view reached, although dealShareData checks the
                    // original url.
                    mPresenter.wechatShare(mWebView.getLastUrl(), mTitle, false);
                    break;
                case R.id.rl_share_wechat_friends:
                    if (dealShareData()) {
                        return;
                    }
                    mPresenter.wechatShare(mWebView.getLastUrl(), mTitle, true);
                    break;
                case R.id.tv_copy_link:
                    // 将内容放到系统剪贴板里。
                    ClipboardManager clip =
                        (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip uses the last url as both its label and its text.
                    clip.setPrimaryClip(ClipData.newPlainText(mWebView.getLastUrl(),
                        mWebView.getLastUrl()));
                    showMessage(getString(R.string.label_copy_success));
                    break;
                case R.id.tv_webview_refresh:
                    mWebView.reload();
                    break;
            }
            // Reached after refresh, copy, cancel and non-aborted shares, and closes the dialog in
            // each of those cases.
            mShareDialog.dismiss();
        }
    }
}
