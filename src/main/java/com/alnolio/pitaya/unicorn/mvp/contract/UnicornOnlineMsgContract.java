/*
 * Declares the Model/View pair for live chat. The Model loads room messages, loads playback
 * messages by timestamp or from the cloud, and fetches the user's info and an online count. The
 * View declares callbacks for those results and for room events such as joins, quits and speak
 * permission.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 在线直播互动
 */
public interface UnicornOnlineMsgContract {
    interface Model extends IModel {

        Observable<List<MessageBean>> loadMessages(String chatRoomId);

        Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long timestamp);

        Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long timestamp, String chatRoomId, boolean isFirst);

        /**
         * Emits a UserInfoBean, but onUserInfoSuccess takes a UnicornUserInfoBean, so the value
         * must be converted between the two types.
         */
        Observable<UserInfoBean> getPersonUserInfo();

        Observable<Long> onLineCount(String id);
    }

    interface View extends IView {
        void onUserInfoSuccess(UnicornUserInfoBean user);

        void onUserInfoFail(String msg);

        void onMessageLoadedSuccess(List<MessageBean> messages);

        void onMessageLoadedFail(String msg);

        void onSendChatMessageSuccess(MessageBean message);

        void onSendChatMessageFail(String msg);

        void onPlaybackMsgLoaded(PlaybackMsg playbackMsg);

        /**
         * Members are identified here by a long id.
         */
        void onMemberQuit(long memberId);
        
        void onMemberJoin(long memberId);

        void onUserSpeakNotify(boolean permitted);

        void onJoinRoomSuccess();
        void onJoinRoomFail(String errMsg);

        void onNewMsgSendSuccess();

        void onQueryOnlineNumSuccess(Long onlineNum);

        void onQueryOnlineNumFail(String msg);
    }
}
