/*
 * Holds a list of hot search keywords, each with an id, the keyword text and a boxed count hotNum.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

/**
 * 热词
 */
public class HotWordBean extends BaseResponse {

    public List<HotWordListBean> list;


    public static class HotWordListBean {
        /**
         * Lets an entry be built from keyword text alone; id and hotNum stay null.
         */
        public HotWordListBean(String hotKeyword) {
            this.hotKeyword = hotKeyword;
        }

        public HotWordListBean() {

        }


        /**
         * id : 8riyw4_22lz8vh28l0v
         * hotKeyword : cccccccccc22222221212
         * hotNum : 1
         */

        public String id;
        public String hotKeyword;
        public Integer hotNum;
    }
}
