/*
 * Keeps the View given at construction and offers it, an RxPermissions helper and the injected
 * ExprienceAnswerModel as activity-scoped bindings for the presenter. Because of the scope, each
 * binding is created at most once per component instance.
 */
package com.alnolio.pitaya.unicorn.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.model.ExprienceAnswerModel;

import dagger.Provides;

@dagger.Module
//构建ExprienceAnswer类实例,既一个提供ExprienceAnswer的工厂类
public class ExprienceAnswerModule {
    private ExprienceAnswerContract.View view;

    /**
     * 构建ExprienceAnswerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExprienceAnswerModule(ExprienceAnswerContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    ExprienceAnswerContract.View provideExprienceAnswerView() {
        return view;
    }


    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Precondition: the view's getContext must return a FragmentActivity, or this cast throws
        // ClassCastException when RxPermissions is first requested; the context is read at that
        // point, not at construction.
        return new RxPermissions((FragmentActivity) view.getContext());
    }


    @ActivityScope
    @Provides
    ExprienceAnswerContract.Model provideExprienceAnswerModel(ExprienceAnswerModel model) {
        return model;
    }
}
