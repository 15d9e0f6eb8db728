/*
 * Wraps a header row view for a banner-list item, with no bound views, data display or click
 * handling of its own.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;

import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.IdeaPlusHomeBean;

public class CommentHeadHolder extends VBaseHolder<IdeaPlusHomeBean.BannerListBean> {

    public CommentHeadHolder(View view) {
        super(view);
    }


}
