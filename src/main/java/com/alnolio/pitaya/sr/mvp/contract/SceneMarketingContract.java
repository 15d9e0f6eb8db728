package com.alnolio.pitaya.sr.mvp.contract;

import android.content.Context;
import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.sr.mvp.model.api.response.SceneMarketingResponse;

import io.reactivex.Observable;

/**
 * Contract of the 现场裂变 page: the list of fission activities and the QR code of one of them.
 */
public interface SceneMarketingContract {
    interface View extends IView {
        /**
         * Must be a FragmentActivity: the module builds its RxPermissions from it.
         */
        Context getContext();

        void onSceneMarketingSuccess(SceneMarketingResponse response);

        void onSceneMarketingFail(String msg);

        void generateQRCodeSuccess(Bitmap bitmap);
    }

    interface Model extends IModel {
        /**
         * The endpoint returns the whole list; page is not sent.
         */
        Observable<SceneMarketingResponse> sceneMarketing(int page);
    }
}
