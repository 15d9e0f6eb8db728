/*
 * Binds the invite-friends screen's view and model contracts for an activity-scoped component. The
 * view is the instance handed to the constructor, and the model is an InviteFriendsModel that the
 * graph builds and this module returns as its contract type.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.InviteFriendsContract;
import com.alnolio.pitaya.mvp.model.InviteFriendsModel;

import dagger.Provides;

/**
 * <pre>
 *     desc  : 邀请好友
 * </pre>
 */
@dagger.Module
public class InviteFriendsModule {
    /**
     * Set once by the constructor; a null here passes through provideInviteFriendsView unchecked.
     */
    private InviteFriendsContract.View view;

    /**
     * 构建InviteFriendsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InviteFriendsModule(InviteFriendsContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope makes one component return this same view for every request.
     */
    @ActivityScope
    @Provides
    InviteFriendsContract.View provideInviteFriendsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InviteFriendsContract.Model provideInviteFriendsModel(InviteFriendsModel model) {
        return model;
    }
}
