/*
 * Shows one filter of the user's courses as a two-column grid with pull-to-refresh and paged
 * load-more. initData reads the status and isMain arguments, builds the recycler view, adds the
 * grid adapter and wires listeners, then asks the presenter for the first page. The presenter
 * answers through onListMainCourseSuccess or onListMainCourseFail, and both hand off to
 * finishLoadData. mCourseInfoBeanList holds the latest page between the callback and
 * finishLoadData, while mAllDatalist holds every item shown and is read by the adapter by
 * position. isFirstLoadData decides whether a result also switches the status view between error,
 * empty and content.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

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
import com.alnolio.pitaya.unicorn.di.component.DaggerMainCourseComponent;
import com.alnolio.pitaya.unicorn.di.module.MainCourseModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MainCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 全部/已完成/未完成
 */
@Deprecated
public class MainCourseFragment extends MySupportFragment<MainCoursePresenter> implements MainCourseContract.View {

    @BindView(R.id.refresh_main_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_main_course)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Inject
    ImageLoader mImageLoader;

    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMainCourseAdapter;
    /**
     * Backing list for the grid adapter; a refresh replaces its contents and load-more appends to
     * it, each followed by notifyDataSetChanged.
     */
    ArrayList<CourseInfoBean> mAllDatalist = new ArrayList();
    /**
     * mCourseInfoBeanList 临时存储课程数据
     */
    private List<CourseInfoBean> mCourseInfoBeanList;
    /**
     * True while the status view should reflect the next result; pull-to-refresh and load-more
     * clear it, while retry and onDestroyView set it again.
     */
    private boolean isFirstLoadData = true;

    /**
     * Packs the filter status and isMain flag into the arguments; initData reads them back under
     * the same keys.
     */
    public static MainCourseFragment newInstance(String status, int isMain) {
        MainCourseFragment fragment = new MainCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("isMain", isMain);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainCourseComponent
                .builder()
                .appComponent(appComponent)
                .mainCourseModule(new MainCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_main_course,container,false);
    }

    private String status = "";
    private int isMain;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        status = getArguments().getString("status");
        isMain = getArguments().getInt("isMain");
        // initRecyclerView must run before initAdapter, which adds the grid adapter to the
        // DelegateAdapter created there.
        initRecyclerView();

        initAdapter();

        initListeners();
        // true asks for the first page, as a refresh does, so its result replaces the contents of
        // mAllDatalist.
        mPresenter.listMainCourse(true, status, isMain);
    }

    /**
     * Reloads each time the page becomes visible while nothing is loaded, for instance after a
     * failed first request; otherwise it only restores the content state.
     */
    @Override
    public void onSupportVisible() {
        if(mAllDatalist.isEmpty()){
            mPresenter.listMainCourse(true, status, isMain);
        }else{
            mStatusView.showContent();
        }
    }

    private void initAdapter() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        int dp16 = QMUIDisplayHelper.dp2px(getActivity(), 16);
        int dp11 = QMUIDisplayHelper.dp2px(getActivity(), 11);
        // Left and right margins are 16dp and top and bottom 11dp, with an 11dp gap between cells;
        // each value is converted to pixels for the current screen.
        gridLayoutHelper.setMargin(dp16, dp11, dp16, dp11);
        gridLayoutHelper.setGap(QMUIDisplayHelper.dp2px(getActivity(), 11));
        gridLayoutHelper.setAutoExpand(false);

        // Items are drawn straight from mAllDatalist by position, and getItemCount returns that
        // list's size, so the adapter and the list stay in step.
        mMainCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_item_main_course, gridLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {

                CourseInfoBean courseInfoBean = mAllDatalist.get(position);
                if (courseInfoBean.isNewToLearn != null && courseInfoBean.isNewToLearn != 0) {
                    helper.setGone(R.id.iv_new, true);
                } else {
                    helper.setGone(R.id.iv_new, false);
                }

                // With a cover object, its URL is loaded (empty when null) over a placeholder, and
                // the course name is printed over it only when isDefault equals 1; without one the
                // placeholder is set directly and the title cleared.
                if (courseInfoBean.cover != null) {
                    //课程专属封面
                    mImageLoader.loadImage(mContext,
                            CommonImageConfigImpl
                                    .builder()
                                    .url(StringUtils.null2EmptyStr(courseInfoBean.cover.coverUrl))
                                    .imageView(helper.getView(R.id.iv_course_cover))
                                    .placeholder(R.mipmap.public_square_load_bg)
                                    .build());
                    //是否默认封面===true 显示课程名称
                    if (courseInfoBean.cover.isDefault != null && courseInfoBean.cover.isDefault == 1) {
                        helper.setText(R.id.tv_course_cover_title, StringUtils.null2EmptyStr(courseInfoBean.courseName));
                    } else {
                        helper.setText(R.id.tv_course_cover_title, "");
                    }
                } else {
                    helper.setImageResource(R.id.iv_course_cover, R.mipmap.public_square_load_bg);
                    helper.setText(R.id.tv_course_cover_title, "");
                }
                //学习进度
                helper.setText(R.id.tv_course_progress,
                        "学习进度：" + (courseInfoBean.studyProgress != null ? "" + courseInfoBean.studyProgress : "0") + "%");
                //章节数，学习数
                if (courseInfoBean.lessonCount != null) {
                    // Lesson and learner counts fall back to the zero string when null, and every
                    // branch sets the text, so a reused cell never keeps a previous item's number.
                    helper.setText(R.id.tv_lesson_count, getString(R.string.study_lesson_count,
                            String.valueOf(courseInfoBean.lessonCount)));
                } else {
                    helper.setText(R.id.tv_lesson_count, getString(R.string.study_lesson_count, getString(R.string.study_zero)));
                }

                if (courseInfoBean.learningNumber != null) {
                    helper.setText(R.id.tv_study_count, getString(R.string.study_study_count,
                            String.valueOf(courseInfoBean.learningNumber)));
                } else {
                    helper.setText(R.id.tv_study_count, getString(R.string.study_study_count, getString(R.string.study_zero)));
                }

                //标题
                helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(courseInfoBean.courseName));

                // The listener reads the item again by the position captured at bind time. An item
                // with isDeniedStudy equal to 1 shows its denyReason as a toast and returns early;
                // any other item only has isUnicorn set to true.
                helper.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    if (mAllDatalist.get(position).isDeniedStudy == 1) {
                        showMessage(mAllDatalist.get(position).denyReason);
                        return;
                    }
                    //标记为独角兽课程
                    mAllDatalist.get(position).isUnicorn = true;
                });

                //noTimeLimit	是否永久有效：1是 0否
                if (courseInfoBean.noTimeLimit != null && courseInfoBean.noTimeLimit == 0) {
                    //学习结束时间（秒）
                    if (courseInfoBean.studyEndTime == null ||
                            courseInfoBean.studyEndTime < System.currentTimeMillis() / 1000) {
                        // studyEndTime is in seconds, so it is compared with the current time
                        // divided by 1000, and a null end time counts as expired. For example, an
                        // end time of 1000 against a clock of 1,500,000 ms (1500 s) shows the
                        // expired text.
                        helper.setText(R.id.tv_course_time, getString(R.string.study_time, getString(R.string.study_expire)));
                    } else {
                        helper.setText(R.id.tv_course_time, (getString(R.string.study_time,
                                courseInfoBean.studyTime == null ? "" : courseInfoBean.studyTime)));
                    }
                } else {
                    // Reached when noTimeLimit is null or any value other than 0, such as 1, so
                    // the unlimited text is shown.
                    helper.setText(R.id.tv_course_time, (getString(R.string.study_time, "不限")));
                }
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mMainCourseAdapter);
    }

    private void initListeners() {

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Clearing the flag keeps user-started loads from switching the status view; the
                // refresh header and footer show their outcome instead.
                isFirstLoadData = false;
                mPresenter.listMainCourse(false, status, isMain);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listMainCourse(true, status, isMain);
            }
        });
        // Retry shows the loading state and sets isFirstLoadData again, so the result replaces
        // that state with error, empty or content.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listMainCourse(true, status, isMain);
        });

    }


    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The DelegateAdapter shares the VirtualLayoutManager, so each sub-adapter added to it is
        // laid out by its own layout helper.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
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
    public void onListMainCourseSuccess(boolean refresh, List<CourseInfoBean> courseInfoBeanList) {
        mCourseInfoBeanList = courseInfoBeanList;
        finishLoadData(refresh, false);
    }

    @Override
    public void onListMainCourseFail(boolean refresh, String message) {
        finishLoadData(refresh, true);
        showMessage(message);
    }

    /**
     * 处理页面Load数据状态,根据完成后的结果更新数据
     * @param isRefresh  是否为刷新操作
     * @param isFail  是否完成失败
     */
    private void finishLoadData(boolean isRefresh, boolean isFail) {
        // Only the first load, or one started from retry, drives the status view: failure shows
        // the error state, an empty page shows the empty state, and any other result, including a
        // null list, shows content.
        if (isFirstLoadData) {
            if (isFail) {
                mStatusView.showError();
            } else {
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
        // A successful refresh replaces the shown items with the page and re-enables load-more,
        // which an earlier short page may have turned off; a failed refresh keeps the old items.
        if (isRefresh) {
            if (!isFail) {
                mAllDatalist.clear();
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mMainCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isFail) {

                // A page shorter than 20 items is taken as the last one: 12 items ends load-more
                // with no more data, while exactly 20 keeps load-more available.
                if (mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // Load-more appends rather than replaces, so items accumulate across pages until
                // the next successful refresh.
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMainCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag lets the next view built for this instance show its first result
        // through the status view again.
        isFirstLoadData = true;
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

}
