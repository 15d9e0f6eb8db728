/*
 * Renders one live-room card from a LiveBean: cover image, tagged title, anchor name, state badge
 * with time text, an optional animated live icon and the watch count. setData chooses the badge
 * text and time format from broadcastType, setTagView builds the title, and init sends card taps
 * to the item listener.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.xiaozhiguang.views.TagTextView;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LiveRoomHolder extends VBaseHolder<LiveBean> {

    @BindView(R.id.iv_room_cover)
    ImageView mRoomCover;
    @BindView(R.id.tv_room_time)
    TextView mRoomTime;
    @BindView(R.id.tv_room_name)
    TagTextView mRoomName;
    @BindView(R.id.tv_live_state)
    TextView mState;
    @BindView(R.id.tv_achor_name)
    TextView mAchorName;
    @BindView(R.id.ll_live_state)
    ViewGroup mRoomState;
    @BindView(R.id.tv_watch_count)
    TextView mRoomWatchCount;
    @BindView(R.id.iv_idea_live_gif)
    ImageView mIdeaLiveGif;


    public LiveRoomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, LiveBean data) {
        super.setData(position, data);
        // The cover is requested with a loading placeholder, a color filter taken from a resource
        // color, and rounded corners of 3 dp converted to pixels for this device.
        GlideArms.with(mContext).load(data.cover).placeholder(R.mipmap.place_holder_loading_horizonal)
                .transform(new ColorFilterTransformation(mContext.getResources().getColor(R.color.color50000000))).
                transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 3), 0)).into(mRoomCover);
        setTagView(data);
        if (data.anchor != null) {
            mAchorName.setText(data.anchor.name);
        }

        // Only the three type strings below change the badge, time text or gif, so a null or any
        // other type leaves those views as they were.
        if (data.broadcastType != null && "LIVE".equals(data.broadcastType)) {
            mRoomState.setVisibility(View.VISIBLE);
            mIdeaLiveGif.setVisibility(View.VISIBLE);
            mState.setText("直播");
            // Multiplying by 1000L forces long arithmetic: a start of 1,600,000,000 becomes
            // 1,600,000,000,000, which fits only in a long.
            mRoomTime.setText(String.valueOf( DateUtils.getDateToString4(data.startTime * 1000L)+"—"+ DateUtils.getDateToString5(data.endTime * 1000L)));
            // The gif is cached on disk in decoded form and sized to 13 by 15 dp, converted to
            // pixels.
            GlideArms.with(mContext).asGif().load(R.mipmap.gif_idea_living).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(ArmsUtils.dip2px(mContext, 13), ArmsUtils.dip2px(mContext,15)).into(mIdeaLiveGif);


        } else if(data.broadcastType != null && "PLAYBACK".equals(data.broadcastType)) {
            mRoomState.setVisibility(View.VISIBLE);
            mIdeaLiveGif.setVisibility(View.GONE);
            mState.setText("回放");
            // duration is boxed, so this check keeps intValue() from throwing on null. Without a
            // duration, the time text is left unchanged.
            if (data.duration != null ) {
                mRoomTime.setText(String.valueOf( "时长 " + TimeUtils.secToTime(data.duration.intValue())));
            }

        } else if (data.broadcastType != null && "LIVE_NOT_START".equals(data.broadcastType)) {
            mRoomState.setVisibility(View.VISIBLE);
            mIdeaLiveGif.setVisibility(View.GONE);
            mState.setText("未开始");
            mRoomTime.setText(String.valueOf(DateUtils.getDateToString4(data.startTime * 1000L)+"—"+ DateUtils.getDateToString5(data.endTime * 1000L)));

        }

        if (data.watchCount != null) {
            mRoomWatchCount.setText(String.valueOf(data.watchCount));
        }
    }

    /**
     * Sets the plain name, then styles the tag and applies it over characters 0 to 4 of a new
     * text: a four-character prefix followed by the name, so the range covers just the prefix.
     */
    private void setTagView(LiveBean data) {
        mRoomName.setText(data.name);
        mRoomName.setTagTextSize(10);
        mRoomName.setTagTextColor("#FFffff");
        mRoomName.setTagsBackgroundStyle(R.drawable.shape_tags_bg);
        mRoomName.setTagAnyway(0, 4, "牛商争霸" + data.name);
    }

    @Override
    public void init() {
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position, mData);
            }
        });
    }
}
