/*
 * Shows a course's comment list with pull-to-refresh, paging, a praise action with a fade
 * animation, and a box for posting new comments. The course arrives as a parcelable under
 * "argument". initData reads it, sets up the list and the keyboard listener, and then requests the
 * first page. Presenter callbacks update the adapter. EventBus subscriptions take comments and
 * typed words from other screens, and keyboard open/close states are posted back under
 * "KEYBOARD_EVENT". mCommentBean and praiseItemView carry the tapped item from the click to
 * praiseSuccess.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rw.keyboardlistener.KeyboardUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.CommentEvent;
import com.alnolio.pitaya.app.eventbus.bean.CommentSendSuccessEvent;
import com.alnolio.pitaya.app.eventbus.bean.InputWordEvent;
import com.alnolio.pitaya.app.eventbus.bean.KeyBoardEvent;
import com.alnolio.pitaya.app.support.SwitchListener;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.di.component.DaggerCommentComponent;
import com.alnolio.pitaya.di.module.CommentModule;
import com.alnolio.pitaya.mvp.contract.CommentContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.presenter.CommentPresenter;
import com.alnolio.pitaya.mvp.ui.activity.CourseCommentDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.CourseReviewAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CommentFragment extends MySupportFragment<CommentPresenter> implements CommentContract.View
        , SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.rv_course_review)
    RecyclerView mRvCourseReview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.comment_recycle_parent)
    AutoLinearLayout mCommentRecycleParent;
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;
    @BindView(R.id.close_rl)
    AutoRelativeLayout mCloseRl;
    /**
     * Injected by the DaggerCommentComponent built in setupFragmentComponent, so it is null until
     * that has run.
     */
    @Inject
    CourseReviewAdapter mCourseReviewAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    private String reviewContent;
    private CourseIntroResponse mCourseIntroResponse;
    /**
     * Set on every child click and read later by praiseSuccess. It and praiseItemView must belong
     * to the same row when success is reported.
     */
    private CourseIntroResponse.CommentBean mCommentBean;
    private View praiseItemView;

    /**
     * Supplied by the host through setSwitchListener. switchTo calls it directly, so it must be
     * set before close_rl can be tapped.
     */
    private SwitchListener mSwitchListener;

    /**
     * Stores the response under "argument", the same key that initDatas reads back.
     */
    public static CommentFragment newInstance(CourseIntroResponse courseIntroResponse) {
        Bundle args = new Bundle();
        args.putParcelable("argument", courseIntroResponse);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommentComponent
                .builder()
                .appComponent(appComponent)
                .commentModule(new CommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initDatas must run before the final request, because the request reads
        // mCourseIntroResponse.course, which is filled from the arguments. initViews can come
        // first because its load-more lambda reads the response only when it fires.
        initViews();
        initDatas();
        initListeners();
        mPresenter.getCommentListData(true, mCourseIntroResponse.course.courseCode);
    }

    private void initListeners() {
        // Each keyboard change is posted under the "KEYBOARD_EVENT" tag with the COMMENT source,
        // so subscribers can see which screen raised it.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), isOpen -> {
            if (isOpen) {
                EventBus.getDefault().post(new KeyBoardEvent(true, KeyBoardEvent.COMMENT), "KEYBOARD_EVENT");
            } else {
                EventBus.getDefault().post(new KeyBoardEvent(false, KeyBoardEvent.COMMENT), "KEYBOARD_EVENT");
            }
        });
    }

    private void initDatas() {
        if (getArguments() != null) {
            mCourseIntroResponse = getArguments().getParcelable("argument");
        }
        // The review block keeps its layout visibility unless a course was passed in.
        if (mCourseIntroResponse != null) {
            mRlCourseReview.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.close_rl)
    public void switchTo() {
        mSwitchListener.onSwitch();
    }

    public void setSwitchListener(SwitchListener switchListener) {
        mSwitchListener = switchListener;
    }

    protected void initViews() {
        mCourseReviewAdapter.setdeleteButton(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()
                , LinearLayoutManager.VERTICAL, false);
        mRvCourseReview.setLayoutManager(layoutManager);
        mRvCourseReview.setAdapter(mCourseReviewAdapter);
        mCourseReviewAdapter.setLoadMoreView(mCustomLoadMoreView);
        // The adapter shows this view while the list has no items, with its text replaced by the
        // no-comment label.
        View emptyView = View.inflate(getActivity(), R.layout.layout_empty_view_half_screen, null);
        TextView emptyText = emptyView.findViewById(R.id.empty_tips_view);
        emptyText.setText(R.string.label_no_any_comment);
        mCourseReviewAdapter.setEmptyView(emptyView);
        // Reaching the end requests the next page with isFirst false, and onGetCommentListSuccess
        // appends the answer.
        mCourseReviewAdapter.setOnLoadMoreListener(() -> mPresenter.getCommentListData(false, mCourseIntroResponse.course.courseCode),
                mRvCourseReview);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        // Tapping a row opens the comment detail with that row's course, bean and index.
        // onActivityResult later replaces the row at the returned position.
        mCourseReviewAdapter.setOnItemClickListener((adapter, view, position) -> CourseCommentDetailActivity.goCommentActivity(CommentFragment.this,
                mCourseIntroResponse.course, mCourseReviewAdapter.getData().get(position), position));
        mCourseReviewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bean is captured before the id check, so any child click replaces mCommentBean,
            // even one that is not on the praise view.
            mCommentBean = (CourseIntroResponse.CommentBean) adapter.getData().get(position);
            if (view.getId() == R.id.ll_praise) {
                if (CurUserInfoCache.isAlreadyLogin()) {
                    // An isApproval of 1 marks the item as already praised; praising it again only
                    // shows a toast.
                    if (mCommentBean.isApproval == 1) {
                        ArmsUtils.makeText(getActivity(), getString(R.string.toast_praised));
                    } else {
                        praiseItemView = view;
                        // Type 1 with the comment id and no content sends a praise, and the row
                        // position travels with the request. onComment and onSendComment instead
                        // send type 0 with content and no id.
                        mPresenter.review("COURSE", mCommentBean.id, null, mCourseIntroResponse.course.courseCode, 1, position);
                    }
                } else {
                    // Not logged in: the praise is only shown locally
                    praiseItemView = view;
                    praiseSuccess(position);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Showing the fragment registers the keyboard listener again, and hiding it removes
            // every registered keyboard listener. Keyboard events are therefore posted only while
            // the fragment is visible.
            KeyboardUtils.addKeyboardToggleListener(getActivity(), isOpen -> {
                if (isOpen) {
                    EventBus.getDefault().post(new KeyBoardEvent(true, KeyBoardEvent.COMMENT), "KEYBOARD_EVENT");
                } else {
                    EventBus.getDefault().post(new KeyBoardEvent(false, KeyBoardEvent.COMMENT), "KEYBOARD_EVENT");
                }
            });
        } else {
            KeyboardUtils.removeAllKeyboardToggleListeners();
        }
    }

    @Override
    public void praiseSuccess(int position) {
        // The animation uses the view captured at click time. For example, a bean with
        // approvalCount 4 and isApproval 0 becomes 5 and 1, and notifyItemChanged redraws only
        // that row.
        setPraiseAnim((TextView) praiseItemView.findViewById(R.id.tv_praise_anim));
        mCommentBean.isApproval = 1;
        mCommentBean.approvalCount += 1;
        mCourseReviewAdapter.notifyItemChanged(position);
    }

    public void setPraiseAnim(TextView praiseTextView) {
        praiseTextView.setVisibility(View.VISIBLE);
        // Fades alpha from 1 to 0 over 500 ms. The view stays VISIBLE afterwards, but fully
        // transparent.
        ObjectAnimator appearAnim = ObjectAnimator.ofFloat(praiseTextView, "alpha",
                new float[]{1.0F, 0.0F});
        appearAnim.setDuration(500);
        appearAnim.start();
    }

    @Override
    public void onLoadCourseIntroCompleted() {
        // loadMoreEnd tells the adapter that no more pages exist, while loadMoreFail below marks
        // the current page request as failed.
        mCourseReviewAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadCourseIntroFail(String errorMsg) {
        mCourseReviewAdapter.loadMoreFail();
    }

    protected boolean mIsFirst = true;

    @Subscriber(tag = "COMMENT_EVENT")
    public void onComment(CommentEvent commentEvent) {
        // Comments posted elsewhere under "COMMENT_EVENT" go through the same review call as the
        // send button: type 0, no comment id and position 0.
        mPresenter.review("COURSE", null, commentEvent.mComment, mCourseIntroResponse.course.courseCode, 0, 0);
    }

    @Subscriber(tag = "KEYBOARD_EVENT_INPUTWORDS")
    public void onInputWordsEvent(InputWordEvent inputWordEvent) {
        // Only COMMENT input fills the box; other types are ignored.
        if (inputWordEvent.getType() == InputWordEvent.COMMENT) {
            mEtMessageInput.setText(inputWordEvent.mWords);
        }
    }


    @Override
    public void commentSuccess(String comment) {
    }

    @Override
    public void onSendSuccess() {
        // After a post, the box is cleared, other screens are notified through "COMMENT_SUCCESS",
        // and the list reloads from the first page so the new comment appears.
        mEtMessageInput.setText("");
        ArmsUtils.makeText(getActivity(), getString(R.string.label_comment_success));
        EventBus.getDefault().post(new CommentSendSuccessEvent(), "COMMENT_SUCCESS");

        mPresenter.getCommentListData(true, mCourseIntroResponse.course.courseCode);
    }

    private String getTeahcerName() {
        if (mCourseIntroResponse != null && mCourseIntroResponse.course.teacher != null) {
            return mCourseIntroResponse.course.teacher.teacherName;
        } else {
            return null;
        }
    }

    @Override
    public void onGetCommentListSuccess(boolean isFirst, List<CourseIntroResponse.CommentBean> data) {
        // A first-page result replaces the list only when it is non-empty. For example, if a
        // refresh returns 0 items while 10 are shown, the 10 stay. Later pages end the load-more
        // state and append their items.
        if (isFirst) {
            mIsFirst = !isFirst;
            if (data.size() > 0) {
                mCourseReviewAdapter.setNewData(data);
                mRvCourseReview.scrollToPosition(0);
            }
        } else {
            mCourseReviewAdapter.loadMoreComplete();
            mCourseReviewAdapter.addData(data);
        }
        // The refresh indicator is stopped in both branches, which covers both pull-to-refresh and
        // the initial load.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.tv_send)
    public void onSendComment() {
        // The text is trimmed, so input made only of spaces counts as empty and shows the toast
        // instead of sending a request.
        reviewContent = mEtMessageInput.getText().toString().trim();
        if (!TextUtils.isEmpty(reviewContent)) {
            mPresenter.review("COURSE", null, reviewContent, mCourseIntroResponse.course.courseCode, 0, 0);
        } else {
            ArmsUtils.makeText(getActivity(), "评论内容不能为空");
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 348 that carry data are used. The returned bean replaces
        // the item at "position", which defaults to 0 when that extra is absent.
        if (requestCode == 348 && data != null) {
            CourseIntroResponse.CommentBean commentBeanRes = data.getParcelableExtra("CommentBean");
            mCourseReviewAdapter.setData(data.getIntExtra("position", 0), commentBeanRes);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from the first page, the same request that initData makes.
        mPresenter.getCommentListData(true, mCourseIntroResponse.course.courseCode);
    }

    @Override
    public void setData(Object data) {

    }
}
