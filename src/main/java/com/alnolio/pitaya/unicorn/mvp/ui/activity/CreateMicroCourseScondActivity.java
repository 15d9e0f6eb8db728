/*
 * Screen for recording and arranging the content items of a micro lesson. A top fragment, built
 * from the course id and lesson list, handles text and image sending, and the list below shows the
 * selected lesson's items fetched from the server. Two presenters report back here. The main one
 * loads lessons, creates and deletes items and asks for the microphone permission. The upload
 * presenter drives each recorded clip through upload info, a temporary token, a Tencent COS put
 * and an upload-complete call before the item is created. Fields such as mCurPosition,
 * mContentBean, mLocalPath, mRecordSecond and params carry state between these asynchronous
 * callbacks.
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
import com.alnolio.pitaya.unicorn.di.component.DaggerCreateMicroCourseScondComponent;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseScondPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroContentAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.CreateMicroCourseTopFragment;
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

@Route(path = "/study/CreateMicroCourseScondActivity")
public class CreateMicroCourseScondActivity extends MySupportActivity<CreateMicroCourseScondPresenter>
    implements CreateMicroCourseScondContract.View, UpdateAvatorContract.View {

  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;
  @BindView(R.id.iv_wave)
  AudioRecordButton mWaveView;
  @BindView(R.id.waveview_one)
  WaveView mWaveViewOne;
  @BindView(R.id.waveview_two)
  WaveView mWaveViewTwo;
  @BindView(R.id.iv_send_audio)
  ImageView mSendAudio;
  @BindView(R.id.iv_send_image)
  ImageView mSendImage;
  @BindView(R.id.iv_send_text)
  ImageView mSendText;
  @BindView(R.id.et_input_content)
  EditText mSendEdit;
  @BindView(R.id.tv_send_text)
  TextView mSendTextButton;
  @BindView(R.id.rl_root_view)
  ViewGroup mRootView;
  @BindView(R.id.status_view)
  MultipleStatusView mStatusView;

  @Inject
  RxPermissions mRxPermissions;
  @Inject
  UpdateAvatorPresenter mCosPresenter;

  /**
   * Filled from the launch Intent by the routing injector; an absent or empty lesson list makes
   * isCanEdit false and the screen opens on its empty state.
   */
  @Autowired
  String mCourseId;
  @Autowired
  ArrayList<MicroLessonBean> mMicroLessonBeanList;

  private AlertView mAlertView;
  private CreateMicroCourseTopFragment mCreateMicroCourseTopFragment;
  private MicroContentAdapter mMicroContentAdapter;
  /**
   * Backing list handed to the adapter in initRecyclerView; each successful lesson load replaces
   * it with the server's list.
   */
  private List<MicroContentBean> mContentBeanList =  new ArrayList<>();
  /**
   * Adapter position of the last tapped item. The delete dialog, the delete success callback and
   * the delayed playback reset all read it, so a later tap retargets them.
   */
  private int mCurPosition ;
  private MicroContentBean mContentBean ;
  private UploadInfoBean mUploadInfoBean ;
  private TempTokenBean mTempTokenBean;
  private PutObjectRequest mPutObjectRequest;
  private String mLocalPath ;
  private Disposable mSubscription ;
  /**
   * Position of the item whose audio was last toggled, starting at 0; tapping a different item
   * resets the adapter's play state first.
   */
  private int lastPosition ;
  /**
   * Whole seconds of the last recording, kept until onCreateContentSuccess builds the new item.
   */
  private int mRecordSecond ;
  private QMUIDialog mDialog;
  private QMUIDialog mDeleteDialog;
  private CosServiceConfig mCosServiceConfig ;
  /**
   * Parameters of the pending audio item, set in onUploadCompleteSuccess and read back in
   * onCreateContentSuccess for the new item's index and file id.
   */
  private CreateMicroContentParams params;

  private String mLessonId;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Both modules receive this activity as their view, so mPresenter and mCosPresenter each call
    // back into the methods below; the build also injects mRxPermissions and mCosPresenter.
    DaggerCreateMicroCourseScondComponent
        .builder()
        .appComponent(appComponent)
        .createMicroCourseScondModule(new CreateMicroCourseScondModule(this))
        .updateAvatorModule(new UpdateAvatorModule(this)).build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_create_micro_course_scond;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The fragment is created from the routed fields, so this must run after injection has filled
    // them.
    mCreateMicroCourseTopFragment = CreateMicroCourseTopFragment.newInstance(mCourseId, mMicroLessonBeanList);
    mPresenter.askForAudioPermission(true);
    loadRootFragment(R.id.fl_top_layout,mCreateMicroCourseTopFragment);
    // The adapter is built before initListeners because the item click listener is attached to it.
    initRecyclerView();
    initListeners();
    // The first lesson is loaded only when at least one lesson exists; its id is kept so that
    // retry can reload it.
    if (isCanEdit()) {
      MicroLessonBean microLessonBean = mMicroLessonBeanList.get(0);
      mLessonId = microLessonBean.lessonId;
      queryMicroLessonInfo(mLessonId);
    } else {
      mStatusView.showEmpty();
    }
  }

  public void queryMicroLessonInfo(String lessonId) {
    // Stops playback and any pending reset before switching lessons. It then shows loading with
    // the list hidden and emptied until onQueryLessonInfoSuccess or onQueryLessonInfoFail answers.
    releaseData();
    mLessonId = lessonId;
    mStatusView.showLoading();
    mRecyclerView.setVisibility(View.GONE);
    clearAdapter();
    mPresenter.queryMicroLessonInfo(mLessonId);
  }

  private void scheduleLayout() {
    // Cancelling the previous timer leaves at most one pending reset.
    unSubscribe(mSubscription);
    // Fires 200 ms after playback completes. It stops the seek bar and clears the playing flag of
    // whichever item mCurPosition and mContentBean name at the moment it fires.
    mSubscription = Observable.timer(200, TimeUnit.MILLISECONDS)
        .compose(DefaultTransformer.io_main())
        .subscribe(aLong -> {
          mMicroContentAdapter.stopSeekBarUpdate();
          mContentBean.playing = false;
          mMicroContentAdapter.setData(mCurPosition,mContentBean);
        });
  }

  public void clearAdapter() {
    mContentBeanList.clear();
    mMicroContentAdapter.notifyDataSetChanged();
  }

  public boolean isCanEdit() {
    return mMicroLessonBeanList != null && mMicroLessonBeanList.size() > 0;
  }

  private void initRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    mMicroContentAdapter = new MicroContentAdapter(mContentBeanList);
    mMicroContentAdapter.setAvator(CurUserInfoCache.avatar);
    mRecyclerView.setAdapter(mMicroContentAdapter);
  }

  private void initListeners() {
    mWaveView.setAudioFinishRecorderListener(new AudioRecordButton.AudioRecorderListener() {
      @Override
      public void onFinished(float second, String path) {
        mLocalPath = path;
        // Floor, not round: a 3.7 s clip is stored as 3 seconds.
        mRecordSecond = (int) Math.floor(second);
        showLoading();
        // Starts the upload chain; the answer arrives in onQueryUploadParamsSuccess.
        mCosPresenter.queryUploadInfo("LOCAL_AUDIO",FileUtils.getFileExtension(path));
      }

      @Override
      public void needPermission() {
        mPresenter.askForAudioPermission(false);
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
        showTipsDialog();
      }

      @Override
      public boolean isNoAnyCourse() {
        return mCreateMicroCourseTopFragment.isNoAnyCourse();
      }
    });
    // Returning true consumes every editor action, not only send; send itself is blocked with the
    // tips dialog while there is no course.
    mSendEdit.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEND) {
        if (mCreateMicroCourseTopFragment.isNoAnyCourse()){
          showTipsDialog();
        }else {
          sendTextContent(v.getText().toString().trim());
        }
      }
      return true;
    });
    mMicroContentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // The tapped position and item are stored before dispatch so the delete dialog and the
      // delayed playback reset can reach them later.
      mCurPosition = position;
      mContentBean = mMicroContentAdapter.getItem(mCurPosition);
      switch (view.getId()){
        case R.id.tv_delete_or_send :
          showDeleteTipsDialog();
          break;
          case R.id.iv_micro_image :

              break;
        case R.id.iv_play_audio :
          // Tapping a different item resets the adapter's play state before this one toggles.
          if (lastPosition != position){
            mMicroContentAdapter.resetAdapter();
          }
          lastPosition = position;
          // Any current sound is released first, so a tap on a playing item stops it and a tap on
          // another item replaces it.
          MediaManager.release();
            if (mContentBean.playing) {
            mContentBean.playing = false;
            mMicroContentAdapter.setData(mCurPosition,mContentBean);
              mMicroContentAdapter.stopSeekBarUpdate();
          }else {
            mContentBean.playing = true;
            mMicroContentAdapter.setData(mCurPosition,mContentBean);
              mMicroContentAdapter.scheduleSeekBarUpdate();
            // The completion callback schedules the delayed reset that clears the playing flag.
            MediaManager.playSound(mContentBean.url,mediaPlayer -> scheduleLayout());
          }
          break;
      }
    });
    // Retry reloads the last requested lesson id.
    mStatusView.setOnRetryClickListener( view -> queryMicroLessonInfo(mLessonId));
  }

  private void sendTextContent(String text) {
    // Text that is empty after trimming is ignored. Otherwise the fragment sends it at the next
    // item index, e.g. 5 when the last item's index is 4.
    if (!TextUtils.isEmpty(text)){
      KeyboardUtil.hideKeyboard(mSendEdit);
      mCreateMicroCourseTopFragment.sendText(text,getCurItemPosition());
    }
  }

  @OnClick({R.id.iv_send_audio,R.id.iv_send_image,R.id.iv_send_text,R.id.tv_send_text})
  public void onClick(View view){
    // Each of these buttons is blocked with the tips dialog until a course exists.
    if (mCreateMicroCourseTopFragment.isNoAnyCourse()){
      showTipsDialog();
      return;
    }
    switch (view.getId()){
      case R.id.iv_send_audio :
        // The fade transition must begin before the visibility changes below so that they animate.
        // This branch switches to voice mode: the text input hides and the recorder shows.
        TransitionManager.beginDelayedTransition(mRootView,new Fade());
        mSendEdit.clearFocus();
        mSendEdit.setVisibility(View.GONE);
        mSendAudio.setVisibility(View.GONE);
        mSendTextButton.setVisibility(View.GONE);

        mWaveView.setVisibility(View.VISIBLE);
        mSendImage.setVisibility(View.VISIBLE);
        mSendText.setVisibility(View.VISIBLE);
        KeyboardUtil.hideKeyboard(mSendEdit);
        break;
      case R.id.iv_send_text :
        // Reverse of voice mode: the text input and send button show, the recorder hides, and the
        // field is focused so the keyboard can rise.
        TransitionManager.beginDelayedTransition(mRootView,new Fade());
        mSendEdit.setVisibility(View.VISIBLE);
        mSendAudio.setVisibility(View.VISIBLE);
        mSendTextButton.setVisibility(View.VISIBLE);

        mWaveView.setVisibility(View.GONE);
        mSendText.setVisibility(View.GONE);
        mSendImage.setVisibility(View.GONE);

        mSendEdit.requestFocus();
        KeyboardUtil.showKeyboard(mSendEdit);
        break;
        case R.id.iv_send_image :
          mCreateMicroCourseTopFragment.setImageState(CreateMicroCourseTopFragment.ImageState.SEND);
          break;

      case R.id.tv_send_text :
        sendTextContent(mSendEdit.getText().toString().trim());
        break;
    }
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
    // Because the loading dialog is hidden here, every failure callback routed through showMessage
    // also ends the loading state.
    hideLoading();
    ToastUtil.showShort(getApplicationContext(),message);
  }

  @Override
  public Activity getContext() {
    return this;
  }
  @Override
  public void onBackPressedSupport() {
    // RESULT_OK is set on every back press, before finishing, so the caller sees it whether or not
    // anything was added.
    setResult(Activity.RESULT_OK);
    super.onBackPressedSupport();
    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {

  }

  @Override
  public void killMyself() {

  }

  private void showTipsDialog() {
    // Built once and then reused. It cannot be cancelled, so only its two actions close it, and
    // the second also opens the fragment's gallery.
    if (mDialog == null){
      mDialog = new QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.user_exit_login_title)
          .setMessage(R.string.study_no_any_course).setCanceledOnTouchOutside(false)
          .setCancelable(false).addAction(R.string.public_cancel,(dialog, index) -> {
            dialog.dismiss();
          }).addAction(R.string.public_add_course,(dialog, index) -> {
            mCreateMicroCourseTopFragment.openGallery();
            dialog.dismiss();
          }).create(R.style.public_DialogTheme2);
    }
    mDialog.show();
  }

  private void showDeleteTipsDialog() {
    if (mDeleteDialog == null){
      mDeleteDialog = new QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.user_exit_login_title)
          .setMessage(R.string.study_right_to_delete_content).setCanceledOnTouchOutside(false)
          .setCancelable(false).addAction(R.string.public_cancel,(dialog, index) -> {
            dialog.dismiss();
          }).addAction(R.string.public_comfirm,(dialog, index) -> {
            // Deletes the item at mCurPosition, the position recorded by the last item click;
            // onDeleteContentSuccess removes that same position.
            mPresenter.deleteMicroContent(mMicroContentAdapter.getData().get(mCurPosition).itemId);
            dialog.dismiss();
          }).create(R.style.public_DialogTheme2);
    }
    mDeleteDialog.show();
  }

  public int getCurItemPosition() {
    // Next index for a new item: 0 for an empty list, otherwise the last item's index plus one,
    // e.g. last index 4 gives 5.
    if (mMicroContentAdapter.getData().isEmpty()){
      return 0;
    }
    return mMicroContentAdapter.getItem(mMicroContentAdapter.getItemCount() - 1).index + 1;
  }

  public void sendContentSuccess(MicroContentBean contentBean) {
    showRecyclerView();
    mMicroContentAdapter.addData(contentBean);
    // Scrolls to the appended item at the end.
    mRecyclerView.scrollToPosition(mMicroContentAdapter.getItemCount() - 1);
  }

  public void sendTextSuccess(MicroContentBean contentBean) {
    showRecyclerView();
    mMicroContentAdapter.addData(contentBean);
    mRecyclerView.scrollToPosition(mMicroContentAdapter.getItemCount() - 1);
    // Unlike sendContentSuccess, this also clears the input after the text is appended.
    mSendEdit.setText("");
  }

  @Override
  public void getAudioPremission(boolean hasPermission) {
    mWaveView.setHasRecordPromission(true);
  }

  private void startWaveAnimation() {
    mWaveViewOne.startAnimation();
    mWaveViewTwo.startAnimation();
  }

  private void stopWaveAnimation() {
    mWaveViewOne.stopAnimation();
    mWaveViewTwo.stopAnimation();
  }

  @Override
  public RxPermissions getRxPermissions() {
    return mRxPermissions;
  }

  @Override
  public void showAlertView(String message) {
    // A new dialog is built on every call. Its first option takes no action, and its second opens
    // this app's system settings page.
    mAlertView = new AlertView.Builder()
        .setTitle(getString(R.string.label_tips))
        .setStyle(AlertView.Style.Alert)
        .setMessage(message)
        .setContext(this)
        .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
        .setOnItemClickListener((Object o, int position) -> {
          switch (position){
            case 0 : // 取消
              break;
            case 1:  // 去设置
              SystemUtils.startAppSettings(CreateMicroCourseScondActivity.this);
              break;
          }
        })
        .build();
    mAlertView.show();
  }

  @Override
  public void onQueryLessonInfoFail(String msg) {
    mStatusView.showError();
    showMessage(msg);
  }

  @Override
  public void onQueryLessonInfoSuccess(MicroSendInfoBean microSendInfoBean) {
    // The server's list replaces mContentBeanList and goes to the adapter; an empty list shows the
    // empty state.
    mContentBeanList = microSendInfoBean.lessonContent;
    mMicroContentAdapter.setNewData(mContentBeanList);
    if (mContentBeanList.isEmpty()){
      mStatusView.showEmpty();
    }else {
      showRecyclerView();
      // Scrolls to the last item, e.g. position 2 for three items.
      mRecyclerView.scrollToPosition(mContentBeanList.size() == 0 ? 0 : mContentBeanList.size() - 1);
    }
  }

  private void showRecyclerView() {
    mRecyclerView.setVisibility(View.VISIBLE);
    mStatusView.showContent();
  }

  @Override
  public void onCreateContentSuccess(MicroLessonBean lessonBean) {
    // The new audio item draws on three sources: ids and url from the server reply, index and file
    // id from params, and duration from mRecordSecond. Those fields must therefore still hold this
    // upload's values.
    MicroContentBean contentBean = new MicroContentBean();
    contentBean.mediaType = "AUDIO";
    contentBean.itemId = lessonBean.itemId;
    contentBean.index = params.index;
    contentBean.fileId = params.fileId;
    contentBean.duration = mRecordSecond;
    contentBean.url = lessonBean.url;
    sendContentSuccess(contentBean);
  }

  @Override
  public void onCreateContentFail(String msg) {
    showMessage(msg);
  }

  @Override
  public void onDeleteContentSuccess(BaseResponse microLessonBean) {
    // Removes the position captured at item click; if the list becomes empty, it hides and the
    // empty state shows.
    mMicroContentAdapter.remove(mCurPosition);
    if (mMicroContentAdapter.getData().isEmpty()){
      mRecyclerView.setVisibility(View.GONE);
      mStatusView.showEmpty();
    }
  }

  @Override
  public void onDeleteContentFail(String msg) {
    showMessage(msg);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The adapter may be null if destruction comes before initData built it; releaseData applies
    // the same check.
    if (mMicroContentAdapter != null) mMicroContentAdapter.stopAnimation();
    releaseData();
  }

  public void releaseData() {
    // Shared by lesson switching and onDestroy: stops sound, cancels the pending reset and stops
    // seek bar updates.
    MediaManager.release();
    unSubscribe(mSubscription);
    if (mMicroContentAdapter != null) {
      mMicroContentAdapter.stopSeekBarUpdate();
    }
  }

  private void startCosFileUpload() {
    // Builds the COS client from the upload info and temporary token saved by the two earlier
    // callbacks, then puts the recorded file at the bucket and key the server supplied.
    mCosServiceConfig = CosServiceConfig.getInstance(this,mUploadInfoBean,mTempTokenBean);
    mPutObjectRequest = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mLocalPath);
    mCosServiceConfig.cosXmlService.putObjectAsync(mPutObjectRequest, new CosXmlResultListener() {
      @Override
      public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        // On success the server is told the upload finished, with the recorded seconds, the file
        // name and the upload id.
        mCosPresenter.uploadComplete(mRecordSecond,FileUtils.getFileName(mLocalPath),0,0,mUploadInfoBean.uploadId);
      }

      @Override
      public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // Shows the client exception's message when there is one, otherwise the service
        // exception's.
        if (clientException == null){
          showMessage(serviceException.getMessage());
        }else {
          showMessage(clientException.getMessage());
        }
      }
    });
  }

  //*************************************** 腾讯云上传 ****************************************//
  @Override
  public void onQueryUploadParamsSuccess(UploadInfoBean infoBean) {
    // Second step: keeps the upload info for the later put and asks for a temporary token with its
    // upload id.
    mUploadInfoBean  = infoBean;
    mCosPresenter.queryTempToken(mUploadInfoBean.uploadId);
  }

  @Override
  public void onQueryTempTokenSuccess(TempTokenBean bean) {
    // Third step: with the info and token both stored, the file upload starts.
    mTempTokenBean = bean;
    startCosFileUpload();
  }

  @Override
  public void onUploadCompleteSuccess(UploadCompleteBean uploadCompleteBean) {
    // Last step: the loading dialog shows again, and the fragment builds the item parameters from
    // the uploaded file id and the next index. They are stored in params for
    // onCreateContentSuccess.
    showLoading();
    params = mCreateMicroCourseTopFragment.getSendAudioContent(uploadCompleteBean.fileId,getCurItemPosition());
    mPresenter.createMicroContent(params);
  }

  @Override
  public void onUpdateFileSuccess(BaseResponse response) {

  }

  @Override
  public void onnQueryUploadParamsFail(String msg) {
    showMessage(msg);
  }

  @Override
  public void onQueryTempTokenFail(String msg) {
    showMessage(msg);
  }

  @Override
  public void onUploadCompleteFail(String msg) {
    showMessage(msg);
  }

  @Override
  public void onUpdateFileFail(String msg) {
    showMessage(msg);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

  }
}
