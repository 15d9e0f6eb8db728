/*
 * Supplies TurnMsgAdapter instances: create() returns a single shared factory, and every get()
 * builds a fresh adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TurnMsgAdapter_Factory implements Factory<TurnMsgAdapter> {
    private static final TurnMsgAdapter_Factory INSTANCE = new TurnMsgAdapter_Factory();

    @Override
    public TurnMsgAdapter get() {
        return new TurnMsgAdapter();
    }

    public static Factory<TurnMsgAdapter> create() {
        return INSTANCE;
    }
}
