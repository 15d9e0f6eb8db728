/*
 * A RecyclerView that every constructor sets up with a vertical LinearLayoutManager, the default
 * item animator and fixed size, so callers only need to attach an adapter. The installed manager
 * is kept in a field and returned by getLinearLayoutManager.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EasyRecyclerView extends RecyclerView {
    private LinearLayoutManager mLinearLayoutManager;

    public EasyRecyclerView(Context context) {
        super(context);
        initRecyclerView(context);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView(context);
    }

    private void initRecyclerView(Context context) {
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(mLinearLayoutManager);//设置默认线性管理器
        setItemAnimator(new DefaultItemAnimator());//设置默认动画
        // Fixed size tells RecyclerView that adapter changes never change the view's own size. It
        // then skips relaying out itself, so a view that wraps its content may not resize.
        setHasFixedSize(true);//高度确定了 true  否则false  这里设置为true
    }

    /**
     * 给外部提供一个当前的线性管理器
     */
    public LinearLayoutManager getLinearLayoutManager() {
        return mLinearLayoutManager;
    }

    /**
     * This only replaces the stored reference; the manager attached to the view stays as it was.
     */
    public void setLinearLayoutManager(LinearLayoutManager mLinearLayoutManager) {
        this.mLinearLayoutManager = mLinearLayoutManager;
    }
}
