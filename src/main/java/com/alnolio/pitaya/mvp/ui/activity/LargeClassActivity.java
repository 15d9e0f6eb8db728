/*
 * Shows booking of large classes as three tabs in a pager, with a tab indicator, a pull-to-refresh
 * course list, a badge count and several popups. initData builds the top bar, fragments, pager and
 * indicator in that order, then asks the presenter for the course list and the dispatch count. The
 * presenter answers through onListSuccess, onListFail and newTrainDispatchSuccess. mTitles and
 * mFragmentList share one page order, and the callbacks rely on it when they cast fragments by
 * position. A preference flag, "isShowClassNewGuid", decides whether the first-use guide popup
 * appears.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cos.xml.utils.SharePreferenceUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerLargeClassComponent;
import com.alnolio.pitaya.mvp.contract.LargeClassContract;
import com.alnolio.pitaya.mvp.model.bean.LargeClassResult;
import com.alnolio.pitaya.mvp.model.bean.SendStudyAllResult;
import com.alnolio.pitaya.mvp.presenter.LargeClassPresenter;
import com.alnolio.pitaya.mvp.ui.fragment.ClassScheduleFragment;
import com.alnolio.pitaya.mvp.ui.fragment.ZxbFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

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

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class LargeClassActivity extends MySupportActivity<LargeClassPresenter> implements LargeClassContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.tv_count_send_study)
    TextView mTvSendStudyCount;
    @BindView(R.id.iv_send_study)
    ImageView mIvSendStudyCount;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Page titles in pager order. The length sets both the indicator's tab count and the pager's
     * offscreen limit, so it must match the number of fragments.
     */
    String[] mTitles = {"地图班", "策略班", "执行班"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Set in initTopbar. After the guide popup finishes, it also anchors the question popup.
     */
    private QMUIAlphaImageButton rightBtn;
    /**
     * Filled from the "index" intent extra. It is the page selected at start, and the page forced
     * after each list load when isAfferentIndex is true.
     */
    @Autowired
    int index;
    /**
     * When true, every successful list load jumps to index instead of choosing a page from the
     * data.
     */
    @Autowired
    boolean isAfferentIndex;

    /**
     * Both popups are rebuilt on each show, and a copy still showing is dismissed first.
     */
    private PopupWindow mNewGuidePop;
    private PopupWindow mTipDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLargeClassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initTopbar();
        initFragments();
        initViewPager();
        initMagicIndicator();
        mPresenter.newCourseList(false);
        mPresenter.newTrainDispatch(true);
        initListeners();
    }

    /**
     * Builds the full-screen guide. Only the third tap on its image closes it. Trace: tap 1 moves
     * count from 0 to 1, tap 2 from 1 to 2, and tap 3 sees 2, so it dismisses the guide, stores
     * the flag "true" and opens the question popup at rightBtn. The one-element array lets the
     * anonymous listener change the count.
     */
    private void showNewGuidePop() {
        if (mNewGuidePop != null && mNewGuidePop.isShowing()) {
            mNewGuidePop.dismiss();
        }

        mNewGuidePop = new
                CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_class_new_guide)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(0)
                .create();

        // Gives the popup a background drawable, so that touches outside it can dismiss it.
        mNewGuidePop.setBackgroundDrawable(new BitmapDrawable());

        int[] count = {0};

        ImageView addImage = mNewGuidePop.getContentView().findViewById(R.id.iv_add_image);
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count[0] != 0 && count[0] != 1) {
                    mNewGuidePop.dismiss();
                    SharePreferenceUtils.instance(LargeClassActivity.this).updateValue("isShowClassNewGuid", "true");
                    showQuestionPop(rightBtn);
                }
                count[0]++;
            }
        });

        mNewGuidePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        mNewGuidePop.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each branch records a tracking event first. Only the send-study and sign-in buttons then
     * navigate; the appointment-record button just records.
     */
    @OnClick({R.id.iv_send_study, R.id.iv_appointment_record, R.id.iv_register_code})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_send_study:
                MobclickAgentUtils.trackSR_ClickOfflinePage(this, "[分配名额]", null);
                RouterHelper.launchNoAnim(this, "/srjy/SendStudyActivity");
                break;
            case R.id.iv_appointment_record:
                MobclickAgentUtils.trackSR_ClickOfflinePage(this, "[约课记录]", null);
                break;
            case R.id.iv_register_code:
                MobclickAgentUtils.trackSR_ClickOfflinePage(this, "[签到码]", null);
                SignInActivity.openSignInActivity(this);
                break;
        }
    }

    /**
     * Called through the event bus under the tag "SHOW_COURSE_DETAIL". desc is used as an image
     * source and shown in a bottom-sliding popup.
     */
    @Subscriber(tag = "SHOW_COURSE_DETAIL")
    public void showTipDialog(String desc) {
        initDialog();
        int[] location = new int[2];
        mMagicIndicator.getLocationInWindow(location);

        WebView webView = mTipDialog.getContentView().findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();

        settings.setLoadWithOverviewMode(true);
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        // Wraps the source in an img tag that scales to the view width. For example, "a.png"
        // becomes <img style='max-width:100%;height:auto' src='a.png'>, and null becomes an empty
        // src.
        String new_content = "<img style='max-width:100%;height:auto' src='" + StringUtils.null2EmptyStr(desc) + "'>";
        webView.loadDataWithBaseURL(null, new_content, "text/html", "utf-8", null);

        mTipDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Must run before showTipDialog reads the content view. It replaces mTipDialog with a fresh
     * popup whose cancel icon dismisses it.
     */
    private void initDialog() {
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }

        mTipDialog = new
                CommonPopupWindow.Builder(this)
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
     * Only pull-to-refresh is active. It reloads the course list, and onListSuccess or onListFail
     * ends the refresh animation.
     */
    private void initListeners() {
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.newCourseList(true);
            }
        });
    }

    /**
     * The right button opens the question popup anchored to itself.
     */
    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());

        rightBtn = mTopBar.addRightImageButton(R.mipmap.icon_wenwnewen, R.id.topbar_right_button);
        rightBtn.setOnClickListener(this::showQuestionPop);
        mTopBar.setTitle("大课预约");
    }

    /**
     * Builds a new popup on each call, and a tap on its content dismisses it. On Android 7.0 (API
     * level N) it uses the showAsDropDown overload without gravity; on other versions it passes
     * Gravity.BOTTOM.
     */
    private void showQuestionPop(View v) {
        CommonPopupWindow mQuestionPop = new
                CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_question_pop)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .create();
        mQuestionPop.setBackgroundDrawable(new BitmapDrawable());
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            mQuestionPop.showAsDropDown(v, 0, 0);
        } else {
            mQuestionPop.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
        }
        KeyboardUtil.hideKeyboard(v);
        mQuestionPop.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuestionPop.dismiss();
            }
        });
    }

    private void initViewPager() {
        BaseViewPager mAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(mAdapter);
        // With a limit of 3 for three pages, every page stays retained once created, so the
        // setData calls in the list callbacks reach live fragments.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }

    /**
     * Positions 0 and 1 are ClassScheduleFragment and position 2 is ZxbFragment. The list
     * callbacks cast by these positions.
     */
    private void initFragments() {
        mFragmentList.add(ClassScheduleFragment.newInstance("dtb", false, null));
        mFragmentList.add(ClassScheduleFragment.newInstance("clb", false, null));
        mFragmentList.add(ZxbFragment.newInstance());
    }

    private void initMagicIndicator() {
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdjustMode(true);//充满屏幕
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF2E997F"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#58B8A1"));
                indicator.setRoundRadius(QMUIDisplayHelper.dp2px(LargeClassActivity.this, 2));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(QMUIDisplayHelper.dp2px(LargeClassActivity.this, 10));
                indicator.setLineHeight(QMUIDisplayHelper.dp2px(LargeClassActivity.this, 2));
                indicator.setYOffset(QMUIDisplayHelper.dp2px(LargeClassActivity.this, 5));

                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Binding first lets the indicator follow the following setCurrentItem(index).
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(index);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_large_class;
    }


    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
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

    @Override
    public void onListSuccess(LargeClassResult result) {

        if (result.state == 1) {
            mPresenter.showStudentPromisePop(this, result.state);
        } else {
            String tag = SharePreferenceUtils.instance(this).getValue("isShowClassNewGuid");
            if (TextUtils.isEmpty(tag) || !tag.equals("true"))
                showNewGuidePop();
        }


        ((ClassScheduleFragment) mFragmentList.get(0)).setData(result.dtbList);
        ((ClassScheduleFragment) mFragmentList.get(1)).setData(result.clbList);
        ((ZxbFragment) mFragmentList.get(2)).setData(result.zxbList);

        // Picks the last tab that has entries: zxb gives 2, else clb gives 1, else dtb gives 0.
        // All empty keeps 2. Example: zxb empty and clb with 3 items gives 1.
        int position = 2;
        if (result.zxbList.list.size() > 0) {
            position = 2;
        } else if (result.clbList.list.size() > 0) {
            position = 1;
        } else if (result.dtbList.list.size() > 0) {
            position = 0;
        }

        // Without a passed index, the page is moved only while it is still page 0 and index is 0
        // or less. A refresh after the user has moved to another page therefore keeps their page.
        if (isAfferentIndex)
            mViewPager.setCurrentItem(index);
        else if (mViewPager.getCurrentItem() <= 0 && index <= 0 && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }

        mSmartRefreshLayout.finishRefresh(true);

    }

    @Override
    public void onListFail(String msg) {
        // Ends the refresh animation, empties all three pages with null data, then shows the error
        // text.
        mSmartRefreshLayout.finishRefresh(true);
        ((ClassScheduleFragment) mFragmentList.get(0)).setData(null);
        ((ClassScheduleFragment) mFragmentList.get(1)).setData(null);
        ((ZxbFragment) mFragmentList.get(2)).setData(null);
        showMessage(msg);
    }

    @Override
    public void instertRemindSuccess() {//新手引导未展示过时展示
        // The flag is written only on the guide's third tap. A guide dismissed by an outside touch
        // leaves it unset, so the guide shows again next time.
        String tag = SharePreferenceUtils.instance(this).getValue("isShowClassNewGuid");
        if (TextUtils.isEmpty(tag) || !tag.equals("true"))
            showNewGuidePop();
    }

    @Override
    public void newTrainDispatchSuccess(SendStudyAllResult result, boolean isFirst) {

        if (result.total > 0) {
            mTvSendStudyCount.setVisibility(View.VISIBLE);
            mTvSendStudyCount.setText(result.total > 9 ? "9+" : String.valueOf(result.total));
        } else {
            mTvSendStudyCount.setVisibility(View.GONE);
        }
    }
}
