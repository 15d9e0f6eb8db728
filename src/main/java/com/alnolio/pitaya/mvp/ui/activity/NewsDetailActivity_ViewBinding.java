/*
 * Looks up nine views of NewsDetailActivity by id, assigns them to the activity's fields, and
 * routes debounced taps on the play/pause image to onStartAndPause. Only that one view gets a
 * listener, so it is the only view kept in a field here. unbind nulls every bound field, removes
 * that listener, and throws if called a second time.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View ivStartPauseView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Binds against the decor view of the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    target.mWvNewsDetail = Utils.findRequiredViewAsType(source, R.id.wv_news_detail, "field 'mWvNewsDetail'", MyWebView.class);
    // mRlAudio and mVAuthorDate are declared as plain View, so no cast is needed and the untyped
    // lookup is used.
    target.mRlAudio = Utils.findRequiredView(source, R.id.rl_audio, "field 'mRlAudio'");
    View view;
    // The description text is used in the error raised when the id is absent, so it names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.iv_start_pause, "field 'mIvStartPause' and method 'onStartAndPause'");
    target.mIvStartPause = Utils.castView(view, R.id.iv_start_pause, "field 'mIvStartPause'", ImageView.class);
    ivStartPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartAndPause();
      }
    });
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'mTvTitle'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mVAuthorDate = Utils.findRequiredView(source, R.id.rl_author_date, "field 'mVAuthorDate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvNewsDetail = null;
    target.mRlAudio = null;
    target.mIvStartPause = null;
    target.mTvProgress = null;
    target.mTitleBarView = null;
    target.mTvTitle = null;
    target.mTvAuthor = null;
    target.mTvDate = null;
    target.mVAuthorDate = null;

    // Detaches the listener, whose closure holds the activity, before dropping the view reference.
    ivStartPauseView.setOnClickListener(null);
    ivStartPauseView = null;
  }
}
