/*
 * Defines a broad MVP pair for the cooperation screen, which mixes sharing, exam binding, live
 * playback, study details, tasks, preview tests, guidance and rankings. The Model exposes each
 * server query as an RxJava Observable of its response bean. The View mostly receives results
 * through callbacks whose parameter types match those beans. The image and QR code callbacks carry
 * a path with an int code, or an Android Bitmap, rather than a server bean. getRxPermissions is
 * the View's only method that returns a value: it hands out an RxPermissions instance.
 */
package com.alnolio.pitaya.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.ClassRankResult;
import com.alnolio.pitaya.mvp.model.bean.course.OfflineBean;
import com.alnolio.pitaya.mvp.model.bean.course.PersonTopResult;
import com.alnolio.pitaya.mvp.model.bean.study.AdvanceGuidanceBean;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.sr.mvp.model.api.response.GroupRankResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.PreviewTestResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 品钛合作协议contract
 */

public interface CoopContract {
    /**
     * Most failure callbacks pass a String message, but onBuildWxImgFail and generateQRCodeFail
     * carry nothing. onBindSuccess pairs an int code with its message, and onCourseRTasksSuccess
     * passes an address beside the task bean. onPreviewCourseSuccess, onStudyprogressSucc and
     * onStudyprogressFail take an isRefresh flag, while onPreviewCourseFail takes only the
     * message. Five results have only a success callback: playback ids, class detail, share info,
     * guidance and the study reminder.
     */
    interface View extends IView {
        /**
         * 获取分享小程序图片成功
         * @param path
         * @param code
         */
        void onBuildWxImgSuccess(String path, int code);

        /**
         * 获取分享小程序图片失败
         */
        void onBuildWxImgFail();

        /**
         * 生成二维码成功
         * @param bitmap
         */
        void generateQRCodeSuccess(Bitmap bitmap);

        /**
         * 生成二维码失败
         */
        void generateQRCodeFail();

        /**
         * 绑定成功
         *
         * @param msg
         */
        void onBindSuccess(int code, String msg);

        /**
         * 绑定失败
         *
         * @param msg
         */
        void onBindFail(String msg);

        /**
         * 获取直播回放列表成功
         *
         * @param list
         */
        void getPlaybackVIdListSuccess(List<VideoIdBean> list);

        /**
         * 获取用户学习详情成功
         */
        void classDetailSuccess(ClassDetailsResult response);

        /**
         * 获取微信配置成功
         */
        void getShareInfoSuccess(SystemVariableResponse response);

        /**
         * 获取任务详情成功
         */
        void onCourseRTasksSuccess(CourseSourceBean response, String address);

        /**
         * 获取任务详情失败
         */
        void onCourseRTasksFail(String msg);

        /**
         * 预置测试成功
         * @param response
         */
        void onPreviewTestSuccess(PreviewTestResponse response);

        /**
         * 预置测试失败
         * @param msg
         */
        void onPreviewTestFail(String msg);

        /**
         * '预习观看指导错误'获取成功
         *
         * @param courseGuideBean 指导对象
         */
        void advanceGuidanceSuccess(AdvanceGuidanceBean courseGuideBean);

        /**
         * 获取体验课成功
         * @param response
         * @param msg
         * @param isRefresh
         */
        void onPreviewCourseSuccess(PublicCourseBean response, String msg, boolean isRefresh);

        /**
         * 获取体验课失败
         * @param msg
         */
        void onPreviewCourseFail(String msg);

        /**
         * 个人提分排行群列表成功
         *
         * @param bean 班级排行榜实体
         */
        void onPersonTopSuccess(PersonTopResult bean);

        /**
         * 个人提分排行群列表失败
         *
         * @param msg 错误消息
         */
        void onPersonTopFail(String msg);

        /**
         * 排行成功
         * @param isRefresh
         * @param newProjects
         */
        void onStudyprogressSucc(boolean isRefresh, List<ClassRankResult> newProjects);

        /**
         * 获取rxPermission
         *
         * @return rxPermission
         */
        RxPermissions getRxPermissions();

        /**
         * 排行失败
         * @param isRefresh
         * @param msg
         */
        void onStudyprogressFail(boolean isRefresh, String msg);

        /**
         * 线下
         * @param response
         */
        void studyRemindSuccess(OfflineBean response);

    }

    /**
     * Every method returns an RxJava Observable. previewTest, loginToken, studyRemind, getTicket
     * and personalstudytop take no arguments. The queries keyed by itemCode take the year as a
     * String, named year or years. listPreviewCourse and studyprogress page by index, then size.
     * TestTokenBean, TestTicketBean, EducationResponse and GroupRankResponse match no parameter
     * type in the View's callbacks. certRecord takes both a course id and a member id, while
     * bindExam takes only the member id.
     */
    interface Model extends IModel {

        /**
         * 预置测试
         *
         */
        Observable<PreviewTestResponse> previewTest();

        /**
         * 绑定考试
         */
        Observable<BaseResponse> bindExam(String memberId);

        /**
         * 查询直播回放视频id
         *
         * @param courseId 课程id
         */
        Observable<List<VideoIdBean>> channelVideos(String courseId);

        /**
         * 请求登录token
         */
        Observable<TestTokenBean> loginToken();

        /**
         * 获取消息提醒
         */
        Observable<OfflineBean> studyRemind();

        /**
         * 证书录入
         */
        Observable<EducationResponse> certRecord(String courseId, String memberId);

        /**
         * 获取我的班级详情
         */
        Observable<ClassDetailsResult> queryUserClassDetail(String itemCode, String year);

        /**
         * 获取微信配置
         */
        Observable<SystemVariableResponse> getSystemVariable(String type);

        /**
         * 进入直播提交
         */
        Observable<EducationResponse> enterCourseLivePushMsg(String courseId);

        /**
         * 获取任务详情
         *
         * @param courseId 记录id
         */
        Observable<CourseSourceBean> courseRTasks(String courseId);

        /**
         * 获取'预习观看指导错误'
         *
         * @param itemCode 品项code
         * @param year     年份
         */
        Observable<AdvanceGuidanceBean> getGuidance(String itemCode, String year);

        /**
         * 获取券
         */
        Observable<TestTicketBean> getTicket();

        /**
         * 获取体验课列表
         *
         * @param pageIndex
         * @param pageSize
         */
        Observable<PublicCourseBean> listPreviewCourse(int pageIndex, int pageSize);

        /**
         * 个人提分排行群列表
         */
        Observable<PersonTopResult> personalstudytop();

        /**
         * 带教排行榜列表
         *
         * @param pageIndex 页码
         * @param pageSize  每页显示条目数
         */
        Observable<List<ClassRankResult>> studyprogress(int pageIndex, int pageSize);

        /**
         * 查询分组排名
         */
        Observable<GroupRankResponse> groupRank(String itemCode, String years);
    }
}
