/*
 * Supplies a load-more footer to the adapter library's LoadMoreView: the footer_loading_more_f5
 * layout, plus the ids of its loading, failed and no-more views, which the base class shows or
 * hides by load state.
 */
package com.alnolio.pitaya.app.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

/**
 * @Description:封装了上拉加载的页脚视图，只负责其自身的视图显示
 *
 */
public class CustomF5LoadMoreView extends LoadMoreView {

    @Inject
    public CustomF5LoadMoreView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.footer_loading_more_f5;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_loading_more;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.ll_load_error;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.ll_no_more;
    }
}
