/*
 * Binds rows that each nest a FunnelChildAdapter in their own horizontal RecyclerView. That child
 * adapter is kept in the RecyclerView's tag, so recycled rows reuse it. The adapter,
 * itemDecoration and recyclerView fields only hold whatever the latest bind touched. Child data is
 * replaced only when isSameList reports a difference.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.data.widget.decoration.HorizonItemDecoration;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseMapInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;

import java.util.List;

import javax.inject.Inject;

public class FunnelAdapter extends BaseQuickAdapter<FunnelCourseBean.ListBean, BaseViewHolder> {

    HorizonItemDecoration itemDecoration;
    FunnelChildAdapter adapter;
    RecyclerView recyclerView;

    @Inject
    public FunnelAdapter() {
        super(R.layout.study_funnel_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FunnelCourseBean.ListBean item) {

        recyclerView = helper.getView(R.id.recycler_view);
        // The child adapter is created once per RecyclerView and kept in its tag
        if (recyclerView.getTag() == null) {
            adapter = new FunnelChildAdapter();
            // Decoration is added only on this first pass; adding it on every bind would stack
            // extra spacing each time the row is recycled.
            itemDecoration = new HorizonItemDecoration(QMUIDisplayHelper.dp2px(mContext, 15), QMUIDisplayHelper.dp2px(mContext, 8));
            RecycleViewHelper.setHorizontalRecycleViewFixSize(mContext, helper.getView(R.id.recycler_view), adapter);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setTag(adapter);
            adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_view_small, null));
        }
        // Rebinding a row whose courses are unchanged leaves the nested list alone instead of
        // resetting its data.
        if(!isSameList((FunnelChildAdapter)recyclerView.getTag(),item.courseList)){
            ((FunnelChildAdapter) recyclerView.getTag()).getData().clear();
            ((FunnelChildAdapter) recyclerView.getTag()).setNewData(item.courseList);
        }

        helper.setText(R.id.tv_tag, item.title);


        ((FunnelChildAdapter)recyclerView.getTag()).setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A status of 0 marks the course isUnicorn; any other status shows its tipMessage
                // as a toast.
                if(position < item.courseList.size() && item.courseList.size()>0){
                    if(item.courseList.get(position).allowedStudyInfo.status ==0) {
                        item.courseList.get(position).isUnicorn=true;
                    }else {
                        Toast.makeText(mContext,item.courseList.get(position).allowedStudyInfo.tipMessage,Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });



    }

    /**
     * Lists match only when their sizes are equal and every position has equal courseId,
     * studyProgress and courseName. Two empty lists count as the same.
     */
    private boolean isSameList(FunnelChildAdapter adapter,List<CourseMapInfoBean> courseList){
        if(adapter.getData().size() != courseList.size()){
            return false;
        }
        for(int i=0; i<adapter.getData().size(); i++){
            if(!adapter.getItem(i).courseId.equals(courseList.get(i).courseId)){
                return false;
            }
            if(!adapter.getItem(i).studyProgress.equals(courseList.get(i).studyProgress)){
                return false;
            }
            if(!adapter.getItem(i).courseName.equals(courseList.get(i).courseName)){
                return false;
            }
        }
        return true;
    }
}
