/*
 * Shows a paged, pull-to-refresh list of courses, filtered by three drop-down selectors for type,
 * category and teacher, or fetched with no filters when it is an experience-course list. The
 * static open helpers pack intent extras, and initData reads them back before it sends the first
 * request. Each filter change, swipe refresh and end-of-list scroll calls the presenter's
 * listCourse, and the results come back through listCourseSuccess, listCourseFail or
 * loadAllDataComplete. The flags mIsRequesting, mIsRefreshing and mIsFirst are shared by these
 * paths: they stop overlapping requests, block list touches during a refresh, and tell a result
 * whether to replace or append the list.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerCourseListComponent;
import com.alnolio.pitaya.di.module.CourseListModule;
import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.mvp.presenter.CourseListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import javax.inject.Inject;

public class AllCourseListActivity extends MySupportActivity<CourseListPresenter> implements CourseListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.first_select)
    DownSelectView mFirstSelect;
    @BindView(R.id.second_select)
    DownSelectView mSecondSelect;
    @BindView(R.id.third_select)
    DownSelectView mThirdSelect;
    @BindView(R.id.recycler_view_course)
    RecyclerView mRecyclerViewCourse;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.al_select_content)
    AutoLinearLayout mAlSelectContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.divider)
    View mLine;

    @Inject
    CourseListAdapter mCourseAdapter;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;

    public static final String TAG_NAME = "tag_name";
    public static final String TAG_KIND = "kindName";
    public static final String TAG_TITLE = "TAG_TITLE";
    public static final String TAG_HIDE_SELECT = "TAG_HIDE_SELECT";
    public static final String TAG_FROM_TYPE = "fromType";
    public static final String TAG_IS_EXPERIENCE = "TAG_IS_EXPERIENCE";

    /**
     * Type filter sent to listCourse. It is read from the intent, and may then be overwritten by
     * the selected first-selector entry in dealType or by the first selector's listener; a value
     * of 2 also forces the all-categories label in initData and skips dealType.
     */
    private int mFromType = 0;
    private String category;
    private String teacherName;
    private List<DownSelectBean> mFirstBeans;
    /**
     * True while a listCourse call is outstanding. The load-more listener checks it so scrolling
     * can't start a second page request, and every result callback clears it.
     */
    private boolean mIsRequesting;
    /**
     * Tells listCourse to fetch the first page. onRefresh sets it and a successful result clears
     * it, so later requests come from load-more; a failure leaves it set, so a retry after a
     * failed first load still asks for page one.
     */
    protected boolean mIsFirst = true;
    /**
     * True from onRefresh until a result callback arrives; while it is set, onRefresh ignores
     * repeat calls and the recycler view swallows touches.
     */
    private boolean mIsRefreshing;
    private String mTagName;     // 直播标签名称
    private boolean mIsTagSet;   //是否已设置下拉筛选器
    private String title;
    private boolean mIsHideSelect;
    private boolean mIsExperience = false;       //是否是体验课

    public AllCourseListActivity() {
    }

    /**
     * Opens the list with no extras, so initData keeps type 0, a null category and tag name, and
     * shows the selector row.
     */
    public static void openCourseList(Activity activity) {
        Intent intent = new Intent(activity, AllCourseListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the list with the selector row hidden and a custom title; fromType is passed straight
     * through as the type filter.
     */
    public static void openFreeCourseList(Activity activity, int fromType, String title) {
        Intent intent = new Intent(activity, AllCourseListActivity.class);
        intent.putExtra(TAG_FROM_TYPE, fromType);
        intent.putExtra(TAG_HIDE_SELECT, true);
        intent.putExtra(TAG_TITLE, title);
        activity.startActivity(intent);
    }

    /**
     * When isExperience is true, initData and every later reload call the parameterless listCourse
     * overload, so fromType and the filters aren't sent.
     */
    public static void openFreeCourseList(Activity activity, int fromType, String title, boolean isExperience) {
        Intent intent = new Intent(activity, AllCourseListActivity.class);
        intent.putExtra(TAG_FROM_TYPE, fromType);
        intent.putExtra(TAG_HIDE_SELECT, true);
        intent.putExtra(TAG_TITLE, title);
        intent.putExtra(TAG_IS_EXPERIENCE, isExperience);
        activity.startActivity(intent);
    }

    /**
     * The tag name is handed to the presenter when it builds the first selector's entries.
     */
    public static void openCourseListByTagName(Activity activity, String tagName) {
        Intent intent = new Intent(activity, AllCourseListActivity.class);
        intent.putExtra(TAG_NAME, tagName);
        activity.startActivity(intent);
    }

    public static void openCourseListByKindNameHideTop(Activity activity, String kindName) {
        Intent intent = new Intent(activity, AllCourseListActivity.class);
        intent.putExtra(TAG_KIND, kindName);
        intent.putExtra(TAG_HIDE_SELECT, true);
        activity.startActivity(intent);
    }

    public static void openCourseListByKindName(Activity activity, String kindName) {
        Intent intent = new Intent(activity, AllCourseListActivity.class);
        intent.putExtra(TAG_KIND, kindName);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseListComponent
                .builder()
                .appComponent(appComponent)
                .courseListModule(new CourseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_list;
    }

    /**
     * Reads the extras first, because setupViews, initTitlebar and the first-selector data all
     * depend on them. mIsRequesting is set before the first request so a load-more fired while it
     * is pending is ignored.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mTagName = getIntent().getStringExtra(TAG_NAME);
        category = getIntent().getStringExtra(TAG_KIND);
        title = getIntent().getStringExtra(TAG_TITLE);
        mIsExperience = getIntent().getBooleanExtra(TAG_IS_EXPERIENCE, false);
        mFromType = getIntent().getIntExtra(TAG_FROM_TYPE, 0);
        // A fromType of 2 replaces any category extra with the all-categories label and later
        // skips dealType, so the type stays 2.
        if (mFromType == 2) {
            category = "全部分类";
        }
        mIsHideSelect = getIntent().getBooleanExtra(TAG_HIDE_SELECT, false);
        setupViews();
        initTitlebar();
        // dealType and setUpListener both read this list, so it must be built before either runs.
        mFirstBeans = mPresenter.setUpFirstSelectData(this, mTagName);
        setUpListener();
        mMultipleStatusView.showLoading();
        mIsRequesting = true;
        //体验课
        if (mIsExperience) {
            mPresenter.listCourse(mIsFirst);
        } else {
            mPresenter.listCourse(mIsFirst, mFromType, category, teacherName, null);
        }
        // For any other type, the type filter is taken from the selected first-selector entry, and
        // later reloads use it.
        if (mFromType != 2) {
            dealType();
        }
    }

    /**
     * Scans every entry and keeps the tag id of the last one marked selected, parsed as an int;
     * tag ids must be numeric strings, or Integer.valueOf throws. Example: entries with ids "0"
     * and "3", where the second is selected, give mFromType 3; with none selected, the intent
     * value stays.
     */
    private void dealType() {
        for (int i = 0; i < mFirstBeans.size(); i++) {
            if (mFirstBeans.get(i).select) {
                mFromType = Integer.valueOf(mFirstBeans.get(i).getTagId());
            }
        }
    }

    /**
     * Each selector writes one filter field, shows the progress dialog and reloads page one
     * through onRefresh, so the other two filters keep their current values.
     */
    private void setUpListener() {
        mFirstSelect.setData(mFirstBeans);
        mFirstSelect.setTagListener((tagId, tagName) -> {
            mFromType = Integer.valueOf(tagId);
            showLoading();
            onRefresh();
        });
        mSecondSelect.setTagListener((tagId, tagName) -> {
            // The second and third selectors filter by the chosen tag name, not its id.
            category = tagName;
            showLoading();
            onRefresh();
        });
        mThirdSelect.setTagListener((tagId, tagName) -> {
            teacherName = tagName;
            showLoading();
            onRefresh();
        });
    }

    private void setupViews() {
        setupRecyclerView();
    }


    private void initTitlebar() {
        mTitleBarView.setBackListener(view -> AllCourseListActivity.this.finish());
        // Without a title extra, the title bar keeps its layout default.
        if (title != null) {
            mTitleBarView.setTitle(title);
        }
        // The search icon is made visible only when the selectors are shown, but its image and
        // click listener are set either way.
        if (!mIsHideSelect) {
            mTitleBarView.setRightImageVisibility(View.VISIBLE);
        }
        mTitleBarView.setRightImageSrc(R.mipmap.icon_search);
        mTitleBarView.setImageListener(v -> {
            MobclickAgentUtils.trackClickSearch(AllCourseListActivity.this, getString(R.string.sa_click_search_all_course_list));
            startActivity(new Intent(AllCourseListActivity.this, SearchCourseActivity.class));
            // Passing 0, 0 turns off the transition animation into the search screen.
            AllCourseListActivity.this.overridePendingTransition(0, 0);
        });
    }

    private void setupRecyclerView() {
        mRecyclerViewCourse.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewCourse.setAdapter(mCourseAdapter);
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Fetches the next page with the current filters. Because mIsFirst is false after the
        // first success, the result is appended; the call is skipped while another request is
        // still out.
        mCourseAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                if (mIsExperience) {
                    mPresenter.listCourse(mIsFirst);
                } else {
                    mPresenter.listCourse(mIsFirst, mFromType, category, teacherName, null);
                }
            }
        }, mRecyclerViewCourse);
        // Returning true consumes the touch, so scrolling and load-more can't start while a
        // refresh is running.
        mRecyclerViewCourse.setOnTouchListener((v, event) -> {
            // 下拉刷新的时候不能上拉
            return mIsRefreshing;
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        // Reads the tapped item from the adapter data by position, then logs its course code and
        // opens its live or recorded page.
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobclickAgentUtils.trackEnterCourse(this,getString(R.string.sa_click_search_all_course_list),null, mCourseAdapter.getData().get(position).courseCode);
            ActivityHelper.goLiveOrRecordPage(mCourseAdapter.getData().get(position).isLive,
                    AllCourseListActivity.this,
                    mCourseAdapter.getData().get(position).courseCode,
                    mCourseAdapter.getData().get(position).courseName,"全部课程列表-直播");
        });
    }

    /**
     * Reloads page one with the current filters. The mIsRefreshing guard drops any call that
     * arrives before the previous refresh has finished, and that includes a selector change made
     * during a refresh.
     */
    @Override
    public void onRefresh() {
        if (!mIsRefreshing) {
            mIsRefreshing = true;
            mIsFirst = true;
            mIsRequesting = true;
            if (mIsExperience) {
                mPresenter.listCourse(mIsFirst);
            } else {
                mPresenter.listCourse(mIsFirst, mFromType, category, teacherName, null);
            }
        }
    }

    /**
     * Shows a modal progress dialog, separate from the status view's loading state set in
     * initData.
     */
    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * On the first success only, the selector row is shown, or hidden along with its divider when
     * selectors are off, so it doesn't appear before any data has arrived.
     */
    @Override
    public void listCourseSuccess(boolean isFirst, HomeCourseBean courseBean) {
        if (!mIsTagSet) {
            mAlSelectContent.setVisibility(View.VISIBLE);
            if (mIsHideSelect) {
                mAlSelectContent.setVisibility(View.GONE);
                mLine.setVisibility(View.GONE);
            }
            mIsTagSet = true;
        }
        // A first page replaces the adapter data, and an empty one shows the no-course view
        // instead; later pages are appended and end the load-more spinner.
        if (isFirst) {
            if (courseBean.courseList.size() > 0) {
                mMultipleStatusView.showContent();
                mCourseAdapter.setNewData(courseBean.courseList);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_course));
            }
        } else {
            mCourseAdapter.addData(courseBean.courseList);
            mCourseAdapter.loadMoreComplete();
        }
        // All flags are reset so refresh and load-more can run again, and mIsFirst false makes the
        // next load-more fetch the following page.
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;
        mIsRequesting = false;
        mIsFirst = false;
    }

    /**
     * The error screen appears only when a first-page load fails with nothing on screen. A failed
     * refresh over existing data, or a failed page, instead marks the load-more footer failed and
     * keeps the old items.
     */
    @Override
    public void listCourseFail(String message, boolean isFirst) {
        if (isFirst && mCourseAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mCourseAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
        mIsRefreshing = false;
        mIsRequesting = false;
    }

    /**
     * Tells the adapter there is no more data so it stops triggering load-more; mIsFirst is left
     * unchanged.
     */
    @Override
    public void loadAllDataComplete() {
        mCourseAdapter.loadMoreEnd();
        mIsRefreshing = false;
        mIsRequesting = false;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
