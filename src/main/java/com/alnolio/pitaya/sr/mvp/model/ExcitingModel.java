/*
 * Fetches activity lists over two network paths. getList goes through a CRMService built by a
 * CrmNetHelper held in a field, while listNoPermision and getActivityList obtain CRMService from
 * the repository manager. All three apply DefaultTransformer.io_main(). Gson and Application are
 * injected into fields after construction and nulled in onDestroy, and none of the calls read
 * them.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.WonderfulActivityBean;
import com.alnolio.pitaya.sr.crm.net.CrmNetHelper;
import com.alnolio.pitaya.sr.mvp.contract.ExcitingContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.ActivityResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.CRMService;
import com.alnolio.pitaya.sr.mvp.model.bean.ScrmResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExcitingModel extends BaseModel implements ExcitingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Both field initializers run as part of construction, right after the BaseModel constructor.
     * So crmService exists as soon as the model does and is built once per instance rather than
     * once per call.
     */
    CrmNetHelper crmNetHelper = new CrmNetHelper();
    CRMService crmService = crmNetHelper.create(CRMService.class);

    @Inject
    public ExcitingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ActivityResponse> getList() {
        return crmService
                .getList()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ScrmResult> listNoPermision() {
        return mRepositoryManager
                .obtainRetrofitService(CRMService.class)
                .listNoPermision()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<WonderfulActivityBean> getActivityList() {
        return mRepositoryManager
                .obtainRetrofitService(CRMService.class)
                .getActivityList()
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
