/*
 * Returns the view stored in CreateMicroCourseTopModule. get() fails fast on null, create() builds
 * the factory from a module, and the static proxy hands back the view unchecked.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseTopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateMicroCourseTopModule_ProvideCreateMicroCourseTopViewFactory implements Factory<CreateMicroCourseTopContract.View> {
  private final CreateMicroCourseTopModule module;

  public CreateMicroCourseTopModule_ProvideCreateMicroCourseTopViewFactory(
      CreateMicroCourseTopModule module) {
    this.module = module;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public CreateMicroCourseTopContract.View get() {
    // A null view given to the module constructor throws NullPointerException here, at injection,
    // rather than later in the presenter.
    return Preconditions.checkNotNull(
        module.provideCreateMicroCourseTopView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMicroCourseTopContract.View> create(
      CreateMicroCourseTopModule module) {
    return new CreateMicroCourseTopModule_ProvideCreateMicroCourseTopViewFactory(module);
  }

  /**
   * Proxies {@link CreateMicroCourseTopModule#provideCreateMicroCourseTopView()}.
   */
  public static CreateMicroCourseTopContract.View proxyProvideCreateMicroCourseTopView(
      CreateMicroCourseTopModule instance) {
    return instance.provideCreateMicroCourseTopView();
  }
}
