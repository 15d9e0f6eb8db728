/*
 * Binds CertificationContract.Model to CertificationModel, so anything asking for the contract
 * gets Dagger's CertificationModel instance.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.CertificationContract;
import com.alnolio.pitaya.sr.mvp.model.CertificationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CertificationModule {

    @Binds
    abstract CertificationContract.Model bindCertificationModel(CertificationModel model);

}
