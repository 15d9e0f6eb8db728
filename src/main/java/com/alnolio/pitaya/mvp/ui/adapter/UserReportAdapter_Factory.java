/*
 * Supplies UserReportAdapter instances: create() returns one shared factory object, and each get()
 * builds a new adapter with the no-arg constructor.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class UserReportAdapter_Factory implements Factory<UserReportAdapter> {
    private static final UserReportAdapter_Factory INSTANCE = new UserReportAdapter_Factory();

    @Override
    public UserReportAdapter get() {
        return new UserReportAdapter();
    }

    public static Factory<UserReportAdapter> create() {
        return INSTANCE;
    }
}
