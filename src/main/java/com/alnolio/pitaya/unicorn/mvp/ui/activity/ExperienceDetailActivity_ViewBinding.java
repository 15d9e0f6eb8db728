/*
 * Connects an ExperienceDetailActivity's fields and clicks to its layout views through
 * ButterKnife, and undoes this on unbind. Construction finds the top bar and RecyclerView by id
 * and sends clicks on the text-answer and audio-answer views to the activity's onClick. The two
 * clickable views are kept here so that unbind can detach their listeners. unbind may run only
 * once, and afterwards the bound fields are null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class ExperienceDetailActivity_ViewBinding implements Unbinder {
  private ExperienceDetailActivity target;

  private View textAnswerView;

  private View audioAnswerView;

  @UiThread
  public ExperienceDetailActivity_ViewBinding(ExperienceDetailActivity target) {
    // The window's decor view is the search root, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceDetailActivity_ViewBinding(final ExperienceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_text_answer, "method 'onClick'");
    textAnswerView = view;
    // The activity gets the clicked view itself, so one onClick method serves both answer views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_audio_answer, "method 'onClick'");
    audioAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceDetailActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;

    textAnswerView.setOnClickListener(null);
    textAnswerView = null;
    audioAnswerView.setOnClickListener(null);
    audioAnswerView = null;
  }
}
