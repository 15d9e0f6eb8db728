package com.alnolio.pitaya.im.event;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;

import java.util.List;
import java.util.Observable;

/**
 * Passes the IM refresh events (after login or reconnection) on to its observers: a full refresh
 * notifies with null, a conversation refresh with the list of changed conversations.
 */
public class RefreshEvent extends Observable implements TIMRefreshListener {

    private static final RefreshEvent INSTANCE = new RefreshEvent();

    private RefreshEvent() {
    }

    public static RefreshEvent getInstance() {
        return INSTANCE;
    }

    /**
     * Registers this, and GroupEvent, on the IM user config before it is set on TIMManager.
     */
    public TIMUserConfig init(TIMUserConfig config) {
        config.setRefreshListener(this);
        GroupEvent.getInstance().init(config);
        return config;
    }

    @Override
    public void onRefresh() {
        setChanged();
        notifyObservers();
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        setChanged();
        notifyObservers(conversations);
    }
}
