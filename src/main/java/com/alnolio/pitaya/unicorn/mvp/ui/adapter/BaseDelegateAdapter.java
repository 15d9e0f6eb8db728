/*
 * Base block adapter for a vlayout DelegateAdapter: each instance renders a fixed number of items
 * from one layout resource, arranged by the LayoutHelper given at construction. Subclasses
 * override onBindViewHolder to bind data and can use the optional click callback set through
 * setOnItemClickImpl.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.unicorn.view.OnItemClickImpl;

public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private int mLayoutId = -1;
    private LayoutHelper mLayoutHelper;
    private int mCount = -1;
    protected Context mContext;

    public void setOnItemClickImpl(OnItemClickImpl onItemClickImpl) {
        mOnItemClickImpl = onItemClickImpl;
    }

    /**
     * Stays null until setOnItemClickImpl is called, so subclasses must check it before use.
     */
    protected OnItemClickImpl mOnItemClickImpl;

    public BaseDelegateAdapter(Context context, @LayoutRes int layoutId, LayoutHelper layoutHelper, int count) {
        mContext = context;
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
        mCount = count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the view itself while the
        // parent's layout params still apply.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // 由子类绑定数据
    }

    @Override
    public int getItemCount() {
        // Returns the count passed to the constructor; nothing in this class changes it
        // afterwards.
        return mCount;
    }
}
