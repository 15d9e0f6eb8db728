/*
 * Lists the user's coupons in three tabs (unused, used, expired), each tab label carrying a count.
 * The selected tab sets flag, and every load goes through the presenter's listCoupon with that
 * flag and a first-page marker; results come back through onCouponSucc, onCouponFail and
 * onCouponComplete. A first-page result replaces the list or shows the empty page, a later result
 * appends a page, and each success refreshes the three tab counts from the response.
 * Pull-to-refresh and tab changes both restart from the first page.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;
import com.alnolio.pitaya.di.component.DaggerCouponComponent;
import com.alnolio.pitaya.di.module.CouponModule;
import com.alnolio.pitaya.mvp.contract.CouponContract;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.CouponPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 我的-优惠券
 */
public class CouponActivity extends MySupportActivity<CouponPresenter> implements CouponContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_coupon)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tab_layout)
    CustomTablayout mTabLayout;
    /**
     * Supplied by the injector; the coupon adapter, by contrast, is built in initViews.
     */
    @Inject
    CustomLoadMoreView mCustomLoadMoreView;
    CouponAdapter mCouponAdapter;

    /**
     * Holds exactly three entries once initViews has run, in unused, used, expired order;
     * setAllTabCount overwrites them by index.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int flag = 1;       //1代表未使用 2代表已使用 3代表已过期
    /**
     * Passed as the first-page marker by load-more; it starts false and is set to false again
     * after the first page arrives, so load-more requests never ask for a first page.
     */
    private boolean mIsFirst;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the coupon component with this activity as the view given to CouponModule, then
        // injects the presenter and the load-more view.
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .couponModule(new CouponModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initViews must run first: it creates the adapter used by the tab listener and adds the
        // three tab entries that setAllTabCount replaces by index, without which set(0, ...) would
        // throw IndexOutOfBoundsException.
        initViews();
        setAllTabCount(0, 0, 0);
        // The status view shows the loading state directly; showLoading and hideLoading below are
        // left empty.
        mMultipleStatusView.showLoading();
        mPresenter.listCoupon(true, flag);
    }

    private void initViews() {
        mTitleBarView.setBackListener(view -> finish());
        initSwipeRefresh();
        mCouponAdapter = new CouponAdapter();
        mTabLayout.setNewStyleCustomAttr();
        //初始化tablayout数据
        mTabEntities.add(new TabEntity("未使用(0)"));
        mTabEntities.add(new TabEntity("已使用(0)"));
        mTabEntities.add(new TabEntity("已过期(0)"));
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0, 1, 2 map to flags 1, 2, 3, so choosing the third tab sets 3
                // (expired); the adapter gets the new flag before the list reloads from the first
                // page.
                flag = position + 1;
                mCouponAdapter.setFlag(flag);
                mMultipleStatusView.showLoading();
                mPresenter.listCoupon(true, flag);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initListener() {
        mCouponAdapter.setFlag(flag);
        mCouponAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more requests the next page for the current flag, passing mIsFirst, which is false
        // by then.
        mCouponAdapter.setOnLoadMoreListener(() -> mPresenter.listCoupon(mIsFirst, flag), mRecyclerView);
        mCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only unused coupons react to taps: an isLimit of 0 opens the full course list, 1
            // opens the courses limited to that coupon by its userCouponId, and any other value
            // does nothing.
            if (1 == flag) {
                CouponResponse.Coupon coupons = (CouponResponse.Coupon) adapter.getData().get(position);
                if (coupons.isLimit == 0) {  //不限制使用
                    startActivity(new Intent(this, AllCourseListActivity.class));
                } else if (coupons.isLimit == 1) {   //限制使用
                    CouponCourseListActivity.openCounponCourseListActivity(this, coupons.userCouponId, position);

                }
            }
        });
    }

    /**
     * The cast assumes the RecyclerView still has its default item animator; switching off change
     * animations stops rows from flashing when one is updated in place.
     */
    private void initRecyclerview() {
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        RecycleViewHelper.setVerticalRecycleView(this, mRecyclerView, mCouponAdapter);
    }


    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }

    //设置每个状态下要显示的优惠卷数量
    public void setAllTabCount(int unused_count, int used_count, int expire_count) {
        // Each entry is replaced, not edited, and the tab data is set again so the labels redraw;
        // counts 3, 1, 0 give 未使用(3), 已使用(1), 已过期(0).
        mTabEntities.set(0, new TabEntity("未使用(" + unused_count + ")"));
        mTabEntities.set(1, new TabEntity("已使用(" + used_count + ")"));
        mTabEntities.set(2, new TabEntity("已过期(" + expire_count + ")"));
        mTabLayout.setTabData(mTabEntities);
    }

    //设置优惠卷选项卡的左右间距
    private void setIndicatorWidth(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            LinearLayout ll_tab = null;
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                Field mTextView = child.getClass().getDeclaredField("textView");
                mTextView.setAccessible(true);
                TextView mTextViewObj = (TextView) mTextView.get(child);
                child.setPadding(0, 0, 0, 0);
                int width = mTextViewObj.getWidth();
                if (width == 0) {
                    mTextViewObj.measure(0, 0);
                    width = mTextViewObj.getMeasuredWidth();
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.width = width;
                params.leftMargin = leftDip;
                params.rightMargin = rightDip;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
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

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public void onRefresh() {
        // Refresh reloads from the first page, so a success replaces the list instead of appending
        // to it.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.listCoupon(true, flag);
    }

    @Override
    public void onCouponSucc(boolean isFirst, List<CouponResponse.Coupon> recentlyWatchModels, CouponResponse couponResponse) {
        // Expects non-null models and a couponResponse with a resultMap, since both are
        // dereferenced below; the adapter is attached to the RecyclerView here, after data
        // arrives, rather than in initViews.
        initRecyclerview();
        initListener();
        if (isFirst) {
            // Once the first page is shown, mIsFirst is set to false so load-more fetches further
            // pages.
            mIsFirst = !isFirst;
            //第一次加载：有优惠券就显示列表，没有就显示空页面和相应提示
            if (recentlyWatchModels.size() > 0) {
                mMultipleStatusView.showContent();
                mCouponAdapter.setNewData(recentlyWatchModels);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_coupon));
            }
        } else {
            // A later page is appended and the load-more footer reset, so the next scroll to the
            // end can trigger another request.
            mCouponAdapter.addData(recentlyWatchModels);
            mCouponAdapter.loadMoreComplete();
        }
        // Cleared in both branches, which covers pull-to-refresh as well as tab and load-more
        // requests.
        mSwipeRefreshLayout.setRefreshing(false);
        //设置tablayout每个选项卡后面的数量
        setAllTabCount(couponResponse.resultMap.unused_count, couponResponse.resultMap.used_count, couponResponse.resultMap.expire_count);
    }

    @Override
    public void onCouponFail(boolean isFirst, String errorMsg) {
        // A failed first page replaces the whole view with the error state; a failed later page
        // only marks the load-more footer as failed.
        if (isFirst) {
            mMultipleStatusView.showError();
        } else {
            if (mCouponAdapter != null)
                mCouponAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCouponComplete() {
        // Marks that no more pages exist, so the adapter stops asking for more.
        mCouponAdapter.loadMoreEnd();
    }
}
