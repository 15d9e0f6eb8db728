/*
 * Pairs an MVP View with a Model that returns a SilkBagTypeBean. The View's single callback
 * receives a list of that bean's nested BagTypeListBean items.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.SilkBagTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface SilkBagTypeContract {
    interface View extends IView {
        void getSilkBagTypeList(List<SilkBagTypeBean.BagTypeListBean> typeList);

    }

    interface Model extends IModel {
        Observable<SilkBagTypeBean> silkBagType();
    }
}
