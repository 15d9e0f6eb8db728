/*
 * Shows a paged, filterable list of courses and, when a row is tapped, the share poster for that
 * course. initData builds a one-section vlayout list whose rows read mBeanList, wires refresh,
 * load-more, retry and the two drop-down menus, then asks the presenter for the first page and for
 * the entries of both menus. List results return through onListSuccess or onListFail into
 * finishLoadData, which updates the status view, mBeanList and the refresh layout. categoryName
 * and teacherName are shared by every list request, and menu entries are cached after a good query
 * and read back when a later query fails.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.DropDownMenu;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.di.component.DaggerCourseMarketingComponent;
import com.alnolio.pitaya.sr.di.module.CourseMarketingModule;
import com.alnolio.pitaya.sr.mvp.contract.CourseMarketingContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.TypeResponse;
import com.alnolio.pitaya.sr.mvp.presenter.CourseMarketingPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 课程分销 (second page of MarketingActivity): the courses to distribute, filtered by course type
 * and teacher. A row asks for the course's share poster and shows it.
 */
public class CourseMarketingFragment extends MySupportFragment<CourseMarketingPresenter> implements CourseMarketingContract.View {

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
     * Top-level adapter bound to the RecyclerView; the course section is added to it as a
     * sub-adapter.
     */
    private DelegateAdapter mDelegateAdapter;
    /**
     * Course section; calling notifyDataSetChanged on it redraws the rows after mBeanList changes.
     */
    private BaseDelegateAdapter mCourseMarketingAdapter;
    /**
     * Last successful list result, kept so finishLoadData can read its rows; a failed request does
     * not replace it.
     */
    private HomeCourseBean mResponse;
    /**
     * Rows shown by the course section: a refresh replaces its contents and a load-more appends to
     * it.
     */
    private List<HomeCourseBean.CourseBean> mBeanList = new ArrayList<>();

    /**
     * Stays true until the first load-more; only retry sets it back. While it is true, list
     * results also switch the status view.
     */
    private boolean isFirstLoadData = true;

    /**
     * Current filters of the two drop-down menus, sent with every list request.
     */
    private String categoryName = "";
    private String teacherName = "";

    public static CourseMarketingFragment newInstance() {
        return new CourseMarketingFragment();
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseMarketingComponent
                .builder()
                .appComponent(appComponent)
                .courseMarketingModule(new CourseMarketingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_marketing, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The DelegateAdapter must exist before initAdapters adds the course section to it.
        initRecyclerView();
        initAdapters();
        initClicks();
        refreshData();
        // The two menu queries run alongside the list request, and the drop-down bar is made
        // visible once either one yields entries, fresh or cached.
        mPresenter.queryCourseType();
        mPresenter.queryTeacherType();
    }

    /**
     * A VirtualLayoutManager is needed so the DelegateAdapter can lay out each section with its
     * own helper.
     */
    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    /**
     * One linear section with 12dp of margin above and below.
     */
    private void initAdapters() {
        LinearLayoutHelper marketingHelper = new LinearLayoutHelper();
        marketingHelper.setMargin(0, QMUIDisplayHelper.dp2px(getActivity(), 12), 0, QMUIDisplayHelper.dp2px(getActivity(), 12));
        // The anonymous subclass overrides getItemCount and onBindViewHolder, so the row count and
        // row contents come from mBeanList and not from the base adapter's own data.
        mCourseMarketingAdapter = new BaseDelegateAdapter(getActivity(), R.layout.sr_item_course, marketingHelper, 10) {
            @Override
            public int getItemCount() {
                return mBeanList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // position indexes mBeanList directly, because getItemCount reports that list's
                // size.
                HomeCourseBean.CourseBean bean = mBeanList.get(position);

                TextView tvPrice = holder.getView(R.id.course_price);
                tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // The course count comes from the label_course_num_format resource filled with
                // periodCount. On the price line below, %.1f rounds to one decimal, so 1999 fen
                // shows as ￥20.0.
                holder.setText(R.id.tv_course_des, bean.subTitle)
                        .setText(R.id.tv_course_title, bean.name)
                        .setText(R.id.tv_course_count, String.format(getString(R.string.label_course_num_format), bean.periodCount))
                        .setText(R.id.tv_course_teacher, bean.teacherName);
                // The price is in fen: 1990 shows as ￥19.9.
                holder.setText(R.id.course_price, String.format("￥%s", String.format("%.1f", Double.valueOf(bean.price) / 100.0)));
                holder.setText(R.id.tv_watch_count, bean.watchCount + "人观看");

                // The cover loads asynchronously and the loading placeholder shows until it
                // arrives.
                GlideArms.with(getActivity())
                        .load(bean.webCover)
                        .placeholder(R.mipmap.place_holder_loading)
                        .into((ImageView) holder.getView(R.id.iv_cover));

                // 分销: the poster of this course, with the user's share code in it.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    // The loading dialog opened here is closed by getShareCardSuccess or
                    // getShareCardFail.
                    showLoading();
                    // The course code is read from mBeanList at tap time, at the position this row
                    // was bound with.
                    mPresenter.getShareCard(mBeanList.get(position).courseCode);
                });
            }
        };
        mDelegateAdapter.addAdapter(mCourseMarketingAdapter);
    }

    /**
     * Sets up the paging and filter triggers. Each one ends in a listCourse call, with true for a
     * first page and false for the next page.
     */
    private void initClicks() {
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // From here on, list results no longer drive the status view.
            isFirstLoadData = false;
            mPresenter.listCourse(false, categoryName, teacherName);
        });
        // Setting the flag back to true lets the next result show empty, error or content again in
        // the status view.
        mStatusView.setOnRetryClickListener(view -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            refreshData();
        });

        // Only the course menu has setEnableShowNum turned on; the teacher menu has it off.
        mCourseMenu.setEnableShowNum(true);
        // A pick replaces one filter only and restarts from the first page.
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

    /**
     * Requests the first page with the current filters, so finishLoadData replaces the rows
     * instead of appending them.
     */
    private void refreshData() {
        mPresenter.listCourse(true, categoryName, teacherName);
    }

    /**
     * The result is stored before finishLoadData runs, because that method reads mResponse.list.
     */
    @Override
    public void onListSuccess(boolean isRefresh, HomeCourseBean result) {
        mResponse = result;
        finishLoadData(isRefresh, false);
    }

    /**
     * A failure leaves mResponse and mBeanList as they were, and the message is shown as a toast.
     */
    @Override
    public void onListFail(boolean isRefresh, String msg) {
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    /**
     * isRefresh replaces the list, otherwise the page is appended. mResponse is read only when
     * the request did not fail.
     */
    private void finishLoadData(boolean isRefresh, boolean failed) {
        // Failure shows the error state, a null or empty page shows the empty state, and anything
        // else shows the list. For example, a first load whose list is null shows empty.
        if (isFirstLoadData) {
            if (failed) {
                mStatusView.showError();
            } else if (mResponse.list == null || mResponse.list.isEmpty()) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showContent();
            }
        }
        // On a successful refresh the rows are replaced even when the new page is empty, so a
        // filter with no matches clears the list.
        if (isRefresh) {
            if (!failed) {
                mBeanList.clear();
                if (mResponse.list != null) {
                    mBeanList.addAll(mResponse.list);
                }
                mCourseMarketingAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                // Reopens load-more in case an earlier page had marked the end.
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                // A failed refresh keeps the rows already shown.
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            // Load-more branch: rows are added after those already shown.
            if (!failed) {
                // A full page of 20 keeps load-more open; fewer marks the end.
                if (mResponse.list != null && mResponse.list.size() >= 20) {
                    // A last page of exactly 20 rows leaves load-more open; the next request then
                    // returns 0 rows and closes it.
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (mResponse.list != null) {
                    mBeanList.addAll(mResponse.list);
                }
                mCourseMarketingAdapter.notifyDataSetChanged();
            } else {
                // A failed page adds no rows and does not set the no-more-data state.
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onQueryCourseTypeSuccess(TypeResponse result) {
        // Cached so that a later failed query can still fill the menu.
        if (result.getList() != null) {
            ACache.get(getActivity()).put("KEY_MARKETING_COURSE_TYPE", JSONHelper.toJson(result.getList()));
        }
        // getMenuDatas turns the type list into menu entries, and the drop-down bar is shown as
        // soon as either menu has data.
        mCourseMenu.setData(mPresenter.getMenuDatas(result.getList()));
        mDropDownLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Falls back to the last cached course types. With no cache the menu is left unchanged and
     * only the message is shown.
     */
    @Override
    public void onQueryCourseTypeFail(String msg) {
        String json = ACache.get(getActivity()).getAsString("KEY_MARKETING_COURSE_TYPE");
        if (!TextUtils.isEmpty(json)) {
            mCourseMenu.setData(mPresenter.getMenuDatas(JSONHelper.parseArray(json, TypeResponse.InnerClass.class)));
            mDropDownLayout.setVisibility(View.VISIBLE);
        }
        showMessage(msg);
    }

    /**
     * Same flow as for course types, stored under its own cache key.
     */
    @Override
    public void onQueryTeacherTypeSuccess(TypeResponse result) {
        if (result.getList() != null) {
            ACache.get(getActivity()).put("KEY_MARKETING_TEACHER_TYPE", JSONHelper.toJson(result.getList()));
        }
        mTeacherMenu.setData(mPresenter.getMenuDatas(result.getList()));
        mDropDownLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Falls back to the cached teacher types, as onQueryCourseTypeFail does for course types.
     */
    @Override
    public void onQueryTeacherTypeFail(String msg) {
        String json = ACache.get(getActivity()).getAsString("KEY_MARKETING_TEACHER_TYPE");
        if (!TextUtils.isEmpty(json)) {
            mTeacherMenu.setData(mPresenter.getMenuDatas(JSONHelper.parseArray(json, TypeResponse.InnerClass.class)));
            mDropDownLayout.setVisibility(View.VISIBLE);
        }
        showMessage(msg);
    }

    /**
     * Shows the poster URL in a dialog. The ImageView is built here, Glide fills it after showing
     * the placeholder, and adjustViewBounds keeps the image's aspect ratio.
     */
    @Override
    public void getShareCardSuccess(String url) {
        hideLoading();
        ImageView imageView = new ImageView(getActivity());
        imageView.setAdjustViewBounds(true);
        GlideArms.with(this).load(url).placeholder(R.mipmap.place_holder_loading).into(imageView);
        new AlertDialog.Builder(getActivity())
                .setView(imageView)
                .setPositiveButton("关闭", null)
                .show();
    }

    /**
     * Closes the dialog opened by the row tap and shows why the poster could not be fetched.
     */
    @Override
    public void getShareCardFail(String msg) {
        hideLoading();
        showMessage(msg);
    }

    /**
     * The presenter's loading state maps to the base fragment's loading dialog.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Every presenter message is shown as a short toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
