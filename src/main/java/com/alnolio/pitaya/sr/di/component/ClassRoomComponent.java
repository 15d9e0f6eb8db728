/*
 * Dagger component that injects ClassRoomFragment from ClassRoomModule and GlobalTestModule plus
 * AppComponent's exposed bindings, each built instance holding its own fragment-scoped objects.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.di.module.ClassRoomModule;
import com.alnolio.pitaya.sr.di.module.GlobalTestModule;
import com.alnolio.pitaya.sr.mvp.ui.fragment.ClassRoomFragment;

import dagger.Component;

@FragmentScope
@Component(modules = {ClassRoomModule.class, GlobalTestModule.class}, dependencies = AppComponent.class)
public interface ClassRoomComponent {
    void inject(ClassRoomFragment fragment);
}
