/*
 * Supplies the CreateMicroVideo view given at construction and CreateMicroVideoModel as the
 * contract's View and Model, each kept once per activity-scoped component.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroVideoContract;
import com.alnolio.pitaya.unicorn.mvp.model.CreateMicroVideoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateMicroVideoModule {

    private CreateMicroVideoContract.View  view;

    /**
     * 构建CreateMicroVideoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param  view
     */
    public CreateMicroVideoModule(CreateMicroVideoContract.View  view) {
        this.view = view;
    }

    /**
     * Returns the view stored by the constructor; a null here is caught by the factory's check.
     */
    @ActivityScope
    @Provides
    CreateMicroVideoContract.View provideCreateMicroVideoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CreateMicroVideoContract.Model provideCreateMicroVideoModel(CreateMicroVideoModel model) {
        return model;
    }
}
