/*
 * Pairs a paged request for courses tied to a code with success, failure and load-completed
 * callbacks.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.CouponCourseListBean;

import io.reactivex.Observable;

/**
 * 使用优惠券 课程列表
 */

public interface CouponCourseListContract {

	interface View extends IView {
		/**
		 * 获取成功
		 * @param bean
		 */
		void onCourseSucc(boolean isRefresh, CouponCourseListBean bean);

		void onLoadCourseCompleted();

		/**
		 * 获取失败
		 * @param msg
		 */
		void onCourseFail(String msg);
	}

	interface Model extends IModel {

		/**
		 * The String code comes before the int page index and size.
		 */
		Observable<CouponCourseListBean> listCouponCourse(String code, int pageIndex, int pageSize);
	}
}
