/*
 * Takes one course's video through selection, compression, upload, upload confirmation, content
 * creation and publishing, recording progress in mVideoStateEnum so that a failed step can be
 * retried on its own. initData reads the course id, lesson id and url from the arguments, then
 * getCacheData restores the saved state and the compressed file path for that course and draws the
 * matching screen on mMicroVideoView. mMicroVideoView calls back through
 * MicroVideoControllerViewImpl, and the presenter reports its results through the contract's View
 * methods. Requests for an upload signature go through the hosting CreateMicroVideoActivity, and
 * querySignSuccess and querySignFail are public entry points for the result. cacheData saves the
 * state and path when the user leaves or saves a draft, and killMyself posts refresh events and
 * closes both creation activities.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.GlideEngine;
import com.alnolio.pitaya.unicorn.mvp.di.component.DaggerMicroVideoTopComponent;
import com.alnolio.pitaya.unicorn.mvp.di.module.MicroVideoTopModule;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroVideoTopContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.MicroVideoTopPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseFirstActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroVideoActivity;
import com.alnolio.pitaya.unicorn.state.MicroVideoStateEnum;
import com.alnolio.pitaya.unicorn.view.MicroVideoControlView;

import java.util.List;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class MicroVideoTopFragment extends MySupportFragment<MicroVideoTopPresenter> implements MicroVideoTopContract.View, MicroVideoControlView.MicroVideoControllerViewImpl {

    @BindView(R.id.micro_video_view)
    MicroVideoControlView mMicroVideoView;

    /**
     * Both dialogs are built on first use and then reused, so their actions keep calling back into
     * this fragment.
     */
    private QMUIDialog mDialog;
    private QMUIDialog mDrafDialog;
    /**
     * Local path of the selected or compressed video. cacheData stores it, a newly picked video
     * deletes the file it points to, and a successful publish deletes it too.
     */
    private String mDestPath;
    /**
     * Advanced by each successful step. Its seq is written by cacheData and read back by
     * getCacheData under the course id.
     */
    private MicroVideoStateEnum mVideoStateEnum = MicroVideoStateEnum.VIDEO_NO_COMPRESS;

    /**
     * Set by querySignSuccess. uploadId is passed again to uploadComplete when that step is
     * retried.
     */
    private String sign;
    private String uploadId;
    private boolean isQuerySignError;//是否获取sign失败状态
    private CreateMicroContentParams params;
    /**
     * fileSize, videoURL and fileName hold the upload result so that onBeginUploadVideo can repeat
     * uploadComplete without uploading again.
     */
    private long fileSize;
    private String videoURL;
    private String fileName;
    /**
     * Set from the upload confirmation. onBeginUploadVideo needs it non-null to retry content
     * creation.
     */
    private String fileId;
    /**
     * lessonId and url come from the arguments and may be null. onCreateContentSuccess replaces
     * lessonId.
     */
    private String lessonId;
    private String courseId;
    private String url;

    public enum FileSelectTypeEnum {
        VIDEO, IMAGE
    }

    /**
     * Records which picker was opened last. Results are routed by request code, not by this field.
     */
    private FileSelectTypeEnum mFileSelectTypeEnum = FileSelectTypeEnum.VIDEO;

    /**
     * initData reads these three keys back, so the fragment must be created through this method.
     */
    public static MicroVideoTopFragment newInstance(String courseId, String lessonId, String url) {
        MicroVideoTopFragment fragment = new MicroVideoTopFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("courseId", courseId);
        fragmentArgs.putString("lessonId", lessonId);
        fragmentArgs.putString("url", url);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this fragment as the contract view, and inject fills
        // mPresenter.
        DaggerMicroVideoTopComponent
                .builder()
                .appComponent(appComponent)
                .microVideoTopModule(new MicroVideoTopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_micro_video_top, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is dereferenced directly, so a fragment created without newInstance fails
        // here with a NullPointerException.
        courseId = getArguments().getString("courseId");
        lessonId = getArguments().getString("lessonId");
        url = getArguments().getString("url");
        getCacheData();
        // Callbacks from the view are registered only after the cached state and UI have been
        // restored.
        initClicks();
    }

    /**
     * Handles three cases. With no cached file and a null url, the state stays VIDEO_NO_COMPRESS.
     * With a cached file, the compressed UI is shown and the stored state is kept. With no file
     * but both url and lessonId set, the state jumps to VIDEO_READ_CREATE_TO_MICRO and the
     * uploaded url is shown. With no file, a url and a null lessonId, nothing changes.
     */
    private void setNoUploadCacheUI() {
        String path = UnicornDataHelper.getStringSF(getActivity(), "CACHE_MICRO_VIDEO_COMPRESS_PATH" + courseId);
        if (!FileUtils.isFileExists(path) && url == null) {
            mVideoStateEnum = MicroVideoStateEnum.VIDEO_NO_COMPRESS;
            return;
        }
        if (FileUtils.isFileExists(path)) {
            mDestPath = path;
            mMicroVideoView.setDestPath(path);
            mMicroVideoView.dealCompressSuccessUI();
        } else {
            if (url != null && lessonId != null) {
                mVideoStateEnum = MicroVideoStateEnum.VIDEO_READ_CREATE_TO_MICRO;
                mMicroVideoView.dealUploadSuccessUI(url);
            }
        }
    }

    /**
     * Used only for VIDEO_READ_CREATE_TO_MICRO. It shows the uploaded url whether or not the local
     * file still exists, and restores mDestPath only when the file is present.
     */
    private void setReadyUploadCacheUI() {
        String path = UnicornDataHelper.getStringSF(getActivity(), "CACHE_MICRO_VIDEO_COMPRESS_PATH" + courseId);
        if (FileUtils.isFileExists(path)) {
            mDestPath = path;
            mMicroVideoView.setDestPath(path);
            mMicroVideoView.dealUploadSuccessUI(url);
        } else {
            if (url != null && lessonId != null) {
                mMicroVideoView.dealUploadSuccessUI(url);
                return;
            }
        }
    }

    /**
     * 获取缓存数据
     */
    private void getCacheData() {
        // -1 is the default when nothing is stored, and it is treated like VIDEO_NO_COMPRESS. A
        // seq that matches no branch leaves the initial state in place and draws nothing.
        int status = UnicornDataHelper.getIntergerSF(getActivity(), courseId, -1);
        if (status == MicroVideoStateEnum.VIDEO_NO_COMPRESS.getSeq() || status == -1) {
            mVideoStateEnum = MicroVideoStateEnum.VIDEO_NO_COMPRESS;
            setNoUploadCacheUI();
        } else if (status == MicroVideoStateEnum.VIDEO_NO_UPLOAD_TENCENT.getSeq()) {
            mVideoStateEnum = MicroVideoStateEnum.VIDEO_NO_UPLOAD_TENCENT;
            setNoUploadCacheUI();
        } else if (status == MicroVideoStateEnum.VIDEO_READY_UPLOAD_TENCENT.getSeq()) {
            mVideoStateEnum = MicroVideoStateEnum.VIDEO_READY_UPLOAD_TENCENT;
            setNoUploadCacheUI();
        } else if (status == MicroVideoStateEnum.VIDEO_READ_BOUND_PITAYA.getSeq()) {
            mVideoStateEnum = MicroVideoStateEnum.VIDEO_READ_BOUND_PITAYA;
            setNoUploadCacheUI();
        } else if (status == MicroVideoStateEnum.VIDEO_READ_CREATE_TO_MICRO.getSeq()) {
            mVideoStateEnum = MicroVideoStateEnum.VIDEO_READ_CREATE_TO_MICRO;
            // Only the final state uses the ready-upload UI. Every earlier state goes through
            // setNoUploadCacheUI.
            setReadyUploadCacheUI();
        }
    }

    private void initClicks() {
        mMicroVideoView.seMicroVideoControllerViewImpl(this);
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
    public void showMessage(@NonNull String s) {
        ToastUtil.showShort(getActivity().getApplicationContext(), s);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        // Both refresh events are posted before the two creation activities are closed, so their
        // listeners hear about the new or saved lesson.
        EventBus.getDefault().post(new Object(), "EVENT_MICRO_PUBLISH_REFRESH");
        EventBus.getDefault().post(new Object(), "EVENT_MICRO_DRAF_REFRESH");
        ArmsUtils.obtainAppComponentFromContext(getActivity()).appManager().killActivity(CreateMicroCourseFirstActivity.class);
        ArmsUtils.obtainAppComponentFromContext(getActivity()).appManager().killActivity(CreateMicroVideoActivity.class);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Stores the type and opens the matching picker at once. The result arrives in
     * onActivityResult as request code 1 for an image or 2 for a video.
     */
    public void setFileSelectTypeEnum(FileSelectTypeEnum fileSelectTypeEnum) {
        mFileSelectTypeEnum = fileSelectTypeEnum;
        if (mFileSelectTypeEnum == FileSelectTypeEnum.IMAGE) {
            openGallery();
        } else {
            openVideoGallery();
        }
    }

    /**
     * Single image picker with the camera enabled and compression turned on. The result is handled
     * as request code 1.
     */
    public void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.user_style_my_picture)
                .selectionMode(1)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(200)
                .forResult(1);
    }

    /**
     * Single video picker without the camera. Clips must be between 60 seconds and 60 × 10 = 600
     * seconds long, and the result is handled as request code 2.
     */
    private void openVideoGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.user_style_my_picture)
                .selectionMode(1)
                .isCamera(false)
                .previewVideo(false)
                .videoMaxSecond(60 * 10)
                .videoMinSecond(60)
                .videoQuality(1)
                .forResult(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored, leaving the state and mDestPath untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.isEmpty()) {
                        return;
                    }
                    // The compressed image path goes to the activity's upload request under the
                    // type "MICROLECTURE_IMAGE". The video state is not changed.
                    String compressPath = selectList.get(0).getCompressPath();
                    getCurActivity().queryUploadInfo("MICROLECTURE_IMAGE", compressPath);
                    break;
                case 2:
                    List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
                    if (videoList.isEmpty()) {
                        return;
                    }
                    // The old local file is deleted before the new clip is shown. The state is
                    // then reset so the new clip must be compressed and uploaded from the start.
                    FileUtils.deleteFile(mDestPath);
                    String path = videoList.get(0).getPath();
                    mMicroVideoView.addVideoSuccess(path);
                    mVideoStateEnum = MicroVideoStateEnum.VIDEO_NO_COMPRESS;
                    break;
            }
        }
    }

    /**
     * 提示
     */
    private void showLeaveDialog() {
        // On confirm, the progress is saved before the activity's back handling runs, so reopening
        // the same course resumes where it left off.
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_leave_edit_micro_video)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();
                    }).addAction(R.string.public_comfirm, (dialog, index) -> {
                        cacheData();
                        getCurActivity().onBackPressedSupport();
                        dialog.dismiss();
                    }).create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    private void showDrafDialog() {
        if (mDrafDialog == null) {
            mDrafDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_leave_save_draf)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();
                    }).addAction(R.string.public_comfirm, (dialog, index) -> {
                        // Saving a draft stores the progress, then closes both creation activities
                        // through killMyself.
                        cacheData();
                        dialog.dismiss();
                        killMyself();
                    }).create(R.style.public_DialogTheme2);
        }
        mDrafDialog.show();
    }

    /**
     * The path is stored under a prefixed course-id key and the state seq under the bare course
     * id. getCacheData and the two cache-UI methods read these same keys.
     */
    private void cacheData() {
        UnicornDataHelper.setStringSF(getActivity(), "CACHE_MICRO_VIDEO_COMPRESS_PATH" + courseId, mDestPath);
        UnicornDataHelper.setIntergerSF(getActivity(), courseId, mVideoStateEnum.getSeq());
    }

    /**
     * Casts without checking, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    public CreateMicroVideoActivity getCurActivity() {
        return (CreateMicroVideoActivity) getActivity();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Once content has been created, leaving saves and finishes without asking. In any earlier
        // state the result is set and the user is asked to confirm.
        if (mVideoStateEnum == MicroVideoStateEnum.VIDEO_READ_CREATE_TO_MICRO) {
            cacheData();
            getCurActivity().setResult(Activity.RESULT_OK);
            getCurActivity().finish();
        } else {
            getCurActivity().setResult(Activity.RESULT_OK);
            showLeaveDialog();
        }
        return false;
    }

    /**
     * Resumes from the last finished step instead of starting over. From
     * VIDEO_READY_UPLOAD_TENCENT it repeats only the upload confirmation while the values are held.
     * From VIDEO_READ_BOUND_PITAYA it repeats only content creation while the fileId is held.
     */
    @Override
    public void onBeginUploadVideo(String path) {
        if (mVideoStateEnum == MicroVideoStateEnum.VIDEO_READY_UPLOAD_TENCENT && videoURL != null) {
            mPresenter.uploadComplete(uploadId, videoURL, fileSize, fileName);
        } else if (mVideoStateEnum == MicroVideoStateEnum.VIDEO_READ_BOUND_PITAYA && fileId != null) {
            createMicroContent();
        } else {
            // With no held values to resume from, the view restarts the whole upload sequence.
            mMicroVideoView.beginVideoUpload();
        }
    }

    @Override
    public void onCompressSuccess(String path) {
        mDestPath = path;
        // A compressed file is ready but not yet uploaded. The next upload starts from the
        // signature request.
        mVideoStateEnum = MicroVideoStateEnum.VIDEO_NO_UPLOAD_TENCENT;
    }

    @Override
    public void onAddOrChangeVideo(String path) {
        mDestPath = path;
        setFileSelectTypeEnum(FileSelectTypeEnum.VIDEO);
    }

    /**
     * 拿到路径通知去获取签名
     */
    @Override
    public void onBeginQuerySign(String path) {
        mDestPath = path;
        // The activity is asked for upload info under the type "VIDEO". Its answer is expected
        // through querySignSuccess or querySignFail.
        getCurActivity().queryUploadInfo("VIDEO", mDestPath);
    }

    public void querySignFail(String message) {
        isQuerySignError = true;
        sign = null;
        // The sign is cleared and the view is told the upload failed, with true here where the
        // later failures pass false.
        mMicroVideoView.uploadVideoFail(true);
    }

    public void querySignSuccess(String sign, String uploadId) {
        this.sign = sign;
        // uploadId must be stored before the upload starts, because onUploadVideoSuccess passes it
        // to uploadComplete.
        this.uploadId = uploadId;
        isQuerySignError = false;
        mMicroVideoView.startUploadVideo(sign);
    }

    @Override
    public void onBack() {
        onBackPressedSupport();
    }

    @Override
    public void onSaveDraft() {
        showDrafDialog();
    }

    @Override
    public void onPublish() {
        // Publishing is allowed only after content creation has succeeded. Otherwise a message is
        // shown and no request is sent.
        if (mVideoStateEnum != MicroVideoStateEnum.VIDEO_READ_CREATE_TO_MICRO) {
            showMessage("请上传视频后再发布");
        } else {
            mPresenter.publishMicroContent(courseId);
        }
    }

    /**
     * Stays true until content has been created, and matches the condition that blocks publishing.
     */
    public boolean isNoAnyCourse() {
        return mVideoStateEnum != MicroVideoStateEnum.VIDEO_READ_CREATE_TO_MICRO;
    }

    @Override
    public void onUploadVideoSuccess(String videoUrl, long fileSize, String fileName) {
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.videoURL = videoUrl;
        // The values and state are stored before the confirmation call, so if it fails,
        // onBeginUploadVideo repeats only this call.
        mVideoStateEnum = MicroVideoStateEnum.VIDEO_READY_UPLOAD_TENCENT;
        mPresenter.uploadComplete(uploadId, videoUrl, fileSize, fileName);
    }

    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean bean) {
        fileId = bean.fileId;
        // From here a failed creation is retried by onBeginUploadVideo through createMicroContent,
        // using the held fileId.
        mVideoStateEnum = MicroVideoStateEnum.VIDEO_READ_BOUND_PITAYA;
        createMicroContent();
    }

    private void createMicroContent() {
        // A fresh params object is built on each attempt. isNewLesson and index are always 1.
        params = new CreateMicroContentParams();
        params.courseId = courseId;
        params.mediaType = "VIDEO";
        params.fileId = fileId;
        params.isNewLesson = 1;
        params.index = 1;
        showLoading();
        mPresenter.createMicroContent(params);
    }

    @Override
    public void onPublishContentSuccess(BaseResponse response) {
        showMessage("发布成功");
        // The local copy is deleted only after the server reports success. The screens are then
        // closed.
        FileUtils.deleteFile(mDestPath);
        killMyself();
    }

    @Override
    public void onUploadCompleteFail(String errorMessage) {
        showMessage(errorMessage);
        // The state is left unchanged, so the next onBeginUploadVideo resumes at this step.
        mMicroVideoView.uploadVideoFail(false);
    }

    @Override
    public void onCreateContentSuccess(MicroLessonBean bean) {
        // Reaching the final state enables publishing and makes back save without asking. The new
        // lesson id is also handed to the activity.
        mVideoStateEnum = MicroVideoStateEnum.VIDEO_READ_CREATE_TO_MICRO;
        lessonId = bean.itemId;
        getCurActivity().setLessonId(bean.itemId);
        mMicroVideoView.uploadVideoSuccess();
    }

    @Override
    public void onCreateContentFail(String errorMessage) {
        showMessage(errorMessage);
        mMicroVideoView.uploadVideoFail(false);
    }

}
