/*
 * Renders each coin product as a recharge tile. The price and coin amount are set as text, then
 * the text colors and the background drawable are chosen by getBestGood. The row layout comes from
 * item_recharge_glod through the superclass constructor. Dagger can build the adapter through its
 * injectable no-argument constructor.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;

import javax.inject.Inject;

public class AccountBalanceAdapter extends BaseQuickAdapter<AccountBalanceResponse.CoinProductionListBean, BaseViewHolder> {

    @Inject
    public AccountBalanceAdapter() {
        super(R.layout.item_recharge_glod);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBalanceResponse.CoinProductionListBean item) {
        // The real price is divided by 100.0 and concatenated as a double, so 1990 shows as 19.9
        // and 2000 as 20.0 inside the label_rmb_account format.
        helper.setText(R.id.tv_glod_money_type, mContext.getString(R.string.label_rmb_account, item.getRealPrice()/100.0+""));
        // The coin value is scaled down by 100 with the divisor 100 rather than 100.0, unlike the
        // price above.
        helper.setText(R.id.tv_glod_r_type, item.getCoinValue()/100 + "");
        ViewGroup viewById = helper.getView(R.id.ly_root_view);
        // A value other than 0, 1 or 2 matches no case, so a recycled row keeps the colors and
        // background it had from its previous item.
        switch (item.getBestGood()){
            case 0://可交易
                helper.setTextColor(R.id.tv_glod_money_type, Color.parseColor("#666666"));
                helper.setTextColor(R.id.tv_glod_r_type, Color.parseColor("#2E997F"));
                helper.setTextColor(R.id.tv_glod_r_unit, Color.parseColor("#2E997F"));
                viewById.setBackgroundResource(R.drawable.shape_account_available);
                break;
            case 1://超值推荐
                helper.setTextColor(R.id.tv_glod_money_type, Color.parseColor("#FFFFFF"));
                helper.setTextColor(R.id.tv_glod_r_type, Color.parseColor("#FFFFFF"));
                helper.setTextColor(R.id.tv_glod_r_unit, Color.parseColor("#FFFFFF"));
                viewById.setBackgroundResource(R.drawable.shape_account_best);
                break;
            case 2://不可交易
                helper.setTextColor(R.id.tv_glod_money_type, Color.parseColor("#D9D9D9"));
                helper.setTextColor(R.id.tv_glod_r_type, Color.parseColor("#C1E0D9"));
                helper.setTextColor(R.id.tv_glod_r_unit, Color.parseColor("#C1E0D9"));
                viewById.setBackgroundResource(R.drawable.shape_account_enable);
                break;

        }
    }
}
