/*
 * Declares the course list screen's MVP pair: a filtered paged listing, an experience-course
 * listing, and callbacks for results, failures and the end of the data.
 */
package com.alnolio.pitaya.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

/**
 * 课程列表
 */

public interface CourseListContract {

	interface View extends IView {
		void listCourseSuccess(boolean isRefresh, HomeCourseBean bean);

		void listCourseFail(String msg, boolean isRefresh);

		void loadAllDataComplete();

		/**
		 * Lets the View hand out an Android Context.
		 */
		Context getContext();
	}

	interface Model extends IModel {
		/**
		 * Page size comes before page number; type, professionId, year and code follow as filters.
		 * listExperienceCourse pages by size and number only.
		 */
		Observable<HomeCourseBean> listCourse(int pageSize, int pageNum, int type, String professionId, String year, String code);

		Observable<HomeCourseBean> listExperienceCourse(int pageSize, int pageNum);
	}
}
