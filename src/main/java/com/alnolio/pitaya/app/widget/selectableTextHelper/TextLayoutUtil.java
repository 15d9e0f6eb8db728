/*
 * Static helpers that turn touch coordinates inside a TextView into character offsets through its
 * Layout, correcting for padding and scroll. getPreciseOffset serves the initial long press;
 * getHysteresisOffset serves handle drags, resisting line changes and snapping near line ends.
 * Both return -1 before the view has a layout.
 */
package com.alnolio.pitaya.app.widget.selectableTextHelper;

import android.content.Context;
import android.text.Layout;
import android.widget.TextView;

/**
 * 文字排版的坐标换算
 */
public class TextLayoutUtil {

    private TextLayoutUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * TextView 内坐标 (x, y) 处的字符位置; 落在字符右半边时也取这个字符。还没有排版时为 -1。
     */
    public static int getPreciseOffset(TextView textView, int x, int y) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return -1;
        }
        int line = layout.getLineForVertical(y - textView.getTotalPaddingTop() + textView.getScrollY());
        int localX = x - textView.getTotalPaddingLeft() + textView.getScrollX();
        int offset = layout.getOffsetForHorizontal(line, localX);
        int offsetX = (int) layout.getPrimaryHorizontal(offset);
        // getOffsetForHorizontal returns the nearest boundary, which can be the one after a
        // character when its right half is touched; if that boundary lies right of the touch,
        // stepping left picks the character under the finger.
        if (offsetX > localX) {
            return layout.getOffsetToLeftOf(offset);
        }
        return offset;
    }

    /**
     * 拖动选择手柄时的字符位置: 只有离开上一个位置所在的行足够远时才换行, 避免在两行之间来回跳
     */
    public static int getHysteresisOffset(TextView textView, int x, int y, int previousOffset) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return -1;
        }
        int localY = y - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = layout.getLineForVertical(localY);
        // If the previous offset is the first offset of a line, it is moved back by one when x is
        // in the right half between the last character and the line's right end, so the line above
        // counts as the previous line.
        if (isEndOfLineOffset(layout, previousOffset)) {
            int left = (int) layout.getPrimaryHorizontal(previousOffset - 1);
            int right = (int) layout.getLineRight(line);
            int threshold = (right - left) / 2;
            if (x > right - threshold) {
                previousOffset -= 1;
            }
        }
        int previousLine = layout.getLineForOffset(previousOffset);
        int previousLineTop = layout.getLineTop(previousLine);
        int previousLineBottom = layout.getLineBottom(previousLine);
        // A point less than half a line height beyond the previous line's edge stays on that line;
        // e.g. with line height 40 and previous bottom 200, localY 215 is 15 < 20 and keeps the
        // line, while 225 moves on.
        int hysteresisThreshold = (previousLineBottom - previousLineTop) / 2;
        // 在上一个位置的行附近半行以内时, 仍然留在那一行
        if (((line == previousLine + 1) && localY - previousLineBottom < hysteresisThreshold)
                || ((line == previousLine - 1) && previousLineTop - localY < hysteresisThreshold)) {
            line = previousLine;
        }
        int offset = layout.getOffsetForHorizontal(line, x - textView.getTotalPaddingLeft() + textView.getScrollX());
        // The guard keeps offset + 1 inside the text; when that next offset starts a new line and
        // x is in the right half toward the line end, the offset moves forward so a handle can
        // take in the last character.
        if (offset < textView.getText().length() - 1) {
            if (isEndOfLineOffset(layout, offset + 1)) {
                int left = (int) layout.getPrimaryHorizontal(offset);
                int right = (int) layout.getLineRight(line);
                int threshold = (right - left) / 2;
                if (x > right - threshold) {
                    offset += 1;
                }
            }
        }
        return offset;
    }

    private static boolean isEndOfLineOffset(Layout layout, int offset) {
        // True when offset is the first offset of any line but the first, the position just after
        // the previous line's last character; 0 never counts.
        return offset > 0 && layout.getLineForOffset(offset) == layout.getLineForOffset(offset - 1) + 1;
    }
}
