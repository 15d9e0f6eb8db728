/*
 * Holds one public course id, given at construction.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

public class CoursePlatformParams {
	public String courseId;

	public CoursePlatformParams(String courseId) {
		this.courseId = courseId;
	}
}
