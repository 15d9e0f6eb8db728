/*
 * Shows a paged list of comments on one micro course, lets the user post, delete and approve
 * comments, and opens a comment's detail screen. initData wires views and listeners, then asks the
 * presenter for the first page. Presenter callbacks feed finishLoadData, which together with the
 * isFirstLoadData flag decides whether the status view switches and whether the adapter replaces
 * or appends rows. Changes are announced to other screens over EventBus, and results from the
 * detail screen replace the matching row.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.adapter.MicroCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.di.component.DaggerMicroCourseCommentListComponent;
import com.alnolio.pitaya.unicorn.mvp.di.module.MicroCourseCommentListModule;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.MicroCourseCommentListPresenter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * <pre>
 *     desc   : 微课评论列表
 * </pre>
 */
@Route(path = "/course/MicroCourseCommentListActivity")
public class MicroCourseCommentListActivity extends MySupportActivity<MicroCourseCommentListPresenter> implements MicroCourseCommentListContract.View {

    /**
     * Read from the courseCode extra; every list and review request here passes it to the
     * presenter.
     */
    @Autowired
    String courseCode;
    @Autowired
    CourseBean mCourseBean;
    /**
     * When true, initViews opens the soft keyboard on the message input at startup.
     */
    @Autowired
    boolean canShowKeyboard;
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    /**
     * Injected rather than bound; the same instance backs the RecyclerView and receives both click
     * listeners.
     */
    @Inject
    MicroCommentAdapter mMicroCommentAdapter;
    @BindView(R.id.recyclerview_comment)
    RecyclerView mRvCourseReview;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Latest page returned by the presenter; finishLoadData and showLoadingStatusLayout read the
     * list from here, so it must be set before they run with isFail false.
     */
    private MicroCommentBean  mMicroCommentBean;
    /**
     * Only while this is true does showLoadingStatusLayout switch between error, empty and
     * content; pull gestures clear it and retry sets it again.
     */
    private boolean isFirstLoadData = true;
    private String reviewContent;
    /**
     * Row index and item from the last child click; praiseSuccess reads both once the presenter
     * answers.
     */
    private int mPosition;
    private MicroCommentBean.ListBean mCommentBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_micro_course_comment_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view, then injects the presenter
        // and adapter into this instance.
        DaggerMicroCourseCommentListComponent //如找不到该类,请注意编译一下项目
                .builder()
                .appComponent(appComponent)
                .microCourseCommentListModule(new MicroCourseCommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must be attached and the listeners set before listComment runs, because its
        // callback fills the adapter and finishes the refresh layout.
        initViews();
        initListeners();
        initTopbar();
        mPresenter.listComment(courseCode, true);
    }


    /**
     * EventBus subscriber for this tag: reloads page one without resetting isFirstLoadData, so the
     * status view only changes if that flag is still true.
     */
    @Subscriber(tag = "study/CommentFragment/refresh")
    public void refreshData(Boolean data) {
        mPresenter.listComment(courseCode, true);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("微课评价");
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Clearing the flag keeps the status view as it is; the outcome of a pull only
                // finishes the header or footer.
                isFirstLoadData = false;
                // false asks for the next page, which finishLoadData appends instead of replacing.
                mPresenter.listComment(courseCode, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                mPresenter.listComment(courseCode, true);
            }
        });
        mStatusView.setOnRetryClickListener(v -> {
            // Retry counts as a first load again, so its result can switch the status view to
            // error, empty or content.
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.listComment(courseCode, true);
        });
        mMicroCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap while the keyboard is open only dismisses it; otherwise the detail screen
            // opens with the comment id and item, under request code 348, which onActivityResult
            // matches.
            if (QMUIKeyboardHelper.isKeyboardVisible(this)) {
                KeyboardUtil.hideKeyboard(view);
            } else {
                RouterHelper.getPostcardWithAnim("/course/MicroCommentDetailActivity")
                        .withString("targetId", mMicroCommentAdapter.getItem(position).commentId)
                        .withParcelable("mMicroListBean", mMicroCommentAdapter.getItem(position))
                        .navigation(this,348);
            }


        });

        mMicroCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored for praiseSuccess, which updates this item or, for type 1, removes the row at
            // this position.
            mPosition = position;
            mCommentBean = (MicroCommentBean.ListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    // The id goes in a one-element array along with the position, which
                    // deleteSuccess later removes from the adapter.
                    mPresenter.disableByIds(new String[]{mCommentBean.commentId}, position);
                    break;
                case R.id.ll_praise:
                    if (CurUserInfoCache.isAlreadyLogin()) {
                        // A praise request is sent unless the approval info says isApproved is 1;
                        // an already approved comment only shows a toast.
                        if (mCommentBean == null || mCommentBean.commentApproveInfo == null || mCommentBean.commentApproveInfo.isApproved != 1) {
                            mPresenter.parise(mCommentBean.commentId, "APPROVE", position);
                        } else {
                            ArmsUtils.makeText(this, getString(R.string.toast_praised));
                        }
                    } else {
                        praiseSuccess(position,0);
                    }
                    break;
                default:
                    break;

            }
        });
    }


    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvCourseReview.setLayoutManager(linearLayoutManager);
        mRvCourseReview.setAdapter(mMicroCommentAdapter);
        // The keyboard opens only when the caller asked for it through the routed flag.
        if (canShowKeyboard) {
            QMUIKeyboardHelper.showKeyboard(mEtMessageInput, true);
        }
    }


    @OnClick({R.id.tv_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Trimmed, so input of only spaces counts as empty and gets the toast instead of a
                // request.
                reviewContent = mEtMessageInput.getText().toString().trim();
                if (!TextUtils.isEmpty(reviewContent)) {
                    // On success onSendSuccess clears the input and reloads page one.
                    mPresenter.review(courseCode, reviewContent, 0);
                } else {
                    ArmsUtils.makeText(this, "评论内容不能为空");
                }
                break;
        }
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

    /**
     * 评论列表数据加载完成
     *
     * @param mMicroCommentBean
     */
    @Override
    public void onListCommentSuccess(boolean isRefresh, MicroCommentBean mMicroCommentBean) {
        // Stored before finishLoadData, which reads the list from this field rather than from a
        // parameter.
        this.mMicroCommentBean = mMicroCommentBean;
        finishLoadData(isRefresh, false);
    }

    /**
     * 加载数据完成后触发
     *
     * @param isRefresh 调用刷新方法时传true，调用加载更多方法时传false
     * @param isFail    网络请求失败时传true,否则false
     */
    private void finishLoadData(boolean isRefresh, boolean isFail) {
        // The status view is settled first; it only changes during a first load.
        showLoadingStatusLayout(isFail);
        if (isRefresh) {
            if (isFail) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                // A refresh replaces every row and turns load-more back on, undoing any earlier
                // no-more-data state.
                mMicroCommentAdapter.setNewData(mMicroCommentBean.list);
                mSmartRefreshLayout.finishRefresh(true);
                //重新打开上拉加载更多功能
                mSmartRefreshLayout.setNoMoreData(false);
            }
        } else {
            if (isFail) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                //设置上拉加载是否可用
                if (!mMicroCommentBean.list.isEmpty() && mMicroCommentBean.list.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mMicroCommentAdapter.addData(mMicroCommentBean.list);
            }
        }
    }


    /**
     * 切换布局展示形式
     */
    private void showLoadingStatusLayout(boolean isFail) {
        if (isFirstLoadData) {
            if (isFail) {
                mStatusView.showError();
            } else if (mMicroCommentBean != null && mMicroCommentBean.list.isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
    }

    @Override
    public void onListCommentFail(boolean isRefresh, String message) {
        // A failure finishes the refresh or load-more indicator as failed, and on a first load
        // shows the error view, before the message toast.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    @Override
    public void praiseSuccess(int position, int type) {
        // Type 0 marks the stored comment approved and adds one to its count when approval info
        // exists (4 becomes 5), then redraws the row; type 1 shows a message and removes the row
        // at mPosition from the last child click.
        if (type == 0){
            if (mCommentBean.commentApproveInfo != null) {
                mCommentBean.commentApproveInfo.isApproved = 1;
                mCommentBean.commentApproveInfo.approvedCount = (mCommentBean.commentApproveInfo.approvedCount + 1);
            }
            mMicroCommentAdapter.notifyItemChanged(position);
        }else if (type == 1){
            showMessage("该评论已被删除");
            mMicroCommentAdapter.remove(mPosition);

        }

    }

    @Override
    public void praiseFail(String message, int position) {
        showMessage(message);
    }

    /**
     * 获取老师姓名
     */
    private String getTeahcerName() {
        return mCourseBean.teacher != null ? mCourseBean.teacher.teacherName : null;
    }


    @Override
    public void onSendSuccess() {
        // After a post: clear the input, toast, reload page one, and post add on
        // EVENT_CHANGE_MICRO_COMMENT for other subscribers to that tag.
        mEtMessageInput.setText("");//清空输入框信息
        ArmsUtils.makeText(this, getString(R.string.label_comment_success));
        mPresenter.listComment(courseCode, true);
        EventBus.getDefault().post("add", "EVENT_CHANGE_MICRO_COMMENT");
    }


    @Override
    public void deleteSuccess(int position) {
        // Removes the deleted row and posts delete on the same tag that onSendSuccess uses for
        // add.
        mMicroCommentAdapter.remove(position);
        mMicroCommentAdapter.notifyItemChanged(position);
        EventBus.getDefault().post("delete", "EVENT_CHANGE_MICRO_COMMENT");
    }

    @Override
    public void onBackPressedSupport() {
        // Posts an empty string on EVENT_COMMENT_REFRESH before leaving; the slide transition runs
        // after the superclass handles back.
        EventBus.getDefault().post("", "EVENT_COMMENT_REFRESH");
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the detail request code that carry data are handled; the returned
        // comment replaces the adapter item at the returned position, which defaults to 0 if that
        // extra is missing.
        if (requestCode == 348 && data != null) {
            // 从详情过来的
            MicroCommentBean.ListBean mMicroComment = data.getParcelableExtra("CommentBean");
            mMicroCommentAdapter.setData(data.getIntExtra("position", 0), mMicroComment);
        }
    }
}
