/*
 * Drives the chat of a live room: it joins and leaves a Tencent IM group, sends and receives group
 * text, reports member joins and quits, and loads online counts, stored messages and playback chat
 * through the model. The current room id is shared through the static CurChatRoomInfoCache.roomId;
 * applyJoinRoom and quitRoom write it, and loading, renaming and mute checks read it.
 * initTIMListener must run before sending, because it creates the conversation, and
 * removeTIMListener undoes its two registrations. Playback chat is paged: getPlaybackMsgList
 * records the next page time, and getMsgByTimestamp fetches that page when playback reaches it.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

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
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@FragmentScope
public class UnicornOnlineMsgPresenter extends BasePresenter<UnicornOnlineMsgContract.Model, UnicornOnlineMsgContract.View> implements TIMMessageListener, Observer{
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Conversation for the group passed to initTIMListener, null until that call. While it is
     * null, sendChatMessage drops the message and parseIMMessage skips marking messages as read.
     */
    private TIMConversation mGroupConversation;
    /**
     * Start time of the next playback chat page, copied from the last getPlaybackMsgList response.
     * getMsgByTimestamp compares against it to decide when to fetch more.
     */
    private long mNextZoneTime;
    /**
     * Copy of isFinish from the last playback page response.
     */
    private boolean mIsFinish;
    /**
     * Course id from the last getPlaybackMsgList call, reused when getMsgByTimestamp requests the
     * following page.
     */
    private String mGroupId;

    @Inject
    public UnicornOnlineMsgPresenter(UnicornOnlineMsgContract.Model model, UnicornOnlineMsgContract.View rootView) {
        super(model, rootView);
    }

    public void initTIMListener(String conversationId) {
        // The conversation is kept for sendChatMessage and parseIMMessage, and it is not cleared
        // by removeTIMListener.
        this.mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, conversationId);
        // Registers with two shared singletons, so this presenter keeps receiving onNewMessages
        // and update calls until removeTIMListener is called.
        TIMManager.getInstance().addMessageListener(this);
        GroupEvent.getInstance().addObserver(this);
    }

    public void removeTIMListener() {
        TIMManager.getInstance().removeMessageListener(this);
        GroupEvent.getInstance().deleteObserver(this);
    }

    /**
     * 申请进群
     */
    public void applyJoinRoom(String groupId){
        // The room id is stored before the request, so it changes even when joining fails. Later
        // loads, renames and mute checks then use the new id.
        CurChatRoomInfoCache.roomId = groupId;
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "live chat", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // The callback can arrive after the view has been released, hence the null check
                // before reporting.
                if (mRootView != null) {
                    mRootView.onJoinRoomFail(s);
                }
            }

            @Override
            public void onSuccess() {
                if (mRootView != null) {
                    mRootView.onJoinRoomSuccess();
                }
            }
        });
    }

    public void queryOnLineNumByTIM(){
    }

    /**
     * 退群
     */
    public void quitRoom(String groupId){
        // Leaving also overwrites the shared room id. The result is only logged and never reaches
        // the view.
        CurChatRoomInfoCache.roomId = groupId;
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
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

    public void getPersonUserInfo() {
        mModel.getPersonUserInfo().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
            @Override
            public void onFailure(ResponseException e) {
                mRootView.onUserInfoFail(e.message());
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                mRootView.onUserInfoSuccess(null);
            }
        });
    }

    /**
     * 绑定自己群名片
     */
    public void modifyUserRoomNickname(){
        // Uses the shared room id and the cached identity, so it targets whichever room
        // applyJoinRoom or quitRoom set last. The name card is the nickname held in
        // UnicornCurUserInfoCache.
        TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(CurChatRoomInfoCache.roomId, CurUserInfoCache.identityId);
        param.setNameCard(UnicornCurUserInfoCache.nickname);
        TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Timber.d(s);
            }

            @Override
            public void onSuccess() {
                Timber.d("onSuccess");
            }
        });
    }

    /**
     * 查询在线人数
     */
    public void queryOnLineNum(String code){
        // Binding to the view lifecycle ends the subscription when the view's lifecycle ends. The
        // count is passed to the view unchanged.
        mModel.onLineCount(code).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<Long>(mErrorHandler) {
            @Override
            public void onFailure(ResponseException e) {
                mRootView.onQueryOnlineNumFail(e.message());
            }

            @Override
            public void onNext(Long aLong) {
                mRootView.onQueryOnlineNumSuccess(aLong);
            }
        });
    }

    /**
     * 加载群消息
     */
    public void loadChatMessages() {
        // Reads messages for the room in CurChatRoomInfoCache.roomId, so applyJoinRoom must have
        // set the intended room first.
        mModel.loadMessages(CurChatRoomInfoCache.roomId).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<List<MessageBean>>(mErrorHandler) {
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

    public void uploadChatMessage(){
        mModel.loadMessages(CurChatRoomInfoCache.roomId).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<List<MessageBean>>(mErrorHandler) {
            @Override
            public void onNext(List<MessageBean> messageBeans) {

            }

            @Override
            public void onFailure(ResponseException e) {

            }
        });
    }

    /**
     * 发送消息
     */
    public void sendChatMessage(TIMMessage message) {
        // Without a conversation from initTIMListener the message is dropped, and the view gets
        // neither a success nor a failure callback.
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    // Any code not matched below reaches the view with the SDK's own description
                    // text.
                    String error = desc;
                    //消息发送失败
                    if (code == 85){//该消息包含的文本长度超过限制
                        error = "Text too long";
                    }else if (code == 6011){//尝试发送群消息但是不在群里或者群不存在
                        error = "Host don't exit ";
                    } else if(code == 10017) { // 您已被禁言
                        error =  ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_has_been_banned);
                    }
                    mRootView.onSendChatMessageFail(error);
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    mRootView.onNewMsgSendSuccess();
                    mRootView.hideLoading();
                    //遍历TIMMessage，TIMMessage中包含了一个消息所包含的所有Elem
                    for (int i = 0; i < timMessage.getElementCount(); i++) {
                        TIMElem timElem = timMessage.getElement(i);
                        // The isSelf check and the type check run per element. Only text elements
                        // of an own message are echoed, each as a separate entry under the
                        // MessageHelper nickname.
                        if (timMessage.isSelf() && timElem.getType() == TIMElemType.Text) {
                            String nickname = MessageHelper.getNickName(mApplication);
                            handleTextMessage(true, timElem, nickname);
                        }
                    }
                }
            });
        }
    }

    /**
     * 处理文本消息
     */
    private void handleTextMessage(boolean isSelf, TIMElem e, String sendUser) {
        // The cast is unchecked, so callers must pass a text element; both callers test the
        // element type before calling.
        TIMTextElem timTextElem = (TIMTextElem) e;
        //接收到TIM的禁言通知 前端做处理
        if ("shutNotify".equals(sendUser)){
            String text = timTextElem.getText();
            if (TextUtils.isEmpty(text)){
                return;
            } else if(text.startsWith("1") && text.endsWith(CurChatRoomInfoCache.roomId)) {
                mRootView.onUserSpeakNotify(false);
            } else if(text.startsWith("2") && text.endsWith(CurChatRoomInfoCache.roomId)) {
                mRootView.onUserSpeakNotify(true);
            }
        }else {
            // Any other sender produces a chat entry stamped in whole seconds. For example,
            // 12345678 ms becomes 12345.
            mRootView.onSendChatMessageSuccess(new MessageBean(isSelf, sendUser, timTextElem.getText(), System.currentTimeMillis()/1000));
        }
    }

    /**
     * 腾讯云的收到新消息
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> timMessages) {
        // Every batch is parsed here, and false is returned in all cases.
        parseIMMessage(timMessages);
        return false;
    }

    /**
     * 群提示事件
     * @param observable
     * @param data the data passed to {@code notifyObservers}.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof GroupEvent){
            // data is cast to NotifyCmd without a type check, so GroupEvent must notify only with
            // that type.
            GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd) data;
            if (cmd.data instanceof TIMGroupTipsElem){
                long memberCount = ((TIMGroupTipsElem) cmd.data).getMemberNum();
                switch (cmd.type){
                    case JOIN:
                        // A member count of zero is not reported. Other event types and data that
                        // is not a group tips element are ignored.
                        if (memberCount != 0) {
                            mRootView.onMemberJoin(memberCount);
                        }
                        break;
                    case QUIT:
                        if (memberCount != 0) {
                            mRootView.onMemberQuit(memberCount);
                        }
                        break;
                    default:
                        break;
               }
            }
        }
    }

    private void parseIMMessage(List<TIMMessage> list){
        // Only the first message of the batch is passed to setReadMessage, and only when a
        // conversation exists. The loop then walks the batch from the last index to the first, so
        // a batch of three is handled as index 2, then 1, then 0.
        if (list.size()>0 && mGroupConversation != null){
            new TIMConversationExt(mGroupConversation).setReadMessage(list.get(0), null);
        }
        for (int i = list.size() - 1; i >= 0; i--){
            TIMMessage msg = list.get(i);
            long elementCount = msg.getElementCount();
            for (int j = 0; j < elementCount; j++){
                // Null elements are skipped. Each text element is handled on its own, so one
                // message with two text elements yields two entries.
                if (msg.getElement(j) != null){
                    //遍历TIMMessage，TIMMessage中包含多个Elem
                    TIMElem timElem = msg.getElement(j);
                    TIMElemType type = timElem.getType();
                    msg.getSender();
                    //如果是自己发送的话 获取自己的昵称
                    if (type == TIMElemType.Text){
                        // Mute notices from shutNotify are handled; otherwise only text this user
                        // sent is forwarded, using the cached nickname. Text from other members
                        // does not reach the view through this path.
                        if ("shutNotify".equals(msg.getSender())){
                            handleTextMessage(false, timElem, msg.getSender());
                        } else if (msg.isSelf()){
                            // Own received messages are labelled with CurUserInfoCache.nickname,
                            // whereas sendChatMessage labels its echo with
                            // MessageHelper.getNickName.
                            handleTextMessage(true, timElem, CurUserInfoCache.nickname);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取回放的直播聊天记录
     */
    public void getPlaybackMsgList(String course_id, long time, boolean limit) {
        // The course id is saved before the request so that getMsgByTimestamp can ask for the next
        // page of the same course.
        mGroupId = course_id;
        mModel.getRecordChatMessagesFromCloud(time,
        course_id, limit)
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new CloudSubscriber<PlaybackMsgResponse>(mErrorHandler) {
            @Override
            public void onNext(PlaybackMsgResponse response) {
                // Only the paging state is kept from the response; nothing is sent to the view on
                // success.
                mIsFinish = response.isFinish;
                mNextZoneTime = response.nextZoneTime;
            }

            @Override
            public void onFailure(ResponseException e) {
                mRootView.showMessage(e.message());
            }
        });
    }

    public void getMsgByTimestamp(long timestamp) {
        // When the requested time equals the stored next-page time, the next page is fetched with
        // limit false. The single-timestamp lookup below runs in every case.
        if (mNextZoneTime == timestamp) {
            getPlaybackMsgList(mGroupId, mNextZoneTime, false);
        }
        // This request is not bound to the view lifecycle, hence the null check on mRootView. A
        // failure produces no callback to the view.
        mModel.getPlaybackMsgByTimestamp(timestamp)
                .subscribe(new CloudSubscriber<PlaybackMsg>(mErrorHandler) {
                    @Override
                    public void onNext(PlaybackMsg playbackMsg) {
                        if (mRootView != null) {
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
        // Base cleanup runs first, then the injected references are dropped. The IM listeners are
        // not touched here, so removeTIMListener must be called separately.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
