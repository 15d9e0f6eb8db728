/*
 * Shows a two-tab pager (a course page for the chosen position item, and a score page) under a
 * header naming the current position and its system, with a slide-in picker of position groups on
 * the left and their positions and items on the right. Once the activity content view runs a
 * posted task, the presenter's detailOfPosition is called, and getDetailSuccess stores the result,
 * finds the flagged default group and item, fills both lists and builds the pager. Picking a
 * right-hand item, or a selection passed to setData, rewrites the isSelf flags, updates the header
 * and rebuilds the pager so the first tab gets the new item id. The temp fields hold the group
 * being browsed, while mPositionItemId, mPositionItemName and mPositionSystemName hold the
 * committed choice.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;
import com.alnolio.pitaya.mvp.model.MapTitleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.unicorn.di.component.DaggerMapCourseHomeComponent;
import com.alnolio.pitaya.unicorn.di.module.MapCourseHomeModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MapCourseHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapSelectBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LeftItemBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MapCourseHomePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LeftItemAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.RightItemAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 地图课程首页fragment
 *
 */

public class MapCourseHomeFragment extends MySupportFragment<MapCourseHomePresenter> implements MapCourseHomeContract.View {

    /**
     * One entry per title; its size sets the length of mFragments and the pager's offscreen limit.
     */
    private  ArrayList<CustomTabEntity> mTabEntities;

    private List<String> mTitles;

    /**
     * Recreated by each initViewPager call; only slots FIRST and SECOND are filled, so the tab
     * count must stay at two.
     */
    private ISupportFragment[] mFragments;

    public final static int FIRST = 0;
    public final static int SECOND = 1;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tab_layout)
    CustomTablayout mTabLayout;

    @BindView(R.id.ll_shadow)
    LinearLayout mShadowView;

    @BindView(R.id.ll_select_content)
    LinearLayout mSelectContent;

    @BindView(R.id.recycler_1)
    RecyclerView mRecyclerLeft;

    @BindView(R.id.recycler_2)
    RecyclerView mRecyclerRight;

    @Inject
    LeftItemAdapter mLeftAdapter ;
    /**
     * Not injected: null until setUpRigthData first runs with a non-null group id, so
     * setUpRecycleView attaches null and the real adapter is attached later.
     */
    RightItemAdapter mRightAdapter ;

    /**
     * Backing list of the right adapter, cleared and refilled for each group shown.
     */
    private List<MultiItemEntity> mMultiList;

    /**
     * Set in judgeIsHavePosition to the same list held by mMapPositionBean; the isSelf flags of
     * its items are edited in place to mark the chosen item.
     */
    private List<JobMapResult.PositionGroupListBean> mPositionGroupListBeans ;


    @BindView(R.id.tv_position)
    TextView mTvPosition ;
    @BindView(R.id.tv_system)
    TextView mTvSystem ;

    @BindView(R.id.tv_position2)
    TextView mTvPosition2 ;
    @BindView(R.id.tv_system2)
    TextView mTvSystem2 ;


    // 设置的岗位信息
    private String mPositionItemId;
    private String mPositionItemName;
    private String mPositionSystemName ;
    // 记录暂时的左侧item 的id
    private String mTempPositonSysID ;
    // 记录暂时的左侧item 的name
    private String mTempPositonSysName ;
    // 记录点击右侧的岗位系统id，
    private String mLastPositonSysId ;
    /**
     * Whether any group in the last response had isSelf == 1; compared with the refresh event
     * payload in refreshMapCourse.
     */
    private boolean mHavePosition;
    private MapPositionBean mMapPositionBean;

    public static MapCourseHomeFragment newInstance() {
        return new MapCourseHomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMapCourseHomeComponent
                .builder()
                .appComponent(appComponent)
                .mapCourseHomeModule(new MapCourseHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applies the light status bar style before the layout is inflated.
        setLightMode();
        return inflater.inflate(R.layout.fragment_map_course_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitles();
        setUpTabLayout();
        setUpRecycleView();
        initRecycleViewListener();
        // Posting to the content view runs the request later on the main thread instead of inside
        // initData.
        getActivity().findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                mPresenter.detailOfPosition();
            }
        });

    }

    private void initRecycleViewListener() {
        // A left click only browses: it marks the row, stores its id and name in the temp fields
        // and shows its positions; the committed item changes only when a right-hand item is
        // clicked.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            resetLeftSelectState();
            mLeftAdapter.getItem(position).isSelected = true ;
            mLeftAdapter.notifyDataSetChanged();

            mTempPositonSysName = mLeftAdapter.getItem(position).word ;
            mTempPositonSysID = mLeftAdapter.getItem(position).id ;

            setUpRigthData( mLeftAdapter.getItem(position).id );

        });
    }

    private void setUpRecycleView() {
        mRecyclerLeft.setLayoutManager(new LinearLayoutManager( getActivity() ));
        mRecyclerLeft.setAdapter(mLeftAdapter);

        mRecyclerRight.setLayoutManager(new LinearLayoutManager( getActivity() ));
        mRecyclerRight.setAdapter(mRightAdapter);
    }

    private void setUpTitles() {
        mMultiList = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Title order must match FIRST and SECOND, since page titles are read by the same index.
        mTitles.add( getString( R.string.label_course_ganwei ) );
        mTitles.add( getString( R.string.label_my_score ) );

        mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.size() ; i++) {
            mTabEntities.add( new TabEntity( mTitles.get( i ) ,0, 0));
        }
    }

    private void setUpTabLayout() {
        mTabLayout.setTabData(mTabEntities);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // This listener and the page listener below keep tab and pager in step in both
                // directions.
                mViewPager.setCurrentItem( position);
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

    /**
     * 显示岗位选择框
     */
    private void showWindow() {

        // Slides the picker in over 500 ms; panel and shadow become visible as the animation
        // starts, and the status bar switches to dark mode with an immersive bar.
        YoYo.with( Techniques.SlideInLeft )
                .duration(500)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mShadowView.setVisibility( View.VISIBLE );
                        mSelectContent.setVisibility( View.VISIBLE );
                        QMUIStatusBarHelper.setStatusBarDarkMode( getActivity() );
                        UltimateBar.newImmersionBuilder().build(getActivity()).apply();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(mSelectContent);

    }

    /**
     * 隐藏岗位选择框
     */
    private void hideWindow() {

        // Slides the picker out over 100 ms; the shadow goes at once, but the panel turns
        // INVISIBLE only at the end so the slide stays visible, then the light status bar returns.
        YoYo.with( Techniques.SlideOutLeft )
                .duration(100)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mShadowView.setVisibility( View.GONE );
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mSelectContent.setVisibility( View.INVISIBLE );
                        setLightMode();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .playOn(mSelectContent);
    }

    private void setLightMode() {
        QMUIStatusBarHelper.setStatusBarLightMode( getActivity() );
        // On API 23 and above the bar is made white and immersive; below that it is made
        // translucent with the accent color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 设置状态栏底色白色
            StatusBarUtil.immersive( getActivity() , ArmsUtils.getColor(getActivity()  ,android.R.color.white));
        }else{
            QMUIStatusBarHelper.translucent(getActivity() , ArmsUtils.getColor(getActivity()  , R.color.colorAccent ));
        }
    }

    private void initViewPager() {
        // Clears the old page views before a fresh adapter is set.
        mViewPager.removeAllViews() ;
        mViewPager.removeAllViewsInLayout() ;
        mFragments = new ISupportFragment[mTabEntities.size()];
        // Gets the committed item id, which is null when no position is set.
        mFragments[FIRST] = PostCourseHomeFragment.newInstance( mPositionItemId );
        mFragments[SECOND] = MyAchievementFragment.newInstance();

        // A limit equal to the page count keeps both pages alive while switching tabs.
        mViewPager.setOffscreenPageLimit( mTabEntities.size() );
        // A new adapter on every rebuild, together with POSITION_NONE, replaces the old page
        // fragments with the new ones.
        mViewPager.setAdapter( new MyPagerAdapter(getChildFragmentManager()) );
    }

    /**
     * Rebuilds the pages and returns both pager and tabs to the first page.
     */
    private void resetFragment() {
        initViewPager();
        mViewPager.setCurrentItem( 0 );
        mTabLayout.setCurrentTab( 0 );

    }

    /**
     * The show button opens the picker; a tap on the panel container closes it.
     */
    @OnClick({R.id.ll_show_pop, R.id.ll_select_content   })
    public void OnClick( View v  ){
        switch ( v.getId() ){
            case R.id.ll_show_pop: // 显示选择框
                showWindow();
                break ;
            case R.id.ll_select_content: // 隐藏选择框
                hideWindow();
                break ;
        }

    }

    /**
     * Reads mFragments and mTabEntities at call time, so it always reflects the latest
     * initViewPager.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super( fm );
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mFragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabEntities.get( position ).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) mFragments[position];
        }

        /**
         * Returning POSITION_NONE makes the pager drop and recreate every page on a data change,
         * so new fragment instances are shown.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE ;
        }

    }

    /**
     * Applies a selection given as group (grand), position (parent) and item (child) ids: finds
     * the group in the last response, marks its left row, finds the matching item, commits its id
     * and name, flags it and rebuilds the right list, then updates header, pager and picker. If no
     * item matches, the system name changes but the item keeps its previous id and name.
     */
    @Override
    public void setData(@Nullable Object data) {
        // Requires a JobMapSelectBean; any other type fails the cast.
        JobMapSelectBean selectBean = (JobMapSelectBean) data;
        mTempPositonSysID = selectBean.grand.positionGroupId ;
        mPositionSystemName = selectBean.grand.positionGroupName ;
        mTempPositonSysName = mPositionSystemName ;

        resetLeftSelectState();
        // Clears every item flag first so only the matched item ends up with isSelf 1.
        resetMultiData();
        if ( mMapPositionBean != null &&  mMapPositionBean.list.size() >0 ){
            for (int i = 0; i < mMapPositionBean.list.size() ; i++) {
                JobMapResult.PositionGroupListBean positionGroupListBean = mMapPositionBean.list.get( i );
                if ( mTempPositonSysID.equals( positionGroupListBean.positionGroupId ) ){
                    // Row i matches list index i because setUpLeftData builds rows in list order;
                    // the null check covers rows that were never built.
                    if ( mLeftAdapter.getItem( i ) != null ) mLeftAdapter.getItem( i ).isSelected = true ;
                    mLastPositonSysId = mTempPositonSysID ;

                    for (int j = 0; j < positionGroupListBean.positionList.size(); j++) {
                        if (positionGroupListBean.positionList.get( j ).positionId.equals( selectBean.parent.positionId  ) ){
                            for (int k = 0; k < positionGroupListBean.positionList.get( j ).positionItemList.size(); k++) {
                                if (positionGroupListBean.positionList.get( j ).positionItemList.get( k ).positionItemId.equals( selectBean.child.positionItemId  ) ){
                                    mPositionItemName = positionGroupListBean.positionList.get( j ).positionItemList.get( k ).positionItemName ;
                                    mPositionItemId = positionGroupListBean.positionList.get( j ).positionItemList.get( k ).positionItemId;
                                    positionGroupListBean.positionList.get( j ).positionItemList.get( k).isSelf = 1 ;
                                    // Rebuilds the right list with the newly flagged item.
                                    setUpRigthData( mLastPositonSysId );
                                }
                            }
                        }
                    }

                }
            }

        }


        mLeftAdapter.notifyDataSetChanged();
        setPositionText();
        resetFragment();
        hideWindow();

    }

    /**
     * Refetches only when the event value differs from mHavePosition: for example true while
     * mHavePosition is false triggers a request, true while already true does nothing.
     */
    @Subscriber(tag = "TAG_REFRESH_MAP_COURSE")
    public void refreshMapCourse(boolean isRefresh ){
        if ( isRefresh != mHavePosition ){
            mPresenter.detailOfPosition();
        }

    }

    @Override
    public void getDetailSuccess(MapPositionBean mapPositionBean) {
        mMapPositionBean = mapPositionBean ;
        // judgeIsHavePosition also stores the list in mPositionGroupListBeans, which the later
        // steps read.
        mHavePosition = judgeIsHavePosition(mMapPositionBean.list);
        if ( mHavePosition ){ // 有岗位信息
            if ( mMapPositionBean != null && mMapPositionBean.list.size() >0 ){
                setUpLeftData( mMapPositionBean.list );
                setDefaultData( mMapPositionBean );
                // mTempPositonSysID was just set by setUpLeftData to the flagged group's id.
                setUpRigthData( mTempPositonSysID );
            }
        }else{ // 无岗位
            // With no position both lists are emptied and the committed choice is cleared, so the
            // header shows the fallback labels and the first tab gets a null id.
            if ( mLeftAdapter != null && mLeftAdapter.getData().size() >0 ){
                mLeftAdapter.getData().clear();
                mLeftAdapter.notifyDataSetChanged();
            }
            if ( mRightAdapter != null && mRightAdapter.getData().size() >0 ){
                mRightAdapter.getData().clear();
                mRightAdapter.notifyDataSetChanged();
            }
            mPositionItemName = null ;
            mPositionSystemName = null ;
            mPositionItemId = null ;

        }

        setPositionText();
        // Rebuilds pages without forcing the first tab, unlike resetFragment.
        initViewPager();
    }

    /**
     * 判断是否有岗位
     */
    private boolean judgeIsHavePosition(List<JobMapResult.PositionGroupListBean> list) {
        mPositionGroupListBeans = list ;
        if ( mPositionGroupListBeans != null &&  mPositionGroupListBeans.size() >0 ){
            for (int i = 0; i < mPositionGroupListBeans.size() ; i++) {
                if ( mPositionGroupListBeans.get( i ).isSelf == 1 ){
                    mHavePosition = true ;
                    break;
                }else{
                    mHavePosition = false ;
                }
            }
        }
        else{
            mHavePosition = false ;
        }
        return mHavePosition;
    }

    /**
     * Walks flagged group, then flagged position, then flagged item, and commits that item; if
     * several are flagged the last one found wins.
     */
    private void setDefaultData(MapPositionBean mapPositionBean) {
        for (int i = 0; i < mPositionGroupListBeans.size() ; i++) {
            JobMapResult.PositionGroupListBean positionGroupListBean = mPositionGroupListBeans.get( i );
            if ( positionGroupListBean.isSelf == 1 ){//如果是默认显示
                for (int j = 0; j < positionGroupListBean.positionList.size(); j++) {
                    if (positionGroupListBean.positionList.get( j ).isSelf ==1  ){
                        for (int k = 0; k < positionGroupListBean.positionList.get( j ).positionItemList.size(); k++) {
                            if (positionGroupListBean.positionList.get( j ).positionItemList.get( k ).isSelf ==1  ){
                                mPositionItemId = positionGroupListBean.positionList.get( j ).positionItemList.get( k ).positionItemId;
                                mPositionItemName = positionGroupListBean.positionList.get( j ).positionItemList.get( k ).positionItemName ;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the error and still builds the pager, using whatever item id is already committed.
     */
    @Override
    public void getDetailFail(String msg) {
        showMessage( msg );
        initViewPager();
    }

    /**
     * Fills both copies of the header; a null or empty name falls back to the not-set labels.
     */
    private void setPositionText() {
        if ( !TextUtils.isEmpty( mPositionItemName ) ){
            mTvPosition.setText( mPositionItemName );
            mTvPosition2.setText( mPositionItemName );
        }else{
            mTvPosition.setText( getString( R.string.label_not_position ) );
            mTvPosition2.setText( getString( R.string.label_not_position ) );
        }

        if ( !TextUtils.isEmpty( mPositionSystemName ) ){
            mTvSystem.setText( mPositionSystemName );
            mTvSystem2.setText( mPositionSystemName );
        }else{
            mTvSystem.setText( getString( R.string.label_not_info ) );
            mTvSystem2.setText( getString( R.string.label_not_info ) );
        }
    }


    /**
     * Left rows are built only when a group is flagged; then the flagged group's row is selected
     * and scrolled to, and its id and name become both the browsed and committed system; if
     * several are flagged the last wins.
     */
    private void setUpLeftData(List<JobMapResult.PositionGroupListBean> list) {
        List<LeftItemBean> mLeftData = new ArrayList<>();
        if ( mHavePosition ){
            for (int i = 0; i < mPositionGroupListBeans.size() ; i++) {
                LeftItemBean itemBean = new LeftItemBean();
                itemBean.word = mPositionGroupListBeans.get( i ).positionGroupName ;
                itemBean.id = mPositionGroupListBeans.get( i ).positionGroupId ;
                mLeftData.add( itemBean );
            }
            mLeftAdapter.setNewData( mLeftData );
        }

        for (int i = 0; i < mPositionGroupListBeans.size() ; i++) {
            JobMapResult.PositionGroupListBean positionGroupListBean = mPositionGroupListBeans.get( i );
            if ( positionGroupListBean.isSelf == 1 ){//如果是默认显示
               setLeftStateAndPosition( i );
               mPositionSystemName = positionGroupListBean.positionGroupName  ;
               mTempPositonSysID = positionGroupListBean.positionGroupId  ;
               mTempPositonSysName = mPositionSystemName ;
            }
        }

    }

    /**
     * Clears every row, selects one and scrolls to it; the position must be within the adapter's
     * data.
     */
    private void setLeftStateAndPosition(int position) {
        resetLeftSelectState();
        mLeftAdapter.getItem( position ).isSelected = true ;
        mRecyclerLeft.scrollToPosition( position );
        mLeftAdapter.notifyDataSetChanged();
    }

    /**
     * A null id does nothing. Otherwise each position in the matching group becomes a header whose
     * items are its sub-items, and expandAll shows every item row.
     */
    private void setUpRigthData(String positionGroupId ) {
        if ( positionGroupId != null ){
            mMultiList.clear();
            for (int i = 0; i <mPositionGroupListBeans.size() ; i++) {
                JobMapResult.PositionGroupListBean  positionGroupListBean = mPositionGroupListBeans.get( i );
                if ( positionGroupListBean.positionGroupId.equals( positionGroupId  ) ){
                    for (int j = 0; j < positionGroupListBean.positionList.size(); j++) {
                        MapTitleBean MapTitleBean = new MapTitleBean( positionGroupListBean.positionList.get( j ).positionName);
                        for (int k = 0; k < positionGroupListBean.positionList.get( j ).positionItemList.size(); k++) {
                            MapTitleBean.addSubItem( positionGroupListBean.positionList.get( j ).positionItemList.get( k ));
                        }
                        mMultiList.add( MapTitleBean );
                    }

                }
            }

            if ( mRightAdapter == null){
                mRightAdapter = new RightItemAdapter( mMultiList );
            }else{
                mRightAdapter.setNewData( mMultiList );
            }

            // Re-attaching swaps out the null adapter that setUpRecycleView set.
            mRecyclerRight.setAdapter( mRightAdapter );
            mRightAdapter.expandAll();
            // Set again on each call, replacing the previous listener.
            mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // View type 1 marks item rows; clicks on position headers are ignored.
                    if(mRightAdapter.getItemViewType(position) == 1) {
                        MapPositionBean.PositionBean.PositionItemListBean positionItemListBean = (MapPositionBean.PositionBean.PositionItemListBean) mRightAdapter.getItem(position);
                        // Clicking the committed item again does nothing, so the pager is not
                        // rebuilt; TextUtils.equals also handles a null id.
                        if ( TextUtils.equals( mPositionItemId, positionItemListBean.positionItemId ) ) {
                            return;
                        }
                        mPositionItemId =  positionItemListBean.positionItemId ;
                        mPositionItemName = positionItemListBean.positionItemName ;
                        // The committed system name is taken from the group being browsed when the
                        // item was clicked.
                        mPositionSystemName = mTempPositonSysName  ;
                        mLastPositonSysId = mTempPositonSysID ;
                        // Clears all item flags before flagging the clicked item, so just one item
                        // is marked.
                        resetMultiData();
                        positionItemListBean.isSelf = 1 ;
                        setPositionText();
                        resetFragment();
                        hideWindow();
                        mRightAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Sets isSelf to 0 on every item in every group; group and position flags are left as they
     * are. Returns at once before any data has arrived.
     */
    private void resetMultiData() {
        if ( mPositionGroupListBeans == null ) return;
        for (int i = 0; i < mPositionGroupListBeans.size() ; i++) {
            for (int j = 0; j < mPositionGroupListBeans.get( i ).positionList.size() ; j++) {
                for (int k = 0; k < mPositionGroupListBeans.get( i ).positionList.get( j ).positionItemList.size() ; k++) {
                    mPositionGroupListBeans.get( i ).positionList.get( j ).positionItemList.get( k ).isSelf = 0 ;
                }
            }
        }
    }


    private void resetLeftSelectState() {
        // Clears the selected mark on every left row; callers then mark one row and notify the
        // adapter.
        for (int i = 0; i < mLeftAdapter.getData().size() ; i++) {
            mLeftAdapter.getItem( i ).isSelected = false;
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

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the application context for the toast.
        ToastUtil.showShort(getActivity().getApplicationContext() , message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {}

    @Override
    public void killMyself() {

    }

}
