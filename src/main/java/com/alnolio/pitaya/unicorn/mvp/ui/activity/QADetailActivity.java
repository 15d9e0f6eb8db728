/*
 * Shows one question with its paged list of replies, and lets the user recommend or collect the
 * question, recommend a reply, post a reply, and delete the question if they are its author.
 * initData wires the listeners and the delete dialog, then asks the presenter for the first page.
 * The presenter answers through onListMicroCourseSuccess or onListMicroCourseFail, and both feed
 * finishLoadData, which fills mAllDatalist and the adapter. Recommend and collect change the flags
 * and icons at once and flip them back in the failure callbacks. EventBus subscribers keep counts
 * and likes in step with changes made on other screens, and posts here report this screen's
 * changes.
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
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.rw.keyboardlistener.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.unicorn.di.component.DaggerQADetailComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.QADetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QASecondListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/study/QADetailActivity")
public class QADetailActivity extends MySupportActivity<QADetailPresenter> implements QADetailContract.View {

    /**
     * Set by the Dagger component built in setupActivityComponent; initData and every listener use
     * it.
     */
    @Inject
    QASecondListAdapter mAdapter;

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Page-level status view: shows loading, the retryable error of a failed first load, or the
     * content.
     */
    @BindView(R.id.status_view2)
    MultipleStatusView mStatusView2;
    /**
     * Status view for the reply area only: switches between the empty-reply message and the list.
     */
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.rc_view)
    NoScrollRecycleView mRcView;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.tv_answer_num)
    TextView tvAnswerNum;

    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.ll_praise)
    LinearLayout llPraise;

    @BindView(R.id.ll_collect)
    LinearLayout llCollect;

    @BindView(R.id.ll_release)
    LinearLayout llRelease;

    @BindView(R.id.tv_qa_title)
    TextView tvQaTitle;

    @BindView(R.id.tv_qa_time)
    TextView tvQaTime;

    @BindView(R.id.tv_praise)
    TextView mPraise;

    @BindView(R.id.iv_praise_icon)
    ImageView mPraiseIcon;

    @BindView(R.id.tv_collect)
    TextView mCollect;
    @BindView(R.id.iv_collect_icon)
    ImageView mCollectIcon;

    /**
     * True only for the initial load, a retry, or after a deletion empties the list;
     * finishLoadData then also updates the page-level status views. Refresh, load-more and a
     * posted reply set it false so those loads leave the status views alone.
     */
    private boolean isFirstLoadData = true;
    /**
     * Replies from the latest successful response, replaced on each one; finishLoadData either
     * swaps it into mAllDatalist (refresh) or appends it (load-more).
     */
    private List<QueryQuestionBean.QuestionBean.TenantQuestionCommentDTOListBean> mCourseInfoBeanList;
    /**
     * Every reply shown so far. The subscribers below edit it by index and notify the adapter at
     * the same index, which relies on the adapter showing this list in this order.
     */
    private ArrayList<QueryQuestionBean.QuestionBean.TenantQuestionCommentDTOListBean> mAllDatalist = new ArrayList<>();


    /**
     * Whether the question is recommended and collected. Set from the server on each successful
     * load, flipped as soon as the user taps, and flipped back by the matching failure callback.
     */
    private boolean mIsPraise = false;
    private boolean mIsCollect = false;
    private QueryQuestionBean mQueryQuestionBean;
    /**
     * Filled by ARouter autowiring from the "questionId" intent extra; every presenter call and
     * every posted event carries it.
     */
    @Autowired
    String questionId;

    /**
     * Built once in initDeleteDialog; only the author's top-bar button shows it.
     */
    private DialogPlus mDeleteDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter and mAdapter
        // into it.
        DaggerQADetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qadetail;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners and the delete dialog are set up before the first query, so its response can
        // use them.
        initTopBar();
        initListeners();
        initDeleteDialog();
        RecycleViewHelper.setVerticalRecycleView(this, mRcView, mAdapter);

        // The first query is a refresh while isFirstLoadData is still true, so its result also
        // drives both status views.
        mPresenter.queryQuestionComment(true, questionId);
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }


    private void initListeners() {

        // Pull-to-refresh reloads from the first page (refresh true); load-more asks for the next
        // page (refresh false).
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                isFirstLoadData = false;
                mPresenter.queryQuestionComment(false, questionId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                isFirstLoadData = false;
                mPresenter.queryQuestionComment(true, questionId);
            }
        });

        // Retry after a failed first load shows the loading view again and repeats the first-load
        // path, status views included.
        mStatusView2.setOnRetryClickListener(v -> {
            mStatusView2.showLoading();
            isFirstLoadData = true;
            mPresenter.queryQuestionComment(true, questionId);
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the reply-detail screen with the tapped reply's member id, reply id and
                // this question id.
                RouterHelper.getPostcardWithAnim("/study/QAAnswerDetailActivity")
                        .withString("parentMemberId", mAdapter.getItem(position).memberId)
                        .withString("parentCommentId", mAdapter.getItem(position).id)
                        .withString("questionId", questionId)
                        .navigation(QADetailActivity.this);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click on a reply counts as recommending it, and only if it isn't
                // already recommended. The row is updated first and the position goes with the
                // request, so praiseFail can undo it or praiseSuccess can remove the row. Example:
                // likeNumber 4 shows as 5 at once and goes back to 4 if the request fails.
                if (!mAdapter.getItem(position).approval) {
                    mAdapter.getItem(position).approval = true;
                    mAdapter.getItem(position).likeNumber += 1;
                    mAdapter.notifyItemChanged(position);

                    mPresenter.parise(mAdapter.getItem(position).id, position);
                }
            }
        });

        KeyboardUtils.addKeyboardToggleListener(this, isOpen -> {
            // An open soft keyboard hides recommend and collect and shows the send button; a
            // closed one swaps them back.
            if (isOpen) {

                llPraise.setVisibility(View.GONE);
                llCollect.setVisibility(View.GONE);
                llRelease.setVisibility(View.VISIBLE);

            } else {
                llPraise.setVisibility(View.VISIBLE);
                llCollect.setVisibility(View.VISIBLE);
                llRelease.setVisibility(View.GONE);
            }
        });


        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Caps the input at 150 characters: a paste that reaches 160 keeps only the first
                // 150 and shows a toast. The setText call fires this method again with length 150,
                // which fails the check, so it does not loop.
                if (charSequence.length() > 150) {
                    ArmsUtils.makeText(QADetailActivity.this, "超过字数不允许再输入");
                    mEtContent.setText(charSequence.subSequence(0, 150));

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onListMicroCourseSuccess(boolean refresh, QueryQuestionBean bean) {
        // Every response, including one for a missing question, first closes the loading dialog.
        hideLoading();
        mQueryQuestionBean = bean;
        // State 0 means the question exists and its data is shown. State 1 means it is gone: other
        // screens are told through the delete tag and this screen closes. Any other state only
        // stores the bean.
        if (bean.state == 0) {
            mCourseInfoBeanList = bean.question.tenantQuestionCommentDTOList;
            tvAnswerNum.setText("全部回复(" + bean.commentCount + ")");
            tvQaTitle.setText(bean.question.title);
            tvQaTime.setText(DateUtils.getDateToString(bean.question.createTime));

            mIsPraise = bean.question.approval;
            mIsCollect = bean.question.collect;
            // Redraws both buttons from the server values, which replace any local toggles.
            changePraiseState();
            changeCollectState();

            finishLoadData(refresh, false);

            // Only when the question's memberId equals the cached current member id does the top
            // bar get a menu button that opens the delete dialog. Clearing the right views first
            // stops each refresh from adding another button.
            if (bean.question.memberId.equals(UnicornCurUserInfoCache.memberId)) {
                mQMUITopBar.removeAllRightViews();
                mQMUITopBar.addRightImageButton(R.mipmap.icon_dot_black, R.id.topbar_right_button).setOnClickListener(
                        v -> {
                            if (mDeleteDialog != null && !mDeleteDialog.isShowing()) {
                                mDeleteDialog.show();
                            }
                        });
            }

        } else if (bean.state == 1) {
            showMessage("问答不存在");
            // onQADelete in this class also receives this tag and calls finish.
            EventBus.getDefault().post(questionId, "TAG_QUESTION_ANSWER_DEL");

            finish();
        }
    }


    /**
     * Finishes on any question-deleted event, whatever id it carries.
     */
    @Subscriber(tag = "TAG_QUESTION_ANSWER_DEL")
    public void onQADelete(String commentId) {
        finish();
    }


    public void initDeleteDialog() {
        // A bottom sheet with delete and cancel actions. Delete asks the presenter to remove the
        // question and closes the sheet at once; the result comes to delSuccess.
        mDeleteDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_delete))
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
            mPresenter.delQA(questionId);
            mDeleteDialog.dismiss();
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDeleteDialog.dismiss());


    }


    @Override
    public void onListMicroCourseFail(boolean refresh, String msg) {
        // Paging is settled before the message shows. On a first load the page-level view turns to
        // its retryable error.
        finishLoadData(refresh, true);
        showMessage(msg);

    }

    private void finishLoadData(boolean refresh, boolean isError) {
        // Page-level status views change only on first loads. An error shows the retry view; an
        // empty reply list shows the empty message.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView2.showError();
            } else {
                // A null reply list takes the content branch here. For a refresh, the later check
                // on mAllDatalist's size can still show the empty message.
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty(getString(R.string.study_no_comment));
                    mStatusView2.showContent();
                } else {
                    mStatusView.showContent();
                    mStatusView2.showContent();

                }
            }
        }

        if (refresh) {
            if (!isError) {
                // The same list object is cleared and refilled rather than replaced, so everything
                // that holds it keeps a valid reference. Refresh also clears the no-more-data
                // flag, so load-more works again.
                mAllDatalist.clear();
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mAdapter.setNewData(mAllDatalist);
                mSmartRefreshLayout.finishRefresh(true);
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
            if (!isError) {

                // A page holds at most 20 replies, so a shorter page ends paging. Example: a page
                // of 12 calls finishLoadMoreWithNoMoreData, and those 12 are still appended below.
                if (mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }

                mAllDatalist.addAll(mCourseInfoBeanList);
                mAdapter.notifyDataSetChanged();
            } else {

                // A failed load-more keeps the data already shown.
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    @Override
    public void questionLikeSuccess() {
        // Other screens hear of the change either way. The toast shows only when the new state is
        // recommended, because onViewClicked has already flipped mIsPraise, so un-recommending
        // stays silent.
        EventBus.getDefault().post(questionId, "TAG_QUESTION_ANSWER_PRAISE_CHANGE");
        if (mIsPraise) {
            showMessage("推荐成功");
        }

    }

    @Override
    public void questionCollectSuccess() {
        // Same pattern as questionLikeSuccess, for collecting.
        EventBus.getDefault().post(questionId, "TAG_QUESTION_ANSWER_COLLECT_CHANGE");

        if (mIsCollect) {
            showMessage("收藏成功");
        }
    }

    @Override
    public void praiseFail(int position) {
        // Reverses the change the child-click listener made to the reply at this position.
        mAdapter.getItem(position).approval = false;
        mAdapter.getItem(position).likeNumber -= 1;
        mAdapter.notifyItemChanged(position);
    }


    @Override
    public void praiseSuccess(int state, int position) {

        // State 1 means the question is gone, so the screen closes. State 2 means the reply was
        // deleted, so its row goes and the header count is taken from the rows the adapter now
        // holds, not from the server total. Other states keep the local change.
        if (state == 1) {
            showMessage("问答不存在");
            EventBus.getDefault().post(questionId, "TAG_QUESTION_ANSWER_DEL");

            finish();
        } else if (state == 2) {
            showMessage("回复已删除");
            mAdapter.remove(position);
            tvAnswerNum.setText("全部回复(" + mAdapter.getData().size() + ")");
        }

    }

    @Override
    public void questionCollectFail(int position) {
        // The tap already flipped the flag, so flipping it again restores the state before the
        // tap.
        mIsCollect = !mIsCollect;
        changeCollectState();
    }

    @Override
    public void delSuccess(BaseResponse baseResponse) {
        // Tells other screens the question is gone before this screen closes.
        EventBus.getDefault().post(questionId, "TAG_QUESTION_ANSWER_DEL");
        finish();
    }


    @Override
    public void questionLikeFail(int position) {
        mIsPraise = !mIsPraise;
        changePraiseState();
    }

    @Override
    public void createQuestionCommentSuccess(BaseResponse baseResponse) {
        // Reloads the first page without touching the status views, clears the input, tells other
        // screens, and scrolls to the top, where the refreshed list begins.
        isFirstLoadData = false;
        mPresenter.queryQuestionComment(true, questionId);

        mEtContent.setText("");
        EventBus.getDefault().post(questionId, "TAG_QA_ANSWER_COMMENT");

        scrollView.scrollTo(0, 0);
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
        ArmsUtils.makeText(this, message);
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


    @OnClick({
            R.id.ll_praise,
            R.id.ll_collect,
            R.id.ll_release,
    })
    public void onViewClicked(View view) {
        // For recommend and collect, the last argument is 1 when the flag is off (set it) and 0
        // when it is on (clear it). The flag and icon change before the result arrives; the
        // failure callbacks undo them.
        switch (view.getId()) {
            case R.id.ll_praise:
                if (!mIsPraise) {
                    mPresenter.questionLike(questionId, 0, 1);

                } else {
                    mPresenter.questionLike(questionId, 0, 0);
                }


                mIsPraise = !mIsPraise;
                changePraiseState();

                break;
            case R.id.ll_collect:
                if (!mIsCollect) {
                    mPresenter.questionCollect(questionId, 0, 1);

                } else {
                    mPresenter.questionCollect(questionId, 0, 0);
                }
                mIsCollect = !mIsCollect;
                changeCollectState();

                break;
            case R.id.ll_release:
                // The text is trimmed, so input made only of spaces counts as empty and shows a
                // toast instead.
                if (!TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    mPresenter.createQuestionComment(mEtContent.getText().toString().trim(), questionId);
                } else {
                    ToastUtil.showShort(this, "发布内容不能为空");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Draws the off or on look of the recommend button; changePraiseState below does the same for
     * collect.
     */
    private void changePraiseState() {
        if (!mIsPraise) {
            mPraiseIcon.setImageResource(R.mipmap.w_tuijian_normal);
            mPraise.setTextColor(Color.parseColor("#999999"));
            mPraise.setText("推荐");
        } else {
            mPraiseIcon.setImageResource(R.mipmap.w_tuijian_selected);
            mPraise.setTextColor(Color.parseColor("#FF8634"));
            mPraise.setText("已推荐");
        }
    }


    private void changeCollectState() {
        if (!mIsCollect) {
            mCollectIcon.setImageResource(R.mipmap.w_collect_unselect);
            mCollect.setTextColor(Color.parseColor("#999999"));
            mCollect.setText("收藏");
        } else {
            mCollectIcon.setImageResource(R.mipmap.w_collect_selected);
            mCollect.setTextColor(Color.parseColor("#FF8634"));
            mCollect.setText("已收藏");
        }
    }

    /**
     * Another screen recommended a reply: every row with that id gets one more like and is marked
     * recommended.
     */
    @Subscriber(tag = "TAG_QA_ANSWER_PRAISE")
    public void onQAPraiseChange(String commentId) {

        for (int i = 0; i < mAllDatalist.size(); i++) {
            if (mAllDatalist.get(i).id.equals(commentId)) {
                mAllDatalist.get(i).likeNumber += 1;
                mAllDatalist.get(i).approval = true;
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Another screen deleted a reply: its row is removed and the header count becomes the list
     * size. An emptied list shows the empty message and sets isFirstLoadData, so the next load
     * updates the status views again.
     */
    @Subscriber(tag = "TAG_QA_ANSWER_DEL")
    public void onQADEL(String commentId) {

        for (int i = 0; i < mAllDatalist.size(); i++) {
            if (mAllDatalist.get(i).id.equals(commentId)) {
                mAllDatalist.remove(i);
                mAdapter.notifyItemRemoved(i);
            }
        }
        tvAnswerNum.setText("全部回复(" + mAllDatalist.size() + ")");

        if (mAllDatalist.size() == 0) {
            isFirstLoadData = true;
            mStatusView.showEmpty(getString(R.string.study_no_comment));
        } else {
            mStatusView.showContent();
        }

    }

    /**
     * A sub-reply under this reply was deleted elsewhere: its count drops by one and stops at 0,
     * so 0 becomes -1 and is set back to 0.
     */
    @Subscriber(tag = "TAG_QA_ANSWER_DEL_CHANGE")
    public void onQACommentSizeChange(String commentId) {

        for (int i = 0; i < mAllDatalist.size(); i++) {
            if (mAllDatalist.get(i).id.equals(commentId)) {
                mAllDatalist.get(i).commentCount -= 1;
                if (mAllDatalist.get(i).commentCount <= 0) {
                    mAllDatalist.get(i).commentCount = 0;
                }
                mAdapter.notifyItemChanged(i);
            }
        }

    }

    /**
     * A sub-reply under this reply was added elsewhere: its count rises by one.
     */
    @Subscriber(tag = "TAG_QA_COMMENT_ANSWER")
    public void onQASecondConmmentChange(String commentId) {
        for (int i = 0; i < mAllDatalist.size(); i++) {
            if (mAllDatalist.get(i).id.equals(commentId)) {
                mAllDatalist.get(i).commentCount += 1;
                mAdapter.notifyItemChanged(i);
            }
        }
    }
}
