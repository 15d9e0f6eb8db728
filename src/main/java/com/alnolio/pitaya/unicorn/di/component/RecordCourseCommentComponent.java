package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.ui.fragment.RecordCourseCommentFragment;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseCommentModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecordCourseCommentModule.class)
public interface RecordCourseCommentComponent {
    /**
     * The fragment lives under com.alnolio.pitaya.mvp, yet it is wired through this unicorn module.
     */
    void inject(RecordCourseCommentFragment fragment);
}
