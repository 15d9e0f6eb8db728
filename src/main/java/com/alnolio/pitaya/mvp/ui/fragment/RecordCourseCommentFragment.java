/*
 * Shows a course's comments as a paged list under a header that holds the course score, the user's
 * own rating prompt and the first course question. initData reads the course code from the
 * arguments, builds the header and listeners, then asks the presenter for data. Presenter
 * callbacks fill the list and header and push the combined comment and question count to the
 * hosting RecordPlayActivity. mCourseBean arrives through setData and, with mIsUnicorn, gates
 * every navigation that needs the course to be owned. EventBus events can trigger a reload or
 * replace one comment in place.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.adapter.RecordCommentAdapter;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordCourseCommentComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseCommentModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseCommentPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class RecordCourseCommentFragment extends MySupportFragment<RecordCourseCommentPresenter> implements
        RecordCourseCommentContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_comment)
    RecyclerView mRecyclerView;
    @Inject
    RecordCommentAdapter mAdapter;

    @BindView(R.id.tv_comment)
    TextView mTvComment;

    @BindView(R.id.ly_bottom_comment)
    RelativeLayout mLyBottomComment;

    @BindView(R.id.view_placeholder)
    View view_placeholder;

    /**
     * Stays null until setData runs; item clicks refuse to navigate while it is null, and isHaveIt
     * treats null as not owned.
     */
    private CourseBean mCourseBean;

    /**
     * When true, the ownership check is skipped in both isHaveIt and the item click, so every
     * gated action is allowed.
     */
    private boolean mIsUnicorn;

    private String courseName;

    private ScaleRatingBar mScaleRatingBar;
    private ViewGroup mLLCommentEvery;
    private View mRlQaCenter;
    private View mLLqaMore;
    private TextView mTvHitCount;
    private TextView mTvAnswerNum;
    private TextView mTvQACount;
    private TextView mTvQATitle;
    private TextView mTvQuestion;
    private View mAvatarListLayout;
    //评论总数
    private int commentCount;
    //qa总数
    private int qaCount;

    /**
     * Course code taken from the arguments; it is sent with every presenter request and every
     * navigation from this screen.
     */
    private String mCorseCode;
    /**
     * The comment last touched by an item or child click; praiseSuccess changes this object, so it
     * must still be the item at the position the presenter reports back.
     */
    private CourseIntroResponse.CommentBean mCommentBean;

    private CourseIntroResponse mCourseIntroResponse;

    /**
     * Data-list index of the last child click, without the header; praiseSuccess with type 1
     * removes the item at this index.
     */
    private int mPosition;

    TextView mScore;

    ViewGroup mCommentHeader;

    /**
     * Data-list index of the last item click; refreshPositionData overwrites the item at this
     * index.
     */
    private int mCurSlectedPos = 0;

    @Inject
    ImageLoader mImageLoader;

    /**
     * The two argument keys written here are the ones initData reads back, so the fragment must be
     * created through this method.
     */
    public static RecordCourseCommentFragment newInstance(String code, boolean isUnicorn) {
        RecordCourseCommentFragment fragment = new RecordCourseCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_CODE", code);
        bundle.putBoolean("KEY_IS_UNICORN", isUnicorn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecordCourseCommentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recordCourseCommentModule(new RecordCourseCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record_course_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so a fragment built without newInstance fails
        // here.
        mIsUnicorn = getArguments().getBoolean("KEY_IS_UNICORN");
        mCorseCode = getArguments().getString("COURSE_CODE");
        initRecyclerview();
        initListener();
        // A first load with refresh set, which also fetches the platform score and the first
        // course question.
        refreshData(true);
    }

    /**
     * Stores the course name posted under this tag; it is only passed on when opening the
     * ask-question screen and stays null until an event arrives.
     */
    @Subscriber(tag = "TAG_GET_COURSE_NAME")
    public void getCourseName(String courseName) {
        this.courseName = courseName;
    }

    private void initListener() {

        // The adapter passes a data-list index with the header already excluded, so
        // getData().get(position) addresses the clicked comment directly.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurSlectedPos = position;
            if (mCourseBean == null) {
                showMessage("请等待数据加载完成");
                return;
            }
            // Opening the detail screen needs an owned course or mIsUnicorn; otherwise the user is
            // only told to buy.
            if ((mCourseBean.haveIt != null && mCourseBean.haveIt == 1) || mIsUnicorn) {
                //已购买
                mCommentBean = (CourseIntroResponse.CommentBean) adapter.getData().get(position);
                RouterHelper.getPostcardWithAnim("/study/RecordCommentDetailActivity")
                        .withSerializable("mCommentBean", mCommentBean)
                        .withSerializable("mCourseBean", mCourseBean)
                        .navigation(getActivity());
            } else {
                showMessage(getString(R.string.label_please_buy_2));
            }
        });
        // Child clicks first record the position and the comment, so later presenter callbacks can
        // find the item again.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            mCommentBean = (CourseIntroResponse.CommentBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ll_praise:
                    // When not logged in, no request is sent and praiseSuccess is called with type
                    // 0 directly, marking the comment as praised only in the local list.
                    if (CurUserInfoCache.isAlreadyLogin()) {
                        //已经登录
                        if (mCommentBean.isApproval == 1) {
                            //已经点赞
                            ArmsUtils.makeText(getActivity(), getString(R.string.toast_praised));
                        } else {
                            // The presenter receives the list position back and reports the result
                            // through praiseSuccess or praiseFail.
                            mPresenter.review("COURSE", mCommentBean.id, null, mCorseCode, 1, position);
                        }
                    } else {
                        //未登录状态点赞
                        praiseSuccess(position, 0);
                    }
                    break;
                default:
                    break;

            }
        });

        // Pull-to-refresh reloads from the first page; load-more calls refreshData(false), which
        // skips the score and question requests.
        mSmartRefreshLayout.setOnRefreshListener((refreshLayout) -> refreshData(true));
        mSmartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> refreshData(false));

        // Opens the write-comment screen preset to five stars, only for an owned course.
        mTvComment.setOnClickListener((v) -> {
            if (isHaveIt()) {
                RouterHelper.getPostcardWithAnim("/study/PlatformCourseCommentActivity")
                        .withBoolean("isSelfCourse", false)
                        .withInt("starNum", 5)
                        .withString("courseId", mCorseCode)
                        .navigation(getActivity());
            } else {
                showMessage(getString(R.string.label_please_buy_2));
            }
        });

    }

    /**
     * Builds the header once and keeps its child views in fields, so later callbacks can update
     * them without looking them up again.
     */
    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_platform_comment_new, null);
        mScore = headView.findViewById(R.id.tv_score);
        mLLqaMore = headView.findViewById(R.id.ll_qa_more);
        mTvQACount = headView.findViewById(R.id.tv_qa_count);
        mTvQATitle = headView.findViewById(R.id.tv_qa_title);
        mTvHitCount = headView.findViewById(R.id.tv_browse_num);
        mAvatarListLayout = headView.findViewById(R.id.avatarListLayout);
        mTvQuestion = headView.findViewById(R.id.tv_question);
        mTvAnswerNum = headView.findViewById(R.id.tv_answer_num);
        mRlQaCenter = headView.findViewById(R.id.ly_browse_and_answer);
        mLLCommentEvery = headView.findViewById(R.id.ll_comment_every);
        View viewMask = headView.findViewById(R.id.view_mask);
        // 遮罩层吞掉点击
        viewMask.setOnClickListener((view) -> {
        });
        mScaleRatingBar = headView.findViewById(R.id.rb_show_score);
        // Asks the rating bar's parent not to intercept touch events.
        mScaleRatingBar.getParent().requestDisallowInterceptTouchEvent(true);

        //提问
        View.OnClickListener clickQuestionListener = (view) -> {
            // Checks the view id, so the listener acts only when it is attached to the question
            // button.
            if (view.getId() == R.id.tv_question) {
                if (isHaveIt()) {
                    MobclickAgentUtils.trackEntrance(getActivity(), "SR_ClickAskQuestion", "[课程问答]");

                    RouterHelper.getPostcardWithAnim("/srjy/QaAskActivity")
                            .withBoolean("isFromAsk", false)
                            .withString("courseId", mCorseCode)
                            .withString("courseName", courseName)
                            .withString("entrance", "COURSE")
                            .navigation(getActivity());
                } else {
                    showMessage(getString(R.string.label_please_buy_2));
                }
            }

        };
        mTvQuestion.setOnClickListener(clickQuestionListener);
        // Both list entries use doListEnter, which does nothing until queryQuizByCourseSuccess has
        // set qaCount above zero.
        mLLqaMore.setOnClickListener(doListEnter());
        headView.findViewById(R.id.ll_qa).setOnClickListener(doListEnter());
        // The header is added before the adapter is attached; it takes adapter position 0, which
        // is why item notifications add one to a data index.
        mAdapter.addHeaderView(headView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @NonNull
    private View.OnClickListener doListEnter() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // qaCount is 0 before the question query returns, so early taps are ignored.
                if (qaCount > 0) {
                    RouterHelper.getPostcardWithAnim("/srjy/CourseQaListActivity").
                            withString("courseId", mCorseCode).
                            navigation(getActivity());
                }
            }
        };
    }

    /**
     * Each call reloads comments and re-reads the user's own star; only a refresh also reloads the
     * platform score and the first question.
     */
    @Subscriber(tag = "study/CommentFragment/refresh")
    public void refreshData(Boolean isRefresh) {
        mPresenter.listComment(mCorseCode, isRefresh);
        //自己的评论回显
        mPresenter.userCommentStar(mCorseCode);
        //获取平台分数
        if (isRefresh) {
            //只在刷新时调这个接口
            mPresenter.courseCommentStar(mCorseCode);
            // This call runs only inside the refresh branch, so the flag passed is always true.
            mPresenter.queryQuizByCourse(mCorseCode, isRefresh);
        }
    }

    @Subscriber(tag = "study/RecordCommentFragment/position/data/refresh")
    public void refreshPositionData(CourseIntroResponse.CommentBean commentBean) {
        mCommentBean = commentBean;
        // Replaces the comment last opened by an item click with the posted copy; adapter position
        // is the data index plus one for the header.
        mAdapter.getData().set(mCurSlectedPos, mCommentBean);
        mAdapter.notifyItemChanged(mCurSlectedPos + 1);
    }

    /**
     * The course counts as owned only when haveIt is exactly 1; null means not owned.
     */
    private boolean isHaveIt() {
        return mIsUnicorn || (mCourseBean != null && mCourseBean.haveIt != null &&
                mCourseBean.haveIt.intValue() == 1);
    }

    /**
     * Reads mCourseIntroResponse only on success, so the error path works even before any response
     * has arrived.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        if (isRefresh) {
            if (!isError) {
                // A refresh replaces the whole list and re-enables load-more that an earlier short
                // page may have turned off.
                mAdapter.setNewData(mCourseIntroResponse.list);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                //没数据 说明到底了
                if (mCourseIntroResponse.list.isEmpty() || mCourseIntroResponse.list.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(mCourseIntroResponse.list);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onListCommentSuccess(boolean isRefresh, CourseIntroResponse response) {
        // Must be stored before finishLoadData, which reads the new list from this field.
        mCourseIntroResponse = response;
        finishLoadData(isRefresh, false);

        commentCount = mCourseIntroResponse.total;

        mScore.setText(mCourseIntroResponse.star + "评分");

        // The host shows comments and questions as one number; with a total of 12 and 3 questions
        // it shows 15, and before the question query returns qaCount is still 0.
        getCurActivity().setCommentCount(commentCount + qaCount);
        getCurActivity().setScore(mCourseIntroResponse.star + "");
    }

    @Override
    public void onListCommentFail(boolean isRefresh, String s) {
        finishLoadData(isRefresh, true);
        showMessage(s);
    }

    @Override
    public void praiseSuccess(int position, int type) {
        // Type 0 marks mCommentBean as praised and adds one to its count; type 1 treats the
        // comment as deleted and removes the item at mPosition.
        if (type == 0) {
            //点赞成功
            mCommentBean.isApproval = 1;
            mCommentBean.approvalCount = mCommentBean.approvalCount + 1;
            mAdapter.notifyItemChanged(position + 1);
        } else if (type == 1) {
            showMessage("该评论已被删除");
            mAdapter.remove(mPosition);

            // After a removal the count is taken from the number of loaded items, not from the
            // server total.
            commentCount = mAdapter.getData().size();
            getCurActivity().setCommentCount(commentCount + qaCount);
        }
    }

    @Override
    public void praiseFail(String msg, int type) {
        showMessage(msg);
    }

    @Override
    public void queryQuizByCourseSuccess(boolean isRefresh, QuestionResponse response) {
        // qaCount is set before the host count is updated so the sum includes it.
        qaCount = response.total;
        getCurActivity().setCommentCount(commentCount + qaCount);
        if (response.total > 0) {
            // Only the first question of the response is shown in the header.
            QuestionResponse.QuestionBean bean = response.list.get(0);
            mLLqaMore.setVisibility(View.VISIBLE);
            mTvQACount.setText("查看全部" + response.total + "个");
            mTvQATitle.setText(bean.getTitle());
            mTvQATitle.setTextColor(Color.parseColor("#151515"));
            mRlQaCenter.setVisibility(View.VISIBLE);
            mTvHitCount.setText(bean.watchCount + "浏览 | ");
            mTvAnswerNum.setText(bean.answerCount + "个回答");
            // The title listener is replaced on every call: with questions it opens the question
            // list, and with none it opens the ask screen for owners.
            mTvQATitle.setOnClickListener((view) -> {
                //进入列表页面
                if (qaCount > 0) {
                    RouterHelper.getPostcardWithAnim("/srjy/CourseQaListActivity").
                            withString("courseId", mCorseCode).
                            navigation(getActivity());
                }
            });
            // Responder avatars are shown only when the list is non-null and has at least one
            // entry.
            if (bean.responderList != null) {
                if (bean.responderList.size() == 0) {
                    mAvatarListLayout.setVisibility(View.GONE);
                } else {
                    mAvatarListLayout.setVisibility(View.VISIBLE);
                }
            } else {
                mAvatarListLayout.setVisibility(View.GONE);
            }
        } else {
            //0条的时候
            mLLqaMore.setVisibility(View.GONE);
            // INVISIBLE keeps the row's space in the layout, while the more link is removed with
            // GONE.
            mRlQaCenter.setVisibility(View.INVISIBLE);
            mTvQATitle.setOnClickListener((view) -> {
                //提问
                if (isHaveIt()) {
                    MobclickAgentUtils.trackEntrance(getActivity(), "SR_ClickAskQuestion", "[课程问答]");
                    RouterHelper.getPostcardWithAnim("/srjy/QaAskActivity")
                            .withBoolean("isFromAsk", false)
                            .withString("courseId", mCorseCode)
                            .withString("courseName", courseName)
                            .withString("entrance", "COURSE")
                            .navigation(getActivity());
                } else {
                    showMessage(getString(R.string.label_please_buy_2));
                }
            });
        }
    }


    @Override
    public void onSendSuccess() {
    }

    @Override
    public void onQueryScoreSuccess(StarBean starBean) {
    }

    @Override
    public void getScoreSuccess(CommentScoreBean bean) {
        // A user who has already rated sees that star as a read-only bar with the rating prompt
        // hidden; otherwise the bar shows five and the prompt is shown.
        if (bean.isStar) {
            mScaleRatingBar.setRating(bean.star);
            mScaleRatingBar.setIsIndicator(true);
            mLLCommentEvery.setVisibility(View.GONE);
        } else {
            mScaleRatingBar.setRating(5);
            mLLCommentEvery.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getScoreFail(String msg) {

    }


    public RecordPlayActivity getCurActivity() {
        // Casts the host, so this fragment must be placed in a RecordPlayActivity or every count
        // update throws ClassCastException.
        return (RecordPlayActivity) getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {
        // The bottom comment bar and its placeholder are shown or hidden together, depending on
        // whether the course just set is owned.
        mCourseBean = (CourseBean) data;
        if (isHaveIt()) {
            mLyBottomComment.setVisibility(View.VISIBLE);
            view_placeholder.setVisibility(View.VISIBLE);
        } else {
            mLyBottomComment.setVisibility(View.GONE);
            view_placeholder.setVisibility(View.GONE);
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
        // Uses the application context, so the activity must still be attached when this is
        // called.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
