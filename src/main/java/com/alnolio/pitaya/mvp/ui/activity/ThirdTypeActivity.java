/*
 * Shows a course screen with four tabs, "all", "required", "path" and "position" courses, each a
 * fragment in a ViewPager under a MagicIndicator tab strip. The router fills groupId, positionId,
 * title and index from the launch Intent before initData runs. initData sets the title, then
 * builds the fragment list, the pager adapter and the indicator in that order: the adapter reads
 * the fragment list, and the indicator binds to a pager that must already have its adapter. index
 * chooses the tab shown first, and the back area leaves through onBackPressed.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerThirdTypeComponent;
import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.mvp.presenter.ThirdTypePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.FunnelCourse2Fragment;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MainCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MainCourseTabFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/study/ThirdTypeActivity")
public class ThirdTypeActivity extends MySupportActivity<ThirdTypePresenter> implements ThirdTypeContract.View {
    // 视图列表
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab text, the tab count, each tab's width and the pager's offscreen limit all come from this
     * array, and its order must match the order of fragments added in initFragments.
     */
    String[] mTitles = {"全部", "必修课","路径课","岗位课"};

    @Autowired
    String groupId;

    @Autowired
    String positionId;

    @Autowired
    String title;

    /**
     * Page opened first; ViewPager clamps values outside 0 to 3 to the nearest valid page.
     */
    @Autowired
    int index;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerThirdTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_third_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // title comes from the launch Intent and is null if that extra was missing.
        mTitle.setText(title);
        initFragments();
        initViewPager();
        initMagicIndicator();
    }

    private void initFragments() {
        mFragmentList.add(MainCourseFragment.newInstance("", 0));
        mFragmentList.add(MainCourseTabFragment.newInstance());
        // The third tab filters by groupId only and the fourth by positionId only; in each, the
        // other argument is passed as null.
        mFragmentList.add(FunnelCourse2Fragment.newInstance(groupId, null));
        mFragmentList.add(FunnelCourse2Fragment.newInstance(null, positionId));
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
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Every title gets an equal share of the screen width, e.g. a 1080 px screen
                // divided by 4 titles gives 270 px each, so the four tabs fill one row without
                // scrolling.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(ThirdTypeActivity.this) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                // This index is the tab's position parameter, not the injected field of the same
                // name.
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(ThirdTypeActivity.this, 3));
                // MODE_EXACTLY draws a fixed 28 dp underline under the selected tab, whatever the
                // width of its title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(ThirdTypeActivity.this, 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(ThirdTypeActivity.this, 4));
                indicator.setYOffset(QMUIDisplayHelper.dp2px(ThirdTypeActivity.this, 4));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with the pager's scrolling and page selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Set only after binding, so the indicator moves to the first page as well.
        mViewPager.setCurrentItem(index);
    }

    private void initViewPager() {
        BaseViewPager pageAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(pageAdapter);
        // A limit equal to the tab count keeps every fragment alive when switching tabs, so none
        // is rebuilt.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    @OnClick({R.id.rl_back})
    public void OnClick(View v) {
        // Only the back area is registered for this method, so any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    /**
     * The loading callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
     * Detail results from the presenter are ignored on this screen.
     */
    @Override
    public void getDetailSuccess(MapPositionBean bean) {

    }
}
