/*
 * Registers with Hilt's application-wide singleton component a provider for each remote-to-local
 * and remote-to-module mapper, so any injection point that asks for one of these mapper types gets
 * one shared instance. Most providers build their mapper with no arguments. The rest declare other
 * mappers as parameters, which Dagger resolves from providers in this same module and passes to
 * the composed mapper's constructor. Dagger links the graph by return type, not by method name or
 * by the order of the methods in the source, and builds each scoped instance the first time it is
 * requested. Every binding is scoped @Singleton, so a leaf such as the province-info or tag-list
 * mapper is a single object nested inside every composite that depends on it.
 */
package com.welvodor.calvovan.base.bridge.di.java

import dagger.hilt.components.SingletonComponent
import com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaDepartureSuggestRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductStockRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaReplyMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportOrderInfoRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper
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
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderItemRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRightsRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton

/**
 * des:
 * 相关依赖
 */
@Module
@InstallIn(SingletonComponent::class)
class JaMapperModule {

    @Provides
    @Singleton
    fun provideJaAppUpdateRemote2LocalMapper(): JaAppUpdateRemote2LocalMapper {
        // The method body creates a new object on every call, but the scope means Dagger calls it
        // at most once per component. Any state this mapper holds is therefore shared by all of
        // its consumers.
        return JaAppUpdateRemote2LocalMapper()
    }

    /**
     * Dagger keys this binding on the return type JaDeliveryModeRemote2ModuleMapper, not on the
     * method name. It is the instance injected wherever that type is requested, including into the
     * server pre-order provider further down.
     */
    @Provides
    @Singleton
    fun provideJaArriveTimeRemote2ModuleMapper(): JaDeliveryModeRemote2ModuleMapper {
        return JaDeliveryModeRemote2ModuleMapper()
    }

    /**
     * This author mapper is shared by five composites: the mention, reply, system and zang message
     * mappers and the post-detail mapper. All five receive this one singleton as a constructor
     * argument.
     */
    @Provides
    @Singleton
    fun provideJaAuthorRemote2LocalMapper(): JaAuthorRemote2LocalMapper {
        return JaAuthorRemote2LocalMapper()
    }

    /**
     * No other provider in this module takes the community-user mapper as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaCommunityUserRemote2LocalMapper(): JaCommunityUserRemote2LocalMapper {
        return JaCommunityUserRemote2LocalMapper()
    }

    /**
     * Before calling this method once, Dagger obtains the province, industry and company-type
     * mapper singletons. Its parameter list is what tells Dagger which dependencies to supply, so
     * a new constructor dependency must be added here as well.
     */
    @Provides
    @Singleton
    fun provideJaContactAddressRemote2ModuleMapper(
        jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper,
        jaContactIndustryRemote2ModuleMapper: JaContactIndustryRemote2ModuleMapper,
        jaContactCompanyTypeRemote2ModuleMapper: JaContactCompanyTypeRemote2ModuleMapper
    ): JaContactAddressRemote2ModuleMapper {
        // The arguments are passed positionally, so their order must follow the constructor's
        // parameter order. The resulting instance is itself a dependency of the server pre-order
        // mapper. That makes this the middle level of a chain running from pre-order down to
        // province info.
        return JaContactAddressRemote2ModuleMapper(
            jaProvinceInfoRemote2ModuleMapper,
            jaContactIndustryRemote2ModuleMapper,
            jaContactCompanyTypeRemote2ModuleMapper
        )
    }

    /**
     * This leaf is consumed only by the contact-address provider in this module. Both are
     * singletons, so the address mapper holds exactly the instance returned here.
     */
    @Provides
    @Singleton
    fun provideJaContactCompanyTypeRemote2ModuleMapper(): JaContactCompanyTypeRemote2ModuleMapper {
        return JaContactCompanyTypeRemote2ModuleMapper()
    }

    /**
     * Like the company-type mapper, this is requested in this module only by the contact-address
     * provider.
     */
    @Provides
    @Singleton
    fun provideJaContactIndustryRemote2ModuleMapper(): JaContactIndustryRemote2ModuleMapper {
        return JaContactIndustryRemote2ModuleMapper()
    }

    /**
     * This leaf is consumed by the server pre-order provider, where it is the last argument.
     */
    @Provides
    @Singleton
    fun provideJaCouponsInfoRemote2ModuleMapper(): JaCouponsInfoRemote2ModuleMapper {
        return JaCouponsInfoRemote2ModuleMapper()
    }

    /**
     * This leaf feeds the customer order-detail composite, where it is the fifth argument.
     */
    @Provides
    @Singleton
    fun provideJaCustomerEngineerInfoRemote2ModuleMapper(): JaCustomerEngineerInfoRemote2ModuleMapper {
        return JaCustomerEngineerInfoRemote2ModuleMapper()
    }

    /**
     * This leaf is requested by the customer server-info provider, where it is the eighth and
     * final argument.
     */
    @Provides
    @Singleton
    fun provideJaCustomerExpectInfoRemote2ModuleMapper(): JaCustomerExpectInfoRemote2ModuleMapper {
        return JaCustomerExpectInfoRemote2ModuleMapper()
    }

    /**
     * Wraps the shared province-info mapper. The customer-info instance built here is in turn a
     * dependency of the engineer order-detail mapper, so changing this constructor affects that
     * chain too.
     */
    @Provides
    @Singleton
    fun provideJaCustomerInfoRemote2ModuleMapper(
        jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper
    ): JaCustomerInfoRemote2ModuleMapper {
        return JaCustomerInfoRemote2ModuleMapper(jaProvinceInfoRemote2ModuleMapper)
    }

    /**
     * Nothing else in this module depends on the customer order-count mapper.
     */
    @Provides
    @Singleton
    fun provideJaCustomerOrderCountRemote2LocalMapper(): JaCustomerOrderCountRemote2LocalMapper {
        return JaCustomerOrderCountRemote2LocalMapper()
    }

    /**
     * This composite has six dependencies, and three of them are composites themselves: server
     * info, supplement server and order receipt info. Resolving this one binding therefore pulls
     * in, transitively, the requirement, server-video, high-risk, province, failure-time,
     * installation-time and order-server-time mappers.
     */
    @Provides
    @Singleton
    fun provideJaCustomerOrderDetailRemote2ModuleMapper(
        jaCustomerServerInfoRemote2ModuleMapper: JaCustomerServerInfoRemote2ModuleMapper,
        jaSupplementServerRemote2ModuleMap: JaSupplementServerRemote2ModuleMap,
        jaCustomerStatusInfoRemote2ModuleMapper: JaCustomerStatusInfoRemote2ModuleMapper,
        jaCustomerOrderInfoRemote2ModuleMapper: JaCustomerOrderInfoRemote2ModuleMapper,
        jaCustomerEngineerInfoRemote2ModuleMapper: JaCustomerEngineerInfoRemote2ModuleMapper,
        jaOrderReceiptInfoRemote2ModuleMapper: JaOrderReceiptInfoRemote2ModuleMapper
    ): JaCustomerOrderDetailRemote2ModuleMapper {
        // The argument list is positional. Adding or reordering a constructor parameter means
        // editing both this call and the parameter list above, because the parameter list is how
        // Dagger learns what to supply.
        return JaCustomerOrderDetailRemote2ModuleMapper(
            jaCustomerServerInfoRemote2ModuleMapper,
            jaSupplementServerRemote2ModuleMap,
            jaCustomerStatusInfoRemote2ModuleMapper,
            jaCustomerOrderInfoRemote2ModuleMapper,
            jaCustomerEngineerInfoRemote2ModuleMapper,
            jaOrderReceiptInfoRemote2ModuleMapper
        )
    }

    /**
     * This leaf is requested only by the customer order-detail provider in this module.
     */
    @Provides
    @Singleton
    fun provideJaCustomerOrderInfoRemote2ModuleMapper(): JaCustomerOrderInfoRemote2ModuleMapper {
        return JaCustomerOrderInfoRemote2ModuleMapper()
    }

    /**
     * The server-role mapper is shared by four review-detail bindings: this one, the engineer
     * review detail, the review-customer detail and the review-server detail. All four hold the
     * same singleton.
     */
    @Provides
    @Singleton
    fun provideJaCustomerReviewDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper): JaCustomerReviewDetailRemote2ModuleMapper {
        return JaCustomerReviewDetailRemote2ModuleMapper(
            jaServerRoleInfoRemote2ModuleMapper
        )
    }

    /**
     * This provider has eight dependencies; the trailing comma after the last parameter is valid
     * Kotlin. Two of them, server-order goods and requirement, both wrap the server-video mapper,
     * so that one video mapper instance is reached along two paths.
     */
    @Provides
    @Singleton
    fun provideJaCustomerServerInfoRemote2ModuleMapper(
        jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
        jaOrderServerRemote2ModuleMapper: JaOrderServerRemote2ModuleMapper,
        jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
        jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
        jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper,
        jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper,
        jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper,
        jaCustomerExpectInfoRemote2ModuleMapper: JaCustomerExpectInfoRemote2ModuleMapper,
    ): JaCustomerServerInfoRemote2ModuleMapper {
        // None of the arguments is created here. Dagger has already built each of them by type,
        // and this method only wires them together.
        return JaCustomerServerInfoRemote2ModuleMapper(
            jaInstallationTimeRemote2ModuleMapper,
            jaOrderServerRemote2ModuleMapper,
            jaFailureTimeRemote2ModuleMapper,
            jaServerOrderGoodsRemote2ModuleMapper,
            jaHighRiskServerRemote2ModuleMapper,
            jaRequirementRemote2ModuleMapper,
            jaProvinceInfoRemote2ModuleMapper,
            jaCustomerExpectInfoRemote2ModuleMapper
        )
    }

    /**
     * This leaf is requested only by the customer order-detail provider.
     */
    @Provides
    @Singleton
    fun provideJaCustomerStatusInfoRemote2ModuleMapper(): JaCustomerStatusInfoRemote2ModuleMapper {
        return JaCustomerStatusInfoRemote2ModuleMapper()
    }

    /**
     * One of four consumers of the shared province-info mapper, alongside the contact-address,
     * customer-info and customer server-info bindings.
     */
    @Provides
    @Singleton
    fun provideJaDepartureSuggestRemote2ModuleMapper(jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper): JaDepartureSuggestRemote2ModuleMapper {
        return JaDepartureSuggestRemote2ModuleMapper(jaProvinceInfoRemote2ModuleMapper)
    }

    /**
     * No provider in this module takes the dialog-goods mapper as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaDialogGoodsRemote2ModuleMap(): JaDialogGoodsRemote2ModuleMap {
        return JaDialogGoodsRemote2ModuleMap()
    }

    /**
     * No provider in this module takes the document-detail mapper as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaDocumentDetailRemote2LocalMapper(): JaDocumentDetailRemote2LocalMapper {
        return JaDocumentDetailRemote2LocalMapper()
    }

    /**
     * One of eight bindings that receive the shared tag-list mapper. The others are favorite
     * content, more product, pack, post detail, report detail, search product and serial.
     */
    @Provides
    @Singleton
    fun provideJaDraftDetailRemote2ModuleMap(jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap): JaDraftDetailRemote2ModuleMap {
        return JaDraftDetailRemote2ModuleMap(
            jaTagListRemote2ModuleMap
        )
    }

    /**
     * This leaf is consumed by the server customer-order provider, where it is the first argument.
     */
    @Provides
    @Singleton
    fun provideJaEngineerInfoRemote2ModuleMapper(): JaEngineerInfoRemote2ModuleMapper {
        return JaEngineerInfoRemote2ModuleMapper()
    }

    /**
     * Engineer-side order detail with five dependencies. Four of them are composites: customer
     * info, server-order item, supplement server and server-order info. The supplement-server
     * mapper is the same singleton that the customer order-detail binding receives.
     */
    @Provides
    @Singleton
    fun provideJaEngineerOrderDetailRemote2ModuleMapper(
        jaEngineerOrderStatusRemote2ModuleMapper: JaEngineerOrderStatusRemote2ModuleMapper,
        jaCustomerInfoRemote2ModuleMapper: JaCustomerInfoRemote2ModuleMapper,
        jaServerOrderItemRemote2ModuleMapper: JaServerOrderItemRemote2ModuleMapper,
        jaSupplementServerRemote2ModuleMap: JaSupplementServerRemote2ModuleMap,
        jaServerOrderInfoRemote2ModuleMapper: JaServerOrderInfoRemote2ModuleMapper
    ): JaEngineerOrderDetailRemote2ModuleMapper {
        // The arguments are positional and follow the parameter list above. Building this mapper
        // forces Dagger to build the order-track-time, high-risk and province mappers first,
        // through the composites it depends on.
        return JaEngineerOrderDetailRemote2ModuleMapper(
            jaEngineerOrderStatusRemote2ModuleMapper,
            jaCustomerInfoRemote2ModuleMapper,
            jaServerOrderItemRemote2ModuleMapper,
            jaSupplementServerRemote2ModuleMap,
            jaServerOrderInfoRemote2ModuleMapper
        )
    }

    /**
     * This leaf is requested only by the engineer order-detail provider in this module.
     */
    @Provides
    @Singleton
    fun provideJaEngineerOrderStatusRemote2ModuleMapper(): JaEngineerOrderStatusRemote2ModuleMapper {
        return JaEngineerOrderStatusRemote2ModuleMapper()
    }

    /**
     * Another wrapper around the shared server-role mapper.
     */
    @Provides
    @Singleton
    fun provideJaEngineerReviewDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper): JaEngineerReviewDetailRemote2ModuleMapper {
        return JaEngineerReviewDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper)
    }

    /**
     * The failure-time mapper is shared by three composites: customer server info, server
     * pre-order and supplement server.
     */
    @Provides
    @Singleton
    fun provideJaFailureTimeRemote2ModuleMapper(): JaFailureTimeRemote2ModuleMapper {
        return JaFailureTimeRemote2ModuleMapper()
    }

    /**
     * Receives the shared tag-list singleton.
     */
    @Provides
    @Singleton
    fun provideJaFavoriteContentRemote2ModuleMap(jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap): JaFavoriteContentRemote2ModuleMap {
        return JaFavoriteContentRemote2ModuleMap(
            jaTagListRemote2ModuleMap
        )
    }

    /**
     * A plain leaf binding that no other provider here depends on.
     */
    @Provides
    @Singleton
    fun provideJaFavoriteRemote2ModuleMap(): JaFavoriteRemote2ModuleMap {
        return JaFavoriteRemote2ModuleMap()
    }

    /**
     * A plain leaf binding that no other provider here depends on.
     */
    @Provides
    @Singleton
    fun provideJaGrowthTaskRemote2ModuleMap(): JaGrowthTaskRemote2ModuleMap {
        return JaGrowthTaskRemote2ModuleMap()
    }

    /**
     * Wraps the high-risk server mapper. The resulting high-risk info singleton is itself injected
     * into the server-order item, server pre-order and supplement-server mappers.
     */
    @Provides
    @Singleton
    fun provideJaHighRiskInfoRemote2ModuleMapper(jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper): JaHighRiskInfoRemote2ModuleMapper {
        return JaHighRiskInfoRemote2ModuleMapper(jaHighRiskServerRemote2ModuleMapper)
    }

    /**
     * The customer server-info composite uses this directly. Three other composites reach it
     * through the high-risk info mapper, and all of them share this one instance.
     */
    @Provides
    @Singleton
    fun provideJaHighRiskServerRemote2ModuleMapper(): JaHighRiskServerRemote2ModuleMapper {
        return JaHighRiskServerRemote2ModuleMapper()
    }

    /**
     * No other provider in this module depends on the history-serial mapper.
     */
    @Provides
    @Singleton
    fun provideJaHistorySerialRemote2ModuleMapper(): JaHistorySerialRemote2ModuleMapper {
        return JaHistorySerialRemote2ModuleMapper()
    }

    /**
     * The installation-time mapper appears in four composites: customer server info, server
     * customer order, server pre-order and supplement server.
     */
    @Provides
    @Singleton
    fun provideJaInstallationTimeRemote2ModuleMapper(): JaInstallationTimeRemote2ModuleMapper {
        return JaInstallationTimeRemote2ModuleMapper()
    }

    /**
     * This is a leaf of the medal-home composite below.
     */
    @Provides
    @Singleton
    fun provideJaMedalClassifyRemote2ModuleMap(): JaMedalClassifyRemote2ModuleMap {
        return JaMedalClassifyRemote2ModuleMap()
    }

    /**
     * No provider in this module depends on the medal-detail mapper.
     */
    @Provides
    @Singleton
    fun provideJaMedalDetailRemote2ModuleMap(): JaMedalDetailRemote2ModuleMap {
        return JaMedalDetailRemote2ModuleMap()
    }

    /**
     * Combines the medal-user and medal-classify singletons. Both are declared below this method.
     * That does not matter, because Dagger orders construction by dependency, not by source
     * position.
     */
    @Provides
    @Singleton
    fun provideJaMedalHomeInfoRemote2ModuleMap(
        jaMedalUserRemote2ModuleMap: JaMedalUserRemote2ModuleMap,
        jaMedalClassifyRemote2ModuleMap: JaMedalClassifyRemote2ModuleMap
    ): JaMedalHomeInfoRemote2ModuleMap {
        return JaMedalHomeInfoRemote2ModuleMap(
            jaMedalUserRemote2ModuleMap,
            jaMedalClassifyRemote2ModuleMap
        )
    }

    /**
     * No provider in this module depends on this medal mapper.
     */
    @Provides
    @Singleton
    fun provideJaMedalRemote2ModuleMap(): JaMedalRemote2ModuleMap {
        return JaMedalRemote2ModuleMap()
    }

    /**
     * This is the second leaf of the medal-home composite.
     */
    @Provides
    @Singleton
    fun provideJaMedalUserRemote2ModuleMap(): JaMedalUserRemote2ModuleMap {
        return JaMedalUserRemote2ModuleMap()
    }

    /**
     * Receives the shared author mapper.
     */
    @Provides
    @Singleton
    fun provideJaMentionMessageRemote2ModuleMap(
        jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
    ): JaMentionMessageRemote2ModuleMap {
        return JaMentionMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper)
    }

    /**
     * No provider in this module takes the mention-user mapper as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaMentionUserRemote2ModuleMapper(): JaMentionUserRemote2ModuleMapper {
        return JaMentionUserRemote2ModuleMapper()
    }

    /**
     * No provider in this module takes the message mapper as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaMessageRemote2ModuleMap(): JaMessageRemote2ModuleMap {
        return JaMessageRemote2ModuleMap()
    }

    /**
     * Receives the shared tag-list singleton.
     */
    @Provides
    @Singleton
    fun provideJaMoreProduct2ModuleMapper(jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap): JaMoreProduct2ModuleMapper {
        return JaMoreProduct2ModuleMapper(
            jaTagListRemote2ModuleMap
        )
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaNewFansMessageRemote2ModuleMap(): JaNewFansMessageRemote2ModuleMap {
        return JaNewFansMessageRemote2ModuleMap()
    }

    /**
     * Bound by its return type, JaOrderServerTimeRemote2ModuleMapper, whatever the method is
     * called. That type is requested by the server-order item, server pre-order and
     * supplement-server providers.
     */
    @Provides
    @Singleton
    fun provideJaOnSiteTimeRemote2ModuleMapper(): JaOrderServerTimeRemote2ModuleMapper {
        return JaOrderServerTimeRemote2ModuleMapper()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaOrderDetailRemote2ModuleMap(): JaOrderDetailRemote2ModuleMap {
        return JaOrderDetailRemote2ModuleMap()
    }

    /**
     * This leaf is the sixth and last argument of the customer order-detail composite.
     */
    @Provides
    @Singleton
    fun provideJaOrderReceiptInfoRemote2ModuleMapper(): JaOrderReceiptInfoRemote2ModuleMapper {
        return JaOrderReceiptInfoRemote2ModuleMapper()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaOrderRemote2ModuleMap(): JaOrderRemote2ModuleMap {
        return JaOrderRemote2ModuleMap()
    }

    /**
     * The order-server mapper is shared by customer server info and server customer order.
     */
    @Provides
    @Singleton
    fun provideJaOrderServerRemote2ModuleMapper(): JaOrderServerRemote2ModuleMapper {
        return JaOrderServerRemote2ModuleMapper()
    }

    /**
     * This is a leaf of the server-order info mapper. The engineer order-detail composite reaches
     * it through that mapper.
     */
    @Provides
    @Singleton
    fun provideJaOrderTrackTimeRemote2ModuleMapper(): JaOrderTrackTimeRemote2ModuleMapper {
        return JaOrderTrackTimeRemote2ModuleMapper()
    }

    /**
     * Receives the shared tag-list singleton.
     */
    @Provides
    @Singleton
    fun provideJaPackRemote2ModuleMap(jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap): JaPackRemote2ModuleMap {
        return JaPackRemote2ModuleMap(
            jaTagListRemote2ModuleMap
        )
    }

    /**
     * This leaf is consumed by the server-cart detail composite.
     */
    @Provides
    @Singleton
    fun provideJaPartsCartProductRemote2ModuleMap(): JaPartsCartProductRemote2ModuleMap {
        return JaPartsCartProductRemote2ModuleMap()
    }

    /**
     * No provider in this module depends on the pk-product mapper.
     */
    @Provides
    @Singleton
    fun provideJaPkProductRemote2ModuleMap(): JaPkProductRemote2ModuleMap {
        return JaPkProductRemote2ModuleMap()
    }

    /**
     * Combines four mappers. The author mapper is also used by the message mappers, and the
     * tag-list mapper by seven other composites. The topic and post-statistics mappers have no
     * other consumer in this module.
     */
    @Provides
    @Singleton
    fun provideJaPostDetailRemote2ModuleMap(
        jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper,
        jaTopicRemote2ModuleMapper: JaTopicRemote2ModuleMapper,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap,
        jaPostStatisticsRemote2LocalMapper: JaPostStatisticsRemote2LocalMapper
    ): JaPostDetailRemote2ModuleMap {
        return JaPostDetailRemote2ModuleMap(
            jaAuthorRemote2LocalMapper,
            jaTopicRemote2ModuleMapper,
            jaTagListRemote2ModuleMap,
            jaPostStatisticsRemote2LocalMapper
        )
    }

    /**
     * The binding key is the draft-list mapper type returned here. The method name does not match
     * it, which has no effect on injection.
     */
    @Provides
    @Singleton
    fun provideJaPostDraftRemote2ModuleMap(): JaPostDraftListRemote2ModuleMap {
        return JaPostDraftListRemote2ModuleMap()
    }

    /**
     * This leaf is consumed only by the post-detail provider.
     */
    @Provides
    @Singleton
    fun provideJaPostStatisticsRemote2LocalMapper(): JaPostStatisticsRemote2LocalMapper {
        return JaPostStatisticsRemote2LocalMapper()
    }

    /**
     * The top of a three-level classify chain: primary wraps secondary, which wraps third.
     * Requesting this type makes Dagger build the third-level mapper, then the second-level one,
     * before this method runs.
     */
    @Provides
    @Singleton
    fun provideJaPrimaryClassifyRemote2ModuleMapper(jaSecondaryClassifyRemote2ModuleMapper: JaSecondaryClassifyRemote2ModuleMapper): JaPrimaryClassifyRemote2ModuleMapper {
        return JaPrimaryClassifyRemote2ModuleMapper(jaSecondaryClassifyRemote2ModuleMapper)
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaProductRemote2ModuleMap(): JaProductRemote2ModuleMap {
        return JaProductRemote2ModuleMap()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaProductStockRemote2ModuleMapper(): JaProductStockRemote2ModuleMapper {
        return JaProductStockRemote2ModuleMapper()
    }

    /**
     * Because this is a singleton, the same province mapper instance is nested inside the
     * contact-address, customer-info, customer server-info and departure-suggest mappers.
     */
    @Provides
    @Singleton
    fun provideJaProvinceInfoRemote2ModuleMapper(): JaProvinceInfoRemote2ModuleMapper {
        return JaProvinceInfoRemote2ModuleMapper()
    }

    /**
     * Receives the shared author mapper.
     */
    @Provides
    @Singleton
    fun provideJaReplyMessageRemote2ModuleMap(
        jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
    ): JaReplyMessageRemote2ModuleMap {
        return JaReplyMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper)
    }

    /**
     * Report detail depends on the report order-info mapper and the shared tag-list mapper.
     */
    @Provides
    @Singleton
    fun provideJaReportDetailRemote2ModuleMap(
        jaReportOrderInfoRemote2ModuleMap: JaReportOrderInfoRemote2ModuleMap,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): JaReportDetailRemote2ModuleMap {
        return JaReportDetailRemote2ModuleMap(
            jaReportOrderInfoRemote2ModuleMap,
            jaTagListRemote2ModuleMap
        )
    }

    /**
     * This leaf is consumed only by the report-detail provider.
     */
    @Provides
    @Singleton
    fun provideJaReportOrderInfoRemote2ModuleMap(): JaReportOrderInfoRemote2ModuleMap {
        return JaReportOrderInfoRemote2ModuleMap()
    }

    /**
     * Requirement wraps the server-video mapper. It is then reused by four composites: customer
     * server info, server customer order, server-order item and supplement server.
     */
    @Provides
    @Singleton
    fun provideJaRequirementRemote2ModuleMapper(jaServerVideoRemote2ModuleMapper: JaServerVideoRemote2ModuleMapper): JaRequirementRemote2ModuleMapper {
        return JaRequirementRemote2ModuleMapper(jaServerVideoRemote2ModuleMapper)
    }

    /**
     * Another wrapper around the shared server-role mapper.
     */
    @Provides
    @Singleton
    fun provideJaReviewCustomerDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper): JaReviewCustomerDetailRemote2ModuleMapper {
        return JaReviewCustomerDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper)
    }

    /**
     * No provider in this module depends on the review-customer info mapper.
     */
    @Provides
    @Singleton
    fun provideJaReviewCustomerInfoRemote2ModuleMapper(): JaReviewCustomerInfoRemote2ModuleMapper {
        return JaReviewCustomerInfoRemote2ModuleMapper()
    }

    /**
     * The binding key is the return type, JaReviewServerDetailRemote2ModuleMapper, not the
     * engineer wording of the method name. It wraps the shared server-role mapper.
     */
    @Provides
    @Singleton
    fun provideJaReviewEngineerDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper): JaReviewServerDetailRemote2ModuleMapper {
        return JaReviewServerDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper)
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaReviewTagRemote2ModuleMapper(): JaReviewTagRemote2ModuleMapper {
        return JaReviewTagRemote2ModuleMapper()
    }

    /**
     * The root classify mapper takes no dependencies, unlike the primary-secondary-third classify
     * chain.
     */
    @Provides
    @Singleton
    fun provideJaRootClassifyRemote2ModuleMapper(): JaRootClassifyRemote2ModuleMapper {
        return JaRootClassifyRemote2ModuleMapper()
    }

    /**
     * Receives the shared tag-list singleton.
     */
    @Provides
    @Singleton
    fun provideJaSearchProductRemote2ModuleMap(jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap): JaSearchProductRemote2ModuleMap {
        return JaSearchProductRemote2ModuleMap(
            jaTagListRemote2ModuleMap
        )
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaSearchServerProductRemote2ModuleMap(): JaSearchServerProductRemote2ModuleMap {
        return JaSearchServerProductRemote2ModuleMap()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaSearchServerSeriesRemote2ModuleMap(): JaSearchServerSeriesRemote2ModuleMap {
        return JaSearchServerSeriesRemote2ModuleMap()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaSearchSparesProductRemote2ModuleMap(): JaSearchSparesProductRemote2ModuleMap {
        return JaSearchSparesProductRemote2ModuleMap()
    }

    /**
     * The middle level of the classify chain: it holds the third-level mapper and is held by the
     * primary one.
     */
    @Provides
    @Singleton
    fun provideJaSecondaryClassifyRemote2ModuleMapper(jaThirdClassifyRemote2ModuleMapper: JaThirdClassifyRemote2ModuleMapper): JaSecondaryClassifyRemote2ModuleMapper {
        return JaSecondaryClassifyRemote2ModuleMapper(jaThirdClassifyRemote2ModuleMapper)
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaSecondaryFilterRemote2ModuleMapper(): JaSecondaryFilterRemote2ModuleMapper {
        return JaSecondaryFilterRemote2ModuleMapper()
    }

    /**
     * Receives the shared tag-list singleton.
     */
    @Provides
    @Singleton
    fun provideJaSerialRemote2ModuleMapper(jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap): JaSerialRemote2ModuleMapper {
        return JaSerialRemote2ModuleMapper(
            jaTagListRemote2ModuleMap
        )
    }

    /**
     * Bound under its return type, JaEngineerOrderGoodsRemote2ModuleMapper. That singleton is
     * passed into the engineer-order mapper just below.
     */
    @Provides
    @Singleton
    fun provideJaServeOrderGoodsRemote2ModuleMapper(): JaEngineerOrderGoodsRemote2ModuleMapper {
        return JaEngineerOrderGoodsRemote2ModuleMapper()
    }

    /**
     * The engineer-order mapper is built around the engineer-order goods mapper. It has no
     * consumer among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaServeOrderRemote2ModuleMapper(jaEngineerOrderGoodsRemote2ModuleMapper: JaEngineerOrderGoodsRemote2ModuleMapper): JaEngineerOrderRemote2ModuleMapper {
        return JaEngineerOrderRemote2ModuleMapper(jaEngineerOrderGoodsRemote2ModuleMapper)
    }

    /**
     * Server-cart detail composes the cart-serial and parts-cart-product leaves.
     */
    @Provides
    @Singleton
    fun provideJaServerCartDetailRemote2ModuleMapper(
        jaServerCartSerialRemote2ModuleMap: JaServerCartSerialRemote2ModuleMap,
        jaPartsCartProductRemote2ModuleMap: JaPartsCartProductRemote2ModuleMap
    ): JaServerCartDetailRemote2ModuleMapper {
        return JaServerCartDetailRemote2ModuleMapper(
            jaServerCartSerialRemote2ModuleMap,
            jaPartsCartProductRemote2ModuleMap
        )
    }

    /**
     * The return type JaServerCartSerialRemote2ModuleMap is the key that the cart-detail provider
     * requests. The method name's wording does not matter.
     */
    @Provides
    @Singleton
    fun provideJaServerCartSeriesRemote2ModuleMap(): JaServerCartSerialRemote2ModuleMap {
        return JaServerCartSerialRemote2ModuleMap()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaServerCartUpdateRemote2ModuleMapper(): JaServerCartUpdateRemote2ModuleMapper {
        return JaServerCartUpdateRemote2ModuleMapper()
    }

    /**
     * Draws on five mappers. The requirement and server-order goods arguments both carry the
     * shared server-video mapper inside them.
     */
    @Provides
    @Singleton
    fun provideJaServerCustomerOrderRemote2ModuleMapper(
        jaEngineerInfoRemote2ModuleMapper: JaEngineerInfoRemote2ModuleMapper,
        jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
        jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
        jaOrderServerRemote2ModuleMapper: JaOrderServerRemote2ModuleMapper,
        jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper
    ): JaServerCustomerOrderRemote2ModuleMapper {
        return JaServerCustomerOrderRemote2ModuleMapper(
            jaEngineerInfoRemote2ModuleMapper,
            jaInstallationTimeRemote2ModuleMapper,
            jaServerOrderGoodsRemote2ModuleMapper,
            jaOrderServerRemote2ModuleMapper,
            jaRequirementRemote2ModuleMapper
        )
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaServerNoticeRemote2ModuleMapper(): JaServerNoticeRemote2ModuleMapper {
        return JaServerNoticeRemote2ModuleMapper()
    }

    /**
     * Server-order goods wraps server video. This one instance is injected into customer server
     * info, server customer order, server-order item and supplement server.
     */
    @Provides
    @Singleton
    fun provideJaServerOrderGoodsRemote2ModuleMapper(jaServerVideoRemote2ModuleMapper: JaServerVideoRemote2ModuleMapper): JaServerOrderGoodsRemote2ModuleMapper {
        return JaServerOrderGoodsRemote2ModuleMapper(jaServerVideoRemote2ModuleMapper)
    }

    /**
     * Server-order info wraps the order-track-time mapper and is consumed by the engineer
     * order-detail composite.
     */
    @Provides
    @Singleton
    fun provideJaServerOrderInfoRemote2ModuleMapper(jaOrderTrackTimeRemote2ModuleMapper: JaOrderTrackTimeRemote2ModuleMapper): JaServerOrderInfoRemote2ModuleMapper {
        return JaServerOrderInfoRemote2ModuleMapper(jaOrderTrackTimeRemote2ModuleMapper)
    }

    /**
     * Combines order-server time, server-order goods, high-risk info and requirement. The
     * supplement-server binding uses each of these singletons as well.
     */
    @Provides
    @Singleton
    fun provideJaServerOrderItemRemote2ModuleMapper(
        jaOrderServerTimeRemote2ModuleMapper: JaOrderServerTimeRemote2ModuleMapper,
        jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
        jaHighRiskInfoRemote2ModuleMapper: JaHighRiskInfoRemote2ModuleMapper,
        jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper
    ): JaServerOrderItemRemote2ModuleMapper {
        return JaServerOrderItemRemote2ModuleMapper(
            jaOrderServerTimeRemote2ModuleMapper,
            jaServerOrderGoodsRemote2ModuleMapper,
            jaHighRiskInfoRemote2ModuleMapper,
            jaRequirementRemote2ModuleMapper
        )
    }

    /**
     * This leaf is consumed only by the server pre-order provider.
     */
    @Provides
    @Singleton
    fun provideJaServerOrderSerialRemote2ModuleMap(): JaServerOrderSerialRemote2ModuleMap {
        return JaServerOrderSerialRemote2ModuleMap()
    }

    /**
     * Eight dependencies, matching customer server info as the widest parameter list here. Contact
     * address brings in the province, industry and company-type mappers, and high-risk info brings
     * in the high-risk server mapper. Building this mapper therefore resolves a deeper tree than
     * the argument list shows.
     */
    @Provides
    @Singleton
    fun provideJaServerPreOrderRemote2ModuleMapper(
        jaContactAddressRemote2ModuleMapper: JaContactAddressRemote2ModuleMapper,
        jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
        jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
        jaOrderServerTimeRemote2ModuleMapper: JaOrderServerTimeRemote2ModuleMapper,
        jaServerOrderSerialRemote2ModuleMap: JaServerOrderSerialRemote2ModuleMap,
        jaDeliveryModeRemote2ModuleMapper: JaDeliveryModeRemote2ModuleMapper,
        jaHighRiskInfoRemote2ModuleMapper: JaHighRiskInfoRemote2ModuleMapper,
        jaCouponsInfoRemote2ModuleMapper: JaCouponsInfoRemote2ModuleMapper
    ): JaServerPreOrderRemote2ModuleMapper {
        // The arguments are positional, so their order must follow the pre-order mapper's
        // constructor.
        return JaServerPreOrderRemote2ModuleMapper(
            jaContactAddressRemote2ModuleMapper,
            jaFailureTimeRemote2ModuleMapper,
            jaInstallationTimeRemote2ModuleMapper,
            jaOrderServerTimeRemote2ModuleMapper,
            jaServerOrderSerialRemote2ModuleMap,
            jaDeliveryModeRemote2ModuleMapper,
            jaHighRiskInfoRemote2ModuleMapper,
            jaCouponsInfoRemote2ModuleMapper
        )
    }

    /**
     * The primary server classify mapper wraps the secondary server classify mapper, forming a
     * two-level chain.
     */
    @Provides
    @Singleton
    fun provideJaServerPriClassifyRemote2ModuleMapper(jaServerSecClassifyRemote2ModuleMapper: JaServerSecClassifyRemote2ModuleMapper): JaServerPriClassifyRemote2ModuleMapper {
        return JaServerPriClassifyRemote2ModuleMapper(jaServerSecClassifyRemote2ModuleMapper)
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaServerProductTypeRemote2ModuleMap(): JaServerProductTypeRemote2ModuleMap {
        return JaServerProductTypeRemote2ModuleMap()
    }

    /**
     * Has no dependencies. It is built once and nested into every review-detail mapper that
     * requests it.
     */
    @Provides
    @Singleton
    fun provideJaServerRoleInfoRemote2ModuleMapper(): JaServerRoleInfoRemote2ModuleMapper {
        return JaServerRoleInfoRemote2ModuleMapper()
    }

    /**
     * This is the lower level of the server classify chain.
     */
    @Provides
    @Singleton
    fun provideJaServerSecClassifyRemote2ModuleMapper(): JaServerSecClassifyRemote2ModuleMapper {
        return JaServerSecClassifyRemote2ModuleMapper()
    }

    /**
     * Server video sits at the bottom of two chains, requirement and server-order goods, and one
     * instance serves both.
     */
    @Provides
    @Singleton
    fun provideJaServerVideoRemote2ModuleMapper(): JaServerVideoRemote2ModuleMapper {
        return JaServerVideoRemote2ModuleMapper()
    }

    /**
     * The three shared-* providers below take no dependencies, and none of them is consumed by
     * another provider here.
     */
    @Provides
    @Singleton
    fun provideJaSharedApplyRemote2ModuleMapper(): JaSharedApplyRemote2ModuleMapper {
        return JaSharedApplyRemote2ModuleMapper()
    }

    @Provides
    @Singleton
    fun provideJaSharedProductRemote2ModuleMapper(): JaSharedProductRemote2ModuleMapper {
        return JaSharedProductRemote2ModuleMapper()
    }

    @Provides
    @Singleton
    fun provideJaSharedWarehouseRemote2ModuleMapper(): JaSharedWarehouseRemote2ModuleMapper {
        return JaSharedWarehouseRemote2ModuleMapper()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaShopRemote2ModuleMap(): JaShopRemote2ModuleMap {
        return JaShopRemote2ModuleMap()
    }

    /**
     * The solution and statement providers that follow are all dependency-free leaves.
     */
    @Provides
    @Singleton
    fun provideJaSolutionDetailRemote2ModuleMapper(): JaSolutionDetailRemote2ModuleMapper {
        return JaSolutionDetailRemote2ModuleMapper()
    }

    @Provides
    @Singleton
    fun provideJaSolutionRemote2ModuleMapper(): JaSolutionRemote2ModuleMapper {
        return JaSolutionRemote2ModuleMapper()
    }

    @Provides
    @Singleton
    fun provideJaStatementDetailInfoRemote2ModuleMapper(): JaStatementDetailInfoRemote2ModuleMapper {
        return JaStatementDetailInfoRemote2ModuleMapper()
    }

    @Provides
    @Singleton
    fun provideJaStatementDetailRemote2ModuleMapper(): JaStatementDetailRemote2ModuleMapper {
        return JaStatementDetailRemote2ModuleMapper()
    }

    @Provides
    @Singleton
    fun provideJaStatementInfoRemote2ModuleMapper(): JaStatementInfoRemote2ModuleMapper {
        return JaStatementInfoRemote2ModuleMapper()
    }

    /**
     * Supplement server is itself shared by the customer and engineer order-detail composites. Its
     * six dependencies are built once and reused by both.
     */
    @Provides
    @Singleton
    fun provideJaSupplementServerRemote2ModuleMap(
        jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
        jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
        jaOrderServerTimeRemote2ModuleMapper: JaOrderServerTimeRemote2ModuleMapper,
        jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
        jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper,
        jaHighRiskInfoRemote2ModuleMapper: JaHighRiskInfoRemote2ModuleMapper
    ): JaSupplementServerRemote2ModuleMap {
        return JaSupplementServerRemote2ModuleMap(
            jaFailureTimeRemote2ModuleMapper,
            jaInstallationTimeRemote2ModuleMapper,
            jaOrderServerTimeRemote2ModuleMapper,
            jaServerOrderGoodsRemote2ModuleMapper,
            jaRequirementRemote2ModuleMapper,
            jaHighRiskInfoRemote2ModuleMapper
        )
    }

    /**
     * Receives the shared author mapper.
     */
    @Provides
    @Singleton
    fun provideJaSystemMessageRemote2ModuleMap(
        jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
    ): JaSystemMessageRemote2ModuleMap {
        return JaSystemMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper)
    }

    /**
     * The most widely injected leaf in this module, with eight direct consumers. All of them
     * receive this one instance.
     */
    @Provides
    @Singleton
    fun provideJaTagListRemote2ModuleMap(): JaTagListRemote2ModuleMap {
        return JaTagListRemote2ModuleMap()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaTemplateRemote2ModuleMap(): JaTemplateRemote2ModuleMap {
        return JaTemplateRemote2ModuleMap()
    }

    /**
     * The bottom of the primary-secondary-third classify chain.
     */
    @Provides
    @Singleton
    fun provideJaThirdClassifyRemote2ModuleMapper(): JaThirdClassifyRemote2ModuleMapper {
        return JaThirdClassifyRemote2ModuleMapper()
    }

    /**
     * This leaf is consumed only by the post-detail provider.
     */
    @Provides
    @Singleton
    fun provideJaTopicRemote2ModuleMapper(): JaTopicRemote2ModuleMapper {
        return JaTopicRemote2ModuleMapper()
    }

    /**
     * User-level home combines the user-level and user-level-rights leaves declared just below.
     */
    @Provides
    @Singleton
    fun provideJaUserLevelHomeRemote2ModuleMap(
        jaUserLevelRemote2ModuleMap: JaUserLevelRemote2ModuleMap,
        jaUserLevelRightsRemote2ModuleMap: JaUserLevelRightsRemote2ModuleMap
    ): JaUserLevelHomeRemote2ModuleMap {
        return JaUserLevelHomeRemote2ModuleMap(
            jaUserLevelRemote2ModuleMap,
            jaUserLevelRightsRemote2ModuleMap
        )
    }

    /**
     * This is a leaf of the user-level home composite.
     */
    @Provides
    @Singleton
    fun provideJaUserLevelRemote2ModuleMap(): JaUserLevelRemote2ModuleMap {
        return JaUserLevelRemote2ModuleMap()
    }

    /**
     * This is the second leaf of the user-level home composite.
     */
    @Provides
    @Singleton
    fun provideJaUserLevelRightsRemote2ModuleMap(): JaUserLevelRightsRemote2ModuleMap {
        return JaUserLevelRightsRemote2ModuleMap()
    }

    /**
     * The binding key is JaLoginRemote2LocalMapper, the return type. The similarly named method
     * below provides the distinct JaUserRemote2LocalMapper type. Two providers with the same
     * return type in one component would be a duplicate-binding error, so return types, not names,
     * must stay unique.
     */
    @Provides
    @Singleton
    fun provideJaUserRemote2LocalMap(): JaLoginRemote2LocalMapper {
        return JaLoginRemote2LocalMapper()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaUserRemote2LocalMapper(): JaUserRemote2LocalMapper {
        return JaUserRemote2LocalMapper()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaWXOrderRemote2LocalMapper(): JaWXOrderRemote2LocalMapper {
        return JaWXOrderRemote2LocalMapper()
    }

    /**
     * A plain leaf binding with no consumers among this module's providers.
     */
    @Provides
    @Singleton
    fun provideJaWarehouseRemote2ModuleMap(): JaWarehouseRemote2ModuleMap {
        return JaWarehouseRemote2ModuleMap()
    }

    /**
     * This is the last of the author-mapper consumers. Like the mention, reply and system message
     * mappers, it receives the shared author instance.
     */
    @Provides
    @Singleton
    fun provideJaZangMessageRemote2ModuleMap(
        jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
    ): JaZangMessageRemote2ModuleMap {
        return JaZangMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper)
    }
}
