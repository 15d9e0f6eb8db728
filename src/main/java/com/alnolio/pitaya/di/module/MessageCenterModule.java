/*
 * Gives an activity-scoped component the message center view, its model, and an RxPermissions
 * object. The RxPermissions is created from the activity that the stored view returns. The view
 * must therefore be able to report its host activity by the time that binding is first requested.
 */
package com.alnolio.pitaya.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.pitaya.mvp.model.MessageCenterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCenterModule {
    /**
     * The constructor stores this view. provideMessageCenterView returns it, and
     * provideRxPermissions uses it to find the activity.
     */
    private MessageCenterContract.View view;

    /**
     * 构建MessageCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageCenterModule(MessageCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageCenterContract.View provideMessageCenterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The cast throws a ClassCastException if getActivity() returns anything other than a
        // FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }


    @ActivityScope
    @Provides
    MessageCenterContract.Model provideMessageCenterModel(MessageCenterModel model) {
        return model;
    }
}
