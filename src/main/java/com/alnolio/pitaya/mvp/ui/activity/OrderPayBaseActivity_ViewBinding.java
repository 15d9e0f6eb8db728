/*
 * Binds OrderPayBaseActivity's pager, tab layout and title bar by id from a root view, which
 * defaults to the window's decor view, and clears them on unbind. findRequiredViewAsType fails
 * when an id is absent or the view has another type, and its message names the field. unbind nulls
 * the stored target before clearing the fields, so a second call throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

public
class OrderPayBaseActivity_ViewBinding implements Unbinder {
    private OrderPayBaseActivity target;

    @UiThread
    public
    OrderPayBaseActivity_ViewBinding(OrderPayBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public
    OrderPayBaseActivity_ViewBinding(OrderPayBaseActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_order, "field 'mCommonTabLayout'", CommonTabLayout.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public
    void unbind() {
        OrderPayBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mCommonTabLayout = null;
        target.mTitleBarView = null;
    }
}
