/*
 * Supplies a JaServerOrderGoodsRemote2ModuleMapper that JaMapperModule builds from a
 * JaServerVideoRemote2ModuleMapper. The factory holds the module and a Provider for the video
 * mapper. get() resolves that Provider first, then hands the result to the static provide method,
 * which calls the module and rejects a null return.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper;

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
public final class JaMapperModule_ProvideJaServerOrderGoodsRemote2ModuleMapperFactory implements Provider {
    private final JaMapperModule module;

    // Resolved again on every get(). Whether that yields a shared or a new video mapper depends on
    // the Provider passed in.
    private final Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider;

    public JaMapperModule_ProvideJaServerOrderGoodsRemote2ModuleMapperFactory(
            JaMapperModule module,
            Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider) {
        this.module = module;
        this.jaServerVideoRemote2ModuleMapperProvider = jaServerVideoRemote2ModuleMapperProvider;
    }

    @Override
    public JaServerOrderGoodsRemote2ModuleMapper get() {
        // The video mapper is fetched before the module runs, so an exception from its Provider
        // stops construction here.
        return provideJaServerOrderGoodsRemote2ModuleMapper(module, jaServerVideoRemote2ModuleMapperProvider.get());
    }

    public static JaMapperModule_ProvideJaServerOrderGoodsRemote2ModuleMapperFactory create(
            JaMapperModule module,
            Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider) {
        return new JaMapperModule_ProvideJaServerOrderGoodsRemote2ModuleMapperFactory(module, jaServerVideoRemote2ModuleMapperProvider);
    }

    public static JaServerOrderGoodsRemote2ModuleMapper provideJaServerOrderGoodsRemote2ModuleMapper(
            JaMapperModule instance,
            JaServerVideoRemote2ModuleMapper jaServerVideoRemote2ModuleMapper) {
        // A null from the module method becomes a NullPointerException rather than a null mapper.
        return Preconditions.checkNotNullFromProvides(instance.provideJaServerOrderGoodsRemote2ModuleMapper(jaServerVideoRemote2ModuleMapper));
    }
}
