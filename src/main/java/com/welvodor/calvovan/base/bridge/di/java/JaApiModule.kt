/*
 * Exposes each API type listed here as its nested Proxy type in the Hilt graph, so code that asks
 * for a Proxy gets one built around the API instance the graph already holds. The module is
 * installed in SingletonComponent and every provider is @Singleton, so one Proxy per API lives for
 * the whole application component and is shared by all injection sites. Control runs one way: the
 * graph resolves the API parameter, then the provider wraps it. No provider reads shared state or
 * uses another provider's result, so their order in the class does not matter.
 */
package com.welvodor.calvovan.base.bridge.di.java

import dagger.hilt.components.SingletonComponent

import com.welvodor.calvovan.base.bridge.data.remote.api.DownloadApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaConfigApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaDocumentApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFavoriteApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaInterestCollectedApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMessageApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaNoticeApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOssApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaRechargeApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

import javax.inject.Singleton

/**
 * desc   : 提供给java依赖的模块
 */

@Module
@InstallIn(SingletonComponent::class)
class JaApiModule {

    /**
     * Dagger keys this binding by the return type JaLoginApi.Proxy, not by the method name.
     * Renaming the method leaves injection unchanged, but a second provider of the same Proxy type
     * anywhere in SingletonComponent would be a duplicate binding and fail the build.
     */
    @Provides
    @Singleton
    fun provideLoginApi(api: JaLoginApi): JaLoginApi.Proxy {
        // The JaLoginApi argument must have its own binding visible to SingletonComponent; if none
        // exists, Hilt reports a missing binding at compile time rather than failing at run time.
        return JaLoginApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaUserApi(api: JaUserApi): JaUserApi.Proxy {
        return JaUserApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaNoticeApi(api: JaNoticeApi): JaNoticeApi.Proxy {
        return JaNoticeApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaServeApi(api: JaServeApi): JaServeApi.Proxy {
        return JaServeApi.Proxy(api)
    }

    /**
     * Scoped construction is lazy: Dagger calls this method only on the first request for
     * JaOrderApi.Proxy. Its scoped provider makes concurrent first requests still yield a single
     * instance.
     */
    @Provides
    @Singleton
    fun provideJaOrderApi(api: JaOrderApi): JaOrderApi.Proxy {
        return JaOrderApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaShareApi(api: JaShareApi): JaShareApi.Proxy {
        return JaShareApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaInterestCollectedApi(api: JaInterestCollectedApi): JaInterestCollectedApi.Proxy {
        return JaInterestCollectedApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaDocumentApi(api: JaDocumentApi): JaDocumentApi.Proxy {
        return JaDocumentApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaMedalApi(api: JaMedalApi): JaMedalApi.Proxy {
        return JaMedalApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaSolutionApi(api: JaSolutionApi): JaSolutionApi.Proxy {
        return JaSolutionApi.Proxy(api)
    }

    /**
     * DownloadApi comes from the remote api package rather than its java subpackage, yet it is
     * wrapped the same way, so callers must request DownloadApi.Proxy to receive it from this
     * module.
     */
    @Provides
    @Singleton
    fun provideDownloadApi(api: DownloadApi): DownloadApi.Proxy {
        return DownloadApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaShopCartApi(api: JaShopCartApi): JaShopCartApi.Proxy {
        return JaShopCartApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaRechargeApi(api: JaRechargeApi): JaRechargeApi.Proxy {
        return JaRechargeApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaAddServerCustomerOrderApi(api: JaAddServerCustomerOrderApi): JaAddServerCustomerOrderApi.Proxy {
        return JaAddServerCustomerOrderApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaServerClassifyApi(api: JaServerClassifyApi): JaServerClassifyApi.Proxy {
        return JaServerClassifyApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaServerCustomerOrderApi(api: JaServerCustomerOrderApi): JaServerCustomerOrderApi.Proxy {
        return JaServerCustomerOrderApi.Proxy(api)
    }


    /**
     * Dagger matches this provider by its return type JaServerEngineerOrderApi.Proxy, so the
     * method's name plays no part in which callers receive it.
     */
    @Provides
    @Singleton
    fun provideJaServerEngineerOrderOrderApi(api: JaServerEngineerOrderApi): JaServerEngineerOrderApi.Proxy {
        return JaServerEngineerOrderApi.Proxy(api)
    }

    /**
     * Every Proxy returned here keeps a reference to the API instance it was built from. Because
     * both live for the component's lifetime, the wrapped API stays reachable as long as the Proxy
     * does.
     */
    @Provides
    @Singleton
    fun provideJaOssApi(api: JaOssApi): JaOssApi.Proxy {
        return JaOssApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaServeHomeApi(api: JaServeHomeApi): JaServeHomeApi.Proxy {
        return JaServeHomeApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaServeStatementApi(api: JaServeStatementApi): JaServeStatementApi.Proxy {
        return JaServeStatementApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaCommunityApi(api: JaCommunityApi): JaCommunityApi.Proxy {
        return JaCommunityApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaWarehouseApi(api: JaWarehouseApi): JaWarehouseApi.Proxy {
        return JaWarehouseApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaSelectionApi(api: JaSelectionApi): JaSelectionApi.Proxy {
        return JaSelectionApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaFenveNiaApi(api: JaFenveNiaApi): JaFenveNiaApi.Proxy {
        return JaFenveNiaApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaServerReviewApi(api: JaServerReviewApi): JaServerReviewApi.Proxy {
        return JaServerReviewApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaPostPublishApi(api: JaPostPublishApi): JaPostPublishApi.Proxy {
        return JaPostPublishApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaReportPublishApi(api: JaReportPublishApi): JaReportPublishApi.Proxy {
        return JaReportPublishApi.Proxy(api)
    }

    /**
     * Swapping the scope annotation off a provider would make Dagger build a fresh Proxy around
     * the same resolved API at every injection site instead of sharing one.
     */
    @Provides
    @Singleton
    fun provideJaPkApi(api: JaPkApi): JaPkApi.Proxy {
        return JaPkApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaQuickOrderApi(api: JaQuickOrderApi): JaQuickOrderApi.Proxy {
        return JaQuickOrderApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaMessageApi(api: JaMessageApi): JaMessageApi.Proxy {
        return JaMessageApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaUserLevelApi(api: JaUserLevelApi): JaUserLevelApi.Proxy {
        return JaUserLevelApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaConfigApi(api: JaConfigApi): JaConfigApi.Proxy {
        return JaConfigApi.Proxy(api)
    }

    @Provides
    @Singleton
    fun provideJaFavoriteApi(api: JaFavoriteApi): JaFavoriteApi.Proxy {
        return JaFavoriteApi.Proxy(api)
    }

}
