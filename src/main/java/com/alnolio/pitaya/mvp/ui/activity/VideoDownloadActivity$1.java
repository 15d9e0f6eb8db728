package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab adapter for the indicator. Tabs are built one per entry in activity.mTitles, so the array
 * length sets the tab count.
 */
class VideoDownloadActivity$1 extends CommonNavigatorAdapter {
  final VideoDownloadActivity activity;

  VideoDownloadActivity$1(VideoDownloadActivity activity) {
    super();
    this.activity=activity;
  }

  @Override
            public int getCount() {
                return activity.mTitles.length;
            }

  @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each tab takes an equal share of the screen width, e.g. 1080 px / 2 titles = 540
                // px.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(activity) / getCount());
                // The title is read only when the view is built. Later changes to mTitles need
                // setText on the existing view, as dealListItemStatus and completed do.
                simplePagerTitleView.setText(activity.mTitles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                // Tapping a tab moves the pager. ViewPagerHelper.bind handles the other direction.
                simplePagerTitleView.setOnClickListener((v) -> {
                  VideoDownloadActivity$1.this.activity.mViewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

  @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                // Indicator sizes are in dp, converted to pixels for this screen's density.
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(activity, 3));
                indicator.setMode(1);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(activity, 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(activity, 4));
                return indicator;
            }
}
