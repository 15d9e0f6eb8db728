package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.alnolio.pitaya.mvp.contract.ChatContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One-to-one chat through the IM SDK: history in pages of 20, sending, drafts, read marks and the
 * new messages of this conversation while the screen is open.
 */
@ActivityScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> implements TIMMessageListener {

    private static final int LAST_MESSAGE_NUM = 20;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private TIMConversation mConversation;
    private TIMConversationExt mConversationExt;
    /**
     * True while a page of history is being fetched, so scrolling does not ask twice.
     */
    private boolean mIsGetingMessage = false;

    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView,
                         RxErrorHandler handler, Application application,
                         ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Opens the conversation with identify. Call before start().
     */
    public void init(String identify, TIMConversationType type) {
        mConversation = TIMManager.getInstance().getConversation(type, identify);
        mConversationExt = new TIMConversationExt(mConversation);
    }

    /**
     * Starts listening for new messages, shows the saved draft and loads the latest page.
     */
    public void start() {
        TIMManager.getInstance().addMessageListener(this);
        if (mConversationExt.hasDraft()) {
            mRootView.showDraft(mConversationExt.getDraft());
        }
        getMessage(null);
    }

    /**
     * Loads the page of history before message (the latest page when null).
     */
    public void getMessage(TIMMessage message) {
        if (mIsGetingMessage) {
            return;
        }
        mIsGetingMessage = true;
        mConversationExt.getMessage(LAST_MESSAGE_NUM, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                mIsGetingMessage = false;
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                mIsGetingMessage = false;
                if (mRootView != null) {
                    mRootView.showMessage(timMessages);
                }
            }
        });
    }

    public void sendMessage(final TIMMessage message) {
        mConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (mRootView != null) {
                    mRootView.onSendMessageFail(code, desc, message);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                // The row is already there; a null message only refreshes its sent state.
                if (mRootView != null) {
                    mRootView.showMessage((TIMMessage) null);
                }
            }
        });
        // The message is shown at once in its sending state; success or failure updates it.
        mRootView.showMessage(message);
    }

    /**
     * Saves the unsent text as the conversation's draft; null clears it.
     */
    public void saveDraft(TIMMessage message) {
        mConversationExt.setDraft(null);
        if (message != null && message.getElementCount() > 0) {
            TIMMessageDraft draft = new TIMMessageDraft();
            for (int i = 0; i < message.getElementCount(); ++i) {
                TIMElem elem = message.getElement(i);
                draft.addElem(elem);
            }
            mConversationExt.setDraft(draft);
        }
    }

    /**
     * Marks the whole conversation as read.
     */
    public void readMessages() {
        mConversationExt.setReadMessage(null, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Shows the new messages that belong to this conversation. Returns false so other listeners
     * still get them.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        if (mRootView == null || mConversation == null) {
            return false;
        }
        for (TIMMessage message : list) {
            TIMConversation conversation = message.getConversation();
            if (conversation != null && conversation.getType() == mConversation.getType()
                    && mConversation.getPeer().equals(conversation.getPeer())) {
                mRootView.showMessage(message);
                readMessages();
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
