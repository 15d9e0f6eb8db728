/*
 * Pages through a course's comments and sends likes and new comments for one screen, reporting
 * results through the View contract. Each request goes through the Model contract, is bound to the
 * view's lifecycle, and reports through a CloudSubscriber that wraps the injected error handler.
 * The only state the presenter keeps between calls is mPage, the next page number. Only successful
 * list loads advance it, so refreshes and load-more calls share it. Dagger constructs the
 * presenter, field-injects four collaborators, and onDestroy clears them.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RecordCommentListPresenter extends BasePresenter<RecordCommentListContract.Model, RecordCommentListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Next page to fetch on load-more. It starts at 1, is reset by a successful refresh, and is
     * untouched on failure.
     */
    private int mPage = 1;

    @Inject
    public RecordCommentListPresenter(RecordCommentListContract.Model model,RecordCommentListContract.View view) {
        super(model,view);
    }

    /**
     * 查询所有留言
     * @param courseId
     * @param isRefresh
     */
    public void listComment(String courseId, final boolean isRefresh) {
        // Page size is fixed at 20. A refresh always asks for page 1 whatever mPage holds; a
        // load-more asks for mPage. A failed load leaves mPage as it was, so retrying requests the
        // same page again.
        mModel.listComment(isRefresh ? 1 : mPage, 20, courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListCommentFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(CourseIntroResponse response) {
                        // a refresh loaded page 1, so the next page is 2
                        if (isRefresh) {
                            mPage = 1;
                        }
                        // Load-more example: with mPage=2, page 2 is requested and on success
                        // mPage becomes 3. This runs before the view callback, so a load-more
                        // started from inside the callback already uses the new page.
                        mPage++;
                        mRootView.onListCommentSuccess(isRefresh, response);
                    }
                });
    }

    /**
     * 回复
     *
     * @param courseId
     * @param baseCommentId
     * @param content
     * @param replyId
     * @param approved
     * @param position
     */
    public void review(String courseId, String baseCommentId, String content, String replyId, final int approved, final int position) {
        // Posts a like or a comment. Success reaches the view in only two cases: approved == 1
        // calls praiseSuccess(position), and approved == 0 with a null baseCommentId calls
        // onSendSuccess. Any other combination, such as approved 0 with a baseCommentId set,
        // completes without a view callback.
        mModel.review(courseId, baseCommentId, content, replyId, approved)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean bean) {
                        if (approved == 1) {
                            mRootView.praiseSuccess(position);
                        } else if (approved == 0 && baseCommentId == null) {
                            mRootView.onSendSuccess();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Every failure, whether for a like or a comment, is shown only as a
                        // message.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * Clears the injected references after the base teardown. mPage is not reset here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
