/*
 * Runs the first step of creating a micro course: the user enters a name and description and picks
 * a cover, either one of three default covers loaded from the server or an own cropped image from
 * the gallery. The "next step" button checks the input. If a server file id for the cover is
 * already known, it creates the course at once. Otherwise it uploads the local image through a
 * callback chain: queryUploadInfo, onQueryUploadParamsSuccess, queryTempToken,
 * onQueryTempTokenSuccess, startCosFileUpload, uploadComplete, onUploadCompleteSuccess,
 * createBaseMicro. curMainFileId and mediaList are shared state that decide the path: picking a
 * default cover empties mediaList, and picking a gallery image clears curMainFileId. After
 * creation the page opens the next step with request code 100 and reloads the course's base info
 * when that step returns OK.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.GlideEngine;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DefaultCoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.di.component.DaggerCreateMicroCourseFirstComponent;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module.CreateMicroCourseFirstModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter.CreateMicroCourseFirstPresenter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * Serves as the View for two presenters: mPresenter handles covers, base info and course creation,
 * and mCosPresenter handles the image upload steps.
 */
@Route(path = "/study/CreateMicroCourseFirstActivity")
public class CreateMicroCourseFirstActivity extends MySupportActivity<CreateMicroCourseFirstPresenter> implements CreateMicroCourseFirstContract.View, UpdateAvatorContract.View {

    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;


    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.iv_first_icon)
    ImageView mIvFirstIcon;
    @BindView(R.id.iv_second_icon)
    ImageView mIvSecondIcon;
    @BindView(R.id.iv_third_icon)
    ImageView mIvThirdIcon;
    @BindView(R.id.iv_main_icon)
    ImageView mIvMainCover;
    @BindView(R.id.view_first_foreground)
    ImageView mIvFirstCover;
    @BindView(R.id.view_second_foreground)
    ImageView mIvSecondCover;
    @BindView(R.id.view_third_foreground)
    ImageView mIvThirdCover;

    @BindView(R.id.et_course_name)
    EditText mEtCourseName;
    @BindView(R.id.et_course_describe)
    EditText mEtCourseDescribe;
    @BindView(R.id.iv_first_selected)
    ImageView mIvFirstSelected;
    @BindView(R.id.iv_second_selected)
    ImageView mIvSecondSelected;
    @BindView(R.id.iv_third_selected)
    ImageView mIvThirdSelected;

    /**
     * URLs of the three default covers, set by onQueryCoverSuccess and shown again when a default
     * thumbnail is tapped.
     */
    private String firstCoverPath;
    private String secondCoverPath;
    private String thirdCoverPath;
    /**
     * Server file id of the cover that createBaseMicro will send; null or empty means the local
     * gallery image still has to be uploaded.
     */
    private String curMainFileId;
    /**
     * Only assigned from draft base info, so for a new course it is passed to createBaseMicro as
     * null.
     */
    private String categoryId;
    private String courseName;
    private String courseDes;
    /**
     * File ids of the default covers, at the same positions as firstCoverPath, secondCoverPath and
     * thirdCoverPath.
     */
    private String firstFileId;
    private String secondFileId;
    private String thirdFileId;


    //从草稿箱跳转过来的
    @Autowired
    boolean isFromDrafJoin;

    //从上传视频跳转过来的
    @Autowired
    boolean isFromVideo;
    //选择裁剪后的集合
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Runs the upload chain; its success and failure callbacks arrive in the onQuery*, onUpload*
     * and onnQuery* methods of this class.
     */
    @Inject
    UpdateAvatorPresenter mCosPresenter;
    @Inject
    RxPermissions mRxPermissions;


    //腾讯云上传需要
    private PutObjectRequest mPutObjectRequest;
    private CosServiceConfig mCosServiceConfig;
    /**
     * Stored by onQueryTempTokenSuccess; together with mUploadInfoBean it must be set before
     * startCosFileUpload runs.
     */
    private TempTokenBean mTempTokenBean;
    /**
     * Holds the bucket, object key and uploadId from onQueryUploadParamsSuccess, which later feed
     * the put request and uploadComplete.
     */
    private UploadInfoBean mUploadInfoBean;

    private DefaultCoverBean mCoverBean;
    /**
     * Non-null only after onQueryBaseInfoSuccess; when present, its lessonList is forwarded to the
     * next page.
     */
    private MicroBaseInfoBean mMicroBaseInfoBean;
    //圖片實際高度
    private int mPictureHeight;
    //圖片實際寬度
    private int mPictureWidth;
    private AlertView mAlertView;
    @Autowired
    String courseId;
    /**
     * Compressed file path of the picked gallery image; it is the upload source and supplies the
     * extension and file name.
     */
    private String mLocalCoverPath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this activity as their view, so one component injects both
        // presenters and RxPermissions before initData runs.
        DaggerCreateMicroCourseFirstComponent
                .builder()
                .appComponent(appComponent)
                .createMicroCourseFirstModule(new CreateMicroCourseFirstModule(this))
                .updateAvatorModule(new UpdateAvatorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_micro_course_first;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Draft entry: the main cover, name and description come from queryMicroBaseInfo, and
        // onQueryCoverSuccess then skips its default selection.
        mPresenter.askForExternalStoragePermission();
        initTopbar();
        mPresenter.queryDefaultCover();
        if (isFromDrafJoin) {
            mPresenter.queryMicroBaseInfo(courseId);
        }
    }

    /**
     * 通过 Glide 加载课程封面
     */
    private void setCourseCover(String path, ImageView ivCover) {
        // SIZE_ORIGINAL makes Glide load the image at its full pixel size rather than scaling it
        // to the view.
        GlideArms.with(this)
                .load(path)
                .override(Target.SIZE_ORIGINAL)
                .into(ivCover);
    }


    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        Button button = mTopBar.addRightTextButton(R.string.study_next_step, R.id.topbar_right_text);
        button.setTextColor(ArmsUtils.getColor(this, R.color.color0054A7));
        // Checks in order, so the first missing item wins. Example: name "A", description "B" and
        // a gallery image picked means curMainFileId was cleared by setSelectedUI(0) and mediaList
        // has one item, so the upload branch runs.
        button.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(mEtCourseDescribe);
            courseName = mEtCourseName.getText().toString().trim();
            courseDes = mEtCourseDescribe.getText().toString().trim();
            if (TextUtils.isEmpty(courseName)) {
                showMessage("请输入课程名称");
            } else if (TextUtils.isEmpty(courseDes)) {
                showMessage("请输入课程简介");
            } else if (TextUtils.isEmpty(curMainFileId) && mediaList.isEmpty()) {
                showMessage("请选择课程封面");
            } else if (TextUtils.isEmpty(curMainFileId) && !mediaList.isEmpty()) {
                showLoading();
                // The file extension of the local image is sent with the upload-info request; the
                // result arrives in onQueryUploadParamsSuccess.
                mCosPresenter.queryUploadInfo("MICROLECTURE_IMAGE", FileUtils.getFileExtension(mLocalCoverPath));//获取上传参数
            } else if (!TextUtils.isEmpty(curMainFileId)) {
                showLoading();
                // "VIDEO" marks a course that started from video upload; otherwise the type
                // argument is null.
                if (isFromVideo) {
                    mPresenter.createBaseMicro(courseId, courseName, curMainFileId, courseDes, categoryId, "VIDEO");
                } else {
                    mPresenter.createBaseMicro(courseId, courseName, curMainFileId, courseDes, categoryId, null);
                }

            }
        });
        mTopBar.setTitle(R.string.study_create_course);
    }

    /**
     * Tapping a default thumbnail discards any custom image, through setSelectedUI, and makes that
     * cover's file id the one to submit.
     */
    @OnClick({R.id.ll_change_cover, R.id.fl_first_container, R.id.fl_second_container, R.id.fl_third_container, R.id.rl_preview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_change_cover:
                openGallery();
                break;
            case R.id.fl_first_container:
                setSelectedUI(1);
                curMainFileId = firstFileId;
                setCourseCover(firstCoverPath, mIvMainCover);
                break;
            case R.id.fl_second_container:
                setSelectedUI(2);
                curMainFileId = secondFileId;
                setCourseCover(secondCoverPath, mIvMainCover);
                break;
            case R.id.fl_third_container:
                setSelectedUI(3);
                curMainFileId = thirdFileId;
                setCourseCover(thirdCoverPath, mIvMainCover);
                break;
            case R.id.rl_preview:
                // Preview is only possible for a custom image, because choosing a default cover
                // empties mediaList.
                if (mediaList.size() > 0) {
                    PictureSelector.create(this)
                            .themeStyle(R.style.user_style_my_picture)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, mediaList);
                }
                break;
            default:
                break;
        }
    }

    private void openGallery() {
        // Single-image pick (camera allowed) with a fixed 100:84 crop, no rotation and
        // compression; the result comes back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.user_style_my_picture)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(100, 84)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(200)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Index 1 to 3 selects a default cover: the cropped selection is dropped and the picker's
     * image cache deleted. Any other index, 0 from the gallery result, clears curMainFileId so the
     * next step uploads the local image.
     */
    private void setSelectedUI(int index) {
        switch (index) {
            case 1:
            case 2:
            case 3:
                //如果是选择了封面就需要清空裁剪集合并清空本地缓存
                mediaList.clear();
                PictureFileUtils.deleteCacheDirFile(this, PictureConfig.TYPE_IMAGE);
                break;
            default:
                curMainFileId = null;
                break;
        }
        setSelectChange(index);
    }


    //设置选择状态
    private void setSelectChange(int index) {
        // With index 0 all selected markers and overlays are hidden, since none of the defaults is
        // chosen.
        mIvFirstSelected.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        mIvSecondSelected.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        mIvThirdSelected.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);

        mIvFirstCover.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        mIvSecondCover.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        mIvThirdCover.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void saveImageToLocal() {

    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Hiding the loading dialog here means every failure callback that only calls showMessage
        // also ends the spinner started by the next-step button.
        hideLoading();

        ToastUtil.showShort(getApplicationContext(), message);

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {

    }


    @Override
    public void killMyself() {
        onBackPressedSupport();
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after super so the slide-out animation applies to the closing transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @Override
    public void showAlertView(String title) {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(title)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    // Position 1 is the second button, the confirm label, which opens the app's
                    // system settings; cancel only dismisses.
                    if (position == 1) {
                        SystemUtils.startAppSettings(this);
                    }
                }).build();
        mAlertView.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    if (!mediaList.isEmpty()) {
                        mLocalCoverPath = mediaList.get(0).getCompressPath();
                        setSelectedUI(0);
                        // Width and height are read from the loaded drawable and later sent with
                        // uploadComplete; they stay 0 until Glide delivers the image.
                        GlideArms.with(this).load(mLocalCoverPath).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mIvMainCover.setImageDrawable(resource);
                                mPictureWidth = FileUtils.drawable2Bitmap(resource).getWidth();
                                mPictureHeight = FileUtils.drawable2Bitmap(resource).getHeight();
                            }
                        });

                    } else {
                        showMessage(getString(R.string.user_picture_get_fail));
                    }
                    break;
                // 100 is the request code used in onCreateBaseMicroSuccess; when the next page
                // returns OK, the course's base info is fetched again.
                case 100:
                    showLoading();
                    mPresenter.queryMicroBaseInfo(courseId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 开始腾讯云上传图片
     */
    private void startCosFileUpload() {
        // Relies on mUploadInfoBean and mTempTokenBean, which is why it is only started from
        // onQueryTempTokenSuccess.
        mCosServiceConfig = CosServiceConfig.getInstance(this, mUploadInfoBean, mTempTokenBean);//初始化对象存储产品类,实现上传文件的配置
        mPutObjectRequest = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mLocalCoverPath);
        mCosServiceConfig.cosXmlService.putObjectAsync(mPutObjectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Reports the stored object's file name, pixel size and uploadId; the server's
                // file id comes back in onUploadCompleteSuccess.
                mCosPresenter.uploadComplete(0, FileUtils.getFileName(mLocalCoverPath), mPictureWidth, mPictureHeight, mUploadInfoBean.uploadId);//完成上传
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Shows whichever exception is present, preferring the client one; showMessage
                // also closes the loading dialog.
                if (clientException == null) {
                    showMessage(serviceException.getMessage());
                } else {
                    showMessage(clientException.getMessage());
                }
            }
        });
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onQueryCoverSuccess(DefaultCoverBean datas) {
        mCoverBean = datas;
        // Reads positions 0, 1 and 2 whenever the list is non-empty, pairing each URL with its
        // file id and loading the three thumbnails.
        if (mCoverBean.list != null && !mCoverBean.list.isEmpty()) {
            firstCoverPath = mCoverBean.list.get(0).url;
            secondCoverPath = mCoverBean.list.get(1).url;
            thirdCoverPath = mCoverBean.list.get(2).url;

            firstFileId = mCoverBean.list.get(0).fileId;
            secondFileId = mCoverBean.list.get(1).fileId;
            thirdFileId = mCoverBean.list.get(2).fileId;

            setCourseCover(firstCoverPath,mIvFirstIcon);
            setCourseCover(secondCoverPath,mIvSecondIcon);
            setCourseCover(thirdCoverPath,mIvThirdIcon);

            // For a draft the main cover comes from onQueryBaseInfoSuccess, so the first default
            // is only preselected for a new course.
            if (!isFromDrafJoin){
                curMainFileId = firstFileId;//初始化选择默认的
                setCourseCover(firstCoverPath,mIvMainCover);
                setSelectedUI(1);
            }

        }

    }

    @Override
    public void onCreateBaseMicroSuccess(MicroFileBean data) {
        // A null result counts as failure and only shows a message.
        if (data != null) {
            // The returned id is stored so that later createBaseMicro calls and the reload after
            // request 100 use this course.
            courseId = data.courseId;
            //根据课程类型跳转到不同的页面
            if (isFromVideo) {
                Postcard postcard = RouterHelper.getPostcardWithAnim("/study/CreateMicroVideoActivity")
                        .withString("mCourseId",courseId);
                if (mMicroBaseInfoBean!=null){
                    postcard.withObject("mMicroLessonBeanList",mMicroBaseInfoBean.lessonList);
                }
                // The result under code 100 is handled in onActivityResult.
                postcard.navigation(this, 100);//需要知道下一级是什么时候发生变化所以需要回调
            } else {
                Postcard postcard = RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseScondActivity")
                        .withString("mCourseId",courseId);
                if (mMicroBaseInfoBean!=null){
                    postcard.withObject("mMicroLessonBeanList",mMicroBaseInfoBean.lessonList);
                }
                postcard.navigation(this, 100);//需要知道下一级是什么时候发生变化所以需要回调
            }
        } else {
            showMessage("创建课程失败");
        }
    }

    @Override
    public void onUpdateFileFail(String message) {

    }

    @Override
    public void onUpdateFileSuccess(BaseResponse response) {

    }

    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean info) {
        // Second step of the upload chain: the uploadId from the upload parameters is needed to
        // request the temporary credentials.
        mUploadInfoBean = info;
        mCosPresenter.queryTempToken(info.uploadId);//获取临时秘钥
    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean data) {
        // The token arrives last, so the upload starts only when both objects are available.
        mTempTokenBean = data;
        startCosFileUpload();
    }

    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean data) {
        // The uploaded image's file id becomes the cover to submit; a later next-step tap with the
        // same selection skips the upload.
        curMainFileId = data.fileId;
        if (isFromVideo) {
            mPresenter.createBaseMicro(courseId, courseName, curMainFileId, courseDes, categoryId, "VIDEO");
        } else {
            mPresenter.createBaseMicro(courseId, courseName, curMainFileId, courseDes, categoryId, null);
        }

    }


    /**
     * Each failure in the upload chain or in creation stops it at that step; showMessage closes
     * the loading dialog and shows the server message.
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
    public void onQueryCoverFail(String message) {
        showMessage(message);
    }

    @Override
    public void onCreateBaseMicroFail(String message) {
        showMessage(message);
    }

    /**
     * Restores a draft: the cover's file id goes into curMainFileId so the next step can create
     * without uploading, and the name and description fill the input fields. No default thumbnail
     * is marked as selected.
     */
    @Override
    public void onQueryBaseInfoSuccess(MicroBaseInfoBean data) {
        mMicroBaseInfoBean =data;
        curMainFileId = data.cover;
        categoryId = data.categoryId;
        courseName = data.title;
        courseDes = data.description;
        setCourseCover(data.coverUrl,mIvMainCover);
        mEtCourseName.setText(courseName);
        mEtCourseDescribe.setText(courseDes);
    }
}
