package com.alnolio.pitaya.app.base;

import com.liulishuo.filedownloader.FileDownloader;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alnolio.pitaya.app.config.Api;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;
import com.alnolio.pitaya.update.FrontDownloadNotifier;
import com.alnolio.pitaya.update.MyInstallNotifier;
import com.alnolio.pitaya.update.MyUpdateNotifier;
import com.alnolio.pitaya.update.MyUpdateStrategy;
import com.alnolio.pitaya.update.OkhttpDownloadWorker;
import com.alnolio.pitaya.update.UpdateToastCallback;
import com.jess.arms.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import zeng.fanda.com.updatelib.UpdateConfig;
import zeng.fanda.com.updatelib.base.UpdateParser;
import zeng.fanda.com.updatelib.model.Update;
import zeng.fanda.com.updatelib.util.ActivityManager;

/**
 * The application. MVPArms' BaseApplication runs the ConfigModules named in the manifest
 * (GlobalConfiguration, and through it AppLifecyclesImpl); this class only keeps the instance and
 * the process-wide flags the screens share. The flags start over with every new process.
 */
public class PitayaApp extends BaseApplication {

    private static PitayaApp sInstance;

    /**
     * The application context, for code that has no context of its own.
     */
    public static Context CONTEXT;

    /**
     * Set once the launch flow has shown the first screen.
     */
    public static boolean isInit = false;

    /**
     * Set while the app is being opened from an outside link (a course link) that still has to be
     * handled.
     */
    public static boolean isThirdOpen = false;

    /**
     * Switches the home tabs to the festive look.
     */
    public static boolean isNewYear = false;

    /**
     * Set once the update check has started in this process.
     */
    public static boolean isUpdateStart = false;

    /**
     * Whether the company switch notice has been shown since the last login.
     */
    public static boolean hasShowSwitchCompany = false;

    /**
     * Saved countdown of the verify-code button ("ctime": when it was saved, "time": the time
     * left), restored once by CountDownTextView.
     */
    public static Map<String, Long> map = new HashMap<>();

    public static PitayaApp getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        sInstance = this;
        super.attachBaseContext(base);
        CONTEXT = this;
    }

    @Override
    public void onCreate() {
        sInstance = this;
        CONTEXT = this;
        super.onCreate();
        registerDomains();
        // the downloads of course files and class documents (FileDownloader.getImpl()) need it set up once
        FileDownloader.setup(this);
        initUpdate();
    }

    /**
     * The update check that MainActivity, LoginActivity and the settings start with
     * UpdateBuilder.create().check(): the project's strategy, dialogs, download worker and toasts,
     * and a parser that also tells the settings whether a newer version exists. The dialogs go on
     * the top activity, so updatelib keeps the activities from now on.
     */
    private void initUpdate() {
        ActivityManager.get().registerSelf(this);
        UpdateToastCallback callback = new UpdateToastCallback(this);
        UpdateConfig.getConfig()
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public Update parse(String response) {
                        // the envelope's data: versionCode, versionName, updateContent, updateUrl, forced
                        Update update = JSON.parseObject(response).getObject("data", Update.class);
                        SystemInfoCache.isHasNewVersion = update != null && update.getVersionCode() > SystemInfoCache.mVersionCode;
                        return update;
                    }
                })
                .setUpdateStrategy(new MyUpdateStrategy())
                .setCheckNotifier(new MyUpdateNotifier())
                .setDownloadNotifier(new FrontDownloadNotifier())
                .setInstallNotifier(new MyInstallNotifier())
                .setDownloadWorker(OkhttpDownloadWorker.class)
                .setCheckCallback(callback)
                .setDownloadCallback(callback);
    }

    /**
     * The hosts that the services name in their "Domain-Name" header; the others use Api.URL.
     */
    private void registerDomains() {
        RetrofitUrlManager manager = RetrofitUrlManager.getInstance();
        manager.putDomain(ApiConstants.UNICORN_LOGIN, ApiConstants.URL);
        manager.putDomain(ApiConstants.UNICORN_VIEW, ApiConstants.UNICORN_VIEW_URL);
        manager.putDomain(ApiConstants.UNICORN_TEST, ApiConstants.UNICORN_VIEW_URL_TEST);
        manager.putDomain(ApiConstants.EDUCATION_SYS, ApiConstants.EDUCATION_URL);
        manager.putDomain(ApiConstants.ACHIEVEMENT_SYS, ApiConstants.ACHIEVEMENT_URL);
        manager.putDomain(ApiConstants.UNICORN_CRM, ApiConstants.CRM_URL);
        manager.putDomain(ApiConstants.UNICORN_CRM2, ApiConstants.CRM_URL2);
        // the update check asks the base host too
        UpdateConfig.getConfig().setUrl(Api.URL + "/app/system/appVersion.do?osName=ANDROID");
    }
}
