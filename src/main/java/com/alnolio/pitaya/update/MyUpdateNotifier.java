/*
 * Asks the user whether to update. While the prompt is open, this notifier listens to network
 * changes so the mobile-data notice follows the connection type. Either button unregisters the
 * listener before acting. Cancelling reports the choice and, for a forced update, exits the app.
 * Confirming marks the update as started and requests the download.
 */
package com.alnolio.pitaya.update;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.network.NetType;
import com.alnolio.data.network.Network;
import com.alnolio.data.network.NetworkManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.pitaya.app.base.PitayaApp;

import zeng.fanda.com.updatelib.base.CheckNotifier;

public class MyUpdateNotifier extends CheckNotifier {

    private UpdateDialog updateDialog;

    /**
     * 让用户决定是否更新的对话框
     *
     * @param activity
     * @return
     */
    @Override
    public Dialog create(Activity activity) {
        // Returns null without registering the observer when the activity is gone.
        if (activity == null || activity.isFinishing()) {
            Log.e("DownDialogCreator--->", "show install dialog failed:activity was recycled or finished");
            return null;
        }

        // Registration makes NetworkManager call onMobileChanged. Both button handlers undo it.
        NetworkManager.getInstance().registerObserver(this);


        updateDialog = new UpdateDialog(activity);
        updateDialog.setContent(update.getUpdateContent());
        updateDialog.setVersionCode("新版本V" + update.getVersionName());
        // Only Wi-Fi hides the notice here; every other type keeps the dialog's initial
        // visibility.
        if (NetworkUtils.getNetworkType(activity) == NetType.WIFI) {
            updateDialog.setNetworkStatusVisible(false);
        }
        updateDialog.showDialog();

        updateDialog.setLeftClickListener(view -> {
            NetworkManager.getInstance().unRegisterObserver(this);
            sendUserCancel();
            updateDialog.cancel();
            // For a forced update, declining also exits the app.
            if (update.isForced()) {
                ArmsUtils.exitApp();
            }
        });

        updateDialog.setRightClickListener(view -> {
            NetworkManager.getInstance().unRegisterObserver(this);
            // The static flag is set before the download request is sent.
            PitayaApp.isUpdateStart = true;
            sendDownloadRequest();
            updateDialog.cancel();
        });

        return updateDialog.getDialog();
    }

    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType type) {
        // Only WIFI and CMWAP change the notice; every other type leaves it as it is.
        switch (type) {
            case WIFI:
                updateDialog.setNetworkStatusVisible(false);
                break;
            case CMWAP:
                updateDialog.setNetworkStatusVisible(true);
                break;
            default:
                break;
        }
    }
}
