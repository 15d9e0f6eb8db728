/*
 * Binds class enrolment entries into study_class_item rows. Each row gets a "last studied" marker
 * for the selected entry and a title prefixed by an image span showing online/offline mode and
 * length in days. It also shows the class date range, a start-or-continue label with a percentage,
 * and a gradient background chosen from the course type name. The data comes only from the bound
 * item; the adapter keeps no state of its own.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.PhotoUtils;
import com.alnolio.pitaya.app.utils.span.TextImageSpan;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.mvp.model.bean.study.ClassInfoResult;

import javax.inject.Inject;

public class ClassAdapter extends BaseQuickAdapter<ClassInfoResult, BaseViewHolder> {

    @Inject
    public ClassAdapter() {
        super(R.layout.study_class_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ClassInfoResult item) {
        // setGone(id, true) makes the view visible and false hides it, so only the selected entry
        // shows the marker. Both branches are needed because row views are reused.
        if (item.isSelected) {
            helper.setGone(R.id.tv_last_study, true);
        } else {
            helper.setGone(R.id.tv_last_study, false);
        }
        setClassDaysImg(item, (TextView) helper.getView(R.id.tv_company_name));
        // Each time string is turned into a timestamp string, parsed as a long and multiplied by
        // 1000 before formatting, which treats it as seconds; e.g. 1500 becomes 1500000.
        helper.setText(R.id.tv_kill_time, "开课时间：" + DateUtils.getDateToString9(Long.valueOf(DateUtils.date2TimeStamp(item.clazzStartTime, "yyyy-MM-dd HH:mm")) * 1000)
                + "~" + DateUtils.getDateToString9(Long.valueOf(DateUtils.date2TimeStamp(item.clazzEndTime, "yyyy-MM-dd HH:mm")) * 1000));

        // A playProgress of exactly 0 counts as not started. Otherwise the fraction is scaled and
        // truncated by the int cast, e.g. 0.456 becomes 45.6 and then shows as 45%.
        if (item.playProgress == 0) {
            helper.setText(R.id.tv_study_status, "开始学习");
            helper.setText(R.id.tv_study_progress, "学习进度：0%");
        } else {
            helper.setText(R.id.tv_study_status, "继续学习");
            helper.setText(R.id.tv_study_progress, "学习进度：" + ((int) (item.playProgress * 100)) + "%");
        }

        // Substrings are tested in order, so a name containing both keywords takes the first
        // background. A null name, or a name with neither keyword, gets the default gradient.
        if (item.courseTypeName != null) {
            if (item.courseTypeName.contains("执行")) {
                helper.setBackgroundRes(R.id.rl_root_view, R.mipmap.bg_zxb_gradual);
            } else if (item.courseTypeName.contains("策略")) {
                helper.setBackgroundRes(R.id.rl_root_view, R.mipmap.bg_clb_gradual);
            } else {
                helper.setBackgroundRes(R.id.rl_root_view, R.mipmap.bg_dtb_gradual);
            }
        } else {
            helper.setBackgroundRes(R.id.rl_root_view, R.mipmap.bg_dtb_gradual);
        }
    }

    /**
     * Builds the class title with a leading mode-and-days badge. The day count is inclusive:
     * seconds between end and start are divided by 86400 with integer division, then 1 is added.
     * For example, 129600 seconds apart gives 1 + 1 = 2 days, and the same start and end gives 1.
     */
    private void setClassDaysImg(ClassInfoResult item, TextView view) {
        //类型（1：线上课程;其他：线下课程）
        int days = (int) ((Long.valueOf(DateUtils.date2TimeStamp(item.clazzEndTime, "yyyy-MM-dd HH:mm")) - Long.valueOf(DateUtils.date2TimeStamp(item.clazzStartTime, "yyyy-MM-dd HH:mm"))) / (24 * 3600) + 1);
        boolean isOnLine = item.teachMode.equals("1");

        String classTime = (isOnLine ? "线上" : "线下") + days + "天";

        TextImageSpan classTimeSpan;
        // Under 10 days the badge resource is used as is. Longer counts scale it to 16dp high and
        // 49dp wide for 10–99, or 56dp wide from 100 up, widening as the label gains digits.
        if (days >= 10) {
            Bitmap original = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.bg_class_transparent);
            Bitmap scale;
            if (days >= 100) {
                scale = PhotoUtils.imageScale(original, ArmsUtils.dip2px(mContext, 56), ArmsUtils.dip2px(mContext, 16));
            } else {
                scale = PhotoUtils.imageScale(original, ArmsUtils.dip2px(mContext, 49), ArmsUtils.dip2px(mContext, 16));
            }
            classTimeSpan = new TextImageSpan(mContext, scale, classTime, isOnLine);
        } else {
            classTimeSpan = new TextImageSpan(mContext, R.mipmap.bg_class_transparent, classTime, isOnLine);
        }

        // The badge span sits between a leading space and a space before the class name.
        view.setText(TextSpanBuilder.create("")
                .append(" ")
                .span(classTimeSpan)
                .append(" " + item.name)
                .build()
        );
    }
}
