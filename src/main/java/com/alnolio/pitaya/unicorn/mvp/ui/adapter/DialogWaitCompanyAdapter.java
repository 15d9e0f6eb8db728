/*
 * Binds company entries to rows of the dialog_item_wait_company layout. The company name goes into
 * a text view, and the injected image loader loads the logo when one is present. The agree button
 * is registered as a child click so the host's listener receives its taps. The loader must be
 * injected before any row is bound.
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

public class DialogWaitCompanyAdapter  extends BaseQuickAdapter<CompanyListBean.CompanyBean, BaseViewHolder> {
    /**
     * Set by field injection after the constructor runs; convert dereferences it whenever an item
     * has a tenantLogo.
     */
    @Inject
    ImageLoader mImageLoader;


    /**
     * Passes only the row layout to the base adapter, which inflates it for each row it creates.
     */
    @Inject
    public DialogWaitCompanyAdapter() {
        super(R.layout.dialog_item_wait_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListBean.CompanyBean item) {
        // Runs for each row the base adapter binds. If tenantLogo is null, no load is started and
        // the image view is left as it is.
        helper.setText(R.id.tv_company_name, item.tenantName);
        //加载公司图片
        if (null != item.tenantLogo) {
            //加载公司图片
            mImageLoader.loadImage(mContext, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(item.tenantLogo.logoUrl))
                    .placeholder(R.mipmap.study_ic_company_logo)
                    .imageView((ImageView) helper.getView(R.id.iv_company_logo))
                    .build());
        }
        // The host handles agree taps, with the row position, through the adapter's item-child
        // click listener instead of through listeners on each row.
        helper.addOnClickListener(R.id.rb_agree);
    }
}
