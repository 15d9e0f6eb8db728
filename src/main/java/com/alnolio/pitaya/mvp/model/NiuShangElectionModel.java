/*
 * Fetches a course's detail and its vote-and-watch data through the IBroadcastService from the
 * repository manager. Each call wraps the course id in a CourseDetailParams request body. The
 * detail request picks a logged-in or a not-logged-in endpoint from CurUserInfoCache. Gson and
 * Application are set by field injection after construction, not through the constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NiuShangElectionContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.CourseDetailParams;
import com.alnolio.pitaya.mvp.model.api.service.IBroadcastService;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NiuShangElectionModel extends BaseModel implements NiuShangElectionContract.Model {
    /**
     * These are assigned after the constructor returns, so they are still null while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public NiuShangElectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BroadCaseDetailBean> getCourseDetail(String courseId) {
        RequestBody requestBody = new RequestBody(new CourseDetailParams(courseId));
        // The login check runs when getCourseDetail is called, not when the Observable is
        // subscribed. If the login state changes between those two moments, the endpoint chosen
        // here is still used.
        if (CurUserInfoCache.isAlreadyLogin()) {
            return mRepositoryManager.obtainRetrofitService(IBroadcastService.class)
                    .getCourseDetail(requestBody)
                    .compose(DefaultTransformer.io_main());
        } else {
            return mRepositoryManager.obtainRetrofitService(IBroadcastService.class)
                    .getCourseDetailNoLogin(requestBody)
                    .compose(DefaultTransformer.io_main());
        }
    }

    @Override
    public Observable<VoteBean> getVoteAndWatch(String courseId) {
        RequestBody requestBody = new RequestBody(new CourseDetailParams(courseId));
        // The same endpoint is used whatever the login state.
        return mRepositoryManager.obtainRetrofitService(IBroadcastService.class)
                .getVoteAndWatch(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
