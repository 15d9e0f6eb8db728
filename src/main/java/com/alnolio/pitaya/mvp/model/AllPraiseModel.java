/*
 * Supplies two paginated ICourseService requests that share one parameter shape. Both wrap the
 * page index and size in AllPraiseParams inside a RequestBody and differ only in the endpoint they
 * call. Each returns a PraiseCommentBean Observable composed with DefaultTransformer.io_main().
 * The constructor-supplied Gson and Application live until onDestroy nulls them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.api.params.AllPraiseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllPraiseModel extends BaseModel implements AllPraiseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AllPraiseModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Base cleanup runs first; afterwards both held references are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PraiseCommentBean> getReplyList(int index, int pageSize) {
        // The index is passed to AllPraiseParams before the page size, matching this method's
        // order; the BaseParams calls elsewhere put the size first.
        RequestBody requestBody = new RequestBody(new AllPraiseParams(index, pageSize));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getReplyList2(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PraiseCommentBean> getPraiseList(int index, int pageSize) {
        RequestBody requestBody = new RequestBody(new AllPraiseParams(index, pageSize));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getPraiseList(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
