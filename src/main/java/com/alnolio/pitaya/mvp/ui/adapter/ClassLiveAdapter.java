/*
 * Binds the live sessions of a class, showing the cover, title, lecturer, a start-time text and an
 * enter button. Sessions that can be replayed get a replay icon before the title. Both the enter
 * button and the whole row report taps through the adapter's child-click callback, so the host
 * tells them apart by view id.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.span.CenteredImageSpan;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;

import java.util.List;

public class ClassLiveAdapter extends BaseQuickAdapter<ClassDetailsResult.classLiveVoListBean, BaseViewHolder> {

    public ClassLiveAdapter(@Nullable List<ClassDetailsResult.classLiveVoListBean> data) {
        super(R.layout.item_live_notice, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsResult.classLiveVoListBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.place_holder_loading);
        Glide.with(mContext).load(item.coverImg).apply(options).into((ImageView) helper.getView(R.id.iv_live_cover));
        // playBackEnabled is read only when isReview is true, and must equal the string "1"
        // exactly for the replay icon to show.
        if (item.isReview && item.playBackEnabled.equals("1")) {
            setLookBackImg(item.name + "", helper.getView(R.id.tv_live_title));
        } else {
            helper.setText(R.id.tv_live_title, item.name);
        }
        helper.setText(R.id.tv_live_lecturer, "讲师: " + item.publisherName);
        // The start time shown is whatever text DateUtils.isToday returns for startTime.
        helper.setText(R.id.tv_live_begin_time, DateUtils.isToday(item.startTime));
        helper.setText(R.id.tv_into_live, "进入");
        helper.addOnClickListener(R.id.tv_into_live);
        helper.addOnClickListener(R.id.ly_root_view);
    }

    /**
     * Puts a CenteredImageSpan with the replay icon ahead of the title, followed by a space and
     * the title. The caller appends "" to the name, so a null name appears as "null".
     */
    private void setLookBackImg(String title, TextView view) {
        view.setText(TextSpanBuilder.create("").append(" ").span(new CenteredImageSpan(mContext, R.mipmap.icon_look_back)).append(" " + title).build());
    }
}
