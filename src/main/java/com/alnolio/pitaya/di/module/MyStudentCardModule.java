/*
 * Dagger module that holds the student-card view it is constructed with. It provides that view,
 * the model implementation bound to the contract's Model type, and an RxPermissions instance built
 * on the view's activity.
 */
package com.alnolio.pitaya.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;
import com.alnolio.pitaya.mvp.model.MyStudentCardModel;

import dagger.Provides;

@dagger.Module
public class MyStudentCardModule {

    private MyStudentCardContract.View view;

    /**
     * 构建MyStudentCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyStudentCardModule(MyStudentCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyStudentCardContract.View provideMyStudentCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Requires view.getContext() to be a FragmentActivity; any other Context makes the cast
        // throw ClassCastException when this binding is first needed.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @ActivityScope
    @Provides
    MyStudentCardContract.Model provideMyStudentCardModel(MyStudentCardModel model) {
        return model;
    }
}
