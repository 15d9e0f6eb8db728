/*
 * Fills one item_qa_item row per question with a title shortened to 25 characters plus an ellipsis
 * and a hot-count label.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

import javax.inject.Inject;

public class QAItemAdapter extends BaseQuickAdapter<QuestionResponse.QuestionBean, BaseViewHolder> {

    @Inject
    public QAItemAdapter() {
        super(R.layout.item_qa_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionResponse.QuestionBean item) {

        // title must be non-null, since its length is read directly.
        String questionContent = item.title;
        String modifyQuestionContent;
        // A 30-character title becomes its first 25 characters plus ..., 28 in all; one of 25 or
        // fewer is shown whole.
        if (questionContent.length() > 25) {
            modifyQuestionContent = questionContent.substring(0, 25) + "...";
        } else {
            modifyQuestionContent = questionContent;
        }
        helper.setText(R.id.tv_title, modifyQuestionContent)
                .setText(R.id.tv_hot, "热度值" + "  " + item.hotCount);

    }
}
