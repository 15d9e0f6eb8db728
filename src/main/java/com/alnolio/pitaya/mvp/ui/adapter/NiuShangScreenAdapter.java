/*
 * Lists a category's child filter options with a single chosen entry, held in mCrruent as a
 * position or -1. Binding shows the check icon and highlight color only on that position. Tapping
 * another row moves the choice, tells the listener and redraws all rows. onRefreshData swaps in a
 * new option list with a preset choice, and onReset clears the choice.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.NiuShangCategoryResponse;

import java.util.List;

public class NiuShangScreenAdapter extends BaseQuickAdapter<NiuShangCategoryResponse.CategoryListBean.ChildrenBean, BaseViewHolder> {

    /**
     * -1 means nothing is chosen.
     */
    private int mCrruent = -1;

    private OnSelectScreenListener mOnSelectScreenListener;

    public NiuShangScreenAdapter(@Nullable List<NiuShangCategoryResponse.CategoryListBean.ChildrenBean> data, OnSelectScreenListener listener) {
        super(R.layout.item_niushang_screen, data);
        mOnSelectScreenListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NiuShangCategoryResponse.CategoryListBean.ChildrenBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.name);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Both branches set visibility and color so a recycled holder doesn't keep the previous
        // row's look.
        if (mCrruent == helper.getAdapterPosition()) {
            ivSelect.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(Color.parseColor("#2E997F"));
        } else {
            ivSelect.setVisibility(View.GONE);
            tvTitle.setTextColor(Color.parseColor("#333333"));
        }
        helper.getView(R.id.ly_niushang_screen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-tapping the chosen row does nothing, so the listener fires only when the
                // choice actually changes.
                if (mCrruent == helper.getAdapterPosition()) {
                    return;
                }
                mCrruent = helper.getAdapterPosition();
                // The listener is used without a null check, so the constructor needs a non-null
                // one.
                mOnSelectScreenListener.onSelectScreen(mCrruent, item);
                notifyDataSetChanged();
            }
        });
    }

    public void onRefreshData(List<NiuShangCategoryResponse.CategoryListBean.ChildrenBean> lists, int position) {
        // Set before setNewData so the refresh that setNewData triggers already draws the preset
        // choice.
        mCrruent = position;
        setNewData(lists);
    }

    public void onReset() {
        mCrruent = -1;
        notifyDataSetChanged();
    }

    public interface OnSelectScreenListener {
        void onSelectScreen(int selectPosition, NiuShangCategoryResponse.CategoryListBean.ChildrenBean screenBean);
    }
}
