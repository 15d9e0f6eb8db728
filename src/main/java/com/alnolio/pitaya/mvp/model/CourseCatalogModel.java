/*
 * Fetches lesson media for a course catalogue screen through ICourseService: playback details,
 * recorded lesson data and the live room entry. Each call wraps the lesson id in a params object
 * inside a RequestBody and returns the Observable after DefaultTransformer.io_main(). The
 * live-room call also stores its result in CurChatRoomInfoCache on the way through. Gson and
 * Application are constructor-injected and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CourseCatalogContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.EnterLessonRoomParams;
import com.alnolio.pitaya.mvp.model.api.params.PlaybackParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CourseCatalogModel extends BaseModel implements CourseCatalogContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CourseCatalogModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PlaybackResponse> getPlaybackInfo(String lessonId) {
        // Sends the same PlaybackParams shape as enterRecordLesson, but to a different endpoint,
        // and passes the response on unchanged.
        RequestBody<PlaybackParams> body = new RequestBody<>(new PlaybackParams(lessonId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getPlaybackInfo(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<PlaybackBean>> enterRecordLesson(String lessonId) {
        RequestBody<PlaybackParams> body = new RequestBody<>(new PlaybackParams(lessonId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).enterRecordLesson(body)
                .map(playbackBean -> {
                    List<PlaybackBean> playbackBeans = new ArrayList<>();
                    playbackBeans.add(playbackBean);
                    return playbackBeans;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ChatRoomBean> getLiveUrl(String lessonId) {
        RequestBody<EnterLessonRoomParams> body = new RequestBody<>(new EnterLessonRoomParams(lessonId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .enterLesson(body)
                .doOnNext(playbackBean -> CurChatRoomInfoCache.loadToMemory(playbackBean))
                .compose(DefaultTransformer.io_main());
    }
}
