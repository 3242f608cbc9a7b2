/*
 * Wires the repository layer. Each Retrofit service is wrapped in the Proxy class nested in its
 * API interface, and each repository implementation is built from that Proxy, the shared
 * AppDatabase and, where needed, mappers. Providers return the repository interfaces, so consumers
 * inject DetailRepository and the like and never see the Impl classes. Hilt resolves the chain by
 * type: a raw service must exist before its Proxy, and the Proxy before its repository. Everything
 * is a singleton, so all repositories share one database and one Proxy per API.
 */
package com.welvodor.calvovan.base.bridge.di

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.Classify2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Classify2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Door2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Filter2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Product2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Product2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.SecondaryClassify2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.SecondaryClassify2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Serial2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap
import com.welvodor.calvovan.base.bridge.data.remote.api.DetailApi
import com.welvodor.calvovan.base.bridge.data.remote.api.LoginApi
import com.welvodor.calvovan.base.bridge.data.remote.api.SelectionApi
import com.welvodor.calvovan.base.bridge.data.remote.api.UserApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi
import com.welvodor.calvovan.base.bridge.data.repository.DetailRepository
import com.welvodor.calvovan.base.bridge.data.repository.DetailRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.LoginRepository
import com.welvodor.calvovan.base.bridge.data.repository.LoginRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.SelectionRepository
import com.welvodor.calvovan.base.bridge.data.repository.SelectionRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.UserRepository
import com.welvodor.calvovan.base.bridge.data.repository.UserRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Singleton
    @Provides
    fun provideDetailApi(api: DetailApi): DetailApi.Proxy {
        return DetailApi.Proxy(api)
    }

    @Singleton
    @Provides
    fun provideDetailRepository(api: DetailApi.Proxy, db: AppDatabase): DetailRepository {
        return DetailRepositoryImpl(api, db)
    }

    @Singleton
    @Provides
    fun provideLoginApi(api: LoginApi): LoginApi.Proxy {
        return LoginApi.Proxy(api)
    }

    /**
     * Login is the only repository here that needs a second API proxy, JaLoginApi.Proxy, next to
     * LoginApi.Proxy, plus four mappers.
     */
    @Singleton
    @Provides
    fun provideLoginRepository(
        api: LoginApi.Proxy,
        jaApi: JaLoginApi.Proxy,
        db: AppDatabase,
        door2LocalMapper: Door2LocalMapper,
        userRemote2LocalMap: UserRemote2LocalMap,
        userLocal2ModuleMap: UserLocal2ModuleMap,
        jaLoginRemote2LocalMapper: JaLoginRemote2LocalMapper
    ): LoginRepository {
        // Arguments are passed by position, so their order has to follow the LoginRepositoryImpl
        // constructor's parameter list.
        return LoginRepositoryImpl(
            api, jaApi, db, door2LocalMapper,
            userRemote2LocalMap, userLocal2ModuleMap,
            jaLoginRemote2LocalMapper
        )
    }

    @Singleton
    @Provides
    fun provideSelectionApi(api: SelectionApi): SelectionApi.Proxy {
        return SelectionApi.Proxy(api)
    }

    @Singleton
    @Provides
    fun provideSelectionRepository(
        api: SelectionApi.Proxy,
        db: AppDatabase,
        classify2LocalMapper: Classify2LocalMapper,
        classify2ModuleMapper: Classify2ModuleMapper,
        secondaryClassify2LocalMapper: SecondaryClassify2LocalMapper,
        secondaryClassify2ModuleMapper: SecondaryClassify2ModuleMapper,
        filter2LocalMapper: Filter2LocalMapper,
        product2LocalMapper: Product2LocalMapper,
        product2ModuleMapper: Product2ModuleMapper,
        serial2LocalMapper: Serial2LocalMapper
    ): SelectionRepository {
        // The selection repository gets both a Local and a Module mapper for classifications,
        // secondary classifications and products, but only a Local mapper for filters and serials.
        // All of them are passed by position, in the constructor's order.
        return SelectionRepositoryImpl(
            api, db,
            classify2LocalMapper, classify2ModuleMapper,
            secondaryClassify2LocalMapper, secondaryClassify2ModuleMapper,
            filter2LocalMapper, product2LocalMapper, product2ModuleMapper,
            serial2LocalMapper
        )
    }

    @Singleton
    @Provides
    fun provideUserApi(api: UserApi): UserApi.Proxy {
        return UserApi.Proxy(api)
    }

    @Singleton
    @Provides
    fun provideUserRepository(api: UserApi.Proxy, db: AppDatabase): UserRepository {
        // Uses the same singleton AppDatabase as the other repositories.
        return UserRepositoryImpl(api, db)
    }
}
