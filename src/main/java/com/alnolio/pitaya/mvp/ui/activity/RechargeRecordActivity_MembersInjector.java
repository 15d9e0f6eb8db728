/*
 * Fills the injectable fields of a RechargeRecordActivity from three providers: its presenter, a
 * CustomLoadMoreView and a RechrageRecordAdapter. The providers are stored once, through the
 * constructor or create, and are not called until injectMembers runs. Each injectMembers call asks
 * every provider for a value with get() and writes it into the activity. Whether that value is new
 * or shared depends on the providers passed in. The presenter is set through
 * BaseActivity_MembersInjector, and the other two through the static helpers below, which can also
 * be called on their own.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.RechargeRecordPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.RechrageRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRecordActivity_MembersInjector
        implements MembersInjector<RechargeRecordActivity> {
    private final Provider<RechargeRecordPresenter> mPresenterProvider;

    private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

    private final Provider<RechrageRecordAdapter> mRechrageRecordAdapterProvider;

    /**
     * Only stores the providers, so nothing is built or looked up until an activity is injected.
     */
    public RechargeRecordActivity_MembersInjector(Provider<RechargeRecordPresenter> mPresenterProvider,
                                                  Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
                                                  Provider<RechrageRecordAdapter> mRechrageRecordAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
        this.mRechrageRecordAdapterProvider = mRechrageRecordAdapterProvider;
    }

    /**
     * Static factory that does the same as the constructor and returns it as a plain
     * MembersInjector.
     */
    public static MembersInjector<RechargeRecordActivity> create(
            Provider<RechargeRecordPresenter> mPresenterProvider,
            Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
            Provider<RechrageRecordAdapter> mRechrageRecordAdapterProvider) {
        return new RechargeRecordActivity_MembersInjector(
                mPresenterProvider, mCustomLoadMoreViewProvider, mRechrageRecordAdapterProvider);
    }

    @Override
    public void injectMembers(RechargeRecordActivity instance) {
        // Runs in a fixed order: presenter, then load-more view, then adapter, with one get() per
        // provider per call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
        injectMRechrageRecordAdapter(instance, mRechrageRecordAdapterProvider.get());
    }

    public static void injectMCustomLoadMoreView(
            RechargeRecordActivity instance, CustomLoadMoreView mCustomLoadMoreView) {
        // Writes the field directly, so the activity field must not be private.
        instance.mCustomLoadMoreView = mCustomLoadMoreView;
    }

    public static void injectMRechrageRecordAdapter(
            RechargeRecordActivity instance, RechrageRecordAdapter mRechrageRecordAdapter) {
        instance.mRechrageRecordAdapter = mRechrageRecordAdapter;
    }
}
