/*
 * Renders a ranked list of hot questions in sr_qa_item_hot rows. convert picks a rank badge from
 * the row position, shows up to three responder avatars through the injected ImageLoader, and
 * writes the title, heat value and answer count. It also installs a root-click handler that
 * records two analytics events and then opens the question detail screen with the question id. The
 * loader is filled in after construction, so rows may only be bound after injection.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import javax.inject.Inject;

public class QaHotAdapter extends BaseQuickAdapter<QuestionResponse.QuestionBean, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    private String entryName;

    @Inject
    public QaHotAdapter(){
        super(R.layout.sr_qa_item_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionResponse.QuestionBean item) {
        // The row's current adapter position is the rank index for the branches below, so ranks
        // follow list order and position 0 is first place.
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.tv_ask_title, item.getTitle())
                .setText(R.id.tv_hit_num, "热度值 "+item.hotCount);
        // The first three positions show an image badge (sr_qa_one, sr_qa_two, sr_qa_three) and
        // hide the number text. setGone with true makes a view visible, and with false makes it
        // gone.
        if(pos == 0){
            helper.setGone(R.id.iv_index,true);
            helper.setGone(R.id.tv_index,false);
            helper.setImageResource(R.id.iv_index,R.mipmap.sr_qa_one);
        }else if(pos == 1){
            helper.setGone(R.id.iv_index,true);
            helper.setGone(R.id.tv_index,false);
            helper.setImageResource(R.id.iv_index,R.mipmap.sr_qa_two);
        }else if(pos == 2){
            helper.setGone(R.id.iv_index,true);
            helper.setGone(R.id.tv_index,false);
            helper.setImageResource(R.id.iv_index,R.mipmap.sr_qa_three);
        }else{
            // From position 3 onward the badge is hidden and the number pos+1 is shown, so
            // position 3 reads "4".
            helper.setGone(R.id.iv_index,false);
            helper.setGone(R.id.tv_index,true);
            helper.setText(R.id.tv_index,String.valueOf(pos+1));
        }
        // A null or empty responderList hides the whole avatar strip. Otherwise one avatar view is
        // shown per responder, up to three, and the unused views are set gone. This keeps a
        // recycled row from showing images left over from its previous item.
        if (item.responderList != null) {
            if (item.responderList.size() == 0) {
                helper.setGone(R.id.avatarListLayout, false);
            } else {
                helper.setGone(R.id.avatarListLayout, true);
                // Longer lists still show only their first three entries. Each entry is used
                // directly as the image URL, with null turned into an empty string.
                if (item.responderList.size() >= 3) {
                    helper.setGone(R.id.iv_1, true);
                    helper.setGone(R.id.iv_2, true);
                    helper.setGone(R.id.iv_3, true);
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                            .url(StringUtils.null2EmptyStr(item.responderList.get(0)))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView(helper.getView(R.id.iv_1))
                            .build());
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                            .url(StringUtils.null2EmptyStr(item.responderList.get(1)))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView(helper.getView(R.id.iv_2))
                            .build());
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                            .url(StringUtils.null2EmptyStr(item.responderList.get(2)))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView(helper.getView(R.id.iv_3))
                            .build());
                } else if (item.responderList.size() == 2) {
                    helper.setGone(R.id.iv_1, true);
                    helper.setGone(R.id.iv_2, true);
                    helper.setGone(R.id.iv_3, false);
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                            .url(StringUtils.null2EmptyStr(item.responderList.get(0)))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView(helper.getView(R.id.iv_1))
                            .build());
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                            .url(StringUtils.null2EmptyStr(item.responderList.get(1)))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView(helper.getView(R.id.iv_2))
                            .build());
                } else {
                    // A single responder fills only iv_1 and hides the other two views.
                    helper.setGone(R.id.iv_1, true);
                    helper.setGone(R.id.iv_2, false);
                    helper.setGone(R.id.iv_3, false);
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                            .url(StringUtils.null2EmptyStr(item.responderList.get(0)))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView(helper.getView(R.id.iv_1))
                            .build());
                }
            }
        } else {
            helper.setGone(R.id.avatarListLayout, false);
        }
        helper.setText(R.id.tv_answer_num, item.getAnswerCount() + "个回答");
        // The listener is replaced on every bind, so a recycled row always navigates with the item
        // it currently shows. Both analytics calls run before navigation starts.
        helper.getView(R.id.ll_root_view).setOnClickListener(view -> {
            MobclickAgentUtils.trackQADetailPage(mContext, "[问答列表]-[热榜列表]", item);
            MobclickAgentUtils.trackClickQAHomePage(mContext, item.title, "[热榜]");
            RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                    .withString("id", item.getId())
                    .navigation(mContext);
        });
    }
}
