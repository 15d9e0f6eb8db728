/*
 * Shows SilkBag type entries as tabs over a pager, under a collapsing app bar. initView makes the
 * status bar immersive. initData attaches the app bar listener and asks the presenter for the
 * types. getSilkBagTypeList then turns them into a fixed first tab plus one list fragment per type
 * and links the pager to the tab layout. Any message from the presenter switches to an error state
 * whose reload button repeats the type request.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIColorHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;
import com.alnolio.pitaya.mvp.contract.SilkBagTypeContract;
import com.alnolio.pitaya.mvp.model.bean.SilkBagTypeBean;
import com.alnolio.pitaya.mvp.presenter.SilkBagTypePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.SilkBagListFragment;
import com.alnolio.pitaya.sr.di.component.DaggerSilkBagTypeComponent;
import com.alnolio.pitaya.sr.di.module.SilkBagTypeModule;
import com.alnolio.pitaya.unicorn.utils.BaseSupportViewPager;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

/**
 * @Description 丝袋课入口
 */
public class SilkBagActivity extends MySupportActivity<SilkBagTypePresenter> implements SilkBagTypeContract.View, View.OnClickListener {

    @BindView(R.id.ly_back)
    RelativeLayout mlyBack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    CustomSlidingTablayout mSlidingTabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * One fragment per tab, index-aligned with the title array passed to initViewPager.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTabTypeList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSilkBagTypeComponent.builder()
                .appComponent(appComponent)
                .silkBagTypeModule(new SilkBagTypeModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Both immersive calls run before the layout id is returned for inflation.
        UltimateBar ultimateBar = UltimateBar.newImmersionBuilder()
                .build(this);
        ultimateBar.apply();
        StatusBarUtil.immersive(this, ArmsUtils.getColor(this, android.R.color.transparent));
        return R.layout.activity_silk_bag;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initAppLayoutListener();
        mPresenter.silkBagType();
    }

    private void initAppLayoutListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Within 5 px of fully expanded, the toolbar is fully transparent and the back
                // button shows the gray circle and the first icon.
                if (Math.abs(verticalOffset) <= 5) {
                    mlyBack.setBackgroundResource(R.drawable.circular_gray);
                    mIvBack.setImageResource(R.mipmap.class_back);
                    mToolbar.setBackgroundColor(QMUIColorHelper.setColorAlpha(ContextCompat.getColor(SilkBagActivity.this, R.color.color_3b3d), 0));
                } else if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    mlyBack.setBackgroundResource(0);
                    mIvBack.setImageResource(R.mipmap.once_back);
                    float alpha = Math.abs((float) verticalOffset) / appBarLayout.getTotalScrollRange();
                    mToolbar.setBackgroundColor(QMUIColorHelper.setColorAlpha(ContextCompat.getColor(SilkBagActivity.this, R.color.white), alpha));
                } else {
                    mToolbar.setBackgroundColor(ContextCompat.getColor(SilkBagActivity.this, R.color.white));
                }
            }
        });
    }

    private void initViewPager(String[] tabTypeArray) {
        mViewPager.setAdapter(new BaseSupportViewPager(getSupportFragmentManager(), mFragmentList));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the page changes by swiping.
                mSlidingTabLayout.setCurrentTab(position);
            }
        });
        mViewPager.setOffscreenPageLimit(mTabEntities.size());
        // The tab layout matches titles to pager pages by index, and getSilkBagTypeList keeps the
        // two aligned.
        mSlidingTabLayout.setViewPager(mViewPager, tabTypeArray);
    }

    @Override
    public void getSilkBagTypeList(List<SilkBagTypeBean.BagTypeListBean> list) {
        // An empty list leaves the status view and the pager as they were, so no tabs are built.
        if (list.size() > 0) {
            mMultipleStatusView.showContent();
            // One slot more than the list, for the leading 推荐 tab: 3 types give titles at indices
            // 0 to 3 and 4 fragments.
            String[] tabTypeArray = new String[list.size()+1];
            tabTypeArray[0] = "推荐";
            // The leading tab's fragment uses the two-argument factory; each later fragment gets
            // its type's id.
            mFragmentList.add(SilkBagListFragment.newInstance("",true));
            for (int i = 0; i < list.size(); i++) {
                tabTypeArray[i+1] = list.get(i).name;
                mFragmentList.add(SilkBagListFragment.newInstance(list.get(i).id));
            }
            initViewPager(tabTypeArray);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message text is not displayed; any presenter message switches to the error view with
        // a fixed label.
        mMultipleStatusView.showError();
        mMultipleStatusView.setErrorGravityTop();
        mMultipleStatusView.setReloadOnClickListener(v -> mPresenter.silkBagType());
        mMultipleStatusView.showErrorMsg("加载异常");
    }

    @OnClick(R.id.iv_back)
    @Override
    public void onClick(View v) {
        // The id check limits the finish to the back icon, even if this listener is attached to
        // other views.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
