/*
 * Saves a base64 image from the web page to the gallery once the user confirms the dialog opened
 * for type 60. The string is decoded to a Bitmap and written through FileUtil inside an Rx chain,
 * and a toast then reports the outcome.
 */
package com.alnolio.pitaya.app.utils;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.util.CommonUtilKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

class SaveImageListener implements DialogInterface.OnClickListener {
    final JavascriptHandler javascriptHandler;
    final String picUrl;

    SaveImageListener(JavascriptHandler javascriptHandler, String picUrl) {
        this.javascriptHandler = javascriptHandler;
        this.picUrl = picUrl;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // just(1) only starts the chain; io_main sets the threads, and the chain is bound to the
        // activity's lifecycle, which requires mContext to implement Lifecycleable and ends the
        // work when that lifecycle ends.
        Observable.just(1)
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer i) throws Exception {
                        String imgUrl = picUrl;
                        // The first PNG data-URI prefix is removed, so a bare base64 string passes
                        // through unchanged, while prefixes for other formats stay in the string
                        // given to the decoder.
                        imgUrl = imgUrl.replaceFirst("data:image/png;base64,", "");
                        Bitmap bitmap = CommonUtilKt.stringtoBitmap(imgUrl);
                        // The returned Boolean is not checked further on: any emitted value shows
                        // the success toast, and only a thrown error shows the failure toast.
                        return FileUtil.saveImageToGallery(javascriptHandler.mContext, bitmap);
                    }
                })
                .compose(DefaultTransformer.io_main())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) javascriptHandler.mContext))
                .subscribe(b -> ToastUtil.showShort(javascriptHandler.mContext, "保存成功"),
                        throwable -> ToastUtil.showShort(javascriptHandler.mContext, "保存失败"));
    }
}
