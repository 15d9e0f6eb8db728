package com.alnolio.pitaya.sr.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipMemberResponse;

import io.reactivex.Observable;

/**
 * Contract of the screen shown after a VIP purchase: the membership message and the service QR
 * code.
 */
public interface VipBuySuccessContract {
    interface View extends IView {
        void vipMemberMessageSucc(VipMemberResponse vipMemberResponse);

        void vipMemberMessageFail(String message);

        void generateQRCodeSuccess(Bitmap qrcCodeBitmap);
    }

    interface Model extends IModel {
        /**
         * The value is sent as the mobile number of VipMemberParams.
         */
        Observable<VipMemberResponse> vipMemberMessage(String memberId);
    }
}
