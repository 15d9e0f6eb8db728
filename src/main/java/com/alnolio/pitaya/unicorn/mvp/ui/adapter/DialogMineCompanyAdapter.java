/*
 * Lists companies in a dialog, showing each tenant's name, logo and a check mark on the selected
 * one. The logo is loaded through the injected ImageLoader, so injection must have filled that
 * field before any row with a logo is bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import javax.inject.Inject;

public class DialogMineCompanyAdapter extends BaseQuickAdapter<CompanyListBean.CompanyBean, BaseViewHolder> {

    /**
     * Filled by field injection rather than by the constructor, so it stays null until injection
     * runs.
     */
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public DialogMineCompanyAdapter() {
        super(R.layout.dialog_item_mine_company);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyListBean.CompanyBean bean) {
        holder.setText(R.id.tv_company_name, bean.tenantName);

        // Without a tenantLogo no load is issued at all. A null logoUrl is passed as an empty
        // string, with the company placeholder set in the config.
        if (bean.tenantLogo != null) {
            mImageLoader.loadImage(mContext, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(bean.tenantLogo.logoUrl))
                    .placeholder(R.mipmap.study_ic_company_logo)
                    .imageView((ImageView) holder.getView(R.id.iv_company_logo))
                    .build());
        }
        // The check mark is visible only for the selected company. Both branches run so that a
        // reused row loses an old mark.
        if (bean.isSelected) {
            holder.setGone(R.id.iv_agree, true);
        } else {
            holder.setGone(R.id.iv_agree, false);
        }
    }
}
