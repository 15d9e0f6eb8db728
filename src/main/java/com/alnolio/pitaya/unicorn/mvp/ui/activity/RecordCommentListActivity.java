/*
 * Shows a course's comments in a pull-to-refresh list and lets the user like a comment or post a
 * new one; the injected presenter does the loading and posting. initData finds the views and hooks
 * refresh, load-more, retry and send to presenter calls. It then starts the first load, and the
 * presenter answers through the contract callbacks below. Loaded pages accumulate in mCommentList,
 * which each refresh clears and which is handed whole to the adapter. The isFirstLoadData flag
 * decides whether a result switches the status view between error, empty and content, or only ends
 * the refresh or load-more animation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordCommentListComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordCommentListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCommentListPresenter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 录播课评论列表: pages of a course's comments (20 a page), liking one and writing a new one.
 * Extras: courseCode, and canShowKeyboard to open with the input focused.
 */
@Route(path = "/course/RecordCommentListActivity")
public class RecordCommentListActivity extends MySupportActivity<RecordCommentListPresenter> implements RecordCommentListContract.View {
    /**
     * A page shorter than this marks the end. For example, 12 comments returned means nothing more
     * to load.
     */
    private static final int PAGE_SIZE = 20;

    MyTopBarView mTopBar;
    MultipleStatusView mStatusView;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;
    EditText mEtMessageInput;

    @Inject
    RecordCommentAdapter mAdapter;

    private String courseCode;
    /**
     * Holds every page loaded since the last refresh, and the adapter is given this same list.
     */
    private final List<CourseIntroResponse.CommentBean> mCommentList = new ArrayList<>();
    /**
     * While true, results drive the status view (error, empty or content).
     */
    private boolean isFirstLoadData = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mAdapter and mPresenter, which initData uses.
        DaggerRecordCommentListComponent
                .builder()
                .appComponent(appComponent)
                .recordCommentListModule(new RecordCommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_micro_course_comment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar = findViewById(R.id.top_bar);
        mStatusView = findViewById(R.id.status_view);
        mSmartRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview_comment);
        mEtMessageInput = findViewById(R.id.et_message_input);
        courseCode = getIntent().getStringExtra("courseCode");

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("课程评价");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // A tap on a comment's like area sends a like only if isApproval is not 1. The list
        // position is passed on so that praiseSuccess can update that row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseIntroResponse.CommentBean bean = mAdapter.getItem(position);
            if (view.getId() == R.id.ll_praise && bean != null) {
                if (bean.isApproval != null && bean.isApproval == 1) {
                    showMessage(getString(R.string.toast_praised));
                } else {
                    mPresenter.review("COURSE", bean.id, null, courseCode, 1, position);
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.listComment(courseCode, true));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // From here on, results no longer change the status view. Only a retry or a successful
            // send sets the flag back to true.
            isFirstLoadData = false;
            mPresenter.listComment(courseCode, false);
        });
        mStatusView.setOnRetryClickListener(v -> {
            // Retry shows the loading state and reloads the first page, so the result again
            // decides between error, empty and content.
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listComment(courseCode, true);
        });
        findViewById(R.id.tv_send).setOnClickListener(v -> sendComment());
        if (getIntent().getBooleanExtra("canShowKeyboard", false)) {
            QMUIKeyboardHelper.showKeyboard(mEtMessageInput, true);
        }
        mStatusView.showLoading();
        mPresenter.listComment(courseCode, true);
    }

    /**
     * A new top-level comment: no base comment, not a like.
     */
    private void sendComment() {
        // Input made only of whitespace trims to empty and is rejected with a toast, so nothing is
        // sent.
        String content = mEtMessageInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("评论内容不能为空");
            return;
        }
        // Position -1 marks no list row. On success, onSendSuccess reloads the list rather than
        // inserting the new comment.
        mPresenter.review("COURSE", null, content, courseCode, 0, -1);
    }

    @Override
    public void onListCommentSuccess(boolean isRefresh, CourseIntroResponse response) {
        // A null list counts as an empty page, so a refresh with no data still ends in the empty
        // state with no more data.
        List<CourseIntroResponse.CommentBean> page = response.list == null ? new ArrayList<>() : response.list;
        if (isRefresh) {
            mCommentList.clear();
        }
        mCommentList.addAll(page);
        // The whole accumulated list goes to the adapter after each page.
        mAdapter.setNewData(mCommentList);
        if (isFirstLoadData) {
            if (mCommentList.isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
        // After a refresh, no-more-data is set or cleared from this page's size. After a
        // load-more, a short page ends paging: 20 items keeps it open, and 7 closes it.
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh(true);
            mSmartRefreshLayout.setNoMoreData(page.size() < PAGE_SIZE);
        } else if (page.size() < PAGE_SIZE) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onListCommentFail(boolean isRefresh, String msg) {
        // Only a first load or a retry turns the screen into the error view. A failed pull or
        // load-more keeps the comments on screen and just ends its animation as failed.
        if (isFirstLoadData) {
            mStatusView.showError();
        }
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh(false);
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }
        showMessage(msg);
    }

    @Override
    public void praiseSuccess(int position) {
        // The bean is changed in place instead of being reloaded. isApproval becomes 1, so a
        // second tap shows the already-liked toast, and a null approvalCount counts as 0, which
        // gives 1.
        CourseIntroResponse.CommentBean bean = mAdapter.getItem(position);
        if (bean != null) {
            bean.isApproval = 1;
            bean.approvalCount = (bean.approvalCount == null ? 0 : bean.approvalCount) + 1;
            // Adapter positions include header rows, so data position 3 under one header redraws
            // row 4.
            mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onSendSuccess() {
        // After a post, the input is emptied, the keyboard is hidden, and the list reloads from
        // page one with the status view driven again.
        mEtMessageInput.setText("");
        QMUIKeyboardHelper.hideKeyboard(mEtMessageInput);
        showMessage(getString(R.string.label_comment_success));
        isFirstLoadData = true;
        mPresenter.listComment(courseCode, true);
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
    public void killMyself() {
        finish();
    }
}
