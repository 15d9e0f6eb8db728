/*
 * Dagger module for an activity scope that returns the InvitationCardContract.View given at
 * construction and exposes InvitationCardModel as InvitationCardContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.InvitationCardContract;
import com.alnolio.pitaya.mvp.model.InvitationCardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitationCardModule {
    /**
     * Stored in the constructor and returned unchanged by provideInvitationCardView for as long as
     * the module lives.
     */
    private InvitationCardContract.View view;

    /**
     * 构建InvitationCardModule时，将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InvitationCardModule(InvitationCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvitationCardContract.View provideInvitationCardView() {
        return this.view;
    }


    /**
     * Forwards the injected InvitationCardModel as the contract interface; the graph must be able
     * to supply that concrete model.
     */
    @ActivityScope
    @Provides
    InvitationCardContract.Model provideInvitationCardModel(InvitationCardModel model) {
        return model;
    }
}
