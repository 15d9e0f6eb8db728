/*
 * Shows a four-tab course screen: a MagicIndicator title strip bound to a ViewPager whose pages
 * are two main-course fragments and two FunnelCourseFragment instances. Routing arguments supply
 * the starting tab and the initial group and position ids. initData builds the pages, then the
 * adapter, then the strip, and then asks the presenter for position details. getDetailSuccess
 * picks the selected group and position from a MapPositionBean, sets the header title and passes
 * the ids to the third and fourth pages. Two event-bus subscribers either switch to the fourth tab
 * or repeat the position request.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.di.component.DaggerThirdTypeComponent;
import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.mvp.presenter.ThirdTypePresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapSelectBean;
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

import org.simple.eventbus.Subscriber;

/**
 * 显示职位和图谱之后的课程界面
 *
 */

@Route(path = "/study/ThirdTypeFragment")
public class ThirdTypeFragment extends MySupportFragment<ThirdTypePresenter> implements ThirdTypeContract.View {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTitle;
    /**
     * Tab labels. Their order must match mFragmentList, and their length sets the tab count, each
     * title's width and the offscreen page limit.
     */
    String[] mTitles = new String[]{"全部", "必修课", "路径课", "岗位课"};
    /**
     * Filled once in initFragments. getDetailSuccess casts entries 2 and 3 to
     * FunnelCourseFragment, so this order must hold.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    @Autowired
    String groupId;
    @Autowired
    String positionId;
    @Autowired
    String title;
    /**
     * Starting tab, which is 0 when the argument is absent; it is applied after the indicator is
     * bound.
     */
    @Autowired
    int index;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects fields such as
        // mPresenter, which initData relies on.
        DaggerThirdTypeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_third_type_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the adapter needs the filled list, and the indicator binds to a pager
        // that already has its adapter, so setCurrentItem(index) can land on a real page.
        initFragments();
        initViewPager();
        initMagicIndicator();
        // Requests the selected position's details from the presenter; getDetailSuccess is the
        // view callback that reads such a MapPositionBean.
        mPresenter.detailOfPosition();
    }

    private void initFragments() {
        // Page order pairs with mTitles: two main-course pages, then a funnel page given only the
        // group id and one given only the position id. Both ids are taken from the fields as they
        // stand when this runs.
        mFragmentList.add(MainCourseFragment.newInstance("", 0));
        mFragmentList.add(MainCourseTabFragment.newInstance());
        mFragmentList.add(FunnelCourseFragment.newInstance(groupId, null));
        mFragmentList.add(FunnelCourseFragment.newInstance(null, positionId));
    }

    @Subscriber(tag = "CHANGE_TO_MAP_COURSE")
    public void switchToMapTab(JobMapSelectBean bean) {
        // Any event with this tag jumps to page 3, the fourth tab; the bean's content is not read.
        mViewPager.setCurrentItem(3);
    }

    //职位图谱选择之后 重新刷新课程图谱数据
    @Subscriber(tag = "CHANGE_POSITION_TAG")
    public void refreshPosition(String str) {
        // Repeats the request made in initData so the funnel pages and the header follow the newly
        // chosen position. The string payload is ignored.
        mPresenter.detailOfPosition();
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Splits the screen width evenly across the tabs. For example, a 1080-pixel-wide
                // screen gives each of the four titles 270 pixels.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(getActivity()) / getCount());
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(14f);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff8634"));
                // Here index is the tab position parameter, which shadows the routed field of the
                // same name.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff8634"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(getActivity(), 3));
                // In exact mode the line takes the 28dp width set below. It is 4dp high, has a 3dp
                // corner radius and is offset 4dp vertically.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(getActivity(), 28));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(getActivity(), 4));
                indicator.setYOffset(QMUIDisplayHelper.dp2px(getActivity(), 4));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection to the strip, while title clicks move the
        // pager, so the two stay in step.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        //设置viewPager对应那个标题
        mViewPager.setCurrentItem(index);
    }

    private void initViewPager() {
        BaseViewPager viewPagerAdapter = new BaseViewPager(getChildFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(viewPagerAdapter);
        // With four pages, a limit of 4 keeps every page from being destroyed once it has been
        // created.
        mViewPager.setOffscreenPageLimit(mTitles.length);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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

    }

    //解析职位图谱数据
    @Override
    public void getDetailSuccess(MapPositionBean mapPositionBeens) {
        // Clears both ids first. When no group is marked as the user's own, they stay null and the
        // funnel pages at indices 2 and 3 then receive null.
        positionId = null;
        groupId = null;
        if (mapPositionBeens != null && mapPositionBeens.list.size() > 0) {
            // Example: with group A (isSelf 0) and group B (isSelf 1, positions p1 isSelf 0 and p2
            // isSelf 1), A is skipped, p2 supplies positionId and groupId, B's loop ends and the
            // labeled break stops the scan.
            out:
            for (int i = 0; i < mapPositionBeens.list.size(); i++) {
                JobMapResult.PositionGroupListBean positionGroupListBean = mapPositionBeens.list.get(i);

                // Only the first group marked isSelf == 1 that has a non-null position list is
                // examined.
                if (positionGroupListBean.isSelf == 1 && positionGroupListBean.positionList != null) {
                    for (int j = 0; j < positionGroupListBean.positionList.size(); j++) {
                        //选中
                        if (positionGroupListBean.positionList.get(j).isSelf == 1) {
                            // If several positions in the group are marked, the last marked one
                            // decides both ids.
                            positionId = positionGroupListBean.positionList.get(j).positionId;
                            groupId = positionGroupListBean.positionList.get(j).positionGroupId;
                            //这个上面的title
                            for (int k = 0; k < positionGroupListBean.positionList.get(j).positionItemList.size(); k++) {
                                if (positionGroupListBean.positionList.get(j).positionItemList.get(k).isSelf == 1) {
                                    // The header text changes only when a marked item is found,
                                    // and the last marked item wins; otherwise the header keeps
                                    // its previous text.
                                    mTitle.setText(positionGroupListBean.positionList.get(j).positionItemList.get(k).positionItemName);
                                }
                            }
                        }
                    }
                    // The scan stops after the first matching group even when none of its
                    // positions is marked, in which case both ids remain null.
                    break out;
                }
            }
        }

        ((FunnelCourseFragment) mFragmentList.get(2)).onGroupIdGet(groupId);
        ((FunnelCourseFragment) mFragmentList.get(3)).onPositionIdGet(positionId);

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
