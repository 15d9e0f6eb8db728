/*
 * Dagger module that hands the view given at construction to the graph and exposes
 * MicroCourseCommentListModel as the contract's Model; both bindings are activity-scoped, so each
 * component instance keeps one of each.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCourseCommentListModel;

import dagger.Provides;

/**
 * 微课评论列表
 */
@dagger.Module
public class MicroCourseCommentListModule {
    /**
     * Set once by the constructor and returned unchanged by the view provider.
     */
    private MicroCourseCommentListContract.View view;

    /**
     * 构建MicroCourseCommentListModule时,将View的实现类传进来,这样就可以提供View的实现类给 Presenter
     *
     * @param view
     */
    public MicroCourseCommentListModule(MicroCourseCommentListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MicroCourseCommentListContract.View provideMicroCourseCommentListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MicroCourseCommentListContract.Model provideMicroCourseCommentListModel(MicroCourseCommentListModel model) {
        return model;
    }
}
