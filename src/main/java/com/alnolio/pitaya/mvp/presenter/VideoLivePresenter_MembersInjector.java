/*
 * Supplies the WeChat API object to VideoLivePresenter, which takes that single field by injection
 * rather than through its constructor. injectMembers fetches one value per call and writes it
 * through the static injectMIwxapi, which the factory also calls directly.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VideoLivePresenter_MembersInjector implements MembersInjector<VideoLivePresenter> {
    private final Provider<IWXAPI> mIwxapiProvider;

    public VideoLivePresenter_MembersInjector(Provider<IWXAPI> mIwxapiProvider) {
        this.mIwxapiProvider = mIwxapiProvider;
    }

    public static MembersInjector<VideoLivePresenter> create(Provider<IWXAPI> mIwxapiProvider) {
        return new VideoLivePresenter_MembersInjector(mIwxapiProvider);
    }

    @Override
    public void injectMembers(VideoLivePresenter instance) {
        injectMIwxapi(instance, mIwxapiProvider.get());
    }

    public static void injectMIwxapi(VideoLivePresenter instance, IWXAPI mIwxapi) {
        instance.mIwxapi = mIwxapi;
    }
}
