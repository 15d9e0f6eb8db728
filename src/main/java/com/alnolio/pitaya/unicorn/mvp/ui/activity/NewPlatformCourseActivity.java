/*
 * Runs a course player screen: a video fragment sits in one container and a tabbed pager of
 * catalog pages sits below it. The Dagger component supplies the presenter and the permission
 * helper. initData then secures the window, asks for permissions, and builds the video fragment,
 * the pager and the listeners, in that order. Presenter callbacks store course info or class
 * details and pass them into the fragments. Event-bus notices and OK activity results start a new
 * class-detail query keyed by scheduleId. Pressing back in landscape shrinks the video instead of
 * leaving, and destroying the screen posts an upload event.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerNewSingleCatalogPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.SingleCatalogPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTestBean;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueDataHelper;
import com.alnolio.pitaya.unicorn.mvp.presenter.SingleCatalogPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.EducationVideoPlayFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.NewPlatformCatalogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCatalogFragment;
import com.alnolio.pitaya.unicorn.view.MediaController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@Route(path = "/study/NewPlatformCourseActivity")
public class NewPlatformCourseActivity extends MySupportActivity<SingleCatalogPlayPresenter> implements SingleCatalogPlayContract.View, View.OnClickListener {
    /**
     * Set by the Dagger injection in setupActivityComponent and handed to the presenter in
     * initData.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * 课程id
     */
    @Autowired
    String courseId;
    /**
     * 课时id
     */
    @Autowired
    String lessonId;
    /**
     * 查询听课信息id
     */
    @Autowired
    String scheduleId;
    /**
     * 父节点Position
     */
    @Autowired
    int coursePosition = 0;

    /**
     * 子节点Position
     */
    @Autowired
    int childPosition = 0;

    /**
     * initFragments picks the lesson to play as
     * contentList[coursePosition].children[childPosition], so both positions must fall inside
     * those lists.
     */
    @Autowired
    ClassDetailsResult mClassDetailsResult;

    /**
     * Stored with the course record in VideoContinueDataHelper.insert once course info arrives.
     */
    @Autowired
    int isOpen;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tablayout)
    CommonTabLayout mCommonTabLayout;


    /**
     * Starts empty, then is replaced by contentList from the route detail or from
     * classDetailSuccess.
     */
    List<ClassDetailsResult.ContentListBean> mDataList = new ArrayList<>();

    /**
     * Stays null until onQueryCourseInfoSuccess runs, and onCatalogClick reads lessonList from it.
     */
    private  CourseInfoBean mCourseInfoBean;

    //标题
    private String[] mTitles = {"学习目录"};
    //tab列表
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Every playback query and control below is delegated to this fragment.
     */
    private EducationVideoPlayFragment mVideoPlayFragment;
    //用来盛放全部的Fragment
    private MySupportFragment[] mFragments = new MySupportFragment[mTitles.length];

    /**
     * Records which fragment is shown, so showHideFragment knows which one to hide.
     */
    private ISupportFragment mCuurentFragment;

    //第1个页面
    public static final int FIRST = 0;
    //第2个页面
    public static final int SECOND = 1;

    public static final int THIRD = 2;

    public static final int FOURTH = 3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // initData uses mPresenter and mRxPermissions, which this injection sets.
        DaggerNewSingleCatalogPlayComponent.builder()
                .appComponent(appComponent)
                .singleCatalogPlayModule(new SingleCatalogPlayModule(this))
                .build()
                .inject(this);

        QMUIStatusBarHelper.setStatusBarDarkMode(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_platform_course_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        // FLAG_KEEP_SCREEN_ON below stops the screen sleeping during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        StatusBarUtil.immersive(this, ArmsUtils.getColor(this, android.R.color.black));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mPresenter.requestPermissions(mRxPermissions);

        // initFragments creates mVideoPlayFragment, which later methods rely on. Listeners are
        // attached only after the pager has its adapter.
        initFragments();
        initBottomFragmentsAndTitle();
        initListeners();

    }

    @Override
    public void onClick(View v) {

    }
    private void initBottomFragmentsAndTitle() {
        // With no route detail, mDataList stays the empty list set at declaration.
        if (mClassDetailsResult != null)
            mDataList = mClassDetailsResult.contentList;
        NewPlatformCatalogFragment firstFragment = NewPlatformCatalogFragment.newInstance(
                coursePosition,childPosition,mClassDetailsResult,scheduleId);

        if (firstFragment == null) {
            mFragments[FIRST] = NewPlatformCatalogFragment.newInstance(coursePosition,childPosition,mClassDetailsResult,scheduleId);
        } else {
            mFragments[FIRST] = firstFragment;
        }
        // Adds one tab per title with zero icon ids, so the single title gives one tab.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);
        mViewPager.setAdapter(new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments));
        // The limit equals the tab count, so every page stays alive when it is not visible.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }
    private void initListeners() {
        // The two listeners keep the tabs and the pager in step in both directions: a tab tap
        // moves the pager, and the page change then reselects the same tab.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mCommonTabLayout.setCurrentTab(position);

            }
        });

        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
    private void initFragments() {
        // For example, coursePosition 1 and childPosition 2 choose the third child of the second
        // content entry. That child goes in with the course-wide screenEnabled flag.
        mVideoPlayFragment = EducationVideoPlayFragment.newInstance(

                mClassDetailsResult.contentList.get(coursePosition).children.get(childPosition),
                mClassDetailsResult.screenEnabled);

        // Setting mCuurentFragment here gives the later show/hide swap a starting fragment.
        loadRootFragment(R.id.fl_container, mVideoPlayFragment);
        mCuurentFragment = mVideoPlayFragment;
    }
    public String getLastPlayVideoId() {
        return mVideoPlayFragment.getLastPalyVideoId();
    }
    public boolean getFullSceenStatus() {
        return mVideoPlayFragment.isFullSceen();
    }

    public void changeFullSceen() {
        mVideoPlayFragment.onScreenTurn();
    }

    public boolean getVideoPlayStatus() {
        // Returns true only for the PLAY state; a paused or any other state gives false.
        return mVideoPlayFragment.getPlayState() == MediaController.PlayState.PLAY;
    }

    /**
     * Only type "VIDEO" is handled; any other type does nothing. The video fragment is shown and
     * its current playback stopped before the lesson at position in lessonList is loaded. Null
     * course or teacher names are passed as empty strings.
     */
    public void onCatalogClick(String type,int position) {
        if ("VIDEO".equals(type)) {
            showHideFragment(mVideoPlayFragment, mCuurentFragment);
            mCuurentFragment = mVideoPlayFragment;

            mVideoPlayFragment.stopVideoPlay();
            mVideoPlayFragment.setPlayData(
                    mCourseInfoBean.lessonList.get(position),
                    mCourseInfoBean.lessonList.get(position).lessonId,
                    mCourseInfoBean.learningNumber,
                    StringUtils.null2EmptyStr(mCourseInfoBean.courseName),
                    StringUtils.null2EmptyStr(mCourseInfoBean.teacherName));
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
        ToastUtil.showShort(getApplicationContext(),message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onQueryCourseInfoSuccess(CourseInfoBean result, boolean pullRefresh) {
        mCourseInfoBean = result;
        // Sends the course name to subscribers of TAG_GET_COURSE_NAME before the catalog gets the
        // data.
        EventBus.getDefault().post(mCourseInfoBean.courseName, "TAG_GET_COURSE_NAME");
        ((PlatformCatalogFragment) mFragments[0]).setCourseData(mCourseInfoBean);

        // courseType and teacherName are set before the record is stored. teacherName takes the
        // first teacher's name only when the list is non-empty; otherwise it keeps its current
        // value.
        mCourseInfoBean.courseType = "COURSE_ITEM";
        if (mCourseInfoBean.teacherList != null && mCourseInfoBean.teacherList.size() > 0) {
            mCourseInfoBean.teacherName = mCourseInfoBean.teacherList.get(0).teacherName;
        }
        VideoContinueDataHelper.getInstance().insert(mCourseInfoBean, isOpen, mCourseInfoBean.isHaveIt);
        ((PlatformCatalogFragment) mFragments[0]).refreshCatalogUI();
        mFragments[1].setData(mCourseInfoBean);
        mFragments[3].setData(mCourseInfoBean.courseFileSetId);
        mVideoPlayFragment.setData(mCourseInfoBean);
    }

    @Override
    public void onQueryCourseInfoFail(String message) {
        showMessage(message);
    }

    @Subscriber(tag = "study/SingleCatalogPlayActivity/refresh")
    public void onLessonInfoLoadFinish(String lessonId) {

    }

    @Override
    public void onQueryCourseTestSuccess(CourseTestBean result, boolean pullRefresh) {

    }

    @Override
    public void onQueryCourseTestFail(String result) {
        // A failed test query posts true on TAG_REFRESH_TEST_TOKEN instead of showing the message.
        EventBus.getDefault().post(true, "TAG_REFRESH_TEST_TOKEN");
    }

    @Override
    public void classDetailSuccess(ClassDetailsResult result) {
        // A null result is ignored. Otherwise the list is replaced, the first page receives the
        // detail, and the video fragment gets the screen-projection flag.
        if (result != null) {
            mDataList = result.contentList;
            mFragments[0].setData(result);
            mVideoPlayFragment.setProjectionScreenStatus(result.screenEnabled);

        }
    }

    /**
     * 通知刷新课程
     */
    @Subscriber(tag = "study/nofify/refresh/video/progress")
    public void onRefreshPrgData(Object data) {
        // Asks again with the same scheduleId and the stored education user id; the answer comes
        // back through classDetailSuccess.
        mPresenter.queryUserClassDetail(scheduleId, UnicornDataHelper.getEducationUserId(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK refreshes; a cancelled result leaves the page as it is.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.queryUserClassDetail(scheduleId, UnicornDataHelper.getEducationUserId(this));
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Only the exact SCREEN_ORIENTATION_LANDSCAPE value shrinks the video. Sensor or reverse
        // landscape fall through to a normal back.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mVideoPlayFragment.toggleSmallScreen();
        } else {
            super.onBackPressedSupport();
            // Applies the slide-out pair after the base back handling.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts true on the upload tag so the progress upload subscriber runs after the screen is
        // gone.
        EventBus.getDefault().post(true, "study/Education/ProgressUploadService/upload");
    }
}
