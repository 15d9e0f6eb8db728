/*
 * Shows the user's clock history as a paged list. Dagger fills the presenter, adapter and
 * load-more row in setupActivityComponent. initData then wires the top bar and list, shows the
 * loading state and asks for the first page. Replies arrive in punchHistorySuccess, which fills or
 * empties the list the first time and appends after that, and in loadAllDataComplete, which ends
 * paging. The flags mIsRequesting and isFirst carry state between these callbacks.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.di.component.DaggerStudyHistoryComponent;
import com.alnolio.pitaya.di.module.StudyHistoryModule;
import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;
import com.alnolio.pitaya.mvp.presenter.StudyHistoryPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ClockHistoryAdapter;

import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class StudyHistoryActivity extends MySupportActivity<StudyHistoryPresenter> implements StudyHistoryContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.recycler_view_course)
    RecyclerView mRecyclerViewCourse;
    @Inject
    ClockHistoryAdapter mCourseAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * The load-more listener returns early while this is true; each success or end-of-data
     * callback clears it.
     */
    private boolean mIsRequesting;
    /**
     * True until the first punchHistorySuccess; it decides whether a reply replaces the list, with
     * empty-state handling, or is appended to it.
     */
    private boolean isFirst = true;

    public static void openStudyHistoryActivity(Context context) {
        context.startActivity(new Intent(context, StudyHistoryActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields mPresenter, mCourseAdapter and mCustomLoadMoreView, which
        // initData and setupRecyclerView read.
        DaggerStudyHistoryComponent
                .builder()
                .appComponent(appComponent)
                .studyHistoryModule(new StudyHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        setupRecyclerView();
        // The status view stays on loading until the first punchHistorySuccess switches it to
        // content or empty.
        mMultipleStatusView.showLoading();
        // Passes true for the initial request; the load-more listener passes false.
        mPresenter.punchHistory(true);
    }


    /**
     * 初始化recyclerView
     */
    private void setupRecyclerView() {
        mRecyclerViewCourse.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewCourse.setAdapter(mCourseAdapter);
        mCourseAdapter.setLoadMoreView(mCustomLoadMoreView);
        mCourseAdapter.setOnLoadMoreListener(() -> {
            if (mIsRequesting) {
                return;
            }
            mIsRequesting = false;
            // Asks for a follow-up page; the reply reaches punchHistorySuccess or
            // loadAllDataComplete.
            mPresenter.punchHistory(false);
        }, mRecyclerViewCourse);
    }

    private void initTopbar() {
        // The back button goes through onBackPressedSupport so the slide animation there is
        // applied.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_study_history);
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
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void punchHistorySuccess(List<ClockHistoryResponse.HistorysBean> historys) {
        // Example: a first reply with 0 items shows the empty view with the no-history tip; a
        // first reply with 10 items shows content and sets them as the whole list; any later reply
        // appends and closes the load-more row.
        if (isFirst) {
            if (historys.size()>0) {
                mMultipleStatusView.showContent();
                mCourseAdapter.setNewData(historys);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_clock_history));
            }
        } else {
            mCourseAdapter.addData(historys);
            mCourseAdapter.loadMoreComplete();
        }
        // Both flags are reset after either branch, so every later reply takes the append branch.
        mIsRequesting = false;
        isFirst = false;
    }

    @Override
    public void punchHistoryFail(String msg) {

    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter that no more pages remain.
        mCourseAdapter.loadMoreEnd();
        mIsRequesting = false;
    }
}
