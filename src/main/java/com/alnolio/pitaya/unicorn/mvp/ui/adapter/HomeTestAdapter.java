/*
 * Binds test names into rows, hiding the divider under the last row only.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestBean;

import javax.inject.Inject;

public class HomeTestAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder>{

    @Inject
    public HomeTestAdapter() {
        super(R.layout.study_item_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        // With three items, the row at layout position 2 hides its divider and positions 0 and 1
        // show theirs.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.view_divider, false);
        } else {
            helper.setGone(R.id.view_divider, true);
        }
        // A null test name shows as empty text.
        helper.setText(R.id.tv_test_title, StringUtils.null2EmptyStr(item.testName));
    }
}
