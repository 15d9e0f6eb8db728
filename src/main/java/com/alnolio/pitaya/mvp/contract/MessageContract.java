/*
 * Backs a chat room. The Model loads user info, cloud playback messages by timestamp and
 * direction, messages from a last message id, and the online count. The View gets those results
 * plus member, shut and enter-lesson notifications.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface MessageContract {

    interface View extends IView {
        void readyToQuit();
        void onNewMessageSend(MessageBean message);
        void onNewMessageSendFail(String message);
        void onMemberJoin(long memberCount);
        void onMemberQuit(long memberCount);
        void onUserInfoSuccess(UserInfoBean userInfo);
        void onUserInfoFail(String msg);

        /**
         * The shut and unshut callbacks take no arguments, so the View learns only that the state
         * changed.
         */
        void onShutNotifyListener();
        void onUnShutNotifyListener();

        void onPlaybackMsgListLoaded();
        void onPlaybackMsgListFail(String message);

        void onMessageLoadedSuccess(List<MessageBean> list);

        void onMessageLoadedFail(String msg);

        /**
         * onCountSuccess and onGroupMemberNumChange deliver a primitive long, while the Model's
         * onLineCount emits a boxed Long.
         */
        void onCountSuccess(long count);
        void onCountFail(String message);

        void onGroupMemberNumChange(long count);

        void onEnterLessonSucc(List<ChatRoomBean.Recommend> list);
        void onEnterLessonFail(String message);
    }

    interface Model extends IModel {
        Observable<UserInfoBean> getUserInfo();

        Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long timestamp, String courseId, boolean isForward);

        Observable<List<MessageBean>> loadMessages(String lastMsgId, String roomId, int count);
        Observable<Long> onLineCount(String roomId);
    }
}
