package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.app.download.ConnectionListener;

class VideoDownloadActivity$3 implements ConnectionListener {
  final VideoDownloadActivity activity;

  VideoDownloadActivity$3(VideoDownloadActivity activity) {
    this.activity=activity;
  }

  @Override
                public void connect() {
                    // Rebuilding the lists touches fragments and tab views, so it runs on the UI
                    // thread whatever thread calls connect().
                    activity.runOnUiThread(() -> VideoDownloadActivity$3.this.activity.dealListItemStatus());
                }

  @Override
                public void disconnect() {
                }
            }
