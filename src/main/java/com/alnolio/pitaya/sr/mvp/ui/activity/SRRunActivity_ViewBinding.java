/*
 * Binds SRRunActivity's player screen: the constructor finds the indicator, pager, collapse
 * layout, seek bar, cover images and time and state labels by id and stores them on the activity,
 * then wires click listeners. Nine views route to OnViewClick(View), four of them also kept as
 * fields, and two download views route to onDownLoadClick(). unbind reverses all of this once: it
 * nulls the activity's fields, detaches every listener and drops its own view references.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.srlibrary.view.MyCollapseLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SRRunActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind tests it to reject a repeated call.
   */
  private SRRunActivity target;

  /**
   * One View reference per clickable view, held only so unbind can clear its listener; views
   * without an activity field, such as the back and share views, are reachable only through these.
   */
  private View playButtonView;

  private View playButtonSmallView;

  private View nextAudioView;

  private View lastAudioView;

  private View llBackView;

  private View llShareView;

  private View alPlayListView;

  private View ivMusicListView;

  private View flTopView;

  private View alDownloadView;

  private View ivDownloadView;

  /**
   * Searches from the window's decor view, so call it only after the activity has set its content
   * view.
   */
  @UiThread
  public SRRunActivity_ViewBinding(SRRunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRRunActivity_ViewBinding(final SRRunActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException whose message includes the quoted field description, so layout edits
    // surface on the first bind.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.myCollapseLayout = Utils.findRequiredViewAsType(source, R.id.sr_sticky_layout, "field 'myCollapseLayout'", MyCollapseLayout.class);
    target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSbProgress'", SeekBar.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", QMUIRadiusImageView.class);
    target.mIvCoverSmall = Utils.findRequiredViewAsType(source, R.id.iv_cover_small, "field 'mIvCoverSmall'", ImageView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTotalTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTotalTimeTv'", TextView.class);
    target.mCurrentTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mCurrentTimeTv'", TextView.class);
    target.mStateTV = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mStateTV'", TextView.class);
    View view;
    // For the four playback controls the same view is cast to ImageView for the field and also
    // given a listener; castView throws the same kind of exception if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_play_btn, "field 'mPlayButton' and method 'OnViewClick'");
    target.mPlayButton = Utils.castView(view, R.id.iv_play_btn, "field 'mPlayButton'", ImageView.class);
    playButtonView = view;
    // Debouncing listeners share one enabled state, so after any tap other debounced taps are
    // ignored until the main thread's next message; fast repeated play or next taps therefore fire
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnViewClick receives the tapped view, so the activity tells the nine sources apart by
        // view id.
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_small, "field 'mPlayButtonSmall' and method 'OnViewClick'");
    target.mPlayButtonSmall = Utils.castView(view, R.id.iv_play_small, "field 'mPlayButtonSmall'", ImageView.class);
    playButtonSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_audio, "field 'mNextAudioIcon' and method 'OnViewClick'");
    target.mNextAudioIcon = Utils.castView(view, R.id.iv_next_audio, "field 'mNextAudioIcon'", ImageView.class);
    nextAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last_audio, "field 'mLastAudioIcon' and method 'OnViewClick'");
    target.mLastAudioIcon = Utils.castView(view, R.id.iv_last_audio, "field 'mLastAudioIcon'", ImageView.class);
    lastAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Back, share, play list, music list and the top frame have no activity fields; only their
    // clicks are bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnViewClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'OnViewClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_play_list, "method 'OnViewClick'");
    alPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_list, "method 'OnViewClick'");
    ivMusicListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_top, "method 'OnViewClick'");
    flTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Both download views call onDownLoadClick() with no argument, so the activity cannot tell
    // which one was tapped.
    view = Utils.findRequiredView(source, R.id.al_download, "method 'onDownLoadClick'");
    alDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownLoadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onDownLoadClick'");
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownLoadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SRRunActivity target = this.target;
    // A second unbind throws rather than clearing already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten looked-up views and the four playback controls have fields, so these fourteen
    // are nulled; the seven click-only views are not activity fields.
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.myCollapseLayout = null;
    target.mSbProgress = null;
    target.mIvCover = null;
    target.mIvCoverSmall = null;
    target.mTvCourseName = null;
    target.mTotalTimeTv = null;
    target.mCurrentTimeTv = null;
    target.mStateTV = null;
    target.mPlayButton = null;
    target.mPlayButtonSmall = null;
    target.mNextAudioIcon = null;
    target.mLastAudioIcon = null;

    // Each listener captures the activity, so clearing them stops the views from keeping the
    // activity reachable after unbind.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    playButtonSmallView.setOnClickListener(null);
    playButtonSmallView = null;
    nextAudioView.setOnClickListener(null);
    nextAudioView = null;
    lastAudioView.setOnClickListener(null);
    lastAudioView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    alPlayListView.setOnClickListener(null);
    alPlayListView = null;
    ivMusicListView.setOnClickListener(null);
    ivMusicListView = null;
    flTopView.setOnClickListener(null);
    flTopView = null;
    alDownloadView.setOnClickListener(null);
    alDownloadView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
  }
}
