/*
 * Dagger factory: create returns one shared factory instance, and each get call builds a new
 * HistoryAdapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HistoryAdapter_Factory implements Factory<HistoryAdapter> {
    private static final HistoryAdapter_Factory INSTANCE = new HistoryAdapter_Factory();

    @Override
    public HistoryAdapter get() {
        return new HistoryAdapter();
    }

    public static Factory<HistoryAdapter> create() {
        return INSTANCE;
    }
}
