/*
 * Lists a course's questions and answers in a pull-to-refresh, load-more list. initData wires the
 * top bar, the RecyclerView and its adapter, and the listeners, then asks the presenter for the
 * first page. The presenter answers through onListSuccess or onListFail. Both call finishLoadData,
 * which replaces or appends to mAllDatalist, refreshes the adapter and ends the refresh or
 * load-more gesture. The status view changes only on the first load or after a retry. The
 * presenter, image loader and tag adapter come from dagger, and courseId comes from the ARouter
 * intent extra.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.sr.di.component.DaggerCourseQaListComponent;
import com.alnolio.pitaya.sr.di.module.CourseQaListModule;
import com.alnolio.pitaya.sr.mvp.contract.CourseQaListContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.presenter.CourseQaPresenter;
import com.alnolio.pitaya.sr.util.QaHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATagAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/srjy/CourseQaListActivity")
public class CourseQaListActivity extends MySupportActivity<CourseQaPresenter> implements CourseQaListContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Backs the adapter: it holds every loaded item across pages, and getItemCount and
     * onBindViewHolder read it directly.
     */
    ArrayList<QuestionResponse.QuestionBean> mAllDatalist = new ArrayList<>();

    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;
    /**
     * The page from the latest successful response. finishLoadData reads it only when the request
     * did not fail.
     */
    private List<QuestionResponse.QuestionBean> mQuestionResponseList;
    /**
     * True for the initial request and after a retry. While it is true, finishLoadData also
     * switches the status view between content, empty and error.
     */
    private boolean isFirstLoadData = true;

    //课程Id
    @Autowired
    String courseId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCourseQaListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .courseQaListModule(new CourseQaListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTopbar();
        // initRecyclerView must run before initAdapter because initAdapter adds to
        // mDelegateAdapter, which initRecyclerView creates.
        initRecyclerView();
        initAdapter();
        initListeners();

        // true marks this first request as a refresh, so its result replaces the list rather than
        // appending.
        mPresenter.getList(true,courseId);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        mTopBar.setTitle("课程问答");
    }

    private void initAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        mMicroCourseAdapter = new BaseDelegateAdapter(this, R.layout.sr_qa_item, linearLayoutHelper, 1) {

            // The count comes from mAllDatalist, so the adapter shows whatever finishLoadData has
            // put there.
            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                QuestionResponse.QuestionBean questionBean = mAllDatalist.get(position);
                QaHelperKt.setItemView(CourseQaListActivity.this, holder, questionBean, mImageLoader);
                // Listeners are set again on every bind and capture this position's questionBean,
                // so a recycled holder always opens the item it currently shows.
                holder.getView(R.id.ll_root_view).setOnClickListener(v-> {
                    MobclickAgentUtils.trackQADetailPage(CourseQaListActivity.this, "[课程问答列表]", questionBean);
                    RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                            .withString("id", questionBean.getId())
                            .navigation(CourseQaListActivity.this);
                });

                // Tapping the course name opens the course player by the question's courseId,
                // separately from the row click that opens the question detail.
                holder.getView(R.id.tv_course_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgentUtils.trackEnterCourse(CourseQaListActivity.this,
                                "[课程问答列表]",
                                null,
                                questionBean.courseId);

                        RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                                .withString("mCourseId", questionBean.courseId)
                                .navigation(CourseQaListActivity.this);
                    }
                });
                QaHelperKt.setUpCommonView(CourseQaListActivity.this, holder, mTagAdapter, questionBean, "[课程问答列表]");
            }
        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both gestures clear isFirstLoadData, so their results update the list and the
                // gesture state but leave the status view as it is.
                isFirstLoadData = false;
                mPresenter.getList(false,courseId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.getList(true,courseId);
            }
        });
        // Retry restores isFirstLoadData so the next result can replace the error layout with
        // content or the empty view.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.getList(true,courseId);
        });
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // DelegateAdapter needs the same VirtualLayoutManager that the RecyclerView uses, so each
        // sub-adapter's LayoutHelper can place its rows.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    @Inject
    ImageLoader mImageLoader;
    @Inject
    QATagAdapter mTagAdapter;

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
        // Hides any loading dialog first, so an error message is never shown behind a spinner.
        hideLoading();
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_qa_list;
    }

    @Override
    public void onListSuccess(boolean isRefresh, List<QuestionResponse.QuestionBean> questionBeanList, QuestionResponse questionResponse) {
        hideLoading();
        // Stored before finishLoadData, because that method reads the page from this field rather
        // than from a parameter.
        mQuestionResponseList = questionBeanList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListFail(boolean isRefresh, String errorMsg) {
        // On failure the stored page is left unchanged, and finishLoadData is told not to use it.
        finishLoadData(isRefresh, true);
        showMessage(errorMsg);
    }

    /**
     * 结束数据加载
     */
    private void finishLoadData(boolean isRefresh, boolean failed) {
        //设置状态布局
        if (isFirstLoadData) {
            // The empty view needs a non-null, empty page. A non-empty page shows content, and a
            // failed request shows the error layout.
            if (!failed) {
                if (mQuestionResponseList != null && mQuestionResponseList.isEmpty()) {
                    mStatusView.showEmpty("暂无问答");
                } else {
                    mStatusView.showContent();
                }
            } else {
                mStatusView.showError();
            }
        }

        //刷新和加载更多调用不同的方法
        if (isRefresh) {
            // A successful refresh replaces every loaded item with the new page and re-enables
            // load-more, which an earlier short page may have turned off.
            if (!failed) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mQuestionResponseList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);

            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!failed) {
                // A page of fewer than 20 items is taken as the last one. For example, 12 items
                // ends load-more with no more data, while exactly 20 leaves load-more on.
                if (mQuestionResponseList.isEmpty() || mQuestionResponseList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // Load-more appends after the gesture state is set, so the new rows follow the
                // existing ones.
                mAllDatalist.addAll(mQuestionResponseList);
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
