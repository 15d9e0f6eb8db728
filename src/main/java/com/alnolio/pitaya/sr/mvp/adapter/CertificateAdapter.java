/*
 * Displays class-table course entries in a quick RecyclerView adapter bound to the certificate
 * item layout; the injectable no-argument constructor lets Dagger build it.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

import javax.inject.Inject;

public class CertificateAdapter extends BaseQuickAdapter<ClassTableBean.HasClassBean.CoursesBean, BaseViewHolder> {
    @Inject
    public CertificateAdapter() {
        super(R.layout.sr_item_certificate);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassTableBean.HasClassBean.CoursesBean item) {

    }
}
