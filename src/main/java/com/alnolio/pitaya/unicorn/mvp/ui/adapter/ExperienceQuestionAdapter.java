/*
 * Binds question beans into rows that show each title after its number in the list.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceQuestionBean;

import javax.inject.Inject;

public class ExperienceQuestionAdapter extends BaseQuickAdapter<ExprienceQuestionBean, BaseViewHolder> {

    @Inject
    public ExperienceQuestionAdapter() {
        super(R.layout.item_exprience_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExprienceQuestionBean item) {
        // Layout position is zero-based, so the first row reads "1. ".
        int pos = helper.getLayoutPosition() + 1;
        // The number and the title get separate font colors through Html.fromHtml, so the title
        // passes through the same HTML parsing.
        helper.setText(R.id.tv_content, Html.fromHtml("<font color=\"#ff8634\">" + pos + ". " + "</font>" + "<font color=\"#333333\">" + item.questionTitle + "</font>"));
    }
}
