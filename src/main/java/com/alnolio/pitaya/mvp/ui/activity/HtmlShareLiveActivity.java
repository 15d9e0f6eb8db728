/*
 * Shows a web page in a MyWebView with a back button, a title taken from the page and WeChat share
 * sheets. The launch helpers put the URL and title in the Intent, plus either a teacher id or an
 * ad flag. initData reads these, substitutes the teacher id into the URL, loads it and registers
 * two JavaScript bridges. Page script calls postMessage, which asks the presenter for share
 * settings and opens a share sheet. The answer arrives in onShareWxInfoSuccess and fills the
 * fields the sheet buttons read. Back goes to MainActivity for pay-result and ad launches;
 * otherwise it steps through web history and then finishes.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.JavascriptHandler;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.di.component.DaggerHtmlShareLiveComponent;
import com.alnolio.pitaya.di.module.HtmlShareLiveModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.HtmlShareLiveContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.HtmlShareLivePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import org.simple.eventbus.Subscriber;

/**
 * H5页面
 */

public class HtmlShareLiveActivity extends MySupportActivity<HtmlShareLivePresenter> implements HtmlShareLiveContract.View, MyWebView.WebViewTitleListener {

    /**
     * Intent key for the title, although the title bar text is set later from recieveTitle with
     * the page's own title.
     */
    public static final String H5TITLE = "title";

    @BindView(R.id.rootView)
    View mRootView;
    @BindView(R.id.webview_invite_frineds)
    MyWebView mWebView;
    @BindView(R.id.rl_back)
    AutoRelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right_image)
    AutoRelativeLayout mRight;
    @BindView(R.id.parent_rl)
    AutoRelativeLayout mParentRl;
    private DialogPlus mShareDialog;
    private String viewUrl;
    private JavascriptHandler mJavaHandler;
    private boolean mIsFromAd;
    private String mTeacherId;
    /**
     * Holds the most recent share settings from the server and stays null until
     * onShareWxInfoSuccess runs. The "share" sheet buttons act only once it is set.
     */
    SystemVariableResponse mSystemVariableResponse;
    private String mHelpMoneyShareTitle;
    /**
     * Share link and title with the user placeholders filled in; they are assigned only when the
     * server returns a non-empty URL.
     */
    String mHelpMoneyShareUrl;
    boolean isFromPayResult = false;
    /**
     * Three system-variable names joined with '&', sent as one request to getShareInfoFromServer.
     */
    private String variableName = "WX_HELPMONEY_SHARE_TITLE&WX_HELPMONEY_SHARE_URL&WX_HELPMONEY_SHARE_SUBTITLE";
    /**
     * The title-bar share values start as empty strings, so the sheet's wechatShare calls receive
     * empty text rather than null.
     */
    private String mCommonShareUrl = "";
    private String mCommonShareTitle = "";
    private String mCommonShareSubTitle = "";


    /**
     * Starts the activity at once and also returns the Intent. The teacherId extra is later
     * substituted into the URL in initData.
     */
    public static Intent goH5ShareActivity(Context context,String title,String link,String teacherId) {
        Intent intent = new Intent(context, HtmlShareLiveActivity.class);
        intent.putExtra(H5TITLE, title);
        intent.putExtra("KEY_WEB_VIEW_URL", link);
        intent.putExtra("teacherId", teacherId);
        context.startActivity(intent);
        return intent;
    }


    /**
     * The ad launch carries no teacher id, so mTeacherId is null in initData, and FROM_AD makes
     * back open MainActivity.
     */
    public static Intent goH5ShareFromAdActivity(Context context, String title, String link) {
        Intent intent = new Intent(context, HtmlShareLiveActivity.class);
        intent.putExtra(H5TITLE, title);
        intent.putExtra("KEY_WEB_VIEW_URL", link);
        intent.putExtra("FROM_AD", true);
        context.startActivity(intent);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHtmlShareLiveComponent
                .builder()
                .appComponent(appComponent)
                .htmlShareLiveModule(new HtmlShareLiveModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        UltimateBar.newColorBuilder().statusColor(ArmsUtils.getColor(GlobalContext.getContext(),R.color.color1A1A1A)).build(this).apply();
        return R.layout.activity_html_share_live;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        viewUrl = getIntent().getStringExtra("KEY_WEB_VIEW_URL");
        mIsFromAd = getIntent().getBooleanExtra("FROM_AD", false);
        mTeacherId = getIntent().getStringExtra("teacherId");
        // The reply to this request comes back through onSystemVariableSuccess.
        mPresenter.getSystemVariable("NEW_PERSON_BAG_PAGE");

        // The rewrite happens before the first load, and loginSuccess later reuses the rewritten
        // viewUrl.
        viewUrl =  StringUtils.replaceTargetWord(viewUrl,mTeacherId);


        // Neither launch helper here sets this extra, so it is true only when some other caller
        // adds it.
        isFromPayResult = getIntent().getBooleanExtra("FROM_PAY_RESULT", false);
        mWebView.loadUrl(viewUrl);

        // Same branching as onBackPressed. Pay result is checked first, so when both flags are set
        // gotoMyCourse wins.
        mRlBack.setOnClickListener(view -> {
            if (isFromPayResult ) {
                gotoMyCourse();
            } else if (mIsFromAd) {
                goNext();
            }else {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        initWebview();
        initTitlebar();
    }


    private void initWebview() {
        // Exposes this activity to page script as "AppModel". Only its @JavascriptInterface
        // method, postMessage, can be called from the page.
        mWebView.getWebView().addJavascriptInterface(this, "AppModel");
        mJavaHandler = new JavascriptHandler(this);
        // The handler is exposed as "pitaya" and holds the share bean that the "weixinShare"
        // branch of postMessage reads.
        mWebView.getWebView().addJavascriptInterface(mJavaHandler, "pitaya");
        mWebView.setWebViewTitleListener(this);
        mJavaHandler.setRootView(mRootView);
    }


    @Override
    public void recieveTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 重新登录之后刷新当前页面
     *
     * @param object
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginSuccess(Object object) {
        // Reloads the initial, rewritten address rather than the page the user had navigated to.
        mWebView.loadUrl(viewUrl);
    }

    @JavascriptInterface
    public void postMessage(String message) {
        mPresenter.getShareInfoFromServer(variableName);
        if (message.equals("share")) {

            runOnUiThread(() -> BottomDialog.create(getSupportFragmentManager())
                    .setViewListener((view, dialog) -> {
                        view.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
                            dialog.dismiss();
                            if (mSystemVariableResponse != null) {
                                // The first argument picks the target: 0 for the rl_share_wechat
                                // button and 1 for rl_share_wechat_friends, the same in all three
                                // sheets.
                                mPresenter.wechatShare(0,
                                        mHelpMoneyShareUrl,
                                        mHelpMoneyShareTitle,
                                        mSystemVariableResponse.WX_HELPMONEY_SHARE_SUBTITLE,
                                        null);
                            }

                        });
                        view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
                            dialog.dismiss();
                            if (mSystemVariableResponse != null) {
                                mPresenter.wechatShare(1,
                                        mHelpMoneyShareUrl,
                                        mHelpMoneyShareTitle,
                                        mSystemVariableResponse.WX_HELPMONEY_SHARE_SUBTITLE, null);
                            }


                        });
                        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom)
                    .show());
        } else if (message.equals("join")) {
            // "join" opens the course list directly and leaves this page on the back stack.
            startActivity(new Intent(this, AllCourseListActivity.class));
        } else if (message.equals("weixinShare")) {
            runOnUiThread(() -> BottomDialog.create(getSupportFragmentManager())
                    .setViewListener((view, dialog) -> {
                        view.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
                            dialog.dismiss();
                            // The share bean comes from page script through the "pitaya" handler;
                            // without one, tapping a share button only closes the sheet.
                            if (mJavaHandler.getShareBean() != null) {
                                mPresenter.wechatShare(0, mJavaHandler.getShareBean().getLink(), mJavaHandler.getShareBean().getTitle(), mJavaHandler.getShareBean().getSubTitle(), null);
                            }
                        });
                        view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
                            dialog.dismiss();
                            if (mJavaHandler.getShareBean() != null) {
                                mPresenter.wechatShare(1, mJavaHandler.getShareBean().getLink(), mJavaHandler.getShareBean().getTitle(), mJavaHandler.getShareBean().getSubTitle(), null);
                            }
                        });
                        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom)
                    .show());
        }
    }


    @Override
    public void onShareWxInfoSuccess(String shareId, String title, String wxUrl, SystemVariableResponse systemVariableResponse) {
        // Fills the placeholders locally. For example, a URL ending "?u={userId}" becomes "?u=u42"
        // when the cached username is "u42". The title's {nickname} is replaced the same way, but
        // only when the URL is non-empty.
        mSystemVariableResponse = systemVariableResponse;
        //本地替换邀请参数
        if (!TextUtils.isEmpty(mSystemVariableResponse.WX_HELPMONEY_SHARE_URL)) {
            mHelpMoneyShareUrl = mSystemVariableResponse.WX_HELPMONEY_SHARE_URL.replace("{userId}", CurUserInfoCache.username);
            mHelpMoneyShareTitle = mSystemVariableResponse.WX_HELPMONEY_SHARE_TITLE.replace("{nickname}", CurUserInfoCache.nickname);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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
        finish();
    }


    @Override
    public void onBackPressed() {
        // Mirrors the rl_back listener, so the hardware back key and the on-screen back button
        // behave the same way.
        if (isFromPayResult) {
            gotoMyCourse();
        } else if (mIsFromAd) {
            goNext();
        }else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if(mWebView!=null){
            // A blank page replaces the current content before the view is destroyed. The field is
            // then nulled, so the null check skips teardown on a second pass.
            mWebView.loadUrl("about:blank");
            mWebView.onDestroy();
            mWebView=null;
        }
        if(mJavaHandler!=null){
            // The JavaScript handler is released separately because it was created here in
            // initWebview.
            mJavaHandler.onDestory();

        }

        super.onDestroy();
    }

    /**
     * Opens MainActivity and finishes. Calling overridePendingTransition(0,0) right after finish
     * removes the switch animation, unlike gotoMyCourse.
     */
    private void goNext() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(0,0);

    }

    private void gotoMyCourse() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The right title-bar icon opens a sheet with five buttons: chat share (0), friends share (1),
     * cancel, refresh and copy. The share buttons use the mCommonShare fields.
     */
    private void initTitlebar() {
        mRight.setOnClickListener(view -> {
            BottomDialog.create(getSupportFragmentManager())
                    .setViewListener((view1, dialog) -> {
                        view1.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
                            dialog.dismiss();
                            mPresenter.wechatShare(0, mCommonShareUrl, mCommonShareTitle, mCommonShareSubTitle, null);

                        });
                        view1.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
                            dialog.dismiss();
                            mPresenter.wechatShare(1, mCommonShareUrl, mCommonShareTitle, mCommonShareSubTitle, null);

                        });
                        view1.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
                        view1.findViewById(R.id.al_refresh).setOnClickListener(v -> {
                            // clearCache(true) also deletes disk-cached files, so the reload
                            // fetches the page again from the network.
                            mWebView.getWebView().clearCache(true);
                            mWebView.reload();
                            dialog.dismiss();
                        });
                        view1.findViewById(R.id.al_copy).setOnClickListener(v -> {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // The last loaded URL is used both as the clip label and as the copied
                            // text.
                            cmb.setPrimaryClip(ClipData.newPlainText(mWebView.getLastUrl(), mWebView.getLastUrl()));
                            showMessage(getString(R.string.label_copy_success));
                            dialog.dismiss();
                        });
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom_four)
                    .show();
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse response) {

    }
}
