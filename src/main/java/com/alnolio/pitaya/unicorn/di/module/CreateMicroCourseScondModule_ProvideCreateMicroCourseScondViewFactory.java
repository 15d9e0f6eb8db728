/*
 * Supplies the view held by CreateMicroCourseScondModule. get() returns the stored view and
 * rejects null, create() builds the factory from a module, and the static proxy returns the same
 * view without checking it.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateMicroCourseScondModule_ProvideCreateMicroCourseScondViewFactory implements Factory<CreateMicroCourseScondContract.View> {
  private final CreateMicroCourseScondModule module;

  public CreateMicroCourseScondModule_ProvideCreateMicroCourseScondViewFactory(
      CreateMicroCourseScondModule module) {
    this.module = module;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public CreateMicroCourseScondContract.View get() {
    // A null view passed to the module constructor surfaces here as NullPointerException instead
    // of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideCreateMicroCourseScondView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMicroCourseScondContract.View> create(
      CreateMicroCourseScondModule module) {
    return new CreateMicroCourseScondModule_ProvideCreateMicroCourseScondViewFactory(module);
  }

  /**
   * Proxies {@link CreateMicroCourseScondModule#provideCreateMicroCourseScondView()}.
   */
  public static CreateMicroCourseScondContract.View proxyProvideCreateMicroCourseScondView(
      CreateMicroCourseScondModule instance) {
    return instance.provideCreateMicroCourseScondView();
  }
}
