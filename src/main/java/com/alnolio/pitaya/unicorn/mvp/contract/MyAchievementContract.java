/*
 * Pages achievements by index. The success callback gets both the extracted CompleteListBean list
 * and the whole AchivementBean, with isLoad telling loads apart. onLoadComplete is a separate
 * signal that carries no data.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyAchievementContract {
    interface Model extends IModel {
        Observable<AchivementBean> listAchivement(int index);
    }

    interface View extends IView {
        void onlistAchivementSuccess(boolean isLoad, List<AchivementBean.CompleteListBean> list,AchivementBean response);

        void onlistAchivementFail(boolean isLoad,String msg);

        void onLoadComplete();
    }
}
