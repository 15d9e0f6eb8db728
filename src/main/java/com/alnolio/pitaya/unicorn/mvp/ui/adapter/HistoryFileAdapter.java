/*
 * Binds file history entries as a timeline whose first row has a blue icon and darker text while
 * the others are gray. Each row reads as the formatted begin date, a space, the title and the
 * student in square brackets.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.bean.StudentFileBean;

import javax.inject.Inject;

public class HistoryFileAdapter extends BaseQuickAdapter<StudentFileBean.ListBean, BaseViewHolder> {
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public HistoryFileAdapter() {
        super(R.layout.item_file_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentFileBean.ListBean item) {
        // Both branches set the icon and the color, because a holder recycled from position 0
        // would otherwise keep the highlight.
        if (helper.getAdapterPosition() == 0) {
            helper.setImageResource(R.id.iv_circle, R.mipmap.ic_file_blue);
            helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
        } else {
            helper.setImageResource(R.id.iv_circle, R.mipmap.ic_file_gray);
            helper.setTextColor(R.id.tv_content, Color.parseColor("#666666"));
        }
        helper.setText(R.id.tv_content, DateUtils.getAutoFormatDateString(item.beginTime,"YYYY.MM.dd") + " " +item.title + "[" + item.student + "]");
    }
}
