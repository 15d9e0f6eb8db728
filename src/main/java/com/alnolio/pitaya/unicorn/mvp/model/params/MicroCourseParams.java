/*
 * Paged micro course list with an orderType string; ALL holds NEWEST for newest first and
 * SEE_NUMBER orders by how many have watched.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class MicroCourseParams extends BaseParams {

    /**
     * SEE_NUMBER:最热, NEWEST:最新
     */
    public static final String ALL = "NEWEST"; //最新

    public static final String SEE_NUMBER = "SEE_NUMBER"; //最热


    public MicroCourseParams(int pageNo, String orderType) {
        super(pageNo);
        this.orderType = orderType;
    }

    public String orderType = "";
}
