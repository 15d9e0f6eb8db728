/*
 * Runs a keyword search over notes in pages of 20 and deletes notes, reporting back to the view
 * through callbacks. The page counter mStart is shared across searchNoteList calls: a first load
 * resets it to 1, and each full page moves it forward, so the next call fetches the following page
 * for the same keyword.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.NoteSearchContract;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteSearchPresenter extends BasePresenter<NoteSearchContract.Model, NoteSearchContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Page counter starting at 1; it only moves forward when a full page of 20 arrives.
     */
    private int mStart = 1;

    @Inject
    public NoteSearchPresenter(NoteSearchContract.Model model, NoteSearchContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = errorHandler;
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

    public void searchNoteList(boolean isFirst, String keyword) {
        if (isFirst) {
            mStart = 1;
        }
        // The 20 passed here must match the 20 used below to decide whether more pages exist.
        mModel.listNote(20, mStart, keyword)
                .map(r -> r.list)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<NoteResponse.NoteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NoteResponse.NoteBean> listResponse) {
                        // The view gets the batch before any end signal, and isFirst is passed
                        // through unchanged.
                        mRootView.onLoadSucc(isFirst, listResponse);
                        // Fewer than 20 rows marks the last page. For pages of 20, 20 and 7, the
                        // first two calls move mStart to 2 and then 3, and the third calls
                        // onLoadComplete with mStart left at 3.
                        if(listResponse.isEmpty() || listResponse.size() < 20) {
                            mRootView.onLoadComplete();
                        }else {
                            mStart++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException rx) {
                        // mStart is unchanged on failure, so calling again requests the same page.
                        mRootView.onLoadFail(rx.message(), isFirst);
                    }
                });
    }

    public void deleteNote(String noteId, int position) {
        mModel.deleteNote(noteId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    @Override
                    public void onNext(Response response) {
                        // Only passes the position back on success; the presenter keeps no list of
                        // its own.
                        mRootView.deleteSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException rx) {
                        mRootView.deleteFail(rx.message());
                    }
                });
    }
}
