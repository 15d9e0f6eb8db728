/*
 * Pairs a paged class-ranking request with success and failure callbacks that both carry an
 * isRefresh flag.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ClassRankResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * 班级排行contract
 */
public interface ClassRankContract {
    interface View extends IView {
        void onStudyprogressSucc(boolean isRefresh, List<ClassRankResult> newProjects);
        void onStudyprogressFail(boolean isRefresh, String msg);
    }

    interface Model extends IModel {
        /**
         * Pages by index, then size, and emits the page as a plain List of ClassRankResult, the
         * same type that onStudyprogressSucc takes.
         */
        Observable<List<ClassRankResult>> studyprogress(int pageIndex, int pageSize);
    }
}
