/*
 * Builds the study centre tab, with two child pages in a ViewPager and a MagicIndicator tab strip
 * above them, plus a sign-up button that opens the offline class list. initData first fills the
 * page list and sets the adapter. It then builds the indicator and binds it to the pager, so the
 * titles, the line and the current page stay in step whether the user swipes or taps a title.
 * Title taps and the sign-up button send tracking events before they navigate.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.ui.activity.NewLargeClassActivity;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 学习中心 (MainActivity tab 2): 我的班级 and 最近学习 as pages of one ViewPager. The pages are
 * child fragments, so each keeps its own presenter and refresh.
 */
@Route(path = "/srjy/StudyCenterFragment")
public class StudyCenterFragment extends MySupportFragment {

    /**
     * Tab strip above the pager. Its titles and line come from the navigator built in
     * initMagicIndicator.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    /**
     * Holds the two child pages. Tapping a title calls setCurrentItem here, and swiping moves the
     * indicator through ViewPagerHelper.
     */
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.top_view)
    View mTopView;

    /**
     * Order must match mTitles: index 0 is the class list, index 1 the recent study records.
     */
    private final String[] mTitles = {"我的班级", "最近学习"};
    /**
     * Pages in title order, rebuilt by initViewPager and handed to the adapter, so page i is shown
     * under mTitles[i].
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Used for the selected title's text and for the indicator line. unselectColor below colours
     * the other title.
     */
    private int selectColor = Color.parseColor("#58B8A1");
    private int unselectColor = Color.parseColor("#666666");

    public static StudyCenterFragment newInstance() {
        return new StudyCenterFragment();
    }

    /**
     * Left empty because this container injects nothing of its own.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_study_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pager gets its pages before the indicator is built and bound, so a title tap or a
        // bound scroll event always targets a page that exists.
        initViewPager();
        initMagicIndicator();
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // Emptied first, so a second call rebuilds the two pages instead of appending two more
        // behind them.
        mFragmentList.clear();
        mFragmentList.add(ClassRoomFragment.newInstance());
        mFragmentList.add(RecentStudyFragment.newInstance());
        // The child fragment manager is used because the pages live inside this fragment.
        BaseViewPager pagerAdapter = new BaseViewPager(getChildFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(pagerAdapter);
        // Opens on index 0, the class list.
        mViewPager.setCurrentItem(0);
        // Both pages stay alive, so switching tabs does not reload them.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly over the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Follows mTitles, which must stay the same length as mFragmentList or a title
                // would point at a missing page.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours
                // while a page scroll is in progress.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(unselectColor);
                titleView.setSelectedColor(selectColor);
                titleView.setTextSize(16);
                titleView.setText(mTitles[index]);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tracks the tapped title wrapped in brackets, for example "[最近学习]" for
                        // index 1, before moving the pager to that page.
                        MobclickAgentUtils.trackSR_ClickStudyCentrePage(getActivity(), "[" + mTitles[index] + "]");
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setColors(selectColor);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding must happen after setNavigator, so that paging drives the indicator line.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @OnClick(R.id.tv_sign_up)
    public void OnViewClick(View view) {
        // 报名: the offline class list, the same screen as 报名复训 on the class page.
        MobclickAgentUtils.trackSR_ClickStudyCentrePage(getActivity(), "[报名]");
        // One tap sends two events: the study centre click above, and the offline class list entry
        // with its source given as "[学习中心]-[报名]".
        MobclickAgentUtils.trackOfflineClassListPage(getActivity(), "[学习中心]-[报名]");
        startActivity(new Intent(getActivity(), NewLargeClassActivity.class));
    }

    /**
     * Does nothing, because the tab takes no data from outside.
     */
    @Override
    public void setData(@Nullable Object data) {

    }
}
