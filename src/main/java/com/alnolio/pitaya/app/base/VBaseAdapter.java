package com.alnolio.pitaya.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * One section of a vlayout DelegateAdapter: a layout, a holder class and a layout helper, set up
 * in a chain. Each item inflates the layout into a new holder (the holder class needs a public
 * constructor taking the row View).
 */
public class VBaseAdapter<T> extends DelegateAdapter.Adapter<VBaseHolder<T>> {

    private Context mContext;
    private List<T> mData = new ArrayList<>();
    private int mLayoutId;
    private Class<? extends VBaseHolder> mHolderClass;
    private LayoutHelper mLayoutHelper;
    private VBaseHolder.ItemListener<T> mListener;

    public VBaseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the data and refreshes the section. A null list is kept as an empty one.
     */
    public VBaseAdapter<T> setData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
        return this;
    }

    public List<T> getData() {
        return mData;
    }

    public VBaseAdapter<T> setLayout(int layoutId) {
        this.mLayoutId = layoutId;
        return this;
    }

    public VBaseAdapter<T> setHolder(Class<? extends VBaseHolder> holderClass) {
        this.mHolderClass = holderClass;
        return this;
    }

    public VBaseAdapter<T> setLayoutHelper(LayoutHelper layoutHelper) {
        this.mLayoutHelper = layoutHelper;
        return this;
    }

    public VBaseAdapter<T> setListener(VBaseHolder.ItemListener<T> listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * The layout's entry number (the low 16 bits of its id) is the view type, so sections with
     * different layouts never share holders. It stays small: a DelegateAdapter without consistent
     * item types pairs it with the section index (Cantor pairing) into one int, which a whole
     * resource id would overflow.
     */
    @Override
    public int getItemViewType(int position) {
        return mLayoutId & 0xFFFF;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VBaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        VBaseHolder<T> holder;
        try {
            Constructor<? extends VBaseHolder> constructor = mHolderClass.getConstructor(View.class);
            holder = constructor.newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create holder " + mHolderClass, e);
        }
        holder.setListener(mListener);
        holder.init();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VBaseHolder<T> holder, int position) {
        holder.setListener(mListener);
        holder.setData(position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
