/*
 * Fills a text row holder's content and delete views from its root view by id, and nulls both on
 * unbind.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class MicroPlayAdapter$MicroTextViewHolder_ViewBinding implements Unbinder {
  private MicroPlayAdapter.MicroTextViewHolder target;

  @UiThread
  public MicroPlayAdapter$MicroTextViewHolder_ViewBinding(
      MicroPlayAdapter.MicroTextViewHolder target, View source) {
    this.target = target;

    // A layout without tv_content makes construction throw, so every text row layout must declare
    // that id.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete_or_send, "field 'mDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroPlayAdapter.MicroTextViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind() throw instead of quietly nulling
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mDelete = null;
  }
}
