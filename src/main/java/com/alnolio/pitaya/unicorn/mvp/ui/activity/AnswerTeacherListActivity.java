/*
 * Shows a refreshable list of teachers and opens a teacher's detail page when a row is tapped.
 * initData wires the views, then asks the presenter for the first page with
 * querySettleTeacher(true). The presenter answers through onListWeekSuccess or onListWeekFail, and
 * both end in finishLoadData. The newest page is kept in mWeekListBean, while the rows read from
 * mCourseBeanList, which a refresh replaces and a load-more appends to. isFirstLoadData is true at
 * start and after a retry tap, and pull gestures clear it; it decides whether a result also
 * switches the status view.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;
import com.alnolio.pitaya.unicorn.di.component.DaggerAnswerTeacherListComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.AnswerTeacherListContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.AnswerTeacherListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 回答老师列表页
 */
@Route(path = "/srjy/AnswerTeacherListActivity")
public class AnswerTeacherListActivity extends MySupportActivity<AnswerTeacherListPresenter> implements AnswerTeacherListContract.View {
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.recyclerview_week)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mWeekListAdapter;

    @Inject
    ImageLoader mImageLoader;

    /**
     * Filled from same-named intent extras by router injection; type and isSelect keep these
     * initial values when their extras are absent.
     */
    @Autowired
    String title = "";
    @Autowired
    int type = 1;
    @Autowired
    boolean isSelect;

    /**
     * Latest page handed back by the presenter; finishLoadData reads it to set the status view and
     * to update the displayed list.
     */
    public List<TeacherResult> mWeekListBean;
    /**
     * Rows the adapter binds and counts; a successful refresh replaces it with the received page
     * list object, and a later load-more appends into that same object.
     */
    private List<TeacherResult> mCourseBeanList = new ArrayList<>();
    /**
     * Cleared by the refresh and load-more gestures and set again by the retry button; only while
     * it is true does a result switch the status view between content, empty and error.
     */
    private boolean isFirstLoadData = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as its view, and injects mPresenter
        // and mImageLoader into it.
        DaggerAnswerTeacherListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        // initRecyclerView must run before initAdapters, because initAdapters adds the list
        // adapter to the mDelegateAdapter that initRecyclerView creates; in the reverse order
        // addAdapter would be called on a null field.
        initRecyclerView();
        initAdapters();
        initListeners();
        // The first query is a refresh, so a success replaces the list, and because
        // isFirstLoadData is still true it also sets the status view.
        mPresenter.querySettleTeacher(true);
        // Turns off pull-up loading, which leaves pull-to-refresh and the retry button as the ways
        // to request data again.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both gestures clear isFirstLoadData, so their results leave the status view as
                // it is and only end the header or footer animation.
                isFirstLoadData = false;
                mPresenter.querySettleTeacher(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.querySettleTeacher(true);
            }
        });

        // Retry resets isFirstLoadData and shows the loading state, so the result of the new
        // refresh, success or error, replaces it in the status view.
        mStatusView.setOnRetryClickListener(v -> {
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.querySettleTeacher(true);
        });
    }

    private void initAdapters() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The row count comes from the getItemCount override below rather than from the
        // constructor arguments, so the rows follow mCourseBeanList.
        mWeekListAdapter = new BaseDelegateAdapter(this, R.layout.layout_answer_teacher, linearLayoutHelper, 10) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                TeacherResult item = mCourseBeanList.get(position);
                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                        .builder()
                        .url(StringUtils.null2EmptyStr(item.teacherPhoto))
                        .placeholder(R.mipmap.place_holder_loading)
                        .imageView((ImageView) holder.getView(R.id.iv_answer_avatar))
                        .build());
                holder.setText(R.id.tv_teacher_name, item.getTeacherName())
                        .setText(R.id.tv_pos_name, item.title)
                        .setText(R.id.tv_answer_count, "回答：" + item.replyCount);
                // Joins the keywords with 、 after the 擅长： prefix and skips the separator after the
                // last one; for example, [A, B, C] becomes 擅长：A、B、C. With no keywords, tv_desc is
                // not set in this call.
                if (item.keywords != null && item.keywords.size() > 0) {
                    StringBuilder keywordBuilder = new StringBuilder();
                    keywordBuilder.append("擅长：");
                    for (int i = 0; i < item.keywords.size(); i++) {
                        if (i != item.keywords.size() - 1) {
                            keywordBuilder.append(item.keywords.get(i) + "、");
                        } else {
                            keywordBuilder.append(item.keywords.get(i));
                        }
                    }
                    holder.setText(R.id.tv_desc, keywordBuilder.toString());
                }

                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the detail page with the teacher's ids, name and photo; isTeacher
                        // is true only when isBloc equals 1, and isFromTeahcer is false for every
                        // row of this list.
                        RouterHelper.getPostcardWithAnim("/srjy/TeacherDetailActivity")
                                .withString("userId", item.userId)
                                .withString("teacherId", item.id)
                                .withString("name", item.getTeacherName())
                                .withString("avatarUrl", item.teacherPhoto)
                                .withBoolean("isTeacher", item.isBloc == 1)
                                .withBoolean("isFromTeahcer", false)
                                .navigation(AnswerTeacherListActivity.this);

                    }
                });
            }

            @Override
            public int getItemCount() {
                // A null list counts as zero rows, which covers a successful refresh whose page
                // list was null.
                return mCourseBeanList == null ? 0 : mCourseBeanList.size();
            }
        };
        mDelegateAdapter.addAdapter(mWeekListAdapter);
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        // The DelegateAdapter is kept in a field so that initAdapters can add the list adapter to
        // it after the RecyclerView already uses it.
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("全部回答老师");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_answer_teacher_list;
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
        // Calls super first, then replaces the exit transition with the slide animations.
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onListWeekSuccess(boolean isRefresh, List<TeacherResult> weekListBeen) {
        // Stores the page first, because finishLoadData and showLoadingStatusLayout read it from
        // the field rather than from a parameter.
        this.mWeekListBean = weekListBeen;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListWeekFail(boolean isRefresh, String errorMessage) {
        // The error path leaves mWeekListBean as it was; only the status view, the header or
        // footer state and a toast change.
        finishLoadData(isRefresh, true);
        showMessage(errorMessage);
    }

    private void finishLoadData(boolean isRefresh, boolean isError) {
        // The status view is updated before the list, so a first load or a retry shows error,
        // empty or content whichever way the data came in.
        showLoadingStatusLayout(isError);
        if (isRefresh) {
            if (!isError) {
                // A successful refresh swaps in the page list object itself and clears any earlier
                // no-more-data footer, so pull-up can load again.
                mCourseBeanList = mWeekListBean;
                mWeekListAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A page with fewer than 20 items is taken as the last one. For example, 15 items
                // finish with no more data, while exactly 20 leave load-more open. The items are
                // appended in both cases.
                if (mWeekListBean.isEmpty() || mWeekListBean.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mCourseBeanList.addAll(mWeekListBean);
                mWeekListAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    private void showLoadingStatusLayout(boolean isError) {
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                // Only a non-null empty page shows the empty view; a null page on success falls
                // through to showContent.
                if (mWeekListBean != null && mWeekListBean.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
    }
}
