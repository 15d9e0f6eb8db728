/*
 * Connects the header views of the audio list to AudioListActivity.HeaderViewHolder. The
 * constructor looks up five views by id, casts them into the holder's fields, and hooks a click on
 * go_video to goVideo(). unbind() reverses this once by nulling the fields and detaching the
 * listener.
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
import com.zhy.autolayout.AutoLinearLayout;

public class AudioListActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  private AudioListActivity.HeaderViewHolder target;

  private View view7f090127;

  @UiThread
  public AudioListActivity$HeaderViewHolder_ViewBinding(AudioListActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'mTeacherName'", TextView.class);
    target.mPlayPeopleNum = Utils.findRequiredViewAsType(source, R.id.play_people_num, "field 'mPlayPeopleNum'", TextView.class);
    // go_video is first looked up as a plain View. The same object can then be cast into mGoVideo
    // and also kept in view7f090127, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.go_video, "field 'mGoVideo' and method 'goVideo'");
    target.mGoVideo = Utils.castView(view, R.id.go_video, "field 'mGoVideo'", AutoLinearLayout.class);
    view7f090127 = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick double
    // tap does not run goVideo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioListActivity.HeaderViewHolder target = this.target;
    // Clearing target first makes unbind one-shot. A second call throws IllegalStateException
    // instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mCourseName = null;
    target.mTeacherName = null;
    target.mPlayPeopleNum = null;
    target.mGoVideo = null;

    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}
