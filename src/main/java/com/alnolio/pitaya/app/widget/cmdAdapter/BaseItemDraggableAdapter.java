/*
 * Thin abstract base over BaseQuickAdapter that only forwards the item layout id and the optional
 * data list to the superclass, so binding and list behaviour come from BaseQuickAdapter and its
 * subclasses.
 */
package com.alnolio.pitaya.app.widget.cmdAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 分类选择列表的适配器基类: 按布局 id 和数据创建, 子类在 convert 里绑定数据
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
