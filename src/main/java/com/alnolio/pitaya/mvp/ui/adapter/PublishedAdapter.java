/*
 * Binds one published micro-lecture row: a rounded cover, title, learner count, publish time and a
 * status label. The status depends on the review state and, once approved, on publishType. The
 * delete button is registered so taps reach the host's item-child click listener.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;

import javax.inject.Inject;

public class PublishedAdapter extends BaseQuickAdapter<MicroLectureResponse.ListBean, BaseViewHolder> {

    @Inject
    public PublishedAdapter() {
        super(R.layout.item_published_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroLectureResponse.ListBean item) {
        // SIZE_ORIGINAL loads the cover at its full pixel size. Corners are rounded by 4dp,
        // converted to pixels for this device.
        GlideArms.with(mContext).load(item.cover)
                .override(Target.SIZE_ORIGINAL)
                .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 4), 0))
                .into(((ImageView) helper.getView(R.id.iv_cover)));


        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_study_num, item.visitedCount + "人学习")
                .setText(R.id.tv_time, TimeUtils.getFormatTime(item.publishTime, "yyyy-MM-dd HH:mm"));

        // A pending item shows the awaiting-review text. An approved item shows the public or
        // route label according to publishType.
        if (item.isCheck == MicroLectureResponse.CHECK_WAIT_PASS) {
            helper.setText(R.id.tv_status, "待审核");
        } else if (item.isCheck == MicroLectureResponse.CHECK_READY_PASS) {
            //1.PUBLIC 公开 2.ROUTE 路径
            if ("PUBLIC".equals(item.publishType)) {
                helper.setText(R.id.tv_status, "公开微课");
            } else if ("ROUTE".equals(item.publishType)) {
                helper.setText(R.id.tv_status, "路径微课");
            }
        }
        // A delete tap is reported with this row's position through the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_delete);
    }
}
