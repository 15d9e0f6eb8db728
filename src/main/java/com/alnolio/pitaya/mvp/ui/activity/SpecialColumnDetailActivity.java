/*
 * Shows one special-column item and lets the user play its audio, read its comments, and collect,
 * download, share or comment on it. initData runs setup in a fixed order: it reads the intent
 * extras, starts and binds AudioPlayerService, builds the RecyclerView with three stacked adapters
 * (detail, comment header, comment list), requests data through the presenter, and then attaches
 * the seek bar and keyboard listeners. Presenter callbacks fill shared fields such as
 * mSpecialColumnDetail, lookOverListBeen and mWechatShareBean, and the click handlers read those
 * fields later. Dragging moves the player bar's top margin between 0 and -mFloatBarHeight, and the
 * list's top margin follows it. A timer that fires once per second keeps both seek bars and both
 * time labels in step with the player binder.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.rw.keyboardlistener.KeyboardUtils;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.base.VBaseAdapter;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.eventbus.bean.CommentSendSuccessEvent;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoFrameLayoutWrapper;
import com.alnolio.pitaya.app.widget.AutoLinearLayoutWrapper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.LinearManager;
import com.alnolio.pitaya.app.widget.MyAutoLinearLayout;
import com.alnolio.pitaya.app.widget.MyRecyclerView;
import com.alnolio.pitaya.app.widget.RecyclerItemClickListener;
import com.alnolio.pitaya.di.component.DaggerSpecialColumnDetailComponent;
import com.alnolio.pitaya.di.module.SpecialColumnDetailModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlayInfoBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.IdeaPlusHomeBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnDetail;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnDetailPresenter;
import com.alnolio.pitaya.mvp.ui.holder.CommentHeadHolder;
import com.alnolio.pitaya.mvp.ui.holder.CommentHolder;
import com.alnolio.pitaya.mvp.ui.holder.DetailHolder;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.work.srjy.wxapi.LoginActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 专栏详情界面
 */
public class SpecialColumnDetailActivity extends MySupportActivity<SpecialColumnDetailPresenter> implements SpecialColumnDetailContract.View, AudioView, SeekBar.OnSeekBarChangeListener {

    /**
     * Intent extra key for the column id. getData reads it into mLessonId, which the comment,
     * detail, collect and review requests all use.
     */
    public static final String COLUMN_ID = "columnId";
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.iv_collect)
    ImageView mIVCollect;
    @BindView(R.id.tv_download)
    TextView mTvDownload;
    @BindView(R.id.iv_download)
    ImageView mIVDownload;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.top_ar)
    AutoRelativeLayout mTopAr;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.rv_course_review)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.sb_progress)
    SeekBar mSeekBar;
    @BindView(R.id.iv_play_btn)
    ImageView mAudioPlay;
    @BindView(R.id.iv_back_15_btn)
    ImageView mIvBack15Btn;
    @BindView(R.id.iv_go_15_btn)
    ImageView mIvGo15Btn;
    @BindView(R.id.tv_current_time)
    TextView mTvCurrentTime;


    @BindView(R.id.iv_cover_small)
    ImageView mIvCoverSmall;
    @BindView(R.id.iv_play_btn_small)
    ImageView mAudioPlaySmall;

    @BindView(R.id.sb_progress2)
    SeekBar mSeekBarSmall;
    @BindView(R.id.tv_current_time_small)
    TextView mTvCurrentTimeSmall;

    @BindView(R.id.al_article)
    AutoLinearLayout mAlArticle;
    @BindView(R.id.al_play_list)
    AutoLinearLayout mAlPlayList;
    @BindView(R.id.iv_article_small)
    ImageView mIvArticleSmall;
    @BindView(R.id.iv_playlist_small)
    ImageView mIvPlaylistSmall;

    @BindView(R.id.comment_count_ll)
    AutoLinearLayout mCommentCountLl;//评论框
    @BindView(R.id.tab_comment)
    TextView mTabComment;//评论tab
    @BindView(R.id.tab_detail)
    TextView mTabDetail;//详情tab
    @BindView(R.id.fab)
    ImageView mFloatingActionButton;//滑动到顶部按钮
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;//评论，编辑框
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;// 评论框
    @BindView(R.id.et_message_input2)
    EditText mEtMessageInput2;// 评论框


    /**
     * Each of the first two adapters holds a single row, so the combined list has the detail at
     * position 0, the comment header at 1, and comments from 2 on.
     */
    private VBaseAdapter mDetailAdapter;//详情页填充
    private VBaseAdapter mCommentHeadAdapter;//评论总数填充
    private VBaseAdapter mCommentListAdapter;//评论列表填充

    /**
     * Joins the three adapters in the order they were added to mAdapterLinkedList. That order
     * gives the global positions that the item click handler and the comment tab depend on.
     */
    private DelegateAdapter mDelegateAdapter;


    /*** 布局管理 */
    private LinearManager mLayoutManager;


    /***********播放器相关******/
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @BindView(R.id.my_music_play)
    MyAutoLinearLayout mAlMusicPlay;

    /*****************专栏属性*****************/
    private boolean isFromList = false;//是否被从专栏列表进入

    //监听是否由底部往上滑动较为合适
    private float mY1 = 0;
    /**
     * Finger y of the latest MOVE event. Drag distance is always measured against mY1, the
     * ACTION_DOWN point.
     */
    private float mY2 = 0;
    /**
     * Scales finger travel into a margin change. A 300 px drag changes the margin by
     * (int)(300*0.011) = 3 px on each MOVE event.
     */
    private float mFactor = 0.011f;


    /**
     * Both wrappers give ObjectAnimator a "topMargin" property. One animates the list's layout
     * params and the other animates the player bar's.
     */
    AutoLinearLayoutWrapper autoLinearLayoutWrapper;
    AutoFrameLayoutWrapper autoFrameLayoutWrapper;
    /**
     * Ordered list handed to the DelegateAdapter. mockData also walks it to refresh every
     * sub-adapter.
     */
    private List<DelegateAdapter.Adapter> mAdapterLinkedList = new LinkedList<>();
    /**
     * Set from mTouchSlop in dealFingerUp. On release it is the travel that decides between the
     * two snap animations.
     */
    private int mAnimationGap = 0;//动画间隔
    /**
     * In pixels. A MOVE must travel more than this from the down point before any dragging
     * happens.
     */
    private float mTouchSlop = 30;
    /**
     * Null until getData reads the extra.
     */
    private String mLessonId = null;
    private boolean isclick;
    /**
     * All comment pages loaded so far, in order. Comment i sits at list position i+2, and its last
     * element's id is the cursor for the next page.
     */
    private List<CourseIntroResponse.CommentBean> lookOverListBeen = null;
    /**
     * The comment last tapped. praiseSuccess updates this object, so it must be set before that
     * callback.
     */
    private CourseIntroResponse.CommentBean mCommentBean;
    /**
     * When true, the next onSuccess clears the loaded comments before appending, so a reload
     * starts from the first page.
     */
    private boolean isRefresh;
    /**
     * True when touches are routed through the list's own touch listener, which happens while the
     * bar margin is 0 or after a close animation ends. When it is true, onTouchEvent and finger-up
     * snapping skip their own handling so that no event is processed twice.
     */
    private boolean mIsRecycleView = false;

    /**
     * Opens the screen with IS_NEED_CONTINUE false, so the detail callback replaces the binder's
     * play list with this column's audio. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an
     * existing instance in the task.
     */
    public static void openSpecialColumnDetailActivity(Activity activity, String courseId, boolean isFromList) {
        Intent intent = new Intent(activity, SpecialColumnDetailActivity.class);
        intent.putExtra(COLUMN_ID, courseId);
        intent.putExtra("isFromList", isFromList);
        intent.putExtra("IS_NEED_CONTINUE", false);
        intent.putExtra(IS_UNICORN, UnicornDataHelper.isUnicornUser(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * 进入专栏
     * @param activity
     * @param courseIntroResponse
     * @param isFromList
     */
    public static void getAudioNeedContinueActivity(Activity activity, CourseIntroResponse courseIntroResponse, boolean isFromList) {
        // Same extras as openSpecialColumnDetailActivity, but IS_NEED_CONTINUE is true, so the
        // detail callback keeps the current play list and only redraws the play state.
        // course.courseCode is read directly, so course must be non-null.
        Intent intent = new Intent(activity, SpecialColumnDetailActivity.class);
        intent.putExtra(COLUMN_ID, courseIntroResponse.course.courseCode);
        intent.putExtra("isFromList", isFromList);
        intent.putExtra("IS_NEED_CONTINUE", true);
        intent.putExtra(IS_UNICORN, UnicornDataHelper.isUnicornUser(activity));

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter. Every later presenter call depends on this injection.
        DaggerSpecialColumnDetailComponent
                .builder()
                .appComponent(appComponent)
                .specialColumnDetailModule(new SpecialColumnDetailModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_special_column_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // init must run first because it sets mFloatBarHeight, the layout wrappers and the extras
        // that the touch code and the detail callback read. Binding the service is asynchronous,
        // so mPlayerBinder may still be null when the detail arrives, and setupData therefore runs
        // again on connect.
        init();

        //初始化服务
        initAudioService();
        initRecyclerView();
        initAdapter();
        getData();
        // Must follow initAdapter because it fills mCommentHeadAdapter.
        mockData();
        initSeekBar();
        initKeyboardListener();
    }

    /**
     * 初始化评论输入框，底部评论数按钮显示
     */
    private void initKeyboardListener() {
        // When the keyboard shows, the full comment box appears, and the bottom input row and the
        // scroll-to-top button are hidden. The second input then takes focus so typing goes there.
        KeyboardUtils.addKeyboardToggleListener(this, isVisible -> {
            if (isVisible) {
                //键盘显示
                SpecialColumnDetailActivity.this.mCommentCountLl.setVisibility(View.VISIBLE);
                SpecialColumnDetailActivity.this.mRlCourseReview.setVisibility(View.GONE);
                SpecialColumnDetailActivity.this.mFloatingActionButton.setVisibility(View.GONE);
                SpecialColumnDetailActivity.this.mEtMessageInput2.requestFocus();
            } else {
                SpecialColumnDetailActivity.this.mCommentCountLl.setVisibility(View.GONE);
                SpecialColumnDetailActivity.this.mRlCourseReview.setVisibility(View.VISIBLE);
                SpecialColumnDetailActivity.this.mEtMessageInput2.clearFocus();
            }
        });
        // 限制输入字数
        mEtMessageInput2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                if (number > 0) {
                    SpecialColumnDetailActivity.this.mSubmit.setBackgroundResource(R.drawable.shape_rectangle_orange);
                    SpecialColumnDetailActivity.this.mSubmit.setClickable(true);
                } else {
                    SpecialColumnDetailActivity.this.mSubmit.setBackgroundResource(R.drawable.shape_rectangle_orange_transparent);
                    SpecialColumnDetailActivity.this.mSubmit.setClickable(false);
                }
                // setText re-enters this watcher with exactly 300 characters, so the cut happens
                // once. For example, pasting up to 320 characters with the cursor at 320 cuts the
                // text to 300 and clamps the cursor to 300.
                if (number > 300) {
                    int editStart = Selection.getSelectionEnd(s);
                    mEtMessageInput2.setText(s.toString().substring(0, 300));
                    Editable newable = mEtMessageInput2.getText();
                    int length = newable.length();
                    if (editStart > length) {
                        editStart = length;
                    }
                    Selection.setSelection(newable, editStart);
                }
                // Counter shown as "<length>/300" from the text after any cut.
                SpecialColumnDetailActivity.this.mLeftWordTv.setText(SpecialColumnDetailActivity.this.mEtMessageInput2.getText().toString().length() + "/300");
                // Keeps the collapsed input showing the same text as the full comment box.
                SpecialColumnDetailActivity.this.mEtMessageInput.setText(mEtMessageInput2.getText().toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Starts the per-second progress timer again each time the screen resumes. Its
        // subscription is bound to this view's lifecycle through RxLifecycleUtils.
        updateProgressbar();
    }

    private void getData() {
        // A null cursor asks for the first comment page. onSuccess hides the loading dialog shown
        // here, and the detail arrives separately through getItemDetailSuccess.
        mLessonId = getIntent().getStringExtra(COLUMN_ID);
        showLoading();
        mPresenter.getLookOverList(mLessonId, null);
        mPresenter.itemDetail(mLessonId);
    }

    /**
     * 初始化进度条，点击即可跳转
     */
    private void initSeekBar() {
        // The big bar uses this activity as its listener. The small bar's anonymous listener
        // repeats the same logic, so both bars write to both labels and both bars.
        mSeekBar.setOnSeekBarChangeListener(this);
        mSeekBarSmall.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.debugInfo("onProgressChanged small");
                setProgressChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While true, the timer stops overwriting progress so it doesn't fight the thumb
                // the user is dragging.
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mStartSeek = false;

                if (mPlayerBinder != null) {
                    // Treats progress as a percentage. With progress 40 and a duration of 300000
                    // ms it seeks to 120000 ms.
                    int nextDuration = (int) (seekBar.getProgress() / 100.0 * mPlayerBinder.getDuration());
                    mPlayerBinder.seekTo(nextDuration);
                }
            }
        });
    }

    private void initAudioService() {
        // Sets these static flags on AudioPlayerService before the service is started and bound.
        AudioPlayerService.mIsClosed = false;
        AudioPlayerService.isServiceOn = true;
        AudioPlayerService.mIsOut = true;

        mAudioConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // On connect, registers this activity as the AudioView that receives onStartPlay
                // and onAllCompletePlay, sets the audio type, and calls setupData in case the
                // detail has already arrived.
                mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) iBinder;
                mPlayerBinder.setAudioView(SpecialColumnDetailActivity.this);
                mPlayerBinder.setAudioType(AudioPlayerService.SPECIAL_COLUMN_AUDIO);
                setupData();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };

        Intent intent = new Intent(this, AudioPlayerService.class);
        // startService plus bindService keeps the service running as a started service after this
        // activity unbinds in onDestroy.
        startService(intent);
        bindService(intent, mAudioConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * Gives the binder a minimal CourseIntroResponse built from the detail's title, small cover
     * and id. It does nothing unless both the detail and the binder are present. It is called from
     * the service connection and from the detail callback, so whichever arrives last supplies the
     * data.
     */
    private void setupData() {
        //设置数据
        if (mSpecialColumnDetail != null) {
            CourseIntroResponse bean = new CourseIntroResponse();
            bean.course = new CourseBean();
            bean.course.courseName = mSpecialColumnDetail.getTitle();
            bean.course.cover = mSpecialColumnDetail.getScoverUrl();
            bean.course.courseCode = mSpecialColumnDetail.getId();

            if (mPlayerBinder != null) {
                mPlayerBinder.setCourseIntroBean(bean);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void init() {
        // 64 dp in pixels. This is the height of the floating bar and also the full range of the
        // player bar's negative top margin.
        mFloatBarHeight = ArmsUtils.dip2px(this, 64);
        autoLinearLayoutWrapper = new AutoLinearLayoutWrapper(mRecyclerView);
        autoFrameLayoutWrapper = new AutoFrameLayoutWrapper(mAlMusicPlay);

        isFromList = getIntent().getBooleanExtra("isFromList", false);
        // Calls getExtras() without a null check. Both launch methods always put extras.
        mIsNeedContinue = getIntent().getExtras().getBoolean("IS_NEED_CONTINUE", false);
        isUnicorn = getIntent().getBooleanExtra(IS_UNICORN, false);
        lookOverListBeen = new ArrayList<>();
        // The reply arrives in onShareWxInfoSuccess, either before or after the detail. setUpView
        // repeats the share-text substitution for the case where it comes first.
        mPresenter.getShareInfoFromServer(SHARE_MSG);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The list's touch listener already calls dealTouchListener before forwarding here while
        // mIsRecycleView is true, so this skip keeps each event from being handled twice.
        if (!mIsRecycleView) {
            dealTouchListener(event);
        }

        return super.onTouchEvent(event);
    }

    private void initRecyclerView() {
        // Runs on every layout pass but computes mOriginHeight only once, before any margin change
        // moves the list. Later, -mOriginHeight is the list margin when the bar is fully expanded.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mOriginHeight == null) {
                mOriginHeight = mRecyclerView.getY() - mTopAr.getY() - mFloatBarHeight + mTopAr.getHeight();
            }

            // Caches the player bar params. The section head is shown only while the bar's top
            // margin is exactly 0.
            parms = (FrameLayout.LayoutParams) mAlMusicPlay.getLayoutParams();
            if (parms.topMargin == 0) {
                mSpecailHead.setVisibility(View.VISIBLE);
            } else {
                mSpecailHead.setVisibility(View.GONE);
            }
        });
        // Starts with the list not intercepting touches. dealTouchListener and dealFingerUp change
        // this when the bar reaches an end.
        mRecyclerView.setIsinterceptTouchEvent(false);
        mLayoutManager = new LinearManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //设置缓存池
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        // Caps the recycled views for view type 0 at 5 in the pool this list owns.
        recycledViewPool.setMaxRecycledViews(0, 5);
        // When the bar margin is 0, the list path handles the event first. Otherwise the flag is
        // cleared so onTouchEvent handles it. The event is then forwarded to onTouchEvent in both
        // cases.
        mRecyclerView.setOnTouchListener((v, event) -> {
            //当layout完全移到屏幕顶部时
            if (((FrameLayout.LayoutParams) mAlMusicPlay.getLayoutParams()).topMargin == 0) {
                SpecialColumnDetailActivity.this.mIsRecycleView = true;
                SpecialColumnDetailActivity.this.dealTouchListener(event);
            } else {
                SpecialColumnDetailActivity.this.mIsRecycleView = false;
            }
            return SpecialColumnDetailActivity.this.onTouchEvent(event);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With position 0 in view, the detail tab is highlighted and the scroll-to-top
                // button is hidden. Otherwise the comment tab is highlighted, and the button is
                // shown only while the full comment box is hidden.
                if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
                    SpecialColumnDetailActivity.this.mTabComment.setTextColor(getResources().getColor(R.color.color3C3C3C));
                    SpecialColumnDetailActivity.this.mTabDetail.setTextColor(getResources().getColor(R.color.color0054A7));
                    SpecialColumnDetailActivity.this.mFloatingActionButton.setVisibility(View.GONE);
                } else {
                    SpecialColumnDetailActivity.this.mTabComment.setTextColor(getResources().getColor(R.color.color0054A7));
                    SpecialColumnDetailActivity.this.mTabDetail.setTextColor(getResources().getColor(R.color.color3C3C3C));
                    if (SpecialColumnDetailActivity.this.mCommentCountLl.getVisibility() == View.GONE) {
                        SpecialColumnDetailActivity.this.mFloatingActionButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取LinearLayoutManager
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取adapter中itemCount
                int itemCount = recyclerView.getAdapter().getItemCount();
                //获取最后一条展示的索引
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Asks for more comments only when scrolling stops with the last item visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (itemCount - 1)
                        && visibleItemCount > 0) {
                    // 判断下是否需要请求下请求是否更多数据
                    if (SpecialColumnDetailActivity.this.lookOverListBeen == null || SpecialColumnDetailActivity.this.lookOverListBeen.size() < 20) {
                        return;
                    }
                    mPresenter.getLookOverList(mLessonId, SpecialColumnDetailActivity.this.lookOverListBeen != null && !SpecialColumnDetailActivity.this.lookOverListBeen.isEmpty() ? SpecialColumnDetailActivity.this.lookOverListBeen.get(SpecialColumnDetailActivity.this.lookOverListBeen.size() - 1).id : null);
                }


            }
        });
        // 评论item点击事件
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 and 1 are the detail and the comment header. Tapping position 5
                // opens lookOverListBeen.get(3).
                if (position >= 2) {
                    SpecialColumnDetailActivity.this.mCommentBean = SpecialColumnDetailActivity.this.lookOverListBeen.get(position - 2);
                    CourseCommentDetailActivity.goCommentActivity(SpecialColumnDetailActivity.this, SpecialColumnDetailActivity.this.mCommentBean, position - 2, true);
                }
            }

            @Override
            public void onItemChildClick(View view, int position) {
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        // 滑动到顶部按钮
        mFloatingActionButton.setOnClickListener(v -> SpecialColumnDetailActivity.this.mRecyclerView.scrollToPosition(0));
    }


    /**
     * Player bar params, refreshed on every global layout.
     */
    FrameLayout.LayoutParams parms;

    /**
     * On ACTION_UP, snaps the bar to one end based on the signed travel from mY1 and a threshold
     * of mTouchSlop. It returns early when the bar is already at the end the finger was moving
     * toward.
     */
    private void dealFingerUp(MotionEvent event, AutoLinearLayout.LayoutParams params, FrameLayout.LayoutParams parms) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (parms.topMargin == -ArmsUtils.dip2px(this, 64) && event.getY() - mY1 > 0) {
                return;
            }
            if (parms.topMargin == 0 && event.getY() - mY1 < 0) {
                return;
            }
            mAnimationGap = (int) mTouchSlop;
            boolean go = true;
            // Down 60 px (for example from y=500 to y=560) is more than 30, so openAnimate runs,
            // and down 10 px runs closeAnimate. Up more than 30 px runs closeAnimate, and a
            // smaller upward move runs openAnimate.
            if (event.getY() - mY1 > 0) {
                if (event.getY() - mY1 > mAnimationGap) {
                    go = openAnimate(params, parms);
                } else {
                    go = closeAnimate(params, parms);
                }
            } else {
                if (Math.abs(event.getY() - mY1) > mAnimationGap) {
                    go = closeAnimate(params, parms);
                } else {
                    go = openAnimate(params, parms);
                }
            }
            // openAnimate returns true, which stops the list intercepting. closeAnimate returns
            // false, which makes it intercept.
            if (go) {
                mRecyclerView.setIsinterceptTouchEvent(false);
            } else {
                mRecyclerView.setIsinterceptTouchEvent(true);
            }
        }
    }


    /**
     * Animates the bar margin to -mFloatBarHeight and the list margin to 0, hides the section
     * head, and scrolls back to the first item.
     */
    private boolean openAnimate(AutoLinearLayout.LayoutParams params, FrameLayout.LayoutParams parms) {
        //处理动画
        ObjectAnimator.ofInt(autoFrameLayoutWrapper, "topMargin", parms.topMargin, -mFloatBarHeight).start();
        ObjectAnimator.ofInt(autoLinearLayoutWrapper, "topMargin", params.topMargin, 0).start();


        mSpecailHead.setVisibility(View.GONE);
        //复位到第一个列表项
        mRecyclerView.scrollToPosition(0);

        return true;
    }

    /**
     * Animates the bar margin to 0 and the list margin to -mOriginHeight. Unboxing requires
     * mOriginHeight to have been set by the first layout pass. The listener sets mIsRecycleView
     * when the animation ends.
     */
    private boolean closeAnimate(AutoLinearLayout.LayoutParams params, FrameLayout.LayoutParams parms) {
        //处理动画
        ObjectAnimator.ofInt(autoFrameLayoutWrapper, "topMargin", parms.topMargin, 0).start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(autoLinearLayoutWrapper, "topMargin", params.topMargin, (int) -mOriginHeight.floatValue());
        setAnimateListener(objectAnimator);
        objectAnimator.start();
        return false;
    }

    private void setAnimateListener(ObjectAnimator objectAnimator) {
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After closing, later touches go through the list's touch listener path.
                mIsRecycleView = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Puts one empty bean into the header adapter so its single header row is drawn, then
     * refreshes every sub-adapter.
     */
    private void mockData() {

        List<IdeaPlusHomeBean.BannerListBean> mData = new ArrayList<>();
        //用ideaPlusHome 的 提供下headview的数据
        mData.add(new IdeaPlusHomeBean.BannerListBean());
        SpecialColumnDetailActivity.this.mCommentHeadAdapter.setData(mData);
        for (DelegateAdapter.Adapter adapter : mAdapterLinkedList) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        mDelegateAdapter = new DelegateAdapter(mLayoutManager, false);

        // Starts empty. setUpView later replaces the data with the single loaded detail.
        mDetailAdapter = new VBaseAdapter<SpecialColumnDetail>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.layout_special_detail)
                .setHolder(DetailHolder.class)
                .setLayoutHelper(new LinearLayoutHelper())
                .setListener((view, position, item) -> {
                    //点击详情回到列表顶部
                    mRecyclerView.scrollToPosition(0);
                });


        mCommentHeadAdapter = new VBaseAdapter<IdeaPlusHomeBean.BannerListBean>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.layout_special_comment_head)
                .setHolder(CommentHeadHolder.class)
                .setLayoutHelper(new LinearLayoutHelper());


        // 评论列表
        mCommentListAdapter = new VBaseAdapter<CourseIntroResponse.CommentBean>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.item_course_detail_comment)
                .setHolder(CommentHolder.class)
                .setLayoutHelper(new LinearLayoutHelper())
                .setListener((view, p, item) -> {
                    // 点赞或跳转到回复评论详情
                    mCommentBean = item;
                    // Handles the clicked child by view id. p is passed on to praiseOrComment and
                    // comes back to praiseSuccess for notifyItemChanged.
                    switch (view.getId()) {
                        case R.id.ll_praise:
                            LogUtils.debugInfo("setListener===" + view.getId());
                            isclick = true;

                            // 是否登录
                            if (CurUserInfoCache.isAlreadyLogin()) {
                                // isApproval 1 means this comment is already praised, so only a
                                // toast is shown and no request is sent.
                                if ( SpecialColumnDetailActivity.this.mCommentBean.isApproval == 1) {
                                    ArmsUtils.makeText( SpecialColumnDetailActivity.this, ArmsUtils.getString( SpecialColumnDetailActivity.this, R.string.toast_praised));
                                } else {
                                    // Stores the tapped view so praiseSuccess can find its
                                    // animation label.
                                    SpecialColumnDetailActivity.this.praiseItemView = view;
                                    mPresenter.praiseOrComment(null, SpecialColumnDetailActivity.this.mCommentBean.id, 1, p);
                                }
                            } else {
                                SpecialColumnDetailActivity.this.praiseItemView = view;
                                praiseSuccess(p);
                            }

                            break;
                        case R.id.root_view:
                            CourseCommentDetailActivity.goCommentActivity( SpecialColumnDetailActivity.this, mCommentBean, p, true);
                            break;
                        default:
                            break;
                    }

                });


        //加入Adapter到DelegateAdapter
        mAdapterLinkedList.add(mDetailAdapter);
        mAdapterLinkedList.add(mCommentHeadAdapter);
        mAdapterLinkedList.add(mCommentListAdapter);

        mDelegateAdapter.setAdapters(mAdapterLinkedList);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    /**
     * Hides the keyboard first. A logged-in user with non-empty trimmed text sends it with the
     * lesson id and type "5", blank text shows a toast, and a user who is not logged in goes to
     * the login screen.
     */
    @OnClick(R.id.submit)
    public void onComment(View view) {
        KeyboardUtil.hideKeyboard(view);
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (!TextUtils.isEmpty(mEtMessageInput2.getText().toString().trim())) {
                mPresenter.review(mEtMessageInput2.getText().toString().trim(), mLessonId, "5");
            } else {
                ArmsUtils.makeText(this, getString(R.string.label_comment_not_null));
            }
        } else {
            LoginActivity.openWXEntryActivity(SpecialColumnDetailActivity.this);
        }
    }

    /**
     * Does nothing until both the detail and the share info have loaded, and requires login. On
     * Wi-Fi the task is queued at once. Otherwise the user must confirm in a dialog, and both
     * paths show the same toast.
     */
    @OnClick(R.id.download_fl)
    public void onDownLoadClick() {
        if (mSpecialColumnDetail != null && mWechatShareBean != null){
            if (CurUserInfoCache.isAlreadyLogin()){
                if (DeviceUtils.isWifiOpen(this)) {
                    if (mIsDownloaded) {
                        ArmsUtils.makeText(this, getString(R.string.tips_already_add_to_download_list));
                    } else {
                        makeDownloadData();
                        ArmsUtils.makeText(this, getString(R.string.tips_already_add_to_download_list));
                    }
                } else {
                    new AlertView.Builder().setTitle(getString(R.string.label_tips))
                            .setStyle(AlertView.Style.Alert)
                            .setMessage(getString(R.string.tips_is_use_mobile_net))
                            .setContext(this)
                            .setOthers(new String[]{getString(R.string.label_cancel),
                                    getString(R.string.label_right)})
                            .setOnItemClickListener((o, position) -> {
                                // Index 1 is the second button, the confirm label, in the
                                // setOthers array.
                                if (position == 1) {
                                    if (mIsDownloaded) {
                                        ArmsUtils.makeText(this, getString(R.string.tips_already_add_to_download_list));
                                    } else {
                                        makeDownloadData();
                                        ArmsUtils.makeText(this, getString(R.string.tips_already_add_to_download_list));
                                    }
                                }
                            })
                            .build()
                            .show();
                }
            }else {
                LoginActivity.openWXEntryActivity(this);
            }

        }
    }

    /**
     * Builds an AudioDownload record of type 1 from the detail and the share bean, then asks the
     * tasks manager to add and start it with the isUnicorn flag.
     */
    private void makeDownloadData() {
        AudioDownload speciallColumnAudio = new AudioDownload();
        speciallColumnAudio.setDuration(mSpecialColumnDetail.getDuration());
        speciallColumnAudio.courseCover = mSpecialColumnDetail.getCoverUrl();
        speciallColumnAudio.setUrl(mSpecialColumnDetail.getAudioUrl());
        speciallColumnAudio.speaker = mSpecialColumnDetail.getTeacherName();
        speciallColumnAudio.setType(1);
        speciallColumnAudio.courseName = mSpecialColumnDetail.sytTypeName;
        speciallColumnAudio.lessonName = mSpecialColumnDetail.getTitle();

        speciallColumnAudio.setShareCourseName(mWechatShareBean.getCourseName());
        speciallColumnAudio.setShareSubTitle(mWechatShareBean.getSubTitle());
        speciallColumnAudio.setShareTitle(mWechatShareBean.getTitle());
        speciallColumnAudio.setShareUrl(mWechatShareBean.getLink());
        AudioDownloadTasksManager.getImpl().addTaskForViewHolderAndStart(this, speciallColumnAudio, mWechatShareBean,isUnicorn);
    }

    /**
     * The current label text decides the request, and collectSuccess flips the label. The label
     * therefore holds the collect state.
     */
    @OnClick(R.id.collect_fl)
    public void onCollectClick() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (mTvCollect.getText().toString().equals(getString(R.string.label_collect_already))) {
                mPresenter.collectCancel(mLessonId,"SPECIAL");
            } else {
                mPresenter.collect(mLessonId,"SPECIAL");
            }
        } else {
            LoginActivity.openWXEntryActivity(this);
        }
    }

    @Override
    public void praiseSuccess(int position) {
        // praiseItemView must already be set. This plays the fade, marks the comment as praised,
        // increments its count by one and redraws that row.
        setPraiseAnim((TextView) praiseItemView.findViewById(R.id.tv_praise_anim));
        mCommentBean.isApproval = 1;
        mCommentBean.approvalCount = mCommentBean.approvalCount + 1;
        mCommentListAdapter.notifyItemChanged(position);
    }

    @Override
    public void praiseFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    /**
     * Makes the label visible and fades its alpha from 1 to 0 over 500 ms, so it ends transparent
     * but still visible.
     */
    public void setPraiseAnim(TextView tv) {
        tv.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(tv, "alpha", 1f, 0f);

        anim.setDuration(500);

        anim.start();
    }

    @Override
    public void collectSuccess() {
        // Toggles text and icon based on the current label, mirroring onCollectClick.
        if (mTvCollect.getText().toString().equals(getString(R.string.label_collect_already))) {
            mTvCollect.setText(getString(R.string.label_collect));
            mIVCollect.setImageResource(R.mipmap.icon_shoucang_zhuanlang);
        } else {
            mTvCollect.setText(getString(R.string.label_collect_already));
            mIVCollect.setImageResource(R.mipmap.icon_quxiao_shoucang);
        }
    }

    @Override
    public void collectFail(String msg) {

    }

    @Override
    public void commentSuccess(String msg) {

    }

    @Override
    public void commentFail(String msg) {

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
        // Stops playback through the binder, if it is bound, before finishing.
        if (mPlayerBinder != null) {
            mPlayerBinder.stop();
        }

        finish();
    }

    /**
     * Drag logic for the player bar. Records mY1 on DOWN. On MOVE beyond the slop, with the bar
     * margin inside [-mFloatBarHeight, 0], it shifts the bar margin and moves the list margin with
     * it, and it may snap on UP.
     */
    private void dealTouchListener(MotionEvent event) {
        AutoLinearLayout.LayoutParams params = (AutoLinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) mAlMusicPlay.getLayoutParams();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mY1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mY2 = event.getY();

            if (Math.abs(mY1 - mY2) > mTouchSlop) {
                if (!(parms.topMargin < -mFloatBarHeight || parms.topMargin > 0)) {
                    //向下移动
                    if (mY1 - mY2 > 0) {

                        if (parms.topMargin != 0) {
                            // Once the scaled travel exceeds the bar height the margin jumps to 0.
                            // With a 128 px bar and 200 px of travel, the margin grows by (int)2.2
                            // = 2.
                            if ((mY1 - mY2) * mFactor - mFloatBarHeight > 0) {
                                parms.topMargin = 0;
                            } else {
                                parms.topMargin = parms.topMargin + (int) ((mY1 - mY2) * mFactor);
                            }
                        }

                        // Re-enables scrolling that the opposite branch may have disabled.
                        mLayoutManager.setScrollEnabled(true);
                    } else {
                        // While the list path is active, the list keeps the gesture as long as it
                        // can still scroll up. Only at its top does the bar take over, and list
                        // scrolling is then disabled.
                        if (mIsRecycleView) {
                            if (mRecyclerView.canScrollVertically(-1)) {
                                return;
                            }

                            mIsRecycleView = false;
                            mLayoutManager.setScrollEnabled(false);
                        }

                        if (parms.topMargin != -mFloatBarHeight) {

                            // The travel is cast to int before scaling. A 100 px downward drag
                            // adds (int)(-100*0.011), which truncates to -1. The margin is pinned
                            // to -mFloatBarHeight once the scaled travel reaches the bar height.
                            if (mFloatBarHeight - (mY2 - mY1) * mFactor > 0) {
                                parms.topMargin = (int) (parms.topMargin + (int) (mY1 - mY2) * mFactor);
                            } else {
                                parms.topMargin = -mFloatBarHeight;
                            }
                        }

                    }


                    // Clamps the bar margin to [-mFloatBarHeight, 0].
                    if (parms.topMargin > 0) {
                        parms.topMargin = 0;
                    }
                    if (parms.topMargin < -mFloatBarHeight) {
                        parms.topMargin = -mFloatBarHeight;
                    }

                    if (!mIsRecycleView) {
                        // The list margin follows the bar: percent = |bar margin| / bar height,
                        // and list margin = -mOriginHeight*(1-percent). With a 128 px bar at -64
                        // and mOriginHeight 400, that gives -200. It is applied only when percent
                        // changes.
                        float percent = (float) (Math.abs(parms.topMargin) / (mFloatBarHeight * 1.0));
                        if ((percent != mLastPercent)) {
                            mLastPercent = percent;
                            params.topMargin = (int) (-mOriginHeight * (1 - percent));
                            mRecyclerView.setLayoutParams(params);
                        }

                        mAlMusicPlay.setLayoutParams(parms);

                    }


                    // At the 0 end the list intercepts touches. At the -mFloatBarHeight end it
                    // stops intercepting.
                    if (parms.topMargin == 0) {
                        mRecyclerView.setIsinterceptTouchEvent(true);
                    }

                    if (parms.topMargin == -mFloatBarHeight) {
                        mRecyclerView.setIsinterceptTouchEvent(false);
                    }
                }

            }
        }

        // Snapping on UP applies only outside the list path.
        if (!mIsRecycleView) {
            dealFingerUp(event, params, parms);
        }
    }

    @OnClick(R.id.tab_detail)
    public void onTabDetailClick() {
        //点击详情回到列表顶部
        mRecyclerView.scrollToPosition(0);
        mTabDetail.setTextColor(getResources().getColor(R.color.color0054A7));
        mTabComment.setTextColor(getResources().getColor(R.color.color3C3C3C));
    }

    @OnClick(R.id.tab_comment)
    public void onTabCommentClick() {
        // 点击评论需要显示在顶部位置，
        mLayoutManager.scrollToPositionWithOffset(1, 0);
        mTabDetail.setTextColor(getResources().getColor(R.color.color3C3C3C));
        mTabComment.setTextColor(getResources().getColor(R.color.color0054A7));
    }

    @OnClick(R.id.backBtn)
    public void closeActivity() {
        killMyself();
    }


    @OnClick(R.id.share_fl)
    public void onShareAppClick() {
        // Sharing waits until all three share strings are set by onShareWxInfoSuccess or
        // setUpView.
        if (TextUtils.isEmpty(mSUrl)) {
            return;
        }
        if (TextUtils.isEmpty(mSTitle)) {
            return;
        }
        if (TextUtils.isEmpty(mSSubtitle)) {
            return;
        }

        BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, bottomDialog) -> {
                    //设置微信好友分享
                    view.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
                        bottomDialog.dismiss();
                        // The first argument is 0 for the chat-friend row here and 1 for the
                        // moments row below.
                        mPresenter.wechatShare(0, mSUrl, mSTitle, mSSubtitle, null);
                    });

                    //设置朋友圈分享
                    view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
                        bottomDialog.dismiss();
                        mPresenter.wechatShare(1, mSUrl, mSTitle, mSSubtitle, null);
                    });

                    view.findViewById(R.id.cancel).setOnClickListener(v -> bottomDialog.dismiss());
                })
                .setLayoutRes(R.layout.dialog_share_bottom)
                .show();
    }

    @OnClick({R.id.iv_go_15_btn, R.id.iv_back_15_btn, R.id.iv_play_btn, R.id.iv_play_btn_small, R.id.al_article, R.id.iv_article_small, R.id.al_play_list, R.id.iv_playlist_small})
    public void playController(View view) {
        switch (view.getId()) {
            case R.id.al_play_list:
            case R.id.iv_playlist_small:
                // Reads mSpecialColumnDetail directly, so the detail must have loaded.
                SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(SpecialColumnDetailActivity.this, mSpecialColumnDetail.sytType,isUnicorn);
                break;
            case R.id.iv_play_btn:
            case R.id.iv_play_btn_small:
                //播放和暂停
                mIsComplete = false;
                // If the binder is playing, this calls stop rather than pause, switches both icons
                // to the stopped image and sends the pause broadcast.
                if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
                    //停止播放
                    mPlayerBinder.stop();
                    mAudioPlay.setImageResource(R.mipmap.icon_stop_black);
                    mAudioPlaySmall.setImageResource(R.mipmap.icon_stop_small_black);
                    mPlayerBinder.sendPauseReceiver();

                } else if (mPlayerBinder != null) {
                    //设置界面
                    mAudioPlay.setImageResource(R.mipmap.icon_playing_black);
                    mAudioPlaySmall.setImageResource(R.mipmap.icon_playing_black_small);
                    // A position above 0 resumes. Otherwise a fresh start happens only once the
                    // detail and its audioId are known, and the play log is recorded first.
                    if (mPlayerBinder.getCurrentPosition() > 0) {
                        //播放
                        mPlayerBinder.resume();
                        mPlayerBinder.sendResumeReciver();
                    } else {
                        //未播放
                        if (mSpecialColumnDetail != null && mSpecialColumnDetail.audioId != null) {

                            // 保存播放记录
                            mPresenter.insertUserPlayLog(mSpecialColumnDetail.audioId);
                            //将播放地址传递到Service中进行播放
                            mPlayerBinder.start(mSpecialColumnDetail.getId(), mPlayerBinder.getCurrentPosition(), mSpecialColumnDetail.getAudioUrl());
                            mPlayerBinder.sendStartReciver();
                        }

                    }
                }

                break;
            case R.id.iv_back_15_btn:
                if (mPlayerBinder != null) {
                    // Seeks back 15 s, floored at 0. From 10000 ms the target is -5000, so it
                    // seeks to 0.
                    int position_back = mPlayerBinder.getCurrentPosition()-1000 * 15;
                    if (position_back <= 0) {
                        mPlayerBinder.seekTo(0);
                    } else {
                        mPlayerBinder.seekTo(position_back);
                    }
                }
                break;
            case R.id.iv_go_15_btn:
                if (mPlayerBinder != null) {
                    // Seeks forward 15 s, capped at the duration. At 50000 of 60000 ms the target
                    // is 65000, so it seeks to 60000.
                    int position_go = mPlayerBinder.getCurrentPosition()+1000 * 15;
                    if (position_go >= mPlayerBinder.getDuration()) {
                        mPlayerBinder.seekTo(mPlayerBinder.getDuration());
                    } else {
                        mPlayerBinder.seekTo(position_go);
                    }
                }


                break;
            case R.id.al_article:
            case R.id.iv_article_small:
                // Opens the detail's contextUrl in the in-app web page.
                ActivityHelper.goH5(this,mSpecialColumnDetail.contextUrl,"专栏详情-文稿",true);
                break;
        }
    }


    /**** 播放器相关 */

    private Float mOriginHeight;
    /**
     * Set in init. The list's collapse offset, mOriginHeight, stays null until the first layout
     * pass.
     */
    private int mFloatBarHeight;
    /**
     * Last bar fraction applied to the list margin. It prevents setting identical layout params
     * again.
     */
    private float mLastPercent;
    private ServiceConnection mAudioConnection;
    /**
     * Null until the service connects, and every use checks for null first.
     */
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;
    private boolean mStartSeek;
    /**
     * Set by onAllCompletePlay. It blocks the timer and setProgressChanged until the play button
     * is tapped again.
     */
    private boolean mIsComplete;

    /**
     * Set by judgeIsDownloaded from the download manager and the local record.
     */
    private boolean mIsDownloaded = false;

    /**
     * Null until getItemDetailSuccess. The share, download, catalog and article actions read it.
     */
    private SpecialColumnDetail mSpecialColumnDetail;

    @BindView(R.id.iv_activity_close)
    ImageView mIvActivityClose;
    @BindView(R.id.iv_activity_share)
    ImageView mIvActivityShare;

    @BindView(R.id.left_word_tv)
    TextView mLeftWordTv;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.close_fl)
    AutoFrameLayout mCloseFl;
    @BindView(R.id.share_fl)
    AutoFrameLayout mShareFl;

    /**
     * Extra key for the flag that is passed on to the catalog screen and the download manager.
     */
    private static final String IS_UNICORN = "IS_UNICORN";
    /**
     * 是否需要继续上一个播放
     */
    private boolean mIsNeedContinue;
    /**
     * Share link, title and subtitle. All three must be non-empty before sharing is offered.
     */
    private String mSUrl, mSTitle, mSSubtitle;
    private WechatShareBean mWechatShareBean;
    private SystemVariableResponse mSystemVariableResponse;
    private View praiseItemView;
    @BindView(R.id.specail_head)
    View mSpecailHead;
    /**
     * Key names joined by '&' and sent to the presenter. The response fields with the same names
     * are read back in onShareWxInfoSuccess.
     */
    public static final String SHARE_MSG = "SHARE_COLUMN_SUBTITLE_SRJY&SHARE_COLUMN_TITLE_SRJY&SHARE_COLUMN_URL_SRJY";
    private boolean isUnicorn;

    @Override
    public void onShareWxInfoSuccess(String title, String targetUrl, String describe, SystemVariableResponse systemVariableResponse) {
        // The response is kept even when the detail is missing, so setUpView can finish the
        // substitution later. The replacements change the response object itself.
        this.mSystemVariableResponse = systemVariableResponse;
        if (mSystemVariableResponse == null || mSpecialColumnDetail == null) {
            return;
        }

        //替换文案
        systemVariableResponse.SHARE_COLUMN_TITLE_SRJY = systemVariableResponse.SHARE_COLUMN_TITLE_SRJY.replace("{nickname}", TextUtils.isEmpty(CurUserInfoCache.nickname)?"我":CurUserInfoCache.nickname);

        systemVariableResponse.SHARE_COLUMN_TITLE_SRJY  = systemVariableResponse.SHARE_COLUMN_TITLE_SRJY.replace("{columnName}", TextUtils.isEmpty(mSpecialColumnDetail.getTitle())?"专栏":mSpecialColumnDetail.getTitle());

        // Link = configured base URL with the column id appended.
        mSUrl =   mSystemVariableResponse.SHARE_COLUMN_URL_SRJY + mSpecialColumnDetail.getId();
        mSTitle =  mSystemVariableResponse.SHARE_COLUMN_TITLE_SRJY;
        mSSubtitle =  mSystemVariableResponse.SHARE_COLUMN_SUBTITLE_SRJY;

        mWechatShareBean = new WechatShareBean();
        mWechatShareBean.setTitle(mSTitle);
        mWechatShareBean.setSubTitle(mSSubtitle);
        mWechatShareBean.setLink(mSUrl);
        mWechatShareBean.setName(mSpecialColumnDetail.getTitle());
        mWechatShareBean.setCourseName(mSpecialColumnDetail.getTitle());
    }

    @Override
    public void getItemDetailSuccess(SpecialColumnDetail specialColumnDetail) {
        // Stored first because judgeIsDownloaded, setupData and setUpView all read it.
        mSpecialColumnDetail = specialColumnDetail;
        judgeIsDownloaded(specialColumnDetail.getAudioUrl());
        // For a continued play only the icons and the timer are refreshed, and the binder's play
        // list is left unchanged.
        if (mIsNeedContinue) {//判断是否不需要改变播放列表
            dealPlayingView();
        } else {
            //设置数据
            if (mPlayerBinder != null) {
                // Builds a one-item play list for this column's URL, then stops and releases the
                // current playback and resets the player views. This is skipped if the service has
                // not connected yet.
                List<AudioBean> audioList = new ArrayList<>();
                AudioBean audio = new AudioBean();

                audio.id = specialColumnDetail.getId();
                // Makes sure playInfoList has an element at index 0 before the URL is written into
                // it.
                if(audio.playInfoList==null){
                    audio.playInfoList = new ArrayList<>();
                    PlayInfoBean playInfo = new PlayInfoBean();
                    audio.playInfoList.add(playInfo);
                }
                audio.playInfoList.get(0).playUrl = specialColumnDetail.getAudioUrl();
                audioList.add(audio);

                mPlayerBinder.setPlayList(audioList);
                mPlayerBinder.stop();
                mPlayerBinder.release();
                setFinalView();
            }

            setupData();
        }

        setUpView(specialColumnDetail);
    }

    /**
     * Counts as downloaded only when the manager reports the URL finished and a local
     * AudioDownload row exists for the current user with that URL. A null URL leaves the state as
     * it was.
     */
    private void judgeIsDownloaded(String url) {
        //判断当前的URL是否已下载
        if (url==null){
            return;
        }
        if (AudioDownloadTasksManager.getImpl().isDownloadFinished(url)){
            if (DataSupport.where("userId=? and url=?",CurUserInfoCache.username,url).find(AudioDownload.class).size()>0){
                mIsDownloaded = true;
                mIVDownload.setImageResource(R.mipmap.icon_audio_already);
                mTvDownload.setText(getString(R.string.label_download_already));
            }else {
                mIsDownloaded = false;
                mIVDownload.setImageResource(R.mipmap.icon_xiazai);
                mTvDownload.setText(getString(R.string.label_download));
            }
        }else {
            mIsDownloaded = false;
            mIVDownload.setImageResource(R.mipmap.icon_xiazai);
            mTvDownload.setText(getString(R.string.label_download));
        }
    }


    /**
     * Fired by the event bus after a comment is sent elsewhere. It reloads from the first page,
     * replacing the loaded list.
     */
    @Subscriber(tag = "COMMENT_SUCCESS")
    public void onCommmentSuccess(CommentSendSuccessEvent event) {
        isRefresh = true;
        mPresenter.getLookOverList(mLessonId, null);
    }


    @Override
    public void onSuccess(List<CourseIntroResponse.CommentBean> lookOverListBeen) {
        // On a refresh the old pages are dropped before the new page is appended.
        if (isRefresh) {
            this.lookOverListBeen.clear();
            isRefresh = false;
        }
        this.lookOverListBeen.addAll(lookOverListBeen);
        mCommentListAdapter.setData(this.lookOverListBeen);
        mCommentListAdapter.notifyDataSetChanged();
        // Closes the dialog opened in getData.
        hideLoading();
    }


    @Override
    public void onReviewSuccess() {
        ArmsUtils.makeText(this, "评论成功");
        // Clears both inputs. The watcher on the second input also resets the counter and the
        // submit button.
        mEtMessageInput.setText("");
        mEtMessageInput2.setText("");
        isRefresh = true;
        mPresenter.getLookOverList(mLessonId, null);
    }

    /**
     * Sets the icons from the binder's playing state, then starts a progress timer.
     */
    private void dealPlayingView() {
        if (mPlayerBinder != null && !mPlayerBinder.isPlaying()) {
            mAudioPlay.setImageResource(R.mipmap.icon_stop_black);
            mAudioPlaySmall.setImageResource(R.mipmap.icon_stop_small_black);
        } else if (mPlayerBinder != null) {//在play的情况下
            mAudioPlay.setImageResource(R.mipmap.icon_playing_black);
            mAudioPlaySmall.setImageResource(R.mipmap.icon_playing_black);

        }


        updateProgressbar();
    }

    private void setUpView(SpecialColumnDetail data) {

        //设置标题
        mTvCourseName.setText(data.getTitle());

        // Covers the case where the share info arrived before the detail, using the same
        // substitution as onShareWxInfoSuccess.
        if (mSystemVariableResponse != null) {
            //替换文案
            mSystemVariableResponse.SHARE_COLUMN_TITLE_SRJY = mSystemVariableResponse.SHARE_COLUMN_TITLE_SRJY.replace("{nickname}", TextUtils.isEmpty(CurUserInfoCache.nickname)?"我":CurUserInfoCache.nickname);

            mSystemVariableResponse.SHARE_COLUMN_TITLE_SRJY  = mSystemVariableResponse.SHARE_COLUMN_TITLE_SRJY.replace("{columnName}", TextUtils.isEmpty(mSpecialColumnDetail.getTitle())?"专栏":mSpecialColumnDetail.getTitle());

            mSUrl =   mSystemVariableResponse.SHARE_COLUMN_URL_SRJY + mSpecialColumnDetail.getId();
            mSTitle =  mSystemVariableResponse.SHARE_COLUMN_TITLE_SRJY;
            mSSubtitle =  mSystemVariableResponse.SHARE_COLUMN_SUBTITLE_SRJY;



            mWechatShareBean = new WechatShareBean();
            mWechatShareBean.setTitle(mSTitle);
            mWechatShareBean.setSubTitle(mSSubtitle);
            mWechatShareBean.setLink(mSUrl);
            mWechatShareBean.setName(data.getTitle());
            mWechatShareBean.setCourseName(data.getTitle());
        }


        // Integer.MIN_VALUE is Glide's original-size marker, so both covers load without resizing.
        GlideArms.with(this).load(data.getCoverUrl()).override(Integer.MIN_VALUE).placeholder(R.mipmap.place_holder_loading).into(mIvCover);
        GlideArms.with(this).load(data.getScoverUrl()).override(Integer.MIN_VALUE).placeholder(R.mipmap.place_holder_loading).into(mIvCoverSmall);

        //设置数据
        List<SpecialColumnDetail> mData = new ArrayList<>();
        mData.add(data);
        SpecialColumnDetailActivity.this.mDetailAdapter.setData(mData);
        SpecialColumnDetailActivity.this.mDetailAdapter.notifyDataSetChanged();


        // isCollection 0 shows the collect label. Any other value shows the collected label, which
        // onCollectClick then reads.
        if (data.isCollection == 0) {
            mTvCollect.setText(getString(R.string.label_collect));
            mIVCollect.setImageResource(R.mipmap.icon_shoucang_zhuanlang);
        } else {
            mTvCollect.setText(getString(R.string.label_collect_already));
            mIVCollect.setImageResource(R.mipmap.icon_quxiao_shoucang);
        }
    }

    @Override
    public void onStartPlay() {
        // Each start of playback subscribes another per-second timer.
        updateProgressbar();
    }

    @Override
    public void onAllCompletePlay() {
        mIsComplete = true;
        LogUtils.debugInfo("onAllCompletePlay setFinalView");
        setFinalView();
    }

    /**
     * Resets both bars to 0 and both labels to "00:00/00:00", then stops the binder if it is
     * bound.
     */
    private void setFinalView() {
        mAudioPlay.setImageResource(R.mipmap.icon_stop_black);
        mAudioPlaySmall.setImageResource(R.mipmap.icon_stop_black);
        mSeekBarSmall.setProgress(0);
        mSeekBar.setProgress(0);

        mTvCurrentTimeSmall.setText("00:00/00:00");
        mTvCurrentTime.setText("00:00/00:00");
        if (mPlayerBinder != null){
            mPlayerBinder.stop();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LogUtils.debugInfo("onProgressChanged big");
        setProgressChanged(progress);
    }

    /**
     * Maps percent to milliseconds for both labels and mirrors the value onto both bars. It does
     * nothing while mIsComplete is set.
     */
    private void setProgressChanged(int progress) {
        if (mPlayerBinder != null) {
            if (mIsComplete) {
                return;
            }

            int duration = mPlayerBinder.getDuration();
            int currentTime = (int) (progress / 100.0 * duration);

            mTvCurrentTime.setText(getTimeText(duration, currentTime));
            mTvCurrentTimeSmall.setText(getTimeText(duration, currentTime));

            mSeekBarSmall.setProgress(progress);
            mSeekBar.setProgress(progress);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mStartSeek = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mStartSeek = false;
        if (mPlayerBinder != null) {
            // Seeks to the released percentage of the duration.
            int nextDuration = (int) (seekBar.getProgress() / 100.0 * mPlayerBinder.getDuration());
            mPlayerBinder.seekTo(nextDuration);
        }

    }

    /**
     * Shows the binder position as a percentage: 45000 of 180000 ms gives 25. A zero duration
     * skips the division and leaves the bars unchanged.
     */
    private void setTimeView() {
        if (mPlayerBinder != null) {
            int duration = mPlayerBinder.getDuration();
            int currentTime = mPlayerBinder.getCurrentPosition();

            mTvCurrentTime.setText(getTimeText(duration, currentTime));
            mTvCurrentTimeSmall.setText(getTimeText(duration, currentTime));

            if (duration != 0) {
                mSeekBarSmall.setProgress((int) (currentTime * 1.0 / duration * 100));
                mSeekBar.setProgress((int) (currentTime * 1.0 / duration * 100));
            }
        }
    }

    /**
     * Clamps the current time into [0, duration]. A current time of 0 is shown as "00:00" and the
     * duration is formatted by TimeUtils.
     */
    private String getTimeText(int duration, int currentTime) {
        if (currentTime > duration) {
            currentTime = duration;
        }

        if (currentTime < 0) {
            currentTime = 0;
        }

        if (currentTime == 0) {
            return "00:00/" + TimeUtils.getMinSecond(duration);
        } else {
            return TimeUtils.getMinSecond(currentTime) + "/" + TimeUtils.getMinSecond(duration);
        }
    }

    private void updateProgressbar() {
        // Ticks immediately and then every 1000 ms, delivering on the main thread. Each tick is
        // skipped while seeking or after completion, and resets the views when no binder is
        // present.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    if (!mStartSeek) {
                        if (mIsComplete) {
                            return;
                        }

                        if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
                            setTimeView();
                        } else if (mPlayerBinder != null && !mPlayerBinder.isPlaying()) {
                            mAudioPlay.setImageResource(R.mipmap.icon_stop_black);
                            mAudioPlaySmall.setImageResource(R.mipmap.icon_stop_small_black);
                            setTimeView();
                        } else {
                            setFinalView();
                        }
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Stops playback before the default back handling finishes the activity.
        killMyself();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player, unbinds the connection made in initAudioService, then
        // tears down the download manager.
        if (mPlayerBinder != null) {
            mPlayerBinder.stop();
            mPlayerBinder.release();
        }

        if (mAudioConnection != null) {
            unbindService(mAudioConnection);
        }
        AudioDownloadTasksManager.getImpl().onDestroy();
        super.onDestroy();
    }

    /**
     * AudioView callback, left empty here.
     */
    @Override
    public void onNext() {

    }

    @Override
    public void onLast() {

    }
}
