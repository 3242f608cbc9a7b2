/*
 * Supplies a JaServerOrderItemRemote2ModuleMapper that JaMapperModule assembles from four mappers:
 * a JaOrderServerTimeRemote2ModuleMapper, a JaServerOrderGoodsRemote2ModuleMapper, a
 * JaHighRiskInfoRemote2ModuleMapper and a JaRequirementRemote2ModuleMapper. The constructor only
 * keeps the module and one Provider per dependency. On get(), each Provider is resolved and the
 * four values go, with the module, into the static provide method. That method returns the
 * module's mapper after rejecting null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderItemRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the raw Provider type with unchecked and rawtypes warnings suppressed. get() narrows
 * the return type to the mapper class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class JaMapperModule_ProvideJaServerOrderItemRemote2ModuleMapperFactory implements Provider {
    private final JaMapperModule module;

    // One Provider per module-method parameter, kept unresolved until get(), so building this
    // factory does not construct any mapper.
    private final Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider;

    private final Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider;

    private final Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider;

    private final Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider;

    // Accepts the Providers without null checks. A null Provider fails only when get()
    // dereferences it.
    public JaMapperModule_ProvideJaServerOrderItemRemote2ModuleMapperFactory(
            JaMapperModule module,
            Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider,
            Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider,
            Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider,
            Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider) {
        this.module = module;
        this.jaOrderServerTimeRemote2ModuleMapperProvider = jaOrderServerTimeRemote2ModuleMapperProvider;
        this.jaServerOrderGoodsRemote2ModuleMapperProvider = jaServerOrderGoodsRemote2ModuleMapperProvider;
        this.jaHighRiskInfoRemote2ModuleMapperProvider = jaHighRiskInfoRemote2ModuleMapperProvider;
        this.jaRequirementRemote2ModuleMapperProvider = jaRequirementRemote2ModuleMapperProvider;
    }

    @Override
    public JaServerOrderItemRemote2ModuleMapper get() {
        // Resolves the four Providers left to right, server time first and requirement last, then
        // calls the module once. An exception from any Provider leaves the later ones unqueried.
        return provideJaServerOrderItemRemote2ModuleMapper(module, jaOrderServerTimeRemote2ModuleMapperProvider.get(), jaServerOrderGoodsRemote2ModuleMapperProvider.get(), jaHighRiskInfoRemote2ModuleMapperProvider.get(), jaRequirementRemote2ModuleMapperProvider.get());
    }

    // Static equivalent of the constructor, with the same parameter order and no extra work.
    public static JaMapperModule_ProvideJaServerOrderItemRemote2ModuleMapperFactory create(
            JaMapperModule module,
            Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider,
            Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider,
            Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider,
            Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider) {
        return new JaMapperModule_ProvideJaServerOrderItemRemote2ModuleMapperFactory(module, jaOrderServerTimeRemote2ModuleMapperProvider, jaServerOrderGoodsRemote2ModuleMapperProvider, jaHighRiskInfoRemote2ModuleMapperProvider, jaRequirementRemote2ModuleMapperProvider);
    }

    // Can be called with mappers that are already resolved, bypassing the Providers. The module
    // receives them in the order they appear here.
    public static JaServerOrderItemRemote2ModuleMapper provideJaServerOrderItemRemote2ModuleMapper(
            JaMapperModule instance,
            JaOrderServerTimeRemote2ModuleMapper jaOrderServerTimeRemote2ModuleMapper,
            JaServerOrderGoodsRemote2ModuleMapper jaServerOrderGoodsRemote2ModuleMapper,
            JaHighRiskInfoRemote2ModuleMapper jaHighRiskInfoRemote2ModuleMapper,
            JaRequirementRemote2ModuleMapper jaRequirementRemote2ModuleMapper) {
        // The module's return value passes through checkNotNullFromProvides, which throws a
        // NullPointerException on null, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideJaServerOrderItemRemote2ModuleMapper(jaOrderServerTimeRemote2ModuleMapper, jaServerOrderGoodsRemote2ModuleMapper, jaHighRiskInfoRemote2ModuleMapper, jaRequirementRemote2ModuleMapper));
    }
}
