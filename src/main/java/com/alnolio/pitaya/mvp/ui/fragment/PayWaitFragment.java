/*
 * Shows the user's orders awaiting payment as a paged list with pull-to-refresh, pay and cancel
 * actions. initData wires the list, shows the loading state and asks the presenter for the first
 * page, which comes back through onLoadSucc, onLoadFail or onLoadComplete. Rows can also leave the
 * list without a reload, through an EventBus event tagged TAG_REFRESH_LIST or through the public
 * cancel, pay and delete methods. After each load and each removal by order code, the row count is
 * pushed to the host activity, so the host must be an OrderPayBaseActivity.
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
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.di.component.DaggerPayWaitComponent;
import com.alnolio.pitaya.di.module.PayWaitModule;
import com.alnolio.pitaya.mvp.contract.PayWaitContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.presenter.PayWaitPresenter;
import com.alnolio.pitaya.mvp.ui.activity.OrderDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderPayBaseActivity;
import com.alnolio.pitaya.mvp.ui.adapter.PayWaitAdapter;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class PayWaitFragment extends MySupportFragment<PayWaitPresenter> implements PayWaitContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Key under which newInstance stores its string in the fragment arguments, which survive
     * recreation of the fragment.
     */
    public static final String ARGUMENT = "argument";

    @Inject
    PayWaitAdapter mOrderAdapter;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * Sent to the presenter by the load-more listener; it is true until the first successful
     * refresh clears it, so a load-more that fires before any page has arrived asks for a first
     * page.
     */
    protected boolean mIsFirst = true;

    public static PayWaitFragment newInstance(String contentFragStr) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT, contentFragStr);
        PayWaitFragment fragment = new PayWaitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * inject fills mPresenter, mOrderAdapter and mCustomLoadMoreView through
     * PayWaitFragment_MembersInjector; initData uses all three, so this must run first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPayWaitComponent
                .builder()
                .appComponent(appComponent)
                .payWaitModule(new PayWaitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_wait, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The swipe layout, list and listeners are set up before the loading view and the
        // first-page request are started.
        initSwipeRefresh();
        initRecyclerview();
        initListener();
        mMultipleStatusView.showLoading();
        mPresenter.listPayWaitOrder(true);
    }

    private void initListener() {
        mOrderAdapter.setLoadMoreView(mCustomLoadMoreView);
        // mIsFirst is read at each trigger; after a successful refresh it is false, so the call
        // asks for a following page.
        mOrderAdapter.setOnLoadMoreListener(() -> mPresenter.listPayWaitOrder(mIsFirst), mRecyclerView);
        mOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bean is captured so the pay action and the dialog's later confirm callback both
            // act on the row that was tapped.
            OrderListResponse.ListBean courseBean = (OrderListResponse.ListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.al_item_parent:
                    OrderDetailActivity.openOrderDetailActivity(getActivity(), mOrderAdapter.getItem(position).getOrderCode());
                    break;
                case R.id.tv_pay_at_once:
                    ((OrderPayBaseActivity)getActivity()).createPayOrder(courseBean.getId(),courseBean.getRealPayment(),courseBean.itemType);
                    break;
                case R.id.tv_cancel_order:
                    IOSDialog mRemoveDialog = new IOSDialog.Builder(getActivity())
                            .setTitle(getString(R.string.label_sure_delete_order))
                            .setCancelText(getString(R.string.label_cancel))
                            .setConfirmText(getString(R.string.label_right))
                            .setConfirmTextColor(getResources().getColor(R.color.color3C3C3C))
                            .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                                @Override
                                public void confirm() {
                                    ((OrderPayBaseActivity)getActivity()).cancelOrder(courseBean.getOrderCode());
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


        });
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mOrderAdapter);
    }

    /**
     * Receives EventBus posts tagged TAG_REFRESH_LIST and removes only the first row whose first
     * item package has an orderId equal to orderCode, then shows the empty state if no rows are
     * left. orderCode must not be null, and every row scanned needs a non-empty itemPackageDTOS,
     * since get(0) throws otherwise. Unlike removeOneItem, it leaves the tab count unchanged.
     */
    @Subscriber(tag = "TAG_REFRESH_LIST")
    public void refreshList(String orderCode) {
        for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
            if (orderCode.equals(mOrderAdapter.getData().get(i).itemPackageDTOS.get(0).orderId)) {
                mOrderAdapter.remove(i);
                break;
            }
        }
        showEmpty();
    }

    @Override
    public void onRefresh() {
        // Skipped while a load-more is running, so a reload and an append never overlap.
        if (!mOrderAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listPayWaitOrder(true);
        }
    }

    /**
     * A refresh replaces the rows and an append adds to them, as in PayFinishFragment; afterwards
     * the tab gets the loaded row count, not a server total. For example, a first page of 10
     * followed by one more page of 10 shows 20.
     */
    @Override
    public void onLoadSucc(boolean isRefresh, OrderListResponse response) {
        if (isRefresh) {
            // Always false here, since this branch runs only when isRefresh is true.
            mIsFirst = !isRefresh;
            if (response.getList().size() > 0) {
                mMultipleStatusView.showContent();
                mOrderAdapter.setNewData(response.getList());
            } else {
                mOrderAdapter.setNewData(response.getList());
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_order));
            }
        } else {
            // Clearing the loading state before adding rows lets the next scroll to the end start
            // another load-more.
            mOrderAdapter.loadMoreComplete();
            mOrderAdapter.addData(response.getList());
        }
        mSwipeRefreshLayout.setRefreshing(false);
        notifyTabMsgCountChange();
    }

    @Override
    public void onLoadFail(boolean isRefresh, String message) {
        // The error page shows only when a refresh fails with no rows on screen; otherwise the
        // rows stay and the footer switches to its failed state.
        if (isRefresh && mOrderAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mOrderAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
    }

    @Override
    public void onLoadComplete() {
        // No more pages: the footer shows its end state and load-more stops being triggered.
        mOrderAdapter.loadMoreEnd();
    }

    private void showEmpty() {
        if (mOrderAdapter.getData().size() == 0) {
            // mMultipleStatusView is null once the view bindings have been cleared, so the empty
            // state is skipped then.
            if (mMultipleStatusView != null) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_order));
            }

        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * The loading hooks do nothing here; loading is shown through mMultipleStatusView and the
     * swipe indicator.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here before any snackbar is shown.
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

    /**
     * The cancelled order is removed from the list locally, with no reload.
     */
    public void cancelOneOrder(String orderCode) {
        removeOneItem(orderCode);
    }

    /**
     * The paid order leaves the list locally by order code; PayFinishFragment.payOneSuccess
     * instead reloads its whole list.
     */
    public void payOneSuccess(String orderCode) {
        removeOneItem(orderCode);
    }

    /**
     * Removes every row whose order code equals orderCode, then shows the empty state if none are
     * left. The tab update sits outside the check, so it also runs when the list was already
     * empty.
     */
    private void removeOneItem(String orderCode) {
        if (mOrderAdapter != null && mOrderAdapter.getData().size() != 0) {
            for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
                if (mOrderAdapter.getItem(i).getOrderCode().equals(orderCode)) {
                    mOrderAdapter.remove(i);
                }
            }
            showEmpty();

        }
        notifyTabMsgCountChange();

    }

    // Updates the pending-payment count shown on the activity's tab
    private void notifyTabMsgCountChange() {
        ((OrderPayBaseActivity) getActivity()).setMsgCount(1, mOrderAdapter.getData().size());
    }

    /**
     * Rows are matched by bean id, not by order code, and unlike removeOneItem this leaves the tab
     * count unchanged.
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
}
