/*
 * Shows a two-column, paged grid of live rooms for one tab, fetched through LiveListPresenter and
 * narrowed by the tab's active type and by a state chosen in a header row. newInstance stores the
 * title and the active types in the arguments, and initData turns them into mActiveType before
 * making the first request. Every request passes mActiveType and mBroadcastType; onSuccess, onFail
 * and onLoadComplete handle the answers and drive the swipe spinner, the status view, the empty
 * view and the adapter's load-more footer.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.di.component.DaggerLiveListComponent;
import com.alnolio.pitaya.di.module.LiveListModule;
import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.presenter.LiveListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.PopSelectAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播间列表 of one tab of LiveRoomListActivity. The tab is an active type ("全部" for all); the row
 * of states above the rooms narrows it to live, not started or playback rooms.
 */
public class LiveListFragment extends BaseFragment<LiveListPresenter> implements LiveListContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_TITLE = "title";
    private static final String ARG_ACTIVE_TYPES = "activeTypes";

    /**
     * The state filter: titles and the broadcastType each one sends (null for all).
     */
    private static final List<String> STATE_NAMES = Arrays.asList("全部", "直播中", "未开始", "回放");
    /**
     * Indexed by the header row's click position, so it must keep the length and order of
     * STATE_NAMES; tapping 回放 at position 3 sends PLAYBACK, and 全部 at position 0 sends null.
     */
    private static final String[] STATE_TYPES = {null, "LIVE", "LIVE_NOT_START", "PLAYBACK"};

    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_empty)
    AutoRelativeLayout mEmptyView;

    @Inject
    PopSelectAdapter mPopSelectAdapter;
    @Inject
    CustomFALoadMoreView mCustomLoadMoreView;

    private LiveRoomAdapter mLiveRoomAdapter;
    /**
     * The tab's active type; null on the "全部" tab.
     */
    private String mActiveType;
    /**
     * The chosen state; null for all.
     */
    private String mBroadcastType;
    /**
     * True until a first page has arrived, so load-more asks for the first page again before.
     */
    private boolean mIsFirst = true;

    /**
     * @param title       the tab's title; it names one of activeTypes, or "全部"
     * @param activeTypes all active types of the live rooms
     */
    public static LiveListFragment newInstance(String title, List<LiveRoomBean.ActiveTypesBean> activeTypes) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        // Copied into an ArrayList because the List interface is not Serializable; a null list
        // becomes empty, so initData finds no match and mActiveType stays null.
        args.putSerializable(ARG_ACTIVE_TYPES, activeTypes == null ? new ArrayList<>() : new ArrayList<>(activeTypes));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPopSelectAdapter and mCustomLoadMoreView, which initRecyclerView uses, so this
        // must run before initData.
        DaggerLiveListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .liveListModule(new LiveListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_list, container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getArguments().getString(ARG_TITLE);
        Serializable types = getArguments().getSerializable(ARG_ACTIVE_TYPES);
        // Takes the first active type whose typeName equals the title; when none matches,
        // mActiveType stays null.
        if (types instanceof List) {
            for (LiveRoomBean.ActiveTypesBean type : (List<LiveRoomBean.ActiveTypesBean>) types) {
                if (type.typeName != null && type.typeName.equals(title)) {
                    mActiveType = type.type;
                    break;
                }
            }
        }
        // The adapter must exist before the request, because onSuccess writes its result into
        // mLiveRoomAdapter.
        initRecyclerView();
        mMultipleStatusView.showLoading();
        mPresenter.listLiveRoom(true, mActiveType, mBroadcastType);
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerViewLive.setLayoutManager(layoutManager);
        // Spacing for the two columns, computed from 3 dp.
        mRecyclerViewLive.addItemDecoration(new GridSpacingItemDecoration(2, ArmsUtils.dip2px(getActivity(), 3), true, 0));
        mLiveRoomAdapter = new LiveRoomAdapter();
        // Added before the span lookup and the adapter are set, so the state row is in place from
        // the first layout.
        mLiveRoomAdapter.addHeaderView(buildStateFilter());
        // The header row spans both columns.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With one header, position 0 gets span 2 and fills the row, and positions 1, 2
                // and 3 get span 1 each, two to a row.
                return position < mLiveRoomAdapter.getHeaderLayoutCount() ? 2 : 1;
            }
        });
        mRecyclerViewLive.setAdapter(mLiveRoomAdapter);
        mLiveRoomAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Passes mIsFirst where the other requests pass true, so a load-more fired before any
        // refresh has succeeded is sent like a first-page request.
        mLiveRoomAdapter.setOnLoadMoreListener(() -> mPresenter.listLiveRoom(mIsFirst, mActiveType, mBroadcastType), mRecyclerViewLive);
        mLiveRoomAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityHelper.goNiuShangLive(getActivity(), mLiveRoomAdapter.getItem(position).id));
    }

    /**
     * A horizontal row of the four states; choosing one reloads from the first page.
     */
    private View buildStateFilter() {
        RecyclerView stateView = new RecyclerView(getActivity());
        stateView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        stateView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        stateView.setAdapter(mPopSelectAdapter);
        // A copy, so the adapter never holds the fixed-size list made by Arrays.asList.
        mPopSelectAdapter.setNewData(new ArrayList<>(STATE_NAMES));
        mPopSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps the tab's mActiveType and replaces only the state; the loading view covers the
            // grid until a result comes back.
            mBroadcastType = STATE_TYPES[position];
            mMultipleStatusView.showLoading();
            mPresenter.listLiveRoom(true, mActiveType, mBroadcastType);
        });
        return stateView;
    }

    @Override
    public void onRefresh() {
        // Reloads the first page with the current filters; the spinner is stopped in onSuccess or
        // onFail.
        mPresenter.listLiveRoom(true, mActiveType, mBroadcastType);
    }

    @Override
    public void onSuccess(boolean isRefresh, LiveRoomBean bean) {
        // Stopped on every result, whether it followed a pull, a state change or a load-more.
        mSwipeRefreshLayout.setRefreshing(false);
        mMultipleStatusView.showContent();
        // A missing list is handled as an empty page.
        List<LiveBean> list = bean.list == null ? new ArrayList<>() : bean.list;
        if (isRefresh) {
            // Set false only here, so load-more requests pass false once a refreshed page has
            // arrived.
            mIsFirst = false;
            mLiveRoomAdapter.setNewData(list);
            // The empty view follows refreshed results only: an empty refresh shows it, and an
            // empty load-more page leaves it as it was.
            mEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // Ends the footer's loading state before the new rows are appended.
            mLiveRoomAdapter.loadMoreComplete();
            mLiveRoomAdapter.addData(list);
        }
    }

    @Override
    public void onFail(String message, boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(false);
        // The error view only replaces an empty list; a failed load-more shows in the footer.
        if (isRefresh && mLiveRoomAdapter.getData().isEmpty()) {
            mMultipleStatusView.showError();
        } else if (isRefresh) {
            mMultipleStatusView.showContent();
        } else {
            mLiveRoomAdapter.loadMoreFail();
        }
        // The message is shown in all three cases.
        showMessage(message);
    }

    @Override
    public void onLoadComplete() {
        // Tells the adapter there are no more pages, so the footer stops asking for more.
        mLiveRoomAdapter.loadMoreEnd();
    }

    /**
     * setData, showLoading, hideLoading and killMyself do nothing; loading shows through
     * mMultipleStatusView and mSwipeRefreshLayout instead.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before any snackbar is shown.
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
    }
}
