/*
 * Drives the chat side of a live broadcast: it joins the room's instant-messaging group, listens
 * for incoming group messages and membership tips, sends text, and fetches history, online counts
 * and playback messages from the model. Room state is shared through the static
 * CurChatRoomInfoCache: applyJoinRoom writes roomId, loadMessages and the shut notices read it,
 * and quitAVRoom clears it. The expected order is applyJoinRoom and initTIMListener before
 * messages flow, then removeTIMListener or onDestroy so the TIMManager and GroupEvent singletons
 * stop calling this presenter. Incoming text passes through parseIMMessage into handleTextMessage,
 * which either raises shut or unshut notices or forwards a MessageBean to the view.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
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
import com.alnolio.pitaya.mvp.contract.BroadcastMessageContract;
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

@ActivityScope
public class BroadcastMessagePresenter extends BasePresenter<BroadcastMessageContract.Model, BroadcastMessageContract.View> implements TIMMessageListener, Observer {
    /**
     * Set by initTIMListener and null until then; while it is null, sendGroupText does nothing and
     * incoming messages are not marked read.
     */
    private TIMConversation mGroupConversation;
    private boolean mIsFinish;
    /**
     * The boundary timestamp from the latest playback response, 0 until one arrives;
     * getMsgByTimestamp compares against it with exact equality.
     */
    private long mNextZoneTime;
    /**
     * Remembered from the last getPlaybackMsgList call so the next-segment request can target the
     * same group.
     */
    private String mGroupId;
    /**
     * Becomes true after a successful join or error 10013; it decides whether quitAVRoom actually
     * calls quitGroup.
     */
    private boolean mIsInChatRoom;
    private RxErrorHandler mErrorHandler;


    @Inject
    public BroadcastMessagePresenter(BroadcastMessageContract.Model model, BroadcastMessageContract.View rootView
      , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Undoes both registrations made by initTIMListener, but neither leaves the group nor clears
     * the room cache.
     */
    public void removeTIMListener() {
        TIMManager.getInstance().removeMessageListener(this);
        GroupEvent.getInstance().deleteObserver(this);
    }

    /**
     * get history messages info
     */
    public void loadMessages() {
        // Uses the room id that applyJoinRoom last stored in the shared cache, so the join request
        // should run first.
        mModel.loadMessages(CurChatRoomInfoCache.roomId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onMessageLoadedFail(e.message());
                    }

                    @Override
                    public void onNext(List<MessageBean> messageBeans) {
                        mRootView.onMessageLoadedSuccess(messageBeans);
                    }
                });
    }

    /**
     * get room count
     */
    public void onLineCount(String classId) {
        // The count arrives as a Long and is passed to the view unchanged.
        mModel.onLineCount(classId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCountFail(e.message());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mRootView.onCountSuccess(aLong);
                    }
                });
    }

    public void getGroupInfo() {
    }


    /**
     * Registers this presenter with two global singletons; each registration has to be undone
     * through removeTIMListener or onDestroy, otherwise the singletons keep delivering to it.
     */
    public void initTIMListener(String groupId) {
        mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMManager.getInstance().addMessageListener(this);
        GroupEvent.getInstance().addObserver(this);
    }

    public void applyJoinRoom(String mCurrentRoomId) {
        // The id is stored before the asynchronous join, so quitAVRoom and the shut-notice check
        // have it even if the join fails.
        CurChatRoomInfoCache.roomId = mCurrentRoomId;
        TIMGroupManager.getInstance().applyJoinGroup(mCurrentRoomId, "some reason", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (i == 10013) {
                    // user already in the group
                    mIsInChatRoom = true;
                } else {
                    // Any other error falls back to quitAVRoom; unless an earlier join set
                    // mIsInChatRoom, that only clears the room cache.
                    quitAVRoom();
                }
            }

            @Override
            public void onSuccess() {
                mIsInChatRoom = true;
                // The callback arrives asynchronously and may come after the view has been
                // detached, hence the null check.
                if (mRootView != null) {
                    mRootView.onEnterLessonSucc();
                }
            }
        });
    }

    public void quitAVRoom() {
        // The null callback means the outcome of leaving is ignored; the cache is cleared on the
        // next line whether or not the user was a member.
        if (mIsInChatRoom) {
            TIMGroupManager.getInstance().quitGroup(CurChatRoomInfoCache.roomId, null);
        }
        CurChatRoomInfoCache.clear();
    }

    public void startEnterRoom(String classId) {
    }

    @Override
    public void onDestroy() {
        // Leaves the group, clears the shared room state and unregisters from both singletons
        // before the base teardown runs.
        quitAVRoom();
        CurChatRoomInfoCache.clear();
        GroupEvent.getInstance().deleteObserver(this);
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();

        mErrorHandler = null;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        //收到新消息
        parseIMMessage(list);
        return false;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only GroupEvent notifications that carry a TIMGroupTipsElem are handled. For example, a
        // JOIN tip with a member count of 25 calls onMemberJoin(25), while a count of 0 is dropped
        // and the view is not told.
        if (o instanceof GroupEvent) {
            GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd) arg;
            if (cmd.data instanceof TIMGroupTipsElem) {
                long group_count = ((TIMGroupTipsElem) cmd.data).getMemberNum();
                switch (cmd.type) {
                    case JOIN:
                        if (group_count != 0)
                            mRootView.onMemberJoin(group_count);
                        break;
                    case QUIT:
                        if (group_count != 0)
                            mRootView.onMemberQuit(group_count);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void parseIMMessage(List<TIMMessage> msgs) {
        // Only the first message in the list goes to setReadMessage, and only when a group
        // conversation exists.
        if (msgs.size() > 0) {
            if (mGroupConversation != null)
                new TIMConversationExt(mGroupConversation).setReadMessage(msgs.get(0), null);
        }
        //从后往前去最新消息
        for (int i = msgs.size() - 1; i >= 0; i--) {
            TIMMessage msg = msgs.get(i);
            long elemCount = msg.getElementCount();
            for (int j = 0; j < elemCount; ++j) {
                if (msg.getElement(j) == null) continue;
                TIMElem elem = msg.getElement(j);
                //获取当前元素的类型
                TIMElemType elemType = elem.getType();
                msg.getSender();
                // Text elements reach handleTextMessage, under this user's nickname for own
                // messages and under the sender id otherwise; everything else is ignored.
                if (elemType == TIMElemType.Text) {
                    //处理文本消息
                    if (msg.isSelf()) {
                        handleTextMessage(true, elem, CurUserInfoCache.nickname);
                    } else {
                        handleTextMessage(false, elem, msg.getSender());
                    }
                }
            }
        }
    }

    /**
     * 处理文本消息
     */
    private void handleTextMessage(boolean isSelf, TIMElem elem, String userName) {
        // The cast relies on both callers, parseIMMessage and sendGroupText, passing only Text
        // elements.
        TIMTextElem textElem = (TIMTextElem) elem;
        // Text from the sender id "shutNotify" is treated as a control notice and is never shown
        // as a chat line.
        if ("shutNotify".equals(userName)) {
            String text = textElem.getText();
            Logger.d("11111111", text);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // 1 房间内禁言某人通知消息，只负责界面显示
            if (text.startsWith("1") && text.endsWith(CurChatRoomInfoCache.roomId)) {
                mRootView.onShutNotifyListener();
            } else if (text.startsWith("2") && text.endsWith(CurChatRoomInfoCache.roomId)) {
                mRootView.onUnShutNotifyListener();
            }
        } else {
            // The timestamp is in whole seconds by integer division, so 12,345 ms becomes 12.
            mRootView.onNewMessageSend(new MessageBean(isSelf, userName, textElem.getText(), System.currentTimeMillis() / 1000));
        }
    }

    public void sendGroupText(TIMMessage message) {
        // Without a conversation there is no callback at all, so the view is told of neither
        // success nor failure.
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    String error;
                    // Three codes get fixed messages, and 10017 uses the localized banned string;
                    // any other code passes the SDK's own text s through to the view.
                    if (i == 85) {
                        //Text too long
                        error = String.valueOf("Text too long");
                    } else if (i == 6011) {
                        //Host don't exit
                        error = String.valueOf("Host don't exit ");
                    } else if (i == 10017) {
                        error = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_has_been_banned);
                    } else {
                        error = s;
                    }
                    mRootView.onNewMessageSendFail(error);
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    // After confirming the send, each Text element of the sent message is echoed
                    // into the chat as this user's own line, under the cached nickname.
                    mRootView.onNewMessageSendSuccess();
                    for (int i = 0; i < timMessage.getElementCount(); ++i) {
                        TIMElem elem = timMessage.getElement(i);
                        if (timMessage.isSelf() && elem.getType() == TIMElemType.Text) {
                            handleTextMessage(true, elem, CurUserInfoCache.nickname);
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取云端回看消息
     */
    public void getPlaybackMsgList(String groupId, long zoneTime, boolean isForward) {
        // Saved so that getMsgByTimestamp can request the next segment for the same group.
        mGroupId = groupId;
        mModel.getRecordChatMessagesFromCloud(zoneTime, groupId, isForward)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlaybackMsgResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPlaybackMsgListFail(e.message());
                    }

                    @Override
                    public void onNext(PlaybackMsgResponse response) {
                        // Only the paging state is kept here; nextZoneTime becomes the trigger
                        // point that getMsgByTimestamp watches for.
                        mIsFinish = response.isFinish;
                        mNextZoneTime = response.nextZoneTime;
                    }
                });
    }

    /**
     * 获取当前时间戳是否有回看消息
     */
    public void getMsgByTimestamp(long current) {
        // Exact equality: with nextZoneTime 600, current 600 prefetches the segment starting at
        // 600 with isForward false, but 601 does not. Before any response, the field is 0, so
        // current 0 triggers a request with whatever mGroupId holds.
        if (mNextZoneTime == current) {
            //到达零界点时间，提前请求下一段数据
            getPlaybackMsgList(mGroupId, mNextZoneTime, false);
        }
        // This stream is not bound to the view's lifecycle, unlike the other requests, so both
        // callbacks check that mRootView is still there.
        mModel.getPlaybackMsgByTimestamp(current).subscribe(new CloudSubscriber<PlaybackMsg>(mErrorHandler) {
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

}
