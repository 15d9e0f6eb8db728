/*
 * Binds each lesson hour of a course catalog into one list row: numbered title, selection colours,
 * a type-specific status area, duration, teacher, grouping background and a lock or try-watch
 * marker. convert runs its steps in a fixed order, and later steps overwrite earlier ones on the
 * same views, so the lesson-type switch, the lock block and the final hiding of day time and
 * divider must keep their order. The only adapter state is the unicorn flag set through
 * setUnicorn, which suppresses every lock. Throughout, setGone(id, true) makes a view visible and
 * false makes it gone.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.span.CenteredImageSpan;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;

import java.util.Locale;

import javax.inject.Inject;

public class CourseCatalogAdapter extends BaseQuickAdapter<LessonHourBean, BaseViewHolder> {

    /**
     * When true, convert hides the lock on every row whatever the lesson's ownership or type.
     */
    private boolean mIsUnicorn;

    @Inject
    public CourseCatalogAdapter() {
        super(R.layout.study_item_single_catalog_for_student_new);
    }

    /**
     * Bound views are recycled, so each branch below sets both the on and the off state of the
     * views it touches.
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder helper, LessonHourBean item) {
        View line_tryWatch = helper.getView(R.id.ly_catalog_child_layered);
        View rl_container = helper.getView(R.id.rl_container);
        TextView tv_number = helper.getView(R.id.tv_course_rank);
        TextView tv_packageName = helper.getView(R.id.tv_lesson_name);
        // Selected rows get the framed background and the blue colour on number, name, duration,
        // divider and day time; unselected rows clear the background with resource 0 and go back
        // to dark and grey text.
        if (item.isSelected) {
            rl_container.setBackgroundResource(R.drawable.bg_catalog_select_frame);
            tv_number.setTextColor(ArmsUtils.getColor(mContext, R.color.color0054A7));
            tv_packageName.setTextColor(ArmsUtils.getColor(mContext, R.color.color0054A7));
            helper.setTextColor(R.id.tv_lesson_duration, ArmsUtils.getColor(mContext, R.color.color0054A7));
            helper.setBackgroundRes(R.id.view_divider, R.color.color0054A7);
            helper.setTextColor(R.id.tv_day_time, ArmsUtils.getColor(mContext, R.color.color0054A7));
        } else {
            rl_container.setBackgroundResource(0);
            tv_number.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_182734));
            tv_packageName.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_182734));
            helper.setTextColor(R.id.tv_lesson_duration, ArmsUtils.getColor(mContext, R.color.public_color_747D85));
            helper.setBackgroundRes(R.id.view_divider, R.color.public_color_747D85);
            helper.setTextColor(R.id.tv_day_time, ArmsUtils.getColor(mContext, R.color.public_color_747D85));
        }
        String packageName;
        // The check uses the layout position, headers included, while the printed number is the
        // one-based data index. With no headers, position 0 gives 01 and position 9 gives 10; with
        // two headers, position 9 gives 08. From position 10 on, the number is printed unpadded.
        if (helper.getLayoutPosition() < 10) {
            packageName = String.format(Locale.CHINA, "%02d",  helper.getLayoutPosition() - getHeaderLayoutCount() + 1) + " " + item.lessonName;
        } else {
            packageName = String.valueOf(helper.getLayoutPosition() - getHeaderLayoutCount() + 1) + " " + item.lessonName;
        }


        // Zero-based data index, used below to find the first lesson.
        int mPosition = helper.getLayoutPosition() - getHeaderLayoutCount();

        TextView lesson_name = helper.getView(R.id.tv_lesson_name);
        lesson_name.setText(packageName);


        //==========直播回看
        ImageView mImageView = null;

        // The status image starts gone on each bind; only a type 1 lesson with liveStatus 1 makes
        // it visible again.
        if (helper.getView(R.id.iv_lesson_play_status) != null) {
            mImageView = helper.getView(R.id.iv_lesson_play_status);

            mImageView.setVisibility(View.GONE);
        }

        if (item.lessonType != null) {
            switch (item.lessonType) {
                // Types 0 and 2 are bound the same way: duration shown, day time and hours hidden,
                // and the look-back icon loaded into the still hidden image.
                case 0:
                    showDurationHideDayTime(helper, R.id.tv_lesson_duration);
                    loadImg(mImageView);

                    // A progress of 0 shows the not-studied text, and any other value goes through
                    // the progress string resource, so 35 is passed as 35%. A null progress also
                    // shows the not-studied text.
                    if (item.progress != null) {
                        helper.setText(R.id.tv_day_time,
                                item.progress.intValue() == 0 ? "未学习" :
                                        mContext.getString(R.string.label_play_progress,
                                                item.progress + "%"))
                                .setGone(R.id.tv_day_time, true)
                                .setGone(R.id.view_divider, true);
                    } else {
                        helper.setText(R.id.tv_day_time, "未学习")
                                .setGone(R.id.tv_day_time, false)
                                .setGone(R.id.view_divider, false);
                    }

                    break;
                // Type 1 shows day time and hours instead of duration. liveStatus 1 brings in the
                // animated live image and the living label; any other status clears the label.
                case 1:
                    showDayTimeHideDuration(helper, R.id.tv_lesson_duration);
                    if (item.liveStatus == 1) {
                        mImageView.setVisibility(View.VISIBLE);
                        loadGif(mImageView);

                        helper.setText(R.id.tv_lesson_play_status,
                                mContext.getString(R.string.label_living));
                    } else {
                        helper.setText(R.id.tv_lesson_play_status, "");
                    }
                    break;
                case 2:
                    showDurationHideDayTime(helper, R.id.tv_lesson_duration);
                    loadImg(mImageView);

                    if (item.progress != null) {
                        helper.setText(R.id.tv_day_time,
                                item.progress.intValue() == 0 ? "未学习" :
                                        mContext.getString(R.string.label_play_progress,
                                                item.progress + "%"))
                                .setGone(R.id.tv_day_time, true)
                                .setGone(R.id.view_divider, true);
                    } else {
                        helper.setText(R.id.tv_day_time, "未学习")
                                .setGone(R.id.tv_day_time, false)
                                .setGone(R.id.view_divider, false);
                    }

                    break;
            }
        }

        // Set for every type; the switch above decided whether the view is shown.
        helper.setText(R.id.tv_hours_time, item.getClassTime());

        // The text is set even where the switch hid the duration view; a null duration gets the
        // fixed 00:00 text.
        if (item.duration != null) {
            helper.setText(R.id.tv_lesson_duration,
                    "时长：" + TimeUtils.getMinStr(item.duration) + "分钟");
        } else {
            helper.setText(R.id.tv_lesson_duration, "时长：00:00");
        }

        // A null teacher removes the name view from the layout; otherwise it is shown with the
        // teacher's name.
        if (item.teacher != null) {
            helper.setVisible(R.id.tv_teacher_name, true);
            helper.setText(R.id.tv_teacher_name, "讲师：" + item.teacher.teacherName);
        } else {
            helper.setGone(R.id.tv_teacher_name, false);
        }

        // Only the pair childIndex -1 and childSize -1 shows the placeholder and the grey rounded
        // background; any other combination hides the placeholder and clears the background.
        if (item.childIndex == -1 && item.childSize == -1) {
            helper.setGone(R.id.view_placeholder, true);
            line_tryWatch.setBackgroundResource(R.drawable.bg_catalog_gray_round);
        } else {
            helper.setGone(R.id.view_placeholder, false);
            line_tryWatch.setBackgroundResource(0);
        }
        if (mIsUnicorn) {
            hideLock(helper);
        } else {
            // Not owned means the lock is shown and the look-back time hidden. The first data row
            // gets the try-watch image in front of its name and no lock icon, but only when the
            // list holds more than one lesson; other rows get the lock icon.
            if (!item.haveit) {  //未拥有的
                showLock(helper, true, false);

                if (mPosition == 0 && getData().size() != 1) {
                    setTryWatchImg(packageName, lesson_name);
                    helper.setImageResource(R.id.iv_lock, 0);
                } else {
                    helper.setImageResource(R.id.iv_lock, R.mipmap.icon_lock);
                }
            } else {
                hideLock(helper);
            }

            // Runs after the ownership branch, so type 1 rows never show the lock, even when not
            // owned.
            if (item.lessonType != null && item.lessonType == 1) { //直播
                hideLock(helper);
            }
        }

        // Runs last, so day time and divider end up gone on every row, whichever branch above
        // showed them.
        helper.setGone(R.id.tv_day_time, false)
                .setGone(R.id.view_divider, false);
    }

    /**
     * Replaces the plain name with spanned text: a space carrying the centred try-watch image,
     * then a space and the numbered name.
     */
    private void setTryWatchImg(String packageName, TextView lesson_name) {
        lesson_name.setText(TextSpanBuilder.create("")
                .append(" ").span(new CenteredImageSpan(mContext, R.mipmap.try_watch))
                .append(" " + packageName)
                .build());
    }

    /**
     * Plays the live animation at 40 dp square and skips the disk cache.
     */
    @SuppressLint("CheckResult")
    private void loadGif(ImageView mImageView) {
        GlideArms.with(mContext).asGif().load(R.mipmap.gif_live_2)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                .into(mImageView);
    }

    /**
     * Loads the static look-back icon at 40 dp square.
     */
    @SuppressLint("CheckResult")
    private void loadImg(ImageView mImageView) {
        GlideArms.with(mContext).load(R.mipmap.icon_lookback)
                .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                .into(mImageView);
    }

    /**
     * true means VISIBLE and false means GONE; lockVisible controls the lock icon,
     * lookbackTimeVisible the look-back time.
     */
    private void showLock(BaseViewHolder helper, boolean lockVisible, boolean lookbackTimeVisible) {
        helper.setGone(R.id.iv_lock, lockVisible);
        helper.setGone(R.id.tv_lookback_time, lookbackTimeVisible);
    }

    /**
     * Lock gone, look-back time visible.
     */
    private void hideLock(BaseViewHolder helper) {
        showLock(helper, false, true);
    }

    /**
     * Hides day time, divider and hours, and shows the view with the given id; both callers pass
     * the duration view.
     */
    private void showDurationHideDayTime(BaseViewHolder helper, int id) {
        helper.setGone(R.id.tv_day_time, false)
                .setGone(R.id.view_divider, false)
                .setGone(R.id.tv_hours_time, false)
                .setGone(id, true);
    }

    /**
     * The reverse of showDurationHideDayTime: day time, divider and hours are shown and the given
     * view is gone.
     */
    private void showDayTimeHideDuration(BaseViewHolder helper, int id) {
        helper.setGone(R.id.tv_day_time, true)
                .setGone(R.id.view_divider, true)
                .setGone(R.id.tv_hours_time, true)
                .setGone(id, false);
    }

    /**
     * Takes effect at the next bind; rows already on screen keep their lock state until they are
     * bound again.
     */
    public void setUnicorn(boolean isUnicorn) {
        this.mIsUnicorn = isUnicorn;
    }
}
