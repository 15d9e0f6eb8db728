/*
 * Batches cached study progress records with a timestamp, user id, sign and user type. Only the
 * list comes from the constructor; the other four fields are assigned afterwards, and toString
 * prints all five.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;

import java.util.List;

public class StudyProgressBean {

    public List<StudyProgressCache> studyProgressList;

    public StudyProgressBean(List<StudyProgressCache> studyProgressList) {
        this.studyProgressList = studyProgressList;
    }

    /**
     * sign
     * studyProgressList : []
     * timestamp : 0
     * userId : string
     * userType : MEMBER
     */

    public long timestamp;
    public String userId;
    public String sign;
    public String userType;

    /**
     * The list prints through List.toString, which uses each StudyProgressCache element's own
     * toString.
     */
    @Override
    public String toString() {
        return "StudyProgressBean{" +
                "studyProgressList=" + studyProgressList +
                ", timestamp=" + timestamp +
                ", userId='" + userId + '\'' +
                ", sign='" + sign + '\'' +
                ", userType='" + userType + '\'' +
                '}';
    }
}
