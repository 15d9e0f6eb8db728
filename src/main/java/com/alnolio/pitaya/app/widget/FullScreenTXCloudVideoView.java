/*
 * Video view that always takes the full size its parent offers rather than a size of its own.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 铺满的视频控件: 测量时使用父控件给出的全部宽高
 */
public class FullScreenTXCloudVideoView extends TXCloudVideoView {

    public FullScreenTXCloudVideoView(Context context) {
        super(context);
    }

    public FullScreenTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with minimum 0 returns the spec size for AT_MOST and EXACTLY and 0 for
        // UNSPECIFIED; both results are then passed as EXACTLY so the parent class cannot shrink
        // them.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
