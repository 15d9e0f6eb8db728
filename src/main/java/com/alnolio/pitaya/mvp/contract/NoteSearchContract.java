/*
 * Follows the note-list contract but adds a keyword to listNote. The model emits a NoteResponse
 * page for pageNum, pageSize and keyword and deletes by id; the view gets page, failure,
 * completion and delete results keyed by list position.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import io.reactivex.Observable;

import java.util.List;

public interface NoteSearchContract {
    interface View extends IView {
        void onLoadSucc(boolean isRefresh, List<NoteResponse.NoteBean> noteBeans);

        void onLoadFail(String msg, boolean isRefresh);

        void onLoadComplete();

        void deleteSuccess(int position);

        void deleteFail(String message);
    }

    interface Model extends IModel {
        Observable<NoteResponse> listNote(int pageNum, int pageSize, String keyword);

        Observable<Response> deleteNote(String id);
    }
}
