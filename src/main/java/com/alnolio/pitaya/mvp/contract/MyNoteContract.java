/*
 * Declares the view callbacks and model calls for a paged note list. A presenter fetches pages
 * with listNote, deletes a note by id with deleteNote, and reports each outcome through the
 * matching view method.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MyNoteContract {
    interface View extends IView {
        void onLoadSucc(boolean isRefresh, List<NoteResponse.NoteBean> noteBeans);

        void onLoadFail(String msg, boolean isRefresh);

        void onLoadComplete();

        /**
         * deleteSuccess takes a list position while deleteNote takes an id, so the caller must
         * keep both to update the list.
         */
        void deleteSuccess(int position);

        void deleteFail(String msg);
    }

    interface Model extends IModel {
        Observable<NoteResponse> listNote(int pageNum, int pageSize);

        Observable<Response> deleteNote(String id);
    }
}
