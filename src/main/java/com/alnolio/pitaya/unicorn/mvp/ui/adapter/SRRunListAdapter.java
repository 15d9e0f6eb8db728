/*
 * Binds special-column entries into a run list showing a date-and-listen-count line, a title, a
 * cover image and a share button. It also caps the visible rows at two.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

public class SRRunListAdapter extends BaseQuickAdapter<SpecialColumnBean.SpecialDetailBean, BaseViewHolder> {

    @Inject
    public SRRunListAdapter() {
        super(R.layout.item_sr_main_run);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {
        // Formats the creation time as month and day, then appends " | ", the watch count and the
        // listen suffix into one text view.
        helper.setText(R.id.tv_date, TimeUtils.getFormatTime(item.getCreateTime(), "MM月dd日")+" | "+item.watchCount+"收听");
        helper.setText(R.id.tv_title, item.getTitle());
        // The cover is loaded only when its URL is non-null. With a null URL the image view is
        // left as it was, which on a recycled row can be the previous item's cover.
        if (item.getCoverUrl() != null) {
            GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.getCoverUrl()))
                    .placeholder(R.mipmap.place_holder_loading)
                    .into((ImageView) helper.getView(R.id.iv_course_cover));
        }
        // The share area reports clicks through the adapter's child-click listener, so the screen
        // handles sharing using the row position.
        helper.addOnClickListener(R.id.ll_sr_share);
    }

    @Override
    public int getItemCount() {
        // With more than two data items the count is fixed at 2, so only the first two rows are
        // bound. At two or fewer, the base count is returned unchanged.
        if (mData.size() <= 2) {
            return super.getItemCount();
        } else {
            return 2;
        }
    }
}
