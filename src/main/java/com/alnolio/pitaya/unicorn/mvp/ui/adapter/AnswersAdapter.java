/*
 * Lists follow-up items for a question: each ChaseItem fills layout_qa_continue, with its type as
 * the tips title and its content as the body text.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

import javax.inject.Inject;

/**
 * 问题追问适配器
 */
public class AnswersAdapter extends BaseQuickAdapter<QuestionResponse.QuestionBean.ChaseItem, BaseViewHolder> {

    @Inject
    public AnswersAdapter() {
        super(R.layout.layout_qa_continue);
    }


    @Override
    protected void convert(BaseViewHolder holder, QuestionResponse.QuestionBean.ChaseItem item) {
        holder.setText(R.id.tv_tips_title, item.type)
                .setText(R.id.tv_content, item.content);
    }
}
