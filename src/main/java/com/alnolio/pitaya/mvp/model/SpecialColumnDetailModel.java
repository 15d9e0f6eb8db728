/*
 * Supplies the special-column detail screen's network calls as RxJava Observables. Each request
 * method wraps its arguments in a params object inside a RequestBody, gets the Retrofit service
 * interface from the repository manager held by BaseModel, calls one endpoint and composes
 * DefaultTransformer.io_main() onto the result. Most calls go to ISpecialColumnService;
 * getSystemVariable alone goes to IMineService. Nothing is sent until a caller subscribes. Gson
 * and Application are field-injected after the constructor returns, and onDestroy drops them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.CollectParams;
import com.alnolio.pitaya.mvp.model.api.params.ColumnReviewParams;
import com.alnolio.pitaya.mvp.model.api.params.CommentListParams;
import com.alnolio.pitaya.mvp.model.api.params.CommentParams;
import com.alnolio.pitaya.mvp.model.api.params.InsertUserPlayParams;
import com.alnolio.pitaya.mvp.model.api.params.ItemDetailParams;
import com.alnolio.pitaya.mvp.model.api.params.SytReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.ISpecialColumnService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.CollectResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnDetail;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SpecialColumnDetailModel extends BaseModel implements SpecialColumnDetailContract.Model {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor; onDestroy sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    /**
     * Only the repository manager comes through the constructor; BaseModel keeps it as
     * mRepositoryManager, which every request method below uses.
     */
    @Inject
    public SpecialColumnDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected references after super.onDestroy() ends this activity-scoped
        // model's hold on the Gson and Application instances; any later read of either field gets
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String type) {
        // The type string goes straight to the endpoint as its argument, with no RequestBody
        // wrapper, unlike the other calls in this class.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(type)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SpecialColumnDetail> itemDetail(String itemId) {
        RequestBody body = new RequestBody(new ItemDetailParams(itemId));
        // The login check runs when itemDetail is called, not when the Observable is subscribed,
        // so the endpoint is fixed at that moment: itemDetail for a logged-in user,
        // itemDetailNoLogin otherwise. A login that happens between the call and the subscription
        // still uses the no-login endpoint. Both branches send the same body.
        if (CurUserInfoCache.isAlreadyLogin()){
            return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                    .itemDetail(body)
                    .compose(DefaultTransformer.io_main());
        }
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .itemDetailNoLogin(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<CourseIntroResponse.CommentBean>> lookOverReviewList(int pageNum, int pageSize, String itemId) {
        // CommentListParams takes pageSize before pageNum, the reverse of this method's parameter
        // order, followed by the fixed "SYT" literal and the item id.
        RequestBody body = new RequestBody(new CommentListParams(pageSize, pageNum, "SYT", itemId));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .getLookOverReviewList(body)
                .map(response->response.list)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> review(String itemId, String content, String parentId) {
        RequestBody body = new RequestBody(new ColumnReviewParams(itemId, content));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .review(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommentResponse> praiseOrComment(String type, String itemId, int isDel) {
        // isDel is passed through unchanged with type and itemId; this model does not interpret
        // it.
        RequestBody body = new RequestBody(new CommentParams(type, itemId, isDel));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .praiseOrComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> insertUserPlayLog(String itemId) {
        // The play log is only recorded once someone subscribes to the returned Observable;
        // calling this method alone sends nothing.
        RequestBody body = new RequestBody(new InsertUserPlayParams(itemId));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .insertUserPlayLog(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CollectResponse> collect(String itemId, String type) {
        // collect and collectCancel build identical CollectParams bodies from the same two
        // arguments. Only the endpoint differs, so the method chosen alone decides which action
        // the server performs.
        RequestBody body = new RequestBody(new CollectParams(itemId, type));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .collect(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CollectResponse> collectCancel(String itemId, String type) {
        RequestBody body = new RequestBody(new CollectParams(itemId, type));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .collectCancel(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> reviewSyt(String content, String itemId, String sytTopicId, String toUserId, int sytTopicType) {
        // The body is built from sytTopicType, itemId and sytTopicId, in that order, and sent to
        // the replySyt endpoint.
        RequestBody body = new RequestBody(new SytReviewParams(sytTopicType, itemId, sytTopicId));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .replySyt(body)
                .compose(DefaultTransformer.io_main());
    }
}
