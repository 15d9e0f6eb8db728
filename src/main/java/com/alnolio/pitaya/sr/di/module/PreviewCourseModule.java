/*
 * Supplies the preview-course view and model to the activity-scoped graph: the view is the
 * instance passed to the constructor, and the model interface is bound to an injected
 * PreviewCourseModel.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.PreviewCourseContract;
import com.alnolio.pitaya.sr.mvp.model.PreviewCourseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PreviewCourseModule {
    private PreviewCourseContract.View view;

    /**
     * 构建PreviewCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PreviewCourseModule(PreviewCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PreviewCourseContract.View providePreviewCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PreviewCourseContract.Model providePreviewCourseModel(PreviewCourseModel model) {
        // Binds the interface to the concrete class, so Dagger must be able to construct
        // PreviewCourseModel itself.
        return model;
    }
}
