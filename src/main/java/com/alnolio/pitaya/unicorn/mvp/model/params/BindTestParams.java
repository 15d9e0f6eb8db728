/*
 * Carries the course id, member id and tenant id, all set together by the single constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class BindTestParams {

    public String courseId; //培训计划id

    public String membreId;

    public String tenantId; // 租户id

    public BindTestParams(String courseId, String membreId, String tenantId) {
        this.courseId = courseId;
        this.membreId = membreId;
        this.tenantId = tenantId;
    }
}
