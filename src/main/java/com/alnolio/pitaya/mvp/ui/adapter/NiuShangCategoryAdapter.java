/*
 * Shows a row of category filter labels, of which at most one is "open" at a time; mCrruent tracks
 * it as an adapter position or -1. Tapping a label toggles that open state and reports the item,
 * its position and whether the tap closed it to the listener. No notify call follows the tap, so
 * rows change their look only after onReset, onCancelSelect, onClickItem or another refresh.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.NiuShangCategoryResponse;

import java.util.List;

public class NiuShangCategoryAdapter extends BaseQuickAdapter<NiuShangCategoryResponse.CategoryListBean, BaseViewHolder> {

    /**
     * Position of the open label, or -1 for none. Both binding and click handling compare it with
     * getAdapterPosition.
     */
    private int mCrruent = -1;

    private onItemClickListener mOnItemClickListener;

    public NiuShangCategoryAdapter(@Nullable List<NiuShangCategoryResponse.CategoryListBean> data, onItemClickListener listener) {
        super(R.layout.item_niushang_category, data);
        mOnItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NiuShangCategoryResponse.CategoryListBean item) {
        View view = helper.getView(R.id.view_select);
        TextView tvScreen = helper.getView(R.id.tv_screen);
        // Shows screenName when it is set, otherwise the category name. onReset clears every
        // screenName to "", so the labels fall back to their names.
        tvScreen.setText(TextUtils.isEmpty(item.screenName) ? item.name : "" + item.screenName);

        tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps change nothing, not even mCrruent.
                if (mOnItemClickListener != null) {
                    boolean isCancel;
                    // Tapping the open label again closes it; tapping another label opens that one
                    // instead. Example: with mCrruent at 2, a tap on position 2 gives -1 and
                    // isCancel true, while a tap on 4 gives 4 and false.
                    if (mCrruent == helper.getAdapterPosition()) {
                        mCrruent = -1;
                        isCancel = true;
                    } else {
                        mCrruent = helper.getAdapterPosition();
                        isCancel = false;
                    }
                    mOnItemClickListener.onItemClick(item, helper.getAdapterPosition(), isCancel);
                }
            }
        });
        // Three looks are possible. The open label shows the indicator view and the up arrow. A
        // closed label with isSelect set gets the framed style and arrow3. Otherwise it gets the
        // plain background and the down arrow. Each branch sets background, color and drawable
        // because holders are recycled.
        if (mCrruent == helper.getAdapterPosition()) {
            view.setVisibility(View.VISIBLE);
            tvScreen.setBackgroundResource(R.drawable.bg_gray_round5);
            tvScreen.setTextColor(Color.parseColor("#666666"));
            changeDrawable(tvScreen, true);
        } else {
            view.setVisibility(View.INVISIBLE);
            if (item.isSelect) {
                tvScreen.setTextColor(Color.parseColor("#2E997F"));
                tvScreen.setBackgroundResource(R.drawable.bg_green_frame7);
                // setBounds is needed because setCompoundDrawables draws with the bounds the
                // drawable already has.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_triangular_arrow3);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvScreen.setCompoundDrawables(null, null, drawable, null);
            } else {
                tvScreen.setTextColor(Color.parseColor("#666666"));
                tvScreen.setBackgroundResource(R.drawable.bg_gray_round4);
                changeDrawable(tvScreen, false);
            }
        }
    }

    /**
     * Picks arrow2 for the open state and arrow1 for closed, each sized to its minimum dimensions.
     */
    private void changeDrawable(TextView textView, boolean isUp) {
        Drawable drawable;
        if (isUp) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_triangular_arrow2);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_triangular_arrow1);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * Closes any open label, clears every label's screenName, and unselects the category at
     * position along with its chosen child index. position must lie within mData.
     */
    public void onReset(int position) {
        mCrruent = -1;
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).screenName = "";
        }
        mData.get(position).isSelect = false;
        mData.get(position).childrenPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Closes the open label without touching any selection data.
     */
    public void onCancelSelect() {
        mCrruent = -1;
        notifyDataSetChanged();
    }

    /**
     * Marks the category at position selected and closes the open label. Only position is rebound,
     * so a row open elsewhere keeps its open look until it is rebound.
     */
    public void onClickItem(int position) {
        mCrruent = -1;
        mData.get(position).isSelect = true;
        notifyItemChanged(position);
    }


    public interface onItemClickListener {
        void onItemClick(NiuShangCategoryResponse.CategoryListBean categoryListBean, final int pisiton, boolean isCancel);
    }
}
