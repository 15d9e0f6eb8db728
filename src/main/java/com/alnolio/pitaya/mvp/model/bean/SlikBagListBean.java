/*
 * Paged bag response: errorCode and errorMessage at the top level, and a bagList with pagination
 * fields plus ListBean items. In the sample, total 7 with pageSize 7 gives pages 1, and
 * hasNextPage false with nextPage 0 shows there is no further page.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SlikBagListBean implements Serializable {

    public BagListBean bagList;
    public Integer errorCode;
    public String errorMessage;

    public static class BagListBean implements Serializable {
        /**
         * total : 7
         * pageNum : 1
         * pageSize : 7
         * size : 7
         * startRow : 1
         * endRow : 7
         * pages : 1
         * prePage : 0
         * nextPage : 0
         * isFirstPage : true
         * isLastPage : true
         * hasPreviousPage : false
         * hasNextPage : false
         * navigatePages : 8
         * navigatepageNums : [1]
         * navigateFirstPage : 1
         * navigateLastPage : 1
         */

        public Integer total;
        /**
         * Every paging field is a boxed Integer or Boolean, so each may be null and must be
         * checked before unboxing.
         */
        public Integer pageNum;
        public Integer pageSize;
        public Integer size;
        public Integer startRow;
        public Integer endRow;
        public Integer pages;
        public Integer prePage;
        public Integer nextPage;
        public Boolean isFirstPage;
        public Boolean isLastPage;
        public Boolean hasPreviousPage;
        public Boolean hasNextPage;
        public Integer navigatePages;
        public Integer navigateFirstPage;
        public Integer navigateLastPage;
        /**
         * Starts as an empty list, so a fresh instance iterates as empty.
         */
        public List<ListBean> list = new ArrayList<>();
        /**
         * navigatepageNums has no initial value and is null until it is set.
         */
        public List<Integer> navigatepageNums;

        /**
         * One bag entry. It is Serializable like its enclosing classes.
         */
        public static class ListBean implements Serializable {

            public Integer createTime;
            public String picture;
            public String updateBy;
            public String content;
            public String name;
            public Integer sort;
            public String createBy;
            public Integer disabled;
            public String id;
            public String recommend;
            public Integer updateTime;
            public String url;
            public String status;
            /**
             * pictureList starts empty; picture holds a single separate string.
             */
            public List<String> pictureList = new ArrayList<>();

            public String bagTypeName;
            public String relation;
            public String relationName;
            public String browseUser;
            /**
             * browseCount is a String while frontBrowseCount is an Integer, so combining them
             * needs parsing.
             */
            public String browseCount;

            public String bagType;
            /**
             * newbag is a primitive boolean, so an unset value reads as false.
             */
            public boolean newbag;
            public Integer frontBrowseCount;
            public String relationCode;

        }
    }
}
