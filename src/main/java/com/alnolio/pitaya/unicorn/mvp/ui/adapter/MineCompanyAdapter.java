/*
 * Shows company entries, one login_item_mine_company row each, writing only the entry's tenantName
 * into the name view; the no-argument constructor is annotated so Dagger can create it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import javax.inject.Inject;

public class MineCompanyAdapter extends BaseQuickAdapter<CompanyListBean.CompanyBean, BaseViewHolder> {

    @Inject
    public MineCompanyAdapter() {
        super(R.layout.login_item_mine_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListBean.CompanyBean item) {
        helper.setText(R.id.tv_company_name, item.tenantName);
    }
}
