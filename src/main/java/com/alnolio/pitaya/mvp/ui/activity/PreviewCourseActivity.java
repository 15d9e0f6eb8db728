/*
 * Shows a paged list of class courses and lets the user open an unlocked one. initData sets up the
 * top bar, list and adapter, then either shows the empty state for personal users or asks the
 * presenter for the first page; pull-to-refresh, load-more and the retry button send further
 * requests. The presenter answers through onPreviewCourseSuccess or onPreviewCourseFail, which
 * lead into finishLoadData, where the list is replaced on refresh or extended on load-more. The
 * isFirstLoadData flag decides whether a result also switches the whole-screen status view.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.sr.di.component.DaggerPreviewCourseComponent;
import com.alnolio.pitaya.sr.di.module.PreviewCourseModule;
import com.alnolio.pitaya.sr.mvp.contract.PreviewCourseContract;
import com.alnolio.pitaya.sr.mvp.presenter.PreviewCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * This route path must stay equal to the one navagation launches below.
 */
@Route(path = "/srjy/PreviewCourseActivity")
@Deprecated
public class PreviewCourseActivity extends MySupportActivity<PreviewCoursePresenter> implements PreviewCourseContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.recyclerview_week)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Holds the last successful response; finishLoadData reads its list, so it has to be set
     * before that method runs on a success path.
     */
    public PublicCourseBean mCourseBean;

    /**
     * Backs the adapter. After a refresh it is the very list object from the response, so a later
     * load-more appends into that response's list.
     */
    List<CourseInfoBean> mCourseBeanList = new ArrayList<>();

    private BaseDelegateAdapter mAdapter;
    private DelegateAdapter mDelegateAdapter;

    @Inject
    ImageLoader mImageLoader;

    /**
     * True for the initial request and for retries. While it is true, results also switch the
     * status view between content, empty and error; pull gestures set it false so they only finish
     * the refresh or load-more indicator.
     */
    private boolean isFirstLoadData = true;

    public static void navagation(Activity activity) {
        RouterHelper.launchWithAnim(activity, "/srjy/PreviewCourseActivity");
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_preview_course;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPreviewCourseComponent
                .builder()
                .appComponent(appComponent)
                .previewCourseModule(new PreviewCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecyclerView must run before initAdapters, which adds its adapter to the
        // DelegateAdapter created there; in the reverse order mDelegateAdapter would still be
        // null.
        initTopbar();
        initRecyclerView();
        initAdapters();

        initListeners();

        // Personal users get the empty state and no request is sent.
        if (UnicornDataHelper.isPersonalUser(this)) {
            mStatusView.showEmpty();
        } else {
            // true asks for a first page, the same value the refresh listener passes; false is
            // used only for load-more.
            mPresenter.listPreviewCourse(true);
        }
    }

    private void initListeners() {
        //下拉刷新监听
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listPreviewCourse(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listPreviewCourse(true);
            }
        });
        mStatusView.setOnRetryClickListener(v -> {
            // A retry counts as a first load again so that its result can replace the error
            // screen.
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.listPreviewCourse(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initAdapters() {
        int viewTypeHeader = 10;
        LinearLayoutHelper headerHelper = new LinearLayoutHelper();
        // The adapter reads mCourseBeanList on every bind and count, so reassigning that field in
        // finishLoadData takes effect once notifyDataSetChanged follows.
        mAdapter = new BaseDelegateAdapter(this, R.layout.sr_item_preview_course, headerHelper, viewTypeHeader) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                final CourseInfoBean courseInfoBean = mCourseBeanList.get(position);
                // Without a cover the placeholder image is shown instead of loading a URL.
                if (courseInfoBean.cover != null) {
                    ImageView ivCourseCover = holder.getView(R.id.iv_course_cover);

                    if (null != courseInfoBean.cover) {
                        GlideArms.with(mContext).load(StringUtils.null2EmptyStr(courseInfoBean.cover.coverUrl))
                                .placeholder(R.mipmap.place_holder_loading)
                                .into(ivCourseCover);

                        // 课程锁定时，封面加半透明遮罩
                        if (courseInfoBean.isLocked()) {
                            ivCourseCover.setColorFilter(ArmsUtils.getColor(mContext, R.color.color50000000));
                        } else {
                            // Clearing the filter matters because rows are recycled; a row that
                            // last showed a locked course would otherwise keep its dark mask.
                            ivCourseCover.setColorFilter(0);
                        }
                    }
                } else {
                    holder.setImageResource(R.id.iv_course_cover, R.mipmap.place_holder_loading);
                }

                holder.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(courseInfoBean.courseName))
                        .setText(R.id.tv_name, "讲师： " + StringUtils.null2EmptyStr(courseInfoBean.teacherName));

                // A null learning count is shown with the study_zero string in place of a number.
                if (courseInfoBean.learningNumber != null) {
                    holder.setText(R.id.tv_study_count, mContext.getString(R.string.study_study_num, String.valueOf(courseInfoBean.learningNumber)));
                } else {
                    holder.setText(R.id.tv_study_count, mContext.getString(R.string.study_study_num, mContext.getString(R.string.study_zero)));
                }

                if (courseInfoBean.courseType.equals("SRYJ_ITEM")) {
                    holder.setGone(R.id.tv_des, true);
                    holder.setText(R.id.tv_des, "(" + StringUtils.null2Length0(courseInfoBean.teacherTitle) + ")");
                } else {
                    holder.setGone(R.id.tv_des, false);
                }

                if (courseInfoBean.isLocked()) {
                    holder.setTextColor(R.id.tv_course_title, ArmsUtils.getColor(mContext, R.color.public_color_747D85));
                    holder.setImageResource(R.id.iv_course_status, R.mipmap.sr_icon_course_lock);
                } else {
                    holder.setTextColor(R.id.tv_course_title, ArmsUtils.getColor(mContext, R.color.public_color_182734));
                    // Resource 0 clears the status icon for unlocked rows, so a recycled row drops
                    // the lock icon.
                    holder.setImageResource(R.id.iv_course_status, 0);
                }
                if (courseInfoBean.isBindCourse == 1) {
                    holder.setGone(R.id.view_line, true)
                            .setGone(R.id.tv_course_test, true);
                } else {
                    holder.setGone(R.id.view_line, false)
                            .setGone(R.id.tv_course_test, false);
                }
                // The click looks the item up through the captured position at click time, so it
                // uses whatever list the field holds then. A locked course only shows a toast; any
                // other is flagged isUnicorn and handed to ActivityHelper.goDifferentCourse with
                // its open and owned flags and a fixed source label.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    if (mCourseBeanList.get(position).isLocked()) {
                        showMessage(getString(R.string.sr_preview_course_locked));
                    } else {
                        mCourseBeanList.get(position).isUnicorn = true;
                        ActivityHelper.goDifferentCourse(PreviewCourseActivity.this, mCourseBeanList.get(position),
                                mCourseBeanList.get(position).isOpen, mCourseBeanList.get(position).isHaveIt, "班级课程-直播");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            @Override
            public int getItemCount() {
                // Returns zero for a null list, so the adapter still works if a response list was
                // null.
                return mCourseBeanList == null ? 0 : mCourseBeanList.size();
            }
        };
        mDelegateAdapter.addAdapter(mAdapter);
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initTopbar() {
        // The back button goes through onBackPressedSupport, so it gets the same slide animation
        // as the overridden back handling.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTopBar.setTitle("班级课程");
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // This is applied after super so the slide animation replaces the default transition for
        // the navigation super performed.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Settles the list after a response. Status view handling comes first, through
     * showLoadingStatusLayout. A successful refresh replaces the list, ends the spinner and
     * reopens load-more with setNoMoreData(false); a successful load-more appends the page. On
     * error only the matching indicator is finished as failed and the list is left untouched.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        showLoadingStatusLayout(isError);

        if (isRefresh) {
            if (isError) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                mCourseBeanList = mCourseBean.list;
                mAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            }
        } else {
            if (isError) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                // Pages are taken as 20 items. A page of 12 means the end was reached and
                // load-more is disabled, while a full page of 20 leaves it enabled for another
                // request.
                if (mCourseBean.list.isEmpty() || mCourseBean.list.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }

                mCourseBeanList.addAll(mCourseBean.list);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Acts only on a first load or a retry. An error shows the error screen, a successful empty
     * list shows the empty screen, and anything else, including a null mCourseBean, shows the
     * content.
     */
    private void showLoadingStatusLayout(boolean isError) {
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                if (mCourseBean != null && mCourseBean.list.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
    }

    @Override
    public void onPreviewCourseSuccess(boolean isRefresh, PublicCourseBean courseBean) {
        // The response is stored before finishLoadData because that method reads the page from
        // this field, not from a parameter.
        mCourseBean = courseBean;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onPreviewCourseFail(boolean isRefresh, String msg) {
        // mCourseBean is left as it was, so the list keeps its previous data while the indicator
        // is finished as failed and the message is shown as a toast.
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }
}
