/*
 * A BaseResponse with a list of signups, each with an avatar, a date as a string, an id and a
 * member name.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

public class SignupBean extends BaseResponse {

    public List<SignupListBean> list;

    public static class SignupListBean {

        public String avatar;
        public String date;
        public String id;
        public String memberName;
    }
}
