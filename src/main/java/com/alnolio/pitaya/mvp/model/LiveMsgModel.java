/*
 * Fragment-scoped model for a live room's chat: it loads message history, the viewer count and the
 * current user's profile over Retrofit, and it handles chat playback. Playback goes through the
 * static PlaybackMsgCache. getRecordChatMessagesFromCloud fills that cache from the server and
 * getPlaybackMsgByTimestamp reads from it, so the fetch must complete before lookups can find
 * anything. Every network method wraps its parameters in a RequestBody and ends with the shared
 * io_main transformer.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.LineCountParms;
import com.alnolio.pitaya.mvp.model.api.params.LiveMessagesParam;
import com.alnolio.pitaya.mvp.model.api.params.NewPlaybackMsgParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgCache;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class LiveMsgModel extends BaseModel implements LiveMsgContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unwraps the response so callers receive only its list of messages; the room id, chat id and
     * size go into the request unchanged.
     */
    @Override
    public Observable<List<MessageBean>> loadMessages(String RoomId, String chatId, int size) {
        LiveMessagesParam params = new LiveMessagesParam(RoomId, chatId, size);
        RequestBody<LiveMessagesParam> requestBody = new RequestBody(params);
        return mRepositoryManager
                .obtainRetrofitService(ICourseService.class)
                .loadMessages(requestBody)
                .map(bean -> bean.list)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Side effects run inside map for each response. The bean is first loaded into the in-memory
     * CurUserInfoCache, and the disk copy is then written from that cache's snapshot rather than
     * from the raw bean, so the memory load must come first. The original bean is passed on
     * unchanged.
     */
    @Override
    public Observable<UserInfoBean> getUserInfo() {
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(bean -> {
                            CurUserInfoCache.loadToMemory(bean);
                            LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                            return bean;
                        }
                )
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Emits only the watchCount field of the response for the given live id.
     */
    @Override
    public Observable<Long> onLineCount(String liveId) {
        LineCountParms params = new LineCountParms(liveId);
        RequestBody<LineCountParms> requestBody = new RequestBody(params);
        return mRepositoryManager
                .obtainRetrofitService(ICourseService.class)
                .onLineCount(requestBody)
                .map(bean -> bean.watchCount)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * When backAbnormal is true, the old cache is cleared before the new response is loaded; doing
     * it in the reverse order would wipe the fresh data. The full response is still passed
     * downstream.
     */
    @Override
    public Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long startTime, String liveId, boolean backAbnormal) {
        NewPlaybackMsgParams playbackMsgParams = new NewPlaybackMsgParams(liveId, startTime);
        RequestBody<NewPlaybackMsgParams> params = new RequestBody<>(playbackMsgParams);
        //从网络中获取聊天回放
        return mRepositoryManager
                .obtainRetrofitService(ICourseService.class)
                .getRecordChatMessagesFromCloud(params)
                .map(response -> {
                    if (backAbnormal) {
                        PlaybackMsgCache.clearCache();
                    }
                    PlaybackMsgCache.initPlaybackMsgCache(response);
                    return response;
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The cache lookup runs at once on the calling thread, not at subscription, because
     * Observable.just takes a ready value. In RxJava 2 a null lookup result makes just throw
     * NullPointerException.
     */
    @Override
    public Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long curPosition) {
        return Observable.just(PlaybackMsgCache.getPlaybackMsg(curPosition))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }



}
