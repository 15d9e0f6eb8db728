/*
 * Fills the two routed fields of a PlatformCommentDetailActivity from the Intent that started it.
 * mCommentBean is rebuilt from a string extra by the SerializationService that ARouter resolves,
 * and mCourseId is copied as a plain string.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

public class PlatformCommentDetailActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlatformCommentDetailActivity substitute = (PlatformCommentDetailActivity) target;
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic type, so the service rebuilds a
            // CommentBean. With no service, the field stays unset and only an error is logged.
            substitute.mCommentBean = (PlatformCourseCommentResponse.CommentBean)serializationService.parseObject(substitute.getIntent().getStringExtra("mCommentBean"), new TypeWrapper<PlatformCourseCommentResponse.CommentBean>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mCommentBean' in class 'PlatformCommentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        // This runs whether or not a service was found, so mCourseId can be set while mCommentBean
        // is still null.
        substitute.mCourseId = substitute.getIntent().getStringExtra("mCourseId");
    }
}
