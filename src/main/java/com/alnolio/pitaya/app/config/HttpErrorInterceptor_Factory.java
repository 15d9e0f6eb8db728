/*
 * A Dagger factory that builds a new HttpErrorInterceptor on each get(). It reads the handler and
 * print level from their providers at that call, not when the factory is created. create is a
 * static alternative to the constructor and wraps the same two providers.
 */
package com.alnolio.pitaya.app.config;

import com.jess.arms.http.GlobalHttpHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpErrorInterceptor_Factory implements Factory<HttpErrorInterceptor> {
    private final Provider<GlobalHttpHandler> handlerProvider;

    private final Provider<HttpErrorInterceptor.Level> levelProvider;

    public HttpErrorInterceptor_Factory(
            Provider<GlobalHttpHandler> handlerProvider,
            Provider<HttpErrorInterceptor.Level> levelProvider) {
        this.handlerProvider = handlerProvider;
        this.levelProvider = levelProvider;
    }

    @Override
    public HttpErrorInterceptor get() {
        return new HttpErrorInterceptor(handlerProvider.get(), levelProvider.get());
    }

    public static Factory<HttpErrorInterceptor> create(
            Provider<GlobalHttpHandler> handlerProvider,
            Provider<HttpErrorInterceptor.Level> levelProvider) {
        return new HttpErrorInterceptor_Factory(handlerProvider, levelProvider);
    }
}
