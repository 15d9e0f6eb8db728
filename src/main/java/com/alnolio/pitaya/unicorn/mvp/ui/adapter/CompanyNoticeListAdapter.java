/*
 * Binds company notice entries into item_notification1 rows, showing the creation date, the title
 * and a short preview of the content.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;

import javax.inject.Inject;

public class CompanyNoticeListAdapter extends BaseQuickAdapter<CompanyNoticeResponse.NoticeListBean, BaseViewHolder> {

    @Inject
    public CompanyNoticeListAdapter() {
        super(R.layout.item_notification1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyNoticeResponse.NoticeListBean item) {
        // createTime is multiplied by 1000 before formatting, treating it as seconds; e.g. 1500
        // becomes 1500000.
        helper.setText(R.id.tv_date, DateUtils.getDateToString4(item.createTime * 1000));

        helper.setText(R.id.tv_title, item.title);
        // When content is null the preview is not set at all. A null shortContent is passed
        // through StringUtils.null2EmptyStr.
        if (item.content != null) {
            helper.setText(R.id.tv_content, StringUtils.null2EmptyStr(item.content.shortContent));
        }
    }
}
