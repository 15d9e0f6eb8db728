package com.alnolio.pitaya.app.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row holder of VBaseAdapter. The views are bound with ButterKnife when it is made; the adapter
 * then sets mListener and calls init() once, and calls setData for every bind. Subclasses call
 * super.setData first, so position and mData are current when a click reads them.
 */
public class VBaseHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Click callback of a row: the clicked view, the row's position in its adapter, and its data.
     */
    public interface ItemListener<T> {
        void onItemClick(View view, int position, T data);
    }

    public View mView;
    public Context mContext;
    public T mData;
    public int position;
    public ItemListener<T> mListener;

    public VBaseHolder(View itemView) {
        super(itemView);
        mView = itemView;
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called once after the listener is set. Subclasses attach their click listeners here.
     */
    public void init() {
    }

    public void setData(int position, T data) {
        this.position = position;
        this.mData = data;
    }

    public void setListener(ItemListener<T> listener) {
        this.mListener = listener;
    }
}
