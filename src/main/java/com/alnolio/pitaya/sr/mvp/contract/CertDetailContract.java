/*
 * Contract for a certificate detail screen: the Model fetches one CertResult by certificate id for
 * findCertificateSuccess. The View also has success and failure callbacks for building an image,
 * whose file path and int type come back together.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.sr.mvp.model.CertResult;

import io.reactivex.Observable;

public interface CertDetailContract {
    interface View extends IView {
        void findCertificateSuccess(CertResult result);
        void onBuildWxImgSuccess(String imgPath, int type);
        void onBuildWxImgFail();
        /**
         * Exposes the view's RxPermissions instance so runtime permissions can be requested from
         * outside the view.
         */
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<CertResult> findCertificate(String certId);
    }
}
