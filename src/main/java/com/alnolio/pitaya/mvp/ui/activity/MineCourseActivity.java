/*
 * Shows the signed-in user's purchased courses in one list split into two tabs: 会员课 for
 * courseCategory "1" and 提升课 for every other category. initData wires the views, sends the first
 * page request through the presenter and sets up the tabs. Three drop-down filters,
 * pull-to-refresh and scroll-to-end all feed the same presenter calls with the current filter
 * strings. The presenter answers through onLoadPurchasedCourseSucc, onLoadPurchasedCourseFail or
 * onLoadCourseComplete, which fill the two lists, show the one for the current tab and reset the
 * mIsRequesting and mIsRefreshing flags that keep requests from overlapping.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerMineCourseComponent;
import com.alnolio.pitaya.di.module.MineCourseModule;
import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.MineCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyCourseAdapter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CoverBean;
import com.work.srjy.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves both as the swipe layout's refresh listener and as the view side of MineCourseContract,
 * so presenter results arrive through the callbacks at the end of the class.
 */
public class MineCourseActivity extends MySupportActivity<MineCoursePresenter>
        implements SwipeRefreshLayout.OnRefreshListener, MineCourseContract.View {

    /**
     * One adapter serves both tabs; switching tabs swaps the list it holds instead of creating a
     * new adapter.
     */
    @Inject
    MyCourseAdapter mCourseAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;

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
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;

    /**
     * mIsRequesting blocks a second page request while one is pending; mIsRefreshing blocks a
     * second refresh and, through the list's touch listener, touches on the list. All three result
     * callbacks reset both flags.
     */
    private boolean mIsRequesting, mIsRefreshing;
    /**
     * Options for the first drop-down, built by the presenter in initData.
     */
    private List<DownSelectBean> mFirstBeans;
    private boolean mIsTagSet;
    /**
     * Holds the latest successful response and stays null until the first one arrives, so the
     * search button does nothing before then.
     */
    private MineCourseBean mMineCourseBean;

    /**
     * These filter values are sent with every request. "ALL" means no filter, and it is also what
     * each drop-down's 全部 choice maps back to.
     */
    private String mCourseFrom = "ALL";
    private String category = "ALL";
    private String mTeacherName = "ALL";
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Courses from every page loaded so far, split by category. A refresh clears both lists, and a
     * load-more page appends to both.
     */
    private List<MineCourseBean.ListBean> mVipCourseList = new ArrayList<>();
    private List<MineCourseBean.ListBean> mPromoteCourseList = new ArrayList<>();
    //默认显示会员课程
    private boolean isVipCourseShow = true;

    /**
     * Builds the page's component around a module that holds this view, then injects the
     * presenter, adapter and load-more view, all of which initData relies on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineCourseComponent
                .builder()
                .appComponent(appComponent)
                .mineCourseModule(new MineCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_course;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupViews();
        initTitlebar();
        // Must come before setUpListener, which hands this list to the first drop-down.
        mFirstBeans = mPresenter.setUpFirstSelectData(this);
        setUpListener();
        // Retry on the status view opens the full course list rather than repeating the request.
        mMultipleStatusView.setOnRetryClickListener(view -> startActivity(new Intent(this, AllCourseListActivity.class)));
        mMultipleStatusView.showLoading();
        // Set before the first request so that scrolling to the end cannot start a page request
        // alongside it.
        mIsRequesting = true;
        mPresenter.getFirstMyCourse(mCourseFrom, category, mTeacherName, null);
        setUpTabLayout();
    }

    /**
     * Tab 0 is 提升课 and tab 1 is 会员课. Selecting tab 1 at the end matches the initial
     * isVipCourseShow value of true.
     */
    private void setUpTabLayout() {
        mTabEntities.add(new TabEntity("提升课"));
        mTabEntities.add(new TabEntity("会员课"));

        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The flag is toggled rather than read from position. With two tabs, moving from
                // one tab to the other flips it.
                isVipCourseShow = !isVipCourseShow;
                if (isVipCourseShow) {
                    // The already loaded list for the tab is shown without a new request. The
                    // search icon is visible only on the 会员课 tab.
                    if (mVipCourseList.size() == 0) {
                        mMultipleStatusView.showEmpty();
                    } else {
                        mMultipleStatusView.showContent();
                        mCourseAdapter.setNewData(mVipCourseList);
                    }
                    mTitleBarView.setRightImageVisibility(View.VISIBLE);
                } else {
                    if (mPromoteCourseList.size() == 0) {
                        mMultipleStatusView.showEmpty();
                    } else {
                        mMultipleStatusView.showContent();
                        mCourseAdapter.setNewData(mPromoteCourseList);
                    }
                    mTitleBarView.setRightImageVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mTabLayout.setCurrentTab(1);
    }

    private void setUpListener() {
        mFirstSelect.setData(mFirstBeans);
        // Each drop-down maps its 全部 choice to "ALL" and otherwise stores the chosen value, then
        // shows the progress dialog and reloads from page one. The lambda parameters shadow the
        // fields, hence the this. prefix. The first drop-down checks the label s but stores the
        // first argument, while the other two check and store the second argument.
        mFirstSelect.setTagListener((mCourseFrom, s) -> {
            if (s.equals("全部形式")) {
                this.mCourseFrom = "ALL";
            } else {
                this.mCourseFrom = mCourseFrom;
            }
            showLoading();
            onRefresh();
        });

        mSecondSelect.setTagListener((s, category) -> {
            if (category.equals("全部分类")) {
                this.category = "ALL";
            } else {
                this.category = category;
            }
            showLoading();
            onRefresh();
        });

        mThirdSelect.setTagListener((s, mTeacherName) -> {
            if (mTeacherName.equals("全部讲师")) {
                this.mTeacherName = "ALL";
            } else {
                this.mTeacherName = mTeacherName;
            }
            showLoading();
            onRefresh();
        });
    }

    private void setupViews() {
        // Without a login the login screen is opened as well. The first
        // request in initData is still sent.
        if (CurUserInfoCache.isAlreadyLogin()) {
            setupRecyclerView();
        } else {
            setupRecyclerView();
            Intent intentLogin = new Intent(this, LoginActivity.class);
            intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentLogin.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intentLogin);
        }
    }

    private void initTitlebar() {
        mTitleBarView.setBackListener(v -> finish());
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_search);
        mTitleBarView.setImageListener(v -> {
            // The hot keywords of the latest response go to the search screen, and
            // overridePendingTransition(0, 0) opens it without an animation.
            if (mMineCourseBean == null) {
                return;
            }
            Intent intent = new Intent(this, SearchMineCourseActivity.class);
            intent.putParcelableArrayListExtra("hotwords", (ArrayList) mMineCourseBean.getHotKeywords());
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
    }

    private void setupRecyclerView() {
        mRecyclerViewCourse.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewCourse.setAdapter(mCourseAdapter);
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        // A page request is dropped while any other request is pending, including a refresh.
        // Otherwise it sends the filters that are in effect at that moment.
        mCourseAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getLoadMoreMyCourse(mCourseFrom, category, mTeacherName, null);
            }
        }, mRecyclerViewCourse);
        // Returning true consumes the touch, so the list ignores touches while a refresh is
        // pending.
        mRecyclerViewCourse.setOnTouchListener((v, event) -> mIsRefreshing);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);

        // Records the entry, then copies the tapped course into a CourseInfoBean marked as owned
        // (isHaveIt 1) and not open (isOpen 0). ActivityHelper then picks which course screen to
        // open for it.
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobclickAgentUtils.trackEnterCourse(MineCourseActivity.this, getString(R.string.sa_enter_register_mine_course), null, mCourseAdapter.getItem(position).getCourseCode());
            MineCourseBean.ListBean listBean = mCourseAdapter.getItem(position);
            CourseInfoBean item = new CourseInfoBean();
            item.isLive = listBean.isLiveCourse;
            item.courseName = listBean.name;
            item.teacherName = listBean.teacherName;
            item.courseCode = listBean.courseCode;
            item.cover = new CoverBean();
            item.cover.coverUrl = listBean.appCover;
            item.courseType = listBean.courseType;
            item.isHaveIt = 1;
            item.courseType = "SRYJ_ITEM";
            item.isOpen = 0;
            ActivityHelper.goDifferentCourse(this, item, item.isOpen, item.isHaveIt, "已购课程-直播");
        });
    }

    @Override
    public void onRefresh() {
        // Ignored while a refresh is pending. Otherwise it requests the first page with the
        // current filters and sets both flags, so load-more waits.
        if (!mIsRefreshing) {
            mIsRefreshing = true;
            mIsRequesting = true;
            mPresenter.getFirstMyCourse(mCourseFrom, category, mTeacherName, null);
        }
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
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public Context getContext() {
        return MineCourseActivity.this;
    }

    @Override
    public void onLoadPurchasedCourseSucc(boolean isRefresh, MineCourseBean mineCourseBean) {
        // Stored on every response, load-more pages included, so the search screen always gets the
        // latest hot keywords.
        this.mMineCourseBean = mineCourseBean;
        if (isRefresh) {
            // On a refresh both lists are rebuilt. For example, courses with categories "1", "2"
            // and "1" give two 会员课 entries and one 提升课 entry.
            if (mineCourseBean.getList().size() > 0) {
                mMultipleStatusView.showContent();
                mVipCourseList.clear();
                mPromoteCourseList.clear();
                for (int i = 0; i < mineCourseBean.getList().size(); i++) {
                    if (mineCourseBean.getList().get(i).courseCategory.equals("1")) {
                        //会员课
                        mVipCourseList.add(mineCourseBean.getList().get(i));
                    } else {
                        //提升课
                        mPromoteCourseList.add(mineCourseBean.getList().get(i));
                    }
                }

                /*默认显示数据*/
                mCourseAdapter.setNewData(isVipCourseShow ? mVipCourseList : mPromoteCourseList);
                // The response can contain courses but none for the current tab; in that case the
                // empty view is shown with its no-course tip. Because && binds tighter than ||,
                // each side checks one tab.
                if (mVipCourseList.size() == 0 && isVipCourseShow || mPromoteCourseList.size() == 0 && !isVipCourseShow) {
                    mMultipleStatusView.showEmpty();
                    mMultipleStatusView.setEmptyViewTips(getString(R.string.label_not_course));
                }
            } else {
                // An empty refresh clears both tabs and shows the empty view, without setting the
                // tip.
                mVipCourseList.clear();
                mPromoteCourseList.clear();
                mCourseAdapter.setNewData(isVipCourseShow ? mVipCourseList : mPromoteCourseList);
                mMultipleStatusView.showEmpty();
            }

        } else {
            // On a load-more, the new page is appended to both lists, and the adapter is given the
            // whole list for the current tab again.
            for (int i = 0; i < mineCourseBean.getList().size(); i++) {
                if (mineCourseBean.getList().get(i).courseCategory.equals("1")) {
                    //会员课
                    mVipCourseList.add(mineCourseBean.getList().get(i));
                } else {
                    //提升课
                    mPromoteCourseList.add(mineCourseBean.getList().get(i));
                }
            }
            mCourseAdapter.setNewData(isVipCourseShow ? mVipCourseList : mPromoteCourseList);
            mCourseAdapter.loadMoreComplete();
        }
        // Every success, whichever kind of request it answers, stops the swipe spinner and frees
        // both flags.
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;
        mIsRequesting = false;

    }

    @Override
    public void onLoadPurchasedCourseFail(String message, boolean isRefresh) {
        // The error view replaces the list only when a refresh fails with nothing on screen. A
        // failed refresh with data still showing is treated like a failed page: load-more is
        // marked as failed.
        if (isRefresh && mCourseAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mCourseAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
        mIsRefreshing = false;
        mIsRequesting = false;
    }

    @Override
    public void onLoadCourseComplete() {
        // Marks that no further pages exist, so the adapter stops asking for more.
        mCourseAdapter.loadMoreEnd();
        mIsRefreshing = false;
        mIsRequesting = false;
    }
}
