/*
 * Supplies JaDocumentRepository from four inputs: the JaRepositoryModule given at construction, a
 * JaDocumentApi.Proxy, an AppDatabase and a JaDocumentDetailRemote2LocalMapper. get() resolves the
 * three providers in that order and passes the results to the module's
 * provideJaDocumentRepository, which receives the mapper as documentTransform. A null result is
 * rejected, and because nothing is cached, each get() builds again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaDocumentApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JaRepositoryModule_ProvideJaDocumentRepositoryFactory implements Provider {
  // The module instance called in get(). If it is null, get() fails with NullPointerException.
  private final JaRepositoryModule module;

  private final Provider<JaDocumentApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  // This mapper is the only extra dependency compared with the other repository factories, and it
  // is passed through unchanged as the documentTransform argument.
  private final Provider<JaDocumentDetailRemote2LocalMapper> jaDocumentDetailRemote2LocalMapperProvider;

  public JaRepositoryModule_ProvideJaDocumentRepositoryFactory(JaRepositoryModule module,
      Provider<JaDocumentApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaDocumentDetailRemote2LocalMapper> jaDocumentDetailRemote2LocalMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaDocumentDetailRemote2LocalMapperProvider = jaDocumentDetailRemote2LocalMapperProvider;
  }

  @Override
  public JaDocumentRepository get() {
    // Java evaluates the arguments left to right, so the order is API, then database, then mapper.
    // This matters if any provider has side effects or fails partway through.
    return provideJaDocumentRepository(module, apiProvider.get(), dbProvider.get(), jaDocumentDetailRemote2LocalMapperProvider.get());
  }

  // Does the same as the constructor; none of the three providers is called here.
  public static JaRepositoryModule_ProvideJaDocumentRepositoryFactory create(
      JaRepositoryModule module, Provider<JaDocumentApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaDocumentDetailRemote2LocalMapper> jaDocumentDetailRemote2LocalMapperProvider) {
    return new JaRepositoryModule_ProvideJaDocumentRepositoryFactory(module, apiProvider, dbProvider, jaDocumentDetailRemote2LocalMapperProvider);
  }

  // Static, so a caller holding all three dependencies can bypass the providers. A null from the
  // module method makes checkNotNullFromProvides throw NullPointerException.
  public static JaDocumentRepository provideJaDocumentRepository(JaRepositoryModule instance,
      JaDocumentApi.Proxy api, AppDatabase db, JaDocumentDetailRemote2LocalMapper documentTransform) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaDocumentRepository(api, db, documentTransform));
  }
}
