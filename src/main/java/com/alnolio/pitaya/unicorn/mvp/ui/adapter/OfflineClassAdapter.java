/*
 * Binds each LocationBean to a class card showing the title, a new-training or retraining badge,
 * the date range, the address, a wrapping row of tags and an introduction icon. The tags are drawn
 * by a nested OfflineTagAdapter; only the first tag is flagged isFirst, and that adapter colours
 * it differently. OfflineClassHelperKt.setClassStatus runs after the badge is made visible and
 * receives the holder, so anything it sets last wins. Clicks on tv_retrain and ll_root_view are
 * registered as child clicks for the host to handle.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.live.LocationBean;
import com.alnolio.pitaya.sr.util.OfflineClassHelperKt;
import com.alnolio.pitaya.sr.util.OfflineHelperKt;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TagStatusBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OfflineClassAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    @Inject
    public OfflineClassAdapter() {
        super(R.layout.item_layout_large_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {

        String contentString = item.times +item.classType + "-" + item.courseName;

        helper.setText(R.id.tv_title,item.classType+"——"+item.courseName);

        // OfflineHelperKt.isNewTrain decides between the "新训预约" and "复训预约" labels and their
        // backgrounds.
        if(OfflineHelperKt.isNewTrain(item.courseStatus)){//新训
            helper.setText(R.id.tv_retrain,"新训预约");
            helper.setBackgroundRes(R.id.tv_retrain,R.drawable.red_point2);
        }else {//复训
            helper.setText(R.id.tv_retrain,"复训预约");
            helper.setBackgroundRes(R.id.tv_retrain,R.drawable.bg_green_round6);
        }

        // Both timestamps use the pattern "MM月dd日" and are joined with "~", giving a text such as
        // "开课时间：03月01日~03月05日".
        helper.setText(R.id.tv_date,"开课时间："+ DateUtils.getAutoFormatDateString(item.beginTime,"MM月dd日")+"~"+
                DateUtils.getAutoFormatDateString(item.endTime,"MM月dd日"));


        // The address is cleared when childList is empty. If the first child's address
        // contains "线上", the class counts as online whatever the other children hold. Several
        // offline children show their count, e.g. 3 gives "全国3大教学点".
        if (item.childList.size()>0){
            if(item.childList.get(0).address.contains("线上")){
                helper.setText(R.id.tv_address,"上课地址："+"明远学堂APP学习");
            }else {
                if (item.childList.size()>1){
                    helper.setText(R.id.tv_address,"上课地址："+"全国"+item.childList.size()+"大教学点");
                }else if (item.childList.size()==1){
                    helper.setText(R.id.tv_address,"上课地址："+item.childList.get(0).address);
                }
            }
        }else {
            helper.setText(R.id.tv_address,"");
        }

        RecyclerView recyclerView = helper.getView(R.id.rc_tag);
        // A new flexbox layout manager and tag adapter are created on every bind. Tags flow left
        // to right, wrap onto new lines and align to the start.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);

        layoutManager.setFlexWrap(FlexWrap.WRAP);    //设置换行
        layoutManager.setFlexDirection(FlexDirection.ROW);    // 设置主轴排列方式
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);

        OfflineTagAdapter tagAdapter = new OfflineTagAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(tagAdapter);

        List<TagStatusBean> beans = new ArrayList<>();
        // Only index 0 is flagged, so tags [A, B, C] become A(true), B(false), C(false). An empty
        // tagList gives an empty tag row.
        for (int i=0;i<item.tagList.size();i++){
            if(i==0){
                beans.add(new TagStatusBean(true,item.tagList.get(i)));
            }else {
                beans.add(new TagStatusBean(false,item.tagList.get(i)));
            }
        }
        tagAdapter.setNewData(beans);

        // The badge is shown before setClassStatus runs, so any visibility or text that call sets
        // for this holder overrides this line.
        helper.setGone(R.id.tv_retrain,true);
        OfflineClassHelperKt.setClassStatus(item.courseStatus,helper);

        helper.addOnClickListener(R.id.tv_retrain);

        // A null or empty classIntroduction hides the introduction icon. Any text shows it.
        if (TextUtils.isEmpty(item.classIntroduction)){
            helper.setGone(R.id.iv_course_introduce,false);
        }else {
            helper.setGone(R.id.iv_course_introduce,true);
        }


        helper.addOnClickListener(R.id.ll_root_view);
    }
}
