/*
 * Fetches the full list of news tags from the model, hands it to the view, and caches it as JSON
 * under the key "tags" through ACache. A failure arrives as a ResponseException and reaches the
 * view only as its message text. The subscription is bound to the view's lifecycle through
 * RxLifecycleUtils.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.NewsContract;
import com.alnolio.pitaya.mvp.model.bean.news.TagBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the references set in the constructor, after the base class has run its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadNewsTags() {
        mModel.getAllTags()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<TagBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<TagBean> tags) {
                        // The view is notified before the cache write, so an exception while
                        // serializing or storing cannot stop the tags from being shown.
                        mRootView.onLoadTagSucc(tags);
                        ACache.get(GlobalContext.getContext()).put
                                ("tags", JSONHelper.toJson(tags));
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadTagFail(e.message());
                    }
                });
    }
}
