package com.alnolio.pitaya.app.widget.selectableTextHelper;

/**
 * Listener callback when the user has selected text.
 */
public interface OnSelectListener {
  /**
   * Fired when some text was selected.
   *
   * @param text The selected text.
   */
  void onTextSelected(CharSequence text);
}
