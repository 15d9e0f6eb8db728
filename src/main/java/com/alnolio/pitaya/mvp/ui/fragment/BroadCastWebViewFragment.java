/*
 * Hosts a web page in a MyWebView and lets the page call back into the app. initData reads the URL
 * and teacher id from the arguments, loads the page and registers two script bridges. Each
 * postMessage call asks the presenter for share settings and, depending on the scheme, shows a
 * share sheet or opens the course list. The presenter answers through onShareWxInfoSuccess, which
 * fills the share URL and title that the "share" sheet reads, so those fields stay null until a
 * response arrives. A login event reloads the page with the user id filled in.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.JavascriptHandler;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.di.component.DaggerBroadCastWebViewComponent;
import com.alnolio.pitaya.di.module.BroadCastWebViewModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.BroadCastWebViewContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.BroadCastWebViewPresenter;
import com.alnolio.pitaya.mvp.ui.activity.AllCourseListActivity;

import org.simple.eventbus.Subscriber;

public class BroadCastWebViewFragment extends MySupportFragment<BroadCastWebViewPresenter> implements BroadCastWebViewContract.View, MyWebView.WebViewTitleListener {

    @BindView(R.id.webview_invite_frineds)
    MyWebView mWebView;
    @BindView(R.id.rootView)
    View mRootView;
    /**
     * Current page URL; loginSuccess edits this same string and reloads it.
     */
    private String viewUrl;
    private String mTeacherId;


    /**
     * Share title and URL with placeholders filled by onShareWxInfoSuccess; null until a response
     * with a non-empty share URL arrives.
     */
    private String mHelpMoneyShareTitle;
    String mHelpMoneyShareUrl;
    /**
     * Last share settings from the presenter; while null, the "share" sheet's buttons only close
     * the sheet.
     */
    SystemVariableResponse mSystemVariableResponse;
    private JavascriptHandler mJavaHandler;
    // 分享配置所需的系统变量名，以 & 分隔
    private String variableName = "WX_HELPMONEY_SHARE_TITLE&WX_HELPMONEY_SHARE_URL&WX_HELPMONEY_SHARE_SUBTITLE";

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_broad_cast_web_view, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewUrl = getArguments().getString("argument");
        mTeacherId = getArguments().getString("argument2");
        // The teacher id is merged into the URL through StringUtils.replaceTargetWord before the
        // first load.
        viewUrl = StringUtils.replaceTargetWord(viewUrl, mTeacherId);
        mWebView.loadUrl(viewUrl);
        initWebview();
    }

    private void initWebview() {
        // js 交互
        mWebView.getWebView().addJavascriptInterface(this, "AppModel");
        // The page can reach postMessage under the name "AppModel"; the handler is kept in a field
        // so postMessage and onDestroy can use it later.
        mWebView.getWebView().addJavascriptInterface((mJavaHandler = new JavascriptHandler(getActivity())), "pitaya");
        // 接收网页标题
        mWebView.setWebViewTitleListener(this);

        mJavaHandler.setRootView(mRootView);
    }

    /**
     * Called from page script on a WebView bridge thread rather than the main thread, which is why
     * the dialogs are posted with runOnUiThread. Every call first requests share settings,
     * whatever the scheme; "share" and "weixinShare" show the same bottom sheet fed from different
     * sources, "join" opens the course list, and any other scheme only triggers the request.
     */
    @JavascriptInterface
    public void postMessage(final String scheme) {
        mPresenter.getShareInfoFromServer(variableName);
        if (scheme.equals("share")) {
            getActivity().runOnUiThread(() -> BottomDialog.create(getActivity().getSupportFragmentManager())
                    .setViewListener((view, dialog) -> {
                        view.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
                            dialog.dismiss();
                            // Settings arrive asynchronously after the request above, so a tap
                            // before onShareWxInfoSuccess runs only closes the sheet. This button
                            // passes 0 as wechatShare's first argument and rl_share_wechat_friends
                            // passes 1.
                            if (mSystemVariableResponse != null) {
                                mPresenter.wechatShare(0, mHelpMoneyShareUrl, mHelpMoneyShareTitle, mSystemVariableResponse.WX_HELPMONEY_SHARE_SUBTITLE, null);
                            }
                        });
                        view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
                            dialog.dismiss();
                            if (mSystemVariableResponse != null) {
                                mPresenter.wechatShare(1, mHelpMoneyShareUrl, mHelpMoneyShareTitle, mSystemVariableResponse.WX_HELPMONEY_SHARE_SUBTITLE, null);
                            }
                        });
                        view.findViewById(R.id.cancel).setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom)
                    .show());
        } else if (scheme.equals("join")) {// 打开全部课程列表
            Intent intent = new Intent(getActivity(), AllCourseListActivity.class);
            startActivity(intent);

        } else if (scheme.equals("weixinShare")) {
            getActivity().runOnUiThread(() -> BottomDialog.create(getActivity().getSupportFragmentManager())
                    .setViewListener((view, dialog) -> {
                        view.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
                            dialog.dismiss();
                            // Link, title and subtitle come from the handler's share bean instead
                            // of server settings; with no bean the tap only closes the sheet.
                            if (mJavaHandler.getShareBean() != null) {
                                mPresenter.wechatShare(0, mJavaHandler.getShareBean().getLink(),
                                        mJavaHandler.getShareBean().getTitle(), mJavaHandler.getShareBean().getSubTitle(), null);
                            }
                        });
                        view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
                            dialog.dismiss();
                            if (mJavaHandler.getShareBean() != null) {
                                mPresenter.wechatShare(1, mJavaHandler.getShareBean().getLink(),
                                        mJavaHandler.getShareBean().getTitle(), mJavaHandler.getShareBean().getSubTitle(), null);
                            }
                        });
                        view.findViewById(R.id.cancel).setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom)
                    .show());
        }
    }

    /**
     * 登录成功后带上用户 id 重新加载页面
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginSuccess(Object o) {
        // Only the literal "userId=&" is filled in; for example "?userId=&page=1" with username
        // "42" becomes "?userId=42&page=1". A URL whose userId is already set, or is the last
        // parameter, is reloaded unchanged.
        viewUrl = viewUrl.replace("userId=&", "userId=" + CurUserInfoCache.username + "&");
        mWebView.loadUrl(viewUrl);
    }

    /**
     * Steps back through the page history only; with no history it does nothing and never closes
     * the screen itself.
     */
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The blank page replaces the current one before teardown; nulling the field lets the
            // check above skip a second call.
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
    public void recieveTitle(String title) {

    }

    public static BroadCastWebViewFragment newInstance(String url, String teacherId) {
        Bundle args = new Bundle();
        args.putString("argument", url);
        args.putString("argument2", teacherId);
        BroadCastWebViewFragment fragment = new BroadCastWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and a WexinModule tied to the host
        // activity, then injects the presenter.
        DaggerBroadCastWebViewComponent.builder()
                .appComponent(appComponent)
                .broadCastWebViewModule(new BroadCastWebViewModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    }

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse systemVariableResponse) {
    }

    @Override
    public void onShareWxInfoSuccess(String position, String pageAlias, String eventName, SystemVariableResponse systemVariableResponse) {
        // Stored even when its share URL is empty, in which case the share buttons use whatever
        // URL and title were derived earlier, null if none.
        mSystemVariableResponse = systemVariableResponse;
        if (!TextUtils.isEmpty(mSystemVariableResponse.WX_HELPMONEY_SHARE_URL)) {
            // With a known user, placeholders are filled in; for example username "42" and
            // nickname "N" turn "share/{userId}" into "share/42" and "{nickname} invites you" into
            // "N invites you". Without a user the raw values are used.
            if (!TextUtils.isEmpty(CurUserInfoCache.username)) {
                mHelpMoneyShareUrl = mSystemVariableResponse.WX_HELPMONEY_SHARE_URL.replace("{userId}", CurUserInfoCache.username);
                mHelpMoneyShareTitle = mSystemVariableResponse.WX_HELPMONEY_SHARE_TITLE.replace("{nickname}", CurUserInfoCache.nickname);
            } else {
                mHelpMoneyShareUrl = mSystemVariableResponse.WX_HELPMONEY_SHARE_URL;
                mHelpMoneyShareTitle = mSystemVariableResponse.WX_HELPMONEY_SHARE_TITLE;
            }

        }
    }
}
