/*
 * Paged package list with an int isPersonal flag; page values are set after the BaseParams
 * defaults.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class CoursePackageParms extends BaseParams {
    public int isPersonal;

    public CoursePackageParms(int pageNo, int pageSize, int isPersonal) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.isPersonal = isPersonal;
    }
}
