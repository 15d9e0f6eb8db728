/*
 * Binds the layout's status view to the activity's mStatusView field and sets that field back to
 * null on unbind. Each binding object can be unbound only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class UnicornOnlinePlayActivity_ViewBinding implements Unbinder {
  private UnicornOnlinePlayActivity target;

  @UiThread
  public UnicornOnlinePlayActivity_ViewBinding(UnicornOnlinePlayActivity target) {
    // Looks the view up under the window's decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnicornOnlinePlayActivity_ViewBinding(UnicornOnlinePlayActivity target, View source) {
    this.target = target;

    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornOnlinePlayActivity target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
  }
}
