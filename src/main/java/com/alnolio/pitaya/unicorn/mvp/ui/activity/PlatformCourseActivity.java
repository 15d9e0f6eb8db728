/*
 * Runs one course's player screen: a top container switches among video, image and audio player
 * fragments, and a bottom ViewPager holds four tabbed pages for catalog, introduction, reviews and
 * materials. initData builds both fragment sets, links the tab bar and pager so each follows the
 * other, then asks the presenter for the course info. onQueryCourseInfoSuccess stores that result
 * in mCourseInfoBean and passes parts of it to the pages and the video player. Catalog taps arrive
 * through onCatalogClick, which reads lessons from the stored bean, so it depends on a successful
 * query first. setCommentCount and setSourceCount rewrite the review and material tab labels.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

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
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.CourseSourceFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerSingleCatalogPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.SingleCatalogPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTestBean;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.VideoContinueDataHelper;
import com.alnolio.pitaya.unicorn.mvp.presenter.SingleCatalogPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.ImagePlayFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCatalogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCommentFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformIntroduceFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornAudioPlayFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornVideoPlayFragment;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/study/PlatformCourseActivity")
public class PlatformCourseActivity extends MySupportActivity<SingleCatalogPlayPresenter>
        implements SingleCatalogPlayContract.View, View.OnClickListener {

    /**
     * These are the positions of the bottom pages in mFragments and in the tab bar; FIRST is also
     * used as the index of the player shown at start.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    /**
     * The value is passed to the catalog and introduction pages and to
     * VideoContinueDataHelper.insert.
     */
    @Autowired
    int isOpen;

    /**
     * This is the key for every course query and for each page's newInstance; it is null when the
     * launching Intent has no courseId extra.
     */
    @Autowired
    String courseId;

    @Autowired
    String lessonId;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * The Dagger component built in setupActivityComponent fills this, and initData hands it to
     * the presenter's permission request.
     */
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Tab titles are in the same order as mFragments; the array length of 4 also sets the tab loop
     * bound and the pager's offscreen limit.
     */
    private String[] mTitles = {"目录", "简介", "评价", "资料"};
    /**
     * initBottomFragmentsAndTitle fills this list once, and setCommentCount and setSourceCount
     * then replace entries 2 and 3 in place.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ImagePlayFragment mImagePlayFragment;
    private UnicornAudioPlayFragment mAudioPlayFragment;
    private UnicornVideoPlayFragment mVideoPlayFragment;
    /**
     * Holds the player fragment now visible in fl_container; onCatalogClick hides it when showing
     * another, so it must point at one of the three players.
     */
    private ISupportFragment mCuurentFragment;
    /**
     * Bottom pages are indexed by FIRST to FOURTH; they are either created new or recovered from
     * the fragment manager.
     */
    private MySupportFragment mFragments[] = new MySupportFragment[4];
    private CourseInfoBean mCourseInfoBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph and a module tied to this view, then
        // injects mPresenter and mRxPermissions; initData relies on both being set.
        DaggerSingleCatalogPlayComponent
                .builder()
                .appComponent(appComponent)
                .singleCatalogPlayModule(new SingleCatalogPlayModule(this))
                .build()
                .inject(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_platform_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings, and
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        StatusBarUtil.immersive(this, ArmsUtils.getColor(this, android.R.color.black));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mPresenter.requestPermissions(mRxPermissions);
        // Player fragments are set up before the bottom pages, and listeners are attached once the
        // pager has its adapter; the loading dialog appears just before the course query starts.
        initFragments();
        initBottomFragmentsAndTitle();
        initListeners();
        showLoading();
        mPresenter.queryCourseInfo(courseId, true);
    }

    private void initBottomFragmentsAndTitle() {
        // After the activity is recreated the fragment manager still holds the old fragments, so a
        // found catalog page is taken as a sign that all four exist, and they are looked up rather
        // than created twice.
        MySupportFragment catalogFragment = findFragment(PlatformCatalogFragment.class);
        if (catalogFragment == null) {
            mFragments[FIRST] = PlatformCatalogFragment.newInstance(courseId, isOpen, lessonId);
            mFragments[SECOND] = PlatformIntroduceFragment.newInstance(courseId, isOpen);
            mFragments[THIRD] = PlatformCommentFragment.newInstance(courseId, false);
            mFragments[FOURTH] = CourseSourceFragment.newInstance(courseId, false);
        } else {
            mFragments[FIRST] = catalogFragment;
            mFragments[SECOND] = findFragment(PlatformIntroduceFragment.class);
            mFragments[THIRD] = findFragment(PlatformCommentFragment.class);
            mFragments[FOURTH] = findFragment(CourseSourceFragment.class);
        }
        // One tab entry is added per title, so with four titles the indices 0 to 3 line up with
        // FIRST to FOURTH.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mCommonTabLayout.setTabData(mTabEntities);

        mViewPager.setAdapter(new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments));
        // A limit of 4 is at least the page count minus one, so every page stays alive across tab
        // switches and keeps the data it has loaded.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initListeners() {
        // Retry shows the status view's own loading state and repeats the same query that initData
        // sends.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.queryCourseInfo(courseId, true);
        });
        // The pager and the tab bar drive each other: swiping selects the matching tab, and
        // tapping a tab moves the pager.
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
        // After recreation, player fragments still in the fragment manager are reused, and only
        // those not found are created.
        mImagePlayFragment = findFragment(ImagePlayFragment.class);
        mAudioPlayFragment = findFragment(UnicornAudioPlayFragment.class);
        mVideoPlayFragment = findFragment(UnicornVideoPlayFragment.class);
        if (mImagePlayFragment == null) {
            mImagePlayFragment = ImagePlayFragment.newInstance();
        }
        if (mAudioPlayFragment == null) {
            mAudioPlayFragment = UnicornAudioPlayFragment.newInstance();
        }
        if (mVideoPlayFragment == null) {
            mVideoPlayFragment = UnicornVideoPlayFragment.newInstance(false, courseId);
        }
        // The video player starts visible because loadMultipleRootFragment shows the fragment at
        // position FIRST (0), which is the video player, and adds the other two hidden.
        mCuurentFragment = mVideoPlayFragment;
        loadMultipleRootFragment(R.id.fl_container, FIRST,
                mVideoPlayFragment,
                mImagePlayFragment,
                mAudioPlayFragment
        );
    }

    /**
     * lessonType picks the player: for "IMAGE", "VIDEO" or "AUDIO" the matching fragment is shown
     * and the previous one hidden, both video and audio playback are stopped, and the chosen
     * player gets lessonList[position]. Any other type does nothing. For example, tapping an audio
     * lesson at position 2 while video plays hides the video player, stops it and loads
     * lessonList.get(2) into the audio player.
     */
    public void onCatalogClick(String lessonType, int position) {
        if ("IMAGE".equals(lessonType)) {
            showHideFragment(mImagePlayFragment, mCuurentFragment);
            mCuurentFragment = mImagePlayFragment;
            mVideoPlayFragment.stopVideoPlay();
            mAudioPlayFragment.stopAudioPlay();
            mImagePlayFragment.setPlayData(
                    mCourseInfoBean.lessonList.get(position).lessonId,
                    mCourseInfoBean.lessonList.get(position).lessonName
            );
        } else if ("VIDEO".equals(lessonType)) {
            showHideFragment(mVideoPlayFragment, mCuurentFragment);
            mCuurentFragment = mVideoPlayFragment;
            // Video playback is stopped even when the video player is the target, so the previous
            // lesson ends before the new data is set.
            mVideoPlayFragment.stopVideoPlay();
            mAudioPlayFragment.stopAudioPlay();
            mVideoPlayFragment.setPlayData(mCourseInfoBean.lessonList.get(position),
                    mCourseInfoBean.lessonList.get(position).lessonId,
                    mCourseInfoBean.learningNumber,
                    StringUtils.null2EmptyStr(mCourseInfoBean.courseName),
                    StringUtils.null2EmptyStr(mCourseInfoBean.teacherName)
            );
        } else if ("AUDIO".equals(lessonType)) {
            showHideFragment(mAudioPlayFragment, mCuurentFragment);
            mCuurentFragment = mAudioPlayFragment;
            mVideoPlayFragment.stopVideoPlay();
            mAudioPlayFragment.stopAudioPlay();
            mAudioPlayFragment.setPlayData(mCourseInfoBean.lessonList.get(position),
                    mCourseInfoBean.lessonList.get(position).lessonId,
                    mCourseInfoBean.cover == null ? "" : mCourseInfoBean.cover.coverUrl,
                    StringUtils.null2EmptyStr(mCourseInfoBean.courseName),
                    StringUtils.null2EmptyStr(mCourseInfoBean.teacherName)
            );
        }
    }

    /**
     * Rewrites the third tab's label with the count, so 12 gives "评价(12)" and 0 gives the plain
     * title; setTabData is called again so the tab bar redraws.
     */
    public void setCommentCount(int count) {
        if (count == 0) {
            mTabEntities.set(2, new TabEntity("评价"));
        } else {
            mTabEntities.set(2, new TabEntity("评价(" + count + ")"));
        }
        mCommonTabLayout.setTabData(mTabEntities);
    }

    /**
     * Works like setCommentCount for the fourth tab; for example 3 gives "资料(3)".
     */
    public void setSourceCount(int count) {
        if (count == 0) {
            mTabEntities.set(3, new TabEntity("资料"));
        } else {
            mTabEntities.set(3, new TabEntity("资料(" + count + ")"));
        }
        mCommonTabLayout.setTabData(mTabEntities);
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
    public void onClick(View v) {

    }

    @Override
    public void classDetailSuccess(ClassDetailsResult data) {

    }

    /**
     * courseType and the first teacher's name are written into the bean before
     * VideoContinueDataHelper.insert, so the inserted record carries them. The catalog receives
     * the bean before those writes and is refreshed only after the insert.
     */
    @Override
    public void onQueryCourseInfoSuccess(CourseInfoBean result, boolean requestTest) {
        mCourseInfoBean = result;
        // Subscribers on this tag receive the course name, and the status view then switches from
        // loading to content.
        EventBus.getDefault().post(result.courseName, "TAG_GET_COURSE_NAME");
        mStatusView.showContent();
        ((PlatformCatalogFragment) mFragments[0]).setCourseData(mCourseInfoBean);
        mCourseInfoBean.courseType = "COURSE_ITEM";
        // Only the first teacher is used; with a null or empty list, teacherName keeps the value
        // the server sent.
        if (mCourseInfoBean.teacherList != null && mCourseInfoBean.teacherList.size() > 0) {
            mCourseInfoBean.teacherName = mCourseInfoBean.teacherList.get(0).teacherName;
        }
        VideoContinueDataHelper.getInstance().insert(mCourseInfoBean, isOpen, mCourseInfoBean.isHaveIt);
        ((PlatformCatalogFragment) mFragments[0]).refreshCatalogUI();
        // The introduction page gets the whole bean, while the materials page gets only the file
        // set id.
        mFragments[1].setData(mCourseInfoBean);
        mFragments[3].setData(mCourseInfoBean.courseFileSetId);
        mVideoPlayFragment.setData(mCourseInfoBean);
    }

    @Override
    public void onQueryCourseInfoFail(String msg) {
        // Shows the server message and switches to the error view, whose retry button repeats the
        // query.
        showMessage(msg);
        mStatusView.showError();
    }

    @Override
    public void onQueryCourseTestSuccess(CourseTestBean courseTest, boolean requestTest) {
    }

    @Override
    public void onQueryCourseTestFail(String msg) {
        // Posts a tag asking subscribers to refresh the test token, then shows the error view.
        EventBus.getDefault().post(true, "TAG_REFRESH_TEST_TOKEN");
        mStatusView.showError();
    }

    /**
     * Runs for any post with this tag and shows the content view; the parameter hides the courseId
     * field and is never read.
     */
    @Subscriber(tag = "study/SingleCatalogPlayActivity/refresh")
    public void onLessonInfoLoadFinish(String courseId) {
        mStatusView.showContent();
    }

    @Override
    public void onBackPressedSupport() {
        // In landscape the back key only returns the video player to its small screen; leaving the
        // screen takes another press in portrait.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mVideoPlayFragment.toggleSmallScreen();
        } else {
            super.onBackPressedSupport();
            // The exit animation is set after the super call finishes the screen, so it slides out
            // to the right.
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is posted after teardown so a subscriber on this tag can upload the playback
        // progress.
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
    }

}
