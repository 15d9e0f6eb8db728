/*
 * Paged ranking request where isMonthList is 0 for weekly or 1 for monthly, with an optional
 * category.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class WeekListParams extends BaseParams {


    /**
     * Both ints are isMonthList then pageNo, so swapping them compiles; page size stays 20.
     */
    public WeekListParams(int isMonthList, int pageNo) {
        super(pageNo);
        this.isMonthList = isMonthList;
    }

    public WeekListParams(int isMonthList, String category, int pageNo, int pageSize) {
        super(pageNo , pageSize);
        this.category = category;
        this.isMonthList = isMonthList;
    }

    public WeekListParams(int isMonthList, int pageNo, int pageSize) {
        super(pageNo , pageSize);
        this.isMonthList = isMonthList;
    }

    public String category;

    public int isMonthList;//0：周榜 1：月榜


}
