package com.alnolio.pitaya.app.widget.selectableTextHelper;

/**
 * Represents the current text selection.
 */
public class SelectionInfo {
  /**
   * All fields are public and mutable, so any holder can change them.
   */
  public int mStart;
  public int mEnd;
  public String mSelectionContent;
  public int mSelectHeight;
}
