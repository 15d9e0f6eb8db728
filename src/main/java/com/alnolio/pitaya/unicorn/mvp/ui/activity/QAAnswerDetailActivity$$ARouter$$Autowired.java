/*
 * Copies the string extras questionId, parentMemberId and parentCommentId from the target
 * activity's launching Intent into its fields of the same names, as ARouter's ISyringe injection
 * for QAAnswerDetailActivity. An extra that is missing from the Intent leaves its field null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QAAnswerDetailActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException when target is not a QAAnswerDetailActivity.
        QAAnswerDetailActivity substitute = (QAAnswerDetailActivity)target;
        substitute.questionId = substitute.getIntent().getStringExtra("questionId");
        substitute.parentMemberId = substitute.getIntent().getStringExtra("parentMemberId");
        substitute.parentCommentId = substitute.getIntent().getStringExtra("parentCommentId");
    }
}
