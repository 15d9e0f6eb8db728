/*
 * Wires up the WXPayEntryActivity screen. A caller gets a Builder, supplies a WexinModule and an
 * AppComponent, calls build(), and then passes the activity to inject(). Injection fills two
 * members of the activity: a newly created WxpayPresenter and the WXAPI returned by the module.
 * The module reference is copied from the builder once, at construction, and reused for every
 * later injection.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.presenter.WxpayPresenter;
import com.work.srjy.wxapi.WXPayEntryActivity;
import com.work.srjy.wxapi.WXPayEntryActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWXPayComponent implements WXPayComponent {
  /**
   * Read on every injection to obtain the WXAPI.
   */
  private WexinModule wexinModule;

  private DaggerWXPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.wexinModule = builder.wexinModule;
  }

  @Override
  public void inject(WXPayEntryActivity wxPayEntryActivity) {
    injectWXPayEntryActivity(wxPayEntryActivity);
  }

  private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
    // A new presenter is built on each call, so injecting twice yields two separate presenters.
    BaseActivity_MembersInjector.injectMPresenter(instance, new WxpayPresenter());
    // If provideWXAPI() returns null, this fails with a NullPointerException carrying the message
    // below rather than leaving the field null.
    WXPayEntryActivity_MembersInjector.injectMIWXAPI(
        instance, Preconditions.checkNotNull(wexinModule.provideWXAPI(), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, then the AppComponent; the IllegalStateException names
     * whichever is missing.
     */
    public WXPayComponent build() {
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXPayComponent(this);
    }


    public Builder wexinModule(WexinModule wexinModule) {
      // Null is rejected here, at the setter, rather than later in build().
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
