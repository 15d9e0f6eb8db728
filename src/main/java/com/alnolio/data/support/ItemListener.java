/*
 * Declares a callback for item clicks that carries the view, the position and the item data.
 */
package com.alnolio.data.support;

import android.view.View;

public interface ItemListener<T> {

    void onItemClick(View view, int postion, T data);
}
