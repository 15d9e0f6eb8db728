/*
 * Declares the message view for a lesson room. The model loads room messages, the online count and
 * playback chat messages. The view also receives callbacks for entering the lesson, sending,
 * member join and quit, member count, mute notices and quitting.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;

import io.reactivex.Observable;

import java.util.List;

public interface NiushangMessageContract {

    interface View extends IView{
        void onEnterLessonSucc();
        void onEnterLessonFail(String message);

        void onMessageLoadedFail(String message);
        void onMessageLoadedSuccess(List<MessageBean> list);

        void onNewMessageSend(MessageBean bean);
        void onNewMessageSendFail(String message);

        /**
         * Member events identify people by a long account id rather than a string.
         */
        void onMemberQuit(long accountId);
        void onMemberJoin(long accountId);
        void onGroupMemberNumChange(long countNum);
        void onShutNotifyListener();
        void onUnShutNotifyListener();

        void readyToQuit();

        void onCountFail(String message);
        void onCountSuccess(Long count);


        void onPlaybackMsgLoaded(PlaybackMsg playbackMsg);
        void onPlaybackMsgFail(String message);
        void onPlaybackMsgListFail(String message);

    }

    interface Model extends IModel{
        Observable<List<MessageBean>> loadMessages(String roomId);
        Observable<Long> onLineCount(String roomId);

        Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long timestamp);
        /**
         * Loads playback chat for a room from a long start value, with a flag to also fetch media
         * time axis info.
         */
        Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long start, String roomId,boolean fetchMediaTimeAxisInfo);


    }

}
