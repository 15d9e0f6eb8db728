package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.ColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.IdeaPlusHomeBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints for the thinking-plus home, article specials and live rooms. getSpecialStyList and
 * getSpecialStyListForDownload post to the same path. They differ only in the bean the response is
 * parsed into, so any change to that response affects both beans.
 */
public interface IdeaPlusService {
    /**
     * 首页信息
     *
     * @param requestBody timestamp 时间戳 modId 模块Id
     * @return 思维+首页数据
     */
    @POST("/pitaya/api/thinker/index")
    Observable<IdeaPlusHomeBean> queryHomeData(@Body RequestBody requestBody);

    /**
     * 推荐列表
     */
    @POST("/app/article/recommend.do")
    Observable<RecommendBean> recommend(@Body RequestBody requestBody);


    /**
     * 专栏 类别
     */
    @POST("/app/article/specialList.do")
    Observable<ColumnBean> getStyList(@Body RequestBody requestBody);


    /**
     * 列表
     *
     * @param requestBody specialId 专栏类别 为空查全部
     *                    pageText 页码
     *                    pageNumber 每页数量
     * @return com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean
     */
    @POST("/app/article/oneSpecialList.do")
    Observable<SpecialColumnBean> getSpecialStyList(@Body RequestBody requestBody);


    /**
     * 列表（下载用）
     *
     * @param requestBody specialId 专栏类别 为空查全部
     *                    pageText 页码
     *                    pageNumber 每页数量
     *                    token
     * @return AudioDownloadBean
     */

    @POST("/app/article/oneSpecialList.do")
    Observable<AudioDownloadBean> getSpecialStyListForDownload(@Body RequestBody requestBody);

    /**
     * 直播列表信息
     *
     * @return 直播列表信息
     */
    @POST("/app/bcRoom/listAll.do")
    Observable<LiveRoomBean> listLiveRoom(@Body RequestBody requestBody);
}
