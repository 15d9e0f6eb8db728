/*
 * Data layer for the online message screen. Each call gets a Retrofit service from the repository
 * manager, trims or records the reply, and composes it with DefaultTransformer.io_main().
 * getRecordChatMessagesFromCloud() loads playback messages into the static PlaybackMsgCache, and
 * getPlaybackMsgByTimestamp() reads one back, so lookups find only what an earlier fetch has
 * stored. getPersonUserInfo() also refreshes the in-memory and on-disk copies of the current user.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.LineCountParms;
import com.alnolio.pitaya.mvp.model.api.params.MoreMessagesParam;
import com.alnolio.pitaya.mvp.model.api.params.NewPlaybackMsgParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgCache;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class UnicornOnlineMsgModel extends BaseModel implements UnicornOnlineMsgContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UnicornOnlineMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Wraps broadcastId in LineCountParms. Only the watchCount field of the reply reaches
     * subscribers.
     */
    @Override
    public Observable<Long> onLineCount(String broadcastId) {
        RequestBody requestBody = new RequestBody(new LineCountParms(broadcastId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .onLineCount(requestBody)
                .map(data -> data.watchCount)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The cache writes run inside map(), so they happen only when the request succeeds and the
     * stream is subscribed.
     */
    @Override
    public Observable<UserInfoBean> getPersonUserInfo() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(data -> {
                    // The disk copy is built from CurUserInfoCache rather than from the reply
                    // itself, so it comes after the memory load.
                    CurUserInfoCache.loadToMemory(data);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    // Subscribers get the same response object once both caches are written.
                    return data;
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Wraps msgId in MoreMessagesParam and emits only the list field of the reply.
     */
    @Override
    public Observable<List<MessageBean>> loadMessages(String msgId) {
        RequestBody requestBody = new RequestBody(new MoreMessagesParam(msgId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .loadMessages(requestBody)
                .map(data -> data.list)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * A failed request never reaches map(), so the cache is neither cleared nor filled.
     */
    @Override
    public Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long time, String broadcastId, boolean initCache) {
        // NewPlaybackMsgParams takes broadcastId first and time second, the reverse of this
        // method's parameter order.
        RequestBody requestBody = new RequestBody(new NewPlaybackMsgParams(broadcastId, time));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getRecordChatMessagesFromCloud(requestBody)
                .map(data -> {
                    // With initCache true, old entries are dropped before the new batch goes in.
                    // With false, the batch is added to whatever is already cached.
                    if(initCache) PlaybackMsgCache.clearCache();
                    PlaybackMsgCache.initPlaybackMsgCache(data);
                    return data;
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Observable.just evaluates getPlaybackMsg when this method is called, not when the result is
     * subscribed, so it sees the cache as it is at that moment.
     */
    @Override
    public Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long nowPosition) {
        // In RxJava 2 a null from the lookup makes Observable.just throw NullPointerException here
        // instead of emitting.
        return Observable.just(PlaybackMsgCache.getPlaybackMsg(nowPosition))
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Nulls the injected fields only after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
