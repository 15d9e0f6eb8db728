/*
 * Lists courses in a two-column grid with pull-to-refresh and paging, and the class is marked
 * deprecated. initData reads the category or type argument, sets up refresh, the grid and the
 * listeners, shows the loading state and asks the presenter for courses. Replies arrive through
 * listCourseSuccess, listCourseFail or loadAllDataComplete, which update the status view, the
 * adapter and the refresh spinner. mIsFirst is passed with first and load-more requests; it
 * becomes false after the first success and returns to true when the view is destroyed.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.FragmentUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.di.component.DaggerTradeFragmentComponent;
import com.alnolio.pitaya.di.module.TradeFragmentModule;
import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.presenter.TradeFragmentPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;

import javax.inject.Inject;

@Deprecated
public class TradeFragmentFragment extends MySupportFragment<TradeFragmentPresenter>
        implements TradeFragmentContract.View {

    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * 是否是第一次加载数据
     */
    protected boolean mIsFirst = true;
    private String mCategory;
    private boolean mIsRequesting;
    private boolean mIsRefreshing;

    /**
     * Injected through the members injector and attached to the adapter as its load-more footer.
     */
    @Inject
    CustomFALoadMoreView mCustomLoadMoreView;

    TradeItemAdapter mCourseAdapter;

    private boolean includeEdge = true;

    private int mTopMargin;
    private int mFromType;

    /**
     * Stores the category under "argument". The "argument2" type is then absent and reads as 0 in
     * initData.
     */
    public static TradeFragmentFragment newInstance(String category) {
        Bundle args = new Bundle();
        args.putString("argument", category);
        TradeFragmentFragment fragment = new TradeFragmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the type under "argument2". The category is then absent and reads as null in
     * initData.
     */
    public static TradeFragmentFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("argument2", type);
        TradeFragmentFragment fragment = new TradeFragmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTradeFragmentComponent.builder()
                .appComponent(appComponent)
                .tradeFragmentModule(new TradeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trade, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() must be non-null, so the fragment has to be built by a newInstance
        // factory or have its arguments set.
        mCategory = getArguments().getString("argument");
        mFromType = getArguments().getInt("argument2");
        initViews();
        mMultipleStatusView.showLoading();
        // mIsFirst is true on a fresh view, so this call carries the first-load flag.
        mPresenter.listCourse(mIsFirst, mFromType, mCategory);
    }

    private void initViews() {
        // initListener must run after initRecyclerview, which creates mCourseAdapter. The refresh
        // listener only touches the adapter when a refresh actually fires.
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        mCourseAdapter.setOnLoadMoreListener(() -> {
            // Passes mIsFirst as it stands, which is false after any successful load, along with
            // the same type and category.
            mPresenter.listCourse(mIsFirst, mFromType, mCategory);
        }, mRecyclerViewLive);
        // On a tap, passes the clicked course's code, together with two string resources, to
        // trackEnterCourse.
        mCourseAdapter.setOnItemClickListener((adapter, view, position) ->
                MobclickAgentUtils.trackEnterCourse(getActivity(),
                        getString(R.string.sa_enter_course_module_course),
                        getString(R.string.sa_enter_course_type_course),
                        mCourseAdapter.getData().get(position).courseCode));
    }

    private void initRecyclerview() {
        mCourseAdapter = new TradeItemAdapter();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerViewLive.setLayoutManager(manager);
        // Sets 3dp between cells and a 7dp top margin, both converted to pixels for the device
        // density.
        int spacing = ArmsUtils.dip2px(getActivity(), 3) ;
        mTopMargin = ArmsUtils.dip2px(getActivity(), 7);
        mRecyclerViewLive.addItemDecoration(new GridSpacingItemDecoration(2, spacing, includeEdge, mTopMargin));
        mRecyclerViewLive.setAdapter(mCourseAdapter);
        mRecyclerViewLive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pauses Glide image requests while the list is being dragged or is settling, and
                // resumes them once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    Glide.with(getActivity()).pauseRequests();
                }
            }
        });
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull is ignored while the adapter is loading more, so a refresh and a page load
            // never overlap. Otherwise the request always sets the first-load flag to true.
            if (!mCourseAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.listCourse(true, mFromType, mCategory);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reset lets a recreated view start again from the first load.
        mIsFirst = true;
        FragmentUtils.unbindDrawables(getView());
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void listCourseSuccess(boolean isRefresh, HomeCourseBean courseBean) {
        if (isRefresh) {
            // An empty first page shows the empty state with its tip instead of an empty grid.
            if (courseBean.courseList.size() > 0) {
                mMultipleStatusView.showContent();
                mCourseAdapter.setNewData(courseBean.courseList);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_course));
            }
        } else {
            mMultipleStatusView.showContent();
            // Later pages are appended, and then the footer is told the load has finished.
            mCourseAdapter.addData(courseBean.courseList);
            mCourseAdapter.loadMoreComplete();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;
        mIsRequesting = false;
        // From here on, load-more requests carry false.
        mIsFirst = false;
    }

    @Override
    public void listCourseFail(String message, boolean isRefresh) {
        // The error page appears only for a refresh with nothing listed. A failed refresh that
        // already has items, or any failed page load, marks the load-more footer as failed
        // instead.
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
    public void loadAllDataComplete() {
        // Tells the adapter there are no more pages, so it stops requesting them.
        mCourseAdapter.loadMoreEnd();
        mIsRefreshing = false;
        mIsRequesting = false;
    }
}
