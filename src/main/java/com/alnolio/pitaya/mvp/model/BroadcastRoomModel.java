/*
 * Supplies a broadcast room's course detail and vote data as Observables built from Retrofit
 * service calls. Each request wraps the course id in a CourseDetailParams inside a RequestBody,
 * obtains IBroadcastService from the repository manager, and composes the result with
 * DefaultTransformer.io_main(). The Gson and Application references come in through the
 * constructor and are dropped in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.CourseDetailParams;
import com.alnolio.pitaya.mvp.model.api.service.IBroadcastService;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BroadcastRoomModel extends BaseModel implements BroadcastRoomContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BroadcastRoomModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Nulls the Gson and Application references after the base cleanup, so this model stops
     * holding them once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Picks one of two endpoints by login state: when CurUserInfoCache.isAlreadyLogin() is true
     * the call goes to getCourseDetail, otherwise to getCourseDetailNoLogin. Both receive the same
     * request body and return the same Observable type. The login check runs when this method is
     * called, not when the Observable is subscribed.
     */
    @Override
    public Observable<BroadCaseDetailBean> getCourseDetail(String courseId) {
        RequestBody requestBody = new RequestBody(new CourseDetailParams(courseId));
        if(CurUserInfoCache.isAlreadyLogin()){
            return mRepositoryManager.obtainRetrofitService(IBroadcastService.class)
                    .getCourseDetail(requestBody)
                    .compose(DefaultTransformer.io_main());
        }else{
            return mRepositoryManager.obtainRetrofitService(IBroadcastService.class)
                    .getCourseDetailNoLogin(requestBody)
                    .compose(DefaultTransformer.io_main());
        }
    }

    /**
     * Has no login check and always calls getVoteAndWatch, sending the same course-id body as the
     * detail request.
     */
    @Override
    public Observable<VoteBean> getVoteAndWatch(String courseId) {
        RequestBody requestBody = new RequestBody(new CourseDetailParams(courseId));
        return mRepositoryManager.obtainRetrofitService(IBroadcastService.class).getVoteAndWatch(requestBody)
                .compose(DefaultTransformer.io_main());
    }

}
