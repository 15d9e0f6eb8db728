/*
 * Lists system notifications with pull-to-refresh, paging and per-item click handling. initData
 * shows the loading state and requests the first page before the views are wired. Replies come
 * back as listSuccess for a page, listUnreadSuccess for an unread list with a tappable footer,
 * listFail on error and loadAllDataComplete when paging ends. mIsFirst is the shared switch: while
 * true the next request is a first-page load that resets the list, and a first-page listSuccess
 * clears it so that load-more asks for further pages.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.eventbus.bean.ReadEvent;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerSystemNotificationComponent;
import com.alnolio.pitaya.di.module.SystemNotificationModule;
import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;
import com.alnolio.pitaya.mvp.presenter.SystemNotificationPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SystemNotificationAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Deprecated
public class SystemNotificationActivity extends MySupportActivity<SystemNotificationPresenter> implements SystemNotificationContract.View, SwipeRefreshLayout.OnRefreshListener {

    private static final String IS_APPROVE = "IS_APPROVE";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @Inject
    SystemNotificationAdapter mAdapter;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;

    /**
     * Set by listUnreadSuccess and kept so that a later first-page listSuccess can remove it.
     */
    private ViewGroup footView;
    private int mIsApprove;

    private boolean mIsFirst = true;

    /**
     * Returns the intent instead of starting it; the attached bundle is empty, so no extras are
     * passed.
     */
    public static Intent goSystemNotification(Context mContext) {
        Intent intent = new Intent(mContext, SystemNotificationActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSystemNotificationComponent
                .builder()
                .appComponent(appComponent)
                .systemNotificationModule(new SystemNotificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_notification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mMultiStatusView.showLoading();
        // The request is sent before initViews wires the list; mIsFirst is still true here, so it
        // is a first-page load.
        mPresenter.getSystemMessage(mIsFirst);
        initViews();
    }

    private void initViews() {
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter.setContext(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    private void initListener() {
        mTitleBarView.setBackListener(view -> finish());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemNotificationBean.ListBean item = mAdapter.getItem(position);
            // Routes by the event type string: COURSE and WEB only record analytics, TEACHER opens
            // the teacher page, TEXT opens a column detail with the event data, and APP or any
            // other type does nothing.
            switch (item.getEventType()) {
                case "COURSE":
                    //banner点击统计
                    MobclickAgentUtils.trackClickPush(SystemNotificationActivity.this, item.getId(), item.getTitle(), getString(R.string.sa_click_banner_course), getString(R.string.sa_enter_course_system_notification_list));
                    MobclickAgentUtils.trackEnterCourse(SystemNotificationActivity.this, getString(R.string.sa_enter_course_system_notification_list), null, item.getEventData());
                    break;
                case "APP":
                    break;
                case "TEACHER":
                    TeacherIntroduceActivity.getTeacherIntroduceActivity(this, item.getEventData());
                    break;
                case "WEB":
                    //banner点击统计
                    MobclickAgentUtils.trackClickPush(SystemNotificationActivity.this, item.getId(), item.getTitle(), getString(R.string.sa_click_banner_h5), getString(R.string.sa_enter_course_system_notification_list));
                    break;
                case "TEXT":
                    SpecialColumnDetailActivity.openSpecialColumnDetailActivity(this, item.getEventData(), false);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Skipped while the adapter is loading a further page, so a refresh does not start during
        // a load-more.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            // Resetting mIsFirst sends the reply through the first-page branch of listSuccess,
            // which replaces the list.
            mIsFirst = true;
            mPresenter.getSystemMessage(mIsFirst);
        }
    }

    @Override
    public void listFail(String message, boolean success) {
        // Example: if success is true and the list is empty, the full-screen error shows; if items
        // are already shown or success is false, only the load-more row reports the failure and
        // the list is kept.
        if (success&&mAdapter.getData().size()<=0) {
            mMultiStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        showMessage(message);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void listUnreadSuccess(SystemNotificationBean msgBean) {
        mMultiStatusView.showContent();
        // Posts a system read event on the TAG_MSG_READ tag so that subscribers to that tag are
        // told.
        EventBus.getDefault().post(new ReadEvent("READ_TYPE_SYSTEM"), "TAG_MSG_READ");
        mAdapter.loadMoreComplete();
        mAdapter.setNewData(msgBean.getList());
        mSwipeRefreshLayout.setRefreshing(false);
        // Inflates a new footer on each call; tapping it swaps the see-more label for a loading
        // row and requests a first-page load.
        footView = (ViewGroup)View.inflate(this, R.layout.layout_foot_view_gray, null);
        View seeMore = footView.findViewById(R.id.see_more);
        View llLoadingMore = footView.findViewById(R.id.ll_loading_more);
        mAdapter.setFooterView(footView);
        footView.setOnClickListener(v -> {
            seeMore.setVisibility(View.GONE);
            llLoadingMore.setVisibility(View.VISIBLE);
            // true makes this a first-page request, so listSuccess replaces the list and removes
            // this footer.
            mPresenter.getSystemMessage(true);
        });
    }

    @Override
    public void listSuccess(boolean isFirst, SystemNotificationBean msgBean) {
        if (isFirst) {
            // Paging is set up only on a first-page reply; disableLoadMoreIfNotFullPage turns it
            // off when the rows do not fill the screen.
            mAdapter.setLoadMoreView(mCustomLoadMoreView);
            // The lambda reads mIsFirst when it fires, which is false by then, so load-more asks
            // for further pages.
            mAdapter.setOnLoadMoreListener(() -> mPresenter.getSystemMessage(mIsFirst),
                    mRecyclerView);
            mAdapter.disableLoadMoreIfNotFullPage();
            // isFirst is true in this branch, so this sets mIsFirst to false.
            mIsFirst = !isFirst;
            if (msgBean.getList().size()<=0) {
                mMultiStatusView.showEmpty();
                mMultiStatusView.setEmptyViewTips(getString(R.string.label_no_any_system_msg));
            } else {
                mMultiStatusView.showContent();
                mAdapter.setNewData(msgBean.getList());
            }
            if (footView != null) {
                mAdapter.removeFooterView(footView);
            }
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(msgBean.getList());
        }
        // The refresh spinner stops after both first and later pages.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadAllDataComplete() {
        // Shows the no-more-data state; a later refresh still starts a first-page request.
        mAdapter.loadMoreEnd();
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
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
