/*
 * ARouter fallback for a route path that has no target: it shows a short toast with the not-found
 * string.
 */
package com.alnolio.pitaya.unicorn.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 当路由没有找到跳转路线时，全局降级处理逻辑
 *
 */
@Route(path = "/public/serviceDegrade")
public class DegradeServiceImpl implements DegradeService {
    private Context mContext;
    @Override
    public void onLost(Context context, Postcard postcard) {
        // Uses the Context saved in init, not the one passed in, so init must run first.
        ToastUtil.showShort(mContext.getApplicationContext(), R.string.public_activity_404);
    }

    @Override
    public void init(Context context) {
        //保存初始化时传入的Context
        mContext = context;
    }
}
