/*
 * Copies the launching intent's extras into the @Autowired fields of LivePlayActivity. ARouter's
 * injection finds this class by the activity's class name plus the $$ARouter$$Autowired suffix,
 * which is also why those fields are package-visible rather than private. A missing String extra
 * sets its field to null, while a missing boolean or int extra leaves the field at its current
 * value.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LivePlayActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if inject is handed any object other than a
        // LivePlayActivity.
        LivePlayActivity livePlayActivity = (LivePlayActivity) object;
        livePlayActivity.mCourseId = livePlayActivity.getIntent().getStringExtra("mCourseId");
        livePlayActivity.mFromAd = livePlayActivity.getIntent().getBooleanExtra("mFromAd", livePlayActivity.mFromAd);
        livePlayActivity.studyTime = livePlayActivity.getIntent().getStringExtra("studyTime");
        livePlayActivity.isOpen = livePlayActivity.getIntent().getIntExtra("isOpen", livePlayActivity.isOpen);
        livePlayActivity.isHaveIt = livePlayActivity.getIntent().getIntExtra("isHaveIt", livePlayActivity.isHaveIt);
        livePlayActivity.mIsUnicorn = livePlayActivity.getIntent().getBooleanExtra("mIsUnicorn", livePlayActivity.mIsUnicorn);
    }
}
