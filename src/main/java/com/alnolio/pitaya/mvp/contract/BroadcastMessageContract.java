/*
 * Contract for the message panel of a broadcast lesson. The Model returns Observables for the
 * online count of a channel, one playback message by id, a course's message list, and a page of
 * recorded chat messages from the cloud. The View gets matching success and failure callbacks,
 * plus events for members joining or leaving, group size changes, mute state, new outgoing
 * messages and quitting.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;

import io.reactivex.Observable;

import java.util.List;

public interface BroadcastMessageContract {
    interface View extends IView {

        void onEnterLessonSucc();

        void onEnterLessonFail(String errorMessage);

        void onPlaybackMsgLoaded(PlaybackMsg playbackMsg);

        void onPlaybackMsgFail(String errorMessage);

        void onPlaybackMsgListFail(String errorMessage);

        void onMessageLoadedSuccess(List<MessageBean> messages);

        void onMessageLoadedFail(String errorMessage);

        void onNewMessageSendSuccess();

        void onNewMessageSendFail(String errorMessage);

        void readyToQuit();

        void onShutNotifyListener();

        /**
         * Members are identified by a long id, and the same id type is used by onMemberQuit.
         */
        void onMemberJoin(long memberId);

        void onMemberQuit(long memberId);

        void onGroupMemberNumChange(long groupMemberNum);

        /**
         * Takes the Long that the Model's onLineCount emits.
         */
        void onCountSuccess(Long countResponse);

        void onCountFail(String msg);

        void onUnShutNotifyListener();

        void onNewMessageSend(MessageBean msg);
    }

    interface Model extends IModel {

        Observable<Long> onLineCount(String channelId);

        /**
         * Despite the parameter name msgId, the method name says the lookup is by timestamp.
         */
        Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long msgId);

        Observable<List<MessageBean>> loadMessages(String courseId);

        /**
         * The page is anchored at a timestamp within a course, and isPre selects which side of
         * that timestamp to load.
         */
        Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long timestamp, String courseId, boolean isPre);

    }
}
