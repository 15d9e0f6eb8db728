/*
 * Fills the daily header row with the day comment and a coloured unread count, and reports row
 * taps to the shared listener.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

public class TodayHeadHolder extends VBaseHolder<DailyBean.ListBean> {

    @BindView(R.id.tv_ideaplus_unread)
    TextView mIdeaplusUnread;
    @BindView(R.id.tv_ideaplus_unread_day)
    TextView mIdeaplusUnreadDay;

    public TodayHeadHolder(View v) {
        super(v);
    }

    @Override
    public void setData(int position, DailyBean.ListBean data) {
        super.setData(position, data);
        // The unread count is updateCount minus readCount, e.g. 10 updates with 4 read give a red
        // 6. Grey text follows it and closes the parenthesis that the day comment opens with '('.
        String strCount = "<font color=\"#FF3B30\">" + (data.getUpdateCount() - data.getReadCount()) + "</font>";
        String strDateCount = data.getDayComment();
        strDateCount = "(" + strDateCount;
        mIdeaplusUnreadDay.setText(strDateCount);
        mIdeaplusUnread.setText(Html.fromHtml(strCount + "<font color=\"#8F8F8F\">条未读)</font>"));
    }

    @Override
    public void init() {
        mView.setOnClickListener(v -> mListener.onItemClick(v, position, mData));
    }

}
