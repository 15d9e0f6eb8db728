/*
 * Shows one paged list of either praise or comment replies, picked by an int extra that the two
 * intent factories set to 1 or 0. initData reads that mode, asks the presenter for the first page
 * and then wires the views. The presenter answers through listSuccess, listFail, listNoReadSuccess
 * and loadAllDataComplete. The mIsFirst flag is shared by refresh, load-more and these callbacks,
 * and it decides whether a request is for the first page or a later one. When unread items arrive,
 * they are shown with a footer that fetches the full first page, and a ReadEvent tagged
 * TAG_MSG_READ is posted on the default EventBus.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.eventbus.bean.ReadEvent;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerAllPraiseComponent;
import com.alnolio.pitaya.di.module.AllPraiseModule;
import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;
import com.alnolio.pitaya.mvp.presenter.AllPraisePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AllPraiseAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class AllPraiseActivity extends MySupportActivity<AllPraisePresenter> implements AllPraiseContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Key of the int extra that picks the mode. initData reads it with a default of 0, so an
     * intent without it opens the comment list.
     */
    private static final String IS_APPROVE = "IS_APPROVE";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;
    @Inject
    AllPraiseAdapter mAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;

    /**
     * Footer inflated by listNoReadSuccess. It is kept so that the next first-page success can
     * remove it from the adapter.
     */
    private ViewGroup footView;
    /**
     * Reply id of the last item in the most recent non-empty result. A result with an empty list
     * leaves the previous value in place.
     */
    private String lastId;
    /**
     * Stays true until a first-page result succeeds, then becomes false. onRefresh sets it back to
     * true. The load-more listener reads it at call time, so after the first success, scrolling
     * requests later pages.
     */
    private boolean mIsFirst = true;
    private int mIsApprove; // isApprove  1 表示点赞  0 表示评论
    /**
     * Builds an intent for praise mode (extra 1).
     */
    public static Intent getAllPraiseActivity(Context context) {

        Intent intent = new Intent(context, AllPraiseActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra(IS_APPROVE,1);
        intent.putExtras(bundle);
        return intent;
    }
    /**
     * Builds an intent for comment mode (extra 0).
     */
    public static Intent getAllCommentActivity(Context context) {

        Intent intent = new Intent(context, AllPraiseActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra(IS_APPROVE,0);
        intent.putExtras(bundle);
        return intent;
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAllPraiseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .allPraiseModule(new AllPraiseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_all_praise;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before requestList and initViews, because both branch on it. Any value other
        // than 1 is treated as comments.
        mIsApprove = getIntent().getIntExtra(IS_APPROVE,0);
        requestList(mIsFirst);
        initViews();
    }

    /**
     * Sends a page request to the presenter. Mode 1 goes to getPraiseList and every other value
     * goes to getReplyList. isFirst tells the presenter whether to fetch the first page.
     */
    private void requestList(boolean isFirst){
        if (mIsApprove ==1){
            mPresenter.getPraiseList(isFirst);
        }else{
            mPresenter.getReplyList(isFirst);
        }
    }

    private void initViews() {
        if (mIsApprove ==1){
            mTitleBarView.setTitle(getString(R.string.label_all_praise));
        }else{
            mTitleBarView.setTitle(getString(R.string.lebel_all_comment));
        }
        initSwipeRefresh();
        initRecyclerview();
        initListener();

        // The loading state stays until listSuccess, listFail or listNoReadSuccess switches the
        // status view.
        mMultipleStatusView.showLoading();
    }
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    private void initListener() {
        mTitleBarView.setBackListener(v -> finish());
        // Hands the same mode flag to the adapter.
        mAdapter.setIsApprove(mIsApprove);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PraiseCommentBean.ReadListBean item = mAdapter.getData().get(position);
                // Both targets open the comment detail screen with the tapped item's base comment
                // id, reply nickname and reply id. reply_rl uses showKeyBoardDetail and comment_al
                // uses getDetailActivity.
                switch (view.getId()) {

                    case R.id.reply_rl:
                        startActivity(CommentDetailActivity.showKeyBoardDetail(AllPraiseActivity.this,mAdapter.getData().get(position).getBaseCommentId()
                                ,mAdapter.getData().get(position).getReplyNickname(),mAdapter.getData().get(position).getReplyId()));
                        break;
                    case R.id.comment_al :
                        startActivity(CommentDetailActivity.getDetailActivity(AllPraiseActivity.this,mAdapter.getData().get(position).getBaseCommentId()
                                ,mAdapter.getData().get(position).getReplyNickname(),mAdapter.getData().get(position).getReplyId()));
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull while the adapter is loading more is ignored, so no second request is sent.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            // Resetting the flag makes the request fetch the first page, and listSuccess then
            // replaces the list instead of appending to it.
            mIsFirst =true;
            requestList(mIsFirst);
        }
    }

    /**
     * 成功回调
     */
    @Override
    public void listSuccess(boolean isFirstPage, PraiseCommentBean list) {
        // Example: a page of 20 items stores the reply id of item 19.
        if (list.getReadList().size() >0){
            lastId =  list.getReadList().get(list.getReadList().size()-1).getReplyId();
        }
        if (isFirstPage) {
            mAdapter.setLoadMoreView(mCustomLoadMoreView);
            mAdapter.setOnLoadMoreListener(() -> requestList(mIsFirst), mRecyclerView);
            // Turns load-more off when the first page does not fill the screen.
            mAdapter.disableLoadMoreIfNotFullPage();
            // isFirstPage is true in this branch, so this always sets mIsFirst to false.
            mIsFirst = !isFirstPage;
            if (list.getReadList().size()>0){
                mMultipleStatusView.showContent();
                mAdapter.setNewData(list.getReadList());
            }else{
                // Shows the empty view; the tip text on it depends on the mode.
                mMultipleStatusView.showEmpty();
                if (mIsApprove == 1){
                    mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_praise));
                }else{
                    mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_comment));
                }
            }
            // Once the full first page is shown, the "see more" footer from the unread list is no
            // longer needed.
            if (footView != null) {
                mAdapter.removeFooterView(footView);
            }
        } else {
            // A later page ends the load-more state and appends its items. An empty list appends
            // nothing.
            mAdapter.loadMoreComplete();
            mAdapter.addData(list.getReadList());

        }
        mSwipeRefreshLayout.setRefreshing(false);

    }

    /**
     * 获取全部失败
     */
    @Override
    public void listFail(String message, boolean isFirstPage) {
        // The error page appears only when the first page fails and nothing is on screen.
        // Otherwise the items stay and only the load-more fail marker shows. For example, a
        // refresh that fails while 10 items are shown keeps those 10.
        if (isFirstPage && mAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        showMessage(message);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 未读列表加载成功
     */
    @Override
    public void listNoReadSuccess(PraiseCommentBean list) {

        mMultipleStatusView.showContent();
        if (mIsApprove ==1){  //设置读未读
            // The event type string follows the mode: praise in mode 1, comment otherwise.
            EventBus.getDefault().post(new ReadEvent("READ_TYPE_PRAISE"), "TAG_MSG_READ");
        }else{
            EventBus.getDefault().post(new ReadEvent("READ_TYPE_COMMENT"), "TAG_MSG_READ");
        }
        mAdapter.loadMoreComplete();
        // Replaces the list with the unread items only, then adds a footer below them.
        mAdapter.setNewData(list.getNotReadList());
        mSwipeRefreshLayout.setRefreshing(false);
        // A new footer is inflated on each call. The field holds only the latest one for later
        // removal.
        footView = (ViewGroup) View.inflate(this, R.layout.layout_foot_view, null);
        View see_more = footView.findViewById(R.id.see_more);
        View ll_loading_more = footView.findViewById(R.id.ll_loading_more);
        mAdapter.setFooterView(footView);
        // Tapping the footer swaps "see more" for a loading indicator and asks for the first page
        // directly. mIsFirst is left unchanged.
        footView.setOnClickListener(v -> {
            see_more.setVisibility(View.GONE);
            ll_loading_more.setVisibility(View.VISIBLE);
            requestList(true);
        });
    }

    /**
     * 全部加载完成
     */
    @Override
    public void loadAllDataComplete() {
        // Marks the end of paging, so no further load-more fires.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the snackbar.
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
}
