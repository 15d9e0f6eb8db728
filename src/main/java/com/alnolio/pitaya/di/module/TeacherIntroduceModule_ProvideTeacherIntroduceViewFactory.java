/*
 * Exposes the view held by TeacherIntroduceModule as a Factory, checking it for null on each get.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherIntroduceModule_ProvideTeacherIntroduceViewFactory implements Factory<TeacherIntroduceContract.View> {
    private final TeacherIntroduceModule module;

    public TeacherIntroduceModule_ProvideTeacherIntroduceViewFactory(TeacherIntroduceModule module) {
        this.module = module;
    }

    @Override
    public TeacherIntroduceContract.View get() {
        // Returns the same view the module was built with; if the module was constructed with
        // null, this throws NullPointerException.
        return Preconditions.checkNotNull(module.provideTeacherIntroduceView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeacherIntroduceContract.View> create(TeacherIntroduceModule module) {
        return new TeacherIntroduceModule_ProvideTeacherIntroduceViewFactory(module);
    }

    /**
     * Returns the module's view without the null check applied in get.
     */
    public static TeacherIntroduceContract.View proxyProvideTeacherIntroduceView(TeacherIntroduceModule instance) {
        return instance.provideTeacherIntroduceView();
    }
}
