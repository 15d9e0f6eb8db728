package com.alnolio.pitaya.unicorn.view;

import android.view.View;

/**
 * Item click callback of the vlayout section adapters (BaseDelegateAdapter).
 */
public interface OnItemClickImpl {
    void onItemClick(View view, int position);
}
