/*
 * Supplies a JaReportDetailRemote2ModuleMap that JaMapperModule assembles from two other maps, a
 * JaReportOrderInfoRemote2ModuleMap and a JaTagListRemote2ModuleMap. The factory stores the module
 * plus one provider per dependency. get() resolves both providers and passes the results to the
 * static provide method, which calls the module and rejects a null. No built map is kept, so each
 * get() repeats the whole chain.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportOrderInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaReportDetailRemote2ModuleMapFactory implements Provider<JaReportDetailRemote2ModuleMap> {
  private final JaMapperModule module;

  private final Provider<JaReportOrderInfoRemote2ModuleMap> jaReportOrderInfoRemote2ModuleMapProvider;

  private final Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;

  public JaMapperModule_ProvideJaReportDetailRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaReportOrderInfoRemote2ModuleMap> jaReportOrderInfoRemote2ModuleMapProvider,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    this.module = module;
    this.jaReportOrderInfoRemote2ModuleMapProvider = jaReportOrderInfoRemote2ModuleMapProvider;
    this.jaTagListRemote2ModuleMapProvider = jaTagListRemote2ModuleMapProvider;
  }

  @Override
  public JaReportDetailRemote2ModuleMap get() {
    // Java evaluates arguments left to right, so the order-info provider is always asked before
    // the tag-list provider; if the first throws, the second is never called.
    return provideJaReportDetailRemote2ModuleMap(module, jaReportOrderInfoRemote2ModuleMapProvider.get(), jaTagListRemote2ModuleMapProvider.get());
  }

  public static JaMapperModule_ProvideJaReportDetailRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaReportOrderInfoRemote2ModuleMap> jaReportOrderInfoRemote2ModuleMapProvider,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    return new JaMapperModule_ProvideJaReportDetailRemote2ModuleMapFactory(module, jaReportOrderInfoRemote2ModuleMapProvider, jaTagListRemote2ModuleMapProvider);
  }

  /**
   * Parameter order matches the module method: module, order-info map, then tag-list map; the two
   * maps have different types, so a swap would not compile.
   */
  public static JaReportDetailRemote2ModuleMap provideJaReportDetailRemote2ModuleMap(
      JaMapperModule instance, JaReportOrderInfoRemote2ModuleMap jaReportOrderInfoRemote2ModuleMap,
      JaTagListRemote2ModuleMap jaTagListRemote2ModuleMap) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaReportDetailRemote2ModuleMap(jaReportOrderInfoRemote2ModuleMap, jaTagListRemote2ModuleMap));
  }
}
