/*
 * Fills the lower half of a course video screen with the course name, teacher, price, purchase
 * bar, download and audio entries, and a tab strip linked to a ViewPager of child pages. Course
 * data comes in through setData(response, isRefresh), which shows a one-time guide, fills the
 * views, builds the tab entries, and then either creates the child pages or passes the new
 * response to the existing ones. Many methods cast getActivity() to VideoLiveActivity to read its
 * audio control view, message bar and download flag, so the fragment must be hosted by that
 * activity. Layout listeners registered in initData keep bottom margins in step with the purchase
 * bar and audio control, and publish the tab strip's lower edge over EventBus.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bigkoo.alertview.AlertView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.ChangeLessonEvent;
import com.alnolio.pitaya.app.eventbus.bean.SelectPageEvent;
import com.alnolio.pitaya.app.eventbus.bean.TabHeightEvent;
import com.alnolio.pitaya.app.support.SwitchListener;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.di.component.DaggerVidelDetailBottomComponent;
import com.alnolio.pitaya.di.module.VidelDetailBottomModule;
import com.alnolio.pitaya.mvp.contract.VidelDetailBottomContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.VidelDetailBottomPresenter;
import com.alnolio.pitaya.mvp.ui.activity.AudioListActivity;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayPayBaseActivity;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.work.srjy.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VideoDetailBottomFragment extends MySupportFragment<VidelDetailBottomPresenter> implements VidelDetailBottomContract.View {

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    /**
     * Intent extra keys that goTeacher uses when it opens the teacher page.
     */
    public static final String IS_FROM_COURSE_DETAIL = "IS_FROM_COURSE_DETAIL";
    public static final String TEACHER_ID = "teacherId";

    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.go_audio)
    AutoLinearLayout mAudioLayout;
    @BindView(R.id.review_button_rl)
    AutoLinearLayout mReviewIcon;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.fl_container_purchase)
    LinearLayout mFlContainerPurchase;
    @BindView(R.id.tv_purchase)
    TextView mTvPurchase;
    @BindView(R.id.tv_discounted_price)
    TextView mDiscountedPrice;
    @BindView(R.id.tv_discounted_price2)
    TextView mDiscountedPrice2;
    @BindView(R.id.tv_original_price)
    TextView mOriginalPrice;
    @BindView(R.id.ll_discounted)
    ViewGroup mDiscountedPriceLayout;
    @BindView(R.id.ll_discounted2)
    ViewGroup mDiscountedPriceLayout2;
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.tv_download)
    TextView mTvDownload;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.iv_download)
    ImageView mIvDownload;
    @BindView(R.id.content_view)
    CoordinatorLayout mContentView;
    @BindView(R.id.al_download)
    AutoLinearLayout mAlDownLoad;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_course_teacher_name)
    TextView mTvCourseTeacherName;
    @BindView(R.id.tv_course_date_duration)
    TextView mTvCourseDateDuration;
    @BindView(R.id.course_detail)
    RelativeLayout mCourseDetailLL;

    /**
     * Child pages in tab order, with 3 entries for record courses and 4 otherwise. They are
     * created on the first non-refresh setData and reused on later refresh calls.
     */
    private ISupportFragment[] mFragments;
    /**
     * Tab titles for record courses. mTitles2 adds a fourth message tab for other courses, and the
     * pager adapter reads its page titles from mTitles.
     */
    private String[] mTitles = {"目录", "详情", "讲义"};
    private String[] mTitles2 = {"目录", "详情", "讲义", "消息"};
    private CourseIntroResponse mCourseIntroResponse;
    private CourseBean mCourseDetail;
    /**
     * A value of 1 means the user already has the course, which hides the course detail block and
     * the purchase bar.
     */
    private Integer mHaveIt;
    /**
     * The lesson from the most recent "LESSON_CHANGE" event.
     */
    private LessonHourBean mLessonHourBean;
    /**
     * Set by setData and read by initViewPager to choose between building new pages and updating
     * the existing ones.
     */
    private boolean mIsRefresh;

    public static VideoDetailBottomFragment newInstance() {
        return new VideoDetailBottomFragment();
    }

    /**
     * mIsRefresh must be set before setupData because initViewPager reads it. Passing true
     * requires an earlier call with false, since the refresh branch uses mFragments directly.
     */
    public void setData(CourseIntroResponse response, boolean isRefresh ) {
        mIsRefresh = isRefresh;
        setupFirstGuideLayout();
        setupData(response);
    }

    /**
     * Supplied by the host. switchTo calls it with no null check, so it must be set before the
     * post button can be clicked.
     */
    private SwitchListener mSwitchListener;

    public void setSwitchListener(SwitchListener switchListener) {
        mSwitchListener = switchListener;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Chains three guide pages under the label "guide1", each circling one view (teacher name,
     * audio entry, review button) over its own layout. The views are already bound by initData, so
     * they can be highlighted. setShowCounts(1) limits the guide for this label to a single
     * showing.
     */
    private void setupFirstGuideLayout() {

        NewbieGuide.with(this)
                .setLabel("guide1")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mTvCourseTeacherName, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.guide_video_first))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mAudioLayout, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.guide_video_second))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mReviewIcon, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.guide_video_third))
                .setShowCounts(1)//设置显示次数
                .show();
    }

    /**
     * Builds the Dagger component with this fragment as the contract view and injects the
     * presenter and mRxPermissions.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVidelDetailBottomComponent
                .builder()
                .appComponent(appComponent)
                .videlDetailBottomModule(new VidelDetailBottomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_videl_detail_bottom, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Listeners are registered here once. Course data arrives later through setData.
        initViews();
    }

    /**
     * Clearing first keeps repeated setData calls from piling up duplicate tabs. A record course
     * gets the three mTitles tabs, and any other course, including one with an empty lesson list,
     * gets the four mTitles2 tabs.
     */
    private void initDatas(CourseIntroResponse response) {
        mTabEntities.clear();
        if(isRecordCourse(response)){
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
        }else {
            for (int i = 0; i < mTitles2.length; i++) {
                mTabEntities.add(new TabEntity(mTitles2[i], 0, 0));
            }
        }
        setUpTabLayout();
    }


    /**
     * A null response returns at once and leaves every view and field unchanged. The response's
     * course and its teacher must be non-null.
     */
    private void setupData(CourseIntroResponse courseIntroResponse) {
        if (courseIntroResponse == null) {
            return;
        }
        mCourseIntroResponse = courseIntroResponse;
        mCourseDetail = courseIntroResponse.course;
        mHaveIt = courseIntroResponse.course.haveIt;
        // Needs mCourseDetail, which is assigned just above.
        setDownloadView();
        if (mHaveIt == 1) {
            mCourseDetailLL.setVisibility(View.GONE);
        }
        mTvCourseName.setText(courseIntroResponse.course.courseName);
        // Prices are in cents and divided by 100.0. An originalPrice of 0 shows only the single
        // price, e.g. price 1990 becomes "￥ 19.9". Otherwise originalPrice 2990 and price 1990
        // show a struck "29.9" next to "￥ 19.9".
        if (courseIntroResponse.course.originalPrice == 0) {
            mDiscountedPrice2.setText("￥ " + courseIntroResponse.course.price / 100.0);
            mDiscountedPriceLayout.setVisibility(View.GONE);
            mDiscountedPriceLayout2.setVisibility(View.VISIBLE);
        } else {
            mDiscountedPriceLayout2.setVisibility(View.GONE);
            mDiscountedPriceLayout.setVisibility(View.VISIBLE);
            mOriginalPrice.setText(courseIntroResponse.course.originalPrice / 100.0 + "");
            mDiscountedPrice.setText("￥ " + courseIntroResponse.course.price / 100.0);
        }
        mTvCourseTeacherName.setText("主讲:" + courseIntroResponse.course.teacher.teacherName);

        // Only LIVE courses keep the date line visible. The text below is still set for every
        // course type.
        if (!"LIVE".equals(mCourseDetail.courseType)) {
            mTvCourseDateDuration.setVisibility(View.GONE);
        }

        mTvCourseDateDuration.setText("上课时间: " + TimeUtils.getYearMonthDayStr(courseIntroResponse.course.startTime) + " — " + TimeUtils.getYearMonthDayStr(courseIntroResponse.course.endTime));

        if (mCourseIntroResponse.course.haveIt == 1) {
            mFlContainerPurchase.setVisibility(View.GONE);

        } else {
            // Before the first layout pass getHeight() returns 0, so this margin can start at 0.
            // The global layout listener in initViews then sets the real value.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, mFlContainerPurchase.getHeight());
            mContentView.setLayoutParams(params);
            mFlContainerPurchase.setVisibility(View.VISIBLE);
        }
        // Tabs are built before the pages so the tab strip and pager cover the same positions.
        initDatas(courseIntroResponse);
        initViewPager(courseIntroResponse);
    }

    protected void initViews() {
        // Strike-through marks the original price as the one being replaced.
        mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The lambdas below reach the views through this captured reference.
        VideoDetailBottomFragment fragment = this;
        // Runs on every global layout pass of the purchase bar's tree and does nothing until
        // course data has arrived. Margins are recomputed from the current heights of the purchase
        // bar and the activity's audio control.
        mFlContainerPurchase.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Used as extra bottom offset. It is forced to 0 below when the audio control is GONE,
            // because a GONE view can still report its last measured height.
            int audioControlViewHeight = ((VideoLiveActivity) fragment.getActivity()).mAudioControlView.getHeight();
            if (mCourseIntroResponse != null) {
                // Owned course: the purchase bar is hidden, the content is raised only by the
                // audio control, and the message bar gets a fixed 42dp height with the same bottom
                // margin. With a visible 120px audio control, both bottom margins become 120.
                if (mCourseIntroResponse.course.haveIt == 1) {
                    fragment.mFlContainerPurchase.setVisibility(View.GONE);
                    if (((VideoLiveActivity) fragment.getActivity()).mAudioControlView.getVisibility() == View.GONE) {
                        audioControlViewHeight = 0;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                            .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(0, 0, 0, audioControlViewHeight);
                    fragment.mContentView.setLayoutParams(params);
                    LinearLayout.LayoutParams rl_messagelayout = new LinearLayout.LayoutParams
                            (FrameLayout.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(fragment.getActivity(), 42));
                    rl_messagelayout.setMargins(0, 0, 0, audioControlViewHeight);
                    ((VideoLiveActivity) fragment.getActivity()).mRlMessage.setLayoutParams(rl_messagelayout);
                } else {
                    if (((VideoLiveActivity) fragment.getActivity()).mAudioControlView.getVisibility() == View.GONE) {
                        audioControlViewHeight = 0;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                            .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(0, 0, 0, fragment.mFlContainerPurchase.getHeight() + audioControlViewHeight);
                    fragment.mContentView.setLayoutParams(params);
                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                            .MATCH_PARENT, fragment.mFlContainerPurchase.getHeight());
                    params2.bottomMargin = audioControlViewHeight;
                    params2.topMargin = fragment.mContentView.getHeight();
                    fragment.mFlContainerPurchase.setLayoutParams(params2);
                    LinearLayout.LayoutParams rl_messagelayout = new LinearLayout.LayoutParams
                            (FrameLayout.LayoutParams.MATCH_PARENT, ((VideoLiveActivity) fragment.getActivity()).mRlMessage.getHeight());
                    rl_messagelayout.bottomMargin = audioControlViewHeight;
                    rl_messagelayout.topMargin = fragment.mContentView.getHeight();
                    ((VideoLiveActivity) fragment.getActivity()).mRlMessage.setLayoutParams(rl_messagelayout);
                }
            }

        });

        /**
         * 获取高度
         */
        mTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // On each layout pass, adds the strip's on-screen y to its parent-relative bottom and
            // posts the sum under "TAG_HEIGH_EVENT". A strip at screen y 600 with getBottom() 80
            // posts 680.
            int[] location = new int[2];
            fragment.mTabLayout.getLocationOnScreen(location);
            int y = location[1];
            TabHeightEvent heightNum = new TabHeightEvent(y + fragment.mTabLayout.getBottom());
            EventBus.getDefault().post(heightNum, "TAG_HEIGH_EVENT");
        });

    }

    @OnClick(R.id.post_button)
    public void switchTo() {
        // The listener must already be set through setSwitchListener.
        mSwitchListener.onSwitch();
    }


    /**
     * Delivered for "LESSON_CHANGE" events. Lesson type 0 shows the download entry and any other
     * type hides it. The label and icon then follow the activity's mIsDownloaded flag.
     */
    @Subscriber(tag = "LESSON_CHANGE")
    public void onLessonChange(ChangeLessonEvent event) {
        mLessonHourBean = event.getLessonHourBean();
        if (mLessonHourBean.lessonType == 0) {
            mAlDownLoad.setVisibility(View.VISIBLE);
        } else {
            mAlDownLoad.setVisibility(View.GONE);
        }
        if (((VideoLiveActivity) getActivity()).mIsDownloaded) {
            mTvDownload.setText(getString(R.string.label_download_already));
            mIvDownload.setImageResource(R.mipmap.icon_video_already);
        } else {
            mTvDownload.setText(getString(R.string.label_download));
            mIvDownload.setImageResource(R.mipmap.icon_xiazai_little);
        }
    }

    /**
     * Decides the download entry from the course type instead of the lesson type: hidden for LIVE,
     * shown otherwise. The label and icon follow the activity's mIsDownloaded flag, the same way
     * as in onLessonChange.
     */
    private void setDownloadView() {
        if ("LIVE".equals(mCourseDetail.courseType)) {
            mAlDownLoad.setVisibility(View.GONE);
        } else {
            mAlDownLoad.setVisibility(View.VISIBLE);
        }
        if (((VideoLiveActivity) getActivity()).mIsDownloaded) {
            mTvDownload.setText(getString(R.string.label_download_already));
            mIvDownload.setImageResource(R.mipmap.icon_video_already);
        } else {
            mTvDownload.setText(getString(R.string.label_download));
            mIvDownload.setImageResource(R.mipmap.icon_xiazai_little);
        }
    }

    /**
     * The checks run in order. With no data it does nothing, a user who is not logged in is sent
     * to login, an unowned course shows a toast, and a null or empty audio list shows a "making"
     * toast. Only after all checks pass is video playback paused and the audio list opened.
     */
    @OnClick(R.id.go_audio)
    public void goAudio() {
        if (mCourseIntroResponse == null) {
            return;
        }
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (mCourseDetail.haveIt != 1) {
                ArmsUtils.makeText(getActivity(), getString(R.string.label_course_not_enroll) + getString(R.string.label_course_not_pay));
                return;
            }
            if (mCourseIntroResponse.courseAudio.getAudioList() == null || mCourseIntroResponse.courseAudio.getAudioList().isEmpty()) {
                ArmsUtils.makeText(getActivity(), getString(R.string.label_audio_making));
                return;
            }
            if (((VideoLiveActivity) getActivity()).isPlaying()) {
                ((VideoLiveActivity) getActivity()).pausePlay();
            }
            // If the activity's audio control already holds a course with the same courseCode, the
            // list opens in its continue variant. A different course, or none, opens the plain
            // list.
            if (((VideoLiveActivity) getActivity()).mAudioControlView.getCourseIntrobean() != null) {
                if (mCourseIntroResponse.course.courseCode.equals(((VideoLiveActivity) getActivity()).mAudioControlView.getCourseIntrobean().course.courseCode)) {
                    AudioListActivity.getAudioNeedContinueActivity(getActivity(), mCourseIntroResponse, false);
                } else {
                    AudioListActivity.getAudioListAcitivty(getActivity(), mCourseIntroResponse, false);
                }
            } else {
                AudioListActivity.getAudioListAcitivty(getActivity(), mCourseIntroResponse, false);
            }


        } else {
            login();
        }
    }

    @OnClick(R.id.al_download)
    public void download() {
        ((VideoLiveActivity) getActivity()).download();
    }

    @OnClick(R.id.tv_course_teacher_name)
    public void goTeacher() {
        // Nothing opens before course data has arrived. The intent carries the teacher id plus a
        // flag marking the course detail screen as the source.
        if (mCourseIntroResponse == null) {
            return;
        }
        Intent i = new Intent(getActivity(), TeacherIntroduceActivity.class);
        i.putExtra(TEACHER_ID, mCourseIntroResponse.course.teacher.teacherId);
        i.putExtra(IS_FROM_COURSE_DETAIL, true);
        getActivity().startActivity(i);
    }


    @Override
    public RxPermissions getRxPermissions() {
        // Gives the presenter the injected permissions helper.
        return mRxPermissions;
    }

    @Override
    public void requestPhoneSuccess() {

    }

    @Override
    public void onPermissionCancel(DialogInterface dialog) {
    }

    @Override
    public void showAlertView(String message) {
        // The alert has two buttons: cancel at position 0 and confirm at position 1. Only position
        // 1 opens the app settings screen through SystemUtils.
        VideoDetailBottomFragment fragment = this;
        new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(message)
                .setContext(getActivity())
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    if (position == 1) {
                        SystemUtils.startAppSettings(fragment.getActivity());
                    }
                })
                .build()
                .show();
    }


    /**
     * 是否有录播课
     */
    private boolean isRecordCourse(CourseIntroResponse response) {
        // Reads lessonType from the first lesson, or from the first content item of the first
        // lesson when hasSecond is true. Type 0 means a record course. For example, hasSecond true
        // with lessonList[0].contentList[0].lessonType 0 returns true. A null or empty lesson list
        // returns false, which selects the four-tab layout.
        if (response.lessonList != null && response.lessonList.size() > 0) {
            if (!response.hasSecond) {
                return response.lessonList.get(0).lessonType == 0;
            } else {
                return response.lessonList.get(0).contentList.get(0).lessonType == 0;
            }
        }

        return false;
    }

    private void setUpTabLayout() {
        mTabLayout.setTabData(mTabEntities);
        // Tapping a tab moves the pager, and the page listener below moves the tab back into step
        // after a swipe.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 3 is the message tab, and any other page hides the activity's message
                // bar. Position 2 posts SelectPageEvent(false) and every other position posts
                // true, both under "VIEWPAGE_CHANGE".
                mTabLayout.setCurrentTab(position);
                if (position != 3) {
                    ((VideoLiveActivity) getActivity()).hideMessageBar();
                }
                if (position != 2) {
                    SelectPageEvent selectPageEvent = new SelectPageEvent(true);
                    EventBus.getDefault().post(selectPageEvent, "VIEWPAGE_CHANGE");
                } else {
                    SelectPageEvent selectPageEvent = new SelectPageEvent(false);
                    EventBus.getDefault().post(selectPageEvent, "VIEWPAGE_CHANGE");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.tv_purchase)
    public void onPurchase() {

        // A logged-in user goes to payment and anyone else to login.
        if (CurUserInfoCache.isAlreadyLogin())
            doPayment();
        else
            login();
    }

    public void doPayment() {
        // The buy click is tracked only for paid courses. The course bean is sent to the payment
        // screen as a Parcelable under "course_bean".
        if (!mCourseDetail.isFree()) {
            MobclickAgentUtils.trackClickToBuy(getActivity(), mCourseDetail.courseCode, "课程");
        }
        Intent intent = new Intent(getActivity(), CoursePayPayBaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("course_bean", mCourseDetail);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void login() {
        // Opens the login screen through LoginActivity.
        LoginActivity.openWXEntryActivity(getActivity());
    }

    private void initViewPager(CourseIntroResponse response) {
        // The refresh path passes the new response to the existing pages by index. The message
        // page gets the first lesson only when the course is not a record course, which matches
        // the four-page array.
        if(mIsRefresh){
            ((CourseCatalogFragment) mFragments[0]).setData(response);
            ((CourseDetailFragment) mFragments[1]).setData(response);
            ((LectureNotesFragment) mFragments[2]).setData(response);
            if (!isRecordCourse(response)) {
                ((MessageFragment) mFragments[3]).setData(response.lessonList.get(0));
            }
        }else{

            // The array size follows the course type: 3 pages for a record course, 4 otherwise.
            if (isRecordCourse(response)) {
                mFragments = new ISupportFragment[3];
            } else {
                mFragments = new ISupportFragment[4];
            }

            // If the child fragment manager already holds a catalog page, for example after state
            // restore, the existing child pages are looked up and reused instead of creating
            // duplicates.
            ISupportFragment fragment = findChildFragment(CourseCatalogFragment.class);
            if (fragment == null) {
                if (isRecordCourse(response)) {
                    mFragments[0] = CourseCatalogFragment.newInstance(response);
                    mFragments[1] = CourseDetailFragment.newInstance(response);
                    mFragments[2] = LectureNotesFragment.newInstance(response);
                    mViewPager.setOffscreenPageLimit(3);
                } else {
                    mFragments[0] = CourseCatalogFragment.newInstance(response);
                    mFragments[1] = CourseDetailFragment.newInstance(response);
                    mFragments[2] = LectureNotesFragment.newInstance(response);
                    // The message page is built from the first lesson, so this branch needs a
                    // non-empty lesson list.
                    mFragments[3] = MessageFragment.newInstance(response.lessonList.get(0));
                    mViewPager.setOffscreenPageLimit(4);
                }
            } else {
                if (isRecordCourse(response)) {
                    mFragments[0] = fragment;
                    mFragments[1] = findChildFragment(CourseDetailFragment.class);
                    mFragments[2] = findChildFragment(LectureNotesFragment.class);
                } else {
                    mFragments[0] = fragment;
                    mFragments[1] = findChildFragment(CourseDetailFragment.class);
                    mFragments[2] = findChildFragment(LectureNotesFragment.class);
                    mFragments[3] = findChildFragment(MessageFragment.class);
                }
            }
            mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
            // Setting the limit to the page count keeps every page alive while the user switches
            // tabs.
            mViewPager.setOffscreenPageLimit(mFragments.length);
        }

    }

    /**
     * Serves the pages from mFragments by position. The page count comes from the array and the
     * titles come from mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) mFragments[position];
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails this check, so no snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails this check, so no activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public Activity getContext() {
        // Gives the contract the host activity, which is null while the fragment is detached.
        return getActivity();
    }

}
