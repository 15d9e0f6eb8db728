/*
 * Binds draft lecture rows with a rounded cover, title and formatted creation time. It exposes
 * delete, edit and publish buttons as child click targets for the host.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;

import javax.inject.Inject;

public class DraftAdapter extends BaseQuickAdapter<MicroLectureResponse.ListBean, BaseViewHolder> {

    @Inject
    public DraftAdapter() {
        super(R.layout.item_draft_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroLectureResponse.ListBean item) {
        // Loads the cover at its own size and rounds it with 8dp converted to pixels for the
        // device.
        GlideArms.with(mContext).load(item.cover)
                .override(SIZE_ORIGINAL)
                .transform(new RoundedCornersTransformation((int)DeviceUtils.dpToPixel(mContext,8),0))
                .into((ImageView) helper.getView(R.id.iv_cover));

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, TimeUtils.getFormatTime(item.createTime, "yyyy-MM-dd HH:mm"));

        // All three buttons report through the same item child click listener, so the handler
        // tells them apart by view id.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_publish);
    }
}
