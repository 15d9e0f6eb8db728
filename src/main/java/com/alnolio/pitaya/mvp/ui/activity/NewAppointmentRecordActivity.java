/*
 * Shows the user's appointment records in a pull-to-refresh list backed by a status view. initData
 * builds the list, wires both pull-to-refresh and retry to the presenter's getSubscribeRecord, and
 * starts the first load. The presenter answers through onSubscribeRecordSucc or
 * onSubscribeRecordFail. Each of these ends the refresh animation and chooses the empty, error or
 * content state. The adapter's data is the one list these calls share.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerNewAppointmentRecordComponent;
import com.alnolio.pitaya.di.module.NewAppointmentRecordModule;
import com.alnolio.pitaya.mvp.contract.NewAppointmentRecordContract;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;
import com.alnolio.pitaya.mvp.presenter.NewAppointmentRecordPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AppointmentRecordAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @Description 约课记录: the user's class bookings, all in one list. Pulling down reloads them.
 */
public class NewAppointmentRecordActivity extends MySupportActivity<NewAppointmentRecordPresenter> implements NewAppointmentRecordContract.View {

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;

    private AppointmentRecordAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects this activity's
        // dependencies, including the presenter that later calls use.
        DaggerNewAppointmentRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newAppointmentRecordModule(new NewAppointmentRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_appointment_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle("约课记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, which onSubscribeRecordFail checks to tell a
        // first load from a reload.
        mAdapter = new AppointmentRecordAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // The records come in one piece, so there is no paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // A pull reloads without showing the loading state, so the current list stays visible
        // until the answer arrives.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getSubscribeRecord());
        // Retry, offered by the error state, returns to loading before repeating the request.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            mPresenter.getSubscribeRecord();
        });
        // The first load shows the loading state; later pulls rely on the refresh header instead.
        mStatusView.showLoading();
        mPresenter.getSubscribeRecord();
    }

    @Override
    public void onSubscribeRecordSucc(List<RecordBean> data) {
        // The refresh animation is ended on every answer, including the first load, when no pull
        // started it.
        mSmartRefreshLayout.finishRefresh();
        // A null list counts as empty; for example, a reply with no records shows the empty state
        // instead of a blank list.
        if (data == null || data.isEmpty()) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void onSubscribeRecordFail(String msg) {
        // Passing false marks the refresh as failed in the refresh header.
        mSmartRefreshLayout.finishRefresh(false);
        // When records are already shown, a failed reload keeps them and only shows the message;
        // the error state appears only when nothing has loaded yet.
        if (mAdapter.getData().isEmpty()) {
            mStatusView.showError();
        }
        showMessage(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the snackbar.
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
}
