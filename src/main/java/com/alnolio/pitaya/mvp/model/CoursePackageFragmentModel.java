/*
 * Requests a page of course packages from the course service and returns it as a HomeCourseBean
 * stream. Only the repository manager comes in through the constructor. Gson and Application are
 * injected into package-private fields afterward, so they are still null while the constructor
 * runs.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.api.params.CoursePackageParms;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CoursePackageFragmentModel extends BaseModel implements CoursePackageFragmentContract.Model {

    /**
     * Set by CoursePackageFragmentModel_MembersInjector, which writes it directly; that is why the
     * field is not private.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CoursePackageFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes type, pageNum and pageSize to CoursePackageParms in that order. The service result is
     * composed with DefaultTransformer.io_main().
     */
    @Override
    public Observable<HomeCourseBean> coursePackage(int type, int pageNum, int pageSize) {
        RequestBody requestBody = new RequestBody(new CoursePackageParms(type, pageNum, pageSize));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).coursePackage(requestBody).compose(DefaultTransformer.io_main());
    }
}
