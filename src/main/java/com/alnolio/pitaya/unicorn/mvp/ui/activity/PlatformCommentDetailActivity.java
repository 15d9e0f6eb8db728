/*
 * Shows one course comment in a list header above its replies, and lets the user like it, reply to
 * it or to a reply, and delete it or their own replies. initData runs in a set order: the top bar,
 * the list and its header, the listeners, the bottom delete dialog, then header content, then the
 * first request. Each network action goes through mPresenter and returns through the Contract.View
 * callbacks, which update the header, the adapter and the refresh layout. mCommentBean is shared
 * state: like, reply-count and deletion results are written into it, and on back press it is
 * posted on EventBus.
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
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentDetailAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformCommentDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentDetailPresenter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * initTopbar and initIntentData read mCommentBean without a null check, so the routed extras must
 * be injected before initData runs.
 */
@Route(path = "/study/PlatformCommentDetailActivity")
public class PlatformCommentDetailActivity extends
        MySupportActivity<PlatformCommentDetailPresenter> implements PlatformCommentDetailContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    /**
     * A pull resets isFirstLoadData and reloads the replies; finishLoadData later closes the
     * refresh or load-more state with success or failure.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * finishLoadData switches this to content or error only while isFirstLoadData is true.
     */
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Serves both a reply to the top comment and a reply to a reply. sendComment trims it, shows
     * hint_input_message when it is empty, and shows toast_input_string_too_long when
     * StringUtils.isValid rejects it. resetCommentStatus clears its text, its hint and the reply
     * target.
     */
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.recyclerview_comment)
    RecyclerView mRecyclerView;

    /**
     * These header views are created in initRecyclerview, so initRecyclerview must run before
     * initIntentData fills them. mTotalCount shows the server's commentCount after a load, or the
     * adapter's size after a local removal. mReplyBean is the reply being answered: it is set when
     * another member's reply is tapped, its memberId and id are passed to addComment with reply
     * true, and it is cleared by resetCommentStatus, after which a send targets the top comment
     * with nulls and reply false.
     */
    private TextView mUserName,mPublishTime,
            mContent,mPraiseCount,mTotalCount;PlatformCourseCommentResponse.CommentBean mReplyBean;
    /**
     * mCalendar is used only for the year: a createTime in the current year shows as MM-dd, any
     * other as yyyy-MM-dd. isFirstLoadData is set true on each pull. mIsRequesting stops a second
     * send until onAddCommentSuccess or onAddCommentFail clears it. On success with state 0, the
     * replies reload with refresh true and the keyboard hides. With state 1 and reply true, the
     * row at mPosition is removed; with reply false, the screen closes.
     */
    private Calendar mCalendar;private RatingBar mRatingBar;@Autowired
    PlatformCourseCommentResponse.CommentBean mCommentBean;private boolean isFirstLoadData = true,mIsRequesting;@Inject
    PlatformCommentDetailAdapter mAdapter;
    /**
     * Replies from the last state-0 response. On the refresh path finishLoadData replaces the
     * adapter data with them. On the other path it appends them and ends load-more when fewer than
     * 20 arrive: 12 items ends it, 20 leaves it open, and an empty list ends it too.
     */
    private List<PlatformCourseCommentResponse.CommentBean> mCommentBeanList;
    /**
     * mTipsDialog is built on first use, then reused; its confirm action deletes the reply at
     * mPosition and passes that position, so deleteSuccess removes that row, updates the count
     * label and decrements mCommentBean.commentCount. mCourseId goes with every addComment.
     * mPosition is the last tapped reply row.
     */
    private QMUIDialog mTipsDialog;@Autowired
    String mCourseId;private int mPosition;
    /**
     * Bottom sheet for deleting the top comment; the only button that opens it exists when the
     * comment belongs to the current member. Its delete action passes position -1, which
     * deleteSuccess treats as the whole comment, posting true on EventBus and finishing.
     */
    private DialogPlus mDeleteDialog;
    /**
     * initIntentData picks the filled or grey icon from mCommentBean.like. A header tap calls
     * praise; praiseSuccess with state 0 sets like, increments likeNumber and redraws the whole
     * header. The count is shown only when likeNumber is non-zero.
     */
    private ImageView mPraiseIcon;
    /**
     * Only commentCount is read from it. A list response with state 1 means the comment is gone: a
     * message is shown and the screen closes through finishAndRefreshActivity.
     */
    private PlatformCourseCommentResponse mCommentResponse;
    /**
     * setupActivityComponent makes Dagger supply mPresenter and mAdapter, so both exist before
     * initData uses them. The reply-delete dialog cannot be dismissed by touching outside or by
     * back, so the user must choose cancel or confirm.
     */
    private QMUIRadiusImageView mUserAvator;@Override public void setupActivityComponent(@NonNull AppComponent appComponent) {DaggerPlatformCommentDetailComponent.builder().appComponent(appComponent).platformCommentDetailModule(new PlatformCommentDetailModule(this)).build().inject(this);}private void showDeleteTipsDialog() {if (mTipsDialog == null) {mTipsDialog = new QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.user_exit_login_title).setMessage(R.string.study_right_to_delete_content).setCanceledOnTouchOutside(false).setCancelable(false).addAction(R.string.public_cancel, (dialog, index) -> {dialog.dismiss();}).addAction(R.string.public_comfirm, (dialog, index) -> {mPresenter.deleteComment(mAdapter.getData().get(mPosition).id, mPosition);dialog.dismiss();}).create();}mTipsDialog.show();}
    /*** 加载界面初始化数据*/
    private void initIntentData() {mCalendar = Calendar.getInstance();if (mCommentBean.memberAvatar != null) {GlideArms.with(this).load(mCommentBean.memberAvatar.url).placeholder(R.mipmap.sr_default_avator).into(mUserAvator);}mUserName.setText(StringUtils.null2EmptyStr(mCommentBean.memberName));mContent.setText(StringUtils.null2EmptyStr(mCommentBean.content));if (mCommentBean.likeNumber != 0) {mPraiseCount.setText(String.valueOf(mCommentBean.likeNumber));}if (mCommentBean.like) {mPraiseIcon.setImageResource(R.mipmap.sr_praise_b);mPraiseCount.setTextColor(ArmsUtils.getColor(this, R.color.Color58B8A1));} else {mPraiseCount.setTextColor(ArmsUtils.getColor(this, R.color.color999999));mPraiseIcon.setImageResource(R.mipmap.sr_praise_g);}mRatingBar.setRating(mCommentBean.star);if (mCalendar.get(Calendar.YEAR) == TimeUtils.getFormatField(Long.valueOf(mCommentBean.createTime),Calendar.YEAR)) {mPublishTime.setText(TimeUtils.getFormatTimeMilli(Long.valueOf(mCommentBean.createTime), "MM-dd"));} else {mPublishTime.setText(TimeUtils.getFormatTimeMilli(Long.valueOf(mCommentBean.createTime), "yyyy-MM-dd"));}}@Override public void initData(@Nullable Bundle savedInstanceState) {initTopbar();initRecyclerview();initListener();initDeleteDialog();initIntentData();refreshData(true);}
    /*** 初始化顶部TopBar，动态创建评论右侧按钮*/
    private void initTopbar() {mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());if (mCommentBean.memberId.equals(UnicornCurUserInfoCache.memberId)) {mTopBar.addRightImageButton(R.mipmap.icon_dot_black, R.id.topbar_right_button).setOnClickListener(v -> {if (mDeleteDialog != null && !this.mDeleteDialog.isShowing()) {KeyboardUtil.hideKeyboard(mEtMessageInput);mDeleteDialog.show();}});}mTopBar.setTitle("");}
    /*** 初始化右上角删除评论动态Dialog弹窗*/
    public void initDeleteDialog() {mDeleteDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_delete)).setContentBackgroundResource(R.color.transparent).setOverlayBackgroundResource(R.color.color80000000).setCancelable(true).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.BOTTOM).setInAnimation(R.anim.enter_anim_bottom).setOutAnimation(R.anim.down_out).create();final ViewGroup dialogViewGroup = (ViewGroup) mDeleteDialog.getHolderView();dialogViewGroup.findViewById(R.id.tv_delete).setOnClickListener(v -> {mPresenter.deleteComment(mCommentBean.id, -1);mDeleteDialog.dismiss();});dialogViewGroup.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDeleteDialog.dismiss());}
    /*** 初始化评论RecyclerView及头部View*/
    private void initRecyclerview() {final LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);mRecyclerView.setLayoutManager(manager);View headerView = LayoutInflater.from(this).inflate(R.layout.layout_head_comment_detail,null);mUserAvator = headerView.findViewById(R.id.iv_user_cover);mUserName = headerView.findViewById(R.id.tv_user_name);mPublishTime =  headerView.findViewById(R.id.tv_publish_time);mRatingBar = headerView.findViewById(R.id.rb_score);mContent = headerView.findViewById(R.id.tv_content);mPraiseIcon = headerView.findViewById(R.id.iv_praise_icon);mPraiseCount =  headerView.findViewById(R.id.tv_praise_count);mTotalCount =  headerView.findViewById(R.id.tv_total_count);headerView.findViewById(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {mPresenter.praise(mCommentBean.id, 0);}});headerView.findViewById(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {resetCommentStatus();}});
       //此界面无需加载更多
       mAdapter.setEnableLoadMore(false);mAdapter.addHeaderView(headerView);mAdapter.setHeaderAndEmpty(true);mRecyclerView.setAdapter(mAdapter);}
    /*** 初始化评论界面监听,刷新、列表项点击等*/
    private void initListener() {mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {isFirstLoadData = true;refreshData(true);});mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {mPosition = position;if (!UnicornCurUserInfoCache.memberId.equals(mAdapter.getItem(position).memberId)) {/*回复的人不是自己*/mReplyBean = (PlatformCourseCommentResponse.CommentBean) adapter.getData().get(position);mEtMessageInput.setHint("回复" + mAdapter.getItem(position).memberName);KeyboardUtil.showKeyboard(mEtMessageInput);} else {//弹出删除评论窗口
                   // Tapping one's own reply opens the delete confirmation instead of starting a
                   // reply. The check calls equals on UnicornCurUserInfoCache.memberId, so that
                   // value must be set before any reply is tapped.
                   showDeleteTipsDialog();}}});}
    /*** 刷新数据*/
    public void refreshData(Boolean refresh) {mPresenter.listCommentDetail(mCommentBean.id, refresh);}
    /*** 发布评论*/
    @OnClick(value = R.id.tv_send) public void sendComment() {String contentStr = mEtMessageInput.getText().toString().trim();if (TextUtils.isEmpty(contentStr)) {showMessage(getString(R.string.hint_input_message));return;}if (StringUtils.isValid(contentStr)) {if (!mIsRequesting) {mIsRequesting = true;if (mReplyBean != null) {mPresenter.addComment(mCourseId, mCommentBean.id, contentStr, mReplyBean.memberId, mReplyBean.id,true);} else {mPresenter.addComment(mCourseId, mCommentBean.id, contentStr,null, null,false);}}} else {showMessage(getString(R.string.toast_input_string_too_long));}}@Override public void showLoading() {showLoadingDialog();}@Override public void hideLoading() {hideLoadingDialog();}@Override public void showMessage(@NonNull String message) {ToastUtil.showShort(getApplicationContext(), message);}@Override public void launchActivity(@NonNull Intent intent) {}@Override public void killMyself() {}@Override public void onBackPressedSupport() {EventBus.getDefault().post(mCommentBean, "study/PlatformCommentFragment/position/data/refresh");super.onBackPressedSupport();overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);}@Override public int initView(@Nullable Bundle savedInstanceState) {return R.layout.activity_platform_comment_detail;}@Override public void onListSuccess(boolean loadData,PlatformCourseCommentResponse commentResponse) {if (commentResponse.state == 0) {mCommentResponse = commentResponse;mCommentBeanList = commentResponse.list;mTotalCount.setText("以下共" + mCommentResponse.commentCount + "条回复");mCommentBean.commentCount = mCommentResponse.commentCount;finishLoadData(loadData, false);} else if (commentResponse.state == 1) {showMessage("该评论已被删除");finishAndRefreshActivity();}}private void finishLoadData(boolean loadData, boolean error) {if (isFirstLoadData) {if (error) {mStatusView.showError();} else {mStatusView.showContent();}}if (loadData) {if (!error) {mAdapter.setNewData(mCommentBeanList);mSmartRefreshLayout.finishRefresh(true);mSmartRefreshLayout.setNoMoreData(false);} else {mSmartRefreshLayout.finishRefresh(false);}} else {if (!error) {if (!mCommentBeanList.isEmpty()) {if (mCommentBeanList.size() < 20) {mSmartRefreshLayout.finishLoadMoreWithNoMoreData();} else {mSmartRefreshLayout.finishLoadMore(true);}} else {mSmartRefreshLayout.finishLoadMoreWithNoMoreData();}mAdapter.addData(mCommentBeanList);} else {mSmartRefreshLayout.finishLoadMore(false);}}}@Override public void onListFail(boolean loadData, String msg, int errorCode) {showMessage(msg);finishLoadData(loadData, true);}@Override public void praiseSuccess(int praiseType, int praiseState) {if (praiseState == 0) {mCommentBean.like = true;mCommentBean.likeNumber++;initIntentData();showMessage("点赞成功");} else if (praiseState == 1) {showMessage("该评论已被删除");finishAndRefreshActivity();}}@Override public void onAddCommentFail(String msg, int errorCode) {mIsRequesting = false;showMessage(msg);}@Override public void praiseFail(String msg, int errorCode) {showMessage(msg);}@Override public void onAddCommentSuccess(int state, boolean reply) {mIsRequesting = false;resetCommentStatus();if (state == 1) {showMessage("该评论已被删除");if (reply) {mAdapter.remove(mPosition);mTotalCount.setText("以下共" + mAdapter.getData().size() + "条回复");} else {finishAndRefreshActivity();}} else if (state == 0){mPresenter.listCommentDetail(mCommentBean.id, true);KeyboardUtil.hideKeyboard(mEtMessageInput);}}@Override public void deleteSuccess(int posotion) {if (posotion == -1) {finishAndRefreshActivity();} else {mAdapter.remove(posotion);mTotalCount.setText("以下共" + mAdapter.getData().size() + "条回复");mCommentBean.commentCount--;}}@Override public void deleteFail(String msg) {showMessage(msg);}private void resetCommentStatus() {mEtMessageInput.setText("");mEtMessageInput.setHint("");mReplyBean = null;}private void finishAndRefreshActivity() {EventBus.getDefault().post(true, "study/CommentFragment/refresh");finish();}}
