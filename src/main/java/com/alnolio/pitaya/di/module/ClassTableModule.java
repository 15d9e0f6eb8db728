/*
 * Supplies the ClassTableContract view and model to the activity graph. The view is the object
 * given to the constructor, and the model request is met by ClassTableModel, with both kept once
 * per activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.ClassTableModel;

import dagger.Provides;

@dagger.Module
public class ClassTableModule {
    private ClassTableContract.View view;

    public ClassTableModule(ClassTableContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClassTableContract.View provideClassTableView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClassTableContract.Model provideClassTableModel(ClassTableModel model) {
        return model;
    }

}
