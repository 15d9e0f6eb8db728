/*
 * Shows a paged list of courses loaded through the week-list presenter, with pull-to-refresh and
 * load-more. A tapped course is either opened or, in select mode, returned to the caller as a link
 * result. initData sets up the top bar, one linear section inside a virtual-layout delegate
 * adapter, and the listeners, then asks for the first page as a refresh. Presenter callbacks end
 * in finishLoadData, which replaces the list on refresh and appends to it on load-more. The
 * full-screen status view only shows the outcome while isFirstLoadData is true: the first load and
 * retry set that flag, and pull gestures clear it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;
import com.alnolio.pitaya.sr.util.CourseAdapterUtils;
import com.alnolio.pitaya.unicorn.di.component.DaggerWeekListComponent;
import com.alnolio.pitaya.unicorn.di.module.WeekListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LinkBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.WeekListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/course/RecommendListActivity")
public class RecommendListActivity extends MySupportActivity<WeekListPresenter> implements WeekListContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_week)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Made in initRecyclerView; initAdapters adds the course section to it, so that order must be
     * kept.
     */
    private DelegateAdapter mDelegateAdapter;
    /**
     * Binds straight from mCourseBeanList, so every replace or append of that list is followed by
     * a notify.
     */
    private BaseDelegateAdapter mWeekListAdapter;
    /**
     * The last page the presenter returned; finishLoadData and showLoadingStatusLayout read its
     * list from this field.
     */
    public OnlineCourseBean mWeekListBean;
    @Inject
    ImageLoader mImageLoader;
    @Autowired
    String title = "";// 课程标题
    @Autowired
    boolean isSelect;// 是否是选择添加关联课程的时候
    @Autowired
    int type = 1;//课程列表的 不同类属
    /**
     * A refresh replaces this with the page's own list object, so later load-more pages are
     * appended into that object.
     */
    List<OnlineCourseBean.OnlineCourseChildBean> mCourseBeanList = new ArrayList<>();
    private boolean isFirstLoadData = true;//首次加载数据标识

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWeekListComponent
                .builder()
                .appComponent(appComponent)
                .weekListModule(new WeekListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initRecyclerView();
        initAdapters();
        initListeners();
        // The first request is a refresh, so its result replaces the list instead of adding to it.
        mPresenter.listCourse(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull gestures clear the first-load flag, so their result shows only in the
                // refresh header and the status view is left alone.
                isFirstLoadData = false;
                mPresenter.listCourse(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listCourse(true);
            }
        });
        mStatusView.setOnRetryClickListener(v -> {
            // Retry sets the flag again so that this request's error, empty or content state
            // reaches the status view.
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.listCourse(true);
        });

    }

    private void initAdapters() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        mWeekListAdapter = new BaseDelegateAdapter(this, R.layout.course_item_week_list, linearLayoutHelper, 10) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // This lookup and getItemCount both read mCourseBeanList, which keeps positions
                // and the item count in step.
                OnlineCourseBean.OnlineCourseChildBean bean = mCourseBeanList.get(position);
                // 划线
                TextView mPriceSale = holder.getView(R.id.course_price2);
                mPriceSale.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                ImageView iVTopTag = holder.getView(R.id.iv_top_tag);// 左上角标示图标
                // An empty icon or "无" falls back to the "new" tag when newEnabled is non-empty
                // and hides the tag otherwise; "荐" and "热" each pick their own tag.
                if (TextUtils.isEmpty(bean.icon) || bean.icon.equals("无")) {
                    if (!TextUtils.isEmpty(bean.newEnabled)) {
                        iVTopTag.setImageResource(R.mipmap.icon_new_red);
                        iVTopTag.setVisibility(View.VISIBLE);
                    } else {
                        iVTopTag.setVisibility(View.GONE);
                    }
                } else if (bean.icon.equals("荐")) {
                    iVTopTag.setImageResource(R.mipmap.icon_recommend_red);
                    iVTopTag.setVisibility(View.VISIBLE);
                } else if (bean.icon.equals("热")) {
                    iVTopTag.setImageResource(R.mipmap.icon_hot_red2);
                    iVTopTag.setVisibility(View.VISIBLE);
                }
                // bean.teacher is read without a null check, so every item must carry a teacher.
                holder.setText(R.id.tv_course_des, bean.subTitle)
                        .setText(R.id.tv_course_title, bean.courseName)
                        .setText(R.id.tv_course_count, String.format(
                                mContext.getString(R.string.label_course_num_format), bean.periods))
                        .setText(R.id.tv_course_teacher, bean.teacher.teacherName);
                // The price is divided by 100 and shown with one decimal: 1990 gives 19.9 and
                // shows "￥19.9", and 1999 gives 19.99, which rounds to "￥20.0".
                holder.setText(R.id.course_price, String.format("￥%s", String.format("%.1f", Double.valueOf(bean.price) / 100)));

                holder.setText(R.id.course_price2, String.format("￥%s",
                        String.format("%.1f", Double.valueOf(bean.price) / 100)));
                holder.setText(R.id.tv_watch_count, bean.countingInfo);
                GlideArms.with(mContext).load(bean.cover).placeholder(R.mipmap.place_holder_loading).into((ImageView) holder.getView(R.id.iv_cover));
                // In select mode the course goes into a LinkBean stored under that class's simple
                // name and is returned with RESULT_OK, which closes the screen; otherwise isLive,
                // the course code and the name are handed to ActivityHelper.goLiveOrRecordPage.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    if (isSelect) {// 选择返回
                        LinkBean linkBean = new LinkBean(0, bean.courseName, bean.teacher.teacherName,
                                bean.cover, bean.courseCode, bean.isLive, bean.courseCode);
                        Intent intent = new Intent();
                        intent.putExtra(LinkBean.class.getSimpleName(), linkBean);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Integer isLive = mCourseBeanList.get(position).isLive;
                        ActivityHelper.goLiveOrRecordPage(isLive, RecommendListActivity.this,
                                mCourseBeanList.get(position).courseCode, mCourseBeanList.get(position).courseName, "VIP推荐课-直播");
                    }
                });
                //如果是VIP课程，需要更新UI
                CourseAdapterUtils.setVipTagVisibility(holder, bean);
            }

            @Override
            public int getItemCount() {
                // A null list counts as zero rows.
                return null == mCourseBeanList ? 0 : mCourseBeanList.size();
            }
        };
        mDelegateAdapter.addAdapter(mWeekListAdapter);
    }

    private void initRecyclerView() {
        //页面配置
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        // false tells the delegate adapter that item view types are not shared across its
        // sub-adapters.
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        // title is empty by default, so the bar has no title when no extra is passed.
        mTopBar.setTitle(title);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.course_activity_week_list;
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
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Runs after the base back handling so these slide animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onListWeekSuccess(boolean isRefresh, WeekListBean data) {
    }

    @Override
    public void onListWeekFail(boolean isRefresh, @NonNull String message) {
        // Failure goes through the same path as success with isError set, so the header is closed
        // before the message shows.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    @Override
    public void onListSuccess(boolean isRefresh, OnlineCourseBean data) {
        // Stored before finishLoadData because it and showLoadingStatusLayout both read the page
        // from this field.
        mWeekListBean = data;
        finishLoadData(isRefresh, false);
    }

    private void finishLoadData(boolean isRefresh, boolean isError) {
        // Updates the status view first; this has an effect only on the first load or after a
        // retry.
        showLoadingStatusLayout(isError);
        if (isRefresh) {
            if (isError) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                // The adapter reads this field on each bind, so after the notify it shows the new
                // list. setNoMoreData(false) opens load-more again after an earlier end of data.
                mCourseBeanList = mWeekListBean.list;
                mWeekListAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            }

        } else {
            if (isError) {
                mSmartRefreshLayout.finishLoadMore(false);
            } else {
                // Only a full page of 20 keeps load-more open; a page of 7 items, or an empty one,
                // marks the end of the data. The page is still appended in both cases.
                if (mWeekListBean.list.isEmpty() || mWeekListBean.list.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mCourseBeanList.addAll(mWeekListBean.list);
                mWeekListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On success this needs mWeekListBean.list to be non-null: an empty list shows the empty
     * state, and any other result shows the content.
     */
    private void showLoadingStatusLayout(boolean isError) {
        //如果第一次加载数据需要显示对应的状态UI
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                if (mWeekListBean != null && mWeekListBean.list.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }

            }
        }
    }
}
