/*
 * Binds each LocationBean to a course row with a tagged title, an address, remaining days, a
 * retrain label and introduction links. Whether a course is online is decided by the address of
 * the first childList entry. For offline courses, the number of child entries decides between a
 * single address and a count of teaching points. Taps on the retrain label and the introduction
 * views go to the adapter's item-child click listener.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.live.LocationBean;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.sr.util.OfflineClassHelperKt;
import com.xiaozhiguang.views.TagTextView;

import javax.inject.Inject;

public class ClassZxbAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    private boolean isModify;

    @Inject
    public ClassZxbAdapter() {
        super(R.layout.item_class_zxb);
    }


    public void setModify(boolean modify) {
        isModify = modify;
    }

    @RequiresApi(api = 24)
    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        // This plain title is used only when childList is empty, and unlike the tagged titles
        // below it includes a hyphen.
        String name = item.times + item.classType + "-" + item.courseName;
        helper.setText(R.id.tv_retrain, "复训预约");
        CommonUtilKt.setRemainDays(helper, item.beginTime, item.remainsDays);
        TagTextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setTagTextColor("#ffffff");
        // With an empty childList, the title is shown without a tag and the address is cleared.
        if (item.childList.size() > 0) {
            // Only the first child's address is tested for "线上". If it matches, the row gets the
            // online tag and a fixed app address whatever the other children hold.
            if (item.childList.get(0).address.contains("线上")) {
                helper.setText(R.id.tv_address, "云帆学堂APP学习");
                tv_title.setTagsBackgroundStyle(R.drawable.shape_red_2);
                // The range 0 to 3 spans the three-character prefix "线上课" or "线下课" placed before
                // the course text.
                tv_title.setTagAnyway(0, 3, "线上课" + item.times + item.classType + item.courseName);
            } else {
                tv_title.setTagsBackgroundStyle(R.drawable.shape_blue_2);
                tv_title.setTagAnyway(0, 3, "线下课" + item.times + item.classType + item.courseName);
                // An offline course with several children shows a count, so 4 children give
                // "全国4大教学点"; a single child shows its own address.
                if (item.childList.size() > 1) {
                    helper.setText(R.id.tv_address, "全国" + item.childList.size() + "大教学点");
                } else if (item.childList.size() == 1) {
                    helper.setText(R.id.tv_address, item.childList.get(0).address);
                }
            }
        } else {
            // childList must be non-null, since size() is called on it. When it is empty, the
            // title has no tag and the address is cleared.
            tv_title.setText(name);
            helper.setText(R.id.tv_address, "");
        }
        // The retrain label is always made visible, with the text set above.
        helper.setGone(R.id.tv_retrain, true);
        OfflineClassHelperKt.setClassStatus(item.courseStatus, helper);
        // Both introduction views are hidden when classIntroduction is null or empty.
        helper.setGone(R.id.tv_course_introduce, !TextUtils.isEmpty(item.classIntroduction));
        helper.setGone(R.id.iv_course_introduce, !TextUtils.isEmpty(item.classIntroduction));
        helper.addOnClickListener(R.id.tv_retrain);
        helper.addOnClickListener(R.id.tv_course_introduce);
        helper.addOnClickListener(R.id.iv_course_introduce);

    }
}
