/*
 * Shows the course detail panel beneath a live course player: the price, teacher and date header,
 * an HTML introduction in a WebView, a lesson catalog, a horizontal comment strip, recommended
 * courses and a single ad image. Once the host activity hands over the course detail through
 * setData, the presenter is asked for the catalog, the comments and the ad, and its callbacks fill
 * the adapters. Loading the catalog selects a lesson and passes it to the host LivePlayActivity,
 * its message fragment, an EventBus "CHANGE_TAB" post and LiveVideoPlayFragment. Click handlers
 * and play logic share response, mCatalogResponse, mLessonHourBean, mLastPosition and playStatus,
 * so setData has to run before any lesson or comment click is handled.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.di.component.DaggerLiveCourseDetailFragmentComponent;
import com.alnolio.pitaya.di.module.LiveCourseDetailFragmentModule;
import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.presenter.LiveCourseDetailFragmentPresenter;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRecommandCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.RecordReviewAdapter;
import com.alnolio.pitaya.mvp.ui.adclick.BannerAdEvent;
import com.alnolio.pitaya.sr.mvp.model.api.response.HomeADResponse;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LivePlayActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.work.srjy.wxapi.LoginActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 直播课程详情
 */
public class LiveCourseDetailFragment extends MySupportFragment<LiveCourseDetailFragmentPresenter> implements LiveCourseDetailFragmentContract.View {

    @BindView(R.id.id_webview)
    WebView mWebview;
    @BindView(R.id.iv_adv)
    ImageView mLiveAD;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.tv_teacher_tag)
    TextView mTeacherTag;
    @BindView(R.id.iv_teacher_name)
    TextView mTeacherName;
    @BindView(R.id.tv_course_title)
    TextView mCourseTitle;
    @BindView(R.id.rl_price_layout)
    AutoRelativeLayout mPriceLayout;

    @BindView(R.id.ll_catalog_course)
    ViewGroup mCatalogLayout;
    @BindView(R.id.ll_introduce_html)
    ViewGroup mHtmlLayout;
    @BindView(R.id.ll_comment_course)
    ViewGroup mCommentLayout;
    @BindView(R.id.ll_recommand_course)
    ViewGroup mRecommandCourseLayout;
    
    @BindView(R.id.recyclerview_comment)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.recyclerview_live_course)
    RecyclerView mCourseRecyclerView;
    @BindView(R.id.recyclerview_catalog_course)
    RecyclerView mCatalogRecyclerView;

    @BindView(R.id.tv_buy_number1)
    TextView mTvBuyNumber1;
    @BindView(R.id.tv_buy_number2)
    TextView mTvBuyNumber2;

    @BindView(R.id.tv_price)
    TextView mPrice;
    @BindView(R.id.tv_original_price)
    TextView mOriginalPrice;

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCount;

    @Inject
    CourseCatalogAdapter mSingleLessonAdapter;

    @Inject
    RecordReviewAdapter mRecordReviewAdapter;     // 直播回放评价
    @Inject
    LiveRecommandCourseAdapter mCourseAdapter;

    /**
     * Argument key under which newInstance stores the course code. The same code is also the key
     * for the remembered lesson index.
     */
    public static final String KEY_COURSE_CODE = "COURSE_CODE";
    /**
     * Analytics label passed to the play fragment. The item click handler sets it, and so does
     * isCanAutoPlay as a side effect.
     */
    private String playStatus;
    /**
     * Item view of the comment whose praise button was tapped. praiseSuccess reads it to find the
     * animation label, so it must be set before praiseSuccess runs.
     */
    private View praiseItemView;

    private String mCorseCode;
    /**
     * When true, the price is hidden and every lesson is treated as owned, the same as a course
     * with haveIt == 1.
     */
    private boolean mIsUnicorn;
    /**
     * Latest ad response. Only its first entry is ever shown or clicked.
     */
    private HomeADResponse mResponse;
    /**
     * Currently selected lesson. onCatalogClick sets it, and handleVideoPlay and isCanAutoPlay
     * read it.
     */
    private LessonHourBean mLessonHourBean;
    private CourseIntroResponse.CourseDetailBean response;
    /**
     * Comment tapped most recently. praiseSuccess changes its approval flag and count in place.
     */
    private CourseIntroResponse.CommentBean mCommentBean;
    private CourseIntroResponse mCatalogResponse;
    /**
     * Index of the lesson last played, or -1 for none. It is restored from storage in initData and
     * compared with the new position to choose between onPlayTurn and playVideo.
     */
    private int mLastPosition = -1;

    /**
     * Reloads the comment list whenever an event with this tag is posted. The payload is ignored.
     */
    @Subscriber(tag = "EVENT_COMMENT_REFRESH")
    public void onRefreshUI(Object object){
        mPresenter.getCommentListData(mCorseCode);
    }

    /**
     * Packs the course code and the unicorn flag into the arguments, which initData reads back.
     */
    public static LiveCourseDetailFragment newInstance(String str, boolean isUnicorn) {
        LiveCourseDetailFragment fragment = new LiveCourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_CODE, str);
        bundle.putBoolean("KEY_IS_UNICORN", isUnicorn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLiveCourseDetailFragmentComponent
                .builder()
                .appComponent(appComponent)
                .liveCourseDetailFragmentModule(new LiveCourseDetailFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_course_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Draws the original price with a strike-through so it reads as the pre-discount price.
        mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Assumes the fragment was built through newInstance, so the arguments exist.
        mIsUnicorn = getArguments().getBoolean("KEY_IS_UNICORN");
        mCorseCode = getArguments().getString(KEY_COURSE_CODE);
        // Restores the last lesson index saved by onCatalogClick under this course code. The
        // default -1 means no lesson has been chosen yet.
        mLastPosition = UnicornDataHelper.getIntergerSF(getActivity(), mCorseCode, -1);
        setupWebViewSetting();
        initCourseRecyclerView();
        initCommentRecyclerView();
        initCatalogRecyclerView();
        initListeners();
    }

    private void initListeners() {
        // Retry re-requests the course detail from the host activity, plus the comments and the
        // ad. The catalog is not requested here.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            getCurActivity().queryCourseDetail();
            mPresenter.getCommentListData(mCorseCode);
            mPresenter.getLiveAD();
        });

        mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records an analytics event for entering the recommended course, then opens the
                // live or recorded page depending on that item's isLive flag.
                MobclickAgentUtils.trackEnterCourse(getActivity(), getString(R.string.sa_enter_course_live_play), null,
                        mCourseAdapter.getItem(position).courseCode);

                ActivityHelper.goLiveOrRecordPage(mCourseAdapter.getItem(position).isLive,
                        getActivity(),
                        mCourseAdapter.getItem(position).courseCode,
                        mCourseAdapter.getItem(position).courseName, "直播界面推荐课程-直播");
            }
        });

        mRecordReviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the tapped comment so that praiseSuccess can later update the same object.
                mCommentBean = (CourseIntroResponse.CommentBean) adapter.getData().get(position);
                if (view.getId() == R.id.ll_reply_comment) {
                    // Replying is allowed only for owned courses or in unicorn mode. Otherwise a
                    // "please buy" message is shown.
                    if (response.course.haveIt != 1 && !mIsUnicorn){
                        showMessage(getString(R.string.label_please_buy_2));
                    }else {
                        CourseCommentDetailActivity.goCommentActivity(LiveCourseDetailFragment.this, response.course, mRecordReviewAdapter.getData().get(position), position);
                    }
                } else if (view.getId() == R.id.ll_praise) {
                    // A logged-in user who has not praised yet sends a review request, and the
                    // position goes along to identify the row. A logged-out user gets only the
                    // local animation and count increment, with no request.
                    if (CurUserInfoCache.isAlreadyLogin()) {
                        if (mCommentBean.isApproval == 1) {
                            ArmsUtils.makeText(getActivity(), getString(R.string.toast_praised));
                        } else {
                            praiseItemView = view;
                            mPresenter.review("COURSE", mCommentBean.id, null, mCorseCode, 1, position);
                        }
                    } else {
                        praiseItemView = view;
                        praiseSuccess(position);
                    }
                }
            }
        });
    }

    // 评论列表
    private void initCommentRecyclerView() {
        // The comment list scrolls horizontally and has nested scrolling turned off, so it does
        // not fight the outer scroll container.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mCommentRecyclerView.setHasFixedSize(true);
        mCommentRecyclerView.setNestedScrollingEnabled(false);
        mCommentRecyclerView.setLayoutManager(linearLayoutManager);
        mCommentRecyclerView.setAdapter(mRecordReviewAdapter);
    }

    private void initCourseRecyclerView() {
        mCourseRecyclerView.setHasFixedSize(true);              // 设置recyclerView高度固定
        mCourseRecyclerView.setNestedScrollingEnabled(false);   // 禁止嵌套滚动

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCourseRecyclerView.setLayoutManager(manager);
        mCourseRecyclerView.setAdapter(mCourseAdapter);
    }

    private void setupWebViewSetting() {
        // Mixed-content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // JavaScript plus a single-column layout with overview mode lets the introduction page fit
        // the screen width.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Returns early if the views are not bound, since every step below touches them.
        if (null == mStatusView) return;
        hideLoading();
        response = (CourseIntroResponse.CourseDetailBean) data;

        // With no course, loading is hidden but no follow-up request is made and the header stays
        // empty.
        if (response.course == null) return;

        // Starts the three asynchronous loads whose callbacks fill the catalog, the comments and
        // the ad.
        mPresenter.queryCourseCatalog(mCorseCode);
        mPresenter.getCommentListData(mCorseCode);
        mPresenter.getLiveAD();

        setupCourseIntroUI();
        setupCourseData();
    }

    private void setupCourseIntroUI() {
        // 没购买课程,且不是独角兽,显示课程价格
        if (response.course.haveIt != 1 && !mIsUnicorn) {
            mPriceLayout.setVisibility(View.VISIBLE);
            // The purchase-count views are hidden in both branches, even though their text is set
            // further down.
            mTvBuyNumber1.setVisibility(View.GONE);
            mTvBuyNumber2.setVisibility(View.GONE);
            if (response.course.isFree()) {
                mPrice.setText("￥ 0.0");
            } else {
                // Prices are stored in cents and divided by 100.0. For example, 1990 becomes "￥
                // 19.9" and 100 becomes "￥ 1.0".
                mPrice.setText("￥ " + response.course.price / 100.0);
            }

            mOriginalPrice.setText("￥ " + response.course.originalPrice / 100.0);
        } else {
            // 已购买课程,或者是独角兽,不显示课程价格
            mPriceLayout.setVisibility(View.GONE);
            mTvBuyNumber1.setVisibility(View.GONE);
            mTvBuyNumber2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(response.course.teacher.teacherTitle)) {
            mTeacherTag.setVisibility(View.VISIBLE);
            mTeacherTag.setText(response.course.teacher.teacherTitle);
        } else {
            mTeacherTag.setVisibility(View.GONE);
        }

        if (null != response.course.startTime) {
            // startTime is in seconds and is multiplied by 1000 to give the milliseconds DateUtils
            // expects.
            mTvDate.setText(DateUtils.getDateToString(response.course.startTime * 1000));
        }

        if (null != response.course.buyCount) {
            mTvBuyNumber1.setText(response.course.buyCount + "人已购买");
            mTvBuyNumber2.setText(response.course.buyCount + "人已购买");
        }

        //如果原价和现价一样,则去除原价
        if (response.course.originalPrice == response.course.price) {
            mOriginalPrice.setVisibility(View.GONE);
        }

        if (mIsUnicorn) {
            // Bold title styling is applied only in unicorn mode.
            mCourseTitle.getPaint().setFakeBoldText(true);
        }

        mCourseTitle.setText(response.course.courseName);
        mTeacherName.setText("主讲: " + response.course.teacher.teacherName);

        if (!TextUtils.isEmpty(response.course.introduction)) {
            mHtmlLayout.setVisibility(View.VISIBLE);
            // The introduction field holds a URL, which is loaded rather than rendered as inline
            // HTML. The section stays hidden when the field is empty.
            mWebview.loadUrl(response.course.introduction);
        }
    }

    @OnClick({R.id.tv_reply, R.id.ll_more, R.id.iv_adv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reply:   // 单击评论, 跳转录播评论列表/录播填写评论
            case R.id.ll_more:
                // Both buttons open the same comment list. Only tv_reply asks for the keyboard to
                // be shown right away.
                boolean flag = v.getId() == R.id.tv_reply;
                RouterHelper.getPostcardWithBottomAnim("/course/RecordCommentListActivity")
                        .withInt("haveIt", response.course.haveIt)
                        .withString("courseCode", response.course.courseCode)
                        .withSerializable("mCourseBean", response.course)
                        .withBoolean("canShowKeyboard", flag)
                        .navigation(getActivity());
                break;
            case R.id.iv_adv:
                handleLiveAD();
                break;
        }
    }

    private void handleLiveAD() {
        // Acts on the first ad entry only, the same one onGetADSuccess displayed.
        if (null != mResponse && null != mResponse.getList() && mResponse.getList().size() > 0) {
            HomeADResponse.HomeADInnerClass hadic = mResponse.getList().get(0);
            BannerAdEvent.getInstance().bind(getActivity())
                    .doClickEvent(hadic, getString(R.string.sa_click_banner_ad), mCorseCode, true);
        }
    }

    @Override
    public void showLoading() {
        mStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        mStatusView.showContent();
    }

    @Override
    public void showError() {
        mStatusView.showError(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {}

    @Override
    public void killMyself() {}

    @Override
    public void praiseSuccess(int position) {
        // Fades the "+1" label found inside the stored item view.
        setPraiseAnim((TextView) praiseItemView.findViewById(R.id.tv_praise_anim));
        // 获取本次被点赞的item内容,修改内部变量,刷新界面
        mCommentBean.isApproval = 1;
        // Updates the local model by one and redraws only that row, with no reload of the list.
        mCommentBean.approvalCount = mCommentBean.approvalCount + 1;
        mRecordReviewAdapter.notifyItemChanged(position);
    }

    @Override
    public void onLoadCourseCatalogSuccess(CourseIntroResponse data) {
        mCatalogResponse = data;
        mCatalogLayout.setVisibility(View.VISIBLE);
        // The old list is cleared before the new lessons are set, so stale rows do not remain.
        mSingleLessonAdapter.getData().clear();
        mSingleLessonAdapter.setNewData(mCatalogResponse.lessonList);
        // With exactly one lesson the catalog section is hidden, but that lesson is still selected
        // below.
        if (mCatalogResponse.lessonList.size() == 1) {
            mCatalogLayout.setVisibility(View.GONE);
        }
        // Reuses the stored index when it is valid and otherwise falls back to 0. For example, a
        // stored 5 with 3 lessons gives 0, -1 gives 0 and 2 gives 2. autoPlay is true, so
        // isCanAutoPlay decides whether playback starts.
        onCatalogClick(mLastPosition == -1 || mLastPosition >= mCatalogResponse.lessonList.size() ? 0 : mLastPosition, true);
    }

    @Override
    public void onLoadCourseCatalogFail(String message) {
        showMessage(message);
    }

    @Override
    public void onGetADSuccess(HomeADResponse response) {
        mResponse = response;
        // The ad image is shown only when at least one entry exists, and the first entry's image
        // is loaded into it.
        if (null != mResponse.getList() && mResponse.getList().size() > 0) {
            mLiveAD.setVisibility(View.VISIBLE);
            GlideArms.with(LiveCourseDetailFragment.this).load(mResponse.getList().get(0).getSourceUrl()).into(mLiveAD);
        }
    }

    public void setPraiseAnim(TextView tvPraiseAnim) {
        tvPraiseAnim.setVisibility(View.VISIBLE);
        // Fades alpha from 1 to 0 over 500 ms. The view stays VISIBLE at alpha 0 afterwards.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(tvPraiseAnim, "alpha", 1F, 0F);
        alphaAnim.setDuration(500);
        alphaAnim.start();
    }


    /**
     * Returns the teacher name, or null when there is no detail yet or no teacher.
     */
    private String getTeahcerName() {
        if (response != null && response.course.teacher != null) {
            return response.course.teacher.teacherName;
        }
        return null;
    }

    /**
     * Assumes the host is always LivePlayActivity. The retry handler and onCatalogClick depend on
     * this cast.
     */
    public LivePlayActivity getCurActivity() {
        return (LivePlayActivity) getActivity();
    }

    @Override
    public void onQueryRecommendCourseSuccess(List<HomeCourseBean.CourseBean> data) {
        mCourseAdapter.setNewData(data);
    }

    @Override
    public void onQueryRecommendCourseFail(String message) {
        showMessage(message);
    }

    @Override
    public void onListCommentSuccess(CourseIntroResponse data) {
        // The comment section appears only after a successful load. The header shows the server
        // total, not the number of rows.
        mCommentLayout.setVisibility(View.VISIBLE);
        mRecordReviewAdapter.setNewData(data.list);
        mCommentCount.setText("评论 · " + data.total);
    }

    @Override
    public void onListCommentFail(String message) {
        showMessage(message);
    }

    /**
     * Runs on every setData call, rebinding the catalog adapter and replacing its click listener.
     */
    private void setupCourseData() {
        setUpSingleAdapter();
        setupListener(mSingleLessonAdapter);
        mSingleLessonAdapter.notifyDataSetChanged();
    }

    private void setupListener(BaseQuickAdapter adapter) {

        // A logged-out user is sent to login first. For an unowned, non-unicorn course, only
        // lesson 0 of a catalog with more than one lesson can play, as a trial; any other lesson
        // shows "not enrolled". Owned or unicorn courses select the lesson through onCatalogClick
        // without auto-play.
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            if (!CurUserInfoCache.isAlreadyLogin()) {
                LoginActivity.openWXEntryActivity(getActivity());
                return;
            }

            if (response.course.haveIt != 1 && !mIsUnicorn) {
                if (adapter.getData() != null && adapter.getData().size() > 1) {
                    if (position == 0) {
                        playStatus = getString(R.string.sa_play_click_watch);
                        // The trial path calls handleVideoPlay directly, without onCatalogClick,
                        // so the selection and the stored index are not updated.
                        handleVideoPlay(adapter.getData().size(), position, true, playStatus, false);
                    } else {
                        ArmsUtils.makeText(getActivity(), getActivity().getString(R.string.label_course_not_enroll));
                    }
                } else {
                    ArmsUtils.makeText(getActivity(), getActivity().getString(R.string.label_course_not_enroll));
                }
            } else {
                playStatus = getString(R.string.sa_play_click_study);
                onCatalogClick(position, false);
            }

        });
    }

    private void setUpSingleAdapter() {
        // Tells the adapter about unicorn mode before it is attached.
        mSingleLessonAdapter.setUnicorn(mIsUnicorn);
        mCatalogRecyclerView.setAdapter(mSingleLessonAdapter);
    }

    private void initCatalogRecyclerView() {
        mCatalogRecyclerView.setHasFixedSize(true);              // 设置recyclerView高度固定
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mCatalogRecyclerView.setLayoutManager(layoutManager);
    }

    private void onCatalogClick(int position, boolean autoPlay) {
        // Saves the chosen index under the course code, so initData can restore it the next time
        // this course is opened.
        UnicornDataHelper.setIntergerSF(getActivity(), mCorseCode, position);
        int totalSize = 0;
        if (mCatalogResponse.lessonList.size() > 0) {
            mLessonHourBean = mCatalogResponse.lessonList.get(position);
            totalSize = mCatalogResponse.lessonList.size();

            // For owned or unicorn courses, every lesson is flagged haveit so the adapter renders
            // all of them as available.
            if (mCatalogResponse.course.haveIt == 1 || mIsUnicorn) {
                for (LessonHourBean lessonHourBean : mCatalogResponse.lessonList) {
                    lessonHourBean.haveit = true;
                }
                mSingleLessonAdapter.notifyDataSetChanged();
            }
        }

        if (mLessonHourBean != null && mLessonHourBean.lessonType != null) {
            // Broadcasts the lesson type with the tag "CHANGE_TAB" for whichever subscriber
            // switches tabs.
            EventBus.getDefault().post(mLessonHourBean.lessonType, "CHANGE_TAB");
        }
        // The lesson goes both to the activity's message fragment and to the activity itself, even
        // when it is null.
        getCurActivity().mMsgFragment.setLessonBean(mLessonHourBean);
        getCurActivity().setLessonBean(mLessonHourBean);

        updateSelectUI(position);
        if (autoPlay) {
            // Arguments are evaluated left to right, so isCanAutoPlay sets playStatus before the
            // playStatus field is read as the next argument. A user click instead always passes
            // autoPlay true.
            handleVideoPlay(totalSize, position, isCanAutoPlay(mSingleLessonAdapter, position), playStatus, true);
        } else {
            handleVideoPlay(totalSize, position, true, playStatus, false);
        }
    }

    // 流量,登录,独角兽,直播中,直播回放,点播,视频试看
    private boolean isCanAutoPlay(BaseQuickAdapter adapter, int position) {
        // Auto-play requires a connection, Wi-Fi and a login. An unowned course auto-plays only
        // lesson 0 of a multi-lesson catalog. An owned course skips lessons of type 1 whose
        // liveStatus is 2 or 4 and auto-plays everything else.
        if (NetworkUtils.netIsConnected(getActivity()) && NetworkUtils.isWifiOpen(getActivity())) {
            if (!CurUserInfoCache.isAlreadyLogin()) {
                return false;
            }

            if (mCatalogResponse.course.haveIt != 1 && !mIsUnicorn) {
                if (adapter.getData() != null && adapter.getData().size() > 1) {
                    if (position == 0) {
                        playStatus = getString(R.string.sa_play_auto_watch);
                        return true;
                    } else {
                        playStatus = getString(R.string.sa_play_click_watch);
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                LessonHourBean lessonHourBean = mLessonHourBean;
                if (lessonHourBean != null && lessonHourBean.lessonType == 1) {
                    if (lessonHourBean.liveStatus == 2) {
                        return false;
                    }
                    if (lessonHourBean.liveStatus == 4) {
                        return false;
                    }
                }
                playStatus = getString(R.string.sa_play_auto_study);
                return true;
            }
        } else {
            return false;
        }
    }

    private void handleVideoPlay(int size, int position, boolean autoPlay, String playStatus, boolean isClick) {
        // Nothing happens unless the video fragment exists and the selected lesson has at least
        // one play entry.
        LiveVideoPlayFragment playFragment = findFragment(LiveVideoPlayFragment.class);    // 视频页面
        if (null != playFragment && isHavePlayUrl()) {
            // 如果是未购买的课程
            if (mCatalogResponse.course.haveIt != 1 && !mIsUnicorn) {
                // An unowned course lets lesson 0 play as a trial when there are several lessons.
                // Every other lesson gets its data with the flag set to true and never starts
                // playing.
                if (size > 1 && position == 0) { // 如果试看集数大于1,第一条数据可以试看
                    // Only the first play entry of the lesson is used.
                    playFragment.setPlayData(mLessonHourBean.playInfoList.get(0), mLessonHourBean, false, playStatus);
                    if (autoPlay || isClick) {
                        // Re-selecting the last played index calls onPlayTurn, and any other index
                        // starts a new playback. For example, a restored index of 2 matching the
                        // selected 2 gives onPlayTurn.
                        if (mLastPosition == position) {
                            playFragment.onPlayTurn();
                        } else {
                            playFragment.playVideo(true);
                        }
                    }
                    // mLastPosition is updated only on the paths where playback may start.
                    mLastPosition = position;
                } else {
                    // 不是第一个,只显示视频
                    playFragment.setPlayData(mLessonHourBean.playInfoList.get(0), mLessonHourBean, !mIsUnicorn, playStatus);
                }
            } else {
                // 已购买的课程,显示视频
                playFragment.setPlayData(mLessonHourBean.playInfoList.get(0), mLessonHourBean, false, playStatus);
                if (autoPlay || isClick) {
                    if (mLastPosition == position) {
                        playFragment.onPlayTurn();
                    } else {
                        playFragment.playVideo(true);
                    }
                }
                // Same rule as the trial path: remember the index only once the lesson is
                // playable.
                mLastPosition = position;
            }
        }
    }

    /**
     * True only when a lesson is selected and it has at least one play entry.
     */
    public boolean isHavePlayUrl() {
        return mLessonHourBean != null && mLessonHourBean.playInfoList != null && mLessonHourBean.playInfoList.size() > 0;
    }

    // 更新UI选择状态
    private void updateSelectUI(int position) {
        // Clears every selection flag before setting one. An out-of-range position leaves no
        // lesson selected.
        for (int i = 0; i < mCatalogResponse.lessonList.size(); i++) {
            if (mCatalogResponse.lessonList.get(i).isSelected) {
                mCatalogResponse.lessonList.get(i).isSelected = false;
            }
        }

        if (position < mCatalogResponse.lessonList.size()) {
            LessonHourBean lessonHourBean = mCatalogResponse.lessonList.get(position);
            lessonHourBean.isSelected = true;
        }
        mSingleLessonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results for request code 348 that carry data. The returned comment replaces the
        // row at the returned position, which defaults to 0.
        if (requestCode == 348
                && data != null) {
            CourseIntroResponse.CommentBean commentBean = data.getParcelableExtra("CommentBean");
            int position = data.getIntExtra("position", 0);
            mRecordReviewAdapter.setData(position, commentBean);
        }
    }
}
