/*
 * Hosts a TbsReaderView that renders a local document inside this frame. show checks that the path
 * exists and releases any earlier reader through stop. It then adds a fresh full-size reader,
 * makes a cache subdirectory for it, and opens the file only if preOpen accepts the extension from
 * getFileType. The owner calls stop when the page is destroyed.
 */
package com.alnolio.pitaya.app.widget.x5;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.Locale;

/**
 * 用 X5 内核的 TbsReaderView 在页面内显示本地文档(doc、xls、ppt、pdf、txt 等)
 */
public class FileReaderView extends FrameLayout implements TbsReaderView.ReaderCallback {

    private TbsReaderView mTbsReaderView;

    public FileReaderView(Context context) {
        this(context, null);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileReaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示本地文件; 文件不存在或格式不支持时不显示
     */
    public void show(String filePath) {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return;
        }
        // The earlier reader is released first, so two readers never stack in this frame.
        stop();
        mTbsReaderView = new TbsReaderView(getContext(), this);
        addView(mTbsReaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // TbsReaderView 需要一个临时目录
        File tempDir = new File(getContext().getCacheDir(), "TbsReaderTemp");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        Bundle bundle = new Bundle();
        bundle.putString(TbsReaderView.KEY_FILE_PATH, filePath);
        bundle.putString(TbsReaderView.KEY_TEMP_PATH, tempDir.getAbsolutePath());
        // If preOpen refuses the extension, the empty reader stays added but no file is opened.
        if (mTbsReaderView.preOpen(getFileType(filePath), false)) {
            mTbsReaderView.openFile(bundle);
        }
    }

    /**
     * 关闭正在显示的文件, 页面销毁时调用
     */
    public void stop() {
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
            removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }

    /**
     * 扩展名(不带点, 小写)
     */
    private static String getFileType(String path) {
        int dot = path.lastIndexOf('.');
        // No dot, or a dot as the last character, gives an empty type; for example "report." gives
        // "" and "a/b.PDF" gives "pdf".
        if (dot < 0 || dot == path.length() - 1) {
            return "";
        }
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
