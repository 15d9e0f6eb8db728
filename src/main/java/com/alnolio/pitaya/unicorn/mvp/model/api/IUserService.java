package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.mine.VipQuestionResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyReportBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc 个人中心appservice接口
 */
public interface IUserService {

    /**
     * 修改个人信息
     *
     * @param body
     * @return
     */
    @POST("/view/user/updateInfo.do")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<BaseResponse> updateUserInfo(@Body RequestBody body);

    /**
     * 获取上传临时凭证
     *
     * @param uploadId
     * @return
     */
    @GET("/view/cos/getTempToken.do")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<TempTokenBean> queryTempToken(@Query("uploadId") String uploadId);

    /**
     * 获取上传信息
     *
     * @param resourceType 资源类型
     * @param suffix       后缀
     * @return
     */
    @GET("/view/resource/uploadParams.do")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<UploadInfoBean> queryUploadInfo(@Query("resourceType") String resourceType, @Query("suffix") String suffix, @Query("visibleScope") String visibleScope);

    /**
     * 文件上传成功
     *
     * @param body
     * @return
     */
    @POST("/view/resource/finishUpload.do")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<UploadCompleteBean> upploadComplete(@Body RequestBody body);

    /**
     * 微信绑定手机号
     *
     * @param body
     * @return
     */
    @POST("/login/login/completeWX.do")
    Observable<BaseResponse> bindWetchat(@Body RequestBody body);

    /**
     * 视频文件上传成功
     *
     * @param body
     * @return
     */
    @POST("/view/resource/finishMedia.do")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<UploadCompleteBean> upploadVideoComplete(@Body RequestBody body);

    /**
     * 根据预测试获取推荐课程
     *
     * @return
     */
    @GET("/app/quiz/vipQuestion.do")
    Observable<VipQuestionResult> vipQuestion();

    /**
     * 修改密码
     */
    @POST("/view/user/updatePassword.do")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<BaseResponse> updatePassword(@Body RequestBody body);

    /**
     * 学习报告
     */
    @GET("/view/user/studyReport.do")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<StudyReportBean> queryStudyData();
}
