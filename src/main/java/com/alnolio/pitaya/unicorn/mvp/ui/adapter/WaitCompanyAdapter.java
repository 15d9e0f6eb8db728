/*
 * Fills one login_item_wait_company row per CompanyBean with that bean's tenantName. The adapter
 * is built through an injectable no-argument constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import javax.inject.Inject;

/**
 * 等待审核中学员所关联的加盟商列表
 */

public class WaitCompanyAdapter extends BaseQuickAdapter<CompanyListBean.CompanyBean, BaseViewHolder> {

    @Inject
    public WaitCompanyAdapter() {
        super(R.layout.login_item_wait_company);
    }

    /**
     * Each bind overwrites the text, so a recycled row never keeps the previous company's name.
     */
    @Override
    protected void convert(BaseViewHolder helper, CompanyListBean.CompanyBean item) {
        helper.setText(R.id.tv_company_name, item.tenantName);
    }
}
