/*
 * Lets Dagger satisfy any request for AnswerTeacherListContract.Model with AnswerTeacherListModel.
 * The abstract method is only a declaration for Dagger and has no body to run.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.AnswerTeacherListContract;
import com.alnolio.pitaya.unicorn.mvp.model.AnswerTeacherListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AnswerTeacherListModule {

    @Binds
    abstract AnswerTeacherListContract.Model bindAnswerTeacherListModel(AnswerTeacherListModel model);

}
