/*
 * Data layer for a paged comment list. listComment fetches one page of course comments and review
 * posts a reply, both through ICourseService obtained from the inherited repository manager. Each
 * call builds a new RequestBody and returns the endpoint's Observable composed with
 * DefaultTransformer.io_main(). No request state is held, only the injected Gson and Application,
 * which onDestroy clears.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.CommentListParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecordCommentListModel extends BaseModel implements RecordCommentListContract.Model {

    /**
     * Package-private so the members injector in this package can set it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordCommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are dropped; they are null from
        // then on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * pageNo and pageSize go unchanged into CommentListParams with the fixed "COURSE" tag. For
     * pageNo 3 and pageSize 10 the params are (3, 10, "COURSE", commentId), and the response is
     * read as a CourseIntroResponse.
     */
    @Override
    public Observable<CourseIntroResponse> listComment(int pageNo, int pageSize, String commentId) {
        RequestBody requestBody = new RequestBody(new CommentListParams(pageNo,pageSize,"COURSE",commentId));
       return mRepositoryManager.obtainRetrofitService(ICourseService.class).getCommentListData(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Builds ReviewParams from the five arguments in the order received and sends it to
     * ICourseService.review.
     */
    @Override
    public Observable<ReviewBean> review(String classId, String commentId, String content, String pid, int starNum) {
        RequestBody requestBody = new RequestBody(new ReviewParams(classId,commentId,content,pid,starNum));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).review(requestBody)
                .compose(DefaultTransformer.io_main());
    }


}
