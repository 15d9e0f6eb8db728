/*
 * Hands Dagger the CompanyNoticeList view given at construction and the CompanyNoticeListModel
 * implementation as the contract's View and Model. Both are activity-scoped, so a presenter in
 * that component shares one of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.CompanyNoticeListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyNoticeListModule {

    /**
     * Returned unchanged by the view provider; a null here is only caught by the factory's null
     * check when something injects the view.
     */
    private CompanyNoticeListContract.View  view;

    /**
     * 构建CompanyNoticeListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param  view
     */
    public CompanyNoticeListModule(CompanyNoticeListContract.View  view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompanyNoticeListContract.View provideCompanyNoticeListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CompanyNoticeListContract.Model provideCompanyNoticeListModel(CompanyNoticeListModel model) {
        return model;
    }
}
