/*
 * Holds one page of activity entries for Java serialization: the outer bean wraps an
 * ActivityListBean of paging counters and a list of ListBean items. Every nested class implements
 * Serializable, so the whole object graph can be written and read as one value.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding or
 * removing a field makes data written before the change fail to read.
 */
public class WonderfulActivityBean implements Serializable{

    public ActivityListBean activityList;

    public static class ActivityListBean  implements Serializable{

        public Integer total;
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
        public List<Integer> navigatepageNums;
        /**
         * Starts empty for beans made in code; Java deserialization skips this initializer and
         * restores the saved list instead.
         */
        public List<ListBean> list = new ArrayList<>();

        public static class ListBean implements Serializable {
            public String activityDetailUrl;
            public String cover;
            public String id;
            public String name;
            public String status;
            public String type;
            public String url;
            public String longCover;
            public String manualSignCount;
            public String freeGetCount;
            public Integer signCount;
            public Integer browseCount;
            public String createBy;
            public Integer createTime;
            public String updateBy;
            public Integer updateTime;
        }
    }
}
