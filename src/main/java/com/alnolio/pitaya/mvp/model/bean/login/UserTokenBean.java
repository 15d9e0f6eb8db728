/*
 * Holds a token string together with a nested user profile; here delFlag and status are ints, and
 * many other profile fields are typed Object.
 */
package com.alnolio.pitaya.mvp.model.bean.login;

public class UserTokenBean {
    public String token;
    public UserInfoBean userInfo;

    /**
     * Object-typed fields such as orgCode and updateTime accept any assigned value, so readers
     * must check for null and the real type before casting; status and delFlag read 0 when never
     * set.
     */
    public static class UserInfoBean {
        public String dataScope;
        public Object workNo;
        public String post;
        public String phone;
        public Object userIdentity;
        public Object clientId;
        public Object sex;
        public String createTime;
        public Object departIds;
        public Object telephone;
        public Object description;
        public Object email;
        public Object relTenantIds;
        public Object createBy;
        public Object orgCode;
        public Object activitiSync;
        public String area;
        public String id;
        public int status;
        public String realname;
        public String username;
        public String userType;
        public Object updateTime;
        public Object qywxUserId;
        public String companyName;
        public String avatar;
        public String studyConsultant;
        public int delFlag;
        public Object companyContact;
        public Object birthday;
        public Object orgCodeTxt;
        public Object updateBy;
    }
}
