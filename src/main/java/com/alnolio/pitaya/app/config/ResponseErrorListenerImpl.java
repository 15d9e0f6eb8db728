/*
 * Turns ResponseException codes into AppManager messages handled by HandleListenerImpl. Codes
 * 2000, 2001 and 2002 post what=1 with offline text, 1998 posts what=3 for the logout event, and
 * other throwables are ignored. The static helpers build the same what=1 message from a string or
 * a string resource.
 */
package com.alnolio.pitaya.app.config;

import android.content.Context;
import android.os.Message;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        if (t instanceof ResponseException) {
            ResponseException responseException = (ResponseException) t;
            if (responseException.code() == ResponseCode.RESULT_LOGIN_NEED
                    || responseException.code() == ResponseCode.RESULT_TOP_ACCOUNT
                    || responseException.code == ResponseCode.RESULT_OFF_COMPANY) {
                // 2000 shows the fixed account-error string, while 2001 and 2002 show the server's
                // own message.
                if (responseException.code == ResponseCode.RESULT_LOGIN_NEED) {
                    topLoginDealFromPitaya(ArmsUtils.getString(context, R.string.label_account_error));
                } else {
                    topLoginDealFromPitaya(responseException.message());
                }
            } else if (responseException.code() == ResponseCode.RESULT_LOGIN_LOGOUT) {
                // No obj is set because code 3 only posts the logout EventBus event and shows no
                // dialog.
                Message message = new Message();
                message.what = 3;
                AppManager.post(message);
            }
        }
    }

    /**
     * 退出登录,且显示下线消息
     */
    public static void topLoginDealFromPitaya(String message) {
        // obj becomes the dialog text; a null message makes HandleListenerImpl fall back to its
        // default offline string.
        Message msg = new Message();// 创建Message 对象
        msg.what = 1;
        msg.obj = message;
        AppManager.post(msg);
    }

    /**
     * 退出登录,且显示下线消息
     */
    public static void topLoginDeal(Context mContext, int messageResID) {
        Message msg = new Message();// 创建Message 对象
        msg.what = 1;
        msg.obj = ArmsUtils.getString(mContext, messageResID);
        AppManager.post(msg);
    }

    /**
     * 退出登录,且显示下线消息
     */
    public static void topLoginDeal(Context mContext, String message) {
        Message msg = new Message();// 创建Message 对象
        msg.what = 1;
        msg.obj = message;
        AppManager.post(msg);
    }
}
