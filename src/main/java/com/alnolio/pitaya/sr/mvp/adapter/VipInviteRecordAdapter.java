/*
 * Shows each VipRecordResponse as an sr_vip_invite_record row with the mobile, creation time and
 * prize taken directly from the record's getters. No formatting or null handling happens here.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipRecordResponse;

import javax.inject.Inject;

public class VipInviteRecordAdapter extends BaseQuickAdapter<VipRecordResponse, BaseViewHolder> {

    @Inject
    public VipInviteRecordAdapter() {
        super(R.layout.sr_vip_invite_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipRecordResponse item) {
        helper.setText(R.id.tv_mobile, item.getMobile());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_prize, item.getPrize());
    }
}
