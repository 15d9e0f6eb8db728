/*
 * Shows a ranked list of members' study progress with pull-to-refresh and load-more. initData sets
 * up the RecyclerView, the single row adapter and the listeners, then requests the first page. The
 * presenter's answer arrives in onStudyprogressSucc or onStudyprogressFail, and both hand off to
 * finishLoadData. That method updates the full-page status view on a first load only, then either
 * replaces the rows (refresh) or appends to them (load more) in mAllDatalist, which the row
 * adapter reads directly. The isFirstLoadData flag is the shared state that decides whether the
 * status view or only the refresh header and footer report the outcome.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.di.component.DaggerClassRankComponent;
import com.alnolio.pitaya.mvp.contract.ClassRankContract;
import com.alnolio.pitaya.mvp.model.bean.ClassRankResult;
import com.alnolio.pitaya.mvp.presenter.ClassRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

/**
 * 学习排行榜
 */
@Route(path = "/srjy/ClassRankActivity")
public class ClassRankActivity extends MySupportActivity<ClassRankPresenter> implements ClassRankContract.View {
    /**
     * Assigned when the component built in setupActivityComponent injects this activity; used
     * while binding rows to load avatars.
     */
    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Host adapter for the VirtualLayoutManager; the rank rows are added to it as one sub-adapter.
     */
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;
    /**
     * Holds only the most recent page delivered by the presenter, not the accumulated rows;
     * finishLoadData copies it into mAllDatalist.
     */
    private List<ClassRankResult> mCourseInfoBeanList;
    /**
     * Accumulated rows on screen; the row adapter takes its count and items from here, so every
     * change must be followed by notifyDataSetChanged.
     */
    private ArrayList<ClassRankResult> mAllDatalist = new ArrayList<>();
    /**
     * True for loads started from initData or the retry button, so finishLoadData switches the
     * full-page status view; refresh and load-more gestures set it false so they only close the
     * header or footer.
     */
    private boolean isFirstLoadData = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and mImageLoader into this activity; doListRequest and row binding
        // both depend on them being set.
        DaggerClassRankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        UltimateBar.newImmersionBuilder()
                .build(this)
                .apply();
        StatusBarUtil.darkMode(this);
        return R.layout.activity_class_rank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initAdapter calls mDelegateAdapter.addAdapter, so initRecyclerView has to run before it.
        initRecyclerView();
        initAdapter();
        initListeners();
        isFirstLoadData = true;
        doListRequest(true);
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        onBackPressed();
    }

    private void initRecyclerView() {
        //设置LayoutManager
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置适配器
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Single linear sub-adapter whose overridden getItemCount and onBindViewHolder render
        // mAllDatalist, so the list size, not a constructor argument, sets the row count.
        mMicroCourseAdapter = new BaseDelegateAdapter(ClassRankActivity.this, R.layout.item_class_rank, linearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                ClassRankResult bean = mAllDatalist.get(position);
                // setGone's boolean means visible: true shows the view and false makes it GONE.
                // Ranks 1 to 3 get a medal row background and medal image with the number text
                // hidden; any other rank shows the number on a white row, e.g. rank 7 hides
                // iv_rank and sets tv_rank to "7".
                if (bean.rank == 1) {
                    holder.setBackgroundRes(R.id.ll_root_view, R.mipmap.class_rank11);
                    holder.setBackgroundRes(R.id.iv_rank, R.mipmap.class_rank1);
                    holder.setGone(R.id.iv_rank, true);
                    holder.setGone(R.id.tv_rank, false);
                } else if (bean.rank == 2) {
                    holder.setBackgroundRes(R.id.ll_root_view, R.mipmap.class_rank22);
                    holder.setBackgroundRes(R.id.iv_rank, R.mipmap.class_rank2);
                    holder.setGone(R.id.iv_rank, true);
                    holder.setGone(R.id.tv_rank, false);
                } else if (bean.rank == 3) {
                    holder.setBackgroundRes(R.id.ll_root_view, R.mipmap.class_rank33);
                    holder.setBackgroundRes(R.id.iv_rank, R.mipmap.class_rank3);
                    holder.setGone(R.id.iv_rank, true);
                    holder.setGone(R.id.tv_rank, false);
                } else {
                    holder.setBackgroundRes(R.id.ll_root_view, R.color.white);
                    holder.setGone(R.id.iv_rank, false);
                    holder.setGone(R.id.tv_rank, true);
                    holder.setText(R.id.tv_rank, String.valueOf(bean.rank));
                }
                // Zero or negative progress overrides the rank styling chosen above: the rank
                // block is hidden but keeps its space, the row turns white and the medal image is
                // cleared, so this check must come after the rank branch.
                if (bean.totalProgress <= 0) {
                    holder.getView(R.id.ll_rank).setVisibility(View.INVISIBLE);
                    holder.setBackgroundRes(R.id.ll_root_view, R.color.white);
                    holder.setBackgroundRes(R.id.iv_rank, 0);
                } else {
                    holder.getView(R.id.ll_rank).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_name, bean.memberName)
                        .setText(R.id.tv_progress, String.valueOf(bean.totalProgress) + "%");
                holder.setText(R.id.tv_company_name, StringUtils.null2EmptyStr(bean.position));
                // With a null headUrl no load is issued and the avatar is reset to the placeholder.
                if (bean.headUrl != null) {
                    // Each bind reloads the avatar into the recycled ImageView, with the
                    // placeholder shown until the image arrives.
                    mImageLoader.loadImage(mContext,
                            CommonImageConfigImpl
                                    .builder()
                                    .url(StringUtils.null2EmptyStr(bean.headUrl))
                                    .placeholder(R.mipmap.public_rect_load_bg)
                                    .imageView((ImageView) holder.getView(R.id.iv_avatar))
                                    .build());
                } else {
                    ((ImageView) holder.getView(R.id.iv_avatar)).setImageResource(R.mipmap.public_rect_load_bg);
                }
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Counting mAllDatalist makes notifyDataSetChanged after finishLoadData reflect
                // both replaced and appended rows.
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Gesture loads clear the flag so finishLoadData leaves the status view alone and
                // only ends the header animation.
                isFirstLoadData = false;
                doListRequest(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                // false selects load-more, so results are appended instead of replacing the list.
                doListRequest(false);
            }
        });
        mStatusView.setOnRetryClickListener(view -> {
            // Retry restores first-load mode so the outcome moves the status view from loading to
            // content, empty or error.
            mStatusView.showLoading();
            isFirstLoadData = true;
            doListRequest(true);
        });
    }

    /**
     * 请求接口数据
     */
    private void doListRequest(boolean isRefresh) {
        // finishLoadData decides between replacing and appending from the isRefresh value handed
        // to the success or failure callback.
        mPresenter.studyprogress(isRefresh);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void finishLoadData(boolean isRefresh, boolean isError) {
        // Only first or retried loads change the status view: an error shows the error state, an
        // empty page shows the "暂无排名" empty state, anything else shows content.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                mStatusView.showEmpty("暂无排名");
            } else {
                mStatusView.showContent();
            }

        }
        // A refresh replaces all rows and re-enables load-more, since an earlier page may have
        // ended with no more data.
        if (isRefresh) {
            if (!isError) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                // On a failed refresh the previous rows stay on screen.
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A page shorter than 20 rows is treated as the last one: 12 rows end loading with
                // no more data, while exactly 20 keep load-more enabled.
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
    public void onStudyprogressSucc(boolean isRefresh, List<ClassRankResult> list) {
        // Stored before finishLoadData runs, because that method reads the page from this field.
        mCourseInfoBeanList = list;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onStudyprogressFail(boolean isRefresh, String msg) {
        // mCourseInfoBeanList keeps the previous page here; finishLoadData only reports failure to
        // the UI and keeps the existing rows.
        finishLoadData(isRefresh, true);
    }
}
