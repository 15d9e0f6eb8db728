/*
 * Shows live and replay courses with cover, lecturer, start time, title and a coloured action
 * button, and routes taps to the listener set through setOnLiveClickListener. convert styles each
 * row from the isReview, isSign, playBackEnabled and categoryId flags. Both the button and the
 * whole row call onClick, which picks one listener callback from myScene, isReview, isSign and
 * playBackEnabled. Without a listener, taps do nothing.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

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
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;

import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class LiveCourseAdapter extends BaseQuickAdapter<HomeBlvLiveBean, BaseViewHolder> {

    private onLiveClickListener mOnLiveClickListener;

    public LiveCourseAdapter(@Nullable List<HomeBlvLiveBean> data) {
        super(R.layout.item_live_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBlvLiveBean blvLiveBean) {
        Glide.with(mContext).load(blvLiveBean.cover)
                .apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) holder.getView(R.id.iv_live_cover));
        holder.setText(R.id.tv_live_lecturer, "讲师: " + blvLiveBean.teacherName);
        holder.setText(R.id.tv_live_begin_time, DateUtils.isToday(blvLiveBean.startTime));
        TextView details = holder.getView(R.id.tv_into_live);
        // A replay with playBackEnabled "1" gets a leading replay icon span on its title. The
        // button text set here is replaced by the isSign block below, which decides the final
        // label.
        if (blvLiveBean.isReview) {
            details.setText("获取");
            if (blvLiveBean.playBackEnabled.equals("1")) {
                setLookBackImg(blvLiveBean.name + "",
                        (TextView) holder.getView(R.id.tv_live_title));
            } else {
                holder.setText(R.id.tv_live_title, blvLiveBean.name);
            }
        } else {
            holder.setText(R.id.tv_live_title, blvLiveBean.name);
        }
        // isSign "1" takes precedence over isReview. For example, a replay with isSign "1" shows
        // the enter label in a green frame, while one without it shows the get label on a filled
        // green background.
        if (blvLiveBean.isSign.equals("1")) {
            details.setText("进入");
            details.setTextColor(mContext.getResources().getColor(R.color.Color58B8A1));
            details.setBackgroundResource(R.drawable.bg_green_frame3);
        } else {
            if (blvLiveBean.isReview) {
                details.setText("获取");
            } else {
                details.setText("预约");
            }
            details.setTextColor(mContext.getResources().getColor(R.color.white));
            details.setBackgroundResource(R.drawable.bg_green_round6);
        }

        holder.setVisible(R.id.tv_course_type, true);
        // categoryId "1" is labelled as a public course and every other value as a service course;
        // the same comparison is passed to onIntoLive.
        if (blvLiveBean.categoryId.equals("1")) {
            holder.setText(R.id.tv_course_type, "公开课");
        } else {
            holder.setText(R.id.tv_course_type, "服务课");
        }


        details.setOnClickListener(view -> {

            onClick(blvLiveBean);

        });
        holder.getView(R.id.ly_root_view).setOnClickListener(view -> {
            onClick(blvLiveBean);
        });
    }

    /**
     * myScene "2" always shares the course URL. Otherwise, a replay the user signed up for plays
     * back by channel id when playBackEnabled is "1", and shows a toast that no replay exists when
     * it is not. A live course the user signed up for is entered by channel id, public-course flag
     * and id. Any course not signed up for goes to onAppointmentLive with its URL.
     */
    private void onClick(HomeBlvLiveBean blvLiveBean) {
        if (mOnLiveClickListener != null) {
            if (blvLiveBean.myScene.equals("2")) {
                mOnLiveClickListener.onShareLiveToWx(blvLiveBean.courseLiveUrl);
            } else {
                if (blvLiveBean.isReview) {
                    if (blvLiveBean.isSign.equals("1")) {
                        if (blvLiveBean.playBackEnabled.equals("1")) {
                            mOnLiveClickListener.onPlayBlack(blvLiveBean.channelId);
                        } else {
                            ToastUtil.showShort(mContext, "该直播没有回放");
                        }
                    } else {
                        mOnLiveClickListener.onAppointmentLive(blvLiveBean.courseLiveUrl);
                    }
                } else {
                    if (blvLiveBean.isSign.equals("1")) {
                        mOnLiveClickListener.onIntoLive(blvLiveBean.channelId, blvLiveBean.categoryId.equals("1"), blvLiveBean.id);
                    } else {
                        mOnLiveClickListener.onAppointmentLive(blvLiveBean.courseLiveUrl);
                    }
                }
            }

        }
    }

    /**
     * Prepends a space, the centred replay icon span and another space before the name, so the
     * icon sits inline with the title text.
     */
    private void setLookBackImg(String name, TextView textView) {
        textView.setText(TextSpanBuilder.create("").append(" ").span(new CenteredImageSpan(mContext, R.mipmap.icon_look_back)).append(" " + name).build());
    }

    public void setOnLiveClickListener(onLiveClickListener onLiveClickListener) {
        mOnLiveClickListener = onLiveClickListener;
    }

    public interface onLiveClickListener {
        void onAppointmentLive(String url); //预约直播

        void onIntoLive(String channelId, boolean isOrderCourse, String scheduleId); //进入直播

        void onPlayBlack(String channelId); //播放回放

        void onShareLiveToWx(String url);
    }
}
