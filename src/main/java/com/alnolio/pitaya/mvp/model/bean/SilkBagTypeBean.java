/*
 * Category list of bags. Each BagTypeListBean holds id, name, bag count, sort, status and audit
 * fields, all typed as Strings.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class SilkBagTypeBean implements Serializable {

    public List<BagTypeListBean> bagTypeList;

    public static class BagTypeListBean implements Serializable {
        /**
         * createTime : 1584232360000
         * bagNum : 2
         * id : 9
         * name : 分类1
         * updateTime : 1584588025000
         * sort : 1
         * disabled : 0
         * status : 1
         */

        public String createTime;
        public String updateBy;
        public String bagNum;
        public String id;
        public String name;
        public String updateTime;
        public String sort;
        public String createBy;
        public String disabled;
        public String status;
    }
}
