/*
 * Shows a paged, pull-to-refresh list of questions filtered by a keyword or a category passed in
 * as intent extras. initData builds the top bar, the recycler view with its single sub-adapter and
 * the refresh listeners, then asks the presenter for the first page. The presenter answers through
 * onKeyWordSuccess, onCategorySuccess or onFail, all of which funnel into finishLoadData. That
 * method merges the latest page into mAllDatalist, which the adapter reads directly, and updates
 * the status view and the refresh layout. The refresh flag passed to the presenter decides whether
 * a page replaces the list or is appended to it.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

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
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.sr.di.component.DaggerQaHomePageComponent;
import com.alnolio.pitaya.sr.mvp.contract.QaHomePageContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QAHomeResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.presenter.QaHomePagePresenter;
import com.alnolio.pitaya.sr.util.QaHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATagAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 问答首页
 */
@Route(path = "/srjy/QaHomePageActivity")
public class QaHomePageActivity extends MySupportActivity<QaHomePagePresenter> implements QaHomePageContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    //根据关键字用
    @Autowired
    String keyWord;
    //根据分类用
    @Autowired
    String categoryName;
    /**
     * Shown as the top bar title; null if the extra was absent.
     */
    @Autowired
    String name;

    /**
     * Everything currently displayed; the adapter indexes into it by position and reports its
     * size, so it must change only before a notifyDataSetChanged call.
     */
    ArrayList<QuestionResponse.QuestionBean> mAllDatalist = new ArrayList<>();

    /**
     * The most recent page only, replaced by each successful response and merged into mAllDatalist
     * by finishLoadData.
     */
    private List<QuestionResponse.QuestionBean> mCourseInfoBeanList;
    private DelegateAdapter mDelegateAdapter;
    @Inject
    ImageLoader mImageLoader;
    /**
     * True for the initial load and after a retry; only then does finishLoadData switch the status
     * view between error, empty and content.
     */
    private boolean isFirstLoadData = true;
    @Inject
    QATagAdapter mTagAdapter;
    private BaseDelegateAdapter mTopDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;
    private String tipsWord = "还没有相关问题";


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qa_home_page;
    }

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        // Supplies mPresenter, mImageLoader and mTagAdapter, which initData and the item binding
        // rely on.
        DaggerQaHomePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter has to exist before the query, because every successful presenter callback
        // ends in mMicroCourseAdapter.notifyDataSetChanged.
        initTopBar();
        initRecyclerView();
        initAdapter();
        initListeners();
        isFirstLoadData = true;
        mPresenter.queryByKeyWord(true, keyWord, categoryName);
    }


    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mQMUITopBar.setTitle(name);
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initAdapter() {
        LinearLayoutHelper microCourseHelper = new LinearLayoutHelper();
        mMicroCourseAdapter = new BaseDelegateAdapter(
                this,
                R.layout.sr_qa_item,
                microCourseHelper,
                1) {
            @Override
            public void onBindViewHolder(@androidx.annotation.NonNull BaseViewHolder holder, int position) {
                // position maps straight into mAllDatalist because this is the only sub-adapter
                // added to the delegate adapter.
                QuestionResponse.QuestionBean item = mAllDatalist.get(position);
                QaHelperKt.setItemView(QaHomePageActivity.this, holder, item, mImageLoader);
                holder.setGone(R.id.tag_rc, false);
                // Tapping the row opens the question detail screen for this item's id; tapping the
                // course name below opens the course player instead.
                holder.getView(R.id.ll_root_view).setOnClickListener(view -> {
                    MobclickAgentUtils.trackQADetailPage(QaHomePageActivity.this, "[标签列表]", item);
                    RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                            .withString("id", item.getId())
                            .navigation(QaHomePageActivity.this);
                });
                //课程名称点击
                holder.getView(R.id.tv_course_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgentUtils.trackEnterCourse(QaHomePageActivity.this,
                                "[标签列表]", null, item.courseId);
                        RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                                .withString("mCourseId", item.courseId)
                                .navigation(QaHomePageActivity.this);
                    }
                });
                //标签等通用视图
                QaHelperKt.setUpCommonView(QaHomePageActivity.this, holder, mTagAdapter, item, "[标签列表]");
            }

            @Override
            public int getItemCount() {
                // Overrides the count given to the constructor so the row count follows the loaded
                // data.
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging actions leave the status view alone and rely on the refresh layout's own
                // indicators.
                isFirstLoadData = false;
                mPresenter.queryByKeyWord(false, keyWord, categoryName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.queryByKeyWord(true, keyWord, categoryName);
            }
        });
        //点击重试
        mStatusView.setOnRetryClickListener(view -> {
            // Retry restarts from the first page and sets isFirstLoadData so the result replaces
            // the error view.
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.queryByKeyWord(true, keyWord, categoryName);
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

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }


    @Override
    public void onFail(boolean refresh, String message) {
        // Since error is true here, the stored page is not touched; only the status view (on a
        // first load) and the refresh layout report the failure.
        finishLoadData(refresh, true);
        showMessage(message);
    }

    /**
     * Left empty; results arrive through onKeyWordSuccess or onCategorySuccess.
     */
    @Override
    public void onSuccess(boolean refresh, QAHomeResult result) {
        //do nothing
    }

    @Override
    public void onKeyWordSuccess(boolean refresh, QAHomeResult result) {
        hideLoading();
        // Keyword results carry their items in content and category results in list; either may be
        // null, which finishLoadData turns into an empty page.
        this.mCourseInfoBeanList = result.content;
        finishLoadData(refresh, false);
    }


    @Override
    public void onCategorySuccess(boolean refresh, QAHomeResult result) {
        hideLoading();
        this.mCourseInfoBeanList = result.list;
        finishLoadData(refresh, false);
    }


    /**
     * 结束loading等view的加载
     */
    private void finishLoadData(boolean refresh, boolean error) {
        // Turning null into an empty list lets the empty-state check and the addAll calls below
        // work without further null checks; on error the previous page is left as it is and is not
        // read.
        if (!error && mCourseInfoBeanList == null) {
            mCourseInfoBeanList = new ArrayList<>();
        }
        if (isFirstLoadData) {
            if (error) {
                mStatusView.showError();
            } else {
                // For example, a first load returning zero items shows tipsWord, while one
                // returning three items shows the list.
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty(tipsWord);
                } else {
                    mStatusView.showContent();
                }
            }
        }
        // A refresh replaces all rows; a load-more appends to them.
        if (refresh) {
            if (!error) { // request success
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
                // request success, reset noMoreData
                mSmartRefreshLayout.finishRefresh(true);
                // Clearing the no-more-data state lets paging resume after an earlier load-more
                // had ended the list.
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                // request fail
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!error) {
                //每页 20 条，满 20 条还可能有下一页
                if (!mCourseInfoBeanList.isEmpty() && mCourseInfoBeanList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                // On a failed load-more nothing is appended and the displayed rows stay as they
                // were.
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * 刷新界面
     */
    public void refreshData() {
        // Reloads the first page without touching the status view, and replaces the rows when it
        // succeeds.
        isFirstLoadData = false;
        mPresenter.queryByKeyWord(true, keyWord, categoryName);
    }
}
