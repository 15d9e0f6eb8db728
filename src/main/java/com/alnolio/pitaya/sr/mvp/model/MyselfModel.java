/*
 * Gathers user-related data: personal course info, VIP info, unread count, bank data, login state
 * and certificates. Each method obtains one of SRService, IMineService or EducationService from
 * the repository manager, sends one request and applies DefaultTransformer.io_main(), so the calls
 * are independent and can be made in any order. Methods that take a user id wrap it in
 * MeInfoParams inside a RequestBody, except queryUserCerts, which passes the id directly. Gson and
 * Application are field-injected and cleared in onDestroy, and no method reads them.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.BankParms;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UnreadNumBean;
import com.alnolio.pitaya.sr.mvp.contract.MyselfContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.MeInfoParams;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyselfModel extends BaseModel implements MyselfContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyselfModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<MeInfoBean> personalCourse(String userId) {

        // personalCourse and getVipInfo build identical bodies from the same user id; they differ
        // only in endpoint and in getVipInfo returning the nested MeInfoBean.UserInfoBean type.
        RequestBody meInfoParams = new RequestBody(new MeInfoParams(userId));

        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .meInfo(meInfoParams)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MeInfoBean.UserInfoBean> getVipInfo(String userId) {

        RequestBody meInfoParams = new RequestBody(new MeInfoParams(userId));

        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .getVipInfo(meInfoParams)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UnreadNumBean> getUnReadNum() {
        // This call sends a RequestBody built with no params object, unlike bank, which wraps a
        // BankParms created with no arguments.
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .getUnReadNum(new RequestBody())
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BankBean> bank() {
        RequestBody bankParams = new RequestBody(new BankParms());
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .bank(bankParams)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<IsLoginBean> isLogin() {
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .isLogin()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<CertResult>> allCertificate() {
        // allCertificate takes no user id, while queryUserCerts does. CertResult and CertBean
        // resolve from this package, since neither is imported.
        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .allCertificate()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<CertBean>> queryUserCerts(String userId) {
        // Here the raw userId goes straight to EducationService, with no RequestBody wrapping.
        return mRepositoryManager
                .obtainRetrofitService(EducationService.class)
                .queryUserCerts(userId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
