/*
 * Shows the paged news list for one tag: the tag id is read from the arguments, the presenter is
 * asked for the first page, and its callbacks fill the adapter and switch the status view between
 * loading, content, empty and error. Pull-to-refresh reloads the first page, and reaching the end
 * of the list asks for the next page. One flag, mIsRefreshing, is set before every presenter
 * request and cleared in every result callback; while it is set, touches on the list are consumed
 * and refresh requests are ignored, so only one request runs at a time.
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

import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.DividerItemDecoration;
import com.alnolio.pitaya.app.widget.news.ClickCallback;
import com.alnolio.pitaya.di.component.DaggerNewsChildComponent;
import com.alnolio.pitaya.di.module.NewsChildModule;
import com.alnolio.pitaya.mvp.contract.NewsChildContract;
import com.alnolio.pitaya.mvp.model.bean.news.NewsBean;
import com.alnolio.pitaya.mvp.presenter.NewsChildPresenter;
import com.alnolio.pitaya.mvp.ui.activity.NewsDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.NewsAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 *  科技新闻 各个模块道理Fragment
 */
public class NewsChildFragment extends MySupportFragment<NewsChildPresenter>
        implements NewsChildContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * initData reads the tag id from the arguments under this key, so the fragment must be given a
     * Bundle holding it before it is shown, as NewsFragment's pager adapter does.
     */
    public static final String NEWS_TAG_ID = "NEWS_TAG_ID";

    @BindView(R.id.recycler_view_news)
    RecyclerView mRvNews;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    private DividerItemDecoration mItemDecoration;

    /**
     * 当前新闻tag id
     */
    private String mTagId;
    /**
     * 是否正在加载数据，加载中拦截列表触摸
     */
    private boolean mIsRefreshing;

    @Inject
    NewsAdapter mNewsAdapter;
    @Inject
    CustomLoadMoreView mLoadMoreView;

    /**
     * item 点击回调监听
     */
    private ClickCallback<NewsBean> mClickCallback = bean -> {
        //跳转到新闻详情
        Intent newsDetailIntent = NewsDetailActivity.getNewsDetailIntent(getContext(), bean);
        getContext().startActivity(newsDetailIntent);
    };

    public static NewsChildFragment newInstance() {
        return new NewsChildFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsChildComponent
                .builder()
                .appComponent(appComponent)
                .newsChildModule(new NewsChildModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_child, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mTagId = getArguments().getString(NEWS_TAG_ID);
        setupRecyclerViews();
        // The flag is raised before the request so touches and refreshes are blocked until a
        // result callback clears it.
        mMultipleStatusView.showLoading();
        mIsRefreshing = true;
        mPresenter.loadFirstPageNewsWithTagId(mTagId);
    }


    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * 新闻Rv的初始化
     */
    private void setupRecyclerViews() {
        mRvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        mItemDecoration = new DividerItemDecoration(getContext(), 1, R.drawable.shape_divider_height_12);
        mItemDecoration.setFooterDivider(false);
        mRvNews.addItemDecoration(mItemDecoration);
        mNewsAdapter.setOnItemClickListener(mClickCallback);
        mRvNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setLoadMoreView(mLoadMoreView);
        // Load more raises the same flag as a refresh; passing mRvNews lets the adapter watch that
        // list for reaching its end.
        mNewsAdapter.setOnLoadMoreListener(() -> {
            mIsRefreshing = true;
            mPresenter.loadMoreNewsWithTagId(mTagId);
        }, mRvNews);
        // Returning true consumes the touch, so while a request is in flight the list cannot be
        // scrolled or tapped; returning false lets touches through.
        mRvNews.setOnTouchListener((v, event) -> mIsRefreshing);
        mSwipeRefreshLayout.setOnRefreshListener(this);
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
    public void killMyself() {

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
    public void onLoadNewsSucc(boolean isLoadFirst, List<NewsBean> beans, boolean canLoadMore) {
        // On the first page, a non-empty result replaces the adapter's data; an empty one shows
        // the empty state and leaves the adapter untouched.
        if (isLoadFirst) {
            if (beans.size() > 0) {
                mMultipleStatusView.showContent();
                mNewsAdapter.setNewData(beans);
            } else {
                //展示空
                mMultipleStatusView.showEmpty();
            }
        } else {
            //加载更多
            mNewsAdapter.addData(beans);
            mNewsAdapter.loadMoreComplete();
        }
        // The spinner stops and the flag clears on both first-page and load-more success.
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;
    }

    @Override
    public void onLoadNewsFail(boolean isLoadFirst, String message) {
        // The error page appears only when a first-page load fails with no items shown; if a
        // refresh fails while, say, ten items are on screen, the items stay and the adapter shows
        // its load-more failure footer instead.
        if (isLoadFirst && mNewsAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mNewsAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRefreshing = false;
        // The failure message is shown as a snackbar in every case.
        showMessage(message);
    }

    @Override
    public void onLoadNewsComplete() {
        // Marks that no further pages exist; the flag is cleared but the swipe spinner is not
        // touched here.
        mNewsAdapter.loadMoreEnd();
        mIsRefreshing = false;
    }

    @Override
    public void onRefresh() {
        // A pull during a running request is ignored; stopping the spinner is left to that
        // request's result callback.
        if (mIsRefreshing) {
            return;
        }
        mIsRefreshing = true;
        mPresenter.loadFirstPageNewsWithTagId(mTagId);
    }
}
