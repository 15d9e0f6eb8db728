/*
 * Provides NewAppointmentRecordContract.View by calling
 * NewAppointmentRecordModule.provideNewAppointmentRecordView on each get(); that method returns
 * the view the module was constructed with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewAppointmentRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAppointmentRecordModule_ProvideNewAppointmentRecordViewFactory implements Factory<NewAppointmentRecordContract.View> {
  private final NewAppointmentRecordModule module;

  public NewAppointmentRecordModule_ProvideNewAppointmentRecordViewFactory(
      NewAppointmentRecordModule module) {
    this.module = module;
  }

  @Override
  public NewAppointmentRecordContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideNewAppointmentRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewAppointmentRecordContract.View> create(
      NewAppointmentRecordModule module) {
    // Equivalent to the constructor, typed as Factory.
    return new NewAppointmentRecordModule_ProvideNewAppointmentRecordViewFactory(module);
  }

  /**
   * Proxies {@link NewAppointmentRecordModule#provideNewAppointmentRecordView()}.
   */
  public static NewAppointmentRecordContract.View proxyProvideNewAppointmentRecordView(
      NewAppointmentRecordModule instance) {
    // Returns the stored view without checking it for null.
    return instance.provideNewAppointmentRecordView();
  }
}
