/*
 * Fills one question page with its shortened title and a hot count label.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerViewHolder extends BaseViewHolder<QuestionResponse.QuestionBean> {


    public BannerViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bindData(QuestionResponse.QuestionBean data, int position, int pageSize) {

        String s = data.title;

        String subStr;
        // Titles longer than 25 characters are cut to the first 25 plus an ellipsis, so a
        // 30-character title shows as 28 characters, while a title of exactly 25 is kept whole; a
        // null title throws here.
        if (s.length() > 25) {
            subStr = s.substring(0, 25) + "...";
        } else {
            subStr = s;
        }

        ((TextView) findView(R.id.tv_title)).setText(subStr);
        ((TextView) findView(R.id.tv_hot)).setText("热度值  " + data.hotCount);
    }

}
