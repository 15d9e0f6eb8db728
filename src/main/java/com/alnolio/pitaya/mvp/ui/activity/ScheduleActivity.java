/*
 * Shows class schedules as swipeable tabs. initData reads the launch intent to decide which tab
 * titles and schedule fragments to create, hands both lists to a ViewPager adapter, then builds a
 * MagicIndicator tab strip bound to that pager and selects the starting page. The two static
 * openers set the mode: a viewing launch gets all three tabs and a CLASS_TYPE to open on, while an
 * editing launch gets a single tab for MODIFY_CLASS_TYPE and a student ID passed to the fragment.
 * The subscriber for the SHOW_COURSE_DETAIL event tag shows a bottom popup whose web view renders
 * an image URL.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.smtt.sdk.WebView;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerScheduleComponent;
import com.alnolio.pitaya.di.module.ScheduleModule;
import com.alnolio.pitaya.mvp.contract.ScheduleContract;
import com.alnolio.pitaya.mvp.presenter.SchedulePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.ClassScheduleFragment;
import com.alnolio.pitaya.mvp.ui.fragment.ZxbFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager2;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * <pre>
 *     desc  : 课表
 * </pre>
 */
public class ScheduleActivity extends MySupportActivity<SchedulePresenter> implements ScheduleContract.View {

    /**
     * Page indices used when choosing the starting tab. They match the order of the three titles
     * added in viewing mode: the zxb tab, then clb, then dtb.
     */
    public final static int FIRST = 0;
    public final static int SECOND = 1;
    public final static int THIRD = 2;

    /**
     * Intent extra keys written by the two openers and read back in initFragments.
     */
    public final static String CLASS_TYPE = "CLASS_TYPE";
    public final static String IS_RETRAIN = "IS_RETRAIN";
    public final static String STUDENT_ID = "STUDENT_ID";
    public final static String IS_MODIFY = "IS_MODIFY";
    public final static String MODIFY_CLASS_TYPE = "MODIFY_CLASS_TYPE";

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;

    @Inject
    ImageLoader mImageLoader;
    /**
     * Read from the intent in initFragments and used by initMagicIndicator to pick the starting
     * page. It is null in editing launches, because that opener never sets it.
     */
    private String classType; //当前展示几班课表
    /**
     * In editing mode, the only class type whose tab is created. Null or a value other than clb,
     * zxb or dtb leaves no tabs at all.
     */
    private String modifyClassType; //修改课表派发班级
    /**
     * Recreated by initDialog on every detail event, so it refers to the most recently shown
     * popup.
     */
    private CommonPopupWindow mTipDialog;


    /**
     * Opens in viewing mode. IS_MODIFY is false, so all three tabs are built and classType selects
     * the first visible page; isRetrain reaches only the zxb fragment.
     */
    public static void openScheduleActivity(Context context, String classType, boolean isRetrain) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(IS_MODIFY, false);
        intent.putExtra(CLASS_TYPE, classType);
        intent.putExtra(IS_RETRAIN, isRetrain);
        context.startActivity(intent);
    }

    /**
     * Opens in editing mode when isModify is true. No CLASS_TYPE is sent, so the pager stays on
     * its first and only page. With isModify false, this opener gives the three-tab layout with
     * the given student ID.
     */
    public static void openScheduleActivity(Context context, boolean isModify, String studentId,String modifyClassType) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(IS_MODIFY, isModify);
        intent.putExtra(STUDENT_ID, studentId);
        intent.putExtra(MODIFY_CLASS_TYPE, modifyClassType);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_schedule;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScheduleComponent.builder()
                .appComponent(appComponent)
                .scheduleModule(new ScheduleModule(this))
                .build()
                .inject(this);
    }

    /**
     * Parallel to mTitles: index i in both lists describes the same page, and the adapter and the
     * tab strip both rely on that.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();

    /**
     * The call order matters. Fragments and titles must exist before the adapter is built, and the
     * adapter must be set before the indicator is bound and setCurrentItem picks the starting
     * page.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initFragments();
        initViewPager();
        initMagicIndicator();
    }

    /**
     * 弹出课程详情
     */
    private void initDialog() {
        // Full-screen popup with a dimmed background that closes on an outside touch or on the
        // cancel icon.
        mTipDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_course_intro)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mTipDialog.setBackgroundDrawable(new BitmapDrawable());
        mTipDialog.getContentView().findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });
        mTipDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }


    /**
     * Runs when a string is posted with the SHOW_COURSE_DETAIL tag; the string is used as an image
     * URL.
     */
    @Subscriber(tag = "SHOW_COURSE_DETAIL")
    public void showTipDialog(String url) {
        // A fresh popup is built for each event rather than reusing the previous one.
        initDialog();
        int[] location = new int[2];
        mMagicIndicator.getLocationInWindow(location);
        WebView webView = (WebView) mTipDialog.getContentView().findViewById(R.id.web_view);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The URL, passed first through StringUtils.null2EmptyStr, is wrapped in a single img tag
        // with max-width 100%. A wide image therefore scales down to the web view's width.
        webView.loadDataWithBaseURL(null, "<img style='max-width:100%;height:auto' src='" + StringUtils.null2EmptyStr(url) + "'>", "text/html", "utf-8", null);
        // Shown at the bottom of the window's content root, using the animation style set in
        // initDialog.
        mTipDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    private void initTopBar() {
        // 初始化标题
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mQMUITopBar.setTitle("课表");
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // Missing extras default to false for the booleans and null for the strings, so a launch
        // with no extras behaves like viewing mode with no starting class.
        boolean isModify = getIntent().getBooleanExtra(IS_MODIFY, false);
        boolean isRetrain = getIntent().getBooleanExtra(IS_RETRAIN, false);
        String studentId = getIntent().getStringExtra(STUDENT_ID);
        classType = getIntent().getStringExtra(CLASS_TYPE);
        modifyClassType = getIntent().getStringExtra(MODIFY_CLASS_TYPE);

        //编辑课表
        if (isModify) {
            if (modifyClassType != null) {
                switch (modifyClassType){
                    case "clb":
                        mTitles.add("策略班");
                        break;
                    case "zxb":
                        mTitles.add("执行班");
                        break;
                    case "dtb":
                        mTitles.add("地图班");
                        break;
                }
            }
        }else {
            mTitles.add("执行班");
            mTitles.add("策略班");
            mTitles.add("地图班");
        }

        // Maps each title back to a fragment. The zxb tab uses ZxbFragment with the retrain flag,
        // while clb and dtb share ClassScheduleFragment with their type code.
        for (int i = 0; i < mTitles.size(); i++) {
            if (mTitles.get(i).equals("执行班")) {
                mFragmentList.add(ZxbFragment.newInstance("zxb",isModify,studentId,isRetrain));
            } else if (mTitles.get(i).equals("策略班")) {
                mFragmentList.add(ClassScheduleFragment.newInstance("clb",isModify,studentId));

            } else if (mTitles.get(i).equals("地图班")) {
                mFragmentList.add(ClassScheduleFragment.newInstance("dtb",isModify,studentId));
            }
        }
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title gets an equal share of the screen width. For example, 1080 px across
                // three tabs gives 360 px each, and the single editing tab gets the full width.
                simplePagerTitleView.setWidth(QMUIDisplayHelper.getScreenWidth(ScheduleActivity.this) / getCount());
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0054A7"));
                // Tapping a title scrolls the pager; ViewPagerHelper.bind below makes swipes
                // update the strip.
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#0054A7"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(ScheduleActivity.this, 3));
                // MODE_EXACTLY makes the underline the fixed 40 dp width set next, instead of
                // following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(ScheduleActivity.this, 40));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(ScheduleActivity.this, 2));
                indicator.setYOffset(QMUIDisplayHelper.dp2px(ScheduleActivity.this, 0));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        // Only viewing launches carry classType. For example, "clb" selects SECOND, the second tab
        // in the viewing order; an unrecognised value leaves the pager on page 0.
        if (classType != null) {
            switch (classType) {
                case "zxb":
                    mViewPager.setCurrentItem(FIRST);
                    break;
                case "clb":
                    mViewPager.setCurrentItem(SECOND);
                    break;
                case "dtb":
                    mViewPager.setCurrentItem(THIRD);
                    break;
            }
        }
    }

    private void initViewPager() {
        BaseViewPager2 mAdapter = new BaseViewPager2(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(mAdapter);
        // The limit equals the page count, so every schedule fragment stays alive while the user
        // swipes between tabs.
        mViewPager.setOffscreenPageLimit(mTitles.size());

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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
