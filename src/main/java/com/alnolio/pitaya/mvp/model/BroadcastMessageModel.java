/*
 * Serves chat data for a live broadcast and its playback. loadMessages and onLineCount call
 * ICourseService and reduce each response to one field: the message list or the watch count.
 * getRecordChatMessagesFromCloud fetches playback messages for a record time and loads them into
 * the static PlaybackMsgCache, clearing the cache first when isFirst is true.
 * getPlaybackMsgByTimestamp then reads from that same cache with no network call. Every network
 * method builds a RequestBody, gets the service from the repository manager and applies
 * DefaultTransformer.io_main() last.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.BroadcastMessageContract;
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

@ActivityScope
public class BroadcastMessageModel extends BaseModel implements BroadcastMessageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BroadcastMessageModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<MessageBean>> loadMessages(String msgId) {
        RequestBody body = new RequestBody(new MoreMessagesParam(msgId));
        return mRepositoryManager
                .obtainRetrofitService(ICourseService.class)
                .loadMessages(body)
                .map(chatHistoryBean -> chatHistoryBean.list)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Long> onLineCount(String liveId) {
        RequestBody reqBody = new RequestBody(new LineCountParms(liveId));
        return mRepositoryManager
                .obtainRetrofitService(ICourseService.class)
                .onLineCount(reqBody)
                .map(watchBean -> watchBean.watchCount)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long recordTime, String liveId, boolean isFirst) {
        RequestBody body = new RequestBody(new NewPlaybackMsgParams(liveId, recordTime));
        return mRepositoryManager
                .obtainRetrofitService(ICourseService.class)
                .getRecordChatMessagesFromCloud(body)
                .map(chatMsgListResp -> {
                    // isFirst marks a fresh load, and clearing first drops messages from an
                    // earlier fetch. With isFirst false, the response goes to initPlaybackMsgCache
                    // without clearing. Both steps run inside map, on each successful response and
                    // before io_main.
                    if(isFirst){
                        PlaybackMsgCache.clearCache();
                    }
                    PlaybackMsgCache.initPlaybackMsgCache(chatMsgListResp);
                    return chatMsgListResp;
                }).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long recordTime) {
        // Observable.just evaluates getPlaybackMsg when this method is called, not when the
        // Observable is subscribed, so the lookup runs on the calling thread. A null result makes
        // just throw a NullPointerException right away.
        return Observable.just(PlaybackMsgCache.getPlaybackMsg(recordTime))
                .compose(DefaultTransformer.io_main());
    }
}
