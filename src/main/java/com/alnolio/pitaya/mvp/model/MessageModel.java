/*
 * Activity-scoped model for a live broadcast's chat and audience data, backed by ICourseService
 * and IAccountService. Each method builds a RequestBody from its arguments where it needs one,
 * makes one Retrofit call through the repository manager, maps or caches the response, and
 * composes the result with DefaultTransformer.io_main(). Two methods also write shared static
 * caches: getUserInfo refreshes CurUserInfoCache and its disk copy, and
 * getRecordChatMessagesFromCloud fills PlaybackMsgCache. In both cases the cache is updated inside
 * map, before the response reaches the subscriber.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MessageContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.LineCountParms;
import com.alnolio.pitaya.mvp.model.api.params.LiveMessagesParam;
import com.alnolio.pitaya.mvp.model.api.params.NewPlaybackMsgParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgCache;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<List<MessageBean>> loadMessages(String broadcastId, String userId, int limit) {
        RequestBody requestBody = new RequestBody(new LiveMessagesParam(broadcastId, userId, limit));

        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .loadMessages(requestBody)
                .map(messageInputBean -> messageInputBean.list)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserInfoBean> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(userInfoBean -> {
                    // Loads the response into the in-memory cache first, then writes the cache's
                    // own rebuilt UserInfoBean to disk. The disk copy therefore reflects the cache
                    // rather than the raw response.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return userInfoBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Long> onLineCount(String broadcastId) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .onLineCount(new RequestBody(new LineCountParms(broadcastId)))
                .map(watchBean -> watchBean.watchCount)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long time, String broadcastId, boolean clearOld) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getRecordChatMessagesFromCloud(new RequestBody(new NewPlaybackMsgParams(broadcastId, time)))
                .map(playbackMsgResponse -> {
                    // With clearOld true, the old cache is emptied before initPlaybackMsgCache
                    // receives the new response. With false, the existing cache is left as it is
                    // before that call.
                    if (clearOld) {
                        PlaybackMsgCache.clearCache();
                    }
                    PlaybackMsgCache.initPlaybackMsgCache(playbackMsgResponse);
                    return playbackMsgResponse;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
