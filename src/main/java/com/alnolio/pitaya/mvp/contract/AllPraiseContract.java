/*
 * Contract for two paged comment lists, praises and replies, that share one bean type. Both Model
 * calls take a page number and size, and the View has separate callbacks for paged results and
 * unread results.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;

import io.reactivex.Observable;

public interface AllPraiseContract {
    interface View extends IView {
        void listSuccess(boolean isRefresh, PraiseCommentBean praiseCommentBean);

        /**
         * Unlike listSuccess, this callback takes no isRefresh flag, so the View cannot tell a
         * refresh from a further page here.
         */
        void listNoReadSuccess(PraiseCommentBean praiseCommentBean);

        void listFail(String errorMessage, boolean isRefresh);

        void loadAllDataComplete();
    }

    interface Model extends IModel {

        Observable<PraiseCommentBean> getPraiseList(int pageNum, int pageSize);

        Observable<PraiseCommentBean> getReplyList(int pageNum, int pageSize);
    }
}
