/*
 * Binds LeftItemBean items into item_left rows as a selectable list. A selected item gets a white
 * background, blue text and a visible tv_line marker; the others get no background, grey text and
 * no marker. Selection is read from each bean's isSelected flag, so a row changes look once its
 * flag is changed and the row is refreshed.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LeftItemBean;

import javax.inject.Inject;

public class LeftItemAdapter extends BaseQuickAdapter<LeftItemBean, BaseViewHolder>{

    @Inject
    public LeftItemAdapter() {
        super(R.layout.item_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftItemBean item) {

        if(item.isSelected){
            helper.setBackgroundColor(R.id.ll_content, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_word,Color.parseColor("#0054A7"));
            helper.setGone(R.id.tv_line,true);
        }else{
            // Clearing the background is needed because a recycled row may still carry the white
            // background of a selected item.
            helper.getView(R.id.ll_content).setBackground(null);
            helper.setTextColor(R.id.tv_word,Color.parseColor("#8f8f8f"));
            helper.setGone(R.id.tv_line,false);
        }
        helper.setText(R.id.tv_word,item.word);


    }
}
