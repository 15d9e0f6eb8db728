/* Stand-in for the app's backend endpoints: the route table of the server stand-in (one line per endpoint
   the app's jobs call, written from its Retrofit services, params and beans) and the handlers that are
   not generic (sign-in, tokens, course pages, billing). */
package com.alnolio.stubserver;

import com.alnolio.stubserver.StubServer.ApiException;
import com.alnolio.stubserver.StubServer.Call;
import com.alnolio.stubserver.StubServer.Handler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import static com.alnolio.stubserver.Handlers.pageWhere;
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

    /** The course tabs show each category by its content and list the category's courses by it: its name. */
    private static final Handlers.View CONTENT_IS_NAME = (c, k) -> {
        k.add("content", k.get("categoryName"));
        return k;
    };

    /** Course filters shared by the course lists: keyword, category, teacher, type. */
    private static final String[] COURSE_FILTERS = {
            "keyword|enterQuery|courseName|searchKey~courseName|subTitle|keyword",
            "category|categoryId=courseCategory|categoryId|categoryName",
            "teacherName~teacherName", "teacherId=teacherId",
            "courseType|type=courseType"};

    void register() {
        // ---- start / splash
        route("GET", "/app/system/systemVariable/{variableName}.do", this::systemVariable);
        route("GET", "/app/advertise/firstOnePage.do", first("ads", "position:SPLASH"));

        // ---- update check: the newest release of the asking platform
        route("GET", "/app/system/appVersion.do", c -> select(c, "appVersions", "osName").stream()
                .max(java.util.Comparator.comparingInt(r -> r.get("versionCode").getAsInt())).<JsonElement>map(JsonObject::deepCopy).orElseGet(JsonObject::new));

        // ---- sign-in, session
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
        route("POST", "/login/login/loginOneKey.do", this::oneKeyLogin);
        route("GET", "/callback/wx/OAuthApp.do", this::wechatCode);
        route("POST", "/login/login/wxOA.do", this::wechatLogin);
        route("POST", "/login/login/completePhone.do", this::completePhone);
        route("POST", "/login/login/completeWX.do", this::bindWechat);
        route("DELETE", "/login/login/unBindWx.do", auth(c -> {
            select(c, "wechatAccounts", "@userId").forEach(account -> account.remove("userId"));
            return new JsonObject();
        }));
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

        // ---- home tab
        route("POST", "/app/homeView/index.do", merged(page("courses", "courseList", "keyword~courseName"), page("courses", "list", "keyword~courseName"),
                obj("categoryList", all("categories"), "teacherList", all("teachers"), "todayLiveList", map(all("courses", "isLive:1"), null, this::todayLive),
                        "todayNSLiveList", (Handler) this::todayRooms, "banners", all("banners", "position:HOME"))));
        route("POST", "/app/homeView/navigationBar.do", obj("categorys", all("categories"), "userCategorys", all("categories")));
        route("GET", "/app/homeView/navigationBarSRJY.do", obj("categorys", map(all("categories"), null, CONTENT_IS_NAME)));
        route("POST", "/app/homeView/guessYouLike.do", merged(page("courses", "list"), page("courses", "courseList")));
        route("POST", "/app/homeView/newCourseList.do", merged(page("courses", "courseList", "isNewest:1"), page("courses", "list", "isNewest:1")));
        route("POST", "/app/homeView/weekList.do", merged(page("courses", "courseList", "category=courseCategory"), page("courses", "list", "category=courseCategory")));
        route("GET", "/app/homeView/recommend.do", merged(page("courses", "courseList", "isTop:1"), page("courses", "list", "isTop:1")));
        route("POST", "/app/homeView/srjyCategory.do", page("courses", "list", COURSE_FILTERS));
        // 推广课 shows the categories of the promoted courses as the course tab shows its own, and lists a category's by its name
        route("GET", "/app/homeView/navigationBarSRJYPromote.do", obj("categorys", map(c -> {
            JsonArray promoted = new JsonArray();
            for (JsonObject k : select(c, "categories")) {
                if (!select(c, "courses", "isPromote:1", "courseCategory:" + Store.text(k.get("categoryId"))).isEmpty()) {
                    promoted.add(k.deepCopy());
                }
            }
            return promoted;
        }, null, CONTENT_IS_NAME)));
        route("POST", "/app/promote/course/list.do", page("courses", "courseList", "isPromote:1", "category=courseCategory|categoryId|categoryName"));
        route("POST", "/app/education/shortcutInfo.do", obj("banners", all("banners", "position:HOME"), "middles", all("banners", "position:MIDDLE")));
        route("GET", "/app/new/gift/judge.do", this::newUserGift);
        route("POST", "/app/userCenter/bank.do", this::bank);
        route("POST", "/app/usermsg/getAllMessage.do", c -> merged(page("messages", "list", "@userId", "messageType|type=messageType"),
                obj("unReadTotal", count("messages", "@userId", "isRead:0"), "replyCount", count("messages", "@userId", "isRead:0"))).handle(c));
        route("POST", "/app/usermsg/updateMsgStatus.do", auth(set("messages", a("isRead:1"), "@userId")));
        route("POST", "/app/usermsg/countUnreadMessage.do", obj("notReadCount", count("messages", "@userId", "isRead:0"),
                "systemMsgCount", count("messages", "@userId", "isRead:0", "messageType:SYSTEM")));
        route("POST", "/app/usermsg/allSysMessage.do", auth(then(set("messages", a("isRead:1"), "@userId", "messageType:SYSTEM"),
                page("messages", "list", "@userId", "messageType:SYSTEM"))));
        route("POST", "/app/msgCenter/allApproved.do", c -> onMyComments(c, true));
        route("POST", "/app/msgCenter/allReply.do", c -> onMyComments(c, false));
        route("GET", "/jeecg-boot/app/announcement/list", obj("carousel", all("notices", "msgCategory:1"), "renew", (Handler) this::maintenanceNotices));
        route("GET", "srzx-scrm-boot/sr/srCourseLive/mLive", all("lives"));
        route("GET", "srzx-scrm-boot/sr/srCourseLive/mList", all("lives", "categoryId", "isReview"));
        route("GET", "srzx-scrm-boot/sr/srCourseLive/channelVideos/{channelId}", all("videoIds", "channelId"));
        route("GET", "/jeecg-boot/live/liveChannel/channelVideos/{channelId}", all("videoIds", "channelId"));
        route("GET", "srzx-scrm-boot/sr/srCourseLive/enterCourseLivePushMsg", add("liveEvents", "event:enter"));
        route("GET", "srzx-scrm-boot/sr/srCourseLiveUser/reportPV", add("liveEvents", "event:pv"));
        route("GET", "srzx-scrm-boot/sr/srAdver/queryList", obj("list", all("homeAds", "type")));
        route("GET", "srzx-scrm-boot/sr/srAdver/querySettled", obj("list", all("homeAds", "type")));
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

        // ---- discovery, search, course lists
        route("POST", "/app/teacher/listTeacher.do", merged(page("teachers", "content", "teacherName~teacherName"), page("teachers", "rows", "teacherName~teacherName")));
        route("POST", "/app/teacher/getById.do", c -> teacherDetail(c));
        route("POST", "/app/hotKeyword/list.do", obj("list", all("hotKeywords")));
        route("GET", "/pitaya/api/course/hotKeywords", obj("list", all("hotKeywords")));
        route("POST", "/app/homeView/displayNameList.do", obj("list", all("courses", "keyword|enterQuery~courseName")));
        route("POST", "/app/homeView/listCourse.do", fromPageZero(merged(page("courses", "list", COURSE_FILTERS), page("courses", "courseList", COURSE_FILTERS),
                page("courses", "content", COURSE_FILTERS), obj("teacherList", all("teachers", "keyword|enterQuery~teacherName")))));
        route("POST", "/app/homeView/from.do", merged(page("courses", "list", COURSE_FILTERS), page("courses", "courseList", COURSE_FILTERS)));
        route("POST", "/app/promote/course/experience.do", merged(page("courses", "list", "isFree:1"), page("courses", "courseList", "isFree:1")));
        route("GET", "/app/homeView/teacherAndCategory.do", obj("categoryList", all("categories"), "teacherList", all("teachers")));
        route("POST", "/wxservice/fission/courses.do", merged(page("courses", "list", "categoryName", "teacherName~teacherName", "vipCourse=isVip"),
                page("courses", "courseList", "categoryName", "teacherName~teacherName", "vipCourse=isVip")));
        route("GET", "/wxservice/fission/categoryAndCourseNum.do", c -> courseCounts(c, false));
        route("GET", "/wxservice/fission/teacherIdAndCourseNum.do", c -> courseCounts(c, true));

        // ---- course pages
        route("POST", "/app/courseDetail/courseIntroduce.do", this::courseIntro);
        route("POST", "/app/courseDetail/courseContents.do", this::courseIntro);
        route("POST", "/app/appCourse/recommendCourse.do", c -> obj1("recommendCourses",
                all("courses", "courseCategory:" + courseOf(c).get("courseCategory").getAsString()).handle(c)));
        route("GET", "/app/wx/share/{courseCode}.do", c -> shareOf(c));
        route("GET", "/app/wx/coursePoster/{courseCode}.do", c -> shareOf(c).get("posterUrl"));
        route("POST", "/app/comment/listComment.do", merged(map(page("comments", "list", "commentType", "targetFlag|courseCode=targetFlag", "baseCommentId:0"), "list", this::commentView),
                c -> obj1("star", new JsonPrimitive(String.valueOf(averageStar(c))))));
        route("POST", "/app/comment/saveComment.do", this::saveComment);
        route("POST", "/app/comment/replyCommentForSyt.do", this::saveComment);
        route("POST", "/app/comment/publishCommentForSyt.do", c -> tagged(saveComment(c), "commentType", "SYT"));
        route("POST", "/app/comment/replyList.do", this::commentThread);
        route("POST", "/app/comment/disableById.do", auth(remove("comments", "id|commentId=id", "@identityId")));
        route("POST", "/app/comment/userCommentStar.do", this::myStar);
        route("POST", "/app/comment/courseCommentStar.do", c -> obj1("star", new JsonPrimitive(String.valueOf(averageStar(c)))));
        route("POST", "/app/cart/add.do", auth(then(remove("cart", "@identityId", "itemCode"), add("cart", "@identityId", "count:1"))));
        route("GET", "/app/cart/count.do", count("cart", "@identityId"));
        route("GET", "/app/cart/listShoppingCart.do", this::cartList);
        route("DELETE", "/app/cart/delete/{id}.do", auth(remove("cart", "id", "@identityId")));
        route("GET", "/app/cart/recommend.do", obj("recommendCourseList", map(all("courses", "isTop:1"), null, this::tradeCourseView)));
        route("POST", "/app/punch/todayClock.do", this::todayClock);
        route("POST", "/app/punch/history.do", auth(page("punches", "historys", "@userId")));
        route("POST", "/app/punch/studyReport.do", auth(add("studyReports", "@userId")));
        route("POST", "/pitaya/api/audio/getSpecificLesson", detail("lessons", "lessonId"));
        route("POST", "/app/bcRoom/watchCount.do", obj("watchCount", bump("broadcastRooms", "watchCount", "broadcastId|id|roomId=id")));
        route("POST", "/app/avChatRoom/listChatHistoryByTimeRange.do", c -> obj1("list", all("chatMessages", "groupId|courseCode=groupId").handle(c), "isFinish", new JsonPrimitive(true)));
        route("POST", "/app/avChatRoom/listGroupLastMsgByIndexId.do", obj("list", all("chatMessages", "groupId|courseCode=groupId")));
        route("POST", "/app/bcRoom/detailById.do", auth(this::broadcastDetail));
        route("POST", "/app/bcRoom/detailByIdNoLogin.do", this::broadcastDetail);
        route("POST", "/app/bcRoom/listAll.do", obj("list", page("broadcastRooms", null, "activeType=categoryId", "broadcastType", "keyword~name"),
                "activeTypes", map(all("categories"), null, (c, k) -> obj1("type", k.get("categoryId"), "typeName", k.get("categoryName")))));
        route("POST", "/app/course/learnProgress.do", auth(add("progress", "@userId", "kind:live")));
        route("POST", "/view/userCourse/learnProgress.do", auth(add("progress", "@userId", "kind:unicornLive")));
        route("POST", "/view/study/progressReportFromSrjy.do", auth(add("progress", "@userId", "kind:study")));
        route("POST", "/jeecg-boot/clazz/tblClassChapterProgress/app/reportProgress", auth(add("progress", "@userId", "kind:education")));

        // ---- columns and articles
        route("POST", "/app/article/syBaseDetailById.do", auth(this::articleDetail));
        route("POST", "/app/article/syBaseDetailByIdNoLogin.do", this::articleDetail);
        route("POST", "/app/article/recordPlagCount.do", obj("watchCount", bump("articles", "watchCount", "syBaseAudioId|id|syBaseId=id")));
        route("POST", "/app/article/saveUserReadLog.do", auth(add("readLog", "@userId")));
        route("POST", "/app/article/updateArticleReadCount.do", obj("readCount", bump("articles", "readCount", "articleId|id=id")));
        route("POST", "/app/userCollection/store.do", auth(add("collections", "@userId")));
        route("POST", "/app/userCollection/cancel.do", auth(remove("collections", "@userId", "itemId")));
        route("POST", "/pitaya/api/lessonComment/comment", this::saveComment);

        // ---- micro and platform courses, comments
        route("GET", "/view/userCourse/enterCourse.do", map(detail("courses", "courseId|courseCode=courseId|courseCode"), null, this::platformCourse));
        route("GET", "/view/lesson/enterLesson.do", map(detail("lessons", "lessonId"), null, this::platformLesson));
        route("POST", "/view/course/batchDown.do", obj("lessonList", all("lessons", "courseId|courseCode=courseId|courseCode")));
        route("GET", "/view/microlecture/info.do", map(detail("courses", "courseId|courseCode=courseId|courseCode"), null, this::microCourse));
        route("GET", "/view/microlecture/lessonInfo.do", detail("lessons", "lessonId"));
        route("POST", "/view/userCourse/microlecture.do", map(page("courses", "list", "courseType:MICROLECTURE"), "list", this::platformCourse));
        route("POST", "/view/comment/list.do", map(page("comments", "list", "targetId|resourceId|courseId|targetFlag=targetFlag", "baseCommentId:0"), "list", this::microCommentView));
        route("POST", "/view/comment/detail.do", c -> {
            JsonObject comment = s.store.find("comments", "id", c.any("commentId", "id"));
            return comment == null ? obj1("state", new JsonPrimitive(1)) : obj1("state", new JsonPrimitive(0), "list", map(all("comments", "commentId|id=id"), null, this::microCommentView).handle(c));
        });
        route("POST", "/view/comment/publishComment.do", this::saveComment);
        route("POST", "/view/comment/reply.do", this::saveComment);
        route("POST", "/view/comment/approve.do", auth(toggle("likes", a("@userId", "targetId=targetId"), "@userId", "targetId|commentId|resourceId|id=targetId")));
        route("POST", "/view/comment/disableByIds.do", this::removeComments);
        route("POST", "/view/score/mark.do", auth(add("scores", "@userId")));
        route("POST", "/view/courseComment/addComment.do", this::saveComment);
        route("POST", "/view/courseComment/queryComments.do", merged(map(page("comments", "list", "courseId|targetFlag=targetFlag", "baseCommentId:0"), "list", this::platformCommentView),
                c -> obj1("score", new JsonPrimitive(String.valueOf(averageStar(c))))));
        route("POST", "/view/courseComment/commentDetail.do", c -> {
            JsonObject comment = s.store.find("comments", "id", c.any("id", "commentId"));
            JsonArray replies = new JsonArray();
            for (JsonObject r : comment == null ? new java.util.ArrayList<JsonObject>() : replies(Store.text(comment.get("id")))) {
                replies.add(platformCommentView(c, r));
            }
            return obj1("state", new JsonPrimitive(comment == null ? 1 : 0), "list", replies, "commentCount", new JsonPrimitive(replies.size()));
        });
        route("POST", "/view/courseComment/deleteComment.do", auth(remove("comments", "commentId|id=id", "@identityId")));
        route("POST", "/view/courseComment/commentLike.do", auth(toggle("likes", a("@userId", "targetId=id"), "@userId", "commentId|id=targetId")));
        route("POST", "/view/courseComment/getMemberScore.do", this::myStar);
        route("GET", "/view/resource/fileSet/{setId}.do", obj("list", all("resources", "setId")));
        route("POST", "/view/study/history.do", this::studyHistory);
        route("POST", "/view/study/personalHistory.do", this::studyHistory);
        route("POST", "/view/tenantNotice/readNotices.do", auth(add("noticeReads", "@userId")));

        // ---- exams
        route("GET", "/appView/examRCourse/{courseId}", first("exams", "courseId"));
        route("POST", "/exam/bind", auth(add("examBindings", "@userId")));
        route("GET", "/courseRTasks/{courseCode}", obj("exam", all("exams", "courseCode"), "work", all("homework", "courseCode")));
        route("GET", "/appView/waitFinishExamAndQues", obj("list", all("exams")));
        route("GET", "/appView/groupRank", obj("groupRank", all("groupRanks", "tenantId"), "myGroupRank", first("groupRanks", "tenantId", "memberId=memberIds")));

        // ---- classroom, education
        route("GET", "/jeecg-boot/clazz/tblTeachSchedule/app/queryUserClass", all("classes", "userId=members"));
        route("GET", "/jeecg-boot/clazz/tblTeachSchedule/app/queryUserClassDetail", detail("classes", "scheduleId=id"));
        route("GET", "/jeecg-boot/clazz/tblClassUser/queryUserCerts", map(all("certs", "userId"), null, this::certView));
        route("GET", "/jeecg-boot/clazz/tblTeachSchedule/app/certRecord", first("certs", "userId", "scheduleId"));
        route("GET", "/jeecg-boot/clazz/tblTeachSchedule/app/getGuidance", this::guidance);
        route("POST", "/jeecg-boot/task/taskUserDocument/saveOrUpdate", auth(add("documentReads", "@userId")));
        route("GET", "/jeecg-boot/sign/tblClassRegister/app/approval", text(count("approvals", "@userId")));
        route("GET", "/jeecg-boot/sign/tblClassRegister/app/firstSubscribe", c -> new JsonPrimitive(select(c, "bookings", "@userId").size() == 0));
        route("GET", "/jeecg-boot/sign/tblClassRegister/app/qrcode", all("classes", "userId=members"));
        route("POST", "/app/punchClock/personalQrcode.do", c -> obj1("qrcode", new JsonPrimitive("SIGN:" + c.requireUser().get("userId").getAsString())));
        route("GET", "/app/punchClock/recentlyStudy.do", obj("retrainList", pluck(all("classes", "userId=members"), "name")));
        route("POST", "/view/tenantCourse/listOpenCourses.do", map(page("courses", "list", "isOpen:1"), "list", this::studiedCourse));
        route("GET", "/view/study/statisticCenter/personal/personalstudytop.do", auth(first("studyTop", "@userId")));
        route("GET", "/view/study/statisticCenter/personal/studyprogress.do", page("studyProgress", null));
        route("GET", "/app/education/studyRemind.do", auth(first("studyTop", "@userId")));
        route("GET", "/external/app/get-course-type", all("offlineCourseTypes"));
        route("GET", "/external/app/get-class-type", this::offlineClasses);
        route("GET", "/external/app/my-book", auth(all("bookings", "@userId")));
        route("POST", "/external/app/createBook", this::bookSession);
        route("GET", "/external/app/app-pay-money", c -> {
            JsonObject order = createOrder(c).getAsJsonObject();
            order.add("out_trade_no", order.get("orderCode"));
            return order;
        });

        // ---- me, commerce, account
        route("GET", "/view/study/allCertificate.do", all("certs", "@userId"));
        route("POST", "/app/userCourse/optionQuery.do", auth(anyForAll(merged(map(page("userCourses", "list", "@userId", "keyword~courseName|name", "category=courseCategory"), "list", this::ownedCourseView),
                obj("hotKeywords", all("hotKeywords"), "catagorys", pluck(all("categories"), "categoryName"))))));
        route("POST", "/app/rest/coupon/mine.do", auth(this::myCoupons));
        route("POST", "/app/userCourse/couponWithCourse.do", page("courses", "list", "userCouponId|couponId=couponIds"));
        route("POST", "/app/cart/listShoppingCoupon.do", c -> obj1("couponList", cartCoupons(c)));
        route("POST", "/app/coupon/gaveCouponCase.do", c -> obj1("enableCouponList", usableCoupons(c), "list", usableCoupons(c)));
        route("GET", "/app/coupon/enableCoupon/{orderId}.do", c -> obj1("enableCouponList", orderCoupons(c)));
        route("GET", "/app/coin/balance/ANDROID.do", c -> obj1("balance", c.requireUser().has("balance") ? c.user.get("balance") : new JsonPrimitive(0),
                "coinProductionList", all("coinProducts").handle(c), "enableCouponList", usableCoupons(c)));
        route("GET", "/app/coin/recharge/ANDROID.do", c -> obj1("balance", c.requireUser().has("balance") ? c.user.get("balance") : new JsonPrimitive(0),
                "coinProductionList", all("coinProducts").handle(c), "enableCouponList", usableCoupons(c)));
        route("POST", "/app/order/create.do", this::createOrder);
        route("POST", "/app/order/createShoppingCartOrder.do", this::createOrder);
        route("POST", "/app/order/recharge.do", this::createOrder);
        route("POST", "/app/order/pay.do", this::pay);
        route("POST", "/app/pay/checkWXPayment.do", this::checkPayment);
        route("POST", "/app/order/orderList.do", auth(pageWhere("orders", "list", (c, r) -> c.str("itemTypes") == null
                || c.params.get("itemTypes").toString().contains("\"" + Store.text(r.get("itemType")) + "\""), "@userId", "isPayed=payStatus")));
        route("GET", "/app/order/detail/{orderCode}.do", auth(detail("orders", "orderCode", "@userId")));
        route("POST", "/app/order/cancel/{orderCode}.do", auth(then(set("orders", a("status:2", "payStatus:2", "isFinished:1", "isPayed:0"), "orderCode", "@userId"), detail("orders", "orderCode"))));
        route("DELETE", "/app/order/delete/{orderId}.do", auth(remove("orders", "orderId=id", "@userId")));
        route("POST", "/app/payHistory/recharges.do", obj("orderHistoryList", all("orders", "@userId", "itemType:RECHARGE", "payStatus:1")));
        route("POST", "/app/user/vipMemberMessage.do", this::vipMessage);
        route("POST", "/app/education/inviteRecord.do", all("invites", "@userId"));
        route("GET", "app/promote/course/getPicture.do", obj("invitationPicture", first("posters")));
        route("GET", "/wxservice/fission/activities.do", obj("list", all("fissionActivities")));

        // ---- Q&A
        route("POST", "/bss/srActivityQuestionCategory/queryAll.do", page("questionCategories", "list"));
        route("POST", "/app/quiz/queryAllQuiz.do", zeroBased(map(c -> {
            // queryType NEW: the latest first; HOT: the most viewed first
            java.util.List<JsonObject> found = select(c, "questions", "enterQuery|keyword|title~title|content", "categoryId=categoryList", "spuId=courseId");
            String by = "HOT".equals(c.str("queryType")) ? "watchCount" : "createTime";
            found.sort((x, y) -> Long.compare(y.has(by) ? y.get(by).getAsLong() : 0, x.has(by) ? x.get(by).getAsLong() : 0));
            return Handlers.pageList(c, found, "list");
        }, "list", this::questionView)));
        route("POST", "/app/quiz/queryQuizByCourse.do", map(page("questions", "list", "courseId|courseCode=courseId"), "list", this::questionView));
        route("POST", "/app/quiz/myQuestion.do", zeroBased(map(page("questions", "list", "@identityId"), "list", this::questionView)));
        route("POST", "/app/quiz/myAttention.do", c -> attention(c));
        route("POST", "/app/quiz/queryByKeyword.do", zeroBased(questionPages("enterQuery|keyword~title|content|keywords")));
        route("POST", "/app/quiz/queryQuizByCategoryId.do", zeroBased(questionPages("categoryName|categoryId=categoryList")));
        route("POST", "/app/quiz/userQuestions.do", this::answeredBy);
        route("GET", "/app/quiz/mostViewQuestionByCategory.do", this::answeredInCategory);
        route("POST", "/app/quiz/queryQuizDetial.do", this::quizDetail);
        route("POST", "/app/quiz/addQuiz.do", c -> {
            if ("CHASE".equals(c.str("type"))) {
                // the asker's follow-up (追问) on an answer: kept with the answer it names (parentAnswerId), no question
                return obj1("questionId", add("chases", "@identityId", "kind:ask").handle(c).getAsJsonObject().get("questionId"));
            }
            // the app sends the ids of the chosen categories; the question keeps their names, which its rows show and
            // the category lists look for, and (as yet) no keywords: the rows read both lists
            JsonArray names = new JsonArray();
            JsonElement ids = c.params.remove("categories");
            for (JsonElement id : ids == null ? new JsonArray() : ids.getAsJsonArray()) {
                names.add(s.store.find("questionCategories", "id", id.getAsString()).get("categoryName"));
            }
            c.params.add("categoryList", names);
            c.params.add("keywords", new JsonArray());
            return obj1("questionId", add("questions", "@identityId", "answerCount:0", "watchCount:0").handle(c).getAsJsonObject().get("id"),
                    "list", all("teachers").handle(c));
        });
        route("POST", "/app/quiz/removeQuiz.do", auth(remove("questions", "id|questionId=id", "@identityId")));
        // type CHASE: the answerer's reply (追答) to the follow-up, kept with the answer it names (parentAnswerId)
        route("POST", "/app/quiz/answer.do", auth(c -> ("CHASE".equals(c.str("type")) ? add("chases", "@identityId", "kind:reply")
                : then(add("answers", "@identityId"), obj("answerCount", bump("questions", "answerCount", "questionId=id")))).handle(c)));
        route("POST", "/app/quiz/editAnswerContent.do", auth(update("answers", "answerId|id=id", "@identityId")));
        route("POST", "/app/quiz/comment.do", auth(update("answers", "id")));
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
        route("POST", "/view/tenantQuestion/questionLike.do", c -> tenantMark(c, "tenantQuestionLikes"));
        route("POST", "/view/tenantQuestion/questionCollect.do", c -> tenantMark(c, "tenantQuestionCollects"));
        route("POST", "/view/tenantQuestion/deleteQuestion.do", c -> memberRemove(c, "tenantQuestions"));
        route("POST", "/view/tenantQuestionComment/queryQuestionComment.do", this::tenantThread);
        route("POST", "/view/tenantQuestionComment/createQuestionComment.do", this::tenantComment);
        route("POST", "/view/tenantQuestionComment/delete.do", c -> memberRemove(c, "tenantComments"));
        route("POST", "/view/tenantQuestionComment/addLike.do", auth(toggle("tenantCommentLikes", a("@userId", "commentId=id"), "@userId", "id=commentId")));
        route("POST", "/view/tenantQuestionAnswerComment/createQuestionAnswerComment.do", this::tenantComment);
        route("POST", "/view/tenantQuestionAnswerComment/deleteAnswer.do", c -> memberRemove(c, "tenantComments"));

        // ---- uploads, silk bags, vip lists, broadcast
        route("GET", "/view/cos/getTempToken.do", c -> obj1("appId", new JsonPrimitive("local"), "expiredTime", new JsonPrimitive(System.currentTimeMillis() / 1000 + 1800),
                "credentials", obj1("sessionToken", new JsonPrimitive(s.issueToken(c, c.requireUser())))));
        route("GET", "/view/resource/uploadParams.do", auth(add("uploads", "@userId", "region:local", "bucketName:local")));
        route("POST", "/view/resource/finishUpload.do", auth(update("uploads", "uploadId=id")));
        route("GET", "/app/silkBag/typeList.do", obj("bagTypeList", all("silkBagTypes")));
        route("GET", "/app/silkBag/bagList.do", obj("bagList", page("silkBags", "list", "bagType", "recommend")));
        route("GET", "/app/silkBag/click/{id}.do", text(bump("silkBags", "frontBrowseCount", "id")));
        route("POST", "/pitaya/api/thinkerTeacher/detail", detail("teachers", "teacherId|id=id"));
        route("POST", "/pitaya/api/thinker/data", obj("vote", count("votes", "broadcastId"), "isVote", count("votes", "broadcastId", "@userId")));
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

    /**
     * One-tap sign-in: the token that the carrier's SDK gave the app (Base64 of "number:time", "." and the MD5 hex of
     * that Base64 text) exchanged for the user of that number, a new number registered as the SMS sign-in does;
     * any other token is refused.
     */
    private JsonElement oneKeyLogin(Call c) {
        String[] token = String.valueOf(c.str("loginToken")).split("\\.");
        if (token.length != 2 || !token[1].equals(StubServer.md5(token[0]))) {
            throw new ApiException(1005, "本机号码一键登录失败");
        }
        String mobile = new String(java.util.Base64.getUrlDecoder().decode(token[0]), java.nio.charset.StandardCharsets.UTF_8).split(":")[0];
        JsonObject user = userForMobile(mobile, null, null);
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

    /**
     * WxLoginBean: the backend takes the code that WeChat gave (a WeChat account of the data names its code) and
     * answers a ticket for it; userRegistered is 1 when the WeChat account is bound to a user.
     */
    private JsonElement wechatCode(Call c) {
        JsonObject account = s.store.find("wechatAccounts", "code", c.str("code"));
        if (account == null) {
            throw new ApiException(1005, "微信授权失败");
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticket", UUID.randomUUID().toString().replace("-", ""));
        ticket.add("unionId", account.get("unionId"));
        s.store.add("wechatTickets", ticket);
        boolean bound = s.store.find("users", "userId", Store.text(account.get("userId"))) != null;
        return obj1("ticket", ticket.get("ticket"), "userRegistered", new JsonPrimitive(bound ? 1 : 0));
    }

    /**
     * UserInfoBean for the ticket: the bound user signs in; a WeChat account not bound yet gets a user of its
     * own with no mobile (hasMobile false), whom completePhone then binds to a mobile.
     */
    private JsonElement wechatLogin(Call c) {
        JsonObject ticket = s.store.find("wechatTickets", "ticket", c.str("ticket"));
        if (ticket == null) {
            throw new ApiException(1005, "微信登录已失效");
        }
        s.store.remove("wechatTickets", ticket);
        JsonObject account = s.store.find("wechatAccounts", "unionId", Store.text(ticket.get("unionId")));
        JsonObject user = s.store.find("users", "userId", Store.text(account.get("userId")));
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", "u" + (System.currentTimeMillis() % 100000000));
            user.add("identityId", user.get("userId"));
            user.add("nickname", account.get("nickname"));
            user.add("avatar", account.get("avatar"));
            user.addProperty("isPersonal", 1);
            s.store.add("users", user);
            account.add("userId", user.get("userId"));
        }
        return userInfoView(user, s.issueToken(c, user));
    }

    /** Settings' WeChat binding: the WeChat account of the code is bound to the signed-in user. */
    private JsonElement bindWechat(Call c) {
        JsonObject user = c.requireUser();
        JsonObject account = s.store.find("wechatAccounts", "code", c.str("code"));
        if (account == null) {
            throw new ApiException(1005, "微信授权失败");
        }
        if (s.store.find("users", "userId", Store.text(account.get("userId"))) != null && !Store.same(account.get("userId"), user.get("userId").getAsString())) {
            throw new ApiException(1005, "该微信已绑定其他账号");
        }
        account.add("userId", user.get("userId"));
        return new JsonObject();
    }

    /**
     * BindPhoneBean: binds the mobile of the SMS code to the signed-in user. A user who came in by WeChat without
     * a mobile and names the mobile of an existing user becomes that user (the WeChat account moves over).
     */
    private JsonElement completePhone(Call c) {
        String mobile = c.str("mobile");
        if (mobile == null) {
            throw new ApiException(1001, "手机号不能为空");
        }
        JsonObject user = c.requireUser();
        takeCode(c.any("messageId", "mobile"), c.any("verifyCode", "code"));
        JsonObject owner = userByMobile(mobile);
        boolean isNew = owner == null;
        if (owner != null && owner != user) {
            if (user.has("mobile")) {
                throw new ApiException(1005, "该手机号已绑定其他账号");
            }
            for (JsonObject account : select(c, "wechatAccounts", "@userId")) {
                account.add("userId", owner.get("userId"));
            }
            s.store.remove("users", user);
            s.store.removeWhere("tokens", "userId", Store.text(user.get("userId")));
            user = owner;
        } else {
            user.addProperty("mobile", mobile);
            user.addProperty("username", mobile);
        }
        return obj1("loginToken", new JsonPrimitive(s.issueToken(c, user)), "isNewUser", new JsonPrimitive(isNew),
                "isCompany", new JsonPrimitive(user.has("tenantId") ? 1 : 0));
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
        if (c.str("avatarBase64Data") != null) {
            // the picture sent is kept as a file of the stand-in: the avatar is its URL
            byte[] picture = java.util.Base64.getMimeDecoder().decode(c.str("avatarBase64Data"));
            user.addProperty("avatar", s.keepFile("avatar/" + Store.text(user.get("userId")) + "-" + System.currentTimeMillis() + "."
                    + c.str("avatarSuffix", "jpg"), picture));
        }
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
        o.addProperty("userSig", UUID.nameUUIDFromBytes(("userSig:" + Store.text(u.get("userId"))).getBytes()).toString());
        o.addProperty("isRegister", u.has("isRegister") ? 1 : 0);
        o.addProperty("hasMobile", u.has("mobile"));
        o.addProperty("hasWX", s.store.find("wechatAccounts", "userId", Store.text(u.get("userId"))) != null);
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

    /** VipMemberResponse: the membership of the user of the mobile, its valid time from the paid order to its end. */
    private JsonElement vipMessage(Call c) {
        JsonObject u = userByMobile(c.str("mobile"));
        if (u == null || !isVip(u)) {
            throw new ApiException(1005, "您还不是会员");
        }
        long from = System.currentTimeMillis();
        for (JsonObject o : select(c, "orders", "userId:" + Store.text(u.get("userId")), "itemType:VIP_MEMBER", "payStatus:1")) {
            from = Math.min(from, o.get("payTime").getAsLong());
        }
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        JsonObject product = s.store.object("vipProduct");
        return obj1("message", new JsonPrimitive("恭喜您成为" + Store.text(product.get("title"))), "remark", product.get("remark"),
                "time", new JsonPrimitive(day.format(new java.util.Date(from)) + "至" + day.format(new java.util.Date(u.get("vipExpireTime").getAsLong()))));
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

    /** The maintenance notices (msgCategory 2) not over yet: their times read "yyyy-MM-dd HH:mm", as the notice page parses them. */
    private JsonElement maintenanceNotices(Call c) {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        JsonArray out = new JsonArray();
        for (JsonObject n : select(c, "notices", "msgCategory:2")) {
            if (Store.text(n.get("endTime")).compareTo(now) > 0) {
                out.add(n.deepCopy());
            }
        }
        return out;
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
        String code = Store.text(course.get("courseCode"));
        if (c.user != null) {
            course.addProperty("haveIt", select(c, "userCourses", "@userId", "courseCode:" + code).isEmpty() ? 0 : 1);
        }
        JsonArray lessons = all("lessons", "courseCode:" + code).handle(c).getAsJsonArray();
        JsonArray audios = new JsonArray();
        for (JsonElement l : lessons) {
            JsonObject lesson = l.getAsJsonObject();
            if (!lesson.has("teacher")) {
                lesson.add("teacher", course.get("teacher"));
            }
            // the recorded lessons are listened to as audio too (AudioBean)
            if (Store.same(lesson.get("lessonType"), "0") && lesson.has("playInfoList")) {
                audios.add(obj1("id", lesson.get("lessonId"), "lessonId", lesson.get("lessonId"), "lessonName", lesson.get("lessonName"),
                        "name", lesson.get("lessonName"), "time", lesson.get("duration"), "serialNumber", lesson.get("index"),
                        "teacher", lesson.get("teacher"), "playInfoList", lesson.get("playInfoList")));
            }
        }
        JsonObject courseAudio = obj1("listenCount", course.has("listenCount") ? course.get("listenCount") : new JsonPrimitive(0), "audioList", audios);
        JsonObject out = new JsonObject();
        out.add("course", course);
        out.add("lessonList", lessons);
        out.add("courseAudio", courseAudio);
        out.addProperty("hasSecond", false);
        out.addProperty("isUndercarriage", 0);
        JsonObject detail = new JsonObject();
        detail.add("course", course);
        detail.add("lessonList", lessons);
        detail.add("courseAudio", courseAudio);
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
        // today's study: the seconds (startTime to endTime) of the study reports received today
        long dayStart = dayStart();
        long studied = 0;
        for (JsonObject r : select(c, "studyReports", "@userId")) {
            if (r.get("createTime").getAsLong() >= dayStart && r.has("startTime") && r.has("endTime")) {
                studied += r.get("endTime").getAsLong() - r.get("startTime").getAsLong();
            }
        }
        boolean punched = !select(c, "punches", "@userId", "dateTime:" + today).isEmpty();
        String punch = c.str("punch");
        if (!punched && ("true".equals(punch) || "1".equals(punch))) {
            JsonObject p = new JsonObject();
            p.add("userId", user.get("userId"));
            p.addProperty("dateTime", today);
            p.addProperty("isPunch", 1);
            p.addProperty("isAcceptPrize", 0);
            p.addProperty("totalStudyTime", studied);
            p.addProperty("totalStudyTimeStr", studied / 60 + "分钟");
            s.store.add("punches", p);
            punched = true;
        }
        int days = select(c, "punches", "@userId").size();
        // study time: the earlier punches' seconds and today's study, shown as hours in all and minutes today
        long total = studied;
        for (JsonObject p : select(c, "punches", "@userId")) {
            long secs = p.has("totalStudyTime") ? p.get("totalStudyTime").getAsLong() : 0;
            total += Store.same(p.get("dateTime"), today) ? 0 : secs;
        }
        JsonObject preview = new JsonObject();
        preview.addProperty("todayIsPunch", punched ? 1 : 0);
        preview.addProperty("totalPunchDay", days);
        preview.addProperty("totalStudyDay", days);
        preview.addProperty("todayStudyTime", studied / 60);
        preview.addProperty("totalStudyTime", Math.round(total / 360.0) / 10.0);
        preview.addProperty("surpass", 0);
        return obj1("studyPunchPreview", preview);
    }

    private double averageStar(Call c) {
        String target = c.any("targetFlag", "courseCode", "courseId");
        double sum = 0;
        int n = 0;
        for (JsonObject r : s.store.records("comments")) {
            if (Store.same(r.get("targetFlag"), target) && Store.same(r.get("baseCommentId"), "0") && r.has("star") && r.get("star").getAsDouble() > 0) {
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
        // the course's poster: a picture the server makes for the course and keeps on it, served as the data's pictures are
        String poster = s.fileBase() + "/" + url.replaceFirst("^https?://", "") + "/poster.png";
        s.store.find("courses", "courseCode", Store.text(course.get("courseCode"))).addProperty("posterUrl", poster);
        // the share URL is the variable's: the course pages add the course code to it
        return obj1("shareUrl", new JsonPrimitive(base), "title", course.get("courseName"), "subTitle", course.get("subTitle"),
                "image", course.get("cover"), "posterUrl", new JsonPrimitive(poster));
    }

    /** Marks the stored comment answered by {@code saved} with {@code field} = {@code value}, as the lists filter it. */
    private JsonElement tagged(JsonElement saved, String field, String value) {
        s.store.find("comments", "id", Store.text(saved.getAsJsonObject().get("id"))).addProperty(field, value);
        return saved;
    }

    /**
     * A comment or reply by the signed-in user, kept with the comment fields the lists read; approved 1 with no
     * text is the user's like of the comment baseCommentId. State 0 is done, 1 the comment answered is gone.
     */
    private JsonElement saveComment(Call c) {
        JsonObject user = c.requireUser();
        String base = c.any("baseCommentId", "commentId", "parentId", "pid");
        if (base != null && s.store.find("comments", "id", base) == null) {
            return obj1("state", new JsonPrimitive(1));
        }
        if (base != null && "1".equals(c.str("approved")) && c.str("content") == null) {
            if (select(c, "likes", "@userId", "targetId:" + base).isEmpty()) {
                s.store.add("likes", obj1("userId", user.get("userId"), "targetId", new JsonPrimitive(base)));
            }
            return obj1("id", new JsonPrimitive(base), "state", new JsonPrimitive(0));
        }
        JsonObject r = add("comments", "@identityId").handle(c).getAsJsonObject();
        JsonObject stored = s.store.find("comments", "id", Store.text(r.get("id")));
        stored.add("userId", user.get("userId"));
        stored.add("nickname", user.get("nickname"));
        stored.add("userAvatar", user.get("avatar"));
        stored.addProperty("approvalCount", 0);
        stored.addProperty("replyCount", 0);
        stored.addProperty("commentTimeShow", "刚刚");
        stored.addProperty("createTime", System.currentTimeMillis());
        if (c.str("targetFlag") == null) {
            // a reply belongs to what its comment belongs to
            String t = base != null ? Store.text(s.store.find("comments", "id", base).get("targetFlag"))
                    : c.any("courseId", "courseCode", "resourceId", "syBaseId", "questionId", "targetId", "id");
            if (t != null) {
                stored.addProperty("targetFlag", t);
            }
        }
        stored.addProperty("baseCommentId", base == null ? "0" : base);
        if (base != null) {
            JsonObject parent = s.store.find("comments", "id", base);
            if (parent != null) {
                parent.addProperty("replyCount", parent.has("replyCount") ? parent.get("replyCount").getAsInt() + 1 : 1);
            }
        }
        return obj1("id", stored.get("id"), "state", new JsonPrimitive(0), "courseId", stored.get("targetFlag"));
    }

    /**
     * PraiseCommentBean: the likes (or the replies) of others on the signed-in user's comments, each with the comment
     * it is on; pageNo is the index of the page's first item, from 1 (1, 21, 41...). None is kept unread.
     */
    private JsonElement onMyComments(Call c, boolean likes) {
        String me = Store.text(c.requireUser().get("userId"));
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject mine : select(c, "comments", "@identityId")) {
            for (JsonObject r : select(c, likes ? "likes" : "comments", (likes ? "targetId:" : "baseCommentId:") + Store.text(mine.get("id")))) {
                String who = Store.text(r.get(likes ? "userId" : "identityId"));
                JsonObject by = likes ? s.store.find("users", "userId", who) : r;
                if (by != null && !me.equals(who)) {
                    found.add(obj1("baseCommentId", mine.get("id"), "content", mine.get("content"), "nickname", mine.get("nickname"),
                            "avatar", mine.get("userAvatar"), "onTimeShow", mine.get("commentTimeShow"), "replyId", likes ? null : r.get("id"),
                            "replyNickname", by.get("nickname"), "replyAvatar", by.get(likes ? "avatar" : "userAvatar"),
                            "replyContent", likes ? null : r.get("content"), "replyOnTimeShow", r.get("commentTimeShow")));
                }
            }
        }
        int from = Math.min(found.size(), Math.max(0, c.num("pageNo", 1) - 1));
        return obj1("readList", Handlers.toArray(found.subList(from, Math.min(found.size(), from + c.num("pageSize", 20)))),
                "notReadList", new JsonArray());
    }

    /** CourseIntroResponse.CommentBean: the comment with its likes and whether the viewer likes it (isApproval). */
    private JsonObject commentView(Call c, JsonObject comment) {
        JsonObject o = comment.deepCopy();
        String id = Store.text(comment.get("id"));
        int seed = comment.has("approvalCount") ? comment.get("approvalCount").getAsInt() : 0;
        o.addProperty("approvalCount", seed + select(c, "likes", "targetId:" + id).size());
        o.addProperty("isApproval", c.user != null && !select(c, "likes", "@userId", "targetId:" + id).isEmpty() ? 1 : 0);
        return o;
    }

    /** The replies under a comment, replies to replies included, in the order they were written. */
    private java.util.List<JsonObject> replies(String id) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        java.util.Set<String> ids = new java.util.HashSet<>();
        ids.add(id);
        for (JsonObject r : s.store.records("comments")) {
            if (ids.contains(Store.text(r.get("baseCommentId")))) {
                out.add(r);
                ids.add(Store.text(r.get("id")));
            }
        }
        return out;
    }

    /** CommentDetailBean: the comment and its replies (one to a reply, isReplyComment 0, names that reply's author); state 1 when it is gone. */
    private JsonElement commentThread(Call c) {
        JsonObject top = s.store.find("comments", "id", c.any("id", "commentId", "baseCommentId"));
        if (top == null) {
            return obj1("state", new JsonPrimitive(1));
        }
        JsonArray replies = new JsonArray();
        for (JsonObject r : replies(Store.text(top.get("id")))) {
            JsonObject o = commentView(c, r);
            JsonObject parent = s.store.find("comments", "id", Store.text(r.get("baseCommentId")));
            o.addProperty("isReplyComment", parent != top ? 0 : 1);
            if (parent != top) {
                o.add("baseNickname", parent.get("nickname"));
                o.add("baseIdentityId", parent.get("identityId"));
                o.add("baseUserAvatar", parent.get("userAvatar"));
            }
            replies.add(o);
        }
        return obj1("state", new JsonPrimitive(0), "comment", commentView(c, top), "replyList", replies);
    }

    /** MicroCommentBean.ListBean: the comment under the platform's names, with its replies in subCommentList. */
    private JsonObject microCommentView(Call c, JsonObject comment) {
        JsonObject o = obj1("commentId", comment.get("id"), "parentId", comment.get("baseCommentId"), "content", comment.get("content"),
                "createTime", comment.get("createTime"), "memberInfo", memberInfo(comment, false));
        o.addProperty("isSelf", c.user != null && Store.same(comment.get("identityId"), Store.text(c.user.get("userId"))) ? 1 : 0);
        JsonObject parent = s.store.find("comments", "id", Store.text(comment.get("baseCommentId")));
        if (parent != null) {
            o.add("byMemberInfo", memberInfo(parent, true));
        }
        java.util.List<JsonObject> replies = parent == null ? replies(Store.text(comment.get("id"))) : new java.util.ArrayList<>();
        JsonObject liked = commentView(c, comment);
        o.add("commentApproveInfo", obj1("isApproved", liked.get("isApproval"), "approvedCount", liked.get("approvalCount"),
                "commentCount", new JsonPrimitive(replies.size())));
        JsonArray subs = new JsonArray();
        for (JsonObject r : replies) {
            subs.add(microCommentView(c, r));
        }
        o.add("subCommentList", subs);
        return o;
    }

    private static JsonObject memberInfo(JsonObject comment, boolean avatarAsText) {
        return obj1("memberId", comment.get("identityId"), "memberName", comment.get("nickname"),
                "avatar", avatarAsText ? comment.get("userAvatar") : obj1("url", comment.get("userAvatar")));
    }

    /** PlatformCourseCommentResponse.CommentBean: the comment under the platform's names (toName: whom a reply answers). */
    private JsonObject platformCommentView(Call c, JsonObject comment) {
        JsonObject liked = commentView(c, comment);
        JsonObject to = s.store.find("users", "userId", Store.text(comment.get("toMemberId")));
        return obj1("id", comment.get("id"), "commentId", comment.get("id"), "pid", comment.get("baseCommentId"), "content", comment.get("content"),
                "star", comment.get("star"), "createTime", comment.get("createTime"), "memberId", comment.get("identityId"),
                "memberName", comment.get("nickname"), "memberAvatar", obj1("url", comment.get("userAvatar")),
                "likeNumber", liked.get("approvalCount"), "like", new JsonPrimitive(Store.same(liked.get("isApproval"), "1")),
                "commentCount", new JsonPrimitive(replies(Store.text(comment.get("id"))).size()),
                "toMemberId", comment.get("toMemberId"), "toName", to == null ? null : to.get("nickname"));
    }

    /** CommentScoreBean: whether the viewer has rated the course (a comment of theirs with stars), and the stars. */
    private JsonElement myStar(Call c) {
        String target = c.any("targetFlag", "courseCode", "courseId", "id");
        for (JsonObject r : select(c, "comments", "@identityId", "targetFlag:" + target, "baseCommentId:0")) {
            if (r.has("star") && r.get("star").getAsDouble() > 0) {
                return obj1("isStar", new JsonPrimitive(true), "star", r.get("star"));
            }
        }
        return obj1("isStar", new JsonPrimitive(false), "star", new JsonPrimitive(0));
    }

    /** Removes the signed-in user's comments named in commentIds. */
    private JsonElement removeComments(Call c) {
        JsonObject user = c.requireUser();
        JsonElement ids = c.params.get("commentIds");
        int n = 0;
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject r = s.store.find("comments", "id", id.getAsString());
            if (r != null && Store.same(r.get("identityId"), Store.text(user.get("userId")))) {
                s.store.remove("comments", r);
                n++;
            }
        }
        return obj1("count", new JsonPrimitive(n));
    }

    /** BroadCaseDetailBean: the room (with its anchor), its playbacks and the anchors' ranking. */
    private JsonElement broadcastDetail(Call c) {
        JsonObject room = detail("broadcastRooms", "broadcastId|id|roomId=id").handle(c).getAsJsonObject();
        JsonArray playbacks = all("playbacks", "broadcastId:" + Store.text(room.get("id"))).handle(c).getAsJsonArray();
        JsonArray anchors = new JsonArray();
        if (room.has("anchor")) {
            anchors.add(room.get("anchor"));
        }
        return obj1("broadcastRoom", room, "playbackInfoList", playbacks, "rankAnchorList", anchors, "hasActive", new JsonPrimitive(0));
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
     * A lesson as the platform's LessonBean / LessonInfoBean read it: type by name (a numbered type is a live (1) or
     * a video lesson, a named one is passed through: VIDEO, AUDIO, IMAGE), times in int seconds, and its media of
     * that type under contentList.
     */
    private JsonObject platformLesson(Call c, JsonObject lesson) {
        JsonObject o = lesson.deepCopy();
        JsonElement type = lesson.get("lessonType");
        o.addProperty("lessonType", Store.same(type, "1") ? "LIVE" : type != null && type.getAsJsonPrimitive().isString() ? type.getAsString() : "VIDEO");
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
                content.add("mediaType", o.get("lessonType"));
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
        String id = Store.text(course.get("courseId"));
        JsonObject score = course.has("scoreInfoDetail") ? course.getAsJsonObject("scoreInfoDetail").deepCopy() : new JsonObject();
        java.util.List<JsonObject> mine = c.user == null ? new java.util.ArrayList<>() : select(c, "scores", "@userId", "targetId:" + id);
        score.addProperty("approveCount", (score.has("approveCount") ? score.get("approveCount").getAsInt() : 0) + select(c, "likes", "targetId:" + id).size());
        score.addProperty("isApprove", c.user != null && !select(c, "likes", "@userId", "targetId:" + id).isEmpty() ? 1 : 2);
        score.addProperty("commentCount", select(c, "comments", "targetFlag:" + id, "baseCommentId:0").size());
        score.addProperty("isScore", mine.isEmpty() ? 2 : 1);
        score.add("selfScore", mine.isEmpty() ? null : mine.get(0).get("score"));
        o.add("scoreInfoDetail", score);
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
        long dayStart = dayStart();
        JsonArray today = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject p : select(c, "progress", "@userId")) {
            String code = Store.text(p.get("courseCode"));
            JsonObject course = s.store.find("courses", "courseCode", code);
            if (course != null && p.get("createTime").getAsLong() >= dayStart && seen.add(code)) {
                today.add(studiedCourse(c, course));
            }
        }
        return obj1("todayStudyList", today, "moreStudyList", map(all("userCourses", "@userId"), null, this::studiedCourse).handle(c));
    }

    /** TodayLiveBean: the live of one of the app's own courses is a NORMAL_LIVE (the other types are NiuShang rooms). */
    private JsonObject todayLive(Call c, JsonObject course) {
        course.addProperty("courseType", "NORMAL_LIVE");
        return course;
    }

    /** The start of the server's day, in epoch seconds. */
    private static long dayStart() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /** TodayLiveBean: the broadcast rooms that start on the server's day, each opened as a room (its type) by its id. */
    private JsonElement todayRooms(Call c) {
        long dayStart = dayStart();
        JsonArray out = new JsonArray();
        for (JsonObject room : s.store.records("broadcastRooms")) {
            long start = room.get("startTime").getAsLong();
            if (start >= dayStart && start < dayStart + 24 * 3600) {
                out.add(obj1("courseCode", room.get("id"), "courseName", room.get("name"), "courseType", room.get("broadcastType"),
                        "cover", room.get("cover"), "showStartTime", room.get("startTime"), "showEndTime", room.get("endTime"),
                        "teacher", obj1("teacherName", room.getAsJsonObject("anchor").get("name"))));
            }
        }
        return out;
    }

    /**
     * A course as the study records open it: the app's own recorded and live courses are of type SRYJ_ITEM; the
     * lesson that the user's study progress reports name last, by its number, and how far it was watched.
     */
    private JsonObject studiedCourse(Call c, JsonObject course) {
        JsonObject o = platformCourse(c, course);
        JsonObject last = null;
        for (JsonObject p : c.user == null ? new java.util.ArrayList<JsonObject>() : select(c, "progress", "@userId", "kind:study")) {
            for (JsonElement l : p.getAsJsonArray("studyProgressList")) {
                last = Store.same(l.getAsJsonObject().get("courseId"), Store.text(o.get("courseCode"))) ? l.getAsJsonObject() : last;
            }
        }
        JsonObject lesson = last == null ? null : s.store.find("lessons", "lessonId", Store.text(last.get("lessonId")));
        if (lesson != null) {
            long at = last.get("startProgress").getAsLong() + last.get("duration").getAsLong();
            o.add("lessonIndex", lesson.get("index"));
            o.addProperty("seeDesc", String.format("观看至 %02d:%02d", at / 60, at % 60));
        }
        if ("RECORD".equals(Store.text(o.get("courseType"))) || "LIVE".equals(Store.text(o.get("courseType")))) {
            o.addProperty("courseType", "SRYJ_ITEM");
        }
        if (!o.has("isOpen")) {
            o.addProperty("isOpen", 0);
        }
        return o;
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
        int size = c.num("pageSize", 20);
        java.util.List<JsonObject> follows = select(c, "attentions", "@userId");
        for (JsonObject at : follows.subList(Math.min(follows.size(), c.num("pageNo", 0) * size), Math.min(follows.size(), (c.num("pageNo", 0) + 1) * size))) {
            JsonObject q = s.store.find("questions", "id", Store.text(at.get("questionId")));
            if (q != null) {
                out.add(questionView(c, q));
            }
        }
        return obj1("list", out, "total", new JsonPrimitive(follows.size()));
    }

    /** QAHomeResult: one page of the questions, as QuestionBean, under both list and content. */
    private Handler questionPages(String... filters) {
        return map(map(merged(page("questions", "list", filters), page("questions", "content", filters)), "list", this::questionView),
                "content", this::questionView);
    }

    /** The Q&A lists count their pages from 0: page 0 is the first page. */
    private static Handler zeroBased(Handler h) {
        return c -> {
            for (String k : Handlers.PAGE_NUM) {
                if (c.str(k) != null) {
                    c.params.addProperty(k, c.num(k, 0) + 1);
                }
            }
            return h.handle(c);
        };
    }

    /** Pages counted from 0: the caller's first request asks for page 0. */
    private static Handler fromPageZero(Handler h) {
        return c -> {
            c.params.addProperty("pageNo", c.num("pageNo", 0) + 1);
            return h.handle(c);
        };
    }

    /** QAHomeResult: the questions that the teacher (userId or enterQuery) has answered, each with the teacher's answer, pages counted from 0. */
    private JsonElement answeredBy(Call c) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject q : s.store.records("questions")) {
            if (!select(c, "answers", "questionId:" + Store.text(q.get("id")), "userId|enterQuery=identityId|teacherId").isEmpty()) {
                found.add(q);
            }
        }
        int size = c.num("pageSize", 20);
        int from = Math.min(found.size(), c.num("pageNo", 0) * size);
        JsonArray rows = new JsonArray();
        for (JsonObject q : found.subList(from, Math.min(found.size(), from + size))) {
            JsonObject row = questionView(c, q);
            row.add("answerInfo", answerView(c, select(c, "answers", "questionId:" + Store.text(q.get("id")), "userId|enterQuery=identityId|teacherId").get(0)));
            rows.add(row);
        }
        return obj1("list", rows, "content", rows, "total", new JsonPrimitive(found.size()));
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
            // unanswered: an answer view without an id (the lists test the id, and read answerInfo on every row),
            // timed as its question
            JsonObject none = obj1("approveCount", new JsonPrimitive(0));
            none.add("createTime", q.get("createTime"));
            o.add("answerInfo", none);
        }
        o.addProperty("attentionCount", select(c, "attentions", "questionId:" + id).size());
        o.addProperty("isMyAttention", c.user != null && !select(c, "attentions", "@userId", "questionId:" + id).isEmpty() ? 1 : 0);
        return o;
    }

    /**
     * AnswerInfo: the answer with its approvals (the viewer's own as approve 1 or -1), empty tag and gift lists, and its
     * follow-up: chaseList [0] the asker's (its text as pvUrl), [1] the answerer's reply (as qcontent), chaseType
     * their count.
     */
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
        JsonArray chases = new JsonArray();
        java.util.List<JsonObject> asked = select(c, "chases", "parentAnswerId:" + id, "kind:ask");
        java.util.List<JsonObject> replied = select(c, "chases", "parentAnswerId:" + id, "kind:reply");
        if (!asked.isEmpty()) {
            chases.add(chase(asked.get(0), "pvUrl"));
            if (!replied.isEmpty()) {
                chases.add(chase(replied.get(0), "qcontent"));
            }
        }
        o.add("chaseList", chases);
        o.addProperty("chaseType", chases.size());
        for (String list : new String[]{"tagList", "rewardView"}) {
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

    /** ChaseItem: a follow-up with its writer's nickname and its text also under {@code field}, which the answer's row shows. */
    private JsonObject chase(JsonObject f, String field) {
        JsonObject o = obj1("nickname", s.store.find("users", "userId", Store.text(f.get("identityId"))).get("nickname"), "content", f.get("content"));
        o.add(field, f.get("content"));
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
        // the gift a paid question carries: its own, or the first of the gift list
        JsonObject gift = q.has("giftId") ? s.store.find("gifts", "id", Store.text(q.get("giftId"))) : null;
        gift = gift != null ? gift : s.store.records("gifts").stream().findFirst().orElse(new JsonObject());
        return obj1("quizData", questionView(c, q), "answerList", answers, "count", new JsonPrimitive(answers.size()),
                "categoryDetails", categories, "keywordsDetails", keywords, "giftName", gift.get("name"), "giftPicture", gift.get("picture"));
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

    // ------------------------------------------------------------------ company Q&A

    /**
     * A company question's thread. flag 0: QueryQuestionBean, the question (with the viewer's like and collect)
     * and a page of its comments; flag 1: QueryAnswerBean, the comment parentCommentId and a page of its
     * replies. state 1: the question is gone; state 2: the comment is gone. Times are epoch milliseconds.
     */
    private JsonElement tenantThread(Call c) {
        JsonObject q = s.store.find("tenantQuestions", "id", c.str("questionId"));
        if (q == null) {
            return obj1("state", new JsonPrimitive(1));
        }
        if (c.num("flag", 0) == 1) {
            JsonObject parent = s.store.find("tenantComments", "id", c.str("parentCommentId"));
            if (parent == null) {
                return obj1("state", new JsonPrimitive(2));
            }
            JsonObject page = Handlers.pageList(c, select(c, "tenantComments", "parentCommentId:" + Store.text(parent.get("id"))), "list");
            JsonArray replies = new JsonArray();
            for (JsonElement r : page.getAsJsonArray("list")) {
                replies.add(tenantCommentView(c, r.getAsJsonObject()));
            }
            JsonObject parentView = tenantCommentView(c, parent);
            parentView.add("parentMemberName", parent.get("memberName"));
            return obj1("state", new JsonPrimitive(0), "parentConent", parentView, "list", replies);
        }
        java.util.List<JsonObject> top = new java.util.ArrayList<>();
        for (JsonObject r : select(c, "tenantComments", "questionId:" + Store.text(q.get("id")))) {
            if (!r.has("parentCommentId")) {
                top.add(r);
            }
        }
        JsonArray comments = new JsonArray();
        for (JsonElement r : Handlers.pageList(c, top, "list").getAsJsonArray("list")) {
            comments.add(tenantCommentView(c, r.getAsJsonObject()));
        }
        JsonObject view = q.deepCopy();
        String id = Store.text(q.get("id"));
        view.addProperty("approval", c.user != null && !select(c, "tenantQuestionLikes", "@userId", "questionId:" + id).isEmpty());
        view.addProperty("collect", c.user != null && !select(c, "tenantQuestionCollects", "@userId", "questionId:" + id).isEmpty());
        view.addProperty("likeNumber", select(c, "tenantQuestionLikes", "questionId:" + id).size());
        view.addProperty("commentCount", top.size());
        view.add("tenantQuestionCommentDTOList", comments);
        return obj1("state", new JsonPrimitive(0), "commentCount", new JsonPrimitive(top.size()), "question", view);
    }

    /** A comment or reply with its likes (the viewer's as approval), its replies' count and the replied member's name. */
    private JsonObject tenantCommentView(Call c, JsonObject r) {
        JsonObject o = r.deepCopy();
        String id = Store.text(r.get("id"));
        o.addProperty("likeNumber", select(c, "tenantCommentLikes", "commentId:" + id).size());
        o.addProperty("approval", c.user != null && !select(c, "tenantCommentLikes", "@userId", "commentId:" + id).isEmpty());
        o.addProperty("commentCount", select(c, "tenantComments", "parentCommentId:" + id).size());
        JsonObject to = r.has("parentMemberId") ? s.store.find("users", "memberId", Store.text(r.get("parentMemberId"))) : null;
        if (to != null) {
            o.add("parentMemberName", to.get("nickname"));
        }
        return o;
    }

    /** A comment on the question (questionId), or a reply (questionCommentId) to a comment, by the signed-in member. */
    private JsonElement tenantComment(Call c) {
        JsonObject user = c.requireUser();
        JsonObject r = new JsonObject();
        r.addProperty("questionId", c.str("questionId"));
        r.addProperty("content", c.str("content"));
        r.add("memberId", user.get("memberId"));
        r.add("memberName", user.get("nickname"));
        r.add("fileUrl", user.get("avatar"));
        r.addProperty("createTime", System.currentTimeMillis());
        r.addProperty("disabled", 0);
        if (c.str("questionCommentId") != null) {
            r.addProperty("parentCommentId", c.str("questionCommentId"));
            r.addProperty("parentMemberId", c.str("parentMemberId"));
        }
        s.store.add("tenantComments", r);
        return obj1("id", r.get("id"));
    }

    /** Like or collect (flag 1) or undo it (flag 0) on the question id, for the signed-in user. */
    private JsonElement tenantMark(Call c, String coll) {
        c.requireUser();
        for (JsonObject r : select(c, coll, "@userId", "questionId:" + c.str("id"))) {
            s.store.remove(coll, r);
        }
        if (c.num("flag", 0) == 1) {
            s.store.add(coll, obj1("userId", c.user.get("userId"), "questionId", new JsonPrimitive(c.str("id"))));
        }
        return new JsonObject();
    }

    /** Deletes the signed-in member's own question or comment (id), with the comments under it. */
    private JsonElement memberRemove(Call c, String coll) {
        JsonObject user = c.requireUser();
        JsonObject r = s.store.find(coll, "id", c.str("id"));
        if (r == null || !Store.same(r.get("memberId"), Store.text(user.get("memberId")))) {
            throw new ApiException(1002, "记录不存在");
        }
        s.store.remove(coll, r);
        s.store.removeWhere("tenantComments", coll.equals("tenantQuestions") ? "questionId" : "parentCommentId", c.str("id"));
        return new JsonObject();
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

    /**
     * AdvanceGuidanceBean: the chapters of the class type's guidance, each learned ("是") once the user's reported
     * progress of that chapter reached its length.
     */
    private JsonElement guidance(Call c) {
        String userId = c.str("userId", c.user == null ? null : Store.text(c.user.get("userId")));
        JsonArray chapters = new JsonArray();
        int learned = 0;
        for (JsonObject g : select(c, "guidance", "courseTypeId")) {
            boolean done = false;
            for (JsonObject p : select(c, "progress", "kind:education", "chapterId:" + Store.text(g.get("id")))) {
                done |= Store.same(p.get("userId"), userId) && p.has("playPosition") && p.get("playPosition").getAsInt() >= p.get("studyDuration").getAsInt();
            }
            learned += done ? 1 : 0;
            chapters.add(obj1("id", g.get("id"), "name", g.get("name"), "isLearned", new JsonPrimitive(done ? "是" : "否")));
        }
        return obj1("learnedNum", new JsonPrimitive(learned), "total", new JsonPrimitive(chapters.size()),
                "courseProgressList", chapters.size() == 0 ? JsonNull.INSTANCE : chapters);
    }

    /**
     * SubscribeClassBean: the class types with their sessions, the user's student record and deal (whose
     * deal_number a booking carries), and tips: 1 enrolled, 2 enrolment expired, 3 not enrolled.
     */
    private JsonElement offlineClasses(Call c) {
        JsonObject student = first("offlineStudents", "@userId").handle(c).getAsJsonObject();
        JsonObject deal = first("offlineDeals", "@userId").handle(c).getAsJsonObject();
        int tips = student.size() == 0 ? 3 : student.get("expiry_date").getAsLong() * 1000 < System.currentTimeMillis() ? 2 : 1;
        return obj1("courseType", all("offlineClassTypes", "jwxt_id").handle(c), "student", student.size() == 0 ? JsonNull.INSTANCE : student,
                "order", deal.size() == 0 ? JsonNull.INSTANCE : deal, "tips", new JsonPrimitive(tips));
    }

    /**
     * CreatePaySuccOrderBean: books the session course_id for the user's student record under the deal
     * deal_number (book_type 0 new training, 1 retraining) and takes a seat; a booking with a fee names its paid
     * order (paymentNo). The booking is kept as the record list (RecordBean) reads it.
     */
    private JsonElement bookSession(Call c) {
        JsonObject student = first("offlineStudents", "@userId").handle(c).getAsJsonObject();
        JsonObject deal = first("offlineDeals", "@userId", "deal_number").handle(c).getAsJsonObject();
        if (student.size() == 0 || deal.size() == 0 || !Store.same(deal.get("deal_number"), c.str("deal_number"))) {
            throw new ApiException(1005, "您还没报名，如需报名请联系您的学习顾问");
        }
        if (c.str("paymentNo") != null) {
            JsonObject paid = s.store.find("orders", "orderCode", c.str("paymentNo"));
            if (paid == null || !Store.same(paid.get("payStatus"), "1")) {
                throw new ApiException(1005, "订单未支付");
            }
        }
        JsonObject session = null;
        for (JsonObject type : s.store.records("offlineClassTypes")) {
            for (JsonElement e : type.getAsJsonArray("course")) {
                session = Store.same(e.getAsJsonObject().get("id"), c.str("course_id")) ? e.getAsJsonObject() : session;
            }
        }
        if (session == null) {
            throw new ApiException(1002, "课程不存在");
        }
        boolean retraining = "1".equals(c.str("book_type"));
        String seats = retraining ? "have_retraining_num" : "have_new_training_num";
        if (session.get(seats).getAsInt() >= session.get(retraining ? "retraining_num" : "new_training_num").getAsInt()) {
            throw new ApiException(1005, "名额已满");
        }
        session.addProperty(seats, session.get(seats).getAsInt() + 1);
        JsonObject booking = new JsonObject();
        booking.add("userId", c.user.get("userId"));
        booking.addProperty("book_number", "B" + System.currentTimeMillis());
        booking.addProperty("course_id", c.str("course_id"));
        booking.add("deal_id", deal.get("id"));
        booking.addProperty("book_type", retraining ? "1" : "0");
        booking.addProperty("book_type_name", retraining ? 1 : 0);
        booking.addProperty("state_name", 0);
        for (String f : new String[]{"course_name", "start_time", "end_time", "course_addr"}) {
            booking.add(f, session.get(f));
        }
        booking.add("student_name", student.get("student_name"));
        booking.add("student_mobile", student.get("student_mobile"));
        booking.addProperty("created_time", System.currentTimeMillis() / 1000);
        booking.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        booking.addProperty("pay_status", c.str("paymentNo") == null ? "0" : "1");
        return s.store.add("bookings", booking).deepCopy();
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
     * An order for a course, a cart, a recharge, a booking or the membership: stored unpaid. Only a payment by
     * the balance or the test's own StubServer.setPaid marks it paid.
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
        order.addProperty("itemType", vip ? "VIP_MEMBER" : recharge ? "RECHARGE" : c.path.contains("app-pay-money") ? "OFFLINE_COURSE" : c.str("itemType", "COURSE"));
        // what the item is for: the answer that a gift (QUESTION_GIFT) is sent to
        order.addProperty("targetId", c.str("targetId"));
        JsonObject coins = recharge ? s.store.find("coinProducts", "productId", item) : null;
        JsonObject course = item == null ? null : s.store.find("courses", "courseCode", item);
        if (vip) {
            // the membership as the order's one item
            course = obj1("courseName", s.store.object("vipProduct").get("title"), "price", s.store.object("vipProduct").get("price"));
        }
        java.util.List<JsonObject> goods = new java.util.ArrayList<>();
        if (course != null) {
            goods.add(course);
        }
        for (JsonObject line : c.params.has("shoppingCartList") ? select(c, "cart", "@identityId") : goods.subList(0, 0)) {
            // a cart order: the courses of the cart lines named
            JsonObject lineCourse = s.store.find("courses", "courseCode", Store.text(line.get("itemCode")));
            if (lineCourse != null && containsText(c.params.getAsJsonArray("shoppingCartList"), Store.text(line.get("id")))) {
                goods.add(lineCourse);
            }
        }
        if (!goods.isEmpty()) {
            JsonArray lines = new JsonArray();
            double total = 0;
            for (JsonObject g : goods) {
                JsonObject dto = g.deepCopy();
                dto.add("name", g.get("courseName"));
                dto.add("image", g.get("cover"));
                dto.add("currentPrice", g.get("price"));
                lines.add(obj1("courseDTO", dto));
                total += g.get("price").getAsDouble();
            }
            order.addProperty("realPayment", total);
            order.add("itemPackageDTOS", lines);
        } else if (coins != null) {
            // the recharge pays realPrice and brings coinValue and giftCoinValue (all in fen)
            order.add("realPayment", coins.get("realPrice"));
            order.addProperty("depositCoin", coins.get("coinValue").getAsLong() + (coins.has("giftCoinValue") ? coins.get("giftCoinValue").getAsLong() : 0));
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
        for (JsonElement line : order.has("itemPackageDTOS") ? order.getAsJsonArray("itemPackageDTOS") : new JsonArray()) {
            line.getAsJsonObject().add("orderId", order.get("orderId"));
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

    /**
     * A WeChat payment needs the outside payment provider, which is not here: the order stays unpaid. A payment by
     * the balance (COINS) takes the order's amount less its coupons from the user's balance and settles the order as
     * StubServer.setPaid does; a balance that falls short refuses it.
     */
    private JsonElement pay(Call c) {
        JsonObject order = orderOf(c);
        if (c.params.has("couponIds") && c.params.get("couponIds").isJsonArray()) {
            // the coupons chosen are used up when the payment is made
            order.add("couponIds", c.params.get("couponIds").deepCopy());
        }
        if ("COINS".equals(c.str("payType"))) {
            JsonElement pay = order.get("realPayment");
            double due = pay == null || pay.isJsonNull() ? 0 : pay.getAsDouble();
            for (JsonElement id : order.has("couponIds") ? order.getAsJsonArray("couponIds") : new JsonArray()) {
                JsonObject coupon = s.store.find("coupons", "id", Store.text(id));
                due -= coupon == null ? 0 : coupon.get("money").getAsDouble();
            }
            double balance = c.user.has("balance") ? c.user.get("balance").getAsDouble() : 0;
            if (balance < due) {
                throw new ApiException(1005, "余额不足");
            }
            c.user.addProperty("balance", balance - Math.max(0, due));
            s.setPaid(Store.text(order.get("orderCode")));
        }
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

    /** The user's unused coupons not expired yet, as CouponResponse.Coupon. */
    private JsonArray usableCoupons(Call c) {
        return couponsFor(c, null, Double.MAX_VALUE);
    }

    /**
     * The unused, unexpired coupons that apply to the goods (a coupon limited to courses names one of them; a
     * coupon with a limitPrice needs that much), or to any goods when items is null.
     */
    private JsonArray couponsFor(Call c, java.util.List<String> items, double price) {
        JsonArray out = new JsonArray();
        for (JsonObject cp : select(c, "coupons", "@userId", "status:0")) {
            boolean live = !cp.has("expireTime") || cp.get("expireTime").getAsLong() * 1000 > System.currentTimeMillis();
            boolean fits = items == null || !cp.has("courseIds") || cp.getAsJsonArray("courseIds").size() == 0
                    || items.stream().anyMatch(i -> containsText(cp.getAsJsonArray("courseIds"), i));
            if (live && fits && (!cp.has("limitPrice") || cp.get("limitPrice").getAsDouble() <= price)) {
                out.add(couponView(c, cp));
            }
        }
        return out;
    }

    private static boolean containsText(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (Store.same(e, value)) {
                return true;
            }
        }
        return false;
    }

    /** The coupons that apply to the user's order named in the path. */
    private JsonArray orderCoupons(Call c) {
        JsonObject order = s.store.find("orders", "id", c.str("orderId"));
        if (order == null || !Store.same(order.get("userId"), c.requireUser().get("userId").getAsString())) {
            throw new ApiException(1002, "订单不存在");
        }
        JsonElement pay = order.get("realPayment");
        return couponsFor(c, java.util.Collections.singletonList(Store.text(order.get("itemCode"))),
                pay == null || pay.isJsonNull() ? 0 : pay.getAsDouble());
    }

    /** The coupons that apply to the cart lines named in cartList (their courses and their total). */
    private JsonArray cartCoupons(Call c) {
        java.util.List<String> items = new java.util.ArrayList<>();
        double total = 0;
        for (JsonObject line : select(c, "cart", "@identityId")) {
            if (c.params.has("cartList") && containsText(c.params.getAsJsonArray("cartList"), Store.text(line.get("id")))) {
                items.add(Store.text(line.get("itemCode")));
                JsonObject course = s.store.find("courses", "courseCode", Store.text(line.get("itemCode")));
                total += course == null || !course.has("price") ? 0 : course.get("price").getAsDouble();
            }
        }
        return couponsFor(c, items, total);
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
        o.add("limitPrice", coupon.has("limitPrice") ? coupon.get("limitPrice") : new JsonPrimitive(0));
        o.addProperty("isLimit", coupon.has("courseIds") && coupon.get("courseIds").getAsJsonArray().size() > 0 ? 1 : 0);
        long left = coupon.has("expireTime") ? coupon.get("expireTime").getAsLong() * 1000 - System.currentTimeMillis() : -1;
        o.addProperty("isAboutExpire", left >= 0 && left < 3L * 24 * 3600 * 1000 ? 1 : 0);
        return o;
    }
}
