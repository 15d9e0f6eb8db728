/*
 * Contract for a knowledge home screen that loads many independent sections: banners, VIP info,
 * Q&A, messages, notices, channel video ids, categories, live courses, activities,
 * recommendations, columns, teachers, weekly and new lists, gift status, bank data and a login.
 * Each Model method returns an Observable for one request. Most sections have a matching View
 * success callback, and a few also have a failure callback: gift bag, bank, recommended video and
 * the Wx image. Results reach the View only through these callbacks, one per section, so sections
 * can finish in any order.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.MessageCenterResult;
import com.alnolio.pitaya.mvp.model.bean.NewUserGiftResult;
import com.alnolio.pitaya.mvp.model.bean.NiuShangBean;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;
import com.alnolio.pitaya.mvp.model.bean.WonderfulActivityBean;
import com.alnolio.pitaya.mvp.model.bean.course.BannerBean;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.IndexLikeBean;
import com.alnolio.pitaya.mvp.model.bean.course.PromoteCourseBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;
import com.alnolio.pitaya.mvp.model.bean.login.ScrmUserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.ActivityResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AppSystemNoticeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.NewListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;

import io.reactivex.Observable;

import java.util.List;

public interface SRKnowledgeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * 获取轮播图结果
         *
         * @param bannerBean
         */
        void onGetBannerSuccess(BannerBean bannerBean);

        /**
         * 获取我的课程
         *
         * @param personalCourseBean
         */
        void getVipInfoSuccess(MeInfoBean personalCourseBean);

        void onQAListSuccess(List<QuestionResponse.QuestionBean> list);

        /**
         * The refresh flag travels with the page result. onVideoIdListSuccess, onListWeekSuccess,
         * onListNewSuccess and onRecommendVideoSuccess follow the same pattern.
         */
        void getAllMessageSucc(boolean isReFresh, MessageCenterResult list);

        void onAppSystemNoticeSuccess(AppSystemNoticeBean notice);

        /**
         * Carries nodeAlias back with the ids; onChannelVideoId takes a parameter of the same
         * name.
         */
        void onVideoIdListSuccess(List<VideoIdBean> data, boolean isRefresh, String nodeAlias);

        void onPromoteCourseSuccess(PromoteCourseBean result);

        void onGetTypeSuccess(CategoryBean categoryListBeans);

        /**
         * Receives two flags with the result, isLoadMore and isLive. getLiveCourse on the Model
         * side takes a position, a page and a category id.
         */
        void onGetLiveSuccess(boolean isLoadMore, HomeCourseBean result, boolean isLive);

        void finishRefresh();

        void onWonderfulActivitySuccess(WonderfulActivityBean result);

        void guessYouLikeSuccess(IndexLikeBean result);

        void listStySuccess(SpecialColumnBean result);

        void listTeacherSuccess(TeacherListBean result);

        void homeCourseLiveSuccess(List<HomeBlvLiveBean> srHomeCourseLive);

        void onListWeekSuccess(boolean isRefresh, WeekListBean listWeek);

        void onListNewSuccess(boolean isRefresh, NewListResult listNew);

        void onGiftBagFail();

        /**
         * Receives a Bitmap, while onBuildWxImgSuccess below receives its image as a String
         * parameter named bitmap.
         */
        void generateQRCodeSuccess(Bitmap bitmap);

        /**
         * 生成小程序二维码
         *
         * @param bitmap
         */
        void onBuildWxImgSuccess(String bitmap);

        void onBuildWxImgFail();

        void onNiuShangList(NiuShangBean list);

        void onRecommendVideoSuccess(VideoListBean videoBean, boolean isRefresh);

        /**
         * The failure callback keeps isRefresh as well, so a failed refresh and a failed next-page
         * load can be handled differently.
         */
        void onRecommendVideoFail(String message, boolean isRefresh);

        void onNewGiftBagStatus(NewUserGiftResult data);

        void onBankSuccess(BankBean band);

        void onBankFail(String msg);

        /**
         * Reports only a boolean; the ScrmUserTokenBean that scrmLogin returns is not passed to
         * the View in this contract.
         */
        void scrmLoginResult(boolean isNiuShang);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BannerBean> onGetBanner(String type);

        Observable<MeInfoBean> personalCourse(String userId);

        /**
         * The Model returns the whole QuestionResponse, but onQAListSuccess takes only a plain
         * list of QuestionBean.
         */
        Observable<QuestionResponse> queryAllQuiz(int page, int pageSize, String ideaPlusCourseId);

        Observable<MessageCenterResult> getAllMessage(int page, int pageSize);

        Observable<AppSystemNoticeBean> appSystemNotice();

        Observable<List<VideoIdBean>> onChannelVideoId(String nodeAlias);

        /**
         * listNew and listWeek take a page, a row count and an id. guessYouLike, getStyList and
         * getTeacherList take a page with no size.
         */
        Observable<NewListResult> listNew(int page, int row, int gradeId);

        Observable<PromoteCourseBean> getPromoteCourse();

        /**
         * Takes an int platform along with the node alias; its CategoryBean matches the
         * onGetTypeSuccess callback.
         */
        Observable<CategoryBean> navigationBar(int platform, final String nodeAlias);

        Observable<HomeCourseBean> getLiveCourse(final int position, final int page, String categoryId);

        Observable<WonderfulActivityBean> getActivityList();

        Observable<IndexLikeBean> guessYouLike(int page);

        /**
         * Has no dedicated View callback in this contract, and neither do getList, niushangReport,
         * userActiveStatistics and reportPV.
         */
        Observable<EducationResponse> enterCourseLivePushMsg(String courseId);

        Observable<SpecialColumnBean> getStyList(int page, String sections);

        Observable<TeacherListBean> getTeacherList(int page, int typeId);

        Observable<List<HomeBlvLiveBean>> srHomeCourseLive();

        Observable<WeekListBean> listWeek(int page, int row, int typeId);

        Observable<ActivityResponse> getList();

        Observable<NiuShangBean> niushangList();

        Observable<VideoListBean> getVideoRecommend(int page, int row);

        Observable<NewUserGiftResult> getNewGiftBagStatus();

        Observable<BankBean> bank();

        Observable<ScrmUserTokenBean> scrmLogin();

        /**
         * This call and userActiveStatistics return a raw String body rather than a bean.
         */
        Observable<String> niushangReport(String data);

        Observable<String> userActiveStatistics();

        /**
         * Takes a page name and returns an EducationResponse, the same type enterCourseLivePushMsg
         * returns.
         */
        Observable<EducationResponse> reportPV(String pageName);
    }
}
