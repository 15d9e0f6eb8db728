/*
 * Binds study-ranking entries into study_item_study_rank rows. Each row shows a medal image or a
 * rank number, the member's avatar, name and study time in hours and minutes. The current user's
 * row is marked by showing view_divider. The zero-duration block runs last and overrides the rank
 * display set earlier, so the order of the two blocks matters.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import javax.inject.Inject;

public class StudyRankAdapter extends BaseQuickAdapter<StudyHomeBean.RankBean, BaseViewHolder> {


    @Inject
    public StudyRankAdapter() {
        super(R.layout.study_item_study_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyHomeBean.RankBean item) {
        ImageView iv = helper.getView(R.id.iv_user_avator);
        // setGone with true shows the view, so the divider appears only on the current user's row.
        if (item.isSelf){
            helper.setGone(R.id.view_divider,true);
        }else {
            helper.setGone(R.id.view_divider,false);
        }
        // Ranks 1 to 3 show a medal image and hide the number, and any other rank does the
        // reverse. A null rank leaves both views as they were.
        if (item.rank!=null){
            if (item.rank==1){
                helper.setVisible(R.id.iv_rank,true).setImageResource(R.id.iv_rank,R.mipmap.study_icon_rank_one);
                helper.setVisible(R.id.tv_rank_num,false);
            }else if (item.rank==2){
                helper.setVisible(R.id.tv_rank_num,false);
                helper.setVisible(R.id.iv_rank,true).setImageResource(R.id.iv_rank,R.mipmap.study_icon_rank_two);
            }else if (item.rank==3){
                helper.setVisible(R.id.tv_rank_num,false);
                helper.setVisible(R.id.iv_rank,true).setImageResource(R.id.iv_rank,R.mipmap.study_icon_rank_three);
            }else {
                helper.setVisible(R.id.iv_rank,false);
                helper.setVisible(R.id.tv_rank_num,true);
            }
        }
        // The avatar is loaded at original size and circle-cropped, with the default avatar as
        // placeholder. A null avatar sets the default image directly.
        if (item.memberAvatar!=null){
            GlideArms.with(mContext)
                    .load(item.memberAvatar.url).override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.sr_default_avator)
                    .transform(new CircleCrop())
                    .into(iv);
        }else {
            iv.setImageResource(R.mipmap.sr_default_avator);
        }
        helper.setText(R.id.tv_user_name,item.memberName);
        // Expects exactly two entries, hours first and minutes second. Any other size or a null
        // list shows "0" hours and "0" minutes.
        if (item.studyDurationDetail!=null&&item.studyDurationDetail.size()==2){
            helper.setText(R.id.tv_study_hour,item.studyDurationDetail.get(0).value)
                    .setText(R.id.tv_study_min,item.studyDurationDetail.get(1).value);
        }else {
            helper.setText(R.id.tv_study_hour,"0")
                    .setText(R.id.tv_study_min,"0");
        }

        // A zero study duration clears the rank text and hides the medal, overriding the rank
        // block above. For example, rank 2 with duration 0 ends with the medal hidden and
        // tv_rank_num hidden and empty, while rank 5 with duration 0 leaves tv_rank_num visible
        // but blank.
        if (item.studyDuration!=null&&item.studyDuration==0){
            helper.setText(R.id.tv_rank_num,"");
            helper.setVisible(R.id.iv_rank,false);
        }else {
            if (item.rank!=null){
                helper.setText(R.id.tv_rank_num,String.valueOf(item.rank));
            }else {
                helper.setText(R.id.tv_rank_num,"");
            }
        }

    }
}
