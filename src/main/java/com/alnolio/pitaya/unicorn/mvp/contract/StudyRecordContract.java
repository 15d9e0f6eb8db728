/*
 * Declares the Model/View pair for paged study records: listStudyRecord and historyFromSrjy both
 * emit StudyRecordBean pages, so one pair of View callbacks fits the result of either.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;

import io.reactivex.Observable;

public interface StudyRecordContract {
    interface Model extends IModel {
        Observable<StudyRecordBean> listStudyRecord(int pageIndex);

        Observable<StudyRecordBean> historyFromSrjy(int pageIndex);
    }
    interface View extends IView {
        void onListStudyRecordSuccess(boolean isRefresh, StudyRecordBean file);

        void onListStudyRecordFail(boolean isRefresh, String msg);
    }
}
