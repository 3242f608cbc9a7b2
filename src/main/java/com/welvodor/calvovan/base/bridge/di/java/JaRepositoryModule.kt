/*
 * Binds thirty-three Ja repository interfaces, plus DownloadRepository, to concrete Impl classes
 * for the application-wide Hilt graph. Each provider method gets an API Proxy, the AppDatabase and
 * any mapper objects from Dagger. It passes them in order into a RepositoryImpl constructor and
 * returns the object typed as the interface, so consumers depend only on the interface. All
 * thirty-four providers are @Singleton in SingletonComponent, so each repository is created on its
 * first injection and then reused for the rest of the process. Several API proxies and mappers are
 * requested by more than one provider, and Dagger checks the whole graph at compile time.
 */
package com.welvodor.calvovan.base.bridge.di.java

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaDepartureSuggestRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductStockRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaReplyMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewServerDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchSparesProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap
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
import com.welvodor.calvovan.base.bridge.data.repository.DownloadRepository
import com.welvodor.calvovan.base.bridge.data.repository.DownloadRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaAddServerOrderRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaAddServerOrderRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaGlobalConfigRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaGlobalConfigRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaNoticeRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaNoticeRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOrderRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOrderRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaRechargeRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaRechargeRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserLevelRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserLevelRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepositoryImpl
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class JaRepositoryModule {

    /**
     * Requests eight mappers, more than any provider here except provideJaPostPublishRepository.
     * UserLocal2ModuleMap is also requested by provideJaLoginRepository.
     * JaCommunityRemote2LocalMapper goes only to this repository, not to
     * provideJaCommunityRepository. Whether the two user repositories share one mapper instance
     * depends on the scope of that mapper's own binding.
     */
    @Singleton
    @Provides
    fun provideJaUserRepository(
        api: JaUserApi.Proxy,
        db: AppDatabase,
        jaUserRemote2LocalMapper: JaUserRemote2LocalMapper,
        userLocal2ModuleMap: UserLocal2ModuleMap,
        jaCommunityRemote2LocalMapper: JaCommunityRemote2LocalMapper,
        jaFansRemote2LocalMapper: JaFansRemote2LocalMapper,
        jaStarRemote2LocalMapper: JaStarRemote2LocalMapper,
        jaPostRemote2LocalMapper: JaPostRemote2LocalMapper,
        jaCustomerOrderCountRemote2LocalMapper: JaCustomerOrderCountRemote2LocalMapper,
        jaAppUpdateRemote2LocalMapper: JaAppUpdateRemote2LocalMapper,

        ): JaUserRepository {
        // Constructor arguments are matched by position, so this order has to follow
        // JaUserRepositoryImpl's parameter list; the parameter names in the provider signature
        // play no part in that match. The result is upcast to JaUserRepository, the only type
        // Dagger exposes for it.
        return JaUserRepositoryImpl(
            api,
            db,
            jaUserRemote2LocalMapper,
            userLocal2ModuleMap,
            jaCommunityRemote2LocalMapper,
            jaFansRemote2LocalMapper,
            jaStarRemote2LocalMapper,
            jaPostRemote2LocalMapper,
            jaCustomerOrderCountRemote2LocalMapper,
            jaAppUpdateRemote2LocalMapper
        )
    }

    /**
     * provideJaUserRepository receives JaUserRemote2LocalMapper, while this provider takes
     * UserRemote2LocalMap together with JaLoginRemote2LocalMapper. These are different types,
     * resolved as separate bindings. The API parameter is named javaApi, but Dagger matches it by
     * its type, JaLoginApi.Proxy.
     */
    @Singleton
    @Provides
    fun provideJaLoginRepository(
        javaApi: JaLoginApi.Proxy,
        db: AppDatabase,
        userRemote2LocalMap: UserRemote2LocalMap,
        userLocal2ModuleMap: UserLocal2ModuleMap,
        jaLoginRemote2LocalMapper: JaLoginRemote2LocalMapper
    ): JaLoginRepository {
        // Because it is @Singleton, this instance is built the first time something injects
        // JaLoginRepository. Dagger's scoping makes concurrent first requests still produce one
        // instance. If the constructor throws, nothing is cached and the next injection tries
        // again.
        return JaLoginRepositoryImpl(
            javaApi,
            db,
            userRemote2LocalMap,
            userLocal2ModuleMap,
            jaLoginRemote2LocalMapper
        )
    }

    /**
     * The method name says Config, yet the binding key is the return type
     * JaGlobalConfigRepository. Callers must inject that interface, and renaming this method
     * changes nothing for them. It requests no mapper, only the API proxy and the database.
     */
    @Singleton
    @Provides
    fun provideJaConfigRepository(
        javaApi: JaConfigApi.Proxy,
        db: AppDatabase
    ): JaGlobalConfigRepository {
        return JaGlobalConfigRepositoryImpl(
            javaApi,
            db
        )
    }

    /**
     * JaRootClassifyRemote2ModuleMapper is requested here and by provideJaSelectionRepository;
     * JaCommunityUserRemote2LocalMapper is requested only here.
     */
    @Singleton
    @Provides
    fun provideJaInterestCollectedRepository(
        javaApi: JaInterestCollectedApi.Proxy,
        db: AppDatabase,
        jaRootClassifyRemote2ModuleMapper: JaRootClassifyRemote2ModuleMapper,
        jaCommunityUserRemote2LocalMapper: JaCommunityUserRemote2LocalMapper,
    ): JaInterestCollectedRepository {
        // Returning the Impl as JaInterestCollectedRepository keeps
        // JaInterestCollectedRepositoryImpl itself out of the graph. Injecting the Impl class
        // directly would fail unless it has its own binding or an @Inject constructor.
        return JaInterestCollectedRepositoryImpl(
            javaApi,
            db,
            jaRootClassifyRemote2ModuleMapper,
            jaCommunityUserRemote2LocalMapper
        )
    }

    /**
     * This is one of six providers that request no mapper at all. The others are
     * provideJaConfigRepository, provideJaShareRepository, provideJaCommunityRepository,
     * provideJaAddServerOrderRepository and provideJaDownloadRepository.
     */
    @Singleton
    @Provides
    fun provideJaOssRepository(
        api: JaOssApi.Proxy,
        db: AppDatabase,
    ): JaOssRepository {
        return JaOssRepositoryImpl(
            api,
            db
        )

    }

    /**
     * Takes only JaShareApi.Proxy and AppDatabase.
     */
    @Singleton
    @Provides
    fun provideJaShareRepository(
        api: JaShareApi.Proxy,
        db: AppDatabase,
    ): JaShareRepository {
        // SingletonComponent holds the result, so any state JaShareRepositoryImpl keeps in its
        // fields lasts across every screen that injects it until the process ends.
        return JaShareRepositoryImpl(
            api,
            db
        )
    }

    /**
     * The two favorite mappers have separate types, so Dagger resolves each from its own binding.
     * Both must be bound in SingletonComponent, or the build fails with a missing-binding error.
     */
    @Singleton
    @Provides
    fun provideJaFavoriteRepository(
        api: JaFavoriteApi.Proxy,
        db: AppDatabase,
        jaFavoriteRemote2ModuleMap: JaFavoriteRemote2ModuleMap,
        jaFavoriteContentRemote2ModuleMap: JaFavoriteContentRemote2ModuleMap,
    ): JaFavoriteRepository {
        return JaFavoriteRepositoryImpl(
            api,
            db,
            jaFavoriteRemote2ModuleMap,
            jaFavoriteContentRemote2ModuleMap
        )
    }

    /**
     * Requests no mapper. The JaCommunityRemote2LocalMapper imported by this module is handed to
     * provideJaUserRepository instead.
     */
    @Singleton
    @Provides
    fun provideJaCommunityRepository(
        api: JaCommunityApi.Proxy,
        db: AppDatabase
    ): JaCommunityRepository {
        return JaCommunityRepositoryImpl(
            api,
            db,
        )
    }

    /**
     * None of these six mapper types is requested by any other provider in this module, so each
     * binding here feeds only JaMessageRepositoryImpl among these providers.
     */
    @Singleton
    @Provides
    fun provideJaMessageRepository(
        api: JaMessageApi.Proxy,
        db: AppDatabase,
        jaMessageRemote2ModuleMap: JaMessageRemote2ModuleMap,
        jaZangMessageRemote2ModuleMap: JaZangMessageRemote2ModuleMap,
        jaReplyMessageRemote2ModuleMap: JaReplyMessageRemote2ModuleMap,
        jaNewFansMessageRemote2ModuleMap: JaNewFansMessageRemote2ModuleMap,
        jaMentionMessageRemote2ModuleMap: JaMentionMessageRemote2ModuleMap,
        jaSystemMessageRemote2ModuleMap: JaSystemMessageRemote2ModuleMap,
    ): JaMessageRepository {
        // The repository is built once, so these six mapper references are captured for the whole
        // process; any mutable state a mapper holds would carry over between uses.
        return JaMessageRepositoryImpl(
            api,
            db,
            jaMessageRemote2ModuleMap,
            jaZangMessageRemote2ModuleMap,
            jaReplyMessageRemote2ModuleMap,
            jaNewFansMessageRemote2ModuleMap,
            jaMentionMessageRemote2ModuleMap,
            jaSystemMessageRemote2ModuleMap,
        )
    }

    /**
     * JaDocumentDetailRemote2LocalMapper is the only mapper here, and no other provider in this
     * module requests it.
     */
    @Singleton
    @Provides
    fun provideJaDocumentRepository(
        api: JaDocumentApi.Proxy,
        db: AppDatabase,
        jaDocumentDetailRemote2LocalMapper: JaDocumentDetailRemote2LocalMapper,
    ): JaDocumentRepository {
        return JaDocumentRepositoryImpl(
            api,
            db,
            jaDocumentDetailRemote2LocalMapper
        )
    }

    /**
     * Both order mappers are used only by this provider. The engineer, customer and server order
     * repositories further down take their own mapper types.
     */
    @Singleton
    @Provides
    fun provideJaOrderRepository(
        api: JaOrderApi.Proxy,
        db: AppDatabase,
        jaOrderRemote2ModuleMap: JaOrderRemote2ModuleMap,
        jaOrderDetailRemote2ModuleMap: JaOrderDetailRemote2ModuleMap,
    ): JaOrderRepository {
        return JaOrderRepositoryImpl(
            api,
            db,
            jaOrderRemote2ModuleMap,
            jaOrderDetailRemote2ModuleMap
        )
    }

    /**
     * JaProductRemote2ModuleMap appears only here, next to JaPkProductRemote2ModuleMap.
     * provideJaPartsClassifyRepository and provideJaFenveNiaRepository take differently typed
     * product mappers.
     */
    @Singleton
    @Provides
    fun provideJaPkRepository(
        api: JaPkApi.Proxy,
        db: AppDatabase,
        jaPkProductRemote2ModuleMap: JaPkProductRemote2ModuleMap,
        jaProductRemote2ModuleMap: JaProductRemote2ModuleMap,
    ): JaPkRepository {
        return JaPkRepositoryImpl(
            api,
            db,
            jaPkProductRemote2ModuleMap,
            jaProductRemote2ModuleMap
        )
    }

    /**
     * Requests nine mappers, the most of any provider. JaPrimaryClassifyRemote2ModuleMapper and
     * JaMoreProduct2ModuleMapper are also requested by provideJaSelectionRepository; the other
     * seven are requested only here.
     */
    @Singleton
    @Provides
    fun provideJaPostPublishRepository(
        javaApi: JaPostPublishApi.Proxy,
        db: AppDatabase,
        jaMentionUserRemote2ModuleMapper: JaMentionUserRemote2ModuleMapper,
        jaTopicRemote2ModuleMapper: JaTopicRemote2ModuleMapper,
        jaPrimaryClassifyRemote2ModuleMapper: JaPrimaryClassifyRemote2ModuleMapper,
        jaMoreProduct2ModuleMapper: JaMoreProduct2ModuleMapper,
        jaSearchProductRemote2ModuleMap: JaSearchProductRemote2ModuleMap,
        jaTemplateRemote2ModuleMap: JaTemplateRemote2ModuleMap,
        jaPostDraftListRemote2ModuleMap : JaPostDraftListRemote2ModuleMap,
        jaDraftDetailRemote2ModuleMap: JaDraftDetailRemote2ModuleMap,
        jaPostDetailRemote2ModuleMap : JaPostDetailRemote2ModuleMap,

    ): JaPostPublishRepository {
        // There are eleven arguments here. Dagger resolves only the provider's parameters, and
        // this Impl call is ordinary Kotlin, so when a mapper is inserted the list must be kept in
        // line with JaPostPublishRepositoryImpl's constructor by hand.
        return JaPostPublishRepositoryImpl(
            javaApi,
            db,
            jaMentionUserRemote2ModuleMapper,
            jaTopicRemote2ModuleMapper,
            jaPrimaryClassifyRemote2ModuleMapper,
            jaMoreProduct2ModuleMapper,
            jaSearchProductRemote2ModuleMap,
            jaTemplateRemote2ModuleMap,
            jaPostDraftListRemote2ModuleMap,
            jaDraftDetailRemote2ModuleMap,
            jaPostDetailRemote2ModuleMap
        )
    }

    /**
     * Three medal mappers, each requested only by this provider.
     */
    @Singleton
    @Provides
    fun provideJaMedalRepository(
        api: JaMedalApi.Proxy,
        db: AppDatabase,
        jaMedalHomeInfoRemote2ModuleMap: JaMedalHomeInfoRemote2ModuleMap,
        jaMedalRemote2ModuleMap: JaMedalRemote2ModuleMap,
        jaMedalDetailRemote2ModuleMap: JaMedalDetailRemote2ModuleMap,
    ): JaMedalRepository {
        return JaMedalRepositoryImpl(
            api,
            db,
            jaMedalHomeInfoRemote2ModuleMap,
            jaMedalRemote2ModuleMap,
            jaMedalDetailRemote2ModuleMap
        )
    }

    /**
     * The first mapper parameter is named jaSolutionRemote2ModuleMap, although its type is
     * JaSolutionRemote2ModuleMapper. Dagger resolves by type, so the name has no effect on which
     * binding is injected.
     */
    @Singleton
    @Provides
    fun provideJaSolutionRepository(
        api: JaSolutionApi.Proxy,
        db: AppDatabase,
        jaSolutionRemote2ModuleMap: JaSolutionRemote2ModuleMapper,
        jaSolutionDetailRemote2ModuleMapper: JaSolutionDetailRemote2ModuleMapper,
    ): JaSolutionRepository {
        return JaSolutionRepositoryImpl(
            api,
            db,
            jaSolutionRemote2ModuleMap,
            jaSolutionDetailRemote2ModuleMapper
        )
    }

    /**
     * Shares JaRootClassifyRemote2ModuleMapper with provideJaInterestCollectedRepository. It also
     * shares JaPrimaryClassifyRemote2ModuleMapper and JaMoreProduct2ModuleMapper with
     * provideJaPostPublishRepository. The history-serial, secondary-classify, secondary-filter and
     * serial mappers are requested only here.
     */
    @Singleton
    @Provides
    fun provideJaSelectionRepository(
        api: JaSelectionApi.Proxy,
        db: AppDatabase,
        jaRootClassifyRemote2ModuleMapper: JaRootClassifyRemote2ModuleMapper,
        jaPrimaryClassifyRemote2ModuleMapper: JaPrimaryClassifyRemote2ModuleMapper,
        jaHistorySerialRemote2ModuleMapper: JaHistorySerialRemote2ModuleMapper,
        jaSecondaryClassifyRemote2ModuleMapper: JaSecondaryClassifyRemote2ModuleMapper,
        jaSecondaryFilterRemote2ModuleMapper: JaSecondaryFilterRemote2ModuleMapper,
        jaSerialRemote2ModuleMapper: JaSerialRemote2ModuleMapper,
        jaMoreProduct2ModuleMapper: JaMoreProduct2ModuleMapper,
    ): JaSelectionRepository {
        // Nine arguments in all: the API proxy, the database, then the seven mappers in the same
        // order as the parameters above.
        return JaSelectionRepositoryImpl(
            api,
            db,
            jaRootClassifyRemote2ModuleMapper,
            jaPrimaryClassifyRemote2ModuleMapper,
            jaHistorySerialRemote2ModuleMapper,
            jaSecondaryClassifyRemote2ModuleMapper,
            jaSecondaryFilterRemote2ModuleMapper,
            jaSerialRemote2ModuleMapper,
            jaMoreProduct2ModuleMapper
        )
    }


    /**
     * JaServerClassifyApi.Proxy is also requested by provideJaPartsClassifyRepository, so two
     * repositories receive the same API binding. Both mappers here reappear in
     * provideJaPartsClassifyRepository and provideJaReportPublishRepository.
     */
    @Singleton
    @Provides
    fun provideJaServerClassifyRepository(
        javaApi: JaServerClassifyApi.Proxy,
        db: AppDatabase,
        jaServerPriClassifyRemote2ModuleMapper: JaServerPriClassifyRemote2ModuleMapper,
        jaSearchServerSeriesRemote2ModuleMap: JaSearchServerSeriesRemote2ModuleMap,
    ): JaServerClassifyRepository {
        return JaServerClassifyRepositoryImpl(
            javaApi,
            db,
            jaServerPriClassifyRemote2ModuleMapper,
            jaSearchServerSeriesRemote2ModuleMap
        )
    }

    /**
     * This is the only provider that takes two API proxies. cartApi is a
     * JaServerCustomerOrderApi.Proxy, the same type provideJaServerOrderRepository receives as
     * javaApi. JaSharedProductRemote2ModuleMapper is also requested by
     * provideJaPartsClassifyRepository, while the shared-warehouse and shared-apply mappers are
     * requested only here.
     */
    @Singleton
    @Provides
    fun provideJaFenveNiaRepository(
        api: JaFenveNiaApi.Proxy,
        cartApi: JaServerCustomerOrderApi.Proxy,
        db: AppDatabase,
        jaSharedWarehouseRemote2ModuleMapper: JaSharedWarehouseRemote2ModuleMapper,
        jaSharedProductRemote2ModuleMapper: JaSharedProductRemote2ModuleMapper,
        jaSharedApplyRemote2ModuleMapper: JaSharedApplyRemote2ModuleMapper,
        jaServerCartDetailRemote2ModuleMapper: JaServerCartDetailRemote2ModuleMapper,
    ): JaFenveNiaRepository {
        // cartApi sits between api and db. In every other call in this module, AppDatabase comes
        // right after the single proxy. Moving cartApi would break the match with
        // JaFenveNiaRepositoryImpl's parameter order.
        return JaFenveNiaRepositoryImpl(
            api,
            cartApi,
            db,
            jaSharedWarehouseRemote2ModuleMapper,
            jaSharedProductRemote2ModuleMapper,
            jaSharedApplyRemote2ModuleMapper,
            jaServerCartDetailRemote2ModuleMapper
        )
    }


    /**
     * The API type is JaServeStatementApi.Proxy, and the three statement mappers are requested
     * only here.
     */
    @Singleton
    @Provides
    fun provideJaStatementRepository(
        api: JaServeStatementApi.Proxy,
        db: AppDatabase,
        jaStatementInfoRemote2ModuleMapper: JaStatementInfoRemote2ModuleMapper,
        jaStatementDetailRemote2ModuleMapper: JaStatementDetailRemote2ModuleMapper,
        jaStatementDetailInfoRemote2ModuleMapper: JaStatementDetailInfoRemote2ModuleMapper,
    ): JaStatementRepository {
        return JaStatementRepositoryImpl(
            api,
            db,
            jaStatementInfoRemote2ModuleMapper,
            jaStatementDetailRemote2ModuleMapper,
            jaStatementDetailInfoRemote2ModuleMapper
        )
    }

    /**
     * JaWarehouseRemote2ModuleMap and JaPackRemote2ModuleMap are requested only here. The
     * shared-warehouse mapper used by provideJaFenveNiaRepository is a different type.
     */
    @Singleton
    @Provides
    fun provideJaWarehouseRepository(
        api: JaWarehouseApi.Proxy,
        db: AppDatabase,
        jaWarehouseRemote2ModuleMap: JaWarehouseRemote2ModuleMap,
        jaPackRemote2ModuleMap: JaPackRemote2ModuleMap,

        ): JaWarehouseRepository {
        return JaWarehouseRepositoryImpl(
            api,
            db,
            jaWarehouseRemote2ModuleMap,
            jaPackRemote2ModuleMap
        )
    }

    /**
     * JaOrderTrackTimeRemote2ModuleMapper is also requested by provideJaServeRepository. The
     * status, detail and departure-suggest mappers are requested only here. The API type is
     * JaServerEngineerOrderApi.Proxy.
     */
    @Singleton
    @Provides
    fun provideJaEngineerOrderRepository(
        javaApi: JaServerEngineerOrderApi.Proxy,
        db: AppDatabase,
        jaEngineerOrderStatusRemote2ModuleMapper: JaEngineerOrderStatusRemote2ModuleMapper,
        jaEngineerOrderDetailRemote2ModuleMapper: JaEngineerOrderDetailRemote2ModuleMapper,
        jaOrderTrackTimeRemote2ModuleMapper: JaOrderTrackTimeRemote2ModuleMapper,
        jaDepartureSuggestRemote2ModuleMapper: JaDepartureSuggestRemote2ModuleMapper,
    ): JaEngineerOrderRepository {
        return JaEngineerOrderRepositoryImpl(
            javaApi,
            db,
            jaEngineerOrderStatusRemote2ModuleMapper,
            jaEngineerOrderDetailRemote2ModuleMapper,
            jaOrderTrackTimeRemote2ModuleMapper,
            jaDepartureSuggestRemote2ModuleMapper
        )
    }

    /**
     * JaAddServerCustomerOrderApi.Proxy is a different type from the
     * JaServerCustomerOrderApi.Proxy behind provideJaServerOrderRepository and
     * provideJaFenveNiaRepository, so Dagger resolves them as separate bindings. No mapper is
     * requested.
     */
    @Singleton
    @Provides
    fun provideJaAddServerOrderRepository(
        javaApi: JaAddServerCustomerOrderApi.Proxy,
        db: AppDatabase,
    ): JaAddServerOrderRepository {
        return JaAddServerOrderRepositoryImpl(
            javaApi,
            db
        )
    }

    /**
     * JaServerNoticeRemote2ModuleMapper is requested only here.
     */
    @Singleton
    @Provides
    fun provideJaNoticeRepository(
        javaApi: JaNoticeApi.Proxy,
        db: AppDatabase,
        jaServerNoticeRemote2ModuleMapper: JaServerNoticeRemote2ModuleMapper,
    ): JaNoticeRepository {
        return JaNoticeRepositoryImpl(
            javaApi,
            db,
            jaServerNoticeRemote2ModuleMapper
        )
    }

    /**
     * There is no separate parts API: this provider reuses JaServerClassifyApi.Proxy, the type
     * provideJaServerClassifyRepository receives. Its first two mappers are the ones that provider
     * and provideJaReportPublishRepository also take. JaSharedProductRemote2ModuleMapper is shared
     * with provideJaFenveNiaRepository. The remaining four mappers are requested only here.
     */
    @Singleton
    @Provides
    fun provideJaPartsClassifyRepository(
        javaApi: JaServerClassifyApi.Proxy,
        db: AppDatabase,
        jaServerPriClassifyRemote2ModuleMapper: JaServerPriClassifyRemote2ModuleMapper,
        jaSearchServerSeriesRemote2ModuleMap: JaSearchServerSeriesRemote2ModuleMap,
        jaSearchServerProductRemote2ModuleMap: JaSearchServerProductRemote2ModuleMap,
        jaSearchSparesProductRemote2ModuleMap: JaSearchSparesProductRemote2ModuleMap,
        jaSharedProductRemote2ModuleMapper: JaSharedProductRemote2ModuleMapper,
        jaProductStockRemote2ModuleMapper: JaProductStockRemote2ModuleMapper,
        jaServerProductTypeRemote2ModuleMap: JaServerProductTypeRemote2ModuleMap,
    ): JaPartsClassifyRepository {
        return JaPartsClassifyRepositoryImpl(
            javaApi,
            db,
            jaServerPriClassifyRemote2ModuleMapper,
            jaSearchServerSeriesRemote2ModuleMap,
            jaSearchServerProductRemote2ModuleMap,
            jaSearchSparesProductRemote2ModuleMap,
            jaSharedProductRemote2ModuleMapper,
            jaProductStockRemote2ModuleMapper,
            jaServerProductTypeRemote2ModuleMap,
        )
    }

    /**
     * JaShopRemote2ModuleMap and JaDialogGoodsRemote2ModuleMap are requested only here.
     */
    @Singleton
    @Provides
    fun provideJaShopCartRepository(
        api: JaShopCartApi.Proxy,
        db: AppDatabase,
        jaShopRemote2ModuleMap: JaShopRemote2ModuleMap,
        jaDialogGoodsRemote2ModuleMap: JaDialogGoodsRemote2ModuleMap,
    ): JaShopCartRepository {
        return JaShopCartRepositoryImpl(
            api,
            db,
            jaShopRemote2ModuleMap,
            jaDialogGoodsRemote2ModuleMap
        )
    }


    /**
     * JaWXOrderRemote2LocalMapper is requested only here.
     */
    @Singleton
    @Provides
    fun provideJaRechargeRepository(
        api: JaRechargeApi.Proxy,
        db: AppDatabase,
        jaWXOrderRemote2LocalMapper: JaWXOrderRemote2LocalMapper,
    ): JaRechargeRepository {
        return JaRechargeRepositoryImpl(
            api,
            db,
            jaWXOrderRemote2LocalMapper
        )
    }

    /**
     * Takes a single mapper. The API is JaQuickOrderApi.Proxy, not the server customer order proxy
     * that provideJaServerOrderRepository uses.
     */
    @Singleton
    @Provides
    fun provideJaQuickOrderRepository(
        api: JaQuickOrderApi.Proxy,
        db: AppDatabase,
        jaServerPreOrderRemote2ModuleMapper: JaServerPreOrderRemote2ModuleMapper,
    ): JaQuickOrderRepository {
        return JaQuickOrderRepositoryImpl(
            api,
            db,
            jaServerPreOrderRemote2ModuleMapper
        )
    }

    /**
     * Both the level-home mapper and the growth-task mapper are requested only here.
     */
    @Singleton
    @Provides
    fun provideJaUserLevelRepository(
        api: JaUserLevelApi.Proxy,
        db: AppDatabase,
        jaUserLevelHomeRemote2ModuleMap: JaUserLevelHomeRemote2ModuleMap,
        jaGrowthTaskRemote2ModuleMap: JaGrowthTaskRemote2ModuleMap,
    ): JaUserLevelRepository {
        return JaUserLevelRepositoryImpl(
            api,
            db,
            jaUserLevelHomeRemote2ModuleMap,
            jaGrowthTaskRemote2ModuleMap
        )
    }

    /**
     * The parameter is just called mapper, and its binding is JaEngineerOrderRemote2ModuleMapper,
     * which no other provider here requests. It is a different type from the status and detail
     * mappers used by provideJaEngineerOrderRepository.
     */
    @Singleton
    @Provides
    fun provideJaServeHomeRepository(
        api: JaServeHomeApi.Proxy,
        db: AppDatabase,
        mapper: JaEngineerOrderRemote2ModuleMapper,
    ): JaServeHomeRepository {
        // There is one scoped instance per process, so JaServeHomeRepositoryImpl, like every
        // repository here, outlives any screen that injects it and should not hold Activity or
        // View references.
        return JaServeHomeRepositoryImpl(
            api,
            db,
            mapper
        )
    }

    /**
     * This receives the same JaServerCustomerOrderApi.Proxy binding as
     * provideJaFenveNiaRepository. It also shares JaServerCartDetailRemote2ModuleMapper with
     * that provider and JaServerPreOrderRemote2ModuleMapper with provideJaQuickOrderRepository.
     */
    @Singleton
    @Provides
    fun provideJaServerOrderRepository(
        javaApi: JaServerCustomerOrderApi.Proxy,
        db: AppDatabase,
        jaServerCartUpdateRemote2ModuleMapper: JaServerCartUpdateRemote2ModuleMapper,
        jaServerCartDetailRemote2ModuleMapper: JaServerCartDetailRemote2ModuleMapper,
        jaServerPreOrderRemote2ModuleMapper: JaServerPreOrderRemote2ModuleMapper,
        jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper,
    ): JaServerOrderRepository {
        return JaServerOrderRepositoryImpl(
            javaApi,
            db,
            jaServerCartUpdateRemote2ModuleMapper,
            jaServerCartDetailRemote2ModuleMapper,
            jaServerPreOrderRemote2ModuleMapper,
            jaHighRiskServerRemote2ModuleMapper
        )
    }

    /**
     * Despite the Ja prefix in the method name, this binds DownloadRepository, imported from
     * outside the java package, and takes DownloadApi.Proxy. No mapper is requested.
     */
    @Singleton
    @Provides
    fun provideJaDownloadRepository(
        api: DownloadApi.Proxy,
        db: AppDatabase,
    ): DownloadRepository {
        // DownloadRepositoryImpl receives the same AppDatabase binding as every Ja repository in
        // this module.
        return DownloadRepositoryImpl(
            api,
            db,
        )
    }

    /**
     * Six review mappers. JaReviewTagRemote2ModuleMapper is also requested by
     * provideJaServeRepository; the other five are requested only here.
     */
    @Singleton
    @Provides
    fun provideJaServerReviewRepository(
        api: JaServerReviewApi.Proxy,
        db: AppDatabase,
        jaReviewTagRemote2ModuleMapper: JaReviewTagRemote2ModuleMapper,
        jaCustomerReviewDetailRemote2ModuleMapper: JaCustomerReviewDetailRemote2ModuleMapper,
        jaEngineerReviewDetailRemote2ModuleMapper: JaEngineerReviewDetailRemote2ModuleMapper,
        jaReviewCustomerInfoRemote2ModuleMapper: JaReviewCustomerInfoRemote2ModuleMapper,
        jaReviewCustomerDetailRemote2ModuleMapper: JaReviewCustomerDetailRemote2ModuleMapper,
        jaReviewServerDetailRemote2ModuleMapper: JaReviewServerDetailRemote2ModuleMapper,
    ): JaServerReviewRepository {
        return JaServerReviewRepositoryImpl(
            api,
            db,
            jaReviewTagRemote2ModuleMapper,
            jaCustomerReviewDetailRemote2ModuleMapper,
            jaEngineerReviewDetailRemote2ModuleMapper,
            jaReviewCustomerInfoRemote2ModuleMapper,
            jaReviewCustomerDetailRemote2ModuleMapper,
            jaReviewServerDetailRemote2ModuleMapper,
        )
    }

    /**
     * The first mapper parameter is named jaServerCustomerOrderRemote2LocalMapper, yet its type,
     * and so the binding Dagger injects, is JaServerCustomerOrderRemote2ModuleMapper.
     * JaReviewTagRemote2ModuleMapper is shared with provideJaServerReviewRepository, and
     * JaOrderTrackTimeRemote2ModuleMapper with provideJaEngineerOrderRepository.
     */
    @Singleton
    @Provides
    fun provideJaServeRepository(
        api: JaServeApi.Proxy,
        db: AppDatabase,
        jaServerCustomerOrderRemote2LocalMapper: JaServerCustomerOrderRemote2ModuleMapper,
        jaContactAddressRemote2ModuleMapper: JaContactAddressRemote2ModuleMapper,
        jaReviewTagRemote2ModuleMapper: JaReviewTagRemote2ModuleMapper,
        jaCustomerOrderDetailRemote2ModuleMapper: JaCustomerOrderDetailRemote2ModuleMapper,
        jaOrderTrackTimeRemote2ModuleMapper: JaOrderTrackTimeRemote2ModuleMapper,
    ): JaServeRepository {
        return JaServeRepositoryImpl(
            api,
            db,
            jaServerCustomerOrderRemote2LocalMapper,
            jaContactAddressRemote2ModuleMapper,
            jaReviewTagRemote2ModuleMapper,
            jaCustomerOrderDetailRemote2ModuleMapper,
            jaOrderTrackTimeRemote2ModuleMapper,
        )
    }

    /**
     * This is the third provider to take JaServerPriClassifyRemote2ModuleMapper and
     * JaSearchServerSeriesRemote2ModuleMap, after the server-classify and parts-classify
     * providers. JaReportDetailRemote2ModuleMap is requested only here.
     */
    @Singleton
    @Provides
    fun provideJaReportPublishRepository(
        javaApi: JaReportPublishApi.Proxy,
        db: AppDatabase,
        jaServerPriClassifyRemote2ModuleMapper: JaServerPriClassifyRemote2ModuleMapper,
        jaSearchServerSeriesRemote2ModuleMap: JaSearchServerSeriesRemote2ModuleMap,
        jaReportDetailRemote2ModuleMap:JaReportDetailRemote2ModuleMap

    ): JaReportPublishRepository {
        // Any repository binding added to this class joins the same singleton scope and must
        // return an interface type that no other module in SingletonComponent binds.
        return JaReportPublishRepositoryImpl(
            javaApi,
            db,
            jaServerPriClassifyRemote2ModuleMapper,
            jaSearchServerSeriesRemote2ModuleMap,
            jaReportDetailRemote2ModuleMap
        )
    }
}
