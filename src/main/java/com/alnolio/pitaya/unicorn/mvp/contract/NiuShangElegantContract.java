/*
 * Loads categories, then a paged list, either unfiltered or screened by a category id. Both list
 * requests share the NiuShangBean result type and one pair of list callbacks.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.NiuShangBean;
import com.alnolio.pitaya.mvp.model.bean.NiuShangCategoryResponse;

import io.reactivex.Observable;

public interface NiuShangElegantContract {
    interface Model extends IModel {
        Observable<NiuShangCategoryResponse> niushangListCategory();

        Observable<NiuShangBean> niushangList(int page, int pageSize);

        Observable<NiuShangBean> niushangListScreen(int page, int pageSize, String categoryId);

        /**
         * Emits a String rather than a bean, and no View method is declared for its outcome.
         */
        Observable<String> niushangReport(String recommendCategoryId);
    }

    interface View extends IView {

        void onNiuShangCategorySuccess(NiuShangCategoryResponse response);

        void onCategoryFail(String errorMsg);

        void onNiuShangListSuccess(NiuShangBean response);

        void onNiuShangListFail(String errorMsg);
    }
}
