/*
 * Defines the live chat screen's View around Tencent IM types. The Model adds nothing to IModel.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

/**
 * 直播聊天
 */

public interface ChatContract {

    interface Model extends IModel {
    }

    /**
     * Display has two overloads, one for a single TIMMessage and one for a List, so the argument
     * type picks the overload. A send failure carries the IM error code, its description and the
     * failed message, and a revoke is given only as a TIMMessageLocator.
     */
    interface View extends IView {

        /**
         * 显示消息
         *
         * @param message    普通消息
         */
        void showMessage(TIMMessage message);

        /**
         * 显示消息
         *
         */
        void showMessage(List<TIMMessage> messages);

        /**
         * 显示清除Message信息
         */
        void clearAllMessage();

        /**
         * 消息发送失败
         */
        void onSendMessageFail(int code, String desc, TIMMessage message);

        /**
         * 显示草稿
         * @param draft
         */
        void showDraft(TIMMessageDraft draft);

        /**
         * 消息撤回
         *
         * @param locator 消息的定位信息
         */
        void showRevokeMessage(TIMMessageLocator locator);
    }

}
