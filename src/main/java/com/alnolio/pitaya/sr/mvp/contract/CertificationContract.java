/*
 * Contract for a certification screen: the Model provides Observables for all certificates, one
 * user's certificate list and a login check, and the View takes the matching lists and a login
 * flag.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.sr.mvp.model.CertBean;
import com.alnolio.pitaya.sr.mvp.model.CertResult;
import com.alnolio.pitaya.sr.mvp.model.IsLoginBean;

import io.reactivex.Observable;

import java.util.List;

public interface CertificationContract {

  interface View extends IView {
    void onEducationCertListSuccess(List<CertBean> certBeans);

    void isLoginSuccess(Boolean isLogin);

    void allCertificateFail(String msg);
    void allCertificateSuccess(List<CertResult> cert);


  }

  interface Model extends IModel {

    Observable<List<CertResult>> allCertificate();

    /**
     * Keyed by user id; its List<CertBean> is the type onEducationCertListSuccess takes.
     */
    Observable<List<CertBean>> queryUserCerts(String userId);

    /**
     * Emits an IsLoginBean while isLoginSuccess takes a plain Boolean, so the flag has to be taken
     * out of the bean first.
     */
    Observable<IsLoginBean> isLogin();
  }
}
