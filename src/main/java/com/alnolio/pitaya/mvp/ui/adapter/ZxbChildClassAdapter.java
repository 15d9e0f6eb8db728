/*
 * Binds each LocationBean into one class row: a coloured online/offline tag with a day count in
 * front of the title, a begin~end date range, an address line and an appointment icon. The tag,
 * the colour and the address all depend on whether original_title contains "线上". Clicks on the
 * icon reach whoever registers an item-child-click listener on this adapter. With limitMaxSize
 * set, getItemCount reports a single row, which gives a collapsed view.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.PhotoUtils;
import com.alnolio.pitaya.app.utils.span.ClassAppointmentSpan;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.mvp.model.bean.live.LocationBean;
import com.alnolio.pitaya.sr.util.OfflineHelperKt;

import java.util.List;

public class ZxbChildClassAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    /**
     * When true, getItemCount reports exactly one row. Only the two-argument constructor sets it.
     */
    private boolean mLimitMaxSize = false;

    public ZxbChildClassAdapter(@Nullable List<LocationBean> data) {
        super(R.layout.item_layout_zxb_child_class_type, data);
    }

    public ZxbChildClassAdapter(@Nullable List<LocationBean> data, boolean limitMaxSize) {
        super(R.layout.item_layout_zxb_child_class_type, data);
        mLimitMaxSize = limitMaxSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {

        setClassDaysImg(item, helper.getView(R.id.tv_course_details_name));

        // beginTime and endTime are in seconds. Multiplying by the long literal 1000L turns them
        // into milliseconds in long arithmetic before formatting.
        helper.setText(R.id.tv_course_begin_time, DateUtils.getDateToString9(item.beginTime * 1000L) + "~" +
                DateUtils.getDateToString9(item.endTime * 1000L));
        // 课程类型决定上课地址
        if (item.original_title.contains("线上")) {
            // Online classes get a fixed address text. Offline ones show the count of entries in
            // addressList, so addressList must be non-null here.
            helper.setText(R.id.tv_course_address, "上课地址：率格测试APP学习");
        } else {
            helper.setText(R.id.tv_course_address, "上课地址：全国" + item.addressList.size() + "大教学点");
        }

        // courseStatus picks the icon, new-train or recurrent. Either way the view id is the same,
        // so the click handling does not change.
        if (OfflineHelperKt.isNewTrain(item.courseStatus)) {
            helper.setImageResource(R.id.iv_appointment, R.mipmap.icon_new_appointment);
        } else {
            helper.setImageResource(R.id.iv_appointment, R.mipmap.icon_recurrent_appointment);
        }

        // Registers the icon as a child-click target, so the parent adapter's
        // OnItemChildClickListener receives the tap with this row's position.
        helper.addOnClickListener(R.id.iv_appointment);
    }

    @Override
    public int getItemCount() {
        // Returns 1 whatever the data size, even for an empty list. Otherwise it falls back to the
        // base count.
        if (mLimitMaxSize) {
            return 1;
        }
        return super.getItemCount();
    }


    /*** 分成线上线下，判断颜色、几天、标签文字、标签图片显示 ***/
    private void setClassDaysImg(LocationBean item, TextView mTextView) {

        // 判断是线上，还是线下
        boolean xianShang = item.original_title.contains("线上");

        // 几天课程
        int days = (int) (((Long.valueOf(item.endTime) - Long.valueOf(item.beginTime)) / 86400)) + 1;
        // 显示天数，文字
        String showDayText = days >= 10 ?
                (xianShang ? "线上" : "线下") + days + "天" :
                (xianShang ? "线上" : "线下") + days + "天";

        // Bitmap 图标，没有前缀
        TextSpanBuilder span = TextSpanBuilder.create("").append(" ");

        // days counts whole 86400-second spans plus one. For example, begin 0 and end 172800 give
        // 2 + 1 = 3 days. From 10 days on, the tag bitmap is decoded and scaled to 49x16 dp before
        // building the span; below 10 the span gets the resource id. The two branches of
        // showDayText produce the same text.
        if (days >= 10) {
            Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(),
                    xianShang ? R.mipmap.bg_class_online_tag : R.mipmap.bg_class_offline_tag);
            Bitmap adjuctBitmap = PhotoUtils.imageScale(logo, ArmsUtils.dip2px(mContext, 49),
                    ArmsUtils.dip2px(mContext, 16));
            span.span(new ClassAppointmentSpan(mContext, adjuctBitmap, showDayText, getColor(xianShang)));
        } else {
            span.span(new ClassAppointmentSpan(mContext, xianShang ? R.mipmap.bg_class_online_tag :
                    R.mipmap.bg_class_offline_tag, showDayText, getColor(xianShang)));
        }

        // The builder already holds one space before the tag span. Another space separates the tag
        // from the title.
        mTextView.setText(span.append(" " + item.title).build());
    }


    /**
     * Chooses the tag text colour with the same online test as the tag image: one colour resource
     * for online, another for offline.
     */
    private int getColor(boolean isOnLine) {
        Resources resources = mContext.getResources();
        return isOnLine ? resources.getColor(R.color.colorFF4B61) :
                resources.getColor(R.color.color4E6EF2);
    }

}
