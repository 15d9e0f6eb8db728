/*
 * Wraps a list of category records, each with names, parent id fields, a priority and an isSelect
 * flag that defaults to false.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import java.util.List;

public class CategoryResult {
    public List<ListBean> list;

    public static class ListBean {

        public Integer id;
        public String categoryName;
        public String fullName;
        public String remark;
        public String parentId;
        public String parentIds;
        public Integer priority;
        public boolean isSelect;
    }
}
