package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.CollectResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnDetail;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 专栏相关接口
 */
public interface ISpecialColumnService {


    /**
     * 列表
     *
     * @param requestBody code 专栏编号
     *                    pageText 页码
     *                    pageNumber 每页数量
     * @return com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean
     */
    @POST("/pitaya/webApi/syt/list")
    Observable<SpecialColumnBean> getNewsList(@Body RequestBody requestBody);


    /**
     * 点赞或者评论
     *
     * @param requestBody businessId //业务id
     *                    businessType; //业务类型
     *                    content;//评论内容
     *                    type //（1点赞/2评论/3回复评论）
     */
    @POST("/pitaya/api/lessonComment/comment")
    Observable<CommentResponse> praiseOrComment(@Body RequestBody requestBody);


    /**
     * 文章基础数据（游客）
     *
     * @param requestBody articleId 文章id
     * @return 文章基本数据
     */
    @POST("/app/article/syBaseDetailByIdNoLogin.do")
    Observable<SpecialColumnDetail> itemDetailNoLogin(@Body RequestBody requestBody);

    /**
     * 文章基础数据（登录用户）
     *
     * @param requestBody articleId 文章id
     * @return 文章基本数据
     */
    @POST("/app/article/syBaseDetailById.do")
    Observable<SpecialColumnDetail> itemDetail(@Body RequestBody requestBody);

    /**
     * 专栏已发布评论
     *
     * @param requestBody articleId 文章id
     *                    dateType 1：最新回复，2： 热门回复
     *                    page 页码
     *                    limit 每页显示条数
     * @return 评论列表
     */
    @POST("/app/comment/listComment.do")
    Observable<CourseIntroResponse> getLookOverReviewList(@Body RequestBody requestBody);

    /**
     * 回复评论
     *
     * @param requestBody 参数   parentId 我回复的那条留言id
     *                    replyId 我回复的那个人的id
     *                    articleId 文章id
     */
    @POST("/app/comment/replyCommentForSyt.do")
    Observable<PlatformCourseCommentResponse> replySyt(@Body RequestBody requestBody);


    /**
     * 发表评论
     *
     * @param requestBody 参数   articleId 文章id
     */
    @POST("/app/comment/publishCommentForSyt.do")
    Observable<BaseResponse> review(@Body RequestBody requestBody);

    /**
     * 记录用户行为（阅读、播放、分享）
     * <p>
     * 文章id articleId 必传
     * 1为阅读 2为播放 3为分享次数 0为阅读并分享
     * numberShared 分享的平台 wx,wxf,wb,dd
     * forwardingId : 转发和被转发的用户Id 必传
     * token
     */
    @POST("/app/article/recordPlagCount.do")
    Observable<BaseResponse> insertUserPlayLog(@Body RequestBody requestBody);


    /**
     * 专栏收藏
     *
     * @param requestBody articleId 文章id
     */
    @POST("/app/userCollection/store.do")
    Observable<CollectResponse> collect(@Body RequestBody requestBody);


    /**
     * 取消收藏
     *
     * @param requestBody articleId 文章id
     */
    @POST("/app/userCollection/cancel.do")
    Observable<CollectResponse> collectCancel(@Body RequestBody requestBody);


    /**
     * 专栏收藏列表
     */
    @POST("/app/userCollection/myStore.do")
    Observable<SpecialColumnBean> myCollection(@Body RequestBody requestBody);
}
