/*
 * Binds each question to an item_qa_index_new card showing its featured answer: the answer text,
 * the view and approval counts, the answerer's name, date and title, an avatar, and a horizontal
 * row of tags. convert reads the answer through getAnswerInfo without null checks and iterates
 * categoryList and keywords, so all three must be non-null. Tag taps are routed by tag type, and
 * entryName, set through setEntryName, goes to the keyword tracking call.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.sr.mvp.model.bean.QATagBean;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATagAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QaIndexAdapter extends BaseQuickAdapter<QuestionResponse.QuestionBean, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    private String entryName;

    @Inject
    public QaIndexAdapter() {
        super(R.layout.item_qa_index_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionResponse.QuestionBean item) {
        CommonUtilKt.setTagView(helper, item);
        // Card taps go to the adapter's child-click listener, so the hosting screen decides what a
        // tap does.
        helper.addOnClickListener(R.id.ll_root_view);
        // Null content is written as an empty string, so a recycled card does not keep the
        // previous answer's text.
        if(item.getAnswerInfo().content!=null){
            helper.setText(R.id.tv_content, item.getAnswerInfo().content);
        } else {
            helper.setText(R.id.tv_content, "");
        }
        helper.setText(R.id.tv_watch_count, StringUtils.null2EmptyStr(String.valueOf(item.getWatchCount())) + "人浏览");
        helper.setText(R.id.tv_approve_count, StringUtils.null2EmptyStr(String.valueOf(item.getAnswerInfo().approveCount)) + "人赞同 ");
        // With two or more answers the footer counts the answers beyond the one shown, so 5
        // answers reads "还有4个回答". With fewer answers the footer is hidden.
        if (item.getAnswerCount() >= 2) {
            helper.setGone(R.id.ll_qa_nums, true);
            helper.setText(R.id.tv_left_answer_count, "还有" + (item.getAnswerCount() - 1>=0?item.getAnswerCount() - 1:0) + "个回答");
        } else {
            helper.setGone(R.id.ll_qa_nums, false);
        }
        helper.setText(R.id.tv_answer_name, StringUtils.null2EmptyStr(item.getAnswerInfo().getAnswerName()) + "  回答:");
        // The date is followed by "∙" and the teacher title only when that title is non-empty.
        helper.setText(R.id.tv_answer_time, DateUtils.getFormatDate(item.getAnswerInfo().getCreateTime())+
                (!TextUtils.isEmpty(item.getAnswerInfo().teacherTitle)?"∙"+item.getAnswerInfo().teacherTitle:""));

        mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(StringUtils.null2EmptyStr(item.getAnswerInfo().getAvatarUrl()))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(helper.getView(R.id.iv_answer_avatar))
                .build());

        // A new tag adapter is built on each bind. It holds the category tags (type 1) first and
        // the keyword tags (type 2) after them, each group in list order.
        QATagAdapter tagAdapter = new QATagAdapter();
        RecycleViewHelper.setHorizontalRecycleView(mContext, helper.getView(R.id.tag_rc), tagAdapter);
        List<QATagBean> dataList = new ArrayList<>();
        for (int i = 0; i < item.categoryList.size(); i++) {
            QATagBean tagBean = new QATagBean();
            tagBean.type = 1;
            tagBean.name = item.categoryList.get(i);
            dataList.add(tagBean);
        }
        for (int i = 0; i < item.keywords.size(); i++) {
            QATagBean tagBean = new QATagBean();
            tagBean.type = 2;
            tagBean.name = item.keywords.get(i);
            dataList.add(tagBean);
        }
        tagAdapter.setNewData(dataList);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QATagBean tagBean = tagAdapter.getItem(position);
                // Type 1 opens the category list, and type 2 logs the tap with entryName and opens
                // the tag list. Any other type does nothing.
                if (tagBean.type == 1) {
                    ActivityHelper.goCategoryList(mContext, tagBean.name);
                } else if (tagBean.type == 2) {
                    MobclickAgentUtils.trackSR_ViewQATagListPage(mContext, entryName, tagBean.toString());
                    ActivityHelper.goTagList(mContext, tagBean.name);
                }
            }
        });
        // Only the last row hides its divider: with 10 items, position 9 gives 9 + 1 == 10.
        if (helper.getAdapterPosition() + 1 == mData.size()) {
            helper.setGone(R.id.view_divider, false);
        } else {
            helper.setGone(R.id.view_divider, true);
        }
    }

    /**
     * Set this before cards are tapped; until then the keyword tracking call receives null.
     */
    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }
}
