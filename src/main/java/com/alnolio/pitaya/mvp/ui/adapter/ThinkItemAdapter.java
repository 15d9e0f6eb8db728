/*
 * Binds one column entry from the idea-plus home data into a row: a cover with rounded corners,
 * the title, the introduction and a duration text built from seconds. Unlike the injected
 * adapters, it is built by hand with a Context, which it keeps in its own mContext field for the
 * Glide calls.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.IdeaPlusHomeBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ThinkItemAdapter extends BaseQuickAdapter<IdeaPlusHomeBean.ThinkerListBean.ListBean, BaseViewHolder> {

    /**
     * Set in the constructor; it hides the base adapter's field of the same name, so convert uses
     * the context passed in here.
     */
    Context mContext;
    public ThinkItemAdapter(Context context) {
        super(R.layout.layout_ideaplus_special_column_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IdeaPlusHomeBean.ThinkerListBean.ListBean item) {
        // A null item returns at once and leaves the holder showing whatever it was last bound to.
        if(item==null){
            return;
        }
        ImageView cover_iv = (ImageView) helper.getView(R.id.iv_special_cover);
        // The 10dp corner radius is converted to pixels first, so at density 3 it is 30px;
        // SIZE_ORIGINAL asks Glide for the source size rather than the view size.
        GlideArms.with(mContext)
                .load(item.coverUrl)
                //设置圆角为 10dp
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 10), 0))
                .override(Target.SIZE_ORIGINAL)
                .into(cover_iv);

        helper.setText(R.id.tv_special_title,item.title);
        helper.setText(R.id.tv_special_sub_title,item.introduction);
        // duration is read as seconds and turned into a time string by TimeUtils.
        helper.setText(R.id.tv_special_duration, TimeUtils.secToTime(item.duration));
    }
}
