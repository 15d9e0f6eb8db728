/*
 * A TextView that shows long text cut to a line limit, ending in an ellipsis and a clickable
 * expand label, and can switch to the full text followed by a clickable collapse label.
 * setCloseText and setCloseTextAndColor measure the text with StaticLayout at the width given to
 * initWidth, then trim it until ellipsis and label fit within the limit. The expand label removes
 * the limit and calls setExpandText, whose label restores the limit and calls setCloseText, both
 * rebuilding from originText. Touches go through LocalLinkMovementMethod, which sets linkHit so
 * the view reports a touch as consumed only when it hits a label.
 */
package com.alnolio.pitaya.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.TextSpanUtil;

@SuppressLint("AppCompatCustomView")
public class ExpandTextView extends TextView {

    /**
     * All measuring uses this width minus horizontal padding, not the view's measured width, so
     * initWidth must be called before the text is set.
     */
    private int initWidth = 0;//textView宽
    /**
     * Kept separately because expanding calls super.setMaxLines directly, and the collapse label
     * needs this value to restore the limit.
     */
    private int mMaxLines = 3;//默认最多显示3行
    /**
     * Appended in collapsed state. It carries the TEXT_EXPAND label, whose click expands the text.
     */
    private SpannableString SPAN_CLOSE = null;
    /**
     * Built lazily in setExpandText. It carries the TEXT_CLOSE label, whose click collapses the
     * text.
     */
    private SpannableString SPAN_EXPAND = null;
    private String TEXT_EXPAND = "  完整答案";
    private String TEXT_CLOSE = "  收起";
    /**
     * Full text from the last collapsed-text call; both label clicks rebuild from it.
     */
    private String originText;

    public ExpandTextView(Context context) {
        super(context);
        initCloseEnd();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCloseEnd();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCloseEnd();
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    private void initCloseEnd() {
        SPAN_CLOSE = new SpannableString(TEXT_EXPAND);
        ButtonSpan what = new ButtonSpan(getContext(), new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls super so that mMaxLines keeps the collapsed limit for the later collapse.
                ExpandTextView.super.setMaxLines(Integer.MAX_VALUE);
                setExpandText(originText);
            }
        }, R.color.colorAccent);
        SPAN_CLOSE.setSpan(what, 0, TEXT_EXPAND.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Replaces the expand label and its span. Text already shown keeps the old span until the next
     * setCloseText.
     */
    public void resetTipWord(String tipWord) {
        TEXT_EXPAND = tipWord;
        SPAN_CLOSE = new SpannableString(TEXT_EXPAND);
        ButtonSpan what = new ButtonSpan(getContext(), new OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpandTextView.super.setMaxLines(Integer.MAX_VALUE);
                setExpandText(originText);
            }
        }, R.color.colorAccent);
        SPAN_CLOSE.setSpan(what, 0, TEXT_EXPAND.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void initExpandEnd() {
        SPAN_EXPAND = new SpannableString(TEXT_CLOSE);
        ButtonSpan what = new ButtonSpan(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpandTextView.super.setMaxLines(mMaxLines);
                setCloseText(originText);
            }
        }, R.color.colorAccent);
        SPAN_EXPAND.setSpan(what, 0, TEXT_CLOSE.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setCloseText(CharSequence allText) {
        if (SPAN_CLOSE == null) {
            initCloseEnd();
        }
        originText = allText.toString();
        int maxLine;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            maxLine = getMaxLines();
        } else {
            maxLine = mMaxLines;
        }
        boolean newLineSplitter = false;
        Layout layout;
        String workText = new StringBuilder(originText).toString();
        // getMaxLines returns -1 when the limit is not set in lines. The text is then shown whole,
        // with no label.
        if (maxLine != -1) {
            layout = createWorkingLayout(workText);
            if (layout.getLineCount() > maxLine) {
                String end = "...";
                String subText = originText.substring(0, layout.getLineEnd(maxLine - 1)).trim();
                layout = createWorkingLayout(originText.substring(0, layout.getLineEnd(maxLine - 1)).trim() + end + SPAN_CLOSE);
                while (layout.getLineCount() > maxLine) {
                    int lastSpace = subText.length() - 1;
                    // Stops when the text is empty, so a label too wide for the limit leaves only
                    // the ellipsis and the label.
                    if (lastSpace == -1) {
                        break;
                    }
                    subText = subText.substring(0, lastSpace);
                    layout = createWorkingLayout(subText + end + SPAN_CLOSE);
                }
                newLineSplitter = true;
                // The label is measured as plain text but left out of workText. It is appended as
                // a span after setText so it stays clickable.
                workText = subText + end;
            }
        }
        setText(workText);
        if (newLineSplitter) {
            append(SPAN_CLOSE);
            // The movement method is installed only when a label was appended, which keeps
            // untruncated text free of link handling.
            setMovementMethod(ExpandTextView.LocalLinkMovementMethod.getInstance());
        }
    }

    /**
     * Uses the same trimming as setCloseText, then passes the kept text, content and color to
     * TextSpanUtil. It installs no movement method itself.
     */
    public void setCloseTextAndColor(CharSequence allText, String content, int color) {
        if (SPAN_CLOSE == null) {
            initCloseEnd();
        }
        originText = allText.toString();
        int maxLine;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            maxLine = getMaxLines();
        } else {
            maxLine = mMaxLines;
        }
        boolean newLineSplitter = false;
        Layout layout;
        String workText = new StringBuilder(originText).toString();
        if (maxLine != -1) {
            layout = createWorkingLayout(workText);
            if (layout.getLineCount() > maxLine) {
                String end = "...";
                String subText = originText.substring(0, layout.getLineEnd(maxLine - 1)).trim();
                layout = createWorkingLayout(originText.substring(0, layout.getLineEnd(maxLine - 1)).trim() + end + SPAN_CLOSE);
                while (layout.getLineCount() > maxLine) {
                    int lastSpace = subText.length() - 1;
                    if (lastSpace == -1) {
                        break;
                    }
                    subText = subText.substring(0, lastSpace);
                    layout = createWorkingLayout(subText + end + SPAN_CLOSE);
                }
                newLineSplitter = true;
                workText = subText + end;
            }
        }
        setText(TextSpanUtil.getInstant().setColor(workText, content, color));
        if (newLineSplitter) {
            append(SPAN_CLOSE);
        }
    }


    public void setExpandText(String allText) {
        if (SPAN_EXPAND == null) {
            initExpandEnd();
        }

        Layout layout1 = createWorkingLayout(allText);
        // If adding the collapse label would need an extra line, the text gets a trailing newline
        // so the label starts on its own line.
        if (createWorkingLayout(allText + TEXT_CLOSE).getLineCount() > layout1.getLineCount()) {
            setText(originText + "\n");
        } else {
            setText(originText);
        }
        append(SPAN_EXPAND);
        setMovementMethod(ExpandTextView.LocalLinkMovementMethod.getInstance());
    }

    private Layout createWorkingLayout(String workingText) {
        int w = 0;
        // From API 16 on, the view's own line spacing is used so measured lines match the ones
        // drawn.
        if (Build.VERSION.SDK_INT >= 16) {
            w = initWidth - getPaddingLeft() - getPaddingRight();
            return new StaticLayout(workingText, getPaint(),
                    w, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        } else {
            return new StaticLayout(workingText, getPaint(),
                    initWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }
    }

    /**
     * Set by LocalLinkMovementMethod while super.onTouchEvent runs, and reset before each event.
     */
    boolean linkHit;
    boolean dontConsumeNonUrlClicks = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        linkHit = false;
        boolean res = super.onTouchEvent(event);
        // With this flag on, touches that miss a label return false, so a parent view can still
        // handle them.
        if (dontConsumeNonUrlClicks)
            return linkHit;
        return res;
    }

    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        /**
         * Shared by every view; the method keeps no other state.
         */
        static LocalLinkMovementMethod sInstance;

        static public LocalLinkMovementMethod getInstance() {
            if (sInstance == null)
                sInstance = new LocalLinkMovementMethod();

            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Only down and up are checked against labels; other actions go straight to Touch for
            // scrolling.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Turns view coordinates into layout coordinates: padding is subtracted, scroll is
                // added.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                // Down selects the label's range and up fires its click. Either way the view's
                // linkHit is set and the event is consumed.
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    }
                    if (widget instanceof ExpandTextView) {
                        ((ExpandTextView) widget).linkHit = true;
                    }
                    return true;
                } else {
                    // A touch that misses every label clears the selection and is not consumed.
                    Selection.removeSelection(buffer);
                    Touch.onTouchEvent(widget, buffer, event);
                    return false;
                }
            }
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }
}
