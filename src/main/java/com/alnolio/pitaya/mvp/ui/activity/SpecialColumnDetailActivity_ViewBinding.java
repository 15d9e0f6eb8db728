/*
 * Connects a SpecialColumnDetailActivity to the views of its layout through ButterKnife, and
 * undoes that connection later. Construction looks up each view id under a root view, stores the
 * result in a field of the activity, and for the clickable ids attaches a debouncing click
 * listener that forwards to an activity method. Views that carry a listener are also kept in
 * private fields of this binding, because unbind() needs them after it has cleared the activity's
 * fields. Call unbind() once, after the constructor; a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.MyAutoLinearLayout;
import com.alnolio.pitaya.app.widget.MyRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SpecialColumnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as proof that the bindings
   * were already cleared.
   */
  private SpecialColumnDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set, or the first required lookup fails.
   */
  @UiThread
  public SpecialColumnDetailActivity_ViewBinding(SpecialColumnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent under source. The quoted
   * field or method text goes into that message. Bindings run in order, so a failure partway
   * leaves the earlier activity fields already assigned.
   */
  @UiThread
  public SpecialColumnDetailActivity_ViewBinding(SpecialColumnDetailActivity target, View source) {
    // Stored before any lookup so that unbind() has a target even if it runs after the constructor
    // finishes.
    this.target = target;

    target.mAlMusicPlay = Utils.findRequiredViewAsType(source, R.id.my_music_play, "field 'mAlMusicPlay'", MyAutoLinearLayout.class);
    target.mTopAr = Utils.findRequiredViewAsType(source, R.id.top_ar, "field 'mTopAr'", AutoRelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_course_review, "field 'mRecyclerView'", MyRecyclerView.class);
    // Bound as a plain View with no cast, so any widget type in the layout is accepted here.
    target.mSpecailHead = Utils.findRequiredView(source, R.id.specail_head, "field 'mSpecailHead'");
    // Shared scratch variable for views that need both a field and a click listener: each is found
    // once, then cast and wired.
    View view;
    view = Utils.findRequiredView(source, R.id.tab_comment, "field 'mTabComment' and method 'onTabCommentClick'");
    // castView throws if the found view is not a TextView, so a layout change to another widget
    // type breaks binding here, not later.
    target.mTabComment = Utils.castView(view, R.id.tab_comment, "field 'mTabComment'", TextView.class);
    // Kept in this binding as well as in the activity, because unbind() nulls the activity's field
    // before it removes the listener.
    tabCommentView = view;
    // A DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not this.target. It would
        // still reach the activity after unbind() if it were not detached there.
        target.onTabCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_detail, "field 'mTabDetail' and method 'onTabDetailClick'");
    target.mTabDetail = Utils.castView(view, R.id.tab_detail, "field 'mTabDetail'", TextView.class);
    tabDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabDetailClick();
      }
    });
    // Several views share playController(v); the clicked view is passed so the handler can tell
    // which control fired.
    view = Utils.findRequiredView(source, R.id.iv_play_btn, "field 'mAudioPlay' and method 'playController'");
    target.mAudioPlay = Utils.castView(view, R.id.iv_play_btn, "field 'mAudioPlay'", ImageView.class);
    audioPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playController(v);
      }
    });
    // The small play button uses the same handler as the large one; only the view passed in
    // differs.
    view = Utils.findRequiredView(source, R.id.iv_play_btn_small, "field 'mAudioPlaySmall' and method 'playController'");
    target.mAudioPlaySmall = Utils.castView(view, R.id.iv_play_btn_small, "field 'mAudioPlaySmall'", ImageView.class);
    audioPlaySmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playController(v);
      }
    });
    // The seek bars and time labels get fields only; any progress or seek listening is not set up
    // by this binding.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSeekBar'", SeekBar.class);
    target.mSeekBarSmall = Utils.findRequiredViewAsType(source, R.id.sb_progress2, "field 'mSeekBarSmall'", SeekBar.class);
    target.mTvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mTvCurrentTime'", TextView.class);
    target.mTvCurrentTimeSmall = Utils.findRequiredViewAsType(source, R.id.tv_current_time_small, "field 'mTvCurrentTimeSmall'", TextView.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    target.mIvActivityClose = Utils.findRequiredViewAsType(source, R.id.iv_activity_close, "field 'mIvActivityClose'", ImageView.class);
    // The click target for closing is the surrounding frame, not the close icon bound just above,
    // so taps on the frame's padding also count.
    view = Utils.findRequiredView(source, R.id.close_fl, "field 'mCloseFl' and method 'closeActivity'");
    target.mCloseFl = Utils.castView(view, R.id.close_fl, "field 'mCloseFl'", AutoFrameLayout.class);
    closeFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeActivity();
      }
    });
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    // The share icon itself is clickable, while its surrounding share frame is bound below as a
    // field only.
    view = Utils.findRequiredView(source, R.id.iv_activity_share, "field 'mIvActivityShare' and method 'onShareAppClick'");
    target.mIvActivityShare = Utils.castView(view, R.id.iv_activity_share, "field 'mIvActivityShare'", ImageView.class);
    activityShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareAppClick();
      }
    });
    target.mShareFl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'mShareFl'", AutoFrameLayout.class);
    // The play-list row is another of the views that route into playController(v).
    view = Utils.findRequiredView(source, R.id.al_play_list, "field 'mAlPlayList' and method 'playController'");
    target.mAlPlayList = Utils.castView(view, R.id.al_play_list, "field 'mAlPlayList'", AutoLinearLayout.class);
    playListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playController(v);
      }
    });
    // This view and the next both route into playController(v), which must branch on the view to
    // handle each one differently.
    view = Utils.findRequiredView(source, R.id.iv_back_15_btn, "field 'mIvBack15Btn' and method 'playController'");
    target.mIvBack15Btn = Utils.castView(view, R.id.iv_back_15_btn, "field 'mIvBack15Btn'", ImageView.class);
    back15BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playController(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_15_btn, "field 'mIvGo15Btn' and method 'playController'");
    target.mIvGo15Btn = Utils.castView(view, R.id.iv_go_15_btn, "field 'mIvGo15Btn'", ImageView.class);
    go15BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playController(v);
      }
    });
    // The article row is another of the views that share playController(v).
    view = Utils.findRequiredView(source, R.id.al_article, "field 'mAlArticle' and method 'playController'");
    target.mAlArticle = Utils.castView(view, R.id.al_article, "field 'mAlArticle'", AutoLinearLayout.class);
    articleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playController(v);
      }
    });
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
    target.mIvCoverSmall = Utils.findRequiredViewAsType(source, R.id.iv_cover_small, "field 'mIvCoverSmall'", ImageView.class);
    // The small playlist and small article icons use the same playController(v) handler as their
    // larger counterparts.
    view = Utils.findRequiredView(source, R.id.iv_playlist_small, "field 'mIvPlaylistSmall' and method 'playController'");
    target.mIvPlaylistSmall = Utils.castView(view, R.id.iv_playlist_small, "field 'mIvPlaylistSmall'", ImageView.class);
    playlistSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playController(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_article_small, "field 'mIvArticleSmall' and method 'playController'");
    target.mIvArticleSmall = Utils.castView(view, R.id.iv_article_small, "field 'mIvArticleSmall'", ImageView.class);
    articleSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playController(v);
      }
    });
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", ImageView.class);
    target.mCommentCountLl = Utils.findRequiredViewAsType(source, R.id.comment_count_ll, "field 'mCommentCountLl'", AutoLinearLayout.class);
    target.mEtMessageInput2 = Utils.findRequiredViewAsType(source, R.id.et_message_input2, "field 'mEtMessageInput2'", EditText.class);
    // onComment receives the clicked view, unlike most other handlers here, which take no
    // argument.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onComment'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComment(v);
      }
    });
    target.mLeftWordTv = Utils.findRequiredViewAsType(source, R.id.left_word_tv, "field 'mLeftWordTv'", TextView.class);
    target.mIVCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIVCollect'", ImageView.class);
    target.mIVDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIVDownload'", ImageView.class);
    target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    // Bound for its click only: the activity has no field for this view, so only this binding
    // holds a reference to it.
    view = Utils.findRequiredView(source, R.id.al_download, "method 'onDownLoadClick'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDownLoadClick();
      }
    });
    // Like the download row, bound only to forward clicks, with no activity field.
    view = Utils.findRequiredView(source, R.id.al_collect, "method 'onCollectClick'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollectClick();
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the listeners and references below are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnDetailActivity target = this.target;
    // Guards against a second call: the field is null after the first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call hits the guard above even if a step below
    // throws.
    this.target = null;

    // Drops the activity's references to its views so they are not kept past this point through
    // the activity.
    target.mAlMusicPlay = null;
    target.mTopAr = null;
    target.mRecyclerView = null;
    target.mSpecailHead = null;
    target.mTabComment = null;
    target.mTabDetail = null;
    target.mAudioPlay = null;
    target.mAudioPlaySmall = null;
    target.mSeekBar = null;
    target.mSeekBarSmall = null;
    target.mTvCurrentTime = null;
    target.mTvCurrentTimeSmall = null;
    target.mEtMessageInput = null;
    target.mIvActivityClose = null;
    target.mCloseFl = null;
    target.mTvCourseName = null;
    target.mIvActivityShare = null;
    target.mShareFl = null;
    target.mAlPlayList = null;
    target.mIvBack15Btn = null;
    target.mIvGo15Btn = null;
    target.mAlArticle = null;
    target.mMultipleStatusView = null;
    target.mLyRootView = null;
    target.mRlCourseReview = null;
    target.mIvCoverSmall = null;
    target.mIvPlaylistSmall = null;
    target.mIvArticleSmall = null;
    target.mIvCover = null;
    target.mFloatingActionButton = null;
    target.mCommentCountLl = null;
    target.mEtMessageInput2 = null;
    target.mSubmit = null;
    target.mLeftWordTv = null;
    target.mIVCollect = null;
    target.mIVDownload = null;
    target.mTvDownload = null;
    target.mTvCollect = null;

    // Each listener is removed before its field is nulled; reversing the two steps would throw
    // NullPointerException on the null field.
    tabCommentView.setOnClickListener(null);
    tabCommentView = null;
    tabDetailView.setOnClickListener(null);
    tabDetailView = null;
    audioPlayView.setOnClickListener(null);
    audioPlayView = null;
    audioPlaySmallView.setOnClickListener(null);
    audioPlaySmallView = null;
    closeFlView.setOnClickListener(null);
    closeFlView = null;
    activityShareView.setOnClickListener(null);
    activityShareView = null;
    playListView.setOnClickListener(null);
    playListView = null;
    back15BtnView.setOnClickListener(null);
    back15BtnView = null;
    go15BtnView.setOnClickListener(null);
    go15BtnView = null;
    articleView.setOnClickListener(null);
    articleView = null;
    playlistSmallView.setOnClickListener(null);
    playlistSmallView = null;
    articleSmallView.setOnClickListener(null);
    articleSmallView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    collectView.setOnClickListener(null);
    collectView = null;
  }

  /**
   * Views that have a click listener are held here only so unbind() can detach their listeners;
   * fields without a listener need no entry.
   */
  private View tabCommentView;

  private View tabDetailView;

  private View audioPlayView;

  private View audioPlaySmallView;

  private View closeFlView;

  private View activityShareView;

  private View playListView;

  private View back15BtnView;

  private View go15BtnView;

  private View articleView;

  private View playlistSmallView;

  private View articleSmallView;

  private View submitView;

  /**
   * One of the two entries whose view the activity does not hold.
   */
  private View downloadView;

  private View collectView;
}
