/*
 * Carries paging and two ids for a position course list; unlike the BaseParams subclasses it has
 * no default page size, so callers must pass pageSize explicitly.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * 官网获取岗位课程列表接口
 */
public class ListPositionCourseParams {

    /**
     * positionItemId  请求参数:岗位ID
     * routeId   请求参数:岗位ID
     * pageNo  请求参数:当前页
     * pageSize  请求参数:页尺寸
     */

    public int pageNo;

    public int pageSize;

    public String positionItemId;

    public String routeId;

    public ListPositionCourseParams(int pageNo, int pageSize, String positionItemId, String routeId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.positionItemId = positionItemId;
        this.routeId = routeId;
    }
}
