/*
 * Extends the course record with permission data: an integer status and a tip message.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class CourseMapInfoBean extends CourseInfoBean{

    public AllowStudyBean allowedStudyInfo;

    public static class AllowStudyBean{
        public int status;
        public String tipMessage;
    }
}
