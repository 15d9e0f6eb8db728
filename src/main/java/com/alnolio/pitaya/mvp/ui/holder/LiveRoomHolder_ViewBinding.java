/*
 * Connects LiveRoomHolder's eight view fields to their views by id and clears them on unbind. The
 * room name must be a TagTextView, the custom type the holder calls tag methods on. The
 * constructor must run before setData, and unbind clears target before nulling the fields, so a
 * repeated call throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.xiaozhiguang.views.TagTextView;

public class LiveRoomHolder_ViewBinding implements Unbinder {
  private LiveRoomHolder target;

  @UiThread
  public LiveRoomHolder_ViewBinding(LiveRoomHolder target, View source) {
    this.target = target;

    target.mRoomCover = Utils.findRequiredViewAsType(source, R.id.iv_room_cover, "field 'mRoomCover'", ImageView.class);
    target.mRoomTime = Utils.findRequiredViewAsType(source, R.id.tv_room_time, "field 'mRoomTime'", TextView.class);
    // If the view with this id is not a TagTextView, the lookup throws when the binding is
    // created.
    target.mRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mRoomName'", TagTextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'mState'", TextView.class);
    target.mAchorName = Utils.findRequiredViewAsType(source, R.id.tv_achor_name, "field 'mAchorName'", TextView.class);
    target.mRoomState = Utils.findRequiredViewAsType(source, R.id.ll_live_state, "field 'mRoomState'", ViewGroup.class);
    target.mRoomWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_watch_count, "field 'mRoomWatchCount'", TextView.class);
    target.mIdeaLiveGif = Utils.findRequiredViewAsType(source, R.id.iv_idea_live_gif, "field 'mIdeaLiveGif'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, no holder field references the card's views, so using the holder again needs a
    // new binding.
    target.mRoomCover = null;
    target.mRoomTime = null;
    target.mRoomName = null;
    target.mState = null;
    target.mAchorName = null;
    target.mRoomState = null;
    target.mRoomWatchCount = null;
    target.mIdeaLiveGif = null;
  }
}
