/*
 * Shows question categories as a tab strip over a swipeable pager, with one child question list
 * per category, in the ordinary or library mode chosen at creation. initData asks the presenter
 * for categories, and the results are handled in getTypeSuccess, getLibraryTypeSuccess or
 * getTypeFail. A success rebuilds the shared mDataList with a leading catch-all entry. The child
 * fragments, indicator titles and pager titles are then all built from that same list, so tab i
 * and page i stay aligned. mStatusView2 carries the loading, error and retry states of the
 * category request.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerQAComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAListAdapter;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 问答-->按问题分类装载并显示各个问题列表
 */
public class QATabFragment extends MySupportFragment<QAPresenter> implements QAContract.View {

    /**
     * Bundle key under which newInstance stores the mode; initView reads it back.
     */
    private static final String IS_QA_LIBRARY = "IS_QA_LIBRARY";
    /**
     * Set in initView, before initData runs. It picks the layout and is passed to the presenter
     * and to every child page.
     */
    private boolean mIsLibrary;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.status_view2)
    MultipleStatusView mStatusView2;

    @Inject
    QAListAdapter mAdapter;
    /**
     * Category list shared by the child pages, the pager titles and the indicator adapter. Each
     * success callback clears and refills it.
     */
    private List<QATypeResult.QAtype> mDataList = new ArrayList<>();
    /**
     * Child pages in the same order as mDataList; BaseViewPager receives this list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    /**
     * Request code passed along when the add-question screen is launched.
     */
    private static final int REQUEST_CODE = 1024;

    /**
     * The mode travels in the arguments bundle so the fragment can read it again after being
     * recreated.
     */
    public static QATabFragment newInstance(boolean library) {
        QATabFragment fragment = new QATabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_QA_LIBRARY, library);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQAComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance.
        mIsLibrary = getArguments().getBoolean(IS_QA_LIBRARY);
        if (!mIsLibrary) {
            return inflater.inflate(R.layout.fragment_tab_qa, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_tab_qa_library, container, false);
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListeners();
        // Shows loading before the request; the retry listener repeats this same pair of steps.
        mStatusView2.showLoading();
        mPresenter.questionTypes(mIsLibrary);
    }

    /**
     * Adds one child page per type, in mDataList order, so page i matches title i. It clears
     * mFragmentList first, then appends to it.
     */
    private void setUpFragmentList() {
        // Clearing first keeps a reload from appending a second set of pages.
        mFragmentList.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            // Each child gets the mode and its category id; the catch-all entry passes an id that
            // was never set.
            mFragmentList.add(QAFragment.newInstance(mIsLibrary, mDataList.get(i).id));
        }
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // Titles come from the same list as the pages. For example, two categories from the server
        // become three titles, with the catch-all at index 0.
        String[] titleList = new String[mDataList.size()];
        for (int i = 0; i < mDataList.size(); i++) {
            titleList[i] = mDataList.get(i).questionType;
        }


        // The child fragment manager is used because the pages are nested inside this fragment.
        BaseViewPager pagerAdapter = new BaseViewPager(getChildFragmentManager(),
                mFragmentList, titleList);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        // Keeps up to three pages on each side alive, so nearby tabs are not rebuilt when
        // revisited.
        mViewPager.setOffscreenPageLimit(3);

    }

    /**
     * 初始化分类指示器并与viewpager绑定
     */
    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads mDataList on every call, so the tab count follows the list built in the
                // success callbacks.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The title colour fades between the normal and selected colours as the pager
                // scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).questionType);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF8634"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the bind call below carries swipes back
                        // to the titles.
                        mViewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline, so only the title colour marks the selected
                // tab.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void initListeners() {
        mStatusView2.setOnRetryClickListener(v -> {
            mStatusView2.showLoading();
            mPresenter.questionTypes(mIsLibrary);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Opens the detail screen for the tapped question, passing its id under the questionId
        // key.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RouterHelper.getPostcardWithAnim("/study/QADetailActivity")
                        .withString("questionId", mAdapter.getItem(position).id)
                        .navigation(getActivity());
            }
        });
    }


    @OnClick({R.id.ll_add_question})
    public void OnViewClick(View view) {
        // Only the add-question row is bound to this handler.
        switch (view.getId()) {
            case R.id.ll_add_question:
               RouterHelper.launchWithBottomAnim(getActivity(), "/study/AddQAActivity", REQUEST_CODE);
                break;
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onListQuestionSuccess(boolean library, List<QABean.QAItemBean> dataList) {
        hideLoading();
    }

    @Override
    public void onListLibraryQuestionSuccess(boolean library, List<QALibraryBean.QALibraryItemBean> dataList) {

    }

    @Override
    public void onListQuestionFail(boolean library, String message) {
        showMessage(message);
    }

    @Override
    public void onListLibraryQuestionFail(boolean library, String message) {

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

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it on to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void getTypeSuccess(QATypeResult qaTypeResult) {
        // Cleared up front. If the result or its list is null, mDataList stays empty, and the
        // pager and indicator end up with no pages.
        mDataList.clear();

        QATypeResult.QAtype qaType = new QATypeResult.QAtype();
        qaType.questionType = "全部";
        if (qaTypeResult != null && qaTypeResult.list != null) {
            // Adds the catch-all to the server's own list at index 0, so [A, B] becomes
            // [catch-all, A, B].
            qaTypeResult.list.add(0, qaType);
            mDataList.addAll(qaTypeResult.list);
        }

        // Fragments must be built before initViewPager, because the pager adapter takes
        // mFragmentList.
        setUpFragmentList();
        initMagicIndicator();
        initViewPager();

        // Both status views switch to content, even when the list came back empty.
        mStatusView.showContent();
        mStatusView2.showContent();
    }

    @Override
    public void getTypeFail(String message) {
        // Only mStatusView2 shows the error; its retry listener issues the request again.
        mStatusView2.showError();
        showMessage(message);
    }

    @Override
    public void getLibraryTypeSuccess(QALibraryType libraryType) {
        mDataList.clear();
        QATypeResult.QAtype qaType = new QATypeResult.QAtype();
        qaType.questionType = "全部";
        List<QATypeResult.QAtype> items = new ArrayList<>();
        if (libraryType != null && libraryType.list != null) {
            for (int i = 0; i < libraryType.list.size(); i++) {
                QATypeResult.QAtype itemQAType = new QATypeResult.QAtype();
                // Library types provide only their questionType, so it serves as both id and
                // title. An item "X" yields id "X" and title "X".
                itemQAType.id = libraryType.list.get(i).questionType;
                itemQAType.questionType = libraryType.list.get(i).questionType;
                items.add(itemQAType);
            }
            // The catch-all is added only when the list exists, so a null response leaves
            // mDataList empty.
            items.add(0, qaType);
        }

        mDataList.addAll(items);
        setUpFragmentList();
        initMagicIndicator();
        initViewPager();

        mStatusView.showContent();
        mStatusView2.showContent();
    }
}
