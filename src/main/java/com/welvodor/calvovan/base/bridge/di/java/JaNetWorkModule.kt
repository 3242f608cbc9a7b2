/*
 * Registers with Hilt one shared Retrofit wrapper aimed at the configured base URL and, from it,
 * one generated client for each service interface imported above. Dagger wires these by return
 * type. A class that injects JaOrderApi gets the proxy from the matching provider, that provider
 * asks the graph for JaRetrofit, and JaRetrofit's provider asks for an OkHttpClient. Every
 * provider is scoped @Singleton in SingletonComponent, so each object is built at most once per
 * application component, on the first injection that needs it, and is then reused everywhere. The
 * order of the provider functions carries no meaning, because Dagger builds them in dependency
 * order.
 */
package com.welvodor.calvovan.base.bridge.di.java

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
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.net.JaRetrofit
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Being a Kotlin object, the module needs no instance for Dagger to call its providers. Installing
 * it in SingletonComponent ties every binding here to the application-wide component, so these
 * clients live as long as that component does and are visible to the Hilt components beneath it.
 */
@Module
@InstallIn(SingletonComponent::class)
object JaNetWorkModule {

    /**
     * Every API below is built from this one instance, so each resolves its paths against
     * URL_JA_CALVOVAN and sends requests through the same OkHttpClient. Interceptors, timeouts
     * and the connection pool set on that client therefore apply to all of them. An OkHttpClient
     * binding must be reachable from SingletonComponent or the graph will not compile.
     */
    @Provides
    @Singleton
    fun provideJaRetrofit(okHttpClient: OkHttpClient): JaRetrofit {
        // The URL string is handed over once, when Dagger first calls this provider. Later
        // injections receive the cached JaRetrofit, so this line does not run again for the life
        // of the component.
        return JaRetrofit(BaseConstant.Config.URL_JA_CALVOVAN, okHttpClient)
    }

    @Provides
    @Singleton
    fun provideDownloadService(jaRetrofit: JaRetrofit): DownloadApi {
        // Retrofit.create returns a dynamic proxy implementing the interface, and it throws
        // IllegalArgumentException if the class is not an interface. That failure surfaces at the
        // first injection of DownloadApi, not at build time. Although DownloadApi sits outside the
        // java package, it is built from the same JaRetrofit as the rest.
        return jaRetrofit.retrofit.create(DownloadApi::class.java)
    }

    /**
     * Dagger keys this binding on the return type alone, so the function name can change freely. A
     * second provider returning JaAddServerCustomerOrderApi in this component would be rejected as
     * a duplicate binding unless one of the two carries a qualifier.
     */
    @Provides
    @Singleton
    fun provideJaAddServerCustomerOrderService(jaRetrofit: JaRetrofit): JaAddServerCustomerOrderApi {
        return jaRetrofit.retrofit.create(JaAddServerCustomerOrderApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaCommunityService(jaRetrofit: JaRetrofit): JaCommunityApi {
        return jaRetrofit.retrofit.create(JaCommunityApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaConfigService(jaRetrofit: JaRetrofit): JaConfigApi {
        return jaRetrofit.retrofit.create(JaConfigApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaDocumentService(jaRetrofit: JaRetrofit): JaDocumentApi {
        return jaRetrofit.retrofit.create(JaDocumentApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaFavoriteService(jaRetrofit: JaRetrofit): JaFavoriteApi {
        return jaRetrofit.retrofit.create(JaFavoriteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaInterestCollectedService(jaRetrofit: JaRetrofit): JaInterestCollectedApi {
        return jaRetrofit.retrofit.create(JaInterestCollectedApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaLoginService(jaRetrofit: JaRetrofit): JaLoginApi {
        return jaRetrofit.retrofit.create(JaLoginApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaMedalService(jaRetrofit: JaRetrofit): JaMedalApi {
        return jaRetrofit.retrofit.create(JaMedalApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaMessageApiService(jaRetrofit: JaRetrofit): JaMessageApi {
        // The function name differs in pattern from its neighbours, but that has no effect on
        // wiring; only the JaMessageApi return type identifies the binding.
        return jaRetrofit.retrofit.create(JaMessageApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaNoticeService(jaRetrofit: JaRetrofit): JaNoticeApi {
        return jaRetrofit.retrofit.create(JaNoticeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaOrderService(jaRetrofit: JaRetrofit): JaOrderApi {
        // The proxy dispatches through the Retrofit held by JaRetrofit, so calls on JaOrderApi use
        // whatever converters and call adapters that Retrofit was built with. A change there
        // affects this interface and every other one in this module alike.
        return jaRetrofit.retrofit.create(JaOrderApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaOssService(jaRetrofit: JaRetrofit): JaOssApi {
        return jaRetrofit.retrofit.create(JaOssApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaPkService(jaRetrofit: JaRetrofit): JaPkApi {
        return jaRetrofit.retrofit.create(JaPkApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaPostPublishService(jaRetrofit: JaRetrofit): JaPostPublishApi {
        return jaRetrofit.retrofit.create(JaPostPublishApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaQuickOrderService(jaRetrofit: JaRetrofit): JaQuickOrderApi {
        return jaRetrofit.retrofit.create(JaQuickOrderApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaRechargeService(jaRetrofit: JaRetrofit): JaRechargeApi {
        return jaRetrofit.retrofit.create(JaRechargeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaReportPublishService(jaRetrofit: JaRetrofit): JaReportPublishApi {
        return jaRetrofit.retrofit.create(JaReportPublishApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaSelectionService(jaRetrofit: JaRetrofit): JaSelectionApi {
        return jaRetrofit.retrofit.create(JaSelectionApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaServeHomeService(jaRetrofit: JaRetrofit): JaServeHomeApi {
        return jaRetrofit.retrofit.create(JaServeHomeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaServeService(jaRetrofit: JaRetrofit): JaServeApi {
        // Each create call yields a new proxy object. The @Singleton scope is what keeps
        // JaServeApi and JaServeHomeApi to one instance apiece; dropping the annotation would make
        // Dagger call create again for every injection.
        return jaRetrofit.retrofit.create(JaServeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaServeStatementService(jaRetrofit: JaRetrofit): JaServeStatementApi {
        return jaRetrofit.retrofit.create(JaServeStatementApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaServerClassify(jaRetrofit: JaRetrofit): JaServerClassifyApi {
        // As with the other providers, this function's name is irrelevant to resolution. Callers
        // inject JaServerClassifyApi by type.
        return jaRetrofit.retrofit.create(JaServerClassifyApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaServerCustomerOrderService(jaRetrofit: JaRetrofit): JaServerCustomerOrderApi {
        return jaRetrofit.retrofit.create(JaServerCustomerOrderApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaServerEngineerOrderService(jaRetrofit: JaRetrofit): JaServerEngineerOrderApi {
        return jaRetrofit.retrofit.create(JaServerEngineerOrderApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaServerReviewService(jaRetrofit: JaRetrofit): JaServerReviewApi {
        return jaRetrofit.retrofit.create(JaServerReviewApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaShareService(jaRetrofit: JaRetrofit): JaShareApi {
        return jaRetrofit.retrofit.create(JaShareApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaFenveNiaService(jaRetrofit: JaRetrofit): JaFenveNiaApi {
        // JaFenveNiaApi follows the same pattern as the rest: it needs only JaRetrofit from the
        // graph, so it is created lazily the first time something injects it.
        return jaRetrofit.retrofit.create(JaFenveNiaApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaShopCartService(jaRetrofit: JaRetrofit): JaShopCartApi {
        return jaRetrofit.retrofit.create(JaShopCartApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaSolutionService(jaRetrofit: JaRetrofit): JaSolutionApi {
        return jaRetrofit.retrofit.create(JaSolutionApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaUserLevelService(jaRetrofit: JaRetrofit): JaUserLevelApi {
        return jaRetrofit.retrofit.create(JaUserLevelApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaUserService(jaRetrofit: JaRetrofit): JaUserApi {
        return jaRetrofit.retrofit.create(JaUserApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJaWarehouseService(jaRetrofit: JaRetrofit): JaWarehouseApi {
        // To add another service, write a @Provides @Singleton function that takes JaRetrofit and
        // returns retrofit.create for the new interface. Without such a function, injecting that
        // interface fails at build time with a missing binding error.
        return jaRetrofit.retrofit.create(JaWarehouseApi::class.java)
    }
}
