/*
 * Wraps SystemUtilModule.providerMatebar as a Factory, so a Dagger component can ask for an
 * UltimateBar through get().
 */
package com.alnolio.pitaya.di.module;

import com.github.zackratos.ultimatebar.UltimateBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemUtilModule_ProviderMatebarFactory implements Factory<UltimateBar> {
    private final SystemUtilModule module;

    public SystemUtilModule_ProviderMatebarFactory(SystemUtilModule module) {
        this.module = module;
    }

    @Override
    public UltimateBar get() {
        // Calls the module on every get; a null result throws NullPointerException with the given
        // message instead of being injected.
        return Preconditions.checkNotNull(module.providerMatebar(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UltimateBar> create(SystemUtilModule module) {
        return new SystemUtilModule_ProviderMatebarFactory(module);
    }
}
