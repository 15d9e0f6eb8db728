package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.model.VipCourseChildModel;
import com.alnolio.pitaya.sr.mvp.contract.AllKindCourseContract;

import dagger.Module;
import dagger.Provides;

/**
 * The VIP course child page reuses the AllKindCourse contract; its model is VipCourseChildModel.
 */
@Module
public class VipCourseChildModule {
	private AllKindCourseContract.View view;

	/**
	 * 构建VipCourseChildModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public VipCourseChildModule(AllKindCourseContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	AllKindCourseContract.View provideVipCourseChildView() {
		return this.view;
	}

	@FragmentScope
	@Provides
	AllKindCourseContract.Model provideVipCourseChildModel(VipCourseChildModel model) {
		return model;
	}
}
