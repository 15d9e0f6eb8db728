/*
 * Holds the search result as userList, each UserBean a row with getter and setter pairs and no
 * logic. userList, userId and mobile are also public, so they can be read or written directly with
 * the same effect as through their accessors.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import java.util.List;

/**
 * Users found by a contact search. added: 0 not a contact, 1 a contact; the screen sets 3 once
 * it has asked to add one.
 */
public class UserListBean {

    /**
     * Public and also behind the getter and setter; both reach the same list.
     */
    public List<UserBean> userList;

    public List<UserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserBean> userList) {
        this.userList = userList;
    }

    public static class UserBean {
        public String userId;
        public String mobile;
        private String nickname;
        private String photo;
        /**
         * Nothing here limits the value to 0, 1 or 3; an unset value reads as 0, the not-a-contact
         * value.
         */
        private int added;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getAdded() {
            return added;
        }

        public void setAdded(int added) {
            this.added = added;
        }
    }
}
