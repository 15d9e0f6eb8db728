/*
 * Stores the View given at construction and provides it, plus the injected MapCourseHomeModel
 * bound as the contract Model, in fragment scope for the presenter.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.MapCourseHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.MapCourseHomeModel;

import dagger.Provides;

@dagger.Module
//构建MapCourseHome类实例,既一个提供MapCourseHome的工厂类
public class MapCourseHomeModule {
    private MapCourseHomeContract.View view;

    /**
     * 构建MapCourseHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MapCourseHomeModule(MapCourseHomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MapCourseHomeContract.View provideMapCourseHomeView() {
        return view;
    }


    @FragmentScope
    @Provides
    MapCourseHomeContract.Model provideMapCourseHomeModel(MapCourseHomeModel model) {
        return model;
    }
}
