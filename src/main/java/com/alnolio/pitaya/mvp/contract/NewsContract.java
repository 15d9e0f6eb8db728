/*
 * Declares a model call that emits the news tags and view callbacks for the loaded tag list or an
 * error message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.news.TagBean;

import io.reactivex.Observable;

import java.util.List;

public interface NewsContract {
    interface View extends IView {
        void onLoadTagSucc(List<TagBean> data);

        void onLoadTagFail(String msg);

    }

    interface Model extends IModel {
        Observable<List<TagBean>> getAllTags();
    }
}
