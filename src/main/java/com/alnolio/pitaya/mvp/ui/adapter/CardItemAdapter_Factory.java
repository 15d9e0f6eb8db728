/*
 * Dagger factory for the cart adapter: a shared instance from create, and a new adapter from each
 * get.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CardItemAdapter_Factory implements Factory<CardItemAdapter> {
    private static final CardItemAdapter_Factory INSTANCE = new CardItemAdapter_Factory();

    @Override
    public CardItemAdapter get() {
        return new CardItemAdapter();
    }

    public static Factory<CardItemAdapter> create() {
        return INSTANCE;
    }
}
