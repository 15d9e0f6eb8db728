/*
 * Lists a teacher's question-and-answer items in a paged, pull-to-refresh list. initData builds
 * the adapter and listeners, reads the ids from the arguments and requests the first page. The
 * presenter answers through onSuccess or onFail, and both hand off to finishLoadData.
 * finishLoadData updates the status view, the shared mAllDatalist and the refresh layout. The
 * adapter reads mAllDatalist directly, so every change to it is followed by notifyDataSetChanged.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.sr.di.component.DaggerQaHomePageComponent;
import com.alnolio.pitaya.sr.mvp.contract.QaHomePageContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QAHomeResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.presenter.QaHomePagePresenter;
import com.alnolio.pitaya.sr.util.QaHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATagAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class TeacherPageFragment extends MySupportFragment<QaHomePagePresenter> implements QaHomePageContract.View {

    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Sent in a different argument position depending on isFromTeacherList; see doListRequest.
     */
    private String identityId;
    private String userId;
    private boolean isFromTeacherList;
    /**
     * Holds only the most recent page from onSuccess. finishLoadData copies it into mAllDatalist.
     */
    private List<QuestionResponse.QuestionBean> mCourseInfoBeanList;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Every page shown so far, in order. The item adapter indexes into it by position and reports
     * its size as the item count.
     */
    ArrayList<QuestionResponse.QuestionBean> mAllDatalist = new ArrayList<>();

    /**
     * 课程列表 Adapter
     */
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;
    /**
     * True for the initial load and after a retry tap. Pull-to-refresh, load-more and refreshData
     * set it false, so their results never switch the status view away from the list.
     */
    private boolean isFirstLoadData = true;

    /**
     * All three values go into the arguments bundle under the keys that initData reads back.
     */
    public static TeacherPageFragment newInstance(String identityId,boolean isFromTeacherList,String userId) {
        TeacherPageFragment signFragment = new TeacherPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("identityId", identityId);
        bundle.putString("userId", userId);
        bundle.putBoolean("isFromTeacherList",isFromTeacherList);
        signFragment.setArguments(bundle);
        return signFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQaHomePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qa_home_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initAdapter();
        initListeners();
        isFirstLoadData = true;
        identityId = getArguments().getString("identityId");
        userId = getArguments().getString("userId");
        isFromTeacherList = getArguments().getBoolean("isFromTeacherList");
        doListRequest(true);
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The delegate adapter lets several sub-adapters share one RecyclerView; here it holds
        // only the question adapter.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        //设置adapter
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initAdapter() {
        LinearLayoutHelper topLayoutHelper = new LinearLayoutHelper();
        // A LinearLayoutHelper lays the items out in a single column. The adapter's data is
        // mAllDatalist rather than a list of its own.
        mMicroCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.sr_qa_item1, topLayoutHelper, 1) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                QuestionResponse.QuestionBean questionBean = mAllDatalist.get(position);
                QaHelperKt.setItemView(getActivity(), holder, questionBean,mImageLoader);
                // Listeners are set again on every bind, so a recycled row always acts on the
                // question it currently shows. The row opens the question detail and the course
                // name opens the course player, each after logging the event.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    MobclickAgentUtils.trackQADetailPage(getActivity(), getString(R.string.sa_click_sr_qa_home_page), questionBean);
                    RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                            .withString("id",questionBean.getId())
                            .navigation(getActivity());
                });

                holder.getView(R.id.tv_course_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgentUtils.trackEnterCourse(getActivity(), "[个人主页]", null, questionBean.courseId);
                        RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                                .withString("mCourseId", questionBean.courseId)
                                .navigation(getActivity());
                    }
                });

                QaHelperKt.setUpCommonView(getActivity(),holder,new QATagAdapter(),questionBean,"[个人主页]");

            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page (isRefresh false), which finishLoadData appends.
                isFirstLoadData = false;
                doListRequest(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Requests the first page again and replaces the list, but keeps the current
                // status view.
                isFirstLoadData = false;
                doListRequest(true);
            }
        });

        // A retry is handled like the initial load, so its result may switch the status view to
        // content, empty or error.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            doListRequest(true);
        });
    }

    private void doListRequest(boolean isRefresh) {
        // When coming from the teacher list, identityId is sent as the second id and the first is
        // null. Otherwise identityId goes first and userId second.
        if (isFromTeacherList){
            mPresenter.listQuestion(isRefresh, null,identityId);
        }else {
            mPresenter.listQuestion(isRefresh, identityId,userId);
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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void onFail(boolean isRefresh, String message) {
        // Passing isError true leaves the list as it was and ends the refresh or load-more as
        // failed. The status view turns to error only when isFirstLoadData is set.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    @Override
    public void onSuccess(boolean isRefresh, QAHomeResult result) {
        // The page must be stored before finishLoadData reads it. The total count is posted on the
        // event bus under a fixed tag.
        hideLoading();
        mCourseInfoBeanList = result.list;
        EventBus.getDefault().post(result.total,"TAG_QA_TEACHER_QUESTION_COUNT");
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onCategorySuccess(boolean isRefresh, QAHomeResult result) {
    }

    @Override
    public void onKeyWordSuccess(boolean isRefresh, QAHomeResult result) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void finishLoadData(boolean isRefresh, boolean isError) {
        // The status view changes only while isFirstLoadData is true. An empty page shows the
        // empty state with its fixed message, and a null list falls through to content.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                mStatusView.showEmpty("暂无问答");
            } else {
                mStatusView.showContent();
            }
        }

        // A successful refresh replaces mAllDatalist with the new page and turns load-more back
        // on. A failed refresh leaves the old items in place.
        if (isRefresh) {
            if (!isError) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (isError) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                // A page of 20 or more items is taken as full, so more may follow; a shorter page
                // ends loading with no more data. For example, 20 items keeps load-more on, and 7
                // turns it off.
                if (!mCourseInfoBeanList.isEmpty() && mCourseInfoBeanList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Lets a host reload the first page without touching the status view, the same way a
     * pull-to-refresh does.
     */
    public void refreshData(){
        isFirstLoadData = false;
        doListRequest(true);
    }

}
