/*
 * Renders study-quota codes, each with an action button whose taps go to the child-click listener.
 * Status 1 means a seat has been assigned, and the row then shows the colleague, the booked course
 * and, if known, the start time. Any other status shows only the code and an assign button.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.SendStudyResult;

import javax.inject.Inject;

public class SendStudyAdapter extends BaseQuickAdapter<SendStudyResult, BaseViewHolder> {

    @Inject
    public SendStudyAdapter() {
        super(R.layout.item_send_study_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendStudyResult item) {

        TextView tvGo = (TextView) helper.getView(R.id.tv_go);
        helper.setText(R.id.tv_code, "资格码：" + item.code);
        // For status 1, the book section and the colleague line become visible.
        if (item.status == 1) {
            //已经分配名额
            helper.setGone(R.id.ll_book, true);
            helper.setText(R.id.tv_company_people, "领取同事：" + item.name + "(" + item.nowMobile + ")");
            // A bookdId of 0 or less means no course has been booked yet, so the button offers to
            // cancel the assignment. Once a course is booked, the button reads 已分配 in grey.
            // bookdId is unboxed, so null throws.
            if (item.bookdId.intValue() <= 0) {
                helper.setText(R.id.tv_course_name, "预约课程：暂未预约");
                tvGo.setText("取消分配");
                tvGo.setBackgroundResource(R.drawable.shape_gray_xx2);
                tvGo.setTextColor(mContext.getResources().getColor(R.color.Color58B8A1));
            } else {
                helper.setText(R.id.tv_course_name, "预约课程：" + item.kechenName);
                tvGo.setText("已分配");
                tvGo.setBackgroundResource(R.drawable.shape_gray_xx);
                tvGo.setTextColor(mContext.getResources().getColor(R.color.white));
            }

            //如果预约课程
            if (!TextUtils.isEmpty(item.kechenTime)) {
                helper.setText(R.id.tv_time, "开课时间：" + item.kechenTime);
            }
            // The time row shows only when kechenTime is non-empty, and the chained call after it
            // repeats that visibility together with the colleague and course rows.
            helper.setGone(R.id.tv_time, !TextUtils.isEmpty(item.kechenTime));
            helper.setGone(R.id.tv_company_people, true).setGone(R.id.tv_course_name, true).setGone(R.id.tv_time, !TextUtils.isEmpty(item.kechenTime));

        } else {
            // This is the unassigned state: the button is set to green, and the colleague, course,
            // time and book views are all hidden. Its text colour is not set here, so it keeps
            // whatever the view last had.
            tvGo.setText("分配名额");
            tvGo.setBackgroundResource(R.drawable.shape_green_xx);
            helper.setGone(R.id.tv_company_people, false).setGone(R.id.tv_course_name, false).setGone(R.id.tv_time, false);
            helper.setGone(R.id.ll_book, false);

        }


        // The colleague text is written again for every status; in the unassigned branch it lands
        // in a hidden view.
        helper.setText(R.id.tv_company_people, "领取同事：" + item.name + "(" + item.nowMobile + ")");


        helper.addOnClickListener(R.id.tv_go);


    }
}
