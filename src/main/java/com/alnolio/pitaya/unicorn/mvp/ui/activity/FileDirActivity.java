/*
 * Shows a screen with two SourceListFragment pages under a tab strip, plus a slide-in panel for
 * picking a file category. initData wires the pager, the tab strip, the category grid and its
 * click handler, seeds the grid with one preselected default entry, and then asks the presenter
 * for the real categories. Those categories arrive through listCategorySuccess and are appended
 * after the default entry. Picking a category updates the header label, posts the chosen id on the
 * event bus under a fixed tag and slides the panel out. Showing and hiding the panel also switches
 * the status bar between dark and light styling.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.adapter.FileTypeAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerSourceListComponent;
import com.alnolio.pitaya.unicorn.di.module.SourceListModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.SourceListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SourceListFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * <p>
 * Description  : 资源目录界面
 */
@Route(path = "/study/FileDirActivity")
public class FileDirActivity extends MySupportActivity<SourceListPresenter> implements SourceListContract.View {
    /**
     * Set by the injector before initData runs; holds the category items shown in the panel grid,
     * with the locally built default entry first.
     */
    @Inject
    FileTypeAdapter mAdapter;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.tv_select_type)
    TextView mTvSelectType;
    @BindView(R.id.ll_select_content)
    ViewGroup mSelectContent;
    @BindView(R.id.ll_shadow)
    ViewGroup mShadowView;
    @BindView(R.id.iv_select_type)
    ImageView mIvSelectType;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Tab titles; their order matches the fragments added in initViewPager, and their count sets
     * both the tab count and the pager's offscreen limit.
     */
    final String[] mTitles = {"内部", "外部"};
    /**
     * Pages for the pager, filled once in initViewPager in the same order as mTitles.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus two modules bound to this
        // activity, then injects mPresenter and mAdapter; both must be set before initData uses
        // them.
        DaggerSourceListComponent.builder()
                .appComponent(appComponent)
                .sourceListModule(new SourceListModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_file_dir;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the pager needs its adapter before initMagicIndicator binds the tab strip
        // to it and selects page 0, and the default category must be in the adapter before the
        // presenter's results are appended behind it.
        initViewPager();
        initMagicIndicator();
        initRecycleview();
        initListener();
        setDefaultData();
        mPresenter.listCategory();
    }

    private void setDefaultData() {
        // Builds the preselected default entry here; it does not come from the presenter's
        // category list.
        FileCategoryBean defaultSelect = new FileCategoryBean();
        defaultSelect.name = "全部";
        defaultSelect.isChecked = true;
        defaultSelect.id = "";

        mTvSelectType.setText(defaultSelect.name);
        mIvSelectType.setImageResource(R.mipmap.w_select_type_aa);

        List<FileCategoryBean> select = new ArrayList<>();
        select.add(defaultSelect);
        // setNewData replaces whatever the adapter held, so this must run before the presenter's
        // categories are added.
        mAdapter.setNewData(select);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every item's checked flag and sets only the tapped one, so exactly one
                // item ends up checked; e.g. with three items and position 1, items 0 and 2 become
                // false and item 1 becomes true.
                for (int index = 0; index < mAdapter.getItemCount(); index++) {
                    mAdapter.getItem(index).isChecked = false;

                    if (index == position) {
                        mAdapter.getItem(index).isChecked = true;
                    }
                }

                // A full refresh is used because any row's checked state may have changed, not
                // only the tapped one.
                mAdapter.notifyDataSetChanged();
                mTvSelectType.setText(mAdapter.getItem(position).name);
                mIvSelectType.setImageResource(R.mipmap.w_select_type_aa);
                // Subscribers registered under the "CHANGE_FILE_TAG" tag receive the chosen item's
                // id; the default entry posts its own id the same way.
                EventBus.getDefault().post(mAdapter.getItem(position).id, "CHANGE_FILE_TAG");

                hideWindow();
            }
        });
    }

    private void initRecycleview() {
        // Rows flow left to right and wrap, so category chips of different widths pack into as
        // many lines as they need.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initViewPager() {
        // The first page is created with true and the second with false, in the same order as
        // mTitles.
        mFragmentList.add(SourceListFragment.newInstance(true));
        mFragmentList.add(SourceListFragment.newInstance(false));

        BaseViewPager baseViewPager = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(baseViewPager);
        // With two titles this limit is 2, so both fragments stay alive when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected colours are the same, so only the scale transition marks the
                // current tab.
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(mTitles[index]);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setTextSize(22);
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(FileDirActivity.this, 3));
                // MODE_EXACTLY draws the underline at the fixed 28dp width set below, rather than
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(FileDirActivity.this, 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(FileDirActivity.this, 4));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Shows dividers between titles with 18dp padding; bind then keeps the indicator in step
        // with pager scrolling and page changes.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(QMUIDisplayHelper.dp2px(this, 18));
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.setCurrentItem(0);
    }

    /**
     * Tapping the panel container closes the panel, just as picking an item does.
     */
    @OnClick({R.id.iv_back, R.id.ll_select_type, R.id.ll_select_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.ll_select_type:
                showWindow();
                break;
            case R.id.ll_select_content:
                hideWindow();
                break;
            default:
                break;
        }
    }

    private void showWindow() {
        // Slides the panel in over 500 ms; the views are made visible in onAnimationStart so the
        // slide shows from its first frame, and the status bar turns dark while the overlay is up.
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        mShadowView.setVisibility(View.VISIBLE);
                        mSelectContent.setVisibility(View.VISIBLE);
                        QMUIStatusBarHelper.setStatusBarDarkMode(FileDirActivity.this);
                        UltimateBar.newImmersionBuilder().build(FileDirActivity.this).apply();
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(mSelectContent);
    }

    private void hideWindow() {
        // Slides the panel out over 100 ms. The shadow disappears at once, but the panel is hidden
        // and the status bar restored only when the animation ends, so the slide stays visible.
        YoYo.with(Techniques.SlideOutRight)
                .duration(100)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        mShadowView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        mSelectContent.setVisibility(View.INVISIBLE);
                        setLightMode();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(mSelectContent);
    }

    /**
     * Restores light status bar styling: from API 23 (M) on it applies immersive white, and below
     * that a translucent bar tinted with colorAccent.
     */
    private void setLightMode() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.immersive(this, ArmsUtils.getColor(this, android.R.color.white));
        } else {
            QMUIStatusBarHelper.translucent(this, ArmsUtils.getColor(this, R.color.colorAccent));
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onListFileSuccess(boolean isInside, List<StudyHomeBean.ResourceFileBean> fileBeanList) {

    }

    @Override
    public void onListFileFail(boolean isInside, String message) {

    }

    @Override
    public void listCategorySuccess(List<FileCategoryBean> beanList) {
        // Appends rather than replaces, so the default entry seeded by setDefaultData stays first.
        mAdapter.addData(beanList);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Dismisses any loading indicator before the message is shown as a short toast.
        hideLoading();
        ToastUtil.showShort(this, message);
    }
}
