/*
 * Logs into the Polyv live or playback service with fixed account constants. When the returned
 * channel type suits the cloud-class scene, it launches the cloud-class activity from the caller's
 * Context. One lazily created login manager is shared by both login paths and by onDestory, which
 * releases it. Callers get loading and success notices through onBlvLiveCallBack, errors show as
 * short toasts, and isScrm picks whether the viewer comes from the SCRM or the education account.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;

import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.easefun.polyv.livecommon.module.config.PLVLiveScene;
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;
import com.easefun.polyv.livescenes.feature.login.IPLVSceneLoginManager;
import com.easefun.polyv.livescenes.feature.login.PLVSceneLoginManager;
import com.easefun.polyv.livescenes.feature.login.PolyvLiveLoginResult;
import com.easefun.polyv.livescenes.feature.login.PolyvPlaybackLoginResult;
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 保利威直播/回放登录, 与 BlvLiveHelper 相同的流程, 但由调用方传入启动页面使用的 Context
 */
public class PlvLiveHelper {

    private PlvLiveHelper() {
    }

    /**
     * Holder idiom: the class loader creates INSTANCE on the first getInstance call, which keeps
     * creation lazy and thread-safe without locks.
     */
    private static class SingletonHolder {
        private static final PlvLiveHelper INSTANCE = new PlvLiveHelper();
    }

    public static PlvLiveHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 登录管理器, 第一次登录时创建, onDestory 时销毁
     */
    private IPLVSceneLoginManager loginManager;

    /**
     * 登录直播回调的接口
     */
    public interface onBlvLiveCallBack {
        void onShowLoading();

        void onHideLoading();

        /**
         * Called once a supported channel type has been passed to the launcher, after
         * onHideLoading; not called for unsupported types or failed logins.
         */
        void onLiveLoginSuccess();
    }

    /**
     * 直播登录
     */
    public void loginPLVLive(Context context, String channelId, boolean isScrm, onBlvLiveCallBack callBack) {
        //显示服务端请求登录token时的进度条
        callBack.onShowLoading();
        // Reused across calls and across the live and playback paths; only onDestory clears it.
        if (loginManager == null) {
            loginManager = new PLVSceneLoginManager();
        }
        // Login completes asynchronously; each listener method begins with onHideLoading, which
        // pairs it with the onShowLoading above.
        loginManager.loginLive(Constants.BLV_APPID, Constants.BLV_APPSER, Constants.BLV_USERID, channelId, new IPLVSceneLoginManager.OnLoginListener<PolyvLiveLoginResult>() {
            @Override
            public void onLoginSuccess(PolyvLiveLoginResult result) {
                callBack.onHideLoading();
                //填充账号数据
                PLVLiveChannelConfigFiller.setupAccount(Constants.BLV_USERID, Constants.BLV_APPID, Constants.BLV_APPSER);
                // The channel type returned by the server decides whether any launch happens.
                PolyvLiveChannelType channelType = result.getChannelType();
                //判断返回的channelType是否属于当前观看直播场景所支持的类型
                if (PLVLiveScene.isCloudClassSceneSupportType(channelType)) {
                    // The viewer id, name and avatar are read when login succeeds, so they reflect
                    // whichever account is stored at that moment.
                    PLVLaunchResult launchResult = PLVLCCloudClassActivity.launchLive(context, channelId, channelType,
                            getViewerId(context, isScrm), getViewerName(context, isScrm), getViewerAvatar(context, isScrm));
                    callBack.onLiveLoginSuccess();
                    // Launch errors reach the user only as this toast.
                    if (!launchResult.isSuccess()) {
                        ToastUtils.showShort(launchResult.getErrorMessage());
                    }
                } else {
                    // Unsupported channel types end here without calling onLiveLoginSuccess.
                    ToastUtils.showShort(R.string.plv_scene_login_toast_cloudclass_no_support_type);
                }
            }

            @Override
            public void onLoginFailed(String errorMsg, Throwable error) {
                callBack.onHideLoading();
                // The SDK's error text is shown as it is; the Throwable is not reported further.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 直播回放登录
     */
    public void loginPLVPlayback(Context context, String channelId, String vid, boolean isScrm, onBlvLiveCallBack callBack) {
        // Same sequence as loginPLVLive, with the video id vid also passed to the playback
        // launcher.
        callBack.onShowLoading();
        if (loginManager == null) {
            loginManager = new PLVSceneLoginManager();
        }
        loginManager.loginPlayback(Constants.BLV_APPID, Constants.BLV_APPSER, Constants.BLV_USERID,
                channelId, vid, new IPLVSceneLoginManager.OnLoginListener<PolyvPlaybackLoginResult>() {
                    @Override
                    public void onLoginSuccess(PolyvPlaybackLoginResult result) {
                        callBack.onHideLoading();
                        PLVLiveChannelConfigFiller.setupAccount(Constants.BLV_USERID, Constants.BLV_APPID, Constants.BLV_APPSER);
                        PolyvLiveChannelType channelType = result.getChannelType();
                        if (PLVLiveScene.isCloudClassSceneSupportType(channelType)) {
                            PLVLaunchResult launchResult = PLVLCCloudClassActivity.launchPlayback(context, channelId, channelType,
                                    vid, getViewerId(context, isScrm), getViewerName(context, isScrm), getViewerAvatar(context, isScrm), 0);
                            // Playback also reports through onLiveLoginSuccess, since the
                            // interface has no separate playback callback.
                            callBack.onLiveLoginSuccess();
                            if (!launchResult.isSuccess()) {
                                ToastUtils.showShort(launchResult.getErrorMessage());
                            }
                        } else {
                            ToastUtils.showShort(R.string.plv_scene_login_toast_cloudclass_no_support_type);
                        }
                    }

                    @Override
                    public void onLoginFailed(String errorMsg, Throwable error) {
                        callBack.onHideLoading();
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * 观看者的id、名字和头像都来自同一个账号: isScrm 为 true 时是 SCRM 账号, 否则是教育账号
     */
    private static String getViewerId(Context context, boolean isScrm) {
        return isScrm ? UnicornDataHelper.getScrmUserId(context) : UnicornDataHelper.getEducationUserId(context);
    }

    private static String getViewerName(Context context, boolean isScrm) {
        return isScrm ? UnicornDataHelper.getScrmUserRealName(context) : UnicornDataHelper.getEducationUserRealName(context);
    }

    private static String getViewerAvatar(Context context, boolean isScrm) {
        return isScrm ? UnicornDataHelper.getScrmUserImg(context) : UnicornDataHelper.getEducationUserImg(context);
    }

    /**
     * 可以重复调用, 之后的登录会重新创建登录管理器
     */
    public void onDestory() {
        // Clearing the field right after destroy means destroy runs at most once per manager.
        if (loginManager != null) {
            loginManager.destroy();
            loginManager = null;
        }
    }
}
