/*
 * Exposes the CreateMicroCourseTop view given at construction and CreateMicroCourseTopModel as the
 * contract's View and Model, both fragment-scoped so one of each is shared within that component.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseTopContract;
import com.alnolio.pitaya.unicorn.mvp.model.CreateMicroCourseTopModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateMicroCourseTopModule {

    private CreateMicroCourseTopContract.View  view;

    /**
     * 构建CreateMicroCourseTopModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param  view
     */
    public CreateMicroCourseTopModule(CreateMicroCourseTopContract.View  view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CreateMicroCourseTopContract.View provideCreateMicroCourseTopView() {
        return this.view;
    }

    /**
     * Hands back the injected model typed as the contract, so presenters depend only on the
     * interface.
     */
    @FragmentScope
    @Provides
    CreateMicroCourseTopContract.Model provideCreateMicroCourseTopModel(CreateMicroCourseTopModel model) {
        return model;
    }
}
