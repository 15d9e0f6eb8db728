/*
 * Drives the chat side of a live room: it joins and leaves the IM group, sends chat messages into
 * the group conversation, and turns incoming IM traffic into view callbacks. initTIMListener must
 * run first, because it creates the group conversation that sending and read-marking need, and
 * registers this presenter as a TIM message listener and as an observer of GroupEvent membership
 * tips. removeTIMListener undoes both registrations. Sent and received text goes through
 * handleTextMessage, which splits mute and unmute notices from ordinary chat. Server work (user
 * info, online count, history, playback messages) goes through the model as Rx streams, with
 * results and failures reported back to the view.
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
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.MessageHelper;
import com.alnolio.pitaya.im.event.GroupEvent;
import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * Implements TIMMessageListener for new group messages and java.util.Observer for GroupEvent
 * notifications, so both kinds of push reach the view through this one object.
 */
@FragmentScope
public class LiveMsgPresenter extends BasePresenter<LiveMsgContract.Model, LiveMsgContract.View> implements TIMMessageListener, Observer {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    /**
     * Created by initTIMListener for the given group id and null before that. sendChatMessage and
     * the read-marking in parseIMMessage skip their work while it is null.
     */
    private TIMConversation mGroupConversation;
    /**
     * Group id from the last getPlaybackMsgList call, reused by getMsgByTimestamp when it requests
     * the next zone.
     */
    private String mGroupId;
    /**
     * 是否加载完毕没有更多数据
     */
    private boolean mIsFinish;
    /**
     * 下一区段的开始时间戳
     */
    private long mNextZoneTime;

    @Inject
    public LiveMsgPresenter(LiveMsgContract.Model model, LiveMsgContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Must be called before sending. Each call replaces mGroupConversation with the conversation
     * for the new group id.
     */
    public void initTIMListener(String groupId) {
        mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMManager.getInstance().addMessageListener(this);
        GroupEvent.getInstance().addObserver(this);
    }

    /**
     * Only unregisters. mGroupConversation keeps its value.
     */
    public void removeTIMListener() {
        TIMManager.getInstance().removeMessageListener(this);
        GroupEvent.getInstance().deleteObserver(this);
    }

    /**
     * 申请加群 (加入直播间)
     */
    public void applyJoinRoom(String roomId) {
        // The room id is stored in the shared CurChatRoomInfoCache before the request is made.
        // modifyUserRoomNickname and the mute checks in handleTextMessage therefore use this room
        // even if joining fails.
        CurChatRoomInfoCache.roomId = roomId;
        TIMGroupManager.getInstance().applyJoinGroup(roomId, "live chat", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // The callback may arrive after the view is detached, hence the null check before
                // reporting.
                if (null != mRootView) {
                    mRootView.onJoinRoomFail(s);
                }
            }

            @Override
            public void onSuccess() {
                if (null != mRootView) {
                    mRootView.onJoinRoomSuccess();
                }
            }
        });
    }

    public void quitRoom(String roomId) {
        // Also overwrites the shared room id. The result of quitting is only logged, and the view
        // is not told.
        CurChatRoomInfoCache.roomId = roomId;
        TIMGroupManager.getInstance().quitGroup(roomId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Logger.d("退群失败");
            }

            @Override
            public void onSuccess() {
                Logger.d("退群成功");
            }
        });
    }

    /**
     * 从后台刷新，拿到最新的用户资料
     */
    public void getUserInfo() {
        // Bound to the view's lifecycle, so the request is dropped when the view ends. Failures
        // reach onUserInfoFail with the response message.
        mModel.getUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUserInfoFail(e.message());
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        mRootView.onUserInfoSuccess(null);
                    }
                });
    }

    /**
     * 修改user在房间的昵称
     */
    public void modifyUserRoomNickname() {
        //缺省接口比较多，只需设置自己想修改的字段
        TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(
                CurChatRoomInfoCache.roomId, CurUserInfoCache.identityId);


        // Only the name card is set, so other member fields keep their values. The room id and
        // identity come from the shared caches, which means applyJoinRoom must already have stored
        // the room id.
        param.setNameCard(UnicornCurUserInfoCache.nickname);
        //修改默认群成员信息
        TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Timber.d(desc);
            }

            @Override
            public void onSuccess() {
                Timber.d("onSuccess");
            }
        });
    }

    /**
     * 从cloudserver查询群当前在线人数
     *
     * @param groupId
     */
    public void queryOnLineNum(String groupId) {
        // The count comes from the cloud server through the model, not from TIM, and is passed to
        // the view unchanged.
        mModel.onLineCount(groupId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryOnlineNumFail(e.message());
                    }

                    @Override
                    public void onNext(Long count) {
                        mRootView.onQueryOnlineNumSuccess(count);
                    }
                });
    }

    public void queryOnLineNumByTIM() {
        List<String> groupIds = new ArrayList<>();
        groupIds.add(CurChatRoomInfoCache.roomId);
    }

    /**
     * 加载消息
     *
     * @param lastMsgId
     */
    public void loadMessages(String groupId, String lastMsgId) {
        // Asks for a fixed page of 20 messages keyed by lastMsgId. The list goes to the view as
        // received, even when it is empty.
        mModel.loadMessages(groupId, lastMsgId, 20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onMessageLoadedFail(e.message());
                    }

                    @Override
                    public void onNext(List<MessageBean> list) {
                        mRootView.onMessageLoadedSuccess(list);
                    }
                });
    }

    /**
     * 发送消息
     *
     * @param message
     */
    public void sendChatMessage(TIMMessage message) {
        // If initTIMListener has not run yet, nothing happens at all, not even a failure callback.
        if (null != mGroupConversation) {
            mGroupConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    // Three SDK error codes are replaced by fixed texts; the last one uses a
                    // localized string resource. Any other code passes the SDK's description
                    // through unchanged.
                    if (i == 85) {
                        s = ("Text too long");
                    } else if (i == 6011) {
                        s = ("Host don't exit ");
                    } else if (i == 10017) {
                        s = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_has_been_banned);
                    }
                    mRootView.onSendChatMessageFail(s);
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    mRootView.onNewMsgSendSuccess();
                    mRootView.hideLoading();
                    // Each text element of the sent message is echoed to the view as a local
                    // MessageBean. Elements of other types are ignored, and the isSelf check
                    // limits this to the user's own messages.
                    for (int i = 0; i < timMessage.getElementCount(); ++i) {
                        TIMElem elem = timMessage.getElement(i);
                        // send message
                        if (timMessage.isSelf() && elem.getType() == TIMElemType.Text) {
                            // If the local nickname equals "shutNotify", the text takes the
                            // mute-notice branch in handleTextMessage instead of being shown.
                            handleTextMessage(true, elem, MessageHelper.getNickName(mApplication));
                        }
                    }
                }
            });
        }
    }

    /**
     * The caller must pass a Text element, or the cast fails; both callers check the type first.
     * Ordinary chat gets a timestamp in whole seconds (current millis / 1000).
     */
    private void handleTextMessage(boolean isSelf, TIMElem elem, String nickName) {
        TIMTextElem e = (TIMTextElem) elem;
        //首先判断是否是禁言通知 ，若不是则直接发送消息，若是则赋值给变量告诉UI层禁言或解除
        if ("shutNotify".equals(nickName)) {
            String text = e.getText();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // A notice counts only for the current room. For example, with roomId "r42", the text
            // "1:r42" mutes the user (onUserSpeakNotify(false)) and "2:r42" unmutes. Texts such as
            // "1:r7" or "3:r42" are ignored, as is empty text.
            if (text.startsWith("1") && text.endsWith(CurChatRoomInfoCache.roomId)) {
                //禁言
                mRootView.onUserSpeakNotify(false);
            } else if (text.startsWith("2") && text.endsWith(CurChatRoomInfoCache.roomId)) {
                //解除禁言
                mRootView.onUserSpeakNotify(true);
            }
        } else {
            //直接发送
            mRootView.onSendChatMessageSuccess(new MessageBean(isSelf, nickName, e.getText(), System.currentTimeMillis() / 1000));
        }

    }

    /*************************************************TIM收到新消息的回调 Start*******************************************************/
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // Returning false leaves the messages unconsumed, so other TIM listeners still receive
        // them.
        parseIMMessage(list);
        return false;
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof GroupEvent) {
            // The cast assumes GroupEvent always passes a NotifyCmd. Only group tips elements are
            // used, and other payloads are ignored.
            GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd) o;

            if (cmd.data instanceof TIMGroupTipsElem) {
                long memberNum = ((TIMGroupTipsElem) cmd.data).getMemberNum();
                switch (cmd.type) {
                    /**
                     * 群成员加入提醒
                     */
                    case JOIN:
                        // A member count of 0 is not reported, so the view keeps its last count.
                        if (0 != memberNum) {
                            mRootView.onMemberJoin(memberNum);
                        }
                        break;

                    /**
                     * 群成员退出提醒
                     */
                    case QUIT:
                        if (0 != memberNum) {
                            mRootView.onMemberQuit(memberNum);
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }
    /*************************************************TIM收到新消息的回调 End*******************************************************/

    private void parseIMMessage(List<TIMMessage> msgs) {
        // 设置为已读
        if (msgs.size() > 0 && null != mGroupConversation) {
            // Marks the conversation as read using the first message of the batch, with no
            // callback.
            new TIMConversationExt(mGroupConversation).setReadMessage(msgs.get(0), null);
        }

        // Walks the list from the last entry to the first, so the view receives messages in
        // reverse list order.
        for (int i = msgs.size() - 1; i >= 0; i--) {
            TIMMessage msg = msgs.get(i);
            long size = msg.getElementCount();
            for (int j = 0; j < size; j++) {
                if (null != msg.getElement(j)) {
                    TIMElem mTIMElem = msg.getElement(j);
                    final TIMElemType elemType = mTIMElem.getType();
                    String sendNick = msg.getSender();
                    //处理文本信息
                    if (elemType == TIMElemType.Text && "shutNotify".equals(sendNick)) {
                        handleTextMessage(false, mTIMElem, sendNick);
                    } else if (elemType == TIMElemType.Text && msg.isSelf()) {
                        //只处理自己发送的文本消息
                        handleTextMessage(true, mTIMElem, CurUserInfoCache.nickname);
                    }
                }
            }
        }
    }


    /**
     * 获取回放消息列表
     */
    public void getPlaybackMsgList(String groupId, long startTime, final boolean isLoadMore) {
        // Remembers the group for later zone requests. On success only the paging state
        // (mIsFinish, mNextZoneTime) is updated, and the view gets nothing.
        mGroupId = groupId;
        mModel.getRecordChatMessagesFromCloud(startTime, groupId, isLoadMore)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlaybackMsgResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(PlaybackMsgResponse response) {
                        mIsFinish = response.isFinish;
                        mNextZoneTime = response.nextZoneTime;
                    }
                });
    }

    /**
     * 请求时间戳之后的数据
     */
    public void getMsgByTimestamp(long time) {
        // When the requested time equals the stored next-zone start, the next zone is fetched too,
        // with isLoadMore false. The single-timestamp request below is made in every case.
        if (mNextZoneTime == time) {
            getPlaybackMsgList(mGroupId, mNextZoneTime, false);
        }
        mModel.getPlaybackMsgByTimestamp(time)
                .subscribe(new CloudSubscriber<PlaybackMsg>(mErrorHandler) {
                    @Override
                    public void onNext(PlaybackMsg playbackMsg) {
                        // The view may already be gone when this result arrives, so its presence
                        // is checked. Failures of this request are ignored.
                        if (null != mRootView) {
                            mRootView.onPlaybackMsgLoaded(playbackMsg);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs super.onDestroy first, then drops the injected references. The TIM listeners are
        // not removed here, so removeTIMListener must be called separately.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
