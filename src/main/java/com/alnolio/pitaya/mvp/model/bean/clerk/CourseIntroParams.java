/*
 * Holds a course code and an optional tenant id, which the one-argument constructor leaves null.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

public class CourseIntroParams {
	public String courseCode;
	
	public String tenantId;  // 租户id
	
	public CourseIntroParams(String courseCode) {
		this.courseCode = courseCode;
	}
	
	public CourseIntroParams(String courseCode, String tenantId) {
		this.courseCode = courseCode;
		this.tenantId = tenantId;
	}
}
