/*
 * Declares empty View and Model interfaces for the course package screen, adding nothing to IView
 * and IModel.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 课程套餐
 */

public interface CoursePackageContract {

	interface View extends IView {
	}

	interface Model extends IModel {
	}
}
