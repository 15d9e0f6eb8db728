/*
 * Drives paged loading of a news list for one tag. The view asks for a first page or for more, the
 * model returns up to 20 items from an offset, and the view gets the items plus whether paging has
 * ended. The offset mStart and the end flag mIsLoadComplete are shared by both load methods, so
 * loadFirstPageNewsWithTagId must run for a tag before loadMoreNewsWithTagId continues it. A page
 * loaded at offset 0 is also stored in ACache as JSON under a key for its tag.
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
import com.alnolio.pitaya.mvp.contract.NewsChildContract;
import com.alnolio.pitaya.mvp.model.bean.news.NewsBean;
import com.alnolio.pitaya.mvp.ui.fragment.NewsFragment;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NewsChildPresenter extends BasePresenter<NewsChildContract.Model, NewsChildContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Offset of the next item to request. It grows by the size of each returned page, so it stays
     * 0 until a non-empty page arrives.
     */
    private int mStart = 0;
    /**
     * Set once a page comes back with fewer than 20 items. After that, loadMoreNewsWithTagId stops
     * requesting and reports completion instead.
     */
    private boolean mIsLoadComplete = false;
    private String tagId = "";

    @Inject
    public NewsChildPresenter(NewsChildContract.Model model, NewsChildContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Resets the offset and the end flag before requesting. A refresh or a tag switch then starts
     * again from item 0 instead of continuing the previous paging.
     */
    public void loadFirstPageNewsWithTagId(String tagId) {
        this.tagId = tagId;
        mIsLoadComplete = false;
        mStart = 0;
        mModel.getNewsWithTag(mStart, 20, tagId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<NewsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NewsBean> newsBeans) {
                        // A short page, including an empty one, ends paging. For example, a page
                        // of 20 keeps paging open while a page of 7 closes it.
                        if(newsBeans.isEmpty() || newsBeans.size() < 20) {
                            mIsLoadComplete = true;
                        }
                        if(mRootView != null) {
                            // isFirstPage is read before mStart is advanced below, so it reflects
                            // the offset this request used.
                            mRootView.onLoadNewsSucc(isFirstPage(), newsBeans, mIsLoadComplete);
                            if(mStart == 0) {
                                // The key is the fragment's simple class name followed by the tag
                                // id, which gives one cached first page per tag.
                                String key = NewsFragment.class.getSimpleName() + tagId;
                                ACache.get(GlobalContext.getContext()).put
                                        (key, JSONHelper.toJson(newsBeans));
                            }
                        }
                        mStart += newsBeans.size();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadNewsFail(isFirstPage(), e.message());
                    }
                });
    }

    private boolean isFirstPage() {
        return mStart == 0;
    }

    /**
     * Continues from mStart. After a first page of 20, this requests items from offset 20. If it
     * returns 7, mStart becomes 27 and the end flag is set, so the next call only invokes
     * onLoadNewsComplete.
     */
    public void loadMoreNewsWithTagId(String tagId) {
        this.tagId = tagId;
        if(!mIsLoadComplete) {
            mModel.getNewsWithTag(mStart, 20, tagId)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<List<NewsBean>>(mErrorHandler) {
                        @Override
                        public void onNext(List<NewsBean> newsBeans) {
                            if(newsBeans.isEmpty() || newsBeans.size() < 20) {
                                mIsLoadComplete = true;
                            }
                            if(mRootView != null) {
                                mRootView.onLoadNewsSucc(isFirstPage(), newsBeans, mIsLoadComplete);
                                // Reached only while mStart is still 0, for example when this runs
                                // before any page has loaded. That result is then cached like a
                                // first page.
                                if(mStart == 0) {
                                    String key = NewsFragment.class.getSimpleName() + tagId;
                                    ACache.get(GlobalContext.getContext()).put
                                            (key, JSONHelper.toJson(newsBeans));
                                }
                            }
                            mStart += newsBeans.size();
                        }

                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.onLoadNewsFail(isFirstPage(), e.message());
                        }
                    });
        } else {
            mRootView.onLoadNewsComplete();
        }

    }
}
