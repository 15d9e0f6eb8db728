/*
 * Dagger component for the QR scan result screen, wiring QRcodeResultModule and AppComponent's
 * shared objects into QRcodeResultActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.QRcodeResultModule;
import com.alnolio.pitaya.mvp.ui.activity.QRcodeResultActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 二维码扫描结果 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = QRcodeResultModule.class)
public interface QRcodeResultComponent {

    void inject(QRcodeResultActivity activity);

}
