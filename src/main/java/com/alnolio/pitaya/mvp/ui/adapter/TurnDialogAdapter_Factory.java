/*
 * Supplies TurnDialogAdapter instances: create() returns one shared factory object, and each get()
 * call builds a new adapter with the no-arg constructor.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TurnDialogAdapter_Factory implements Factory<TurnDialogAdapter> {
    private static final TurnDialogAdapter_Factory INSTANCE = new TurnDialogAdapter_Factory();

    @Override
    public TurnDialogAdapter get() {
        return new TurnDialogAdapter();
    }

    public static Factory<TurnDialogAdapter> create() {
        return INSTANCE;
    }
}
