/*
 * Lets the user replace their avatar with a new photo or a gallery pick and uploads the result.
 * After the crop-and-compress picker returns, the compressed file is previewed and a chain of
 * presenter calls runs: upload parameters, then a temporary token, then an asynchronous put of the
 * file to Tencent COS, then an upload-complete call, and finally the avatar update. Each success
 * callback starts the next step. The path, image size, upload info and token fields are shared
 * between steps. Any failure ends the chain with a toast that also hides the loading dialog.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.di.component.DaggerUpdateAvatorComponent;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/user/UpdateAvatorActivity")
public class UpdateAvatorActivity extends MySupportActivity<UpdateAvatorPresenter> implements UpdateAvatorContract.View {


    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.iv_user_avator)
    QMUIRadiusImageView mUserAvator;
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    /**
     * Set from the picker result and read by each later step: the extension query, the COS put and
     * the file name sent on completion.
     */
    private String mPicturePath;
    /**
     * Filled by the Glide callback in onActivityResult and sent to the server with uploadComplete.
     */
    private int mPictureWidth;
    private int mPictureHeight;
    private String mFileName;
    private String mFileSuffix;
    private UploadInfoBean mUploadInfoBean;
    private TempTokenBean mTempTokenBean;
    private CosServiceConfig mCosServiceConfig;
    private PutObjectRequest mPutObjectRequest;

    /**
     * Builds the Dagger component with this activity as the contract view, which fills
     * mImageLoader and the presenter used by the rest of the class.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdateAvatorComponent
                .builder()
                .appComponent(appComponent)
                .updateAvatorModule(new UpdateAvatorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_update_avator;
    }

    /**
     * Makes the status bar dark-mode and immersive over black, then sets up the top bar and shows
     * the cached avatar.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        StatusBarUtil.immersive(this, ArmsUtils.getColor(this,R.color.public_color_000000));
        initTopbar();
        setUserDatas();
    }

    /**
     * If no avatar is cached, nothing is loaded and the layout's own image stays. A null url is
     * passed as an empty string, with the large circular placeholder shown while loading.
     */
    private void setUserDatas(){
        if(UnicornCurUserInfoCache.avatar != null){
            mImageLoader.loadImage(this, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.avatar.url))
                    .placeholder(R.mipmap.public_ic_defult_circle_avator_big)
                    .imageView(mUserAvator)
                    .build());
        }
    }

    private void initTopbar(){
        // Back goes through onBackPressedSupport so the slide-out animation defined at the bottom
        // also runs.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mTopBar.setTitle(R.string.user_update_avator);
    }


    /**
     * Any id other than rb_take_photo opens the gallery. Both branches share the picker settings
     * in buildPhotoParams.
     */
    @OnClick({R.id.rb_take_photo,R.id.rb_select_photo})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if(view.getId() == R.id.rb_take_photo){
            buildPhotoParams(PictureSelector.create(this).openCamera(PictureMimeType.ofImage()));
        } else {
            buildPhotoParams(PictureSelector.create(this).openGallery(PictureMimeType.ofImage()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Crops and compresses the picked image. The request code 188 given to forResult must match
     * the check in onActivityResult, or the result is ignored.
     */
    private void buildPhotoParams(PictureSelectionModel model){
        model
                .theme(R.style.user_style_my_picture)
                .selectionMode(1)
                .isCamera(false)
                .enableCrop(true)
                .compress(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(200)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes fall through without any action.
        if(resultCode == RESULT_OK && requestCode == 188){
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if(!list.isEmpty()){
                // Only the first entry's compressed path is used, matching the compress(true)
                // setting in buildPhotoParams.
                mPicturePath = list.get(0).getCompressPath();
                // Glide loads asynchronously, so the preview and the width and height are set
                // later, while startAvatorUpload below runs at once.
                GlideArms.with(this).load(mPicturePath).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mUserAvator.setImageDrawable(resource);
                        // The drawable is converted to a bitmap twice, once for the width and once
                        // for the height.
                        mPictureWidth = FileUtils.drawable2Bitmap(resource).getWidth();
                        mPictureHeight = FileUtils.drawable2Bitmap(resource).getHeight();
                    }
                });
                startAvatorUpload();
            } else {
                showMessage(getString(R.string.user_picture_get_fail));
            }
        }
    }

    /**
     * Opens the loading dialog, which stays until showMessage hides it on final success or on any
     * failure. The file extension of the picked image is sent with the fixed purpose tag.
     */
    private void startAvatorUpload(){
        showLoading();
        mPresenter.queryUploadInfo("USER_PHOTO", FileUtils.getFileExtension(mPicturePath));
    }


    /**
     * Needs both mUploadInfoBean and mTempTokenBean, so it is started from onQueryTempTokenSuccess
     * after both are set. The bucket name and object key come from the upload info.
     */
    private void startCosFileUpload(){
        mCosServiceConfig = CosServiceConfig.getInstance(this, mUploadInfoBean, mTempTokenBean);
        mPutObjectRequest = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mPicturePath);
        mCosServiceConfig.cosXmlService.putObjectAsync(mPutObjectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Tells the server the upload finished, sending the local file name, the measured
                // size and the same upload id used for the token.
                mPresenter.uploadComplete(0, FileUtils.getFileName(mPicturePath),mPictureWidth,mPictureHeight,mUploadInfoBean.uploadId);
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                // The client exception's message is shown when present; otherwise the service
                // exception's message is shown.
                if (clientException == null) {
                    showMessage(serviceException.getMessage());
                } else {
                    showMessage(clientException.getMessage());
                }
            }
        });
    }

    /**
     * Second step: the upload id from the parameters is used to request a temporary token.
     */
    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean bean) {
        this.mUploadInfoBean = bean;
        mPresenter.queryTempToken(mUploadInfoBean.uploadId);
    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean bean) {
        this.mTempTokenBean = bean;
        startCosFileUpload();
    }

    /**
     * Fourth step: the file id returned for the finished upload becomes the new avatar.
     */
    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean bean) {
        mPresenter.updateAvator(bean.fileId);
    }

    /**
     * Final step: the toast also hides the loading dialog. An event with an empty payload is then
     * posted under the user-fragment refresh tag.
     */
    @Override
    public void onUpdateFileSuccess(BaseResponse bean) {
        showMessage(getString(R.string.user_picture_put_success));
        EventBus.getDefault().post("","user/UserFragment/refresh");
    }

    /**
     * Each failure callback just shows the message. Because showMessage hides the loading dialog,
     * this also ends the chain.
     */
    @Override
    public void onnQueryUploadParamsFail(String message) {
        showMessage(message);
    }

    @Override
    public void onQueryTempTokenFail(String message) {
        showMessage(message);
    }

    @Override
    public void onUploadCompleteFail(String message) {
        showMessage(message);
    }

    @Override
    public void onUpdateFileFail(String message) {
        showMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Hiding the dialog here means every toast, whether success or error, closes the loading state
     * that startAvatorUpload opened.
     */
    @Override
    public void showMessage(@NonNull String message) {
        hideLoading();
        ToastUtil.showShort(getApplicationContext(),message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Plays a slide-left-in, slide-right-out transition after the normal back handling.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
