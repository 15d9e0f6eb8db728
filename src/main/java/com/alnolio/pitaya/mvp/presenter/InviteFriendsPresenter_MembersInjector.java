/*
 * Sets the only injected field of InviteFriendsPresenter, the WeChat API. injectMembers takes the
 * value from its Provider and passes it to the static injectMIwxapi, which
 * InviteFriendsPresenter_Factory also calls directly after construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsPresenter_MembersInjector implements MembersInjector<InviteFriendsPresenter> {
    private final Provider<IWXAPI> mIwxapiProvider;

    public InviteFriendsPresenter_MembersInjector(Provider<IWXAPI> mIwxapiProvider) {
        this.mIwxapiProvider = mIwxapiProvider;
    }

    public static MembersInjector<InviteFriendsPresenter> create(Provider<IWXAPI> mIwxapiProvider) {
        return new InviteFriendsPresenter_MembersInjector(mIwxapiProvider);
    }

    @Override
    public void injectMembers(InviteFriendsPresenter instance) {
        injectMIwxapi(instance, mIwxapiProvider.get());
    }

    public static void injectMIwxapi(InviteFriendsPresenter instance, IWXAPI mIwxapi) {
        instance.mIwxapi = mIwxapi;
    }
}
