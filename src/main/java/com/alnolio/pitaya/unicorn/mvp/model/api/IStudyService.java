package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.sr.mvp.model.bean.GifResult;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QADetailResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.QueryPendReplyQuizResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.StudentFileBean;
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DefaultCoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroFileBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.NewListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SignupBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TodayLiveBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 课程相关
 */
public interface IStudyService {

    /**
     * 主课列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/userCourse/listMainCourse.do")
    Observable<MainCourseBean> listMainCourse(@Body RequestBody requestBody, @Query("isMain") int isMain);

    /**
     * 公开课列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/userCourse/open.do")
    Observable<PublicCourseBean> listPublicCourse(@Body RequestBody requestBody);

    /**
     * 微课列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/userCourse/microlecture.do")
    Observable<MainCourseBean> listMicroCourse(@Body RequestBody requestBody);

    /**
     * 课程报名列表
     */
    @GET("/view/userCourse/courseSign/{courseId}.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<SignupBean> listSingup(@Path("courseId") String id, @Query("pageNo") int pageNo, @Query("pageSize")int pag);

    /**
     * 实训进入主课的学习历史
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/study/historyFromSrjy.do")
    Observable<StudyRecordBean> historyFromSrjy(@Body RequestBody requestBody);

    /**
     * 学习上报进入主课
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/userCourse/learnProgress.do?fd=2")
    Observable<BaseResponse> uploadUnicornLiveProgress(@Body RequestBody requestBody);

    /**
     * 上报学习进度
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/study/progressReport.do")
    Observable<BaseResponse> uploadStudyProgress(@Body RequestBody requestBody);

    /**
     * 实训进入主课学习上报
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/study/progressReportFromSrjy.do")
    Observable<BaseResponse> uploadPersonalStudyProgress(@Body RequestBody requestBody);

    /**
     * 学习上报进入直播课
     */
    @POST("/app/course/learnProgress.do?fd=2")
    Observable<BaseResponse> uploadPersonalLiveProgress(@Body RequestBody requestBody);


    //--------------------------mine experience------------------------------

    /**
     * 提取任务的问题列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/extrationManage/getExtrationQusetion.do")
    Observable<MineExperienceBean> getExtrationQusetion(@Query("extrationTaskId") String extrationTaskId, @Query("pageNo") int pageNo);

    /**
     * 提取任务列表，学员端我的经验
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/extrationManage/getMyExtrationTasks.do")
    Observable<MineExperienceBean> listExperience(@Body RequestBody requestBody);

    /**
     * 完成提取任务
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/extrationManage/finishTask.do")
    Observable<BaseResponse> finishTask(@Query("extrationTaskId") String extrationTaskId, @Query("title") String title);

    /**
     * 删除问题答案
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/extrationManage/deleteQuestionAnswer.do")
    Observable<BaseResponse> deleteQuestionAnswer(@Query("answerId") String answerId);

    /**
     * 保存问题答案
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/extrationManage/saveQuestionAnswer.do")
    Observable<ExprienceAnswerBean> saveQuestionAnswer(@Body RequestBody requestBody);




    //--------------------------forum part-------------------------------------

    /**
     * 问题类型查询
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestion/questionTypes.do")
    Observable<QATypeResult> questionTypes();

    /**
     * 问题分类查询
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestion/questionLibraryTypes.do")
    Observable<QALibraryType> questionLibraryTypes();

    /**
     * 问答库问题查询
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestion/questionLibrarySerach.do")
    Observable<QALibraryBean> questionLibrarySerach(@Body RequestBody body);

    /**
     * 问题查询
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestion/queryQuestion.do")
    Observable<QABean> listQuestion(@Body RequestBody body);

    /**
     * 问题点赞
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestion/questionLike.do")
    Observable<BaseResponse> questionLike(@Body RequestBody body);

    /**
     * 问题收藏
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestion/questionCollect.do")
    Observable<BaseResponse> questionCollect(@Body RequestBody body);

    /**
     * 问题评论查询
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestionComment/queryQuestionComment.do")
    Observable<QueryQuestionBean> queryQuestionComment(@Body RequestBody requestBody);

    /**
     * 删除问题
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestion/deleteQuestion.do")
    Observable<BaseResponse> delQA(@Body RequestBody body);

    /**
     * 回复问题
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestionComment/createQuestionComment.do")
    Observable<BaseResponse> createQuestionComment(@Body RequestBody requestBody);

    /**
     * 删除问题评论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestionComment/delete.do")
    Observable<BaseResponse> delQAComment(@Body RequestBody body);

    // ======================== question and answer ===========================

    /**
     * 提问
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestion/createQuestion.do")
    Observable<BaseResponse> createQuestion(@Body RequestBody body);

    /**
     * 回复点赞
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestionComment/addLike.do")
    Observable<PlatformCourseCommentResponse> addLike(@Body RequestBody body);

    /**
     * 创建回复
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestionAnswerComment/createQuestionAnswerComment.do")
    Observable<PlatformCourseCommentResponse> createQuestionAnswerComment(@Body RequestBody requestBody);

    /**
     * 删除回复的回答
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestionAnswerComment/deleteAnswer.do")
    Observable<BaseResponse> delQAAnswer(@Body RequestBody body);

    // ======================== public course ===========================

    /**
     * 课程评论发表
     */
    @POST("/view/comment/publishComment.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<ReviewBean> publishComment(@Body RequestBody requestBody);

    /**
     * 点赞
     */
    @POST("/view/comment/approve.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<PlatformCourseCommentResponse> praise(@Body RequestBody requestBody);

    /**
     * 打分
     */
    @POST("/view/score/mark.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<BaseResponse> score(@Body RequestBody requestBody);

    /**
     * 回复
     */
    @POST("/view/comment/reply.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<ReviewBean> reply(@Body RequestBody requestBody);

    /**
     * 列表查询
     */
    @POST("/view/comment/list.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<MicroCommentBean> listComment(@Body RequestBody requestBody);

    /**
     * (评论，回复) 详情评论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/comment/detail.do")
    Observable<MicroCommentBean> commentDetail(@Body RequestBody requestBody);

    /**
     * (评论，回复)删除
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/comment/disableByIds.do")
    Observable<BaseResponse> disableByIds(@Body RequestBody requestBody);

    /**
     * (平台课或公开课) 发表评论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/courseComment/addComment.do")
    Observable<PlatformCourseCommentResponse> addComment(@Body RequestBody requestBody);

    /**
     * (平台课或公开课) 评论列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/courseComment/queryComments.do")
    Observable<PlatformCourseCommentResponse> listPlatformComment(@Body RequestBody requestBody);

    /**
     * (平台课或公开课) 详情评论
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/courseComment/commentDetail.do")
    Observable<PlatformCourseCommentResponse> platformCommentDetail(@Body RequestBody requestBody);

    /**
     * (平台课或公开课) 删除
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/courseComment/deleteComment.do")
    Observable<BaseResponse> deleteComment(@Body RequestBody requestBody);

    /**
     * (平台课或公开课)评论点赞
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/courseComment/commentLike.do")
    Observable<PlatformCourseCommentResponse> commentLike(@Body RequestBody requestBody);

    /**
     * (平台课或公开课) 个人评分
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/courseComment/getMemberScore.do")
    Observable<CommentScoreBean> getMemberScore(@Body RequestBody requestBody);

    /**
     * 公司资源列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/resourceManage/searchFile.do")
    Observable<StudyHomeBean> listFile(@Body RequestBody requestBody);

    /**
     * 学习首页课程列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/userCourse/home.do?isMain=1")
    Observable<StudyHomeBean> queryStudyHomeData(@Body RequestBody requestBody);


    /**
     * 单个课程学习详情(查询目录)
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/course/batchDown.do")
    Observable<PlatFormCourseBean> queryCourseCatalog(@Body RequestBody body);

    /**
     * 公告列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantNotice/listByMemberIds.do")
    Observable<CompanyNoticeResponse> listNotice(@Body RequestBody body);

    /**
     * 已读公告
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantNotice/readNotices.do")
    Observable<BaseResponse> readNotices(@Body RequestBody body);

    /**
     * 通过posistion id 获取所属的 课程
     * @param positonId posistion id
     * @return 公共的课程模型bean
     */
    @GET("/view/tenantPosition/positionCourse/{positionId}.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<FunnelCourseBean> listPosition(@Path("positionId") String positonId);

    /**
     * 通过路线 id 获取所属的 课程
     * @param groupId 路线id
     * @return 公共的课程模型bean
     */
    @GET("/view/tenantPositionGroup/routeCourse/{groupId}.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<FunnelCourseBean> listRoute(@Path("groupId") String groupId);

    /**
     * 获取主课的session --face
     */
    @GET("/view/userCourse/enterCourse.do?fd=2")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<CourseInfoBean> queryCourseInfo(@Query("courseId") String courseId);

    /**
     * 获取单节课session --face
     */
    @GET("/view/lesson/enterLesson.do?fd=2")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<LessonInfoBean> queryLessonInfo(@Query("lessonId") String lessonId);

    /**
     * 保存微课头信息
     */
    @POST("/view/microlecture/save.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<MicroFileBean> createBaseMicro(@Body RequestBody body);

    /**
     * 删除微课
     */
    @GET("/view/microlecture/delete.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<BaseResponse> deleteMicroOrDraf(@Query("courseId") String courseId);

    /**
     * 创建微课内容
     */
    @POST("/view/microlectureEdit/item.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<MicroLessonBean> createMicroContent(@Body RequestBody body);

    /**
     * 删除微课内容
     */
    @GET("/view/microlectureEdit/delete.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<BaseResponse> deleteMicroContent(@Query("itemId") String itemId);

    /**
     * 默认课程封面
     */
    @GET("/view/microlecture/defaultCovers.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<DefaultCoverBean> queryDefaultCover();

    /**
     * 微课info--头部
     */
    @GET("/view/microlecture/info.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<MicroBaseInfoBean> queryMicroBaseInfo(@Query("courseId") String courseId);

    /**
     * 微课info--内容
     */
    @GET("/view/microlecture/lessonInfo.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<MicroSendInfoBean> queryMicroLessonInfo(@Query("lessonId") String lessonId);

    /**
     * 发布微课
     */
    @GET("/view/microlecture/publish.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<BaseResponse> publishMicroContent(@Query("courseId") String courseId);




    //==============================no domain======================================

    /**
     * 问题分类
     */
    @POST("/bss/srActivityQuestionCategory/queryAll.do")
    Observable<QACategoryResult> queryAll(@Body RequestBody body);

    /**
     * 回答问题
     */
    @POST("/app/quiz/answer.do")
    Observable<BaseResponse> answer(@Body RequestBody body);

    /**
     * 待回复问题列表
     */
    @POST("/app/quiz/queryPendReplyQuiz.do")
    Observable<QueryPendReplyQuizResult>  queryPendReplyQuiz(@Body RequestBody body);

    /**
     * 待回复问题总数
     */
    @GET("/app/quiz/queryToReplyTotal.do")
    Observable<QueryPendReplyQuizResult> queryToReplyTotal();

    /**
     * 入驻老师列表
     */
    @GET("/app/quiz/querySettleTeacher.do")
    Observable<List<TeacherResult>> querySettleTeacher();

    /**
     * 学员信息
     */
    @POST("/app/quiz/queryStudentInfo.do")
    Observable<StudentFileBean> queryStudentInfo(@Body RequestBody body);

    /**
     * 根据课程查询问题
     */
    @POST("/app/quiz/queryQuizByCourse.do")
    Observable<QuestionResponse> queryQuizByCourse(@Body RequestBody body);

    /**
     * 关注，问答列表
     */
    @POST("/app/quiz/attentionQuiz.do")
    Observable<BaseResponse> attentionQuiz(@Body RequestBody body);

    /**
     * 取消关注，问答列表
     */
    @POST("/app/quiz/cancelAttention.do")
    Observable<BaseResponse> cancelAttention(@Body RequestBody body);

    /**
     * 删除 ，问答回复列表
     */
    @POST("/app/quiz/removeQuiz.do")
    Observable<BaseResponse> removeQuiz(@Body RequestBody body);

    /**
     * 问题详情回复
     */
    @POST("/app/quiz/comment.do")
    Observable<BaseResponse> commentQa(@Body RequestBody body);

    /**
     * 问答点赞
     */
    @POST("/app/approve/positive/{answerId}.do")
    Observable<BaseResponse> pressPhraise(@Path("answerId") String answerId);

    /**
     * 问答取消点赞
     */
    @POST("/app/approve/cancelPositive/{answerId}.do")
    Observable<BaseResponse> cancelPositive(@Path("answerId") String answerId);

    /**
     * 问答踩
     */
    @POST("/app/approve/negative/{answerId}.do")
    Observable<BaseResponse> negative(@Path("answerId") String answerId);

    /**
     * 编辑回复
     */
    @POST("/app/quiz/editAnswerContent.do")
    Observable<BaseResponse> editAnswerContent(@Body RequestBody body);

    /**
     * 我的问题
     */
    @POST("/app/quiz/myQuestion.do")
    Observable<QuestionResponse> myQuestion(@Body RequestBody body);

    /**
     * 所有问题
     */
    @POST("/app/quiz/queryAllQuiz.do")
    Observable<QuestionResponse> queryAllQuiz(@Body RequestBody body);

    /**
     * 关注的问题
     */
    @POST("/app/quiz/myAttention.do")
    Observable<QuestionResponse> myAttention(@Body RequestBody body);

    /**
     * 回复详情
     */
    @POST("/app/quiz/queryQuizDetial.do")
    Observable<QADetailResponse> queryQuizDetial(@Body RequestBody body);

    /**
     * gif表情列表
     */
    @GET("/app/quiz/giftList.do")
    Observable<GifResult> getGifList();

    /**
     * 文件分类列表
     */
    @GET("/view/resourceManage/mobileCategory.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<List<FileCategoryBean>> listCategory();

    /**
     * 获取权限list
     */
    @GET("/login/user/getUserPermission.do")
    Observable<List<PermissionResult>> getUserPermission();

    /**
     * 积分排行
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenant/scoreSort.do")
    Observable<StudyRankResponse> listScoreRank(@Body RequestBody requestBody);

    /**
     * 月排行
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/study/monthStudyRank.do")
    Observable<StudyRankResponse> listMonthRank(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 周排行
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/study/weekStudyRank.do")
    Observable<StudyRankResponse> listWeekRank(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 模块资源列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/resource/fileSet/{setId}.do")
    Observable<PlatformSourceResponse> listSoruce(@Path("setId") String setId);

    /**
     * 答案列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantQuestionComment/queryQuestionComment.do")
    Observable<QueryAnswerBean> queryAnswerComment(@Body RequestBody body);

    /**
     * 今日直播
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @GET("/view/homePage/todayLive.do")
    Observable<TodayLiveBean> todayLive();

    /**
     * 学习历史
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/study/history.do")
    Observable<StudyRecordBean> listStudyRecord(@Body RequestBody body);

    /**
     * 个人历史
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/study/personalHistory.do")
    Observable<StudyRecordBean> personalHistory(@Body RequestBody body);

    //-----------------------recommand course--------------------------------

    @POST("/app/homeView/newCourseList.do")
    Observable<NewListResult> listNew(@Body RequestBody body);

    /**
     * Sends exactly the same request as listNew: the same URL, the same body type and no
     * Domain-Name header. Only the declared response type differs, so the same JSON is converted
     * into WeekListBean rather than NewListResult. Changing the endpoint here without also
     * changing listNew would make the two methods diverge.
     */
    @POST("/app/homeView/newCourseList.do")
    Observable<WeekListBean> listNewList(@Body RequestBody body);

    /**
     * Returns the same WeekListBean type as listNewList, so a caller can feed the new-course list
     * and the weekly list through one response type. This endpoint also has no Domain-Name header,
     * so it resolves against the default base URL.
     */
    @POST("/app/homeView/weekList.do")
    Observable<WeekListBean> listWeek(@Body RequestBody body);
}
