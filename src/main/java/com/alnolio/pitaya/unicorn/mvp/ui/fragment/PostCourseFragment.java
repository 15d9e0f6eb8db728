/*
 * Lists the courses of one position in a route as a paged RecyclerView with pull-to-refresh, using
 * a multi-status view for the loading, empty and error states. initData requests the first page
 * and wires the list. The presenter answers through onLoadSucc, onLoadFail, onLoadComplete and
 * onloadNothing, and the mIsFirst flag decides whether the next request is for a first page or a
 * further one. A refresh also asks for the position detail, and both onRefresh and
 * getDetailSuccess post on the TAG_REFRESH_MAP_COURSE event tag.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.unicorn.di.component.DaggerPostCourseComponent;
import com.alnolio.pitaya.unicorn.di.module.PostCourseModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.PostCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PostCourseItemAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Deprecated
public class PostCourseFragment extends MySupportFragment<PostCoursePresenter> implements PostCourseContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    /**
     * Adapter supplied by Dagger; it also drives paging through its load-more listener and loading
     * state.
     */
    @Inject
    PostCourseItemAdapter mPostCourseItemAdapter;
    /**
     * Created in initListener and handed to the adapter as its load-more footer.
     */
    CustomLoadMoreViewWhite mCustomLoadMoreView;

    /**
     * ARGUMENT holds the route id and ARGUMENT2 the position id.
     */
    public static final String ARGUMENT = "argument";
    public static final String ARGUMENT2 = "argument2";
    public static final String ARGUMENT3 = "argument3";

    private String mPositionItemId;
    /**
     * True until the first page arrives; onLoadSucc then sets it to false, so later load-more
     * calls ask for further pages.
     */
    protected boolean mIsFirst = true;
    private String routeId;

    /**
     * Note the order: positionId is the first parameter but is stored under ARGUMENT2, while
     * routeId goes under ARGUMENT.
     */
    public static PostCourseFragment newInstance(String positionId, String routeId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, routeId);
        bundle.putString(ARGUMENT2, positionId);
        PostCourseFragment fragment = new PostCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerPostCourseComponent.builder()
                .appComponent(appComponent)
                .postCourseModule(new PostCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_course, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The loading state shows before the first request; onLoadSucc, onLoadFail or
        // onloadNothing replaces it.
        mMultipleStatusView.showLoading();
        routeId = getArguments().getString(ARGUMENT);
        mPositionItemId = getArguments().getString(ARGUMENT2);
        // Passing true requests the first page; the list and its listeners are wired just after.
        mPresenter.listPositionCourses(true, mPositionItemId, routeId);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initListener() {
        mCustomLoadMoreView = new CustomLoadMoreViewWhite();
        mPostCourseItemAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more passes mIsFirst rather than false, so a load-more that fires before the first
        // page succeeds still asks for the first page.
        mPostCourseItemAdapter.setOnLoadMoreListener(() ->
                mPresenter.listPositionCourses(mIsFirst, mPositionItemId, routeId), mRecyclerView);
        mPostCourseItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Status 0 allows study and only sets the item's isUnicorn flag; any other status
            // shows the item's tipMessage instead.
            if (mPostCourseItemAdapter.getItem(position).allowedStudyInfo.status == 0) {
                mPostCourseItemAdapter.getItem(position).isUnicorn = true;

            } else {
                //不能学习显示错误信息
                showMessage(mPostCourseItemAdapter.getItem(position).allowedStudyInfo.tipMessage);
            }
        });
    }

    private void initSwipeRefresh() {
        //支持下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutmanager);

        mRecyclerView.setAdapter(mPostCourseItemAdapter);
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while the adapter is loading more, so the two requests do not
        // overlap.
        if (!mPostCourseItemAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.detailOfPosition();
            mPresenter.listPositionCourses(true, mPositionItemId, routeId);
            // Posts an empty string on TAG_REFRESH_MAP_COURSE; getDetailSuccess later posts a
            // boolean on the same tag.
            EventBus.getDefault().post("", "TAG_REFRESH_MAP_COURSE");
        }
    }

    @Override
    public void onLoadSucc(boolean isFirst, MapCourseBean bean) {
        // For the first page, mIsFirst is turned off, then the list is replaced, or the empty
        // state with the permission tip is shown when no items came back. Later pages end the
        // load-more footer and append their items.
        if (isFirst) {
            mIsFirst = !isFirst;
            if (bean.list.size() > 0) {
                mMultipleStatusView.showContent();
                mPostCourseItemAdapter.setNewData(bean.list);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_not_permission));
            }

        } else {
            mPostCourseItemAdapter.loadMoreComplete();
            mPostCourseItemAdapter.addData(bean.list);
        }
        // The refresh spinner stops on both branches.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFail(boolean isFirst, String s) {
        // The error state appears only for a failed first page with nothing shown; a failed
        // refresh over existing items, or a failed further page, marks load-more as failed
        // instead.
        if (isFirst && mPostCourseItemAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mPostCourseItemAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(s);
    }

    @Override
    public void onLoadComplete() {
        // Tells the adapter there are no more pages, so the footer stops requesting.
        mPostCourseItemAdapter.loadMoreEnd();
    }

    @Override
    public void onloadNothing() {
        // Shows the empty state without setting the tip text, unlike the empty branch of
        // onLoadSucc.
        mMultipleStatusView.showEmpty();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getDetailSuccess(MapPositionBean data) {
        // isSelf becomes true when any group has isSelf 1, e.g. values 0, 1, 0 stop the loop at
        // index 1; a null or empty list posts false.
        List<JobMapResult.PositionGroupListBean> list = data.list;
        boolean isSelf = false;
        if (list != null && list.size() > 0) {
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).isSelf == 1) {
                    isSelf = true;
                    break;
                }
            }
        }
        EventBus.getDefault().post(isSelf, "TAG_REFRESH_MAP_COURSE");
    }

    @Override
    public void setData(@Nullable Object data) {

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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Shows the empty state only when the adapter holds no items; the null check allows for the
     * status view being cleared by unbind.
     */
    private void showEmpty() {
        if (mPostCourseItemAdapter.getData().size() == 0) {

            if (mMultipleStatusView != null) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_not_permission));
            }
        }
    }
}
