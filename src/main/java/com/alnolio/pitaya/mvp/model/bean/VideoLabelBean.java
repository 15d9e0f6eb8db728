/*
 * Short-video label list response: an error code and message plus LabelListBean entries with id,
 * name, priority and audit fields.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

public class VideoLabelBean {


    public Integer errorCode;
    public String errorMessage;
    /**
     * Starts as an empty list, so a fresh instance iterates as empty.
     */
    public List<LabelListBean> labelList = new ArrayList<>();

    public static class LabelListBean {
        /**
         * updateTime : 2020/03/17 00:04
         * name : 情商
         * createAt : 1584074834000
         * priority : 8
         */

        public String id;
        public String updateTime;
        public String createBy;
        public String name;
        public String updateBy;
        /**
         * createAt is a boxed Long and priority a boxed Integer (sample 8), so null-check both
         * before unboxing.
         */
        public Long createAt;
        public Integer priority;
    }
}
