/*
 * Shows a paged list of daily news grouped by day, with pull-to-refresh, load-more and a read mark
 * on click. initData and onRefresh call getNewsList(true) for the first page, and the load-more
 * listener calls getNewsList(false) for the next one. The presenter answers through listSuccess,
 * listFail or loadAllDataComplete. listSuccess flattens each day group into header, first, middle
 * and last rows before the adapter shows them. mIsRequesting is set before every request and
 * cleared in all three callbacks, so load-more cannot start a second request while one is pending.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.FragmentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerDailyKnowledgeComponent;
import com.alnolio.pitaya.di.module.DailyKnowledgeModule;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.presenter.DailyKnowledgePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DailyKnowledgeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The isRefresh flag passed back by the presenter decides whether rows replace the adapter data or
 * are appended to it.
 */
public class DailyFragment extends MySupportFragment<DailyKnowledgePresenter> implements DailyKnowledgeContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    @Inject
    DailyKnowledgeAdapter mDailyKnowledgeAdapter;
    @Inject
    CustomFALoadMoreView mCustomLoadMoreView;

    private DailyBean.ListBean.NewsListBean mListBean;
    /**
     * Adapter position of the last clicked row, used to redraw only that row.
     */
    private int mPosition;
    private boolean mIsRefreshing;//当前是否处于下拉刷新
    /**
     * True from the moment a request is sent until listSuccess, listFail or loadAllDataComplete
     * clears it.
     */
    private boolean mIsRequesting;//当前是否正在请求
    /**
     * Last clicked row; its read flag and count are edited on the bean itself.
     */
    private DailyBean.ListBean.NewsListBean mNewItemBean;


    public static DailyFragment newInstance() {
        return new DailyFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills the presenter, adapter and load-more view, so it must run before initData touches
        // any of them.
        DaggerDailyKnowledgeComponent.builder().appComponent(appComponent)
                .dailyKnowledgeModule(new DailyKnowledgeModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // The adapter and its listeners are attached before the first request, so the first result
        // has somewhere to go.
        setupRecyclerView();
        mMultipleStatusView.showLoading();
        // Set before the request so that a load-more fired while the first page loads is ignored.
        mIsRequesting = true;
        mPresenter.getNewsList(true);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mDailyKnowledgeAdapter);
        mDailyKnowledgeAdapter.setLoadMoreView(mCustomLoadMoreView);
        // A load-more trigger during a pending request is dropped, not queued; the adapter fires
        // again on a later scroll.
        mDailyKnowledgeAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getNewsList(false);
            }
        }, mRecyclerView);

        //下拉刷新时拦截recyclerview的触摸事件
        mRecyclerView.setOnTouchListener((v, event) -> mIsRefreshing);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);

        /**
         * item 点击监听
         */
        mDailyKnowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            // Adapter data holds the header rows added by dealDataForAdapter, so a position can
            // point at a header.
            mNewItemBean = mDailyKnowledgeAdapter.getItem(position);
            // Header rows (TYPE_DAILY_HEADER) are skipped, so clicking a header does not change any
            // read state or count.
            if (mNewItemBean.itemType != DailyKnowledgeAdapter.TYPE_DAILY_HEADER) {//标题条目不进行阅读数量自加
                // The adapter keeps this same bean, so the edit shows once the row is rebound; a
                // second click on the same item adds 1 again.
                mNewItemBean.setIsRead(1);
                mNewItemBean.readCount++;

                mDailyKnowledgeAdapter.notifyItemChanged(mPosition);

            }

        });

    }

    private DailyBean.ListBean.NewsListBean getItem(int position) {
        return mDailyKnowledgeAdapter.getData().get(position);
    }


    @Override
    public void onRefresh() {
        // Sets the flag so load-more stays blocked until the refreshed page arrives.
        mIsRequesting = true;
        mPresenter.getNewsList(true);
    }

    @Override
    public void killMyself() {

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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void listSuccess(boolean isRefresh, DailyBean dailyBean) {


        // The empty test counts day groups, not news items, so groups that are all empty still
        // show the content view with no rows.
        if (isRefresh) {
            if (dailyBean.getList().size() <= 0) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            } else {
                mMultipleStatusView.showContent();
                mDailyKnowledgeAdapter.setNewData(dealDataForAdapter(dailyBean.getList()));
            }
        } else {
            // Ends the footer's loading state first, then appends the new page's flattened rows.
            mDailyKnowledgeAdapter.loadMoreComplete();
            mDailyKnowledgeAdapter.addData(dealDataForAdapter(dailyBean.getList()));
        }

        // Both branches stop the spinner and clear the flag, which lets load-more run again.
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    /**
     * 数据处理从日期向内容转换
     */
    private List<DailyBean.ListBean.NewsListBean> dealDataForAdapter(List<DailyBean.ListBean> beans) {

        // Builds one flat list: each non-empty group gives a header (TYPE_DAILY_HEADER), a first
        // item (TYPE_DAILY_COVER), middle items (TYPE_DAILY_NORMAL) and a last item
        // (TYPE_DAILY_FIANL). For example, a group with 3 news gives one row of each type, and a
        // group with 1 news gives only a header and a first item, because k == 1 is tested before
        // the last-item check. Null or empty groups add nothing, not even a header.
        List<DailyBean.ListBean.NewsListBean> returnBeans = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {


            List<DailyBean.ListBean.NewsListBean> data = beans.get(i).getNewsList();
            if (null != data && data.size() > 0) {
                data.add(0, new DailyBean.ListBean.NewsListBean());//每组添加头
                for (int k = 0; k < data.size(); k++) {
                    // tag is the group's index within this response only, so each load-more page
                    // starts counting again at 0.
                    data.get(k).tag = i;


                    if (k == 0) {//特殊处理标题处所有数据
                        data.get(k).itemType = DailyKnowledgeAdapter.TYPE_DAILY_HEADER;
                        // Only the header row carries the group-level counts and comment, copied
                        // from the ListBean.
                        data.get(k).updateCount = beans.get(i).getUpdateCount();
                        data.get(k).readCount = beans.get(i).getReadCount();
                        data.get(k).dayComment = beans.get(i).getDayComment();
                        data.get(k).dayReadNumber = beans.get(i).dayReadNumber;
                    } else if (k == 1) {
                        data.get(k).itemType = DailyKnowledgeAdapter.TYPE_DAILY_COVER;
                    } else if (k == data.size() - 1 && data.size() != 1) {
                        data.get(k).itemType = DailyKnowledgeAdapter.TYPE_DAILY_FIANL;
                    } else {
                        data.get(k).itemType = DailyKnowledgeAdapter.TYPE_DAILY_NORMAL;
                    }

                    returnBeans.add(data.get(k));

                }
            }
        }
        return returnBeans;

    }

    @Override
    public void loadAllDataComplete() {
        // Clears the flag and puts the footer into its end state, so no further page is asked for.
        mIsRequesting = false;
        mDailyKnowledgeAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String message, boolean isRefresh) {
        // The error page is shown only when a refresh fails with nothing on screen; otherwise the
        // rows already shown stay and the footer shows a failure.
        if (isRefresh && mDailyKnowledgeAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mDailyKnowledgeAdapter.loadMoreFail();
        }
        showMessage(message);
        mDailyKnowledgeAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view and releases the drawables of the
        // fragment's view tree.
        FragmentUtils.unbindDrawables(getView());
    }


}
