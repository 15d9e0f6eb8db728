/* Stand-in for the app's backend endpoints: the route table of the server stand-in (one line per endpoint
   the app's jobs call, written from its Retrofit services, params and beans) and the handlers that are
   not generic (sign-in, tokens, course pages, billing). */
package com.alnolio.stubserver;

import com.alnolio.stubserver.StubServer.ApiException;
import com.alnolio.stubserver.StubServer.Call;
import com.alnolio.stubserver.StubServer.Handler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.UUID;

import static com.alnolio.stubserver.Handlers.a;
import static com.alnolio.stubserver.Handlers.add;
import static com.alnolio.stubserver.Handlers.all;
import static com.alnolio.stubserver.Handlers.auth;
import static com.alnolio.stubserver.Handlers.bump;
import static com.alnolio.stubserver.Handlers.count;
import static com.alnolio.stubserver.Handlers.detail;
import static com.alnolio.stubserver.Handlers.exists;
import static com.alnolio.stubserver.Handlers.first;
import static com.alnolio.stubserver.Handlers.map;
import static com.alnolio.stubserver.Handlers.merged;
import static com.alnolio.stubserver.Handlers.obj;
import static com.alnolio.stubserver.Handlers.page;
import static com.alnolio.stubserver.Handlers.pluck;
import static com.alnolio.stubserver.Handlers.remove;
import static com.alnolio.stubserver.Handlers.set;
import static com.alnolio.stubserver.Handlers.text;
import static com.alnolio.stubserver.Handlers.then;
import static com.alnolio.stubserver.Handlers.toggle;
import static com.alnolio.stubserver.Handlers.update;

final class Routes {

    private final StubServer s;

    Routes(StubServer server) {
        this.s = server;
    }

    private void route(String method, String path, Handler h) {
        s.route(method, path, h);
    }

    /** Course filters shared by the course lists: keyword, category, teacher, type. */
    private static final String[] COURSE_FILTERS = {
            "keyword|enterQuery|courseName|searchKey~courseName|subTitle|keyword",
            "category|categoryId=courseCategory|categoryId",
            "teacherName~teacherName", "teacherId=teacherId",
            "courseType|type=courseType"};

    void register() {
        // ---- start / splash (job 1)
        route("GET", "/app/system/systemVariable/{variableName}.do", this::systemVariable);
        route("GET", "/app/advertise/firstOnePage.do", first("ads", "position:SPLASH"));

        // ---- sign-in, session (jobs 2-8)
        route("GET", "/login/login/getKey.do", this::getKey);
        route("POST", "/login/login/getVerifyCodeWithSign.do", this::sendCode);
        route("POST", "/login/login/getVerifyCode.do", this::sendCode);
        route("POST", "/pitaya/api/sms/validateVerifyCode", this::checkCode);
        route("POST", "/login/login/verifyCode.do", this::codeLogin);
        route("POST", "/login/login/easylogin.do", this::easyLogin);
        route("POST", "/login/login/password.do", this::passwordLogin);
        route("POST", "/login/login/loginByToken.do", this::loginByToken);
        route("GET", "/login/login/once.do", this::onceLogin);
        route("GET", "/login/user/identityInfo.do", c -> userInfoView(c.requireUser(), c.token));
        route("GET", "/view/user/me.do", c -> unicornView(c.requireUser(), c.token));
        route("GET", "/login/login/isLogin.do", c -> obj1("isLogin", new JsonPrimitive(c.user != null)));
        route("GET", "/login/login/logout.do", this::logout);
        route("POST", "/view/user/resetPassword.do", this::resetPassword);
        route("POST", "/view/user/updatePassword.do", this::updatePassword);
        route("POST", "/login/login/loginOneKey.do", c -> {
            throw new ApiException(1005, "本机号码一键登录不可用");
        });
        route("GET", "/callback/wx/OAuthApp.do", c -> {
            throw new ApiException(1005, "微信授权不可用");
        });
        route("POST", "/login/login/wxOA.do", c -> {
            throw new ApiException(1005, "微信登录不可用");
        });
        route("POST", "/login/login/completePhone.do", this::completePhone);
        route("POST", "/login/login/completeWX.do", auth(set("users", a("hasWX:1"), "@userId")));
        route("DELETE", "/login/login/unBindWx.do", auth(set("users", a("hasWX:0"), "@userId")));
        route("POST", "/jeecg-boot/sys/mLogin", this::educationLogin);
        route("POST", "srzx-scrm-boot/sys/mobileLogin", this::scrmLogin);
        route("POST", "/app/user/diviceBinding.do", auth(then(remove("devices", "@userId"), add("devices", "@userId"))));
        route("POST", "/app/education/vipUserInfo.do", c -> vipView(c.requireUser()));
        route("POST", "/app/education/meInfo.do", c -> obj1("userInfo", vipView(c.requireUser()),
                "hasClass", all("userCourses", "@userId").handle(c), "classRecord", new JsonArray()));
        route("GET", "/view/member/getTicket.do", c -> obj1("ticket", new JsonPrimitive(s.issueToken(c, c.requireUser()))));
        route("GET", "/loginToken", c -> obj1("access_token", new JsonPrimitive(s.issueToken(c, c.requireUser())),
                "refresh_token", new JsonPrimitive(s.issueToken(c, c.user))));
        route("GET", "/view/tenant/user/tenantList.do", c -> obj1("joinList", companiesOf(c, true), "inviterList", companiesOf(c, false)));
        route("POST", "/view/tenant/chooseTenant.do", this::chooseTenant);
        route("GET", "/login/user/hasTenant.do", c -> obj1("hasTenant", new JsonPrimitive(companiesOf(c, true).size() > 0),
                "token", new JsonPrimitive(c.token)));
        route("POST", "/app/appSummary/cancel.do", this::cancelAccount);
        route("POST", "/login/user/updateInfo.do", this::updateProfile);

        // ---- home tab (job 9)
        route("POST", "/app/homeView/index.do", merged(page("courses", "courseList", "keyword~courseName"), page("courses", "list", "keyword~courseName"),
                obj("categoryList", all("categories"), "teacherList", all("teachers"), "todayLiveList", all("courses", "isLive:1"),
                        "todayNSLiveList", all("lives"), "banners", all("banners", "position:HOME"))));
        route("POST", "/app/homeView/navigationBar.do", obj("categorys", all("categories"), "userCategorys", all("categories")));
        route("GET", "/app/homeView/navigationBarSRJY.do", obj("categorys", all("categories")));
        route("POST", "/app/homeView/guessYouLike.do", merged(page("courses", "list"), page("courses", "courseList")));
        route("POST", "/app/homeView/newCourseList.do", merged(page("courses", "courseList", "isNewest:1"), page("courses", "list", "isNewest:1")));
        route("POST", "/app/homeView/weekList.do", merged(page("courses", "courseList", "category=courseCategory"), page("courses", "list", "category=courseCategory")));
        route("GET", "/app/homeView/recommend.do", merged(page("courses", "courseList", "isTop:1"), page("courses", "list", "isTop:1")));
        route("POST", "/app/homeView/srjyCategory.do", page("courses", "list", COURSE_FILTERS));
        route("POST", "/app/promote/course/list.do", page("courses", "courseList", "isPromote:1"));
        route("POST", "/app/education/shortcutInfo.do", obj("banners", all("banners", "position:HOME"), "middles", all("banners", "position:MIDDLE")));
        route("GET", "/app/new/gift/judge.do", this::newUserGift);
        route("POST", "/app/userCenter/bank.do", this::bank);
        route("POST", "/app/usermsg/getAllMessage.do", c -> merged(page("messages", "list", "@userId", "messageType|type=messageType"),
                obj("unReadTotal", count("messages", "@userId", "isRead:0"), "replyCount", count("messages", "@userId", "isRead:0"))).handle(c));
        route("POST", "/app/usermsg/updateMsgStatus.do", auth(set("messages", a("isRead:1"), "@userId")));
        route("POST", "/app/usermsg/countUnreadMessage.do", obj("notReadCount", count("messages", "@userId", "isRead:0"),
                "systemMsgCount", count("messages", "@userId", "isRead:0", "messageType:SYSTEM")));
        route("GET", "/jeecg-boot/app/announcement/list", obj("carousel", all("notices", "msgCategory:1"), "renew", all("notices", "msgCategory:2")));
        route("GET", "srzx-scrm-boot/sr/srCourseLive/mLive", all("lives"));
        route("GET", "srzx-scrm-boot/sr/srCourseLive/mList", all("lives", "categoryId", "isReview"));
        route("GET", "srzx-scrm-boot/sr/srCourseLive/channelVideos/{channelId}", all("videoIds", "channelId"));
        route("GET", "/jeecg-boot/live/liveChannel/channelVideos/{channelId}", all("videoIds", "channelId"));
        route("GET", "srzx-scrm-boot/sr/srCourseLive/enterCourseLivePushMsg", add("liveEvents", "event:enter"));
        route("GET", "srzx-scrm-boot/sr/srCourseLiveUser/reportPV", add("liveEvents", "event:pv"));
        route("GET", "srzx-scrm-boot/sr/srAdver/queryList", first("homeAds", "type=adverType"));
        route("GET", "srzx-scrm-boot/sr/srAdver/querySettled", first("homeAds", "type=adverType"));
        route("GET", "srzx-scrm-boot/sr/srProduct/listNoPermision", page("products", "records"));
        route("GET", "/app/splendid/app/list.do", obj("activityList", page("activities", "list", "status")));
        route("POST", "jf/opp/wmzx/wmzxActivity/getList", page("activities", "list", "status"));
        route("GET", "/app/short/video/recommend.do", obj("shortVideoList", page("shortVideos", "list", "recommendEnabled:1")));
        route("GET", "/app/short/video/list.do", obj("shortVideoList", page("shortVideos", "list", "label", "type")));
        route("GET", "/app/short/video/label.do", obj("labelList", all("videoLabels")));
        route("POST", "/app/short/video/click.do", text(bump("shortVideos", "watchCount", "id|videoId=id")));
        route("POST", "/app/short/video/clicked.do", text(bump("shortVideos", "relationCount", "id|videoId=id")));
        route("GET", "/app/fierce/app/list.do", obj("articleList", page("niushang", "list", "categoryId")));
        route("GET", "/app/fierce/app/categoryList.do", obj("categoryList", all("niushangCategories")));
        route("GET", "/app/fierce/app/count/{id}.do", text(bump("niushang", "watchCount", "id")));
        route("POST", "app/appSummary/active.do", text(c -> add("activeLog", "@userId").handle(c).getAsJsonObject().get("id")));
        route("POST", "/app/article/oneSpecialList.do", merged(page("articles", "syBaseList", "specialId|id=specialId"),
                first("columns", "specialId|id=id")));
        route("POST", "/pitaya/webApi/syt/list", merged(page("articles", "syBaseList", "specialId|id=specialId"),
                first("columns", "specialId|id=id")));

        // ---- discovery, search, course lists (jobs 10-13)
        route("POST", "/app/teacher/listTeacher.do", merged(page("teachers", "content", "teacherName~teacherName"), page("teachers", "rows", "teacherName~teacherName")));
        route("POST", "/app/teacher/getById.do", c -> teacherDetail(c));
        route("POST", "/app/hotKeyword/list.do", obj("list", all("hotKeywords")));
        route("GET", "/pitaya/api/course/hotKeywords", obj("list", all("hotKeywords")));
        route("POST", "/app/homeView/displayNameList.do", obj("list", all("courses", "keyword|enterQuery~courseName")));
        route("POST", "/app/homeView/listCourse.do", merged(page("courses", "list", COURSE_FILTERS), page("courses", "courseList", COURSE_FILTERS),
                obj("teacherList", all("teachers", "keyword|enterQuery~teacherName"))));
        route("POST", "/app/homeView/from.do", merged(page("courses", "list", COURSE_FILTERS), page("courses", "courseList", COURSE_FILTERS)));
        route("POST", "/app/promote/course/experience.do", merged(page("courses", "list", "isFree:1"), page("courses", "courseList", "isFree:1")));
        route("GET", "/app/homeView/teacherAndCategory.do", obj("categoryList", all("categories"), "teacherList", all("teachers")));
        route("POST", "/wxservice/fission/courses.do", merged(page("courses", "list", "categoryName", "teacherName~teacherName", "vipCourse=isVip"),
                page("courses", "courseList", "categoryName", "teacherName~teacherName", "vipCourse=isVip")));
        route("GET", "/wxservice/fission/categoryAndCourseNum.do", c -> courseCounts(c, false));
        route("GET", "/wxservice/fission/teacherIdAndCourseNum.do", c -> courseCounts(c, true));

        // ---- course pages (jobs 22-34)
        route("POST", "/app/courseDetail/courseIntroduce.do", this::courseIntro);
        route("POST", "/app/courseDetail/courseContents.do", this::courseIntro);
        route("POST", "/app/appCourse/recommendCourse.do", c -> obj1("recommendCourses",
                all("courses", "courseCategory:" + courseOf(c).get("courseCategory").getAsString()).handle(c)));
        route("GET", "/app/wx/share/{courseCode}.do", c -> shareOf(c));
        route("GET", "/app/wx/coursePoster/{courseCode}.do", c -> shareOf(c).get("posterUrl"));
        route("POST", "/app/comment/listComment.do", page("comments", "list", "commentType", "targetFlag|courseCode=targetFlag", "baseCommentId:0"));
        route("POST", "/app/comment/saveComment.do", this::saveComment);
        route("POST", "/app/comment/replyCommentForSyt.do", this::saveComment);
        route("POST", "/app/comment/publishCommentForSyt.do", c -> tagged(saveComment(c), "commentType", "SYT"));
        route("POST", "/app/comment/replyList.do", c -> obj1("comment", detail("comments", "baseCommentId|commentId|id=id").handle(c),
                "replyList", all("comments", "baseCommentId|commentId|id=baseCommentId").handle(c)));
        route("POST", "/app/comment/disableById.do", auth(remove("comments", "id|commentId=id", "@identityId")));
        route("POST", "/app/comment/userCommentStar.do", c -> {
            JsonObject mine = first("comments", "@identityId", "targetFlag|courseCode|courseId=targetFlag", "commentType:COURSE").handle(c).getAsJsonObject();
            return obj1("isStar", new JsonPrimitive(mine.has("star")), "star", mine.has("star") ? mine.get("star") : new JsonPrimitive(0));
        });
        route("POST", "/app/comment/courseCommentStar.do", c -> obj1("star", new JsonPrimitive(String.valueOf(averageStar(c)))));
        route("POST", "/app/cart/add.do", auth(then(remove("cart", "@identityId", "itemCode"), add("cart", "@identityId", "count:1"))));
        route("GET", "/app/cart/count.do", count("cart", "@identityId"));
        route("GET", "/app/cart/listShoppingCart.do", this::cartList);
        route("DELETE", "/app/cart/delete/{id}.do", auth(remove("cart", "id", "@identityId")));
        route("GET", "/app/cart/recommend.do", obj("recommendCourseList", map(all("courses", "isTop:1"), null, this::tradeCourseView)));
        route("POST", "/app/punch/todayClock.do", this::todayClock);
        route("POST", "/app/punch/history.do", obj("historys", all("punches", "@userId")));
        route("POST", "/app/punch/studyReport.do", auth(add("studyReports", "@userId")));
        route("POST", "/pitaya/api/audio/getSpecificLesson", detail("lessons", "lessonId"));
        route("POST", "/app/bcRoom/watchCount.do", obj("watchCount", bump("broadcastRooms", "watchCount", "broadcastId|id|roomId=id")));
        route("POST", "/app/avChatRoom/listChatHistoryByTimeRange.do", obj("list", all("chatMessages", "groupId|courseCode=groupId")));
        route("POST", "/app/avChatRoom/listGroupLastMsgByIndexId.do", obj("list", all("chatMessages", "groupId|courseCode=groupId")));
        route("POST", "/app/bcRoom/detailById.do", auth(this::broadcastDetail));
        route("POST", "/app/bcRoom/detailByIdNoLogin.do", this::broadcastDetail);
        route("POST", "/app/bcRoom/listAll.do", obj("list", page("broadcastRooms", null, "activeType=categoryId", "broadcastType", "keyword~name"),
                "activeTypes", all("categories")));
        route("POST", "/app/course/learnProgress.do", auth(add("progress", "@userId", "kind:live")));
        route("POST", "/view/userCourse/learnProgress.do", auth(add("progress", "@userId", "kind:unicornLive")));
        route("POST", "/view/study/progressReportFromSrjy.do", auth(add("progress", "@userId", "kind:study")));
        route("POST", "/jeecg-boot/clazz/tblClassChapterProgress/app/reportProgress", auth(add("progress", "@userId", "kind:education")));

        // ---- columns and articles (jobs 29-30, 35-36)
        route("POST", "/app/article/syBaseDetailById.do", auth(this::articleDetail));
        route("POST", "/app/article/syBaseDetailByIdNoLogin.do", this::articleDetail);
        route("POST", "/app/article/recordPlagCount.do", obj("watchCount", bump("articles", "watchCount", "syBaseAudioId|id|syBaseId=id")));
        route("POST", "/app/article/saveUserReadLog.do", auth(add("readLog", "@userId")));
        route("POST", "/app/article/updateArticleReadCount.do", obj("readCount", bump("articles", "readCount", "articleId|id=id")));
        route("POST", "/app/userCollection/store.do", auth(add("collections", "@userId")));
        route("POST", "/app/userCollection/cancel.do", auth(remove("collections", "@userId", "itemId")));
        route("POST", "/pitaya/api/lessonComment/comment", this::saveComment);

        // ---- micro and platform courses, comments (jobs 25-27, 31, 38, 45)
        route("GET", "/view/userCourse/enterCourse.do", map(detail("courses", "courseId|courseCode=courseId|courseCode"), null, this::platformCourse));
        route("GET", "/view/lesson/enterLesson.do", map(detail("lessons", "lessonId"), null, this::platformLesson));
        route("POST", "/view/course/batchDown.do", obj("lessonList", all("lessons", "courseId|courseCode=courseId|courseCode")));
        route("GET", "/view/microlecture/info.do", map(detail("courses", "courseId|courseCode=courseId|courseCode"), null, this::microCourse));
        route("GET", "/view/microlecture/lessonInfo.do", detail("lessons", "lessonId"));
        route("POST", "/view/userCourse/microlecture.do", map(page("courses", "list", "courseType:MICROLECTURE"), "list", this::platformCourse));
        route("POST", "/view/comment/list.do", page("comments", "list", "targetId|resourceId|courseId|targetFlag=targetFlag"));
        route("POST", "/view/comment/detail.do", obj("list", all("comments", "commentId|id=id")));
        route("POST", "/view/comment/publishComment.do", this::saveComment);
        route("POST", "/view/comment/reply.do", this::saveComment);
        route("POST", "/view/comment/approve.do", auth(toggle("likes", a("@userId", "targetId=targetId"), "@userId", "targetId|commentId|resourceId|id=targetId")));
        route("POST", "/view/comment/disableByIds.do", auth(remove("comments", "ids|id=id", "@identityId")));
        route("POST", "/view/score/mark.do", auth(add("scores", "@userId")));
        route("POST", "/view/courseComment/addComment.do", this::saveComment);
        route("POST", "/view/courseComment/queryComments.do", merged(page("comments", "list", "courseId|targetFlag=targetFlag"),
                c -> obj1("score", new JsonPrimitive(String.valueOf(averageStar(c))))));
        route("POST", "/view/courseComment/commentDetail.do", obj("list", all("comments", "commentId|id=id")));
        route("POST", "/view/courseComment/deleteComment.do", auth(remove("comments", "commentId|id=id", "@identityId")));
        route("POST", "/view/courseComment/commentLike.do", auth(toggle("likes", a("@userId"), "@userId", "commentId|id=targetId")));
        route("POST", "/view/courseComment/getMemberScore.do", c -> obj1("isStar", exists(first("scores", "@userId", "courseId")).handle(c), "star", new JsonPrimitive(averageStar(c))));
        route("GET", "/view/resource/fileSet/{setId}.do", obj("list", all("resources", "setId")));
        route("POST", "/view/study/history.do", this::studyHistory);
        route("POST", "/view/study/personalHistory.do", this::studyHistory);
        route("POST", "/view/tenantNotice/readNotices.do", auth(add("noticeReads", "@userId")));

        // ---- exams (jobs 25, 37, 40)
        route("GET", "/appView/examRCourse/{courseId}", first("exams", "courseId"));
        route("POST", "/exam/bind", auth(add("examBindings", "@userId")));
        route("GET", "/courseRTasks/{courseCode}", obj("exam", all("exams", "courseCode"), "work", all("homework", "courseCode")));
        route("GET", "/appView/waitFinishExamAndQues", obj("list", all("exams")));
        route("GET", "/appView/groupRank", obj("groupRank", all("groupRanks", "tenantId"), "myGroupRank", first("groupRanks", "tenantId", "memberId=memberIds")));

        // ---- classroom, education (jobs 37-42)
        route("GET", "/jeecg-boot/clazz/tblTeachSchedule/app/queryUserClass", all("classes", "userId=members"));
        route("GET", "/jeecg-boot/clazz/tblTeachSchedule/app/queryUserClassDetail", detail("classes", "scheduleId=id"));
        route("GET", "/jeecg-boot/clazz/tblClassUser/queryUserCerts", map(all("certs", "userId"), null, this::certView));
        route("GET", "/jeecg-boot/clazz/tblTeachSchedule/app/certRecord", first("certs", "userId", "scheduleId"));
        route("GET", "/jeecg-boot/clazz/tblTeachSchedule/app/getGuidance", first("guidance", "courseTypeId"));
        route("POST", "/jeecg-boot/task/taskUserDocument/saveOrUpdate", auth(add("documentReads", "@userId")));
        route("GET", "/jeecg-boot/sign/tblClassRegister/app/approval", text(count("approvals", "@userId")));
        route("GET", "/jeecg-boot/sign/tblClassRegister/app/firstSubscribe", c -> new JsonPrimitive(select(c, "bookings", "@userId").size() == 0));
        route("GET", "/jeecg-boot/sign/tblClassRegister/app/qrcode", all("classes", "userId=members"));
        route("POST", "/app/punchClock/personalQrcode.do", c -> obj1("qrcode", new JsonPrimitive("SIGN:" + c.requireUser().get("userId").getAsString())));
        route("GET", "/app/punchClock/recentlyStudy.do", obj("retrainList", pluck(all("classes", "userId=members"), "name")));
        route("POST", "/view/tenantCourse/listOpenCourses.do", map(page("courses", "list", "isOpen:1"), "list", this::platformCourse));
        route("GET", "/view/study/statisticCenter/personal/personalstudytop.do", auth(first("studyTop", "@userId")));
        route("GET", "/view/study/statisticCenter/personal/studyprogress.do", page("studyProgress", null));
        route("GET", "/app/education/studyRemind.do", auth(first("studyTop", "@userId")));
        route("GET", "/external/app/get-course-type", all("offlineCourseTypes"));
        route("GET", "/external/app/get-class-type", obj("courseType", all("offlineClassTypes", "jwxt_id")));
        route("GET", "/external/app/my-book", auth(all("bookings", "@userId")));
        route("POST", "/external/app/createBook", auth(add("bookings", "@userId", "state_name:0")));
        route("GET", "/external/app/app-pay-money", this::createOrder);

        // ---- me, commerce, account (jobs 43-57)
        route("GET", "/view/study/allCertificate.do", all("certs", "@userId"));
        route("POST", "/app/userCourse/optionQuery.do", auth(anyForAll(merged(map(page("userCourses", "list", "@userId", "keyword~courseName|name", "category=courseCategory"), "list", this::ownedCourseView),
                obj("hotKeywords", all("hotKeywords"), "catagorys", pluck(all("categories"), "categoryName"))))));
        route("POST", "/app/rest/coupon/mine.do", auth(this::myCoupons));
        route("POST", "/app/userCourse/couponWithCourse.do", page("courses", "list", "userCouponId|couponId=couponIds"));
        route("POST", "/app/cart/listShoppingCoupon.do", obj("couponList", all("coupons", "@userId", "status:0")));
        route("POST", "/app/coupon/gaveCouponCase.do", obj("enableCouponList", all("coupons", "@userId", "status:0"), "list", all("coupons", "@userId")));
        route("GET", "/app/coupon/enableCoupon/{orderId}.do", obj("enableCouponList", all("coupons", "@userId", "status:0")));
        route("GET", "/app/coin/balance/ANDROID.do", c -> obj1("balance", c.requireUser().has("balance") ? c.user.get("balance") : new JsonPrimitive(0),
                "coinProductionList", all("coinProducts").handle(c), "enableCouponList", all("coupons", "@userId", "status:0").handle(c)));
        route("GET", "/app/coin/recharge/ANDROID.do", c -> obj1("balance", c.requireUser().has("balance") ? c.user.get("balance") : new JsonPrimitive(0),
                "coinProductionList", all("coinProducts").handle(c), "enableCouponList", all("coupons", "@userId", "status:0").handle(c)));
        route("POST", "/app/order/create.do", this::createOrder);
        route("POST", "/app/order/createShoppingCartOrder.do", this::createOrder);
        route("POST", "/app/order/recharge.do", this::createOrder);
        route("POST", "/app/order/pay.do", this::pay);
        route("POST", "/app/pay/checkWXPayment.do", this::checkPayment);
        route("POST", "/app/order/orderList.do", auth(page("orders", "list", "@userId", "isPayed=payStatus")));
        route("GET", "/app/order/detail/{orderCode}.do", auth(detail("orders", "orderCode", "@userId")));
        route("POST", "/app/order/cancel/{orderCode}.do", auth(then(set("orders", a("status:2", "isFinished:1", "isPayed:0"), "orderCode", "@userId"), detail("orders", "orderCode"))));
        route("DELETE", "/app/order/delete/{orderId}.do", auth(remove("orders", "orderId=id", "@userId")));
        route("POST", "/app/payHistory/recharges.do", obj("orderHistoryList", all("orders", "@userId", "itemType:RECHARGE")));
        route("POST", "/app/user/vipMemberMessage.do", first("vipMessages"));
        route("POST", "/app/education/inviteRecord.do", all("invites", "@userId"));
        route("GET", "app/promote/course/getPicture.do", obj("invitationPicture", first("posters")));

        // ---- Q&A (jobs 13, 58-64)
        route("POST", "/bss/srActivityQuestionCategory/queryAll.do", page("questionCategories", "list"));
        route("POST", "/app/quiz/queryAllQuiz.do", map(page("questions", "list", "enterQuery|keyword|title~title|content", "categoryId=categoryList", "spuId=courseId"), "list", this::questionView));
        route("POST", "/app/quiz/queryQuizByCourse.do", map(page("questions", "list", "courseId|courseCode=courseId"), "list", this::questionView));
        route("POST", "/app/quiz/myQuestion.do", map(page("questions", "list", "@identityId"), "list", this::questionView));
        route("POST", "/app/quiz/myAttention.do", c -> attention(c));
        route("POST", "/app/quiz/queryByKeyword.do", merged(page("questions", "list", "enterQuery|keyword~title|content"), page("questions", "content", "enterQuery|keyword~title|content")));
        route("POST", "/app/quiz/queryQuizByCategoryId.do", merged(page("questions", "list", "categoryName|categoryId=categoryList"), page("questions", "content", "categoryName|categoryId=categoryList")));
        route("POST", "/app/quiz/userQuestions.do", merged(page("questions", "list", "teacherId|userId=teacherId"), page("questions", "content", "teacherId|userId=teacherId")));
        route("GET", "/app/quiz/mostViewQuestionByCategory.do", this::answeredInCategory);
        route("POST", "/app/quiz/queryQuizDetial.do", this::quizDetail);
        route("POST", "/app/quiz/addQuiz.do", c -> obj1("questionId", add("questions", "@identityId", "answerCount:0").handle(c).getAsJsonObject().get("id"),
                "list", all("teachers").handle(c)));
        route("POST", "/app/quiz/removeQuiz.do", auth(remove("questions", "id|questionId=id", "@identityId")));
        route("POST", "/app/quiz/answer.do", auth(then(add("answers", "@identityId"), obj("answerCount", bump("questions", "answerCount", "questionId=id")))));
        route("POST", "/app/quiz/editAnswerContent.do", auth(update("answers", "answerId|id=id", "@identityId")));
        route("POST", "/app/quiz/comment.do", auth(add("answerComments", "@identityId")));
        route("POST", "/app/quiz/attentionQuiz.do", auth(add("attentions", "@userId", "questionId=id")));
        route("POST", "/app/quiz/cancelAttention.do", auth(remove("attentions", "@userId", "id|questionId=questionId")));
        route("POST", "/app/approve/positive/{answerId}.do", auth(add("answerApprovals", "@userId", "kind:positive")));
        route("POST", "/app/approve/cancelPositive/{answerId}.do", auth(remove("answerApprovals", "@userId", "answerId", "kind:positive")));
        route("POST", "/app/approve/negative/{answerId}.do", auth(add("answerApprovals", "@userId", "kind:negative")));
        route("POST", "/app/quiz/queryPendReplyQuiz.do", c -> obj1("total", count("questions", "answerCount:0").handle(c), "inviteNum", new JsonPrimitive(0)));
        route("GET", "/app/quiz/queryToReplyTotal.do", c -> obj1("total", count("questions", "answerCount:0").handle(c), "inviteNum", new JsonPrimitive(0)));
        route("GET", "/app/quiz/querySettleTeacher.do", all("teachers", "settled:1"));
        route("POST", "/app/quiz/queryStudentInfo.do", this::studentFile);
        route("GET", "/app/quiz/giftList.do", obj("list", all("gifts")));
        route("GET", "/app/quiz/listTeacherByQuestion/{questionId}.do", text(all("teachers", "settled:1")));
        route("GET", "/app/quiz/vipQuestion.do", first("vipQuestionProducts"));
        route("GET", "/login/user/getUserPermission.do", all("permissions", "@userId"));
        route("GET", "/app/quiz/checkAnswerPermit.do", all("permissions", "@userId"));
        route("POST", "/view/tenantQuestion/questionLike.do", auth(toggle("likes", a("@userId"), "@userId", "questionId=targetId")));
        route("POST", "/view/tenantQuestion/questionCollect.do", auth(toggle("collections", a("@userId"), "@userId", "questionId=targetId")));
        route("POST", "/view/tenantQuestion/deleteQuestion.do", auth(remove("questions", "questionId=id", "@identityId")));
        route("POST", "/view/tenantQuestionComment/queryQuestionComment.do", c -> obj1("question", first("questions", "questionId=id").handle(c),
                "list", all("answerComments", "questionId").handle(c)));
        route("POST", "/view/tenantQuestionComment/createQuestionComment.do", auth(add("answerComments", "@identityId")));
        route("POST", "/view/tenantQuestionComment/delete.do", auth(remove("answerComments", "commentId|id=id", "@identityId")));
        route("POST", "/view/tenantQuestionComment/addLike.do", auth(toggle("likes", a("@userId"), "@userId", "commentId|id=targetId")));
        route("POST", "/view/tenantQuestionAnswerComment/createQuestionAnswerComment.do", auth(add("answerComments", "@identityId")));
        route("POST", "/view/tenantQuestionAnswerComment/deleteAnswer.do", auth(remove("answerComments", "answerId|id=id", "@identityId")));

        // ---- uploads, silk bags, vip lists, broadcast (jobs 15-18, 24, 52, 60)
        route("GET", "/view/cos/getTempToken.do", c -> obj1("appId", new JsonPrimitive("local"), "expiredTime", new JsonPrimitive(System.currentTimeMillis() / 1000 + 1800),
                "credentials", obj1("sessionToken", new JsonPrimitive(s.issueToken(c, c.requireUser())))));
        route("GET", "/view/resource/uploadParams.do", auth(add("uploads", "@userId", "region:local", "bucketName:local")));
        route("POST", "/view/resource/finishUpload.do", auth(update("uploads", "uploadId=id")));
        route("GET", "/app/silkBag/typeList.do", obj("bagTypeList", all("silkBagTypes")));
        route("GET", "/app/silkBag/bagList.do", obj("bagList", page("silkBags", "list", "bagType", "recommend")));
        route("GET", "/app/silkBag/click/{id}.do", text(bump("silkBags", "clickCount", "id")));
        route("POST", "/pitaya/api/thinkerTeacher/detail", detail("teachers", "teacherId|id=id"));
        route("POST", "/pitaya/api/thinker/data", obj("vote", count("votes", "broadcastId"), "isVote", exists(first("votes", "broadcastId", "@userId"))));
    }

    // ------------------------------------------------------------------ small helpers

    private static JsonObject obj1(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], (JsonElement) kv[i + 1]);
        }
        return o;
    }

    private static java.util.List<JsonObject> select(Call c, String coll, String... filters) {
        return Handlers.select(c, coll, filters, false);
    }

    private JsonObject userByMobile(String mobile) {
        return s.store.find("users", "mobile", mobile);
    }

    // ------------------------------------------------------------------ start

    /** One system variable by name, or all of them (the app reads SHARE_*, WX_* and similar keys). */
    private JsonElement systemVariable(Call c) {
        JsonObject all = s.store.object("systemVariables");
        String name = c.str("variableName");
        if (name != null && all.has(name) && all.get(name).isJsonObject()) {
            return all.get(name).deepCopy();
        }
        return all.deepCopy();
    }

    // ------------------------------------------------------------------ sign-in

    private JsonElement getKey(Call c) {
        JsonObject k = new JsonObject();
        k.addProperty("key", UUID.randomUUID().toString().replace("-", ""));
        s.store.add("signKeys", k);
        return obj1("key", k.get("key"));
    }

    /** Issues an SMS code for the mobile and writes it to the log. */
    private JsonElement sendCode(Call c) {
        String mobile = c.any("mobile", "phone", "username");
        if (mobile == null) {
            throw new ApiException(1001, "手机号不能为空");
        }
        String code = String.format("%06d", s.random.nextInt(1000000));
        JsonObject sms = new JsonObject();
        sms.addProperty("messageId", UUID.randomUUID().toString().replace("-", ""));
        sms.addProperty("mobile", mobile);
        sms.addProperty("code", code);
        sms.addProperty("expireTime", System.currentTimeMillis() + 10 * 60 * 1000L);
        s.store.add("smsCodes", sms);
        System.out.println("SMS code for " + mobile + ": " + code);
        JsonObject user = userByMobile(mobile);
        JsonObject out = new JsonObject();
        out.add("messageId", sms.get("messageId"));
        out.addProperty("mobile", mobile);
        out.add("expireTime", sms.get("expireTime"));
        out.addProperty("isNewUser", user == null ? 1 : 0);
        out.addProperty("isPersonal", 1);
        if (user != null) {
            out.add("nickname", user.get("nickname"));
            out.addProperty("noNickname", user.has("nickname") ? 0 : 1);
        }
        return out;
    }

    /** The issued code for a messageId or mobile; it is used up by a successful check. */
    private JsonObject takeCode(String messageIdOrMobile, String code) {
        for (JsonObject sms : s.store.records("smsCodes")) {
            boolean which = Store.same(sms.get("messageId"), messageIdOrMobile) || Store.same(sms.get("mobile"), messageIdOrMobile);
            if (which && Store.same(sms.get("code"), code) && sms.get("expireTime").getAsLong() > System.currentTimeMillis()) {
                s.store.remove("smsCodes", sms);
                return sms;
            }
        }
        throw new ApiException(1003, "验证码错误或已过期");
    }

    private JsonObject userForMobile(String mobile, String password, String nickname) {
        JsonObject user = userByMobile(mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", "u" + (System.currentTimeMillis() % 100000000));
            user.add("identityId", user.get("userId"));
            user.addProperty("mobile", mobile);
            user.addProperty("username", mobile);
            user.addProperty("nickname", nickname != null ? nickname : "学员" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("isPersonal", 1);
            user.addProperty("isRegister", 1);
            s.store.add("users", user);
        }
        if (password != null) {
            user.addProperty("password", password);
        }
        return user;
    }

    private JsonElement checkCode(Call c) {
        String mobile = c.str("mobile");
        takeCode(mobile, c.any("code", "verifyCode"));
        JsonObject user = userForMobile(mobile, null, null);
        JsonObject out = new JsonObject();
        out.addProperty("mobile", mobile);
        out.add("userId", user.get("userId"));
        out.add("identityId", user.get("identityId"));
        out.add("nickname", user.get("nickname"));
        out.add("username", user.get("username"));
        out.addProperty("isPersonal", 1);
        out.addProperty("token", s.issueToken(c, user));
        return out;
    }

    /** SMS sign-in (registering a new mobile): codeNo is the messageId that sendCode answered. */
    private JsonElement codeLogin(Call c) {
        JsonObject sms = takeCode(c.any("codeNo", "mobile"), c.str("verifyCode"));
        JsonObject user = userForMobile(sms.get("mobile").getAsString(), c.str("password"), null);
        return userInfoView(user, s.issueToken(c, user));
    }

    private JsonElement easyLogin(Call c) {
        String mobile = c.any("mobile", "codeNo");
        JsonObject sms = takeCode(c.any("codeNo", "mobile"), c.str("verifyCode"));
        JsonObject user = userForMobile(mobile != null ? mobile : sms.get("mobile").getAsString(), c.str("password"), null);
        return unicornView(user, s.issueToken(c, user));
    }

    private JsonElement passwordLogin(Call c) {
        JsonObject user = userByMobile(c.any("username", "mobile"));
        if (user == null) {
            user = s.store.find("users", "username", c.str("username"));
        }
        if (user == null || !StubServer.passwordMatches(Store.text(user.get("password")), c.str("password"))) {
            throw new ApiException(3001, "账号或密码错误");
        }
        return unicornView(user, s.issueToken(c, user));
    }

    /** The token that sign-in issued, exchanged for the user's record (and a fresh session cookie). */
    private JsonElement loginByToken(Call c) {
        JsonObject user = s.userByToken(c.str("loginToken"));
        if (user == null || (c.str("mobile") != null && !Store.same(user.get("mobile"), c.str("mobile")))) {
            throw new ApiException(2000, "登录已失效");
        }
        return userInfoView(user, s.issueToken(c, user));
    }

    private JsonElement onceLogin(Call c) {
        JsonObject user = s.userByToken(c.str("ticket"));
        if (user == null) {
            user = c.requireUser();
        }
        return userInfoView(user, s.issueToken(c, user));
    }

    private JsonElement logout(Call c) {
        s.dropToken(c);
        return new JsonObject();
    }

    private JsonElement resetPassword(Call c) {
        String mobile = c.any("mobile", "username");
        JsonObject user = userByMobile(mobile);
        if (user == null) {
            throw new ApiException(3001, "用户不存在");
        }
        if (c.str("verifyCode") != null) {
            takeCode(mobile, c.str("verifyCode"));
        } else if (c.user == null || !Store.same(c.user.get("userId"), Store.text(user.get("userId")))) {
            throw new ApiException(2000, "请先登录");
        }
        user.addProperty("password", c.any("password", "newPassword", "confirmPassword"));
        return new JsonObject();
    }

    private JsonElement updatePassword(Call c) {
        JsonObject user = c.requireUser();
        if (!StubServer.passwordMatches(Store.text(user.get("password")), c.str("oldPassword"))) {
            throw new ApiException(1005, "原密码错误");
        }
        user.addProperty("password", c.str("newPassword"));
        return new JsonObject();
    }

    private JsonElement completePhone(Call c) {
        String mobile = c.str("mobile");
        if (mobile == null) {
            throw new ApiException(1001, "手机号不能为空");
        }
        takeCode(mobile, c.any("verifyCode", "code"));
        JsonObject user = userForMobile(mobile, null, null);
        return obj1("loginToken", new JsonPrimitive(s.issueToken(c, user)), "isNewUser", new JsonPrimitive(user.has("isRegister")),
                "isCompany", new JsonPrimitive(0));
    }

    /** The education system's token for the signed-in user's mobile. */
    private JsonElement educationLogin(Call c) {
        JsonObject user = userByMobile(c.str("username"));
        if (user == null || c.user == null || user != c.user) {
            throw new ApiException(2000, "请先登录");
        }
        JsonObject info = new JsonObject();
        info.add("id", user.get("userId"));
        info.add("username", user.get("mobile"));
        info.add("realname", user.get("nickname"));
        info.add("phone", user.get("mobile"));
        info.add("avatar", user.get("avatar"));
        info.add("companyName", user.get("tenantName"));
        info.addProperty("status", 1);
        return obj1("token", new JsonPrimitive(s.issueToken(c, user)), "userInfo", info);
    }

    /** The SCRM system's token for the signed-in user's mobile. */
    private JsonElement scrmLogin(Call c) {
        JsonObject user = userByMobile(c.str("username"));
        if (user == null || c.user == null || user != c.user) {
            throw new ApiException(2000, "请先登录");
        }
        JsonObject info = new JsonObject();
        info.add("accountId", user.get("userId"));
        info.add("avatar", user.get("avatar"));
        info.add("realname", user.get("nickname"));
        info.add("phone", user.get("mobile"));
        return obj1("token", new JsonPrimitive(s.issueToken(c, user)), "userInfo", info);
    }

    private JsonElement cancelAccount(Call c) {
        JsonObject user = c.requireUser();
        takeCode(Store.text(user.get("mobile")), c.any("verifyCode", "code"));
        s.store.remove("users", user);
        s.store.removeWhere("tokens", "userId", Store.text(user.get("userId")));
        return new JsonPrimitive("ok");
    }

    private JsonElement updateProfile(Call c) {
        JsonObject user = c.requireUser();
        for (String f : new String[]{"nickname", "avatar", "sex", "position", "email"}) {
            if (c.str(f) != null) {
                user.addProperty(f, c.str(f));
            }
        }
        return obj1("previewUrl", user.has("avatar") ? user.get("avatar") : new JsonPrimitive(""));
    }

    // ------------------------------------------------------------------ user views

    /** UserInfoBean (identityInfo, loginByToken, verifyCode). */
    private JsonObject userInfoView(JsonObject u, String token) {
        JsonObject o = new JsonObject();
        o.add("userId", u.get("userId"));
        o.add("identityId", u.has("identityId") ? u.get("identityId") : u.get("userId"));
        o.add("nickname", u.get("nickname"));
        o.add("avatar", u.get("avatar"));
        o.add("username", u.get("username"));
        o.add("mobile", u.get("mobile"));
        o.addProperty("isVip", isVip(u));
        o.addProperty("loginToken", token);
        o.addProperty("token", token);
        o.addProperty("isRegister", u.has("isRegister") ? 1 : 0);
        o.addProperty("hasMobile", u.has("mobile"));
        o.addProperty("hasWX", u.has("hasWX") && u.get("hasWX").getAsInt() == 1);
        o.addProperty("isCompany", u.has("tenantId") ? 1 : 0);
        o.addProperty("isGainCondition", "0");
        return o;
    }

    /** UnicornUserInfoBean (password.do, easylogin.do, me.do): avatar is an object here. */
    private JsonObject unicornView(JsonObject u, String token) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"userId", "mobile", "nickname", "username", "sex", "tenantId", "tenantName", "memberId", "email", "position"}) {
            if (u.has(f)) {
                o.add(f, u.get(f));
            }
        }
        o.add("account", u.get("mobile"));
        o.addProperty("isPersonal", u.has("tenantId") ? 0 : 1);
        o.addProperty("token", token);
        JsonObject avatar = new JsonObject();
        avatar.add("url", u.get("avatar"));
        avatar.add("fileId", u.get("userId"));
        o.add("avatar", avatar);
        o.add("groupList", new JsonArray());
        return o;
    }

    private static boolean isVip(JsonObject u) {
        return u.has("vipExpireTime") && u.get("vipExpireTime").getAsLong() > System.currentTimeMillis();
    }

    /** MeInfoBean.UserInfoBean (vipUserInfo.do, meInfo.do). */
    private JsonObject vipView(JsonObject u) {
        JsonObject o = new JsonObject();
        JsonObject product = s.store.object("vipProduct");
        o.add("code", u.get("userId"));
        o.add("name", u.get("nickname"));
        o.add("picture", u.get("avatar"));
        o.add("mobile", u.get("mobile"));
        o.add("job", u.get("position"));
        o.addProperty("vip", isVip(u));
        o.addProperty("oldVip", u.has("vipExpireTime"));
        o.addProperty("flag", isVip(u));
        o.add("expireTime", u.get("vipExpireTime"));
        o.add("vipPirce", product.get("price"));
        o.add("productId", product.get("productId"));
        o.add("vipTitle", product.get("title"));
        o.add("title", product.get("title"));
        o.add("url", product.get("url"));
        o.addProperty("hasWXOfficial", false);
        o.addProperty("isUpdate", 0);
        return o;
    }

    // ------------------------------------------------------------------ companies

    private JsonArray companiesOf(Call c, boolean joined) {
        JsonObject user = c.requireUser();
        JsonArray out = new JsonArray();
        for (JsonObject co : s.store.records("companies")) {
            JsonElement members = co.get(joined ? "members" : "invited");
            if (members != null && members.isJsonArray()) {
                for (JsonElement m : members.getAsJsonArray()) {
                    if (Store.same(m, Store.text(user.get("userId")))) {
                        JsonObject view = co.deepCopy();
                        view.remove("members");
                        view.remove("invited");
                        view.addProperty("isSelected", Store.same(user.get("tenantId"), Store.text(co.get("tenantId"))));
                        out.add(view);
                    }
                }
            }
        }
        return out;
    }

    private JsonElement chooseTenant(Call c) {
        JsonObject user = c.requireUser();
        String tenantId = c.str("tenantId");
        for (JsonElement co : companiesOf(c, true)) {
            if (Store.same(co.getAsJsonObject().get("tenantId"), tenantId)) {
                user.addProperty("tenantId", tenantId);
                user.add("tenantName", co.getAsJsonObject().get("tenantName"));
                return new JsonObject();
            }
        }
        throw new ApiException(1005, "不在该企业中");
    }

    // ------------------------------------------------------------------ home, courses

    /** NewUserGiftResult: the user's new-user gift, or errorCode 1 (the home tab then hides the gift area). */
    private JsonElement newUserGift(Call c) {
        JsonObject gift = first("newUserGifts", "@userId").handle(c).getAsJsonObject();
        if (gift.size() == 0) {
            return obj1("errorCode", new JsonPrimitive(1), "errorMessage", new JsonPrimitive("无新人礼包"));
        }
        return obj1("errorCode", new JsonPrimitive(0), "appNewGift", gift);
    }

    private JsonElement bank(Call c) {
        JsonObject user = c.requireUser();
        JsonObject balance = new JsonObject();
        balance.add("identityId", user.get("userId"));
        balance.add("balance", user.has("balance") ? user.get("balance") : new JsonPrimitive(0));
        return obj1("accountBalance", balance,
                "toBePaidOrderCount", new JsonPrimitive(String.valueOf(select(c, "orders", "@userId", "status:0").size())),
                "userMobile", user.get("mobile"),
                "coupons", new JsonPrimitive(select(c, "coupons", "@userId", "status:0").size()),
                "isBindMobile", new JsonPrimitive(user.has("mobile") ? 1 : 0),
                "shoppingCartCount", new JsonPrimitive(String.valueOf(select(c, "cart", "@identityId").size())));
    }

    private JsonObject courseOf(Call c) {
        return detail("courses", "courseCode|courseId|targetFlag=courseCode|courseId").handle(c).getAsJsonObject();
    }

    /** CourseIntroResponse: the course, its lessons, the viewer's VIP block, cart state and recommendations. */
    private JsonElement courseIntro(Call c) {
        JsonObject course = courseOf(c);
        // the course page's CourseBean reads epoch milliseconds; the lists keep int seconds
        scaleTime(course, 1000);
        String code = Store.text(course.get("courseCode"));
        if (c.user != null) {
            course.addProperty("haveIt", select(c, "userCourses", "@userId", "courseCode:" + code).isEmpty() ? 0 : 1);
        }
        JsonArray lessons = all("lessons", "courseCode:" + code).handle(c).getAsJsonArray();
        for (JsonElement l : lessons) {
            if (!l.getAsJsonObject().has("teacher")) {
                l.getAsJsonObject().add("teacher", course.get("teacher"));
            }
            // the page's LessonHourBean codes: 0 recorded, 1 live (the store's 2, with its liveStatus)
            l.getAsJsonObject().addProperty("lessonType", Store.same(l.getAsJsonObject().get("lessonType"), "2") ? 1 : 0);
        }
        JsonObject out = new JsonObject();
        out.add("course", course);
        out.add("lessonList", lessons);
        out.addProperty("hasSecond", false);
        out.addProperty("isUndercarriage", 0);
        JsonObject detail = new JsonObject();
        detail.add("course", course);
        detail.add("lessonList", lessons);
        detail.addProperty("hasSecond", false);
        out.add("courseDetail", detail);
        out.add("recommendCourses", all("courses", "courseCategory:" + Store.text(course.get("courseCategory"))).handle(c));
        out.addProperty("star", String.valueOf(averageStar(c)));
        boolean inCart = c.user != null && !select(c, "cart", "@identityId", "itemCode:" + code).isEmpty();
        out.addProperty("isCart", inCart);
        out.addProperty("inCart", inCart);
        out.add("courseUrl", course.get("url"));
        if (c.user != null) {
            out.add("userInfo", vipView(c.user));
        }
        return out;
    }

    private static void scaleTime(JsonObject r, double factor) {
        for (String f : new String[]{"startTime", "endTime"}) {
            if (r.has(f) && r.get(f).isJsonPrimitive() && r.get(f).getAsJsonPrimitive().isNumber()) {
                r.addProperty(f, (long) (r.get(f).getAsLong() * factor));
            }
        }
    }

    /** CardListResponse: each cart line with its course. */
    private JsonElement cartList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject line : select(c, "cart", "@identityId")) {
            JsonObject course = s.store.find("courses", "courseCode", Store.text(line.get("itemCode")));
            JsonObject item = new JsonObject();
            item.add("shoppingCartDTO", line.deepCopy());
            if (course != null) {
                JsonObject dto = course.deepCopy();
                dto.add("coverImages", course.get("cover"));
                dto.add("currentPrice", course.get("price"));
                dto.add("id", course.get("courseCode"));
                item.add("courseDTO", dto);
            }
            item.addProperty("valid", course != null);
            out.add(item);
        }
        return obj1("shoppingCartList", out);
    }

    /** ClockResponse: checks in for today when asked (punch), then the user's check-in figures. */
    private JsonElement todayClock(Call c) {
        JsonObject user = c.requireUser();
        String today = java.time.LocalDate.now().toString();
        boolean punched = !select(c, "punches", "@userId", "dateTime:" + today).isEmpty();
        String punch = c.str("punch");
        if (!punched && ("true".equals(punch) || "1".equals(punch))) {
            JsonObject p = new JsonObject();
            p.add("userId", user.get("userId"));
            p.addProperty("dateTime", today);
            p.addProperty("isPunch", 1);
            p.addProperty("isAcceptPrize", 0);
            p.addProperty("totalStudyTime", 0);
            s.store.add("punches", p);
            punched = true;
        }
        int days = select(c, "punches", "@userId").size();
        JsonObject preview = new JsonObject();
        preview.addProperty("todayIsPunch", punched ? 1 : 0);
        preview.addProperty("totalPunchDay", days);
        preview.addProperty("totalStudyDay", days);
        preview.addProperty("todayStudyTime", 0);
        preview.addProperty("totalStudyTime", 0);
        preview.addProperty("surpass", 0);
        return obj1("studyPunchPreview", preview);
    }

    private double averageStar(Call c) {
        String target = c.any("targetFlag", "courseCode", "courseId");
        double sum = 0;
        int n = 0;
        for (JsonObject r : s.store.records("comments")) {
            if (Store.same(r.get("targetFlag"), target) && r.has("star")) {
                sum += r.get("star").getAsDouble();
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    private JsonObject shareOf(Call c) {
        JsonObject course = detail("courses", "courseCode").handle(c).getAsJsonObject();
        JsonObject vars = s.store.object("systemVariables");
        String base = vars.has("SHARE_COURSE_URL_SRJY") ? vars.get("SHARE_COURSE_URL_SRJY").getAsString() : "";
        String url = base + Store.text(course.get("courseCode"));
        return obj1("shareUrl", new JsonPrimitive(url), "title", course.get("courseName"), "subTitle", course.get("subTitle"),
                "image", course.get("cover"), "posterUrl", new JsonPrimitive(url + "/poster"));
    }

    /** Marks the stored comment answered by {@code saved} with {@code field} = {@code value}, as the lists filter it. */
    private JsonElement tagged(JsonElement saved, String field, String value) {
        s.store.find("comments", "id", Store.text(saved.getAsJsonObject().get("id"))).addProperty(field, value);
        return saved;
    }

    /** A comment or reply by the signed-in user, kept with the comment fields the lists read. */
    private JsonElement saveComment(Call c) {
        JsonObject user = c.requireUser();
        JsonObject r = add("comments", "@identityId").handle(c).getAsJsonObject();
        JsonObject stored = s.store.find("comments", "id", Store.text(r.get("id")));
        stored.add("userId", user.get("userId"));
        stored.add("nickname", user.get("nickname"));
        stored.add("userAvatar", user.get("avatar"));
        stored.addProperty("approvalCount", 0);
        stored.addProperty("replyCount", 0);
        stored.addProperty("commentTimeShow", "刚刚");
        stored.addProperty("createTime", System.currentTimeMillis());
        if (!stored.has("targetFlag")) {
            String t = c.any("courseId", "courseCode", "resourceId", "syBaseId", "questionId", "targetId", "id");
            if (t != null) {
                stored.addProperty("targetFlag", t);
            }
        }
        String base = c.any("baseCommentId", "commentId", "parentId");
        stored.addProperty("baseCommentId", base == null ? "0" : base);
        if (base != null) {
            JsonObject parent = s.store.find("comments", "id", base);
            if (parent != null) {
                parent.addProperty("replyCount", parent.has("replyCount") ? parent.get("replyCount").getAsInt() + 1 : 1);
            }
        }
        return obj1("id", stored.get("id"), "state", new JsonPrimitive(1), "courseId", stored.get("targetFlag"));
    }

    /** BroadCaseDetailBean: the room (with its anchor), its playbacks and the anchors' ranking. */
    private JsonElement broadcastDetail(Call c) {
        JsonObject room = detail("broadcastRooms", "broadcastId|id|roomId=id").handle(c).getAsJsonObject();
        JsonArray playbacks = all("videoIds", "channelId:" + Store.text(room.get("channelId"))).handle(c).getAsJsonArray();
        JsonArray anchors = new JsonArray();
        if (room.has("anchor")) {
            anchors.add(room.get("anchor"));
        }
        return obj1("broadcastRoom", room, "playbackInfoList", playbacks, "rankAnchorList", anchors,
                "active", new JsonArray(), "hasActive", new JsonPrimitive(false));
    }

    /**
     * A course as the enterprise platform's CourseInfoBean reads it: cover and teachers as objects,
     * its lessons, and whether the viewer owns it.
     */
    private JsonObject platformCourse(Call c, JsonObject course) {
        String code = Store.text(course.get("courseCode"));
        JsonObject full = s.store.find("courses", "courseCode", code);
        JsonObject o = full == null ? course.deepCopy() : full.deepCopy();
        Store.merge(o, course);
        JsonObject cover = new JsonObject();
        cover.add("url", o.get("cover"));
        cover.add("coverUrl", o.get("cover"));
        o.add("cover", cover);
        JsonArray teachers = new JsonArray();
        if (o.has("teacher")) {
            teachers.add(o.get("teacher"));
        }
        o.add("teacherList", teachers);
        JsonArray lessons = new JsonArray();
        for (JsonObject l : select(c, "lessons", "courseCode:" + code)) {
            lessons.add(platformLesson(c, l));
        }
        o.add("lessonList", lessons);
        o.addProperty("lessonCount", lessons.size());
        o.addProperty("isHaveIt", c.user != null && !select(c, "userCourses", "@userId", "courseCode:" + code).isEmpty() ? 1 : 0);
        o.addProperty("isUnicorn", false);
        o.addProperty("isRecord", "LIVE".equals(Store.text(o.get("courseType"))) ? 0 : 1);
        return o;
    }

    /**
     * A lesson as the platform's LessonBean / LessonInfoBean read it: type by name, times in int
     * seconds, and its media under contentList.
     */
    private JsonObject platformLesson(Call c, JsonObject lesson) {
        JsonObject o = lesson.deepCopy();
        o.addProperty("lessonType", Store.same(lesson.get("lessonType"), "2") ? "LIVE" : "VIDEO");
        scaleTime(o, 1.0 / 1000);
        JsonArray contents = new JsonArray();
        if (lesson.has("playInfoList")) {
            for (JsonElement p : lesson.getAsJsonArray("playInfoList")) {
                String url = Store.text(p.getAsJsonObject().get("playUrl"));
                JsonObject set = new JsonObject();
                set.addProperty("url", url);
                set.addProperty("suffix", url.substring(url.lastIndexOf('.') + 1));
                set.addProperty("tag", "SD");
                JsonArray sets = new JsonArray();
                sets.add(set);
                JsonObject content = new JsonObject();
                content.addProperty("mediaType", "VIDEO");
                content.add("resourceId", lesson.get("lessonId"));
                content.add("urlSet", sets);
                contents.add(content);
            }
        }
        o.add("contentList", contents);
        o.add("resourceId", lesson.get("lessonId"));
        return o;
    }

    /** MicroBaseInfoBean: the course under the micro-course names. */
    private JsonObject microCourse(Call c, JsonObject course) {
        JsonObject o = course.deepCopy();
        o.add("title", course.get("courseName"));
        o.add("coverUrl", course.get("cover"));
        o.add("description", course.get("introduction"));
        JsonArray lessons = new JsonArray();
        for (JsonObject l : select(c, "lessons", "courseCode:" + Store.text(course.get("courseCode")))) {
            lessons.add(platformLesson(c, l));
        }
        o.add("lessonList", lessons);
        return o;
    }

    /** TypeResponse: each category (or teacher) with its number of courses (VIP courses for vipCourse=1). */
    private JsonElement courseCounts(Call c, boolean byTeacher) {
        JsonArray out = new JsonArray();
        for (JsonObject k : s.store.records(byTeacher ? "teachers" : "categories")) {
            String id = Store.text(k.get(byTeacher ? "id" : "categoryId"));
            int n = 0;
            for (JsonObject course : s.store.records("courses")) {
                boolean vipOk = !"1".equals(c.str("vipCourse")) || Store.same(course.get("isVip"), "1");
                if (vipOk && Store.same(course.get(byTeacher ? "teacherId" : "courseCategory"), id)) {
                    n++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("categoryId", id);
            o.add("categoryName", k.get(byTeacher ? "teacherName" : "categoryName"));
            o.addProperty("courseNum", n);
            out.add(o);
        }
        return obj1("list", out);
    }

    /** StudyRecordBean: courses with progress reported today, and every course the user has. */
    private JsonElement studyHistory(Call c) {
        long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        JsonArray today = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject p : select(c, "progress", "@userId")) {
            String code = Store.text(p.get("courseCode"));
            JsonObject course = s.store.find("courses", "courseCode", code);
            if (course != null && p.get("createTime").getAsLong() >= dayStart && seen.add(code)) {
                today.add(platformCourse(c, course));
            }
        }
        return obj1("todayStudyList", today, "moreStudyList", map(all("userCourses", "@userId"), null, this::platformCourse).handle(c));
    }

    /** SpecialColumnDetail: the article with the viewer's collection state. */
    private JsonElement articleDetail(Call c) {
        JsonObject article = detail("articles", "syBaseId|id=id").handle(c).getAsJsonObject();
        boolean collected = c.user != null
                && !select(c, "collections", "@userId", "itemId:" + Store.text(article.get("id"))).isEmpty();
        article.addProperty("isCollection", collected ? 1 : 0);
        return article;
    }

    private JsonElement teacherDetail(Call c) {
        JsonObject t = detail("teachers", "teacherId|id=id").handle(c).getAsJsonObject();
        JsonArray courses = all("courses", "teacherId:" + Store.text(t.get("id"))).handle(c).getAsJsonArray();
        return obj1("teacher", t, "courseList", courses, "total", new JsonPrimitive(courses.size()));
    }

    private JsonElement attention(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject at : select(c, "attentions", "@userId")) {
            JsonObject q = s.store.find("questions", "id", Store.text(at.get("questionId")));
            if (q != null) {
                out.add(q.deepCopy());
            }
        }
        return obj1("list", out, "total", new JsonPrimitive(out.size()));
    }

    /** "ALL" in a request field means no filter (the my-courses drop-downs send it for their "all" entries). */
    private static Handler anyForAll(Handler h) {
        return c -> {
            for (String k : new java.util.ArrayList<>(c.params.keySet())) {
                if ("ALL".equals(c.str(k))) {
                    c.params.remove(k);
                }
            }
            return h.handle(c);
        };
    }

    /** MineCourseBean.ListBean: the user's course record, completed from the course (category, cover, teacher). */
    private JsonObject ownedCourseView(Call c, JsonObject owned) {
        JsonObject o = owned.deepCopy();
        JsonObject course = s.store.find("courses", "courseCode", Store.text(owned.get("courseCode")));
        if (course != null) {
            for (java.util.Map.Entry<String, JsonElement> e : course.entrySet()) {
                if (!o.has(e.getKey())) {
                    o.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        // the access period, in seconds: from when the user got the course (or its start) to its end
        if (!o.has("getCourseTime") && (o.has("createTime") || o.has("startTime"))) {
            o.add("getCourseTime", o.has("createTime") ? o.get("createTime") : o.get("startTime"));
        }
        if (!o.has("userCourseEndTime") && o.has("endTime")) {
            o.add("userCourseEndTime", o.get("endTime"));
        }
        // a record with no time at all: granted now, for a year
        if (!o.has("getCourseTime")) {
            o.addProperty("getCourseTime", System.currentTimeMillis() / 1000);
        }
        if (!o.has("userCourseEndTime")) {
            o.addProperty("userCourseEndTime", o.get("getCourseTime").getAsLong() + 365L * 24 * 3600);
        }
        return o;
    }

    /** QuestionBean: the question with its asker's name, its first answer (an empty one while unanswered) and the viewer's follow. */
    private JsonObject questionView(Call c, JsonObject q) {
        JsonObject o = q.deepCopy();
        String id = Store.text(q.get("id"));
        JsonObject asker = s.store.find("users", "userId", Store.text(q.get("identityId")));
        if (asker != null && !o.has("quizName")) {
            o.add("quizName", asker.get("nickname"));
        }
        if (!o.has("type")) {
            o.addProperty("type", "COMMON");
        }
        if (!o.has("isReject")) {
            o.addProperty("isReject", 0);
        }
        if (!o.has("isVip")) {
            boolean vip = asker != null && asker.has("vipExpireTime") && asker.get("vipExpireTime").getAsLong() > System.currentTimeMillis();
            o.addProperty("isVip", vip ? 1 : 0);
        }
        java.util.List<JsonObject> answers = select(c, "answers", "questionId:" + id);
        if (!answers.isEmpty()) {
            o.add("answerInfo", answerView(c, answers.get(0)));
        } else {
            // unanswered: an answer view without an id (the lists test the id), timed as its question
            JsonObject none = new JsonObject();
            none.add("createTime", q.get("createTime"));
            o.add("answerInfo", none);
        }
        o.addProperty("attentionCount", select(c, "attentions", "questionId:" + id).size());
        o.addProperty("isMyAttention", c.user != null && !select(c, "attentions", "@userId", "questionId:" + id).isEmpty() ? 1 : 0);
        return o;
    }

    /** AnswerInfo: the answer with its approvals (the viewer's own as approve 1 or -1) and empty tag, gift and chase lists. */
    private JsonObject answerView(Call c, JsonObject a) {
        JsonObject o = a.deepCopy();
        String id = Store.text(a.get("id"));
        int up = select(c, "answerApprovals", "answerId:" + id, "kind:positive").size();
        o.addProperty("approveCount", (a.has("approveCount") ? a.get("approveCount").getAsInt() : 0) + up);
        o.addProperty("badCount", select(c, "answerApprovals", "answerId:" + id, "kind:negative").size());
        int mine = 0;
        if (c.user != null && !select(c, "answerApprovals", "@userId", "answerId:" + id, "kind:positive").isEmpty()) {
            mine = 1;
        } else if (c.user != null && !select(c, "answerApprovals", "@userId", "answerId:" + id, "kind:negative").isEmpty()) {
            mine = -1;
        }
        o.addProperty("approve", mine);
        JsonObject by = s.store.find("users", "userId", Store.text(a.get("identityId")));
        if (!o.has("answerName") && by != null) {
            o.add("answerName", by.get("nickname"));
        }
        for (String list : new String[]{"tagList", "rewardView", "chaseList"}) {
            if (!o.has(list)) {
                o.add(list, new JsonArray());
            }
        }
        if (!o.has("eventData")) {
            // the answer's link tags as the JSON text the question page parses into tagList
            o.addProperty("eventData", "[]");
        }
        if (!o.has("isBest")) {
            o.addProperty("isBest", 0);
        }
        JsonObject question = s.store.find("questions", "id", Store.text(a.get("questionId")));
        if (!o.has("createTime") && question != null && question.has("createTime")) {
            // a seed answer without its own time: no earlier than its question
            o.add("createTime", question.get("createTime"));
        }
        return o;
    }

    /** QADetailResponse: the question, its answers, and its categories and keywords as records. */
    private JsonElement quizDetail(Call c) {
        JsonObject q = detail("questions", "id|questionId=id").handle(c).getAsJsonObject();
        String id = Store.text(q.get("id"));
        JsonArray answers = new JsonArray();
        for (JsonObject a : select(c, "answers", "questionId:" + id)) {
            answers.add(answerView(c, a));
        }
        JsonArray categories = new JsonArray();
        JsonArray keywords = new JsonArray();
        for (String field : new String[]{"categoryList", "keywords"}) {
            if (q.has(field) && q.get(field).isJsonArray()) {
                for (JsonElement name : q.get(field).getAsJsonArray()) {
                    JsonObject cat = s.store.find("questionCategories", "categoryName", name.getAsString());
                    if (field.equals("categoryList")) {
                        categories.add(obj1("id", cat == null ? name : cat.get("id"), "categoryName", name));
                    } else {
                        keywords.add(obj1("id", name, "keyword", name));
                    }
                }
            }
        }
        return obj1("quizData", questionView(c, q), "answerList", answers, "count", new JsonPrimitive(answers.size()),
                "categoryDetails", categories, "keywordsDetails", keywords);
    }

    /** The answered questions of the category (by name or id), most viewed first, each with its first answer. */
    private JsonElement answeredInCategory(Call c) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject q : select(c, "questions", "categoryName|categoryId=categoryList")) {
            if (!select(c, "answers", "questionId:" + Store.text(q.get("id"))).isEmpty()) {
                found.add(q);
            }
        }
        found.sort((x, y) -> Integer.compare(y.has("watchCount") ? y.get("watchCount").getAsInt() : 0, x.has("watchCount") ? x.get("watchCount").getAsInt() : 0));
        JsonArray out = new JsonArray();
        for (JsonObject q : found) {
            out.add(questionView(c, q));
        }
        return out;
    }

    /** StudentFileBean: the asker's file (name, post, membership) and the classes they attend, with their types. */
    private JsonElement studentFile(Call c) {
        String who = c.str("identityId");
        JsonObject u = who == null ? c.requireUser() : s.store.find("users", "userId", who);
        if (u == null) {
            throw new ApiException(1002, "记录不存在");
        }
        JsonArray types = new JsonArray();
        JsonArray classes = new JsonArray();
        for (JsonObject cls : s.store.records("classes")) {
            if (cls.has("members") && cls.get("members").toString().contains("\"" + Store.text(u.get("userId")) + "\"")) {
                types.add(cls.get("courseTypeId"));
                classes.add(obj1("id", cls.get("id"), "title", cls.get("name"), "kechengId", cls.get("courseId"), "typeId", cls.get("courseTypeId")));
            }
        }
        boolean vip = u.has("vipExpireTime") && u.get("vipExpireTime").getAsLong() > System.currentTimeMillis();
        return obj1("userName", u.get("nickname"), "post", u.get("position"), "isVip", new JsonPrimitive(vip ? 1 : 0),
                "classType", types, "stageType", new JsonArray(), "list", classes);
    }

    /** CertBean: the certificate with its class's type, course and teaching mode, and certTime as date and time. */
    private JsonObject certView(Call c, JsonObject cert) {
        JsonObject o = cert.deepCopy();
        JsonObject cls = s.store.find("classes", "id", Store.text(cert.get("scheduleId")));
        for (String f : new String[]{"courseTypeId", "courseTypeName", "courseId", "teachModeName"}) {
            if (!o.has(f) && cls != null && cls.has(f)) {
                o.add(f, cls.get(f));
            }
        }
        if (!o.has("courseTypeName")) {
            o.addProperty("courseTypeName", "");
        }
        String t = Store.text(o.get("certTime"));
        if (t != null && t.length() == 10) {
            o.addProperty("certTime", t + " 00:00:00");
        }
        return o;
    }

    // ------------------------------------------------------------------ billing

    /**
     * An order for a course, a cart, a recharge, a booking or the membership: stored unpaid. Only the
     * test's own StubServer.setPaid marks it paid.
     */
    private JsonElement createOrder(Call c) {
        JsonObject user = c.requireUser();
        JsonObject order = new JsonObject();
        String code = "O" + System.currentTimeMillis() + s.random.nextInt(10);
        order.addProperty("orderCode", code);
        order.add("userId", user.get("userId"));
        String item = c.any("courseCode", "courseId", "itemCode", "productId", "course_id", "vipProductId");
        boolean vip = item != null && Store.same(s.store.object("vipProduct").get("productId"), item);
        boolean recharge = c.path.contains("recharge") || (item == null && c.str("price") != null);
        order.addProperty("itemCode", item);
        order.addProperty("itemType", vip ? "VIP" : recharge ? "RECHARGE" : c.str("itemType", "COURSE"));
        JsonObject course = item == null ? null : s.store.find("courses", "courseCode", item);
        if (course != null) {
            JsonObject dto = course.deepCopy();
            dto.add("name", course.get("courseName"));
            dto.add("image", course.get("cover"));
            dto.add("currentPrice", course.get("price"));
            order.add("course", dto);
            order.add("realPayment", course.get("price"));
            JsonObject line = new JsonObject();
            line.add("courseDTO", dto);
            JsonArray lines = new JsonArray();
            lines.add(line);
            order.add("itemPackageDTOS", lines);
        } else {
            order.addProperty("realPayment", c.any("money", "amount", "total_fee", "price"));
        }
        order.addProperty("status", 0);
        order.addProperty("payStatus", 0);
        order.addProperty("isFinished", 0);
        order.addProperty("isPayed", 0);
        order.addProperty("createTime", System.currentTimeMillis() / 1000);
        s.store.add("orders", order);
        order.addProperty("orderId", Store.text(order.get("id")));
        if (order.has("itemPackageDTOS")) {
            order.getAsJsonArray("itemPackageDTOS").get(0).getAsJsonObject().add("orderId", order.get("orderId"));
        }
        return obj1("orderCode", new JsonPrimitive(code), "orderId", order.get("orderId"), "url", new JsonPrimitive(""),
                "prePayInfo", new JsonObject());
    }

    /** The signed-in user's order named by orderCode or orderId. */
    private JsonObject orderOf(Call c) {
        String ref = c.any("orderCode", "orderId");
        JsonObject order = s.store.find("orders", "orderCode", ref);
        if (order == null) {
            order = s.store.find("orders", "id", ref);
        }
        if (order == null || !Store.same(order.get("userId"), c.requireUser().get("userId").getAsString())) {
            throw new ApiException(1002, "订单不存在");
        }
        return order;
    }

    /** Payment needs the outside payment provider, which is not here: the order stays unpaid. */
    private JsonElement pay(Call c) {
        JsonObject order = orderOf(c);
        JsonObject prePay = new JsonObject();
        prePay.add("orderCode", order.get("orderCode"));
        prePay.add("payStatus", order.get("payStatus"));
        return obj1("orderCode", order.get("orderCode"), "url", new JsonPrimitive(""), "prePayInfo", prePay);
    }

    /** The stored state of the order: unpaid unless the test called setPaid. */
    private JsonElement checkPayment(Call c) {
        JsonObject order = orderOf(c);
        if (order.get("payStatus").getAsInt() != 1) {
            throw new ApiException(1005, "订单未支付");
        }
        return obj1("firstCharge", new JsonPrimitive(false), "url", new JsonPrimitive(""));
    }

    /**
     * CouponResponse: one page of the user's coupons in the asked state (couponStatus 1 unused, 2 used,
     * 3 expired; stored status 0, 1, 2) as CouponAdapter reads them, and the count of each state.
     */
    private JsonElement myCoupons(Call c) {
        JsonObject counts = new JsonObject();
        String[] keys = {"unused_count", "used_count", "expire_count"};
        for (int i = 0; i < keys.length; i++) {
            counts.addProperty(keys[i], select(c, "coupons", "@userId", "status:" + i).size());
        }
        JsonObject page = map(page("coupons", "list", "@userId", "status:" + (c.num("couponStatus", 1) - 1)), "list", this::couponView)
                .handle(c).getAsJsonObject();
        page.add("resultMap", counts);
        return page;
    }

    /** A course as TradeItemAdapter reads it: priceStr the price in yuan as a number (the store keeps fen). */
    private JsonObject tradeCourseView(Call c, JsonObject course) {
        JsonObject o = course.deepCopy();
        if (course.has("price")) {
            o.addProperty("priceStr", String.valueOf(course.get("price").getAsDouble() / 100));
        }
        return o;
    }

    /** CouponResponse.Coupon: the stored coupon under the names the list reads. */
    private JsonObject couponView(Call c, JsonObject coupon) {
        JsonObject o = coupon.deepCopy();
        o.add("userCouponId", coupon.get("id"));
        o.add("couponName", coupon.get("name"));
        o.add("couponValue", coupon.get("money"));
        o.addProperty("isLimit", coupon.has("courseIds") && coupon.get("courseIds").getAsJsonArray().size() > 0 ? 1 : 0);
        long left = coupon.has("expireTime") ? coupon.get("expireTime").getAsLong() * 1000 - System.currentTimeMillis() : -1;
        o.addProperty("isAboutExpire", left >= 0 && left < 3L * 24 * 3600 * 1000 ? 1 : 0);
        return o;
    }
}
