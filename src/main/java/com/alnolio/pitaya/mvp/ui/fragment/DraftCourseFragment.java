/*
 * Lists the user's draft courses with pull-to-refresh and paging, and lets each draft be deleted,
 * published or opened for editing. A tap on a row button stores the row position and courseId in
 * fields. The delete and publish dialogs are built once, and their confirm actions read those
 * fields when pressed, so they act on the last tapped draft. The presenter reports back through
 * onLoadSucc, onLoadFail, onLoadComplete, publishSuccess and onDeleteSuccess. After a row is
 * removed, showEmpty switches to the empty view once none are left. A publish posts
 * EVENT_MICRO_PUBLISH_REFRESH, and refresh() reloads the first page when EVENT_MICRO_DRAF_REFRESH
 * arrives.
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
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.di.component.DaggerDraftCourseComponent;
import com.alnolio.pitaya.di.module.DraftCourseModule;
import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;
import com.alnolio.pitaya.mvp.presenter.DraftCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DraftAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 草稿界面
 */

public class DraftCourseFragment extends MySupportFragment<DraftCoursePresenter> implements DraftCourseContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    DraftAdapter mOrderAdapter;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    public static final String ARGUMENT = "argument";
    /**
     * Set by each row-button tap and read later by the dialog actions.
     */
    private int mPosition;
    /**
     * courseId of the last tapped draft; onDeleteSuccess also uses it to find the cached video to
     * remove.
     */
    private String courseId;
    /**
     * Built on first use and reused afterwards.
     */
    private QMUIDialog mPublishDialog;
    private QMUIDialog mDeleteDialog;

    /**
     * Passed as the refresh flag on load-more; it starts true and the first successful refresh
     * sets it false, so later load-mores ask for the next page.
     */
    protected boolean mIsFirst = true;

    public static DraftCourseFragment newInstance() {
        return new DraftCourseFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDraftCourseComponent.builder().appComponent(appComponent)
                .draftCourseModule(new DraftCourseModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draft_course, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The request goes out before the listeners are set, and its answer comes back later
        // through onLoadSucc or onLoadFail.
        mMultipleStatusView.showLoading();
        mPresenter.listDraft(true);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    /**
     * Reloads the first page whenever an event with this tag is delivered.
     */
    @Subscriber(tag = "EVENT_MICRO_DRAF_REFRESH")
    public void refresh(Object object) {
        mPresenter.listDraft(true);
    }

    private void showDeleteTipsDialog() {
        // The lambdas read courseId and mPosition when a button is pressed, not when the dialog is
        // built, so reusing the dialog still targets the latest tap.
        if (mDeleteDialog == null) {
            mDeleteDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_right_to_delete_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();

                    })
                    .addAction(R.string.public_comfirm, (dialog, index) -> {

                        // The position is passed along so onDeleteSuccess can remove that row.
                        mPresenter.deleteMicroOrDraf(courseId, mPosition);
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2);
        }
        mDeleteDialog.show();
    }

    private void showPublishTipsDialog() {

        if (mPublishDialog == null) {

            mPublishDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_right_to_publish_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();


                    })
                    .addAction(R.string.public_comfirm, (dialog, index) -> {

                        // The position comes back in publishSuccess, which removes the row.
                        mPresenter.publishLecture(courseId, mPosition);
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2);

        }
        mPublishDialog.show();
    }

    private void initListener() {


        //加载更多
        mOrderAdapter.setLoadMoreView(mCustomLoadMoreView);
        // The flag decides whether load-more reloads page one or fetches the next page.
        mOrderAdapter.setOnLoadMoreListener(() -> mPresenter.listDraft(mIsFirst), mRecyclerView);

        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                // Position and courseId are saved before the switch, because the dialogs need them
                // after this method returns.
                MicroLectureResponse.ListBean item = mOrderAdapter.getData().get(mPosition);
                courseId = item.courseId;

                switch (view.getId()) {

                    case R.id.tv_delete:
                        showDeleteTipsDialog();
                        break;

                    case R.id.tv_publish:
                        showPublishTipsDialog();
                        break;

                    case R.id.tv_edit:

                        // Only an exact "VIDEO" sets isFromVideo to true; any other value, null
                        // included, sends false.
                        if ("VIDEO".equals(item.mediaType)) {
                            RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                                    .withBoolean("isFromDrafJoin", true)
                                    .withBoolean("isFromVideo", true)
                                    .withString("courseId", mOrderAdapter.getData().get(mPosition).courseId)
                                    .navigation(getActivity());
                        } else {

                            RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity")
                                    .withBoolean("isFromDrafJoin", true)
                                    .withBoolean("isFromVideo", false)
                                    .withString("courseId", mOrderAdapter.getData().get(mPosition).courseId)
                                    .navigation(getActivity());
                        }
                        break;

                    // Other child views do nothing.
                    default:
                }

            }
        });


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

    @Override
    public void onRefresh() {
        // A pull is ignored while load-more is running, so only one list request is active at a
        // time.
        if (!mOrderAdapter.isLoading()) {

            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.listDraft(true);

        }

    }


    @Override
    public void onLoadSucc(boolean isRefresh, MicroLectureResponse data) {

        if (isRefresh) {
            // isRefresh is true here, so mIsFirst becomes false.
            mIsFirst = !isRefresh;
            if (data.list.size() > 0) {
                mMultipleStatusView.showContent();
                mOrderAdapter.setNewData(data.list);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_micro_lecture));
            }
        } else {
            // Load-more branch: ends the footer's loading state and appends the page, which may be
            // empty.
            mOrderAdapter.loadMoreComplete();
            mOrderAdapter.addData(data.list);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(boolean isRefresh, String message) {

        // The error page is shown only when a refresh fails and no rows are shown; otherwise the
        // current rows stay and the footer shows a failure.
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
        // The footer switches to its end state and stops asking for more pages.
        mOrderAdapter.loadMoreEnd();
    }

    @Override
    public void publishSuccess(int position) {
        // Tells whoever listens on this tag that a published list changed.
        EventBus.getDefault().post(new Object(), "EVENT_MICRO_PUBLISH_REFRESH");
        showMessage(getString(R.string.study_micro_publish_success));
        // Removes the published draft's row, then switches to the empty view if it was the last
        // one.
        mOrderAdapter.remove(position);
        showEmpty();
    }

    @Override
    public void publishFail(String message) {

        showMessage(message);
    }

    /**
     * The compressed video path is read from preferences under a key built from the courseId
     * field, that is the last tapped draft, and that file is deleted.
     */
    @Override
    public void onDeleteSuccess(int position) {
        //清除对应的压缩视频
        FileUtils.deleteFile(UnicornDataHelper.getStringSF(getActivity(), "CACHE_MICRO_VIDEO_COMPRESS_PATH" + courseId));

        mOrderAdapter.remove(position);
        showEmpty();

    }

    private void showEmpty() {
        // Shows the empty view only when the adapter has no rows left and the status view is still
        // bound.
        if (mOrderAdapter.getData().size() == 0 && mMultipleStatusView != null) {

            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_micro_lecture));
        }
    }

    @Override
    public void killMyself() {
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
        // Uses the application context for the toast.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


}
