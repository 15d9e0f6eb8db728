/*
 * Shows a paged, pull-to-refresh article list that can be filtered by second-level picks under a
 * horizontal strip of categories. Category data fills the strip and then creates the grid filter
 * panel. Tapping a category opens the panel with its children, and a pick takes effect only on
 * confirm, when it is stored in mScreenCacheList under the category index. screenData joins every
 * stored pick into a comma-separated id string and requests a filtered page, or the plain list
 * when no pick is stored. Refresh resets to page 1, load more advances the page, and
 * onNiuShangListSuccess replaces or appends rows depending on the page number.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CenterLayoutManager;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerNiuShangElegantComponent;
import com.alnolio.pitaya.di.module.NiuShangElegantModule;
import com.alnolio.pitaya.mvp.model.bean.NiuShangBean;
import com.alnolio.pitaya.mvp.model.bean.NiuShangCategoryResponse;
import com.alnolio.pitaya.mvp.presenter.NiuShangElegantPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.NiuShangCategoryAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.NiuShangListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.NiuShangScreenAdapter;
import com.alnolio.pitaya.unicorn.mvp.contract.NiuShangElegantContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NiuShangElegantActivity extends MySupportActivity<NiuShangElegantPresenter> implements NiuShangElegantContract.View, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    @BindView(R.id.rv_niushang_screen)
    RecyclerView mRvScreen;
    @BindView(R.id.rv_niushang)
    RecyclerView mRvNiuShang;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ly_screen)
    LinearLayout mLyScreen;

    private NiuShangCategoryAdapter mNiuShangCategoryAdapter;
    /**
     * Centers the tapped category in the horizontal strip.
     */
    private CenterLayoutManager centerLayoutManager;
    //列表数据
    private List<NiuShangCategoryResponse.CategoryListBean> mCategoryList = new ArrayList<>();
    private NiuShangListAdapter mNiuShangListAdapter;
    private NiuShangScreenAdapter mNiuShangScreenAdapter;
    private List<NiuShangBean.ArticleListBean.ListBean> mNiuShangList = new ArrayList<>();
    /**
     * Confirmed pick per category index, where null means no pick; one null per category is put
     * when categories load, so its size equals the category count.
     */
    private HashMap<Integer, NiuShangCategoryResponse.CategoryListBean.ChildrenBean> mScreenCacheList = new HashMap<>();
    /**
     * Index of the category whose panel is open; it stays -1 until a category is tapped, and
     * onSelectScreen ignores picks while it is -1.
     */
    private int mSelectScreenPosition = -1;
    /**
     * Next page to request, starting at 1; page 1 replaces the list and later pages append to it.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    /**
     * Name and child position of the pending pick, copied onto the selected category on confirm.
     */
    private String mScreenName = "";
    private int mChildrenPosition = -1;//刷新子Item
    /**
     * Pending pick not yet confirmed; it is cleared when another category is tapped, on cancel and
     * after confirm.
     */
    private NiuShangCategoryResponse.CategoryListBean.ChildrenBean mScreenChild;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNiuShangElegantComponent
                .builder()
                .appComponent(appComponent)
                .niuShangElegantModule(new NiuShangElegantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_niushang_elegant;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both first requests ask for page 1 with no filter.
        mPresenter.getNiuShangListCategory();
        mPresenter.getNiuShangList(mPageNo, mPageSize);
        initCategoryAdapter();
        initNiuShangListAdapter();
        // Loading stays visible until the first list result calls showContent or showEmpty.
        mMultipleStatusView.showLoading();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mTitleBarView.setBackListener(v -> finish());
    }

    /**
     * 分类列表
     */
    private void initCategoryAdapter() {
        centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mNiuShangCategoryAdapter = new NiuShangCategoryAdapter(mCategoryList, new NiuShangCategoryAdapter.onItemClickListener() {
            @Override
            public void onItemClick(NiuShangCategoryResponse.CategoryListBean item, int position, boolean isCancelNiu) {
                centerLayoutManager.smoothScrollToPosition(mRvCategory, new RecyclerView.State(), position);//显示在中间
                // Tapping another category drops any unconfirmed pick made under the previous one.
                mSelectScreenPosition = position;
                mScreenChild = null;
                // The filter adapter exists only after categories have loaded; before that, a tap
                // only updates the strip.
                if (mNiuShangScreenAdapter != null) {
                    //暂时显示一层
                    mNiuShangScreenAdapter.onRefreshData(mCategoryList.get(position).children, mCategoryList.get(position).childrenPosition);
                    // When the adapter reports isCancelNiu the panel closes; otherwise it is shown
                    // if hidden.
                    if (isCancelNiu) {
                        mLyScreen.setVisibility(View.GONE);
                    } else {
                        if (mLyScreen.getVisibility() == View.GONE) {
                            mLyScreen.setVisibility(View.VISIBLE);
                        }
                    }
                }
                mNiuShangCategoryAdapter.notifyDataSetChanged();
            }
        });
        mRvCategory.setLayoutManager(centerLayoutManager);
        mRvCategory.setAdapter(mNiuShangCategoryAdapter);
    }

    //初始化牛商风采列表
    private void initNiuShangListAdapter() {
        mNiuShangListAdapter = new NiuShangListAdapter(mNiuShangList);
        mNiuShangListAdapter.setOnItemClickListener((adapter, view, position) -> {
            //cookie
            ActivityHelper.goH5Cookie(this, mNiuShangList.get(position).url, "牛商风采", true, true);
            mPresenter.niushangReport(mNiuShangList.get(position).id + "");

        });
        mRvNiuShang.setLayoutManager(new LinearLayoutManager(this));
        mRvNiuShang.setAdapter(mNiuShangListAdapter);
    }

    //初始化二层筛选列表
    public void initScreenAdapter() {
        // Two-column grid of the selected category's children.
        mRvScreen.setLayoutManager(new GridLayoutManager(this, 2));
        mNiuShangScreenAdapter = new NiuShangScreenAdapter(new ArrayList<>(), new NiuShangScreenAdapter.OnSelectScreenListener() {
            @Override
            public void onSelectScreen(int position, NiuShangCategoryResponse.CategoryListBean.ChildrenBean child) {
                // A pick is held until confirm, which stores it under the selected category and
                // replaces that category's earlier pick. The name and position are kept until confirm.
                if (mSelectScreenPosition != -1) {
                    mScreenName = child.name;
                    mChildrenPosition = position;
                    mScreenChild = child;
                }
            }
        });
        mRvScreen.setAdapter(mNiuShangScreenAdapter);
        // A zero change duration makes notified item changes redraw without the default fade.
        mRvScreen.getItemAnimator().setChangeDuration(0);
    }


    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onNiuShangCategorySuccess(NiuShangCategoryResponse response) {
        // Categories are appended to the existing list, then every index receives a null cache
        // entry.
        mCategoryList.addAll(response.categoryList);

        //初始化缓存列表
        for (int i = 0; i < mCategoryList.size(); i++) {
            mScreenCacheList.put(i, null);
        }
        mNiuShangCategoryAdapter.setNewData(mCategoryList);
        // The filter adapter is created only here, so the filter panel works only after this
        // response.
        initScreenAdapter();
    }

    @Override
    public void onCategoryFail(String message) {

    }

    @Override
    public void onNiuShangListSuccess(NiuShangBean niuShangBean) {
        //关闭刷新
        mSmartRefreshLayout.finishRefresh();
        // Both finish calls run whichever gesture started the request, so the refresh and
        // load-more indicators both stop.
        mSmartRefreshLayout.finishLoadMore();
        // A non-empty page 1 clears old rows and re-enables load more, and later pages append. An
        // empty page 1 shows the empty view, while an empty later page, such as page 3 with no
        // rows, turns off load more and shows a toast.
        if (niuShangBean.articleList.list.size() > 0) {
            if (mPageNo == 1) {
                mSmartRefreshLayout.setEnableLoadMore(true);
                mNiuShangList.clear();
            }
            mMultipleStatusView.showContent();
            mNiuShangList.addAll(niuShangBean.articleList.list);
            mNiuShangListAdapter.setNewData(mNiuShangList);
        } else {
            if (mPageNo == 1) {
                mMultipleStatusView.showEmpty();
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
                ArmsUtils.makeText(NiuShangElegantActivity.this, "已无更多数据");
            }
        }


    }

    @Override
    public void onNiuShangListFail(String message) {
        //关闭刷新
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // Any failure, including one for a load-more page, switches to the empty view.
        mMultipleStatusView.showEmpty();
    }

    //筛选
    private void screenData(boolean isLoadMore) {
        //是否刷新当前数据
        if (!isLoadMore) {
            // A call that is not a load more always restarts at page 1.
            mPageNo = 1;
        }

        boolean isHasSelect = false;
        StringBuffer stringBuffer = new StringBuffer("");
        // Walks indices 0 to size-1, which match the category positions because every index was
        // put when categories loaded.
        for (int i = 0; i < mScreenCacheList.size(); i++) {
            NiuShangCategoryResponse.CategoryListBean.ChildrenBean screen = mScreenCacheList.get(i);
            if (screen != null) {
                stringBuffer.append(screen.id);
                stringBuffer.append(",");
                isHasSelect = true;
            }
        }

        if (isHasSelect) {
            // Drops the trailing comma: picks with ids 7 and 12 at indices 0 and 2 build "7,12,"
            // and send "7,12".
            StringBuffer categoryCacheList = stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            mPresenter.screenNiuShangList(mPageNo, mPageSize, categoryCacheList.toString());
        } else {
            // With no stored pick, the same page is fetched without a filter.
            mPresenter.getNiuShangList(mPageNo, mPageSize);
        }
    }

    @OnClick({R.id.tv_reset, R.id.tv_confirm, R.id.view_mask})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                //重置
                mNiuShangCategoryAdapter.onReset(mSelectScreenPosition);
                mNiuShangScreenAdapter.onReset();
                mLyScreen.setVisibility(View.GONE);
                // Removes only this category's stored pick, so picks under other categories still
                // filter the reload.
                mScreenCacheList.put(mSelectScreenPosition, null);
                screenData(false);
                break;
            case R.id.tv_confirm:
                //确认
                mCategoryList.get(mSelectScreenPosition).screenName = mScreenName;
                mCategoryList.get(mSelectScreenPosition).childrenPosition = mChildrenPosition;
                // A pick is stored only if one was made; the pending child is then cleared so a
                // later confirm cannot store it again.
                if (mScreenChild != null) {
                    mScreenCacheList.put(mSelectScreenPosition, mScreenChild);
                    mScreenChild = null;
                }
                mNiuShangCategoryAdapter.onClickItem(mSelectScreenPosition);
                mLyScreen.setVisibility(View.GONE);
                // Reloads page 1 using every stored pick.
                screenData(false);
                break;
            case R.id.view_mask:
                //取消
                mNiuShangCategoryAdapter.onCancelSelect();
                mNiuShangScreenAdapter.onReset();
                mLyScreen.setVisibility(View.GONE);
                mScreenChild = null;
                break;
        }
    }

    /**
     * 物理键取消操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the panel open, back closes it and clears the panel and category selection
            // instead of passing the key to super.
            if (mLyScreen.getVisibility() == View.VISIBLE) {
                mLyScreen.setVisibility(View.GONE);
                mNiuShangScreenAdapter.onReset();
                mNiuShangCategoryAdapter.onCancelSelect();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh keeps the current filters and restarts at page 1.
        screenData(false);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before screenData, so the next page is fetched with the same stored
        // filters.
        mPageNo++;
        screenData(true);
    }
}
