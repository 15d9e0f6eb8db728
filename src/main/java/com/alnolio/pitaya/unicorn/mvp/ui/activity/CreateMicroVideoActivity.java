/*
 * Screen for adding text, recorded-audio and image items to a micro-lesson, with a top fragment
 * handling the lesson's video. Injected presenters do the network work and call back into this
 * view. CreateMicroCourseScondPresenter loads, creates and deletes content items.
 * UpdateAvatorPresenter runs the upload chain: upload info, temporary token, object-storage put,
 * then upload complete, after which an item is created with the returned file id. The fields
 * resourceType, mLocalPath and params carry values from one asynchronous step to the next, so a
 * new upload or send started before one finishes replaces what the pending callbacks will read.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.di.component.DaggerCreateMicroVideoComponent;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroVideoModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroVideoContract;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.MicroVideoTopFragment;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseScondPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroVideoPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.audio.AudioRecordButton;
import unicorn.wmzx.com.unicornlib.audio.MediaManager;
import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.WaveView;

@Route(path = "/study/CreateMicroVideoActivity")
public class CreateMicroVideoActivity extends MySupportActivity<CreateMicroVideoPresenter> implements CreateMicroVideoContract.View, UpdateAvatorContract.View, CreateMicroCourseScondContract.View {
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    UpdateAvatorPresenter mCosPresenter;
    @Inject
    CreateMicroCourseScondPresenter mCourseScondPresenter;

    /**
     * Filled from the Intent extra of the same name by the ARouter autowire injector. It is sent
     * as courseId in every create request and handed to the top fragment.
     */
    @Autowired
    String mCourseId;
    /**
     * Null or empty means a new lesson. Otherwise only the first entry's lessonId and url are
     * read, in initData.
     */
    @Autowired
    ArrayList<MicroLessonBean> mMicroLessonBeanList;

    @BindView(R.id.iv_wave)
    AudioRecordButton mWaveView;
    @BindView(R.id.waveview_one)
    WaveView mWaveViewOne;
    @BindView(R.id.waveview_two)
    WaveView mWaveViewTwo;
    @BindView(R.id.et_input_content)
    EditText mSendEdit;
    @BindView(R.id.iv_send_audio)
    ImageView mSendAudio;
    @BindView(R.id.iv_send_image)
    ImageView mSendImage;
    @BindView(R.id.iv_send_text)
    ImageView mSendText;
    @BindView(R.id.tv_send_text)
    TextView mSendTextButton;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_root_view)
    ViewGroup mRootView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Video url of the first routed-in lesson, passed to the top fragment. It stays null when
     * creating a new lesson.
     */
    private String url;
    private MicroVideoTopFragment mMicroVideoTopFragment;
    /**
     * Lesson whose items are shown. It is replaced by queryMicroLessonInfo and setLessonId, and
     * sent as lessonId in each create request.
     */
    private String mLessonId;
    /**
     * File being uploaded. It is set by the recorder callback or queryUploadInfo, and read later
     * by startCosFileUpload and its success callback.
     */
    private String mLocalPath;
    private TempTokenBean mTempTokenBean;
    private UploadInfoBean mUploadInfoBean;
    private CosServiceConfig mCosServiceConfig;
    private PutObjectRequest mPutObjectRequest;
    private List<MicroContentBean> mContentBeanList = new ArrayList<>();
    private MicroContentAdapter mMicroContentAdapter;
    /**
     * Last request built. onCreateContentSuccess reads it back to build the local item, so it has
     * to still describe the request that succeeded.
     */
    private CreateMicroContentParams params;
    /**
     * lastPosition is the adapter position of the last audio play click. mRecordSecond is the last
     * recording's length floored to whole seconds.
     */
    private int lastPosition, mRecordSecond;
    /**
     * mContentBean and mCurPosition hold the item and position of the latest child click. The
     * playback timer, the delete dialog and onDeleteContentSuccess all act on them.
     */
    private MicroContentBean mContentBean;
    private int mCurPosition;
    /**
     * Selects the branch the upload callbacks take: "VIDEO", "LOCAL_AUDIO" or
     * "MICROLECTURE_IMAGE". It starts as an empty string so the equals calls on it never meet
     * null.
     */
    private String resourceType = "";
    private QMUIDialog mDeleteDialog;
    private AlertView mAlertView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_micro_video;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateMicroVideoComponent.builder()
                .appComponent(appComponent)
                .createMicroVideoModule(new CreateMicroVideoModule(this))
                .createMicroCourseScondModule(new CreateMicroCourseScondModule(this))
                .updateAvatorModule(new UpdateAvatorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list and listeners are set up before any lesson query, because the query clears and
        // refills the adapter.
        mCourseScondPresenter.askForAudioPermission(true);
        initRecyclerView();
        initListeners();

        // When editing, the first lesson's id and video url are taken and its items loaded.
        // Otherwise the empty state is shown and mLessonId stays null.
        if (isCanEdit()) {
            mLessonId = mMicroLessonBeanList.get(0).lessonId;
            url = mMicroLessonBeanList.get(0).url;
            queryMicroLessonInfo(mLessonId);
        } else {
            mStatusView.showEmpty();
        }

        // The fragment is created after the branch so it receives the lesson id and url chosen
        // there, both null for a new lesson.
        mMicroVideoTopFragment = MicroVideoTopFragment.newInstance(mCourseId, mLessonId, url);
        loadRootFragment(R.id.fl_top_layout, mMicroVideoTopFragment);
    }

    /**
     * Switches the list to a lesson. It first stops playback, the pending timer and seek bar
     * updates, then hides and clears the list, shows loading and asks the presenter.
     * onQueryLessonInfoSuccess or onQueryLessonInfoFail ends the loading state.
     */
    public void queryMicroLessonInfo(String lessonId) {
        releaseData();
        mLessonId = lessonId;
        mStatusView.showLoading();
        mRecyclerView.setVisibility(View.GONE);
        clearAdapter();
        mCourseScondPresenter.queryMicroLessonInfo(mLessonId);
    }

    public int getCurItemPosition() {
        // The next index is one past the last item's index, not the item count. If the last item
        // has index 7, the new one gets 8, even when only three items are shown. An empty list
        // gives 0.
        if (mMicroContentAdapter.getData().isEmpty()) return 0;
        return mMicroContentAdapter.getItem(mMicroContentAdapter.getItemCount() - 1).index + 1;
    }

    public void releaseData() {
        MediaManager.release();
        unSubscribe(mSubscription);
        // The null check covers calls made before initRecyclerView has built the adapter.
        if (mMicroContentAdapter != null)
            mMicroContentAdapter.stopSeekBarUpdate();
    }

    public boolean isCanEdit() {
        return mMicroLessonBeanList != null && mMicroLessonBeanList.size() > 0;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts over mContentBeanList. onQueryLessonInfoSuccess later stores the
        // server list in that field and passes it to setNewData.
        mMicroContentAdapter = new MicroContentAdapter(mContentBeanList);
        mMicroContentAdapter.setAvator(CurUserInfoCache.avatar);
        mRecyclerView.setAdapter(mMicroContentAdapter);
    }

    /**
     * 点击事件
     */
    private void initListeners() {
        mWaveView.setAudioFinishRecorderListener(new AudioRecordButton.AudioRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                mLocalPath = filePath;
                // The duration is floored, so a 4.8 s recording is stored as 4. The file then
                // enters the upload chain as LOCAL_AUDIO with the loading dialog up.
                mRecordSecond = (int) Math.floor(seconds);
                showLoading();
                queryUploadInfo("LOCAL_AUDIO", mLocalPath);
            }

            @Override
            public void needPermission() {
                // Asks again for the audio permission when the recorder reports it lacks one.
                mCourseScondPresenter.askForAudioPermission(false);
            }

            @Override
            public void isRecording() {
                mWaveView.setImageResource(R.mipmap.icon_audio_recoding);
            }

            @Override
            public void isNoRecording() {
                mWaveView.setImageResource(R.mipmap.icon_record_audio);
            }

            @Override
            public void canNotRecord() {
                showMessage("视频上传成功后，才能添加内容哦");
            }

            @Override
            public boolean isNoAnyCourse() {
                // Delegated to the top fragment, the same check the send buttons and the keyboard
                // send action use.
                return mMicroVideoTopFragment.isNoAnyCourse();
            }
        });

        // The keyboard's send action sends the trimmed text only once the top fragment has a
        // video. Returning true consumes every editor action, not just send.
        mSendEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (mMicroVideoTopFragment.isNoAnyCourse()) {
                    showMessage("视频上传成功后，才能添加内容哦");
                } else {
                    sendTextContent(v.getText().toString().trim());
                }
            }
            return true;
        });

        mMicroContentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Position and item are stored before the switch, so the delete dialog and the
            // playback timer act on the item just clicked.
            mCurPosition = position;
            mContentBean = mMicroContentAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_micro_image:
                    break;
                case R.id.iv_play_audio:
                    // Clicking a different audio item resets the adapter before this one toggles.
                    // The current sound is released in both branches, so a second clip never
                    // overlaps the first.
                    if (lastPosition != position) {
                        mMicroContentAdapter.resetAdapter();
                    }
                    lastPosition = position;
                    MediaManager.release();
                    if (mContentBean.playing) {
                        mContentBean.playing = false;
                        mMicroContentAdapter.setData(position, mContentBean);
                        mMicroContentAdapter.stopSeekBarUpdate();
                    } else {
                        mContentBean.playing = true;
                        mMicroContentAdapter.setData(position, mContentBean);
                        mMicroContentAdapter.scheduleSeekBarUpdate();
                        // The callback given to playSound runs scheduleLayout, which marks the
                        // item stopped 500 ms later.
                        MediaManager.playSound(mContentBean.url, mp -> scheduleLayout());
                    }
                    break;
                case R.id.tv_delete_or_send:
                    showDeleteTipsDialog();
                    break;
            }
        });

        // Retry reloads whichever lesson is current.
        mStatusView.setOnRetryClickListener(v -> queryMicroLessonInfo(mLessonId));
    }

    public void clearAdapter() {
        // The list is cleared in place and the adapter notified, so the adapter's data and this
        // field are emptied together.
        mContentBeanList.clear();
        mMicroContentAdapter.notifyDataSetChanged();
    }

    public void setLessonId(String mLessonId) {
        // Only stores the id. Unlike queryMicroLessonInfo, it neither reloads nor clears the list.
        this.mLessonId = mLessonId;
    }

    private Disposable mSubscription;

    private void scheduleLayout() {
        // Any earlier timer is disposed first, so only the latest one fires. After 500 ms on the
        // main thread it stops the seek bar and sets playing to false on mContentBean at
        // mCurPosition. Those fields are read when the timer fires, so a click on another item in
        // between changes which item is reset.
        unSubscribe(mSubscription);
        mSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    mMicroContentAdapter.stopSeekBarUpdate();
                    mContentBean.playing = false;
                    mMicroContentAdapter.setData(mCurPosition, mContentBean);
                });
    }

    /**
     * 发送文本内容
     */
    private void sendTextContent(String textContent) {
        // Empty or blank text sends nothing and leaves the keyboard open.
        if (!TextUtils.isEmpty(textContent)) {
            KeyboardUtil.hideKeyboard(mSendEdit);
            showLoading();
            mCourseScondPresenter.createMicroContent(getSendTextContent(textContent, getCurItemPosition()));
        }
    }

    /**
     * 文本参数
     */
    public CreateMicroContentParams getSendTextContent(String textContent, int index) {
        // Each builder both returns the request and stores it in params. isNewLesson is 0 in all
        // three. Only this text builder sets textContent, which onCreateContentSuccess uses to
        // tell text from media.
        params = new CreateMicroContentParams();
        params.courseId = mCourseId;
        params.mediaType = "TEXT";
        params.index = index;
        params.isNewLesson = 0;
        params.lessonId = mLessonId;
        params.textContent = textContent;
        return params;
    }

    /**
     * 音频参数
     */
    public CreateMicroContentParams getSendAudioContent(String fileId, int curItemPosition) {
        // Same as the text request except for media type, and fileId from upload complete in place
        // of text.
        params = new CreateMicroContentParams();
        params.courseId = mCourseId;
        params.mediaType = "AUDIO";
        params.index = curItemPosition;
        params.isNewLesson = 0;
        params.lessonId = mLessonId;
        params.fileId = fileId;
        return params;
    }

    /**
     * 图片参数
     */
    public CreateMicroContentParams getSendImageContent(String fileId, int curItemPosition) {
        // Same fields as the audio request with media type IMAGE.
        params = new CreateMicroContentParams();
        params.courseId = mCourseId;
        params.mediaType = "IMAGE";
        params.fileId = fileId;
        params.index = curItemPosition;
        params.isNewLesson = 0;
        params.lessonId = mLessonId;
        return params;
    }

    @OnClick({R.id.iv_send_audio, R.id.iv_send_image, R.id.iv_send_text, R.id.tv_send_text})
    public void onClick(View v) {
        // Every button does nothing but show a hint until the top fragment has a video.
        if (mMicroVideoTopFragment.isNoAnyCourse()) {
            showMessage("视频上传成功后，才能添加内容哦");
            return;
        }
        switch (v.getId()) {
            case R.id.iv_send_audio:
                // Audio mode: hides the text input and its buttons, shows the recorder with image
                // and text switches, and closes the keyboard.
                TransitionManager.beginDelayedTransition(mRootView, new Fade());
                mSendEdit.clearFocus();
                mSendEdit.setVisibility(View.GONE);
                mSendAudio.setVisibility(View.GONE);
                mSendTextButton.setVisibility(View.GONE);
                mWaveView.setVisibility(View.VISIBLE);
                mSendImage.setVisibility(View.VISIBLE);
                mSendText.setVisibility(View.VISIBLE);
                KeyboardUtil.hideKeyboard(mSendEdit);
                break;
            case R.id.iv_send_image:
                // Image picking is handed to the top fragment in IMAGE mode.
                mMicroVideoTopFragment.setFileSelectTypeEnum(MicroVideoTopFragment.FileSelectTypeEnum.IMAGE);
                break;
            case R.id.iv_send_text:
                // Text mode, the mirror of audio mode: shows the input and its buttons, hides the
                // recorder, then focuses the input and opens the keyboard.
                TransitionManager.beginDelayedTransition(mRootView, new Fade());
                mSendEdit.setVisibility(View.VISIBLE);
                mSendAudio.setVisibility(View.VISIBLE);
                mSendTextButton.setVisibility(View.VISIBLE);
                mWaveView.setVisibility(View.GONE);
                mSendText.setVisibility(View.GONE);
                mSendImage.setVisibility(View.GONE);
                mSendEdit.requestFocus();
                KeyboardUtil.showKeyboard(mSendEdit);
                break;
            case R.id.tv_send_text:
                sendTextContent(mSendEdit.getText().toString().trim());
                break;
        }
    }

    /**
     * 显示删除提示框
     */
    private void showDeleteTipsDialog() {
        // The dialog is built once and reused. The confirm action reads mCurPosition when pressed,
        // so it deletes the item whose delete view was clicked last.
        if (mDeleteDialog == null) {
            mDeleteDialog = new QMUIDialog.MessageDialogBuilder(CreateMicroVideoActivity.this)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_right_to_delete_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.public_comfirm, (dialog, index) -> {
                        mCourseScondPresenter.deleteMicroContent(mMicroContentAdapter.getData().get(mCurPosition).itemId);
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2);
        }
        mDeleteDialog.show();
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
     * Hides the loading dialog first, so every failure callback that routes through here, the
     * upload's included, also ends the spinner.
     */
    @Override
    public void showMessage(@NonNull String message) {
        hideLoading();
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getAudioPremission(boolean hasPremission) {
        mWaveView.setHasRecordPromission(true);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Slides the screen out to the right on back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 查询cos上传参数
     */
    public void queryUploadInfo(String resourceType, String localPath) {
        // Start of the upload chain. The path and type are stored before the request because every
        // later callback reads them. Upload info is requested with the file's extension.
        mLocalPath = localPath;
        this.resourceType = resourceType;
        mCosPresenter.queryUploadInfo(resourceType, FileUtils.getFileExtension(mLocalPath));
    }

    /**
     * 查询cos上传参数成功
     */
    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean) {
        // For VIDEO, the sign and upload id go to the top fragment. Other types continue to the
        // temporary token request with the upload id.
        if (resourceType.equals("VIDEO")) {
            mMicroVideoTopFragment.querySignSuccess(uploadInfoBean.sign, uploadInfoBean.uploadId);
        } else {
            mUploadInfoBean = uploadInfoBean;
            mCosPresenter.queryTempToken(mUploadInfoBean.uploadId);
        }
    }

    /**
     * 查询cos临时信息成功
     */
    @Override
    public void onQueryTempTokenSuccess(TempTokenBean tempTokenBean) {
        mTempTokenBean = tempTokenBean;
        // Upload runs once both the upload info and the token are stored.
        startCosFileUpload();
    }

    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean bean) {
        // The builder stores the request for the uploaded file at the next index in params, which
        // the presenter call below sends.
        showLoading();
        if ("MICROLECTURE_IMAGE".equals(resourceType)) {
            getSendImageContent(bean.fileId, getCurItemPosition());
        } else if ("LOCAL_AUDIO".equals(resourceType)) {
            getSendAudioContent(bean.fileId, getCurItemPosition());
        }
        mCourseScondPresenter.createMicroContent(params);
    }

    @Override
    public void onUpdateFileFail(String message) {

    }

    @Override
    public void onUpdateFileSuccess(BaseResponse bean) {

    }

    @Override
    public void onnQueryUploadParamsFail(String message) {
        // showMessage also ends the loading dialog. A video failure is passed to the top fragment
        // as well.
        showMessage(message);
        if (resourceType.equals("VIDEO")) {
            mMicroVideoTopFragment.querySignFail(message);
        }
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
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * 开始上传
     */
    private void startCosFileUpload() {
        // The storage service is configured from the upload info and token of the two earlier
        // steps. The object goes to the bucket and key the server returned.
        mCosServiceConfig = CosServiceConfig.getInstance(this, mUploadInfoBean, mTempTokenBean);
        mPutObjectRequest = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key,
                mLocalPath);
        mCosServiceConfig.cosXmlService.putObjectAsync(mPutObjectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // On success the server is told the upload finished, with the file name and upload
                // id, and onUploadCompleteSuccess follows.
                mCosPresenter.uploadComplete(0,
                        FileUtils.getFileName(mLocalPath),
                        0,
                        0,
                        mUploadInfoBean.uploadId);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest,
                               CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                // The client exception's message is shown when present, otherwise the service
                // exception's.
                if (clientException == null) {
                    showMessage(serviceException.getMessage());
                } else {
                    showMessage(clientException.getMessage());
                }
            }
        });
    }

    /**
     * 显示提示框
     */
    @Override
    public void showAlertView(String message) {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(message)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((alertView, position) -> {
                    // Only the second button, at position 1, opens the app settings screen. The
                    // first just closes the alert.
                    if (position == 1) SystemUtils.startAppSettings(this);
                }).build();
        mAlertView.show();
    }

    @Override
    public void onQueryLessonInfoFail(String message) {
        // The error state gives a retry button, wired in initListeners to reload mLessonId.
        mStatusView.showError();
        showMessage(message);

    }

    @Override
    public void onQueryLessonInfoSuccess(MicroSendInfoBean bean) {
        // The server list replaces both the field and the adapter data. A non-empty list is shown
        // and scrolled to its last item.
        mContentBeanList = bean.lessonContent;
        mMicroContentAdapter.setNewData(mContentBeanList);
        if (mContentBeanList.isEmpty()) {
            mStatusView.showEmpty();
        } else {
            showRecyclerView();
            mRecyclerView.scrollToPosition(mContentBeanList.size() == 0 ? 0 : mContentBeanList.size() - 1);
        }
    }

    private void showRecyclerView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mStatusView.showContent();
    }

    @Override
    public void onCreateContentSuccess(MicroLessonBean bean) {
        // A non-empty params.textContent marks a text request. Otherwise resourceType selects
        // image or audio. The local item takes itemId and url from the response and index and
        // fileId from params, so the list grows without reloading.
        if (!TextUtils.isEmpty(params.textContent)) {
            MicroContentBean microContentBean = new MicroContentBean();
            microContentBean.mediaType = "TEXT";
            microContentBean.itemId = bean.itemId;
            microContentBean.index = params.index;
            microContentBean.textContent = params.textContent;
            sendTextSuccess(microContentBean);
            return;
        }

        if ("MICROLECTURE_IMAGE".equals(resourceType)) {
            MicroContentBean microContentBean = new MicroContentBean();
            microContentBean.mediaType = "IMAGE";
            microContentBean.itemId = bean.itemId;
            microContentBean.index = params.index;
            microContentBean.fileId = params.fileId;
            microContentBean.url = bean.url;
            sendContentSuccess(microContentBean);
        } else if ("LOCAL_AUDIO".equals(resourceType)) {
            MicroContentBean microContentBean = new MicroContentBean();
            microContentBean.mediaType = "AUDIO";
            microContentBean.itemId = bean.itemId;
            microContentBean.index = params.index;
            microContentBean.fileId = params.fileId;
            // Duration comes from the floored recording length, for example 4 for a 4.8 s clip.
            microContentBean.duration = mRecordSecond;
            microContentBean.url = bean.url;
            sendContentSuccess(microContentBean);
        }
    }

    /**
     * 发送图片或者音频内容成功
     */
    public void sendContentSuccess(MicroContentBean microContentBean) {
        // The new item is appended and the list scrolled to it, leaving the empty state if it was
        // shown.
        showRecyclerView();
        mMicroContentAdapter.addData(microContentBean);
        mRecyclerView.scrollToPosition(mMicroContentAdapter.getItemCount() - 1);
    }

    /**
     * 发送文本内容成功
     */
    public void sendTextSuccess(MicroContentBean microContentBean) {
        showRecyclerView();
        mMicroContentAdapter.addData(microContentBean);
        mRecyclerView.scrollToPosition(mMicroContentAdapter.getItemCount() - 1);
        // Text sends also clear the input. Media sends have no input to clear.
        mSendEdit.setText("");
    }

    @Override
    public void onCreateContentFail(String message) {
        showMessage(message);
    }

    @Override
    public void onDeleteContentSuccess(BaseResponse bean) {
        // Removes the item at mCurPosition, the position of the click that opened the dialog.
        // Removing the last item brings back the empty state.
        mMicroContentAdapter.remove(mCurPosition);
        if (mMicroContentAdapter.getData().isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mStatusView.showEmpty();
        }
    }

    @Override
    public void onDeleteContentFail(String message) {
        showMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Adapter animations, playback and the pending timer are stopped. The null check covers a
        // destroy before the adapter was built.
        if (mMicroContentAdapter != null) {
            mMicroContentAdapter.stopAnimation();
        }
        releaseData();
    }

    @Override
    public Activity getContext() {
        return this;
    }

}
