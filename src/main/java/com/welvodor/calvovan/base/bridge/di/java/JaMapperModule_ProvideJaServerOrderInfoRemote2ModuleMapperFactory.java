/*
 * Supplies a JaServerOrderInfoRemote2ModuleMapper that JaMapperModule builds from a
 * JaOrderTrackTimeRemote2ModuleMapper. get() pulls that mapper from its Provider and passes it,
 * with the module, to the static provide method. That method returns the module's result after a
 * non-null check.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderInfoRemote2ModuleMapper;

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
public final class JaMapperModule_ProvideJaServerOrderInfoRemote2ModuleMapperFactory implements Provider {
    // Stored without a check, so a null module shows up only as a NullPointerException when get()
    // or the static provide method calls it.
    private final JaMapperModule module;

    private final Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider;

    public JaMapperModule_ProvideJaServerOrderInfoRemote2ModuleMapperFactory(JaMapperModule module,
            Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider) {
        this.module = module;
        this.jaOrderTrackTimeRemote2ModuleMapperProvider = jaOrderTrackTimeRemote2ModuleMapperProvider;
    }

    @Override
    public JaServerOrderInfoRemote2ModuleMapper get() {
        // Runs the whole chain on each call with no caching, so two calls can return different
        // mapper instances.
        return provideJaServerOrderInfoRemote2ModuleMapper(module, jaOrderTrackTimeRemote2ModuleMapperProvider.get());
    }

    public static JaMapperModule_ProvideJaServerOrderInfoRemote2ModuleMapperFactory create(
            JaMapperModule module,
            Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider) {
        // Does the same as the constructor, with no extra checks.
        return new JaMapperModule_ProvideJaServerOrderInfoRemote2ModuleMapperFactory(module, jaOrderTrackTimeRemote2ModuleMapperProvider);
    }

    public static JaServerOrderInfoRemote2ModuleMapper provideJaServerOrderInfoRemote2ModuleMapper(
            JaMapperModule instance,
            JaOrderTrackTimeRemote2ModuleMapper jaOrderTrackTimeRemote2ModuleMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideJaServerOrderInfoRemote2ModuleMapper(jaOrderTrackTimeRemote2ModuleMapper));
    }
}
