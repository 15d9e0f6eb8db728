/*
 * Lists the cities where a course is held and lets the user pick one. On each bind, a city's full
 * flag is recomputed from its enrolled count and its capacity, using the new-training or the
 * retraining counters depending on isCourseNew. The row is then styled as full, selected or
 * unselected. A tap on a row that is not full and not already selected records its position,
 * reports the city to the listener, and then redraws every row so the previous choice loses its
 * highlight.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.SubscribeClassBean;

import java.util.List;

public class ClassAddressAdapter extends BaseQuickAdapter<SubscribeClassBean.CourseTypeBean.CourseBean.AllCityBean, BaseViewHolder> {
    /**
     * Adapter position of the chosen city; -1 until the first pick, so no row starts highlighted.
     */
    private int isCurrent = -1;
    private onSelectCityListener mOnSelectCityListener;
    /**
     * Set once in the constructor: true compares the new-training counters, false compares the
     * retraining counters.
     */
    private boolean isCourseNew = false;

    public ClassAddressAdapter(@Nullable List<SubscribeClassBean.CourseTypeBean.CourseBean.AllCityBean> allCity, onSelectCityListener listener, boolean isCourseNew) {
        super(R.layout.item_class_address_select, allCity);
        this.mOnSelectCityListener = listener;
        this.isCourseNew = isCourseNew;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubscribeClassBean.CourseTypeBean.CourseBean.AllCityBean allCityBean) {
        TextView tvCityName = (TextView) baseViewHolder.getView(R.id.tv_city_name);
        LinearLayout llFull = baseViewHolder.getView(R.id.ll_full);
        if (isCourseNew) {
            // A city is full once its enrolled count reaches capacity: 20 of 20 is full, 19 of 20
            // is open. The result is written back into the bean because the click handler reads
            // isFull later.
            if (allCityBean.have_new_training_num >= allCityBean.new_training_num) {
                llFull.setVisibility(View.VISIBLE);
                allCityBean.isFull = true;
            } else {
                llFull.setVisibility(View.GONE);
                allCityBean.isFull = false;
            }
        } else {
            if (allCityBean.have_retraining_num >= allCityBean.retraining_num) {
                llFull.setVisibility(View.VISIBLE);
                allCityBean.isFull = true;
            } else {
                llFull.setVisibility(View.GONE);
                allCityBean.isFull = false;
            }
        }

        //已选满
        if (allCityBean.isFull) {
            tvCityName.setTextColor(mContext.getResources().getColor(R.color.color_bfbf));
            tvCityName.setBackgroundResource(R.drawable.bg_gray_frame3);
        } else {
            //已选中
            if (baseViewHolder.getAdapterPosition() == isCurrent) {
                tvCityName.setTextColor(mContext.getResources().getColor(R.color.white));
                tvCityName.setBackgroundResource(R.drawable.bg_green_round7);
            } else {//未选中
                tvCityName.setTextColor(mContext.getResources().getColor(R.color.color333333));
                tvCityName.setBackgroundResource(R.drawable.bg_gray_frame3);
            }
        }
        baseViewHolder.setText(R.id.tv_details_address, allCityBean.course_addr);
        tvCityName.setText(allCityBean.addr_city + "");
        // A new listener is attached on every bind, because the holder is reused for other cities
        // and must capture the current bean.
        baseViewHolder.getView(R.id.ly_select_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on full rows or on the row already chosen return early, so the listener is
                // never told twice in a row about the same city.
                if (allCityBean.isFull) {
                    return;
                }
                if (baseViewHolder.getAdapterPosition() == isCurrent) {
                    return;
                }
                isCurrent = baseViewHolder.getAdapterPosition();
                // The listener must be non-null here; it is called before the redraw.
                mOnSelectCityListener.onSelectCity(allCityBean);
                // A full redraw is needed because the row that was highlighted before must be
                // rebound to its unselected style.
                notifyDataSetChanged();
            }
        });

    }

    public interface onSelectCityListener {
        void onSelectCity(SubscribeClassBean.CourseTypeBean.CourseBean.AllCityBean city);
    }
}
