/*
 * Shows an invitation page in a web view and offers ways to share it. initData wires the title bar
 * and registers the page-script bridge. It then asks the presenter for the share values and for
 * the NEW_PERSON_BAG_PAGE address, and finally builds the share dialog. The presenter's callbacks
 * fill inviteUrl, which is loaded into the web view and sent as the share link, and
 * mInviteShareUrl, which the copy-link row puts on the clipboard; until those callbacks arrive,
 * both fields hold null.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerInviteFriendsComponent;
import com.alnolio.pitaya.di.module.InviteFriendsModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.InviteFriendsContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.InviteFriendsPresenter;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 邀请有礼页面 Activity
 */
public class InviteFriendsActivity extends MySupportActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.webview_invite_frineds)
    MyWebView mWebView;
    /**
     * Last response passed to onShareWxInfoSuccess; only its WX_SHARE_BAG_URL is read.
     */
    SystemVariableResponse mSystemVariableResponse;

    private DialogPlus mShareDialog;
    private ShareViewHolder mShareViewHolder;
    /**
     * Text for the copy-link row: the WX_SHARE_BAG_URL template with its name placeholders filled
     * in.
     */
    String mInviteShareUrl;
    /**
     * Page address from NEW_PERSON_BAG_PAGE, used both for the web view and as the link passed to
     * wechatShare.
     */
    private String inviteUrl;
    private String viewUrl;

    /**
     * Builds the injection component with this activity as the view for both modules; the
     * injection sets mPresenter, which initData, the dialog handlers and bagShare all call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteFriendsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inviteFriendsModule(new InviteFriendsModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitlebar();
        initTitlebar();
        initWebview();
        initShareData();
        // The answer arrives in onSystemVariableSuccess, which loads the page only if the address
        // is non-empty.
        mPresenter.getSystemVariable("NEW_PERSON_BAG_PAGE");
        // The dialog is built after the requests are sent; the more icon checks mShareDialog for
        // null, so a tap before this line does nothing.
        initShareDialog();
    }

    private void initTitlebar() {
        mTitleBarView.setBackListener(v -> finish());
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_more);
        mTitleBarView.setImageListener(v -> {
            if (mShareDialog != null) {
                mShareDialog.show();
            }
        });
    }

    /**
     * Builds a full-screen DialogPlus with a transparent content background over a dimmed overlay,
     * then binds a ShareViewHolder to its content view so that the dialog's taps reach
     * OnItemClick.
     */
    public void initShareDialog() {
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.dialog_html))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)  // or any custom width ie: 300
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)  // or any custom height ie: 300
                .setGravity(Gravity.CENTER)
                .create();
        ViewGroup holderView = (ViewGroup) mShareDialog.getHolderView();
        mShareViewHolder = new ShareViewHolder(holderView);
    }


    /**
     * Inner, non-static class, so its click handler can use the activity's mPresenter, mWebView,
     * mShareDialog and the two URL fields.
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

        /**
         * Chooses the action by the tapped view's id. Every case then reaches the dismiss at the
         * end, so the dialog closes after any tap. For example, a tap on tv_copy_link puts
         * mInviteShareUrl on the clipboard, shows the copy-success message, and then closes the
         * dialog.
         */
        @OnClick({R.id.rl_share_wechat, R.id.rl_share_wechat_friends, R.id.tv_cancel, R.id.tv_webview_refresh, R.id.tv_copy_link})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                case R.id.rl_share_wechat://微信分享
                    // The first argument is 0 for the rl_share_wechat row and 1 for
                    // rl_share_wechat_friends. inviteUrl is the link, followed by a fixed title,
                    // an empty subtitle and null.
                    mPresenter.wechatShare(0, inviteUrl, "我邀请你加入示例学苑APP一起学习", "", null);
                    break;
                case R.id.rl_share_wechat_friends://朋友圈分享
                    mPresenter.wechatShare(1, inviteUrl, "我邀请你加入示例学苑APP一起学习", "", null);
                    break;
                case R.id.tv_cancel:
                    mShareDialog.dismiss();
                    break;
                case R.id.tv_copy_link:
                    //通过ClipboardManager获取剪切板服务。
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    //clipData获取数据
                    ClipData clipData = ClipData.newPlainText(mInviteShareUrl, mInviteShareUrl);
                    //将ClipData内容放到系统剪贴板里面
                    clipboardManager.setPrimaryClip(clipData);
                    showMessage(getString(R.string.label_copy_success));
                    break;
                case R.id.tv_webview_refresh://刷新
                    mWebView.reload();
                    mShareDialog.dismiss();
                default:
            }
            mShareDialog.dismiss();
        }
    }

    private void initShareData() {
        // Sends the three variable keys joined by '&' in a single string; the result arrives in
        // onShareWxInfoSuccess.
        mPresenter.getShareInfoFromServer("WX_NEWBAG_SHARE_TITLE&WX_SHARE_BAG_URL&WX_NEWBAG_SHARE_SUBTITLE");
    }

    private void initWebview() {
        // Exposes this activity to page script under the name "pitaya"; only methods marked
        // @JavascriptInterface, here bagShare, can be called from the page.
        mWebView.getWebView().addJavascriptInterface(this, "pitaya");
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void bagShare() {
        // Called from the page script on the web view's bridge thread, so the sheet is built and
        // shown on the main thread. A new bottom sheet is built on every call.
        runOnUiThread(() -> BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, dialog) -> {
                    // Each share row closes the sheet before asking the presenter to share, using
                    // the same 0 and 1 choices as the dialog.
                    view.findViewById(R.id.rl_share_wechat).setOnClickListener(
                            v -> {
                                dialog.dismiss();
                                mPresenter.wechatShare(0, inviteUrl, "我邀请您加入示例学苑APP一起学习", "", null);
                            });
                    view.findViewById(R.id.rl_share_wechat_friends)
                            .setOnClickListener(v -> {
                                dialog.dismiss();
                                mPresenter.wechatShare(1, inviteUrl, "我邀请您加入示例学苑APP一起学习", "", null);
                            });
                    view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
                })
                .setLayoutRes(R.layout.dialog_share_bottom)
                .show());
    }

    /**
     * The title, imgUrl and url arguments are ignored; only the response's WX_SHARE_BAG_URL is
     * used. String.replace changes every occurrence, so with username "ann" the template
     * "p?u={username}" becomes "p?u=ann". An empty value leaves mInviteShareUrl unchanged.
     */
    @Override
    public void onShareWxInfoSuccess(String title, String imgUrl, String url, SystemVariableResponse response) {
        mSystemVariableResponse = response;
        if (!TextUtils.isEmpty(mSystemVariableResponse.WX_SHARE_BAG_URL)) {
            mInviteShareUrl = mSystemVariableResponse.WX_SHARE_BAG_URL;
            mInviteShareUrl = mInviteShareUrl.replace("{username}", CurUserInfoCache.username);
            mInviteShareUrl = mInviteShareUrl.replace("{nickname}", CurUserInfoCache.nickname);
        }
    }

    /**
     * A null or empty NEW_PERSON_BAG_PAGE leaves inviteUrl unchanged and loads nothing.
     */
    @Override
    public void onSystemVariableSuccess(SystemVariableResponse response) {
        if (!TextUtils.isEmpty(response.NEW_PERSON_BAG_PAGE)) {
            inviteUrl = response.NEW_PERSON_BAG_PAGE;
            mWebView.loadUrl(inviteUrl);
        }
    }

    @Override
    public void onSystemVariableFail(String errorMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on null before anything is shown.
     */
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
        finish();
    }

}
