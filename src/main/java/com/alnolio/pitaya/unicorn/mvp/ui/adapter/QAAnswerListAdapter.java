/*
 * Fills one item_qa_answer row per answer: a praise icon and text color that follow the approval
 * flag, member name, formatted create time, avatar, and content. When the answer replies to
 * another member, the content is prefixed with a reply marker and that member's name, and the
 * @name: part is drawn in a highlight color.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;

import javax.inject.Inject;

public class QAAnswerListAdapter extends BaseQuickAdapter<QueryAnswerBean.ListBean, BaseViewHolder> {

    /**
     * Set by QAAnswerListAdapter_MembersInjector after the constructor runs; convert uses it
     * without a check, so injection must finish before any row is bound.
     */
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QAAnswerListAdapter() {
        super(R.layout.item_qa_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAnswerBean.ListBean item) {
        //根据点赞状态更换
        if (!item.approval) {
            // An answer without approval gets the normal praise icon and grey text; an approved
            // one gets the selected icon and orange text.
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_normal);
            helper.setTextColor(R.id.tv_praise, Color.parseColor("#ff999999"));
        } else {
            helper.setImageResource(R.id.iv_praise_icon, R.mipmap.w_dianzan_selected);
            helper.setTextColor(R.id.tv_praise, Color.parseColor("#FF8634"));
        }
        // createTime goes through DateUtils.getDateToString for display.
        helper.setText(R.id.tv_member_name, item.memberName)
                .setText(R.id.tv_create_time, DateUtils.getDateToString(item.createTime));
        //头像
        mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(StringUtils.null2EmptyStr(item.fileUrl))
                .placeholder(R.mipmap.sr_default_avator)
                .imageView((ImageView) helper.getView(R.id.iv_avatar))
                .build());

        // A null or empty parentMemberName means a top-level answer, shown as plain content.
        if (TextUtils.isEmpty(item.parentMemberName)) {
            helper.setText(R.id.tv_content, item.content + "");
        } else {
            //有父辈 回复**
            String fullStr = "回复" + "@" + item.parentMemberName + ":" + item.content;
            //高亮显示
            SpannableStringBuilder builder = new SpannableStringBuilder(fullStr);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#0054A7"));
            // The span runs from the @ to the first colon inclusive: for name Li and content hi
            // the text is 回复@Li:hi, so @ is at 2, the colon at 5, and indices 2 to 5 (@Li:) are
            // colored. A colon inside the name would end the span there.
            builder.setSpan(redSpan, fullStr.indexOf("@"), fullStr.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_content, builder);
        }

    }
}
