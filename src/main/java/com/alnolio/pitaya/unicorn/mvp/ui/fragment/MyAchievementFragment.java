/*
 * Shows the user's achievement summary and a paged three-column grid of completed items, loaded
 * through the injected presenter. initData wires up swipe refresh, the grid and load-more, shows
 * the loading state, then asks for the first page. The presenter answers through
 * onlistAchivementSuccess, onlistAchivementFail and onLoadComplete. Starting the screen or pulling
 * to refresh requests page one, while scrolling to the end requests the next page. The
 * isFirstLoadData flag and the adapter's current rows together decide whether a failure replaces
 * the screen with an error state or only marks the load-more footer as failed.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.unicorn.di.component.DaggerMyAchievementComponent;
import com.alnolio.pitaya.unicorn.di.module.MyAchievementModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MyAchievementPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.AchivementItemAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import javax.inject.Inject;

public class MyAchievementFragment extends MySupportFragment<MyAchievementPresenter> implements MyAchievementContract.View {

    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_empty)
    AutoRelativeLayout mEmptyView;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_minus)
    TextView mTvMinus;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.empty_tips_view)
    TextView mEmptyTipsView;
    @BindView(R.id.empty_retry_view)
    TextView mEmptyRetryView;
    /**
     * Stays true until the first successful first-page response after start or a pull refresh,
     * and decides whether a failure shows the error screen.
     */
    private boolean isFirstLoadData = true;//是否第一次请求数据

    /**
     * Top offset in pixels handed to the grid decoration; initRecyclerview sets it from 0dp.
     */
    private int mTopMargin;
    /**
     * Passed to the grid decoration as its edge flag; it stays false here.
     */
    private boolean includeEdge = false; //是否包含边缘
    /**
     * The adapter and the footer view are assigned by the members injector, not created in this
     * class.
     */
    @Inject
    AchivementItemAdapter mAchivementItemAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;

    public static MyAchievementFragment newInstance() {
        return new MyAchievementFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide dependencies plus a module holding this view,
        // then injects the presenter, the adapter and the load-more view into this fragment.
        DaggerMyAchievementComponent.builder()
                .appComponent(appComponent)
                .myAchievementModule(new MyAchievementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_achievement, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Listeners and the adapter are attached before the first request, so the answer has a
        // list and a footer to land in.
        initViews();
        mMultipleStatusView.showLoading();
        // Passing true asks the presenter for the first page.
        mPresenter.listAchivement(true);
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        mAchivementItemAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Fires when the list nears its end; false asks the presenter for the following page.
        mAchivementItemAdapter.setOnLoadMoreListener(() -> {
            mPresenter.listAchivement(false);
        }, mRecyclerViewLive);

        mAchivementItemAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    private void initRecyclerview() {
        // Three columns with 30dp gaps between items and no extra top offset; the decoration is
        // given the same column count of 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerViewLive.setLayoutManager(gridLayoutManager);
        int spacing = ArmsUtils.dip2px(getActivity(), 30);
        mTopMargin = ArmsUtils.dip2px(getActivity(), 0);
        mRecyclerViewLive.addItemDecoration(new GridSpacingItemDecoration(3, spacing, includeEdge, mTopMargin));
        mRecyclerViewLive.setAdapter(mAchivementItemAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // 判断是否处于加载更多状态
            if (mAchivementItemAdapter.isLoading()) {
                // Skipping the refresh while a next page is loading keeps a page-one reply and a
                // next-page reply from both writing to the same list.
                return;
            }
            // Resetting the flag lets a failed refresh show the error screen again when the list
            // is empty.
            isFirstLoadData = true;
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listAchivement(isFirstLoadData);
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    @Override
    public void showLoading() {
        // Uses a shared progress dialog tied to the activity, separate from the status view's own
        // loading state.
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the snackbar.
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
    public void onlistAchivementSuccess(boolean isFirstPage, List<AchivementBean.CompleteListBean> completeList, AchivementBean bean) {
        // The summary numbers are refreshed from every response, later pages included.
        setMainText(bean);
        if (isFirstPage) {
            // Cleared once a first page has arrived.
            isFirstLoadData = false;
            // An empty or null first page shows the empty placeholder and still hands the list to
            // the adapter, so rows from before a refresh are replaced.
            if (completeList == null || completeList.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
                mAchivementItemAdapter.setNewData(completeList);
            } else {
                mEmptyView.setVisibility(View.GONE);
                if (completeList.size() > 0) {
                    mAchivementItemAdapter.setNewData(completeList);
                }
            }
        } else {
            // For a later page the rows are appended and the footer is reset, so the next scroll
            // can trigger another load.
            mEmptyView.setVisibility(View.GONE);
            mAchivementItemAdapter.addData(completeList);
            mAchivementItemAdapter.loadMoreComplete();
        }
        // Whichever branch ran, the status view switches to content and any pull-refresh spinner
        // stops.
        mMultipleStatusView.showContent();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void setMainText(AchivementBean bean) {
        // Shows the completed count followed by the 门 unit, e.g. a count of 5 becomes "5门".
        mTvComplete.setText(bean.completeCount + "门");
        // Each detail entry is matched by its unit: 小时 fills the hour text and 分钟 the minute text,
        // so entries (小时, 3) and (分钟, 20) show 3 and 20. Entries with other units are ignored, and
        // a unit that is absent leaves the old text in place.
        for (int i = 0; i < bean.incrementStudyTimeDetail.size(); i++) {
            AchivementBean.IncrementStudyTimeDetailBean beanDetail =bean.incrementStudyTimeDetail.get(i);
            if (beanDetail.unit.equals("小时")) {
                mTvHour.setText(beanDetail.value);
            }
            if (beanDetail.unit.equals("分钟")) {
                mTvMinus.setText(beanDetail.value);
            }
        }
        // studyProgress drives both the bar and the label, e.g. 75 sets the bar to 75 and the text
        // to "75%".
        mProgressBar.setProgress(bean.studyProgress);
        mTvProgress.setText(bean.studyProgress + "%");
    }

    @Override
    public void onlistAchivementFail(boolean isFirstPage, String message) {
        // Shows the error screen only when nothing has arrived since start or refresh and the list
        // holds no rows. A failed first request with no rows shows the error view, while a failed
        // next page with 20 rows keeps the list and marks the footer failed; a failed refresh over
        // existing rows also takes the footer branch.
        if (isFirstLoadData && mAchivementItemAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mAchivementItemAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // The message is shown in both cases.
        showMessage(message);
    }

    @Override
    public void onLoadComplete() {
        // Called when the presenter has no further pages; the footer switches to its end state and
        // stops asking for more.
        mAchivementItemAdapter.loadMoreEnd();
    }

    @Override
    public void setData(Object data) {

    }
}
