/*
 * Two-level category tree response: top-level CategoryListBean entries, each with ChildrenBean
 * children, plus client-side selection state. In the sample, a child's deleteIds has the form
 * |parentId|childId, e.g. "|1|17" for child 17 under category 1, and top-level entries have an
 * empty deleteIds. Top-level ids and child ids are both Strings, so matching them uses equals.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

public class NiuShangCategoryResponse {

    /**
     * categoryList : [{"children":[{"children":"","deleteIds":"|1|1","id":"1","name":"沟通表达","sort":0},{"children":"","deleteIds":"|1|2","id":"2","name":"思维创新","sort":0},{"children":"","deleteIds":"|1|17","id":"17","name":"时间管理","sort":0},{"children":"","deleteIds":"|1|3","id":"3","name":"个人成长","sort":0},{"children":"","deleteIds":"|1|16","id":"16","name":"创新创业","sort":0},{"children":"","deleteIds":"|1|15","id":"15","name":"科技","sort":0},{"children":"","deleteIds":"|1|18","id":"18","name":"文史","sort":0}],"deleteIds":"","id":"1","name":"职场技能","sort":0},{"children":[{"children":"","deleteIds":"|2|4","id":"4","name":"企业管理","sort":0},{"children":"","deleteIds":"|2|5","id":"5","name":"公众号","sort":0},{"children":"","deleteIds":"|2|20","id":"20","name":"国学","sort":0},{"children":"","deleteIds":"|2|7","id":"7","name":"效率","sort":0},{"children":"","deleteIds":"|2|6","id":"6","name":"绘画","sort":0},{"children":"","deleteIds":"|2|21","id":"21","name":"摄影","sort":0},{"children":"","deleteIds":"|2|22","id":"22","name":"摄影+剪辑","sort":0},{"children":"","deleteIds":"|2|23","id":"23","name":"投资","sort":0}],"deleteIds":"","id":"2","name":"进阶提升","sort":0},{"children":[{"children":"","deleteIds":"|3|14","id":"14","name":"早安励志","sort":0},{"children":"","deleteIds":"|3|11","id":"11","name":"职场妈妈","sort":0},{"children":"","deleteIds":"|3|12","id":"12","name":"会讲故事的HR","sort":0},{"children":"","deleteIds":"|3|8","id":"8","name":"成长","sort":0},{"children":"","deleteIds":"|3|25","id":"25","name":"女性成长","sort":0},{"children":"","deleteIds":"|3|24","id":"24","name":"考公","sort":0}],"deleteIds":"","id":"3","name":"核心课程","sort":0},{"children":[{"children":"","deleteIds":"|4|9","id":"9","name":"新媒体","sort":0},{"children":"","deleteIds":"|4|10","id":"10","name":"创业者","sort":0},{"children":"","deleteIds":"|4|26","id":"26","name":"设计","sort":0},{"children":"","deleteIds":"|4|27","id":"27","name":"营销","sort":0},{"children":"","deleteIds":"|4|28","id":"28","name":"运营","sort":0}],"deleteIds":"","id":"4","name":"牛尚学院","sort":0},{"children":"","deleteIds":"","id":"5","name":"最新上线","sort":0},{"children":"","deleteIds":"","id":"6","name":"牛尚公开课","sort":0}]
     * errorCode : 0
     * errorMessage : null
     */

    public int errorCode;
    public String errorMessage;
    /**
     * Starts as an empty list, so a fresh instance iterates as empty rather than null.
     */
    public List<CategoryListBean> categoryList = new ArrayList<>();

    /**
     * One top-level category. Its children list also starts empty, so categories without
     * subcategories iterate as empty.
     */
    public static class CategoryListBean {
        /**
         * children : [{"children":"","deleteIds":"|1|1","id":"1","name":"沟通表达","sort":0},{"children":"","deleteIds":"|1|2","id":"2","name":"思维创新","sort":0},{"children":"","deleteIds":"|1|17","id":"17","name":"时间管理","sort":0},{"children":"","deleteIds":"|1|3","id":"3","name":"个人成长","sort":0},{"children":"","deleteIds":"|1|16","id":"16","name":"创新创业","sort":0},{"children":"","deleteIds":"|1|15","id":"15","name":"科技","sort":0},{"children":"","deleteIds":"|1|18","id":"18","name":"文史","sort":0}]
         * deleteIds :
         * id : 1
         * name : 职场技能
         * sort : 0
         */
        public List<ChildrenBean> children = new ArrayList<>();
        public String deleteIds;
        public String id;
        public String name;
        /**
         * Every sample entry has sort 0, so ordering by sort alone leaves ties.
         */
        public int sort;

        //屏幕显示名
        public String screenName;

        //是否选中
        public boolean isSelect = false;

        //选中的子标签位置  默认不选择子标签
        public int childrenPosition = -1;


        /**
         * Leaf category. Its children field is a String and is empty in every sample entry, so
         * leaves carry no nested list.
         */
        public static class ChildrenBean {
            /**
             * children :
             * deleteIds : |1|1
             * id : 1
             * name : 沟通表达
             * sort : 0
             */
            public String children;
            public String deleteIds;
            public String id;
            public String name;

            //是否选中
            public boolean isSelect = false;
            /**
             * sort is a primitive int, so an absent value stays 0.
             */
            public int sort;
        }
    }
}
