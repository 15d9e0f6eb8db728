/*
 * Shows the user's published micro lectures as a paged list with pull-to-refresh, using the
 * injected adapter and presenter. initData puts the status view into loading and asks the
 * presenter for the first page. The presenter answers through onLoadSucc, onLoadFail and
 * onLoadComplete, which switch between the content, empty and error states and drive the adapter's
 * load-more footer. Tapping a row opens a player screen, while the row's delete child opens a
 * confirm dialog that asks the presenter to delete; onDeleteSuccess then removes the row. courseId
 * and mPosition are shared between the click handlers and the dialog.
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
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.di.component.DaggerPublishedMicroCourseComponent;
import com.alnolio.pitaya.di.module.PublishedMicroCourseModule;
import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;
import com.alnolio.pitaya.mvp.presenter.PublishedMicroCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.PublishedAdapter;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class PublishedMicroCourseFragment extends MySupportFragment<PublishedMicroCoursePresenter> implements PublishedMicroCourseContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String ARGUMENT = "argument";
    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @Inject
    PublishedAdapter mOrderAdapter;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    /**
     * True until a first-page load succeeds. The load-more listener passes this value to the
     * presenter, so paging keeps requesting the first page until one has arrived.
     */
    protected boolean mIsFirst = true;

    /**
     * Set by the most recent row click or child click, and read when the delete confirm action
     * runs.
     */
    private String courseId;
    private int mPosition;
    /**
     * Built on first use and reused for every later delete.
     */
    private QMUIDialog mDeleteDialog;

    public static PublishedMicroCourseFragment newInstance() {
        return new PublishedMicroCourseFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment as the view to the module, then fills the @Inject fields: the
        // presenter, the adapter and the load-more view.
        DaggerPublishedMicroCourseComponent
                .builder()
                .appComponent(appComponent)
                .publishedMicroCourseModule(new PublishedMicroCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_published_micro_course, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loading state is shown before the first-page request so the screen is not blank
        // while it runs.
        mMultipleStatusView.showLoading();
        mPresenter.listMicroLecture(true);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    /**
     * Any event posted with this tag reloads the list from the first page.
     */
    @Subscriber(tag = "EVENT_MICRO_PUBLISH_REFRESH")
    public void refresh(Object obj) {
        mPresenter.listMicroLecture(true);
    }

    private void initListener() {
        mOrderAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Passing the RecyclerView lets the adapter watch that view's scrolling. After the first
        // success mIsFirst is false, so this call asks for the next page.
        mOrderAdapter.setOnLoadMoreListener(() -> mPresenter.listMicroLecture(mIsFirst), mRecyclerView);
        mOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stores the tapped row before routing. A VIDEO row opens the video player, and every
            // other mediaType opens the general player.
            mPosition = position;
            courseId = mOrderAdapter.getData().get(mPosition).courseId;
            if ("VIDEO".equals(mOrderAdapter.getData().get(mPosition).mediaType)) {
                // Both branches differ only in the last flag: CHECK_WAIT_PASS passes true, any
                // other value passes false.
                if (mOrderAdapter.getData().get(mPosition).isCheck == MicroLectureResponse.CHECK_WAIT_PASS) {
                    ActivityHelper.goMicroCoursePlayActivityVideo(getActivity(), courseId, mOrderAdapter.getData().get(mPosition).title, true);
                } else {
                    ActivityHelper.goMicroCoursePlayActivityVideo(getActivity(), courseId, mOrderAdapter.getData().get(mPosition).title, false);
                }
            } else {
                if (mOrderAdapter.getData().get(mPosition).isCheck == MicroLectureResponse.CHECK_WAIT_PASS) {
                    ActivityHelper.goMicroCoursePlayActivity(getActivity(), courseId, mOrderAdapter.getData().get(mPosition).title, true);
                } else
                    ActivityHelper.goMicroCoursePlayActivity(getActivity(), courseId, mOrderAdapter.getData().get(mPosition).title, false);
            }
        });
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click records its row, but only tv_delete opens the dialog; other
                // child ids just update the fields.
                mPosition = position;
                courseId = mOrderAdapter.getData().get(mPosition).courseId;
                if (view.getId() == R.id.tv_delete) {
                    showDeleteTipsDialog();
                }
            }
        });
    }

    private void showDeleteTipsDialog() {
        // The dialog can only be closed through its two actions, because back and outside touches
        // are disabled.
        if (null == mDeleteDialog) {
            mDeleteDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_right_to_delete_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm, (dialog, index) -> {
                        // Reads courseId and mPosition when confirm is pressed, so it acts on the
                        // row whose delete was tapped last.
                        mPresenter.deleteMicroOrDraf(courseId, mPosition);
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2);
        }
        mDeleteDialog.show();
    }

    @Override
    public void onDeleteSuccess(int position) {
        // Removes the row, then showEmpty switches to the empty state only if that was the last
        // row.
        mOrderAdapter.remove(position);
        showEmpty();
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mOrderAdapter);
    }

    /*==================SwipeRefreshLayout.OnRefreshListener==============*/
    @Override
    public void onRefresh() {
        // A pull is ignored while a load-more is pending, so a first-page request does not start
        // on top of a next-page request.
        if (!mOrderAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listMicroLecture(true);
        }
    }

    /*=================逻辑代码区域=====================*/

    @Override
    public void onLoadSucc(boolean isFirst, MicroLectureResponse data) {
        if (isFirst) {
            // Any successful first-page load clears mIsFirst. For example, a refresh returning 10
            // items replaces the list, and a later load-more returning 10 appends them to make 20.
            mIsFirst = !isFirst;
            if (data.list.size() > 0) {
                mMultipleStatusView.showContent();
                mOrderAdapter.setNewData(data.list);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_micro_lecture));
            }
        } else {
            // For a later page, the footer leaves its loading state before the new rows are
            // appended.
            mOrderAdapter.loadMoreComplete();
            mOrderAdapter.addData(data.list);
        }
        // Stops the pull spinner on every success path, whether or not a pull started it.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(boolean isFirst, String message) {
        // The error page is used only when a first-page load fails with nothing on screen. A
        // failed refresh over 5 existing rows keeps those rows and marks the footer failed
        // instead.
        if (isFirst && mOrderAdapter.getData().size() <= 0)
            mMultipleStatusView.showError();
        else
            mOrderAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(message);
    }

    @Override
    public void onLoadComplete() {
        // Puts the footer into its end state, after which the adapter stops firing load-more.
        mOrderAdapter.loadMoreEnd();
    }

    private void showEmpty() {
        if (mOrderAdapter.getData().size() == 0) {
            // Unbind sets this field to null, so the check covers a call that arrives after the
            // bindings are cleared.
            if (mMultipleStatusView != null) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_micro_lecture));
            }
        }
    }

    @Override
    public void showLoading() {
        // A blocking dialog driven by the presenter, separate from the status view and the pull
        // spinner.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the application context for the toast rather than the activity itself.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
