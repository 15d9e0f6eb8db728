/*
 * Binds each category to the item_qa_category row, showing its name and switching between a
 * selected and an unselected style based on the item's isSelect flag.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;

import javax.inject.Inject;

public class QuestionCategoryAdapter extends BaseQuickAdapter<QACategoryResult.ListBean, BaseViewHolder> {
    @Inject
    public QuestionCategoryAdapter() {
        super(R.layout.item_qa_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, QACategoryResult.ListBean item) {
        helper.setText(R.id.tv_interesting, item.categoryName);
        // Both branches set background, text color and check icon, so a reused row never keeps the
        // other state. INVISIBLE keeps the icon's space, so the text does not shift.
        if (item.isSelect) {
            helper.setBackgroundRes(R.id.tv_interesting, R.drawable.shape_round_red_rect);
            helper.setTextColor(R.id.tv_interesting, mContext.getResources().getColor(R.color.colorFE314A));
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.setBackgroundRes(R.id.tv_interesting, R.drawable.shape_round_gray_4dp_rect);
            helper.setTextColor(R.id.tv_interesting, mContext.getResources().getColor(R.color.color182734));
            helper.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
        }
    }
}
