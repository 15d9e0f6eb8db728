/*
 * Declares the Model/View pair for a file resource screen: categories come back as a list, and
 * files are paged by category id, keyword and page.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 资料
 */
public interface SourceListContract {
    interface Model extends IModel {
        Observable<List<FileCategoryBean>> listCategory();

        /**
         * pageIndex is an int but pageSize is a String, and the View receives only the
         * ResourceFileBean list rather than the whole StudyHomeBean.
         */
        Observable<StudyHomeBean> listFile(int categoryId, String keyword, int pageIndex, String pageSize);
    }

    interface View extends IView {
        void listCategorySuccess(List<FileCategoryBean> categories);

        void onListFileSuccess(boolean isRefresh, List<StudyHomeBean.ResourceFileBean> file);

        void onListFileFail(boolean isRefresh, String msg);
    }
}
