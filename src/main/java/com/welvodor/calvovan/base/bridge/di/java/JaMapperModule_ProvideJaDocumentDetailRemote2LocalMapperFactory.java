/*
 * Provides a JaDocumentDetailRemote2LocalMapper from a JaMapperModule with no further inputs.
 * create() wraps the module, get() forwards to the static method, and that method guards against a
 * null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaDocumentDetailRemote2LocalMapperFactory implements Provider<JaDocumentDetailRemote2LocalMapper>  {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaDocumentDetailRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaDocumentDetailRemote2LocalMapper get() {
    // No instance is kept, so every call yields whatever the module method returns at that moment.
    return provideJaDocumentDetailRemote2LocalMapper(module);
  }

  public static JaMapperModule_ProvideJaDocumentDetailRemote2LocalMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaDocumentDetailRemote2LocalMapperFactory(module);
  }

  public static JaDocumentDetailRemote2LocalMapper provideJaDocumentDetailRemote2LocalMapper(
      JaMapperModule instance) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideJaDocumentDetailRemote2LocalMapper());
  }
}
