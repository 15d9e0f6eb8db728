/*
 * A CommonTabLayout with two fixed style presets and a bounds-checked way to retitle one tab. The
 * presets only call the parent's setters, so applying both leaves the later call's values for
 * every property they share. setMyCustomAttr never touches textBold, so it keeps the bold setting
 * from an earlier setNewStyleCustomAttr call. The class comment asks for the presets before
 * setTabData. setTabText changes the title views the parent already built, so it does something
 * only once tabs exist.
 */
package com.alnolio.pitaya.app.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

/**
 * 项目里使用的 CommonTabLayout: 两套预设样式, 以及修改单个标签文字。
 * 样式方法在 setTabData 之前调用。
 */
public class CustomTablayout extends CommonTabLayout {

    /**
     * CommonTabLayout 的 textBold 取值: 选中的标签加粗
     */
    private static final int TEXT_BOLD_WHEN_SELECT = 1;

    public CustomTablayout(Context context) {
        super(context);
    }

    public CustomTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 播放页的样式: 标签平分宽度, 选中蓝色, 下面一条短的蓝色指示线
     */
    public void setMyCustomAttr() {
        setTabSpaceEqual(true);
        setTextsize(15);
        setTextSelectColor(Color.parseColor("#0054A7"));
        setTextUnselectColor(Color.parseColor("#3C3C3C"));
        setIndicatorColor(Color.parseColor("#0054A7"));
        setIndicatorHeight(2);
        setIndicatorWidth(20);
        setIndicatorCornerRadius(1);
        setUnderlineColor(Color.parseColor("#EEEEEE"));
        setUnderlineHeight(0.5f);
    }

    /**
     * 新版样式: 选中的标签深色加粗, 圆角的短指示线
     */
    public void setNewStyleCustomAttr() {
        setTabSpaceEqual(true);
        setTextsize(15);
        setTextBold(TEXT_BOLD_WHEN_SELECT);
        setTextSelectColor(Color.parseColor("#333333"));
        setTextUnselectColor(Color.parseColor("#999999"));
        setIndicatorColor(Color.parseColor("#0054A7"));
        setIndicatorHeight(3);
        setIndicatorWidth(16);
        setIndicatorCornerRadius(1.5f);
        setUnderlineHeight(0);
    }

    /**
     * 修改第 index 个标签的文字; 没有这个标签时不处理
     */
    public void setTabText(int index, String text) {
        // Rejects indexes outside the tabs before getTitleView is called; for example, with 3 tabs
        // an index of 3 or -1 returns without any change.
        if (index < 0 || index >= getTabCount()) {
            return;
        }
        TextView titleView = getTitleView(index);
        // A tab without a title view is skipped.
        if (titleView != null) {
            titleView.setText(text);
        }
    }
}
