/*
 * Presenter for a live-room chat fragment that combines server requests with Tencent IM group
 * messaging. Message history, online count and playback messages come from the Model and reach the
 * View through CloudSubscriber. initTIMListener opens the group conversation and registers this
 * presenter for IM messages and GroupEvent notices. Incoming batches then flow through
 * onNewMessages, parseIMMessage and handleTextMessage, which turn text into MessageBean items or
 * into mute and unmute calls. applyJoinRoom stores the room id in the static CurChatRoomInfoCache,
 * which quitAVRoom and the mute check read later. sendGroupText needs the conversation set up by
 * initTIMListener. onDestroy leaves the group, clears the cache and unregisters the listeners.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.event.GroupEvent;
import com.alnolio.pitaya.mvp.contract.NiushangMessageContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class NiushangMessagePresenter extends BasePresenter<NiushangMessageContract.Model, NiushangMessageContract.View>
        implements TIMMessageListener, Observer {

    /**
     * Taken from the constructor and used by every CloudSubscriber here; it is set to null in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    /**
     * Copied from the latest PlaybackMsgResponse.isFinish on each successful playback page.
     */
    private boolean mIsFinish;

    /**
     * Room id from the last getPlaybackMsgList call, reused by getMsgByTimestamp when it asks for
     * the next page.
     */
    private String mGroupId;

    /**
     * Timestamp at which the next playback page is due; 0 until the first response arrives.
     */
    private long mNextZoneTime;

    /**
     * Null until initTIMListener runs; parseIMMessage and sendGroupText both check for null before
     * using it.
     */
    private TIMConversation mGroupConversation;
    /**
     * Set to true on a successful join or on error 10013; quitAVRoom calls quitGroup only while
     * this is true.
     */
    private boolean mIsInChatRoom;

    @Inject
    public NiushangMessagePresenter(NiushangMessageContract.Model model, NiushangMessageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;

    }


    /**
     * Undoes both registrations made in initTIMListener.
     */
    public void removeTIMListener() {
        TIMManager.getInstance().removeMessageListener((TIMMessageListener) this);
        GroupEvent.getInstance().deleteObserver(this);
    }

    /**
     * 去拉取直播间历史消息记录
     */
    public void loadMessages() {
        // The room id comes from the static cache, so applyJoinRoom must already have stored it
        // for this request to target the right room.
        mModel.loadMessages(CurChatRoomInfoCache.roomId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onMessageLoadedFail(e.message());
                    }

                    @Override
                    public void onNext(List<MessageBean> value) {
                        mRootView.onMessageLoadedSuccess(value);
                    }
                });
    }

    public void onLineCount(String classId) {
        // classId goes to the model unchanged; the view receives the count as a Long.
        mModel.onLineCount(classId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCountFail(e.message());
                    }

                    @Override
                    public void onNext(Long value) {
                        mRootView.onCountSuccess(value);

                    }
                });
    }

    /**
     * 初始化直播间腾讯IM监听
     */
    public void initTIMListener(String groupId) {
        // The listener receives IM messages for every conversation, and parseIMMessage does not
        // check which conversation a message came from.
        mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMManager.getInstance().addMessageListener((TIMMessageListener) this);
        GroupEvent.getInstance().addObserver(this);
    }

    /**
     * 直接去入群,不校验
     *
     * @param groupId
     */
    public void applyJoinRoom(String groupId) {
        // The room id is cached before the join result is known; a failed join then clears it
        // again through quitAVRoom.
        CurChatRoomInfoCache.roomId = groupId;
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "some reason", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // The view gets no onEnterLessonSucc in this case; only the joined flag is set.
                if (i == 10013) {       // 已经在群组中
                    mIsInChatRoom = true;
                    return;
                }
                // Unless an earlier join set mIsInChatRoom, this only clears the cached room info.
                quitAVRoom();
            }

            @Override
            public void onSuccess() {
                mIsInChatRoom = true;
                // This async callback can arrive after the view is gone, hence the null guard.
                if (mRootView != null) {
                    mRootView.onEnterLessonSucc();
                }
            }
        });
    }

    /**
     * 退出群组
     */
    public void quitAVRoom() {
        // The null callback means the outcome of leaving the group is ignored.
        if (mIsInChatRoom) {
            TIMGroupManager.getInstance().quitGroup(CurChatRoomInfoCache.roomId, null);
        }
        CurChatRoomInfoCache.clear();
    }

    @Override
    public void onDestroy() {
        // The quit runs before the cache is cleared and before base teardown, because quitAVRoom
        // reads the cached room id.
        quitAVRoom();
        CurChatRoomInfoCache.clear();
        GroupEvent.getInstance().deleteObserver(this);
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
        this.mErrorHandler = null;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> timMessages) {
        parseIMMessage(timMessages);
        // Every batch is handed to parseIMMessage before this returns.
        return false;
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof GroupEvent) {
            // Assumes GroupEvent always notifies with a NotifyCmd; any other argument type would
            // throw ClassCastException.
            GroupEvent.NotifyCmd event = (GroupEvent.NotifyCmd) o;
            if (event.data instanceof TIMGroupTipsElem) {
                // Member count carried by the tips element; a count of 0 is not passed on, so the
                // view never shows zero from this path.
                long t = ((TIMGroupTipsElem) event.data).getMemberNum();
                // Only JOIN and QUIT are acted on; other event types fall through without effect.
                switch (event.type) {
                    case JOIN:
                        if (t != 0) {
                            mRootView.onMemberJoin(t);
                        }
                        break;
                    case QUIT:
                        if (t != 0) {
                            mRootView.onMemberQuit(t);
                        }
                        break;
                }
            }
        }
    }

    private void parseIMMessage(List<TIMMessage> list) {
        // Marks the conversation read up to the first message of the batch, and only once the
        // conversation exists.
        if ((list != null) && (list.size() > 0) && (mGroupConversation != null)) {
            new TIMConversationExt(mGroupConversation).setReadMessage(list.get(0), null);
        }
        long i = 0L;
        // Walks the batch from last to first. Only text elements are handled, under the cached
        // nickname for this user's messages and the sender id for others.
        for (int m = list.size() - 1; m >= 0; m--) {
            TIMMessage msg = list.get(m);
            long count = msg.getElementCount();
            // The element index is reset for each message and cast to int for getElement.
            for (i = 0; i < count; i++) {
                if (msg.getElement((int) i) == null) {
                    continue;
                }
                TIMElem elem = msg.getElement((int) i);
                TIMElemType elemType = elem.getType();
                String sender = msg.getSender();
                if (elemType == TIMElemType.Text) {
                    // Own messages are labelled with the cached nickname, while others show the
                    // raw sender id.
                    if (msg.isSelf()) {
                        handleTextMessage(true, elem, CurUserInfoCache.nickname);
                    } else {
                        handleTextMessage(false, elem, sender);
                    }
                }
            }
        }
    }

    private void handleTextMessage(boolean isSelf, TIMElem elem, String nickName) {
        TIMTextElem textElem = (TIMTextElem) elem;

        // A sender named "shutNotify" is a control channel: its text never reaches the chat list.
        if ("shutNotify".equals(nickName)) {
            String text = textElem.getText();
            Logger.d("11111111", text);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            //1:禁言 2:解除禁言
            if (text.startsWith("1") && text.endsWith(CurChatRoomInfoCache.roomId)) {
                mRootView.onShutNotifyListener();
            } else if (text.startsWith("2") && text.endsWith(CurChatRoomInfoCache.roomId)) {
                mRootView.onUnShutNotifyListener();
            }
        } else {
            // The timestamp is the local receive time in seconds; for example, 5250 ms becomes 5.
            mRootView.onNewMessageSend(new MessageBean(isSelf, nickName, textElem.getText(), System.currentTimeMillis() / 1000));
        }
    }

    public void sendGroupText(TIMMessage message) {
        // Without a conversation from initTIMListener, nothing is sent and the view is not told.
        if (mGroupConversation != null) {

            mGroupConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {

                @Override
                public void onError(int code, String desc) {
                    // Three codes get replacement text, with a localized string for the muted
                    // case; any other code passes on the SDK's own description.
                    if (code == 85) {//elem too long
                        desc = String.valueOf("Text too long");
                    } else if (code == 6011) {//群不存在
                        desc = String.valueOf("Host don't exit ");
                    } else if (code == 10017) {//群禁言
                        desc = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_has_been_banned);
                    }
                    mRootView.onNewMessageSendFail(desc);

                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    // Shows the sent message's text elements through handleTextMessage.
                    for (int i = 0; i < timMessage.getElementCount(); i++) {
                        TIMElem elem = timMessage.getElement(i);
                        if (timMessage.isSelf() && elem.getType() == TIMElemType.Text) {
                            handleTextMessage(true, elem, CurUserInfoCache.nickname);
                        }
                    }
                }
            });
        }

    }

    public void getPlaybackMsgList(String roomId, long zoneTime, boolean upLoadMore) {
        // Saved so that getMsgByTimestamp can request the next page for the same room.
        mGroupId = roomId;
        mModel.getRecordChatMessagesFromCloud(zoneTime, roomId, upLoadMore)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlaybackMsgResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPlaybackMsgListFail(e.message());
                    }

                    @Override
                    public void onNext(PlaybackMsgResponse playbackMsgResponses) {
                        // A successful page only updates paging state; the messages themselves are
                        // fetched per timestamp in getMsgByTimestamp.
                        mIsFinish = playbackMsgResponses.isFinish;
                        mNextZoneTime = playbackMsgResponses.nextZoneTime;

                    }
                });
    }

    public void getMsgByTimestamp(long zoneTime) {
        // For example, if the last page reported nextZoneTime 300, a call with 300 fetches the
        // next page (upLoadMore false) and still loads the message at 300.
        if (mNextZoneTime == zoneTime) {
            getPlaybackMsgList(mGroupId, mNextZoneTime, false);
        }
        // This request is not bound to the lifecycle, so both callbacks check that the view still
        // exists.
        mModel.getPlaybackMsgByTimestamp(zoneTime)
                .subscribe(new CloudSubscriber<PlaybackMsg>(mErrorHandler) {
                    @Override
                    public void onNext(PlaybackMsg playbackMsg) {
                        if (mRootView != null) {
                            mRootView.onPlaybackMsgLoaded(playbackMsg);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        if (mRootView != null) {
                            mRootView.onPlaybackMsgFail(e.message());
                        }
                    }
                });
    }

    public void getGroupInfo() {
    }

    public void startEnterRoom(String roomId) {
    }


}
