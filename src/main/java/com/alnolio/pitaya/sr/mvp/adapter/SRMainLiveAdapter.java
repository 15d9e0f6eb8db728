/*
 * Renders HomeBlvLiveBean items as live-course rows and passes taps to an optional
 * onLiveClickListener. convert fills the cover, title, lecturer and booking count, then styles the
 * action button from isSign. Both the button and the whole row call onClick, which picks share,
 * playback, live entry or booking from myScene, isSign and endTime. No tap is reported until
 * setOnLiveClickListener has been called.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;

import javax.inject.Inject;

public class SRMainLiveAdapter extends BaseQuickAdapter<HomeBlvLiveBean, BaseViewHolder> {
    /**
     * Null until setOnLiveClickListener is called. onClick checks for null, so earlier taps do
     * nothing.
     */
    private onLiveClickListener mOnLiveClickListener;

    @Inject
    public SRMainLiveAdapter() {
        super(R.layout.item_main_live_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBlvLiveBean item) {
        // categoryId "1" selects the first label and any other value selects the second. The text
        // returned by DateUtils.isToday(startTime) follows after a space.
        helper.setText(R.id.tv_live_time, (item.categoryId.equals("1") ? "公开直播" : "服务直播") + " " + DateUtils.isToday(item.startTime));
        // The cover is drawn with a RoundedCornersTransformation(10, 0), and a grey colour is
        // shown while it loads.
        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions()
                        .transform(new RoundedCornersTransformation(10, 0))
                        .placeholder(R.color.colorEEEEEE))
                .into((ImageView) helper.getView(R.id.iv_live_cover));
        helper.setText(R.id.tv_live_title, item.name);
        helper.setText(R.id.tv_live_lecturer, "讲师:" + item.teacherName);

        helper.setText(R.id.tv_appointment_num, item.signNum + "人已预约");

        TextView tvIntoLive = helper.getView(R.id.tv_into_live);
        // isSign "1" gives the green-frame button, and any other value gives the filled green
        // button. Each branch sets text, colour and background, so a recycled view never keeps the
        // other state.
        if (item.isSign.equals("1")) {
            tvIntoLive.setText("进入");
            tvIntoLive.setTextColor(mContext.getResources().getColor(R.color.Color58B8A1));
            tvIntoLive.setBackgroundResource(R.drawable.bg_green_frame3);
        } else {
            tvIntoLive.setText("预约");
            tvIntoLive.setTextColor(mContext.getResources().getColor(R.color.white));
            tvIntoLive.setBackgroundResource(R.drawable.bg_green_round6);
        }
        // The button and the row share onClick, so both taps follow the same decision.
        tvIntoLive.setOnClickListener(view -> onClick(item));
        helper.getView(R.id.ly_item_view).setOnClickListener(view -> onClick(item));
    }

    private void onClick(HomeBlvLiveBean item) {
        if (mOnLiveClickListener != null) {
            // myScene "2" is checked before booking state: the share callback receives
            // courseLiveUrl and nothing else runs.
            if (item.myScene.equals("2")) {
                //myScene为2 时按分享直播处理
                mOnLiveClickListener.onShareToWxLive(item.courseLiveUrl);
                return;
            }
            if (item.isSign.equals("1")) {
                // endTime is parsed with the pattern yyyy-MM-dd HH:mm:ss, and the returned string
                // is read as a long and multiplied by 1000. If judgeDateIsToday returns true, the
                // playback callback runs with playBackEnabled "1" as its flag. Otherwise live
                // entry runs with categoryId "1" as isPublic, along with the item id.
                if (DateUtils.judgeDateIsToday(Long.valueOf(DateUtils.date2TimeStamp(item.endTime, "yyyy-MM-dd HH:mm:ss")) * 1000)) {
                    //播放回放
                    mOnLiveClickListener.onIntoPlayBack(item.channelId, item.playBackEnabled.equals("1"));
                } else {
                    //进入直播
                    mOnLiveClickListener.onIntoLive(item.channelId, item.categoryId.equals("1") ? true :
                            false, item.id);
                }
            } else {
                //预约
                mOnLiveClickListener.onAppointmentLive(item.courseLiveUrl);
            }
        }
    }

    /**
     * Implemented by the host screen. onAppointmentLive receives the item's courseLiveUrl as its
     * argument.
     */
    public interface onLiveClickListener {
        void onIntoLive(String channelId, boolean isPublic, String backOnloneId);

        void onAppointmentLive(String channelId);

        void onIntoPlayBack(String channelId, boolean playBackEnabled);

        void onShareToWxLive(String liveUrl);
    }

    public void setOnLiveClickListener(onLiveClickListener onLiveClickListener) {
        this.mOnLiveClickListener = onLiveClickListener;
    }
}
