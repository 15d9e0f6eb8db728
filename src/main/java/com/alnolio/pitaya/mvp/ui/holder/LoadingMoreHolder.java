/*
 * Shows a paged list's footer in one of three states, given as an Integer code: loading more,
 * nothing more, or load error. setData makes exactly the matching layout visible, and init reports
 * footer taps to the item listener together with the current code.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;

public class LoadingMoreHolder extends VBaseHolder<Integer>{

    /**
     * setData switches on these three codes, 100 to 102, and any other value leaves all three
     * layouts as they were.
     */
    public static final int LOADING_HAS_MORE = 100;
    public static final int LOADING_NO_MORE = 101;
    public static final int LOADING_ERROR = 102;

    @BindView(R.id.ll_load_error)
    ViewGroup mLoadingErrorLayout;
    @BindView(R.id.ll_no_more)
    ViewGroup mNoMoreLayout;
    @BindView(R.id.ll_loading_more)
    ViewGroup mHasMoreLayout;



    public LoadingMoreHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, Integer data) {
        super.setData(position, data);
        // The base class still stores a null code, but returning here avoids unboxing null in the
        // switch, which would throw.
        if (data == null) return;
        switch (data) {
            case LOADING_HAS_MORE:
                mHasMoreLayout.setVisibility(View.VISIBLE);
                mNoMoreLayout.setVisibility(View.GONE);
                mLoadingErrorLayout.setVisibility(View.GONE);
                break;

            case LOADING_NO_MORE:
                mHasMoreLayout.setVisibility(View.GONE);
                mNoMoreLayout.setVisibility(View.VISIBLE);
                mLoadingErrorLayout.setVisibility(View.GONE);
                break;

            case LOADING_ERROR:
                mHasMoreLayout.setVisibility(View.GONE);
                mNoMoreLayout.setVisibility(View.GONE);
                mLoadingErrorLayout.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    @Override
    public void init() {
        mView.setOnClickListener(v -> mListener.onItemClick(v, position, mData));
    }
}
