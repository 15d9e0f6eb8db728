package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Supplies VipCourseAdapter instances: create() returns one shared factory object, and each get()
 * builds a new adapter.
 */
public final class VipCourseAdapter_Factory implements Factory<VipCourseAdapter> {
    private static final VipCourseAdapter_Factory INSTANCE = new VipCourseAdapter_Factory();

    @Override
    public VipCourseAdapter get() {
        return new VipCourseAdapter();
    }

    public static Factory<VipCourseAdapter> create() {
        return INSTANCE;
    }
}
