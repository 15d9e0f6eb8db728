/*
 * Serves the view held by CreateMicroVideoModule. get() checks it for null, create() builds the
 * factory from a module, and the static proxy returns the view without that check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateMicroVideoModule_ProvideCreateMicroVideoViewFactory implements Factory<CreateMicroVideoContract.View> {
  private final CreateMicroVideoModule module;

  public CreateMicroVideoModule_ProvideCreateMicroVideoViewFactory(CreateMicroVideoModule module) {
    this.module = module;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public CreateMicroVideoContract.View get() {
    // A null view passed to the module constructor fails here as NullPointerException, when the
    // view is first injected.
    return Preconditions.checkNotNull(
        module.provideCreateMicroVideoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMicroVideoContract.View> create(CreateMicroVideoModule module) {
    return new CreateMicroVideoModule_ProvideCreateMicroVideoViewFactory(module);
  }

  /** Proxies {@link CreateMicroVideoModule#provideCreateMicroVideoView()}. */
  public static CreateMicroVideoContract.View proxyProvideCreateMicroVideoView(
      CreateMicroVideoModule instance) {
    return instance.provideCreateMicroVideoView();
  }
}
