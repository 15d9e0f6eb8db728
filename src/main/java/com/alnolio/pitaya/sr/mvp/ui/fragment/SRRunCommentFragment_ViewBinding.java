/*
 * Binds the comment screen's list, send button, input box and status view to the fragment's
 * fields, and routes clicks on the send button to releaseComment. Each lookup throws immediately
 * if its id is absent or of the wrong type. The button's view is kept in its own field so unbind
 * can remove its click listener after the fragment's fields are nulled.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class SRRunCommentFragment_ViewBinding implements Unbinder {
  private SRRunCommentFragment target;

  private View tvReleaseView;

  @UiThread
  public SRRunCommentFragment_ViewBinding(final SRRunCommentFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'releaseComment'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    tvReleaseView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread next runs its queue,
    // so a quick double tap reaches releaseComment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.releaseComment(clickedView);
      }
    });
    target.mETcomment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mETcomment'", EditText.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRRunCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvRelease = null;
    target.mETcomment = null;
    target.mStatusView = null;

    // Detaching the listener drops the reference to the fragment that the anonymous class holds.
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
