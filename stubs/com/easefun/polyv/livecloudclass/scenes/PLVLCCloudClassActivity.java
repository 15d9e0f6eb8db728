/* Plain stand-in for the PolyV live SDK (com.easefun.polyv): no live-video service is reachable here, so signing in to a channel or its replay succeeds with the cloud-class channel type, and the watching page shows the channel, the replay's video and the viewer, playing nothing; written from this app's callers (PlvLiveHelper, BlvLiveHelper). */
package com.easefun.polyv.livecloudclass.scenes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

/**
 * The cloud-class watching page of a live or of its replay: it names the channel, the replay's video and the viewer.
 * No live-video service is here, so nothing plays. The app's manifest declares it, as the SDK's manifest would.
 */
public class PLVLCCloudClassActivity extends Activity {

    private static final String EXTRA_CHANNEL_ID = "channelId";
    private static final String EXTRA_VID = "vid";
    private static final String EXTRA_VIEWER_NAME = "viewerName";

    public static PLVLaunchResult launchLive(Context context, String channelId, PolyvLiveChannelType channelType,
                                             String viewerId, String viewerName, String viewerAvatar) {
        return launch(context, channelId, null, viewerName);
    }

    public static PLVLaunchResult launchPlayback(Context context, String channelId, PolyvLiveChannelType channelType,
                                                 String vid, String viewerId, String viewerName, String viewerAvatar,
                                                 int videoListType) {
        return launch(context, channelId, vid, viewerName);
    }

    private static PLVLaunchResult launch(Context context, String channelId, String vid, String viewerName) {
        Intent intent = new Intent(context, PLVLCCloudClassActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_VID, vid)
                .putExtra(EXTRA_VIEWER_NAME, viewerName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return new PLVLaunchResult(true, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String vid = intent.getStringExtra(EXTRA_VID);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        addLine(page, vid == null ? "直播" : "回放");
        addLine(page, "频道号: " + intent.getStringExtra(EXTRA_CHANNEL_ID));
        if (vid != null) {
            addLine(page, "回放视频: " + vid);
        }
        addLine(page, "观看者: " + intent.getStringExtra(EXTRA_VIEWER_NAME));
        setContentView(page);
    }

    private void addLine(LinearLayout page, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setTextSize(16);
        page.addView(line);
    }
}
