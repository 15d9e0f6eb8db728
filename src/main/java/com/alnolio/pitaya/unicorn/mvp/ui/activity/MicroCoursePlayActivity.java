/*
 * Shows one micro course. It loads base info by courseId, fills the header, the lesson pager and
 * the score, praise and comment counts, and then loads the selected lesson's content rows into the
 * RecyclerView. Audio rows play one at a time through MediaManager: a timer writes the playback
 * position into the row, and finishing a clip moves on to the next audio row. A video course with
 * a first-lesson url plays it in a MicroPlayFragment in the top frame. For other courses, a
 * one-second counter adds up visible viewing time, and saveCacheData stores it as a
 * StudyProgressCache on each page change and on stop.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.liyi.viewer.ImageViewerUtil;
import com.liyi.viewer.ViewData;
import com.liyi.viewer.widget.ImageViewer;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.ui.fragment.VideoPlayerFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerMicroCoursePlayComponent;
import com.alnolio.pitaya.unicorn.di.module.MicroCoursePlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueDataHelper;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroPageAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroPlayAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MicroPlayFragment;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.audio.MediaManager;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.AutoQMUILinearLayout;

/**
 * 微课资源详情页
 */
@Route(path = "/study/MicroCoursePlayActivity")
public class MicroCoursePlayActivity extends MySupportActivity<MicroCoursePlayPresenter> implements MicroCoursePlayContract.View, VideoPlayerFragment.ScreenChangeListener {

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.ar_top)
    AutoRelativeLayout mArTop;
    @BindView(R.id.tv_title)
    TextView mTvTitleView;
    @BindView(R.id.tv_right)
    TextView mTvRightView;
    @BindView(R.id.tv_current_page)
    TextView mTvCurrentPage;
    @BindView(R.id.tv_totol_page)
    TextView mTvTotolPage;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.iv_comment_icon)
    ImageView mCommentIcon;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCount;
    @BindView(R.id.tv_publish_time)
    TextView mTvPublishTime;
    @BindView(R.id.tv_detail_content)
    TextView mTvDetailContent;
    @BindView(R.id.view_empty_layout)
    View mViewEmptyLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_content)
    AutoFrameLayout mLayoutContent;
    @BindView(R.id.ll_micro_view)
    AutoLinearLayout mLlMicroView;
    @BindView(R.id.viewpager)
    QMUIViewPager mViewPager;
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    /**
     * 图片预览
     */
    @BindView(R.id.imagePreview)
    ImageViewer mImageViewer;


    @BindView(R.id.contentPreview)
    ImageViewer mContentViewer;

    /**
     * Filled from the route extras and passed to the base-info query and to the score request.
     */
    @Autowired
    String courseId;
    @Autowired
    String title;
    /**
     * When true, the video layout can be used, and both the viewing-time counter and progress
     * saving stay off.
     */
    @Autowired
    boolean isVideo;
    /**
     * 视频播放的view
     */
    @BindView(R.id.layout_video_live_top)
    AutoFrameLayout mLayoutTop;
    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    /**
     * 分数
     */
    @BindView(R.id.iv_score_icon)
    ImageView mScoreIcon;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    /**
     * 点赞的图标
     */
    @BindView(R.id.iv_praise_icon)
    ImageView mPraiseIcon;
    @BindView(R.id.tv_praise_count)
    TextView mPraiseCount;
    @BindView(R.id.crad_view)
    CardView mCardView;
    /**
     * When true, initData hides mCardView. This is the only place the flag is read.
     */
    @Autowired
    boolean waitPass;
    /**
     * infoBean 顶部的信息
     */
    private MicroBaseInfoBean mMicroBaseInfoBean;
    /**
     * 顶部的数据
     */
    private MicroBaseInfoBean.ScoreInfoDetail mScoreInfoDetail;
    /**
     * 具体的内容
     */
    private MicroSendInfoBean mMicroSendInfoBean;
    /**
     * 内容数据
     */
    private List<MicroContentBean> mContentBeanList = new ArrayList<>();
    /**
     * 课程列表
     */
    private List<MicroLessonBean> mMicroLessonBeans = new ArrayList<>();
    /**
     * 适配器
     */
    private MicroPageAdapter mMicroPageAdapter;
    /**
     * Starts out sharing mContentBeanList with this activity. onQueryLessonInfoSuccess then swaps
     * both for the lesson's own list, so row indices here match adapter positions.
     */
    private MicroPlayAdapter mMicroPlayAdapter;

    /**
     * Holds one ViewData per lesson, in lessonList order, giving mImageViewer the start bounds for
     * each page image.
     */
    List<ViewData> mViewList = new ArrayList<>();
    /**
     * Holds a single entry for the one content image being previewed, kept in step with
     * mImageList.
     */
    List<ViewData> mContentViewList = new ArrayList<>();
    private List<MicroContentBean> mImageList = new ArrayList<>();

    /**
     * Stays null unless a video course with a first-lesson url was loaded; onBackPressedSupport
     * checks for this.
     */
    private MicroPlayFragment mVideoLiveFragment;

    private LinearLayoutManager linearLayoutManager;
    /**
     * 音频播放的位置
     */
    private int lastPosition;
    /**
     * lastPosition is the row started most recently, and -1 means none since the lesson loaded.
     * curPosition is the row the progress task updates and where the auto-advance scan starts;
     * each lesson load sets it to 0.
     */
    private int curPosition = -1;
    /**
     * 具体播放的数据
     */
    private MicroContentBean mContentBean;
    /**
     * The pending 200 ms completion timer from scheduleLayout. It is cancelled when another row is
     * tapped and in releaseData.
     */
    private Disposable mSubscription;
    private TimerTaskManager mTimerTaskManager;
    /**
     * 图片计时
     */
    private Disposable mDisposable;
    /**
     * studyCache
     */
    private StudyProgressCache mStudyProgressCache;
    /**
     * 当前课件的下标
     */
    private int mSeeResourceIndex;
    /**
     * 评分 相关
     */
    private View mScoreContentView;
    private ScoreViewHolder mScoreViewHolder;
    private CommonPopupWindow mScoreDialog;
    /**
     * The whole-star rating most recently sent to the presenter; scoreSuccess copies it into
     * selfScore.
     */
    private int score;

    /**
     * Slot FIRST holds the video fragment once initFragments runs.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[1];
    public static final int FIRST = 0;

    /**
     * 请求码
     */
    public static final int REQUEST_CODE = 11;

    /**
     * Opens this screen for a result with REQUEST_CODE in image/audio mode, so isVideo is false.
     */
    public static void startMicroPlayActivity(Activity activity, String courseId, String title, boolean waitPass) {
        RouterHelper.getPostcardWithAnim("/study/MicroCoursePlayActivity")
                .withString("courseId", courseId)
                .withString("title", title)
                .withBoolean("isVideo", false)
                .withBoolean("waitPass", waitPass)
                .navigation(activity, REQUEST_CODE);
    }

    /**
     * Same as startMicroPlayActivity but sets isVideo to true, so the first lesson may play in the
     * video fragment.
     */
    public static void startMicroPlayActivityVideo(Activity activity, String courseId, String title, boolean waitPass) {
        RouterHelper.getPostcardWithAnim("/study/MicroCoursePlayActivity")
                .withString("courseId", courseId)
                .withString("title", title)
                .withBoolean("isVideo", true)
                .withBoolean("waitPass", waitPass)
                .navigation(activity, REQUEST_CODE);
    }

    /**
     * Builds the Dagger component, whose module gets this activity as the contract view, and
     * injects the presenter and its dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMicroCoursePlayComponent.builder()
                .appComponent(appComponent)
                .microCoursePlayModule(new MicroCoursePlayModule(this))
                .build()
                .inject(this);
    }

    /**
     * The viewing counter adds seconds only while this is true; onResume and onPause toggle it.
     */
    private boolean isActivityVisible = true;
    /**
     * Seconds counted on the current page. startCountTime and onStop reset it.
     */
    private long mWatchTime = 0;

    /**
     * The timer manager must exist before the progress task is registered, and initRecyclerView
     * must run before initListeners, because initListeners sets the listener on the adapter that
     * initRecyclerView creates.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTimerTaskManager = new TimerTaskManager();
        // Runs on each TimerTaskManager tick while scheduled. It writes MediaManager's current
        // position into the row at curPosition and refreshes only that row with a payload, so the
        // row is not fully rebound.
        mTimerTaskManager.setUpdateProgressTask(() -> {
            //实时更新时间
            if (mContentBeanList != null && mContentBeanList.size() > 0) {
                mContentBeanList.get(curPosition).progress = MediaManager.getCurPosition();
                mMicroPlayAdapter.notifyItemChanged(curPosition, "payload");
                Timber.d("音频时长：========" + MediaManager.getCurPosition());
            }
        });
        if (waitPass) {
            mCardView.setVisibility(View.GONE);
        }
        initRecyclerView();
        initAdapter();
        initListeners();
        //加载页面
        mPresenter.queryMicroBaseInfo(courseId);
        mTvTitleView.setText(title);
        // The screen width becomes the default target width of every preview ViewData.
        mScreenSize = ImageViewerUtil.getScreenSize(this);
        mImageViewer.showIndex(false);
        mContentViewer.showIndex(false);
        // The popup content is inflated once here and reused each time showScoreDialog opens it.
        initScoreView();
    }

    /**
     * Called only from onQueryBaseInfoSuccess, for a video course whose first lesson has a url.
     */
    private void initFragments() {
        mVideoLiveFragment = MicroPlayFragment.newInstance(true);
        mFragments[FIRST] = mVideoLiveFragment;
        loadRootFragment(R.id.layout_video_live_top, mVideoLiveFragment);
    }

    private void initScoreView() {
        mScoreContentView = getLayoutInflater().inflate(R.layout.dialog_score, null);
        mScoreViewHolder = new ScoreViewHolder(mScoreContentView);
        mScoreViewHolder.mScoreLayout.setRadius(QMUIDisplayHelper.dp2px(this, 8), 0x3);
        //等级与分数评价
        mScoreViewHolder.mRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // The submit button turns blue for any non-zero rating and grey at zero, so its
                // colour shows whether OnItemClick will send a score.
                QMUIRoundButtonDrawable drawableHelper = (QMUIRoundButtonDrawable) mScoreViewHolder.mButton.getBackground();
                if (rating != 0f) {
                    drawableHelper.setColor(ArmsUtils.getColor(MicroCoursePlayActivity.this, R.color.color0054A7));
                } else {
                    drawableHelper.setColor(ArmsUtils.getColor(MicroCoursePlayActivity.this, R.color.colorD8D8D8));
                }
                boolean isSet = false;
                if (mMicroBaseInfoBean != null) {
                    if (mMicroBaseInfoBean.scoreInfoDetail != null) {
                        if (mMicroBaseInfoBean.scoreInfoDetail.scoreInfoList != null && mMicroBaseInfoBean.scoreInfoDetail.scoreInfoList.size() > 0) {

                            // Checks indices from 0 up to getNumStars() minus 1, stopping at the
                            // end of the list, and shows the scoreDesc of any entry whose score
                            // equals the rating. For example, rating 3 with an entry of score 3
                            // shows that entry's text. If several match, the last one wins; if
                            // none match, the label is cleared. A missing or empty list leaves the
                            // label as it was.
                            for (int i = 0; i < mScoreViewHolder.mRatingBar.getNumStars(); i++) {
                                if (i < mMicroBaseInfoBean.scoreInfoDetail.scoreInfoList.size()) {
                                    if (rating == mMicroBaseInfoBean.scoreInfoDetail.scoreInfoList.get(i).score) {
                                        mScoreViewHolder.mLevel.setText(mMicroBaseInfoBean.scoreInfoDetail.scoreInfoList.get(i).scoreDesc);
                                        isSet = true;
                                    }
                                }
                            }
                            if (!isSet) {
                                mScoreViewHolder.mLevel.setText("");
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * 展示popWindow
     *
     * @param rootView
     */
    private void showScoreDialog(View rootView) {
        // Builds a new popup around the same content view on every call, dims the background to
        // 0.6 and shows it at the bottom of the window that holds rootView.
        mScoreDialog = new CommonPopupWindow.Builder(this)
                .setView(mScoreContentView)
                .setBackGroundLevel(0.6f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAnimBottom)
                .create();
        mScoreDialog.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 初始化点击监听
     */
    private void initListeners() {
        // An image tap previews just that row's image at index 0 of the content viewer. An audio
        // tap toggles playback for that row.
        mMicroPlayAdapter.setPlayListener(new MicroPlayAdapter.MicroPlayListener() {
            @Override
            public void onImageClick(int position, ImageView imageView, MicroContentBean contentBean) {
                dealContentViewer(position);
                watchContentImage(0, imageView);
            }

            @Override
            public void onAudioIconClick(int position, MicroContentBean contentBean) {
                onAudioClick(position, contentBean);
            }
        });
        // Retry shows the loading state and asks for the base info again; success or failure then
        // swaps the status view.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.queryMicroBaseInfo(courseId);
        });
    }

    /**
     * 音频点击
     *
     * @param position
     */
    private void onAudioClick(int position, MicroContentBean contentBean) {
        // Switching rows cancels the old row's pending completion timer and resets that row first.
        // For example, if row 2 is playing and row 5 is tapped, row 2 goes idle with progress 0,
        // and row 5 then takes the start-from-beginning branch.
        if (lastPosition != position && lastPosition != -1) {
            unSubscribe(mSubscription);
            resetLastData();
        }
        lastPosition = position;
        curPosition = position;
        mContentBean = contentBean;
        // Anything other than playing or paused, such as the idle state set by resetLastData,
        // starts the clip from the beginning.
        if (mContentBean.playStatus == MicroContentBean.AUDIO_STATUS_PLAYING) {
            //播放中
            stopSeekBarUpdate();
            mContentBean.playStatus = MicroContentBean.AUDIO_STATUS_PAUSE;
            mContentBeanList.set(position, mContentBean);
            mMicroPlayAdapter.notifyItemChanged(position, "payload");
            //暂停
            MediaManager.pause();
        } else if (mContentBean.playStatus == MicroContentBean.AUDIO_STATUS_PAUSE) {
            //暂停中
            mContentBean.playStatus = MicroContentBean.AUDIO_STATUS_PLAYING;
            mContentBeanList.set(position, mContentBean);
            mMicroPlayAdapter.notifyItemChanged(position, "payload");
            //播放中
            scheduleSeekBarUpdate();
            MediaManager.resume();
        } else {
            // Any previous player is released before the new clip starts. The progress task is
            // scheduled before playSound, and the completion callback hands off to scheduleLayout.
            MediaManager.release();
            scheduleSeekBarUpdate();
            mContentBean.playStatus = MicroContentBean.AUDIO_STATUS_PLAYING;
            mContentBeanList.set(position, mContentBean);
            mMicroPlayAdapter.notifyItemChanged(position, "payload");
            MediaManager.playSound(mContentBean.url, mp -> scheduleLayout());
        }
    }

    /**
     * 延迟200毫秒执行流程
     */
    private void scheduleLayout() {
        // Cancels any earlier pending timer and, after 200 ms, resets the finished row and moves
        // on to the next audio row.
        unSubscribe(mSubscription);
        mSubscription = Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    resetLastData();
                    onAudioPlayComplete();
                });
    }

    /**
     * 重置原来的Item
     */
    private void resetLastData() {
        // Uses the current mContentBean and lastPosition, so it must run before onAudioClick
        // reassigns them. It sets AUDIO_STATUS_IDLE and progress 0 so the row shows as stopped.
        stopSeekBarUpdate();
        if (mContentBean != null) {
            mContentBean.playStatus = MicroContentBean.AUDIO_STATUS_IDLE;
            mContentBean.progress = 0;
            mContentBeanList.set(lastPosition, mContentBean);
            mMicroPlayAdapter.notifyItemChanged(lastPosition, "payload");
        }
    }

    /**
     * 自动播放下一条音频
     */
    private void onAudioPlayComplete() {
        // Scans forward from the next row and plays the first row whose item type is AUDIO_NUM. If
        // none is left, curPosition ends equal to the list size and playback stops.
        if (curPosition + 1 < mContentBeanList.size()) {
            curPosition++;
            // For rows [audio, image, audio] with row 0 finished, curPosition goes to 1, the image
            // is skipped, and row 2 is passed to onAudioClick, which plays it because it is idle.
            while (curPosition < mContentBeanList.size()) {
                if (mContentBeanList.get(curPosition).getItemType() == MicroContentBean.AUDIO_NUM) {
                    MicroContentBean contentBean = mContentBeanList.get(curPosition);
                    onAudioClick(curPosition, contentBean);
                    return;
                }
                curPosition++;
            }
        }
    }


    /**
     * 初始化recycleView和适配器
     */
    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts on the activity's empty list and is repointed at each lesson's list
        // in onQueryLessonInfoSuccess.
        mMicroPlayAdapter = new MicroPlayAdapter(mContentBeanList, this);
        mMicroPlayAdapter.setJustWatch(true);
        mRecyclerView.setAdapter(mMicroPlayAdapter);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mMicroPageAdapter = new MicroPageAdapter(this, mMicroLessonBeans);
        // With swiping off, pages change only through the up and down arrows in onClick.
        mViewPager.setSwipeable(false);
        mViewPager.setAdapter(mMicroPageAdapter);
        mMicroPageAdapter.setPageListener(new MicroPageAdapter.PageListener() {
            @Override
            public void onItemClickListener(int position, ImageView imageView) {
                watchImage(position, imageView);
            }
        });
        // The order matters. Progress is saved while mSeeResourceIndex still points at the page
        // being left, playback is released, and only then does the index move. The content list is
        // cleared before the new lesson is queried. mWatchTime is not reset here; startCountTime
        // resets it when the new lesson's content arrives.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //切换题目时
                saveCacheData();
                releaseData();
                mSeeResourceIndex = position;
                setPageCount(position);
                showLoading();
                mContentBeanList.clear();
                mMicroPlayAdapter.notifyDataSetChanged();
                //切换
                mPresenter.queryMicroLessonInfo(mMicroLessonBeans.get(position).lessonId);
            }
        });
    }

    /**
     * Only the stored X is replaced with the tapped image's screen x. Y, width and height keep the
     * defaults from dealImageViewer.
     */
    private void watchImage(int position, ImageView planeView) {
        int[] locations = new int[2];
        planeView.getLocationOnScreen(locations);
        ViewData viewData = mViewList.get(position);
        viewData.setTargetX(locations[0]);
        mViewList.set(position, viewData);

        mImageViewer.setStartPosition(position);
        mImageViewer.setViewData(mViewList);
        mImageViewer.watch();
    }

    /**
     * Callers pass index 0, since mContentViewList holds one entry. The target bounds come from
     * the tapped view's screen location and measured size.
     */
    private void watchContentImage(int position, ImageView imageView) {
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        ViewData viewData = mContentViewList.get(position);
        viewData.setTargetX(location[0]);
        //减去标题栏和状态栏的高度
        int y = location[1] - ImageViewerUtil.dp2px(this, 46) - QMUIDisplayHelper.getStatusBarHeight(this);
        viewData.setTargetY(y);
        viewData.setTargetWidth(imageView.getMeasuredWidth());
        viewData.setTargetHeight(imageView.getMeasuredHeight());
        mContentViewList.set(position, viewData);

        mContentViewer.setStartPosition(position);
        mContentViewer.setViewData(mContentViewList);
        mContentViewer.watch();
    }

    /**
     * 设置数量
     */
    private void setPageCount(int position) {
        // Shows a 1-based page number: position 0 in a five-page adapter passes "1" and "5" to the
        // two string resources.
        mTvCurrentPage.setText(getString(R.string.study_current_page, (position + 1) + ""));
        mTvTotolPage.setText(getString(R.string.study_total_page, mMicroPageAdapter.getCount() + ""));

    }

    @OnClick({R.id.iv_back, R.id.rl_comment_layout, R.id.iv_down_page, R.id.iv_up_page, R.id.rl_praise_layout, R.id.tv_right, R.id.view_empty_layout, R.id.rl_score_layout, R.id.tv_close_dialog})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.rl_comment_layout:
                RouterHelper.getPostcardWithAnim("/course/MicroCourseCommentListActivity")
                        .withString("courseCode", mMicroBaseInfoBean.courseId)
                        .withBoolean("canShowKeyboard", false)
                        .navigation(this);
                break;
            case R.id.iv_down_page:
                // Stays on the last page; for example, with four pages and current item 3, nothing
                // happens. The up arrow likewise stays on page 0.
                if (mViewPager.getCurrentItem() != mMicroPageAdapter.getCount() - 1)
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                break;
            case R.id.iv_up_page:
                if (mViewPager.getCurrentItem() != 0)
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                break;
            case R.id.rl_score_layout:
                //评分  1表示已评分，0表示未评分
                if (mMicroBaseInfoBean.scoreInfoDetail.isScore == 1) {
                    showMessage(getString(R.string.toast_score));
                } else {
                    showScoreDialog(v);
                }
                break;
            case R.id.rl_praise_layout:
                //点赞 1表示已点赞，0表示未点赞
                if (mScoreInfoDetail != null && mScoreInfoDetail.isApprove == 1) {
                    showMessage(getString(R.string.toast_praised));
                } else {
                    mPresenter.parise(mMicroBaseInfoBean.courseId, "APPROVE");
                }
                break;
            // All three ids toggle the info panel; this covers opening it, closing it and tapping
            // its empty area.
            case R.id.tv_close_dialog:
            case R.id.tv_right:
            case R.id.view_empty_layout:
                togglDialogLayout();
                break;
            default:
                break;
        }
    }

    /**
     * 展示窗口
     */
    private void togglDialogLayout() {
        // The panel and the right-hand text always end up with opposite visibility, and the change
        // is animated through mRootView.
        TransitionManager.beginDelayedTransition(mRootView);
        if (mLlMicroView.getVisibility() == View.VISIBLE) {
            mTvRightView.setVisibility(View.VISIBLE);
            mLlMicroView.setVisibility(View.GONE);
        } else {
            mTvRightView.setVisibility(View.GONE);
            mLlMicroView.setVisibility(View.VISIBLE);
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_micro_course_play;
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open info panel, then leaves landscape through the video fragment,
        // and only otherwise finishes with the slide-out animation.
        if (mLlMicroView != null && mLlMicroView.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(mRootView, new Fade());
            mTvRightView.setVisibility(View.VISIBLE);
            mLlMicroView.setVisibility(View.GONE);
        } else if (mVideoLiveFragment != null && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mVideoLiveFragment.onScreenTurn();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    public void onBackClick() {
        // In landscape the fragment turns the screen back; otherwise this behaves like the back
        // key.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mVideoLiveFragment.onScreenTurn();
        } else {
            onBackPressedSupport();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both results are computed before they are combined, so each viewer sees every key event
        // even if the other consumed it.
        boolean b1 = mImageViewer.onKeyDown(keyCode, event);
        boolean b2 = mContentViewer.onKeyDown(keyCode, event);
        return b1 || b2 || super.onKeyDown(keyCode, event);
    }

    /**
     * 释放播放资源
     */
    public void releaseData() {
        // Stops the player, the pending completion timer and the progress task. The adapter check
        // works because the adapter exists only after initData has created mTimerTaskManager.
        MediaManager.release();
        unSubscribe(mSubscription);
        if (mMicroPlayAdapter != null) {
            stopSeekBarUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the viewing counter, then posts true on the upload tag before the activity is torn
        // down.
        unSubscribe(mDisposable);
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
        super.onDestroy();
        if (mMicroPlayAdapter != null) {
            mMicroPlayAdapter.stopAnimation();
        }
        releaseData();
    }

    @Override
    public void onQueryBaseInfoFail(String message) {
        hideLoading();
        // The error view offers the retry set up in initListeners.
        mStatusView.showError();
        showMessage(message);
    }

    @Override
    public void onQueryBaseInfoSuccess(MicroBaseInfoBean infoBean) {
        // The course is recorded in VideoContinueDataHelper before the empty check, so this
        // happens even when there are no lessons. mediaType follows isVideo.
        CourseInfoBean courseInfoBean = new CourseInfoBean();
        courseInfoBean.courseType = "MICROLECTURE";
        courseInfoBean.courseName = infoBean.title;
        courseInfoBean.teacherName = infoBean.author == null ? null : infoBean.author.name;
        courseInfoBean.courseId = infoBean.courseId;
        courseInfoBean.mediaType = (isVideo ? "VIDEO" : "TYPE_COMMON");
        courseInfoBean.cover = new CoverBean();
        courseInfoBean .cover.coverUrl = infoBean.coverUrl;
        courseInfoBean.isHaveIt = 1;
        courseInfoBean.isOpen = 0;
        courseInfoBean.isUnicorn = true;
        VideoContinueDataHelper.getInstance().insert(courseInfoBean, 0, courseInfoBean.isHaveIt);
        // With no lessons, only the empty view is shown and mMicroBaseInfoBean stays as it was.
        if (infoBean.lessonList.isEmpty()) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
            //基本信息
            mMicroBaseInfoBean = infoBean;
            mScoreInfoDetail = mMicroBaseInfoBean.scoreInfoDetail;
            //课程列表
            mMicroLessonBeans = mMicroBaseInfoBean.lessonList;
            bindDataToUI();
            //进入页面查询当前页的资源
            mPresenter.queryMicroLessonInfo(mMicroBaseInfoBean.lessonList.get(mViewPager.getCurrentItem()).lessonId);

            // Only lesson 0's url is checked and played. A video course without that url shows the
            // content layout but starts neither the upload service nor the counter, since isVideo
            // stays true.
            if (isVideo && mMicroLessonBeans != null && mMicroLessonBeans.size() > 0) {
                if (!TextUtils.isEmpty(mMicroLessonBeans.get(0).url)) {
                    mLayoutTop.setVisibility(View.VISIBLE);
                    mLayoutContent.setVisibility(View.INVISIBLE);
                    initFragments();
                    mVideoLiveFragment.setPlayData(mMicroLessonBeans.get(0));
                } else {
                    mLayoutContent.setVisibility(View.VISIBLE);
                    mLayoutTop.setVisibility(View.GONE);
                }
            } else {
                startProgressUploadService();
                mLayoutContent.setVisibility(View.VISIBLE);
                mLayoutTop.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onQueryLessonInfoSuccess(MicroSendInfoBean sendInfoBean) {
        // The list reference is replaced by the lesson's own list, so the clear() on the next page
        // change empties that list. lastPosition is -1 so the first audio tap resets nothing, and
        // the counter restarts for non-video courses.
        mMicroSendInfoBean = sendInfoBean;
        //数据源的设置
        mContentBeanList = mMicroSendInfoBean.lessonContent;
        mMicroPlayAdapter.setContentBeanList(mContentBeanList);
        lastPosition = -1;
        curPosition = 0;
        if (!isVideo) {
            startCountTime();
        }

    }

    @Override
    public void onQueryLessonInfoFail(String message) {
    }


    @Override
    public void praiseSuccess() {
        // The count increase, the UI refresh and the list-refresh event all depend on approveCount
        // being non-null; isApprove is set either way.
        showMessage(getString(R.string.toast_praise_success));
        if (mScoreInfoDetail != null) {
            mScoreInfoDetail.isApprove = 1;
            if (mScoreInfoDetail.approveCount != null) {
                mScoreInfoDetail.approveCount = mScoreInfoDetail.approveCount + 1;
                setPraiseAndCommentData();
                EventBus.getDefault().post(0, "REFRESH_MICRO_LIST");
            }
        }
    }

    @Override
    public void scoreSuccess() {
        // mScoreInfoDetail shares its object with mMicroBaseInfoBean.scoreInfoDetail, so
        // setScoreState reads the new isScore and selfScore through it.
        mScoreDialog.dismiss();
        if (mScoreInfoDetail != null) {
            mScoreInfoDetail.isScore = 1;
            //设置自己的分数
            mScoreInfoDetail.selfScore = score;
        }
        setScoreState();
    }

    /**
     * Shows selfScore followed by a unit suffix when scored, a scored label when selfScore is
     * null, and the prompt with the plain icon when not yet scored.
     */
    private void setScoreState() {
        if (mMicroBaseInfoBean.scoreInfoDetail != null && mMicroBaseInfoBean.scoreInfoDetail.isScore == 1) {
            if (mMicroBaseInfoBean != null) {
                if (mMicroBaseInfoBean.scoreInfoDetail.selfScore != null) {
                    mTvScore.setText(mMicroBaseInfoBean.scoreInfoDetail.selfScore + "分");
                } else {
                    mTvScore.setText("已评");
                }
            } else {
                mTvScore.setText("已评");
            }
            mScoreIcon.setImageResource(R.mipmap.study_ic_micro_score_h);
            mTvScore.setTextColor(ArmsUtils.getColor(MicroCoursePlayActivity.this, R.color.color0054A7));
        } else {
            mTvScore.setText("评分");
            mScoreIcon.setImageResource(R.mipmap.study_ic_micro_score);
            mTvScore.setTextColor(ArmsUtils.getColor(MicroCoursePlayActivity.this, R.color.color333333));
        }
    }


    private void bindDataToUI() {
        // The right-hand text becomes visible only once base info is bound.
        mTvRightView.setVisibility(View.VISIBLE);
        if (mMicroBaseInfoBean.author != null) {
            mTvUserName.setText("创作人: " + StringUtils.null2EmptyStr(mMicroBaseInfoBean.author.name));
        }
        //评分
        setScoreState();

        mTvPublishTime.setText(TimeUtils.getFormatTime(mMicroBaseInfoBean.publishTime, "yyyy/MM/dd"));
        //评论点赞
        setPraiseAndCommentData();
        mTvDetailContent.setText(mMicroBaseInfoBean.description);
        // Setting the adapter again after giving it the new lesson list rebuilds the pages, and
        // the counter restarts at the first page.
        mMicroPageAdapter.setMicroBeanList(mMicroBaseInfoBean.lessonList);
        mViewPager.setAdapter(mMicroPageAdapter);
        setPageCount(0);
        //设置图片预览数据
        dealImageViewer();
    }

    /**
     * 设置评论和点赞的数据
     */
    private void setPraiseAndCommentData() {
        // The praised icon and colour are only ever switched on, never back. A null count shows
        // the zero string.
        if (mScoreInfoDetail != null) {
            if (mScoreInfoDetail.isApprove != null && mScoreInfoDetail.isApprove == 1) {
                mPraiseIcon.setImageResource(R.mipmap.study_ic_micro_praise_h);
                mPraiseCount.setTextColor(ArmsUtils.getColor(this, R.color.color0054A7));
            }
            mPraiseCount.setText(mScoreInfoDetail.approveCount == null ? getString(R.string.study_zero) : String.valueOf(mScoreInfoDetail.approveCount));
            mCommentCount.setText(mScoreInfoDetail.commentCount == null ? getString(R.string.study_zero) : String.valueOf(mScoreInfoDetail.commentCount));
        }
    }

    private Point mScreenSize;

    /**
     * 设置图片预览镜像
     */
    private void dealImageViewer() {
        // Builds one default full-width ViewData, 210 dp high, per lesson. The loader fetches the
        // original-size image and records its intrinsic size in the matching ViewData.
        mViewList.clear();
        for (int i = 0; i < mMicroBaseInfoBean.lessonList.size(); i++) {
            ViewData viewData = new ViewData();
            //默认与第一张一样
            viewData.setTargetX(0);
            viewData.setTargetY(0);
            viewData.setTargetWidth(mScreenSize.x);
            viewData.setTargetHeight(ImageViewerUtil.dp2px(this, 210));
            mViewList.add(viewData);

        }
        mImageViewer.setImageData(mMicroBaseInfoBean.lessonList);
        mImageViewer.setImageLoader((position, model, view) -> {
            SimpleTarget<Drawable> target = GlideArms.with(MicroCoursePlayActivity.this)
                    .load(mMicroBaseInfoBean.lessonList.get(position).url)
                    .placeholder(R.mipmap.place_holder_loading_news)
                    .override(Target.SIZE_ORIGINAL)
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            view.setImageDrawable(resource);
                            mViewList.get(position).setImageWidth(resource.getIntrinsicWidth());
                            mViewList.get(position).setImageHeight(resource.getIntrinsicHeight());
                        }
                    });
        });
    }

    /**
     * Rebuilds a one-item data set from the tapped row, so the viewer always shows a single image
     * at index 0 with a 200 dp default height.
     */
    private void dealContentViewer(int position) {
        mContentViewList.clear();
        mImageList.clear();
        mImageList.add(mContentBeanList.get(position));
        ViewData viewData = new ViewData();
        //默认与第一张一样
        viewData.setTargetX(0);
        viewData.setTargetY(0);
        viewData.setTargetWidth(mScreenSize.x);
        viewData.setTargetHeight(ImageViewerUtil.dp2px(this, 200));
        mContentViewList.add(viewData);
        mContentViewer.setImageData(mImageList);
        mContentViewer.setImageLoader((position1, model, view) ->
                GlideArms.with(MicroCoursePlayActivity.this)
                        .load(mImageList.get(position1).url)
                        .placeholder(R.mipmap.public_rect_load_bg)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                view.setImageDrawable(resource);
                                // Index 0 is used because mContentViewList holds only the tapped
                                // image.
                                mContentViewList.get(0).setImageWidth(resource.getIntrinsicWidth());
                                mContentViewList.get(0).setImageHeight(resource.getIntrinsicHeight());
                            }
                        }));
    }


    public void stopSeekBarUpdate() {
        mTimerTaskManager.stopSeekBarUpdate();
    }

    public void scheduleSeekBarUpdate() {
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    /**
     * Full screen hides the title and bottom bars and drops the video frame's top margin to 0.
     */
    @Override
    public void onFullScreen() {
        mArTop.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.GONE);
        changeMargin(0);

    }

    private void changeMargin(int topMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLayoutTop.getLayoutParams();
        params.topMargin = topMargin;
        mLayoutTop.setLayoutParams(params);
    }

    @Override
    public void onSmallScreen() {
        mArTop.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        // Restores the 46 dp top margin, the same offset watchContentImage subtracts for the title
        // bar.
        changeMargin(ArmsUtils.dip2px(this, 46));
    }

    @Subscriber(tag = "EVENT_CHANGE_MICRO_COMMENT")
    public void refreshData(String type) {
        // "delete" lowers the shown count with a floor of 0, and any other type raises it. For
        // example, "3" becomes "2", while "1" or "0" gives "0". Empty text is left unchanged.
        if (type.equals("delete")) {
            if (!TextUtils.isEmpty(mCommentCount.getText())) {
                mCommentCount.setText(Integer.valueOf(String.valueOf(mCommentCount.getText())) - 1 > 0 ?
                        String.valueOf(Integer.valueOf(String.valueOf(mCommentCount.getText())) - 1) : "0");
            }
        } else {
            if (!TextUtils.isEmpty(mCommentCount.getText())) {
                mCommentCount.setText(Integer.valueOf(String.valueOf(mCommentCount.getText())) + 1 > 0 ?
                        String.valueOf(Integer.valueOf(String.valueOf(mCommentCount.getText())) + 1) : "0");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Progress is saved each time the screen stops and on every page change. Each call stores
        // a new record, so the counter restarts after it.
        saveCacheData();
        // Resetting the counter here makes the next save cover only time spent after this stop.
        mWatchTime = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The interval keeps ticking while paused, but onNext adds nothing until onResume sets the
        // flag again.
        isActivityVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisible = true;
    }

    public void saveCacheData() {
        // Video courses and pages with no counted seconds save nothing. For example, 30 s on page
        // 2 of 5 stores startProgress 2, totalProgress 5 and duration 30 for that lesson's ids.
        if (!isVideo && mWatchTime > 0) {
            mStudyProgressCache = new StudyProgressCache();
            mStudyProgressCache.setStartProgress(mSeeResourceIndex);
            mStudyProgressCache.setMemberId(UnicornCurUserInfoCache.memberId);
            mStudyProgressCache.setDuration((int) mWatchTime);
            mStudyProgressCache.setLessonId(mMicroLessonBeans.get(mSeeResourceIndex).lessonId);
            mStudyProgressCache.setTotalProgress(mMicroLessonBeans.size());
            mStudyProgressCache.setPartResourceId(mMicroLessonBeans.get(mSeeResourceIndex).resourceId);
            mStudyProgressCache.setResourceId(mMicroLessonBeans.get(mSeeResourceIndex).resourceId);
            mStudyProgressCache.save();
        }
    }

    public void startProgressUploadService() {
        // Started as a foreground service, with a flag extra set to true.
        Intent uploadService = new Intent(this, ProgressUploadService.class);
        uploadService.putExtra("INTENT_IS_IMAGE_PLAY_FRAGMENT", true);
        ContextCompat.startForegroundService(this, uploadService);
    }


    public void startCountTime() {
        // Cancels the previous counter and resets the time. The interval emits immediately and
        // then every second, and the subscription is bound to this activity's lifecycle.
        unSubscribe(mDisposable);
        mWatchTime = 0;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is captured here so that startCountTime and onDestroy can
                        // cancel this counter.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (isActivityVisible) {
                            mWatchTime++;
                        }
                        Timber.d("图片计时：" + mWatchTime);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * An inner class, so its click handler can use the activity's score, courseId, mPresenter and
     * mScoreDialog.
     */
    class ScoreViewHolder {
        @BindView(R.id.tv_level)
        TextView mLevel;
        @BindView(R.id.rb_score)
        ScaleRatingBar mRatingBar;
        @BindView(R.id.btn_score)
        QMUIRoundButton mButton;
        @BindView(R.id.iv_close_score)
        ImageView mCloseDialog;
        @BindView(R.id.ll_score_layout)
        AutoQMUILinearLayout mScoreLayout;

        ScoreViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        @OnClick({R.id.btn_score, R.id.iv_close_score})
        public void OnItemClick(View v) {
            switch (v.getId()) {
                case R.id.btn_score:
                    // A zero rating sends nothing. Other ratings are cut to whole stars, so 3.5
                    // sends "3".
                    if (mRatingBar.getRating() != 0f) {
                        score = (int) mRatingBar.getRating();
                        mPresenter.score(courseId, String.valueOf(score));
                    }
                    break;
                case R.id.iv_close_score:
                    // The null check covers a close before the popup was ever shown.
                    if (mScoreDialog != null) {
                        mScoreDialog.dismiss();
                    }
                    break;
            }
        }
    }
}
