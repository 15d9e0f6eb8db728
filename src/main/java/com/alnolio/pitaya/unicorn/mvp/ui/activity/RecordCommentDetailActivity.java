/*
 * Shows one course comment as a header above a pull-to-refresh list of its replies, and lets the
 * user like it, reply to it or to a reply, and delete their own comments. initData sets everything
 * up in a fixed order, fills the header from the comment passed in, then asks the presenter for
 * the replies. The presenter answers through the success and fail callbacks, which update the
 * list, the reply count and the header. When a result says the comment is gone, the screen posts a
 * refresh event and closes. mCommentBean is shared state: its reply count and like state change
 * here and are posted back over EventBus on back.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentDetailAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordCommentDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordCommentDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCommentDetailPresenter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 平台正版课正文下的学习记录中的评论
 */
@Route(path = "/study/RecordCommentDetailActivity")
public class RecordCommentDetailActivity extends MySupportActivity<RecordCommentDetailPresenter> implements RecordCommentDetailContract.View {


    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.rl_course_review)
    LinearLayout mReplyLayout;

    @Autowired
    CourseIntroResponse.CommentBean mCommentBean;
    @Autowired
    CourseBean mCourseBean;

    /**
     * While true, finishLoadData switches the status view to content or error; the refresh
     * listener sets it true again before each reload.
     */
    private boolean isFirstLoadData = true;
    private DialogPlus mDeleteDialog;
    private QMUIDialog mTipsDialog;
    /**
     * Adapter position of the reply tapped last. The delete-confirm dialog reads it, and so does
     * commentSuccess when the reply it targeted turns out to be deleted.
     */
    private int mPosition;
    //用户真实姓名
    private TextView mUserName, mPublishTime, mContent, mPraiseCount, mTotalCount;
    //用户头像，评分（暂不要）,点赞图标
    private ImageView mPraiseIcon;
    private QMUIRadiusImageView mUserAvator;
    private RatingBar mRatingBar;
    private Calendar mCalendar;
    private CommentDetailBean mCommentDetailBean;
    /**
     * Replies from the latest detail response, which finishLoadData hands to the adapter.
     */
    private List<CourseIntroResponse.CommentBean> mCommentBeanList;
    /**
     * Set when a comment is sent and cleared by commentSuccess or commentFail, so send taps in
     * between do nothing.
     */
    private boolean mIsRequesting;

    @Inject
    RecordCommentDetailAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecordCommentDetailComponent
                .builder()
                .appComponent(appComponent)
                .recordCommentDetailModule(new RecordCommentDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Fills the header views from mCommentBean. It must run after initRecyclerview, which creates
     * those views, and praiseSuccess runs it again to redraw the like state.
     */
    private void initIntentData() {
        mCalendar = Calendar.getInstance();
        if (mCommentBean.userAvatar != null) {
            GlideArms.with(this)
                    .load(mCommentBean.userAvatar)
                    .placeholder(R.mipmap.sr_default_avator)
                    .into(mUserAvator);
        }
        mUserName.setText(StringUtils.null2EmptyStr(mCommentBean.getNickname()));
        mContent.setText(StringUtils.null2EmptyStr(mCommentBean.content));
        // A count of zero leaves the text as it is in the layout instead of showing 0.
        if (mCommentBean.approvalCount != 0) {
            mPraiseCount.setText(String.valueOf(mCommentBean.approvalCount));
        }
        // Any non-zero isApproval is drawn as liked, but the like click treats only 1 as already
        // liked.
        if (mCommentBean.isApproval != 0) {
            mPraiseIcon.setImageResource(R.mipmap.sr_praise_b);
            mPraiseCount.setTextColor(ArmsUtils.getColor(this, R.color.Color58B8A1));
        } else {
            mPraiseCount.setTextColor(ArmsUtils.getColor(this, R.color.color999999));
            mPraiseIcon.setImageResource(R.mipmap.sr_praise_g);
        }
        // A comment from the current year shows only month and day; one from any other year shows
        // the full date.
        if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(mCommentBean.createTime, Calendar.YEAR)) {
            mPublishTime.setText(TimeUtils.getFormatTime(mCommentBean.createTime, "MM-dd"));
        } else {
            mPublishTime.setText(TimeUtils.getFormatTime(mCommentBean.createTime, "yyyy-MM-dd"));
        }
    }

    /**
     * Builds, once, the bottom sheet for deleting the top-level comment. Its delete button passes
     * position -1, which deleteSuccess reads as the parent comment and answers by closing the
     * screen.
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
        ViewGroup view = (ViewGroup) mDeleteDialog.getHolderView();

        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            mPresenter.deleteComment(mCommentBean.id, -1);
            mDeleteDialog.dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mDeleteDialog.dismiss();
        });
    }

    /**
     * Confirms deleting the reply at mPosition. The dialog is built on first use and reused, and
     * neither back nor an outside tap closes it.
     */
    private void showDeleteTipsDialog() {
        if (mTipsDialog == null) {
            mTipsDialog = new QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_right_to_delete_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel,
                            (dialog, index) -> {
                                dialog.dismiss();
                            })
                    .addAction(R.string.public_comfirm,
                            (dialog, index) -> {
                                // mPosition is read when confirm is pressed, not when the dialog
                                // was built, so the newest tapped row is deleted; the position is
                                // passed on so deleteSuccess can remove that row.
                                mPresenter.deleteComment(mAdapter.getData().get(mPosition).id, mPosition);
                                dialog.dismiss();
                            }).create();

        }
        mTipsDialog.show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecyclerview must come before initIntentData, because it creates the header views
        // that initIntentData fills. initListener also needs mAdapter, which
        // setupActivityComponent injects.
        initTopbar();
        initRecyclerview();
        initListener();
        initViews();
        initDeleteDialog();
        initIntentData();
        refreshData();
    }

    // 如果未登录，隐藏评论框
    private void initViews() {
        boolean alreadyLogin = CurUserInfoCache.isAlreadyLogin();
        if (!alreadyLogin) {
            mReplyLayout.setVisibility(View.GONE);
        }
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        // The more button, and with it deleting the top-level comment, is added only when the
        // comment's identityId equals the current user's.
        if (mCommentBean.identityId.equals(CurUserInfoCache.identityId)) {
            mTopBar.addRightImageButton(R.mipmap.icon_dot_black, R.id.topbar_right_button).setOnClickListener(v -> {
                // The checks stop a second tap from reopening a sheet that is already showing; the
                // keyboard is closed before the sheet opens.
                if (null != mDeleteDialog && !mDeleteDialog.isShowing()) {
                    KeyboardUtil.hideKeyboard(mEtMessageInput);
                    mDeleteDialog.show();
                }
            });
        }
        mTopBar.setTitle("");
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The header is inflated with no parent. Its views are kept in fields so initIntentData
        // and the callbacks can update them later.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_head_comment_detail, null);
        mUserAvator = view.findViewById(R.id.iv_user_cover);
        mUserName = view.findViewById(R.id.tv_user_name);
        mPublishTime = view.findViewById(R.id.tv_publish_time);
        mRatingBar = view.findViewById(R.id.rb_score);
        mContent = view.findViewById(R.id.tv_content);
        mPraiseIcon = view.findViewById(R.id.iv_praise_icon);
        mPraiseCount = view.findViewById(R.id.tv_praise_count);
        mTotalCount = view.findViewById(R.id.tv_total_count);
        view.findViewById(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Liking works only once: tapping a comment that is already liked shows a toast
                // and sends nothing.
                if (mCommentBean.isApproval == 1) {
                    ArmsUtils.makeText(RecordCommentDetailActivity.this, getString(R.string.toast_praised));
                } else {
                    // The like goes through the same presenter review call used for comments, with
                    // 1 as the fifth argument where sendComment passes 0. praiseSuccess or
                    // praiseFail handles the answer.
                    mPresenter.review("COURSE", mCommentBean.id, null, null, 1, 0, false, false);
                }
            }
        });
        view.findViewById(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the header clears the input and any reply target, so the next send goes
                // to the top-level comment.
                resetCommentStatus();
            }
        });
        // Load-more is off because all replies come in one response. setHeaderAndEmpty(true) keeps
        // the header on screen when there are no replies.
        mAdapter.setEnableLoadMore(false);
        mAdapter.addHeaderView(view);
        mAdapter.setHeaderAndEmpty(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset so that a pull refresh may switch the status view again.
                isFirstLoadData = true;
                refreshData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored first because the delete dialog and commentSuccess read it later.
                mPosition = position;
                // Tapping another user's reply makes it the reply target and opens the keyboard;
                // tapping one of your own replies offers to delete it instead.
                if (! CurUserInfoCache.identityId.equals(mAdapter.getItem(position).identityId)) {
                    mReplyBean = (CourseIntroResponse.CommentBean)adapter.getData().get(position);
                    mEtMessageInput.setHint("回复" + mAdapter.getItem(position).getNickname());
                    KeyboardUtil.showKeyboard(mEtMessageInput);
                } else {
                    showDeleteTipsDialog();
                }
            }
        });
    }

    public void refreshData() {
        // Reloads the comment and its replies; the answer arrives in CommentDetailSuccess or
        // CommentDetailFail.
        mPresenter.getAllComment(mCommentBean.id,false);
    }

    @OnClick(R.id.btn_sendcomment)
    public void sendComment() {
        String content = mEtMessageInput.getText().toString().trim();
        // Empty trimmed text shows an input hint. Text that StringUtils.isValid rejects shows the
        // toast_input_string_too_long message instead.
        if (TextUtils.isEmpty(content)) {
            showMessage(getString(R.string.hint_input_message));
            return;
        }
        if (StringUtils.isValid(content)) {
            // Nothing is sent while an earlier send is still waiting for an answer. With
            // mReplyBean set, the send targets that reply and the last flag is true; otherwise it
            // targets the top-level comment with false.
            if (!mIsRequesting) {
                mIsRequesting = true;
                if (mReplyBean != null) {
                    mPresenter.review("COURSE", mReplyBean.id, content, null, 0, 0, false, true);
                } else {
                    mPresenter.review("COURSE", mCommentBean.id, content, null, 0, 0, false, false);
                }
            }
        } else {
            showMessage(getString(R.string.toast_input_string_too_long));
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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_platform_comment_detail;
    }

    @Override
    protected boolean isHuaWeiMode() {
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        // The comment, carrying any changes to its like state or reply count, is posted before
        // leaving so the listening list can update that row. The slide animation is set right
        // after super handles back.
        EventBus.getDefault().post(mCommentBean, "study/RecordCommentFragment/position/data/refresh");
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * success true marks a refresh result and false a load-more page; hasError marks a failed
     * request. Only a refresh replaces the adapter data. A page with fewer than 20 items ends
     * paging: 12 items calls finishLoadMoreWithNoMoreData, while exactly 20 allows more.
     */
    private void finishLoadData(boolean success, boolean hasError) {
        if (isFirstLoadData) {
            if (hasError) {
                mStatusView.showError();
            } else {
                mStatusView.showContent();
            }
        }
        if (success) {
            if (!hasError) {
                mAdapter.setNewData(mCommentBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!hasError) {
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

    @Override
    public void commentSuccess(int result, boolean isCommentInCommentList) {
        // The send lock and the input are reset for both results before branching.
        mIsRequesting = false;
        resetCommentStatus();
        if (result == 0) {
            // 成功
            mPresenter.getAllComment(mCommentBean.id,false);
            KeyboardUtil.hideKeyboard(mEtMessageInput);
        } else if (result == 1) {
            // 嵌套文档已删除
            showMessage("该评论已被删除");
            // 如果该评论在评论列表，删除该评论
            if (isCommentInCommentList) {
                // mPosition still points at the reply that was the reply target, so that row is
                // removed; if 7 rows remain, the text reads 以下共7条回复.
                mAdapter.remove(mPosition);
                mTotalCount.setText("以下共" + mAdapter.getData().size() + "条回复");
            }else {
                // 不在列表跳转过来，返回后父界面刷新该项
                finishAndRefreshActivity();
            }
        }
    }

    CourseIntroResponse.CommentBean mReplyBean;

    private void resetCommentStatus() {
        mEtMessageInput.setText("");
        mEtMessageInput.setHint(getString(R.string.label_comment_hint));
        mReplyBean = null;
    }

    @Override
    public void CommentDetailSuccess(CommentDetailBean commentDetailBean) {
        // State 0 carries the reply list. State 1 means the comment was deleted, so the screen
        // closes. Any other state changes nothing.
        if (commentDetailBean.state == 0) {
            mCommentDetailBean = commentDetailBean;
            mCommentBeanList = mCommentDetailBean.replyList;
            //评论页面总条数更新
            mTotalCount.setText("以下共" + mCommentBeanList.size() + "条回复");
            //更新评论条数
            mCommentBean.replyCount = mCommentBeanList.size();
            // Passed as a refresh, so the list is replaced rather than appended to.
            finishLoadData(true, false);
        } else if (commentDetailBean.state == 1) {
            showMessage("该评论已被删除");
            finishAndRefreshActivity();
        }
    }

    @Override
    public void CommentDetailFail(String msg, int code) {
        showMessage(msg);
        // Treated as a failed refresh: the pull indicator stops with failure, and the error view
        // shows while isFirstLoadData is true.
        finishLoadData(true, true);
    }

    @Override
    public void praiseSuccess(int result) {
        if (result == 0) {
            // Like state is updated locally and the header is redrawn without a reload; for
            // example, a count of 4 becomes 5 and the icon switches to the liked image.
            mCommentBean.isApproval = 1;
            mCommentBean.approvalCount++;
            initIntentData();
            showMessage("点赞成功");
        } else if (result == 1) {
            showMessage("该评论已被删除");
            finishAndRefreshActivity();
        }
    }

    @Override
    public void praiseFail(String msg, int code) {
        showMessage(msg);
    }

    @Override
    public void commentFail(String msg, int code) {
        mIsRequesting = false;
        showMessage(msg);
    }

    /**
     * Posts a refresh to the comment list, on a different topic from the one onBackPressedSupport
     * uses, and then finishes. It runs whenever the comment is found deleted or the parent comment
     * was deleted here.
     */
    private void finishAndRefreshActivity() {
        EventBus.getDefault().post(true, "study/CommentFragment/refresh");
        finish();
    }

    @Override
    public void deleteSuccess(int position) {
        // -1 comes from the top-level delete sheet. Any other value is the adapter position passed
        // by showDeleteTipsDialog, so only that row and the counts change.
        if (position == -1) {
            //删除父评论
            finishAndRefreshActivity();
        } else {
            //删除回复评论
            mAdapter.remove(position);
            mTotalCount.setText("以下共" + mAdapter.getData().size() + "条回复");
            mCommentBean.replyCount = mAdapter.getData().size();
        }
    }

    @Override
    public void deleteFail(String msg) {
        showMessage(msg);
    }
}
