/*
 * Binds SRKnowledgeModel as SRKnowledgeContract.Model, letting Dagger build an SRKnowledgeModel
 * wherever the contract's Model is injected.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRKnowledgeContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.SRKnowledgeModel;

import dagger.Binds;

/**
 * 智能复习-知识库
 */
@dagger.Module
public abstract class SRKnowledgeModule {

    @Binds
    abstract SRKnowledgeContract.Model bindSRKnowledgeModel(SRKnowledgeModel model);
}
