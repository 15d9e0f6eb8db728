package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

/**
 * User profile. This is also the object serialised as JSON into the disk cache.
 */
public class UnicornUserInfoBean extends BaseResponse {

    /**
     * sex : MALE
     * userId : 17
     * isCreator : 1
     * groupList : [{"groupId":"tenant_group_17_all","groupName":"所有成员"}]
     * mobile : 手机号
     * account : 账号
     * tenantName : 团队名称
     * memberId : 17
     * logo : 团队logoURL
     * isPersonal ： 0（普通登录），1（快捷登录）
     *           很多涉及个人中心不可以操作的就用isPersonal来判断是否禁用
     * tenantId : tenant_XXXXXX
     * email : 邮箱
     * position : HRBP
     * nickname : 昵称
     * token : <TOKEN>
     * avatar : {"fileId":"...","url":"..."}
     * username : 用户名
     */
    public static final String SEX_MALE = "MALE";
    public static final String SEX_FEMALE = "FEMALE";

    /**
     * Values compared against isCreator; getUserRoleStr treats 1 as super staff.
     */
    public static final int ROLE_NORMAL = 0;
    public static final int ROLE_SHUPER = 1;

    public String sex; //MALE;FEMALE
    public String userId;
    public Integer isCreator;
    /**
     * A bean built with new, as toUserInfoBean does, starts as quick login.
     */
    public int isPersonal = UnicornCurUserInfoCache.LOGIN_TYPE_PSERSONAL; //0，系统用户 -- 团队  1，快捷登录
    public List<GroupBean> groupList;
    public String mobile;
    public String account;
    public String tenantName;
    public String memberId;
    public String tenantId;
    public String email;
    public String position;
    public String nickname;
    public String token;
    public AvatarBean avatar;
    public String username;
    /**
     * Team logo URL, copied into tenantLogo by the memory cache.
     */
    public String logo;



    public static class GroupBean {
        /**
         * groupId : tenant_group_17_all
         * groupName : 所有成员
         */

        public String groupId;
        public String groupName;
    }

    public static class AvatarBean {
        /**
         * fileId : 文件Id
         * url : 头像地址
         */

        public String fileId;
        public String url;
    }
}
