/*
 * Dispatches messages posted through AppManager by their what code. Code 1 clears all caches and
 * shows an offline dialog that cannot be dismissed, leading to login. Codes 3, 4 and 5 become
 * EventBus posts with fixed tags for logout and for the education and SCRM token requests.
 * ResponseErrorListenerImpl posts codes 1 and 3, and unknown codes are ignored.
 */
package com.alnolio.pitaya.app.config;

import android.app.Activity;
import android.os.Message;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.utils.CacheManager;
import com.work.srjy.wxapi.LoginActivity;

import org.simple.eventbus.EventBus;

public class HandleListenerImpl implements AppManager.HandleListener {
    @Override
    public void handleMessage(AppManager appManager, Message message) {
        Activity topActivity = appManager.getTopActivity();
        switch (message.what) {
            case 1:
                // Code 1 does nothing without a top Activity, or when neither user cache reports a
                // login.
                if (topActivity != null && (CurUserInfoCache.isAlreadyLogin() ||
                        UnicornCurUserInfoCache.isAlreadyLogin(topActivity))) {
                    //退出登录
                    CacheManager.clearAllCache(topActivity);
                    // message.obj carries the dialog text; when it is null, the default offline
                    // string is shown.
                    if (message.obj != null) {
                        showTopLoginDialog(topActivity, (String) message.obj);
                    } else {
                        showTopLoginDialog(topActivity,
                                ArmsUtils.getString(topActivity, R.string.label_offonline_content));
                    }
                }
                break;
            case 3:
                //退出登录
                EventBus.getDefault().post("", "login/LoginActivity/logout");
                break;
            case 4:
                EventBus.getDefault().post("", "login/Education/getToken");
                break;
            case 5:
                EventBus.getDefault().post("", "login/Scrm/getToken");
                break;
            default:
                break;
        }
    }

    /**
     * With back and outside touches disabled, the single action button is the only way to close
     * the dialog, and it always leads to the login screen.
     */
    private void showTopLoginDialog(Activity topActivity, String msg) {
        new QMUIDialog.MessageDialogBuilder(topActivity)
                .setTitle(R.string.label_offonlie_title)
                .setMessage(msg)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .addAction(R.string.label_right, (dialog, index) -> {
                    navToPersonalHomeActivity(topActivity);
                    dialog.dismiss();
                })
                .create(R.style.public_DialogTheme2).show();
    }

    /**
     * The login screen is started before killAll runs, so the app still has a screen to show
     * afterwards.
     */
    private void navToPersonalHomeActivity(Activity topActivity) {
        LoginActivity.openWXEntryActivity(topActivity);
        AppManager.getAppManager().killAll(LoginActivity.class);
    }
}
