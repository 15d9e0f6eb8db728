/*
 * Declares paged, tag-filtered news loading. The model emits one page for a pageNum, pageSize and
 * tags string, and the view receives it with refresh and hasMore flags, or a failure.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.news.NewsBean;

import io.reactivex.Observable;

import java.util.List;

public interface NewsChildContract {
    interface View extends IView {
        void onLoadNewsSucc(boolean isRefresh, List<NewsBean> data, boolean hasMore);

        void onLoadNewsFail(boolean isRefresh, String msg);

        void onLoadNewsComplete();
    }

    interface Model extends IModel {
        Observable<List<NewsBean>> getNewsWithTag(int pageNum, int pageSize,String tags);
    }
}
