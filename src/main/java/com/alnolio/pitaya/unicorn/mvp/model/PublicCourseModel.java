/*
 * Requests the list of public courses for a fragment-scoped screen. listPublicCourse turns an
 * optional subject id into a list of sort entries and wraps it with the type in PublicParams
 * inside a RequestBody. It then posts the body through the IStudyService Retrofit service and
 * composes the result with DefaultTransformer.io_main(). onDestroy clears the injected fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.PublicParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class PublicCourseModel extends BaseModel implements PublicCourseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublicCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PublicCourseBean> listPublicCourse(int type, String subjectId) {

        // A new list is built for each call, so no sort entries carry over from one request to the
        // next.
        List<PublicParams.QueryOrder> sort = new ArrayList<>();

        // When subjectId is null or zero-length, nothing is added, so the request carries an empty
        // sort list. Any other value gives a list with exactly one QueryOrder.
        if (!TextUtils.isEmpty(subjectId)){
            sort.add(new PublicParams.QueryOrder(subjectId));
        }

        // The type is passed through unchanged; only the sort list depends on subjectId.
        RequestBody body = new RequestBody(new PublicParams(type,sort));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).listPublicCourse(body)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Nulls the injected fields after the base teardown; any later use of them on this
        // instance sees null.
        this.mGson = null;
        this.mApplication = null;
    }

}
