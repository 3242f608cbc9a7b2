/*
 * Registers each data mapper as an application-wide singleton in Hilt's SingletonComponent, so
 * every mapper type is constructed once and the same instance is injected into all consumers, such
 * as the repository providers that ask for them. Nearly every provider calls a no-argument
 * constructor. The community mapper is the only one with a dependency, the medal-detail mapper,
 * which Hilt resolves from its own binding before calling that provider. Because instances live
 * for the whole application, any state a mapper kept would be seen by every caller.
 */
package com.welvodor.calvovan.base.bridge.di

import com.welvodor.calvovan.base.bridge.data.mapper.Classify2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Classify2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Door2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Filter2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Product2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Product2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.SecondaryClassify2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.SecondaryClassify2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Serial2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Declared as a class with instance methods, so Hilt has to create an instance of the module
 * itself, through its implicit no-argument constructor, before it can call these providers.
 */
@InstallIn(SingletonComponent::class)
@Module
class MapperModule {

    @Singleton
    @Provides
    fun provideClassify2LocalMapper(): Classify2LocalMapper {
        return Classify2LocalMapper()
    }

    @Singleton
    @Provides
    fun provideClassify2ModuleMapper(): Classify2ModuleMapper {
        return Classify2ModuleMapper()
    }

    @Singleton
    @Provides
    fun provideDoorRemote2LocalMap(): Door2LocalMapper {
        return Door2LocalMapper()
    }

    @Singleton
    @Provides
    fun provideFilter2LocalMapper(): Filter2LocalMapper {
        return Filter2LocalMapper()
    }

    @Singleton
    @Provides
    fun provideJaCommunityRemote2LocalMapper(jaMedalDetailRemote2ModuleMap: JaMedalDetailRemote2ModuleMap): JaCommunityRemote2LocalMapper {
        return JaCommunityRemote2LocalMapper(jaMedalDetailRemote2ModuleMap = jaMedalDetailRemote2ModuleMap)
    }

    @Singleton
    @Provides
    fun provideJaFansRemote2LocalMapper(): JaFansRemote2LocalMapper {
        return JaFansRemote2LocalMapper()
    }

    @Singleton
    @Provides
    fun provideJaPostRemote2LocalMapper(): JaPostRemote2LocalMapper {
        return JaPostRemote2LocalMapper()
    }

    @Singleton
    @Provides
    fun provideJaStarRemote2LocalMapper(): JaStarRemote2LocalMapper {
        return JaStarRemote2LocalMapper()
    }

    @Singleton
    @Provides
    fun provideProduct2LocalMapper(): Product2LocalMapper {
        return Product2LocalMapper()
    }

    @Singleton
    @Provides
    fun provideProduct2ModuleMapper(): Product2ModuleMapper {
        return Product2ModuleMapper()
    }

    @Singleton
    @Provides
    fun provideSecondaryClassify2LocalMapper(): SecondaryClassify2LocalMapper {
        return SecondaryClassify2LocalMapper()
    }

    @Singleton
    @Provides
    fun provideSecondaryClassify2ModuleMapper(): SecondaryClassify2ModuleMapper {
        return SecondaryClassify2ModuleMapper()
    }

    @Singleton
    @Provides
    fun provideSerial2LocalMapper(): Serial2LocalMapper {
        return Serial2LocalMapper()
    }

    @Singleton
    @Provides
    fun provideUserLocal2ModuleMap(): UserLocal2ModuleMap {
        return UserLocal2ModuleMap()
    }

    @Singleton
    @Provides
    fun provideUserRemote2LocalMap(): UserRemote2LocalMap {
        return UserRemote2LocalMap()
    }
}
