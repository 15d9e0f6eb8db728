/*
 * Lists activities in one of two modes chosen by the routed isScrm flag: a general activity list
 * through ExcitingAdapter, or product-like items through ScrmGoodsAdapter. It can also act as a
 * picker that returns a LinkBean result. initData wires the views and asks the presenter for a
 * refresh. The presenter answers through onListSuccess, onListScrmSuccess,
 * onWonderfulActivitySuccess or onListFail, and each of these ends in finishLoadData. That method
 * updates the status view on first loads, swaps the adapter data on refresh and settles the
 * refresh layout, while mWeekListBean carries the latest response between them.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.model.bean.WonderfulActivityBean;
import com.alnolio.pitaya.sr.di.component.DaggerExcitingComponent;
import com.alnolio.pitaya.sr.di.module.ExcitingModule;
import com.alnolio.pitaya.sr.mvp.contract.ExcitingContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.ActivityResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.ScrmResult;
import com.alnolio.pitaya.sr.mvp.presenter.ExcitingPresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LinkBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExcitingAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ScrmGoodsAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 精彩活动
 */
@Route(path = "/srjy/ExcitingActivity")
public class ExcitingActivity extends MySupportActivity<ExcitingPresenter> implements ExcitingContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_week)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Autowired
    boolean isSelect;
    @Autowired
    boolean isScrm;
    @Autowired
    String title;

    @Inject
    ImageLoader mImageLoader;
    @Inject
    ExcitingAdapter mAdapter;
    @Inject
    ScrmGoodsAdapter mScrmGoodsAdapter;

    /**
     * Holds the last list response, either received directly or built from SCRM records.
     * finishLoadData and showLoadingStatusLayout read it, and it stays null until the first such
     * response.
     */
    public ActivityResponse mWeekListBean;

    /**
     * In SCRM mode this is replaced on each refresh by the response's own list, which then also
     * serves as the adapter's data.
     */
    private List<ActivityResponse.ActivityItemResponse> mCourseBeanList = new ArrayList<>();
    /**
     * The same list instance is handed to the general adapter on every refresh;
     * onWonderfulActivitySuccess clears and refills it in place.
     */
    private List<WonderfulActivityBean.ActivityListBean.ListBean> mActivityList = new ArrayList<>();
    /**
     * When true, the next result also decides the status view's state. It starts true and is set
     * again by retry; pull-to-refresh sets it false.
     */
    private boolean isFirstLoadData = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view. It fills mPresenter, mImageLoader
        // and both adapters, which initData uses right away.
        DaggerExcitingComponent
                .builder()
                .appComponent(appComponent)
                .excitingModule(new ExcitingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exciting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initRecyclerView();
        initAdapters();
        initListeners();
        // The first request is a refresh, so its result takes the refresh branch of
        // finishLoadData. Since isFirstLoadData is still true, it also decides between error,
        // empty and content.
        mPresenter.requestData(true, isScrm);
        mSmartRefreshLayout.setEnableLoadMore(false);//仅刷新，不加载
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the flag leaves the status view as it is on a pull-to-refresh, so only
                // the refresh header reports the outcome.
                isFirstLoadData = false;
                mPresenter.requestData(true, isScrm);
            }
        });
        mStatusView.setOnRetryClickListener(view -> {
            // Retry sets the flag again, so the result can replace the loading view shown next.
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.requestData(true, isScrm);
        });

    }

    private void initAdapters() {
        /**
         * 通用精彩活动
         */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WonderfulActivityBean.ActivityListBean.ListBean bean = mAdapter.getItem(position);
                if(isSelect){
                    // In picker mode the link target is activityDetailUrl when type is "1" and url
                    // for any other type. The LinkBean goes back as the result under the class's
                    // simple name, and the screen closes without opening the page.
                    LinkBean linkBean = new LinkBean(1, bean.name, "", bean.cover,bean.type.equals("1")? bean.activityDetailUrl+"":bean.url+"", 0,bean.id);
                    Intent intent = new Intent();
                    intent.putExtra(LinkBean.class.getSimpleName(), linkBean);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                // Outside picker mode the default is activityDetailUrl and only type "2" switches
                // to url; for example, type "3" opens activityDetailUrl.
                String activityDetailUrl = "" + bean.activityDetailUrl;
                if (bean.type.equals("1")) {
                    activityDetailUrl = "" + bean.activityDetailUrl;
                } else if (bean.type.equals("2")) {
                    activityDetailUrl = "" + bean.url;
                }
                ActivityHelper.goH5Cookie(ExcitingActivity.this, activityDetailUrl + "", bean.name, "精彩活动列表-精彩活动", false, true);
            }
        });
        // SCRM items are always returned to the caller through a child-view click, whatever
        // isSelect holds; there is no page-opening path for them.
        mScrmGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityResponse.ActivityItemResponse bean = mScrmGoodsAdapter.getItem(position);

                LinkBean linkBean = new LinkBean(1, bean.getName(), bean.getAddress(), bean.getImgUrl(), bean.getUrl(), 0,bean.getId());
                Intent intent = new Intent();
                intent.putExtra(LinkBean.class.getSimpleName(), linkBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initRecyclerView() {
        // Only one adapter is attached, chosen once here. finishLoadData checks isScrm again so it
        // updates this same adapter.
        if (!isScrm)
            RecycleViewHelper.setVerticalRecycleView(this, mRecyclerView, mAdapter);
        else
            RecycleViewHelper.setVerticalRecycleView(this, mRecyclerView, mScrmGoodsAdapter);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        // Uses the routed title when one was passed, otherwise the default heading.
        mTopBar.setTitle(title == null ? "精彩活动" : title);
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
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The transition is set after super so it applies to the closing animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onListSuccess(boolean isRefresh, ActivityResponse bean) {
        // The response is kept first so finishLoadData and the status view can read it.
        mWeekListBean = bean;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListFail(boolean isRefresh, String message) {
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    @Override
    public void onListScrmSuccess(boolean isRefresh, ScrmResult bean) {
        // Each record becomes an ActivityItemResponse with status "1" and a fixed address string,
        // so both data sources reach finishLoadData in one shape. Empty records give an empty
        // list, and on a first load that shows the empty view.
        mWeekListBean = new ActivityResponse();
        List<ActivityResponse.ActivityItemResponse> list = new ArrayList<>();
        for (int i = 0; i < bean.records.size(); i++) {
            ActivityResponse.ActivityItemResponse itemResponse = new ActivityResponse.ActivityItemResponse();
            itemResponse.setStatus("1");
            itemResponse.setId(bean.records.get(i).id);
            itemResponse.setImgUrl(bean.records.get(i).productImg);
            itemResponse.setUrl(bean.records.get(i).url);
            itemResponse.setName(bean.records.get(i).name);
            itemResponse.setAddress("全国");
            list.add(itemResponse);
        }
        mWeekListBean.setList(list);
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onWonderfulActivitySuccess(WonderfulActivityBean bean) {
        // Without activityList the list keeps its rows, but finishLoadData still ends the refresh
        // indicator and the status view's loading.
        if (bean.activityList != null) {
            mActivityList.clear();
            mActivityList.addAll(bean.activityList.list);
        }
        // Always handled as a successful refresh; what is shown is mActivityList, not
        // mWeekListBean.
        finishLoadData(true, false);
    }


    private void finishLoadData(boolean isRefresh, boolean error) {
        // The status view is updated before the adapter data and refresh state.
        showLoadingStatusLayout(error);
        if (isRefresh) { //下拉刷新
            if (error) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                if (isScrm) {
                    // The response list itself becomes the adapter data, so a later addAll in the
                    // load-more branch appends to that same list.
                    mCourseBeanList = mWeekListBean.getList();
                    mScrmGoodsAdapter.setNewData(mCourseBeanList);
                    mScrmGoodsAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setNewData(mActivityList);
                    mAdapter.notifyDataSetChanged();
                }
                mSmartRefreshLayout.finishRefresh(true);
                // Resetting no-more-data after a refresh lets a later load-more run again.
                mSmartRefreshLayout.setNoMoreData(false);
            }
        } else {

            if (error) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                // Without a response there is nothing to append; the load-more is simply marked
                // successful.
                if (mWeekListBean == null) {
                    mSmartRefreshLayout.finishLoadMore(true);
                    return;
                }
                // Uses a page size of 20: a page of 20 items keeps load-more open, while 19 or 0
                // items mark the end.
                if (mWeekListBean.getList().isEmpty() || mWeekListBean.getList().size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mCourseBeanList.addAll(mWeekListBean.getList());

                if (isScrm)
                    mScrmGoodsAdapter.notifyDataSetChanged();
                else
                    mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showLoadingStatusLayout(boolean error) {
        // Pull-to-refresh leaves the status view unchanged; only first loads and retries change
        // it.
        if (isFirstLoadData) {
            if (error) {
                mStatusView.showError();
            } else if (mWeekListBean != null && mWeekListBean.getList().isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
    }
}
