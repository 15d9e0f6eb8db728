/*
 * Holds a student's file: the user name, the VIP and post fields, the class and stage type lists,
 * and a list of course entries. userName is private, so reads go through getUserName, which passes
 * it through CommonUtilKt.replace11number; setUserName stores the raw value.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import com.alnolio.pitaya.sr.util.CommonUtilKt;

import java.util.List;

public class StudentFileBean {
    private String userName;
    public int isVip;
    public String post;
    public List<String> classType;
    public List<String> stageType;
    public List<ListBean> list;
    /**
     * One course record. The times and stage are primitive ints that read 0 when absent, while the
     * Object-typed fields accept any value and need a type check before use.
     */
    public static class ListBean {
        public String id;
        //老师
        public String teacher;
        //课程
        public String title;
        public String kechengId;

        public String studentId;
        public String address;
        public String typeId;
        public String retrainType;
        //学员
        public String student;
        public int endTime;
        public int stage;
        public int beginTime;
        public int studentExpiryDate;
        public int createTime;
        public Object applyTotal;
        public Object tenantId;
        public Object stageName;
        public Object retrain;
        public Object isUpdate;
        public Object memberId;
        public Object name;
        public Object followId;
    }

    public String getUserName() {
        // No null check comes before replace11number, so a null userName reaches it unchanged.
        return CommonUtilKt.replace11number(userName);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
