/*
 * Dagger module that hands the activity's view to the graph and binds the model interface to
 * LogoutUserModel; both bindings carry activity scope.
 */
package com.alnolio.pitaya.mvp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.LogoutUserContract;
import com.alnolio.pitaya.mvp.model.LogoutUserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LogoutUserModule {

    /**
     * Set only by the constructor, so the module must be created with the view before the
     * component is built.
     */
    private LogoutUserContract.View view;

    public LogoutUserModule(LogoutUserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LogoutUserContract.View provideLogoutUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    LogoutUserContract.Model provideLogoutUserModel(LogoutUserModel logoutUserModel) {
        return logoutUserModel;
    }
}
