/*
 * Lets a user search live rooms by keyword and filter them by status, showing results in a
 * two-column grid that pages on scroll. Dagger fills the presenter and adapters, then initData
 * builds the result grid, the four-category row and the listeners, in that order, so that setState
 * finds the category adapter already built. A keyboard search or a category tap starts again from
 * the first page and calls the presenter with the current keyword and mCourseType, and load-more
 * repeats the call with mIsFirst. The presenter answers through onSuccess, onFail and
 * onLoadComplete, which switch the status view, feed the adapter and clear the isSearch guard.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.VBaseAdapter;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.di.component.DaggerSearchLiveRoomComponent;
import com.alnolio.pitaya.di.module.SearchLiveRoomModule;
import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.LiveTypeBean;
import com.alnolio.pitaya.mvp.presenter.SearchLiveRoomPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveTypeAdapter;
import com.alnolio.pitaya.mvp.ui.holder.LiveTypeHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索直播间
 */
public class SearchLiveRoomActivity extends MySupportActivity<SearchLiveRoomPresenter> implements SearchLiveRoomContract.View {

    @Inject
    LiveRoomAdapter mLiveRoomAdapter;    //直播间列表
    /**
     * Set as mLiveRoomAdapter's loading footer in initListener.
     */
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    /**
     * Gets the same position-to-type click mapping as mTypeAdapter in initListener.
     */
    @Inject
    LiveTypeAdapter mLiveTypeAdapter;
    @BindView(R.id.recycler_view_live)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.recycler_view_type)
    RecyclerView mRecyclerViewType;
    @BindView(R.id.input_et2)
    EditText inputEt2;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * Passed as the first-page flag by load-more; onSuccess sets it false after the first
     * successful first-page load, so later load-more calls ask for following pages.
     */
    protected boolean mIsFirst = true;
    private String mCourseType = null;  //视频类型，null为全部
    private List<LiveTypeBean> mTypeList = new ArrayList<>(); //直播类别列表

    /**
     * Lays out the category row and is shared with mDelegateAdapter.
     */
    private VirtualLayoutManager mLayoutManager; //composite layout
    private DelegateAdapter mDelegateAdapter;
    private VBaseAdapter mTypeAdapter;
    private int mTopMargin;         //列表顶部间距
    private boolean includeEdge = true;
    /**
     * Set on a keyboard search and cleared in onSuccess and onFail, so a second search waits until
     * the presenter replies.
     */
    private boolean isSearch; //避免重复点击搜索


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchLiveRoomComponent.builder()
                .appComponent(appComponent)
                .searchLiveRoomModule(new SearchLiveRoomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_live_room;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * The live grid must have its adapter before initListener registers load-more on
     * mRecyclerViewLive, and initFlexboxLayout creates mTypeAdapter, which every setState call
     * refreshes.
     */
    private void initViews() {
        initRecyclerview();
        initFlexboxLayout();    //初始化筛选类型数据
        initListener();
        initMultiView();
    }

    /**
     * Before any search, the result area shows the empty view with the nothing tip instead of a
     * blank grid.
     */
    private void initMultiView() {
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
    }


    /**
     * Fills mTypeList with four categories, the first one selected, and shows them through a
     * VirtualLayoutManager and a DelegateAdapter that uses the four-column grid helper.
     */
    private void initFlexboxLayout() {
        //直播类别
        mTypeList.add(new LiveTypeBean("全部", true));
        mTypeList.add(new LiveTypeBean("直播中"));
        mTypeList.add(new LiveTypeBean("未开始"));
        mTypeList.add(new LiveTypeBean("回放"));

        //init DelegateAdapter
        mLayoutManager = new VirtualLayoutManager(this);
        mRecyclerViewType.setLayoutManager(mLayoutManager);

        mDelegateAdapter = new DelegateAdapter(mLayoutManager, true);
        // A tap marks the tapped category, shows the progress dialog and reloads from page one
        // with the matching type and the current keyword; for example position 2 sets mCourseType
        // to LIVE_NOT_START. Any other position only changes the selection and shows the dialog.
        mTypeAdapter = new VBaseAdapter(this).setData(new ArrayList<>()).setLayout(R.layout.item_live_type).setHolder(LiveTypeHolder.class).setLayoutHelper(getGridLayoutHelper()).setListener((view, position, obj) -> {

            setState(mTypeList, position);
            showLoading();
            switch (position) {
                case 0:
                    mCourseType = null;
                    mPresenter.listLiveRoom(true, null, mKeyWord);
                    break;
                case 1:
                    mCourseType = "LIVE";
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                    break;
                case 2:
                    mCourseType = "LIVE_NOT_START";
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                    break;
                case 3:
                    mCourseType = "PLAYBACK";
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                    break;
            }

        });
        mDelegateAdapter.addAdapter(mTypeAdapter);
        mRecyclerViewType.setAdapter(mDelegateAdapter);

        // setState later changes the flags on these same beans, and notifyDataSetChanged redraws
        // the selection.
        mTypeAdapter.setData(mTypeList);
        mTypeAdapter.notifyDataSetChanged();

    }

    /**
     * Four equal columns: a weight of 25 each gives every cell a quarter of the width, with a 12dp
     * horizontal gap converted to pixels.
     */
    private GridLayoutHelper getGridLayoutHelper() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setWeights(new float[]{25, 25, 25, 25});
        gridLayoutHelper.setHGap((int) DeviceUtils.dpToPixel(SearchLiveRoomActivity.this, 12));
        gridLayoutHelper.setAutoExpand(true);
        return gridLayoutHelper;
    }


    private void initListener() {
        //加载更多
        mLiveRoomAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more reuses mIsFirst, the current category and the keyword, so paging follows
        // whatever filter was last applied.
        mLiveRoomAdapter.setOnLoadMoreListener(() -> mPresenter.listLiveRoom(mIsFirst, mCourseType, mKeyWord), mRecyclerViewLive);
        //设置item点击事件
        mLiveRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the live room using the id of the tapped item.
            ActivityHelper.goNiuShangLive(this, mLiveRoomAdapter.getItem(position).id);
        });

        // Uses the same position-to-type mapping as the category grid, but marks the selection in
        // this adapter's own data.
        mLiveTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            setState(adapter.getData(), position);
            showLoading();
            switch (position) {
                case 0:
                    mCourseType = null;
                    mPresenter.listLiveRoom(true, null, mKeyWord);
                    break;
                case 1:
                    mCourseType = "LIVE";
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                    break;
                case 2:
                    mCourseType = "LIVE_NOT_START";
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                    break;
                case 3:
                    mCourseType = "PLAYBACK";
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                    break;
            }
        });
        //搜索
        inputEt2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                if (!isSearch) {
                    isSearch = true;
                    KeyboardUtil.hideKeyboard(v);
                    mMultipleStatusView.showLoading();
                    mKeyWord = inputEt2.getText().toString();
                    // A new keyword resets the filter to the first category with a null type, so
                    // an earlier filter does not limit the results.
                    setState(mTypeList, 0);
                    mCourseType = null;
                    mPresenter.listLiveRoom(true, mCourseType, mKeyWord);
                }
                return true;
            }
            return false;
        });
        // Clearing the box, or leaving only spaces, brings back the empty view; the keyword and
        // the list data stay as they are until the next search.
        inputEt2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (inputEt2.getText().toString().trim().length() == 0) { //没有内容时
                    mMultipleStatusView.showEmpty();
                    mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
                }
            }
        });
    }


    /**
     * Closes the screen with no exit animation, as onBackPressed also does.
     */
    @OnClick(R.id.cancel)
    public void onViewClicked() {
        finish();
        overridePendingTransition(0, 0);
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerview() {
        // Two-column result grid with 3dp item spacing and a top margin of 0.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerViewLive.setLayoutManager(gridLayoutManager);

        int spanCount = 2;
        int spacing = ArmsUtils.dip2px(this, 3);//item间隔
        mTopMargin = ArmsUtils.dip2px(this, 0);
        mRecyclerViewLive.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge, mTopMargin));
        mRecyclerViewLive.setAdapter(mLiveRoomAdapter);
    }

    /**
     * 设置分类的选中状态
     */
    private void setState(List<LiveTypeBean> lists, int position) {
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).isSelected = (i == position);
        }
        mTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Modal progress dialog used for category taps; a keyword search uses the status view's
     * loading state instead.
     */
    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    /**
     * checkNotNull guards against a null message before it is shown in a snackbar.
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
     * On a first page, mIsFirst turns false; a non-empty list replaces the adapter data and shows
     * the grid, while an empty one shows the empty view and leaves the earlier items in the
     * adapter. Later pages close the loading footer and append. In both cases isSearch is cleared
     * so the next search can run.
     */
    @Override
    public void onSuccess(boolean isFirst, LiveRoomBean baseList) {
        if (isFirst) {
            mIsFirst = !isFirst;
            if (baseList.list.size() > 0) {
                mMultipleStatusView.showContent();
                if (baseList.list.size() > 0) {
                    mLiveRoomAdapter.setNewData(baseList.list);
                }
            } else {
                mMultipleStatusView.showEmpty();
            }
        } else {
            mLiveRoomAdapter.loadMoreComplete();
            mLiveRoomAdapter.addData(baseList.list);
        }
        isSearch = false;
    }

    @Override
    public void onFail(String message, boolean isFirst) {
        // The error view appears whenever a first-page load fails. Every other failure shows the
        // load-more failure footer, and the message is always shown.
        if (isFirst) {
            mMultipleStatusView.showError();
        } else {
            mLiveRoomAdapter.loadMoreFail();
        }
        // Clearing the guard lets the user retry the search after a failure.
        isSearch = false;
        showMessage(message);
    }

    /**
     * Marks paging as finished, so the footer stops asking for more pages.
     */
    @Override
    public void onLoadComplete() {
        mLiveRoomAdapter.loadMoreEnd();
    }


    /**
     * setText empties the box and fires the text watcher, which shows the empty view; the keyword
     * becomes an empty string rather than null, so later category taps send an empty keyword.
     */
    @OnClick(R.id.del_logo)
    public void onDelClicked() {
        inputEt2.setText("");
        mKeyWord = "";
    }

    /**
     * Null until the first keyboard search; it is passed with every list request, including
     * category taps and load-more.
     */
    private String mKeyWord = null;
}
