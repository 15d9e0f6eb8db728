/*
 * Callback interface that receives the item of type C the user clicked.
 */
package com.alnolio.pitaya.app.widget.news;

public interface ClickCallback<C> {
  void onItemClick(C c);
}
