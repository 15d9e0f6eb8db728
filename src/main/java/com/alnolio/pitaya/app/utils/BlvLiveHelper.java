/*
 * Logs into the live SDK for a channel, either as a live session or as a replay of one video, and
 * on success opens the SDK's cloud class page with the current user's id, real name and avatar.
 * One shared instance holds a single login manager, which both login paths create on demand and
 * onDestory releases. The caller's callback gets onShowLoading first, then onHideLoading when the
 * login answers either way, and onLiveLoginSuccess only after a supported channel was handed to
 * the launch. Errors are shown as short toasts.
 */
package com.alnolio.pitaya.app.utils;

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
import com.alnolio.pitaya.app.base.PitayaApp;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 保利威SDK播放工具类
 */
public class BlvLiveHelper {
    private BlvLiveHelper() {

    }

    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * lazily, and class initialisation guarantees it is created once.
     */
    private static class SingletonHolder {
        private static final BlvLiveHelper INSTANCE = new BlvLiveHelper();
    }

    public static BlvLiveHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }
    /**
     * 登录管理器
     */
    private IPLVSceneLoginManager loginManager;
    /**
     * 登录直播回调的接口
     */
    public interface onBlvLiveCallBack {
        /**
         * Called before the login request is sent.
         */
        void onShowLoading();
        /**
         * Called once the login request answers, on success or failure, before anything else the
         * result triggers.
         */
        void onHideLoading();
        /**
         * Called after a supported channel was passed to the launch, even when the launch itself
         * reports failure.
         */
        void onLiveLoginSuccess();
    }
    /**
     * 直播登录
     */
    public  void loginBLVLive(String channelId, boolean isScrm, onBlvLiveCallBack callBack) {
        //显示服务端请求登录token时的进度条
        callBack.onShowLoading();
        // Created on demand so a login after onDestory gets a fresh manager; both login methods
        // share this field.
        if (loginManager == null) {
            loginManager = new PLVSceneLoginManager();
        }
        // The three account values come from Constants, and the channel id is the only per-call
        // input; the listener runs when the server answers.
        loginManager.loginLive(Constants.BLV_APPID, Constants.BLV_APPSER, Constants.BLV_USERID, channelId, new IPLVSceneLoginManager.OnLoginListener<PolyvLiveLoginResult>() {
            @Override
            public void onLoginSuccess(PolyvLiveLoginResult result) {
                //隐藏服务端请求登录token时的进度条
                callBack.onHideLoading();
                //填充账号数据
                PLVLiveChannelConfigFiller.setupAccount(Constants.BLV_USERID, Constants.BLV_APPID, Constants.BLV_APPSER);
                //使用返回的直播频道信息PolyvLiveLoginResult进行启动观看直播页面
                PolyvLiveChannelType channelType = result.getChannelType();
                //判断返回的channelType是否属于当前观看直播场景所支持的类型
                if (PLVLiveScene.isCloudClassSceneSupportType(channelType)) {
                    // isScrm picks which stored profile supplies the id, name and avatar: true
                    // reads the three Scrm getters, false the three Education getters.
                    String userId = isScrm ? UnicornDataHelper.getScrmUserId(PitayaApp.getInstance()) : UnicornDataHelper.getEducationUserId(PitayaApp.getInstance());
                    String userRealName = isScrm ? UnicornDataHelper.getScrmUserRealName(PitayaApp.getInstance()) : UnicornDataHelper.getEducationUserRealName(PitayaApp.getInstance());
                    String userImg = isScrm ? UnicornDataHelper.getScrmUserImg(PitayaApp.getInstance()) : UnicornDataHelper.getEducationUserImg(PitayaApp.getInstance());
                    // The launch reports problems through its result rather than by throwing, so
                    // the check below decides whether its error message is shown.
                    PLVLaunchResult launchResult = PLVLCCloudClassActivity.launchLive(PitayaApp.getInstance(), channelId, channelType,
                            userId, userRealName, userImg);
                    // Fires before the launch result is checked, so the caller hears of success
                    // even when the page failed to open and a toast follows.
                    callBack.onLiveLoginSuccess();
                    if (!launchResult.isSuccess()) {
                        ToastUtils.showShort(launchResult.getErrorMessage());
                    }
                } else {
                    // An unsupported channel type gets only this toast, so the caller sees
                    // onHideLoading without onLiveLoginSuccess.
                    ToastUtils.showShort(R.string.plv_scene_login_toast_cloudclass_no_support_type);
                }
            }

            @Override
            public void onLoginFailed(String errorMsg, Throwable error) {
                //隐藏服务端请求登录token时的进度条
                callBack.onHideLoading();
                // The SDK's own error text is shown as is.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 直播回放登录
     */
    public  void loginBLVplayback(String channelId, String vid, boolean isScrm, onBlvLiveCallBack callBack) {
        //显示服务端请求登录token时的进度条
        callBack.onShowLoading();
        if (loginManager == null) {
            loginManager = new PLVSceneLoginManager();
        }
        // Same flow as loginBLVLive, except that vid selects which recorded video of the channel
        // is opened.
        loginManager.loginPlayback(Constants.BLV_APPID, Constants.BLV_APPSER, Constants.BLV_USERID,
                channelId, vid, new IPLVSceneLoginManager.OnLoginListener<PolyvPlaybackLoginResult>() {
            @Override
            public void onLoginSuccess(PolyvPlaybackLoginResult result) {
                //隐藏服务端请求登录token时的进度条
                callBack.onHideLoading();
                //填充账号数据
                PLVLiveChannelConfigFiller.setupAccount(Constants.BLV_USERID, Constants.BLV_APPID, Constants.BLV_APPSER);
                //使用返回的频道信息启动回放页面
                PolyvLiveChannelType channelType = result.getChannelType();
                //判断返回的channelType是否属于当前观看直播场景所支持的类型
                if (PLVLiveScene.isCloudClassSceneSupportType(channelType)) {
                    String userId = isScrm ? UnicornDataHelper.getScrmUserId(PitayaApp.getInstance()) : UnicornDataHelper.getEducationUserId(PitayaApp.getInstance());
                    String userRealName = isScrm ? UnicornDataHelper.getScrmUserRealName(PitayaApp.getInstance()) : UnicornDataHelper.getEducationUserRealName(PitayaApp.getInstance());
                    String userImg = isScrm ? UnicornDataHelper.getScrmUserImg(PitayaApp.getInstance()) : UnicornDataHelper.getEducationUserImg(PitayaApp.getInstance());
                    // Opens the replay of vid with the same user fields as the live path.
                    PLVLaunchResult launchResult = PLVLCCloudClassActivity.launchPlayback(PitayaApp.getInstance(), channelId, channelType,
                            vid, userId, userRealName, userImg, 0);
                    // As in the live path, this is called before the launch result is checked.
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
                //隐藏服务端请求登录token时的进度条
                callBack.onHideLoading();
                ToastUtils.showShort(errorMsg);
            }
        });
    }
    /**
     * Built on first use and reused on every later call, so repeated calls show the same toast
     * object.
     */
    private MyCustomToast mMyCustomToast;
    public void showLiveAppointmentToast(){
        if(mMyCustomToast == null){
            mMyCustomToast = new MyCustomToast(PitayaApp.getInstance(), R.layout.toast_center, "已成功预约直播");
        }
        mMyCustomToast.show(2000);
    }


    /**
     * Releases the shared login manager and clears the field, so the next login builds a new one;
     * with no manager it does nothing, and the cached toast is kept.
     */
    public void onDestory() {
        if(loginManager != null){
            loginManager.destroy();
            loginManager = null;
        }
    }
}
