/*
 * Shows a lesson's slides in a pager with a page counter, arrow buttons and, in landscape, a
 * thumbnail list kept in step with the pager. The host calls setPlayData, which asks the presenter
 * for lesson info. onQueryLessonInfoSuccess then puts the returned content list into both adapters
 * and resets the toolbar to page one. Swipes, thumbnail taps and arrow clicks all go through
 * setSelectUI, so after each selection only one item carries isSelected. The change-screen and
 * back buttons switch between a 200 dp portrait strip and a full-screen landscape layout, choosing
 * by the activity's requested orientation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerPPTplayComponent;
import com.alnolio.pitaya.unicorn.di.module.PPTplayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PPTplayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.PPTplayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PPTListAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PPTPageAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.support.decoration.LinearItemDecoration;
import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * Serves as the presenter's view and as a countdown listener; when the countdown finishes, the
 * control overlay is toggled.
 */
public class PPTplayFragment extends MySupportFragment<PPTplayPresenter> implements PPTplayContract.View,
        TimerTaskManager.OnCountDownFinishListener {

    @BindView(R.id.viewpage_ppt)
    QMUIViewPager mViewPager;
    @BindView(R.id.tv_watch_num)
    TextView mTvWatchNum;
    @BindView(R.id.iv_up_page)
    ImageView mIvUpPage;
    @BindView(R.id.tv_current_page)
    TextView mTvCurrentPage;
    @BindView(R.id.tv_totol_page)
    TextView mTvTotolPage;
    @BindView(R.id.iv_down_page)
    ImageView mIvDownPage;
    @BindView(R.id.iv_change_screen)
    ImageView mIvChangeScreen;
    @BindView(R.id.fl_container)
    ViewGroup mContainerLayout;
    @BindView(R.id.fl_root_view)
    ViewGroup mRootView;
    @BindView(R.id.rl_bottom_tool)
    ViewGroup mBottomToolLayout;
    @BindView(R.id.iv_audio)
    ImageView mAudioImage;
    @BindView(R.id.recyclerview_ppt)
    RecyclerView mRecyclerView;

    /**
     * Set by setupFragmentComponent; it backs the thumbnail list, whose clicks drive the pager.
     */
    @Inject
    PPTListAdapter mPPTListAdapter;
    /**
     * Built in initViewPager rather than injected, so it exists only after initData has run.
     */
    PPTPageAdapter mPPTPageAdapter;
    private TimerTaskManager mTimerTaskManager;

    private boolean isAudioShow = false;
    private String mLessonId = "";
    private LessonInfoBean mLessonInfoBean;
    /**
     * Starts empty and is replaced by the response list on a successful query. The pager adapter,
     * the list adapter and setSelectUI all index into it, so a pager position and a list position
     * refer to the same slide.
     */
    private List<LessonInfoBean.ContentListBean> mContentList = new ArrayList<>();

    /**
     * Stores the audio flag in the arguments bundle, which Android keeps across fragment
     * recreation; initData reads it back.
     */
    public static PPTplayFragment newInstance(boolean isAudioShow) {
        PPTplayFragment fragment = new PPTplayFragment();
        Bundle args = new Bundle();
        args.putBoolean("isAudioShow",isAudioShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and mPPTListAdapter, with this fragment as the contract view.
        // initRecyclerView and initListeners use the list adapter, so injection must run before
        // them.
        DaggerPPTplayComponent.builder()
                .appComponent(appComponent)
                .pPTplayModule(new PPTplayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_pptplay, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
        // Reads the flag stored by newInstance. INVISIBLE keeps the icon's space in the layout,
        // whereas GONE would not.
        isAudioShow = getArguments().getBoolean("isAudioShow");
        mAudioImage.setVisibility(isAudioShow ? View.VISIBLE : View.INVISIBLE);
        // The pager adapter is created before the listeners, because the page listener reads
        // mPPTPageAdapter.getCount().
        initViewPager();
        initRecyclerView();
        initListeners();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearItemDecoration decoration = new LinearItemDecoration.Builder(getActivity())
                .setDivideHeight(14)
                .setColorResource(R.color.public_color_000000)
                .build();
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mPPTListAdapter);
    }

    /**
     * Resets the toolbar after new content arrives. With 3 slides the labels read page 1 of 3 and
     * the right arrow is lit. With a single slide the right arrow keeps its layout icon. An empty
     * list changes nothing.
     */
    private void initToolData() {
        if (mContentList.size() != 0) {
            mViewPager.setCurrentItem(0);
            //设置当前
            mTvCurrentPage.setText(getString(R.string.study_current_page, String.valueOf(mViewPager.getCurrentItem() + 1)));
            mTvTotolPage.setText(getString(R.string.study_total_page, String.valueOf(mPPTPageAdapter.getCount())));
            if (mContentList.size() != 1){
                mIvDownPage.setImageResource(R.mipmap.study_ic_ppt_right_light);
            }
        }
    }

    private void initListeners() {
        // Keeps the list selection, the page label and the arrow icons in step with swipes and
        // with programmatic page changes.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectUI(position);
                mTvCurrentPage.setText(getString(R.string.study_current_page, String.valueOf(position + 1)));
                // The first page dims the left arrow, the last page dims the right arrow, and any
                // middle page lights both. Example with 5 pages: position 4 equals getCount() - 1,
                // so only the right icon changes.
                if (position == 0) {
                    mIvUpPage.setImageResource(R.mipmap.study_ic_ppt_left_dark);
                } else if (position == (mPPTPageAdapter.getCount() - 1)){
                    mIvDownPage.setImageResource(R.mipmap.study_ic_ppt_right_dark);
                } else {
                    mIvUpPage.setImageResource(R.mipmap.study_ic_ppt_left_light);
                    mIvDownPage.setImageResource(R.mipmap.study_ic_ppt_right_light);
                }
            }
        });

        // Tapping a thumbnail marks it selected and moves the pager to the same index; the page
        // listener then also fires.
        mPPTListAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSelectUI(position);
            mViewPager.setCurrentItem(position);
        });

        // Created once here; onDestroy cancels its countdown task.
        mTimerTaskManager = new TimerTaskManager();
    }

    /**
     * Switches the container between VISIBLE and GONE and animates the change across the root
     * view.
     */
    private void showOrHideController() {
        TransitionManager.beginDelayedTransition(mRootView);
        mContainerLayout.setVisibility(mContainerLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears isSelected on every item that has it, pushing each change to the list adapter. It
     * then marks the given position, refreshes that row and scrolls the list to it. The position
     * must be a valid index into mContentList.
     */
    private void setSelectUI(int position) {
        for (int i = 0; i < mContentList.size(); i++) {
            if (mContentList.get(i).isSelected) {
                LessonInfoBean.ContentListBean contentListBean = mContentList.get(i);
                contentListBean.isSelected = false;
                mPPTListAdapter.setData(i, contentListBean);
            }
        }
        //选中
        LessonInfoBean.ContentListBean contentListBean = mContentList.get(position);
        contentListBean.isSelected = true;
        mPPTListAdapter.setData(position, contentListBean);
        mRecyclerView.scrollToPosition(position);
    }

    /**
     * The adapter starts with the empty list. onQueryLessonInfoSuccess later replaces its data and
     * sets it on the pager again.
     */
    private void initViewPager() {
        mPPTPageAdapter = new PPTPageAdapter(getActivity(), mContentList);
        mViewPager.setAdapter(mPPTPageAdapter);

    }

    /**
     * Records the lesson id and shows the watch count, using the zero string when the count is
     * null. It then starts the lesson query, whose result arrives in onQueryLessonInfoSuccess or
     * onQueryLessonInfoFail.
     */
    public void setPlayData(String lessonId, Integer watchNum) {
        mLessonId = lessonId;
        if (watchNum != null) {
            mTvWatchNum.setText(getString(R.string.study_study_count, String.valueOf(watchNum)));
        } else {
            mTvWatchNum.setText(getString(R.string.study_study_count, getString(R.string.study_zero)));
        }
        //请求接口
        mPresenter.queryLessonInfo(mLessonId);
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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The page arrows step by one and stop at the ends. For example, on page 0 the left arrow does
     * nothing, and with 4 pages the right arrow stops at index 3. In landscape, both the screen
     * button and the back button return to portrait. In portrait, back finishes the activity with
     * a slide-out animation.
     */
    @OnClick({R.id.iv_up_page, R.id.iv_down_page, R.id.iv_change_screen, R.id.iv_play_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_up_page) {
            if (mViewPager.getCurrentItem() != 0) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                // Reads back the index just set, so the list highlights the new page.
                setSelectUI(mViewPager.getCurrentItem());
            }
        } else if (view.getId() == R.id.iv_down_page) {
            if (mViewPager.getCurrentItem() < (mPPTPageAdapter.getCount() - 1)) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                setSelectUI(mViewPager.getCurrentItem());
            }
        } else if (view.getId() == R.id.iv_change_screen) {
            int requestedOrientation = getActivity().getRequestedOrientation();
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                toggleSmallScreen();
            } else {
                toggleFullScreen();
            }
        } else if (view.getId() == R.id.iv_play_back) {
            int requestedOrientationPlayback = getActivity().getRequestedOrientation();
            if (requestedOrientationPlayback == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                toggleSmallScreen();
            } else {
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }

    /**
     * Switches to portrait: restores the status bar and the image background of the tool bar,
     * shows the watch count, hides the thumbnail list and makes the root 200 dp tall.
     */
    public void toggleSmallScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.showFullScreen(getActivity(), false);
        mBottomToolLayout.setBackgroundResource(R.mipmap.study_bg_play_tool);
        mTvWatchNum.setVisibility(View.VISIBLE);
        mIvChangeScreen.setImageResource(R.mipmap.study_ic_full_screen);
        mRecyclerView.setVisibility(View.GONE);
        // Uses FrameLayout params, so the root view's parent is expected to be a FrameLayout.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(200));
        mRootView.setLayoutParams(lp);
    }

    /**
     * Switches to landscape: hides the status bar, turns the tool bar black, shows the thumbnail
     * list and stretches the root to fill its parent.
     */
    public void toggleFullScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        StatusBarUtil.showFullScreen(getActivity(), true);
        mBottomToolLayout.setBackgroundColor(ArmsUtils.getColor(getActivity(), android.R.color.black));
        mIvChangeScreen.setImageResource(R.mipmap.study_ic_small_screen);
        mTvWatchNum.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Skips selection until content has loaded, since setSelectUI indexes into the list.
        if (mContentList.size() > 0) {
            setSelectUI(mViewPager.getCurrentItem());
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mRootView.setLayoutParams(lp);
    }


    /**
     * A null or empty content list leaves the current slides untouched. Otherwise the same list
     * object becomes mContentList and the data of both adapters. Setting the pager adapter again
     * makes the pager rebuild its pages before initToolData jumps to page one.
     */
    @Override
    public void onQueryLessonInfoSuccess(LessonInfoBean response) {
        mLessonInfoBean = response;
        if (mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size() > 0) {
            mContentList = mLessonInfoBean.contentList;
            mPPTPageAdapter.setCourseBeanList(mLessonInfoBean.contentList);
            mPPTListAdapter.setNewData(mLessonInfoBean.contentList);
            mViewPager.setAdapter(mPPTPageAdapter);
            initToolData();
        }
    }

    /**
     * Shows the failure text as a short toast.
     */
    @Override
    public void onQueryLessonInfoFail(String message) {
        showMessage(message);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * When the countdown ends, the control overlay switches visibility.
     */
    @Override
    public void onFinish() {
        showOrHideController();
    }

    /**
     * Cancels the countdown task when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mTimerTaskManager.cancelCountDownTask();
    }

}
