/*
 * Backs live chat. The Model loads messages from a last message id, playback messages by timestamp
 * or from the cloud in either direction, user info, and the online count for a channel. The View
 * receives messages, send results, member changes and speaking notifications.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface LiveMsgContract {
    interface View extends IView {
        void onMessageLoadedSuccess(List<MessageBean> list);
        void onMessageLoadedFail(String msg);
        void onUserSpeakNotify(boolean isSpeakAll);

        void onNewMsgSendSuccess();
        void onSendChatMessageSuccess(MessageBean messageBean);
        void onSendChatMessageFail(String msg);

        /**
         * The Model's getUserInfo emits UserInfoBean, but this callback takes UnicornUserInfoBean,
         * so the two types differ.
         */
        void onUserInfoSuccess(UnicornUserInfoBean bean);
        void onUserInfoFail(String message);
        void onQueryOnlineNumSuccess(Long count);
        void onQueryOnlineNumFail(String msg);
        void onJoinRoomSuccess();
        void onJoinRoomFail(String msg);

        /**
         * Join and quit each pass a member count as a primitive long. onQueryOnlineNumSuccess
         * instead takes a boxed Long.
         */
        void onMemberJoin(long memberCount);
        void onMemberQuit(long memberCount);
        void onPlaybackMsgLoaded(PlaybackMsg response);
    }

    interface Model extends IModel {
        Observable<List<MessageBean>> loadMessages(String lastMsgId, String lessonId, int count);
        Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long timestamp);
        Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long timestamp, String lessonId, boolean isForward);

        Observable<UserInfoBean> getUserInfo();
        Observable<Long> onLineCount(String channelId);

    }
}
