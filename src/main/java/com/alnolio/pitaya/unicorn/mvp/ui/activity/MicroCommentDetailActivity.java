/*
 * Shows one micro course comment with its replies and lets the user like it, reply to it or to a
 * reply, and delete their own comment or reply. initData wires the top bar, list header, listeners
 * and delete sheet, fills the header from the routed comment bean, then asks the presenter for the
 * comment by targetId. Presenter callbacks update the header, the reply list and the reply count.
 * mReplyBean decides whether a sent message answers a reply or the comment itself, and
 * mIsRequesting blocks a second send until the presenter reports back. When the comment turns out
 * deleted, two EventBus events are posted and the page finishes; pressing back returns the latest
 * bean to the caller.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.ui.adapter.MicroSecondCommentAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerMicroCommentDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.MicroCommentDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCommentDetailPresenter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 功能：微课评论详情页，在这里处理点赞、回复、删除。
 * 评论被删除后通过 EventBus 通知评论列表刷新。
 */
@Route(path = "/course/MicroCommentDetailActivity")
public class MicroCommentDetailActivity extends MySupportActivity<MicroCommentDetailPresenter>
        implements MicroCommentDetailContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;

    @BindView(R.id.recyclerview_comment)
    RecyclerView mRecyclerView;

    /**
     * Read without a null check by initTopbar, initIntentData and the header like click, so it
     * must be set before initData runs; CommentDetailSuccess replaces it with the fetched copy.
     */
    @Autowired
    MicroCommentBean.ListBean mMicroListBean;
    /**
     * Used as the id for listComment, as the parent id when replying to the main comment, and as
     * the parent id given to the adapter.
     */
    @Autowired
    String targetId;

    /**
     * While true, finishLoadData switches the status view between content and error; each pull to
     * refresh sets it true again.
     */
    private boolean isFirstLoadData = true;
    private QMUIDialog mTipsDialog;
    private DialogPlus mDeleteDialog;

    /**
     * The header views below are found in initRecyclerview from the inflated header layout, not
     * bound by ButterKnife, so they stay null until that method runs.
     */
    private TextView mTotalCount;
    private TextView mUserName;
    private TextView mContent;
    private QMUIRadiusImageView mUserAvator;
    private TextView mPublishTime;
    private ImageView mPraiseIcon;
    private TextView mPraiseCount;
    /**
     * Created anew in each initIntentData call and used only to compare the current year with the
     * comment's year.
     */
    private Calendar mCalendar;
    /**
     * Position of the last tapped reply; the delete confirm action and the removal in
     * commentSuccess read it at that time, so a later tap changes which row they act on.
     */
    private int mPosition;
    private boolean mIsRequesting;// 处理重复点击回复的问题
    /**
     * Latest reply list from CommentDetailSuccess; finishLoadData hands it to the adapter.
     */
    private List<MicroCommentBean.ListBean> mCommentBeanList;
    @Inject
    MicroSecondCommentAdapter mAdapter;
    //不为空，则是评论的二级评论。
    MicroCommentBean.ListBean mReplyBean;
    /**
     * Extra key under which goBackData returns the current comment bean.
     */
    public static final String INTENT_BEAN = "CommentBean";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects the presenter and
        // adapter; initData relies on both being set here.
        DaggerMicroCommentDetailComponent //如找不到该类，请编译一下项目
                .builder()
                .appComponent(appComponent)
                .microCommentDetailModule(new MicroCommentDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_platform_comment_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initRecyclerview must run before initIntentData, because it finds the header views that
        // initIntentData fills.
        initTopbar();
        initRecyclerview();
        initListener();
        initDeleteDialog();
        initIntentData();
        refreshData();

    }

    private void initIntentData() {
        mCalendar = Calendar.getInstance();
        // The avatar loads only when the whole member, avatar and url chain is present; otherwise
        // the view is left as it is.
        if (mMicroListBean.memberInfo != null && mMicroListBean.memberInfo.avatar != null && mMicroListBean.memberInfo.avatar.url != null) {
            GlideArms.with(this)
                    .load(mMicroListBean.memberInfo.avatar.url)
                    .placeholder(R.mipmap.sr_default_avator)
                    .into(mUserAvator);
        }

        // A comment from the current year shows only month and day; one from any other year also
        // shows the year.
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(Long.valueOf(mMicroListBean.createTime), Calendar.YEAR)) {
            mPublishTime.setText(TimeUtils.getFormatTime(Long.valueOf(mMicroListBean.createTime), "MM-dd"));
        } else {
            mPublishTime.setText(TimeUtils.getFormatTime(Long.valueOf(mMicroListBean.createTime), "yyyy-MM-dd"));
        }
        // Name, content and like state are filled only when a member name exists. A zero count
        // leaves the count text unchanged, and the icon is only ever switched to the selected
        // state, which also holds when praiseSuccess calls this method again.
        if (mMicroListBean.memberInfo != null && mMicroListBean.memberInfo.memberName != null) {
            mUserName.setText(mMicroListBean.memberInfo.memberName);
            mContent.setText(mMicroListBean.content);
            if (mMicroListBean.commentApproveInfo != null && mMicroListBean.commentApproveInfo.approvedCount != 0)
                mPraiseCount.setText(mMicroListBean.commentApproveInfo.approvedCount + "");
            if (mMicroListBean.commentApproveInfo != null && mMicroListBean.commentApproveInfo.isApproved == 1) {
                mPraiseIcon.setImageResource(R.mipmap.w_dianzan_selected);
                mPraiseCount.setTextColor(ArmsUtils.getColor(this, R.color.color0054A7));
            }
        }
    }

    /**
     * Bottom sheet for deleting the main comment; its delete action passes position -1, which
     * deleteSuccess reads as the main comment being gone and so finishes the page.
     */
    public void initDeleteDialog() {
        mDeleteDialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.dialog_delete))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setInAnimation(R.anim.enter_anim_bottom)
                .setOutAnimation(R.anim.down_out)
                .create();

        ViewGroup holderView = (ViewGroup) mDeleteDialog.getHolderView();
        holderView.findViewById(R.id.tv_delete).setOnClickListener(view -> {
            mPresenter.disableByIds(new String[]{mMicroListBean.commentId}, -1);
            mDeleteDialog.dismiss();
        });
        holderView.findViewById(R.id.tv_cancel).setOnClickListener(view -> mDeleteDialog.dismiss());
    }

    /**
     * The main comment lives in a header view; setHeaderAndEmpty(true) keeps it visible when there
     * are no replies, and load more is off because all replies arrive in one response.
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //添加head
        View view = LayoutInflater.from(this).inflate(R.layout.layout_head_comment_detail, null);
        mUserAvator = view.findViewById(R.id.iv_user_cover);
        mUserName = view.findViewById(R.id.tv_user_name);
        mPublishTime = view.findViewById(R.id.tv_publish_time);
        mContent = view.findViewById(R.id.tv_content);
        mPraiseIcon = view.findViewById(R.id.iv_praise_icon);
        mPraiseCount = view.findViewById(R.id.tv_praise_count);
        mTotalCount = view.findViewById(R.id.tv_total_count);
        view.findViewById(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Liking is one way: an already liked comment only shows a toast, otherwise an
                // "APPROVE" request is sent with position 0.
                if (mMicroListBean.commentApproveInfo != null && mMicroListBean.commentApproveInfo.isApproved == 1)
                    ArmsUtils.makeText(MicroCommentDetailActivity.this, getString(R.string.toast_praised));
                else
                    mPresenter.parise(mMicroListBean.commentId, "APPROVE", 0);
            }
        });
        view.findViewById(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header clears any chosen reply target, so the next send goes to the
                // main comment.
                resetCommentStatus();
            }
        });
        mAdapter.setEnableLoadMore(false);
        mAdapter.addHeaderView(view);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setParentId(targetId);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void resetCommentStatus() {
        mEtMessageInput.setText("");
        mEtMessageInput.setHint(getString(R.string.label_comment_hint));
        mReplyBean = null;
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        // The delete menu button appears only when isSelf is 1; its click hides the keyboard first
        // and does nothing while the sheet is already showing.
        if (mMicroListBean.isSelf == 1)
            mTopBar.addRightImageButton(R.mipmap.icon_dot_black, R.id.topbar_right_button)
                    .setOnClickListener(view -> {
                        if (mDeleteDialog != null && !mDeleteDialog.isShowing()) {
                            KeyboardUtil.hideKeyboard(mEtMessageInput);
                            mDeleteDialog.show();
                        }
                    });
        mTopBar.setTitle("");
    }

    public void refreshData() {
        mPresenter.listComment(targetId);
    }

    @OnClick(R.id.tv_send)
    public void sendComment() {
        // Empty input after trimming only shows a hint. When StringUtils.isValid rejects the text,
        // the too-long toast is shown. Otherwise mIsRequesting blocks repeat sends until
        // commentSuccess or commentFail clears it; with a reply target the message goes to that
        // reply's commentId with true, else to targetId with false.
        String s = mEtMessageInput.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            showMessage(getString(R.string.hint_input_message));
            return;
        }
        if (StringUtils.isValid(s)) {
            if (!mIsRequesting) {
                mIsRequesting = true;
                if (mReplyBean != null) mPresenter.review(mReplyBean.commentId, s, true);
                else mPresenter.review(targetId, s, false);
            }
        } else showMessage(getString(R.string.toast_input_string_too_long));
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting the flag first lets the result of this refresh update the status view.
                isFirstLoadData = true;
                refreshData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A reply by the current user opens the delete confirm; any other reply becomes
                // the reply target, the hint shows "回复" plus that member's name, and the keyboard
                // opens.
                mPosition = position;
                if (mAdapter.getItem(position).isSelf == 1) {
                    KeyboardUtil.hideKeyboard(mEtMessageInput);
                    showDeleteTipsDialog();
                } else {
                    mReplyBean = (MicroCommentBean.ListBean) adapter.getData().get(position);
                    mEtMessageInput.setHint("回复" + mAdapter.getItem(mPosition).memberInfo.memberName);
                    KeyboardUtil.showKeyboard(mEtMessageInput);
                }
            }
        });
    }

    private void showDeleteTipsDialog() {
        // The confirm dialog is built once and reused; its confirm action deletes the reply at
        // mPosition as read at click time.
        if (mTipsDialog == null)
            mTipsDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_right_to_delete_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm, (dialog, index) -> {
                        mPresenter.disableByIds(new String[]{mAdapter.getItem(mPosition).commentId}, mPosition);
                        dialog.dismiss();
                    })
                    .create();
        mTipsDialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        // goBackData already calls finish before the base back handling runs.
        goBackData();
        super.onBackPressedSupport();
    }

    /**
     * 跳转回avtivity的时候，把最新数据告诉它
     */
    private void goBackData() {
        // The launching intent carries the possibly refreshed bean, including any new like state,
        // back with result code 348.
        Intent intent = getIntent();
        intent.putExtra(INTENT_BEAN, mMicroListBean);
        setResult(348, intent);
        finish();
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
    public void CommentDetailSuccess(MicroCommentBean data) {
        // State 0 means the comment is valid and 1 means it was deleted; other states change
        // nothing. The count text comes from the list size, so 3 replies give "以下共3条回复".
        if (data.state == 0) {//有效
            if (data != null && data.list != null && data.list.size() > 0) { //获取成功
                mMicroListBean = data.list.get(0);
                mTotalCount.setText("以下共" + mMicroListBean.subCommentList.size() + "条回复");

                mCommentBeanList = mMicroListBean.subCommentList;
                mAdapter.setNewData(mMicroListBean.subCommentList);
                finishLoadData(true, false);
            }
        } else if (data.state == 1) {// 已删除
            showMessage("该评论已被删除");
            finishAndRefreshActivity();
        }
    }

    @Override
    public void CommentDetailFail(String message, int errorCode) {
        showMessage(message);
        finishLoadData(true, true);
    }

    @Override
    public void praiseSuccess(int position, int data) {
        // Result 0 marks the comment liked and adds one to the count, for example 4 becomes 5,
        // then initIntentData redraws the whole header; result 1 means the comment was deleted.
        if (data == 0) {
            if (mMicroListBean != null && mMicroListBean.commentApproveInfo != null) {
                mMicroListBean.commentApproveInfo.isApproved = 1;
                mMicroListBean.commentApproveInfo.approvedCount = mMicroListBean.commentApproveInfo.approvedCount + 1;
                initIntentData();
            }
        } else if (data == 1) {
            showMessage("该评论已被删除");
            finishAndRefreshActivity();
        }
    }

    @Override
    public void commentSuccess(int state, boolean isMicroCommentDetailList) {
        // The send guard and the input are reset on every outcome, before the state is checked.
        mIsRequesting = false;//重置点击回复时候的重复点击标记
        resetCommentStatus();
        if (state == 0) {//回复成功
            refreshData();
            KeyboardUtil.hideKeyboard(mEtMessageInput);
        } else if (state == 1) {//该评论/回复已被删除
            showMessage("该评论已被删除");
            // When the deleted target was a reply, only the row at mPosition is removed and the
            // count recomputed, so 5 replies become 4.
            if (isMicroCommentDetailList) {//回复被删除的时候，只需从列表移除该条，不需刷新
                mAdapter.remove(mPosition);
                mTotalCount.setText("以下共" + mAdapter.getData().size() + "条回复");
            } else {
                finishAndRefreshActivity();//当该回复的父评论被删除
            }
        }
    }

    @Override
    public void deleteSuccess(int position) {
        // -1 comes from the main comment's delete sheet; any other value is the tapped reply's
        // row.
        if (position == -1) {
            finishAndRefreshActivity();
        } else {
            mAdapter.remove(position);
            mTotalCount.setText("以下共" + mAdapter.getData().size() + "条回复");
        }
    }

    @Override
    public void deleteFail(String message) {
        ArmsUtils.makeText(this, getString(R.string.toast_comment_delete_fail));
    }

    @Override
    public void praiseFail(String message, int position) {
        ArmsUtils.makeText(this, message);
        // Clearing the flag lets the user try again.
        mIsRequesting = false;
    }

    @Override
    public void commentFail(String message, int state) {
        ArmsUtils.makeText(this, message);
        mIsRequesting = false;
    }

    private void finishAndRefreshActivity() {
        // Posts "delete" under one tag and true under a refresh tag, then finishes without the
        // result that goBackData sets.
        EventBus.getDefault().post("delete", "EVENT_CHANGE_MICRO_COMMENT");
        EventBus.getDefault().post(true, "study/CommentFragment/refresh");
        finish();
    }

    /**
     * The status view changes only while isFirstLoadData is true. Both callers here pass isRefresh
     * true, which resets the list and the no-more-data state. The load-more branch treats fewer
     * than 20 items as the end: 12 items stop further loading, 20 allow it, and the items are
     * appended either way.
     */
    private void finishLoadData(boolean isRefresh, boolean isFailed) {
        if (isFirstLoadData) {
            if (isFailed) {
                mStatusView.showError();
            } else {
                mStatusView.showContent();
            }
        }
        if (isRefresh) {//"下拉刷新成功/失败"
            if (!isFailed) {
                mAdapter.setNewData(mCommentBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {//"加载更多成功/失败"
            if (!isFailed) {
                if (mCommentBeanList.isEmpty() || mCommentBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(mCommentBeanList);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
