/*
 * Fetches one page of clock-in history from ICourseService as an RxJava Observable, composed with
 * DefaultTransformer.io_main(). Gson and Application are field-injected after construction and
 * cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.api.params.PunchParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StudyHistoryModel extends BaseModel implements StudyHistoryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClockHistoryResponse> punchHistory(int pageNum, int pageSize) {
        // PunchParams takes pageNum then pageSize, matching this method's order; the paging values
        // are sent without any range check.
        RequestBody body = new RequestBody(new PunchParams(pageNum, pageSize));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .punchHistory(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs, the model no longer refers to the Gson or Application instances; later
        // reads of these fields get null.
        this.mGson = null;
        this.mApplication = null;
    }
}
