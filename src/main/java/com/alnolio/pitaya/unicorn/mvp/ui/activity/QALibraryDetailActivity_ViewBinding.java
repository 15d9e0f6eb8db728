/*
 * Binds the top bar and the two text views of the question library detail screen into the target
 * activity. unbind nulls them again and throws if it is called a second time. No listeners are
 * set, so unbinding only has to clear the fields.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class QALibraryDetailActivity_ViewBinding implements Unbinder {
  private QALibraryDetailActivity target;

  @UiThread
  public QALibraryDetailActivity_ViewBinding(QALibraryDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QALibraryDetailActivity_ViewBinding(QALibraryDetailActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has a different type.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QALibraryDetailActivity target = this.target;
    // Null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
