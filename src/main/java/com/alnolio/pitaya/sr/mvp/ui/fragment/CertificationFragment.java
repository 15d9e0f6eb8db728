/*
 * Shows a certificate list in a pull-to-refresh RecyclerView laid out by vlayout, with a status
 * view that switches between loading, empty, error and content states. initData wires the layout
 * manager, then one delegate adapter that reads mAllDatalist, then the listeners, and finally
 * fills the list with placeholder entries. finishLoadData merges the latest page held in
 * mCourseInfoBeanList into mAllDatalist, replacing it on refresh and appending on load more.
 * isFirstLoadData decides whether a result also changes the status view.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;
import com.alnolio.pitaya.sr.di.component.DaggerCertificationComponent;
import com.alnolio.pitaya.sr.mvp.contract.CertificationContract;
import com.alnolio.pitaya.sr.mvp.model.CertBean;
import com.alnolio.pitaya.sr.mvp.model.CertResult;
import com.alnolio.pitaya.sr.mvp.presenter.CertificationPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TagAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class CertificationFragment extends MySupportFragment<CertificationPresenter> implements CertificationContract.View {

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    private BaseDelegateAdapter mTopDelegateAdapter;
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Backing list for mMicroCourseAdapter; the adapter reads it on every bind and count, so each
     * change must be followed by notifyDataSetChanged.
     */
    private ArrayList<ClassTableBean.HasClassBean.CoursesBean> mAllDatalist = new ArrayList<>();

    /**
     * True while the status view still reflects the first load; refresh, load more and refreshData
     * clear it, and retry sets it again.
     */
    private boolean isFirstLoadData = true;

    private String tipsWord = "还没有相关问题";



    /**
     * Latest page of results; finishLoadData copies it into mAllDatalist and checks its size for
     * paging.
     */
    private List<ClassTableBean.HasClassBean.CoursesBean> mCourseInfoBeanList;


    /**
     * Filled from the argument key of the same name by the ARouter injector.
     */
    @Autowired
    String categoryId;
    @Autowired
    String keyWord;
    @Autowired
    String name;

    @Inject
    TagAdapter mTagAdapter;



    public static CertificationFragment newInstance() {
        return new CertificationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide AppComponent and this view, which sets
        // mPresenter, mImageLoader and mTagAdapter.
        DaggerCertificationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_certification, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initAdapter adds to mDelegateAdapter created here, and mockData notifies
        // mMicroCourseAdapter created in initAdapter.
        initRecyclerView();
        initAdapter();
        initListeners();
        isFirstLoadData = true;
        mockData();

    }

    /**
     * Adds four empty course entries so the list shows four rows; it appends rather than replaces,
     * so every call adds four more.
     */
    private void mockData(){
        mCourseInfoBeanList = new ArrayList<>();
        mCourseInfoBeanList.add(new ClassTableBean.HasClassBean.CoursesBean());
        mCourseInfoBeanList.add(new ClassTableBean.HasClassBean.CoursesBean());
        mCourseInfoBeanList.add(new ClassTableBean.HasClassBean.CoursesBean());
        mCourseInfoBeanList.add(new ClassTableBean.HasClassBean.CoursesBean());

        mAllDatalist.addAll(mCourseInfoBeanList);
        mMicroCourseAdapter.notifyDataSetChanged();
        mStatusView.showContent();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //创建VirtualLayoutManager对象
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        //设置布局管理器
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        //设置适配器
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);

    }


    private void initAdapter() {
        LinearLayoutHelper microCourseLinearLayoutHelper = new LinearLayoutHelper();
        mMicroCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.sr_item_certificate_layout, microCourseLinearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
                // Reads the entry for the row but binds nothing to the holder, so each row shows
                // the layout's own content.
                ClassTableBean.HasClassBean.CoursesBean coursesBean = mAllDatalist.get(position);

            }

            @Override
            public int getItemCount() {
                // The row count follows mAllDatalist, e.g. four rows after mockData.
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }


    /**
     * 初始化监听器
     */
    private void initListeners() {
        // Both callbacks only clear isFirstLoadData and start no request, so the refresh or
        // load-more indicator stays until finishLoadData ends it.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
            }
        });

        // Shows loading and sets isFirstLoadData so the next result again updates the status view.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
        });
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
     * 以短Toast显示消息
     *
     * @param message The message body
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity(), message);
    }



    /**
     * 完成刷新
     */
    private void finishLoadData(boolean isRefresh, boolean isEmpty) {

        //第一次加载数据时更新状态页
        if (isFirstLoadData) {
            // isEmpty marks a failed result and shows the error page, while a received but empty
            // page shows tipsWord; e.g. a first load with isEmpty false and zero entries shows the
            // empty state.
            if (isEmpty) {
                mStatusView.showError();
            } else if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                mStatusView.showEmpty(tipsWord);
            } else {
                mStatusView.showContent();
            }
        }
        // A successful refresh replaces all rows and resets the no-more-data flag so load more
        // works again; a failed one keeps the old rows and reports failure.
        if (isRefresh) {
            if (!isEmpty) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isEmpty) {
                // Pages hold up to 20 entries: a page of 12 ends paging with no more data, while
                // exactly 20 finishes normally and allows another load; the entries are appended
                // in both cases.
                if (mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }

        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Only clears isFirstLoadData so later results leave the status view alone; it requests
     * nothing.
     */
    public void refreshData() {
        isFirstLoadData = false;
    }

    @Override
    public void onEducationCertListSuccess(List<CertBean> data) {

    }

    @Override
    public void allCertificateSuccess(List<CertResult> data) {

    }

    @Override
    public void allCertificateFail(String errorMessage) {

    }

    @Override
    public void isLoginSuccess(Boolean isLogin) {

    }




}
