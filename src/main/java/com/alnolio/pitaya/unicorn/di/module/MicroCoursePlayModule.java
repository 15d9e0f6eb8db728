/*
 * Dagger module that keeps the course playback View passed to its constructor. It binds the
 * contract's View and Model types, both under ActivityScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCoursePlayModel;

import dagger.Provides;

@dagger.Module
//构建MicroCoursePlayModule时,将MicroCoursePlayContract.View传进来,这样就可以通过该Module创建MicroCoursePlayContract.Presenter了
public class MicroCoursePlayModule {
    /**
     * Set only by the constructor and handed out unchanged by provideMicroCoursePlayView.
     */
    private MicroCoursePlayContract.View view;

    /**
     * 构建MicroCoursePlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MicroCoursePlayModule(MicroCoursePlayContract.View view) {
        this.view = view;
    }

    /**
     * Under Dagger scoping, ActivityScope makes a component of that scope reuse one result of this
     * binding.
     */
    @ActivityScope
    @Provides
    MicroCoursePlayContract.View provideMicroCoursePlayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MicroCoursePlayContract.Model provideMicroCoursePlayModel(MicroCoursePlayModel model) {
        return model;
    }
}
