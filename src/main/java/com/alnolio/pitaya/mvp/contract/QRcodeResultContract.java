/*
 * Declares QR handling. The model resolves a scanned code into a QrResultBean and adds a contact
 * by serial number with an int agree flag. The view receives success or failure for each call.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.QrResultBean;

import io.reactivex.Observable;

public interface QRcodeResultContract {
    interface View extends IView {
        void onAddContactSucc(AddContactBean data);

        void onAddContactFail(String msg);

        void onQrCodeInfoFail(String msg);

        void onQrCodeInfoSucc(QrResultBean data);
    }

    interface Model extends IModel {
        Observable<QrResultBean> infoByQrCode(String qrCode);

        Observable<AddContactBean> addContact(String sn, int isAgree);

    }
}
