/*
 * Shows a course's resource list in a pull-to-refresh RecyclerView and opens each entry according
 * to its kind. The host passes a resource set id through setData. requestData asks the presenter
 * for that set, and the presenter's callbacks refill the shared mAllDataList, which finishLoadData
 * pushes into the adapter while switching the status view. Tests and works open only once the
 * study progress from onCourseRTasksSuccess reaches the unlock threshold; a presenter bind call
 * comes first, and its success callback opens the detail page. EventBus refresh tags and the retry
 * button re-run the same request.
 */
package com.alnolio.pitaya.mvp.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.ui.activity.WebImageActivity;
import com.alnolio.pitaya.mvp.unicorn.presenter.CourseSourcePresenter;
import com.alnolio.pitaya.unicorn.di.component.DaggerCourseSourceComponent;
import com.alnolio.pitaya.unicorn.di.module.CourseSourceModule;
import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseSourceAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class CourseSourceFragment extends MySupportFragment<CourseSourcePresenter> implements CourseSourceContract.View {

    /**
     * 解锁最低进度
     */
    public final static int UNLOCK_MAX_PROGRESS = 70;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Built in initRecyclerView over mAllDataList itself, but attached to the RecyclerView only in
     * finishLoadData after a successful load.
     */
    CourseSourceAdapter mSourceAdapter;
    /**
     * Holds rows of every item kind in display order; it is cleared and refilled in place and
     * never reassigned, so the adapter keeps working on the same list object.
     */
    private List<MultiItemEntity> mAllDataList = new ArrayList<>();
    private String courseId;
    /**
     * Stays null until setData receives a String; while it is null, requestData shows the empty
     * state instead of loading.
     */
    private String courseFileSetId;
    /**
     * True while the status view should reflect the next result. A pull clears it so a refresh
     * leaves the status view alone, while retry and onDestroyView set it again.
     */
    private boolean isFirstLoadData = true;
    /**
     * Set only by onCourseRTasksSuccess; its studyProgress gates opening tests and works.
     */
    private CourseSourceBean mSourceBean;
    private boolean isFromPersonal;//是否来自个人中心学习记录进来

    /**
     * Remembered by the click handler before bindExam, so that onBindSuccess can read the chosen
     * item's id.
     */
    private CourseSourceBean.ExamBean mExamBean;
    private CourseSourceBean.WorkBean mWorkBean;

    /**
     * initData reads the arguments back under the same two keys, so the keys must match.
     */
    public static CourseSourceFragment newInstance(String courseId, boolean isFromPersonal) {
        CourseSourceFragment courseSourceFragment = new CourseSourceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putBoolean("isFromPersonal", isFromPersonal);
        courseSourceFragment.setArguments(bundle);
        return courseSourceFragment;
    }

    /**
     * Builds the component with this fragment as the view of CourseSourceModule, then injects the
     * presenter into it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseSourceComponent
                .builder()
                .appComponent(appComponent)
                .courseSourceModule(new CourseSourceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_source, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assumes arguments exist, which holds when the fragment is created through newInstance.
        courseId = getArguments().getString("course_id");
        isFromPersonal = getArguments().getBoolean("isFromPersonal");
        initRecyclerView();
        initListener();
        // A non-empty list means the fragment outlived its view, so the rows are redrawn from
        // memory instead of being requested again; onDestroyView has already set isFirstLoadData,
        // so the status view is restored too.
        if (mAllDataList.size() == 0) {
            requestData();
        } else {
            finishLoadData(false);
        }
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSourceAdapter = new CourseSourceAdapter(mAllDataList);
        // 资源不做加载更多
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initListener() {
        // Both callbacks clear isFirstLoadData and re-request the whole set, so a pull only ends
        // the refresh animation and does not switch the status view.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData();
            }
        });
        mSourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mAllDataList directly, which lines up with the adapter
                // because both share that list. The item type decides the cast, and any other type
                // is ignored.
                MultiItemEntity entity = mAllDataList.get(position);
                if (entity.getItemType() == PlatformSourceResponse.TEST) {
                    handleTest((CourseSourceBean.ExamBean) entity);
                } else if (entity.getItemType() == PlatformSourceResponse.SOURCE) {
                    handleSource((PlatformSourceResponse.PlatformSourceBean) entity);
                } else if (entity.getItemType() == PlatformSourceResponse.WORK) {
                    handleWork((CourseSourceBean.WorkBean) entity);
                }
            }
        });
        // Retry counts as a first load, so finishLoadData updates the status view again.
        mStatusView.setOnRetryClickListener(view -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            requestData();
        });
    }

    /**
     * 查看作业
     */
    private void handleWork(CourseSourceBean.WorkBean mWorkBean) {
        //只有当学习进度达到解锁进度才能点击查看
        if (mSourceBean.studyProgress != null && mSourceBean.studyProgress >= UNLOCK_MAX_PROGRESS) {
            // The bean is stored before bindExam because onBindSuccess reads its id; type 2 sends
            // onBindSuccess to the homework route.
            this.mWorkBean = mWorkBean;
            mPresenter.bindExam(courseId, 2);
        } else {
            showMessage("该作业未解锁");
        }
    }

    /**
     * 查看测试
     */
    private void handleTest(CourseSourceBean.ExamBean example) {
        //只有当学习进度达到解锁进度才能点击查看
        if (mSourceBean.studyProgress != null && mSourceBean.studyProgress >= UNLOCK_MAX_PROGRESS) {
            // Progress is compared inclusively: 70 opens the test, while 69 or a null progress
            // shows the locked message. Type 1 makes onBindSuccess open the test detail with this
            // bean's id.
            this.mExamBean = example;
            mPresenter.bindExam(courseId, 1);
        } else {
            showMessage("该考试未解锁");
        }
    }

    /**
     * Picks the viewer from fileType. IMAGE opens the web image screen, VIDEO and AUDIO share one
     * router path given only the url, and anything else, a null fileType included, goes to the
     * file viewer with both name and url.
     */
    private void handleSource(PlatformSourceResponse.PlatformSourceBean platformSourceBean) {
        String charUrl = platformSourceBean.url;
        if ("IMAGE".equals(platformSourceBean.fileType)) {
            // 如果是图片
            WebImageActivity.startActivity(getActivity(), charUrl);
        } else if ("VIDEO".equals(platformSourceBean.fileType)
                || "AUDIO".equals(platformSourceBean.fileType)) {
            // 如果是视频 音频
            RouterHelper.getPostcardWithAnim("/study/WebVideoPlayActivity")
                    .withString("url", charUrl)
                    .navigation(getActivity());
        } else {
            // 如果是文件
            RouterHelper.getPostcardWithAnim("/study/WebFileDisplayActivity")
                    .withString("fileName", platformSourceBean.fileName)
                    .withString("url", charUrl)
                    .navigation(getActivity());
        }
    }

    /**
     * Does nothing until the presenter is injected; with no set id yet, it shows the empty state
     * rather than calling the presenter.
     */
    private void requestData() {
        if (mPresenter != null) {
            if (courseFileSetId != null) {
                mPresenter.listSource(courseFileSetId);
            } else {
                mStatusView.showEmpty();
            }
        }
    }

    /**
     * 刷新测试列表
     */
    @Subscriber(tag = "REFRESH_TEST_LIST")
    public void refreshData(Object object) {
        // Any post on this tag reloads the resource list; the payload is ignored.
        requestData();
    }

    /**
     * 刷新问卷列表
     */
    @Subscriber(tag = "REFRESH_SURVEY_LIST")
    public void refresWorkhData(Object object) {
        // Triggers the same reload as the test tag, and the payload is not read either.
        requestData();
    }

    /**
     * 获取资源setid
     */
    @Override
    public void setData(@Nullable Object data) {
        // A non-null value is taken as the resource set id and starts loading. With null, only the
        // personal-record entry still requests, which reuses a set id stored earlier or else shows
        // the empty state.
        if (data != null) {
            courseFileSetId = (String) data;
            requestData();
        } else {
            if (isFromPersonal) {
                requestData();
            }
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
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void onListFileSuccess(List<PlatformSourceResponse.PlatformSourceBean> data) {
        // A null result keeps the previous rows, but the count report and finish step still run.
        if (data != null) {
            mAllDataList.clear();
            mAllDataList.addAll(data);
        }
        // The host type follows the entry point: RecordPlayActivity for the personal-record entry,
        // PlatformCourseActivity otherwise. The cast throws ClassCastException if the host is
        // anything else.
        if (isFromPersonal) {
            getPersonalCurActivity().setSourceCount(mAllDataList.size());
        } else {
            getUnicornCurActivity().setSourceCount(mAllDataList.size());
        }
        finishLoadData(false);
    }

    @Override
    public void onListFileFail(String message) {
        finishLoadData(true);
        showMessage(message);
    }

    @Override
    public void onCourseRTasksSuccess(CourseSourceBean bean) {
        //拿到数据
        mSourceBean = bean;

        // Replaces the rows with the tests followed by the works; either list may be absent.
        mAllDataList.clear();
        if (mSourceBean.exam != null) {
            mAllDataList.addAll(mSourceBean.exam);
        }
        if (mSourceBean.work != null) {
            mAllDataList.addAll(mSourceBean.work);
        }
    }

    @Override
    public void onCourseRTasksFail(String message) {
        //通知刷新测试token
        EventBus.getDefault().post(true, "TAG_REFRESH_TEST_TOKEN");
        finishLoadData(true);
        showMessage(message);
    }

    /**
     * @param isHasError true:接口错误
     */
    private void finishLoadData(boolean isHasError) {
        // The status view changes only on a first load: an error wins, then the row count chooses
        // between empty and content.
        if (isFirstLoadData) {
            if (isHasError) {
                mStatusView.showError();
            } else {
                if (mAllDataList.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
        // On success the adapter is set again, which also attaches it the first time. On error the
        // rows and adapter stay as they were and only the refresh indicator stops.
        if (!isHasError) {
            mSourceAdapter.setNewData(mAllDataList);
            mRecyclerView.setAdapter(mSourceAdapter);
            mSmartRefreshLayout.finishRefresh(true);
        } else {
            mSmartRefreshLayout.finishRefresh(false);
        }
    }

    public RecordPlayActivity getPersonalCurActivity() {
        return (RecordPlayActivity) getActivity();
    }

    public PlatformCourseActivity getUnicornCurActivity() {
        return (PlatformCourseActivity) getActivity();
    }

    @Override
    public void onBindSuccess(int type) {
        // Any type other than 1 is treated as homework, so mWorkBean must have been set by
        // handleWork before bindExam with type 2.
        if (type == 1) {
            //跳转到考试详情
            ActivityHelper.goTestDetail(getActivity(), mExamBean.id, false, false, "企业自建课详情页");
        } else {
            //跳转到作业详情
            ActivityHelper.goHomeWorkDetail(getActivity(), mWorkBean.id, false, "企业自建课详情页");
        }
    }

    @Override
    public void onBindFail(String message) {
        showMessage(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that, when the view is rebuilt, the finishLoadData call in initData updates the
        // status view again.
        isFirstLoadData = true;
    }

}
