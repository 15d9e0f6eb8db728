/*
 * Dagger factory for the broadcast message adapter: one shared factory instance, and a new adapter
 * for each get call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class BroadcastMessageAdapter_Factory implements Factory<BroadcastMessageAdapter> {
    private static final BroadcastMessageAdapter_Factory INSTANCE = new BroadcastMessageAdapter_Factory();

    @Override
    public BroadcastMessageAdapter get() {
        return new BroadcastMessageAdapter();
    }

    public static Factory<BroadcastMessageAdapter> create() {
        return INSTANCE;
    }
}
