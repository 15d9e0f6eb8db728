/*
 * Declares note detail, save and share. The model fetches a note by id, saves note content and
 * reads a system variable by key. The view gets the note, the save result, the share info and
 * WeChat image build progress.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;

import io.reactivex.Observable;

public interface NoteDetailContract {
    interface View extends IView {
        void onGetNoteDetailSuccess(NoteResponse.NoteBean bean);

        void onSaveNoteSuccess(SaveNoteBean bean);

        void onShareWxInfoSuccess(String title, String desc, String imgUrl, SystemVariableResponse response);

        void onBuildWxImgFail();

        void startToBuildWxImg();

        void onBuildWxImgSuccess();
    }

    interface Model extends IModel {
        Observable<NoteResponse.NoteBean> getNoteDetail(String id);

        /**
         * Seven positional parameters of mixed int and String types, with several Strings side by
         * side, so argument order must match this signature.
         */
        Observable<SaveNoteBean> saveNote(String id,int category, String courseId, int parentId, String content,
                                          int source, String partPicUrl);

        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}
