/*
 * Shows a paged list of VIP courses with pull-to-refresh, load-more, and two drop-down filters,
 * one for course category and one for teacher. initData wires the views, then asks the presenter
 * for page one and for both filter lists; each answer arrives through its own contract callback.
 * The chosen category and teacher names are kept in fields and sent with every list request, so
 * picking a filter reloads from page one. finishLoadData merges each page into mBeanList, which
 * the single delegate adapter reads directly. Filter lists that load successfully are cached as
 * JSON and used again when a later fetch fails.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.DropDownMenu;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.di.component.DaggerVipCourseListComponent;
import com.alnolio.pitaya.sr.di.module.VipCourseListModule;
import com.alnolio.pitaya.sr.mvp.contract.VipCourseListContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.TypeResponse;
import com.alnolio.pitaya.sr.mvp.presenter.VipCourseListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * <pre>
 *      desc   : vip课程列表页
 * </pre>
 */
@Route(path = "/srjy/VipCourseListActivity")
public class VipCourseListActivity extends MySupportActivity<VipCourseListPresenter> implements VipCourseListContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.menu_Course)
    DropDownMenu mCourseMenu;

    @BindView(R.id.menu_teacher)
    DropDownMenu mTeacherMenu;

    @BindView(R.id.ll_drop_down)
    LinearLayout mDropDownLayout;

    /**
     * Hosts the course adapter in the RecyclerView; it is created in initRecyclerView, which must
     * run before initAdapters adds to it.
     */
    private DelegateAdapter mDelegateAdapter;

    private BaseDelegateAdapter mCourseMarketingAdapter;

    /**
     * 课程类型
     */
    private TypeResponse mCourseTypeResponse;

    /**
     * 老师类型
     */
    private TypeResponse mTeacherTypeResponse;

    /**
     * Latest successful list response; finishLoadData reads its list, so it is set before that
     * call.
     */
    private HomeCourseBean mResponse;

    /**
     * Backing list for the adapter: it is replaced on a first-page result and appended to on
     * load-more.
     */
    List<HomeCourseBean.CourseBean> mBeanList = new ArrayList<>();

    /**
     * While true, each list result also switches the status view; load-more clears it, and only
     * the retry button sets it back to true.
     */
    private boolean isFirstLoadData = true;

    /**
     * Course most recently tapped, read back from mBeanList when the row is clicked.
     */
    HomeCourseBean.CourseBean mCourseBean;

    /**
     * Both filter names start empty and are replaced by the names picked in the menus; every list
     * request passes them on.
     */
    private String categoryName = "";
    private String teacherName = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is used from initData onward, so it relies on this injection, which binds the
        // view module to this activity.
        DaggerVipCourseListComponent.builder()
                .appComponent(appComponent)
                .vipCourseListModule(new VipCourseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip_course_list;
    }

    private void initTopbar() {
        // The back button goes through onBackPressedSupport rather than finishing directly.
        mTopBar.addLeftBackImageButton().setOnClickListener((view) -> onBackPressedSupport());
        mTopBar.setTitle("VIP课程");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the delegate adapter must exist before initAdapters adds to it, and
        // listeners are set before the first requests go out. The three requests then answer
        // independently.
        initTopbar();
        initRecyclerView();
        initAdapters();
        initClicks();
        refreshData();
        mPresenter.queryCourseType();
        mPresenter.queryTeacherType();
    }

    private void initAdapters() {
        LinearLayoutHelper marketingHelper = new LinearLayoutHelper();
        // 12dp margins above and below the course block.
        marketingHelper.setMargin(0, QMUIDisplayHelper.dp2px(this, 12),0,QMUIDisplayHelper.dp2px(this, 12));
        mCourseMarketingAdapter = new BaseDelegateAdapter(this, R.layout.sr_item_course, marketingHelper, 10) {
            @Override
            public int getItemCount() {
                // The count is read live from mBeanList, so calling notifyDataSetChanged after
                // changing that list is enough to update the view.
                return mBeanList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                HomeCourseBean.CourseBean bean = mBeanList.get(position);

                TextView tvPrice = holder.getView(R.id.course_price);
                // Sets strike-through on the price view's paint.
                tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                holder.setText(R.id.tv_course_des, bean.subTitle)
                        .setText(R.id.tv_course_title, bean.name)
                        .setText(R.id.tv_course_count, String.format(mContext.getString(R.string.label_course_num_format), bean.periodCount))
                        .setText(R.id.tv_course_teacher, bean.teacherName);
                // The price is divided by 100 and shown with one decimal after ￥; for example,
                // 1999 gives 19.99, which prints as "￥20.0".
                holder.setText(R.id.course_price, String.format("￥%s", String.format("%.1f", Double.valueOf(bean.price) / 100.0)));
                holder.setText(R.id.tv_watch_count, bean.watchCount + "人观看");

                // The price's visibility follows CurUserInfoCache.isVip, read at bind time.
                holder.setGone(R.id.course_price, CurUserInfoCache.isVip);

                GlideArms.with(mContext)
                        .load(bean.webCover)
                        .placeholder(R.mipmap.place_holder_loading)
                        .into((ImageView) holder.getView(R.id.iv_cover));

                // On click, the course at the bound position is stored, then the live or the
                // recorded page opens depending on its isLive flag.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    mCourseBean = mBeanList.get(position);
                    ActivityHelper.goLiveOrRecordPage(mCourseBean.isLive, VipCourseListActivity.this,
                            mCourseBean.courseCode, mCourseBean.courseName, "VIP课程列表-直播");
                });
            }
        };
        mDelegateAdapter.addAdapter(mCourseMarketingAdapter);
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initClicks() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Clearing the flag stops later results from switching the status view; the next
                // page is then requested with isFirst false and the current filters.
                isFirstLoadData = false;
                mPresenter.listCourse(false, categoryName, teacherName);
            }
        });

        mStatusView.setOnRetryClickListener((view)->{
            // Retry shows loading and turns status updates back on before reloading page one.
            mStatusView.showLoading();
            isFirstLoadData = true;
            refreshData();
        });

        mCourseMenu.setEnableShowNum(true);
        // The lambda parameter shadows the field, hence this.categoryName; choosing a tag stores
        // it and reloads from page one.
        mCourseMenu.setTagListener((curPosition, departmentName, categoryName) -> {
            this.categoryName = categoryName;
            refreshData();
        });

        mTeacherMenu.setEnableShowNum(false);
        mTeacherMenu.setTagListener((curPosition, departmentName, teacherName) -> {
            this.teacherName = teacherName;
            refreshData();
        });
    }

    private void refreshData() {
        // Passing true requests the first page; the presenter reports it back as isFirst in
        // onListSuccess or onListFail.
        mPresenter.listCourse(true, categoryName, teacherName);

    }

    @Override
    public void onListSuccess(boolean isFirst, @NonNull HomeCourseBean response) {
        mResponse = response;
        finishLoadData(isFirst, false);

    }

    private void finishLoadData(boolean isFirst, boolean failed) {
        // The status view changes only while isFirstLoadData is true: a failure shows the error
        // state, an empty list shows the empty message, and a null list falls through to the
        // content state.
        if (isFirstLoadData) {
            if (failed) {
                mStatusView.showError();
            } else if (mResponse.list != null && mResponse.list.isEmpty()) {
                mStatusView.showEmpty(getString(R.string.study_no_test));
            } else {
                mStatusView.showContent();
            }
        }

        // A first-page success replaces the list, ends the refresh, and re-enables load-more; a
        // failure only ends the refresh and keeps the old items.
        if (isFirst) {
            if (!failed) {
                mBeanList.clear();
                if (mResponse.list != null) {
                    mBeanList.addAll(mResponse.list);
                }
                mCourseMarketingAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!failed) {
                // A page of 20 or more items ends load-more normally; fewer items, or an empty or
                // null list, marks the end. For example, a page of 12 items means no more data.
                if (mResponse.list != null && !mResponse.list.isEmpty() && mResponse.list.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // New items are appended after the existing ones, then the adapter is redrawn.
                if (mResponse.list != null) {
                    mBeanList.addAll(mResponse.list);
                }
                mCourseMarketingAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onListFail(boolean isFirst, @NonNull String message) {
        // Refresh and status state are settled before the message is shown.
        finishLoadData(isFirst, true);
        showMessage(message);
    }

    @Override
    public void onQueryCourseTypeSuccess(TypeResponse response) {
        mCourseTypeResponse = response;

        // Only a non-null list is cached, so the cache keeps the last list that actually arrived.
        if(mCourseTypeResponse.getList() != null){
            ACache.get(this).put("KEY_COURSE_TYPE", JSONHelper.toJson(mCourseTypeResponse.getList()));
        }

        mCourseMenu.setData(mPresenter.getMenuDatas(mCourseTypeResponse.getList()));
        // The filter bar becomes visible once either menu has received data.
        mDropDownLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQueryCourseTypeFail(String msg) {
        // On failure, the cached JSON fills the menu; with no cache, the menu and the bar's
        // visibility are left as they were, and only the message shows.
        String json = ACache.get(this).getAsString("KEY_COURSE_TYPE");
        if (!TextUtils.isEmpty(json)) {
            List<TypeResponse.InnerClass> list = JSONHelper.parseArray(json, TypeResponse.InnerClass.class);
            mCourseMenu.setData(mPresenter.getMenuDatas(list));
            mDropDownLayout.setVisibility(View.VISIBLE);
        }
        showMessage(msg);
    }

    @Override
    public void onQueryTeacherTypeSuccess(TypeResponse response) {
        mTeacherTypeResponse = response;

        // Same caching rule as for course types, stored under its own key.
        if(mTeacherTypeResponse.getList() != null){
            ACache.get(this).put("KEY_TEACHER_TYPE", JSONHelper.toJson(mTeacherTypeResponse.getList()));
        }

        mTeacherMenu.setData(mPresenter.getMenuDatas(mTeacherTypeResponse.getList()));

        mDropDownLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQueryTeacherTypeFail(String msg) {
        // The fallback mirrors onQueryCourseTypeFail, using the teacher cache key and menu.
        String json = ACache.get(this).getAsString("KEY_TEACHER_TYPE");
        if (!TextUtils.isEmpty(json)) {
            List<TypeResponse.InnerClass> list = JSONHelper.parseArray(json, TypeResponse.InnerClass.class);
            mTeacherMenu.setData(mPresenter.getMenuDatas(list));
            mDropDownLayout.setVisibility(View.VISIBLE);
        }
        showMessage(msg);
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
        // Uses the application context, so the toast is not tied to this activity's window.
        ToastUtil.showShort(getApplicationContext(), message);
    }
}
