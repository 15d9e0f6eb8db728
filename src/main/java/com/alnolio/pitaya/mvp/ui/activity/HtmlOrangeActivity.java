/*
 * Shows a web page with an orange immersive status bar and lets both the page and the user start
 * shares. initData reads the URL and the launch flags from the intent, loads the page, adds this
 * activity and a JavascriptHandler as JavaScript bridges, and builds a full-screen share dialog
 * whose ShareViewHolder handles its taps. Page scripts call postMessage to open a bottom share
 * sheet or the course list. The presenter sends shares and marks notices as read. Back navigation
 * depends on how the activity was launched, and event bus subscriptions reload the page after
 * login and track a count.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.JavascriptHandler;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.di.component.DaggerHtmlShareComponent;
import com.alnolio.pitaya.di.module.HtmlShareModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.HtmlSharePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

public class HtmlOrangeActivity extends MySupportActivity<HtmlSharePresenter> implements HtmlShareContract.View, MyWebView.WebViewTitleListener {


    @BindView(R.id.rootView)
    View mRootView;
    @BindView(R.id.webview_invite_frineds)
    MyWebView mWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //以下用于分享
    private DialogPlus mShareDialog;      //分享弹窗
    /**
     * Bound to the content of mShareDialog; its click handler reads and rewrites the share title
     * fields declared further down.
     */
    private ShareViewHolder mShareViewHolder;
    private String viewUrl;
    /**
     * Set by initShareData only when the system variables, the share URL and the username are all
     * present; otherwise it keeps its earlier value, which may be null.
     */
    String mHelpMoneyShareUrl;
    /**
     * Request code that onActivityResult matches to hand file-chooser results to the web view.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    public static final String TITLE = "apptitle"; //H5页面标题
    public static final String REPORT = "report"; //上报后台阅读已读
    public static final String REQUEST_CODE = "request_code";//关闭页面时的 request code
    public static final String NOTICES = "notices";
    public static final String H5TITLE = "title";//H5页面标题


    /**
     * Puts the same title under both title keys. Because no origin flags are set, back takes the
     * plain path through onBackPressedSupport.
     */
    public static void goH5ShareActivityHideDotsNew(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlOrangeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("apptitle", title);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("KEY_HIDE_DOTS", true);
        context.startActivity(intent);
    }

    boolean isFromPayResult = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which initData uses right away, so this must run before
        // initData.
        DaggerHtmlShareComponent
                .builder()
                .appComponent(appComponent)
                .htmlShareModule(new HtmlShareModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.immersive(this, Color.parseColor("#FFA534"));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        return R.layout.activity_html_orange;
    }

    private boolean mIsReport;

    private ArrayList<String> noticeIds;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIsReport = getIntent().getBooleanExtra(REPORT, false);
        // -1 means there is no request code; onBackPressedSupport posts refresh events only for
        // 101 and 102.
        requestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
        noticeIds = getIntent().getStringArrayListExtra(NOTICES);
        viewUrl = getIntent().getStringExtra("KEY_WEB_VIEW_URL");
        mH5Title = getIntent().getStringExtra(H5TITLE);
        mIsFromAd = getIntent().getBooleanExtra("FROM_AD", false);
        mIsFromServent = getIntent().getBooleanExtra("FROM_SERVENT", false);
        MobclickAgentUtils.trackSR_SR_ViewWebPage(this, "互动课堂", viewUrl);
        mWebView.setmRxPermissions(new RxPermissions(this));
        // The listeners are set before the URL check, so they are in place even when the activity
        // finishes at once.
        mWebView.setmErrorHanlder(mPresenter.getmErrorHandler());
        mWebView.setWebViewTitleListener(this);
        // With no URL, an error snackbar is shown and the activity closes. The return also skips
        // initShareDialog, so mShareDialog stays null.
        if (viewUrl == null) {
            showMessage("网络错误，请稍后重试(003)");
            finish();
            return;
        }
        if (!viewUrl.contains("http")) {
            viewUrl = "http://" + viewUrl;
        }
        isFromPayResult = getIntent().getBooleanExtra("FROM_PAY_RESULT", false);
        mWebView.loadUrl(viewUrl);
        //初始化javascript调用
        initWebview();
        initShareDialog();
        // Notices are reported as read only when the REPORT flag is set and the list is non-empty.
        if (mIsReport && noticeIds != null && noticeIds.size() > 0) {
            mPresenter.readNotices(noticeIds);
        }
    }

    /**
     * Refresh reloads the current page; back follows the same rules as the hardware back key.
     */
    @OnClick({R.id.fl_refresh, R.id.rl_back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_refresh:
                mWebView.reload();
                break;
            case R.id.rl_back:
                doBackWay();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order: pay result first, then ad, then the servent flag, then normal
     * web-history back. Both pay result and ad open MainActivity and finish, and the ad path also
     * turns off the transition animation.
     */
    private void doBackWay() {
        if (isFromPayResult) {
            gotoMyCourse();
        } else {
            if (mIsFromAd) {
                goNext();
            } else if (mIsFromServent) {
                finish();
            } else {
                onBackPressedSupport();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the web view only when they carry the file-chooser code and an upload is
        // pending; all others go to super.
        if (requestCode == FILECHOOSER_RESULTCODE && mWebView.getUploadFile() != null) {
            mWebView.recieveAcitityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private JavascriptHandler mJavaHandler;

    private void initWebview() {
        // "AppModel" exposes postMessage to page scripts. "pitaya" exposes the handler, which also
        // holds the share data used for weixinShare.
        mWebView.getWebView().addJavascriptInterface(this, "AppModel");
        mWebView.getWebView().addJavascriptInterface(mJavaHandler = new JavascriptHandler(this), "pitaya");
        mJavaHandler.setRootView(mRootView);
    }

    @Override
    public void recieveTitle(String title) {
        tvTitle.setText(title);
    }


    /**
     * After a login, the original viewUrl is loaded again rather than the current page.
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginSuccess(Object o) {
        mWebView.loadUrl(viewUrl);
    }

    private String mTitle, mH5Title;
    private String mSSubtitle = "我们在线 - 我们班级的在线大学";
    boolean isFromNews = false;
    private String mHelpMoneyShareTitle;
    private boolean mIsFromAd;
    private boolean mIsFromServent;
    SystemVariableResponse mSystemVariableResponse;


    /**
     * Fills in the templates: the username replaces {userId} and the nickname replaces {nickname},
     * so a template ".../{userId}" with username "u1" gives ".../u1". If any check fails, both
     * fields keep their old values.
     */
    private void initShareData() {
        if (SystemVariableHelper.data != null && !TextUtils.isEmpty(SystemVariableHelper.data.WX_HELPMONEY_SHARE_URL)
                && CurUserInfoCache.username != null) {
            mHelpMoneyShareUrl = SystemVariableHelper.data.WX_HELPMONEY_SHARE_URL.replace("{userId}", CurUserInfoCache.username);
            mHelpMoneyShareTitle = SystemVariableHelper.data.WX_HELPMONEY_SHARE_TITLE.replace("{nickname}", UserHelper.getNickName(this));
        }
    }

    @JavascriptInterface
    public void postMessage(String type) {
        initShareData();
        if (type.equals("share")) {

            runOnUiThread(() -> BottomDialog.create(getSupportFragmentManager())
                    .setViewListener((v, dialog) -> {
                        v.findViewById(R.id.rl_share_wechat).setOnClickListener(m -> {
                            dialog.dismiss();
                            // Codes 0 and 1 are the same two share targets that ShareViewHolder
                            // sends for rl_share_wechat and rl_share_wechat_friends.
                            mPresenter.wechatShare(this, 0, mHelpMoneyShareUrl, mHelpMoneyShareTitle,
                                    SystemVariableHelper.data.WX_HELPMONEY_SHARE_SUBTITLE, null,
                                    null);
                        });
                        v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(m -> {
                            dialog.dismiss();
                            mPresenter.wechatShare(this, 1, mHelpMoneyShareUrl, mHelpMoneyShareTitle,
                                    SystemVariableHelper.data.WX_HELPMONEY_SHARE_SUBTITLE, null,
                                    null);
                        });
                        v.findViewById(R.id.cancel).setOnClickListener(m -> {
                            dialog.dismiss();
                        });
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom)
                    .show());

        } else if (type.equals("join")) {
            startActivity(new Intent(this, AllCourseListActivity.class));
        } else if (type.equals("weixinShare")) {
            runOnUiThread(() -> BottomDialog.create(getSupportFragmentManager())
                    .setViewListener((v, dialog) -> {
                        v.findViewById(R.id.rl_share_wechat).setOnClickListener(m -> {
                            dialog.dismiss();
                            // The tap only closes the sheet if the page has not given share data
                            // to the handler.
                            if (mJavaHandler.getShareBean() != null) {
                                mPresenter.wechatShare(this, 0, mJavaHandler.getShareBean().getLink(), mJavaHandler.getShareBean().getTitle(), mJavaHandler.getShareBean().getSubTitle(), null, mJavaHandler.getShareBean().thumbImage);
                            }
                        });
                        v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(m -> {
                            dialog.dismiss();
                            if (mJavaHandler.getShareBean() != null) {
                                mPresenter.wechatShare(this, 1, mJavaHandler.getShareBean().getLink(), mJavaHandler.getShareBean().getTitle(), mJavaHandler.getShareBean().getSubTitle(), null, mJavaHandler.getShareBean().thumbImage);
                            }
                        });
                        v.findViewById(R.id.cancel).setOnClickListener(m -> {
                            dialog.dismiss();
                        });
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom)
                    .show());
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key takes the same route as the on-screen back button.
        doBackWay();
    }

    private Integer mWenJuanNum = 1;

    @Subscriber(tag = "TAG_WENJUAN_NUM")
    public void onEvent(String num) {
        // Keeps the largest count seen: starting from 1, "3" sets it to 3 and a later "2" leaves
        // it at 3. Text that is not a number throws NumberFormatException.
        if (Integer.valueOf(num) > mWenJuanNum)
            mWenJuanNum = Integer.valueOf(num);
    }

    private void goNext() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    private void gotoMyCourse() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private long size;

    /**
     * Returns true when there is no URL, which tells the caller to drop the share. Otherwise it
     * sets a default title and, for news pages, a recommendation title template with the H5 title
     * as the subtitle.
     */
    private boolean dealShareData() {
        if (TextUtils.isEmpty(viewUrl)) {
            return true;
        }
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "我们在线";
        }
        if (isFromNews) {
            mTitle = "{nickname}向你推荐了一篇干货文章";
            mSSubtitle = mH5Title;
        }
        return false;
    }


    /**
     * An inner class, so the click handler can reach the activity's presenter, web view and share
     * fields.
     */
    class ShareViewHolder {

        @BindView(R.id.tv_webview_refresh)
        AutoLinearLayout mTvShareFriend;
        @BindView(R.id.tv_copy_link)
        AutoLinearLayout mTvShareFriendSpace;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R.id.autoLinearLayout)
        AutoLinearLayout mAutoLinearLayout;
        @BindView(R.id.progress)
        ProgressBar mProgress;

        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.rl_share_wechat, R.id.rl_share_wechat_friends, R.id.tv_copy_link,
                R.id.tv_webview_refresh, R.id.tv_cancel})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                case R.id.rl_share_wechat:
                    //分享到朋友
                    if (dealShareData()) {
                        return;
                    }
                    // Shares the page the web view last reported, which can differ from viewUrl
                    // after in-page navigation.
                    mPresenter.wechatShare(HtmlOrangeActivity.this, 0, mWebView.getLastUrl(), mTitle,
                            mSSubtitle, null, null);
                    break;
                case R.id.rl_share_wechat_friends:
                    //分享到朋友圈
                    if (dealShareData()) {
                        return;
                    }
                    // This runs after dealShareData, so for news pages it replaces the title set
                    // there with a prefix plus the H5 title.
                    if (isFromNews) {
                        mTitle = "【荐读】" + mH5Title;
                    }
                    mPresenter.wechatShare(HtmlOrangeActivity.this, 1, mWebView.getLastUrl(), mTitle,
                            mSSubtitle, null, null);
                    break;
                case R.id.tv_copy_link:
                    //复制链接
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // The link is used as both the clip label and the clip text.
                    clipboard.setPrimaryClip(ClipData.newPlainText(mWebView.getLastUrl(),
                            mWebView.getLastUrl()));
                    showMessage(getString(R.string.label_copy_success));
                    break;
                case R.id.tv_webview_refresh:
                    //刷新
                    mWebView.reload();
                    break;
                case R.id.tv_cancel:
                default:
                    break;
            }
            mShareDialog.dismiss();
        }
    }

    public void initShareDialog() {
        // A full-screen, transparent, cancelable dialog with a dimmed overlay; it is built once
        // here and reused for every share.
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_html))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();
        ViewGroup dialogView = (ViewGroup) mShareDialog.getHolderView();
        // Binding here means the holder's fields and click routing exist as soon as the dialog is
        // created, before it is shown.
        mShareViewHolder = new ShareViewHolder(dialogView);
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
    public void onReadNoticesSuccess() {

    }

    @Override
    public void onSaveResult(Boolean isSuccess) {

    }


    private String variableName = "WX_HELPMONEY_SHARE_TITLE&WX_HELPMONEY_SHARE_URL&WX_HELPMONEY_SHARE_SUBTITLE";


    private int requestCode = -1;

    @Override
    public void onBackPressedSupport() {
        // Steps back through web history first. Only when no history remains does the activity
        // finish with RESULT_OK.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            setResult(RESULT_OK);
            // Codes 101 and 102 post refresh events for the test list and the survey list so those
            // screens reload on return.
            if (requestCode != -1) {
                if (requestCode == 101) {
                    EventBus.getDefault().post(new Object(), "REFRESH_TEST_LIST");
                } else if (requestCode == 102) {
                    EventBus.getDefault().post(new Object(), "REFRESH_SURVEY_LIST");

                }
            }
            finish();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void onDestroy() {

        // The home refresh event is posted on every destroy, including the early finish for a
        // missing URL.
        EventBus.getDefault().post("", "TAG_REFRESH_HOME");
        if (mWebView != null) {
            // Loading a blank page stops the current page before the web view is destroyed and the
            // field is cleared.
            mWebView.loadUrl("about:blank");
            mWebView.onDestroy();
            mWebView = null;
        }
        if (mJavaHandler != null) {
            mJavaHandler.onDestory();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
