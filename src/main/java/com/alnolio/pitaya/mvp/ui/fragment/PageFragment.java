/*
 * Shows a QR code for the string passed to newInstance: the string travels in the arguments
 * bundle, initData encodes it into a 180 by 180 bitmap, and setBitmapBorder draws a thin frame on
 * it before it is placed in the image view.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.BitmapUtils;

public class PageFragment extends MySupportFragment {


    @BindView(R.id.iv_qrcode)
    ImageView mIvQrCode;

    public static PageFragment newInstance(String str) {
        PageFragment fragment = new PageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("qrCode", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout parameters declared on the root view in XML are not
        // applied.
        return inflater.inflate(R.layout.fragment_page, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing argument falls back to an empty string.
        String qrCode = getArguments().getString("qrCode", "");
        mIvQrCode.setImageBitmap(setBitmapBorder(BitmapUtils.createQRCodeBitmap(qrCode, 180, 180, "UTF-8",
                "H", "1", Color.BLACK, Color.WHITE)));
    }

    /**
     * 给二维码图片增加边框
     */
    private Bitmap setBitmapBorder(Bitmap bitmap) {
        // The canvas draws straight into the passed bitmap, so the same object is returned with
        // the frame painted on; Canvas requires that bitmap to be mutable.
        Canvas canvas = new Canvas(bitmap);
        // 画布大小
        Rect rect = canvas.getClipBounds();
        Paint paint = new Paint();
        paint.setColor(0xFF58B8A1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // 在画布四周绘制边框
        canvas.drawRect(rect, paint);
        return bitmap;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
