/*
 * Shows the current user's card: nickname and avatar come from the static CurUserInfoCache, and
 * the QR code is made by the presenter and returned through generateQRCodeSuccess. The save,
 * WeChat and WeChat moments actions all hand mCardLayout to the presenter, so the whole card
 * layout is what gets saved or shared. Saving takes two steps: onSaveClick asks the presenter for
 * the storage permission, the presenter calls saveGallery back, and the outcome arrives in
 * onSaveResult. showAlertView offers a dialog whose second button opens the app's system settings.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerMyStudentCardComponent;
import com.alnolio.pitaya.di.module.MyStudentCardModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.MyStudentCardPresenter;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @Description 我的学员卡: the user's avatar, nickname and personal QR code on one card. The card
 * can be saved to the gallery (after the storage permission) or sent to WeChat as a picture.
 */
public class MyStudentCardActivity extends MySupportActivity<MyStudentCardPresenter> implements MyStudentCardContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.share_fl)
    AutoLinearLayout mCardLayout;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;

    @Inject
    RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyStudentCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myStudentCardModule(new MyStudentCardModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_student_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("我的学员卡");
        // The nickname is read once from the static cache; nothing on this screen reloads it
        // later.
        mTvNickname.setText(CurUserInfoCache.nickname);
        if (CurUserInfoCache.avatar != null) {
            // SIZE_ORIGINAL loads the image at full size before CircleCrop cuts it to a circle,
            // and head_me shows while it loads.
            GlideArms.with(this).load(CurUserInfoCache.avatar).override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.head_me).transform(new CircleCrop()).into(mIvAvatar);
        } else {
            // With no avatar URL, the default head image is set directly and no Glide request is
            // made.
            mIvAvatar.setImageResource(R.mipmap.head_me);
        }
        // The QR image arrives later through generateQRCodeSuccess; until then mIvQrcode shows
        // whatever the layout gives it.
        mPresenter.generateQrCode();
    }

    @Override
    public void generateQRCodeSuccess(Bitmap bitmap) {
        mIvQrcode.setImageBitmap(bitmap);
    }

    /**
     * Saving asks for the storage permission first; saveGallery runs once it is granted.
     */
    @OnClick(R.id.ll_save_gallery)
    public void onSaveClick() {
        mPresenter.askForExternalStoragePermission();
    }

    @OnClick(R.id.rl_share_wechat)
    public void onShareWechat() {
        // The card layout itself is handed over, so the shared picture is built from what
        // mCardLayout holds at tap time.
        mPresenter.wechatShareImg(mCardLayout);
    }

    @OnClick(R.id.rl_share_wechat_friends)
    public void onShareWechatFriends() {
        mPresenter.wechatShareImgToCircle(mCardLayout);
    }

    @Override
    public void saveGallery() {
        // Called back by the presenter after the permission request; the save outcome is reported
        // through onSaveResult.
        mPresenter.saveToGallery(mCardLayout);
    }

    @Override
    public void onSaveResult(Boolean result) {
        // result must be non-null, because the ternary unboxes the Boolean.
        ArmsUtils.makeText(this, result ? "已保存到相册" : "保存失败");
    }

    @Override
    public void showAlertView(String text) {
        new AlertView.Builder().setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert).setMessage(text).setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, i) -> {
                    // Index 1 is label_right and opens the app's settings page; index 0, cancel,
                    // does nothing more.
                    if (i == 1) {
                        SystemUtils.startAppSettings(MyStudentCardActivity.this);
                    }
                }).build().show();
    }

    @Override
    public void onShareWxInfoSuccess(String title, String desc, String imgUrl, SystemVariableResponse response) {
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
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
        // Fails at once on a null message instead of passing it to the snackbar.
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
