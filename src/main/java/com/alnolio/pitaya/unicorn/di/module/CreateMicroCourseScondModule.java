/*
 * Provides the CreateMicroCourseScond view, an RxPermissions object and
 * CreateMicroCourseScondModel to an activity-scoped component, so each is created once per
 * component. The permissions object is built from the view's own context, so this module needs no
 * separate Activity argument. All three providers read the single view field set in the
 * constructor.
 */
package com.alnolio.pitaya.unicorn.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.model.CreateMicroCourseScondModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateMicroCourseScondModule {

    private CreateMicroCourseScondContract.View  view;

    /**
     * 构建CreateMicroCourseScondModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param  view
     */
    public CreateMicroCourseScondModule(CreateMicroCourseScondContract.View  view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateMicroCourseScondContract.View provideCreateMicroCourseScondView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Requires a non-null view whose getContext() returns a FragmentActivity; otherwise this
        // throws NullPointerException or ClassCastException when RxPermissions is first injected.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @ActivityScope
    @Provides
    CreateMicroCourseScondContract.Model provideCreateMicroCourseScondModel(CreateMicroCourseScondModel model) {
        return model;
    }
}
