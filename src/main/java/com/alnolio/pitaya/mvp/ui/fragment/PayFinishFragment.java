/*
 * Shows the user's paid orders as a paged list that can be pulled to refresh, opened or deleted.
 * Once injection has filled the presenter, adapter and load-more view, initData shows the loading
 * state, asks the presenter for the first page and wires the list. The presenter answers through
 * onLoadSucc, onLoadFail and onLoadComplete, which switch the status view between content, empty
 * and error and stop the swipe indicator. mIsFirst is shared between the success callback and the
 * load-more listener to pick the kind of page requested. deleteOneOrder and payOneSuccess let the
 * host update the list from outside.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.di.component.DaggerPayFinishComponent;
import com.alnolio.pitaya.di.module.PayFinishModule;
import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.presenter.PayFinishPresenter;
import com.alnolio.pitaya.mvp.ui.activity.OrderDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderPayBaseActivity;
import com.alnolio.pitaya.mvp.ui.adapter.PayFinishAdapter;

import javax.inject.Inject;

public class PayFinishFragment extends MySupportFragment<PayFinishPresenter> implements PayFinishContract.View ,SwipeRefreshLayout.OnRefreshListener{

    /**
     * Key under which newInstance stores its string in the fragment arguments, which the framework
     * keeps when the fragment is recreated.
     */
    public static final String ARGUMENT = "argument";

    @Inject
    PayFinishAdapter mOrderAdapter;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * Read by the load-more listener at each trigger; it stays true until the first successful
     * refresh sets it to false, so a load-more fired before any page has arrived still asks for a
     * first page.
     */
    protected boolean mIsFirst = true;

    /**
     * The value goes in through setArguments, so it is still there after the system recreates the
     * fragment with its no-argument constructor.
     */
    public static PayFinishFragment newInstance(String contentFragStr) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT, contentFragStr);
        PayFinishFragment fragment = new PayFinishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view; inject
     * then fills mPresenter, mOrderAdapter and mCustomLoadMoreView through
     * PayFinishFragment_MembersInjector, and initData dereferences all three, so this must run
     * first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPayFinishComponent
                .builder()
                .appComponent(appComponent)
                .payFinishModule(new PayFinishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_finish, container, false);
    }

    /**
     * Passing true marks the request as a refresh, so its answer replaces the adapter data instead
     * of appending to it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mMultipleStatusView.showLoading();
        mPresenter.listPayFinishOrder(true);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        mOrderAdapter.setLoadMoreView(mCustomLoadMoreView);
        // The adapter calls this when the list nears its end; mIsFirst is read at that moment, so
        // after a successful refresh it is false and a following page is requested.
        mOrderAdapter.setOnLoadMoreListener(() ->mPresenter.listPayFinishOrder(mIsFirst), mRecyclerView);
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean is captured here so the dialog's confirm callback, which
                // runs later, still acts on the same order.
                OrderListResponse.ListBean courseBean = (OrderListResponse.ListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.al_item_parent:
                        // The detail screen is opened by order code, while deletion below is keyed
                        // by the bean's id.
                        OrderDetailActivity.openOrderDetailActivity(getActivity(),mOrderAdapter.getItem(position).getOrderCode());
                        break;
                    case R.id.iv_delete:
                        IOSDialog mRemoveDialog = new IOSDialog.Builder(getActivity())
                                .setTitle(getString(R.string.label_sure_del_order))
                                .setCancelText(getString(R.string.label_cancel))
                                .setConfirmText(getString(R.string.label_right))
                                .setConfirmTextColor(getResources().getColor(R.color.color3C3C3C))
                                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                                    @Override
                                    public void confirm() {
                                         ((OrderPayBaseActivity) getActivity()).deleteOrder(courseBean.getId());
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }).build();
                        mRemoveDialog.show(view);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.color0054A7);
    }

    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mOrderAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The loading hooks of the view contract do nothing here; loading is shown through
     * mMultipleStatusView and the swipe indicator instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message before any snackbar is shown.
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
    public void onRefresh() {
        // A refresh is skipped while the adapter is loading more, so a first-page reload and a
        // page append never run at the same time.
        if (!mOrderAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listPayFinishOrder(true);
        }
    }

    /**
     * With isRefresh true the first page replaces the adapter data; otherwise the page is
     * appended. For example, a refresh returning 0 items clears the list and shows the empty tip,
     * and one returning 10 items shows those 10 as content. Both paths stop the swipe indicator.
     */
    @Override
    public void onLoadSucc(boolean isRefresh, OrderListResponse response) {
        if (isRefresh) {
            // isRefresh is true on this branch, so this always sets mIsFirst to false.
            mIsFirst = !isRefresh;
            // An empty first page shows the empty state and also clears the adapter's existing
            // data.
            if (response.getList().size() > 0) {
                mMultipleStatusView.showContent();
                mOrderAdapter.setNewData(response.getList());
            } else {
                mOrderAdapter.setNewData(response.getList());
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_order));
            }
        } else {
            // The adapter's loading state is cleared before the rows are added, so the next scroll
            // to the end can trigger another load-more.
            mOrderAdapter.loadMoreComplete();
            mOrderAdapter.addData(response.getList());
        }

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(boolean isRefresh, String message) {
        if (isRefresh &&  mOrderAdapter.getData().size() <= 0)  {
            mMultipleStatusView.showError();
        }else{
            mOrderAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
    }

    @Override
    public void onLoadComplete() {
         mOrderAdapter.loadMoreEnd();
    }

    /**
     * orderCode is ignored; the whole first page is reloaded through onRefresh, so nothing happens
     * while a load-more is running.
     */
    public void payOneSuccess(String orderCode) {
        onRefresh();
    }
    /**
     * Rows are matched by bean id, not by order code; matches are removed and the empty state is
     * shown if none are left. A null or already empty adapter is left as it is.
     */
    public void deleteOneOrder(String order) {
        if (mOrderAdapter != null && mOrderAdapter.getData().size() != 0) {
            for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
                if (mOrderAdapter.getItem(i).getId().equals(order)) {
                    mOrderAdapter.remove(i);
                }
            }
            showEmpty();
        }
    }

    /**
     * The null check covers views already cleared by PayFinishFragment_ViewBinding.unbind, which
     * sets mMultipleStatusView to null.
     */
    private void showEmpty() {
        if (mOrderAdapter.getData().size() == 0) {
            if (mMultipleStatusView != null) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_order));
            }
        }
    }
}
