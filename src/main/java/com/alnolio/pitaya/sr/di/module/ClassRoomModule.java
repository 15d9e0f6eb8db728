/*
 * Supplies the ClassRoom MVP pieces to a fragment-scoped graph: the view passed to the
 * constructor, and a model interface backed by an injected ClassRoomModel.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.mvp.contract.ClassRoomContract;
import com.alnolio.pitaya.sr.mvp.model.ClassRoomModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassRoomModule {
    private ClassRoomContract.View view;

    /**
     * 构建ClassRoomModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClassRoomModule(ClassRoomContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ClassRoomContract.View provideClassRoomView() {
        return this.view;
    }

    /**
     * Exposes the injected ClassRoomModel as the contract type, once per fragment-scoped
     * component.
     */
    @FragmentScope
    @Provides
    ClassRoomContract.Model provideClassRoomModel(ClassRoomModel model) {
        return model;
    }
}
