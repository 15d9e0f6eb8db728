/*
 * Shows a screen with a row of course categories above a paged course list, with pull-to-refresh
 * and load-more. initData asks the presenter for the categories and for the first course page at
 * the same time, and the presenter's success and failure callbacks below fill the two adapters.
 * pageNo and mCategory are shared by every request path: a category click, a refresh, a load-more
 * and a jump from outside. A jump to a named category may arrive before the categories have
 * loaded. In that case it is parked in isChangeAppointItem and replayed from
 * onPromoteCategorySuccess.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.mvp.model.bean.course.PromoteCourseBean;
import com.alnolio.pitaya.mvp.ui.adapter.CourseKindAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.PromoteAdapter;
import com.alnolio.pitaya.sr.mvp.model.bean.CategoryBean;
import com.alnolio.pitaya.unicorn.di.component.DaggerPromoteCourseComponent;
import com.alnolio.pitaya.unicorn.di.module.PromoteCourseModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PromoteCourseContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.PromoteCoursePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromoteCourseChildFragment extends MySupportFragment<PromoteCoursePresenter> implements PromoteCourseContract.View {


    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.multiple_status_view2)
    AutoMultiStatusView mCourseMultipleStatusView;
    @BindView(R.id.ll_content)
    ViewGroup mContentGroup;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rc_promote_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_kind)
    RecyclerView mRecyclerViewKind;
    @Inject
    PromoteAdapter mPromoteCourseAdatper;
    @Inject
    CourseKindAdapter mKindAdapter;


    /**
     * Holds every course page loaded so far for the current category and is handed to the course
     * adapter on each success.
     */
    private List<PromoteCourseBean.CourseListBean> mDataList = new ArrayList<>();
    private List<CategoryBean> mCategoryList = new ArrayList<>();

    /**
     * This is a 1-based page counter. Load-more raises it before the request, refresh and a
     * category change reset it to 1, and a failed later page lowers it again.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private String mCategory = "";
    /**
     * Set when a category jump arrives while the category adapter is still empty;
     * onPromoteCategorySuccess consumes and clears it.
     */
    private boolean isChangeAppointItem = false;
    /**
     * Becomes true in onAttach and is never reset here.
     */
    private boolean isAttach = false;
    /**
     * Set by the first loadCategory call and never cleared, so a pending jump will not send a
     * second category request.
     */
    private boolean isRequestCategory = false;
    private String onAppointCategory = "";
    private int mSelectPosition = 0;
    private Handler mHandler = new Handler();

    public static PromoteCourseChildFragment newInstance() {
        return new PromoteCourseChildFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPromoteCourseComponent
                .builder()
                .appComponent(appComponent)
                .promoteCourseModule(new PromoteCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promote_course, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
        initHotCourseRecycleView();
        loadCategory();
        mPresenter.getPromoteCourse("" + mCategory, pageNo, pageSize);
    }

    public void loadCategory() {
        isRequestCategory = true;
        mPresenter.getPromoteCategory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        isAttach = true;
    }

    /**
     * If the fragment is not attached yet, the jump is tried once after 1000 ms. It is not retried
     * even if attachment still has not happened by then.
     */
    public void onAppointCourseShow(String category) {
        mCategory = category;
        onAppointCategory = category;
        if (isAttach) {
            onHomeJumpAppointItem();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onHomeJumpAppointItem();
                }
            },1000);
        }
    }

    /**
     * Example: the categories are A, B and C and the requested category is "B". Then index 1 is
     * selected, A and C are cleared, the row scrolls to 1 and page 1 of B is requested. If nothing
     * matches, no item is selected and mSelectPosition keeps its old value, but the request still
     * uses the requested category.
     */
    private void onHomeJumpAppointItem() {
        //类别没请求回来，则不自动滚动，先请求类别数据
        if (mKindAdapter.getData().size() <= 0) {
            //首页跳转进来了
            isChangeAppointItem = true;
            if (!isRequestCategory) {
                loadCategory();
            }
        } else {

            for (int i = 0; i < mKindAdapter.getData().size(); i++) {
                // When several items match, all of them are flagged but the last match decides the
                // scroll position.
                if ((onAppointCategory).equals(mKindAdapter.getItem(i).content)) {
                    mSelectPosition = i;
                    mKindAdapter.getItem(mSelectPosition).isSelect = true;
                } else {
                    mKindAdapter.getItem(i).isSelect = false;
                }
            }
            showLoading();
            mKindAdapter.notifyDataSetChanged();
            mRecyclerViewKind.scrollToPosition(mSelectPosition);
            mCategory = onAppointCategory;
            pageNo = 1;
            mPresenter.getPromoteCourse("" + onAppointCategory, pageNo, pageSize);
        }
    }

    private void initHotCourseRecycleView() {
        // A course click records an analytics event and then opens the course through
        // goPromoteCourseDetail.
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRecyclerView, mPromoteCourseAdatper);
        mPromoteCourseAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgentUtils.trackClickHomeColumn(getActivity() ,getString(R.string.sa_click_home_promote_course),false);
                goPromoteCourseDetail(adapter,position,getString(R.string.sa_click_home_promote_course));
            }
        });

        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRecyclerViewKind, mKindAdapter);
        RecycleViewHelper.setOnSlideClickConflict(mRecyclerViewKind);
        mKindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared first so that only the tapped category stays selected. The
                // page then restarts at 1, and the inner status view shows loading until the
                // course callback answers.
                for (int i = 0; i < mKindAdapter.getData().size(); i++) {
                    mKindAdapter.getItem(i).isSelect = false;
                }
                mKindAdapter.getItem(position).isSelect = true;
                mKindAdapter.notifyDataSetChanged();
                mCategory = mKindAdapter.getItem(position).content;
                pageNo = 1;
                mCourseMultipleStatusView.showLoading();
                mPresenter.getPromoteCourse("" + mCategory, pageNo, pageSize);
            }
        });
    }

    private void initListener() {
        mMultipleStatusView.showLoading();
        // Reload only asks for the categories again; their success callback then requests the
        // courses.
        mMultipleStatusView.setReloadOnClickListener(view -> {
            mPresenter.getPromoteCategory();
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                mPresenter.getPromoteCourse("" + mCategory, pageNo, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                mPresenter.getPromoteCourse("" + mCategory, pageNo, pageSize);
            }
        });
    }

    @Override
    public void onPromoteCourseSuccess(PromoteCourseBean promoteCourseBean) {
        // Both indicators are stopped, because the same callback answers refresh, load-more,
        // category changes and jumps.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mCourseMultipleStatusView.showContent();
        mContentGroup.setVisibility(View.VISIBLE);
        if (promoteCourseBean != null) {//数据不为空
            if (pageNo == 1) {//当前是第一页
                // An empty first page shows the empty state but does not clear mDataList or the
                // adapter.
                if (promoteCourseBean.courseList.size() == 0) {//数据为空时 显示空状态
                    mCourseMultipleStatusView.showEmpty();
                    mCourseMultipleStatusView.setEmptyViewTips(getString(R.string.label_not_course));
                } else {

                    mDataList.clear();
                    mDataList.addAll(promoteCourseBean.courseList);
                    mPromoteCourseAdatper.setNewData(mDataList);

                    // Example: a first page of 7 items is below 10, so load-more is marked as
                    // finished. A page of 10 items keeps load-more enabled.
                    if (mDataList.size() < 10) {
                        mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        mSmartRefreshLayout.setNoMoreData(false);
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }
                }
            } else {//不是第一页  更新数据源
                // Later pages are appended, and a page shorter than 10 ends paging.
                mDataList.addAll(promoteCourseBean.courseList);
                mPromoteCourseAdatper.setNewData(mDataList);
                if (promoteCourseBean.courseList.size() < 10) {
                    mSmartRefreshLayout.setNoMoreData(true);
                }
            }

        } else {//数据为空时 显示错误状态
            // A null response shows the error state on the course list's status view only.
            mCourseMultipleStatusView.showError();
        }

    }

                //item的跳转
    private void goPromoteCourseDetail(BaseQuickAdapter adapter,int position,String name){

        // The item at the tapped position of the adapter's data is read as a course, and its code
        // and name drive tracking and navigation.
        PromoteCourseBean.CourseListBean courseListBean = (PromoteCourseBean.CourseListBean) adapter.getData().get(position);
        MobclickAgentUtils.trackEnterCourse(getActivity(), name, null, courseListBean.courseCode);
       judgeToGo(courseListBean.isLive,courseListBean.courseCode,courseListBean.courseName);
    }

        //跳转到课程（直播，回放，点播）
    private void judgeToGo(int hotLive,String courseCode,String courseName){
        //防止点击过快
        if (CommonUtils.isFastClick()) {
            // Navigation happens only when CommonUtils.isFastClick() returns true. isLive is
            // passed along to choose the destination page.
            ActivityHelper.goLiveOrRecordPage(hotLive,getActivity(),courseCode,courseName,"首页-直播");

        }
    }

    @Override
    public void onPromoteCourseFail(String failStr) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // A first-page course failure shows the empty state on the outer status view, not on the
        // course list's.
        if (pageNo > 1) {
            // Example: if page 3 fails, pageNo falls back to 2, so the next load-more asks for
            // page 3 again.
            pageNo = pageNo - 1;
        } else {
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void onPromoteCategorySuccess(List<CategoryBean> list) {
        // A null or empty category list changes nothing and leaves the outer status view as it
        // was.
        if (list != null && list.size() > 0) {
            mMultipleStatusView.showContent();
            mCategoryList.addAll(list);
            // The first category becomes selected and current. If a jump is pending,
            // onHomeJumpAppointItem overrides this choice before the flag is cleared. Otherwise
            // the courses are requested with the current pageNo, which is not reset here.
            mKindAdapter.setNewData(mCategoryList);
            mKindAdapter.getItem(0).isSelect = true;
            mKindAdapter.notifyItemChanged(0);

            mCategory = mCategoryList.get(0).content;
            mCourseMultipleStatusView.showLoading();
            if (isChangeAppointItem) {
                onHomeJumpAppointItem();
                isChangeAppointItem = false;
            } else {
                mPresenter.getPromoteCourse("" + mCategory, pageNo, pageSize);
            }
        }
    }

    @Override
    public void onPromoteCategoryFail(String failStr) {
        mMultipleStatusView.showError();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops a delayed jump from running after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }


}
