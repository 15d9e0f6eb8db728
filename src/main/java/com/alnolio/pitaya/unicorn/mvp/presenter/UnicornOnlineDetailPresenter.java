/*
 * Fragment-scoped presenter that receives its model and view through the injected constructor and
 * four framework services by field injection afterwards. Its only behaviour of its own is
 * releasing those services when it is destroyed.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class UnicornOnlineDetailPresenter extends BasePresenter<UnicornOnlineDetailContract.Model, UnicornOnlineDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UnicornOnlineDetailPresenter(UnicornOnlineDetailContract.Model model, UnicornOnlineDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first. The fields are then cleared so the destroyed presenter no
        // longer holds the error handler, app manager, image loader or Application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
