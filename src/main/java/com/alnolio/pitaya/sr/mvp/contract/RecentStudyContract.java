/*
 * Contract for a paged study-record list: two Model queries, each taking a page index and emitting
 * a StudyRecordBean, feed one success and one failure callback that both carry isRefresh.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;

import io.reactivex.Observable;

public interface RecentStudyContract {
  interface View extends IView {

    void onListStudyRecordSuccess(boolean isRefresh, StudyRecordBean resultBean);

    void onListStudyRecordFail(boolean isRefresh, String errorMessage);
  }

  interface Model extends IModel {
    Observable<StudyRecordBean> listStudyRecord(int current);
    Observable<StudyRecordBean> historyFromSrjy(int current);
  }
}
