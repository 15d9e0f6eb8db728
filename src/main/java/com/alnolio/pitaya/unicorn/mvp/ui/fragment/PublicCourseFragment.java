/*
 * Lists courses for one status string in a two-column grid with pull-to-refresh and load-more. The
 * presenter is asked for data when the fragment becomes visible with nothing loaded, on refresh,
 * on load-more and on retry. It answers through onListPublicCourseSuccess or
 * onListPublicCourseFail, and both end in finishLoadData. That method merges the latest page into
 * mAllDatalist, which the grid adapter reads directly, and settles the refresh layout. The
 * isFirstLoadData flag decides whether a result also switches the status view between empty, error
 * and content.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.di.component.DaggerPublicCourseComponent;
import com.alnolio.pitaya.unicorn.di.module.PublicCourseModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.PublicCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 通过 {@link #newInstance(String)} 的 status 获取课程列表
 */
@Deprecated
public class PublicCourseFragment extends MySupportFragment<PublicCoursePresenter> implements PublicCourseContract.View {

    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.refresh_public_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_public_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mPublicCourseAdapter;
    /**
     * Latest page from the presenter, kept only until finishLoadData merges it; it may be null.
     */
    private List<CourseInfoBean> mCourseInfoBeanList;

    /**
     * All rows shown. The grid adapter binds and counts from this list, so every change to it is
     * followed by notifyDataSetChanged.
     */
    ArrayList<CourseInfoBean> mAllDatalist = new ArrayList<>();
    /**
     * True for the first load after the view is created and after a retry; only then does a result
     * change the status view. Refresh and load-more set it to false.
     */
    private boolean isFirstLoadData = true;
    /**
     * Status sent with every presenter request, read from the arguments in initData.
     */
    private String status = "";


    public static PublicCourseFragment newInstance(String status) {
        PublicCourseFragment fragment = new PublicCourseFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPublicCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .publicCourseModule(new PublicCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.study_fragment_public_course, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        status = getArguments().getString("status");

        // initRecyclerView must run before initAdapter, because initAdapter adds the grid adapter
        // to the DelegateAdapter created here.
        initRecyclerView();

        initAdapter();

        initListeners();
    }


    @Override
    public void onSupportVisible() {
        if (mAllDatalist.isEmpty()) {
            mPresenter.listPublicCourse(true, status);
        } else {
            mStatusView.showContent();
        }
    }

    private void initAdapter() {
        // Two columns with 16 dp side margins, 11 dp top and bottom margins and an 11 dp gap.
        // Auto-expand is off, so a last row with one item is not stretched across both columns.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setMargin(QMUIDisplayHelper.dp2px(getActivity(), 16), QMUIDisplayHelper.dp2px(getActivity(), 11), QMUIDisplayHelper.dp2px(getActivity(), 16), QMUIDisplayHelper.dp2px(getActivity(), 11));
        layoutHelper.setGap(QMUIDisplayHelper.dp2px(getActivity(), 11));
        layoutHelper.setAutoExpand(false);
        mPublicCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_item_public_course, layoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
                CourseInfoBean bean = mAllDatalist.get(position);
                // Without a cover, the placeholder image is shown and the overlay title is
                // blanked. Rows are recycled, so both branches set the image and the title.
                if (bean.cover != null) {
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(bean.cover.coverUrl))
                            .placeholder(R.mipmap.public_square_load_bg)
                            .imageView((ImageView) baseViewHolder.getView(R.id.iv_course_cover))
                            .build());
                    // The course name is drawn over the cover only when isDefault is exactly 1;
                    // null or any other value clears it.
                    if (bean.cover.isDefault != null && bean.cover.isDefault == 1) {
                        baseViewHolder.setText(R.id.tv_course_cover_title, StringUtils.null2EmptyStr(bean.courseName));
                    } else {
                        baseViewHolder.setText(R.id.tv_course_cover_title, "");
                    }
                } else {
                    baseViewHolder.setImageResource(R.id.iv_course_cover, R.mipmap.public_square_load_bg);
                    baseViewHolder.setText(R.id.tv_course_cover_title, "");
                }

                // Maps the course type string to a fixed label; an unknown or null type gets the
                // last label.
                if ("COURSE_ITEM".equals(mAllDatalist.get(position).courseType)) {
                    baseViewHolder.setText(R.id.rb_course_type, "班级创建");
                } else if ("SRYJ_ITEM".equals(mAllDatalist.get(position).courseType)) {
                    baseViewHolder.setText(R.id.rb_course_type, "平台购买");
                } else if ("MICROLECTURE".equals(mAllDatalist.get(position).courseType)) {
                    baseViewHolder.setText(R.id.rb_course_type, "微课");
                } else {
                    baseViewHolder.setText(R.id.rb_course_type, "其他");
                }

                // A null learner count is shown through the same format string, using the zero
                // text.
                if (bean.learningNumber != null) {
                    baseViewHolder.setText(R.id.tv_study_count, getString(R.string.study_study_count, String.valueOf(bean.learningNumber)));
                } else {
                    baseViewHolder.setText(R.id.tv_study_count, getString(R.string.study_study_count, getString(R.string.study_zero)));
                }
                baseViewHolder.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(bean.courseName));

                // Clicking sets isUnicorn on the bean at the position captured when the row was
                // bound.
                baseViewHolder.getView(R.id.ll_root_view).setOnClickListener(v -> mAllDatalist.get(position).isUnicorn = true);
            }

            @Override
            public int getItemCount() {
                // Counts from mAllDatalist, so the grid size follows every merge in
                // finishLoadData.
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mPublicCourseAdapter);
    }

    private void initListeners() {

        // Pull and load-more are user actions, so they clear isFirstLoadData and their results
        // leave the status view as it is.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                mPresenter.listPublicCourse(false, status);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                mPresenter.listPublicCourse(true, status);
            }
        });


        // Retry shows the loading state and sets isFirstLoadData again, so the result switches the
        // status view to content, empty or error.
        mStatusView.setOnRetryClickListener(v->{
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listPublicCourse(true, status);
        });
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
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
    public void onListPublicCourseSuccess(boolean refresh, List<CourseInfoBean> courseInfoBeans) {
        // Stores the page in the field, where finishLoadData reads it.
        mCourseInfoBeanList = courseInfoBeans;
        finishLoadData(refresh, false);
    }

    /**
     * Refresh replaces mAllDatalist, load-more appends. With status "DESC" the list is emptied
     * first on every successful result, so a load-more leaves only the newest page.
     */
    private void finishLoadData(boolean refresh, boolean isError) {
        if ("DESC".equals(status) && !isError) {//status为DESC时刷新全部数据
            mAllDatalist.clear();
        }
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                // Only a non-null empty page shows the empty state; a null page falls through to
                // content.
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty();
                }else {
                    mStatusView.showContent();
                }
            }
        }

        // A successful refresh swaps in the new page and resets the no-more-data flag, so
        // load-more works again after an earlier end.
        if (refresh) {//刷新
            if (!isError) {
                mAllDatalist.clear();
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mPublicCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                // On failure the rows stay as they were, and the refresh spinner stops marked as
                // unsuccessful.
                mSmartRefreshLayout.finishRefresh(false);
            }

        } else {//加载更多
            if (!isError) {
                // A page of 20 or more rows means more may follow; a shorter, empty or null page
                // ends load-more. Example: 20 rows keep it open and 7 rows close it. A null page
                // adds nothing.
                if (mCourseInfoBeanList != null && !mCourseInfoBeanList.isEmpty() && mCourseInfoBeanList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mPublicCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onListPublicCourseFail(boolean isRefresh, String message) {
        // Sends the failure through the same path with isError true, so rows are kept and only the
        // spinner changes, plus the error view on a first load.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }


    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is reset so that, once the view is rebuilt, the next result drives the status
        // view again. mAllDatalist is kept, so onSupportVisible may show the old rows without a
        // request.
        isFirstLoadData = true;
    }
}
