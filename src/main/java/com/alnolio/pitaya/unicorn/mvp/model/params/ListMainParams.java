/*
 * Adds a list of QueryItem filters to the paging base, whose page size stays at 20; NAME holds the
 * studyStatus key and the other constants hold status values.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import java.util.List;

/**
 * 个人中心传参，有待完成、已完成筛选
 */

public class ListMainParams extends BaseParams {

    public ListMainParams(int pageNo, List<QueryItem> queryCondition) {
        super(pageNo);
        this.queryCondition = queryCondition;
    }

    public List<QueryItem> queryCondition;

    public static final String NAME = "studyStatus";

    public static final String OVER = "over"; //已完成

    public static final String UNCOMPLETE = "unComplete"; //未完成

    public static final String COMPLETE = "complete"; //待完成
}
