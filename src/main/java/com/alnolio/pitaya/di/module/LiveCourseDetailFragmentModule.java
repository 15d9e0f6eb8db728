/*
 * Binds the live course detail fragment's view and model contracts for a fragment-scoped component
 * rather than an activity-scoped one. The view comes from the constructor argument. The model is
 * an injected LiveCourseDetailFragmentModel returned unchanged as its contract type.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.LiveCourseDetailFragmentModel;

import dagger.Provides;

/**
 * <pre>
 *     desc  : 直播课详情
 * </pre>
 */
@dagger.Module
public class LiveCourseDetailFragmentModule {
    /**
     * Set only by the constructor; whatever is passed, null included, is what
     * provideLiveCourseDetailFragmentView returns.
     */
    private LiveCourseDetailFragmentContract.View view;

    /**
     * 构建LiveCourseDetailFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LiveCourseDetailFragmentModule(LiveCourseDetailFragmentContract.View view) {
        this.view = view;
    }

    /**
     * Fragment scope caches the view once per fragment component.
     */
    @FragmentScope
    @Provides
    LiveCourseDetailFragmentContract.View provideLiveCourseDetailFragmentView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    LiveCourseDetailFragmentContract.Model provideLiveCourseDetailFragmentModel(LiveCourseDetailFragmentModel model) {
        return model;
    }
}
