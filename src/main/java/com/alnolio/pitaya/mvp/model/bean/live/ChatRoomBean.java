/*
 * Extends BaseResponse with one chat room session: user identity and signature, lesson and
 * teacher, play URL, recommended courses, the room's time window and group id. isLiveBroadcasting
 * tests the window against the device clock and is excluded from fastjson so it adds no property
 * to the JSON.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import com.alibaba.fastjson.annotation.JSONField;
import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

/**
 * @Description: 直播间模型
 */
public class ChatRoomBean extends BaseResponse {

    public String userId;
    public String userSig;
    public String chanelId;
    public String lessonId;
    public String lessonName;
    public String teacherId;
    // teacher Name
    public String teacherName;
    public String classResource;
    public String collected;
    public String playUrl;
    // userCode
    public String username;
    public String nickname;
    public List<Recommend> recommendList;

    // 直播间开始时间
    public long startTime;
    // 直播间结束时间
    public long endTime;
    // 直播间强制关闭时间
    public long forceCloseTime;

    // 群id
    public String chatGroupId;

    /**
     * 是否在上课时间
     */
    @JSONField(serialize = false,deserialize = false)
    public boolean isLiveBroadcasting(){
        // Both bounds are exclusive and compared to System.currentTimeMillis, so the times must be
        // epoch milliseconds. With start 1000 and end 2000, now 1500 gives true and 2000 gives
        // false. If both times are 0, the result is always false.
        long currentTime = System.currentTimeMillis();
        if (currentTime > startTime && currentTime < endTime) {
            return true;
        }
        return false;
    }

    /**
     * One recommended course entry listed in the room.
     */
    public static class Recommend {

        public String courseId;
        public String cover;
        public String courseCode;
        public String courseName;
        public String recommendId;
        public String teacherName;
    }
}
