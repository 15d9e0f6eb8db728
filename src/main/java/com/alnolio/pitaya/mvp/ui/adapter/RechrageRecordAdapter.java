/*
 * Binds one recharge record per row, showing the deposited amount and the time of the record.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;

import javax.inject.Inject;

public class RechrageRecordAdapter extends BaseQuickAdapter<RechrageRecordResponse.OrderHistory,BaseViewHolder> {

    @Inject
    public RechrageRecordAdapter() {
        super(R.layout.item_rechrage_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechrageRecordResponse.OrderHistory item) {
        // depositCoin is divided by 100 before it fills the amount string. createTime is
        // multiplied by 1000 in long arithmetic, so 1600000000 becomes 1600000000000 without
        // overflowing an int.
        helper.setText(R.id.tv_rechrage_count,mContext.getString(R.string.label_pay_money_count,item.depositCoin/100+""))
                .setText(R.id.tv_rechrage_time,DateUtils.getDateToString(item.createTime * 1000L));
    }
}
