/*
 * Hands out the view stored in a ClassRoomModule by calling its provide method on every request.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.ClassRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassRoomModule_ProvideClassRoomViewFactory implements Factory<ClassRoomContract.View> {
  private final ClassRoomModule module;

  public ClassRoomModule_ProvideClassRoomViewFactory(ClassRoomModule module) {
    this.module = module;
  }

  /**
   * A module built with a null view makes this throw a NullPointerException with the message
   * below, not return null.
   */
  @Override
  public ClassRoomContract.View get() {
    return Preconditions.checkNotNull(
        module.provideClassRoomView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassRoomContract.View> create(ClassRoomModule module) {
    return new ClassRoomModule_ProvideClassRoomViewFactory(module);
  }

  /**
   * Returns the module's view directly, unchecked, so a null view is passed through.
   */
  public static ClassRoomContract.View proxyProvideClassRoomView(ClassRoomModule instance) {
    return instance.provideClassRoomView();
  }
}
