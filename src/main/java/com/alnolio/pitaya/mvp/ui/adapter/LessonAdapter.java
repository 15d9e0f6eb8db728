/*
 * Binds lesson rows, choosing status icon, status text and which time fields show from each
 * lesson's lessonType. convert first resets visibility to a default (date and time shown, duration
 * hidden), then the switch adjusts it per type, and finally all text fields are written.
 * setPlayBackCourse sets a flag read during binding, so it must be called before rows are bound or
 * refreshed to affect them. One instance serves its activity scope.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;

import javax.inject.Inject;

@ActivityScope
public class LessonAdapter extends BaseQuickAdapter<LessonHourBean, BaseViewHolder> {

    /**
     * Set through setPlayBackCourse; when true, type 2 lessons show the duration block instead of
     * the date and time.
     */
    private boolean isPlayBackCourse;

    @Inject
    public LessonAdapter() {
        super(R.layout.item_lesson_view);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, LessonHourBean item) {
        ImageView imgPlayStatus = (ImageView) helper.getView(R.id.iv_lesson_play_status);
        String playStatus = "";
        String lookBackTime = "";
        // Every row starts from this state because holders are reused; in setGone, true keeps a
        // view visible and false sets it GONE.
        helper.setGone(R.id.tv_day_time, true)
                .setGone(R.id.tv_hours_time, true)
                .setGone(R.id.ll_lesson_duration, false);
        //0-待播出直播 1-进行中直播 2-回放（点播） 3-栏目2期 4-制作中(明日介绍)
        switch (item.lessonType) {
            // Upcoming lessons hide the date and time and show the duration block.
            case 0:
                //待播出
                GlideArms.with(mContext)
                        .load(R.mipmap.icon_lookback)
                        .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                        .into(imgPlayStatus);
                playStatus = ArmsUtils.getString(mContext, R.string.label_broadcast);
                helper.setGone(R.id.tv_day_time, false)
                        .setGone(R.id.tv_hours_time, false)
                        .setGone(R.id.ll_lesson_duration, true);
                setTryPlay(helper);
                break;
            // Live lessons get an animated GIF with disk caching off and no status text.
            case 1:
                //播出中
                GlideArms.with(mContext)
                        .asGif()
                        .load(R.mipmap.gif_live_2)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                        .into(imgPlayStatus);
                break;
            case 2:
                GlideArms.with(mContext)
                        .load(R.mipmap.icon_lookback)
                        .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                        .into(imgPlayStatus);

                // Only a lesson recorded as played has saved progress, so lookBackTime stays empty
                // for unplayed lessons.
                if (PlaybackRememberInfoCache.isPlayed(item.lessonId)) {
                    lookBackTime = PlaybackRememberInfoCache.loadInfoFromDisk(item.lessonId).proportion;
                }
                playStatus = ArmsUtils.getString(mContext, R.string.label_play_back);
                if (isPlayBackCourse) {
                    //回放课程
                    helper.setGone(R.id.tv_day_time, false)
                            .setGone(R.id.tv_hours_time, false)
                            .setGone(R.id.ll_lesson_duration, true);
                }
                setTryPlay(helper);
                break;
            // Type 4 shows the making label only when afterLiveBroadcasting is true; type 3 and
            // unknown types reach default with no icon load or status text.
            case 4:
                if (item.afterLiveBroadcasting()) {
                    playStatus = ArmsUtils.getString(mContext, R.string.label_making);
                }
                break;
            default:
        }

        // After the switch, the status text and icon are set GONE for every lesson type.
        helper.setGone(R.id.tv_lesson_play_status, false)
                .setGone(R.id.iv_lesson_play_status, false);

        // The position label is one-based: the first row shows 1.
        helper.setText(R.id.tv_position, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_lesson_name, item.lessonName)
                .setText(R.id.tv_day_time, TimeUtils.getYearMonthDayStr(item.startTime))
                .setText(R.id.tv_hours_time, item.getClassTime())
                .setText(R.id.tv_lesson_teacher_name, item.teacher.teacherName)
                .setText(R.id.tv_lesson_play_status, playStatus)
                .setText(R.id.tv_lookback_time, lookBackTime)
                .setText(R.id.tv_lesson_duration, TimeUtils.secToTime(item.duration));
    }

    /**
     * Called for types 0 and 2; it always hides the try-play view.
     */
    public void setTryPlay(BaseViewHolder helper) {
        //课程详情中都隐藏掉
        helper.setGone(R.id.tv_try_play, false);
    }

    public void setPlayBackCourse(boolean playBackCourse) {
        isPlayBackCourse = playBackCourse;
    }
}
