package com.alnolio.pitaya.sr.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnDetail;

import io.reactivex.Observable;

/**
 * Contract of the column (run) screen: the column detail, its paged item list, the share QR code
 * and share image, and the play log.
 */
public interface SRRunContract {
    interface View extends IView {
        /**
         * isItemClick is handed back unchanged from the presenter call.
         */
        void getItemDetailSuccess(SpecialColumnDetail specialColumnDetail, boolean isItemClick);

        /**
         * isComplete is true when the page held fewer rows than asked for, i.e. there is no more.
         */
        void listSuccess(boolean isRefresh, SpecialColumnBean specialBean, boolean isComplete);

        void listFail(String msg, boolean isRefresh);

        void generateQRCodeSuccess(Bitmap bitmap);

        void onBuildWxImgSuccess(String filePath);

        void onBuildWxImgFail();
    }

    interface Model extends IModel {
        Observable<SpecialColumnDetail> itemDetail(String columnId);

        Observable<SpecialColumnBean> getStyList(int pageSize, int pageNum, String comId);

        Observable<BaseResponse> insertUserPlayLog(String itemId);
    }
}
