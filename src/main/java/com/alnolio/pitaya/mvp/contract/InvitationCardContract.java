/*
 * The Model fetches a system variable by id. The View is told of that result, of success or
 * failure building the Wx image, and of a generated QR code Bitmap.
 */
package com.alnolio.pitaya.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;

import io.reactivex.Observable;

public interface InvitationCardContract {

    interface View extends IView {

        void onSystemVariableSuccess(SystemVariableResponse response);

        void onBuildWxImgSuccess();

        void onBuildWxImgFail();

        void generateQRCodeSuccess(Bitmap bitmap);

    }

    interface Model extends IModel {
        Observable<SystemVariableResponse> getSystemVariable(String id);
    }
}
