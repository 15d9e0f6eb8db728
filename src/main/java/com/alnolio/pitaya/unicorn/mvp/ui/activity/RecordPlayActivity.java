/*
 * Runs a recorded-course page: a video fragment at the top, a collapsing app bar, a three-tab
 * pager (details, catalogue, comments), and purchase and VIP bars at the bottom. initData prepares
 * the window, tabs and video fragment, then posts queryCourseDetail to the content view so
 * requests start after the first layout. The presenter's onLoadCourseDetailSuccess stores
 * mResponse, which isVip, setPuraseLayoutVisible, doPayment and the share paths all read, and
 * pushes it into each fragment. Public methods such as toggleFullScreen, setVideoScrollLayout and
 * setCommentCount let other components drive layout and tab labels. Back handling can rotate out
 * of landscape or show a study-clock dialog before finishing, and a Handler countdown shows VIP
 * expiry until onDestroy removes it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIColorHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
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
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayPayBaseActivity;
import com.alnolio.pitaya.mvp.ui.fragment.RecordCourseCommentFragment;
import com.alnolio.pitaya.sr.mvp.holder.CourseDetailsShareHolder;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueDataHelper;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCommentFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordCourseDetailFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordSingleCatalogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordVideoPlayFragment;
import com.alnolio.pitaya.unicorn.utils.BaseSupportViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.work.srjy.wxapi.LoginActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * The router opens this page by the path on the Route annotation and fills each Autowired field
 * from the navigation extra with the matching name.
 */
@Route(path = "/study/RecordPlayActivity")
public class RecordPlayActivity extends MySupportActivity<RecordPlayPresenter> implements RecordPlayContract.View, CommonPopupWindow.ViewInterface{
    //输入:课程ID
    @Autowired(name = "mCourseId")
    String mCourseId;

    /**
     * When true, back in portrait opens MainActivity with clear-top and returns before the clock
     * dialog and the task-root handling.
     */
    @Autowired(name = "mFromAd")
    boolean mFromAd;

    @BindView(R.id.iv_share)
    ImageView mShareIcon;

    /**
     * Filled by the Dagger component in setupActivityComponent and handed to the presenter in
     * initData.
     */
    @Inject
    RxPermissions mRxPermissions;

    @BindView(R.id.appbar_layout)
    AutoAppBarLayout mAppBarLayout;
    @BindView(R.id.buttonBarLayout)
    ButtonBarLayout mButtonBarLayout;
    @BindView(R.id.iv_back)
    ImageView mBackIcon;
    @BindView(R.id.toolbar_avatar)
    ImageView mPlayIcon;
    @BindView(R.id.iv_audio_icon)
    ImageView mAudioIcon;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.toolbar)
    AutoToolbar mToolbar;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.collapsing_toolbar)
    AutoCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.tab_layout)
    CustomTablayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab labels, index-aligned with mFragmentList: 0 details, 1 catalogue, 2 comments.
     * setCommentCount rewrites index 2 in place.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<MySupportFragment> mFragmentList = new ArrayList<>();  //对应标题显示的fragment列表

    private RecordCourseDetailFragment mRecordCourseDetailFragment;
    private RecordSingleCatalogFragment mRecordSingleCatalogFragment;
    /**
     * Typed as MySupportFragment because setUpTabLayout stores either a PlatformCommentFragment or
     * a RecordCourseCommentFragment here, depending on mIsUnicorn.
     */
    private MySupportFragment mRecordCourseCommentFragment;
    /**
     * Loaded into layout_record_video and kept outside the pager; back handling, click handling
     * and the app-bar listener all call into it.
     */
    private RecordVideoPlayFragment mRecordVideoPlayFragment;

    /**
     * Purchase button text; set from the course price in onLoadCourseDetailSuccess and restyled by
     * setPuraseLayoutVisible.
     */
    @BindView(R.id.tv_purchase)
    TextView mBuyView;

    /**
     * Second purchase button, shown instead of mPurchaseLayout for non-VIP users on courses
     * outside category 2 whose response has isCart false.
     */
    @BindView(R.id.tv_purchase2)
    TextView mPurchaseLayout2;



    //vip模块
    @BindView(R.id.ly_buy_vip)
    LinearLayout mBuyViewVip;

    @BindView(R.id.tv_buy_vip)
    TextView mTvBuyVip;

    @BindView(R.id.iv_vip_words)
    ImageView mInVipWords;

    @BindView(R.id.tv_vip_price)
    TextView mTvVipPrice;

    @BindView(R.id.tv_unit)
    TextView mTvUnit;

    /**
     * Container of the main purchase bar; setPuraseLayoutVisible hides it when the course is
     * owned.
     */
    @BindView(R.id.fl_container_purchase)
    ViewGroup mPurchaseLayout;

    @BindView(R.id.tv_vip_left_date)
    TextView mTvVipLeftDate;

    /**
     * VIP expiry countdown bar. The close icon hides it, and so does the countdown once second
     * reaches zero.
     */
    @BindView(R.id.vip_pay_layout)
    ViewGroup mVipPayLayout;
    /**
     * Milliseconds left before VIP expiry. setVipCountLogic sets it and timerRunnable counts it
     * down toward zero.
     */
    private long second;
    /**
     * Created on the main thread in initCountDown, so timerRunnable runs there and may update
     * views.
     */
    private Handler timerHandler;
    private WeakReference<RecordPlayActivity> timeActivityWeakReference;
    private Runnable timerRunnable;

    @Inject
    ImageLoader imageLoader;

    @Inject
    IWXAPI mIwxapi;


    private CommonPopupWindow mPopupWindow;

    /**
     * Compared with the number cached under STUDY_CLOCK_KEY in onBackPressedSupport; a cached
     * value of 300 or more shows the clock dialog.
     */
    public static final Long TIME_TO_STUDY_CLOCK=300L;


    private String mImgUrl;//分享二维码图片URL
    /**
     * Stays false until getShareCardSuccess has shown the card. Until then, opening the invite
     * card also opens the loading dialog that getShareCardSuccess later hides.
     */
    private boolean isShareCardLoaded;
    /**
     * PNG written from the loaded share card. ShareViewHolder passes it to the presenter for
     * WeChat image sharing, and it is null before the card loads.
     */
    private String mImgFilePath;//分享文件路径
    private CommonPopupWindow mClockDialog;
    @Autowired(name = "studyTime")
    String studyTime;

    /**
     * Forwarded only to RecordSingleCatalogFragment.newInstance.
     */
    @Autowired(name = "isOpen")
    int isOpen;

    /**
     * A value of 1 opens the catalogue tab at start, and onLoadCourseDetailSuccess copies it into
     * the server's haveIt, so the page treats the course as owned.
     */
    @Autowired(name = "isHaveIt")
    int isHaveIt;
    private ClockViewHolder mClockViewHolder;
    /**
     * Empty until getShareInfoSuccess. While it is empty, the share-course popup item asks the
     * server instead of showing the dialog, and each detail load requests it again.
     */
    private String mShareCourseUrl;
    private CourseDetailsShareHolder mCourseShareViewHolder;
    private CommonPopupWindow mCourseShareDialog;
    private Bitmap mShareBitmap;
    /**
     * Switches to the platform comment fragment, starts on the catalogue tab and shrinks the
     * pager's bottom margin.
     */
    @Autowired
    boolean mIsUnicorn;
    /**
     * Null until the first successful detail load; most readers check it before using it.
     */
    private CourseIntroResponse mResponse;
    /**
     * Set by generateQRCodeSuccess, after which the share icon reuses mShareBitmap instead of
     * generating a new code.
     */
    private boolean isGenerateShareCode = false;
    /**
     * Taken from response.inCart, with null treated as false.
     */
    private boolean mIsInCarAlready;
    private DialogPlus mShareDialog;
    private ShareViewHolder mShareViewHolder;

    /**
     * Null until onLoadCourseCatalogSuccess; onDownloadVideoClick does nothing while it is null.
     */
    List<DownloadBean> downloadBeanList ;
    private long mCarNum;
    /**
     * True when the response's isUndercarriage is 1; shareCourse then only shows a message.
     */
    private boolean isUndercarriage;

    /**
     * The LoginEvent payload is ignored; any post on this tag reloads the course data.
     */
    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent loginEvent) {
        queryCourseDetail();
    }

    /**
     * 购物车中的课程变动时 若为本课程则刷新本页面
     * @param courseCode
     */
    @Subscriber(tag = "EVENT_DELETE_CAR")
    public void onCarChange(String courseCode){
        if(courseCode != null && mResponse!= null
                && mResponse.course != null && mResponse.course.courseCode != null){
            if(courseCode.equals(mResponse.course.courseCode)){
                queryCourseDetail();
            }
        }
    }

    /**
     * 启动后立刻生效 builder设计模式
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecordPlayComponent.builder()
                .appComponent(appComponent)
                .recordPlayModule(new RecordPlayModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_record_play;  //如果你不需要框架帮你设置 setContentView(id) 需要自行处理,但请不要返回 0
    }

    /**
     * The order matters. The tabs and video fragment are created first, so the detail callback
     * started by the posted runnable finds them ready for setData.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //禁止截屏 并保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        StatusBarUtil.immersive(this, ArmsUtils.getColor(RecordPlayActivity.this, android.R.color.black));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // mResponse is still null here, so setPuraseLayoutVisible returns at once and only the
        // margin change takes effect. The bar state is applied later from
        // onLoadCourseDetailSuccess.
        if (mIsUnicorn) {
            setMarginBottom();
            setPuraseLayoutVisible(false);
        }
        mPresenter.requestPermissions(mRxPermissions);
        initColor();
        initXGPush();
        setUpTabLayout();
        initListeners();
        // The fragment is created from mIsUnicorn and loaded into its own container before any
        // detail request can complete.
        mRecordVideoPlayFragment = RecordVideoPlayFragment.newInstance(mIsUnicorn);
        loadRootFragment(R.id.layout_record_video, mRecordVideoPlayFragment);
        initShareDialog();
        // Posting to the content view runs this after the first layout pass. It sets the app bar
        // to 265dp and only then starts the requests.
        findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(265));
                mAppBarLayout.setLayoutParams(params);
                queryCourseDetail();
            }
        });

        // Creates timerHandler before the posted runnable can trigger a detail load, so
        // setVipCountLogic finds the handler and runnable ready.
        initCountDown();

    }

    /**
     * Only builds the runnable; setVipCountLogic is what posts it.
     */
    private void initCountDown() {
        timeActivityWeakReference = new WeakReference<RecordPlayActivity>(this);
        timerHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // At zero the bar is hidden and removeCallbacks drops any pending repost, so the
                // loop stops.
                if (second == 0) {
                    //停止runnable的方法
                    Logger.d("bigman0");
                    mVipPayLayout.setVisibility(View.GONE);
                    second = 0;
                    timerHandler.removeCallbacks(this);
                } else {
                    Logger.d("bigman" + second--);
                    second = second - 1000;
                    // Clamping to zero makes the next tick take the zero branch and hide the bar.
                    if (second < 0) {
                        second = 0;
                    }
                    // The first two entries of getGapTime's list fill the hour and minute slots of
                    // the message.
                    mTvVipLeftDate.setText("VIP会员将在" + CommonUtilKt.getGapTime(second).get(0) + "小时" + CommonUtilKt.getGapTime(second).get(1) + "分后到期");
                    // Reposts itself after 1000 ms, so the text refreshes about once a second
                    // while time remains.
                    timerHandler.postDelayed(this, 1000);
                }

            }
        };
    }


    /**
     * Acts as a toggle: a call while the popup is showing only dismisses it. Otherwise a new
     * 118x93dp popup is built and shown below view at the given offsets.
     */
    public void switchPopWindow(View view,int widthOffset,int heightOffset){

        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }

        mPopupWindow =new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_select_share)
                .setWidthAndHeight(QMUIDisplayHelper.dp2px(this, 118),QMUIDisplayHelper.dp2px(this, 93))
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        mPopupWindow.showAsDropDown(view,widthOffset,heightOffset);
    }

    /**
     * Receives the popup's content view because switchPopWindow passes this activity as the view
     * listener; both handlers dismiss the popup first.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

        view.findViewById(R.id.tv_share_course).setOnClickListener(view1 -> {
            mPopupWindow.dismiss();
            // With no share URL yet, this asks the server under a loading dialog and
            // getShareInfoSuccess continues the flow. Otherwise the presenter shows the dialog
            // directly.
            if (TextUtils.isEmpty(mShareCourseUrl)) {
                showLoading();
                mPresenter.getShareInfoFromServer(mCourseId);
            } else {
                mPresenter.showShareDialog();
            }
        });

        view.findViewById(R.id.tv_invite_card).setOnClickListener(view12 -> {
            mPopupWindow.dismiss();
            // The invite card requires login; logged-out users are sent to the video fragment's
            // login flow instead.
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (mShareDialog != null) {
                    if (!isShareCardLoaded) {
                        showLoading();
                    }
                    mShareDialog.show();
                }
            } else {
                mRecordVideoPlayFragment.needLogin();
            }
        });
    }

    /**
     * Full screen with outside touches disabled and back ignored while it shows, so the dialog
     * closes only through ClockViewHolder's buttons, and those finish the page.
     */
    private void showClockDialog(String courseStudyTime) {
        mClockDialog= new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_course_clock)
                //设置背景颜色
                .setBackGroundLevel(0.6f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                //设置外层点击事件
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();

        mClockDialog.showAtLocation(mTitleView, Gravity.CENTER, 0, 0);

        // The holder is bound after showAtLocation, against the popup's content view, so its text
        // and button views exist.
        mClockViewHolder=new ClockViewHolder(mClockDialog.getContentView());
        mClockViewHolder.mStudyTime.setText(courseStudyTime);
    }


    /**
     * Three requests run in parallel. The share info and course detail are always requested, and
     * the cart count only for a logged-in user. Called from initData and both event subscribers.
     */
    public void queryCourseDetail() {
        mPresenter.getSystemShareInfo();
        mPresenter.getCourseDetail(mCourseId);
        if (CurUserInfoCache.isAlreadyLogin()) {
            mPresenter.getGoodsCount();
        }
    }

    /**
     * Built once in initData and reused; mShareDialog.show is called on each invite-card tap. The
     * holder binds now, so mShareImg can take the image whenever getShareCardSuccess delivers it.
     */
    public void initShareDialog() {
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_share_card))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();

        ViewGroup shareView = (ViewGroup) mShareDialog.getHolderView();
        mShareViewHolder = new ShareViewHolder(shareView);
    }

    /**
     * Adds the status-bar height to the app bar's current layout height in place and returns that
     * height. Each call adds it again.
     */
    public int getStatusHeight() {
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        layoutParams.height = layoutParams.height + statusHeight;
        return statusHeight;
    }

    /**
     * Runs after mFragmentList is filled. Setting the offscreen limit to the tab count keeps all
     * three fragments alive, so later setData calls reach fragments that still exist.
     */
    private void initViewPager() {
        mViewPager.setAdapter(new BaseSupportViewPager(getSupportFragmentManager(), mFragmentList));
        // Owned or unicorn courses open on the catalogue tab; onLoadCourseDetailSuccess repeats
        // this check once the server's haveIt is known.
        if(isHaveIt == 1 || mIsUnicorn) {
            mTabLayout.setCurrentTab(1);
            mViewPager.setCurrentItem(1);
        }

        // Keeps the tab strip in step with swipes; the tab listener below handles the other
        // direction.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                mTabLayout.setCurrentTab(i);
            }
        });

        mViewPager.setOffscreenPageLimit(mTabEntities.size());
    }

    /**
     * Fragments and labels are added in the same order, because tab index i selects mFragmentList
     * page i.
     */
    private void setUpTabLayout() {
        mRecordCourseDetailFragment = RecordCourseDetailFragment.newInstance(mCourseId, mIsUnicorn);
        mRecordSingleCatalogFragment = RecordSingleCatalogFragment.newInstance(mCourseId, mIsUnicorn,isOpen, studyTime);
        if (mIsUnicorn) {
            mRecordCourseCommentFragment = PlatformCommentFragment.newInstance(mCourseId, true);
        } else {
            mRecordCourseCommentFragment = RecordCourseCommentFragment.newInstance(mCourseId, mIsUnicorn);
        }
        mFragmentList.add(mRecordCourseDetailFragment);
        mFragmentList.add(mRecordSingleCatalogFragment);
        mFragmentList.add(mRecordCourseCommentFragment);

        mTabLayout.setNewStyleCustomAttr();

        mTabEntities.add(new TabEntity("详情"));
        mTabEntities.add(new TabEntity(getString(R.string.study_course_catalog)));
        mTabEntities.add(new TabEntity("评价问答"));
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                mViewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        initViewPager();
    }

    /**
     * Sets the state the offset listener uses for a fully expanded bar: transparent title and
     * toolbar, hidden play icon, opaque audio icon.
     */
    private void initColor() {
        int initialBackGroundColor = QMUIColorHelper.setColorAlpha(ContextCompat.getColor(this,
                R.color.white), 0f);

        mTitleView.setTextColor(initialBackGroundColor);
        mPlayIcon.setImageAlpha(0);
        mAudioIcon.setImageAlpha(255);
        mToolbar.setBackgroundColor(QMUIColorHelper.setColorAlpha(ContextCompat.getColor(this, R.color.public_color_FFFFFF), 0));
    }

    private void initListeners() {
        // The offset i is 0 when expanded and grows negative while collapsing. Example: with a
        // total range of 400 and i = -100, fraction is 0.25, so the play icon alpha is (int) 63.75
        // = 63 and the title and toolbar are a quarter opaque.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (null != mButtonBarLayout) {
                // Offsets within 5px of the top count as fully expanded, so small jitter does not
                // show the button bar.
                if (Math.abs(i) <= 5) {
                    //完全展开
                    mButtonBarLayout.setVisibility(View.GONE);
                    // In fullscreen the audio icon stays hidden even with the bar expanded.
                    if (mRecordVideoPlayFragment.isFullSceen()){
                        mAudioIcon.setVisibility(View.GONE);
                    } else {
                        mAudioIcon.setVisibility(View.VISIBLE);
                    }
                    mBackIcon.setImageResource(R.mipmap.class_back);
                    mToolbar.setBackgroundColor(QMUIColorHelper.setColorAlpha(ContextCompat.getColor(this,
                            R.color.color004352), 0));
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    //完全折叠
                    mButtonBarLayout.setVisibility(View.VISIBLE);
                    mAudioIcon.setVisibility(View.GONE);
                    mBackIcon.setImageResource(R.mipmap.class_back);
                } else {
                    //中间状态
                    mButtonBarLayout.setVisibility(View.VISIBLE);
                    mAudioIcon.setVisibility(View.GONE);

                    float fraction = Math.abs(i) / (float) appBarLayout.getTotalScrollRange();

                    int colorStart = QMUIColorHelper.setColorAlpha(ContextCompat.getColor(this,
                            R.color.white), fraction);

                    mTitleView.setTextColor(colorStart);
                    mPlayIcon.setImageAlpha((int) (fraction * 255));
                    mToolbar.setBackgroundColor(QMUIColorHelper.setColorAlpha(ContextCompat.getColor(this, R.color.color004352), fraction));
                }
            }
        });
    }

    /**
     * Only ids listed in the annotation reach this method. The toolbar avatar and the title both
     * toggle playback.
     */
    @OnClick({R.id.iv_back, R.id.toolbar_avatar, R.id.iv_share, R.id.iv_vip_close, R.id.iv_vip_pay,R.id.ly_buy_vip,R.id.tv_purchase,R.id.iv_audio_icon,R.id.tv_title,R.id.tv_purchase2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackClick();
                break;
            case R.id.toolbar_avatar:
            case R.id.tv_title:
                mRecordVideoPlayFragment.onPlayTurn();
                break;
            case R.id.iv_share:
                // Before the details load, mResponse is null and the tap does nothing. After the
                // first QR code, the cached bitmap is reused.
                if(isGenerateShareCode){
                    showSRRunShareDialog(mShareBitmap);
                }else if (mResponse != null) {
                    mPresenter.generateQrCode(mResponse.courseUrl);
                }
                break;

            case R.id.iv_vip_pay:
                MobclickAgentUtils.trackEnterVipOrderPage(this, getString(R.string.sa_vip_order_course_vip_count_down),mCourseId);
                CourseHelperKt.makeVipPay(this);
                break;
            case R.id.iv_vip_close:
                mVipPayLayout.setVisibility(View.GONE);
                break;
            case R.id.ly_buy_vip:
                //跳购买vip
                MobclickAgentUtils.trackEnterVipOrderPage(this, getString(R.string.sa_vip_order_course),mCourseId);
                CourseHelperKt.makeVipPay(this);
                break;
            // Both purchase buttons follow one path: pay when logged in, otherwise the video
            // fragment's login flow.
            case R.id.tv_purchase:
            case R.id.tv_purchase2:
                if (CurUserInfoCache.isAlreadyLogin()) {
                    doPayment();
                } else {
                   mRecordVideoPlayFragment.needLogin();
                }
                break;
            case R.id.iv_audio_icon:
                mRecordSingleCatalogFragment.navigationAudioActivity();
                break;
        }
    }


    /**
     * Does nothing until the details have loaded.
     */
    public void doPayment() {
        if (mResponse != null) {
            if (!mResponse.course.isFree()) {
                MobclickAgentUtils.trackClickToBuy(this, mResponse.course.courseCode, "课程");
            }
            CourseBean currentCourse = mResponse.course;
            // The VIP price applies only to category 2, for a VIP user, with a non-zero vipPrice
            // below price. currentCourse is the same object as mResponse.course, so the lowered
            // price is also what later reads of mResponse.course.price see. Example: price 19900
            // and vipPrice 9900 gives a bean priced at 9900.
            if (currentCourse.courseCategory == 2 && isVip() && mResponse.course.vipPrice != 0.0 && mResponse.course.vipPrice < mResponse.course.price) {
                currentCourse.price = mResponse.course.vipPrice;
            }
            Intent intent = new Intent(this, CoursePayPayBaseActivity.class);
            Bundle bundle = new Bundle();
            // The payment page reads the course from the extras under the key "course_bean".
            bundle.putParcelable("course_bean", currentCourse);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * For a course not taken down, VIP users open VipRecordActivity and other users are sent to
     * the VIP purchase with tracking; a taken-down course only shows a message.
     */
    public void shareCourse(View view,int x,int y) {
        if(!isUndercarriage) {
            if (isVip()) {
                RouterHelper.launchWithAnim(this, "/srjy/VipRecordActivity");
            } else {
                MobclickAgentUtils.trackEnterVipOrderPage(this, getString(R.string.sa_vip_order_course_share),mCourseId);
                CourseHelperKt.makeVipPay(this);
            }
        }else {
            showMessage(getString(R.string.label_course_under_carriage_not_share));
        }
    }

    /**
     * 返回事件
     *
     */
    public void onBackClick() {
        // In landscape the video fragment handles the rotation back, the same as the first branch
        // of onBackPressedSupport.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mRecordVideoPlayFragment.onScreenTurn();
        } else {
            onBackPressedSupport();
        }
    }

    /**
     * Expands the bar first, so the layout is never left collapsed when scrolling is locked.
     * Scrolling with snap is enabled only when the caller allows it and the video is not
     * fullscreen.
     */
    public void setVideoScrollLayout(boolean videoCanScroll) {
        mAppBarLayout.setExpanded(true, true);
        AppBarLayout.LayoutParams mCollapsingToolbarLayoutlayoutParams = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
        if (videoCanScroll && mRecordVideoPlayFragment.isFullSceen() == false) {
            mCollapsingToolbarLayoutlayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            mCoordinatorLayout.setEnabled(true);
        } else {
            mCollapsingToolbarLayoutlayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            mCoordinatorLayout.setEnabled(false);
        }
    }


    /**
     * 设置竖屏模式
     *
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void toggleSmallScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.showFullScreen(this, false);
        setVideoScrollLayout(mRecordVideoPlayFragment.isVideoCanScroll());

        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                QMUIDisplayHelper.dpToPx(265));

        mAppBarLayout.setLayoutParams(params);
        mToolbar.setVisibility(View.VISIBLE);
        setBackIconVisible(true);
        setAudioIconVisible(true);
        setPuraseLayoutVisible(true);
    }

    /**
     * 设置为全屏模式
     *
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void toggleFullScreen() {
        setVideoScrollLayout(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        StatusBarUtil.showFullScreen(this, true);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        mAppBarLayout.setLayoutParams(params);
        mToolbar.setVisibility(View.GONE);
        setBackIconVisible(false);
        setAudioIconVisible(false);
        setPuraseLayoutVisible(false);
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
    public void addToCarSuccess() {

    }

    /**
     * 代替onBackPressed()
     */
    @Override
    public void onBackPressedSupport() {
        if (mRecordVideoPlayFragment != null) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mRecordVideoPlayFragment.onScreenTurn();
            } else {
                if (mFromAd) {
                    navToPersonalOrUnicornHomeActivity();
                    return;
                }
                if (mClockDialog!=null&&mClockDialog.isShowing()){
                    return;
                }

                if(mRecordVideoPlayFragment != null) {
                    // The duration is uploaded before the clock check, so it is sent even when the
                    // dialog delays finishing.
                    mRecordVideoPlayFragment.uploadDurationData(true);
                }
                // After TIME_TO_STUDY_CLOCK seconds of study the clock dialog is shown first; it closes
                // the page itself.
                String clockTime = ACache.getWithDefault(this).getAsString("STUDY_CLOCK_KEY");
                // The cached value is parsed as a number. Example: "420" is at least 300, so the
                // dialog shows and back returns; "120" falls through to finishing.
                if (clockTime != null && Long.parseLong(clockTime) >= TIME_TO_STUDY_CLOCK) {
                    showClockDialog(TimeUtils.getMinTimeStr(Long.parseLong(clockTime)));
                    return;
                }

                // When this is the task's only activity, the main page or the login page is
                // started first, so finishing does not leave the task empty.
                if (isTaskRoot()) {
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
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes activities
     * above it instead of stacking a new instance.
     */
    private void navToPersonalOrUnicornHomeActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void initXGPush() {
    }


    public void setBackIconVisible(boolean visible) {
        mBackIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setAudioIconVisible(boolean visible) {
        mAudioIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing before the details load. The visible flag is read only for non-VIP users on
     * courses outside category 2. In every other branch the course's category, haveIt and prices
     * alone decide the bar.
     */
    public void setPuraseLayoutVisible(boolean visible) {
        if(mResponse == null || mResponse.course == null) {
            return;
        }

        if (isVip()){
            if (mResponse.course.courseCategory == 2) {
                if (mResponse.course.haveIt == 1) {
                    mPurchaseLayout.setVisibility(View.GONE);
                } else {
                    mBuyViewVip.setVisibility(View.GONE);
                    // Prices are divided by 100.00 for display. Example: vipPrice 9900 and price
                    // 19900 show 99.0元 followed by 199.0 struck through.
                    if(mResponse.course.vipPrice <  mResponse.course.price) {
                        SpannableStringBuilder style = TextSpanBuilder.create("购买课程 ").sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_14)).append(""+mResponse.course.vipPrice/100.00).sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_22)).append("元").sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_10)).append(""+mResponse.course.price/100.00).foregroundColor(getResources().getColor(R.color.color_aedb)).sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_10)).strikeThrough().build();
                        mBuyView.setText(style);
                    } else {
                        SpannableStringBuilder style = TextSpanBuilder.create("购买课程 ").sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_14)).append(""+mResponse.course.price/100.00).sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_22)).append("元").sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_10)).build();
                        mBuyView.setText(style);
                    }
                }
            } else {
                mPurchaseLayout.setVisibility(View.GONE);
                mPurchaseLayout2.setVisibility(View.GONE);
            }
        } else {
            if (mResponse.course.courseCategory == 2) {
                if (mResponse.course.haveIt == 1) {
                    mPurchaseLayout.setVisibility(View.GONE);
                } else {
                    mInVipWords.setVisibility(View.GONE);
                    mTvBuyVip.setVisibility(View.GONE);
                    // Equal prices hide the VIP bar. Otherwise the member price shows, for example
                    // 会员尊享价 99.0元.
                    if(mResponse.course.vipPrice ==  mResponse.course.price) {
                        mBuyViewVip.setVisibility(View.GONE);
                    } else {
                        SpannableStringBuilder style = TextSpanBuilder.create("会员尊享价 ").append("" + mResponse.course.vipPrice / 100.00).sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_22)).append("元").sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_10)).build();
                        mTvVipPrice.setText(style);
                    }
                    SpannableStringBuilder style = TextSpanBuilder.create("购买课程 ").sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_14)).append(""+mResponse.course.price/100.00).sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_22)).append("元").sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_10)).build();
                    mBuyView.setText(style);
                }
            } else {
                // isCart chooses between the main bar with VIP promotion and the plain second
                // purchase button.
                if (mResponse != null && mResponse.isCart) {
                    mPurchaseLayout.setVisibility(visible?View.VISIBLE:View.GONE);
                    mPurchaseLayout2.setVisibility(View.GONE);
                    if (visible) {
                        mTvBuyVip.setVisibility(View.VISIBLE);
                        mInVipWords.setVisibility(View.VISIBLE);
                        // Chooses the promotion image by comparing the VIP price with 488.00*100 =
                        // 48800. Example: 39800 gets icon_open_vip_text3 and shows 398.0.
                        if (mResponse.userInfo.vipPirce < 488.00*100){
                            mInVipWords.setImageResource(R.mipmap.icon_open_vip_text3);
                        } else {
                            mInVipWords.setImageResource(R.mipmap.icon_vip_discount_text);
                        }
                        mTvVipPrice.setText(mResponse.userInfo.vipPirce / 100.00 +"");
                        mTvVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        mTvUnit.setText("元");

                        SpannableStringBuilder style = TextSpanBuilder.create("购买课程 ").sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_14)).append(""+mResponse.course.price/100.00).sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_22)).append("元").sizeInPx(getResources().getDimensionPixelSize(R.dimen.sp_10)).build();
                        mBuyView.setText(style);
                    }

                } else {
                    mPurchaseLayout.setVisibility(View.GONE);
                    mPurchaseLayout2.setVisibility(visible?View.VISIBLE:View.GONE);
                }
            }
        }
    }

    /**
     * showSRRunShareDialog passes 0 for the friends button and 1 for the circle button. Any other
     * value only hides the loading dialog.
     */
    @Override
    public void onBuildWxImgSuccess(String imgPath, int shareType) {
        hideLoading();
        // 微信分享
        if (shareType == 0) {
            WxHelper.buildWxImgObj(mIwxapi, imgPath);
        }else if(shareType == 1){
            WxHelper.buildShareCircleWxObj(mIwxapi, imgPath);
        }
    }

    @Override
    public void onBuildWxImgFail() {

    }

    @Override
    public void onShareWxInfoSuccess(String title, String content, String id, SystemVariableResponse systemVariableResponse) {

    }

    /**
     * Replaces the pager's layout params with match-parent ones and a zero bottom margin.
     */
    public void setMarginBottom() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = QMUIDisplayHelper.dp2px(this, 0);
        mViewPager.setLayoutParams(layoutParams);
    }

    /**
     * Main sink for detail data. It stores the response, sets the buttons and countdown, records
     * the course for continue-watching, feeds all four fragments, and then decides the tab and
     * recommendation view.
     */
    @Override
    public void onLoadCourseDetailSuccess(CourseIntroResponse response) {
        mResponse = response;
        if (null != mResponse && null != mResponse.course) {
            // Subscribers on TAG_GET_COURSE_NAME receive the course name as soon as it is known.
            EventBus.getDefault().post(mResponse.course.courseName,"TAG_GET_COURSE_NAME");

            // A price of zero or less shows the free label. Otherwise 19900 renders as 购买课程 199.0.
            if (mResponse.course.price <= 0) {
                mBuyView.setText("免费学习");
            } else {
                String text = "购买课程 " + mResponse.course.price/100.00;
                mBuyView.setText(Html.fromHtml(text));
            }
        }
        // The VIP buy bar is shown whenever the user info carries a VIP price;
        // setPuraseLayoutVisible below may hide it again.
        if(mResponse != null && mResponse.userInfo != null && mResponse.userInfo.vipPirce != null) {
            mBuyViewVip.setVisibility(View.VISIBLE);
        } else {
            mBuyViewVip.setVisibility(View.GONE);
        }
        // A route extra of 1 overrides the server's haveIt, so every later check in this method
        // sees the course as owned.
        if(isHaveIt==1){
            mResponse.course.haveIt = isHaveIt;
        }
        // The expiry countdown runs only for an owned course and a VIP user; otherwise the bar is
        // hidden.
        if (mResponse.course.haveIt == 1) {
            //1 已购买  0 未购买
            if ( isVip()) {
                setVipCountLogic(mResponse.userInfo.expireTime);
            }else {
                mVipPayLayout.setVisibility(View.GONE);
            }
        }else {
            mVipPayLayout.setVisibility(View.GONE);
        }

        mShareIcon.setImageResource(R.mipmap.study_ic_course_share_white);

        CourseBean course = mResponse.course;

        // Builds the record stored in the local continue-watching database, tagged as a recorded
        // course with the current unicorn flag.
        CourseInfoBean courseInfoBean = new CourseInfoBean();
        courseInfoBean.isLive = Constants.RECORD_COURSE;
        courseInfoBean.courseName = course.courseName;
        courseInfoBean.teacherName = course.teacher != null ? course.teacher.teacherName : null;
        courseInfoBean.courseCode = course.courseCode;
        courseInfoBean.cover = new CoverBean();
        courseInfoBean.cover.coverUrl = course.cover;
        courseInfoBean.isHaveIt = course.haveIt;
        courseInfoBean.courseType = "SRYJ_ITEM";
        courseInfoBean.isOpen = 0;
        courseInfoBean.isUnicorn = mIsUnicorn;
        //存进本地数据库
        VideoContinueDataHelper.getInstance().insert(courseInfoBean, 0,courseInfoBean.isHaveIt);
        // A null inCart is treated as not in the cart.
        mIsInCarAlready = response.inCart == null ? false : response.inCart;
        isUndercarriage = response.isUndercarriage == 1 ? true : false;
        // The fragments already exist because setUpTabLayout created them in initData, before any
        // request was sent.
        mRecordCourseDetailFragment.setData(mResponse);

        mRecordVideoPlayFragment.setData(mResponse);
        mRecordCourseCommentFragment.setData(mResponse.course);
        mRecordSingleCatalogFragment.setData(mResponse);
        if(mResponse.course.haveIt==1) {
            setMarginBottom();
            setPuraseLayoutVisible(false);
        } else {
            setPuraseLayoutVisible(true);
        }

        // Requested at most while no URL is stored, so repeated detail loads stop asking once one
        // arrives.
        if (TextUtils.isEmpty(mShareCourseUrl)) {
            mPresenter.getShareInfoFromServer(mCourseId);
        }

        // Switches to the catalogue tab only when it is not already selected, so a refresh does
        // not move a user who is already there.
        if(mResponse.course.haveIt ==1 || mIsUnicorn) {
            if(mTabLayout.getCurrentTab() != 1) {
                mTabLayout.setCurrentTab(1);
                mViewPager.setCurrentItem(1);
            }
        }

        if (!TextUtils.isEmpty(mResponse.course.recommandShop)) {
            mIvRecommend.setVisibility(View.VISIBLE);

            // recommandShop is a JSON array. Only the first item's url is used for the click,
            // while the image comes from scrmProductImage. An empty array hides the view.
            List<RecommendShopItem> list = JSON.parseArray(mResponse.course.recommandShop, RecommendShopItem.class);
            if (list.size() > 0) {
                RecommendShopItem item = list.get(0);

                imageLoader.loadImage(this, CommonImageConfigImpl.builder().url(StringUtils.null2EmptyStr(mResponse.course.scrmProductImage)).imageView(mIvRecommend).build());

                mIvRecommend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityHelper.goH5(RecordPlayActivity.this, item.url, "录播课SCRM商品", false);
                    }
                });
            } else {
                mIvRecommend.setVisibility(View.GONE);
            }


        }


    }

    @BindView(R.id.iv_recomment)
    ImageView mIvRecommend;



    /**
     * Example: with expireTime 3,600,000 ms ahead, the gap is below 172800000 ms (48 hours), the
     * whole-day count is 0, second becomes 3,600,000 and the countdown starts at once.
     */
    public void setVipCountLogic(Long expireTime) {
        if (expireTime !=null) {
            if (expireTime - System.currentTimeMillis() < 172800000) {
                Long gapTime;
                // An expiry already in the past is clamped to a gap of zero.
                if (expireTime - System.currentTimeMillis()<0){
                    gapTime=0L;
                } else {
                    gapTime = expireTime - System.currentTimeMillis();
                }
                // Integer division gives whole days, so any gap under three days passes this
                // check.
                if (gapTime / 1000 / 60 / 60 / 24 <= 2) {
                    if (gapTime == 0) {
                        mVipPayLayout.setVisibility(View.GONE);
                    } else {
                        mVipPayLayout.setVisibility(View.VISIBLE);
                        second = gapTime;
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
     * Reads the boxed vip flag only after the null checks, so it returns false rather than failing
     * while details are missing.
     */
    public boolean isVip() {
        return mResponse!=null && mResponse.userInfo!=null&&mResponse.userInfo.vip!=null&&mResponse.userInfo.vip;
    }

    @Override
    public void onLoadCourseDetailFail(String errorMsg) {
        // The details tab shows its error state and the message also appears as a toast.
        mRecordCourseDetailFragment.showError();
        showMessage(errorMsg);
    }

    @Override
    public void getGoodsCountSuccess(Long carNum) {
    }

    /**
     * The URL is always stored, but it is handed to the presenter only when details are already
     * loaded, since the course name is needed.
     */
    @Override
    public void getShareInfoSuccess(String courseUrl) {
        mShareCourseUrl = courseUrl;
        if (null != mResponse && null != mResponse.course) {
            mPresenter.handleshareCourse(this, mShareCourseUrl, mCourseId, mResponse.course.courseName, getTeahcerName());
        }
    }




    @Override
    public void getShareInfoFail(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void requestPhoneSuccess() {
        ActivityHelper.goService(this, "录播课");
    }

    @Override
    public void showAlertView(String messages) {
        new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(messages)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    // Only the second button (index 1) opens the app settings; the first just
                    // closes the alert.
                    if (position == 1) {
                        SystemUtils.startAppSettings(this);
                    }
                }).build()
                .show();
    }

    /**
     * Disk caching is off, so the card is fetched fresh. On success it is shown, saved as a
     * timestamped PNG for sharing, flagged as loaded, and the loading dialog from the invite-card
     * tap is hidden.
     */
    @Override
    public void getShareCardSuccess(String imgUrl){
        mImgUrl = imgUrl;
        GlideArms.with(this).asBitmap()
                .load(mImgUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mShareViewHolder.mShareImg.setImageBitmap(resource);
                        mImgFilePath = FileUtil.createFile(resource, System.currentTimeMillis()+"mysharecard.png");
                        isShareCardLoaded = true;
                        hideLoading();
                    }
                });
    }


    /**
     * The arguments are not read; the list built by onLoadCourseCatalogSuccess and the teacher
     * name are passed on.
     */
    @Override
    public void onDownloadVideoClick(String courseId, int isOpen,String selectedId) {
        if(downloadBeanList != null) {
            ActivityHelper.goMultiDownloadActivity(RecordPlayActivity.this, downloadBeanList,getTeahcerName());
        }
    }

    @Override
    public void addToCarFail(String message) {
        showMessage(message);
    }

    /**
     * Rebuilds downloadBeanList on each call and reads mResponse.course, so the details must load
     * first. With hasSecond, each content item of each lesson becomes one entry; otherwise each
     * lesson is an entry.
     */
    @Override
    public void onLoadCourseCatalogSuccess(CourseIntroResponse response) {
        downloadBeanList = new ArrayList<>();
        if(response.hasSecond) {
            for(int i = 0; i < response.lessonList.size(); i++) {
                LessonHourBean bean = response.lessonList.get(i);
                for(int j = 0; j < bean.contentList.size(); j++) {
                    DownloadBean downloadBean = new DownloadBean();
                    downloadBean.isSelected = false;
                    downloadBean.isDownloaded = VideoDownloadTasksManager.getImpl()
                            .isDownloadFinished(bean.contentList.get(j).playInfoList.get(0).playUrl);
                    downloadBean.courseName = mResponse.course.courseName;
                    downloadBean.courseCover = mResponse.course.cover;
                    downloadBean.lessonName = bean.contentList.get(j).lessonName;
                    downloadBean.downloadDuration =
                            String.valueOf(bean.contentList.get(j).playInfoList.get(0).fileDuration);
                    downloadBean.teacherName = bean.contentList.get(j).teacher.teacherName;
                    downloadBean.downloadUrl = bean.contentList.get(j).playInfoList.get(0).playUrl;
                    WechatShareBean wechatShareBean = mPresenter.getShareBean();
                    if(wechatShareBean != null) {
                        wechatShareBean.lessonName = bean.contentList.get(j).lessonName;
                        wechatShareBean.courseName = mResponse.course.courseName;
                        downloadBean.wechatShareBean = wechatShareBean;
                    }
                    downloadBeanList.add(downloadBean);
                }
            }
        } else {
            for(int j = 0; j < response.lessonList.size(); j++) {
                LessonHourBean bean = response.lessonList.get(j);
                DownloadBean downloadBean = new DownloadBean();
                downloadBean.isSelected = false;

                // Lessons with no play entries are still listed, but without a URL, duration or
                // download state.
                if(bean.playInfoList != null && bean.playInfoList.size() > 0) {
                    downloadBean.isDownloaded = VideoDownloadTasksManager.getImpl()
                            .isDownloadFinished(bean.playInfoList.get(0).playUrl);
                    downloadBean.downloadDuration =
                            String.valueOf(bean.playInfoList.get(0).fileDuration);
                    downloadBean.downloadUrl = bean.playInfoList.get(0).playUrl;
                }
                downloadBean.courseName = mResponse.course.courseName;
                downloadBean.lessonName = bean.lessonName;
                downloadBean.teacherName = bean.teacher.teacherName;
                downloadBean.courseCover = mResponse.course.cover;
                WechatShareBean wechatShareBean = mPresenter.getShareBean();
                if(wechatShareBean != null) {
                    wechatShareBean.lessonName = bean.lessonName;
                    wechatShareBean.courseName = mResponse.course.courseName;
                    downloadBean.wechatShareBean = wechatShareBean;
                }
                downloadBeanList.add(downloadBean);
            }
        }
    }

    @Override
    public void generateQRCodeSuccess(Bitmap bitmap) {
        // Caches the bitmap so later share-icon taps call showSRRunShareDialog without generating
        // again.
        isGenerateShareCode = true;
        mShareBitmap = bitmap;
        showSRRunShareDialog(mShareBitmap);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return new RxPermissions(this);
    }

    public void setSourceCount(int resourceCount) {
        // setUpTabLayout adds no files tab here, so there is no label at index 3 to update.
        if (mTabEntities.size() <= 3) {
            return;
        }
        if (resourceCount==0) {
            mTabEntities.set(3, new TabEntity("资料"));
        } else {
            mTabEntities.set(3, new TabEntity("资料(" + resourceCount + ")"));
        }
        mTabLayout.setTabData(mTabEntities);
    }

    /**
     * Index 2 is the comments tab. A count of 0 shows the plain label, 5 shows 评价问答(5), and
     * setTabData redraws the strip.
     */
    public void setCommentCount(int commentCount){
        if (commentCount==0) {
            mTabEntities.set(2, new TabEntity("评价问答"));
        } else {
            mTabEntities.set(2, new TabEntity("评价问答(" + commentCount + ")"));
        }
        mTabLayout.setTabData(mTabEntities);
    }

    public void setScore(String score) {
        mRecordCourseDetailFragment.setScore(score);
    }

    /**
     * Returns null before details load or when the course has no teacher.
     */
    private String getTeahcerName() {
        return (null != mResponse && null != mResponse.course.teacher) ? mResponse.course.teacher.teacherName : null;
    }

    /**
     * Builds a new popup on each call and reads mResponse.course. Callers reach it only after a QR
     * code was generated from loaded details.
     */
    public void showSRRunShareDialog(Bitmap bitmap) {
        mCourseShareDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share_course)
                //设置背景颜色
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                //设置外层点击事件
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mCourseShareViewHolder = new CourseDetailsShareHolder(mCourseShareDialog.getContentView());
        mCourseShareViewHolder.tvCourseName.setText("" + mResponse.course.courseName);
        mCourseShareViewHolder.ivShareCode.setImageBitmap(bitmap);
        GlideArms.with(this).load(mResponse.course.cover).override(Target.SIZE_ORIGINAL).placeholder(R.mipmap.place_holder_loading).into(mCourseShareViewHolder.ivCover);
        mCourseShareDialog.setOnDismissListener(() -> {
        });
        mCourseShareDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

        mCourseShareViewHolder.setHolderClickListener(new CourseDetailsShareHolder.HolderClickListener() {
            @Override
            public void OnItemClick(View view) {
                // The two WeChat buttons differ only in the share type passed to createShareImg,
                // which comes back in onBuildWxImgSuccess. Saving to the album first asks for
                // storage permission.
                switch (view.getId()){
                    case R.id.iv_wechat_friends:
                        mPresenter.createShareImg(mCourseShareViewHolder.lyShareView,0);
                        break;
                    case R.id.tv_cancel_share:
                        mCourseShareDialog.dismiss();
                        break;
                    case R.id.iv_save_album:
                        mPresenter.askForExternalStoragePermission(mCourseShareViewHolder.lyShareView);
                        break;
                    case R.id.iv_wechat_circle:
                        mPresenter.createShareImg(mCourseShareViewHolder.lyShareView,1);
                        break;
                }
            }
        });
    }

    /**
     * The chat option shows a loading dialog that wechatShare's image callback hides; the other
     * option skips it.
     */
    public void onShareAppClick() {
        BottomDialog.create(getSupportFragmentManager())
                // 导入布局
                .setViewListener((view, dialog) -> {
                    view.findViewById(R.id.rl_share_wechat).setOnClickListener(view1 -> {
                        // 点击事件
                        dialog.dismiss();
                        showLoading();
                        wechatShare(false);
                    });
                    view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(view1 -> {
                        // 点击事件
                        dialog.dismiss();
                        wechatShare(true);
                    });

                    view.findViewById(R.id.cancel).setOnClickListener(view1 -> dialog.dismiss());

                })
                // 设置dialog的布局
                .setLayoutRes(R.layout.dialog_share_bottom_two)
                .show();
    }


    /**
     * true sends to the timeline scene and false to the chat session scene. Nothing is sent until
     * the cover thumbnail finishes loading.
     */
    public void wechatShare(boolean isWechatFriends) {
        //图片压缩:限制在60KB以内并缩放到128*128以内
        String cover = mResponse.course.cover + "?imageMogr2/strip/format/png/size-limit/60k/thumbnail/128x128";
        GlideArms.with(this).asBitmap().load(cover).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                hideLoading();
                WXWebpageObject wxWebpageObject = new WXWebpageObject();
                wxWebpageObject.webpageUrl = mResponse.courseUrl;
                WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
                wxMediaMessage.title = mResponse.course.courseName;
                wxMediaMessage.description = mPresenter.getShareSubtitle();
                wxMediaMessage.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds gives each request its own transaction string.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = wxMediaMessage;
                req.scene = isWechatFriends ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                mIwxapi.sendReq(req);
            }
        });

    }

    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void loginSuccess(Object o) {
    }

    /**
     * Both buttons end the page: the clock button first opens StudyClockActivity. Removing
     * STUDY_CLOCK_KEY keeps the next visit's back press from showing the dialog again until a new
     * value is cached.
     */
    class ClockViewHolder{
        @BindView(R.id.tv_study_time)
        TextView mStudyTime;

        ClockViewHolder(View view){
            ButterKnife.bind(this,view);
        }

        @OnClick({R.id.iv_close_dialog, R.id.btn_goto_study_clock})
        public void OnItemClick(View view) {
            if (view.getId()== R.id.btn_goto_study_clock){
                RouterHelper.launchWithAnim(RecordPlayActivity.this, "/study/StudyClockActivity");
            }
            mClockDialog.dismiss();
            ACache.getWithDefault(RecordPlayActivity.this).remove("STUDY_CLOCK_KEY");
            finish();
        }
    }


    /**
     * Cancel only dismisses. The two share buttons record tracking and pass mImgFilePath, which
     * stays null until the share card has loaded.
     */
    class ShareViewHolder{
        @BindView(R.id.iv_share_img)
        ImageView mShareImg;

        ShareViewHolder(View view){
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_cancel, R.id.tv_wx_friend, R.id.tv_wx_circle})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    mShareDialog.dismiss();
                    break;
                case R.id.tv_wx_friend:
                    MobclickAgentUtils.trackShareCourse(RecordPlayActivity.this, mResponse.course.courseCode, mResponse.course.courseName,
                            getTeahcerName(), getString(R.string.sa_share_course_wechat));
                    mPresenter.wechatShareImg(mImgFilePath);
                    break;
                case R.id.tv_wx_circle:
                    MobclickAgentUtils.trackShareCourse(RecordPlayActivity.this, mResponse.course.courseCode, mResponse.course.courseName,
                            getTeahcerName(), getString(R.string.sa_share_course_friends));
                    mPresenter.wechatShareImgCircle(mImgFilePath);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending countdown stops timerRunnable from updating views after the page is
        // gone.
        if (timerHandler!=null && timerRunnable!=null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        VideoDownloadTasksManager.getImpl().onDestroy();
        // 通知上传学习进度
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
        super.onDestroy();
    }


}
