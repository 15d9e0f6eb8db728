/*
 * Casts the video URL passed in the intent to a DLNA renderer that the user picks from a list of
 * discovered devices. initData reads the URL and start position, then starts the DLNA manager and
 * builds the device list. Once the manager reports it is connected, initDlna creates the player
 * and a registry listener that refills the list. Picking a device calls connect; a successful
 * onConnect switches to the projection panel and calls startPlay, and a successful start then
 * seeks to the stored position. Back and close stop playback, and onDestroy releases the player,
 * the listener and the manager.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.sr.mvp.adapter.ClingDeviceAdapter;
import com.ykbjson.lib.screening.DLNAManager;
import com.ykbjson.lib.screening.DLNAPlayer;
import com.ykbjson.lib.screening.bean.DeviceInfo;
import com.ykbjson.lib.screening.bean.MediaInfo;
import com.ykbjson.lib.screening.listener.DLNAControlCallback;
import com.ykbjson.lib.screening.listener.DLNADeviceConnectListener;
import com.ykbjson.lib.screening.listener.DLNARegistryListener;
import com.ykbjson.lib.screening.listener.DLNAStateCallback;

import java.util.List;

import org.fourthline.cling.model.action.ActionInvocation;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 投屏
 */
public class VideoScreenActivity extends MySupportActivity implements DLNADeviceConnectListener, View.OnClickListener {

    private static final String TAG = VideoScreenActivity.class.getSimpleName();
    /**
     * Intent extra keys, written by goAction and read back in initData.
     */
    private static final String VIDEO_URL = "VIDEO_URL";
    private static final String PROGRESS = "PROGRESS";
    @BindView(R.id.ly_search_device)
    ViewGroup mLySearchDevice;
    @BindView(R.id.rv_screen_device)
    RecyclerView mRvScreenDevice;
    @BindView(R.id.ly_projection_screen)
    ViewGroup mLyProjectionScreen;
    @BindView(R.id.tv_selected_device)
    TextView mTvSelectedDevice;
    private DLNARegistryListener mDLNARegistryListener;
    private ClingDeviceAdapter mDevicesAdapter;
    private DLNAPlayer mDLNAPlayer;
    private DeviceInfo mDeviceInfo;
    /**
     * Passed unchanged to MediaInfo.setMediaType in startPlay; nothing in this class changes it.
     */
    private int curItemType = 2; //当前的ITEM的类型

    /**
     * These defaults are overwritten in initData; getStringExtra returns null when an extra is
     * absent, which is why seek checks mProgress for null.
     */
    private String mMediaPath = "";
    private String mProgress = "00:00:00";

    /**
     * Entry point for callers: the progress string travels with the URL and later becomes the seek
     * target after playback starts.
     */
    public static void goAction(Context context, String videoUrl, String progress) {
        Intent intent = new Intent(context, VideoScreenActivity.class);
        intent.putExtra(VIDEO_URL, videoUrl);
        intent.putExtra(PROGRESS, progress);
        context.startActivity(intent);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_screen;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mMediaPath = getIntent().getStringExtra(VIDEO_URL);
        mProgress = getIntent().getStringExtra(PROGRESS);

        // initAdapter creates mDevicesAdapter, which the registry listener set up in initDlna
        // writes device lists into.
        initCling();
        initAdapter();
    }

    private void initCling() {

        // The player and the registry listener are only created from onConnected, so mDLNAPlayer
        // stays null until the manager reports a connection.
        DLNAManager.getInstance().init(this, new DLNAStateCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "DLNAManager ,onConnected");
                initDlna();
            }

            @Override
            public void onDisconnected() {
                Log.d(TAG, "DLNAManager ,onDisconnected");
            }
        });
    }

    private void initDlna() {
        mDLNAPlayer = new DLNAPlayer(this);
        // Connection results from the player arrive in this activity's onConnect and onDisconnect.
        mDLNAPlayer.setConnectListener(this);
        mDLNARegistryListener = new DLNARegistryListener() {
            @Override
            public void onDeviceChanged(List<DeviceInfo> devices) {
                Log.e("screen", "" + devices.size());
                // Each change replaces the adapter's whole list with the reported devices rather
                // than merging them.
                mDevicesAdapter.setNewData(devices);
                mDevicesAdapter.notifyDataSetChanged();
            }
        };

        DLNAManager.getInstance().registerListener(mDLNARegistryListener);
    }

    private void initAdapter() {

        // The screen opens on the search panel; the projection panel is shown only after a
        // successful connection.
        mLySearchDevice.setVisibility(View.VISIBLE);
        mRvScreenDevice.setLayoutManager(new LinearLayoutManager(this));

        mDevicesAdapter = new ClingDeviceAdapter(new ClingDeviceAdapter.OnClingDeviceListener() {
            @Override
            public void onSelectClingDevice(DeviceInfo device) {
                // The connection result arrives later in onConnect, which hides the loading dialog
                // shown here.
                mDLNAPlayer.connect(device);
                showLoadingDialog();
            }

            @Override
            public void onSelectRepeatDevice() {
                // Re-selecting a device only switches back to the projection panel when a device
                // is still connected.
                if (mDeviceInfo != null) {
                    mLySearchDevice.setVisibility(View.GONE);
                    mLyProjectionScreen.setVisibility(View.VISIBLE);
                }
            }
        });
        mRvScreenDevice.setAdapter(mDevicesAdapter);
        // Shown by the adapter while the device list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.statusview_empty_view, null);
        TextView statusViewEmptyView = view.findViewById(R.id.empty_view_detail);
        statusViewEmptyView.setText("暂无设备");
        mDevicesAdapter.setEmptyView(view);
    }

    private void startPlay() {
        String mediaId = "";
        String path = mMediaPath;

        MediaInfo mediaInfo = new MediaInfo();
        // With an empty or null path the media id and URI are left unset and only the media type
        // is sent. The id is the Base64 of the path bytes without line breaks, so "abc" becomes
        // "YWJj".
        if (!TextUtils.isEmpty(path)) {
            byte[] bytes = path.getBytes();
            mediaId = Base64.encodeToString(bytes, Base64.NO_WRAP);

            mediaInfo.setMediaId(mediaId);
            mediaInfo.setUri(path);
        }

        mediaInfo.setMediaType(curItemType);
        mDLNAPlayer.setDataSource(mediaInfo);
        mDLNAPlayer.start(new DLNAControlCallback() {//开始播放
            @Override
            public void onSuccess(@Nullable ActionInvocation invocation) {
                // The position is applied only after the renderer accepts the start command.
                seek();

            }

            @Override
            public void onFailure(@Nullable ActionInvocation invocation, int errorCode, @Nullable String errorMsg) {
                // runOnUiThread posts the toast to the main thread.
                runOnUiThread(() -> ToastUtil.showShort(VideoScreenActivity.this, "投屏失败-" + errorMsg));
            }

            @Override
            public void onReceived(@Nullable ActionInvocation actionInvocation, @Nullable Object... objects) {

            }
        });
    }

    /**
     * Sends mProgress as given, in the same form as the default "00:00:00"; a null value means no
     * seek. The result is only logged.
     */
    final void seek() {
        if (mProgress == null) {
            return;
        }
        mDLNAPlayer.seekTo(mProgress, new DLNAControlCallback() {
            @Override
            public void onSuccess(@Nullable ActionInvocation invocation) {
                Log.e("seekTo", "seekto-success!!!!");
            }

            @Override
            public void onFailure(@Nullable ActionInvocation invocation, int errorCode, @Nullable String errorMsg) {
                Log.e("seekTo", "seekto-onFailure!!!!");
            }

            @Override
            public void onReceived(@Nullable ActionInvocation actionInvocation, @Nullable Object... objects) {

            }
        });
    }

    /**
     * Does nothing if the player was never created. Success and onReceived show the same toast.
     */
    public void stopPlay() {
        if (mDLNAPlayer == null) {
            return;
        }
        mDLNAPlayer.stop(new DLNAControlCallback() {
            @Override
            public void onSuccess(@Nullable ActionInvocation invocation) {
                ToastUtil.showShort(getApplicationContext(), "停止投屏");
            }

            @Override
            public void onReceived(@Nullable ActionInvocation actionInvocation, @Nullable Object... objects) {
                ToastUtil.showShort(getApplicationContext(), "停止投屏");
            }

            @Override
            public void onFailure(@Nullable ActionInvocation invocation, int errorCode, @Nullable String errorMsg) {
                ToastUtil.showShort(getApplicationContext(), "Fail : " + errorMsg);
            }
        });
    }

    @Override
    public void onConnect(DeviceInfo deviceInfo, int errorCode) {
        // Every result hides the loading dialog; only code 100000 counts as connected, and any
        // other code leaves the panels unchanged.
        hideLoadingDialog();
        if (errorCode == 100000) {
            mDeviceInfo = deviceInfo;
            // The label shows the device's friendly name from its description.
            mTvSelectedDevice.setText(mDeviceInfo.getDevice().getDetails().getFriendlyName() + "");
            Toast.makeText(this, "连接设备成功", Toast.LENGTH_SHORT).show();
            mLyProjectionScreen.setVisibility(View.VISIBLE);
            mLySearchDevice.setVisibility(View.GONE);

            // Playback starts only here, after a successful connection.
            startPlay();
        }
    }

    @Override
    public void onDisconnect(DeviceInfo deviceInfo, int errorCode, int reason) {
        // Clearing the device makes onBackPressed and re-selection treat the screen as
        // unconnected.
        mDeviceInfo = null;
        hideLoadingDialog();
    }


    /**
     * Wired through the binding class; only the close and replace-device views route here.
     */
    @OnClick({R.id.iv_close, R.id.tv_replace_device})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_replace_device://重新选择设备
                mLySearchDevice.setVisibility(View.VISIBLE);
                mLyProjectionScreen.setVisibility(View.GONE);
                break;
            case R.id.iv_close://关闭
                stopPlay();
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // From the projection panel, back returns to the device list instead of leaving. Otherwise
        // playback is stopped before the activity closes.
        if (mDeviceInfo != null && mLyProjectionScreen.getVisibility() == View.VISIBLE && mLySearchDevice.getVisibility() == View.GONE) {
            mLyProjectionScreen.setVisibility(View.GONE);
            mLySearchDevice.setVisibility(View.VISIBLE);
        } else {
            stopPlay();

            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is null if the manager never reported a connection.
        if (mDLNAPlayer != null) {
            mDLNAPlayer.destroy();
        }


        // The listener is unregistered before the manager itself is destroyed.
        DLNAManager.getInstance().unregisterListener(mDLNARegistryListener);

        DLNAManager.getInstance().destroy();
        super.onDestroy();

    }
}
