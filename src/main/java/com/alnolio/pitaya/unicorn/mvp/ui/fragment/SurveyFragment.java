/*
 * Shows a list of survey tasks for one status value, loaded through two presenters that both
 * report back to this fragment. When the fragment becomes visible with no rows, it first checks
 * for a cached access token. Without one, it asks StudyHomePresenter for a ticket and then a
 * token, and only then has SurveyPresenter list surveys. Every list result goes through
 * finishLoadData, which replaces or appends rows in mAllDatalist, the list the adapter draws from,
 * and updates the status view only while isFirstLoadData is true. Pull to refresh, the event bus
 * tag and returning from another activity all clear isFirstLoadData, so those reloads leave the
 * status view as it is.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.di.component.DaggerSurveyComponent;
import com.alnolio.pitaya.unicorn.di.module.StudyHomeModule;
import com.alnolio.pitaya.unicorn.di.module.SurveyModule;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyHomePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SurveyPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@Deprecated
public class SurveyFragment extends MySupportFragment<SurveyPresenter> implements SurveyContract.View,StudyHomeContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Second presenter, used here only for the ticket and token steps before a list request; it
     * reports back through the StudyHomeContract.View methods below.
     */
    @Inject
    StudyHomePresenter mTestPresenter;

    /**
     * Backing list for the adapter: getItemCount and onBindViewHolder read it, and finishLoadData
     * is the only place it is cleared or filled.
     */
    private List<SurveyTaskResponse.SurveyListBean> mAllDatalist = new ArrayList<>();//全部数据
    /**
     * Holds only the latest response, not a running total; finishLoadData copies it into
     * mAllDatalist.
     */
    private List<SurveyTaskResponse.SurveyListBean> mSurveyListBeanList;//接口请求到的数据

    /**
     * Filter value read from the arguments and sent unchanged with every listSurvey call.
     */
    private String status = "";
    /**
     * While true, finishLoadData switches the status view to error, empty or content; refresh-type
     * calls set it false first, so a reload keeps the current screen state.
     */
    private boolean isFirstLoadData = true;//是否首次调用数据，默认为true

    private BaseDelegateAdapter mAdapter; //问卷列表
    private DelegateAdapter mDelegateAdapter;

    /**
     * 创建带有 status 参数的实例
     */
    public static SurveyFragment newInstance(String status) {
        // The status is kept in the arguments bundle so it is still there when the fragment is
        // recreated; initData reads it back under the same key.
        SurveyFragment fragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Both modules get this fragment as their view, so SurveyPresenter and StudyHomePresenter
        // call back into it; inject fills mPresenter and mTestPresenter.
        DaggerSurveyComponent
                .builder()
                .appComponent(appComponent)
                .surveyModule(new SurveyModule(this))
                .studyHomeModule(new StudyHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_survey, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Expects the arguments to be set, as newInstance does.
        status = getArguments().getString("status");

        // initRecyclerView must run before initAdapter, because initAdapter adds its adapter to
        // the DelegateAdapter created there.
        initRecyclerView();
        initAdapter();
        initListener();
        // Pulling to load more is off, so only the first page is shown.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * A post with this tag reloads the first page for a logged-in user. With isFirstLoadData
     * false, the status view is left alone, and the posted object is ignored.
     */
    @Subscriber(tag = "REFRESH_SURVEY_LIST")
    public void refreshData(Object data) {
        if (CurUserInfoCache.isAlreadyLogin()) {
            isFirstLoadData = false;
            mPresenter.listSurvey(true, status);
        }
    }

    private void initAdapter() {
        //全部
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Adds 12dp above and below the whole linear section and no margin at the sides.
        linearLayoutHelper.setMargin(0, QMUIDisplayHelper.dp2px(getActivity(), 12), 0, QMUIDisplayHelper.dp2px(getActivity(), 12));
        mAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_item_test, linearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
                // position indexes mAllDatalist directly, matching getItemCount.
                SurveyTaskResponse.SurveyListBean surveyListBean = mAllDatalist.get(position);

                // Passes false for the last row, so its divider is hidden, and true for every
                // other row; with 3 rows, only position 2 loses its divider.
                if (helper.getLayoutPosition() == mAllDatalist.size() - 1) {
                    helper.setGone(R.id.view_divider, false);
                } else {
                    helper.setGone(R.id.view_divider, true);
                }
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.study_ic_question);
                helper.setText(R.id.tv_test_title, StringUtils.null2EmptyStr(surveyListBean.title));

                // NO means there is no time window, so a fixed label is shown. Otherwise startTime
                // and endTime are parsed as long timestamps and shown as two MM.dd HH:mm values
                // joined by a tilde.
                if ("NO".equals(surveyListBean.questionnaireTimeType)) {
                    helper.setText(R.id.tv_test_time, "不限");
                } else {
                    helper.setText(R.id.tv_test_time, TimeUtils.getFormatTime(Long.valueOf(surveyListBean.startTime), "MM.dd HH:mm")
                            + " ~ " + TimeUtils.getFormatTime(Long.valueOf(surveyListBean.endTime), "MM.dd HH:mm"));
                }
                // Only DO and OVERDUE have icons; any other status sets resource 0, which clears
                // an image left over from a recycled row.
                if ("DO".equals(surveyListBean.taskStatus)) {
                    helper.setImageResource(R.id.iv_test_status, R.mipmap.study_icon_join);
                } else if ("OVERDUE".equals(surveyListBean.taskStatus)) {
                    helper.setImageResource(R.id.iv_test_status, R.mipmap.study_icon_expire);
                } else {
                    helper.setImageResource(R.id.iv_test_status, 0);
                }

                // The count text ends with a slash so it reads on into the total or label beside
                // it.
                helper.setText(R.id.tv_test_count, surveyListBean.takeQuestionnaireNum + "人已参与/");
                // APPOINT shows the total headcount and NO shows a fixed label; any other target
                // value, null included, shows the class-public label.
                if ("APPOINT".equals(surveyListBean.target)) {
                    helper.setText(R.id.tv_test_total_count, "共" + surveyListBean.totalQuestionnaireNum + "人");
                } else if ("NO".equals(surveyListBean.target)) {
                    helper.setText(R.id.tv_test_total_count, "不限");
                } else {
                    helper.setText(R.id.tv_test_total_count, "对班级公开");
                }
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mAdapter);
    }

    private void initListener() {
        // onLoadMore appends rows (isRefresh false) and onRefresh replaces them (isRefresh true).
        // Both clear isFirstLoadData, so only the header or footer reports the result.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listSurvey(false, status);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listSurvey(true, status);
            }
        });

        // Retry goes back to the first-load path: it shows the loading state, sets isFirstLoadData
        // to true and runs the token check in requestData, so the result picks error, empty or
        // content again.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            requestData();
        });
    }

    private void initRecyclerView() {
        //垂直布局
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        // One DelegateAdapter sits on the VirtualLayoutManager; section adapters such as mAdapter
        // are added to it afterwards.
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }


    @Override
    public void onSupportVisible() {
        // Requests data only when no rows are held, so coming back to a filled list shows the held
        // rows without a request.
        if (mAllDatalist.isEmpty()) {
            requestData();
        } else {
            mStatusView.showContent();
        }
    }

    private void requestData() {
        // With no cached access token, the token must be fetched first. getTicket leads to
        // getTicketSuccess, then to getTestToken, then to getTokenSuccess, which makes the same
        // listSurvey call as the else branch.
        if (TextUtils.isEmpty(UnicornDataHelper.getStringSF(getActivity(), "CACHE_ACCESS_TOKEN"))) {
            mTestPresenter.getTicket();
        } else {
            mPresenter.listSurvey(true, status);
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
        // Also hides the loading dialog, so a failure path that only calls showMessage still
        // clears it.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void onListSurveySuccess(boolean isRefresh, List<SurveyTaskResponse.SurveyListBean> surveyListBeanList) {
        hideLoading();
        // Stored before the call because finishLoadData reads this field rather than a parameter.
        mSurveyListBeanList = surveyListBeanList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListSurveyFail(boolean isRefresh, String resultMsg, int errorCode) {
        // isError true keeps mAllDatalist unchanged; the error state appears only on a first load.
        finishLoadData(isRefresh, true);
        showMessage(resultMsg);
    }

    /**
     * 数据处理完成之后的更新动作
     *
     * @param isRefresh 是否刷新
     * @param isError   请求是否错误
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {

        //状态处理
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                // An empty list shows the empty state, and a list with rows shows the content.
                if (mSurveyListBeanList != null && mSurveyListBeanList.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
        if (isRefresh) {
            if (!isError) {
                // A successful refresh replaces all rows. setNoMoreData(false) lets loading more
                // work again after an earlier end-of-data.
                mAllDatalist.clear();
                if (mSurveyListBeanList != null) {
                    mAllDatalist.addAll(mSurveyListBeanList);
                }
                mAdapter.notifyDataSetChanged();

                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);

            } else {
                // A failed refresh only ends the header with failure; the old rows stay.
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A page with fewer than 20 rows is treated as the last page. For example, 15 rows
                // ends with no more data, while 20 rows ends normally so another page may be
                // requested.
                if (mSurveyListBeanList == null || mSurveyListBeanList.isEmpty()) {
                    //请求成功，但是没有数据
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else if (mSurveyListBeanList.size() < 20) {
                    //如果返回的集合"大于0小于"20条数据
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // The page is appended after the footer state is set, and then the whole list is
                // redrawn.
                if (mSurveyListBeanList != null) {
                    mAllDatalist.addAll(mSurveyListBeanList);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                // A failed page keeps the existing rows and ends the footer with failure.
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the flag so a later load on this instance is treated as a first load again.
        isFirstLoadData = true;
    }

    @Override
    public void getTicketSuccess(String ticket) {
        // The ticket value itself is not used here; success only moves on to fetching the token.
        mTestPresenter.getTestToken();
    }

    @Override
    public void getTicketFail(String resultMsg) {
        showMessage(resultMsg);
        // A ticket or token failure leaves the list unloaded, so the error view with retry is
        // shown whatever isFirstLoadData is.
        mStatusView.showError();
    }

    @Override
    public void getTokenSuccess() {
        // With the token ready, requests the first page, the same call requestData makes when a
        // token is cached.
        mPresenter.listSurvey(true, status);
    }

    @Override
    public void getTokenFail(String resultMsg, int errorCode) {
        showMessage(resultMsg);
        mStatusView.showError();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Coming back from another activity requests with isRefresh true, so the result
        // replaces the current rows.
        isFirstLoadData = false;
        mPresenter.listSurvey(true, status);
    }

    /**
     * This and the remaining view callbacks from both contracts are empty, so detail, home-data
     * and test-list results reaching this fragment cause no change.
     */
    @Override
    public void getDetailFail(String failCode) {

    }

    @Override
    public void getDetailSuccess(MapPositionBean bean) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onQueryHomeDataSuccess(StudyHomeBean studyHomeBean) {

    }

    @Override
    public void onQueryHomeDataFail(String resultMsg) {

    }

    @Override
    public void onListTestSuccess(List<TestTaskBean> list) {

    }

    @Override
    public void onListTestFail(String resultMsg, int errorCode) {

    }
}
