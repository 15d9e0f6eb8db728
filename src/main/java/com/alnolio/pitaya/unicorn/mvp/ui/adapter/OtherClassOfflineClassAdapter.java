/*
 * Binds each CompanyListBean to a card. The title is prefixed by an inline badge reading online or
 * offline plus a day count, followed by the date range, the address and an appointment icon.
 * convert builds the badge through setClassDaysImg, which uses getColor to pick the badge text
 * colour. A tap on tv_retrain is registered as a child click for the host.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.PhotoUtils;
import com.alnolio.pitaya.app.utils.span.LargeClassSpan;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.sr.util.OfflineHelperKt;

import javax.inject.Inject;

public class OtherClassOfflineClassAdapter extends BaseQuickAdapter<ScheduleBean.CompanyListBean, BaseViewHolder> {

    @Inject
    public OtherClassOfflineClassAdapter() {
        super(R.layout.item_large_other_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean.CompanyListBean item) {
      TextView tv_course_details_name = helper.getView(R.id.tv_course_details_name);
      setClassDaysImg(item,tv_course_details_name);
      // beginTime and endTime are in seconds. Multiplying by the long 1000L turns them into
      // milliseconds in long arithmetic before formatting.
      helper.setText(R.id.tv_course_begin_time,DateUtils.getDateToString9(item.beginTime*1000L)+"~"+DateUtils.getDateToString9(item.endTime*1000L));
      helper.setText(R.id.tv_course_address,"上课地址："+item.address);

      if(OfflineHelperKt.isNewTrain(item.courseStatus))
        helper.setImageResource(R.id.tv_retrain,R.mipmap.icon_new_appointment);
      else
        helper.setImageResource(R.id.tv_retrain,R.mipmap.icon_recurrent_appointment);

        // A tap on the appointment icon is reported as a child click to the adapter's listener.
        helper.addOnClickListener(R.id.tv_retrain);
    }

    /**
     * 设置课件标签的图片
     *
     * @param courseDetailsName
     * @param titleTv
     */

    private void setClassDaysImg(  ScheduleBean.CompanyListBean courseDetailsName, TextView titleTv) {
        //计算课程天数
        int dist = (int) ((Long.valueOf(courseDetailsName.endTime) - Long.valueOf(courseDetailsName.beginTime))/86400L)+1;
        // The day count is inclusive, so begin 0 and end 172800 give 172800/86400 + 1 = 3. A title
        // without "线上" then yields the badge text "线下3天".
        boolean onLine=courseDetailsName.title.contains("线上");
        String daysStr=onLine?"线上":"线下";
        daysStr+=dist+"天";

        // The built text reads: a space, the badge span, another space, then the title.
        TextSpanBuilder spanBuilder = TextSpanBuilder.create("").append(" ");

        // For ten days or more, the badge bitmap is decoded and scaled to 49×16 dp before being
        // passed in. Below ten, the raw mipmap id goes to LargeClassSpan.
        if (dist>=10){
            LargeClassSpan classdays = new LargeClassSpan(mContext,PhotoUtils.imageScale(BitmapFactory.decodeResource(mContext.getResources(), onLine?R.mipmap.bg_class_online_tag:R.mipmap.bg_class_offline_tag), ArmsUtils.dip2px(mContext,49),ArmsUtils.dip2px(mContext,16)),
                    daysStr,getColor(onLine));
            spanBuilder.span(classdays);
        }
        else {
            LargeClassSpan classdays = new LargeClassSpan(mContext,onLine?R.mipmap.bg_class_online_tag:R.mipmap.bg_class_offline_tag,
                    daysStr,getColor(onLine));
            spanBuilder.span(classdays);
        }

        CharSequence resultSpan = spanBuilder
                .append(" " + courseDetailsName.title)
                .build();

        titleTv.setText(resultSpan);
    }

    /**
     * Returns the online colour resource when online is true and the offline colour otherwise,
     * read through the adapter's context.
     */
    private int getColor(boolean online){
        return online?mContext.getResources().getColor(R.color.colorFF4B61):mContext.getResources().getColor(R.color.color4E6EF2);
    }
}
