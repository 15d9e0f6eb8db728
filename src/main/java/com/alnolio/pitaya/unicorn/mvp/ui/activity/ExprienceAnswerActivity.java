/*
 * Walks a user through a task's questions one page at a time and collects answers as either typed
 * text or recorded audio. Each page is fetched by index, and onListSuccess shows its saved answers
 * and picks which of the previous, next and publish buttons appear. The buttons set mCurPageType
 * and then call uploadContent, which may save through the presenter; onSaveSuccess hands off to
 * handleSaveSuccess, which changes page, appends a recording or finishes the task. A finished
 * recording runs a chain of callbacks: upload info, then a temporary token, then the storage
 * upload, then a completion report, and finally a save. mCurPage, mCurPageType and mListBean are
 * the state all these steps share.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rw.keyboardlistener.KeyboardUtils;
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
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.unicorn.di.component.DaggerExprienceAnswerComponent;
import com.alnolio.pitaya.unicorn.di.module.ExprienceAnswerModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateExprienceParams;
import com.alnolio.pitaya.unicorn.mvp.presenter.ExprienceAnswerPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceAudioAdapter;
import com.alnolio.pitaya.unicorn.utils.CosServiceConfig;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.audio.AudioRecordButton;
import unicorn.wmzx.com.unicornlib.audio.MediaManager;
import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * Path the router uses to open this screen, with the fields marked Autowired filled from the
 * extras.
 */
@Route(path = "/study/ExprienceAnswerActivity")
public class ExprienceAnswerActivity extends MySupportActivity<ExprienceAnswerPresenter> implements ExprienceAnswerContract.View, UpdateAvatorContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.et_title)
    EditText mTitleEditText;
    @BindView(R.id.layout_text_answer)
    LinearLayout mTextAnswerLayout;
    @BindView(R.id.et_content)
    EditText mEditText;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_bottom_tool)
    ViewGroup mBottomTool;
    @BindView(R.id.iv_record)
    AudioRecordButton mAudioRecordButton;
    @BindView(R.id.tv_later_page)
    TextView mLaterPage;
    @BindView(R.id.tv_preview_page)
    TextView mPreviewPage;
    @BindView(R.id.tv_publish)
    TextView mPublish;
    @BindView(R.id.ll_title_layout)
    ViewGroup mTitleLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.iv_question)
    ImageView mQuestionIcon;


    @Autowired
    String title;
    @Autowired
    String name;
    @Autowired
    boolean isTextType;
    @Autowired
    boolean isJustWatch;
    @Autowired
    String taskId;

    /**
     * Holds the last page response so that isFinishPage can read its total.
     */
    private MineExperienceBean mMineExperienceBean;
    /**
     * Question shown on the current page; it stays null until the first page loads, which
     * uploadContent and back navigation both check.
     */
    private MineExperienceBean.ExperienceListBean mListBean;
    private AlertView mAlertView;
    /**
     * Path and whole-second length of the last recording, set when recording finishes and read
     * later by the upload chain.
     */
    private String mLocalPath;
    private int mRecordSecond;
    private UploadInfoBean mUploadInfoBean;
    private TempTokenBean mTempTokenBean;
    private Disposable mSubscription;
    /**
     * Result of the last completed upload; the voice branch of uploadContent needs it to be set.
     */
    private UploadCompleteBean mUploadCompleteBean;
    /**
     * Id of the saved text answer taken from a save response; it is cleared on every page change.
     */
    private String answerId;
    private QMUIDialog mDeleteDialog;
    /**
     * Adapter position of the last tapped row, used by playback reset, the delete dialog and row
     * removal.
     */
    private int mCurPlayPosition;
    private int lastPosition;
    private ExprienceAnswerBean mCurPlayingBean;

    @Inject
    ExperienceAudioAdapter mExperienceAudioAdapter;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    UpdateAvatorPresenter mCosPresenter;

    private List<ExprienceAnswerBean> mAnswerBeanList = new ArrayList<>();
    /**
     * These values pick what handleSaveSuccess does once a save finishes; the field starts as
     * PAGE_TYPE_AUDIO.
     */
    private static final int PAGE_TYPE_PREVIEW = 0;
    private static final int PAGE_TYPE_LATER = 1;
    private static final int PAGE_TYPE_PUBLISH = 2;
    private static final int PAGE_TYPE_AUDIO = 3;
    /**
     * Answer built by the latest uploadContent; after a voice save it gets the server id and is
     * appended to the list.
     */
    private ExprienceAnswerBean uploadBean;
    private int mCurPage; // 当前页
    private int mCurPageType = PAGE_TYPE_AUDIO; // 当前操作类型
    /**
     * While true, leaving an editable text page saves first; the save callbacks set it false so
     * that the second back press really leaves.
     */
    private boolean needSaveData = true;

    /**
     * Builds one component with both modules so that each presenter gets this activity as its
     * view, and fills the Inject fields before they are used.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExprienceAnswerComponent.builder()
                .appComponent(appComponent)
                .exprienceAnswerModule(new ExprienceAnswerModule(this))
                .updateAvatorModule(new UpdateAvatorModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exprience_answer;
    }

    /**
     * Layout runs before the listeners and the first fetch, and mCurPage starts at 0, so the first
     * page is requested.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initLayout();
        initListeners();
        mPresenter.getExtrationQusetion(taskId, mCurPage);
    }

    /**
     * Runs on playback completion: after 500 ms it stops the seek bar and marks the row at
     * mCurPlayPosition as not playing. Any earlier pending reset is disposed first, so at most one
     * reset is ever waiting.
     */
    private void scheduleLayout() {
        unSubscribe(mSubscription);
        mSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    mExperienceAudioAdapter.stopSeekBarUpdate();
                    mCurPlayingBean.playing = false;
                    mExperienceAudioAdapter.setData(mCurPlayPosition, mCurPlayingBean);
                });
    }


    /**
     * Stops playback, drops any pending reset and halts the seek bar; it is called before leaving
     * an audio page and again on destroy.
     */
    public void releaseData() {
        MediaManager.release();
        unSubscribe(mSubscription);
        if (mExperienceAudioAdapter != null) {
            mExperienceAudioAdapter.stopSeekBarUpdate();
        }
    }


    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mExperienceAudioAdapter);
    }

    private void initListeners() {
        mExperienceAudioAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Position and bean are captured before the switch so that both the play branch and
            // the delete branch use the tapped row.
            mCurPlayPosition = position;
            mCurPlayingBean = mExperienceAudioAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_play_audio:
                    if (lastPosition != position) {
                        mExperienceAudioAdapter.resetAdapter();
                    }
                    lastPosition = position;
                    // Playback is released in both branches, so tapping a playing row stops it and
                    // tapping another row replaces the current sound.
                    MediaManager.release();
                    if (mCurPlayingBean.playing) {
                        mCurPlayingBean.playing = false;
                        mExperienceAudioAdapter.setData(position, mCurPlayingBean);
                        mExperienceAudioAdapter.stopSeekBarUpdate();
                    } else {
                        mCurPlayingBean.playing = true;
                        mExperienceAudioAdapter.setData(position, mCurPlayingBean);
                        mExperienceAudioAdapter.scheduleSeekBarUpdate();
                        MediaManager.playSound(mCurPlayingBean.resourceUrl, mediaPlayer -> scheduleLayout());
                    }
                    break;
                case R.id.tv_delete_or_send:
                    showDeleteTipsDialog();
                    break;
                default:
                    break;
            }
        });

        // When the keyboard shows, the bottom tool row is hidden and the text area loses its
        // bottom margin; when it hides, a 49 dp margin comes back along with the row.
        KeyboardUtils.addKeyboardToggleListener(this, isShow -> {
            RelativeLayout.LayoutParams layoutParams;
            layoutParams = (RelativeLayout.LayoutParams) mTextAnswerLayout.getLayoutParams();
            if (isShow) {
                mBottomTool.setVisibility(View.GONE);
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, QMUIDisplayHelper.dp2px(this, 49));
                mBottomTool.setVisibility(View.VISIBLE);
            }
            mTextAnswerLayout.setLayoutParams(layoutParams);
        });
        // Retry reloads the same page index.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.getExtrationQusetion(taskId, mCurPage);
        });

        mAudioRecordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                mLocalPath = filePath;
                // Seconds are floored, so 12.7 becomes 12; this value goes to both the upload
                // report and the saved answer.
                mRecordSecond = (int) Math.floor(seconds);
                showLoading();
                mCosPresenter.queryUploadInfo("LOCAL_AUDIO", FileUtils.getFileExtension(filePath));
            }

            @Override
            public void needPermission() {
                mPresenter.askForAudioPermission(false);
            }

            @Override
            public void isRecording() {
                // Setting PAGE_TYPE_AUDIO here makes the uploadContent call at the end of the
                // upload chain save the recording rather than act as page navigation.
                mCurPageType = PAGE_TYPE_AUDIO;
                mAudioRecordButton.setImageResource(R.mipmap.icon_audio_recoding);
            }

            @Override
            public boolean isNoAnyCourse() {
                return false;
            }

            @Override
            public void isNoRecording() {
                mAudioRecordButton.setImageResource(R.mipmap.icon_record_audio);
            }

            @Override
            public void canNotRecord() {
            }
        });
    }

    /**
     * The dialog is built once and reused. Confirming reads the row at mCurPlayPosition at that
     * moment and asks the server to delete it; the row is removed only in onDeleteContentSuccess.
     */
    private void showDeleteTipsDialog() {
        if (mDeleteDialog == null) {
            mDeleteDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.user_exit_login_title).setMessage(R.string.study_right_to_delete_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm, (dialog, index) -> {
                        ExprienceAnswerBean item = mExperienceAudioAdapter.getData().get(mCurPlayPosition);
                        mPresenter.deleteQuestionAnswer(item.answerId);
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2);
        }
        mDeleteDialog.show();
    }

    /**
     * The title field prefers the title extra and falls back to name. The cursor goes to the
     * trimmed length, so for "abc " it lands after "c". Read-only mode disables the inputs, and
     * audio mode swaps the text area for the recording list before asking for the microphone.
     */
    private void initLayout() {
        if (!TextUtils.isEmpty(title)) {
            mTitleEditText.setText(title);
            mTitleEditText.setSelection(title.trim().length());
        } else if (!TextUtils.isEmpty(name)) {
            mTitleEditText.setText(name);
            mTitleEditText.setSelection(name.trim().length());
        }
        if (isJustWatch) {
            mTitleEditText.setEnabled(false);
        }
        if (isTextType) {
            if (isJustWatch) {
                mEditText.setEnabled(false);
            }
        } else {
            if (isJustWatch) {
                mAudioRecordButton.setVisibility(View.GONE);
                mExperienceAudioAdapter.setJustWatch(true);
            } else {
                mAudioRecordButton.setVisibility(View.VISIBLE);
            }
            initRecyclerView();
            mRecyclerView.setVisibility(View.VISIBLE);
            mTextAnswerLayout.setVisibility(View.GONE);
            mAudioRecordButton.setMaxRecordTime(180);
            mPresenter.askForAudioPermission(true);
        }
    }

    private void initTopbar() {
        // The back arrow goes through onBackPressedSupport so that the text auto-save also applies
        // to it.
        mTopBar.addLeftBackImageButton().setOnClickListener(onBackView -> onBackPressedSupport());
        mTopBar.setTitle("分享详情");
    }

    /**
     * Each navigation button only sets the page type and then saves through uploadContent, while
     * the question icon just hides the keyboard.
     */
    @OnClick({R.id.iv_question, R.id.tv_preview_page, R.id.tv_later_page, R.id.tv_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_question:
                KeyboardUtil.hideKeyboard(mEditText);
                break;
            case R.id.tv_preview_page:
                mCurPageType = PAGE_TYPE_PREVIEW;
                showLoading();
                uploadContent(false);
                break;
            case R.id.tv_later_page:
                mCurPageType = PAGE_TYPE_LATER;
                showLoading();
                uploadContent(false);

                break;
            case R.id.tv_publish:
                mCurPageType = PAGE_TYPE_PUBLISH;
                showLoading();
                uploadContent(false);
                break;
        }
    }

    /**
     * Saves only text pages and freshly recorded voice answers. On audio pages the navigation
     * buttons skip saving, because each recording was already saved when its upload finished.
     * Read-only mode goes straight to navigation.
     */
    private void uploadContent(boolean needExit) {
        if (mListBean == null) {
            showMessage("请等待数据加载完成");
            return;
        }
        if (!isTextType) {
            releaseData();
        }
        if (isJustWatch) {
            handleSaveSuccess();
            return;
        }
        if (isTextType || mCurPageType == PAGE_TYPE_AUDIO) {
            // 文字的字段开始准备
            UpdateExprienceParams params = new UpdateExprienceParams();
            params.questionId = mListBean.questionId;
            params.taskId = taskId;
            params.title = mTitleEditText.getText().toString().trim();
            List<ExprienceAnswerBean> list = new ArrayList<>();
            uploadBean = new ExprienceAnswerBean();

            if (isTextType) {
                uploadBean.answer = mEditText.getText().toString().trim();
                if (mListBean.textAnswers != null && !mListBean.textAnswers.isEmpty()) {
                    // Carries the id of the page's existing text answer, if it has one, into the
                    // save.
                    uploadBean.answerId = mListBean.textAnswers.get(0).answerId;
                }
                list.add(uploadBean);
                params.setTextAnswers(list);
            } else {
                // 语音的字段
                uploadBean.answer = mUploadCompleteBean.fileId;
                uploadBean.resourceUrl = mUploadCompleteBean.previewUrl;
                uploadBean.answerId = answerId;
                uploadBean.duration = mRecordSecond;
                list.add(uploadBean);
                params.setVoiceAnswers(list);
            }
            // needExit is passed back unchanged in onSaveSuccess or onSaveFail, where it decides
            // whether to leave the screen.
            mPresenter.saveQuestionAnswer(params, needExit);
        } else {
            handleSaveSuccess();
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

    /**
     * Hides the loading dialog first, so every failure callback that shows a message also clears
     * the dialog.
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
    public Activity getContext() {
        return this;
    }

    @Override
    public void getAudioPremission(boolean hasPermission) {
        // 已经有录音权限
        mAudioRecordButton.setHasRecordPromission(true);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Button index 1 opens the app's settings page; index 0 only closes the alert.
     */
    @Override
    public void showAlertView(String msg) {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(msg)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    if (position == 1) SystemUtils.startAppSettings(this);
                })
                .build();
        mAlertView.show();
    }

    @Override
    public void onListSuccess(MineExperienceBean response) {
        mMineExperienceBean = response;
        mStatusView.showContent();
        // With an empty list, mListBean and the inputs keep their previous values.
        if (!response.list.isEmpty()) {
            // 从列表中取第一个
            mListBean = response.list.get(0);
            // Same list object as the bean's voiceAnswers when present, so later add and clear
            // calls change the bean's list too.
            mAnswerBeanList = mListBean.voiceAnswers != null ? mListBean.voiceAnswers : new ArrayList<>();
            // 题目封面信息的更新
            GlideArms.with(this)
                    .load(mListBean.previewUrl)
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .into(mQuestionIcon);
            setUIData();
        }

        // 判断按钮，
        // 如果到末尾页; （总页数-当前页数）
        if (isFinishPage()) {
            mLaterPage.setVisibility(View.GONE);
            if (isJustWatch) {
                mPublish.setVisibility(View.GONE);
            } else {
                mPublish.setVisibility(View.VISIBLE);
            }
            if (isFirstPage()) {
                mTitleLayout.setVisibility(View.VISIBLE);
                mPreviewPage.setVisibility(View.GONE);
            } else {
                mPreviewPage.setVisibility(View.VISIBLE);
            }
        } else {
            mLaterPage.setVisibility(View.VISIBLE);
            mPublish.setVisibility(View.GONE);
            if (isFirstPage()) {
                mPreviewPage.setVisibility(View.GONE);
            } else {
                mPreviewPage.setVisibility(View.VISIBLE);
            }
        }
        // 标题栏只在首页显示
        if (isFirstPage()) {
            mTitleLayout.setVisibility(View.VISIBLE);
        } else {
            mTitleLayout.setVisibility(View.GONE);
        }
    }

    private boolean isFirstPage() {
        return mCurPage == 0;
    }

    private boolean isFinishPage() {
        // mCurPage is zero-based, so the last index is total minus 1.
        return mCurPage + 1 == mMineExperienceBean.total;
    }

    // 回显数据
    private void setUIData() {
        if (isTextType) {
            // 文本
            if (mListBean.textAnswers == null || mListBean.textAnswers.isEmpty()) {
                return;
            }
            String answers = mListBean.textAnswers.get(0).answer;
            mEditText.setText(answers);
            mEditText.setSelection(answers.length());
        } else {
            // 语音
            if (mListBean.voiceAnswers == null || mListBean.voiceAnswers.isEmpty()) {
                return;
            }
            mExperienceAudioAdapter.setNewData(mAnswerBeanList);
            mRecyclerView.scrollToPosition(mAnswerBeanList.size() == 0 ? 0 : mAnswerBeanList.size() - 1);
        }
    }

    @Override
    public void onListFail(String msg) {
        hideLoading();
        mStatusView.showError();
        showMessage(msg);
    }

    /**
     * For voice answers the server id is written into uploadBean before handleSaveSuccess appends
     * it, so a later delete of that row can send its id.
     */
    @Override
    public void onSaveSuccess(ExprienceAnswerBean response, boolean needExit) {
        if (isTextType) {
            answerId = response.answerId;
        } else {
            uploadBean.answerId = response.answerId;
        }
        if (needExit) {
            needSaveData = false;
            onBackPressedSupport();
        } else {
            handleSaveSuccess();
        }
    }

    /**
     * On previous or next it clears the inputs and reloads at the new index. On audio it appends
     * the new recording and scrolls to it. Any other type means publish, which finishes the task
     * using the current title.
     */
    private void handleSaveSuccess() {
        if (mCurPageType == PAGE_TYPE_PREVIEW) {
            // 上一页
            answerId = null;
            mCurPage--;
            clearContent();
            requestData();
        } else if (mCurPageType == PAGE_TYPE_LATER) {
            // 下一页
            answerId = null;
            mCurPage++;
            clearContent();
            requestData();
        } else if (mCurPageType == PAGE_TYPE_AUDIO) {
            // 语音添加
            hideLoading();
            mAnswerBeanList.add(uploadBean);
            // 回显
            mExperienceAudioAdapter.setNewData(mAnswerBeanList);
            // 定位到最后一行
            mRecyclerView.scrollToPosition(mExperienceAudioAdapter.getItemCount() - 1);
        } else {
            // 发布的的时候
            showLoading();
            mPresenter.finishTask(mListBean.taskId, mTitleEditText.getText().toString().trim());
        }
    }

    /**
     * The loading dialog is swapped for the status view's loading state during the reload.
     */
    private void requestData() {
        hideLoading();
        mStatusView.showLoading();
        mPresenter.getExtrationQusetion(taskId, mCurPage);
    }

    private void clearContent() {
        if (isTextType) {
            mEditText.setText("");
        } else {
            mAnswerBeanList.clear();
            mExperienceAudioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With needExit the screen still closes after showing the error, even though the answer was
     * not saved.
     */
    @Override
    public void onSaveFail(String message, boolean needExit) {
        showMessage(message);
        if (needExit) {
            needSaveData = false;
            onBackPressedSupport();
        }
    }

    @Override
    public void onPublishSuccess() {
        showMessage("提交成功");
        needSaveData = false;
        onBackPressedSupport();
    }

    @Override
    public void onUpdateFileSuccess(BaseResponse response) {

    }

    /**
     * Removes the row that the delete dialog targeted.
     */
    @Override
    public void onDeleteContentSuccess(BaseResponse response) {
        mExperienceAudioAdapter.remove(mCurPlayPosition);
    }

    @Override
    public void onDeleteContentFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onPublishFail(String message) {
        showMessage(message);
    }

    /**
     * Second step of the upload chain: a temporary token is requested for the upload id that was
     * just returned.
     */
    @Override
    public void onQueryUploadParamsSuccess(UploadInfoBean response) {
        mUploadInfoBean = response;
        mCosPresenter.queryTempToken(mUploadInfoBean.uploadId);
    }

    @Override
    public void onQueryTempTokenSuccess(TempTokenBean response) {
        mTempTokenBean = response;
        startCosFileUpload();
    }

    /**
     * Puts the local recording into the bucket and key given by the upload info, using the
     * temporary token. On success it reports the duration and file name so the server can finish
     * the upload. On failure it shows the client error, or the service error when there is no
     * client error.
     */
    private void startCosFileUpload() {
        CosServiceConfig instance = CosServiceConfig.getInstance(this, mUploadInfoBean, mTempTokenBean);
        PutObjectRequest request = new PutObjectRequest(mUploadInfoBean.bucketName, mUploadInfoBean.key, mLocalPath);
        instance.cosXmlService.putObjectAsync(request, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                mCosPresenter.uploadComplete(mRecordSecond, FileUtils.getFileName(mLocalPath), 0, 0, mUploadInfoBean.uploadId);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException
                    e, CosXmlServiceException e1) {
                if (e == null) {
                    showMessage(e1.getMessage());
                } else {
                    showMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * mCurPageType is still PAGE_TYPE_AUDIO from isRecording, so uploadContent saves this
     * recording as a voice answer.
     */
    @Override
    public void onUploadCompleteSuccess(UploadCompleteBean response) {
        mUploadCompleteBean = response;
        showLoading();
        uploadContent(false);
    }

    @Override
    public void onnQueryUploadParamsFail(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onQueryTempTokenFail(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onUploadCompleteFail(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onUpdateFileFail(String errorMsg) {
        showMessage(errorMsg);
    }

    /**
     * The first back press on an editable, loaded text page saves with needExit set. The save
     * callbacks then clear needSaveData and call this method again, which posts the list-refresh
     * event and closes the screen with a slide animation.
     */
    @Override
    public void onBackPressedSupport() {
        if (needSaveData && isTextType && !isJustWatch && mListBean != null) {
            showLoadingDialog("正在保存数据...");
            uploadContent(true);
        } else {
            EventBus.getDefault().post("", "TAG_REFRESH_EXPRIENCE_LIST");
            super.onBackPressedSupport();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all keyboard toggle listeners, then stops the adapter's animation and releases
        // any audio.
        KeyboardUtils.removeAllKeyboardToggleListeners();
        if (mExperienceAudioAdapter != null) {
            mExperienceAudioAdapter.stopAnimation();
        }
        releaseData();
    }
}
