/*
 * Shows the user's experience task records as a pull-to-refresh, load-more list and opens the
 * matching task page when a row is tapped. initData wires the top bar, list and listeners, then
 * asks the presenter for the first page. Pull-to-refresh, the retry button and any event-bus post
 * tagged TAG_REFRESH_EXPRIENCE_LIST all go through refreshData, while load-more calls the
 * presenter with false. The presenter answers through onListSuccess or onListFail, and both end in
 * finishLoadData, which updates the status view, the refresh layout and the rows.
 * mExperienceListBeanList is the one list handed to the adapter and read by the click handler, so
 * row positions map straight to its entries.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerMineExperienceComponent;
import com.alnolio.pitaya.unicorn.di.module.MineExperienceModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MineExperiencePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MineExperienceAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 功能描述：体验记录列表页
 */
@Route(path = "/study/MineExperienceActivity")
public class MineExperienceActivity extends MySupportActivity<MineExperiencePresenter> implements MineExperienceContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Injected by the Dagger component built in setupActivityComponent; this instance receives
     * mExperienceListBeanList as its data.
     */
    @Inject
    MineExperienceAdapter mMineExperienceAdapter;

    /**
     * Last page returned by onListSuccess; finishLoadData reads its list from here, and a failed
     * load leaves the previous page in place.
     */
    private MineExperienceBean mMineExperienceBean;
    /**是否是第一次加载数据*/
    private boolean isFirstLoadData = true;
    /**
     * Backing list shared with the adapter: a refresh clears and refills it, load-more appends to
     * it, and item clicks index into it by position.
     */
    private List<MineExperienceBean.ExperienceListBean> mExperienceListBeanList = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter and
        // mMineExperienceAdapter, which initData and the listeners use.
        DaggerMineExperienceComponent.builder()
                .appComponent(appComponent)
                .mineExperienceModule(new MineExperienceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_experience;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is attached before refreshData starts the first request, so its answer fills
        // a list that is already on screen.
        initTopbar();
        initRecyclerView();
        initClicks();
        refreshData("");
    }

    private void initClicks() {
        // Pull-to-refresh reloads the first page but leaves isFirstLoadData as it is, so after a
        // load-more the status view no longer changes on refresh results.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData("");
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once a load-more has started, finishLoadData stops switching the status view
                // until the retry button sets the flag back to true.
                isFirstLoadData = false;
                // false marks this as a load-more request, which finishLoadData handles as an
                // append.
                mPresenter.listExperience(false);
            }
        });
        mStatusView.setOnRetryClickListener(v -> {
            // Retry shows the loading state and resets isFirstLoadData so the next result again
            // picks content, empty or error.
            mStatusView.showLoading();
            isFirstLoadData = true;
            refreshData("");
            // Reports the click to the analytics SDK.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mMineExperienceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isComplete picks the target. STATUS_WAIT opens the detail page with the
                // questions, STATUS_WRITING resumes answering, and STATUS_COMPLETE opens the answer
                // page read-only. Any other value does nothing, and null shows an error toast.
                MineExperienceBean.ExperienceListBean itemData = mExperienceListBeanList.get(position);
                if (null != itemData.isComplete){
                    switch (itemData.isComplete){
                        // Passes the task's questions as an object extra along with name, title
                        // and taskId; null strings become empty through null2EmptyStr.
                        case MineExperienceBean.STATUS_WAIT:
                            //未做的任务
                            RouterHelper.getPostcardWithAnim("/study/ExperienceDetailActivity")
                                    .withString("name", StringUtils.null2EmptyStr(itemData.name))
                                    .withString("title", StringUtils.null2EmptyStr(itemData.title))
                                    .withObject("mQuestionBeanList", itemData.questions)
                                    .withString("taskId", StringUtils.null2EmptyStr(itemData.taskId))
                                    .navigation(MineExperienceActivity.this);
                            break;
                        // The resume case and the finished case open the same answer page;
                        // answerType then sets isTextType, true for text and false for audio.
                        case MineExperienceBean.STATUS_WRITING:
                            //可以继续做
                            Postcard tmpPostcard = RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity")
                                    .withString("name", StringUtils.null2EmptyStr(itemData.name))
                                    .withString("title", StringUtils.null2EmptyStr(itemData.title))
                                    .withString("taskId", StringUtils.null2EmptyStr(itemData.taskId));
                            // Other non-null answerType values navigate nowhere.
                            if (null != itemData.answerType){
                                if (itemData.answerType == MineExperienceBean.ANSWER_TYPE_TEXT){
                                    //任务类型，文字
                                    tmpPostcard.withBoolean("isTextType", true).navigation(MineExperienceActivity.this);
                                }else if (MineExperienceBean.ANSWER_TYPE_AUDIO == itemData.answerType){
                                    //任务类型，非文字
                                    tmpPostcard.withBoolean("isTextType", false).navigation(MineExperienceActivity.this);
                                }
                            }else {
                                showMessage("数据请求失败");
                            }
                            break;
                        // Differs from the STATUS_WRITING route only by the extra isJustWatch flag
                        // set to true.
                        case MineExperienceBean.STATUS_COMPLETE:
                            //已经做完了
                            Postcard tmpPostcard2 = RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity")
                                    .withString("name", StringUtils.null2EmptyStr(itemData.name))
                                    .withString("title", StringUtils.null2EmptyStr(itemData.title))
                                    .withString("taskId", StringUtils.null2EmptyStr(itemData.taskId))
                                    .withBoolean("isJustWatch", true);
                            if (null != itemData.answerType){
                                if (itemData.answerType == MineExperienceBean.ANSWER_TYPE_TEXT){
                                    //任务类型，文字
                                    tmpPostcard2.withBoolean("isTextType", true).navigation(MineExperienceActivity.this);
                                }else if (MineExperienceBean.ANSWER_TYPE_AUDIO == itemData.answerType){
                                    //任务类型，非文字
                                    tmpPostcard2.withBoolean("isTextType", false).navigation(MineExperienceActivity.this);
                                }
                            }else {
                                showMessage("数据请求失败");
                            }
                            break;
                        default:
                            break;
                    }
                }else {
                    showMessage("数据请求失败");
                }
            }
        });
    }

    /**
     * Also an event-bus handler: any event posted with this tag reloads the first page. The
     * argument is ignored, and the callers in this class pass an empty string.
     */
    @Subscriber(tag = "TAG_REFRESH_EXPRIENCE_LIST")
    public void refreshData(Object o){
        mPresenter.listExperience(true);
    }

    private void initRecyclerView() {
        // Vertical and not reversed, so scrollToPosition(0) after a refresh shows the first row at
        // the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mMineExperienceAdapter);
    }

    private void initTopbar() {
        // The back arrow goes through onBackPressedSupport so it gets the slide animation set
        // there, and the click is reported to analytics.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTopBar.setTitle(R.string.title_mine_experience);
    }

    @Override
    public void onListSuccess(boolean isRefresh, MineExperienceBean mineExperienceBean) {
        // Stored before finishLoadData runs, because that method reads the list from this field
        // rather than from its arguments.
        mMineExperienceBean = mineExperienceBean;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListFail(boolean isRefresh, String msg) {
        // On failure finishLoadData does not read mMineExperienceBean, so a null or stale page is
        // not touched.
        finishLoadData(isRefresh, true);
        showMessage(msg);
    }

    /**
     * Closes out one request. While isFirstLoadData is true it switches the status view: error on
     * failure, empty for a non-null empty list, content otherwise, so a null list also shows
     * content. It then ends the refresh or load-more animation and, on success, replaces or
     * extends the rows.
     */
    private void finishLoadData(boolean isRefresh, boolean isLoadFail){
        if (isFirstLoadData){
            if (isLoadFail){
                mStatusView.showError();
            }else {
                if (mMineExperienceBean.list != null && mMineExperienceBean.list.isEmpty()){
                    mStatusView.showEmpty();
                }else {
                    mStatusView.showContent();
                }
            }
        }

        if (isRefresh){
            //下拉刷新
            if (!isLoadFail){
                // Clears and refills the same list instead of swapping it, so the adapter and the
                // click handler keep sharing one instance.
                mExperienceListBeanList.clear();
                if (mMineExperienceBean.list != null) mExperienceListBeanList.addAll(mMineExperienceBean.list);
                mMineExperienceAdapter.setNewData(mExperienceListBeanList);
                // Marks the refresh as successful.
                mSmartRefreshLayout.finishRefresh(true);
                //刷新后把之前已经到头的状态还原
                mSmartRefreshLayout.setNoMoreData(false);
                // Returns to the top so the replaced rows are seen from their first item.
                mRecyclerView.scrollToPosition(0);
            }else {
                // A failed refresh keeps the old rows on screen.
                mSmartRefreshLayout.finishRefresh(false);
            }
        }else {
            //上拉加载更多
            if (!isLoadFail){
                // A full page of 20 or more keeps load-more on, and anything less ends it. For
                // example, 20 rows call finishLoadMore(true), while 7 rows, an empty list or a
                // null list show no-more-data.
                if (mMineExperienceBean.list != null && !mMineExperienceBean.list.isEmpty() && mMineExperienceBean.list.size() >= 20){
                    mSmartRefreshLayout.finishLoadMore(true);
                }else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Appends after the footer state is set; notifyDataSetChanged redraws the whole
                // list rather than only the new range.
                if (mMineExperienceBean.list != null) mExperienceListBeanList.addAll(mMineExperienceBean.list);
                mMineExperienceAdapter.notifyDataSetChanged();
            }else {
                // A failed load-more keeps the rows and does not set no-more-data, so the user can
                // pull up again.
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void killMyself() {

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
    public void showMessage(@NonNull String msg) {
        ToastUtil.showShort(getApplicationContext(), msg);
    }

    @Override
    public void launchActivity(@NonNull Intent activity) {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Called after super so the slide-in-left and slide-out-right pair replaces the default
        // exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
