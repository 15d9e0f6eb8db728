/*
 * Shows the user's orders as a paged list in PayOrderAdapter, with pull-to-refresh and load-more.
 * initData shows the loading state, requests the first page from the presenter and then wires the
 * views. The presenter answers through onLoadSucc, onLoadFail and onLoadComplete with an isFirst
 * flag: a first page replaces the data and switches between the content and empty states, while
 * later pages are appended. Row actions that change an order are handed to the host activity as an
 * OrderPayBaseActivity. That activity later calls payOneSuccess, cancelOneOrder or deleteOneOrder
 * so the fragment can patch the loaded rows in place without reloading.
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
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.di.component.DaggerAllOrderComponent;
import com.alnolio.pitaya.di.module.AllOrderModule;
import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.presenter.AllOrderPresenter;
import com.alnolio.pitaya.mvp.ui.activity.OrderDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderPayBaseActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.alnolio.pitaya.mvp.ui.adapter.PayOrderAdapter;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class AllOrderFragment extends MySupportFragment<AllOrderPresenter> implements
        AllOrderContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * Bundle key under which newInstance stores its string argument.
     */
    public static final String ARGUMENT = "argument";
    @Inject
    PayOrderAdapter mOrderAdapter;
    /**
     * Starts true and becomes false after the first successful first-page load. Load-more passes
     * it on, so a load-more before any success asks for the first page again.
     */
    protected boolean mIsFirst = true;
    CustomLoadMoreView mCustomLoadMoreView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    public static AllOrderFragment newInstance(String argument) {

        Bundle args = new Bundle();
        args.putString(ARGUMENT, argument);
        AllOrderFragment fragment = new AllOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter and
        // mOrderAdapter. initData uses both and relies on this having run.
        DaggerAllOrderComponent.builder().appComponent(appComponent).allOrderModule(new AllOrderModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mMultipleStatusView.showLoading();
        // true asks for the first page. The answer arrives in onLoadSucc or onLoadFail with
        // isFirst set.
        mPresenter.listPayFinishOrder(true);

        initSwipeRefresh();
        initRecyclerview();
        initListener();

    }

    private void initListener() {
        mCustomLoadMoreView = new CustomLoadMoreView();

        mOrderAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more is bound to mRecyclerView and reuses the presenter call, passing mIsFirst
        // rather than a fixed false.
        mOrderAdapter.setOnLoadMoreListener(() -> {
            mPresenter.listPayFinishOrder(mIsFirst);
        }, mRecyclerView);

        // Except for opening the detail page and re-buying, every action casts getActivity() to
        // OrderPayBaseActivity, so the fragment must be hosted by one.
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The bean is captured when tapped. The dialog callbacks below act on this bean
                // even if the list changes before the user confirms.
                OrderListResponse.ListBean courseBean = (OrderListResponse.ListBean) adapter.getData().get(position);

                IOSDialog.Builder builder;

                switch (view.getId()) {
                    // A tap anywhere on the row opens the detail page, keyed by order code.
                    case R.id.al_item_parent:
                        OrderDetailActivity.openOrderDetailActivity(getActivity(), mOrderAdapter.getItem(position).getOrderCode());
                        break;
                    // Deletion asks for confirmation and passes the order id. The row disappears
                    // only when the activity calls deleteOneOrder.
                    case R.id.iv_delete:
                        builder = new IOSDialog.Builder(getActivity())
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
                                });

                        // The dialog is shown anchored to the tapped view.
                        builder.build().show(view);
                        break;
                    case R.id.tv_re_buy:
                        ShoppingCarActivity.goShoppingCar(getActivity());
                        break;
                    // Cancelling also asks for confirmation, but it identifies the order by order
                    // code, not by id.
                    case R.id.tv_cancel_order:
                        builder = new IOSDialog.Builder(getActivity())
                                .setTitle(getString(R.string.label_sure_delete_order))
                                .setCancelText(getString(R.string.label_cancel))
                                .setConfirmText(getString(R.string.label_right))
                                .setConfirmTextColor(getResources().getColor(R.color.color3C3C3C))
                                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {

                                    @Override
                                    public void confirm() {
                                        ((OrderPayBaseActivity) getActivity()).cancelOrder(courseBean.getOrderCode());
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });

                        builder.build().show(view);
                        break;
                    // Paying starts at once with no confirmation, passing the id, the real payment
                    // amount and the item type.
                    case R.id.tv_pay_at_once:
                        ((OrderPayBaseActivity) getActivity()).createPayOrder(courseBean.getId(), courseBean.getRealPayment(), courseBean.itemType);
                        break;
                }
            }
        });
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mOrderAdapter);
    }


    @Override
    public void onRefresh() {
        // While the adapter reports a load-more in progress, the refresh request is not sent.
        if (!mOrderAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listPayFinishOrder(true);
        }
    }


    @Override
    public void onLoadSucc(boolean isFirst, OrderListResponse response) {

        if (isFirst) {
            // Because isFirst is true here, mIsFirst becomes false, so later load-more calls ask
            // for following pages.
            mIsFirst = !isFirst;

            // response.getList() must be non-null. An empty first page still calls setNewData,
            // which clears rows left from before a refresh, and then shows the empty view with its
            // tip.
            if (response.getList().size() > 0) {
                mMultipleStatusView.showContent();
                mOrderAdapter.setNewData(response.getList());
            } else {
                mOrderAdapter.setNewData(response.getList());
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_order));
            }

        } else {
            // For a later page, the load-more state is ended before appending, so the footer can
            // trigger the next page.
            mOrderAdapter.loadMoreComplete();

            mOrderAdapter.addData(response.getList());
        }

        // The refresh spinner is stopped after both first and later pages.
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onLoadFail(boolean isFirst, String msg) {

        // The full error view appears only when a first page fails and nothing is loaded. For
        // example, a failed refresh over 20 existing rows keeps those rows and marks load-more as
        // failed instead. The message is shown as a toast in every case.
        if (isFirst && mOrderAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mOrderAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(msg);
    }

    @Override
    public void onLoadComplete() {
        // The presenter calls this when there are no more pages; the footer then shows its end
        // state.
        mOrderAdapter.loadMoreEnd();
    }

    @Override
    public void setData(@Nullable Object data) {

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
        // Uses the application context for the toast, so the toast is not tied to this activity
        // window.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    // 支付完成后更新
    public void payOneSuccess(String orderCode) {
        // Marks matching rows as finished and paid.
        modifyOneItem(orderCode, 1);
    }

    // 取消订单
    public void cancelOneOrder(String orderCode) {
        // Marks matching rows as finished and unpaid.
        modifyOneItem(orderCode, 0);
    }

    private void modifyOneItem(String orderCode, int isPayed) {

        if (mOrderAdapter == null || mOrderAdapter.getData().size() == 0) {
            return;
        }

        // The loop does not stop at the first match. Every row with the given order code is
        // updated and redrawn on its own.
        for (int i = 0; i < mOrderAdapter.getData().size(); i++) {

            if (mOrderAdapter.getItem(i).getOrderCode().equals(orderCode)) {

                mOrderAdapter.getItem(i).setIsFinished(1);

                mOrderAdapter.getItem(i).setIsPayed(isPayed);
                mOrderAdapter.notifyItemChanged(i);
            }
        }

    }

    // 删除订单
    public void deleteOneOrder(String id) {

        if (mOrderAdapter == null || mOrderAdapter.getData().size() == 0) {
            return;
        }

        for (int i = 0; i < mOrderAdapter.getData().size(); i++) {

            // Deletion matches on id, while the pay and cancel updates match on order code.
            if (mOrderAdapter.getItem(i).getId().equals(id)) {

                mOrderAdapter.remove(i);
            }
        }

        // Switches to the empty view if this removal left the list empty.
        showEmpty();
    }

    private void showEmpty() {

        // Shows the empty state only when no rows remain and the status view is bound.
        if (mOrderAdapter.getData().size() == 0 && mMultipleStatusView != null) {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_order));
        }
    }
}
