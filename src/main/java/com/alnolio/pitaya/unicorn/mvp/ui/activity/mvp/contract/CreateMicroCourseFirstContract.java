/*
 * Defines the contract between the CreateMicroCourseFirst view and model: the Model exposes three
 * Observable requests (default cover, creating the base record, fetching base info), and the View
 * exposes success and failure callbacks plus access to permissions and its activity.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DefaultCoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroFileBean;

import io.reactivex.Observable;

public interface CreateMicroCourseFirstContract {

  interface View extends IView {
    RxPermissions getRxPermissions();

    Activity getContext();

    void onQueryCoverSuccess(DefaultCoverBean bean);

    void onQueryCoverFail(String msg);

    void onCreateBaseMicroSuccess(MicroFileBean microId);

    void onQueryBaseInfoSuccess(MicroBaseInfoBean bean);

    void onCreateBaseMicroFail(String msg);

    void showAlertView(String msg);

    void saveImageToLocal();
  }

  interface Model extends IModel {

    Observable<DefaultCoverBean> queryDefaultCover();

    /**
     * All six values are passed as strings, in this order, into the request parameters object the
     * model builds.
     */
    Observable<MicroFileBean> createBaseMicro(String configId, String name, String credit, String theme, String fileId, String claims);

    Observable<MicroBaseInfoBean> queryMicroBaseInfo(String microId);
  }
}
