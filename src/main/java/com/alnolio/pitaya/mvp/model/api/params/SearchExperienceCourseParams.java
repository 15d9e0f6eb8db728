/*
 * Holds an experience value with its own pageNo and pageSize, without a paging base class.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class SearchExperienceCourseParams {
    public int experienceEnabled;//0 或+1
    public int pageNo;
    public int pageSize;

    public SearchExperienceCourseParams(int experienceEnabled, int pageNo, int pageSize) {
        this.experienceEnabled = experienceEnabled;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
