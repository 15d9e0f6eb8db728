/*
 * Builds a scrolling home screen of content sections (banners, notices, live lists, course lists,
 * columns, teachers, short videos, activities, articles and a Q&A carousel) and routes taps on
 * them to other screens. initData wires each RecyclerView to its adapter, replays cached JSON into
 * the same callbacks the presenter uses, and starts the network requests. Each presenter callback
 * trims its list to a few items and shows or hides its section. Pull-to-refresh and several
 * EventBus tags rerun the requests. Two flows keep state in fields between calls: the column share
 * dialog (mPosition, mBitmap, isCreatePoster, mImgFilePath) and live playback (mChannelId,
 * mCourseId).
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.AnimationUtils;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.FragmentUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.app.widget.RoundLinearLayout;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.MessageCenterResult;
import com.alnolio.pitaya.mvp.model.bean.NewUserGiftResult;
import com.alnolio.pitaya.mvp.model.bean.NiuShangBean;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;
import com.alnolio.pitaya.mvp.model.bean.WonderfulActivityBean;
import com.alnolio.pitaya.mvp.model.bean.course.BannerBean;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.IndexLikeBean;
import com.alnolio.pitaya.mvp.model.bean.course.PromoteCourseBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.mvp.ui.activity.AllCourseListActivity;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomListActivity;
import com.alnolio.pitaya.mvp.ui.activity.NewLargeClassActivity;
import com.alnolio.pitaya.mvp.ui.activity.NiuShangElegantActivity;
import com.alnolio.pitaya.mvp.ui.activity.PlayShortVideoActivity;
import com.alnolio.pitaya.mvp.ui.activity.RecommendedTeacherActivity;
import com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShortVideoListActivity;
import com.alnolio.pitaya.mvp.ui.activity.SilkBagActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.mvp.ui.activity.TodayLiveActivity;
import com.alnolio.pitaya.mvp.ui.adapter.HomeAdViewPager;
import com.alnolio.pitaya.mvp.ui.adapter.NiuShangListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.ShortVideoAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoChannelAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.VipCourseAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.SRMainLiveAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.SelectTypeAdapter;
import com.alnolio.pitaya.sr.mvp.holder.SRRunShareViewHolder;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.sr.util.SwitchCompanyEvent;
import com.alnolio.pitaya.unicorn.mvp.di.component.DaggerSRKnowledgeComponent;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AppSystemNoticeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.NewListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRKnowledgeContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.SRKnowledgePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BannerViewAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BannerViewHolder;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseTypeAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HotCourseAdatper;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LiveCourseAdatper;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SRRunListAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TeacherIndexAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.ScrollTextView;
import com.work.srjy.wxapi.LoginActivity;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.support.decoration.LinearItemDecoration;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Registered under an ARouter path so it can be created by path. It serves as the presenter's view
 * through SRKnowledgeContract.View and as the pull-down listener of the SmartRefreshLayout.
 */
@Route(path = "/srjy/SRMainFragment")
public class SRMainFragment extends MySupportFragment<SRKnowledgePresenter> implements SRKnowledgeContract.View, OnRefreshListener {

    @BindView(R.id.ll_top)
    ViewGroup mLLTop;
    @BindView(R.id.go_search)
    ViewGroup mLGoSearch;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Unread-message badge. getAllMessageSucc sets it from the unread total each time the fragment
     * becomes visible.
     */
    @BindView(R.id.iv_message_point)
    TextView iv_message_point;
    @BindView(R.id.iv_search_icon)
    ImageView mIvSearch;
    @BindView(R.id.tv_search_tips)
    TextView mTvSearchTips;
    /**
     * Top banner pager. setBannerView gives it the same click callback as the centre pager, so
     * taps in either one log the same events and open the same screens.
     */
    @BindView(R.id.view_pager)
    HomeAdViewPager mHomeAdViewPager;
    /**
     * Holds the top banner. onGetBannerSuccess hides it when the response has no banners.
     */
    @BindView(R.id.ly_vpg_top)
    RoundLinearLayout mTopRoundLy;
    /**
     * Holds the centre banner. onGetBannerSuccess only makes it visible; no branch in that method
     * hides it.
     */
    @BindView(R.id.ly_vpg_center)
    RoundLinearLayout mCenterRoundLy;
    @BindView(R.id.view_pager_center)
    HomeAdViewPager mCenterAdViewPage;
    /**
     * Column list. listStySuccess fills it with at most three entries.
     */
    @BindView(R.id.rc_sr_run_course)
    RecyclerView mSRRUNRecycleView;
    /**
     * Section holding the column list. It is hidden when the column response is null or empty.
     */
    @BindView(R.id.ll_sr_run)
    ViewGroup mSRRunLayout;

    //直播
    @BindView(R.id.ll_free_live)
    ViewGroup mFreeLiveLayout;
    /**
     * Today's live list. onGetLiveSuccess fills it with at most two merged entries.
     */
    @BindView(R.id.rc_live_course)
    RecyclerView mLiveCourseRecycleView;

    //直播课
    @BindView(R.id.ll_sr_blv_live)
    ViewGroup mSRBlvLiveLayout;
    /**
     * Live-course list. homeCourseLiveSuccess fills it after the token login answers.
     */
    @BindView(R.id.rc_blv_live)
    RecyclerView mBlvLiveRecycleView;

    //新课
    @BindView(R.id.ll_new_course)
    ViewGroup mNewCourseLayout;
    /**
     * Newest member courses, capped at three by onListNewSuccess.
     */
    @BindView(R.id.rc_new_course)
    RecyclerView mNewCourseRecycleView;

    //为你推荐
    @BindView(R.id.ll_hot_course)
    ViewGroup mHotCourseLayout;
    /**
     * Recommended courses, capped at three by onListWeekSuccess.
     */
    @BindView(R.id.rc_hot_course)
    RecyclerView mHotCourseRecycleView;

    /**
     * Three-column grid. guessYouLikeSuccess is empty, so no data reaches it here.
     */
    @BindView(R.id.rc_like_course)
    RecyclerView mLikeCourseRecycleView;
    /**
     * Horizontal teacher strip, capped at four by listTeacherSuccess.
     */
    @BindView(R.id.rc_teacher)
    RecyclerView mTeacherRecycleView;

    /**
     * Article list. It shows the first three entries kept in mNiuShangList.
     */
    @BindView(R.id.rc_niushang)
    RecyclerView mRvNiuShang;
    /**
     * Question carousel. onQAListSuccess builds it only when the question list is non-empty.
     */
    @BindView(R.id.banner_view)
    BannerViewPager<QuestionResponse.QuestionBean, BannerViewHolder> mViewPager;
    /**
     * Holds the two activity cover images. It is hidden when the activity response has no list or
     * an empty list.
     */
    @BindView(R.id.ll_activity)
    ViewGroup mActivityLayout;
    /**
     * First activity cover. Its visibility is one condition of its click case in OnViewClick.
     */
    @BindView(R.id.iv_first_activity)
    QMUIRadiusImageView mFirstActivity;
    /**
     * Second activity cover. onWonderfulActivitySuccess shows it only when at least two activities
     * were kept.
     */
    @BindView(R.id.iv_second_activity)
    QMUIRadiusImageView mSecondActivity;

    @BindView(R.id.scroll_view)
    NestedScrollView myScrollView;

    /**
     * Article section. It is shown only while onNiuShangList has at least one article.
     */
    @BindView(R.id.ll_niushang)
    LinearLayout mLyNiuShang;

    /**
     * Promoted-course list. onPromoteCourseSuccess shows at most three items.
     */
    @BindView(R.id.rc_promote_course)
    RecyclerView mPromoteCourseRecycleView;
    @BindView(R.id.ll_promote_course)
    ViewGroup mPromoteCourseLayout;
    /**
     * Teacher section. It is hidden when the teacher list is empty.
     */
    @BindView(R.id.ll_teacher)
    ViewGroup mTeacherLayout;

    /**
     * Horizontal short-video strip. Its click handler plays from mVideoList.
     */
    @BindView(R.id.rc_sr_short_video)
    RecyclerView mSHortVideoRecycleView;
    @BindView(R.id.ll_sr_short_video)
    ViewGroup mShortVideoLayout;
    /**
     * The close button hides it; onAppSystemNoticeSuccess hides it when there are no carousel
     * entries.
     */
    @BindView(R.id.ly_system_notice)
    LinearLayout mLySystemNotice;//系统公告区域

    /**
     * Target of objectAnimator's scale shake. The animation starts 1.5 s after initData and again
     * on each visible event if it is not running.
     */
    @BindView(R.id.icon_question)
    ImageView icon_question;

    @BindView(R.id.icon_qa)
    ImageView qaAskGif;
    private Disposable qaTimer;

    /**
     * New-user gift banner. onNewGiftBagStatus shows it only for errorCode 0, and onGiftBagFail
     * hides it.
     */
    @BindView(R.id.ly_new_gift_bag)
    RelativeLayout mLyNewGiftBag;

    @BindView(R.id.tv_new_gift_bag_tips)
    TextView mTvGiftBagTips;

    @BindView(R.id.tv_learn_now)
    TextView mTvLeanNow;

    /**
     * Receives the notice text. Newlines are turned into tabs first so the text stays on one line.
     */
    @BindView(R.id.tv_notice_content)
    ScrollTextView mScrollTextView;

    @BindView(R.id.iv_new_gift_bag)
    ImageView mIvGiftBag;

    /**
     * Target of the repeating shake held in mInspirationAnimator. Tapping it opens
     * SilkBagActivity.
     */
    @BindView(R.id.iv_inspiration)
    ImageView mIvInspiration;

    @BindView(R.id.iv_alarm)
    ImageView mIvAlarm;
    @BindView(R.id.iv_kf)
    ImageView mIvKF;
    @BindView(R.id.iv_yx)
    ImageView mIvYX;
    @BindView(R.id.iv_dk)
    ImageView mIvDK;

    @Inject
    TeacherIndexAdapter mTeacherAdapter;
    @Inject
    VipCourseAdapter mPromoteCourseAdatper;
    @Inject
    ShortVideoAdapter mShortVideoAdapter;
    @Inject
    SRRunListAdapter mSRRunListAdapter;
    /**
     * initPopData fills it with ten fixed categories.
     */
    @Inject
    SelectTypeAdapter mSelectTypeAdapter;
    /**
     * setTypeData fills it with five fixed entries on every doNetRequest.
     */
    @Inject
    CourseTypeAdapter mCourseTypeAdapter;
    @Inject
    LiveCourseAdatper mLiveCourseAdatper;
    /**
     * The same adapter type backs three lists: recommended (this field), new courses and the grid.
     */
    @Inject
    HotCourseAdatper mHotCourseAdatper;
    @Inject
    HotCourseAdatper mNewCourseAdapter;
    @Inject
    HotCourseAdatper mLikeCourseAdatper;
    @Inject
    SRMainLiveAdapter mSRMainLiveAdapter;

    /**
     * WeChat API handle. It is used for link and image sharing and for launching a mini program.
     */
    @Inject
    IWXAPI mIwxapi;

    /**
     * Last live response. The "more" click passes it to TodayLiveActivity, and it still holds the
     * merged list built by onGetLiveSuccess.
     */
    private HomeCourseBean mHomeCourseBean;
    private BankBean mBankResult;
    /**
     * Built in initNiuShangListAdapter rather than injected, and always fed mNiuShangList.
     */
    private NiuShangListAdapter mNiuShangListAdapter;
    /**
     * Last activity response. A non-null value is required before either activity cover opens a
     * page.
     */
    private WonderfulActivityBean mActivityResponse;
    /**
     * At most two activities. Index 0 backs the first cover and index 1 backs the second.
     */
    private List<WonderfulActivityBean.ActivityListBean.ListBean> mActivityList = new ArrayList<>();
    /**
     * First page of recommended videos. Clicks hand this list and the tapped position to the
     * player.
     */
    private List<VideoListBean.ShortVideoListBean.ListBean> mVideoList = new ArrayList<>();
    /**
     * Copy of the latest live-course response, handed to mSRMainLiveAdapter.
     */
    private List<HomeBlvLiveBean> mBlvLiveList = new ArrayList<>();

    private View mRootView;
    /**
     * Course type argument sent with every doTotalRequest call.
     */
    private String courseType = "2";
    /**
     * Column share popup. showSRRunShareDialog creates a new one each time.
     */
    private CommonPopupWindow mShareDialog;
    /**
     * Share title built by initShareData from system templates with placeholders filled.
     */
    private String titleForWxShare;
    private String subtitleForWxShare;
    private String urlForWxShare;
    /**
     * QR code for the column being shared. It is reused by a second "create poster" tap and
     * cleared when the dialog is dismissed, so the next dialog makes a new one.
     */
    private Bitmap mBitmap;
    /**
     * True once the poster image exists. It switches both share buttons from sharing a link to
     * sharing the image file, and it blocks closing the dialog by tapping the poster area.
     */
    private boolean isCreatePoster;
    /**
     * Adapter position of the column whose share button was tapped. initShareData and every dialog
     * click read it.
     */
    private int mPosition;
    /**
     * Views of the current share dialog. It is null until the first share dialog is shown.
     */
    private SRRunShareViewHolder mShareViewHolder;
    private WechatShareBean mWechatShareBean;
    /**
     * Poster file path from onBuildWxImgSuccess, shared as an image once isCreatePoster is true.
     */
    private String mImgFilePath;
    private MeInfoBean mMeInfoBean;

    /**
     * Shake on icon_question. onSupportVisible restarts it and onDestroyView ends it.
     */
    private ObjectAnimator objectAnimator;
    private ObjectAnimator mInspirationAnimator;
    /**
     * Page of recommended videos. doNetRequest and onResume reset it to 1, and each load-more
     * event adds one before requesting. A failed load-more sets it to 0, so the next event
     * requests page 1 again (0 + 1); that success then replaces mVideoList because the page equals
     * 1.
     */
    private int mShortVideoPageNo = 1;
    /**
     * Live channel and course ids saved when a live item is tapped. They are read when the
     * playback id list comes back, or when one is picked in the dialog.
     */
    private String mChannelId = "";
    private String mCourseId = "";
    /**
     * Live-share popup. showLiveShareDialog recreates it each time, and the click handler
     * dismisses it.
     */
    private CommonPopupWindow mLiveShareDialog;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, a WexinModule bound to the host
        // activity, and this view, then injects the fields marked @Inject.
        DaggerSRKnowledgeComponent.builder()
                .appComponent(appComponent)
                .wexinModule(new WexinModule(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept because changeViewVisibility looks views up from it and the popups use
        // it as their anchor.
        mRootView = inflater.inflate(R.layout.fragment_sr_main, container, false);
        return mRootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Keeps this fragment instance when the host activity is recreated for a configuration
        // change.
        setRetainInstance(true);

        initIcons();
        // Only pull-down is enabled, and it triggers onRefresh; paging of short videos comes from
        // an EventBus event instead.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);

        //today_teacher
        initTeacherRecycleView();

        //blvLiveCourse
        initBlvLiveCourseRecycleView();

        //liveCourse
        initLiveCourseRecycleView();

        //newCourse
        initNewCourseRecycleView();

        //hotCourse
        initHotCourseRecycleView();

        //likeCourse
        initLikeCourseRecycleView();

        initPromoteCourseRecycleView();

        initShortVideoRecycleView();

        initSRRUNRecycleView();

        initNiuShangListAdapter();

        // Requests are sent before the cached data is applied. The cached values appear at once
        // and are replaced when the responses arrive.
        doNetRequest();

        initPopData();

        // Replays cached banner, VIP, column and teacher JSON into their success callbacks so
        // those sections are not blank while loading.
        getCacheData();

        setBannerView();

        // Scale shake between 0.9 and 1.1. The posted start waits 1.5 s, and the isRunning check
        // avoids starting it twice if onSupportVisible already did.
        objectAnimator = AnimationUtils.getShakeByPropertyAnim(icon_question, 0.9f, 1.1f, 10, 3000);
        icon_question.postDelayed(() -> {
            if (objectAnimator != null && !objectAnimator.isRunning()) {
                objectAnimator.start();
            }
        }, 1500);
        // Same delayed start for the inspiration icon, using the variant with a repeat argument of
        // 2.
        mInspirationAnimator = AnimationUtils.getShakeByPropertyAnimOnRepeat(mIvInspiration, 0.8f, 1.3f, 10, 2, 3000);
        mIvInspiration.postDelayed(() -> {
            if (mInspirationAnimator != null && !mInspirationAnimator.isRunning()) {
                mInspirationAnimator.start();
            }
        }, 1500);
        // These requests run on first setup. onRefresh repeats the notice and promotion requests,
        // but not userActiveStatistics.
        mPresenter.getNewGiftBagStatus();
        mPresenter.getPromoteCourse();
        mPresenter.appSystemNotice();
        mPresenter.userActiveStatistics();

        // When the host MainActivity carries a live id, the screen opens on that live straight
        // away. The cast requires the host to be MainActivity.
        if (((MainActivity) getActivity()).getLiveId() != null) {
            String courseLiveUrl = ((MainActivity) getActivity()).getCourseLiveUrl();
            if (courseLiveUrl != null) {
                // The "{mobile}" placeholder is replaced with the cached mobile number. With no
                // cached mobile, the URL is passed unchanged, placeholder included.
                showLiveShareDialog(!TextUtils.isEmpty(CurUserInfoCache.mobile) ? courseLiveUrl.replace("{mobile}", CurUserInfoCache.mobile) : courseLiveUrl);
            } else {
                // Without a share URL, the presenter enters the live or its playback directly,
                // using the activity's live id and time.
                mPresenter.onIntoBLVLiveOrPlayBack(getActivity(), ((MainActivity) getActivity()).getLiveId(), ((MainActivity) getActivity()).getLiveTime());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts short-video paging, so the next load-more event asks for page 2.
        mShortVideoPageNo = 1;
    }

    /**
     * Runs each time the fragment becomes visible. It restarts the question shake if it stopped
     * and asks for the message totals, which update the unread badge.
     */
    @Override
    public void onSupportVisible() {
        if (objectAnimator != null && !objectAnimator.isRunning()) {
            objectAnimator.start();
        }
        mPresenter.getAllMessage(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the question animator is ended here; mInspirationAnimator is not touched.
        if (objectAnimator != null) {
            objectAnimator.end();
        }
        // Releases drawables from the view tree after the views are destroyed.
        FragmentUtils.unbindDrawables(getView());
    }

    private void getCacheData() {
        // Keys are the class simple name followed by a suffix, e.g. "SRMainFragment" +
        // "SR_INDEX_BANNER" gives "SRMainFragmentSR_INDEX_BANNER". A missing or empty entry skips
        // that section.
        String bannerCache = ACache.get(getActivity()).getAsString(SRMainFragment.class.getSimpleName() + "SR_INDEX_BANNER");
        if (!TextUtils.isEmpty(bannerCache)) {
            onGetBannerSuccess(JSONHelper.parseObject(bannerCache, BannerBean.class));
        }

        String vipInfoCache = ACache.get(getActivity()).getAsString(SRMainFragment.class.getSimpleName() + "SR_VIP_INFORMATION");
        if (!TextUtils.isEmpty(vipInfoCache)) {
            // getVipInfoSuccess also writes the bean back to the cache under
            // Constants.VIP_ORDER_INFO.
            getVipInfoSuccess(JSONHelper.parseObject(vipInfoCache, MeInfoBean.class));
        }

        String runCache = ACache.get(getActivity()).getAsString(SRMainFragment.class.getSimpleName() + "SR_SR_RUN_MAIN");
        if (!TextUtils.isEmpty(runCache)) {
            listStySuccess(JSONHelper.parseObject(runCache, SpecialColumnBean.class));
        }
        String teacherCache = ACache.get(getActivity()).getAsString(SRMainFragment.class.getSimpleName() + "SR_TEACHER_MAIN");
        if (!TextUtils.isEmpty(teacherCache)) {
            listTeacherSuccess(JSONHelper.parseObject(teacherCache, TeacherListBean.class));
        }
    }

    private void setBannerView() {
        // One callback object serves both banner pagers. Each method logs the home-banner click
        // plus a banner-type event, then opens the page for that banner kind.
        HomeAdViewPager.PageClickCallback callback = new HomeAdViewPager.PageClickCallback() {
            @Override
            public void onEventWebView(String url) {
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                MobclickAgentUtils.trackClickBanner(getActivity(), getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_h5), url);
                ActivityHelper.goH5(getActivity(), url, "banner跳转", false);
            }

            @Override
            public void onEventCourseIntro(int courseType, String courseId) {
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                MobclickAgentUtils.trackClickBanner(getActivity(), getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_course), courseId);
                MobclickAgentUtils.trackEnterCourse(getActivity(), getString(R.string.sa_click_banner_ad), null, courseId);
                // judgeToGo only navigates when CommonUtils.isFastClick() returns true.
                judgeToGo(courseType, courseId, null);
            }

            @Override
            public void onEventApp(String id) {
                MobclickAgentUtils.trackClickBanner(getActivity(), getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_column), id);
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                // Opens the column catalogue for this id, passing whether the current user is a
                // unicorn user.
                SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(getActivity(), id, UnicornDataHelper.isUnicornUser(mContext));
            }

            @Override
            public void onEventLive(String id) {
                MobclickAgentUtils.trackClickBanner(getActivity(), getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_live_room), id);
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                LiveRoomListActivity.openLiveRoomList(getActivity(), id);
            }

            // The banner URL is completed with the username, so a logged-in user is needed.
            // Otherwise the login screen opens and nothing is tracked beyond the home click.
            @Override
            public void onEventNew(String url) {
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                if (CurUserInfoCache.isAlreadyLogin()) {
                    // The username is appended as-is: a URL ending in "=" followed by username
                    // "u1" becomes "...=u1".
                    MobclickAgentUtils.trackClickBanner(getActivity(), getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_h5), url + CurUserInfoCache.username);
                    ActivityHelper.goH5(getActivity(), url + CurUserInfoCache.username, "首页banner", false);
                } else {
                    LoginActivity.openWXEntryActivity(getActivity());
                }
            }

            @Override
            public void onEventCourseKind(String id) {
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                MobclickAgentUtils.trackClickBanner(getActivity(), getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_course_kind), id);
                AllCourseListActivity.openCourseListByKindName(getActivity(), id);
            }

            @Override
            public void onEventCourseKindPay(String kind) {
                MobclickAgentUtils.trackClickBanner(getActivity(), getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_course_kind), kind);
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                // Maps kind "3" or "2" to a course-list tag through goPayOrFreeKindCourse.
                goPayOrFreeKindCourse(kind);
            }

            @Override
            public void onEventVipPay(String from) {
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                MobclickAgentUtils.trackClickBanner(getActivity(), getString(R.string.sa_click_banner_ad), getString(R.string.sa_click_banner_vip_order), from);
                MobclickAgentUtils.trackEnterVipOrderPage(getActivity(), getString(R.string.sa_vip_order_banner));
                CourseHelperKt.makeVipPay(getActivity());
            }

            @Override
            public void onQaDetailClick(String id) {
                // A bean holding only the question id, built just for the tracking call.
                QuestionResponse.QuestionBean result = new QuestionResponse.QuestionBean();
                result.id = id;
                MobclickAgentUtils.trackQADetailPage(getActivity(),"[首页Banner]", result);
                RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                        .withString("id", id)
                        .navigation(mContext);
            }

            @Override
            public void onEventBlvLive(String id, boolean isBackToFirst) {
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                MobclickAgentUtils.trackClickBanner(getActivity(), getString(R.string.sa_click_banner_ad), "[直播页]", id);
                // Goes straight to the presenter with the banner's id and playback flag. Unlike
                // the list path, mChannelId and mCourseId are not set.
                mPresenter.onIntoBLVLiveOrPlayBack(getActivity(), id, isBackToFirst);
            }

            @Override
            public void onEventWxToShareLive(String id) {
                // The banner's value goes to the share dialog as the URL, without the "{mobile}"
                // replacement used by the list and startup paths.
                showLiveShareDialog(id);
            }

            @Override
            public void onEventNiuShang(String url, String articleId) {
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                ActivityHelper.goH5Cookie(getActivity(), url, "首页-轮播-牛商风采", true, true);
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_niushang), false);
                // Reports the opened article id after its page launches.
                mPresenter.niushangReport(articleId);
            }

            @Override
            public void onEventShortVideo(List<VideoListBean.ShortVideoListBean.ListBean> list) {
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                // Passes the banner's own video list to the player.
                PlayShortVideoActivity.goAction(getActivity(), list, true);
            }

            @Override
            public void onEventActivities(String url) {
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                ActivityHelper.goH5Cookie(getActivity(), url + "", "首页-轮播-精彩活动", false, true);
            }

            @Override
            public void onEventVipDetails() {
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_banner));
                MobclickAgentUtils.trackEnterVipOrderPage(getActivity(), "首页-轮播-会员权益");
                CourseHelperKt.makeVipPay(getActivity());
            }
        };

        mHomeAdViewPager.setOnPageClickListener(callback);
        mCenterAdViewPage.setOnPageClickListener(callback);
    }

    private void initBlvLiveCourseRecycleView() {
        // Nested scrolling is off so the outer NestedScrollView scrolls the whole page instead of
        // the list scrolling by itself.
        mBlvLiveRecycleView.setHasFixedSize(true);
        mBlvLiveRecycleView.setNestedScrollingEnabled(false);
        mBlvLiveRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBlvLiveRecycleView.addItemDecoration(new LinearItemDecoration.Builder(getActivity()).setDivideHeight(10).setColorResource(R.color.colorF5F6F9).build());
        mBlvLiveRecycleView.setAdapter(mSRMainLiveAdapter);
        mSRMainLiveAdapter.setOnLiveClickListener(new SRMainLiveAdapter.onLiveClickListener() {
            @Override
            public void onIntoLive(String id, boolean hasPlayBack, String courseId) {
                // The ids are stored before the login call because onVideoIdListSuccess and the
                // picker dialog read them later.
                mChannelId = id;
                mCourseId = courseId;
                mPresenter.loginBLVLive(getActivity(), id, hasPlayBack, courseId);
            }

            @Override
            public void onAppointmentLive(String url) {
                ActivityHelper.goH5Cookie(getActivity(), url, "直播预约", true, true);
            }

            @Override
            public void onIntoPlayBack(String id, boolean isGo) {
                // isGo false means the adapter found no playback; only a toast is shown.
                if (isGo) {
                    mPresenter.onChannelVideoId(id, false);
                } else {
                    ToastUtil.showShort(getActivity(), "该直播没有回放");
                }
            }

            @Override
            public void onShareToWxLive(String url) {
                // Inserts the cached mobile number into the share URL when one is present.
                String shareUrl = !TextUtils.isEmpty(CurUserInfoCache.mobile) ? url.replace("{mobile}", CurUserInfoCache.mobile) : url;
                showLiveShareDialog(shareUrl);
            }
        });
    }

    private void initLiveCourseRecycleView() {
        // Both adapter item types go into this list, because onGetLiveSuccess merges the two live
        // lists.
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mLiveCourseRecycleView, mLiveCourseAdatper);
        mLiveCourseAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_live), false);
                HomeCourseBean.TodayLiveBean bean = mLiveCourseAdatper.getItem(position);
                // A null or "NORMAL_LIVE" course type opens the regular live page. Any other type
                // opens the other live screen by course code.
                if (null == bean.courseType || bean.courseType.equals("NORMAL_LIVE")) {
                    MobclickAgentUtils.trackEnterCourse(getActivity(), getString(R.string.sa_click_home_live), null, bean.courseCode);
                    judgeToGo(Constants.LIVE_COURSE, bean.courseCode, bean.courseName);
                } else {
                    ActivityHelper.goNiuShangLive(getActivity(), bean.courseCode);
                }
            }
        });
    }

    private void initSRRUNRecycleView() {
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mSRRUNRecycleView, mSRRunListAdapter);
        mSRRunListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_run), false);
                // Opens the column channel screen with the tapped column's id.
                RouterHelper.getPostcardWithAnim("/srjy/SRchannelActivity")
                        .withString("id", mSRRunListAdapter.getItem(position).getId())
                        .navigation(getActivity());
            }
        });

        mSRRunListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_sr_share:
                        // Position is stored first because initShareData and the dialog's handlers
                        // read mPosition.
                        mPosition = position;
                        initShareData();
                        showSRRunShareDialog();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void showSRRunShareDialog() {
        // A new full-screen popup is built each time, with a 0.3 dim and outside touches off.
        mShareDialog = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_share_poster)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mShareViewHolder = new SRRunShareViewHolder(mShareDialog.getContentView());
        // Dismissing resets the poster state: flag false, QR dropped, poster hidden and the create
        // button shown again. The next dialog therefore starts fresh.
        mShareDialog.setOnDismissListener(() -> {
            isCreatePoster = false;
            mBitmap = null;
            mShareViewHolder.mPosterLayout.setVisibility(View.INVISIBLE);
            mShareViewHolder.mCreatePoster.setVisibility(View.VISIBLE);
        });
        // Anchored centred on the activity's content root.
        mShareDialog.showAtLocation((android.view.View) getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

        mShareViewHolder.setHolderClickListener(new SRRunShareViewHolder.HolderClickListener() {
            @Override
            public void OnItemClick(View v) {

                switch (v.getId()) {

                    //创建海报
                    case R.id.iv_create_poster:
                    case R.id.tv_create_poster:

                        mShareViewHolder.mName.setText(mSRRunListAdapter.getItem(mPosition).getTitle());

                        // With a cached QR it renders the poster at once. Otherwise it asks for a
                        // QR of the column's activity URL, and generateQRCodeSuccess continues
                        // with createShareImg.
                        if (mSRRunListAdapter.getItem(mPosition) != null) {
                            if (mBitmap != null) {
                                mShareViewHolder.mERcode.setImageBitmap(mBitmap);
                                mPresenter.createShareImg(mShareViewHolder.mPosterLayout);
                            } else {
                                mPresenter.generateQrCode(mSRRunListAdapter.getItem(mPosition).activityUrl);
                            }
                        }
                        break;

                    //分享到朋友圈
                    case R.id.iv_wechat_circle:
                    case R.id.tv_wechat_circle:
                        // Scene 1 in wechatShare is the moments-share branch. After the poster
                        // exists, the image file is shared instead of the link.
                        if (isCreatePoster) {
                            WxHelper.buildShareCircleWxObj(mIwxapi, mImgFilePath);
                        } else {
                            if (mSRRunListAdapter.getItem(mPosition) != null) {
                                mPresenter.wechatShare(1, mSRRunListAdapter.getItem(mPosition).activityUrl, titleForWxShare, subtitleForWxShare, null);
                            } else {
                                showMessage("分享数据加载失败");
                            }
                        }
                        break;

                    //分享到微信好友
                    case R.id.iv_wechat_friends:
                    case R.id.tv_wechat_friends:
                        // Friend share: scene 0 sends the link, or the poster file once created.
                        if (isCreatePoster) {
                            WxHelper.buildWxImgObj(mIwxapi, mImgFilePath);
                        } else {
                            if (mSRRunListAdapter.getItem(mPosition) != null) {
                                mPresenter.wechatShare(0, mSRRunListAdapter.getItem(mPosition).activityUrl, titleForWxShare, subtitleForWxShare, null);
                            } else {
                                showMessage("分享数据加载失败");
                            }
                        }
                        break;

                    case R.id.rl_poster_layout:
                        // Tapping the poster area closes the dialog only before a poster exists,
                        // so a finished poster cannot be lost by a stray tap.
                        if (!isCreatePoster) {
                            mShareDialog.dismiss();
                        }
                        break;

                    //取消分享
                    case R.id.tv_cancel_share:
                        mShareDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void initShareData() {
        // Nothing is rebuilt when the system variables are not loaded, so earlier title values
        // stay.
        if (SystemVariableHelper.data != null) {
            // "{nickname}" becomes the cached nickname or "我" when empty. With a template
            // "{nickname}分享{columnName}", no nickname and column title "A", the title becomes
            // "我分享A".
            titleForWxShare = SystemVariableHelper.data.SHARE_COLUMN_TITLE_SRJY.replace("{nickname}", TextUtils.isEmpty(CurUserInfoCache.nickname) ? "我" : CurUserInfoCache.nickname);
            titleForWxShare = titleForWxShare.replace("{columnName}", TextUtils.isEmpty(mSRRunListAdapter.getItem(mPosition).getTitle()) ? "专栏" : mSRRunListAdapter.getItem(mPosition).getTitle());
            subtitleForWxShare = SystemVariableHelper.data.SHARE_COLUMN_SUBTITLE_SRJY;
            mWechatShareBean = new WechatShareBean();
            mWechatShareBean.setTitle(titleForWxShare);
            mWechatShareBean.setSubTitle(subtitleForWxShare);
            mWechatShareBean.setName(mSRRunListAdapter.getItem(mPosition).getTitle());
            mWechatShareBean.setCourseName(mSRRunListAdapter.getItem(mPosition).getTitle());
        }
    }

    private void doNetRequest() {
        // Resets paging and the fixed type entries, then requests the combined home data with page
        // 0, courseType and the device id.
        mShortVideoPageNo = 1;
        setTypeData();
        mPresenter.doTotalRequest(0, courseType, CommonUtils.getDeviceId(getActivity()));
        mPresenter.getLiveData();
        mPresenter.getNewGiftBagStatus();
        // First page of ten recommended videos. isScroll false keeps the result on the home list
        // and posts no player event.
        mPresenter.getVideoRecommend(mShortVideoPageNo, 10, false);
    }

    private void initLikeCourseRecycleView() {
        // Three-column grid with 0 px horizontal spacing, 14 dp top spacing and edge spacing
        // included.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mLikeCourseRecycleView.setHasFixedSize(true);
        mLikeCourseRecycleView.setFocusable(false);
        mLikeCourseRecycleView.setNestedScrollingEnabled(false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mLikeCourseRecycleView.setLayoutManager(gridLayoutManager);
        int spanCount = 3; // 3 columns
        int spacing = ArmsUtils.dip2px(getActivity(), 0);
        int spacingTop = ArmsUtils.dip2px(getActivity(), 14);
        boolean includeEdge = true;
        mLikeCourseRecycleView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge, spacingTop));
        mLikeCourseRecycleView.setAdapter(mLikeCourseAdatper);
        // The click handler is empty, so taps on the grid do nothing.
        mLikeCourseAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    private void initNiuShangListAdapter() {
        mNiuShangListAdapter = new NiuShangListAdapter(new ArrayList<NiuShangBean.ArticleListBean.ListBean>());
        mNiuShangListAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Reads mNiuShangList by position. That matches the adapter because onNiuShangList
            // passes this same list to setNewData.
            String url = mNiuShangList.get(position).url;
            ActivityHelper.goH5Cookie(getActivity(), url, "首页-牛商风采", true, true);
            MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_niushang), false);
            mPresenter.niushangReport(mNiuShangList.get(position).id);
        });
        mRvNiuShang.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNiuShang.setAdapter(mNiuShangListAdapter);
    }

    private void initNewCourseRecycleView() {
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mNewCourseRecycleView, mNewCourseAdapter);
        mNewCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_new), false);
                // New and recommended courses share goCourseDetail and differ only in the source
                // label.
                goCourseDetail(adapter, position, getString(R.string.sa_click_home_new));
            }
        });
    }

    private void initHotCourseRecycleView() {
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mHotCourseRecycleView, mHotCourseAdatper);

        mHotCourseAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_recommend), false);
                goCourseDetail(adapter, position, getString(R.string.sa_click_home_recommend));
            }
        });
    }

    private void initShortVideoRecycleView() {
        RecycleViewHelper.setHorizontalRecycleViewFixSize(getActivity(), mSHortVideoRecycleView, mShortVideoAdapter);
        mShortVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_marketing_library), false);
                // The full home video list and the tapped index go to the player, which can start
                // there.
                PlayShortVideoActivity.goAction(getActivity(), mVideoList, position, true);
            }
        });
        // The adapter starts on mVideoList. Later onRecommendVideoSuccess gives it the response
        // list directly.
        mShortVideoAdapter.setNewData(mVideoList);
    }

    /**
     * 推广课程数据初始化
     */
    private void initPromoteCourseRecycleView() {
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mPromoteCourseRecycleView, mPromoteCourseAdatper);
        mPromoteCourseAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_promote_course), false);
                goPromoteCourseDetail(adapter, position, getString(R.string.sa_click_home_promote_course));
            }
        });
    }

    private void initTeacherRecycleView() {
        RecycleViewHelper.setHorizontalRecycleViewFixSize(getActivity(), mTeacherRecycleView, mTeacherAdapter);
        mTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens teacher detail with the teacher id and a flag set to true.
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_hot_teacher), false);
                RouterHelper.getPostcardWithAnim("/srjy/TeacherDetailActivity")
                        .withString("teacherId", mTeacherAdapter.getData().get(position).id)
                        .withBoolean("isFromTeahcer", true)
                        .navigation(getActivity());
            }
        });
    }

    private void setTypeData() {
        // Five fixed entries. Each id field holds the icon's mipmap resource id as a decimal
        // string, not a server id.
        List<TeacherListBean.RowsBean> cateList = new ArrayList<>();
        TeacherListBean.RowsBean web = new TeacherListBean.RowsBean();
        web.setName("网站");
        web.setId(String.valueOf(R.mipmap.icon_src_web));
        cateList.add(web);

        TeacherListBean.RowsBean locate = new TeacherListBean.RowsBean();
        locate.setName("定位");
        locate.setId(String.valueOf(R.mipmap.icon_src_locate));
        cateList.add(locate);

        TeacherListBean.RowsBean work = new TeacherListBean.RowsBean();
        work.setName("运营");
        work.setId(String.valueOf(R.mipmap.icon_src_work));
        cateList.add(work);

        TeacherListBean.RowsBean spread = new TeacherListBean.RowsBean();
        spread.setName("推广");
        spread.setId(String.valueOf(R.mipmap.icon_src_spread));
        cateList.add(spread);

        TeacherListBean.RowsBean more = new TeacherListBean.RowsBean();
        more.setName("更多分类");
        more.setId(String.valueOf(R.mipmap.icon_src_more));
        cateList.add(more);

        mCourseTypeAdapter.setNewData(cateList);
    }

    private void initPopData() {
        // Ten fixed categories, each marked "内置类型".
        List<CategoryBean.CategorysBean> typeList = new ArrayList<>();
        CategoryBean.CategorysBean web = new CategoryBean.CategorysBean();
        web.title = "网站";
        web.type = "内置类型";
        typeList.add(web);

        CategoryBean.CategorysBean locate = new CategoryBean.CategorysBean();
        locate.title = "定位";
        locate.type = "内置类型";
        typeList.add(locate);

        CategoryBean.CategorysBean work = new CategoryBean.CategorysBean();
        work.title = "运营";
        work.type = "内置类型";
        typeList.add(work);

        CategoryBean.CategorysBean spread = new CategoryBean.CategorysBean();
        spread.title = "推广";
        spread.type = "内置类型";
        typeList.add(spread);

        CategoryBean.CategorysBean sale = new CategoryBean.CategorysBean();
        sale.title = "销售";
        sale.type = "内置类型";
        typeList.add(sale);

        CategoryBean.CategorysBean plan = new CategoryBean.CategorysBean();
        plan.title = "策划";
        plan.type = "内置类型";
        typeList.add(plan);

        CategoryBean.CategorysBean manage = new CategoryBean.CategorysBean();
        manage.title = "管理";
        manage.type = "内置类型";
        typeList.add(manage);

        CategoryBean.CategorysBean personnel = new CategoryBean.CategorysBean();
        personnel.title = "人事";
        personnel.type = "内置类型";
        typeList.add(personnel);

        CategoryBean.CategorysBean ecommerce = new CategoryBean.CategorysBean();
        ecommerce.title = "电商";
        ecommerce.type = "内置类型";
        typeList.add(ecommerce);

        CategoryBean.CategorysBean industry = new CategoryBean.CategorysBean();
        industry.title = "制造";
        industry.type = "内置类型";
        typeList.add(industry);

        mSelectTypeAdapter.setNewData(typeList);

    }

    /**
     * ButterKnife sends every listed view id to this one method. The switch logs an event and
     * routes per id.
     */
    @OnClick({R.id.fl_message_center, R.id.go_search, R.id.iv_inspiration, R.id.iv_first_activity, R.id.iv_second_activity, R.id.ll_sr_run_more, R.id.ll_niushang_more, R.id.ll_marketing_skills, R.id.rl_skill, R.id.rl_workplace, R.id.iv_new_gift_bag, R.id.tv_learn_now, R.id.ll_hot_course, R.id.ll_sr_short_video_more, R.id.ll_promote_course_more, R.id.ll_teacher_more, R.id.ll_teacher_together, R.id.ll_short_video, R.id.ll_team_manage, R.id.rl_cx, R.id.tv_close_notice, R.id.ll_enterprise_operation, R.id.ll_new_course, R.id.ll_live_course, R.id.rl_wx, R.id.rl_gl, R.id.rl_xs, R.id.ll_baidu_extension, R.id.ll_offline_register, R.id.rl_free_layout, R.id.ll_free_live_more, R.id.ll_service_alarm, R.id.rl_all_course_layout, R.id.ll_web_check, R.id.ll_activity_more})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.fl_message_center:  // 消息列表
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_message_center));
                RouterHelper.launchWithAnim(getActivity(), "/srjy/SRMessageCenterActivity");
                break;
            case R.id.go_search: //搜索
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_search));
                MobclickAgentUtils.trackClickSearch(getActivity(), getString(R.string.sa_click_search_index));
                goSearch(view);
                break;
            case R.id.iv_inspiration:  // 灵感
                startActivity(new Intent(getActivity(), SilkBagActivity.class));
                break;
            case R.id.iv_first_activity: // 精彩活动
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_activity), false);
                // The first cover opens only when a response exists and that cover is visible.
                // Type "1" opens the activity detail URL, and other types open the plain URL.
                if (mActivityResponse != null && mFirstActivity.getVisibility() == View.VISIBLE) {
                    WonderfulActivityBean.ActivityListBean.ListBean bean = mActivityList.get(0);
                    ActivityHelper.goH5Cookie(getActivity(), bean.type.equals("1") ? bean.activityDetailUrl + "" : bean.url + "", bean.name, "首页-精彩活动", false, true);
                }
                break;
            case R.id.iv_second_activity: // 精彩活动
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_activity), false);
                // The second cover needs at least two kept activities.
                if (mActivityResponse != null && mActivityList.size() > 1) {
                    WonderfulActivityBean.ActivityListBean.ListBean bean = mActivityList.get(1);
                    ActivityHelper.goH5Cookie(getActivity(), bean.type.equals("1") ? bean.activityDetailUrl + "" : bean.url + "", bean.name, "首页-精彩活动", false, true);
                }
                break;
            case R.id.ll_activity_more://精彩活动更多
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_activity), true);
                RouterHelper.launchWithAnim(getActivity(), "/srjy/ExcitingActivity");
                break;

            case R.id.ll_sr_run_more:
                // getItem returns null when the adapter has no first item, which leads to the
                // error message instead.
                if (mSRRunListAdapter.getItem(0) != null) {
                    MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_run), true);
                    RouterHelper.getPostcardWithAnim("/srjy/SRchannelActivity")
                            .withString("id", mSRRunListAdapter.getItem(0).getId())
                            .navigation(getActivity());
                } else {
                    showMessage("示例学苑专栏数据加载失败，请重新加载");
                }
                break;
            case R.id.ll_marketing_skills://商业顶层
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_business_top));
                ((MainActivity) getActivity()).switchAppointVipCourseShow("商业顶层");
                break;
            case R.id.rl_skill://技能提升
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_short_video));
                ((MainActivity) getActivity()).switchPromoteCourse("技能提升");
                break;
            case R.id.rl_workplace://职场进化
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_short_video));
                ((MainActivity) getActivity()).switchPromoteCourse("职场进化");
                break;
            case R.id.ll_short_video://短视频直播
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_short_video));
                ((MainActivity) getActivity()).switchAppointVipCourseShow("短视频直播");
                break;
            case R.id.ll_team_manage://企业管理
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_team_manage));
                ((MainActivity) getActivity()).switchAppointVipCourseShow("企业管理");
                break;
            case R.id.ll_baidu_extension://营销干货
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_marketing_work));
                ((MainActivity) getActivity()).switchAppointVipCourseShow("营销干货");
                break;
            case R.id.ll_enterprise_operation:
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_seo_sem));
                ((MainActivity) getActivity()).switchAppointVipCourseShow("SEO/SEM");
                break;
            case R.id.rl_wx: //网销学院
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_wx));
                // Each academy opens the full course list filtered by the academy name, with the
                // top bar hidden.
                AllCourseListActivity.openCourseListByKindNameHideTop(getActivity(), "网销学院");
                break;
            case R.id.rl_gl: // 管理学院
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_gl));
                AllCourseListActivity.openCourseListByKindNameHideTop(getActivity(), "管理学院");
                break;
            case R.id.rl_xs: // 销售学院
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_xs));
                AllCourseListActivity.openCourseListByKindNameHideTop(getActivity(), "销售学院");
                break;
            case R.id.rl_cx: // 创新学院
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_cx));
                AllCourseListActivity.openCourseListByKindNameHideTop(getActivity(), "创新学院");
                break;
            case R.id.rl_free_layout: // 体验课
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_free));
                // Opens the free course list with kind 2 and the title "体验课".
                AllCourseListActivity.openFreeCourseList(getActivity(), 2, "体验课", true);
                break;
            case R.id.ll_teacher_more: // 推荐老师更多
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_hot_teacher), true);
                RecommendedTeacherActivity.openTeacherList(getActivity());
                break;
            case R.id.ll_teacher_together:
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_sr_qa));
                MobclickAgentUtils.trackEntrance(getActivity(), "SR_ViewQAListPage", getString(R.string.sa_click_search_index));
                RouterHelper.getPostcardWithAnim("/srjy/SRQANewActivity").navigation(getActivity());
                break;
            case R.id.rl_all_course_layout: // 进入商城
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_service_mall));
                // Launches a WeChat mini program through mIwxapi with an empty path.
                WxHelper.toGoWxApplet(mIwxapi, "gh_xxxxxxxxxxxx", "");
                break;
            case R.id.ll_promote_course_more: // 推广课程更多
                ((MainActivity) getActivity()).switchPromoteCourse();
                break;
            case R.id.ll_hot_course:  //为你推荐更多
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_recommend), true);
                RouterHelper.getPostcardWithAnim("/course/RecommendListActivity")
                        .withString("title", "会员课推荐")
                        .withInt("type", 1)
                        .navigation(getActivity());
                break;
            case R.id.ll_free_live_more:  //直播更多
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_live), true);
                // Passes the last live response, holding the merged list, to the full list screen.
                TodayLiveActivity.openTodayLiveActivity(getActivity(), mHomeCourseBean);
                break;
            case R.id.ll_niushang_more:  //牛商风采更多
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_niushang), true);
                startActivity(new Intent(getActivity(), NiuShangElegantActivity.class));
                break;
            case R.id.ll_offline_register: //线下报名
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_offline));
                MobclickAgentUtils.trackOfflineClassListPage(getActivity(), getString(R.string.sa_click_home_offline));
                startActivity(new Intent(getActivity(), NewLargeClassActivity.class));
                break;
            case R.id.ll_new_course: //会员课上新更多
                MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_home_new), true);
                // Weekly member-course list screen with type 2, while the recommendation list
                // above uses type 1.
                RouterHelper.getPostcardWithAnim("/course/WeekListActivity").withString("title", "会员课上新").withInt("type", 2).navigation(getActivity());
                break;
            case R.id.ll_live_course:// 直播课更多
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_live_course));
                RouterHelper.launchWithAnim(getActivity(), "/study/LiveCourseActivity");
                break;
            case R.id.ll_web_check: //邀请有礼
                MobclickAgentUtils.trackClickHomePage(getActivity(), "[邀请有礼]");
                RouterHelper.launchWithAnim(getActivity(), "/srjy/VipRecordActivity");
                break;
            case R.id.ll_service_alarm:
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_service));
                ActivityHelper.goService(getActivity(), "客服咨询");
                break;
            case R.id.ll_sr_short_video_more: //视频营销
                MobclickAgentUtils.trackClickHomePage(getActivity(), getString(R.string.sa_click_home_marketing_library));
                startActivity(new Intent(getActivity(), ShortVideoListActivity.class));
                break;
            case R.id.tv_close_notice: //关闭系统公告
                // Hides the notice only until the next notice response shows it again.
                mLySystemNotice.setVisibility(View.GONE);
                break;
            case R.id.iv_new_gift_bag: //新人礼包
                // Tracking fires only for an unclaimed gift (errorCode 0 and receive not "1"). The
                // gift page opens in either case.
                if (mNewUserGiftResult != null && mNewUserGiftResult.errorCode == 0 && !mNewUserGiftResult.appNewGift.receive.equals("1")) {
                    MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_new_gift_bag), false);
                }
                ActivityHelper.goH5Cookie(getActivity(), mNewUserGiftResult.appNewGift.url + "", "首页-新人礼包", true, true, true);
                break;
            case R.id.tv_learn_now://新人礼包
                // The "learn now" button is shown only for a claimed gift, so its tracking checks
                // receive equals "1".
                if (mNewUserGiftResult != null && mNewUserGiftResult.appNewGift.receive.equals("1")) {
                    MobclickAgentUtils.trackClickHomeColumn(getActivity(), getString(R.string.sa_click_new_gift_bag), false);
                }
                ActivityHelper.goH5Cookie(getActivity(), mNewUserGiftResult.appNewGift.url + "", "首页-新人礼包", true, true, true);
                break;
            default:
                break;
        }
    }

    public void goSearch(View view) {
        startActivity(new Intent(getActivity(), SearchCourseActivity.class));
        // Zero enter and exit animations make the search screen appear without a transition.
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onBuildWxImgSuccess(String imgFilePath) {
        // The path is stored before the flag flips, so the share buttons have a file once they
        // switch to image mode.
        mImgFilePath = imgFilePath;
        hideLoading();
        isCreatePoster = true;
        // Animates the swap from the create button to the finished poster inside the dialog.
        TransitionManager.beginDelayedTransition(mShareViewHolder.mConstraintLayout);
        mShareViewHolder.mPosterLayout.setVisibility(View.VISIBLE);
        mShareViewHolder.mCreatePoster.setVisibility(View.GONE);
    }

    @Override
    public void onBuildWxImgFail() {
        hideLoading();
        showMessage("海报生成失败");
        // Leaves the create button visible so the user can retry; the cached QR in mBitmap stays.
        isCreatePoster = false;
        TransitionManager.beginDelayedTransition(mShareViewHolder.mConstraintLayout);
        mShareViewHolder.mCreatePoster.setVisibility(View.VISIBLE);
    }

    @Override
    public void generateQRCodeSuccess(Bitmap bitmap) {
        // Cached so a second create tap in the same dialog skips QR generation.
        mBitmap = bitmap;
        // Skipped when no share dialog has been opened yet.
        if (mShareViewHolder != null) {
            mShareViewHolder.mERcode.setImageBitmap(mBitmap);
            // The poster is rendered from the new QR code while no poster exists yet, meaning
            // the poster state is false.
            if (!isCreatePoster) {
                mPresenter.createShareImg(mShareViewHolder.mPosterLayout);
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onQAListSuccess(List<QuestionResponse.QuestionBean> result) {
        // An empty list hides the carousel. Otherwise it is built with reveal widths of 0 and 48
        // dp, a 4000 ms interval and no indicator.
        if (result.size() > 0) {
            mViewPager.setVisibility(View.VISIBLE);
            mViewPager
                    .setRevealWidth(0, UIUtil.dip2px(getActivity(), 48))
                    .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                        // Any page tap opens the Q&A list at tab index 1, not the tapped question.
                        @Override
                        public void onPageClick(int position) {
                            MobclickAgentUtils.trackEntrance(getActivity(), "SR_ViewQAListPage", "[首页轮播]");
                            MobclickAgentUtils.trackClickHomeColumn(getActivity(), "[问答]", false);
                            RouterHelper.getPostcardWithAnim("/srjy/SRQANewActivity")
                                    .withInt("selectIndex", 1)
                                    .navigation(getActivity());
                        }
                    })
                    .setIndicatorVisibility(View.GONE)
                    .setAdapter(new BannerViewAdapter()).setInterval(4000).create(result);
            // Called after create so the carousel runs without its default page transformer.
            mViewPager.removeDefaultPageTransformer();
        } else {
            mViewPager.setVisibility(View.GONE);
        }
    }


    @Override
    public void getAllMessageSucc(boolean successed, MessageCenterResult error) {
        // Only the unread total is used. The boolean and the object's name are ignored.
        CommonUtilKt.setUnreadBg(getActivity(), iv_message_point,error.unReadTotal);
    }

    @Override
    public void scrmLoginResult(boolean result) {
        // Whatever the login result, the live-course list is loaded next.
        mPresenter.srHomeCourseLive();
    }

    @Override
    public void homeCourseLiveSuccess(List<HomeBlvLiveBean> result) {

        // An empty result hides the section. Otherwise the fragment's list is refilled and handed
        // to the adapter.
        if (result.size() > 0) {
            mSRBlvLiveLayout.setVisibility(View.VISIBLE);
            mBlvLiveList.clear();
            mBlvLiveList.addAll(result);
            mSRMainLiveAdapter.setNewData(mBlvLiveList);
        } else {
            mSRBlvLiveLayout.setVisibility(View.GONE);
        }
    }

    private void showVideoIdListDialog(List<VideoIdBean> list, boolean isBackToFirst) {
        // Bottom sheet listing the recorded videos of one live channel. Tapping the background
        // closes it.
        CommonPopupWindow mSelectDialog = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_video_channel_list)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        RecyclerView recyclerView = (RecyclerView) mSelectDialog.getContentView().findViewById(R.id.rv_video_id_list);
        VideoChannelAdapter adapter = new VideoChannelAdapter(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(getActivity()).setShowLastLine(false).build());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen video pool id is logged in with mChannelId. Without isBackToFirst,
                // the saved mCourseId is passed as well.
                VideoIdBean videoIdBean = (VideoIdBean) adapter.getData().get(position);
                if (isBackToFirst) {
                    mPresenter.loginBLVplayback(getActivity(), mChannelId, videoIdBean.videoPoolId);
                } else {
                    mPresenter.loginBLVplayback(getActivity(), mChannelId, videoIdBean.videoPoolId, mCourseId);
                }
                mSelectDialog.dismiss();
            }
        });

        mSelectDialog.getContentView().findViewById(R.id.ly_video_channel).setOnClickListener(view -> mSelectDialog.dismiss());

        mSelectDialog.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onVideoIdListSuccess(List<VideoIdBean> list, boolean isBackToFirst, String liveId) {

        // No videos shows a "playback in production" toast. One video enters directly, and several
        // open the picker. For example, three ids open the dialog.
        if (list.size() != 0) {
            if (list.size() == 1) {
                if (isBackToFirst) {
                    // Appending "" turns the pool id into the String the presenter call takes.
                    mPresenter.loginBLVplayback(getActivity(), mChannelId, list.get(0).videoPoolId + "");
                } else {
                    mPresenter.loginBLVplayback(getActivity(), mChannelId, list.get(0).videoPoolId + "", mCourseId);
                }
            } else {
                showVideoIdListDialog(list, isBackToFirst);
            }
        } else {
            ToastUtil.showShort(getActivity(), "回放正在制作中，请稍等~");
        }
    }

    @Override
    public void onNewGiftBagStatus(NewUserGiftResult result) {


        // Stored so the gift click cases can check the claim state.
        mNewUserGiftResult = result;
        if (result.errorCode == 0) {
            mLyNewGiftBag.setVisibility(View.VISIBLE);
            // "1" means claimed: it shows the countdown, e.g. day 5 gives "学习倒计时 5 天", and the
            // learn-now button. Unclaimed shows the free-gift text and hides that button.
            if (result.appNewGift.receive.equals("1")) { //已领取
                mIvGiftBag.setImageResource(R.mipmap.bg_new_gift_bag2);
                mTvGiftBagTips.setText("学习倒计时 " + result.appNewGift.day + " 天");
                mTvLeanNow.setVisibility(View.VISIBLE);

            } else {
                mIvGiftBag.setImageResource(R.mipmap.bg_new_gift_bag1);
                mTvGiftBagTips.setText("精选好课 限时免费领");
                mTvLeanNow.setVisibility(View.GONE);
            }
        } else {
            mLyNewGiftBag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGiftBagFail() {
        mLyNewGiftBag.setVisibility(View.GONE);
    }

    /**
     * Articles on show, at most three. The click handler indexes into it.
     */
    private List<NiuShangBean.ArticleListBean.ListBean> mNiuShangList = new ArrayList<>();

    @Override
    public void onNiuShangList(NiuShangBean result) {


        if (result.articleList.list.size() > 0) {
            mLyNiuShang.setVisibility(View.VISIBLE);
            mNiuShangList.clear();
            // Keeps the first three, e.g. five articles show articles 0 to 2. Shorter lists are
            // kept whole.
            if (result.articleList.list.size() >= 3) {
                for (int i = 0; i < 3; i++) {
                    mNiuShangList.add(result.articleList.list.get(i));
                }
            } else {
                mNiuShangList.addAll(result.articleList.list);
            }
            mNiuShangListAdapter.setNewData(mNiuShangList);
        } else {
            mLyNiuShang.setVisibility(View.GONE);

        }

    }

    @Override
    public void onAppSystemNoticeSuccess(AppSystemNoticeBean result) {
        if (result.carousel.size() > 0) {
            mLySystemNotice.setVisibility(View.VISIBLE);
            // Several entries are numbered and joined with tabs. Entries "A" and "B" give
            // "1.A\t2.B\t".
            if (result.carousel.size() > 1) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < result.carousel.size(); i++) {
                    // Left-to-right evaluation adds i + 1 as numbers before appending ".", so i =
                    // 0 gives "1.".
                    sb.append(i + 1 + ".");
                    sb.append(result.carousel.get(i).msgContent + "\t");
                }
                mScrollTextView.setText(sb.toString().replace("\n", "\t"));
            } else {
                mScrollTextView.setText(result.carousel.get(0).msgContent.replace("\n", "\t"));
            }
        } else {
            mLySystemNotice.setVisibility(View.GONE);
        }

        // A non-empty renew list opens the update screen with the first entry's start time, end
        // time and message as strings.
        if (result.renew.size() > 0) {
            ActivityHelper.goToAppUpdateActivity(getActivity(), result.renew.get(0).startTime + "", result.renew.get(0).endTime + "", result.renew.get(0).msgContent + "");
        }
    }

    @Override
    public void onPromoteCourseSuccess(PromoteCourseBean result) {
        // A null result or an empty list hides the section.
        if (result == null || result.courseList.size() == 0) {
            mPromoteCourseLayout.setVisibility(View.GONE);
        } else {
            // At three or more courses the "more" link shows and the list is cut to three; five
            // courses show the first three.
            if (result.courseList.size() >= 3) {
                changeViewVisibility(R.id.ll_promote_course_more, View.VISIBLE);
                mPromoteCourseAdatper.setNewData(result.courseList.subList(0, 3));
            } else {
                changeViewVisibility(R.id.ll_promote_course_more, View.GONE);
                mPromoteCourseAdatper.setNewData(result.courseList);
            }
            mPromoteCourseLayout.setVisibility(View.VISIBLE);
        }

    }

    private void initIcons() {
    }

    @Override
    public void onRecommendVideoSuccess(VideoListBean result, boolean isScroll) {
        // Only a non-empty first page updates the home strip and mVideoList. A page loaded later
        // leaves the strip as it is.
        if (result.shortVideoList.list.size() > 0 && mShortVideoPageNo == 1) {
            mShortVideoLayout.setVisibility(View.VISIBLE);
            mVideoList.clear();
            mVideoList.addAll(result.shortVideoList.list);
            mShortVideoAdapter.setNewData(result.shortVideoList.list);
        }

        if (isScroll) {
            // Load-more results go out on "TAG_PLAY_VIDEO_REFRESH" for the player screen.
            EventBus.getDefault().post(result.shortVideoList.list, "TAG_PLAY_VIDEO_REFRESH"); //短视频
        }

    }

    @Override
    public void onRecommendVideoFail(String errString, boolean isScroll) {
        if (isScroll) {
            // Setting 0 makes the next load-more event ask for page 1. The null post tells
            // subscribers that no page arrived.
            mShortVideoPageNo = 0;
            EventBus.getDefault().post(null, "TAG_PLAY_VIDEO_REFRESH"); //短视频
        }
    }

    @Override
    public void onWonderfulActivitySuccess(WonderfulActivityBean result) {
        // A missing or empty activity list hides the section and leaves mActivityList as it was.
        if (result.activityList != null) {
            if (result.activityList.list.size() > 0) {
                mActivityList.clear();
                mActivityLayout.setVisibility(View.VISIBLE);
                // At most two activities are kept; four give indices 0 and 1.
                if (result.activityList.list.size() > 2) {
                    mActivityList.addAll(result.activityList.list.subList(0, 2));
                } else {
                    mActivityList.addAll(result.activityList.list);
                }
                // Appending "" hands Glide a String even when the cover field is null.
                Glide.with(mContext).load(mActivityList.get(0).cover + "").into(mFirstActivity);
                if (mActivityList.size() >= 2) {
                    mSecondActivity.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mActivityList.get(1).cover + "").into(mSecondActivity);
                }

            } else {
                mActivityLayout.setVisibility(View.GONE);
            }
        } else {
            mActivityLayout.setVisibility(View.GONE);
        }
        // The response is stored even when its list is null or empty. The click handlers check it
        // together with the first image's visibility or the list's size.
        mActivityResponse = result;
    }

    public void setText(QuestionResponse.QuestionBean result, TextView title, TextView hot) {
        String subTitle = result.title;
        // Titles over 25 characters are cut to the first 25 plus "...". A 30-character title
        // becomes 28 characters.
        title.setText(subTitle.length() > 25 ? subTitle.substring(0, 25) + "..." : subTitle);
        hot.setText("热度值  " + result.hotCount); //设置热度值
    }

    @Override
    public void listTeacherSuccess(TeacherListBean result) {
        // Over four teachers shows the "more" link and the first four. Exactly four shows all with
        // "more" hidden, and none hides the section.
        if (result.content.size() > 0) {
            if (result.content.size() > 4) {
                changeViewVisibility(R.id.ll_teacher_more, View.VISIBLE);
                List list = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    list.add(result.content.get(i));
                }
                mTeacherAdapter.setNewData(list);
            } else {
                changeViewVisibility(R.id.ll_teacher_more, View.GONE);
                mTeacherAdapter.setNewData(result.content);
            }
            mTeacherLayout.setVisibility(View.VISIBLE);
        } else {
            mTeacherLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void listStySuccess(SpecialColumnBean result) {

        // Over three columns shows the first three and the "more" link. Exactly three shows all
        // three with "more" hidden, unlike promoted courses where three already shows it.
        if (result == null || result.getSyBaseList().size() <= 0) {
            mSRRunLayout.setVisibility(View.GONE);
        } else {
            if (result.getSyBaseList().size() > 3) {
                List<SpecialColumnBean.SpecialDetailBean> list = new ArrayList<>();
                for (int i = 0; i < 3; i++)
                    list.add(result.getSyBaseList().get(i));
                mSRRunListAdapter.setNewData(list);
                changeViewVisibility(R.id.ll_sr_run_more, View.VISIBLE);
            } else {
                changeViewVisibility(R.id.ll_sr_run_more, View.GONE);
                mSRRunListAdapter.setNewData(result.getSyBaseList());
            }
            mSRRunLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetLiveSuccess(boolean hasSubscribe, HomeCourseBean result, boolean isTodayTag) {
        mHomeCourseBean = result;
        // Both live lists must be non-null, or the section is hidden.
        if (mHomeCourseBean == null || mHomeCourseBean.todayLiveList == null || mHomeCourseBean.todayNSLiveList == null) {
            mFreeLiveLayout.setVisibility(View.GONE);
        } else {
            // The second list is appended to todayLiveList inside the stored response. One normal
            // and two other lives give three entries, so two show and "more" appears.
            mHomeCourseBean.todayLiveList.addAll(mHomeCourseBean.todayNSLiveList);
            if (result.todayLiveList.size() > 2) {
                mLiveCourseAdatper.setNewData(mHomeCourseBean.todayLiveList.subList(0, 2));
                mFreeLiveLayout.setVisibility(View.VISIBLE);
                changeViewVisibility(R.id.ll_free_live_more, View.VISIBLE);
            } else {
                // Two or fewer merged entries are all shown with "more" hidden. An empty merge
                // hides the section.
                if (mHomeCourseBean.todayLiveList.size() > 0) {
                    changeViewVisibility(R.id.ll_free_live_more, View.GONE);
                    mFreeLiveLayout.setVisibility(View.VISIBLE);
                    mLiveCourseAdatper.setNewData(mHomeCourseBean.todayLiveList);
                } else {
                    mFreeLiveLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onListWeekSuccess(boolean hasSubscribe, WeekListBean result) {
        // Three or more weekly courses shows the "more" link and the first three. Fewer shows them
        // all, and an empty or null result hides the section.
        if (result == null || result.list.size() == 0) {
            mHotCourseLayout.setVisibility(View.GONE);
        } else {
            if (result.list.size() >= 3) {
                changeViewVisibility(R.id.ll_hot_course_more, View.VISIBLE);
                mHotCourseAdatper.setNewData(result.list.subList(0, 3));
            } else {
                changeViewVisibility(R.id.ll_hot_course_more, View.GONE);
                mHotCourseAdatper.setNewData(result.list);
            }
            mHotCourseLayout.setVisibility(View.VISIBLE);

        }
    }

    @Subscriber(tag = "TAG_REFRESH_MINE")
    public void onVipRefresh(String t) {
        doNetRequest();
    }

    @Override
    public void guessYouLikeSuccess(IndexLikeBean result) {
    }

    @Override
    public void onBankFail(String error) {
        Logger.d("获取bank接口失败" + error);
    }

    @Override
    public void onBankSuccess(BankBean result) {
        // Stored only. No code in this fragment reads it.
        mBankResult = result;
    }

    @Override
    public void onListNewSuccess(boolean hasSubscribe, NewListResult result) {
        // Same cut-off as weekly courses: three or more shows "more" and the first three.
        if (result == null || result.courseList.size() == 0) {
            mNewCourseLayout.setVisibility(View.GONE);
        } else {
            if (result.courseList.size() >= 3) {
                changeViewVisibility(R.id.ll_new_course_more, View.VISIBLE);
                mNewCourseAdapter.setNewData(result.courseList.subList(0, 3));
            } else {
                changeViewVisibility(R.id.ll_new_course_more, View.GONE);
                mNewCourseAdapter.setNewData(result.courseList);
            }
            mNewCourseLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onGetTypeSuccess(CategoryBean result) {
    }

    @Override
    public void onGetBannerSuccess(BannerBean result) {
        // Top and middle banners are handled separately. An empty middle list leaves the centre
        // container as it was.
        if (result.banners.size() > 0) {
            mTopRoundLy.setVisibility(View.VISIBLE);
            mHomeAdViewPager.setupViewPager(result.banners);
        } else {
            mTopRoundLy.setVisibility(View.GONE);
        }
        if (result.middles.size() > 0) {
            mCenterRoundLy.setVisibility(View.VISIBLE);
            mCenterAdViewPage.setupViewPager(result.middles);
            // The centre pager runs without its page indicator.
            mCenterAdViewPage.setIndicatorGone();
        }
    }

    @Override
    public void getVipInfoSuccess(MeInfoBean bean) {
        // Caches the VIP info as JSON under Constants.VIP_ORDER_INFO before keeping the bean.
        ACache.get(getActivity()).put(Constants.VIP_ORDER_INFO, JSONHelper.toJson(bean));
        mMeInfoBean = bean;
    }

    @Override
    public void finishRefresh() {
        // Ends the pull-down animation and closes any progress dialog.
        mSmartRefreshLayout.finishRefresh();
        hideLoading();
    }


    private void judgeToGo(int liveType, String id, String name) {
        // Navigation happens only when CommonUtils.isFastClick() returns true. The page source
        // label is always "首页-直播".
        if (CommonUtils.isFastClick()) {
            ActivityHelper.goLiveOrRecordPage(liveType, getActivity(), id, name, "首页-直播");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        doNetRequest();
        mPresenter.appSystemNotice();
        mPresenter.getPromoteCourse();
    }

    @Override
    public void showLoading() {
        // Progress dialog tied to the host activity. hideLoading stops it.
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void goCourseDetail(BaseQuickAdapter adapter, int position, String traceSource) {
        // The item is cast to HomeCourseBean.CourseBean, and its isLive value is the liveType
        // judgeToGo receives.
        HomeCourseBean.CourseBean bean = (HomeCourseBean.CourseBean) adapter.getData().get(position);
        MobclickAgentUtils.trackEnterCourse(getActivity(), traceSource, null, bean.courseCode);
        judgeToGo(bean.isLive, bean.courseCode, bean.courseName);
    }

    private void goPromoteCourseDetail(BaseQuickAdapter adapter, int position, String traceSource) {
        // Same as goCourseDetail, but for items of the promoted-course adapter.
        PromoteCourseBean.CourseListBean bean = (PromoteCourseBean.CourseListBean) adapter.getData().get(position);
        MobclickAgentUtils.trackEnterCourse(getActivity(), traceSource, null, bean.courseCode);
        judgeToGo(bean.isLive, bean.courseCode, bean.courseName);
    }

    @Subscriber(tag = "EVENT_SWITCH_COMPANY_SUCCESS")
    public void onSwitchCompanySuccess(SwitchCompanyEvent success) {
        // Switching company reloads the whole page through the refresh path.
        onRefresh(mSmartRefreshLayout);
    }

    @Subscriber(tag = "REFRESH_NEW_GIFT_BAG_STATUS")
    public void refresNewGiftBagStatus(Object t) {
        // Reloads only the gift banner state.
        mPresenter.getNewGiftBagStatus();
    }


    private void changeViewVisibility(int id, int visi) {
        // Does nothing before initView sets mRootView; the id is looked up from the root each
        // call.
        if (mRootView != null) {
            mRootView.findViewById(id).setVisibility(visi);
        }
    }

    private void goPayOrFreeKindCourse(String kind) {
        // "3" uses the paid-course label and "2" the free-course label. Any other kind passes null
        // as the tag name.
        String kindName = null;
        if (kind.equals("3")) { //付费课
            kindName = getActivity().getString(R.string.label_cost_course);
        } else if (kind.equals("2")) { //公益课
            kindName = getActivity().getString(R.string.label_free_public_course);
        }
        AllCourseListActivity.openCourseListByTagName(getActivity(), kindName);
    }

    @Subscriber(tag = "login/Scrm/getToken")
    public void refreshScrmToken(Object msg) {
        // Nothing happens while a token refresh is in progress, or once the retry count is over 3.
        if (Constants.REFRESH_SCRM_TOKEN_ING) {
        } else {
            if (Constants.SCRM_RETRY_NUM > 3) return;
            // The flag is set before the login call so events arriving meanwhile are ignored.
            // scrmLoginResult then loads the live list.
            Constants.REFRESH_SCRM_TOKEN_ING = true;
            mPresenter.scrmLogin();
        }
    }

    // 延迟3秒后重新拉取直播数据
    @Subscriber(tag = "home/Live/HomeLiveData")
    public void refreshLiveList(Object msg) {
        // The live request runs 3000 ms later on the looper of the thread that created this
        // Handler.
        new Handler().postDelayed(() -> mPresenter.getLiveData(), 3000);
    }

    @Subscriber(tag = "TAG_NOTICE_HOME_LOAD_MORE_VIDEO")
    public void loadMoreShortVideoList(Object msg) {
        // The page number is increased before the request. isScroll true routes the result to the
        // player event instead of the home strip.
        mShortVideoPageNo++;
        mPresenter.getVideoRecommend(mShortVideoPageNo, 10, true);
    }

    private void showLiveShareDialog(String url) {
        // Full-screen popup with outside touches enabled. Its background dim is set after
        // creation.
        mLiveShareDialog = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_live_share_wx)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mLiveShareDialog.getContentView().findViewById(R.id.tv_watch_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scene 0 shares the URL in a chat with a fixed title and subtitle, then the popup
                // closes.
                WxHelper.wechatShare(0, url, "示例学苑微信直播间", "点击进入观看", null, getActivity(), mIwxapi);
                mLiveShareDialog.dismiss();
            }
        });
        mLiveShareDialog.setBackGroundLevel(0.3f);
        mLiveShareDialog.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
    }

}
