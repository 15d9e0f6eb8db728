/*
 * Runs a course video page: a player fragment fills the top container, and the bottom container
 * switches between a course-detail fragment and a comment fragment. After the loading dialog
 * appears, the posted setup block reads the intent extras and asks the presenter for share
 * settings and the course intro. The presenter callbacks then store the course, rebuild the
 * comment fragment and assemble the static share bean, which both the share dialog and the
 * download path read. Two text inputs broadcast their text and send requests over tagged EventBus
 * events, and success events clear them. A floating audio bar is shown or hidden from static
 * AudioPlayerService flags, the screen mode and which bottom fragment is showing, and a one-second
 * timer keeps it updated.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.app.hubert.guide.util.ScreenUtils;
import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.eventbus.bean.CommentEvent;
import com.alnolio.pitaya.app.eventbus.bean.CommentSendSuccessEvent;
import com.alnolio.pitaya.app.eventbus.bean.InputWordEvent;
import com.alnolio.pitaya.app.eventbus.bean.KeyBoardEvent;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.eventbus.bean.MessageSendSuccessEvent;
import com.alnolio.pitaya.app.eventbus.bean.SendMessageEvent;
import com.alnolio.pitaya.app.support.SwitchListener;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AudioControlView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerVideoLiveComponent;
import com.alnolio.pitaya.di.module.VideoLiveModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.VideoLivePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.CommentFragment;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDetailBottomFragment;
import com.alnolio.pitaya.mvp.ui.fragment.VideoPlayFragment;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.work.srjy.wxapi.LoginActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class VideoLiveActivity extends MySupportActivity<VideoLivePresenter> implements VideoLiveContract.View,
        AudioView, SwitchListener, AudioControlView.playVideoConflict, CommonPopupWindow.ViewInterface {

    /**
     * Indexes into mFragments: the player fragment sits at FIRST and the course-detail fragment at
     * SECOND.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    @BindView(R.id.left_word_tv)
    TextView mLeftWordTv;
    @BindView(R.id.et_message_input2)
    EditText mEtMessageInput2;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.layout_video_live_top)
    AutoFrameLayout mLayoutVideoLiveTop;
    /**
     * Static, so the last share bean built by any instance stays visible after that instance is
     * gone. setUpShareBean replaces it, and addToDownload reads it.
     */
    public static WechatShareBean shareBean;
    public CourseIntroResponse mCourseIntroResponse;

    private VideoPlayFragment mVideoLiveFragment;
    private String mCourseId;

    /**
     * Both slots are filled by initFragments; swith uses the SECOND slot as the detail side of the
     * toggle.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];
    private VideoDetailBottomFragment mBottomFragment;
    @BindView(R.id.comment_count_ll)
    AutoLinearLayout mCommentCountLl;
    private CommentFragment mCommentFragment;
    @BindView(R.id.view_Bottom)
    View mViewBottom;
    /**
     * Becomes true after a refresh event and is passed to the detail fragment on every later intro
     * load; no shown code sets it back.
     */
    private boolean mIsRefresh;
    private SystemVariableResponse mSystemVariableResponse;
    private BottomDialog mShareDialog;
    @BindView(R.id.layout_video_bottom)
    AutoFrameLayout mLayoutComment;
    @BindView(R.id.audio_control_view)
    public AudioControlView mAudioControlView;
    @BindView(R.id.message_et)
    EditText mMessageInput;
    @BindView(R.id.rl_message)
    public AutoLinearLayout mRlMessage;
    private CommonPopupWindow mPopupWindow;
    private boolean mHasDownloadTask;
    public String mDownloadUrl;
    /**
     * Set by dealDownloadUrl from a local database lookup; download shows a toast instead of
     * queuing when it is true.
     */
    public boolean mIsDownloaded;
    private int mDownloadDuration;
    public CourseBean mCourseDetail;
    private Disposable mSubscription;
    private String mCourseName;
    /**
     * Comes from the COURSE_HAVE_IT extra; a value of 1 forces the loaded course's haveIt to 1,
     * which download requires before it will queue anything.
     */
    private int isHaveIt;
    private boolean mFromAd;
    /**
     * Becomes true the first time the user toggles the bottom area. onResume combines it with
     * mChange to keep the audio bar hidden while comments are showing.
     */
    private boolean mIsSwitchClick = false;
    /**
     * True while the comment fragment, not the detail fragment, is showing in the bottom
     * container.
     */
    private boolean mChange = false;
    private String mLessionName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with modules that receive this activity as the view, then
        // injects the activity's dependencies, including the presenter used in initData.
        DaggerVideoLiveComponent
                .builder()
                .appComponent(appComponent)
                .videoLiveModule(new VideoLiveModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_video_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog stays up until onLoadCourseIntroSuccess or onLoadCourseIntroFail calls
        // hideLoading.
        showLoading();
        FrameLayout content = findViewById(android.R.id.content);
        // post queues the setup on the main thread so it runs after initData returns. Everything
        // inside depends on bound views and on the course id read here.
        content.post(() -> {
            mFromAd = getIntent().getBooleanExtra("FROM_AD", false);
            isHaveIt = getIntent().getIntExtra("COURSE_HAVE_IT", 0);
            // Must run before the two presenter calls because both pass mCourseId; if the extra is
            // missing, null is passed.
            initXG();
            mPresenter.getShareInfoFromServer(mCourseId);
            mPresenter.getCourseIntro(mCourseId);
            dealKeyboard();
            // The intro callback writes to mBottomFragment and mVideoLiveFragment, which are
            // created here in the same posted block.
            initFragments();
            initListener();
            initShareDialog();
            mAudioControlView.setPlayVideoConflict(this);
            mAudioControlView.findViewById(R.id.close_fl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAudioControlView.stopPlay();
                    // The static flag is read by setAudioVisibility and onResume, so the bar stays
                    // hidden on those paths once the user closes it.
                    AudioPlayerService.mIsClosed = true;
                    mAudioControlView.setVisibility(View.GONE);
                }
            });
        });
    }

    private void initXG() {
        // The intent is read only while no id is set, so an id that is already present is kept.
        if (mCourseId == null)
            mCourseId = getIntent().getStringExtra("courseId");
    }

    public void switchPopWindow(View view) {
        // Toggles the popup: a tap while it is showing dismisses it, and any other tap builds a
        // new one.
        if (mPopupWindow != null && mPopupWindow.isShowing())
            mPopupWindow.dismiss();
        else {
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_column_catalog)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            // The x offset is minus a quarter of the screen width; on a 1080-pixel-wide screen the
            // popup is shifted 270 pixels left of the anchor.
            mPopupWindow.showAsDropDown(view, -ScreenUtils.getScreenWidth(this) / 4, 0);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Popup builder callback with the inflated catalog layout; both items dismiss the popup
        // before acting.
        view.findViewById(R.id.item_share_app).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            mShareDialog.show();
        });
        view.findViewById(R.id.item_download_more).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            download();
        });
    }

    /**
     * Checks run in this order: login, then ownership, then Wi-Fi, then whether the URL is already
     * recorded. mCourseDetail must already be set by a successful intro load, and mDownloadUrl by
     * dealDownloadUrl.
     */
    public void download() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (mCourseDetail.haveIt == 1) {
                if (DeviceUtils.isWifiOpen(this))
                    if (mIsDownloaded)
                        ArmsUtils.makeText(VideoLiveActivity.this, getString(R.string.label_download_in_list));
                    else
                        addToDownload();
                else
                    new AlertView.Builder()
                            .setTitle(getString(R.string.label_tips))
                            .setStyle(AlertView.Style.Alert)
                            .setMessage(getString(R.string.tips_is_use_mobile_net))
                            .setContext(VideoLiveActivity.this)
                            .setOthers(new String[]{
                                    getString(R.string.label_cancel),
                                    getString(R.string.label_right)
                            })
                            .setOnItemClickListener((o, position) -> {
                                // Position 1 is the second entry given to setOthers (label_right),
                                // so only that button continues to the download.
                                if (position == 1)
                                    if (mIsDownloaded)
                                        ArmsUtils.makeText(VideoLiveActivity.this, getString(R.string.label_download_in_list));
                                    else
                                        addToDownload();
                            }).build().show();
            } else
                ArmsUtils.makeText(VideoLiveActivity.this, getString(R.string.label_please_buy_2));
        } else LoginActivity.openWXEntryActivity(this);
    }

    /**
     * Copies cover, name and teacher from the loaded course, and URL and duration from
     * dealDownloadUrl, into a DownloadBean; duration is stored as a string.
     */
    private void addToDownload() {
        mHasDownloadTask = false;
        DownloadBean downloadBean = new DownloadBean();
        downloadBean.courseCover = mCourseDetail.cover;
        downloadBean.courseName = mCourseDetail.courseName;
        downloadBean.downloadUrl = mDownloadUrl;
        downloadBean.downloadDuration = String.valueOf(mDownloadDuration);
        downloadBean.teacherName = mCourseDetail.teacher.teacherName;
        // The task is queued only once a share bean exists. Its name is first overwritten with the
        // course name so the stored share data matches this course.
        if (shareBean != null) {
            shareBean.setName(mCourseName);
            VideoDownloadTasksManager.getImpl().addTaskAndStartWithShare(this, downloadBean, shareBean, UnicornDataHelper.isUnicornUser(this));
        }
        ArmsUtils.makeText(this, getString(R.string.tips_already_add_to_download_list));
    }

    private void initShareDialog() {
        // Built once per activity and shown on demand. The two share targets differ only in the
        // first argument to wechatShare.
        mShareDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, dialog) -> {
                    View weChart = view.findViewById(R.id.rl_share_wechat);
                    weChart.setOnClickListener((v) -> {
                        dialog.dismiss();
                        MobclickAgentUtils.trackShareCourse(VideoLiveActivity.this, mCourseId, mCourseName, getTeahcerName(), ArmsUtils.getString(VideoLiveActivity.this, R.string.sa_share_course_wechat));
                        // Tracking has already fired; the share itself is skipped until share
                        // settings have arrived from either presenter callback.
                        if (mSystemVariableResponse == null) return;
                        // 0: share to a WeChat chat session
                        mPresenter.wechatShare(
                                0,
                                mSystemVariableResponse.SHARE_COURSE_URL_SRJY + mCourseId,
                                mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY,
                                mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY,
                                mCourseName);

                    });

                    View friends = view.findViewById(R.id.rl_share_wechat_friends);
                    friends.setOnClickListener((v) -> {
                        dialog.dismiss();
                        MobclickAgentUtils.trackShareCourse(VideoLiveActivity.this, mCourseId, mCourseName, getTeahcerName(), ArmsUtils.getString(VideoLiveActivity.this, R.string.sa_share_course_friends));
                        if (mSystemVariableResponse == null) return;
                        // 1: share to WeChat moments
                        mPresenter.wechatShare(
                                1,
                                mSystemVariableResponse.SHARE_COURSE_URL_SRJY + mCourseId,
                                mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY,
                                mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY,
                                mCourseName);
                    });
                    view.findViewById(R.id.cancel).setOnClickListener((v) -> dialog.dismiss());
                })
                .setLayoutRes(R.layout.dialog_share_bottom);
    }

    private String getTeahcerName() {
        // Null-safe teacher name for analytics, which may run before the intro has loaded.
        return mCourseDetail != null && mCourseDetail.teacher != null ? mCourseDetail.teacher.teacherName : null;
    }

    private void initListener() {
        // Enables submit only for non-empty text, caps the text at 300 characters, updates the
        // counter and broadcasts the trimmed text.
        mEtMessageInput2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int size = s.length();
                if (size > 0) {
                    mSubmit.setBackgroundResource(R.drawable.shape_rectangle_orange);
                    mSubmit.setClickable(true);
                } else {
                    mSubmit.setBackgroundResource(R.drawable.shape_rectangle_orange_transparent);
                    mSubmit.setClickable(false);
                }

                // Example: pasting text that reaches 305 characters, with the cursor at 305, keeps
                // the first 300 characters. The cursor end is then clamped to 300, because setText
                // resets the selection.
                if (size > 300) {
                    int selEndIndex = Selection.getSelectionEnd(s);
                    String str = s.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 300);
                    // setText re-enters afterTextChanged with 300 characters, which is not over
                    // the limit, so the nesting stops after one level. The event is posted by both
                    // the inner and the outer pass.
                    mEtMessageInput2.setText(newStr);
                    Editable newEditable = mEtMessageInput2.getText();
                    //新字符串的长度
                    int newLen = newEditable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = newEditable.length();
                    }
                    Selection.setSelection(newEditable, selEndIndex);
                }
                // Uses the field's current text, so the counter reflects any truncation, for
                // example 300/300.
                mLeftWordTv.setText(mEtMessageInput2.getText().toString().length() + "/300");
                // Both inputs post to the same tag. The second value, COMMENT here and MESSAGE for
                // the message box, tells subscribers which box the text came from.
                EventBus.getDefault().post(new InputWordEvent(mEtMessageInput2.getText().toString().trim(),InputWordEvent.COMMENT), "KEYBOARD_EVENT_INPUTWORDS");
            }
        });

        mMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EventBus.getDefault().post(new InputWordEvent(mMessageInput.getText().toString().trim(),InputWordEvent.MESSAGE), "KEYBOARD_EVENT_INPUTWORDS");
            }
        });
    }

    /**
     * Sizes the spacer below the inputs to the part of the root view hidden by the soft keyboard,
     * so the input row sits above it.
     */
    private void dealKeyboard() {
        FrameLayout content = findViewById(android.R.id.content);
        final View mRootContainer = content.getChildAt(0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBottom.getLayoutParams();

        mRootContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int rootHeight = mRootContainer.getHeight();
            Rect r = new Rect();
            if (Build.VERSION.SDK_INT >= 3) {
                mRootContainer.getWindowVisibleDisplayFrame(r);
            }
            // Example: root 1920, visible frame top 72 and bottom 1100, so the visible height is
            // 1028 and the spacer is 1920-1028-72=820. With a 120-pixel audio bar showing it is
            // 700.
            if (mAudioControlView.getVisibility() == View.VISIBLE)
                params.height = rootHeight - (r.bottom - r.top) - r.top - mAudioControlView.getHeight();
            else
                params.height = rootHeight - (r.bottom - r.top) - r.top;

            mViewBottom.setLayoutParams(params);
        });
    }

    private void initFragments() {
        mVideoLiveFragment = VideoPlayFragment.newInstance();
        mFragments[FIRST] = mVideoLiveFragment;
        mBottomFragment = VideoDetailBottomFragment.newInstance();
        mFragments[SECOND] = mBottomFragment;
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // replace puts the player in the top container and the detail fragment in the bottom one;
        // the comment fragment is added later by onLoadCourseIntroSuccess or switchContent.
        beginTransaction.replace(R.id.layout_video_live_top, mVideoLiveFragment);
        beginTransaction.replace(R.id.layout_video_bottom, mBottomFragment);
        beginTransaction.commit();
        // Lets the detail fragment call onSwitch to toggle the bottom area.
        mBottomFragment.setSwitchListener(this);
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
        // Throws NullPointerException on null before the snackbar is shown.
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

    /**
     * Runs on the first load and again after each refresh event. Each run replaces the stored
     * course and builds a new comment fragment from the response.
     */
    @Override
    public void onLoadCourseIntroSuccess(boolean isPlay, CourseIntroResponse response) {
        mCourseDetail = response.course;
        mCourseIntroResponse = response;
        // Applied after mCourseDetail is assigned, and it writes the same course object, so
        // download sees haveIt 1.
        if (isHaveIt == 1)
            mCourseIntroResponse.course.haveIt = 1;
        mCourseName = response.course.courseName;
        mBottomFragment.setData(response, mIsRefresh);
        CommentFragment oldCommentFragment = mCommentFragment;
        mCommentFragment = CommentFragment.newInstance(response);
        mCommentFragment.setSwitchListener(this);
        // The old fragment is removed only if it was added. The new one is added now only while
        // comments are showing; otherwise switchContent adds it when the user toggles.
        // commitAllowingStateLoss does not throw if state was already saved.
        if (oldCommentFragment != null && oldCommentFragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().remove(oldCommentFragment);
            if (mChange)
                transaction.add(R.id.layout_video_bottom, mCommentFragment);
            transaction.commitAllowingStateLoss();
        }
        mVideoLiveFragment.setRightClickImg(R.mipmap.icon_video_share);
        // One of the two calls that can complete the share bean; it needs mCourseName, which is
        // set above.
        setUpShareBean();
        hideLoading();
    }

    /**
     * Keeps .flv and .mp4 URLs as they are. Otherwise the last two dot segments are replaced, so
     * abc.f20.m3u8 becomes abc.f30.mp4. The URL must contain a dot, or substring gets -1 and
     * throws.
     */
    public void dealDownloadUrl(String url, int duration, String lessionName) {
        String suffix = url.substring(url.lastIndexOf("."));
        if (suffix.equals(".flv") || suffix.equals(".mp4"))
            mDownloadUrl = url;
        else {
            String preffx = url.substring(0, url.lastIndexOf("."));
            // String.replace changes every occurrence of the segment pair, not only the one at the
            // end.
            mDownloadUrl = url.replace(preffx.substring(preffx.lastIndexOf(".")) + suffix, ".f30.mp4");
        }
        mDownloadDuration = duration;
        mLessionName = lessionName;
        // Recomputed for each new URL, so switching lessons updates the already-downloaded state.
        mIsDownloaded = judgeIsDownloaded(mDownloadUrl);
    }

    /**
     * Queries the local database for a VideoDownload row matching both URL and current username;
     * returns false without querying when logged out.
     */
    public boolean judgeIsDownloaded(String dowloadUrl) {
        if (CurUserInfoCache.isAlreadyLogin())
            return DataSupport.where("url=? and userId=?", dowloadUrl, CurUserInfoCache.username).find(VideoDownload.class).size() > 0;
        else
            return false;
    }

    public void showShare(View v) {
        mShareDialog.show();
    }

    @Override
    public void onLoadCourseIntroFail(String errorMsg) {
        hideLoading();
    }

    @Override
    public void onShareWxInfoSuccess(String link, String title, String subtitle, SystemVariableResponse systemVariableResponse) {
        mSystemVariableResponse = systemVariableResponse;
        String username = CurUserInfoCache.username;
        mSystemVariableResponse.SHARE_COURSE_URL_SRJY = mSystemVariableResponse.SHARE_COURSE_URL_SRJY.replace("{userId}", TextUtils.isEmpty(username) ? "" : username);
        setUpShareBean();
    }

    /**
     * Creates the settings object if needed and fills URL, title template and subtitle. The
     * {nickname} and {courseName} placeholders are left for setUpShareBean to fill.
     */
    @Override
    public void getShareInfoSuccess(String link) {
        if (mSystemVariableResponse == null) mSystemVariableResponse = new SystemVariableResponse();
        String username = CurUserInfoCache.username;
        mSystemVariableResponse.SHARE_COURSE_URL_SRJY = link.replace("{userId}", TextUtils.isEmpty(username) ? "" : username);
        mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY = "{nickname}向你推荐了{courseName}";
        mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY = getString(R.string.hint_wx_share_content);
        setUpShareBean();
    }

    /**
     * Course name and share settings arrive from separate requests in either order, so both
     * callbacks call this, and it builds the bean only once both are present. The nickname falls
     * back to label_me.
     */
    private void setUpShareBean() {
        if (mCourseName != null && mSystemVariableResponse != null) {
            shareBean = new WechatShareBean();
            shareBean.setLink(mSystemVariableResponse.SHARE_COURSE_URL_SRJY + mCourseId);
            String nickName = CurUserInfoCache.nickname;
            String title = mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY.replace("{nickname}", TextUtils.isEmpty(nickName) ? getString(R.string.label_me) : nickName).replace("{courseName}", TextUtils.isEmpty(mCourseName) ? "" : mCourseName);
            shareBean.setTitle(title);
            shareBean.setSubTitle(mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY);
            shareBean.setCourseName(mCourseName);
        }
    }

    /**
     * Toggles the bottom container between detail and comments and flips mChange. It does nothing
     * before the first intro load, apart from setting mIsSwitchClick.
     */
    public void swith() {
        mIsSwitchClick = true;
        if (mCommentFragment == null || mFragments[SECOND] == null) return;
        if (mChange) {
            switchContent(mCommentFragment, (Fragment) mFragments[SECOND]);
            setAudioVisibility();
        } else {
            switchContent((Fragment) mFragments[SECOND], mCommentFragment);
            // The audio bar is hidden while comments are showing and restored from the service
            // flags when switching back.
            mAudioControlView.setVisibility(View.GONE);
        }
        mChange = !mChange;
    }

    /*
     * fragment的切换
     * */
    private void switchContent(Fragment from, Fragment to) {
        // The outgoing fragment is hidden rather than removed, so it keeps its state. The target
        // is added the first time and shown afterwards; the animations apply only to operations
        // added after setCustomAnimations.
        if (!to.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(from).setCustomAnimations(R.anim.enter_anim_bottom, R.anim.exit_anim_bottom).add(R.id.layout_video_bottom, to).commit();
        } else {
            getSupportFragmentManager().beginTransaction().hide(from).setCustomAnimations(R.anim.enter_anim_bottom, R.anim.exit_anim_bottom).show(to).commit();
        }
    }

    @Override
    public void onSwitch() {
        swith();
    }

    /**
     * Clears the message box once the message-send success event arrives.
     */
    @Subscriber(tag = "MESSAGE_SEND_SUCCESS")
    public void onMessageSendSuccess(MessageSendSuccessEvent event) {
        mMessageInput.setText("");
    }

    /**
     * Clears the comment box once the comment success event arrives.
     */
    @Subscriber(tag = "COMMENT_SUCCESS")
    public void onCommmentSuccess(CommentSendSuccessEvent event) {
        mEtMessageInput2.setText("");
    }

    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent event) {
        // Reloads the intro with the refresh flag, which also rebuilds the comment fragment and
        // the share bean.
        mIsRefresh = true;
        mPresenter.getCourseIntro(mCourseId);
    }

    @OnClick({R.id.submit})
    public void onComment(View view) {
        KeyboardUtil.hideKeyboard(view);
        // Only broadcasts the trimmed text on COMMENT_EVENT; the sending is left to whichever
        // subscriber listens on that tag.
        EventBus.getDefault().post(new CommentEvent(mEtMessageInput2.getText().toString().trim()), "COMMENT_EVENT");
    }

    @OnClick(R.id.send)
    public void onSend(View view) {
        KeyboardUtil.hideKeyboard(view);
        // Same pattern as onComment, for the message box on the MESSAGE_SEND tag.
        EventBus.getDefault().post(new SendMessageEvent(mMessageInput.getText().toString().trim()), "MESSAGE_SEND");
    }

    @Subscriber(tag = "KEYBOARD_EVENT")
    public void onKeyboardChange(KeyBoardEvent event) {
        // Only COMMENT events are handled; others are ignored. Showing swaps the comment area for
        // the input row and the spacer, and hiding swaps them back.
        if (event.getType() == KeyBoardEvent.COMMENT) {
            if (event.isShow()) {
                mCommentCountLl.setVisibility(View.VISIBLE);
                mViewBottom.setVisibility(View.VISIBLE);
                mLayoutComment.setVisibility(View.GONE);
                mEtMessageInput2.requestFocus();
            } else {
                mCommentCountLl.setVisibility(View.GONE);
                mViewBottom.setVisibility(View.GONE);
                mLayoutComment.setVisibility(View.VISIBLE);
                mEtMessageInput2.clearFocus();
            }
        }
    }

    /**
     * Hides the message row together with the keyboard spacer and drops focus from its input.
     */
    public void hideMessageBar() {
        mRlMessage.setVisibility(View.GONE);
        mViewBottom.setVisibility(View.GONE);
        mMessageInput.clearFocus();
    }

    /**
     * Shows the row and spacer and focuses the input.
     */
    public void showMessageBar() {
        mRlMessage.setVisibility(View.VISIBLE);
        mViewBottom.setVisibility(View.VISIBLE);
        mMessageInput.requestFocus();
    }

    public void setOnlineNum(long onlineNum) {
        // Adds 999 to the reported count before passing it to the player, so 0 displays as 999.
        mVideoLiveFragment.setOnlineNum(onlineNum + 999);
    }

    /**
     * Full screen hides both the audio bar and the message bar.
     */
    public void onFullScreen() {
        mAudioControlView.setVisibility(View.GONE);
        hideMessageBar();
    }

    public void pausePlay() {
        if (mVideoLiveFragment != null)
            mVideoLiveFragment.onPausePlay();
    }

    public void onSmallScreen() {
        // Restores the audio bar from the service flags, then broadcasts VIDEO_SMALL_SCREEN for
        // other listeners.
        setAudioVisibility();
        EventBus.getDefault().post(new Object(), "VIDEO_SMALL_SCREEN");
    }

    private void setAudioVisibility() {
        // Visible only while the service is running and the user has not closed the bar.
        if (AudioPlayerService.isServiceOn && !AudioPlayerService.mIsClosed)
            mAudioControlView.setVisibility(View.VISIBLE);
        else
            mAudioControlView.setVisibility(View.GONE);
    }

    public boolean isPlaying() {
        if (mVideoLiveFragment != null) return mVideoLiveFragment.isPlaying();
        return false;
    }

    public void setNoPlayDefaultUI(int bg_img_res) {
        mVideoLiveFragment.setNoPlayDefaultUI(bg_img_res);
    }

    public void setLookOrRecordListPlay(List<PlaybackBean> recordList, String url, String coverImg, String progressSaveUrl, int recodeId, String courseTitle) {
        mVideoLiveFragment.setLookOrRecordListPlay(recordList, url, coverImg, progressSaveUrl, recodeId, mCourseId, courseTitle);
    }

    public void setLookOrRecordListNoPlay(List<PlaybackBean> recordList, String url, String coverImg, int bg_img_res, String courseTitle) {
        mVideoLiveFragment.setLookOrRecordListNoPlay(recordList, url, coverImg, bg_img_res, mCourseId, courseTitle);
    }

    public void setLiveUrl(String url, String coverImg, int bg_img_res) {
        mVideoLiveFragment.setupLiveVideoUrl(url, coverImg, bg_img_res, mCourseId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only course audio gets the bar; other service types hide it.
        if (AudioPlayerService.type == AudioPlayerService.COURSE_AUDIO) {
            if (AudioPlayerService.isServiceOn && !AudioPlayerService.mIsClosed) {
                mAudioControlView.bindAudioService();
                if (mVideoLiveFragment != null) {
                    if (mVideoLiveFragment.isFullScreen())
                        onFullScreen();
                    else
                        onSmallScreen();
                } else
                    mAudioControlView.setVisibility(View.VISIBLE);
                timerToUpdateUI();
                // Runs after onSmallScreen may have shown the bar, so comments showing after a
                // toggle still leaves it hidden.
                if (mIsSwitchClick && mChange)
                    mAudioControlView.setVisibility(View.GONE);
            }
        } else {
            mAudioControlView.setVisibility(View.GONE);
        }
    }

    /**
     * Ticks immediately and then every second on the main thread, and is disposed with the
     * activity lifecycle. Each call subscribes a new timer, and both onResume and onStartPlay call
     * it.
     */
    private void timerToUpdateUI() {
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if (mAudioControlView != null)
                        mAudioControlView.setUpViews(this);
                });
    }

    @Override
    public void onBackPressed() {
        // The first back press only leaves full screen. A later one releases the video view,
        // finishes, and goes home when the page was opened from an ad.
        if (mVideoLiveFragment.isFullScreen()) {
            mVideoLiveFragment.setFullScreen(false);
            mVideoLiveFragment.onSmallScreen();
        } else {
            mVideoLiveFragment.destroyVideoView();
            super.onBackPressed();
            if (mFromAd)
                navToPersonalOrUnicornHomeActivity();
        }
    }

    /*
     * 跳转到首页
     * */
    private void navToPersonalOrUnicornHomeActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity in the task and
        // clears the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        VideoDownloadTasksManager.getImpl().onDestroy();
        // A true value on this tag is posted on every destroy; what it triggers is up to its
        // subscribers.
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
        super.onDestroy();
    }

    /**
     * Returns the message bar's height, not the activity's.
     */
    public int getHeight() {
        return mRlMessage.getHeight();
    }

    /**
     * Height of the top container that holds the player.
     */
    public int getVideoHeight() {
        return mLayoutVideoLiveTop.getHeight();
    }

    @Override
    public void onStartPlay() {
        // Starting playback starts another refresh timer for the audio bar.
        timerToUpdateUI();
    }

    @Override
    public void onAllCompletePlay() {
        // Refreshes the audio bar once when playback finishes.
        mAudioControlView.setUpViews(this);
    }

    @Override
    public void onLast() {
        mAudioControlView.setUpViews(this);
    }

    @Override
    public void onNext() {
        // Guarded against a null bar, unlike onLast and onAllCompletePlay.
        if (mAudioControlView != null)
            mAudioControlView.setUpViews(this);
    }
}
