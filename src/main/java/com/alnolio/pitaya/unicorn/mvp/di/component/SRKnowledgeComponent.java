/*
 * Fragment-scoped Dagger component that injects SRMainFragment from AppComponent plus three
 * modules. Its builder takes the AppComponent, binds the view directly and accepts
 * GlobalTestModule and WexinModule instances before build().
 */
package com.alnolio.pitaya.unicorn.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.sr.di.module.GlobalTestModule;
import com.alnolio.pitaya.unicorn.mvp.di.module.SRKnowledgeModule;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRKnowledgeContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.SRMainFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 智能复习-知识库
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {WexinModule.class, SRKnowledgeModule.class, GlobalTestModule.class})
public interface SRKnowledgeComponent {
    void inject(SRMainFragment fragment);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(SRKnowledgeContract.View view);

        Builder globalTestModule(GlobalTestModule globalModule);

        Builder wexinModule(WexinModule wexinModule);

        SRKnowledgeComponent build();
    }
}
