/*
 * Shows a paged list of silk-bag entries: either a recommended list or a list filtered by a type
 * id read from the fragment arguments. initData reads the arguments, shows the loading state,
 * builds the adapter and the refresh listeners, then asks the presenter for page 1.
 * Pull-to-refresh and load-more call the presenter again, sharing the pageNo counter. Results come
 * back through silkBagListSuccess or silkBagListFail, which stop the refresh spinners, fill or
 * extend mDataList, and decide whether more pages may exist. Scrolling upward reveals a bottom
 * question button that records an event and opens another screen when tapped; reaching the top
 * hides it.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerSilkBagListComponent;
import com.alnolio.pitaya.di.module.SilkBagListModule;
import com.alnolio.pitaya.mvp.contract.SilkBagListContract;
import com.alnolio.pitaya.mvp.model.bean.SlikBagListBean;
import com.alnolio.pitaya.mvp.presenter.SilkBagListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SilkBagListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe :锦囊列表
 */
public class SilkBagListFragment extends MySupportFragment<SilkBagListPresenter> implements SilkBagListContract.View, View.OnClickListener {

    /**
     * Views bound by the view binding after inflation; unbind sets them back to null, so they must
     * not be used after the view is destroyed.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.iv_bottom_qa)
    ImageView mIvBottomQa;
    @BindView(R.id.rv_silk_bag)
    RecyclerView mRvSilkBag;

    /**
     * Argument keys that newInstance writes and initData reads back.
     */
    public static final String KEY_IS_TYPE = "KEY_IS_TYPE";
    public static final String KEY_IS_RECOMMEND = "KEY_IS_RECOMMEND";


    private SilkBagListAdapter mSilkBagListAdapter;
    /**
     * Backing list shared with the adapter; it is passed to the adapter's constructor and again to
     * setNewData after each page arrives.
     */
    private List<SlikBagListBean.BagListBean.ListBean> mDataList = new ArrayList<>();
    private String mSilkTypeId = "";

    /**
     * Current page, starting at 1. onLoadMore raises it before requesting, and silkBagListFail
     * lowers it again so the same page is retried.
     */
    private int pageNo = 1;
    /**
     * Also the threshold for the end of data: a page with fewer items than this turns on
     * no-more-data.
     */
    private int pageSize = 10;
    private boolean isRecommend = false;//是否是 推荐


    /**
     * Without KEY_IS_RECOMMEND in the bundle, initData reads false and loads the type-filtered
     * list.
     */
    public static SilkBagListFragment newInstance(String mUserTypeId) {
        SilkBagListFragment silkBagListFragment = new SilkBagListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IS_TYPE, mUserTypeId);
        silkBagListFragment.setArguments(bundle);
        return silkBagListFragment;
    }


    public static SilkBagListFragment newInstance(String mUserTypeId,boolean isRecommend) {
        SilkBagListFragment silkBagListFragment = new SilkBagListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IS_TYPE, mUserTypeId);
        bundle.putBoolean(KEY_IS_RECOMMEND,isRecommend);
        silkBagListFragment.setArguments(bundle);
        return silkBagListFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this fragment as the view, then injects the
        // presenter into mPresenter.
        DaggerSilkBagListComponent
                .builder()
                .appComponent(appComponent)
                .silkBagListModule(new SilkBagListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_silk_bag_list, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        // The arguments must be set, so create the fragment through newInstance; otherwise
        // getArguments() returns null here.
        mSilkTypeId = getArguments().getString(KEY_IS_TYPE);

        isRecommend = getArguments().getBoolean(KEY_IS_RECOMMEND, false);

        // The loading state stays until the first success or failure callback replaces it.
        mMultipleStatusView.showLoading();
        // The adapter must exist before the first request, because silkBagListSuccess calls
        // setNewData on it.
        initRecyclerview();
        initRefreshListener();
        // The first request uses the literals 1 and 10, which match the starting pageNo and
        // pageSize.
        if(isRecommend){
            mPresenter.silkBagRecommendList(1,10);
        }else{
            mPresenter.silkBagList(1,10,mSilkTypeId);
        }

    }


    /**
     * 初始化recycleview
     */
    private void initRecyclerview() {
        // The animations are built first because the scroll listener below starts mShowAction and
        // mHiddenAction.
        initStatusAnima();
        mSilkBagListAdapter = new SilkBagListAdapter(new SilkBagListAdapter.onSlikBagClickListener() {
            @Override
            public void onItemClick(String url, String id) {
                //带cookie
                ActivityHelper.goH5Cookie(getActivity(),url,"锦囊-列表点击",true,true);
                /**
                 * 锦囊点击上报
                 */
                mPresenter.silkBagReport(id);

            }
        },mDataList,isRecommend);
        mRvSilkBag.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSilkBag.setAdapter(mSilkBagListAdapter);

        mRvSilkBag.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int x, int y) {
                Log.e("scrolled", "x = " + x + " dy = " + y);
                // A negative dy means the content moved down as the user scrolls toward the top.
                // The 20-pixel threshold ignores small moves: dy = -25 shows the button, dy = -10
                // does not. The visibility check keeps the animation from restarting on every
                // frame.
                if (y < -20 ) {

                    if(mIvBottomQa.getVisibility() != View.VISIBLE){
                        mIvBottomQa.startAnimation(mShowAction);
                        mIvBottomQa.setVisibility(View.VISIBLE);
                    }
                }
                super.onScrolled(recyclerView, x, y);
            }

            /**
             * 滑到顶部时隐藏问答按钮
             */
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false at the top of the list. The check runs on
                // scroll-state changes, so the button hides once the list reaches the top.
                if (!recyclerView.canScrollVertically(-1) && mIvBottomQa.getVisibility() == View.VISIBLE ) {
                    mIvBottomQa.startAnimation(mHiddenAction);
                    mIvBottomQa.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 初始化 刷新
     */
    private void initRefreshListener() {
        // Both callbacks share pageNo. Refresh resets it to 1, so the success handler replaces the
        // list instead of appending.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if the request fails, silkBagListFail lowers it back.
                pageNo++;
                if(isRecommend){
                    mPresenter.silkBagRecommendList(pageNo,pageSize);
                }else{
                    mPresenter.silkBagList(pageNo,pageSize,mSilkTypeId);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                if(isRecommend){
                    mPresenter.silkBagRecommendList(pageNo,pageSize);
                }else{
                    mPresenter.silkBagList(pageNo,pageSize,mSilkTypeId);
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void showMessage(@NonNull String s) {
    }


    /**
     * 动画效果 y轴的
     */
    private TranslateAnimation mHiddenAction;
    private TranslateAnimation mShowAction;

    /**
     * Both animations move only along y, by the view's own height. Show goes from one height below
     * to rest in 300 ms; hide goes from rest to one height below in 400 ms.
     */
    private void initStatusAnima() {

        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        mShowAction.setDuration(300);

        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        mHiddenAction.setDuration(400);
    }

    @Override
    public void silkBagListSuccess(SlikBagListBean.BagListBean slikBagListBean) {
        // Both finish calls run whichever gesture started the request, so neither spinner is left
        // running.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // Content is shown first; an empty first page then switches to the empty view.
        mMultipleStatusView.showContent();
        //设置刷新
        if (pageNo == 1) {
            // An empty first page shows the empty view with its tip aligned to the top.
            if (slikBagListBean.list.size() == 0) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyGravityTop();
                mMultipleStatusView.setEmptyViewTips("暂无数据");
            } else {
                mDataList.clear();
                mDataList.addAll(slikBagListBean.list);
                mSilkBagListAdapter.setNewData(mDataList);
                // With pageSize 10, a first page of 7 items turns on no-more-data, while a page of
                // 10 enables load-more.
                if (mDataList.size() < pageSize) {
                    mSmartRefreshLayout.setNoMoreData(true);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }
            }
        } else {
            // Later pages are appended. A short page, for example 3 items, means the last page was
            // reached, so further loads are stopped.
            mDataList.addAll(slikBagListBean.list);
            mSilkBagListAdapter.setNewData(mDataList);
            if (slikBagListBean.list.size() < pageSize) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
        }

    }

    @Override
    public void silkBagListFail(String msg) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // A failed load-more rolls pageNo back so the next attempt asks for the same page. A
        // failed first page shows the empty view instead.
        if (pageNo > 1) {
            pageNo--;
        } else {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyGravityTop();
        }
        showMessage(msg);
    }



    /**
     * Also wired by the view binding through a debounced listener. It records a tracking event,
     * then navigates to the route.
     */
    @OnClick({R.id.iv_bottom_qa})
    @Override
    public void onClick(View view) {
        MobclickAgentUtils.trackEntrance(getActivity(), "SR_ViewQAListPage", getString(R.string.sa_click_search_index));
        RouterHelper.getPostcardWithAnim("/srjy/SRQANewActivity").navigation(getActivity());
    }
}
