/*
 * Shows one Q&A comment with its paged list of replies. The user can like it, reply to it or to
 * one of its replies, and delete their own replies; its author can also delete the comment itself.
 * initData wires the views and asks the presenter for the first page. The presenter answers
 * through the contract callbacks, which fill the header, merge pages in finishLoadData and act on
 * the state codes 0 to 3. States 1 and 2 mean the question or the comment no longer exists, so the
 * screen posts an EventBus event with the id and finishes.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rw.keyboardlistener.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.unicorn.di.component.DaggerQAAnswerDetailComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAAnswerDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAAnswerListAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * @Description: 问答回复详情
 */
@Route(path = "/study/QAAnswerDetailActivity")
public class QAAnswerDetailActivity extends MySupportActivity<QAAnswerDetailPresenter> implements QAAnswerDetailContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;

    @BindView(R.id.ll_praise)
    LinearLayout llPraise;

    @BindView(R.id.tv_member_name)
    TextView tvMemberName;

    @BindView(R.id.tv_praise)
    TextView mPraise;

    @BindView(R.id.iv_praise_icon)
    ImageView mPraiseIcon;

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;

    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.ll_release)
    LinearLayout llRelease;

    /**
     * Set through setupActivityComponent by the Dagger members injector, together with mPresenter
     * and mImageLoader.
     */
    @Inject
    QAAnswerListAdapter mAdapter;

    @BindView(R.id.rc_view)
    NoScrollRecycleView mRcView;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.status_view2)
    MultipleStatusView mStatusView2;

    @BindView(R.id.tv_answer_num)
    TextView tvAnswerNum;

    @BindView(R.id.tv_qa_time)
    TextView tvQaTime;

    @BindView(R.id.tv_qa_title)
    TextView tvQaTitle;

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;

    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Filled from the Intent extra of the same name and passed unchanged to every page query and
     * to the create and praise calls.
     */
    @Autowired
    String questionId;

    /**
     * Compared with the current user's memberId in initTopBar, so it must be non-null when
     * initData runs.
     */
    @Autowired
    String parentMemberId;

    /**
     * Identifies the comment shown at the top. It is sent to delQA, parise and
     * createQuestionComment, and it is the payload of the TAG_QA_* events.
     */
    @Autowired
    String parentCommentId;

    /**
     * Adapter position of the reply last tapped as a reply target; createQuestionCommentSuccess
     * removes that row when the server reports state 3.
     */
    private int mPosition;

    /**
     * Holds only the latest page from the server; finishLoadData copies it into mAllDatalist,
     * replacing the list on refresh and appending on load-more.
     */
    private List<QueryAnswerBean.ListBean> mCourseInfoBeanList;
    /**
     * 是否进行首次数据加载
     */
    private boolean isFirstLoadData = true;
    /**
     * Member id of the reply being answered; null means the reply goes to the top comment.
     * resetCommentStatus clears it.
     */
    private String mTempParentMemberId;
    /**
     * Id of the reply being answered, paired with mTempParentMemberId and cleared with it.
     */
    String parentAnswerId;
    private QMUIDialog mTipsDialog;
    /**
     * Stored here, rather than captured, because the confirm dialog is built once and its action
     * must delete the reply from the latest showDeleteTipsDialog call.
     */
    private String mDelCommentId;
    private int mDelPosition;
    private DialogPlus mDeleteDialog;

    private boolean mIsPraise = false;

    private String status = "453";

    /**
     * Every page loaded so far. Load-more appends here and only calls notifyDataSetChanged, so the
     * appended rows show only while the adapter still holds the list it was given by setNewData.
     */
    private ArrayList<QueryAnswerBean.ListBean> mAllDatalist = new ArrayList<>();

    /**
     * Builds the Dagger component from the app component and this view, then injects the
     * presenter, adapter and image loader.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQAAnswerDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Latest page response. The praise handlers update approval and likeNumber on its parentConent
     * so the header stays consistent without a reload.
     */
    private QueryAnswerBean mQueryQuestionBean;//问题的bean

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qaanswer_detail;
    }

    /**
     * Listeners and the delete dialog are set up before the first query, so the first response
     * finds them ready. That query runs with isRefresh true while isFirstLoadData is still true,
     * so the status views are updated.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initListeners();
        initDeleteDialog();

        RecycleViewHelper.setVerticalRecycleView(this, mRcView, mAdapter);

        mPresenter.queryQuestionComment(true, questionId, parentMemberId, parentCommentId);

    }


    /**
     * Remembers which reply to delete, then shows a confirm dialog that is built on the first call
     * only and reused afterwards.
     */
    private void showDeleteTipsDialog(String quetionCommentId, int position) {
        mDelCommentId = quetionCommentId;
        mDelPosition = position;
        if (null == mTipsDialog) {
            mTipsDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.study_right_to_delete_content)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm, (dialog, index) -> {
                        // Reads the fields instead of the arguments, so a reused dialog deletes
                        // the reply from the most recent call; delQAAnswerSuccess later removes
                        // the row at mDelPosition.
                        mPresenter.delQAAnswer(mDelCommentId, mDelPosition);
                        dialog.dismiss();
                    }).create();
        }
        mTipsDialog.show();
    }

    /**
     * The right menu button, which opens the delete sheet, is added only when parentMemberId
     * equals the current user's memberId.
     */
    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        if (parentMemberId.equals(UnicornCurUserInfoCache.memberId)){
            mQMUITopBar.addRightImageButton(R.mipmap.icon_dot_black, R.id.topbar_right_button)
                    .setOnClickListener(view -> {
                        // Skips the click if the sheet is already showing or has not been built.
                        if (null != mDeleteDialog && !mDeleteDialog.isShowing()) {
                            mDeleteDialog.show();
                        }
                    });
        }

    }

    /**
     * 菜单选择
     */
    public void initDeleteDialog() {
        mDeleteDialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.dialog_delete))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setContentWidth(LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                .setContentHeight(LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setInAnimation(R.anim.enter_anim_bottom)
                .setOutAnimation(R.anim.down_out)
                .create();
        ViewGroup viewGroup = (ViewGroup) mDeleteDialog.getHolderView();
        viewGroup.findViewById(R.id.tv_delete).setOnClickListener(view -> {
            mPresenter.delQA(parentCommentId);
            mDeleteDialog.dismiss();
        });
        viewGroup.findViewById(R.id.tv_cancel).setOnClickListener(view -> mDeleteDialog.dismiss());
    }

    /**
     * Wires refresh and load-more paging, the error retry, reply tapping, keyboard-driven
     * visibility of the send bar and the length limit on the input.
     */
    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more asks for the next page with isRefresh false. Pull-to-refresh asks for the
            // first page again. Both clear isFirstLoadData so mStatusView2 is left as it is.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.queryQuestionComment(false, questionId, parentMemberId, parentCommentId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.queryQuestionComment(true, questionId, parentMemberId, parentCommentId);
            }
        });

        // Retry sets isFirstLoadData back to true so the response can replace the error view with
        // content.
        mStatusView2.setOnRetryClickListener(view -> {
            mStatusView2.showLoading();
            isFirstLoadData = true;
            mPresenter.queryQuestionComment(true, questionId, parentMemberId, parentCommentId);
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping another member's reply makes it the reply target and opens the keyboard;
                // tapping one's own reply asks to delete it. UnicornCurUserInfoCache.memberId must
                // be non-null here.
                if(!UnicornCurUserInfoCache.memberId.equals(mAdapter.getItem(position).memberId)){
                    mPosition = position;
                    mTempParentMemberId = mAdapter.getItem(position).memberId;
                    parentAnswerId = mAdapter.getItem(position).id;
                    mEtContent.setHint("回复" + mAdapter.getItem(position).memberName);
                    KeyboardUtil.showKeyboard(mEtContent);
                }else {
                    showDeleteTipsDialog(mAdapter.getItem(position).id,position);
                }
            }
        });

        // 键盘显示状态的监听
        KeyboardUtils.addKeyboardToggleListener(this, isVisable -> {
            if (isVisable) {
                llRelease.setVisibility(View.VISIBLE);
            } else {
                llRelease.setVisibility(View.GONE);
            }
        });

        mEtContent.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Cuts input to 150 characters. For example, pasting until there are 160 keeps the
                // first 150; the setText call runs this check again with length 150, which passes,
                // so it does not loop.
                if (s.length() > 150) {
                    ArmsUtils.makeText(QAAnswerDetailActivity.this, "超过字数不允许再输入");
                    mEtContent.setText(s.subSequence(0, 150));
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Hides the loading dialog and stores the response first, then branches on state. State 0
     * fills the header and the list. States 1 and 2 post a delete event and close the screen. Any
     * other state changes nothing else.
     */
    @Override
    public void onListMicroCourseSuccess(boolean isRefresh, QueryAnswerBean videoListBeanResponse) {
        hideLoading();
        mQueryQuestionBean = videoListBeanResponse;
        if (videoListBeanResponse.state == 0) {
            // A null list becomes empty, so finishLoadData can call isEmpty and addAll on it.
            mCourseInfoBeanList = videoListBeanResponse.list != null ? videoListBeanResponse.list : new ArrayList<>();
            if (videoListBeanResponse.parentConent != null) {

                tvQaTitle.setText(videoListBeanResponse.parentConent.content);

                tvQaTime.setText(DateUtils.getDateToString(videoListBeanResponse.parentConent.createTime));

                tvMemberName.setText(videoListBeanResponse.parentConent.parentMemberName);
                // A like count of zero leaves the existing text of mPraise unchanged.
                if (videoListBeanResponse.parentConent.likeNumber != 0) {

                    mPraise.setText(String.valueOf(videoListBeanResponse.parentConent.likeNumber));
                }

                mImageLoader.loadImage(this, CommonImageConfigImpl
                        .builder()
                        .url(StringUtils.null2EmptyStr(videoListBeanResponse.parentConent.fileUrl))
                        .placeholder(R.mipmap.sr_default_avator)
                        .imageView(mIvAvatar)
                        .build());

                // Highlights the like button when the current user has already liked this comment;
                // onViewClicked ignores taps while approval is true.
                if (mQueryQuestionBean.parentConent.approval) {
                    mPraiseIcon.setImageResource(R.mipmap.w_dianzan_selected);
                    mPraise.setTextColor(Color.parseColor("#FF8634"));
                } else {
                    mPraiseIcon.setImageResource(R.mipmap.w_dianzan_normal);
                    mPraise.setTextColor(Color.parseColor("#999999"));
                }
            }

            // A missing list was replaced by an empty one above, so finishLoadData, which reads
            // mCourseInfoBeanList on success, also ends the refresh or load-more for it.
            finishLoadData(isRefresh, false);
        } else if (videoListBeanResponse.state == 1) {
            showMessage("问答不存在");
            EventBus.getDefault().post(questionId, "TAG_QUESTION_ANSWER_DEL");
            finish();
        } else if (videoListBeanResponse.state == 2) {
            showMessage("回复已删除");
            EventBus.getDefault().post(parentCommentId, "TAG_QA_ANSWER_DEL");
            finish();
        }
    }

    /**
     * Ends the pending refresh or load-more as failed; during the first load it also shows the
     * error view with its retry.
     */
    @Override
    public void onListMicroCourseFail(boolean isRefresh, String msg) {
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    /**
     * The count and the highlight were already changed in onViewClicked. State 0 only records
     * approval, so later taps are ignored. The count parameter is not read.
     */
    @Override
    public void praiseSuccess(int count, int state) {
        if (state == 0) {
            if (null != mQueryQuestionBean && null != mQueryQuestionBean.parentConent) {
                mQueryQuestionBean.parentConent.approval = true;
            }
            EventBus.getDefault().post(parentCommentId, "TAG_QA_ANSWER_PRAISE");
        } else if (state == 1) {
            showMessage("问答不存在");
            EventBus.getDefault().post(questionId, "TAG_QUESTION_ANSWER_DEL");
            finish();
        } else if (state == 2) {
            showMessage("回复已删除");
            EventBus.getDefault().post(parentCommentId, "TAG_QA_ANSWER_DEL");
            finish();
        }
    }

    /**
     * Undoes the optimistic like from onViewClicked. For example, a count shown as 6 after the tap
     * goes back to 5, and the icon and colour return to normal.
     */
    @Override
    public void praiseFail(int isPraiseCode) {
        mPraiseIcon.setImageResource(R.mipmap.w_dianzan_normal);
        mPraise.setTextColor(Color.parseColor("#999999"));
        if (null != mQueryQuestionBean && null != mQueryQuestionBean.parentConent) {
            mQueryQuestionBean.parentConent.likeNumber--;
            mPraise.setText(String.valueOf(mQueryQuestionBean.parentConent.likeNumber));
        }
    }

    /**
     * isFirstLoadData is cleared first so the reload leaves mStatusView2 untouched. State 0
     * reloads the first page, clears the input and scrolls to the top. State 3 means the targeted
     * reply is gone: its row is removed, the target is reset and the count is recomputed from the
     * adapter.
     */
    @Override
    public void createQuestionCommentSuccess(int state) {
        isFirstLoadData = false;
        if (state == 0) {
            mPresenter.queryQuestionComment(true, questionId, parentMemberId, parentCommentId);
            mEtContent.setText("");
            EventBus.getDefault().post(parentCommentId, "TAG_QA_COMMENT_ANSWER");
            scrollView.scrollTo(0, 0);
        } else if (state == 1) {
            showMessage("问答不存在");
            EventBus.getDefault().post(questionId, "TAG_QUESTION_ANSWER_DEL");
            finish();
        } else if (state == 2) {
            showMessage("回复已删除");
            EventBus.getDefault().post(parentCommentId, "TAG_QA_ANSWER_DEL");
            finish();
        } else if (state == 3) {
            showMessage("该回复已删除");
            EventBus.getDefault().post(parentCommentId, "TAG_QA_COMMENT_ANSWER");
            mAdapter.remove(mPosition);
            resetCommentStatus();
            tvAnswerNum.setText("以下共" + mAdapter.getData().size() + "条回复");
        }
    }

    @Override
    public void delSuccess(BaseResponse response) {
        EventBus.getDefault().post(parentCommentId, "TAG_QA_ANSWER_DEL");
        finish();
    }

    /**
     * Removes the row at the position passed through delQAAnswer; the count text is not updated
     * here.
     */
    @Override
    public void delQAAnswerSuccess(BaseResponse response, int position) {
        mAdapter.remove(position);
        mAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(parentCommentId, "TAG_QA_ANSWER_DEL_CHANGE");

    }

    /**
     * Applies the latest page to the status views, the adapter, the refresh layout and the count
     * line. A refresh replaces all rows with the page. Load-more appends the page. A page of fewer
     * than 20 items ends paging. For example, a first page of 20 followed by one of 7 gives 27
     * rows, no more data and the text 以下共27条回复.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {

        // The empty or error state of mStatusView2 is decided only on the first load or after a
        // retry.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView2.showError();
            } else {
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {

                    mStatusView.showEmpty(getString(R.string.study_no_comment));
                    mStatusView2.showContent();
                } else {
                    mStatusView.showContent();
                    mStatusView2.showContent();
                }

            }
        }
        if (isRefresh) {
            /**
             * 刷新
             */
            if (!isError) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mAdapter.setNewData(mAllDatalist);
                mSmartRefreshLayout.finishRefresh(true);
                // A successful refresh re-enables load-more, which an earlier short page may have
                // disabled.
                mSmartRefreshLayout.setNoMoreData(false);

                if (mAllDatalist.size() == 0) {
                    mStatusView.showEmpty(getString(R.string.study_no_comment));
                } else {
                    mStatusView.showContent();
                }

            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            /**
             * 加载更多
             */
            if (!isError) {
                // A page of 20 lets load-more run again; a page of 0 to 19 items marks the end of
                // the list.
                if (mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }

                mAllDatalist.addAll(mCourseInfoBeanList);
                mAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }

        }

        // The count shown is the number of rows loaded so far, not a server total.
        if (!mAllDatalist.isEmpty()) {
            tvAnswerNum.setText("以下共" + mAllDatalist.size() + "条回复");

        } else {
            tvAnswerNum.setText("以下共0条回复");

        }
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);

    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();

    }

    /**
     * checkNotNull throws on a null message before any toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }



    @Override
    public void killMyself() {
        finish();
    }




    /**
     * The parent-comment area resets the reply target to the top comment. Praise updates the
     * header at once and then calls the presenter, only when the comment is loaded and not yet
     * approved. Release sends the trimmed text with the current reply target, whose ids are null
     * when replying to the top comment, and rejects blank input.
     */
    @OnClick({R.id.ll_praise, R.id.ll_release, R.id.ll_parent_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_parent_comment:
                resetCommentStatus();
                break;
            case R.id.ll_praise:
                if (null != mQueryQuestionBean && null != mQueryQuestionBean.parentConent && !mQueryQuestionBean.parentConent.approval) {


                    mPraiseIcon.setImageResource(R.mipmap.w_dianzan_selected);
                    mPraise.setTextColor(Color.parseColor("#FF8634"));
                    mQueryQuestionBean.parentConent.likeNumber++;
                    mPraise.setText(String.valueOf(mQueryQuestionBean.parentConent.likeNumber));
                    mPresenter.parise(parentCommentId, questionId, 0);
                }
                break;
            case R.id.ll_release:
                if (!TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    mPresenter.createQuestionComment(mEtContent.getText().toString().trim(), parentCommentId, mTempParentMemberId, parentAnswerId, questionId);
                } else {
                    ToastUtil.showShort(QAAnswerDetailActivity.this, "发布内容不能为空");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Makes the next release reply to the top comment: it clears the text and both reply-target
     * ids and restores the default hint.
     */
    private void resetCommentStatus() {
        mEtContent.setText("");
        mEtContent.setHint("回复评论");
        mTempParentMemberId = null;
        parentAnswerId = null;
    }
}
