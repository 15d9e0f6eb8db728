/*
 * Shows one comment with all its replies. initData reads the comment bean from the launch intent
 * and asks the presenter for the reply list, and the presenter answers through the View callbacks
 * below, which fill the list header and the adapter. Logged-in users can reply to the comment or
 * to a tapped reply, like the comment, or delete their own replies after a confirm dialog.
 * mReplyId, mReplyName and mIsRequesting are shared between the click handlers and the callbacks,
 * and success callbacks refetch the list and post a COMMENT_SUCCESS event. Leaving the screen
 * returns the comment bean with RESULT_OK.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.app.hubert.guide.util.ScreenUtils;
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
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerCourseCommentDetailComponent;
import com.alnolio.pitaya.di.module.CourseCommentDetailModule;
import com.alnolio.pitaya.mvp.contract.CourseCommentDetailContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;
import com.alnolio.pitaya.mvp.presenter.CourseCommentDetailPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 精选评论详情
 */
public class CourseCommentDetailActivity extends MySupportActivity<CourseCommentDetailPresenter> implements CourseCommentDetailContract.View {
    /**
     * Intent key read into mReadListBean in initData; the two launchers here write only
     * INTENT_BEAN, INTENT_POSITION, COURSE_BEAN and the isSyt flag.
     */
    private static final String COMMENT_BEAN = "COMMENT_BEAN";
    private static final String COURSE_BEAN = "COURSE_BEAN";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_BEAN = "CommentBean";
    /**
     * Request code both launchers pass to startActivityForResult, so the launching screen can tell
     * this result apart.
     */
    public static final int REQUEST_CODE = 0x15c;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlReview;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;

    @BindView(R.id.rl_empty_layout)
    View mRLEmptyLayout;

    /**
     * Filled by setupActivityComponent through Dagger, together with mCustomLoadMoreView.
     */
    @Inject
    DetailAdapter mAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;

    /**
     * Holder for the list header; created in initListener and filled by initHeadView on each
     * successful fetch.
     */
    private HeaderViewHolder mHeadHolder;
    private CommentDetailBean mCommentDetailBean;

    private AlertDialog dialog;
    private CommonDialogView dialogView;
    private String mCommentId; //默认的一级父id
    private String mReplyId; //二级父id
    /**
     * Nickname shown in the input hint as the current reply target.
     */
    private String mReplyName;
    private CourseIntroResponse.CommentBean mCommentBean;
    private CourseBean mCourseBean;
    private String mCommentName;
    /**
     * Blocks a second send while a review request is pending; set in sendComment and cleared by
     * the comment and praise success and fail callbacks.
     */
    private boolean mIsRequesting;
    /**
     * Recomputed in initData from commentType and passed to every presenter call.
     */
    private boolean isSyt = false;
    private PraiseCommentBean.ReadListBean mReadListBean;

    /**
     * 跳转到评论详情，附带课程信息
     */
    public static void goCommentActivity(Fragment fragment, CourseBean courseBean,
                                         CourseIntroResponse.CommentBean commentBean, int position) {
        // The casts pick the Parcelable and Serializable putExtra overloads; initData reads the
        // beans back with the matching getters.
        Intent intent = new Intent(fragment.getActivity(), CourseCommentDetailActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_BEAN, (Parcelable) commentBean);
        intent.putExtra(COURSE_BEAN, (Serializable) courseBean);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 跳转到评论详情，附带 isSyt 标记
     */
    public static void goCommentActivity(Activity activity,
                                         CourseIntroResponse.CommentBean commentBean, int position, boolean isSyt) {
        // No course bean is written here, so mCourseBean stays null; initData sets isSyt from
        // commentType, not from this extra.
        Intent intent = new Intent(activity, CourseCommentDetailActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_BEAN, (Parcelable) commentBean);
        intent.putExtra("isSyt", isSyt);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the module's view and injects the adapter
        // and load-more view.
        DaggerCourseCommentDetailComponent.builder()
                .appComponent(appComponent)
                .courseCommentDetailModule(new CourseCommentDetailModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_detail2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The comment bean must be present: its id, nickname and commentType are read right away
        // without a null check.
        mCommentBean = getIntent().getParcelableExtra(INTENT_BEAN);
        mCourseBean = (CourseBean) getIntent().getSerializableExtra(COURSE_BEAN);
        mCommentId = mCommentBean.id;
        mCommentName = mCommentBean.getNickname();

        mReadListBean = getIntent().getParcelableExtra(COMMENT_BEAN);
        // Example: commentType COURSE gives isSyt false; any other value gives true.
        isSyt = !mCommentBean.commentType.equals("COURSE");
        // Results come back through CommentDetailSuccess or CommentDetailFail.
        mPresenter.getAllComment(mCommentId, isSyt);
        mMultiStatusView.showLoading();
        initViews();
        initDatas();
    }

    private void initDatas() {
        if (mCommentBean != null) {
            // replyCount is boxed, so null counts as zero; for 3 replies label_comment_count is
            // formatted with the string "3".
            if (mCommentBean.replyCount == null || mCommentBean.replyCount == 0) {
                mTitleBarView.setTitle(getString(R.string.label_no_any_comment));
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mTitleBarView.setTitle(getString(R.string.label_comment_count, "" + mCommentBean.replyCount));
            }
        }
        // The comment author is the default reply target, which matches mReplyId being null so
        // sendComment replies to mCommentId.
        mReplyName = mCommentBean.getNickname();
        mEtMessageInput.setHint("回复" + mReplyName);
    }

    private void initViews() {
        // Logged-out users get no input row, so sending is only reachable when logged in.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mRlReview.setVisibility(View.GONE);
        } else {
            mEtMessageInput.requestFocus();
            mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Send is clickable only when the trimmed text is non-empty; input of only
                    // spaces keeps it disabled and in the first color.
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
        ((TextView) mRLEmptyLayout.findViewById(R.id.empty_tips_view)).setText(getString(R.string.label_no_any_comment));
        // initListener creates mHeadHolder, which CommentDetailSuccess fills later; initDialog
        // creates the dialog that the item click handler shows.
        initRecyclerview();
        initListener();
        initDialog();
    }

    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_send)
    public void sendComment() {
        // The trimmed text is what gets checked and sent, so leading and trailing spaces never
        // reach the presenter.
        String comment = mEtMessageInput.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ArmsUtils.makeText(this, getString(R.string.hint_input_message));
            return;
        } else if(!StringUtils.isValid(comment)){
            ArmsUtils.makeText(this, getString(R.string.toast_input_string_too_long));
            return;
        }
        // A tap while a request is pending is ignored without a message.
        if (!mIsRequesting) {
            mIsRequesting = true;
            // Once a reply or the header is tapped, mReplyId stays set after a successful send, so
            // later messages keep that target; the fifth argument is 0 here and 1 in the praise
            // call in initHeadView.
            if (mReplyId != null) {
                mPresenter.review("COURSE", mReplyId, comment, null, 0, 0, isSyt);
            } else {
                mPresenter.review("COURSE", mCommentId, comment, null, 0, 0, isSyt);
            }
        }
    }

    private void initListener() {
        // Reuses the launch intent, so INTENT_POSITION stays in the result next to the current
        // bean; same as onBackPressed.
        mTitleBarView.setBackListener(view -> {
            Intent intent = getIntent();
            intent.putExtra(INTENT_BEAN, (Parcelable) mCommentBean);
            setResult(RESULT_OK, intent);
            finish();
        });
        View emptyView = View.inflate(CourseCommentDetailActivity.this, R.layout.layout_empty_view_half_screen, null);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        final TextView emptyTipsView = emptyView.findViewById(R.id.empty_tips_view);
        emptyTipsView.setText(getString(R.string.label_no_content));

        // The header is inflated without a parent and handed to the adapter, which shows it above
        // the replies.
        final View view = View.inflate(CourseCommentDetailActivity.this, R.layout.layout_view_list_header, null);
        mAdapter.setHeaderView(view);
        mHeadHolder = new HeaderViewHolder(view);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        mAdapter.setOnLoadMoreListener(() -> {

        }, mRecyclerView);
        // position is the data index of the tapped reply: a reply whose identityId matches the
        // current user opens the delete dialog, and any other reply becomes the reply target.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (!CurUserInfoCache.isAlreadyLogin()) {
                return;
            }
            //点击的是自己的评论，弹出删除确认
            if (mAdapter.getItem(position).identityId.equals(CurUserInfoCache.identityId)) {
                // Both listeners are replaced on each tap, so confirming deletes the reply at this
                // tap's position, not one tapped earlier.
                dialogView.setLeftClickListener(view11 -> dialog.dismiss());
                dialogView.setRightClickListener(view12 -> {
                    dialog.dismiss();
                    // deleteSuccess later removes this same position from the adapter.
                    mPresenter.deleteComment(mAdapter.getItem(position).id, position);
                });
                dialog.show();
                KeyboardUtil.hideKeyboard(mEtMessageInput);
            } else {
                // The keyboard opens so the user can type straight away to the newly chosen reply
                // target.
                KeyboardUtil.showKeyboard(mEtMessageInput);
                //二级评论的id
                mReplyId = mAdapter.getItem(position).id;
                mReplyName = mAdapter.getItem(position).getNickname();
                mEtMessageInput.setHint("回复" + mReplyName);
            }
        });

        // 列表带头部，条目视图位置需加 1
        mAdapter.setOnItemChildClickListener((adapter, view12, position) ->
                ImageActivity.startActivity(CourseCommentDetailActivity.this, (ImageView) mAdapter.getViewByPosition(position + 1, R.id.iv_avatar),
                        mAdapter.getItem(position).userAvatar));
    }

    private void initDialog() {
        // One dialog is built per activity and reused for every delete confirmation.
        dialogView = new CommonDialogView(CourseCommentDetailActivity.this, false, false)
                .setTitle(getString(R.string.label_sure_delete_comment))
                .setLeftText(getString(R.string.label_cancel))
                .setRightText(getString(R.string.label_right));
        dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // 244 dp converted to pixels, e.g. 488 px at a density of 2.0.
        attributes.width = ArmsUtils.dip2px(this, 244.0F);
        dialog.getWindow().setAttributes(attributes);
    }


    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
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


    @Override
    public void CommentDetailSuccess(CommentDetailBean commentDetailBean) {
        // Swaps the loading state for the content once the fetch succeeds.
        mMultiStatusView.showContent();
        mCommentDetailBean = commentDetailBean;
        // replyCount is overwritten with the fetched list size after every refetch, so the bean
        // returned on exit carries the count seen here.
        mCommentBean.replyCount = commentDetailBean.replyList.size();
        if (commentDetailBean.replyList.size() == 0) {
            mRLEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mRLEmptyLayout.setVisibility(View.GONE);
        }
        mTitleBarView.setTitle(getString(R.string.label_comment_count, "" + mCommentBean.replyCount));
        // The header is rebuilt from the server's copy of the comment, so like count and like
        // state come from the response, not from mCommentBean.
        initHeadView(commentDetailBean.comment);
        mAdapter.setNewData(commentDetailBean.replyList);
        // The whole reply list arrives in one response, so paging is marked finished at once.
        mAdapter.loadMoreEnd();
    }

    private void initHeadView(CourseIntroResponse.CommentBean item) {
        // Avatar is cropped to a circle with a placeholder while loading.
        GlideArms.with(this)
                .load(item.userAvatar)
                .placeholder(R.mipmap.place_holder_loading)
                .transform(new CircleCrop())
                .into(mHeadHolder.mIvAvatar);

        // setOnClickListener replaces the listener, so rebuilding the header after each refetch
        // does not stack handlers.
        mHeadHolder.mIvAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageActivity.startActivity(CourseCommentDetailActivity.this, mHeadHolder.mIvAvatar, item.userAvatar);
            }
        });
        mHeadHolder.mTvNickname.setText(item.getNickname());
        mHeadHolder.mTvContent.setText(item.content);
        mHeadHolder.mTvDate.setText(item.commentTimeShow);

        if (item.commentType.equals("COURSE")) {
            mHeadHolder.mTvCourseName.setText("《" + item.course.courseName + "》");
        } else {
            mHeadHolder.mTvCourseName.setText("《" + item.course.courseName + "》");
        }
        // Half the screen width, e.g. 540 px on a screen 1080 px wide.
        mHeadHolder.mTvCourseName.setWidth(ScreenUtils.getScreenWidth(this) / 2);
        //点赞数
        if (item.approvalCount != 0) {
            // A count of zero shows the praise label instead of "0".
            mHeadHolder.mTvPraiseCount.setText(item.approvalCount + "");
        } else {
            mHeadHolder.mTvPraiseCount.setText(getString(R.string.label_praise));
        }
        // Only an isApproval of 1 switches the icon and count color; other values leave them as
        // they are.
        if (item.isApproval == 1) {
            mHeadHolder.mIvPraiseIcon.setImageResource(R.mipmap.sr_praise_b);
            mHeadHolder.mTvPraiseCount.setTextColor(Color.parseColor("#58B8A1"));
        }
        //点赞咯
        mHeadHolder.mLlPraise.setOnClickListener(v -> {
            // Taps from logged-out users do nothing.
            if (!CurUserInfoCache.isAlreadyLogin()) {
                return;
            }
            // item is the comment this header was built from, so its isApproval only changes after
            // praiseSuccess refetches and the header is rebuilt.
            if (item.isApproval == 1) {
                // 已点赞
                ArmsUtils.makeText(CourseCommentDetailActivity.this, getString(R.string.toast_praised));
            } else {
                if (isSyt) {
                    // Unlike sendComment, this passes no content and 1 as the fifth argument, and
                    // always targets the top-level comment id.
                    mPresenter.review("COURSE", mCommentBean.id, null, null, 1, 0, isSyt);
                } else {
                    mPresenter.review("COURSE", mCommentBean.id, null, null, 1, 0, isSyt);
                }
            }
        });
        mHeadHolder.mHeaderRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.showKeyboard(mEtMessageInput);
                // Tapping the header makes the top-level comment the reply target again;
                // mReadListBean is used only when mCommentId is null.
                if (mCommentId != null) {
                    mReplyId = mCommentId;
                    mReplyName = mCommentName;
                } else {
                    mReplyId = mReadListBean.getReplyId();
                    mReplyName = mReadListBean.getReplyNickname();
                }
                mEtMessageInput.setHint("回复" + mReplyName);
            }
        });
    }


    @Override
    public void CommentDetailFail(String msg) {
        // Shows the error state and the server message, and marks loading more as failed.
        mMultiStatusView.showError();
        ArmsUtils.makeText(this, msg);
        mAdapter.loadMoreFail();
    }

    @Override
    public void praiseSuccess() {
        // The bean returned on exit carries the like: isApproval becomes 1 and, for example, an
        // approvalCount of 4 becomes 5.
        mCommentBean.isApproval = 1;
        mCommentBean.approvalCount = mCommentBean.approvalCount + 1;
        //请求数据重新设置列表adapter
        mPresenter.getAllComment(mCommentId, isSyt);
        // Reset so the next send is accepted.
        mIsRequesting = false;
        // Subscribers to the COMMENT_SUCCESS tag are told a comment action succeeded.
        EventBus.getDefault().post(new CommentSendSuccessEvent(), "COMMENT_SUCCESS");

    }

    private String getTeahcerName() {
        if (mCourseBean != null && mCourseBean.teacher != null) {
            return mCourseBean.teacher.teacherName;
        }
        return null;
    }

    @Override
    public void commentSuccess() {
        // Refetches so the new reply appears, then clears the input and hides the keyboard.
        mPresenter.getAllComment(mCommentId, isSyt);
        mEtMessageInput.setText("");
        mIsRequesting = false;
        KeyboardUtil.hideKeyboard(mEtMessageInput);
        EventBus.getDefault().post(new CommentSendSuccessEvent(), "COMMENT_SUCCESS");

    }

    @Override
    public void deleteSuccess(int position) {
        // Removes the row locally without a refetch; position is the data index captured by the
        // item click.
        mAdapter.remove(position);
        ArmsUtils.makeText(CourseCommentDetailActivity.this, getString(R.string.toast_comment_delete_success));
    }

    @Override
    public void deleteFail(String msg) {
        // A fixed toast is shown; the message passed in is not displayed.
        ArmsUtils.makeText(CourseCommentDetailActivity.this, getString(R.string.toast_comment_delete_fail));
    }

    @Override
    public void praiseFail(String msg) {
        ArmsUtils.makeText(this, msg);
        mIsRequesting = false;
    }

    @Override
    public void commentFail(String msg) {
        ArmsUtils.makeText(this, msg);
        mIsRequesting = false;
    }

    @Override
    public void onBackPressed() {
        // Returns the comment bean with RESULT_OK, the same as the title bar back button.
        Intent intent = getIntent();
        intent.putExtra(INTENT_BEAN, (Parcelable) mCommentBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Header views bound by ButterKnife in the constructor through the generated binding class.
     */
    class HeaderViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.iv_praise_icon)
        ImageView mIvPraiseIcon;
        @BindView(R.id.tv_praise_count)
        TextView mTvPraiseCount;
        @BindView(R.id.ll_praise)
        AutoRelativeLayout mLlPraise;
        @BindView(R.id.reply_al)
        AutoLinearLayout mReplyAl;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_course_name)
        TextView mTvCourseName;
        @BindView(R.id.header_root)
        AutoLinearLayout mHeaderRoot;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected boolean isHuaWeiMode() {
        return false;
    }
}
