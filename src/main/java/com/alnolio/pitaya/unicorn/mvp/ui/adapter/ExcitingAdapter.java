/*
 * Binds each activity list entry to one card: Glide loads its cover image, and the name and two
 * counts are shown as text, with string concatenation turning a null value into the text "null".
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.WonderfulActivityBean;

import javax.inject.Inject;

public class ExcitingAdapter extends BaseQuickAdapter<WonderfulActivityBean.ActivityListBean.ListBean, BaseViewHolder> {

    @Inject
    public ExcitingAdapter() {
        super(R.layout.item_sr_activity_excting);
    }

    @Override
    protected void convert(BaseViewHolder helper, WonderfulActivityBean.ActivityListBean.ListBean item) {
        Glide.with(mContext).load(item.cover+"").into((ImageView) helper.getView(R.id.iv_banner));
        helper.setText(R.id.tv_name,""+item.name);
        helper.setText(R.id.tv_people_num,""+item.freeGetCount);
        helper.setText(R.id.tv_sign_up,""+item.manualSignCount);
    }

}
