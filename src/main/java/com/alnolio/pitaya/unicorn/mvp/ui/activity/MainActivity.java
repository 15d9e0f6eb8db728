/*
 * Hosts the four-tab home screen: the bottom tab bar drives showHideFragment over a fixed array of
 * four fragments, and mPrePosition records the visible slot across tab switches and saved instance
 * state. initData starts server work through MainPresenter, and through GlobalTestPresenter for
 * listing and selecting companies; their results come back through the MainContract.View and
 * GlobalTestContract.View methods. The company flow runs as status query, one-time login, company
 * list, then company selection, with mToken marking that the first login is in progress. Home
 * pop-up ads are picked by VIP status and cached after dismissal so the same ad is not shown
 * again, and EventBus tags let other screens switch tabs or trigger refreshes.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentationMagician;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.CustomCache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.config.ResponseErrorListenerImpl;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.event.RefreshEvent;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.ui.adclick.BannerAdEvent;
import com.alnolio.pitaya.sr.di.module.GlobalTestModule;
import com.alnolio.pitaya.sr.mvp.contract.GlobalTestContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.HomeADResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.mvp.presenter.GlobalTestPresenter;
import com.alnolio.pitaya.sr.mvp.ui.activity.SRSplashActivity;
import com.alnolio.pitaya.sr.mvp.ui.fragment.ClassRoomFragment;
import com.alnolio.pitaya.sr.mvp.ui.fragment.MyselfFragment;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.sr.util.VipCacheHelperKt;
import com.alnolio.pitaya.unicorn.di.component.DaggerMainComponent;
import com.alnolio.pitaya.unicorn.di.module.MainModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MainContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.SRCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.SRMainFragment;
import com.alnolio.pitaya.unicorn.mvp.presenter.MainPresenter;
import com.alnolio.pitaya.unicorn.service.EducationProgressUploadService;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zackratos.ultimatebarx.library.bean.BarConfig;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

import zeng.fanda.com.updatelib.UpdateBuilder;

@Route(path = "/app/MainActivity")
public class MainActivity extends MySupportActivity<MainPresenter> implements MainContract.View, GlobalTestContract.View {

    @BindView(R.id.fl_tab_container)
    FrameLayout mFrameLayout;
    @BindView(R.id.tablayout_bottom)
    CommonTabLayout mTabLayout;

    /**
     * 第一次按下返回键的时间
     */
    private long TOUCH_TIME = 0;
    /**
     * 再次点击退出APP的等待时间
     */
    private static final long WAIT_TIME = 2000;

    /**
     * Set in initTabs and read by the tab listener for tracking, so initTabs must run before any
     * tab can be tapped.
     */
    private String[] mTitles;
    /**
     * Filled in initIcons and read by tab position alongside mTitles, so each array needs four
     * entries.
     */
    private int[] mIconSelectIds;
    private int[] mIconUnselectIds;

    /**
     * 首次启动tab下标
     */
    private static final int FIRST = 0;
    /**
     * 第二个tab下标
     */
    private static final int SECOND = 1;
    /**
     * 第三个tab下标
     */
    private static final int THIRD = 2;
    /**
     * 第四个tab下标
     */
    private static final int FOURTH = 3;

    /**
     * Fragment容器和tab索引值对应的下标
     */
    private int mPrePosition = 0;

    /**
     * Fragment容器
     */
    private MySupportFragment[] mFragments = new MySupportFragment[4];

    /**
     * 存储tab的实体类集合
     */
    private List<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The last list from GlobalTestPresenter; setListData and dealJoinListData read its joinList.
     */
    private CompanyListBean mCompanyListBean;
    /**
     * Always taken from joinList index 0; onSelectCompanySuccess reads it after selectCompany
     * returns, so it must be set before that call.
     */
    private CompanyListBean.CompanyBean mCompanyBean;

    @Inject
    RxPermissions mRxPermissions;
    private Disposable disposable;
    @Inject
    GlobalTestPresenter mTestPresenter;

    private int statbarColor;
    /**
     * config is the status-bar style for every tab except FOURTH, and config2, a transparent bar,
     * is used for FOURTH.
     */
    private BarConfig config;
    private BarConfig config2;

    /**
     * showHomeADDialog replaces this pop-up only when no earlier one is showing, and the view
     * holder dismisses it on either click.
     */
    CommonPopupWindow mHomeADDialog;
    HomeADViewHolder mHomeADViewHolder;

    /**
     * Set from the company status when the user has a tenant, and cleared in setListData once the
     * first company is selected, so a non-null value means the current company list follows that
     * first login.
     */
    public String mToken;
    /**
     * Filled from intent extras of the same name by ARouter injection, and read back through
     * getLiveId, getLiveTime and getCourseLiveUrl.
     */
    @Autowired
    boolean mLiveType;
    @Autowired
    String mLiveId;
    @Autowired
    String courseLiveUrl;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .globalTestModule(new GlobalTestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Marks the app as initialized and closes any open SRSplashActivity.
        PitayaApp.isInit = true;
        AppManager.getAppManager().killActivity(SRSplashActivity.class);
        mPresenter.getShareInfoFromServer(SystemVariableHelper.getReuqstString());

        initIcons();

        // A user token is requested only when the education login flag is not set or no user id is
        // stored; the cached mobile is turned into a String by concatenation.
        if (!UnicornDataHelper.isLoginEducationStatus(this)
                || UnicornDataHelper.getUserIdEmptyStatus(this)) {
            mPresenter.onGetUserToken(CurUserInfoCache.mobile + "");
        }

        mPresenter.getPersonUserInfo();
        // The company member (memberId) that the class downloads are kept under.
        mPresenter.queryUserInfo();
        // The company flow, once a start: company status, once login, company list, the first
        // joined company.
        mPresenter.queryCompanyStatus();
        //启动页
        mPresenter.getSplash();

        UnicornDataHelper.setBooleanSF(this, "CACHE_MAIN_ACTIVITY_KEY", true);
        // Order matters: initIcons above must fill the icon arrays before initTabs builds the tab
        // entities, and initFragments must fill mFragments before any tab switch calls
        // showHideFragment.
        initFragments();
        initTabs();
        initClicks();
        globalSetting();
        // Called directly here with an empty tag; the same method also runs whenever a
        // TAG_REFRESH_MINE event is posted.
        bindVipDevice("");
    }

    /**
     * Runs on each resume but acts only once per third-party launch: if the stored URI has a
     * courseCode query parameter, that course's detail page opens, and the flag and stored URI are
     * then cleared whether or not a course code was found.
     */
    private void getThirdInto() {
        if (PitayaApp.isThirdOpen) {
            String thirdOpenUri = UnicornDataHelper.getStringSF(this, "KEY_THIRD_URI");
            if (!TextUtils.isEmpty(thirdOpenUri)) {
                Uri uri = Uri.parse(thirdOpenUri.toString());
                String courseCode = uri.getQueryParameter("courseCode");
                if (courseCode != null) {
                    MobclickAgentUtils.trackEnterCourse(this, getString(R.string.sa_click_banner_splash), null, courseCode);
                    ActivityHelper.goCourseDetailFromAd(0, this, courseCode, "首页-H5跳转课程");
                }
            }

            PitayaApp.isThirdOpen = false;
            UnicornDataHelper.setStringSF(this, "KEY_THIRD_URI", "");
        }
    }

    /**
     * Both branches set the same icons, text colors, status-bar color and config; they differ only
     * in config2, which gets the light flag only when isNewYear is false.
     */
    private void initIcons() {
        if (PitayaApp.isNewYear) {
            statbarColor = getResources().getColor(R.color.white);
            mIconUnselectIds = new int[]{
                    R.mipmap.sr_jiejin_g,
                    R.mipmap.sr_course_a,
                    R.mipmap.icon_sr_course,
                    R.mipmap.sr_mine_g};

            mIconSelectIds = new int[]{
                    R.mipmap.sr_jiejin_b,
                    R.mipmap.sr_course_b,
                    R.mipmap.sr_icon_course_selected,
                    R.mipmap.sr_mine_b};

            mTabLayout.setTextSelectColor(ArmsUtils.getColor(this, R.color.color004352));
            mTabLayout.setTextUnselectColor(ArmsUtils.getColor(this, R.color.colorA6A6A6));

            config = BarConfig.Companion.newInstance().fitWindow(false).color(statbarColor)
                    .light(true);

            // config is applied at once, to match the first tab shown on launch.
            UltimateBarX.with(this).config(config).applyStatusBar();

            config2 = BarConfig.Companion.newInstance().transparent();
        } else {
            statbarColor = getResources().getColor(R.color.white);
            mIconUnselectIds = new int[]{
                    R.mipmap.sr_jiejin_g,
                    R.mipmap.sr_course_a,
                    R.mipmap.icon_sr_course,
                    R.mipmap.sr_mine_g};

            mIconSelectIds = new int[]{
                    R.mipmap.sr_jiejin_b,
                    R.mipmap.sr_course_b,
                    R.mipmap.sr_icon_course_selected,
                    R.mipmap.sr_mine_b};

            mTabLayout.setTextSelectColor(ArmsUtils.getColor(this, R.color.color004352));
            mTabLayout.setTextUnselectColor(ArmsUtils.getColor(this, R.color.colorA6A6A6));

            config = BarConfig.Companion.newInstance().fitWindow(false).color(statbarColor)
                    .light(true);

            config2 = BarConfig.Companion.newInstance().transparent().light(true);
            UltimateBarX.with(this).config(config).applyStatusBar();
        }
    }

    /**
     * position must be 0 to 3 because it indexes mFragments. Picking the slot already shown does
     * no harm, because showHideFragment returns early when both fragments are the same. Example:
     * going from tab 0 to tab 3 hides fragment 0, shows fragment 3, applies config2 and sets
     * mPrePosition to 3.
     */
    public void tabChange(int position) {
        //隐藏当前Fragment，显示切换的Fragment
        showHideFragment(mFragments[position], mFragments[mPrePosition]);

        // The FOURTH tab uses the transparent bar config2. Every other tab uses config.
        if (position != FOURTH) {
            UltimateBarX.with(this).config(config).applyStatusBar();
        } else {
            UltimateBarX.with(this).config(config2).applyStatusBar();
        }

        // The THIRD tab is told to refresh each time this method selects it.
        if (position == THIRD) {
            EventBus.getDefault().post("", "EVENT_REFRESH_SECOND_TAB");
        }

        // Updated only after showHideFragment, which needs the old value to know which fragment to
        // hide.
        mPrePosition = position;
        // Keeps the tab bar in step when the switch comes from code or an event rather than a tap.
        mTabLayout.setCurrentTab(position);
    }

    /**
     * VIP info is refreshed on each resume, and its success callback asks for the home ad, so the
     * ad is checked again whenever the screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getVipInfo();
        getThirdInto();
    }


    /**
     * When the SD card is usable, the IMEI cached in ACache under its path is sent, with
     * FileUtils.getCustomIMEI() used if none is cached; otherwise the custom IMEI is sent and also
     * written to that cache. The result comes back through onDiviceBindingSuccess or
     * onDiviceBindingFail.
     */
    @Subscriber(tag = "TAG_REFRESH_MINE")
    private void bindVipDevice(String tag) {
        final File srPathFile = new File(FileUtils.getSDCardPath());
        if (FileUtils.isSDCardEnable()) {
            String IMEI = ACache.get(srPathFile).getAsString("IMEI");
            if (IMEI == null) {
                IMEI = FileUtils.getCustomIMEI();
            }
            mPresenter.diviceBinding(IMEI);
        } else {
            mPresenter.diviceBinding(FileUtils.getCustomIMEI());
            ACache.get(srPathFile).put("IMEI", FileUtils.getCustomIMEI());
        }
    }


    /**
     * Restores the tab position saved by onSaveInstanceState, so the visible slot is known again
     * after the activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPrePosition = savedInstanceState.getInt("position");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_main;
    }


    /**
     * Saves mPrePosition under "position", which onCreate and onRestoreInstanceState read back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", mPrePosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPrePosition = savedInstanceState.getInt("position");
    }

    @Override
    public void getTokenSuccess(String serverId, String companyName) {

    }

    @Override
    public void queryCompanyStatusSuccess(CompanyResponse response) {
        // Only a user with a tenant gets a token. It signs in once, and the company list that
        // follows selects the first joined company, which shows the switch dialog.
        if (response.getHasTenant()) {
            mToken = response.getToken();
            // onceLogin reports back through onLoginSuccess or onLoginFail.
            mPresenter.onceLogin(mToken);
        }
    }

    @Override
    public void queryCompanyStatusFail(String msg) {
        //不做处理
    }

    /**
     * The VIP cache is written before the ad request because onGetHomeADSuccess reads VIP status
     * from that cache to pick the audience; a null userInfo skips both steps.
     */
    @Override
    public void getVipInfoSuccess(MeInfoBean.UserInfoBean userInfo) {
        if (userInfo != null) {
            VipCacheHelperKt.setVipCache(MainActivity.this, userInfo);
            mPresenter.getHomeAD();
        }
    }

    /**
     * RETRY_NUM and REFRESH_TOKEN_ING are the shared state that refreshEducationToken checks: a
     * success resets the retry count, and both outcomes clear the in-progress flag so another
     * refresh can start.
     */
    @Override
    public void onGetTokenSuccess() {
        Constants.RETRY_NUM = 0;
        Constants.REFRESH_TOKEN_ING = false;
    }

    @Override
    public void onGetTokenFail() {
        Constants.RETRY_NUM++;
        Constants.REFRESH_TOKEN_ING = false;
    }

    /**
     * Continues the company flow: the list arrives in onCompanyListSuccess and is handled by
     * setListData.
     */
    @Override
    public void onLoginSuccess() {
        UnicornDataHelper.setIntergerSF(this, "CACHE_IS_PERSONAL", 0);
        mTestPresenter.listCompany();
    }

    @Override
    public void onLoginFail(String msg) {
        showMessage(msg);
        CommonUtilKt.navToPersonalHomeActivity(this);
    }

    //=============================Fragment
    private void initFragments() {
        MySupportFragment shouyeFragment = findFragment(SRMainFragment.class);
        //通过此方法解决了Activity内存重启时，Fragment重叠的问题。
        if (shouyeFragment == null) {
            // Fresh start: the four fragments come from ARouter paths and are added together in
            // one call with index 0 shown; slot order must match the tab titles and icons.
            shouyeFragment = (MySupportFragment) RouterHelper.findFragment(this, "/srjy/SRMainFragment");
            MySupportFragment srCourseFragment = (MySupportFragment) RouterHelper.findFragment(this, "/srjy/SRCourseFragment");
            MySupportFragment studyCenterFragment = (MySupportFragment) RouterHelper.findFragment(this, "/srjy/StudyCenterFragment");
            MySupportFragment meFragment = (MySupportFragment) RouterHelper.findFragment(this, "/srjy/MyselfFragment");
            mFragments[0] = shouyeFragment;
            mFragments[1] = srCourseFragment;
            mFragments[2] = studyCenterFragment;
            mFragments[3] = meFragment;
            loadMultipleRootFragment(R.id.fl_tab_container, 0,
                    mFragments[0],
                    mFragments[1],
                    mFragments[2],
                    mFragments[3]);
        } else {
            mFragments[0] = shouyeFragment;
            // Restored case: each slot is looked up by class, in the same slot order the
            // fresh-start branch uses.
            mFragments[1] = findFragment(SRCourseFragment.class);
            mFragments[2] = findFragment(ClassRoomFragment.class);
            mFragments[3] = findFragment(MyselfFragment.class);
        }
    }

    /**
     * 点击事件切换Fragment
     */
    private void initClicks() {
        // Each tap is tracked with the tab title at that index before the switch; reselecting the
        // current tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                MobclickAgentUtils.trackTabChange(MainActivity.this, mTitles[position]);
                tabChange(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * A null showFragment shows every active fragment, and a null hideFragment hides every active
     * fragment except the one being shown; both happen in one transaction. Example: tabChange(1)
     * from slot 0 shows mFragments[1] and hides mFragments[0].
     */
    @Override
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }

        final FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();

        // 存在showFragment
        if (showFragment != null) {
            ft.show((Fragment) showFragment);
        } else {
            List<Fragment> fragmentList = FragmentationMagician.getActiveFragments(manager);
            if (fragmentList != null) {
                for (Fragment fragment : fragmentList) {
                    if (fragment != null) {
                        ft.show(fragment);
                    }
                }
            }
        }

        if (hideFragment == null) {
            List<Fragment> fragmentList = FragmentationMagician.getActiveFragments(manager);
            if (fragmentList != null) {
                for (Fragment fragment : fragmentList) {
                    if (fragment != null && fragment != showFragment) {
                        ft.hide(fragment);
                    }
                }
            }
        } else {
            ft.hide((Fragment) hideFragment);
        }

        // commitAllowingStateLoss lets a switch made after onSaveInstanceState go through instead
        // of throwing; such a change can be lost if the state is later restored.
        ft.commitAllowingStateLoss();

    }


    //=================================Tab
    private void initTabs() {
        // The four titles line up with the four icon entries and the four fragment slots; the loop
        // reads the icon arrays by the same index, so a fifth title would run past their ends.
        mTitles = new String[]{"首页", "在线课程", "学习中心", getString(R.string.app_mine)};
        for (int i = 0, len = mTitles.length; i < len; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The cast works because mTabEntities is created as an ArrayList.
        mTabLayout.setTabData((ArrayList<CustomTabEntity>) mTabEntities);
        //默认显示第一项
        mTabLayout.setCurrentTab(0);
    }

    @Override
    public void killMyself() {//nothing
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {//nothing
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    /**
     * Exiting needs two back presses within WAIT_TIME. While TOUCH_TIME is still 0, the first
     * press always shows the toast and records the time. Presses at 10000 ms and 11500 ms differ
     * by 1500 ms, which is under 2000, so the app exits; a second press at 12500 ms would only
     * reset the timer.
     */
    @Override
    public void onBackPressedSupport() {
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            ArmsUtils.exitApp();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Toasty.normal(this, getString(R.string.app_toast_exit_app)).show();
        }
    }

    @Override
    public void onCompanyListSuccess(CompanyListBean companyListBean) {
        mCompanyListBean = companyListBean;
        setListData();
    }

    /**
     * With mToken set, right after onceLogin, the first joined company is selected on the server
     * and mToken is cleared, so later lists take the else branch; an empty joinList leaves mToken
     * set. Otherwise the cached tenant is matched against the list.
     */
    private void setListData() {
        if (mToken != null) {
            if (!mCompanyListBean.joinList.isEmpty()) {
                mCompanyBean = mCompanyListBean.joinList.get(0);
                mToken = null;
                mTestPresenter.selectCompany(mCompanyBean.tenantId, 0);
            }
        } else {
            dealJoinListData();
        }

    }

    /**
     * Marks the joined company that matches the cached tenant, by name when no tenant id is cached
     * yet and by id otherwise, and saves that tenant's id, name and logo again. If several
     * companies share the cached name, each is saved in turn and the last one wins.
     */
    private void dealJoinListData() {
        for (CompanyListBean.CompanyBean companyBean : mCompanyListBean.joinList) {
            if (TextUtils.isEmpty(UnicornCurUserInfoCache.tenantId)) {
                if (companyBean.tenantName.equals(UnicornCurUserInfoCache.tenantName)) {
                    UnicornCurUserInfoCache.setTenantId(this, companyBean.tenantId, companyBean.tenantName, companyBean.tenantLogo);
                    companyBean.isSelected = true;
                }
            } else {
                if (companyBean.tenantId.equals(UnicornCurUserInfoCache.tenantId)) {
                    companyBean.isSelected = true;
                    UnicornCurUserInfoCache.setTenantId(this, companyBean.tenantId, companyBean.tenantName, companyBean.tenantLogo);
                }
            }
        }

        // After matching, if the first joined company is not the cached tenant, the switch dialog
        // is offered for that first company.
        if (!mCompanyListBean.joinList.isEmpty()) {
            mCompanyBean = mCompanyListBean.joinList.get(0);
            if (!UnicornCurUserInfoCache.tenantId.equals(mCompanyBean.tenantId)) {
                showSwitchCompanyDialog(true, mCompanyBean.tenantId, mCompanyBean.tenantName);
            }
        }

    }

    /**
     * Runs after selectCompany from setListData; mCompanyBean is still the first joined company,
     * and its id is written to the company cache.
     */
    @Override
    public void onSelectCompanySuccess(int position) {
        hideLoading();
        showSwitchCompanyDialog(true, mCompanyBean.tenantId, mCompanyBean.tenantName);
        CommonUtilKt.onSelectCompanySuccess(mCompanyBean, this);
        CommonUtils.putCompanyCache(MainActivity.this, mCompanyBean.tenantId, null);
    }

    @Override
    public void onUserInfoSuccess(UnicornUserInfoBean unicornUserInfoBean, int position) {
        // IM login needs both identityId and userSig in the cache; this overload ignores position
        // and does the same as the one below.
        if (CurUserInfoCache.identityId != null
                && CurUserInfoCache.userSig != null) {
            loginIM(CurUserInfoCache.username,
                    CurUserInfoCache.userSig,
                    this);
        }
    }

    @Override
    public void onUserInfoSuccess(UnicornUserInfoBean unicornUserInfoBean) {
        if (CurUserInfoCache.identityId != null
                && CurUserInfoCache.userSig != null) {
            loginIM(CurUserInfoCache.username,
                    CurUserInfoCache.userSig,
                    this);
        }
    }

    /**
     * 全局设置
     */
    private void globalSetting() {
        JGPushHelper.init(this);
        initIMListener();
        checkVersionUpdate();
    }

    /**
     * 延迟一秒检查版本更新
     */
    private void checkVersionUpdate() {
        // Waits one second, passes the result through DefaultTransformer.io_main(), then checks
        // for an app update unless PitayaApp.isUpdateStart is already set.
        disposable = Observable.timer(1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main()).subscribe(aLong -> {
                    if (!PitayaApp.isUpdateStart) {
                        UpdateBuilder.create().check();
                    }
                });

    }

    /**
     * login IM
     *
     * @param userName
     * @param password
     * @param context
     */
    private void loginIM(String userName, String password, Context context) {
        //为了验证是否已经成功登录
        if (CurUserInfoCache.isAlreadyLogin() == true) {
            // When ROLE_CHANGE_FROM_CLKER is set, the IM login is skipped once; the flag is
            // cleared afterwards either way, so the next call logs in. userSig is passed as the
            // password, and both callbacks are empty, so the outcome is not handled here.
            if (Constants.ROLE_CHANGE_FROM_CLKER == false) {
                LoginBusiness.loginIm(userName, password, new TIMCallBack() {
                    //回调接口
                    @Override
                    public void onError(int code, String desc) {
                    }

                    //登录成功后的回调函数
                    @Override
                    public void onSuccess() {
                    }
                });
            }
            Constants.ROLE_CHANGE_FROM_CLKER = false;
        }
    }

    /**
     * Being forced offline and an expired signature both lead to the same re-login handling with
     * the same message; the config is handed to RefreshEvent before it is set on TIMManager.
     */
    private void initIMListener() {
        TIMUserConfig userConfig = new TIMUserConfig();
        userConfig.setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                ResponseErrorListenerImpl.topLoginDeal(MainActivity.this, R.string.label_offonline_content);
            }

            @Override
            public void onUserSigExpired() {
                ResponseErrorListenerImpl.topLoginDeal(MainActivity.this, R.string.label_offonline_content);
            }
        });
        RefreshEvent.getInstance().init(userConfig);
        //设置用户状态变更事件监听
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    @Override
    public void onDiviceBindingSuccess() {
    }

    /**
     * Only a failure with isFail set starts re-login handling; other failures are ignored.
     */
    @Override
    public void onDiviceBindingFail(boolean isFail, String msg) {
        if (isFail) {
            ResponseErrorListenerImpl.topLoginDeal(this, msg);
        }
    }

    @Override
    public void onUserInfoFail(String errMsg) {
    }

    /**
     * 刷新页面数据
     */
    @Subscriber(tag = "user/UserFragment/refresh")
    public void refreshData(String status) {
        mPresenter.queryUserInfo();
    }

    @Override
    public void onRefreshFinish() {
    }

    /**
     * The event handlers and the public switch methods below set the tab bar, switch to dark mode,
     * then swap fragments and record the slot; unlike tabChange, they leave the status-bar config
     * unchanged.
     */
    @Subscriber(tag = "CHANGE_TO_OPERATION")
    public void switchToOperationTab(String code) {
        mTabLayout.setCurrentTab(FOURTH);
        CommonUtilKt.setDarkMode(MainActivity.this);
        showHideFragment(mFragments[FOURTH], mFragments[mPrePosition]);
        mPrePosition = FOURTH;
    }

    @Subscriber(tag = "CHANGE_TO_TEACHER_COURSE")
    public void switchToTeacheCourse(String code) {
        mTabLayout.setCurrentTab(THIRD);
        CommonUtilKt.setDarkMode(MainActivity.this);
        showHideFragment(mFragments[THIRD], mFragments[mPrePosition]);
        mPrePosition = THIRD;
    }

    /**
     * The public counterpart of the event handlers, for slot FIRST.
     */
    public void switchToIndexTab() {
        mTabLayout.setCurrentTab(FIRST);
        CommonUtilKt.setDarkMode(MainActivity.this);
        showHideFragment(mFragments[FIRST], mFragments[mPrePosition]);
        mPrePosition = FIRST;
    }

    public void switchPromoteCourse() {
        mTabLayout.setCurrentTab(SECOND);
        CommonUtilKt.setDarkMode(MainActivity.this);
        // Slot SECOND is cast to SRCourseFragment.
        showHideFragment(mFragments[SECOND], mFragments[mPrePosition]);
        ((SRCourseFragment) mFragments[SECOND]).showPromoteCourse();
        mPrePosition = SECOND;
    }


    /**
     * 切换到推广课
     */
    public void switchPromoteCourse(String courseCode) {
        // The course code is passed to the course fragment after that fragment is shown.
        mTabLayout.setCurrentTab(SECOND);
        CommonUtilKt.setDarkMode(MainActivity.this);
        showHideFragment(mFragments[SECOND], mFragments[mPrePosition]);
        ((SRCourseFragment) mFragments[SECOND]).onPromoteCourseShow(courseCode);
        mPrePosition = SECOND;
    }

    /**
     * 切换到指定的会员课
     */
    public void switchAppointVipCourseShow(String courseCode) {
        // Same steps as above, but the course fragment opens the appointed course for courseCode.
        mTabLayout.setCurrentTab(SECOND);
        CommonUtilKt.setDarkMode(MainActivity.this);
        showHideFragment(mFragments[SECOND], mFragments[mPrePosition]);
        ((SRCourseFragment) mFragments[SECOND]).onAppointCourseShow(courseCode);
        mPrePosition = SECOND;
    }


    @Override
    protected void onDestroy() {
        // Disposes the update-check timer and stops both progress upload services before the base
        // class tears down.
        unSubscribe(disposable);
        stopService(new Intent(this, ProgressUploadService.class));
        stopService(new Intent(this, EducationProgressUploadService.class));
        super.onDestroy();
    }

    /**
     * Binds the two image views of the ad pop-up through ButterKnife and keeps the ad entry the
     * pop-up was built for.
     */
    class HomeADViewHolder {
        @BindView(R.id.iv_tips)
        ImageView mHomeAD;
        @BindView(R.id.iv_close_dialog)
        ImageView mDismissIcon;
        private HomeADResponse.HomeADInnerClass mResponse;

        HomeADViewHolder(View view, HomeADResponse.HomeADInnerClass response) {
            ButterKnife.bind(this, view);
            mResponse = response;
        }

        @OnClick({R.id.iv_tips,
                R.id.iv_close_dialog})
        public void OnItemClick(View view) {
            // Tapping the image runs the banner-ad click action for the stored entry, and tapping
            // the close icon does nothing more. Either way the pop-up is then dismissed, which
            // fires the dismiss listener set in showHomeADDialog.
            switch (view.getId()) {
                case R.id.iv_tips:
                    if (mResponse != null) {
                        BannerAdEvent.getInstance().bind(MainActivity.this).doClickEvent(mResponse, getString(R.string.sa_click_banner_pop), null, false);
                    }
                    break;
                case R.id.iv_close_dialog:
                    break;
                default:
                    break;
            }
            mHomeADDialog.dismiss();
        }
    }

    /**
     * The cached entry is the last dismissed ad for the current username. VIPs flagged by
     * is60DaysLeftVipsBoy get audience 3, other VIPs 1 and non-VIPs 2; a null or empty list shows
     * nothing.
     */
    @Override
    public void onGetHomeADSuccess(HomeADResponse response) {
        if (response.getList() != null
                && response.getList().size() > 0) {
            String IMEI_Cache = CustomCache.get(getExternalCacheDir()).getAsString("CACHE_HOME_AD" + CurUserInfoCache.username);
            if (VipCacheHelperKt.isVip(this)) {
                if (VipCacheHelperKt.is60DaysLeftVipsBoy(this)) {
                    doShowAd(response, 3, IMEI_Cache);
                } else {
                    doShowAd(response, 1, IMEI_Cache);
                }
            } else {
                doShowAd(response, 2, IMEI_Cache);
            }
        }
    }

    /**
     * Scans the entries in order and shows the first one whose userType matches and that differs
     * from the cached entry. Example: with types [2, 1, 1], userType 1 and a cache equal to index
     * 1, the entry at index 2 is shown.
     */
    private void doShowAd(HomeADResponse response, int userType, String cacheJson) {
        for (int i = 0; i < response.getList().size(); i++) {
            if (response.getList().get(i).getUserType() == userType) {
                HomeADResponse.HomeADInnerClass curResponse = response.getList().get(i);
                HomeADResponse.HomeADInnerClass ADcache = JSONHelper.paresObject(cacheJson, HomeADResponse.HomeADInnerClass.class);
                // Thanks to the short-circuit, ADcache is compared only when cacheJson is not
                // empty; with no cache the first match is shown at once.
                if (TextUtils.isEmpty(cacheJson) || !ADcache.equals(curResponse)) {
                    showHomeADDialog(curResponse);
                    return;
                }
            }
        }
    }

    /**
     * These getters return the values injected from the intent extras; getLiveTime returns the
     * boolean mLiveType.
     */
    public String getLiveId() {
        return mLiveId;
    }

    public boolean getLiveTime() {
        return mLiveType;
    }

    public String getCourseLiveUrl() {
        return courseLiveUrl;
    }

    /**
     * Goes through tabChange, so the refresh event for slot THIRD is posted as well.
     */
    public void changeTab() {
        tabChange(THIRD);
    }

    /**
     * position comes from the CHANGE_TAB event and must be 0 to 3.
     */
    @Subscriber(tag = "CHANGE_TAB")
    public void ChangeTabView(int position) {
        tabChange(position);
    }

    /**
     * After a login refresh, the home ad is requested again.
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void refreshAD(String eventData) {
        mPresenter.getHomeAD();
    }

    /**
     * Glide loads the image first, rounding its corners by 8 dp converted to pixels. The pop-up is
     * built only once the drawable is ready, and is skipped if an earlier pop-up is still showing.
     */
    public void showHomeADDialog(final HomeADResponse.HomeADInnerClass curResponse) {
        GlideArms.with(this)
                .load(curResponse.getSourceUrl())
                .placeholder(R.mipmap.public_square_load_bg)
                .transform(new RoundedCornersTransformation(((int) DeviceUtils.dpToPixel(this, 8)), 0))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Log.d("首页图片加载成功", resource.toString());
                        if (mHomeADDialog != null
                                && mHomeADDialog.isShowing()) {
                            return;
                        }
                        mHomeADDialog = new CommonPopupWindow.Builder(MainActivity.this)
                                .setView(R.layout.dialog_home_ad)
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                .setOutsideTouchable(true)
                                .setAnimationStyle(R.style.DialogAnim)
                                .create();
                        mHomeADViewHolder = new HomeADViewHolder(mHomeADDialog.getContentView(), curResponse);
                        mHomeADViewHolder.mHomeAD.setImageDrawable(resource);
                        mHomeADDialog.setBackGroundLevel(0.3f);
                        // Centred over the content view, with the background dimmed to level 0.3.
                        mHomeADDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                        // On dismissal, a TAG_CLOSE_HOME_AD event is posted and the entry is
                        // written as JSON to the cache under the current username on an IO thread,
                        // with TimeUtils.getSaveTIme() as the third argument; doShowAd later skips
                        // any entry equal to it.
                        mHomeADDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post("", "TAG_CLOSE_HOME_AD");
                                Observable.just(1)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(integer -> {
                                            CustomCache.get(getExternalCacheDir()).put("CACHE_HOME_AD" + CurUserInfoCache.username, JSONHelper.toJson(curResponse), TimeUtils.getSaveTIme());
                                        });
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Log.d("首页图片加载失败", String.valueOf(errorDrawable));
                        // A failed load dismisses any pop-up that is showing.
                        if (mHomeADDialog != null
                                && mHomeADDialog.isShowing()) {
                            mHomeADDialog.dismiss();
                        }
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }


    /**
     * A refresh starts only when none is in progress and RETRY_NUM is at most 3. The flag blocks
     * overlapping requests, and once a fourth failure makes RETRY_NUM 4, later events are ignored
     * until a success resets it.
     */
    @Subscriber(tag = "login/Education/getToken")
    public void refreshEducationToken(Object status) {
        if (!Constants.REFRESH_TOKEN_ING) {
            if (Constants.RETRY_NUM > 3) {
                return;
            }
            Constants.REFRESH_TOKEN_ING = true;
            mPresenter.onGetUserToken(CurUserInfoCache.mobile + "");
        }
    }
}
