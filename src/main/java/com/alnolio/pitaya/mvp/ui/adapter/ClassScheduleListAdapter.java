/*
 * Binds each course-type group with its name, tips label, introduction link and a nested list of
 * its sessions. For a non-empty group, every bind creates a fresh LinearLayoutManager and
 * ClassScheduleChildListAdapter over item.course. The child adapter's appointment callback is
 * routed through accept to this adapter's onCourseListener. An empty group shows the empty-data
 * layout instead, with its image controlled by setEmptyViewStatus.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.SubscribeClassBean;

import java.util.List;

public class ClassScheduleListAdapter extends BaseQuickAdapter<SubscribeClassBean.CourseTypeBean, BaseViewHolder> {
    private onCourseListener mOnCourseListener;
    /**
     * Defaults to true and is read on each bind, so a change reaches only rows bound after it.
     */
    private boolean isShowEmptyView = true;

    public ClassScheduleListAdapter(@Nullable List<SubscribeClassBean.CourseTypeBean> data,
                                    onCourseListener mOnCourseListener
    ) {
        super(R.layout.item_class_schedule_list, data);
        this.mOnCourseListener = mOnCourseListener;
    }


    public void setEmptyViewStatus(boolean status) {
        this.isShowEmptyView = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeClassBean.CourseTypeBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_child_course_list);
        LinearLayout ly_empty_data = helper.getView(R.id.ly_empty_data);
        TextView tv_tips = helper.getView(R.id.tv_tips);
        ImageView iv_empty = helper.getView(R.id.iv_empty);
        // item.course must be non-null, because size() is called on it directly.
        if (item.course.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            ly_empty_data.setVisibility(View.VISIBLE);
            iv_empty.setVisibility(isShowEmptyView ? View.VISIBLE : View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            ly_empty_data.setVisibility(View.GONE);
            // Because a new child adapter is built on each bind, the nested list always reflects
            // the current item's course list.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ClassScheduleChildListAdapter mAdapter = new ClassScheduleChildListAdapter(item.course,
                this::accept);
            recyclerView.setAdapter(mAdapter);
        }
        // Any non-zero tips value shows the tips text.
        if (item.tips == 0) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_course_name, item.name);
        // On tap, passes the group's picture to the listener. The click listener is set again on
        // every bind, so it always refers to the current item.
        helper.setOnClickListener(R.id.tv_introduce, v -> {
            mOnCourseListener.OnCourseIntroduce(item.picture);
        });
    }

    /**
     * Target of the method reference given to the child adapter; it forwards the appointment event
     * unchanged.
     */
    private void accept(SubscribeClassBean.CourseTypeBean.CourseBean bean) {
        mOnCourseListener.OnAppointment(bean);
    }

    public interface onCourseListener {

        void OnAppointment(SubscribeClassBean.CourseTypeBean.CourseBean bean);

        void OnCourseIntroduce(String picture);
    }
}
