/*
 * Full-screen image browser. openGallery packs a list of image URLs and a start index into an
 * Intent and starts this activity. The base class inflates the layout that initView returns.
 * initData then reads both extras back, sets up the bound ImageViewer to load each URL through
 * Glide into its page, and opens the viewer at the given index. When the viewer reports it has
 * closed, the activity finishes itself, and back navigation plays a slide animation.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;

import indi.liyi.viewer.ImageLoader;
import indi.liyi.viewer.ImageViewer;
import indi.liyi.viewer.listener.OnBrowseStatusListener;

import java.util.ArrayList;

public class GalleryActivity extends MySupportActivity {

  @BindView(R.id.image_viewer)
  ImageViewer imageViewer;

  /**
   * Index of the first image shown; stays 0 when the Intent carries no position extra.
   */
  private int mPosition = 0;
  private ArrayList<String> images;
  private static final String KEY_POSITION = "KEY_POSITION";
  private static final String KEY_IMG_LIST = "KEY_IMG_LIST";

  /**
   * Both values travel as Intent extras under the keys above and are read back in initData.
   */
  public static void openGallery(Activity activity, ArrayList<String> urls, int position) {
    Intent intent = new Intent(activity, GalleryActivity.class);
    intent.putExtra(KEY_POSITION, position);
    intent.putStringArrayListExtra(KEY_IMG_LIST, urls);
    activity.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    // Sets up an immersive status bar before the layout id is handed back for inflation.
    UltimateBar.newImmersionBuilder().build(this).apply();
    return R.layout.activity_gallery;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    mPosition = getIntent().getIntExtra(KEY_POSITION, 0);
    // Null when the Intent has no list extra, as happens if the activity is started without
    // openGallery.
    images = getIntent().getStringArrayListExtra(KEY_IMG_LIST);
    // The viewer attaches itself to the window's content view, shows no index label and starts at
    // mPosition.
    imageViewer.overlayStatusBar(false)
            .imageData(images)
            .bindViewGroup((ViewGroup) findViewById(android.R.id.content))
            .imageLoader(new ImageLoader() {
              @Override
              public void displayImage(Object url, ImageView imageView, LoadCallback callback) {
                // The loader ignores the viewer's LoadCallback and only shows a placeholder until
                // Glide finishes.
                GlideArms.with(GalleryActivity.this)
                        .load(url)
                        .placeholder(R.mipmap.public_rect_load_bg)
                        .override(Integer.MIN_VALUE)
                        .into(imageView);
              }
            })
            .loadProgressUI(null)
            .showIndex(false).watch(mPosition);
    imageViewer.setOnBrowseStatusListener(new OnBrowseStatusListener() {
      @Override
      public void onBrowseStatus(int status) {
        // status 4: the viewer has been closed
        if (status == 4) {
          finish();
        }
      }
    });
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after the default back handling, so the closing transition uses these slide animations.
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }
}
