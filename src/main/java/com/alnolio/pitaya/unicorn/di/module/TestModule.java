/*
 * Binds this screen's TestContract View and Model at fragment scope, so one fragment component
 * shares a single instance of each.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.TestModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TestModule {
    private TestContract.View view;

    /**
     * 构建TestModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestModule(TestContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    TestContract.View provideTestView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    TestContract.Model provideTestModel(TestModel model) {
        // Hands the injected TestModel back under the contract interface without any changes.
        return model;
    }
}
