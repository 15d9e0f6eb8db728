/*
 * Dagger module that keeps the comment detail View passed to its constructor. It binds the
 * contract's View and Model types, both under ActivityScope rather than the FragmentScope used by
 * the fragment modules.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCommentDetailModel;

import dagger.Provides;

@dagger.Module
//构建MicroCommentDetailModule时,将MicroCommentDetailContract.View传进来,这样就可以通过该Module创建MicroCommentDetailContract.Presenter了
public class MicroCommentDetailModule {
    /**
     * Set only by the constructor and handed out unchanged by provideMicroCommentDetailView.
     */
    private MicroCommentDetailContract.View view;

    /**
     * 构建MicroCommentDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MicroCommentDetailModule(MicroCommentDetailContract.View view) {
        this.view = view;
    }

    /**
     * Under Dagger scoping, ActivityScope makes a component of that scope keep one result of this
     * binding for its lifetime.
     */
    @ActivityScope
    @Provides
    MicroCommentDetailContract.View provideMicroCommentDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MicroCommentDetailContract.Model provideMicroCommentDetailModel(MicroCommentDetailModel model) {
        return model;
    }
}
