/*
 * Gives the SelectCompanyContract.View stored in a SelectCompanyModule to the injector through
 * Dagger's Factory interface, reading it from the module on each get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCompanyModule_ProvideSelectCompanyViewFactory implements Factory<SelectCompanyContract.View> {

    private final SelectCompanyModule module;

    public SelectCompanyModule_ProvideSelectCompanyViewFactory(SelectCompanyModule module) {
        this.module = module;
    }

    @Override
    public SelectCompanyContract.View get() {
        // If the module holds a null view, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideSelectCompanyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectCompanyContract.View> create(SelectCompanyModule module) {
        return new SelectCompanyModule_ProvideSelectCompanyViewFactory(module);
    }

    /**
     * Proxies {@link SelectCompanyModule#provideSelectCompanyView()}.
     */
    public static SelectCompanyContract.View proxyProvideSelectCompanyView(SelectCompanyModule instance) {
        return instance.provideSelectCompanyView();
    }
}
