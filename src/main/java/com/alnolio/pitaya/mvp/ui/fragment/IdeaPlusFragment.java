/*
 * Drives a home screen built from a stack of section adapters inside one RecyclerView: live rooms,
 * a daily-knowledge block, a recommendation card with its own nested list, a line item, then any
 * special-column sections appended at runtime. initData wires the pull-to-refresh, the layout
 * manager and six fixed adapters in that order. It then either asks the presenter for fresh data
 * or replays cached JSON. Presenter callbacks fill the section adapters and refresh them.
 * mAdapterLinkedList is the shared, ordered list holding both the fixed and the appended adapters,
 * and it is handed back to the DelegateAdapter when it grows.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.VBaseAdapter;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerIdeaPlusComponent;
import com.alnolio.pitaya.di.module.IdeaPlusModule;
import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.ColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.IdeaPlusHomeBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.presenter.IdeaPlusPresenter;
import com.alnolio.pitaya.mvp.ui.activity.DailyKnowledgeActivity;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomListActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.RecommendListAdapter;
import com.alnolio.pitaya.mvp.ui.holder.LineHolder;
import com.alnolio.pitaya.mvp.ui.holder.LiveRoomHeadHolder;
import com.alnolio.pitaya.mvp.ui.holder.LiveRoomHolder;
import com.alnolio.pitaya.mvp.ui.holder.SpecialColumnHeadHolder;
import com.alnolio.pitaya.mvp.ui.holder.TodayHeadHolder;
import com.alnolio.pitaya.mvp.ui.holder.TodayHolder;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class IdeaPlusFragment extends MySupportFragment<IdeaPlusPresenter>
        implements IdeaPlusContract.View {

    /**
     * Count of fixed section adapters added by initAdapter; entries at index PRE_COUNT or later in
     * mAdapterLinkedList are special-column adapters that clearData may drop.
     */
    public static final int PRE_COUNT = 6;
    @BindView(R.id.recyclerView_idea_plus)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The order of this list is the on-screen order, because the whole list is passed to
     * setAdapters.
     */
    private List<DelegateAdapter.Adapter> mAdapterLinkedList = new LinkedList<>();
    private VirtualLayoutManager mLayoutManager;
    private DelegateAdapter mDelegateAdapter;
    private VBaseAdapter mLiveRoomHeadAdapter;
    private VBaseAdapter mLiveRoomAdapter;
    private VBaseAdapter mTodayHeadAdapter;
    private VBaseAdapter mTodayAdapter;
    private BaseDelegateAdapter mRecommendAdapter;
    private VBaseAdapter mLineAdapter;
    private ArrayList<IdeaPlusHomeBean> mPlusHomeBeans = new ArrayList<>();

    /**
     * The same list is given to the today head and today adapters, so changing its first entry's
     * read count shows up in the head section.
     */
    private List<DailyBean.ListBean> mToDayHeadData;
    /**
     * Nested list inside the single recommendation card; it is reassigned on every bind of that
     * card.
     */
    RecyclerView mRecommendRecyclerView;
    private RecommendListAdapter mRecommendListAdapter;
    /**
     * Holds the latest recommendation result, from either the first load or a switch.
     */
    private RecommendBean mRecommendBean;

    public static IdeaPlusFragment newInstance() {
        return new IdeaPlusFragment();
    }

    /**
     * Builds the Dagger component with a module wrapping this fragment as the view, then injects
     * the presenter into it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIdeaPlusComponent
                .builder()
                .appComponent(appComponent)
                .ideaPlusModule(new IdeaPlusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_idea_plus, container, false);
    }

    /**
     * Order matters: initAdapter builds the DelegateAdapter from mLayoutManager, which exists only
     * after initRecyclerView has run. The first load shows the full-screen loading state rather
     * than the swipe spinner.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefreshLayout();
        initRecyclerView();
        initAdapter();
        loadCacheData(true, false);
    }

    /**
     * Event-bus handler keyed by tag; the string payload is ignored and the home data is queried
     * as a non-pull refresh.
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void refreshTodayData(String type) {
        mPresenter.queryHomeData(false);
    }

    private void initRefreshLayout() {
        // Reports whether the list can still scroll up, so the pull gesture starts only once the
        // RecyclerView is at its top.
        mSwipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> ViewCompat.canScrollVertically(mRecyclerView, -1));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull uses the swipe spinner instead of the status view and marks the request as
            // coming from a pull.
            loadCacheData(false, true);
        });
    }

    /**
     * Drops adapters appended after the fixed ones, so a new special-column result does not stack
     * on an old one. Nothing happens while either list holds PRE_COUNT or fewer adapters.
     */
    private void clearData() {
        int count = mAdapterLinkedList.size();
        if (count <= PRE_COUNT || mDelegateAdapter.getAdaptersCount() <= PRE_COUNT) {
            return;
        }
        // Each step removes the same index from both the local list and the DelegateAdapter.
        for (int i = PRE_COUNT; i < mAdapterLinkedList.size(); i++) {
            mAdapterLinkedList.remove(i);
            mDelegateAdapter.removeAdapter(i);
        }
    }

    /**
     * Creates the six fixed sections, each with its own layout helper and click route, and
     * installs them in order.
     */
    private void initAdapter() {
        mRecommendListAdapter = new RecommendListAdapter();
        mDelegateAdapter = new DelegateAdapter(mLayoutManager, false);
        //直播标题
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        layoutHelper.setMargin(0, 0, 0, 0);
        mLiveRoomHeadAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList())
                .setLayout(R.layout.layout_ideaplus_live_room_title)
                .setHolder(LiveRoomHeadHolder.class)
                .setLayoutHelper(layoutHelper)
                .setListener((view, position, data) -> {
                    LiveRoomListActivity.openLiveRoomList(getActivity());
                });

        //直播
        RangeGridLayoutHelper layoutHelper1 = new RangeGridLayoutHelper(2);
        //设置背景颜色
        layoutHelper1.setBgColor(Color.WHITE);
        // The grid has two columns, and its gaps and padding are given in dp and converted to
        // pixels for this device.
        layoutHelper1.setVGap((int) DeviceUtils.dpToPixel(getActivity(), 12));
        layoutHelper1.setPadding((int) DeviceUtils.dpToPixel(getActivity(), 8), 0,
                (int) DeviceUtils.dpToPixel(getActivity(), 8), (int) DeviceUtils.dpToPixel(getActivity(), 12));
        layoutHelper1.setAutoExpand(false);
        mLiveRoomAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList())
                .setLayout(R.layout.layout_ideaplus_live_room)
                .setHolder(LiveRoomHolder.class)
                .setLayoutHelper(layoutHelper1)
                .setListener((view, position, data) -> {
                    // Items of this adapter are LiveBean entries placed there by
                    // onListLiveRoomSuccess.
                    LiveBean bean = (LiveBean) data;
                    ActivityHelper.goNiuShangLive(getActivity(), bean.id);
                });

        //每日一知标题
        SingleLayoutHelper layoutHelper4 = new SingleLayoutHelper();
        layoutHelper4.setMargin(0, (int) DeviceUtils.dpToPixel(getActivity(), 7), 0, 0);
        mTodayHeadAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList())
                .setLayout(R.layout.layout_ideaplus_today_title)
                .setHolder(TodayHeadHolder.class)
                .setLayoutHelper(layoutHelper4)
                .setListener((view, position, data) -> {
                    DailyKnowledgeActivity.openDailyActivity(getActivity());
                });

        //每日一之哦
        LinearLayoutHelper layoutHelper2 = new LinearLayoutHelper();
        layoutHelper2.setMargin(0, 0, 0, (int) DeviceUtils.dpToPixel(getActivity(), 7));
        mTodayAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList())
                .setLayout(R.layout.layout_ideaplus_today)
                .setHolder(TodayHolder.class)
                .setLayoutHelper(layoutHelper2)
                .setListener((view, position, data) -> {
                    // The clicked view is passed on because one today item holds up to three
                    // tappable news rows.
                    dealTodayItemClick(view, (DailyBean.ListBean) data);
                });

        LinearLayoutHelper layoutHelper3 = new LinearLayoutHelper();
        layoutHelper3.setMargin(0, 0, 0, (int) DeviceUtils.dpToPixel(getActivity(), 7));
        // Single-item adapter whose one view hosts the nested recommendation list; each bind
        // reconfigures that nested list and the exchange button.
        mRecommendAdapter = new BaseDelegateAdapter(getActivity(),
                R.layout.layout_recommend_parent, layoutHelper3, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

                mRecommendRecyclerView = holder.getView(R.id.my_recycleview);
                initRecommendRecyclerView();
                // The exchange button asks the presenter for another batch, which comes back
                // through onListRecommendSuccessSwitch.
                holder.setOnClickListener(R.id.al_exchange, view -> mPresenter.recommendSwitch());
            }
        };

        //占位布局
        SingleLayoutHelper layoutHelper5 = new SingleLayoutHelper();
        layoutHelper5.setMargin((int) DeviceUtils.dpToPixel(getActivity(), 12), (int) DeviceUtils.dpToPixel(getActivity(), 0),
                (int) DeviceUtils.dpToPixel(getActivity(), 12), 0);
        mLineAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList())
                .setLayout(R.layout.layout_line)
                .setHolder(LineHolder.class)
                .setLayoutHelper(layoutHelper5);

        // These six adds are what PRE_COUNT counts; adding or reordering a fixed section here must
        // keep that constant in line.
        mAdapterLinkedList.add(mLiveRoomHeadAdapter);
        mAdapterLinkedList.add(mLiveRoomAdapter);
        mAdapterLinkedList.add(mTodayHeadAdapter);
        mAdapterLinkedList.add(mTodayAdapter);
        mAdapterLinkedList.add(mRecommendAdapter);
        mAdapterLinkedList.add(mLineAdapter);

        mDelegateAdapter.setAdapters(mAdapterLinkedList);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    /**
     * Gives the nested list a vertical layout manager and the shared recommendation adapter; a tap
     * passes the tapped news entry to goDailyHtml.
     */
    final void initRecommendRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity(), RecyclerView.VERTICAL, false);
        mRecommendRecyclerView.setLayoutManager(layoutManager);
        mRecommendRecyclerView.setAdapter(mRecommendListAdapter);
        mRecommendListAdapter.setOnItemClickListener((adapter, view, position) -> {
            goDailyHtml((DailyBean.ListBean.NewsListBean) adapter.getItem(position));
        });
    }

    /**
     * 设置特色专栏
     */
    private void setUpSpecialAdapter(List data) {
        // Each call builds one more section for the given items and appends it after the existing
        // adapters.
        LinearLayoutHelper layoutHelper5 = new LinearLayoutHelper();
        layoutHelper5.setMargin(0, 0, 0, (int) DeviceUtils.dpToPixel(getActivity(), 10));
        layoutHelper5.setItemCount(Integer.MAX_VALUE);
        VBaseAdapter specialAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList())
                .setLayout(R.layout.layout_ideaplus_special_column_title)
                .setHolder(SpecialColumnHeadHolder.class)
                .setLayoutHelper(layoutHelper5)
                .setListener((view, position, item) -> {
                    dealSpecialColumnItemClick(item);
                });
        mAdapterLinkedList.add(specialAdapter);

        // The whole list is set on the DelegateAdapter again so it picks up the appended adapter,
        // and only then is the data set.
        mDelegateAdapter.setAdapters(mAdapterLinkedList);
        specialAdapter.setData(data);
    }

    /**
     * Both checks run, and the item's type picks the target: a detail entry opens its detail
     * screen by id, and a column entry opens its catalog with the user-type flag.
     */
    private void dealSpecialColumnItemClick(Object data) {
        if (data instanceof SpecialColumnBean.SpecialDetailBean) {
            SpecialColumnDetailActivity.openSpecialColumnDetailActivity(getActivity(), ((SpecialColumnBean.SpecialDetailBean) data).getId(), true);
        }
        if (data instanceof SpecialColumnBean) {
            SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(getActivity(), ((SpecialColumnBean) data).sytType, UnicornDataHelper.isUnicornUser(getActivity()));
        }
    }


    /**
     * Picks which of the first three news rows was tapped from the view id and opens that entry;
     * other ids open nothing.
     */
    private void dealTodayItemClick(View view, DailyBean.ListBean data) {
        DailyBean.ListBean.NewsListBean linkDaily = null;
        switch (view.getId()) {
            case R.id.rl_first_layout:
                linkDaily = data.getNewsList().get(0);
                goDailyHtml(linkDaily);
                break;
            case R.id.rl_second_layout:
                linkDaily = data.getNewsList().get(1);
                goDailyHtml(linkDaily);
                break;
            case R.id.rl_third_layout:
                linkDaily = data.getNewsList().get(2);
                goDailyHtml(linkDaily);
                break;
            default:
                break;
        }

        // Marks the tapped entry read, then recounts the head's number.
        linkDaily.setIsRead(1);
        int readCount = 0;
        // Counts the entries among the first three whose isRead is still 0.
        for (int i = 0; i < data.getNewsList().size(); i++) {
            if (i < 3 && data.getNewsList().get(i).getIsRead() == 0) {
                readCount++;
            }
        }
        if (mToDayHeadData != null && mToDayHeadData.size() > 0) {

            // Head read count becomes update count minus that unread count; for example, update
            // count 3 with one of the first three unread gives 2.
            mToDayHeadData.get(0).setReadCount(mToDayHeadData.get(0).getUpdateCount() - readCount);
        }
        mTodayHeadAdapter.notifyDataSetChanged();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Cache keys are the class's simple name plus a per-section suffix. The network is used when
     * online or when all three cached strings are blank. Only when offline with some cache does it
     * replay the cached JSON through the same success callbacks that a fresh load uses.
     */
    private void loadCacheData(boolean showLoading, boolean fromPull) {
        //缓存数据展示
        String liveRoom = ACache.get(getActivity()).getAsString(IdeaPlusFragment.class.getSimpleName() + "IDEA_LIVE");
        String daily = ACache.get(getActivity()).getAsString(IdeaPlusFragment.class.getSimpleName() + "IDEA_DAILY");
        String special = ACache.get(getActivity()).getAsString(IdeaPlusFragment.class.getSimpleName() + "IDEA_BUSSINESS");
        if (NetworkUtils.netIsConnected(getActivity()) || (StringUtils.isSpace(liveRoom) && StringUtils.isSpace(daily) && StringUtils.isSpace(special))) {
            // showLoading picks the full-screen loading view for the first load; otherwise the
            // swipe spinner shows.
            if (showLoading) {
                mMultipleStatusView.showLoading();
            } else {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            mPresenter.queryHomeData(fromPull);
        } else {
            if (!StringUtils.isSpace(liveRoom)) {
                LiveRoomBean liveRoomBean = JSONHelper.parseObject(liveRoom, LiveRoomBean.class);
                onListLiveRoomSuccess(liveRoomBean);
            }
            if (!StringUtils.isSpace(daily)) {
                DailyBean dailyBean = JSONHelper.parseObject(daily, DailyBean.class);
                onListDailySuccess(dailyBean);
            }
            if (!StringUtils.isSpace(special)) {
                ColumnBean columnHomeBean = JSONHelper.parseObject(special, ColumnBean.class);
                onListBussinessSuccess(columnHomeBean);
            }
            // A cached replay never reaches the presenter, so the spinner is stopped here.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void initRecyclerView() {
        mLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        // The shared pool keeps at most five recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 5);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onListLiveRoomSuccess(LiveRoomBean data) {
        // Content is shown even for an empty list. The grid then gets at most the first two rooms
        // and the head exactly one entry: five rooms give the grid 2 and the head 1, and one room
        // puts that room in both.
        mMultipleStatusView.showContent();
        if (data.list.size() != 0) {

            if (data.list.size() > 2) {
                List mLiveBeans = new ArrayList();
                mLiveBeans.add(data.list.get(0));
                mLiveBeans.add(data.list.get(1));
                mLiveRoomAdapter.setData(mLiveBeans);
            } else {
                mLiveRoomAdapter.setData(data.list);
            }

            if (data.list.size() > 1) {
                List mLiveBeans = new ArrayList();
                mLiveBeans.add(data.list.get(0));
                mLiveRoomHeadAdapter.setData(mLiveBeans);
            } else {
                mLiveRoomHeadAdapter.setData(data.list);
            }
        }
        // Every section is refreshed, not only the two that changed.
        for (DelegateAdapter.Adapter adapter : mAdapterLinkedList) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListLiveRoomFail(String message) {
        showMessage(message);
        hideLoading();
    }

    @Override
    public void onListDailySuccess(DailyBean data) {
        mMultipleStatusView.showContent();
        // An empty list leaves the previous today data and mToDayHeadData as they were.
        if (data.getList().size() != 0) {
            mToDayHeadData = data.getList();
            mTodayHeadAdapter.setData(data.getList());
            mTodayAdapter.setData(data.getList());
        }
        for (DelegateAdapter.Adapter adapter : mAdapterLinkedList) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListDailyFail(String message) {
        showMessage(message);
        hideLoading();
    }

    @Override
    public void onListBussinessSuccess(ColumnBean data) {
        mMultipleStatusView.showContent();
        // Older special-column adapters are removed before a new one is added; a null or empty
        // list adds none.
        clearData();
        if (data.list == null || data.list.size() == 0) {
            // has no more data
        } else {
            setUpSpecialAdapter(data.list);
        }
        for (DelegateAdapter.Adapter adapter : mAdapterLinkedList) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListBussinessFail(String message) {
        showMessage(message);
        hideLoading();
    }

    @Override
    public void onListRecommendSuccess(RecommendBean mRecommendBean) {
        // The line section gets one item only when there are articles, so it appears only below a
        // non-empty list.
        if (mRecommendBean.articles.size() > 0) {
            List mLiveBeans = new ArrayList();
            mLiveBeans.add(mRecommendBean.articles.get(0));
            mLineAdapter.setData(mLiveBeans);
        }
        this.mRecommendBean = mRecommendBean;
        mRecommendListAdapter.setNewData(mRecommendBean.articles);
        // Only the card and the line section are refreshed here.
        mRecommendAdapter.notifyDataSetChanged();
        mLineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListRecommendFail(String message) {
        showMessage(message);
        hideLoading();
    }

    @Override
    public void onListRecommendSuccessSwitch(RecommendBean recommendBean) {
        // A switch replaces only the nested list's contents; the outer card adapter is not
        // notified.
        this.mRecommendBean = recommendBean;
        mRecommendListAdapter.setNewData(recommendBean.articles);
    }

    /**
     * Holds the four views of a recommendation row, bound in the constructor through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_watch)
        TextView tvWatch;
        @BindView(R.id.rl_layout)
        AutoLinearLayout rlLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    private void goDailyHtml(DailyBean.ListBean.NewsListBean item) {
    }
}
