/*
 * Dagger module for SearchMineCourse: it hands out the View passed in at construction and binds
 * the injected SearchMineCourseModel to the contract's Model type, each ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SearchMineCourseContract;
import com.alnolio.pitaya.mvp.model.SearchMineCourseModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * Dagger 标准写法
 * <p/>
 * ================================================
 */
@Module
public class SearchMineCourseModule {
    /**
     * Assigned once in the constructor; the View factory rejects it if null.
     */
    private SearchMineCourseContract.View view;

    /**
     * 构建SearchMineCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchMineCourseModule(SearchMineCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchMineCourseContract.View provideSearchMineCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchMineCourseContract.Model provideSearchMineCourseModel(SearchMineCourseModel model) {
        return model;
    }
}
