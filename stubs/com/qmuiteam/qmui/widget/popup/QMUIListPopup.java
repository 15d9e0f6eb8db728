/* Stand-in for QMUI 1.x QMUIListPopup (com.qmuiteam.qmui.widget.popup), absent from the served QMUI 2.0.1: written from this app's callers. */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A popup list: create() builds a ListView over the adapter in a PopupWindow of the given size. */
public class QMUIListPopup {

    private final Context mContext;
    private final int mDirection;
    private final BaseAdapter mAdapter;
    private PopupWindow mWindow;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        mContext = context;
        mDirection = direction;
        mAdapter = adapter;
    }

    /** Builds the list; a tap on a row calls onItemClickListener. */
    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(mContext);
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        mWindow = new PopupWindow(listView, width, maxHeight, true);
        mWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        mWindow.setOutsideTouchable(true);
    }

    public void dismiss() {
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }
}
