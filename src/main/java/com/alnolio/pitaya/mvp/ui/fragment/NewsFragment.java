/*
 * Top-level news screen: asks the presenter for the list of tags, then builds a tab bar and a view
 * pager with one NewsChildFragment per tag. initData shows the loading status and requests the
 * tags; the pager is built only on the first successful result, after which pull-to-refresh is
 * disabled. On failure the error status shows and refresh stays enabled, so pulling down retries
 * the tag request. mTags must be set before the pager adapter is created, because the adapter
 * reads it for the count, titles and pages.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.di.component.DaggerNewsComponent;
import com.alnolio.pitaya.di.module.NewsModule;
import com.alnolio.pitaya.mvp.contract.NewsContract;
import com.alnolio.pitaya.mvp.model.bean.news.TagBean;
import com.alnolio.pitaya.mvp.presenter.NewsPresenter;

import java.util.List;

public class NewsFragment extends MySupportFragment<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Null until the first successful tag load; the pager adapter indexes into it.
     */
    private List<TagBean> mTags;
    /**
     * Guards against rebuilding the pager when tags arrive again; onRefresh clears it so the next
     * successful result builds the pager.
     */
    private boolean isLoadTags =false;
    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsComponent.builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mMultipleStatusView.showLoading();
        mPresenter.loadNewsTags();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
    }


    @Override
    public void setData(@Nullable Object data) {

    }


    private void initViewPager() {
        // The child fragment manager ties the per-tag pages to this fragment's lifecycle.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        // One tab is created per page, titled by getPageTitle.
        mTablayout.setTabsFromPagerAdapter(adapter);

        // With six or fewer tags every page stays created once the pager is built, since five
        // pages on each side of the current one are kept.
        mVp.setOffscreenPageLimit(5);    //ViewPager的缓存为5帧

        // The two listeners keep tabs and pager in step: swiping the pager selects the tab, and
        // tapping a tab scrolls the pager smoothly to that page.
        mVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTablayout));
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mVp.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter is set after both listeners are in place.
        mVp.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        isLoadTags = false;
        mPresenter.loadNewsTags();
    }

    class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same list position as the page's fragment.
            return  mTags.get(position).tagName;
        }

        @Override
        public Fragment getItem(int position) {
            //创建一个新闻子界面的fragment
            NewsChildFragment fragment = new NewsChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString(NewsChildFragment.NEWS_TAG_ID, mTags.get(position).tagId);
            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public int getCount() {
            // The number of tags sets the number of pages and tabs.
            return mTags.size();
        }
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

    /**
     * Loading is shown through the status view, so the presenter's loading hooks do nothing here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLoadTagSucc(List<TagBean> beans) {
        // Content is shown on every success, even when the pager already exists and the new tags
        // are discarded.
        mMultipleStatusView.showContent();
        if (!isLoadTags) {
            mTags = beans;
            isLoadTags = true;
            initViewPager();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // Disabling refresh after success means onRefresh can only run while tags have not yet
        // loaded successfully.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onLoadTagFail(String message) {
        // Failures show as a toast here, unlike showMessage, which uses a snackbar.
        mMultipleStatusView.showError();
        ArmsUtils.makeText(getContext(),message);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
