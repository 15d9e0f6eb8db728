/*
 * Shows the current user's invitation card: avatar, nickname, two tip lines and a QR code, plus a
 * full-screen share dialog opened from the title bar's right image. initData asks the presenter
 * for three system variables in one request; onSystemVariableSuccess fills the tips, substitutes
 * the username into the QR URL template and asks the presenter to render it, and the bitmap comes
 * back through generateQRCodeSuccess. The dialog holder routes share, copy-link, refresh and
 * cancel clicks; share actions hand the shareFl layout to the presenter, which reports back
 * through onBuildWxImgSuccess or onBuildWxImgFail. A one-page guide highlighting the menu icon is
 * shown on every open.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerInvitationCardComponent;
import com.alnolio.pitaya.di.module.InvitationCardModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.InvitationCardContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.InvitationCardPresenter;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.zhy.autolayout.AutoLinearLayout;

public class InvitationCardActivity extends MySupportActivity<InvitationCardPresenter> implements InvitationCardContract.View{

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.al_person)
    AutoLinearLayout alPerson;

    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    @BindView(R.id.tv_tips2)
    TextView tvTips2;

    @BindView(R.id.tv_tips3)
    TextView tvTips3;

    @BindView(R.id.al_content)
    AutoLinearLayout alContent;

    @BindView(R.id.share_fl)
    AutoLinearLayout shareFl;

    private ImageView iv_right_image;
    /**
     * Starts the card screen from any context without extras; everything it shows comes from the
     * user cache and the presenter.
     */
    public static void openInvitationCardActivity(Context context){
        Intent intent = new Intent(context, InvitationCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created in initShareDialog during initData; the holder's fields are views inside the dialog,
     * not in the activity layout.
     */
    private ShareViewHolder mShareViewHolder;
    private DialogPlus mShareDialog;

    private String mTitle;
    private String mSSubtitle;
    /**
     * QR URL after username substitution, also what copy-link puts on the clipboard; null until
     * onSystemVariableSuccess sets it, and stays null when the response has no QR value.
     */
    private String viewUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this activity as their view; inject fills mPresenter through
        // InvitationCardActivity_MembersInjector.
        DaggerInvitationCardComponent
                .builder()
                .appComponent(appComponent)
                .invitationCardModule(new InvitationCardModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invitation_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The three keys travel as one '&'-joined string; the response exposes each as a field
        // read in onSystemVariableSuccess. refresh sends the same string.
        mPresenter.getSystemVariable("USER_CENTER_INVITE_CARD_TITLE&USER_CENTER_INVITE_CARD_SUBTITLE&USER_CENTER_INVITE_CARD_QRCODE");

        tvNickname.setText(CurUserInfoCache.nickname);
        showAvatarImg();

        // The dialog is created before initTitlebar wires the menu icon that shows it.
        initShareDialog();
        initTitlebar();

        // 新手引导页面
        iv_right_image = mTitleBarView.findViewById(R.id.iv_right_image);
        NewbieGuide.with(this)
                .setLabel("guide_share")
                .setOnGuideChangedListener(new OnGuideChangedListener() {

                    @Override
                    public void onShowed(Controller controller) {
                        SystemUtils.setFlymeStatusBarDarkMode(InvitationCardActivity.this, false);
                        SystemUtils.setMiuiStatusBarDarkMode(InvitationCardActivity.this, false);
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        CommonUtilKt.setDarkMode(InvitationCardActivity.this);
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_share)
                        .addHighLight(iv_right_image, HighLight.Shape.CIRCLE))
                .alwaysShow(true)
                .show();
    }

    private void initTitlebar() {
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_more);
        mTitleBarView.setImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards a tap on the icon before the dialog exists.
                if(mShareDialog != null) {
                    mShareDialog.show();
                }
            }
        });
        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvitationCardActivity.this.finish();
            }
        });
    }


    public void initShareDialog() {

        // Transparent content over a translucent overlay, filling the screen and centred; the
        // layout's own views form the visible panel.
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_html))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)  // or any custom width ie: 300
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)  // or any custom height ie: 300
                .setGravity(Gravity.CENTER)
                .create();
        ViewGroup mShareViewGroup = (ViewGroup) mShareDialog.getHolderView();
        // The holder binds to the dialog's holder view, so its listeners are attached here, once
        // per dialog.
        mShareViewHolder = new ShareViewHolder(mShareViewGroup);
    }


    /**
     * Non-static so OnItemClick can reach mPresenter, shareFl, viewUrl and mShareDialog of the
     * enclosing activity.
     */
    class  ShareViewHolder {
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

        @OnClick({R.id.rl_share_wechat, R.id.rl_share_wechat_friends, R.id.tv_copy_link, R.id.tv_webview_refresh,
                R.id.tv_cancel})
        public void OnItemClick(View view) {
            // Every branch, including cancel and unknown ids, falls through to dismissing the
            // dialog.
            switch (view.getId()) {
                case R.id.rl_share_wechat:
                    // Both share actions pass shareFl, the card area, to the presenter; the result
                    // arrives through onBuildWxImgSuccess or onBuildWxImgFail.
                    mPresenter.wechatShareImg(shareFl);
                    break;
                case R.id.rl_share_wechat_friends:
                    mPresenter.wechatShareImgToCircle(shareFl);
                    break;
                // 发起 copy
                case R.id.tv_copy_link:
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // viewUrl is used as both clip label and text, whatever its value at the
                        // time of the tap.
                        ClipData didata = ClipData.newPlainText(viewUrl, viewUrl);
                    cmb.setPrimaryClip(didata);
                    showMessage(getString(R.string.label_copy_success));
                    break;
                case R.id.tv_webview_refresh:
                    // Re-requests the variables, so a success refills the tips and regenerates the
                    // QR code.
                    refresh();
                    break;
                case R.id.tv_cancel:
                    break;
                default:
                    break;
            }
            mShareDialog.dismiss();
        }
    }


    private void refresh() {
        mPresenter.getSystemVariable("USER_CENTER_INVITE_CARD_TITLE&USER_CENTER_INVITE_CARD_SUBTITLE&USER_CENTER_INVITE_CARD_QRCODE");
    }

    private void showAvatarImg() {
        if(CurUserInfoCache.avatar != null) {
            // Loads at original size, shows the default head while loading and crops it to a
            // circle; with no cached avatar the default head is set directly.
            GlideArms.with(this).load(CurUserInfoCache.avatar).override(Target.SIZE_ORIGINAL).placeholder(R.mipmap.head_me).transform(new CircleCrop()).into(ivAvatar);
        } else {
            ivAvatar.setImageResource(R.mipmap.head_me);
        }
    }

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
    public void onSystemVariableSuccess(SystemVariableResponse result) {
        mTitle = result.USER_CENTER_INVITE_CARD_TITLE;
        mSSubtitle = result.USER_CENTER_INVITE_CARD_SUBTITLE;
        // The tips are set even when the QR value is missing; only the QR step is skipped by the
        // return below.
        tvTips2.setText(result.USER_CENTER_INVITE_CARD_TITLE);
        tvTips3.setText(result.USER_CENTER_INVITE_CARD_SUBTITLE);
        viewUrl = result.USER_CENTER_INVITE_CARD_QRCODE;
        if (viewUrl == null) {
            return;
        }
        // Replaces every "{username}" in the template; a template ending "?u={username}" with
        // username user01 becomes "?u=user01", and an empty or null username becomes the empty
        // string.
        viewUrl = viewUrl.replace("{username}", TextUtils.isEmpty(CurUserInfoCache.username) ? "" :  CurUserInfoCache.username);
        mPresenter.generateQrCode(viewUrl, this);
    }

    @Override
    public void generateQRCodeSuccess(Bitmap result) {
        ivQrcode.setImageBitmap(result);
    }

    @Override
    public void onBuildWxImgSuccess() {
        // Stops the progress dialog and closes the share dialog once the share image has been
        // handed off.
        CustomProgressDialog.stopLoading();
        mShareDialog.dismiss();
    }

    @Override
    public void onBuildWxImgFail() {
        // On failure only the progress stops and a toast explains; the share dialog is left as it
        // is.
        CustomProgressDialog.stopLoading();
        ArmsUtils.makeText(this, getString(R.string.tips_open_wx_fail));
    }
}
