/*
 * Shows live rooms in a two-column grid that the presenter fills page by page, filtered by a
 * course type picked from a four-cell type strip above it. Dagger injection in
 * setupActivityComponent supplies the presenter, both adapters and the load-more view. initData
 * then wires the views, shows the loading state and asks for the first, unfiltered page. Type
 * clicks, pull-to-refresh and the list adapter's load-more callback all end in listLiveRoom with
 * the current mCourseType. Results come back through onSuccess, onFail and onLoadComplete, which
 * share mIsFirst and the adapter's data with those callers.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.VBaseAdapter;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerLiveRoomComponent;
import com.alnolio.pitaya.di.module.LiveRoomModule;
import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.LiveTypeBean;
import com.alnolio.pitaya.mvp.presenter.LiveRoomPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveTypeAdapter;
import com.alnolio.pitaya.mvp.ui.holder.LiveTypeHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * desc:直播列表
 */
public class LiveRoomActivity extends MySupportActivity<LiveRoomPresenter> implements LiveRoomContract.View {
    /**
     * Starts the screen with a plain intent and no extras, so the list always opens unfiltered:
     * mCourseType starts null.
     */
    public static void openLiveRoom(Activity activity) {
        Intent intent = new Intent(activity, LiveRoomActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @Inject
    LiveRoomAdapter mLiveRoomAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private boolean includeEdge = true;

    private int mTopMargin;
    /**
     * Starts true and is cleared by the first successful refresh in onSuccess. The load-more
     * listener passes it as the refresh flag, so only loads after that refresh go out as
     * non-refresh requests.
     */
    protected boolean mIsFirst = true;
    /**
     * The filter sent with every request: null means no filter, otherwise one of "LIVE",
     * "LIVE_NOT_START" or "PLAYBACK". Keeping it in a field lets refresh and load-more reuse the
     * last choice.
     */
    private String mCourseType = null;
    /**
     * Four type cells whose indexes match switch positions 0 to 3; setState rewrites their
     * isSelected flags.
     */
    private List<LiveTypeBean> mTypeList = new ArrayList<>();


    @Inject
    LiveTypeAdapter mLiveTypeAdapter;


    private VirtualLayoutManager mLayoutManager;

    private VBaseAdapter mTypeAdapter;

    private DelegateAdapter mDelegateAdapter;

    @BindView(R.id.recycler_view_type)
    RecyclerView mRecyclerViewType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the injected fields, including mPresenter, so it has to complete before initData
        // dereferences the presenter.
        DaggerLiveRoomComponent
                .builder()
                .appComponent(appComponent)
                .liveRoomModule(new LiveRoomModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and listeners are set up before the request, so the adapters are in place when
        // onSuccess delivers data.
        initViews();
        mMultipleStatusView.showLoading();
        mPresenter.listLiveRoom(true, mCourseType);
    }

    private void initViews() {
        // The list RecyclerView gets its adapter in initRecyclerview, before initListener attaches
        // the load-more listener to that same RecyclerView.
        initSwipeRefresh();
        initRecyclerview();
        initFlexboxLayout();
        initListener();

        mTitleBarView.setRightImageVisibility(View.VISIBLE);
        mTitleBarView.setRightImageSrc(R.mipmap.icon_search);
        // The search icon opens SearchLiveRoomActivity; overridePendingTransition(0, 0) turns off
        // the switch animation.
        mTitleBarView.setImageListener(v -> {
            Intent intent = new Intent(LiveRoomActivity.this, SearchLiveRoomActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
    }

    /**
     * Builds the type strip as a DelegateAdapter over a VirtualLayoutManager, holding one
     * VBaseAdapter laid out as a four-column grid. The first entry is created selected, which
     * matches the unfiltered request sent by initData.
     */
    private void initFlexboxLayout() {
        mTypeList.add(new LiveTypeBean("全部", true));
        mTypeList.add(new LiveTypeBean("直播中"));
        mTypeList.add(new LiveTypeBean("未开始"));
        mTypeList.add(new LiveTypeBean("回放"));

        mLayoutManager = new VirtualLayoutManager(this);
        mRecyclerViewType.setLayoutManager(mLayoutManager);

        mDelegateAdapter = new DelegateAdapter(mLayoutManager, true);

        // The adapter starts with an empty list and receives mTypeList only after it is attached.
        mTypeAdapter = new VBaseAdapter<LiveTypeBean>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.item_live_type)
                .setHolder(LiveTypeHolder.class)
                .setLayoutHelper(getGridLayoutHelper())
                .setListener((view, position, item) -> {
                    // The selection is updated and the progress dialog shown first. Then the
                    // position picks the filter: 0 gives null, 1 "LIVE", 2 "LIVE_NOT_START", 3
                    // "PLAYBACK". Every branch requests a refresh, so the list is replaced rather
                    // than appended to.
                    setState(mTypeList, position);
                    showLoading();
                    switch (position) {
                        case 0:
                            mCourseType = null;
                            mPresenter.listLiveRoom(true, null);
                            break;
                        case 1:
                            mCourseType = "LIVE";
                            mPresenter.listLiveRoom(true, mCourseType);
                            break;
                        case 2:
                            mCourseType = "LIVE_NOT_START";
                            mPresenter.listLiveRoom(true, mCourseType);
                            break;
                        case 3:
                            mCourseType = "PLAYBACK";
                            mPresenter.listLiveRoom(true, mCourseType);
                            break;
                    }

                });

        mDelegateAdapter.addAdapter(mTypeAdapter);

        mRecyclerViewType.setAdapter(mDelegateAdapter);

        mTypeAdapter.setData(mTypeList);
        mTypeAdapter.notifyDataSetChanged();


    }

    /**
     * Four columns, each with weight 25, so each cell gets a quarter of the width left over after
     * the three 12dp gaps between them.
     */
    private GridLayoutHelper getGridLayoutHelper() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setWeights(new float[]{25f, 25f, 25f, 25f});
        gridLayoutHelper.setHGap((int) DeviceUtils.dpToPixel(LiveRoomActivity.this, 12));
        gridLayoutHelper.setAutoExpand(true);
        return gridLayoutHelper;
    }


    private void initListener() {
        mTitleBarView.setBackListener(v -> finish());
        mLiveRoomAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Called when the list scrolls near its end. It reuses the current filter, so the pages
        // that follow stay within the chosen type.
        mLiveRoomAdapter.setOnLoadMoreListener(() -> {
            mPresenter.listLiveRoom(mIsFirst, mCourseType);
        }, mRecyclerViewLive);
        mLiveRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the clicked room by its id through ActivityHelper.
            ActivityHelper.goNiuShangLive(LiveRoomActivity.this, mLiveRoomAdapter.getItem(position).id);
        });
        // Uses the same position-to-type mapping as the strip, but passes this adapter's own data
        // list to setState.
        mLiveTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            setState(adapter.getData(), position);
            showLoading();
            switch (position) {
                case 0:
                    mCourseType = null;
                    mPresenter.listLiveRoom(true, null);
                    break;
                case 1:
                    mCourseType = "LIVE";
                    mPresenter.listLiveRoom(true, mCourseType);
                    break;
                case 2:
                    mCourseType = "LIVE_NOT_START";
                    mPresenter.listLiveRoom(true, mCourseType);
                    break;
                case 3:
                    mCourseType = "PLAYBACK";
                    mPresenter.listLiveRoom(true, mCourseType);
                    break;
            }
        });
    }

    /**
     * Marks only the given position selected and clears the rest. For example, position 2 in four
     * items gives false, false, true, false, and a position out of range leaves them all false.
     * mTypeAdapter is redrawn whichever list was passed in.
     */
    private void setState(List<LiveTypeBean> typeList, int position) {
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).isSelected = i == position;
        }
        mTypeAdapter.notifyDataSetChanged();
    }

    private void initRecyclerview() {
        // Two columns. The decoration adds 3dp spacing and a top margin of 0 to each cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerViewLive.setLayoutManager(gridLayoutManager);

        int spacingInPixels = ArmsUtils.dip2px(this, 3);
        mTopMargin = ArmsUtils.dip2px(this, 0);

        mRecyclerViewLive.addItemDecoration(
                new GridSpacingItemDecoration(2,
                        spacingInPixels,
                        includeEdge,
                        mTopMargin));

        mRecyclerViewLive.setAdapter(mLiveRoomAdapter);
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull while a load-more is running sends no request, so a refresh and a page load
            // never run at once from here.
            if (!mLiveRoomAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.listLiveRoom(true, mCourseType);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }


    @Override
    public void showLoading() {
        // A modal progress dialog, separate from the status view that initData switches to
        // loading.
        CustomProgressDialog.showLoading(this);

    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();

    }

    /**
     * Preconditions throws on a null message before the snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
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

    /**
     * liveRoomBean.list is read without a null check, so it must not be null.
     */
    @Override
    public void onSuccess(boolean isRefresh, LiveRoomBean liveRoomBean) {

        // A refresh clears mIsFirst. A non-empty result, for example 5 rooms, shows the content
        // and replaces the adapter data. An empty result shows the empty state and leaves the old
        // rows in the adapter.
        if (isRefresh) {
            mIsFirst = !isRefresh;
            if (liveRoomBean.list.size() > 0) {
                mMultipleStatusView.showContent();
                if (liveRoomBean.list.size() > 0) {
                    mLiveRoomAdapter.setNewData(liveRoomBean.list);
                }
            } else {
                mMultipleStatusView.showEmpty();
            }
        } else {
            // A page result ends the load-more indicator first and then appends its rows.
            mLiveRoomAdapter.loadMoreComplete();
            mLiveRoomAdapter.addData(liveRoomBean.list);
        }
        // The swipe spinner is stopped on every path, refresh or page.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFail(String msg, boolean isRefresh) {
        // The error page appears only when a refresh fails with nothing shown. A failed page load,
        // or a failed refresh with rows already on screen, keeps the rows and marks load-more as
        // failed.
        if (isRefresh && mLiveRoomAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mLiveRoomAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        showMessage(msg);
    }

    @Override
    public void onLoadComplete() {
        // Tells the adapter there is nothing more to load, which stops further load-more
        // callbacks.
        mLiveRoomAdapter.loadMoreEnd();
    }

}
