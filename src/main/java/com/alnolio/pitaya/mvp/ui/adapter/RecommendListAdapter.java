/*
 * Binds daily news entries to layout_recommend, showing the title, the read count and, when known,
 * the publish time.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import javax.inject.Inject;

public class RecommendListAdapter extends BaseQuickAdapter<DailyBean.ListBean.NewsListBean, BaseViewHolder> {

    @Inject
    public RecommendListAdapter() {
        super(R.layout.layout_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyBean.ListBean.NewsListBean item) {

        helper.setText(R.id.tv_recommend_title, item.getTitle())
                .setText(R.id.tv_watch, String.valueOf(item.readCount));
        TextView tvTime = helper.getView(R.id.tv_time);
        // publishTime is in seconds and is scaled to milliseconds for DateUtils; the 1000L keeps
        // the product a long. A null time leaves tv_time as it is.
        if (item.publishTime != null) {
            tvTime.setText(DateUtils.getDateToString7(item.publishTime * 1000L));
        }

    }
}
