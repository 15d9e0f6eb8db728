/*
 * Shows a paged list of test tasks for one status filter, inside a pull-to-refresh layout with a
 * status view for the loading, empty and error states. When the fragment becomes visible with no
 * rows, requestData reads a cached access token. If the token is missing, the StudyHome presenter
 * fetches a ticket and then a token before the Test presenter lists tests; otherwise the list is
 * requested at once. The presenter's list callbacks end in finishLoadData, which replaces the rows
 * in mAllDatalist on refresh or appends to them on load-more, and the adapter reads that list
 * directly. isFirstLoadData decides whether a result also updates the status view.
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
import com.alnolio.pitaya.unicorn.di.component.DaggerTestComponent;
import com.alnolio.pitaya.unicorn.di.module.StudyHomeModule;
import com.alnolio.pitaya.unicorn.di.module.TestModule;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyHomePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.TestPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * <pre>
 *     desc   : 测试任务列表
 * </pre>
 */
@Deprecated
public class TestFragment extends MySupportFragment<TestPresenter> implements TestContract.View, StudyHomeContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * The only sub-adapter registered in mDelegateAdapter; it reads mAllDatalist by position, so
     * the list must be changed before notifyDataSetChanged is called.
     */
    private BaseDelegateAdapter mAdapter;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Rows shown by the adapter: cleared and refilled on a successful refresh, appended to on a
     * successful load-more, and left untouched on failure.
     */
    private List<TestTaskBean> mAllDatalist = new ArrayList<>();

    /**
     * Status filter passed to every listTest call; read from the "status" argument in initData.
     */
    private String status = "";

    //是否第一次加载数据
    private boolean isFirstLoadData = true;

    /**
     * Used only for the ticket and token steps; the list itself always comes from mPresenter.
     */
    @Inject
    StudyHomePresenter mTestPresenter;
    /**
     * Latest page from the presenter; onListTestSuccess sets it before finishLoadData reads it.
     */
    private List<TestTaskBean> mTestBeanList;

    /**
     * Keeps status in the arguments bundle, so initData can read it back when the fragment is
     * recreated.
     */
    public static TestFragment newInstance(String status) {
        TestFragment testFragment = new TestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        testFragment.setArguments(bundle);
        return testFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds both modules to this fragment as their view, then injects mPresenter and
        // mTestPresenter.
        DaggerTestComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .testModule(new TestModule(this))
                .studyHomeModule(new StudyHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_test, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires creation through newInstance; without arguments getArguments() returns null and
        // this line throws.
        status = getArguments().getString("status");
        // Order matters: initAdapter adds to the mDelegateAdapter that initRecyclerView creates.
        initRecyclerView();
        initAdapter();
        initListener();

        // Load-more starts off, so at this point only pull-to-refresh calls listTest from the
        // refresh layout.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }


    /**
     * Reached through the event bus for this tag and ignored when no user is logged in; clearing
     * isFirstLoadData leaves the status view as it is and updates only the rows and the refresh
     * indicator.
     */
    @Subscriber(tag = "REFRESH_TEST_LIST")
    public void refreshData(Object object) {
        if (CurUserInfoCache.isAlreadyLogin()) {
            isFirstLoadData = false;
            //刷新列表
            mPresenter.listTest(true, status);
        }
    }

    private void initAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMargin(0, QMUIDisplayHelper.dp2px(getActivity(), 12), 0, QMUIDisplayHelper.dp2px(getActivity(), 12));
        mAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_item_test, linearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                final TestTaskBean testQuestionBean = mAllDatalist.get(position);
                // Hides the divider only on the last row; with 3 rows, position 2 has none and
                // positions 0 and 1 keep theirs.
                if (holder.getLayoutPosition() == (mAllDatalist.size() - 1)) {
                    holder.setGone(R.id.view_divider, false);
                } else {
                    holder.setGone(R.id.view_divider, true);
                }
                holder.setText(R.id.tv_test_title, StringUtils.null2EmptyStr(testQuestionBean.name));
                // startTime and endTime are parsed as longs; a null or non-numeric value throws
                // NumberFormatException during binding.
                holder.setText(R.id.tv_test_time, TimeUtils.getFormatTime(Long.valueOf(testQuestionBean.startTime), "MM.dd HH:mm") + " ~ " + TimeUtils.getFormatTime(Long.valueOf(testQuestionBean.endTime), "MM.dd HH:mm"));
                // "DO" shows the tested icon and "OVERDUE" the expired icon; any other status
                // clears the image with resource 0.
                if ("DO".equals(testQuestionBean.taskStatus)) {
                    holder.setImageResource(R.id.iv_test_status, R.mipmap.study_icon_tested);
                } else if ("OVERDUE".equals(testQuestionBean.taskStatus)) {
                    holder.setImageResource(R.id.iv_test_status, R.mipmap.study_icon_expire);
                } else {
                    holder.setImageResource(R.id.iv_test_status, 0);
                }
                holder.setText(R.id.tv_test_count, testQuestionBean.takeExamNum + "人已参考/");
                // The total label depends on target: "APPOINT" shows totalExamNum, "NO" shows a
                // fixed label, and any other value, null included, shows the class-visible label.
                if ("APPOINT".equals(testQuestionBean.target)) {
                    holder.setText(R.id.tv_test_total_count, "共" + testQuestionBean.totalExamNum + "人");
                } else if ("NO".equals(testQuestionBean.target)) {
                    holder.setText(R.id.tv_test_total_count, "不限");
                } else {
                    holder.setText(R.id.tv_test_total_count, "对班级公开");
                }
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mAdapter);
    }

    //初始化监听事件
    private void initListener() {
        // Both callbacks clear isFirstLoadData, so the result leaves the status view alone;
        // load-more passes false so the new page is appended.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listTest(false, status);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listTest(true, status);
            }
        });

        // Retry sets isFirstLoadData back to true, so the result again drives the status view, and
        // reruns the whole token check.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            requestData();
        });

    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    /**
     * Requests data only while no rows are held; if a refresh returned an empty page, every later
     * visit requests again, while a filled list is just shown.
     */
    @Override
    public void onSupportVisible() {
        if (mAllDatalist.isEmpty()) {
            requestData();
        } else {
            mStatusView.showContent();
        }
    }

    private void requestData() {
        // An empty or missing cached token starts the ticket, then token, then list chain.
        String ticket = UnicornDataHelper.getStringSF(getActivity(), "CACHE_ACCESS_TOKEN");
        if (TextUtils.isEmpty(ticket)) {
            //获取ticket
            mTestPresenter.getTicket();
        } else {
            //获取测试列表数据
            mPresenter.listTest(true, status);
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

    /**
     * Hides any loading dialog before the toast, so a failure message never leaves it open.
     */
    @Override
    public void showMessage(@NonNull String message) {
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onListTestSuccess(boolean isRefresh, List<TestTaskBean> testList) {
        hideLoading();
        mTestBeanList = testList;
        finishLoadData(isRefresh, false);
    }

    /**
     * Leaves mTestBeanList as it was; with isFail set, finishLoadData only stops the indicator
     * and, on a first load, shows the error view.
     */
    @Override
    public void onListTestFail(boolean isRefresh, String message, int code) {
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    @Override
    public void onListTestSuccess(List<TestTaskBean> testList) {

    }

    @Override
    public void onListTestFail(String message, int code) {

    }

    /**
     * The status view is updated only while isFirstLoadData is true. A successful result shows
     * empty only for a non-null empty page, and content otherwise, including a null page. The rows
     * change only on success.
     */
    private void finishLoadData(boolean isRefresh, boolean isFail) {
        if (isFirstLoadData) {
            if (isFail) {
                mStatusView.showError();
            } else {
                if (mTestBeanList != null && mTestBeanList.isEmpty()) {
                    mStatusView.showEmpty(getString(R.string.study_no_test));
                } else {
                    mStatusView.showContent();
                }
            }
        }

        if (isRefresh) {
            if (!isFail) {
                mAllDatalist.clear();
                if (mTestBeanList != null) {
                    mAllDatalist.addAll(mTestBeanList);
                }
                mAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                // Clears any no-more-data flag left by an earlier short page, so paging can go on
                // after a refresh.
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isFail) {
                // A page of fewer than 20 rows ends paging: 15 rows mark no more data, while 20
                // rows leave load-more open.
                if (mTestBeanList == null || mTestBeanList.isEmpty() || mTestBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                if (mTestBeanList != null) {
                    mAllDatalist.addAll(mTestBeanList);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A new view for this fragment then starts with its first result driving the status view
        // again.
        this.isFirstLoadData = true;
    }

    @Override
    public void onQueryHomeDataSuccess(StudyHomeBean bean) {

    }

    @Override
    public void onQueryHomeDataFail(String message) {

    }

    /**
     * The ticket value is not used here; the next step asks for the token.
     */
    @Override
    public void getTicketSuccess(String ticket) {
        //获取token
        mTestPresenter.getTestToken();
    }

    /**
     * Shows the error view whatever isFirstLoadData is; the retry button restarts from
     * requestData.
     */
    @Override
    public void getTicketFail(String msg) {
        showMessage(msg);
        mStatusView.showError();
    }

    /**
     * With the token in place, loads the first page.
     */
    @Override
    public void getTokenSuccess() {
        //获取测试列表数据
        mPresenter.listTest(true, status);
    }

    @Override
    public void getTokenFail(String message, int code) {
        showMessage(message);
        mStatusView.showError();
    }

    @Override
    public void getDetailSuccess(MapPositionBean mapPositionBean) {

    }

    @Override
    public void getDetailFail(String msg) {

    }
}
