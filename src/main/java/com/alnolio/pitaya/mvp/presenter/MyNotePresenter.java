/*
 * Lists the user's notes page by page and deletes single notes, passing the results to the view.
 * lisNote resets the page counter on refresh and requests 20 notes per page. A page with fewer
 * than 20 notes ends paging; a full one moves the counter forward by one, so mStart is a page
 * number, not an item offset. deleteNote shows loading while the request runs and reports the
 * given position back to the view. Only the error handler from the constructor is kept; the other
 * three extra parameters are accepted but not stored.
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
import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyNotePresenter extends BasePresenter<MyNoteContract.Model, MyNoteContract.View> {

    private RxErrorHandler mErrorHandler;

    /**
     * Page number sent to listNote; starts at 1 and grows by one per full page.
     */
    private int mStart = 1;

    @Inject
    public MyNotePresenter(MyNoteContract.Model model, MyNoteContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * position is not sent to the model; it is only passed back through deleteSuccess so the view
     * knows which row the note came from.
     */
    public void deleteNote(String syNotesId, int position) {
        mModel.deleteNote(syNotesId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.deleteSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.deleteFail(e.message());
                    }
                });
    }

    public void lisNote(boolean isRefresh) {
        if (isRefresh){
            mStart = 1;
        }
        // Requests 20 notes for page mStart and unwraps the response's list field, so subscribers
        // see only the list.
        mModel.listNote(20,mStart)
                .map(noteResponse -> noteResponse.list)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<NoteResponse.NoteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NoteResponse.NoteBean> noteBeanList) {

                        // isRefresh is forwarded so the view can tell a reload from a further
                        // page.
                        mRootView.onLoadSucc(isRefresh,noteBeanList);

                        // Example: 20 notes move mStart from 1 to 2. 5 notes, or none, call
                        // onLoadComplete and leave mStart unchanged.
                        if(noteBeanList.isEmpty() || noteBeanList.size()<20){
                            mRootView.onLoadComplete();
                        }else {
                            mStart++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadFail(e.message(),isRefresh);
                    }
                });
    }
}
