/*
 * Declares the Retrofit HTTP endpoints for course browsing, search, cart, comments, live and
 * replay lessons, notes, attendance and teachers. Each endpoint returns an RxJava Observable of
 * the converted response. Most calls send the shared RequestBody as the converted POST payload,
 * and a few put an identifier into the URL with @Path instead. Paths with a leading slash resolve
 * from the host root of the base URL, while the few without one resolve against the base URL's own
 * path. The homeView recommend URL is declared twice with different result types, so the same
 * response can be read into either bean.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;
import com.alnolio.pitaya.mvp.model.bean.SecKillBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.WatchBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.ClockResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CardListResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;
import com.alnolio.pitaya.mvp.model.bean.course.DeleteCardResult;
import com.alnolio.pitaya.mvp.model.bean.course.HandOutLessonBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;
import com.alnolio.pitaya.mvp.model.bean.course.PromoteCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.mvp.model.bean.course.SearchCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;
import com.alnolio.pitaya.mvp.model.bean.live.ChatHistoryBean;
import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackResponse;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.sr.mvp.model.bean.SRCategoryResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ICourseService {

    //系统配置变量
    @GET("/app/system/systemVariable/{variableName}.do")
    Observable<SystemVariableResponse> getSystemVariable(@Path("variableName") String variableName);

    /**************************************************赠课********************************************************/
    /**
     * 获赠课程
     */
    @POST("/pitaya/api/course/from")
    Observable<HomeCourseBean> listCourse(@Body com.alnolio.pitaya.app.base.RequestBody request);

    /**
     * 免费课程下单
     */
    @POST("/pitaya/api/order/new/free")
    Observable<PayInfoResponse> createFreeOrder(@Body RequestBody requestBody);


    /********************************************************在线课堂代码修改********************************************************/

    /**
     * （升级后）课程介绍查询接口接口url地址
     */
    @POST("/app/appCourse/coursePackage.do")
    Observable<HomeCourseBean> coursePackage(@Body com.alnolio.pitaya.app.base.RequestBody request);

    /**
     * （升级后）目录查询接口
     */
    @POST("/app/courseDetail/courseContents.do?fd=2")
    Observable<CourseIntroResponse> queryCourseCatalog(@Body RequestBody requestBody);


    /**
     * （升级后）课程推荐查询接口
     */
    @POST("/app/appCourse/recommendCourse.do")
    Observable<CourseIntroResponse> queryRecommendCourse(@Body RequestBody requestBody);

    /**
     * （升级后）课程详情查询接口接口url地址
     */
    @POST("/app/courseDetail/courseIntroduce.do?fd=2")
    Observable<CourseIntroResponse> queryCourseDeatail(@Body RequestBody requestBody);

    /**
     * 获取新课程推荐课程 - 一周内新课
     *
     * @return
     */
    @GET("/app/homeView/recommend.do")
    Observable<WeekListBean> weekListRecommend();

    /**
     * 获取新课程推荐课程 - 一周内新课
     *
     * @return
     */
    @GET("/app/homeView/recommend.do")
    Observable<OnlineCourseBean> recommend();


    /**
     * 关键字筛选 - 更多
     */
    @GET("/app/homeView/teacherAndCategory.do")
    Observable<SearchCategoryBean> teacherAndCategory();

    /**
     * 课程筛选查询
     */
    @POST("/app/homeView/srjyCategory.do")
    Observable<OnlineCourseBean> srjyCategory(@Body RequestBody requestBody);

    /***********************升级后新添加*******************************************/
    @POST("/app/usermsg/allSysMessage.do")
    Observable<SystemNotificationBean> getSystemMessage(@Body RequestBody requestBody);

    /***********************升级后新添加*******************************************/
    /**
     * 取消关注
     *
     * @param courseCode
     * @return
     */
    @POST("app/msgCenter/cancelBook/{courseCode}.do")
    Observable<BaseResponse> cancelBook(@Path(value = "courseCode") String courseCode);

    /**
     * 添加关注
     *
     * @param courseCode
     * @return
     */
    @POST("app/msgCenter/bookKill/{courseCode}.do")
    Observable<BaseResponse> bookKill(@Path(value = "courseCode") String courseCode);

    /**
     * 秒杀列表
     */
    @POST("app/homeView/secKillList.do")
    Observable<SecKillBean> secKillList(@Body RequestBody requestBody);

    /**
     * 关键字筛选
     *
     * @param requestBody
     * @return
     */
    @POST("/app/homeView/from.do")
    Observable<HomeCourseBean> searchCourse(@Body RequestBody requestBody);

    /**
     * Takes the same RequestBody and yields the same HomeCourseBean as searchCourse, but posts to
     * listCourse.do, so switching between the two changes only the server endpoint, not the
     * parsing on the client.
     */
    @POST("/app/homeView/listCourse.do")
    Observable<HomeCourseBean> searchCourseNew(@Body RequestBody requestBody);

    /**
     * The result is parsed with the same HomeCourseBean as the search calls above, although the
     * request goes to the promote path family.
     */
    @POST("/app/promote/course/experience.do")
    Observable<HomeCourseBean> searchExperienceCourse(@Body RequestBody requestBody);

    /**
     * Shares the /app/promote/course prefix with searchExperienceCourse, but its response is read
     * into PromoteCourseBean instead of HomeCourseBean.
     */
    @POST("/app/promote/course/list.do")
    Observable<PromoteCourseBean> getPromoteCourse(@Body RequestBody requestBody);

    /**
     * Posts a RequestBody; IMineService declares a separate GET hotKeywords on another path that
     * yields the same HotWordBean type, so the two are different requests with one result shape.
     */
    @POST("/app/hotKeyword/list.do")
    Observable<HotWordBean> hotKeywords(@Body RequestBody requestBody);

    /**
     * Plain GET with no parameters; its result type comes from the sr package rather than the
     * course bean package.
     */
    @GET("/app/homeView/navigationBarSRJYPromote.do")
    Observable<SRCategoryResult> getPromoteCategory();

    /******************************** 购物车 ***********************************************/
    @POST("/app/cart/add.do")
    Observable<CarResult> addToCar(@Body RequestBody requestBody);

    /**
     * 购物车列表
     */
    @GET("/app/cart/listShoppingCart.do")
    Observable<CardListResponse> listShoppingCart();

    /**
     * 购物车条数
     */
    @GET("/app/cart/count.do")
    Observable<Long> getGoodsCount();

    /**
     * 删除课程
     *
     * @param id
     * @return
     */
    @DELETE("/app/cart/delete/{id}.do")
    Observable<DeleteCardResult> deleteCart(@Path("id") String id);

    /**
     * 购物车推荐
     */
    @GET("/app/cart/recommend.do")
    Observable<CartRecommendResponse> recommendCourse();

    /*******************************************************************************************/

    @POST("/app/homeView/displayNameList.do")
    Observable<RelateSearchBean> relateSearchCourse(@Body RequestBody requestBody);

    /**
     * Uses the /app/punch prefix, which studyReport and todayClock below share.
     */
    @POST("/app/punch/history.do")
    Observable<ClockHistoryResponse> punchHistory(@Body RequestBody requestBody);

    /**
     * Reads the response into CommentScoreBean, while the neighbouring courseCommentStar uses
     * StarBean, so the two star responses are not parsed the same way.
     */
    @POST("/app/comment/userCommentStar.do")
    Observable<CommentScoreBean> userCommentStar(@Body RequestBody requestBody);

    /**
     * Course star rating call; see userCommentStar for how its result type differs.
     */
    @POST("/app/comment/courseCommentStar.do")
    Observable<StarBean> courseCommentStar(@Body RequestBody requestBody);

    /**
     * Replies come back as CommentDetailBean, whereas the comment list itself (getCommentListData)
     * is read into CourseIntroResponse.
     */
    @POST("/app/comment/replyList.do")
    Observable<CommentDetailBean> getAllComment(@Body RequestBody requestBody);

    /**
     * 评论列表
     */
    @POST("/app/comment/listComment.do")
    Observable<CourseIntroResponse> getCommentListData(@Body RequestBody requestBody);

    /**
     * Deletion is a POST to disableById.do with the target carried in the RequestBody, not an HTTP
     * DELETE with a path id as in deleteCart.
     */
    @POST("/app/comment/disableById.do")
    Observable<BaseResponse> deleteComment(@Body RequestBody requestBody);

    /**
     * Saving a comment yields ReviewBean rather than the BaseResponse that deleteComment returns.
     */
    @POST("/app/comment/saveComment.do")
    Observable<ReviewBean> review(@Body RequestBody requestBody);

    /**
     * 学习上报
     * @param requestBody
     * @return
     */
    @POST("/app/punch/studyReport.do")
    Observable<BaseResponse> studyReport(@Body RequestBody requestBody);

    /**
     * 精品课详情
     * @param requestBody
     * @return
     */
    @POST("/app/courseDetail/info.do")
    Observable<CourseIntroResponse> getCourseIntro(@Body RequestBody requestBody);
    /**
     * 精品课试听
     * @param requestBody
     * @return
     */
    @POST("/app/courseDetail/handout.do")
    Observable<HandOutLessonBean> handoutLesson(@Body RequestBody requestBody);

    /**
     * 直播间用户数量上报
     * @param requestBody
     * @return
     */
    @POST("/app/bcRoom/watchCount.do")
    Observable<WatchBean> onLineCount(@Body RequestBody requestBody);

    /**
     * 进入课堂
     * @param requestBody
     * @return
     */
    @POST("/pitaya/api/lesson/enterLesson")
    Observable<ChatRoomBean> enterLesson(@Body RequestBody requestBody);

    /**
     * 进入回放课堂
     * @param requestBody
     * @return
     */
    @POST("/pitaya/api/lesson/enterVodLesson")
    Observable<PlaybackBean> enterRecordLesson(@Body RequestBody requestBody);

    /**
     * 获取回放云端消息
     * @param requestBody
     * @return
     */
    @POST("/app/avChatRoom/listChatHistoryByTimeRange.do")
    Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(@Body RequestBody requestBody);

    /**
     * Replay details come from the /pitaya/api family like enterLesson and enterRecordLesson,
     * while replay chat messages are fetched separately from /app/avChatRoom.
     */
    @POST("/pitaya/api/video/lookBack")
    Observable<PlaybackResponse> getPlaybackInfo(@Body RequestBody requestBody);

    /**
     * 获取历史消息
     * @param requestBody
     * @return
     */
    @POST("/app/avChatRoom/listGroupLastMsgByIndexId.do")
    Observable<ChatHistoryBean> loadMessages(@Body RequestBody requestBody);


    /**
     * 音频课转换
     * @return
     */
    @POST("/pitaya/api/audio/getSpecificLesson")
    Observable<AudioBean> getSpecificLesson(@Body RequestBody requestBody);

    /**
     * Shares PraiseCommentBean with both reply-list calls below, so all three responses are parsed
     * the same way.
     */
    @POST("/app/msgCenter/allApproved.do")
    Observable<PraiseCommentBean> getPraiseList(@Body RequestBody requestBody);

    /**
     * getReplyList2 returns the same type from /app/msgCenter/allReply.do, so callers choose the
     * server route by picking the method.
     */
    @POST("/pitaya/api/reply/list")
    Observable<PraiseCommentBean> getReplyList(@Body RequestBody requestBody);

    /**
     * Alternative route for the reply list; see getReplyList.
     */
    @POST("/app/msgCenter/allReply.do")
    Observable<PraiseCommentBean> getReplyList2(@Body RequestBody requestBody);


    /**
     * 获取课程详情分享内容
     * @param courseCode
     * @return
     */
    @GET("/app/wx/share/{courseCode}.do")
    Observable<CourseShareBean> getShareInfoFromServer(@Path("courseCode") String courseCode);

    /**
     * 获取分享卡片
     */
    @GET("/app/wx/coursePoster/{courseCode}.do")
    Observable<String> getShareCard(@Path("courseCode") String courseCode);


    /**
     * 获取新课列表
     * @return
     */
    @GET("/bss/course/getNewTrainTempCourse.do")
    Observable<List<HomeCourseBean.CourseBean>> getNewTrainTempCourse();

    /**
     * Only saving and single-note lookup live here; listing and deleting notes are declared in
     * IMineService.
     */
    @POST("/app/note/saveNote.do")
    Observable<SaveNoteBean> saveNote(@Body RequestBody requestBody);

    /**
     * The result type is the nested NoteResponse.NoteBean itself rather than a NoteResponse
     * wrapper, so the body is converted as one note.
     */
    @POST("/app/note/getSingleNote.do")
    Observable<NoteResponse.NoteBean> getNoteDetail(@Body RequestBody requestBody);

    /**
     * 考勤列表
     * @param requestBody
     * @return
     */
    @POST("/app/punch/todayClock.do")
    Observable<ClockResponse> todayClock(@Body RequestBody requestBody);

    /**
     * 讲师详情
     */
    @POST("/app/teacher/getById.do")
    Observable<TeacherDetailBean> getTeacherDetail(@Body RequestBody requestBody);

    /**
     * 讲师列表
     */
    @POST("/app/teacher/listTeacher.do")
    Observable<TeacherListBean> getTeacherList(@Body RequestBody requestBody);

}
