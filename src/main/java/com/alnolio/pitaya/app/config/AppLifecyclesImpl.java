/*
 * Application lifecycle hooks that GlobalConfiguration registers with the framework. Only onCreate
 * does work. It sets the app manager listener, then screen adaptation, the system-info, local,
 * global-context and playback caches, LitePal and ARouter. Cached user info is loaded only for
 * non-personal users. Finally it installs default header and footer builders for every
 * SmartRefreshLayout.
 */
package com.alnolio.pitaya.app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.zhy.autolayout.config.AutoLayoutConifg;

import org.litepal.LitePal;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * <p>Description: Application 生命周期</p>
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Nothing is done before onCreate.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        //设置 AppManager 的处理监听
        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener(new HandleListenerImpl());
        //创建适配规则
        AutoLayoutConifg.getInstance().useDeviceSize().init(application);//使用单位
        // Both caches get the application context here, before anything else in onCreate reads
        // them.
        SystemInfoCache.init(application);
        LocalCacheManager.initCache(application);
        // 统一管理 ApplicationContext
        GlobalContext.init(application);
        // Loads the cached user info into memory only when the user is not a personal user.
        if (!UnicornDataHelper.isPersonalUser(application)) {
            //加载用户信息到缓存
            UnicornCurUserInfoCache.loadToMemoryCache(application);
        }
        // LitePal needs the application context before any database call.
        LitePal.initialize(application);
        //初始化缓存
        PlaybackRememberInfoCache.initCache(application);
        //多模块调用
        ARouter.init(application);
        //SmartRefreshLayout上拉加载, 下拉刷新  初始化
        initSmartRefreshLayout();
    }

    /**
     * SmartRefreshLayout上拉加载, 下拉刷新  初始化
     */
    private void initSmartRefreshLayout() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The header creator runs once per refresh layout, so these layout settings apply to
            // every list that uses the default header.
            layout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
            // Height value passed as given to the library for each layout.
            layout.setHeaderHeight(70);
            // The header's primary and accent colours come from resources, so theme changes go in
            // the colour files.
            return new BezierRadarHeader(context).setPrimaryColorId(R.color.public_color_F5F5F5).setAccentColorId(R.color.Color58B8A1);//贝塞尔雷达Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // A new footer is made for each layout; Translate makes it move with the content while
            // loading more.
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            classicsFooter.setPrimaryColorId(R.color.public_color_F5F5F5)
                    .setAccentColorId(R.color.public_color_FF666666)
                    .setSpinnerStyle(SpinnerStyle.Translate);
            // The returned footer becomes the default for layouts that do not set their own.
            return classicsFooter;//指定为经典Footer
        });
    }

    /**
     * Nothing is released at termination.
     */
    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
