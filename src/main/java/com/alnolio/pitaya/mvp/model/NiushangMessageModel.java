/*
 * Loads live-course data through ICourseService: the message list, the online watch count, and
 * recorded chat messages for playback. Recorded messages fetched from the server are passed into
 * the static PlaybackMsgCache. getPlaybackMsgByTimestamp later reads from that same cache, so it
 * sees only what earlier fetches have already put there. Each network call wraps its arguments in
 * a RequestBody and is composed with DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NiushangMessageContract;
import com.alnolio.pitaya.mvp.model.api.params.LineCountParms;
import com.alnolio.pitaya.mvp.model.api.params.MoreMessagesParam;
import com.alnolio.pitaya.mvp.model.api.params.NewPlaybackMsgParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgCache;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NiushangMessageModel extends BaseModel implements NiushangMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NiushangMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<MessageBean>> loadMessages(String courseId) {
        RequestBody requestBody = new RequestBody(new MoreMessagesParam((courseId)));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .loadMessages(requestBody)
                .map(response -> response.list)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Long> onLineCount(String courseId) {
        RequestBody body = new RequestBody(new LineCountParms(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .onLineCount(body)
                .map(bean -> bean.watchCount)
                .compose(DefaultTransformer.io_main());

    }

    @Override
    public Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long startTime, String chapterId, boolean fromBegin) {
        // NewPlaybackMsgParams takes the chapter id first and the start time second, the reverse
        // of this method's argument order. fromBegin is not sent to the server.
        RequestBody body = new RequestBody(new NewPlaybackMsgParams(chapterId,startTime));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getRecordChatMessagesFromCloud(body)
                .map(messageHistoryResponse -> {
                    // fromBegin affects only the local cache. When it is true, the cache is
                    // cleared before this batch is handed to initPlaybackMsgCache. When it is
                    // false, the existing cache is kept.
                    if (fromBegin) {
                        PlaybackMsgCache.clearCache();
                    }
                    PlaybackMsgCache.initPlaybackMsgCache(messageHistoryResponse);
                    return messageHistoryResponse;
                })
                .compose(DefaultTransformer.io_main());

    }

    @Override
    public Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long timestamp) {
        // Observable.just takes a value that is already computed, so the cache lookup runs on the
        // calling thread when this method is called, not on subscription. RxJava's just rejects
        // null, so the cache must return a non-null message for this timestamp.
        return Observable.just(PlaybackMsgCache.getPlaybackMsg(timestamp))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
