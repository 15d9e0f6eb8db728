/*
 * Lists discovered screen-casting devices by friendly name and tracks one selected row. Each bind
 * styles the row from the mCurrent position. A tap either reports a repeat selection, or moves the
 * selection, rebinds every row and reports the chosen device to the listener given at
 * construction.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.ykbjson.lib.screening.bean.DeviceInfo;

import java.util.ArrayList;

public class ClingDeviceAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {

    /**
     * Adapter position of the selected device. The value -1 matches no row, so nothing is
     * highlighted until the first tap.
     */
    private int mCurrent = -1;

    private OnClingDeviceListener mOnClingDeviceListener;

    public ClingDeviceAdapter(OnClingDeviceListener onClingDeviceListener) {
        super(R.layout.item_cling_device, new ArrayList<>());
        mOnClingDeviceListener = onClingDeviceListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceInfo deviceInfo) {
        TextView textView = holder.getView(R.id.tv_cling_device);
        textView.setText(deviceInfo.getDevice().getDetails().getFriendlyName());

        if (mCurrent == holder.getAdapterPosition()) {
            textView.setTextColor(Color.parseColor("#FFFFFFFF"));
            textView.setBackgroundResource(R.drawable.bg_green_round2);
            setDrawableLeft(textView, true);
        } else {
            textView.setTextColor(Color.parseColor("#FF333333"));
            textView.setBackgroundResource(R.drawable.bg_gray_round8);
            setDrawableLeft(textView, false);
        }

        // The position is read when the tap happens, not at bind time, so it stays right after
        // rows shift. notifyDataSetChanged must run so that the previously selected row loses its
        // highlight.
        textView.setOnClickListener(v -> {
            if (mCurrent == holder.getAdapterPosition()) {
                mOnClingDeviceListener.onSelectRepeatDevice();
                return;
            }

            mCurrent = holder.getAdapterPosition();
            notifyDataSetChanged();
            mOnClingDeviceListener.onSelectClingDevice(deviceInfo);
        });
    }

    /**
     * Picks the white device icon for the selected row and the other icon otherwise, and places it
     * left of the text.
     */
    private void setDrawableLeft(TextView tv, boolean bool) {
        Drawable drawableLeft = mContext.getResources().getDrawable(bool ? R.mipmap.icon_device_white : R.mipmap.icon_device3);
        tv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
    }

    public interface OnClingDeviceListener {
        void onSelectClingDevice(DeviceInfo deviceInfo);

        void onSelectRepeatDevice();
    }
}
