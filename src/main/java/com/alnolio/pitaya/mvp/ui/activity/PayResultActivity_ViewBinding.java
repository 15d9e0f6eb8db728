/*
 * Binds PayResultActivity's five view fields by id from a root view, by default the window's decor
 * view. Clicks on the after-payment text view go to onAfterPayment through a
 * DebouncingOnClickListener. That view is also kept in view7f0a08b4 so unbind can detach its
 * listener. unbind clears the stored target first, so calling it twice throws
 * IllegalStateException, and then nulls every bound field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public
class PayResultActivity_ViewBinding implements Unbinder {
    private PayResultActivity target;

    private View view7f0a08b4;

    @UiThread
    public
    PayResultActivity_ViewBinding(PayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public
    PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
        target.mIvPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_payment_status, "field 'mIvPayStatus'", ImageView.class);
        // The view is fetched untyped and cast separately because it serves both a field and a
        // click method; the message names both if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_after_payment, "field 'mTvAfterPayment' and method 'onAfterPayment'");
        target.mTvAfterPayment = Utils.castView(view, R.id.tv_after_payment, "field 'mTvAfterPayment'", TextView.class);
        view7f0a08b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public
            void doClick(View v) {
                target.onAfterPayment();
            }
        });
        target.mTvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'mTvPayResult'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    }

    @Override
    @CallSuper
    public
    void unbind() {
        PayResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mIvPayStatus = null;
        target.mTvAfterPayment = null;
        target.mTvPayResult = null;
        target.ivQrcode = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0a08b4.setOnClickListener(null);
        view7f0a08b4 = null;
    }
}
