/*
 * Binds CertDetailContract.Model to CertDetailModel, so anything asking for the contract gets
 * Dagger's CertDetailModel instance.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.CertDetailContract;
import com.alnolio.pitaya.sr.mvp.model.CertDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CertDetailModule {

    @Binds
    abstract CertDetailContract.Model bindCertificationModel(CertDetailModel model);

}
