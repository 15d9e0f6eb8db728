/*
 * Lets the user replace their avatar with a picture from the gallery or the camera and upload it.
 * A tap on either option asks the presenter for the matching permission. The goAlbum and
 * openCamera contract methods start the ImagePicker with one shared callback, and this activity
 * forwards the picker's activity and permission results to it. When cropping finishes, the cropped
 * image is read into memory, Base64-encoded and passed to the presenter for upload. Success
 * redraws the cached avatar, shows a message and closes the screen a second later; failure only
 * shows the given message.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequests;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerAvatarEditComponent;
import com.alnolio.pitaya.di.module.AvatarEditModule;
import com.alnolio.pitaya.mvp.contract.AvatarEditContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.AvatarEditPresenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class AvatarEditActivity extends MySupportActivity<AvatarEditPresenter> implements AvatarEditContract.View {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    /**
     * Injected rather than bound from the layout; the presenter can reach it through
     * getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    private GlideRequests mGlideRequests;//glide

    private AlertView mAlertView;

    private ImagePicker mImagePicker;
    /**
     * Created once in initImagePicker and reused for every gallery or camera start, so it must
     * exist before goAlbum or openCamera runs.
     */
    private ImagePicker.Callback mCallback;
    /**
     * Set by the crop callback just before handleCropPhoto reads it; it holds the latest cropped
     * image.
     */
    private Uri mImageUri;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAvatarEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .avatarEditModule(new AvatarEditModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleBarView.setBackListener(v -> AvatarEditActivity.this.finish());
        mGlideRequests = GlideArms.with(this);

        // This must run in initData, before any button can lead to goAlbum or openCamera, since
        // both use mImagePicker and mCallback. showAvatarImg comes after the line that creates
        // mGlideRequests, which it depends on.
        initImagePicker();

        showAvatarImg();
    }

    @Override
    public void showAlertView(String tips) {
        // Two buttons are offered: cancel at position 0 and the confirming label at position 1.
        // Only position 1 acts, opening the app's settings page through SystemUtils.
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(tips)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    //  点击事件回调
                    // 位置从0开始
                    if (position == 1) {
                        SystemUtils.startAppSettings(this);
                    }
                })
                .build();
        mAlertView.show();
    }


    private void initImagePicker() {
        mImagePicker = new ImagePicker();
        mCallback = new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {

            }

            @Override
            public void onCropImage(Uri imageUri) {
                // Only the crop result is used. The URI is stored and handleCropPhoto reads it
                // immediately.
                mImageUri = imageUri;
                handleCropPhoto();
            }
        };
    }


    private void showAvatarImg() {
        // With no cached avatar, the default icon is shown directly. Otherwise Glide loads the
        // avatar at its original size, cropped to a circle, with the same icon as a placeholder.
        if (CurUserInfoCache.avatar != null) {

            mGlideRequests.load(CurUserInfoCache.avatar)
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.icon_my_avatar)
                    .transform(new CircleCrop())
                    .into(mIvAvatar);

        }else {
             mIvAvatar.setImageResource(R.mipmap.icon_my_avatar);
        }
    }


    @OnClick(R.id.tv_pick_from_album)
    public void onPickFromAlbum() {
        mPresenter.askForExternalStoragePermission();
    }

    @OnClick(R.id.tv_pick_from_camera)
    public void onPickFromCamera() {
        mPresenter.askForCameraPermission();
    }

    /**
     * 处理裁剪后缓存文件
     */
    private void handleCropPhoto() {
        try {
            // The whole image is copied into memory one byte at a time; read returns -1 at the end
            // of the stream, which ends the loop.
            InputStream inputStream = getContentResolver().openInputStream(mImageUri);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int b;
            while ((b = inputStream.read()) != -1) {
                byteArrayOutputStream.write(b);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            inputStream.close();
            byteArrayOutputStream.close();


            // Base64.DEFAULT pads the output and inserts a line break every 76 characters, so the
            // string passed to the presenter contains newlines.
            String avatar = Base64.encodeToString(byteArray, Base64.DEFAULT);
            mPresenter.uploadAvatarImg(avatar);

        } catch (IOException e) {
            // On a read failure the error is only printed, so no upload starts and the user sees
            // no message.
            e.printStackTrace();
        }

    }

    @Override
    public void onUploadImgFail(String message) {
        ArmsUtils.makeText(this, message);
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onUploadImgSucc() {
        // Unlike showAvatarImg, this load does not request the original size, so Glide's default
        // sizing applies.
        mGlideRequests.load(CurUserInfoCache.avatar)
                .placeholder(R.mipmap.icon_my_avatar)
                .transform(new CircleCrop())
                .into(mIvAvatar);

        showMessage(getString(R.string.label_head_image_setting_success));

        // finish is delayed by 1000 ms so the success message is visible before the screen closes.
        new Handler().postDelayed(() -> finish(), 1000);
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
        // A null message throws here rather than reaching the snackbar.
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
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void goAlbum() {
        mImagePicker.startGallery(this, mCallback);
    }

    @Override
    public void openCamera() {
        mImagePicker.startCamera(this, mCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's gallery, camera and crop steps return through this method, so forwarding
        // the result is what lets mCallback fire.
        mImagePicker.onActivityResult(
                this,
                requestCode,
                resultCode,
                data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker may request its own permissions, so their results are forwarded to it as
        // well.
        mImagePicker.onRequestPermissionsResult(
                this,
                requestCode,
                permissions,
                grantResults);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_avatar_edit;
    }
}
