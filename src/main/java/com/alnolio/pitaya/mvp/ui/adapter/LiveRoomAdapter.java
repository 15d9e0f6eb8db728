/*
 * Binds live-room list items to one of two layouts chosen by item view type: a room card or a
 * full-screen empty view. For a room card, convert loads the cover with a dark color filter,
 * builds the tagged title through setTagView, fills the anchor name and watch count, and then
 * switches the status label, time text and animated icon on broadcastType. Only the room card type
 * has binding code. An empty-type item shows its layout as inflated.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;
import com.xiaozhiguang.views.TagTextView;
import com.zhy.autolayout.AutoFrameLayout;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

/***
 * IdeaPlus 直播间列表Adapter
 */
public class LiveRoomAdapter extends BaseMultiItemQuickAdapter<LiveBean, BaseViewHolder> {

    /**
     * View type for a room card; each LiveBean's item type must be this value or TYPE_LIVE_EMPTY
     * to match a registered layout.
     */
    public static final int TYPE_LIVE_NORAML = 0;
    public static final int TYPE_LIVE_EMPTY = 1;

    @Inject
    public LiveRoomAdapter() {
        // Starts with no data; the list is supplied later. Each addItemType call maps a view type
        // to the layout that is inflated for it.
        super(null);
        addItemType(TYPE_LIVE_NORAML, R.layout.layout_ideaplus_live_room);
        addItemType(TYPE_LIVE_EMPTY, R.layout.layout_empty_view_full_screen);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean bean) {
        switch (helper.getItemViewType()) {
            case TYPE_LIVE_NORAML:
                // On every bind, the root view gets new params with WRAP_CONTENT in both
                // directions and zero margins, replacing whatever params it had.
                ViewGroup mFrameLayout = (ViewGroup) helper.getView(R.id.rl_root_view);
                AutoFrameLayout.LayoutParams params1 = new AutoFrameLayout.LayoutParams(AutoFrameLayout.LayoutParams.WRAP_CONTENT, AutoFrameLayout.LayoutParams.WRAP_CONTENT);
                params1.setMargins(0, 0, 0, 0);
                mFrameLayout.setLayoutParams(params1);
                //课程图片
                GlideArms.with(mContext).load(bean.cover)
                        .placeholder(R.mipmap.place_holder_loading_horizonal)
                        .transform(new ColorFilterTransformation(mContext.getResources().getColor(R.color.color50000000)))
                        .into((ImageView) helper.getView(R.id.iv_room_cover));
                // The title goes through the tag view so a highlighted prefix can be drawn inside
                // the same text.
                setTagView(helper, bean);
                // bean.anchor must be non-null. A null or empty anchor name is shown as empty
                // text.
                helper.setText(R.id.tv_achor_name, TextUtils.isEmpty(bean.anchor.name) ? "" : bean.anchor.name);

                // When watchCount is null, the view is not written, so it keeps the text it
                // already holds.
                if (bean.watchCount != null) {
                    helper.setText(R.id.tv_watch_count, String.valueOf(bean.watchCount));
                }

                // In this library, setGone(id, true) makes the view visible and false makes it
                // GONE. startTime and endTime are multiplied by 1000 to turn seconds into
                // milliseconds, so 90 becomes 90000. A broadcastType that matches none of the
                // three values writes none of these views.
                if (bean.broadcastType != null && "LIVE".equals(bean.broadcastType)) {
                    helper.setGone(R.id.ll_live_state, true).setText(R.id.tv_room_time,
                            DateUtils.getDateToString4(bean.startTime * 1000L) + "—" + DateUtils.getDateToString5(bean.endTime * 1000L));
                    helper.setGone(R.id.ll_live_state, true);
                    helper.setText(R.id.tv_live_state, "直播");
                    helper.setGone(R.id.iv_idea_live_gif, true);
                    // Only a live room shows the animated indicator. The GIF is decoded at 13 by
                    // 15 dp converted to pixels, and its decoded resource is kept in the disk
                    // cache.
                    GlideArms.with(mContext)
                            .asGif()
                            .load(R.mipmap.gif_idea_living)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(ArmsUtils.dip2px(mContext, 13), ArmsUtils.dip2px(mContext, 15))
                            .into((ImageView) helper.getView(R.id.iv_idea_live_gif));
                } else if (bean.broadcastType != null && "PLAYBACK".equals(bean.broadcastType)) {
                    // A playback shows its duration in place of the start and end range and hides
                    // the indicator. A null duration leaves the time text untouched.
                    helper.setGone(R.id.ll_live_state, true);
                    helper.setText(R.id.tv_live_state, "回放");
                    helper.setGone(R.id.iv_idea_live_gif, false);
                    if (bean.duration != null) {
                        helper.setText(R.id.tv_room_time, String.valueOf("时长 " + TimeUtils.secToTime(bean.duration)));
                    }
                } else if (bean.broadcastType != null && "LIVE_NOT_START".equals(bean.broadcastType)) {
                    // A room that has not started shows the same start-to-end range as a live one,
                    // but without the animated indicator.
                    helper.setGone(R.id.ll_live_state, true).setText(R.id.tv_room_time, DateUtils.getDateToString4(bean.startTime * 1000L) + "—" + DateUtils.getDateToString5(bean.endTime * 1000L));
                    helper.setText(R.id.tv_live_state, "未开始");
                    helper.setGone(R.id.iv_idea_live_gif, false);
                }
                break;
        }
    }

    /**
     * Sets the title on the tag view and styles its tag with 10-size white text on a drawable
     * background.
     */
    private void setTagView(BaseViewHolder helper, LiveBean bean) {
        TagTextView tagView = helper.getView(R.id.tv_room_name);
        tagView.setText(bean.name);

        tagView.setTagTextSize(10);//tag字体大小
        tagView.setTagTextColor("#FFffff");//tag字体颜色
        tagView.setTagsBackgroundStyle(R.drawable.shape_tags_bg); //设置标签背景
        // The fixed prefix is four characters long, which matches the 0 to 4 range passed here, so
        // the marked span is the prefix in front of bean.name.
        tagView.setTagAnyway(0, 4, "牛商争霸" + bean.name);
    }
}
