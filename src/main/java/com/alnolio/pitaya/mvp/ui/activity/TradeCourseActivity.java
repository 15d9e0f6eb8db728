/*
 * Shows trade course categories as a row of tabs above a swipeable pager, with one fragment per
 * category. On start the presenter is asked for the categories. On success the titles and tab
 * entries are rebuilt, the tab and pager listeners are wired, and then the pager adapter is
 * attached and an optional preselected category is chosen. Tab clicks and page swipes stay in step
 * through two listeners, each of which moves the other widget. A failed request is shown as a
 * snackbar.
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
import com.alnolio.pitaya.di.component.DaggerTradeCourseComponent;
import com.alnolio.pitaya.di.module.TradeCourseModule;
import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.TradeCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.TradeCoursePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.TradeFragmentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 该页面废弃
 **/
@Deprecated
public class TradeCourseActivity extends MySupportActivity<TradeCoursePresenter>
		implements TradeCourseContract.View {

	/**
	 * Set from the layout by TradeCourseActivity_ViewBinding and cleared again by its unbind.
	 */
	@BindView(R.id.tab_layout)
	CustomSlidingTablayout         mTabLayout;
	@BindView(R.id.view_pager)
	ViewPager                      mViewPager;
	@BindView(R.id.title_bar_view)
	TitleBarView                   mTitleBarView;
	/**
	 * Pages for the pager, in the same order as mTitles; MyPagerAdapter takes its count and its
	 * items from this list.
	 */
	private         ArrayList<Fragment>  mFragments = new ArrayList<>();
	private         ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	/**
	 * Category names, used both as page titles and as tab labels.
	 */
	private         List<String>         mTitles = new ArrayList<>();
	/**
	 * Category name to open first; when it is null the pager stays on page 0.
	 */
	private         String               mTypeName;
	/**
	 * Intent extra key read into mTypeName; openTradeCourseActivity puts no extras on its intent.
	 */
	private static  final   String   TYPE_NAME = "TYPE_NAME";

	public static void openTradeCourseActivity(Activity activity) {
		Intent intent = new Intent(activity, TradeCourseActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the Dagger component from the app-wide component and a module holding this view,
		// then injects mPresenter; initData calls the presenter, so this step has to run first.
		DaggerTradeCourseComponent.builder().appComponent(appComponent).tradeCourseModule(new TradeCourseModule(this)).build().inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_trade_course;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Only starts the request; the pager is built later in tradeCourseSuccess, or an error is
		// shown in tradeCourseFail.
		mPresenter.tradeCourse();
	}

	/**
	 * Rebuilds the titles and tab entries from the response and has to run before initViewPager,
	 * which reads mTitles. Clearing first stops entries piling up if the callback arrives twice.
	 * Example: categories ["A","B"] give mTitles ["A","B"] and two TabEntity objects, each built
	 * with 0 for its other two arguments.
	 */
	private void initDatas(TradeCategoryBean tradeCategoryBean) {
		mTypeName = getIntent().getStringExtra(TYPE_NAME);
		mTabEntities.clear();
		mTitles.clear();
		for (int i= 0; i<tradeCategoryBean.categorys.size(); i++) {
			mTitles.add(tradeCategoryBean.categorys.get(i));
			mTabEntities.add(new TabEntity(tradeCategoryBean.categorys.get(i), 0, 0));
		}
		// The listeners are attached here, before initViewPager sets the adapter.
		setUpTabLayout();
	}

	@OnClick(R.id.rl_back)
	public void onFinish() {
		killMyself();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	private void initViewPager(TradeCategoryBean tradeCategoryBean) {
		// Copies the titles into an array for the tab layout and creates one fragment per title,
		// so index i of the array, of mFragments and of mTitles all refer to the same category.
		String[] tabTiltes = new String[mTitles.size()];
		for (int i=0; i<mTitles.size(); i++) {
			tabTiltes[i] = mTitles.get(i);
			mFragments.add(TradeFragmentFragment.newInstance(mTitles.get(i)));
		}
		// The widget changes are posted to the UI thread, because the thread that delivers the
		// success callback is not fixed here.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
				mTabLayout.setViewPager(mViewPager, tabTiltes);
				// A limit equal to the category count keeps every page alive once it has been
				// created; with 5 categories, all 5 are kept.
				mViewPager.setOffscreenPageLimit(mTitles.size());
				// Selects the page whose category equals mTypeName. With no match, or a null name,
				// the pager stays on page 0. Example: "B" in ["A","B","C"] selects page 1.
				if (mTypeName != null) {
					for (int j = 0; j < tradeCategoryBean.categorys.size(); j++) {
						if (mTypeName.equals(tradeCategoryBean.categorys.get(j))) {
							mViewPager.setCurrentItem(j);
							break;
						}
					}
				}
			}
		});
	}

	@Override
	public void tradeCourseFail(String msg) {
		showMessage(msg);
	}

	@Override
	public void tradeCourseSuccess(TradeCategoryBean tradeCategoryBean) {
		initDatas(tradeCategoryBean);
		initViewPager(tradeCategoryBean);
	}

	private void setUpTabLayout() {
		// Tab selection moves the pager and page selection moves the tab indicator, so the two
		// stay in step whichever one the user touches.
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
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				mTabLayout.setCurrentTab(i);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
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
		finish();
	}

	/**
	 * Count, pages and titles come from mFragments and mTitles; getPageTitle indexes mTitles up to
	 * mFragments.size() - 1, so mTitles has to be at least as long.
	 */
	private class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return mFragments.size();
		}

		@Nullable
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
