/*
 * Shows one course's comments in a pull-to-refresh list, with the average score on a rating bar
 * and the comment total passed up to the host activity. initData reads the course id and host flag
 * from the arguments, wires up the list and listeners, then asks the presenter for the first page.
 * The presenter answers through onListSuccess or onListFail, and both go through finishLoadData to
 * replace or append the adapter's data. An item click opens a comment detail screen and remembers
 * the tapped index, so a later event-bus refresh can replace that row. A click on the praise area
 * sends a like request, whose result returns through praiseSuccess or praiseFail.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.willy.ratingbar.ScaleRatingBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.mvp.ui.adapter.PlatformCommentAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformCommentComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCommentPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * @Description 课程评论页面碎片
 */
public class PlatformCommentFragment extends MySupportFragment<PlatformCommentPresenter> implements PlatformCommentContract.View, View.OnClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View empty_view;
    @Inject
    PlatformCommentAdapter mAdapter;
    @BindView(R.id.rb_show_score)
    ScaleRatingBar mScaleRatingBar;
    private PlatformCourseCommentResponse mCommentResponse;
    private String courseId;

    private boolean isFromPersonal;//区分宿主是个人空间还是平台课程

    //当前选中的评论index
    private int mCurSlectedPos = 0;
    //当前选中的位置
    private int mPosition;
    //当前页评论列表
    private List<PlatformCourseCommentResponse.CommentBean> mCommentBeanList;
    /**
     * The comment from the most recent item click or child click. praiseSuccess edits this object
     * directly rather than looking the item up by position.
     */
    private PlatformCourseCommentResponse.CommentBean mCommentBean;

    /**
     * Stores both values in the arguments bundle, which initData reads back. isFromPersonal must
     * match the host activity type: the fragment casts getActivity() to RecordPlayActivity or
     * PlatformCourseActivity based on it, and a mismatch throws ClassCastException.
     */
    public static PlatformCommentFragment newInstance(String courseId, boolean isFromPersonal) {
        PlatformCommentFragment mInstance = new PlatformCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putBoolean("isFromPersonal",isFromPersonal);
        mInstance.setArguments(bundle);
        return mInstance;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this fragment passed into the module and injects
        // mPresenter and mAdapter. Both are usable only after this has run.
        DaggerPlatformCommentComponent.builder()
                .appComponent(appComponent)
                .platformCommentModule(new PlatformCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_platform_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments are read before refreshData because the presenter request needs courseId. The
        // adapter and listeners are set up first so the first result has a list to land in.
        courseId = getArguments().getString("course_id");
        isFromPersonal=getArguments().getBoolean("isFromPersonal");
        initRecyclerview();
        initListener();
        refreshData(true);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is saved so that refreshPositionData, which receives the edited
                // comment back, knows which slot to replace.
                mCurSlectedPos = position;
                mCommentBean = (PlatformCourseCommentResponse.CommentBean) adapter.getData().get(position);
                //跳转评论详情
                RouterHelper.getPostcardWithAnim("/study/PlatformCommentDetailActivity")
                        .withObject("mCommentBean", mCommentBean)
                        .withString("mCourseId", courseId)
                        .navigation(getActivity());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                mCommentBean = (PlatformCourseCommentResponse.CommentBean) adapter.getData().get(position);
                //点赞
                if (view.getId() == R.id.ll_praise) {
                    // An already liked comment only shows a toast. Otherwise the presenter is
                    // asked to like it and reports back to praiseSuccess with the same position.
                    if (mCommentBean.like) {
                        ArmsUtils.makeText(getActivity(), getString(R.string.toast_praised));
                    } else {
                        mPresenter.praise(mCommentBean.id, position);
                    }

                }
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshData(false);
            }
        });
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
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
        ToastUtil.showShort(getActivity().getApplicationContext(),message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Subscriber(tag = "study/CommentFragment/refresh")
    public void refreshData(Boolean isRefresh) {
        // The Subscriber tag lets other screens trigger a reload by posting a Boolean under that
        // tag. true replaces the list and false appends to it.
        mPresenter.listComment(courseId, 0, isRefresh);
    }

    /**
     * 刷新指定位置的评论数据
     */
    @Subscriber(tag = "study/PlatformCommentFragment/position/data/refresh")
    public void refreshPositionData(PlatformCourseCommentResponse.CommentBean mCommentBean) {
        this.mCommentBean = mCommentBean;
        // Replaces the data entry at mCurSlectedPos but notifies adapter position mCurSlectedPos +
        // 1. For example, data index 2 redraws row 3. If no item has been clicked yet,
        // mCurSlectedPos is still 0.
        mAdapter.getData().set(mCurSlectedPos, mCommentBean);
        mAdapter.notifyItemChanged(mCurSlectedPos + 1);
    }

    @Override
    public void onListSuccess(boolean isRefresh, PlatformCourseCommentResponse commentResponse) {
        this.mCommentResponse = commentResponse;
        mCommentBeanList = mCommentResponse.list;
        // The score is truncated toward zero, not rounded: 4.7 becomes 4, and that count is
        // applied as the number of stars.
        Integer integer = Double.valueOf(mCommentResponse.score).intValue();
        mScaleRatingBar.setNumStars(Integer.parseInt(""+integer));
        // The total goes to whichever host activity the isFromPersonal flag names.
        if (isFromPersonal){
            getPersonalCurActivity().setCommentCount(mCommentResponse.total);
        }else {
            getUnicornCurActivity().setCommentCount(mCommentResponse.total);
        }
        finishLoadData(isRefresh, false);
    }

    /**
     * isRefresh chooses between replacing and appending, and isFail chooses the success or failure
     * finish on the refresh layout. On a failed refresh, mCommentBeanList still holds the previous
     * result, so the empty-view check below runs against that older list, or is skipped while it
     * is null.
     */
    private void finishLoadData(boolean isRefresh, boolean isFail) {
        if (isRefresh) {
            if (!isFail) {
                mAdapter.setNewData(mCommentBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                // Clearing the no-more-data flag after a refresh turns load-more back on after an
                // earlier short page switched it off.
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }

            if (mCommentBeanList != null) {
                if (mCommentBeanList.size() == 0) {
                    empty_view.setBackgroundResource(R.color.white);
                    empty_view.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    empty_view.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (!isFail) {
                // A page of 20 or more items keeps load-more enabled. A shorter page, for example
                // 13 items, ends paging through finishLoadMoreWithNoMoreData. The new items are
                // appended after the finish call in both cases.
                if (!mCommentBeanList.isEmpty() && mCommentBeanList.size() >= 20)
                    mSmartRefreshLayout.finishLoadMore(true);
                else
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                mAdapter.addData(mCommentBeanList);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    @Override
    public void onListFail(boolean isRefresh, String message) {
        finishLoadData(isRefresh, true);
        showMessage(message);
        // This runs after finishLoadData, so the empty view ends up visible after every failure,
        // whether on a refresh or a load-more.
        empty_view.setVisibility(View.VISIBLE);
    }


    @Override
    public void praiseSuccess(int position, int praiseStatus) {
        // Status 0 marks the stored comment as liked, increments its count, and redraws adapter
        // row position + 1. Status 1 tells the user the comment was deleted and removes the item
        // at mPosition. Any other value does nothing.
        if (praiseStatus == 0) {
            mCommentBean.like = true;
            mCommentBean.likeNumber++;
            mAdapter.notifyItemChanged(position + 1);
        } else if (praiseStatus == 1) {
            showMessage("该评论已被删除");
            mAdapter.remove(mPosition);
        }
    }

    @Override
    public void praiseFail(String message, int position) {
        showMessage(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * 获取个人空间的Activity
     */
    public RecordPlayActivity getPersonalCurActivity() {
        return (RecordPlayActivity) getActivity();
    }

    /**
     * 获取独角兽平台课程的Activity
     */
    public PlatformCourseActivity getUnicornCurActivity() {
        return (PlatformCourseActivity) getActivity();
    }

    /**
     * The bottom comment bar and the mask both open the comment-writing screen for this course;
     * the view_mask case falls through to the next one.
     */
    @OnClick({R.id.ly_bottom_comment, R.id.view_mask})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_mask:
            case R.id.ly_bottom_comment:
                RouterHelper.getPostcardWithAnim("/study/PlatformCourseCommentActivity")
                        .withBoolean("isSelfCourse", true)
                        .withString("courseId", courseId)
                        .navigation(getActivity());
                break;
        }

    }
}
