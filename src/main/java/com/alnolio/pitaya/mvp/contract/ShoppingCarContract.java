/*
 * Pairs an MVP View with a Model of three RxJava requests: list the cart, fetch recommended
 * courses, and delete one cart entry by id. Each request has a success callback and a
 * message-string failure callback.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.CardListResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.model.bean.course.DeleteCardResult;

import io.reactivex.Observable;

public interface ShoppingCarContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void listShoppingCartSuccess(CardListResponse response);

        void listShoppingCartFail(String msg);

        void recommendCourseSuccess(CartRecommendResponse response);

        void recommendCourseFail(String msg);

        /**
         * Receives a list position rather than the DeleteCardResult. Because deleteCart takes only
         * the cart id, the position comes from the caller.
         */
        void deleteCartSuccess(int position);

        void deleteCartFail(String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<CardListResponse> listShoppingCart();

        Observable<CartRecommendResponse> recommendCourse();

        Observable<DeleteCardResult> deleteCart(String cartId);
    }
}
