/*
 * Creates the TestContract Model by taking a TestModel from its provider and routing it through
 * the module's provide method. get() throws NullPointerException on a null result. The static
 * proxy calls the module with a given model and does not check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.TestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvideTestModelFactory implements Factory<TestContract.Model> {
  private final TestModule module;

  private final Provider<TestModel> modelProvider;

  public TestModule_ProvideTestModelFactory(TestModule module, Provider<TestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestContract.Model get() {
    // Nothing is cached here, so modelProvider is queried on every call.
    return Preconditions.checkNotNull(module.provideTestModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.Model> create(TestModule module,
      Provider<TestModel> modelProvider) {
    return new TestModule_ProvideTestModelFactory(module, modelProvider);
  }

  public static TestContract.Model proxyProvideTestModel(TestModule instance, TestModel model) {
    return instance.provideTestModel(model);
  }
}
