/*
 * Binds each answer row of the question detail list from the activity's mAllDatalist, and shares
 * state with the activity in both directions. For each position it fills in text, avatar and
 * praise state, then attaches click handlers that call activity dialogs and presenter requests
 * with the captured position. Nested lists show link tags and follow-up answers, and a ViewFlipper
 * cycles through reward entries. The visibility of the continue, accept and comment controls is
 * decided last, by activity.roleType, so those checks override the point-based ones before them.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LinkBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.AnswersAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LinkAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

class SRQaDetailActivity$22 extends BaseDelegateAdapter {
  /**
   * Shared with the activity: rows read mAllDatalist, mImageLoader, roleType and resultBean from
   * it, and clicks write mCurrentIndex and the like-view fields back to it.
   */
  final SRQaDetailActivity  activity;
  SRQaDetailActivity$22(SRQaDetailActivity  activity, Context context, int layoutResId, LayoutHelper layoutHelper,
      int count) {
    super(context, layoutResId, layoutHelper, count);
    this.activity = activity;
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
    // The position indexes mAllDatalist directly, which is the same list getItemCount measures, so
    // the two stay in step.
    final QuestionResponse.QuestionBean.AnswerInfo info =
        activity.mAllDatalist.get(position);
    holder.setText(R.id.tv_answer_time, DateUtils.getFormatDate(info.getCreateTime()))
        .setText(R.id.tv_answer_name, StringUtils.null2EmptyStr(info.getAnswerName()))
        .setText(R.id.expand_tv, StringUtils.null2EmptyStr(info.getContent()));
    //加载头像
    activity.mImageLoader.loadImage(mContext,
        CommonImageConfigImpl
            .builder()
            .url(StringUtils.null2EmptyStr(info.getAvatarUrl()))
            .placeholder(R.mipmap.w_default_yellow)
            .imageView(holder.getView(R.id.iv_answer_avatar))
            .build());

    // An approve value of null, 0 or -1 shows the gray icon and 1 shows iv_good; any other value
    // sets no icon, so a recycled row keeps its previous one.
    if (info.approve == null || info.approve == 0) {
      holder.setImageResource(R.id.iv_praise_icon, R.mipmap.sr_phraise_gray);
    } else if (info.approve == 1) {
      holder.setImageResource(R.id.iv_praise_icon, R.mipmap.iv_good);
    } else if (info.approve == -1) {
      holder.setImageResource(R.id.iv_praise_icon, R.mipmap.sr_phraise_gray);
    }
    holder.setText(R.id.tv_teacher_title, info.teacherTitle);
    holder.setText(R.id.tv_praise_count, String.valueOf(info.approveCount));
    // The teacher page gets isTeacher true only when info.isTeacher is exactly 1.
    holder.getView(R.id.view_teacher).setOnClickListener(v ->
        RouterHelper.getPostcardWithAnim("/srjy/TeacherDetailActivity")
            .withString("identityId", info.identityId)
            .withString("teacherId", info.teacherId)
            .withString("name", info.getAnswerName())
            .withString("avatarUrl", info.avatarUrl)
            .withBoolean("isTeacher", info.isTeacher == 1)
            .navigation(activity));

    // A zero count shows the fixed label instead of the digit 0, replacing the text set just
    // above.
    if (info.approveCount == 0) {
      holder.setText(R.id.tv_praise_count, "赞同");
    } else {
      holder.setText(R.id.tv_praise_count, String.valueOf(info.approveCount));
    }

    holder.getView(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        activity.showShareDialog(position);
      }
    });

    holder.getView(R.id.expand_tv).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the answer's own author, whose identityId matches the cached current user, gets the
        // edit dialog; a null cached identityId throws NullPointerException here.
        if (CurUserInfoCache.identityId.equals(info.identityId)) {
          activity.showEditDialog(position);
        }
      }
    });

    holder.getView(R.id.view_flipper).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        activity.showNameListPop(info.rewardView);
      }
    });

    holder.getView(R.id.ll_continue).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Role 1 continues the answer; every other role asks a follow-up question, limited by a
        // time window.
        if (activity.roleType == 1) {
          //追答
          activity.showmContinueAnswerDialog(position);
        } else {
          //追问
          long yourmilliseconds = activity.resultBean.answerList.get(position).createTime * 1000L;
          // createTime is in seconds and is turned into milliseconds above; the gap to now is cut
          // down to whole days by truncating division, then 1 is added, e.g. a gap of 2.5 days
          // (216,000,000 ms) gives 2 + 1 = 3.
          long secondTime = (int) ((((DateUtils.getCurrentAndDayFinalSecond((long) yourmilliseconds, 7)
              - System.currentTimeMillis()) / 1000 / 60 / 60 / 24) + 1));
          // A negative result is clamped to 0, and any result of 0 or less shows the expired
          // message instead of the popup.
          if (secondTime < 0) {
            secondTime = 0;
          }
          if (secondTime <= 0) {
            activity.showMessage("已过期");
          } else {
            // A result of 8 is capped to 7 before it is passed as the remaining day count.
            activity.showmContinueAskPop(v, position, secondTime == 8 ? 7 : (int) secondTime);
          }
        }
      }
    });

    holder.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Stores the tapped row in shared activity state before it opens the gift list for this
        // answer's id.
        activity.mCurrentIndex = position;
        MobclickAgentUtils.trackQAClickLike(activity, activity.id, info.id, info.teacherId, info.getAnswerName());
        activity.showGifListPop(info.id);
      }
    });

    holder.getView(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tap overwrites the activity's like-view fields with this row's views, so only the
        // most recently tapped row is held.
        activity.mLikeButton = holder.getView(R.id.ll_like);
        activity.mLikeImage = (ImageView) holder.getView(R.id.like_btn);
        activity.mLikeTxt = (TextView) holder.getView(R.id.like_txt);

        // An approve value of null, 0 or -1 sends a praise, 1 cancels it, and any other value
        // sends no request.
        if (info.approve == null || info.approve == 0) {//未点赞
          //点赞
          activity.mPresenter.pressPhraise(info.id, position);
        } else if (info.approve == 1) {//已点赞
          activity.mPresenter.cancelPositive(info.id, position);
        } else if (info.approve == -1) {
          activity.mPresenter.pressPhraise(info.id, position);
        }
      }
    });

    holder.getView(R.id.comment_bg).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The comments popup opens only when point is positive; null, zero or negative values
        // ignore the tap.
        if (info.point != null && info.point > 0) {
          activity.showCommentsPop(v, position);
        }
      }
    });

    holder.getView(R.id.ll_very_use).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The three rating buttons pass 5, 1 and 3 respectively as the third argument to the same
        // dialog.
        activity.showCommentDialog(v, position, 5);
      }
    });


    holder.getView(R.id.ll_no_use).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        activity.showCommentDialog(v, position, 1);
      }
    });

    holder.getView(R.id.ll_common_use).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        activity.showCommentDialog(v, position, 3);
      }
    });

    // setGone(id, true) makes the view visible and false makes it gone; the tag list shows only
    // when it has entries.
    if (info.tagList != null && info.tagList.size() > 0) {
      holder.setGone(R.id.link_rc, true);
      // A fresh adapter is created on every bind, so no nested list state carries over between
      // rows.
      LinkAdapter adapter = new LinkAdapter();
      adapter.setIsDelete(false);
      RecycleViewHelper.setVerticalRecycleView(activity, holder.getView(R.id.link_rc), adapter);
      adapter.setNewData(info.tagList);
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
          // This position shadows the outer one and indexes the tag list, not the answer list.
          LinkBean bean = adapter.getItem(position);
          // A tag of type 0 opens a live or recorded course page; any other type opens
          // bean.content through goH5Cookie.
          if (bean.type == 0) {
            MobclickAgentUtils.trackEnterCourse(activity, "[问答详情]-[回答推荐]", null, bean.content);
            ActivityHelper.goLiveOrRecordPage(bean.eventType, activity, bean.content, bean.title, "问答详情-直播");
          } else {
            ActivityHelper.goH5Cookie(activity, bean.content, "问答详情-精彩活动", false, true);
          }
        }
      });
    } else {
      holder.setGone(R.id.link_rc, false);
    }
    // Follow-up answers get their own nested list, and tapping one of its items does nothing.
    if (info.chaseList != null && info.chaseList.size() > 0) {
      holder.setGone(R.id.answers_rc, true);
      AnswersAdapter adapter = new AnswersAdapter();
      RecycleViewHelper.setVerticalRecycleView(activity, holder.getView(R.id.answers_rc), adapter);
      adapter.setNewData(info.chaseList);
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        }
      });
    } else {
      holder.setGone(R.id.answers_rc, false);
    }

    ViewFlipper view = holder.getView(R.id.view_flipper);
    // The flipper is cleared on every bind so a recycled row never keeps another answer's rewards;
    // with no rewards it stays empty.
    view.removeAllViews();
    if (info.rewardView != null && info.rewardView.size() > 0) {
      for (int i = 0; i < info.rewardView.size(); i++) {
        // One view is inflated per reward, holding the giver's avatar, a "nickname  送出 giftName"
        // line and the gift picture.
        View copyView = ViewFlipper.inflate(activity, R.layout.layout_flipper_prize, null);
        ImageView iv = (ImageView) copyView.findViewById(R.id.price_avatar);
        TextView tvBixin = (TextView) copyView.findViewById(R.id.tv_bixin);
        ImageView gifImg = (ImageView) copyView.findViewById(R.id.gif_img);
        activity.mImageLoader.loadImage(mContext,
            CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(info.rewardView.get(i).avatar))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(iv)
                .build());
        tvBixin.setText(info.rewardView.get(i).getNickname() + "  送出" + info.rewardView.get(i).giftName);
        activity.mImageLoader.loadImage(mContext,
            CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(info.rewardView.get(i).giftPicture))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(gifImg)
                .build());
        view.addView(copyView);
      }
      // A single reward stays still, while two or more cycle through the flipper.
      if (info.rewardView.size() == 1) {
        view.stopFlipping();
      } else {
        view.startFlipping();
      }
    }

    // A point of null or 0 hides the comment group and icon; any other value, including a negative
    // one, shows them.
    if (info.point == null || info.point == 0) {
      holder.setGone(R.id.comment_group, false);
      holder.setGone(R.id.iv_comment_icon, false);

    } else {
      holder.setGone(R.id.comment_group, true);
      holder.setGone(R.id.iv_comment_icon, true);
    }

    //显示大家说的头定
    if (info.point != null && info.point > 0) {
      activity.swithFace(holder, info);
    } else {
      holder.setText(R.id.tv_comment_text, "");
    }

    // Hidden by default; only the author branch below can show it again.
    holder.setGone(R.id.ll_comment, false);

    // Role 0 hides the continue and comment controls whatever the point check above decided, and
    // shows the accept mark only when isBest is 1.
    if (activity.roleType == 0) {     //学员
      holder.setGone(R.id.comment_group, false);
      holder.setGone(R.id.ll_continue, false);
      holder.setGone(R.id.ll_continue_gap, false);
      holder.setGone(R.id.iv_comment_icon, false);
      if (info.isBest == 1) {
        holder.setGone(R.id.iv_accept, true);
      } else {
        holder.setGone(R.id.iv_accept, false);
      }

    } else if (activity.roleType == 1) {  //老师
      // A teacher sees the continue control only on their own answers; a null info.identityId
      // throws NullPointerException here.
      if (info.identityId.equals(CurUserInfoCache.identityId)) {
        holder.setGone(R.id.ll_continue, true);
        holder.setGone(R.id.ll_continue_gap, true);
        holder.setText(R.id.tv_answer_tips, "追答");
      } else {
        holder.setGone(R.id.ll_continue, false);
        holder.setGone(R.id.ll_continue_gap, false);
      }

      holder.setGone(R.id.iv_accept, false);
      holder.setBackgroundRes(R.id.comment_bg, R.drawable.shape_gray_half_e6);
    } else if (activity.roleType == 2) {   //作者

      // Role 2 always shows the continue control with the follow-up label and the comment icon;
      // any roleType other than 0, 1 or 2 keeps the visibility set earlier.
      holder.setGone(R.id.ll_continue, true);
      holder.setGone(R.id.ll_continue_gap, true);
      holder.setText(R.id.tv_answer_tips, "追问");
      holder.setGone(R.id.iv_accept, false);
      holder.setGone(R.id.iv_comment_icon, true);

      if (info.point != null && info.point != 0) {
        holder.setBackgroundRes(R.id.comment_bg, R.drawable.shape_gray_half_e6);
        holder.setGone(R.id.iv_comment_icon, true);
      }

      // With a positive point the pending-rating row stays hidden; otherwise it is shown with the
      // "待评价" text.
      if (info.point != null && info.point > 0) {
        holder.setGone(R.id.ll_comment, false);
      } else {
        holder.setText(R.id.tv_comment_text, "待评价");
        holder.setGone(R.id.ll_comment, true);
      }
    }

  }

  @Override
  public int getItemCount() {
    // The count comes from the same list onBindViewHolder indexes, so replacing mAllDatalist
    // changes both together.
    return activity.mAllDatalist.size();
  }
}
