/*
 * Binds each short video in a list: its cover, a two-line expandable intro that starts with
 * clickable hashtags, and an optional link to a related course. mCurrent marks the row that is
 * playing. That row keeps its intro untouched, and its cover is replaced by a load of 0 in place
 * of the cover URL. Hashtag taps and course-link taps are passed to the onGotoRelevantCourse
 * callback given to the constructor.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hubert.guide.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.app.widget.ExpandableTextView;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * @Desc：播放短视频列表适配器
 */
public class PlayShortVideoAdapter extends BaseQuickAdapter<VideoListBean.ShortVideoListBean.ListBean, BaseViewHolder> {


    //标签点击事件
    private class labelClickableSpan extends ClickableSpan {

        private String labelName = "";
        private String labelId = "";

        /**
         * Each span carries the name and id of one tag, so a tap can report exactly that tag.
         */
        public labelClickableSpan(String labelName, String labelId) {
            this.labelName = labelName;
            this.labelId = labelId;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Forwards the tap to the callback that was supplied to the adapter's constructor.
            mOnGotoRelevantCourse.gotoLabelVideoList(labelName, labelId);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Applies the tag colour and removes the underline that ClickableSpan draws by
            // default.
            super.updateDrawState(ds);
            //设置文字颜色
            ds.setColor(mContext.getResources().getColor(R.color.color_98cbbd));
            // 去除超链接的下划线
            ds.setUnderlineText(false);
        }


    }

    /**
     * Receives every hashtag and course-link tap. It is set only in the constructor.
     */
    private onGotoRelevantCourse mOnGotoRelevantCourse;

    /**
     * notifyDataSetChanged rebinds every row, so the previously playing row and the new one both
     * switch between the playing and idle cover and intro handling.
     */
    public void setCurrentPlayVideoItem(int position) {
        this.mCurrent = position;
        notifyDataSetChanged();
    }

    /**
     * Starts at -1, which matches no adapter position, so every row is treated as not playing
     * until a position is set.
     */
    private int mCurrent = -1;


    public PlayShortVideoAdapter(@Nullable List<VideoListBean.ShortVideoListBean.ListBean> data, onGotoRelevantCourse gotoRelevantCourse) {
        super(R.layout.item_play_short_video_list, data);
        mOnGotoRelevantCourse = gotoRelevantCourse;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.ShortVideoListBean.ListBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        TextView tv_course_details = helper.getView(R.id.tv_course_details);
        TextView tv_course_explain = helper.getView(R.id.tv_course_explain);
        TextView tv_course_h5_explain = helper.getView(R.id.tv_course_h5_explain);
        //视频简介
        if (mCurrent != helper.getAdapterPosition()) {
            // The intro is rebuilt only for rows that are not playing. It is sized to the screen
            // width minus 30dp, collapses to two lines and gets the expand tip word.
            ExpandableTextView expandableTextView = helper.getView(R.id.tv_course_introduce);
            expandableTextView.initWidth(ScreenUtils.getScreenWidth(mContext) - UIUtil.dip2px(mContext, 30));
            expandableTextView.setMaxLines(2);
            expandableTextView.resetTipWord("\t\t\t\t\t展开全文");
            //标签处理
            if (item.labelName.contains(",")) {
                // labelName and label are parallel comma-separated lists. Entry i of each forms
                // one tag, so label needs at least as many entries as labelName.
                String[] labelNames = item.labelName.split(",");
                String[] labelIds = item.label.split(",");
                TextSpanBuilder defBuilder = TextSpanBuilder.create("");
                for (int i = 0; i < labelNames.length; i++) {
                    // For labelName "a,b" and label "1,2", this produces "#a #b " in the tag
                    // colour. Tapping "#a" reports ("a", "1").
                    defBuilder = defBuilder.append("#" + labelNames[i] + " ").foregroundColor(mContext.getResources().getColor(R.color.color_98cbbd)).click(new labelClickableSpan(labelNames[i], labelIds[i]));
                }
                SpannableStringBuilder build = defBuilder.append(item.content + "").build();
                // The same text is set for the expanded and collapsed states. Only the line limit
                // differs between them.
                expandableTextView.setExpandText(build);
                expandableTextView.setCloseText(build);
            } else if (item.labelName.length() > 0) {
                // A single tag with no comma uses the whole labelName and label as the one name
                // and id.
                SpannableStringBuilder build = TextSpanBuilder.create("")
                        .append("#" + item.labelName + " ")
                        .foregroundColor(mContext.getResources().getColor(R.color.color_98cbbd))
                        .foregroundColor(mContext.getResources().getColor(R.color.color_98cbbd))
                        .click(new labelClickableSpan(item.labelName, item.label))
                        .span("")
                        .append(item.content + "")
                        .build();
                expandableTextView.setExpandText(build);
                expandableTextView.setCloseText(build);
            } else {
                // With no tags, the intro is the plain content.
                expandableTextView.setExpandText(item.content + "");
                expandableTextView.setCloseText(item.content + "");
            }
        }
        //关联课程
        if (TextUtils.isEmpty(item.type)) {
            // An empty type means the video has no related course, so the whole block is hidden.
            helper.getView(R.id.ly_relation_course).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ly_relation_course).setVisibility(View.VISIBLE);
            // Type "1" shows the course name with a detail link, and both open the related course
            // through gotoCommentCourse.
            if (item.type.equals("1")) {
                tv_course_h5_explain.setVisibility(View.GONE);
                tv_course_details.setVisibility(View.VISIBLE);
                tv_course_explain.setVisibility(View.VISIBLE);
                tv_course_explain.setText(item.courseName + "");
                // Copied to a local so the click lambdas can capture it.
                String relaction = item.relation;
                tv_course_details.setOnClickListener((v) -> {
                    mOnGotoRelevantCourse.gotoCommentCourse(relaction, item.courseName + "", item.id + "");
                });
                tv_course_explain.setOnClickListener((v) -> {
                    mOnGotoRelevantCourse.gotoCommentCourse(relaction, item.courseName + "", item.id + "");
                });
                // These later lines override the VISIBLE set above: both views are hidden when
                // courseName is empty.
                tv_course_explain.setVisibility(TextUtils.isEmpty(item.courseName) ? View.GONE : View.VISIBLE);
                tv_course_details.setVisibility(TextUtils.isEmpty(item.courseName) ? View.GONE : View.VISIBLE);
            } else {
                // Any other non-empty type shows only the H5 link.
                tv_course_h5_explain.setVisibility(View.VISIBLE);
                tv_course_explain.setVisibility(View.GONE);
                tv_course_details.setVisibility(View.GONE);
                String relaction = item.relation;
                tv_course_h5_explain.setOnClickListener((v) -> {
                    // isInternational is true only when type is "3".
                    mOnGotoRelevantCourse.gotoH5Course(relaction, item.id + "", item.type.equals("3"));
                });
            }
        }
        // The playing row loads 0 in place of item.cover.
        if (mCurrent == helper.getAdapterPosition()) {
            Glide.with(mContext).load(0).into(iv_cover);
        } else {
            Glide.with(mContext).load(item.cover).into(iv_cover);
        }

    }

    /**
     * Implemented by the host screen to open a related course, an H5 course or a tag's video list.
     */
    public interface onGotoRelevantCourse {
        //跳转到专业评论课程
        void gotoCommentCourse(String relaction, String courseName, String id);

        //跳转到H5课程
        void gotoH5Course(String relaction, String courseId, boolean isInternational);

        //标签视频列表
        void gotoLabelVideoList(String labelName, String labelId);
    }
}
