/*
 * Binds a teacher-introduction screen for injection: the view passed to the constructor is handed
 * back as the View binding, and an injected TeacherIntroduceModel is exposed as the Model
 * interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.TeacherIntroduceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TeacherIntroduceModule {
    /**
     * Set once by the constructor and returned unchanged by provideTeacherIntroduceView.
     */
    private TeacherIntroduceContract.View view;

    /**
     * 构建TeacherIntroduceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeacherIntroduceModule(TeacherIntroduceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherIntroduceContract.View provideTeacherIntroduceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TeacherIntroduceContract.Model provideTeacherIntroduceModel(TeacherIntroduceModel model) {
        return model;
    }
}
