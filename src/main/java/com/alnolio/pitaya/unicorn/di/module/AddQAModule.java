/*
 * Tells Dagger to supply AddQAModel wherever AddQAContract.Model is requested; Dagger reads the
 * abstract method and never calls it.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.model.AddQAModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddQAModule {
    @Binds
    abstract AddQAContract.Model bindAddQAModel(AddQAModel model);

}
