/*
 * Binds each schedule entry to a course row showing its title, registration label, remaining days,
 * address and introduction links. The isModify flag, set through setModify, switches every row
 * between a selection layout and a status layout, and the checkbox image follows the item's
 * isCheck field. Taps on the retrain label and on the two introduction views go to the adapter's
 * item-child click listener; they are not handled here.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.sr.util.OfflineClassHelperKt;
import com.alnolio.pitaya.sr.util.OfflineHelperKt;

import javax.inject.Inject;

public class ClassScheduleAdapter extends BaseQuickAdapter<ScheduleBean.CompanyListBean, BaseViewHolder> {

    /**
     * Read on every bind, so a change affects only rows bound after it.
     */
    private boolean isModify;

    @Inject
    public ClassScheduleAdapter() {
        super(R.layout.item_class_schedule);
    }


    /**
     * Only stores the flag: rows already on screen keep their layout until the caller refreshes
     * the adapter.
     */
    public void setModify(boolean modify) {
        isModify = modify;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean.CompanyListBean item) {

        // tv_retrain reads "已报名" for REGISTERED and "复训预约" for RETRAIN. Every other status leaves
        // it blank.
        helper.setText(R.id.tv_title, item.getTitle())
            .setText(R.id.tv_retrain, item.courseStatus == OfflineHelperKt.REGISTERED ? "已报名" : (item.courseStatus == OfflineHelperKt.RETRAIN) ? "复训预约" : "")
            .setText(R.id.tv_address, item.getAddress());
        CommonUtilKt.setRemainDays(helper, item.getBeginTime(), item.remainDays);
        // In modify mode, new-train items show the checkbox and hide the retrain label. Every
        // other status hides the checkbox and shows the label with its status styling.
        if (isModify) {
            if (OfflineHelperKt.isNewTrain(item.courseStatus)) {
                helper.setGone(R.id.iv_checkbox, true);
                helper.setGone(R.id.tv_retrain, false);
            } else {
                helper.setGone(R.id.tv_retrain, true);
                helper.setGone(R.id.iv_checkbox, false);
                OfflineClassHelperKt.setClassStatus(item.courseStatus, helper);
            }
            // The image is picked from isCheck whether or not the checkbox is visible.
            if (item.isCheck) {
                ((ImageView) helper.getView(R.id.iv_checkbox)).setImageResource(R.mipmap.icon_reg_checkbox_selected);
            } else {
                ((ImageView) helper.getView(R.id.iv_checkbox)).setImageResource(R.mipmap.icon_reg_checkbox_unchecked2);
            }
        } else {
            // Outside modify mode, the checkbox is always hidden and the retrain label is shown
            // with its status styling.
            helper.setGone(R.id.tv_retrain, true);
            OfflineClassHelperKt.setClassStatus(item.courseStatus, helper);
            helper.setGone(R.id.iv_checkbox, false);
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // introduction text and icon.
        helper.setGone(R.id.tv_course_introduce, !TextUtils.isEmpty(item.classIntroduction));
        helper.setGone(R.id.iv_course_introduce, !TextUtils.isEmpty(item.classIntroduction));
        // Registers these views for the item-child click callback, where the receiving listener
        // decides what a tap does.
        helper.addOnClickListener(R.id.tv_retrain);
        helper.addOnClickListener(R.id.tv_course_introduce);
        helper.addOnClickListener(R.id.iv_course_introduce);
    }
}
