/*
 * Declares an activity-scoped Dagger component built from DailyKnowledgeModule plus the bindings
 * of AppComponent. The same graph can inject both the knowledge activity and its fragment.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.DailyKnowledgeModule;
import com.alnolio.pitaya.mvp.ui.activity.DailyKnowledgeActivity;
import com.alnolio.pitaya.mvp.ui.fragment.DailyFragment;

import dagger.Component;

/**
 * 每日知识点页面
 */
@ActivityScope
@Component(modules = DailyKnowledgeModule.class, dependencies = AppComponent.class)
public interface DailyKnowledgeComponent {
    void inject(DailyKnowledgeActivity activity);

    void inject(DailyFragment fragment);
}
