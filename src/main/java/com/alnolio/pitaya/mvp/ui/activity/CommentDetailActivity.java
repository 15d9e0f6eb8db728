/*
 * The comment and all its replies come back in one getAllComment response, which fills the header
 * and the adapter. Every successful reply or praise reloads it the same way and posts a
 * COMMENT_SUCCESS event on EventBus. The reply target lives in mReplyId and mReplyName, where a
 * null id means the comment itself; initData, taps on replies and taps on the header change it,
 * and sendComment reads it. Logged-out users see no reply bar, and their taps on replies and on
 * praise do nothing.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.eventbus.bean.CommentSendSuccessEvent;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CommonDialogView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.di.component.DaggerCommentDetailHideKeyBoardComponent;
import com.alnolio.pitaya.di.module.CommentDetailHideKeyBoardModule;
import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.presenter.CommentDetailPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 评论详情 opened from the message lists: a comment with its replies. The reply bar answers the
 * comment, or the reply tapped last; your own replies can be deleted. showKeyBoardDetail opens it
 * ready to answer the given reply.
 */
public class CommentDetailActivity extends MySupportActivity<CommentDetailPresenter> implements CommentDetailContract.View {

    /**
     * Intent extra keys written by the two factory methods and read in initData.
     */
    private static final String EXTRA_COMMENT_ID = "baseCommentId";
    private static final String EXTRA_REPLY_NICKNAME = "replyNickname";
    private static final String EXTRA_REPLY_ID = "replyId";
    private static final String EXTRA_SHOW_KEYBOARD = "showKeyBoard";

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;

    /**
     * Filled by the Dagger injection in setupActivityComponent; initViews attaches both to the
     * list.
     */
    @Inject
    DetailAdapter mAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;

    /**
     * Views of the header inflated in initViews; initHeadView fills them again after each load.
     */
    private HeaderViewHolder mHeadHolder;
    /**
     * The delete confirmation, built once in initDialog and reused; its buttons are rebound each
     * time one of your own replies is tapped.
     */
    private AlertDialog dialog;
    private CommonDialogView dialogView;
    /**
     * The top-level comment shown in the header.
     */
    private String mCommentId;
    /**
     * The comment from the last successful load. It is null until then, which makes getCommentType
     * fall back to COURSE.
     */
    private CourseIntroResponse.CommentBean mComment;
    /**
     * What a reply answers: the comment or one of its replies.
     */
    private String mReplyId;
    /**
     * Nickname shown in the input hint as the person being answered.
     */
    private String mReplyName;
    /**
     * True while a reply is in flight; it is set in sendComment and cleared by commentSuccess or
     * commentFail.
     */
    private boolean mIsRequesting;

    /**
     * Opens the comment; the reply bar answers the comment itself.
     */
    public static Intent getDetailActivity(Context context, String baseCommentId, String replyNickname, String replyId) {
        // The reply nickname and id are stored here, but initData reads them only when
        // EXTRA_SHOW_KEYBOARD is true.
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra(EXTRA_COMMENT_ID, baseCommentId);
        intent.putExtra(EXTRA_REPLY_NICKNAME, replyNickname);
        intent.putExtra(EXTRA_REPLY_ID, replyId);
        return intent;
    }

    /**
     * Opens the comment with the keyboard up, answering the given reply.
     */
    public static Intent showKeyBoardDetail(Context context, String baseCommentId, String replyNickname, String replyId) {
        Intent intent = getDetailActivity(context, baseCommentId, replyNickname, replyId);
        intent.putExtra(EXTRA_SHOW_KEYBOARD, true);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects this activity's
        // @Inject fields, including the adapter and the load-more view.
        DaggerCommentDetailHideKeyBoardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commentDetailHideKeyBoardModule(new CommentDetailHideKeyBoardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The comment id is read first because the first getAllComment call and every later reload
        // use mCommentId.
        mCommentId = getIntent().getStringExtra(EXTRA_COMMENT_ID);
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mQMUITopBar.setTitle(getString(R.string.label_no_any_comment));
        initViews();
        // Setting mReplyId here keeps CommentDetailSuccess from replacing the hint with the
        // comment author's name.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_KEYBOARD, false)) {
            mReplyId = getIntent().getStringExtra(EXTRA_REPLY_ID);
            mReplyName = getIntent().getStringExtra(EXTRA_REPLY_NICKNAME);
            mEtMessageInput.setHint("回复" + mReplyName);
            mEtMessageInput.requestFocus();
            KeyboardUtil.showKeyboard(mEtMessageInput);
        }
        // The status view shows loading until CommentDetailSuccess or CommentDetailFail switches
        // it.
        mMultiStatusView.showLoading();
        mPresenter.getAllComment(mCommentId);
    }

    /**
     * Logged-out users get no reply bar. The send button is active only with non-blank input.
     */
    private void initViews() {
        // The text watcher is attached only when logged in, because otherwise the reply bar is
        // hidden.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mRlCourseReview.setVisibility(View.GONE);
        } else {
            mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Whitespace-only input counts as empty, matching the trim in sendComment, so
                    // the send view is made unclickable and its text color switched.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        mTvSend.setClickable(false);
                        mTvSend.setTextColor(Color.parseColor("#9f9f9f"));
                    } else {
                        mTvSend.setClickable(true);
                        mTvSend.setTextColor(Color.parseColor("#0054A7"));
                    }
                }
            });
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        View header = View.inflate(this, R.layout.layout_view_list_header, null);
        mAdapter.setHeaderView(header);
        mHeadHolder = new HeaderViewHolder(header);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        // All replies come in one response; CommentDetailSuccess ends the loading footer.
        mAdapter.setOnLoadMoreListener(() -> {

        }, mRecyclerView);
        // Your own reply asks to be deleted; anyone else's becomes the reply target.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Login is checked on every tap, so logging out while the screen is open also stops
            // replies and deletes from here.
            if (!CurUserInfoCache.isAlreadyLogin()) {
                return;
            }
            CourseIntroResponse.CommentBean item = mAdapter.getItem(position);
            // A reply is your own when its identityId equals the cached user id; a null identityId
            // always counts as someone else's.
            if (item.identityId != null && item.identityId.equals(CurUserInfoCache.identityId)) {
                // The listeners are set again on each tap, so the confirm button deletes the reply
                // tapped last, using its id and list position.
                dialogView.setLeftClickListener(v -> dialog.dismiss());
                dialogView.setRightClickListener(v -> {
                    dialog.dismiss();
                    mPresenter.deleteComment(item.id, position);
                });
                dialog.show();
                KeyboardUtil.hideKeyboard(mEtMessageInput);
            } else {
                KeyboardUtil.showKeyboard(mEtMessageInput);
                // Tapping someone else's reply makes it the target, and the next send goes to its
                // id.
                mReplyId = item.id;
                mReplyName = item.getNickname();
                mEtMessageInput.setHint("回复" + mReplyName);
            }
        });
        // The dialog is created even for logged-out users, though their taps never reach it.
        initDialog();
    }

    private void initDialog() {
        dialogView = new CommonDialogView(this, false, false)
                .setTitle(getString(R.string.label_sure_delete_comment))
                .setLeftText(getString(R.string.label_cancel))
                .setRightText(getString(R.string.label_right));
        dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The dialog width is fixed at 244 dp, converted to pixels for this screen.
        attributes.width = ArmsUtils.dip2px(this, 244.0F);
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * Sends the trimmed input to the reply target, or to the comment when none was chosen.
     */
    @OnClick(R.id.tv_send)
    public void sendComment() {
        String comment = mEtMessageInput.getText().toString().trim();
        // Empty input gets a prompt toast, and input that fails StringUtils.isValid gets the
        // too-long toast; neither is sent.
        if (TextUtils.isEmpty(comment)) {
            ArmsUtils.makeText(this, getString(R.string.hint_input_message));
            return;
        } else if (!StringUtils.isValid(comment)) {
            ArmsUtils.makeText(this, getString(R.string.toast_input_string_too_long));
            return;
        }
        // Taps while a reply is pending are ignored without a message; the flag is cleared only in
        // commentSuccess or commentFail.
        if (!mIsRequesting) {
            mIsRequesting = true;
            // The target falls back to mCommentId when no reply was chosen. The same review call
            // with null text and 1 as the fifth argument is the praise request in initHeadView.
            mPresenter.review(getCommentType(), mReplyId != null ? mReplyId : mCommentId, comment, null, 0, 0);
        }
    }

    private String getCommentType() {
        // Uses the loaded comment's type, or COURSE when no load has succeeded yet or the type is
        // null.
        return mComment != null && mComment.commentType != null ? mComment.commentType : "COURSE";
    }

    @Override
    public void CommentDetailSuccess(CommentDetailBean bean) {
        mMultiStatusView.showContent();
        mComment = bean.comment;
        // Example: a replyList of 3 gives the count title with "3". A null or empty list gives the
        // no-comment title, the same one initData set.
        int count = bean.replyList == null ? 0 : bean.replyList.size();
        mQMUITopBar.setTitle(count == 0 ? getString(R.string.label_no_any_comment)
                : getString(R.string.label_comment_count, "" + count));
        if (mComment != null) {
            initHeadView(mComment);
            // A target chosen from the intent or by a tap survives reloads; only when there is no
            // target is the comment author named in the hint.
            if (mReplyId == null) {
                mReplyName = mComment.getNickname();
                mEtMessageInput.setHint("回复" + mReplyName);
            }
        }
        // setNewData replaces the whole list, and loadMoreEnd then closes the footer for good.
        mAdapter.setNewData(bean.replyList);
        mAdapter.loadMoreEnd();
    }

    private void initHeadView(CourseIntroResponse.CommentBean item) {
        GlideArms.with(this)
                .load(item.userAvatar)
                .placeholder(R.mipmap.place_holder_loading)
                .transform(new CircleCrop())
                .into(mHeadHolder.mIvAvatar);
        mHeadHolder.mTvNickname.setText(item.getNickname());
        mHeadHolder.mTvContent.setText(item.content);
        mHeadHolder.mTvDate.setText(item.commentTimeShow);
        mHeadHolder.mTvCourseName.setText(item.course != null ? "《" + item.course.courseName + "》" : "");
        // A null or zero praise count shows the praise label instead of a number; a count of 5
        // shows "5".
        if (item.approvalCount != null && item.approvalCount != 0) {
            mHeadHolder.mTvPraiseCount.setText(item.approvalCount + "");
        } else {
            mHeadHolder.mTvPraiseCount.setText(getString(R.string.label_praise));
        }
        // Only isApproval 1 changes the icon and the count color; other values leave both as they
        // are.
        if (item.isApproval != null && item.isApproval == 1) {
            mHeadHolder.mIvPraiseIcon.setImageResource(R.mipmap.sr_praise_b);
            mHeadHolder.mTvPraiseCount.setTextColor(Color.parseColor("#58B8A1"));
        }
        mHeadHolder.mLlPraise.setOnClickListener(v -> {
            if (!CurUserInfoCache.isAlreadyLogin()) {
                return;
            }
            // An already praised comment is not sent again; the user gets a toast instead.
            if (item.isApproval != null && item.isApproval == 1) {
                ArmsUtils.makeText(this, getString(R.string.toast_praised));
            } else {
                // The praise always goes to the header comment's own id, never to a reply.
                mPresenter.review(getCommentType(), item.id, null, null, 1, 0);
            }
        });
        // Tapping the header makes the comment itself the reply target again.
        mHeadHolder.mHeaderRoot.setOnClickListener(v -> {
            KeyboardUtil.showKeyboard(mEtMessageInput);
            mReplyId = null;
            mReplyName = item.getNickname();
            mEtMessageInput.setHint("回复" + mReplyName);
        });
    }

    @Override
    public void CommentDetailFail(String msg) {
        // Besides the error state and the toast, the load-more footer is also marked as failed.
        mMultiStatusView.showError();
        ArmsUtils.makeText(this, msg);
        mAdapter.loadMoreFail();
    }

    @Override
    public void deleteSuccess(int position) {
        // The position is the one captured when the reply was tapped, carried through
        // deleteComment.
        mAdapter.remove(position);
        ArmsUtils.makeText(this, getString(R.string.toast_comment_delete_success));
    }

    @Override
    public void commentSuccess(String msg) {
        // Clearing the flag allows the next send, and clearing the text makes the send view
        // unclickable through the watcher. The reply target is kept, so the next reply goes to the
        // same person.
        mIsRequesting = false;
        mEtMessageInput.setText("");
        KeyboardUtil.hideKeyboard(mEtMessageInput);
        mPresenter.getAllComment(mCommentId);
        // The event carries no data; its COMMENT_SUCCESS tag lets screens subscribed to that tag
        // hear of the new comment.
        EventBus.getDefault().post(new CommentSendSuccessEvent(), "COMMENT_SUCCESS");
    }

    @Override
    public void commentFail(String msg) {
        mIsRequesting = false;
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void praiseSuccess() {
        // A praise also reloads the whole comment, so the header shows the new count and icon.
        mPresenter.getAllComment(mCommentId);
        EventBus.getDefault().post(new CommentSendSuccessEvent(), "COMMENT_SUCCESS");
    }

    @Override
    public void praiseFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void showLoading() {
        // This progress dialog is separate from the status view used for the first load.
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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

    /**
     * The header views of layout_view_list_header.
     */
    static class HeaderViewHolder {
        final ImageView mIvAvatar;
        final TextView mTvNickname;
        final ImageView mIvPraiseIcon;
        final TextView mTvPraiseCount;
        final View mLlPraise;
        final TextView mTvContent;
        final TextView mTvDate;
        final TextView mTvCourseName;
        final View mHeaderRoot;

        /**
         * Each header view is looked up once by id, so initHeadView can refill them after every
         * load without searching again.
         */
        HeaderViewHolder(View view) {
            mIvAvatar = view.findViewById(R.id.iv_avatar);
            mTvNickname = view.findViewById(R.id.tv_nickname);
            mIvPraiseIcon = view.findViewById(R.id.iv_praise_icon);
            mTvPraiseCount = view.findViewById(R.id.tv_praise_count);
            mLlPraise = view.findViewById(R.id.ll_praise);
            mTvContent = view.findViewById(R.id.tv_content);
            mTvDate = view.findViewById(R.id.tv_date);
            mTvCourseName = view.findViewById(R.id.tv_course_name);
            mHeaderRoot = view.findViewById(R.id.header_root);
        }
    }
}
