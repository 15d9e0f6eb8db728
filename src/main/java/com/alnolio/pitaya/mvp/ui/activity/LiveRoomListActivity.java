/*
 * Requests live rooms once and builds a tab strip and pager from the response. The first tab is
 * fixed, and one tab follows for each entry in activeTypes, each backed by a LiveListFragment.
 * onSuccess runs initDatas and then initViewPager, and that order matters because the pager is
 * built from the mTitles filled in the first step. An optional TYPE_NAME extra selects the tab
 * whose type matches it. Listeners keep the tab layout and pager in step in both directions.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;
import com.alnolio.pitaya.di.component.DaggerLiveRoomListComponent;
import com.alnolio.pitaya.di.module.LiveRoomListModule;
import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.LiveRoomListPresenter;
import com.alnolio.pitaya.mvp.ui.fragment.LiveListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:直播列表
 */
public class LiveRoomListActivity extends MySupportActivity<LiveRoomListPresenter> implements LiveRoomListContract.View {
    public static void openLiveRoomList(Activity activity) {
        Intent intent = new Intent(activity, LiveRoomListActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Intent extra key. Its value is compared with each active type's type field, not with its
     * typeName.
     */
    private static final String TYPE_NAME = "TYPE_NAME";

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tab_layout)
    CustomSlidingTablayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    private String mTypeName;

    /**
     * Same as the one-argument opener, but also passes a type so that tab is preselected.
     */
    public static void openLiveRoomList(Activity activity, String type) {
        Intent intent = new Intent(activity, LiveRoomListActivity.class);
        intent.putExtra(TYPE_NAME, type);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveRoomListComponent
                .builder()
                .appComponent(appComponent)
                .liveRoomListModule(new LiveRoomListModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_room_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The only request this screen makes, with no filter arguments.
        mPresenter.listLiveRoom(true, null, null);
    }

    /**
     * Rebuilds the titles and tab entries from scratch, keeping them index-aligned. When
     * activeTypes is null, only the fixed first tab remains.
     */
    private void initDatas(LiveRoomBean liveRoomBean) {
        mTypeName = getIntent().getStringExtra(TYPE_NAME);
        mTabEntities.clear();
        mTitles.clear();
        mTitles.add("全部");
        mTabEntities.add(new TabEntity("全部", 0, 0));
        if (liveRoomBean.activeTypes != null) {
            for (int i = 0; i < liveRoomBean.activeTypes.size(); i++) {
                mTitles.add(liveRoomBean.activeTypes.get(i).typeName);
                mTabEntities.add(new TabEntity(liveRoomBean.activeTypes.get(i).typeName, 0, 0));
            }
        }
        setUpTabLayout();
    }

    @OnClick(R.id.iv_back)
    public void onFinish() {
        killMyself();
    }

    /**
     * Creates one fragment per title and gives each the whole activeTypes list. The offscreen
     * limit equals the page count, so every page is kept alive. For example, with types A and B
     * and an extra equal to B's type, there are 3 pages and page 2 is selected.
     */
    private void initViewPager(LiveRoomBean liveRoomBean) {
        String[] titles = new String[mTitles.size()];
        for (int i = 0; i < mTitles.size(); i++) {
            titles[i] = mTitles.get(i);
            mFragments.add(LiveListFragment.newInstance(mTitles.get(i), liveRoomBean.activeTypes));
        }

        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setViewPager(mViewPager, titles);
        mViewPager.setOffscreenPageLimit(mTitles.size());

        // page 0 is the "all" tab, so type pages are shifted by one
        if (mTypeName != null && liveRoomBean.activeTypes != null) {
            for (int i = 0; i < liveRoomBean.activeTypes.size(); i++) {
                if (mTypeName.equals(liveRoomBean.activeTypes.get(i).type)) {
                    mViewPager.setCurrentItem(i + 1);
                    break;
                }
            }
        }
    }

    @Override
    public void onSuccess(boolean isRefresh, LiveRoomBean data) {
        // The titles have to exist before initViewPager reads them.
        initDatas(data);
        initViewPager(data);
    }

    @Override
    public void onFail(String msg, boolean isRefresh) {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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
     * Tab selection moves the pager and page changes move the tab, so tapping and swiping stay in
     * step.
     */
    private void setUpTabLayout() {

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Reads the activity's shared mFragments and mTitles. The count comes from mFragments and the
     * titles from mTitles, which initViewPager keeps the same size.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
