/*
 * Shows a live course page. An embedded LiveVideoPlayFragment sits on a collapsing app bar, with a
 * ViewPager below holding a course-detail tab and a message tab, plus purchase, VIP-countdown,
 * share and reply/praise controls. initData builds the tabs, listeners, video fragment and share
 * UI synchronously, then posts the permission request, colors and course query to run after the
 * content view is attached. Presenter callbacks such as onLoadCourseDetailSuccess fill mResponse
 * and totalResult, which later purchase and share actions read. Public methods such as
 * toggleFullScreen, toggleSmallScreen, setVideoScrollLayout and dealLiveTypeView reshape the
 * layout around the video. Back presses go through onBackPressedSupport, which can divert to the
 * study-clock dialog.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIColorHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.auto.AutoAppBarLayout;
import com.alnolio.pitaya.app.widget.auto.AutoCollapsingToolbarLayout;
import com.alnolio.pitaya.app.widget.auto.AutoToolbar;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.RecommendShopItem;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayPayBaseActivity;
import com.alnolio.pitaya.mvp.ui.fragment.LiveCourseDetailFragment;
import com.alnolio.pitaya.mvp.ui.fragment.LiveMsgFragment;
import com.alnolio.pitaya.mvp.ui.fragment.LiveVideoPlayFragment;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.unicorn.di.component.DaggerLivePlayComponent;
import com.alnolio.pitaya.unicorn.di.module.LivePlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PopBean;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueDataHelper;
import com.alnolio.pitaya.unicorn.mvp.presenter.LivePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PopAdapter;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.work.srjy.wxapi.LoginActivity;
import com.yasic.bubbleview.BubbleView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@Route(path = "/study/LivePlayActivity")
public class LivePlayActivity extends MySupportActivity<LivePlayPresenter> implements LivePlayContract.View {

    /**
     * llPraise and llSend swap visibility as the soft keyboard opens and closes (see
     * initKeybordListeners); toggleView also shows or hides llPraise with the rest of the reply
     * bar.
     */
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.ll_send)
    LinearLayout llSend;

    @BindView(R.id.appbar_layout)
    AutoAppBarLayout mAppBarLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.collapsing_toolbar)
    AutoCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    @BindView(R.id.buttonBarLayout)
    ButtonBarLayout mButtonBarLayout;

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.toolbar_avatar)
    ImageView mPlayIcon;
    @BindView(R.id.iv_back)
    ImageView mBackIcon;
    @BindView(R.id.iv_audio_icon)
    ImageView mAudioIcon;
    @BindView(R.id.tab_layout)
    CustomTablayout mTabLayout;
    @Inject
    ImageLoader imageLoader;
    @BindView(R.id.iv_share)
    ImageView mShareIcon;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Passed together with mPurchaseLayout2 and mBuyViewVip to
     * CourseHelperKt.setPuraseLayoutVisible, which decides which of the three purchase views
     * appear.
     */
    @BindView(R.id.fl_container_purchase)
    ViewGroup mPurchaseLayout;
    @BindView(R.id.tv_purchase)
    TextView mBuyView;
    @BindView(R.id.tv_purchase2)
    TextView mPurchaseLayout2;
    @BindView(R.id.ly_buy_vip)
    LinearLayout mBuyViewVip;
    /**
     * Container for the VIP expiry countdown. setVipCountLogic shows it and starts the timer,
     * timerRunnable hides it when second reaches 0, and the iv_vip_close click hides it by hand.
     */
    @BindView(R.id.vip_pay_layout)
    ViewGroup mVipPayLayout;
    @BindView(R.id.tv_vip_left_date)
    TextView mTvVipLeftDate;
    @BindView(R.id.iv_recomment)
    ImageView mIvRecommend;
    /**
     * initGif gives mGifView seven love drawables replayed every 3 seconds, and mGifPraise a
     * single drawable animated on each tap of iv_praise_icon.
     */
    @BindView(R.id.gif_color)
    BubbleView mGifView;
    /**
     * Second ViewPager page. Its canShowReplyLayout decides whether the bottom reply bar appears
     * on that page and when returning from full screen.
     */
    public LiveMsgFragment mMsgFragment;
    @BindView(R.id.ll_bottom_reply)
    LinearLayout mBottomReplyLayout;
    @BindView(R.id.ll_bottom_praise)
    AutoRelativeLayout mBottomReplyPraise;
    @BindView(R.id.gif_praise)
    BubbleView mGifPraise;
    /**
     * Created in doDataFIT during initData. The click, scroll, back and orientation handlers all
     * call into it directly, so they assume initData has already run.
     */
    private LiveVideoPlayFragment mLiveVideoPlayFragment;
    @Autowired
    String mCourseId;
    @Autowired
    boolean mFromAd;
    /**
     * Stays null until onLoadCourseDetailSuccess. doPayment, setPuraseLayoutVisible and
     * getTeahcerName guard against null, and getShareInfoSuccess checks it before using it.
     */
    private CourseIntroResponse.CourseDetailBean mResponse;
    private long mCarNum;
    /**
     * mClockDialog is created by showClockDialog. While it is showing, onBackPressedSupport
     * returns early, so the back key cannot leave the page.
     */
    private ClockViewHolder mClockViewHolder;
    private CommonPopupWindow mClockDialog;
    @Autowired
    int isOpen;
    @Autowired
    int isHaveIt;
    @Autowired
    boolean mIsUnicorn;
    /**
     * Set from totalResult.isUndercarriage == 1. When true, shareCourse shows a toast instead of
     * starting any share flow.
     */
    private boolean isUndercarriage;
    private CourseIntroResponse totalResult;
    /**
     * Both lists are filled in the same order by setUpTabLayout (0 = course detail, 1 = messages),
     * so a tab index and a ViewPager page index always refer to the same content.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * 分享的HTML页面地址
     */
    private String mShareCourseUrl;
    @Inject
    RxPermissions mRxPermissions;
    private QMUIListPopup mSharePopup;
    private LiveCourseDetailFragment mLiveCourseDetailFragment;
    private DialogPlus mShareDialog;
    private ShareViewHolder mShareViewHolder;
    /**
     * Local copy of the share card, written in getShareCardSuccess once Glide delivers the bitmap.
     * The wx share buttons send this path, and it stays null until the first image has loaded.
     */
    private String mImgFilePath;
    private String mImgUrl;
    private boolean mIsInCarAlready;
    /**
     * Remaining VIP time in milliseconds. setVipCountLogic sets it and timerRunnable counts it
     * down to 0.
     */
    private long second;
    private Handler timerHandler;
    private Runnable timerRunnable;
    private WeakReference<LivePlayActivity> timeActivityWeakReference;
    @Autowired
    String studyTime;
    /**
     * Holds the most recent 200 ms keyboard-hide timer; onDestroy passes it to unSubscribe.
     */
    private Disposable disposable;

    /**
     * Set through setLessonBean. Only lessonType 1 brings the praise bar back after the keyboard
     * closes.
     */
    LessonHourBean mLessonBean;

    /**
     * Any EVENT_COURSE_VIDEO_REFRESH post re-runs the full query: share info, course detail, and
     * the cart count when the user is logged in.
     */
    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent event) {
        queryCourseDetail();
    }

    /**
     * Refetches only when the posted cart action carries this course's code. Events before detail
     * has loaded, or for other courses, are ignored.
     */
    @Subscriber(tag = "EVENT_DELETE_CAR")
    public void onCarChange(String action) {
        if (action != null && mResponse != null && mResponse.course != null && mResponse.course.courseCode != null) {
            if (action.equals(mResponse.course.courseCode)) {
                queryCourseDetail();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLivePlayComponent
                .builder()
                .appComponent(appComponent)
                .livePlayModule(new LivePlayModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    /**
     * Step order matters. Window flags and the initial app-bar height come first, then doDataFIT
     * creates fragments and listeners. Permissions, colors and the course query are posted to the
     * content view, so they run after this method returns and the views are attached. The
     * countdown runnable is prepared last but is only started by setVipCountLogic.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);// 设置屏幕不允许截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Starts with the no-video height: 208dp minus the status bar height.
        setAppBarHight(false, false);
        // For mIsUnicorn only setMarginBottom takes effect at this point. setPuraseLayoutVisible
        // does nothing until mResponse arrives, and onLoadCourseDetailSuccess applies purchase
        // visibility again later.
        if (mIsUnicorn) {
            setMarginBottom();
            setPuraseLayoutVisible(false);
        }
        // Reads the course id straight from the extras, replacing whatever injection set. The
        // intent must carry extras, or getExtras() returns null and this line throws.
        mCourseId = getIntent().getExtras().getString("mCourseId");
        doDataFIT();
        findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                mPresenter.requestPermissions(mRxPermissions);
                initColor();
                initXGPush();
                queryCourseDetail();
            }
        });
        initCountDown();
    }

    /**
     * Only creates timerHandler and timerRunnable. Nothing runs until setVipCountLogic posts the
     * runnable, which then reposts itself every 1000 ms until second reaches 0.
     */
    private void initCountDown() {
        timeActivityWeakReference = new WeakReference<>(this);

        //利用 timerHandler 进行处理
        timerHandler = new Handler();
        //利用 timerRunnable 来设置计数器的逻辑
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // Zero ends the loop: the VIP layout is hidden and the runnable stops reposting
                // itself.
                if (second == 0) {
                    Logger.d("bigman0");
                    mVipPayLayout.setVisibility(View.GONE);
                    second = 0;
                    timerHandler.removeCallbacks(this);//取消handler中的任务
                    return;
                }
                // second is lowered twice, by the post-decrement inside the log call and by the
                // 1000 below, then clamped at 0. For example, 60000 becomes 58999; the first two
                // entries of getGapTime(second) are then spliced into the expiry text.
                Logger.d("bigman" + second--);
                second = second - 1000;
                if (second < 0) {
                    second = 0;
                }
                mTvVipLeftDate.setText("VIP会员将在" + String.valueOf(CommonUtilKt.getGapTime(second).get(0)) + "小时" +
                        CommonUtilKt.getGapTime(second).get(1) + "分后到期");
                // Reposts after 1000 ms. onDestroy removes any pending post so the runnable does
                // not outlive the page.
                timerHandler.postDelayed(this, 1000);
            }
        };
    }

    /**
     * 沉浸式状态栏
     */
    public int getStatusHeight() {
        // Side effect: adds the status bar height to the app bar's current layout params before
        // returning that height.
        int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)mAppBarLayout.getLayoutParams();
        params.height += statusbarHeight;
        return statusbarHeight;
    }

    /**
     * Runs once from initData: tabs and ViewPager first, then the app-bar and keyboard listeners,
     * then the video fragment loaded into layout_record_video, then the share popup and dialog.
     * setUpTabLayout must come first because later handlers read mMsgFragment and
     * mLiveCourseDetailFragment.
     */
    private void doDataFIT(){
        setUpTabLayout();
        initListeners();
        initKeybordListeners();
        mLiveVideoPlayFragment = LiveVideoPlayFragment.newInstance(mCourseId);
        loadRootFragment(R.id.layout_record_video, mLiveVideoPlayFragment);

        initSharePop();
        initShareDialog();
    }

    private void initXGPush() {
    }

    /**
     * Sends up to three presenter requests whose results come back through the
     * LivePlayContract.View callbacks, for example onLoadCourseDetailSuccess. Guests skip the
     * cart-count request.
     */
    public void queryCourseDetail() {
        mPresenter.getSystemShareInfo();
        mPresenter.getCourseDetail(mCourseId);
        if (CurUserInfoCache.isAlreadyLogin()) {
            mPresenter.getGoodsCount();
        }
    }

    /**
     * Built only once. Item 0 shares the course link, first fetching it if mShareCourseUrl is
     * still empty. Item 1 opens the share-card dialog for logged-in users, or asks the video
     * fragment to prompt for login. The popup closes after either choice.
     */
    private void initSharePop() {
        if (mSharePopup == null) {
            final List<PopBean> list = new ArrayList<>();
            list.add(new PopBean(R.mipmap.study_ic_share_course, getString(R.string.study_share_course)));
            list.add(new PopBean(R.mipmap.study_ic_share_invite_card, getString(R.string.study_share_invite_card)));
            PopAdapter adapter = new PopAdapter(list);
            mSharePopup = new QMUIListPopup(this, 2, adapter);
            LivePlayActivity activity = this;
            mSharePopup.create(QMUIDisplayHelper.dp2px(this, 141),
                    QMUIDisplayHelper.dp2px(this, 108),
                    (parent, itemView, position, id) -> {
                        switch (position) {
                            case 0:
                                if (TextUtils.isEmpty(activity.mShareCourseUrl)) {
                                    activity.showLoading();
                                    activity.mPresenter.getShareInfoFromServer(activity.mCourseId);
                                } else {
                                    activity.mPresenter.showShareDialog();
                                }
                                break;
                            case 1:
                                if (CurUserInfoCache.isAlreadyLogin()) {
                                    if (activity.mShareDialog != null) {
                                        activity.mShareDialog.show();
                                    }
                                } else {
                                    activity.mLiveVideoPlayFragment.needLogin();
                                }
                                break;
                            default:
                                break;
                        }
                        activity.mSharePopup.dismiss();
                    });
        }
    }

    /**
     * 初始化分享弹框布局
     */
    public void initShareDialog() {
        // A full-screen DialogPlus with a transparent content background and a dim overlay.
        // ShareViewHolder is bound to its holder view right away, so mShareImg exists before
        // getShareCardSuccess sets the bitmap.
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.dialog_share_card))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setContentHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();

        ViewGroup holderView = (ViewGroup)mShareDialog.getHolderView();
        mShareViewHolder = new ShareViewHolder(holderView);
    }

    /**
     * Forwards to the video fragment only if it exists. setlineNumber below forwards the same
     * value but assumes the fragment is already there.
     */
    public void setOnlineNum(long num) {
        if (mLiveVideoPlayFragment != null) {
            mLiveVideoPlayFragment.setOnlineNum(num);
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_live_play;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * Page 0 (course detail) always hides the reply bar; page 1 shows it only when
     * mMsgFragment.canShowReplyLayout() is true. Swipes update the tab strip here, while
     * onTabSelect in setUpTabLayout keeps the pager in step with taps.
     */
    private void initViewPager() {
        BaseViewPager adapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    toggleView(false);
                } else {
                    if (mMsgFragment.canShowReplyLayout()) {
                        toggleView(true);
                    } else {
                        toggleView(false);
                    }
                }
                mTabLayout.setCurrentTab(position);
            }
        });
    }

    /**
     * 初始化TabLayout
     */
    private void setUpTabLayout() {
        // Fragments are created with the current mCourseId, so the id must be set before doDataFIT
        // runs.
        mLiveCourseDetailFragment = LiveCourseDetailFragment.newInstance(mCourseId, mIsUnicorn);
        mMsgFragment = LiveMsgFragment.newInstance(mCourseId);
        mFragmentList.add(mLiveCourseDetailFragment);
        mFragmentList.add(mMsgFragment);
        mTabLayout.setMyCustomAttr();
        mTabEntities.add(new TabEntity(getString(R.string.live_course_introduce)));
        mTabEntities.add(new TabEntity(getString(R.string.label_message)));
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        initViewPager();
    }

    /**
     * 初始化颜色
     */
    private void initColor() {
        // Sets the collapsed-toolbar elements fully transparent: title color, play icon, share
        // icon and toolbar background all get alpha 0. The audio icon stays opaque. This matches
        // the expanded state that the offset listener produces.
        int color = ContextCompat.getColor(this, R.color.color3C3C3C);
        color = QMUIColorHelper.setColorAlpha(color, 0);
        mTitleView.setTextColor(color);
        mPlayIcon.setImageAlpha(0);
        mShareIcon.setImageAlpha(0);
        mAudioIcon.setImageAlpha(255);
        color = ContextCompat.getColor(this, R.color.public_color_FFFFFF);
        color = QMUIColorHelper.setColorAlpha(color, 0);
        mToolbar.setBackgroundColor(color);
    }

    private void initListeners() {
        LivePlayActivity activity = this;
        // There are three regimes by |verticalOffset|: within 5 px of fully expanded, at or past
        // getTotalScrollRange (collapsed), or in between. In between, fraction = |offset| / range
        // drives the alpha. For example, range 400 and offset -100 give fraction 0.25 and icon
        // alpha (int)(0.25 * 255) = 63.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Expanded: the title bar and share icon are hidden, the audio icon shows unless the
            // video is full screen, and the toolbar background and status bar become transparent
            // over the video.
            if (Math.abs(verticalOffset) <= 5) {
                activity.mButtonBarLayout.setVisibility(View.GONE);
                activity.mShareIcon.setVisibility(View.GONE);
                if (activity.mLiveVideoPlayFragment.isFullSceen()) {
                    activity.mAudioIcon.setVisibility(View.GONE);
                } else {
                    activity.mAudioIcon.setVisibility(View.VISIBLE);
                }
                activity.mBackIcon.setImageResource(R.mipmap.public_ic_play_back);
                int color = ContextCompat.getColor(activity, R.color.public_color_FFFFFF);
                color = QMUIColorHelper.setColorAlpha(color, 0);
                activity.mToolbar.setBackgroundColor(color);
                StatusBarUtil.immersive(activity, ContextCompat.getColor(activity, R.color.public_color_FFFFFF), 0);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                activity.mButtonBarLayout.setVisibility(View.VISIBLE);
                if (activity.mIsUnicorn) {
                    activity.mShareIcon.setVisibility(View.GONE);
                } else {
                    activity.mShareIcon.setVisibility(View.VISIBLE);
                }
                activity.mAudioIcon.setVisibility(View.GONE);
                activity.mBackIcon.setImageResource(R.mipmap.study_ic_back_white);
                StatusBarUtil.immersive(activity, ContextCompat.getColor(activity, R.color.black), 1f);
            } else {
                activity.mButtonBarLayout.setVisibility(View.VISIBLE);
                if (activity.mIsUnicorn) {
                    activity.mShareIcon.setVisibility(View.GONE);
                } else {
                    activity.mShareIcon.setVisibility(View.VISIBLE);
                }
                activity.mAudioIcon.setVisibility(View.GONE);
                // Integer offsets are cast to float before dividing; integer division would give 0
                // for every partial scroll.
                float fraction = Math.abs(verticalOffset) / (float)appBarLayout.getTotalScrollRange();
                int color = ContextCompat.getColor(activity, R.color.color3C3C3C);
                color = QMUIColorHelper.setColorAlpha(color, fraction);
                activity.mTitleView.setTextColor(color);
                activity.mPlayIcon.setImageAlpha((int)(fraction * 255));
                activity.mShareIcon.setImageAlpha((int)(fraction * 255));
                color = ContextCompat.getColor(activity, R.color.public_color_FFFFFF);
                StatusBarUtil.immersive(activity, color, fraction);
                color = QMUIColorHelper.setColorAlpha(color, fraction);
                activity.mToolbar.setBackgroundColor(color);

            }
        });
    }

    /**
     * tv_title and toolbar_avatar both toggle playback through onPlayTurn, and iv_share and
     * iv_audio_icon both go to shareCourse. The two VIP entries record different tracking labels
     * before the same makeVipPay. Both purchase buttons require login first.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_audio_icon, R.id.ly_buy_vip, R.id.tv_purchase, R.id.tv_purchase2, R.id.iv_vip_pay, R.id.iv_vip_close, R.id.toolbar_avatar, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackClick();
                break;
            case R.id.tv_title:
            case R.id.toolbar_avatar:
                mLiveVideoPlayFragment.onPlayTurn();
                break;
            case R.id.iv_share:
            case R.id.iv_audio_icon:
                shareCourse(view, 2);
                break;
            case R.id.iv_vip_close:
                mVipPayLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_vip_pay:
                MobclickAgentUtils.trackEnterVipOrderPage(this, getString(R.string.sa_vip_order_course_vip_count_down), mCourseId);
                CourseHelperKt.makeVipPay(this);
                break;
            case R.id.ly_buy_vip:
                MobclickAgentUtils.trackEnterVipOrderPage(this, getString(R.string.sa_vip_order_course), mCourseId);
                CourseHelperKt.makeVipPay(this);
                break;
            case R.id.tv_purchase:
            case R.id.tv_purchase2:
                if (CurUserInfoCache.isAlreadyLogin()) {
                    doPayment();
                } else {
                    mLiveVideoPlayFragment.needLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Acts only after detail has loaded. Free courses skip the buy-click tracking but still open
     * CoursePayPayBaseActivity, with the CourseBean parcelled as course_bean.
     */
    public void doPayment() {
        if (mResponse != null) {
            if (!mResponse.course.isFree()) {
                MobclickAgentUtils.trackClickToBuy(this, mResponse.course.courseCode, "课程");
            }
            Intent intent = new Intent(this, CoursePayPayBaseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("course_bean", mResponse.course);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Delisted courses cannot be shared. With no cached URL, it shows loading and requests the
     * URL; getShareInfoSuccess later caches it and passes it to handleshareCourse. With a cached
     * URL it goes straight to showShareDialog.
     */
    public void shareCourse(View view, int animType) {
        if (!isUndercarriage) {
            if (TextUtils.isEmpty(mShareCourseUrl)) {
                showLoading();
                mPresenter.getShareInfoFromServer(mCourseId);
            } else {
                mPresenter.showShareDialog();
            }
        } else {
            showMessage(getString(R.string.label_course_under_carriage_not_share));
        }

    }

    /**
     * In landscape the back arrow leaves full screen through the video fragment instead of closing
     * the page.
     */
    public void onBackClick() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mLiveVideoPlayFragment.onScreenTurn();
        } else {
            onBackPressedSupport();
        }
    }

    /**
     * 设置是否可以滚动
     *
     * @param isVideoScroll
     */
    public void setVideoScrollLayout(boolean isVideoScroll) {
        // Always re-expands the app bar with animation, even when scrolling is being turned off.
        mAppBarLayout.setExpanded(true, true);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)mCollapsingToolbarLayout.getLayoutParams();
        // Scrolling is enabled only if it is requested and the video is not full screen. SCROLL |
        // EXIT_UNTIL_COLLAPSED | SNAP lets the header collapse down to the toolbar and settle at
        // either end, while flags 0 pin it in place.
        if (isVideoScroll && !mLiveVideoPlayFragment.isFullSceen()) {
            //开启scroll
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            mCoordinatorLayout.setEnabled(true);
        } else {
            //关闭scroll
            params.setScrollFlags(0);
            mCoordinatorLayout.setEnabled(false);
        }
    }

    /**
     * Reverses toggleFullScreen: portrait orientation, status bar shown, scroll flags taken from
     * the fragment's isVideoCanScroll, and the app-bar height restored. Toolbar, icons and
     * purchase UI come back, and the reply bar returns only if the message fragment allows it.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void toggleSmallScreen(boolean isVideoVisible) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.showFullScreen(this, false);
        setVideoScrollLayout(mLiveVideoPlayFragment.isVideoCanScroll());
        setAppBarHight(isVideoVisible, true);
        mToolbar.setVisibility(View.VISIBLE);
        setBackIconVisible(true);
        setAudioIconVisible(true);
        setPuraseLayoutVisible(true);
        if (mMsgFragment.canShowReplyLayout()) {
            toggleView(true);
        }
    }

    /**
     * Replaces the app bar's params outright: 260dp with video and top margin, 260dp plus the
     * status bar without top margin, and 208dp minus the status bar with no video. For example, at
     * density 3 with a 75 px status bar this gives 780, 855 or 549 px.
     */
    public void setAppBarHight(boolean isVideoVisible, boolean hasMarginTop) {
        CoordinatorLayout.LayoutParams params;
        if (isVideoVisible) {
            if (hasMarginTop) {
                params = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        QMUIDisplayHelper.dpToPx(260));
            } else {
                params = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        QMUIDisplayHelper.dpToPx(260) + getStatusHeight());
            }
        } else {
            params = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    QMUIDisplayHelper.dpToPx(208) - getStatusHeight());
        }
        mAppBarLayout.setLayoutParams(params);
    }


    /**
     * Scrolling is disabled before rotating to landscape. The app bar is then set to MATCH_PARENT
     * in both directions, and the toolbar, back and audio icons and purchase UI are hidden. The
     * reply bar is hidden under the same canShowReplyLayout check that toggleSmallScreen uses to
     * restore it.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void toggleFullScreen() {
        setVideoScrollLayout(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        StatusBarUtil.showFullScreen(this, true);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mAppBarLayout.setLayoutParams(params);
        mToolbar.setVisibility(View.GONE);
        setBackIconVisible(false);
        setAudioIconVisible(false);
        setPuraseLayoutVisible(false);
        if (mMsgFragment.canShowReplyLayout()) {
            toggleView(false);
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

    /**
     * Checks run in order: landscape leaves full screen; ad entries return home; a showing clock
     * dialog blocks back; study duration is uploaded; the clock dialog may be shown; otherwise the
     * page finishes, opening a home or login screen first if it is the task root. Nothing happens
     * when the video fragment is null.
     */
    @Override
    public void onBackPressedSupport() {
        if (mLiveVideoPlayFragment != null) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mLiveVideoPlayFragment.onScreenTurn();
                return;
            } else if (mFromAd) {
                navToPersonalOrUnicornHomeActivity();
                return;
            }
            //判断是否显示计时提醒弹出框,如果显示则不能返回
            if (mClockDialog != null && mClockDialog.isShowing()) {
                return;
            }
            if (mLiveVideoPlayFragment != null) {
                mLiveVideoPlayFragment.uploadDurationData(true);
            }
            // After TIME_TO_STUDY_CLOCK seconds of study the clock dialog is shown first; it closes
            // the page itself.
            String clockTime = ACache.getWithDefault(this).getAsString("STUDY_CLOCK_KEY");
            // The cached value must parse as a long, or Long.parseLong throws.
            // RecordPlayActivity.TIME_TO_STUDY_CLOCK is the threshold; at or above it, the dialog
            // is shown and the method returns without finishing the page.
            if (clockTime != null && Long.parseLong(clockTime) >= RecordPlayActivity.TIME_TO_STUDY_CLOCK) {
                showClockDialog(TimeUtils.getMinTimeStr(Long.parseLong(clockTime)));
                return;
            }
            // As the task root, finishing would leave the app, so it first opens /app/MainActivity
            // for logged-in users or the login entry for guests.
            if (this.isTaskRoot()) {
                if (CurUserInfoCache.isAlreadyLogin()) {
                    RouterHelper.launchNoAnim(this, "/app/MainActivity");
                } else {
                    LoginActivity.openWXEntryActivity(this);
                }
                finish();
            } else {
                finish();
            }
        }
    }

    /**
     * 显示计时提醒dialog
     *
     * @param studyTime
     */
    private void showClockDialog(String studyTime) {
        // Builds a new full-screen popup on each call, centered on mTitleView's window. Outside
        // touches don't close it, so only ClockViewHolder's buttons can.
        mClockDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_course_clock)
                .setBackGroundLevel(0.6f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mClockDialog.showAtLocation(mTitleView, Gravity.CENTER, 0, 0);
        mClockViewHolder = new ClockViewHolder(mClockDialog.getContentView());
        mClockViewHolder.mStudyTime.setText(studyTime);
    }

    /**
     * 返回主页
     */
    private void navToPersonalOrUnicornHomeActivity() {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity in the task and
        // finishes the activities above it, instead of stacking a new one.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void addToCarSuccess() {
    }

    @Override
    public void addToCarFail(String msg) {
        showMessage(msg);
    }

    /**
     * 设置回退icon显示隐藏
     *
     * @param show
     */
    public void setBackIconVisible(boolean show) {
        mBackIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置音频图标显示隐藏
     *
     * @param show
     */
    public void setAudioIconVisible(boolean show) {
        mAudioIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置购买布局显示隐藏
     *
     * @param show
     */
    public void setPuraseLayoutVisible(boolean show) {
        // Does nothing until course detail has loaded. The helper sets the three purchase views
        // from the course, totalResult and mIsUnicorn.
        if (mResponse != null) {
            CourseHelperKt.setPuraseLayoutVisible(show, mResponse.course, mPurchaseLayout, mPurchaseLayout2,
                    totalResult, mBuyViewVip, mIsUnicorn);
        }
    }

    /**
     * Gives the ViewPager MATCH_PARENT params with a 0dp bottom margin. It is called when the
     * purchase bar is hidden, for owned courses and on the mIsUnicorn path.
     */
    public void setMarginBottom() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.bottomMargin = QMUIDisplayHelper.dp2px(this, 0);
        mViewPager.setLayoutParams(params);
    }

    /**
     * Stores totalResult and mResponse, then sets the buy label, saves a watch-history entry,
     * applies ownership and VIP state, passes data to the three fragments, toggles the purchase
     * UI, prefetches the share URL and sets up the recommended-product image. A null course
     * returns right after the two fields are stored.
     */
    @Override
    public void onLoadCourseDetailSuccess(CourseIntroResponse totalResult) {
        this.totalResult = totalResult;
        mResponse = totalResult.courseDetail;
        if (null != mResponse.course) {
            // The price is divided by 100 for display: 1990 shows as 19.9. Zero or negative prices
            // show the free-study label instead.
            if (mResponse.course.price <= 0) {
                mBuyView.setText("免费学习");
            } else {
                mBuyView.setText("立即购买 ￥" + mResponse.course.price / 100D);
            }
        } else {
            return;
        }

        //保存观看记录
        CourseBean bean = mResponse.course;
        // Saved through VideoContinueDataHelper as a live-course history entry. isOpen is fixed at
        // 0, and the owned flag is taken from the server before the isHaveIt override below.
        CourseInfoBean mCourse = new CourseInfoBean();
        mCourse.isLive = Constants.LIVE_COURSE;
        mCourse.courseName = bean.courseName;
        if (null != bean.teacher) {
            mCourse.teacherName = bean.teacher.teacherName;
        }
        mCourse.courseCode = bean.courseCode;
        mCourse.cover = new CoverBean();
        mCourse.cover.coverUrl = bean.cover;
        mCourse.isHaveIt = bean.haveIt;
        mCourse.courseType = "SRYJ_ITEM";
        mCourse.isOpen = 0;
        mCourse.isUnicorn = mIsUnicorn;
        VideoContinueDataHelper.getInstance().insert(mCourse, 0, mCourse.isHaveIt);

        // A null inCart is treated as false.
        mIsInCarAlready = (totalResult.inCart != null && totalResult.inCart);
        // An isHaveIt extra of 1 marks the course as owned even if the server said otherwise; any
        // other value keeps the server's haveIt.
        if (isHaveIt == 1) {
            mResponse.course.haveIt = isHaveIt;
        }
        // Only an owned course viewed by a VIP reaches the countdown. isVip has already checked
        // that userInfo is non-null before expireTime is read. Every other case hides
        // mVipPayLayout.
        if (mResponse.course.haveIt == 1) {
            if (isVip()) {
                mShareIcon.setImageResource(R.mipmap.study_ic_course_share_black);
                setVipCountLogic(totalResult.userInfo.expireTime);
            } else {
                mVipPayLayout.setVisibility(View.GONE);
            }
        } else {
            mVipPayLayout.setVisibility(View.GONE);
        }

        isUndercarriage = (totalResult.isUndercarriage == 1);
        mLiveVideoPlayFragment.setData(mResponse);
        mLiveCourseDetailFragment.setData(mResponse);
        mMsgFragment.setData(mResponse.course.haveIt);
        if (mResponse.course.haveIt == 1) {
            setMarginBottom();
            setPuraseLayoutVisible(false);
        } else {
            setPuraseLayoutVisible(true);
        }
        // Prefetches the share link once per page; later share taps reuse mShareCourseUrl without
        // another request.
        if (TextUtils.isEmpty(mShareCourseUrl)) {
            mPresenter.getShareInfoFromServer(mCourseId);
        }
        if (!TextUtils.isEmpty(mResponse.course.recommandShop)) {
            mIvRecommend.setVisibility(View.VISIBLE);
            // recommandShop is parsed as a JSON array. The first item supplies the click URL,
            // while the image comes from scrmProductImage, with null loaded as an empty string.
            List<RecommendShopItem> items = JSON.parseArray(mResponse.course.recommandShop, RecommendShopItem.class);
            if (items == null || items.isEmpty()) {
                mIvRecommend.setVisibility(View.GONE);
                return;
            }
            RecommendShopItem item = items.get(0);
            imageLoader.loadImage(this, CommonImageConfigImpl.builder().url(StringUtils.null2EmptyStr(mResponse.course.scrmProductImage))
                    .imageView(mIvRecommend).build());
            mIvRecommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityHelper.goH5(LivePlayActivity.this, item.url, "直播课SCRM商品", false);
                }
            });
        }
    }

    /**
     * 设置倒计时UI、逻辑
     *
     * @param timestamp
     */
    public void setVipCountLogic(Long timestamp) {
        // timestamp is an expiry time in epoch milliseconds. Only expiries less than 172800000 ms
        // (48 hours) ahead start the timer. For example, an expiry 3 hours ahead sets second =
        // 10800000 and posts timerRunnable immediately. A past expiry gives countDown 0 and no
        // timer.
        if (timestamp != null) {
            if ((timestamp - System.currentTimeMillis()) < 172800000) {
                long countDown;
                if ((timestamp - System.currentTimeMillis()) > 0) {
                    countDown = timestamp - System.currentTimeMillis();
                } else {
                    countDown = 0;
                }
                if (countDown / 86400000 <= 2) {
                    if (countDown == 0) {
                        mVipPayLayout.setVisibility(View.GONE);
                    } else {
                        mVipPayLayout.setVisibility(View.VISIBLE);
                        second = countDown;
                        timerHandler.postDelayed(timerRunnable, 0);
                    }
                }
                mVipPayLayout.setVisibility(View.VISIBLE);
            } else {
                mVipPayLayout.setVisibility(View.GONE);
            }
        } else {
            mVipPayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when totalResult, userInfo and vip are all non-null and vip is TRUE; any
     * missing link counts as not VIP.
     */
    public boolean isVip() {
        return totalResult != null && totalResult.userInfo != null && totalResult.userInfo.vip != null && totalResult.userInfo.vip;
    }

    /**
     * On CHANGE_TAB, index 1 gives tab 1 the live-interaction label, and any other index restores
     * the message label.
     */
    @Subscriber(tag = "CHANGE_TAB")
    public void updateTabText(int currentPasterTabIndex) {
        if (currentPasterTabIndex == 1) {
            mTabLayout.setTabText(1, "直播互动");
        } else {
            mTabLayout.setTabText(1, "消息");
        }
    }

    /**
     * Sets both the tab strip and the pager so they stay on the same index even if a listener is
     * skipped.
     */
    public void setCurrentTab(int tabIndex) {
        mTabLayout.setCurrentTab(tabIndex);
        mViewPager.setCurrentItem(tabIndex);
    }

    @Override
    public void onLoadCourseDetailFail(String message) {
        mLiveCourseDetailFragment.showError();
        showMessage(message);
    }

    /**
     * Caches the URL even if detail has not arrived yet. handleshareCourse runs only once
     * mResponse.course exists, because it needs the course name.
     */
    @Override
    public void getShareInfoSuccess(String shareCourseUrl) {
        mShareCourseUrl = shareCourseUrl;
        if (mResponse != null && mResponse.course != null) {
            mPresenter.handleshareCourse(this, mShareCourseUrl, mCourseId, mResponse.course.courseName, getTeahcerName());
        }
    }

    /**
     * 设置在线人数
     */
    public void setlineNumber(long number) {
        mLiveVideoPlayFragment.setOnlineNum(number);
    }

    @Override
    public void requestPhoneSuccess() {
        ActivityHelper.goService(this, "直播课");
    }

    /**
     * Button position 0 is cancel and just closes the alert; position 1 opens this app's system
     * settings page.
     */
    @Override
    public void showAlertView(String message) {
        LivePlayActivity activity = this;
        new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(message)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    if (position == 1) {
                        SystemUtils.startAppSettings(activity);
                    }
                })
                .build()
                .show();
    }

    /**
     * Glide loads the card as a bitmap, shows it in the share dialog and writes it to a file named
     * with the current millis. Until that completes, mImgFilePath keeps its previous value.
     */
    @Override
    public void getShareCardSuccess(String imgUrl) {
        mImgUrl = imgUrl;
        GlideArms.with(this).asBitmap().load(mImgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                mShareViewHolder.mShareImg.setImageBitmap(bitmap);
                mImgFilePath = FileUtil.createFile(bitmap, System.currentTimeMillis() + "mysharecard.png");
            }
        });
    }

    @Override
    public void onShareWxInfoSuccess(SystemVariableResponse response) {

    }

    /**
     * Reads mResponse.course, so it requires course detail to have loaded.
     */
    @Override
    public void onDownloadVideoClick(String url, int playTime, String courseTitle) {
        mPresenter.addToDownloadList(this, url, playTime, courseTitle,
                mResponse.course, UnicornDataHelper.isUnicornUser(this));
    }

    /**
     * Returns null when detail is not loaded or the course has no teacher; the share tracking and
     * handleshareCourse receive that null as is.
     */
    private String getTeahcerName() {
        if (mResponse != null && mResponse.course.teacher != null) {
            return mResponse.course.teacher.teacherName;
        }
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stops the countdown, disposes the keyboard timer, notifies VideoDownloadTasksManager and
     * posts true on study/ProgressUploadService/upload before super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        if (timerHandler != null && timerRunnable != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        unSubscribe(disposable);
        VideoDownloadTasksManager.getImpl().onDestroy();
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
        super.onDestroy();
    }

    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginSuccess(Object obj) {
    }

    /**
     * Called from dealLiveTypeView. The 3-second interval is bound to the activity lifecycle, and
     * each tick starts a love animation sized to mGifView.
     */
    private void initGif() {
        List<Drawable> loveDrawables = new ArrayList<>();
        List<Drawable> praiseDrawables = new ArrayList<>();
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love1));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love2));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love3));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love4));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love5));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love6));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love7));
        praiseDrawables.add(getResources().getDrawable(R.mipmap.icon_praise_color));
        mGifView.setDrawableList(loveDrawables);
        mGifView.setBottomPadding(ArmsUtils.dip2px(this, 50));
        mGifView.setOriginsOffset(0);
        mGifPraise.setDrawableList(praiseDrawables);
        mGifPraise.setBottomPadding(ArmsUtils.dip2px(this, 50));
        mGifPraise.setOriginsOffset(0);
        LivePlayActivity view = this;
        Observable
                .interval(3, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) view))
                .subscribe(aLong -> {
                    mGifView.startAnimation(mGifView.getWidth(), view.mGifView.getHeight());
                });
    }

    /**
     * Empties the input field and hides the keyboard, typically after a message has been sent.
     */
    public void clearEditContent() {
        mEtContent.setText("");
        KeyboardUtil.hideKeyboard(mEtContent);
    }

    public void initKeybordListeners() {
        LivePlayActivity activity = this;
        // Keyboard shown: the praise bar hides and the send bar shows. Keyboard hidden: after a
        // 200 ms timer through DefaultTransformer.io_main, praise returns only for lessonType 1
        // and send hides.
        KeyboardUtils.addKeyboardToggleListener(this, isVisible -> {
            if (isVisible) {
                activity.llPraise.setVisibility(View.GONE);
                activity.llSend.setVisibility(View.VISIBLE);
            } else {
                disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                        .compose(DefaultTransformer.<Long>io_main()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long delay) throws Exception {
                                if (mLessonBean != null && mLessonBean.lessonType == 1) {
                                    activity.llPraise.setVisibility(View.VISIBLE);
                                } else {
                                    activity.llPraise.setVisibility(View.GONE);
                                }
                                activity.llSend.setVisibility(View.GONE);
                            }
                        });
            }
        });
    }

    public void setLessonBean(LessonHourBean lessonBean) {
        mLessonBean = lessonBean;
    }

    /**
     * Entry for live-type lessons: shows the reply bar, then starts the floating animations.
     */
    public void dealLiveTypeView() {
        toggleView(true);
        initGif();
    }


    public void toggleView(boolean canShowReplyLayout) {
        // Returns quietly when the views are not bound.
        if (llPraise == null) {
            return;
        }
        llPraise.setVisibility(canShowReplyLayout ? View.VISIBLE : View.GONE);
        mBottomReplyLayout.setVisibility(canShowReplyLayout ? View.VISIBLE : View.GONE);
        mBottomReplyPraise.setVisibility(canShowReplyLayout ? View.VISIBLE : View.GONE);
    }


    @OnClick({R.id.ll_send, R.id.iv_praise_icon})
    public void onSendMessage(View v) {
        switch (v.getId()) {
            case R.id.ll_send:
                // Sends the trimmed text to the message fragment; clearing the field is left to
                // clearEditContent.
                mMsgFragment.sendMessageClick(mEtContent.getText().toString().trim());
                break;
            case R.id.iv_praise_icon:
                mGifPraise.startAnimation(mGifPraise.getWidth(), mGifPraise.getHeight());
                break;
        }
    }

    @Override
    public void getGoodsCountSuccess(Long count) {

    }

    /**
     * Binds the share-card dialog through LivePlayActivity$ShareViewHolder_ViewBinding. Each wx
     * button records share tracking and passes mImgFilePath to the presenter; these buttons read
     * mResponse.course, so course detail must have loaded first.
     */
    class ShareViewHolder {
        @BindView(R.id.iv_share_img)
        ImageView mShareImg;

        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_cancel, R.id.tv_wx_circle, R.id.tv_wx_friend})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    mShareDialog.dismiss();
                    break;
                case R.id.tv_wx_friend:
                    MobclickAgentUtils.trackShareCourse(LivePlayActivity.this,
                            mResponse.course.courseCode, mResponse.course.courseName, getTeahcerName(),
                            getString(R.string.sa_share_course_wechat));
                    mPresenter.wechatShareImg(mImgFilePath);
                    break;
                case R.id.tv_wx_circle:
                    MobclickAgentUtils.trackShareCourse(LivePlayActivity.this,
                            mResponse.course.courseCode, mResponse.course.courseName, getTeahcerName(),
                            getString(R.string.sa_share_course_friends));
                    mPresenter.wechatShareImgCircle(mImgFilePath);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Either button closes the dialog, removes STUDY_CLOCK_KEY so the stored study time starts
     * over, and finishes the activity. The go-to button first opens /study/StudyClockActivity.
     */
    class ClockViewHolder {
        @BindView(R.id.tv_study_time)
        TextView mStudyTime;

        ClockViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_close_dialog, R.id.btn_goto_study_clock})
        public void OnItemClick(View view) {
            if (view.getId() == R.id.btn_goto_study_clock) {
                RouterHelper.launchWithAnim(LivePlayActivity.this, "/study/StudyClockActivity");
            }
            mClockDialog.dismiss();
            ACache.getWithDefault(LivePlayActivity.this).remove("STUDY_CLOCK_KEY");
            finish();
        }
    }
}
