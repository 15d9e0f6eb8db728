/*
 * Shows a paged list of recommended teachers with pull-to-refresh, load-more paging and a status
 * view for loading, content, empty and error. initData uses the injected adapter and load-more
 * view, so injection through setupActivityComponent must happen before it. It wires the title bar,
 * list and refresh, shows loading and asks the presenter for the first page. The presenter answers
 * through listTeacherSuccess or listTeacherFail with an isFirst flag: true replaces the list,
 * false appends to it. loadAllDataComplete ends paging. mIsRequesting blocks overlapping load-more
 * requests and is cleared in both callbacks.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerRecommendedTeacherComponent;
import com.alnolio.pitaya.di.module.RecommendedTeacherModule;
import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.mvp.presenter.RecommendedTeacherPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

public class RecommendedTeacherActivity extends MySupportActivity<RecommendedTeacherPresenter> implements RecommendedTeacherContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @BindView(R.id.recycler_view_course)
    RecyclerView mRecyclerView;

    /**
     * True while a load-more request is pending. Only the load-more listener sets it, and both
     * result callbacks clear it; onRefresh does not touch it.
     */
    private boolean mIsRequesting;
    /**
     * The page kind last passed to the presenter: true after a refresh, false after a load-more or
     * once a first page has loaded.
     */
    private boolean mIsFirst;
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    @Inject
    TeacherListAdapter mAdapter;

    public static void openTeacherList(Activity activity) {
        Intent intent = new Intent(activity, RecommendedTeacherActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecommendedTeacherComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recommendedTeacherModule(new RecommendedTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommended_teacher; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();  //初始化布局
        mMultipleStatusView.showLoading();  //展示loading
        // Passing true asks for the first page. The answer comes back in listTeacherSuccess or
        // listTeacherFail with isFirst true.
        mPresenter.getTeacherList(true);   //网络请求，获取老师列表
    }

    private void initViews(){
        initListener();   //初始化事件监听
        initRecyclerview();   //初始化列表
        initSwipeRefresh();   //初始化刷新
    }

    private void initRecyclerview(){
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initSwipeRefresh(){
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Sets the color of the refresh spinner.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    private void initTitlebar(){
        // Back closes the screen. The search icon is made visible, and tapping it logs a tracking
        // event and opens SearchCourseActivity with no transition animation, because of the 0,0
        // pending transition.
        mTitleBarView.setBackListener(v -> finish());
        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_search);
        mTitleBarView.setImageListener(v -> {
            MobclickAgentUtils.trackClickSearch(this,getString(R.string.sa_click_search_teahcer_recommand));
            Intent intent = new Intent(RecommendedTeacherActivity.this, SearchCourseActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);
        });
    }

    private void initListener(){
        initTitlebar();
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        mAdapter.setOnLoadMoreListener(() -> {
            // Ignores further scroll triggers while a page is still loading. Passing false tells
            // the presenter this is a follow-on page, not a reload.
            if (!mIsRequesting){
                mIsRequesting = true;
                mIsFirst = false;
                mPresenter.getTeacherList(mIsFirst);
            }
        },mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();  //数据不满一页时禁用加载更多
        mAdapter.setOnItemClickListener((adapter, view, position) -> {   //item点击事件
            // The position indexes the adapter's current data list. The teacher's id is sent to
            // the detail route as teacherId, with isFromTeahcer set to true.
            TeacherListBean.TeacherBean teacherBean = mAdapter.getData().get(position);
            RouterHelper
                    .getPostcardWithAnim("/srjy/TeacherDetailActivity")
                    .withString("teacherId",teacherBean.id)
                    .withBoolean("isFromTeahcer",true)
                    .navigation(this);
        });
    }

    @Override   //网络请求获取老师列表成功回调
    public void listTeacherSuccess(boolean isFirst, TeacherListBean data) {
        if (isFirst){
            // isFirst is true here, so mIsFirst becomes false and the next scroll-driven request
            // counts as a follow-on page.
            mIsFirst = !isFirst;
            closeLoadingAnimAndLayout();  //展示页面内容
            // A non-empty list replaces the adapter data. An empty one only shows the empty layout
            // and does not call setNewData.
            if (data.content.size()>0){
                mMultipleStatusView.showContent();  //请求成功有老师数据时，展示数据
                mAdapter.setNewData(data.content);
            } else {
                mMultipleStatusView.showEmpty();    //显示空布局
            }
        } else {
            // For a follow-on page, the load-more footer leaves its loading state first, and then
            // the new teachers are added after the existing ones.
            mAdapter.loadMoreComplete();
            mAdapter.addData(data.content);
        }
        // Both branches stop the refresh spinner and release the load-more guard, so the next
        // request can start.
        mSwipeRefreshLayout.setRefreshing(false);    //关闭刷新动画
        mIsRequesting = false;
    }

    @Override   //网络请求老师列表失败回调
    public void listTeacherFail(@NonNull String message, boolean isFirst) {
        // The full error layout appears only when a first-page request fails while the list is
        // empty. A failed refresh over existing data goes to loadMoreFail instead. For example, a
        // refresh with 10 teachers shown that fails keeps all 10 rows on screen.
        if (isFirst && mAdapter.getData().size() <= 0 ) {
            mMultipleStatusView.showError();
        }else{
            mAdapter.loadMoreFail();
        }
        // The error message is shown in every failure case.
        showMessage(message);
        mSwipeRefreshLayout.setRefreshing(false);    //关闭刷新动画
        mIsRequesting = false;

    }

    public void closeLoadingAnimAndLayout(){
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadAllDataComplete(){
        // Called when the presenter reports there are no more pages, so the footer stops offering
        // load-more.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Left empty, because this screen shows loading through mMultipleStatusView and the refresh
     * spinner instead.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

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

    @Override
    public void onRefresh() {
        // A pull-to-refresh is ignored while the adapter is loading more, so a reload and an
        // append never run at once. When it goes ahead, it sends true so the result replaces the
        // list.
        if (!mAdapter.isLoading()){
            mSwipeRefreshLayout.setRefreshing(true);
            mIsFirst = true;
            mPresenter.getTeacherList(mIsFirst);

        }
    }
}
