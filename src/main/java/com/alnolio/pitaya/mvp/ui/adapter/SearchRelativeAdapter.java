/*
 * Shows related-search suggestions as teacher name and course name joined by 一. Every character
 * that also occurs anywhere in the current search text is coloured. setSearchContent stores the
 * query that convert reads on each bind, so it must be set before the list is refreshed.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchRelativeAdapter extends BaseQuickAdapter<RelateSearchBean.RelateSearchInnerBean, BaseViewHolder> {

    /**
     * Query text from setSearchContent; null or empty turns highlighting off.
     */
    private String mSearchContent;

    @Inject
    public SearchRelativeAdapter() {
        super(R.layout.item_relative);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelateSearchBean.RelateSearchInnerBean item) {
        helper.setText(R.id.item_title, changeTvColor(item.teacherName + "一" + item.courseName));
    }

    /**
     * Stores the query without rebinding rows. Rows already shown keep their old colouring until
     * the adapter is notified.
     */
    public void setSearchContent(String mSearchContent) {
        this.mSearchContent = mSearchContent;
    }

    /**
     * Matches single characters, not the query as a substring. For query "ab" and text "bcab",
     * positions 0, 2 and 3 are coloured and 1 is not.
     */
    private SpannableString changeTvColor(String oriStr) {
        SpannableString spannableString = new SpannableString(oriStr);
        if (TextUtils.isEmpty(mSearchContent)) {
            return spannableString;
        }
        //需要变色的位置
        List<Integer> position = new ArrayList<>();
        String oriElement;
        String changeElement;
        // The work is text length times query length. The break stops at the first matching query
        // character, so each position is recorded at most once.
        for (int i = 0; i < oriStr.length(); i++) {
            oriElement = String.valueOf(oriStr.charAt(i));
            for (int j = 0; j < mSearchContent.length(); j++) {
                changeElement = String.valueOf(mSearchContent.charAt(j));
                if (oriElement.equals(changeElement)) {
                    position.add(i);
                    break;
                }
            }
        }
        if (position.size() > 0) {
            // A new ForegroundColorSpan is made for each position, because setting an already
            // attached span object again moves it instead of adding a second span.
            for (int i = 0; i < position.size(); i++) {
                //颜色
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FE314A"));
                //SPAN         需要改变的起始位置                       需要改变的结束位置
                spannableString.setSpan(redSpan, position.get(i), position.get(i) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
