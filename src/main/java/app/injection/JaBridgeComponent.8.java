package app.injection;
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductStockRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReplyMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportOrderInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewServerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchSparesProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderItemRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaConfigApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaDocumentApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFavoriteApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaInterestCollectedApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMessageApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaNoticeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOssApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPkApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaRechargeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaConfigApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaDocumentApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaFavoriteApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaInterestCollectedApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaMedalApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaMessageApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaNoticeApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaOrderApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaOssApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaPkApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaPostPublishApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaQuickOrderApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaRechargeApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaReportPublishApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServerReviewApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaShareApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaFenveNiaApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerReviewDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaDepartureSuggestRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaDocumentDetailRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaDraftDetailRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaEngineerOrderDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaEngineerReviewDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaFavoriteContentRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaFavoriteRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMedalClassifyRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMedalHomeInfoRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMedalRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMedalUserRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMentionMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMentionUserRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaNewFansMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOrderDetailRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOrderRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPkProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPostDetailRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPostDraftRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPostStatisticsRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaProductStockRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReplyMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReportDetailRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReportOrderInfoRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReviewCustomerDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReviewCustomerInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReviewEngineerDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSearchProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSearchServerProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSearchSparesProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerNoticeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerOrderInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerOrderItemRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerProductTypeRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerRoleInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSharedProductRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSharedWarehouseRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSystemMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaTemplateRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaTopicRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaWXOrderRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaZangMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaConfigServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaDocumentServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaFavoriteServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaInterestCollectedServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaMedalServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaMessageApiServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaNoticeServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaOrderServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaOssServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaPkServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaPostPublishServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaQuickOrderServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaRechargeServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaReportPublishServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServerReviewServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaShareServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaFenveNiaServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaConfigRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaDocumentRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaFavoriteRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaInterestCollectedRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaMedalRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaMessageRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaNoticeRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaOrderRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaOssRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaPartsClassifyRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaPkRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaPostPublishRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaQuickOrderRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaRechargeRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaReportPublishRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaServerReviewRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaShareRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaFenveNiaRepositoryFactory;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger component that wires the Ja network services, their proxies, the remote-to-module mappers
 * and the repositories that combine them.
 */
@DaggerGenerated
public final class JaBridgeComponent {
  /**
   * Holds the providers for the Ja bridge bindings. Each field is a Provider rather than an
   * instance, so a dependency is only built when its get() is called.
   */
  public static final class BridgeComponentImpl extends BridgeComponentBase {
    public Provider<JaSecondaryClassifyRemote2ModuleMapper> secondaryClassifyMapper;

    public Provider<JaCommunityUserRemote2LocalMapper> communityUserMapper;

    /**
     * The raw service interface. It is only an input to quickOrderApiProxy; repositories take the
     * Proxy type, as the quick order repository case shows.
     */
    public Provider<JaQuickOrderApi> quickOrderApi;

    public Provider<JaPrimaryClassifyRemote2ModuleMapper> primaryClassifyMapper;

    /**
     * Built from quickOrderApi. Keep this field's type as JaQuickOrderApi.Proxy, because the
     * repository case casts to that exact type.
     */
    public Provider<JaQuickOrderApi.Proxy> quickOrderApiProxy;

    public Provider<JaServeApi.Proxy> serveApiProxy;

    public Provider<JaHistorySerialRemote2ModuleMapper> historySerialMapper;

    public Provider<JaSearchServerProductRemote2ModuleMap> searchServerProductMapper;

    /**
     * The quick order repository depends on quickOrderApiProxy and serverPreOrderMapper, so both
     * must be wired before it is requested.
     */
    public Provider<JaQuickOrderRepository> quickOrderRepository;

    public Provider<JaSecondaryFilterRemote2ModuleMapper> secondaryFilterMapper;

    public Provider<JaSearchSparesProductRemote2ModuleMap> searchSparesProductMapper;

    public Provider<JaTagListRemote2ModuleMap> tagListMap;

    /**
     * Shared by the parts classify repository and the shared parts repository. Changing this
     * binding affects both.
     */
    public Provider<JaSharedProductRemote2ModuleMapper> sharedProductMapper;

    public Provider<JaReportPublishApi.Proxy> reportPublishApiProxy;

    public Provider<JaServerVideoRemote2ModuleMapper> serverVideoMapper;

    public Provider<JaSerialRemote2ModuleMapper> serialMapper;

    public Provider<JaProductStockRemote2ModuleMapper> productStockMapper;

    public Provider<JaMoreProduct2ModuleMapper> moreProductMapper;

    public Provider<JaServerProductTypeRemote2ModuleMap> serverProductTypeMapper;

    public Provider<JaSelectionRepository> selectionRepository;

    public Provider<JaPartsClassifyRepository> partsClassifyRepository;

    public Provider<JaReportPublishRepository> reportPublishRepository;

    public Provider<JaServeStatementApi> serveStatementApi;

    public Provider<JaMedalApi> medalApi;

    public Provider<JaStatementInfoRemote2ModuleMapper> statementInfoMapper;

    public Provider<JaStatementDetailRemote2ModuleMapper> statementDetailMapper;

    public Provider<JaStatementDetailInfoRemote2ModuleMapper> statementDetailInfoMapper;

    public Provider<JaStatementRepository> statementRepository;

    /**
     * Same split as the other APIs: the raw login service sits in loginApi, and loginApiProxy
     * wraps it.
     */
    public Provider<JaLoginApi> loginApi;

    public Provider<JaLoginApi.Proxy> loginApiProxy;

    public Provider<UserRemote2LocalMap> userRemote2LocalMap;

    public Provider<JaLoginRemote2LocalMapper> loginRemote2LocalMapper;

    public Provider<JaLoginRepository> loginRepository;

    public Provider<JaOrderServerTimeRemote2ModuleMapper> orderServerTimeMapper;

    public Provider<JaShopCartApi> shopCartApi;

    public Provider<JaHighRiskInfoRemote2ModuleMapper> highRiskInfoMapper;

    public Provider<JaFenveNiaApi> fenveNiaApi;

    public Provider<JaShopRemote2ModuleMap> shopMap;

    public Provider<JaDialogGoodsRemote2ModuleMap> dialogGoodsMap;

    public Provider<JaShopCartRepository> shopCartRepository;

    public Provider<JaCustomerEngineerInfoRemote2ModuleMapper> customerEngineerInfoMapper;

    public Provider<JaServerEngineerOrderApi> serverEngineerOrderApi;

    public Provider<JaFenveNiaRepository> fenveNiaRepository;

    public Provider<JaOrderReceiptInfoRemote2ModuleMapper> orderReceiptInfoMapper;

    public Provider<JaServerEngineerOrderApi.Proxy> serverEngineerOrderApiProxy;

    public Provider<JaCustomerOrderDetailRemote2ModuleMapper> customerOrderDetailMapper;

    public Provider<JaEngineerOrderStatusRemote2ModuleMapper> engineerOrderStatusMapper;

    public Provider<JaSolutionApi.Proxy> solutionApiProxy;

    public Provider<JaOrderTrackTimeRemote2ModuleMapper> orderTrackTimeMapper;

    public Provider<JaCustomerInfoRemote2ModuleMapper> customerInfoMapper;

    public Provider<JaServerOrderItemRemote2ModuleMapper> serverOrderItemMapper;

    public Provider<JaServerCustomerOrderApi> serverCustomerOrderApi;

    public Provider<JaServerOrderInfoRemote2ModuleMapper> serverOrderInfoMapper;

    public Provider<JaServerCustomerOrderApi.Proxy> serverCustomerOrderApiProxy;

    public Provider<JaEngineerOrderDetailRemote2ModuleMapper> engineerOrderDetailMapper;

    public Provider<JaCommunityApi> communityApi;

    public Provider<JaServerCartUpdateRemote2ModuleMapper> serverCartUpdateMapper;

    /**
     * Kept next to retrofit. Every network service case takes only JaRetrofit, so the HTTP client
     * reaches the services only through that object.
     */
    public Provider<OkHttpClient> okHttpClient;

    public Provider<JaServerCartSerialRemote2ModuleMap> serverCartSerialMap;

    public Provider<JaEngineerOrderRepository> engineerOrderRepository;

    public Provider<JaCommunityRepository> communityRepository;

    /**
     * Single input of every JaNetWorkModule service case below. If it fails to build, every API,
     * proxy and repository that depends on it fails too.
     */
    public Provider<JaRetrofit> retrofit;

    public Provider<JaPartsCartProductRemote2ModuleMap> partsCartProductMap;

    public Provider<JaDocumentApi> documentApi;

    public Provider<JaServerCartDetailRemote2ModuleMapper> serverCartDetailMapper;

    /**
     * The document repository takes this Proxy, not documentApi itself. Swapping the two types
     * breaks the cast in that case.
     */
    public Provider<JaDocumentApi.Proxy> documentApiProxy;

    public Provider<JaUserLevelApi.Proxy> userLevelApiProxy;

    public Provider<JaServerOrderSerialRemote2ModuleMap> serverOrderSerialMap;

    public Provider<JaDocumentDetailRemote2LocalMapper> documentDetailLocalMapper;

    public Provider<JaDeliveryModeRemote2ModuleMapper> deliveryModeMapper;

    public Provider<JaDocumentRepository> documentRepository;

    public Provider<JaCouponsInfoRemote2ModuleMapper> couponsInfoMapper;

    public Provider<JaFavoriteApi> favoriteApi;

    public Provider<JaServerPreOrderRemote2ModuleMapper> serverPreOrderMapper;

    /**
     * Built from favoriteApi. The favorite repository reads it through the component's proxy
     * getter.
     */
    public Provider<JaFavoriteApi.Proxy> favoriteApiProxy;

    // Builds the binding selected by id, pulling its dependencies from the owning component.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Selects the binding create() builds. It must equal one of the case labels below, otherwise
       * create() throws.
       */
      public final int id;

      /**
       * The (T) casts cannot be checked, because T is erased. A provider whose id points at the
       * wrong binding returns the wrong object silently, and the ClassCastException surfaces later
       * in the caller that assigned the value.
       */
      @SuppressWarnings("unchecked")
      public final T create() {
        // Ids are grouped by feature: usually a repository first, then its API proxy, the raw
        // service, and the mappers that repository needs. The numbering carries no dependency
        // order; each argument is fetched lazily through its provider.
        switch (id) {
          // Takes five sub-mappers in factory parameter order. Each argument cast is a checked
          // cast, so a getter wired to the wrong provider fails right here with
          // ClassCastException, not later.
          case 100: {
            return (T) JaMapperModule_ProvideJaEngineerOrderDetailRemote2ModuleMapperFactory.provideJaEngineerOrderDetailRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component), (JaEngineerOrderStatusRemote2ModuleMapper) BridgeComponentImpl.getEngineerOrderStatusMapperProvider(component).get(), (JaCustomerInfoRemote2ModuleMapper) BridgeComponentImpl.getCustomerInfoMapperProvider(component).get(), (JaServerOrderItemRemote2ModuleMapper) BridgeComponentImpl.getServerOrderItemMapperProvider(component).get(), (JaSupplementServerRemote2ModuleMap) BridgeComponentImpl.getSupplementServerMapProvider(component).get(), (JaServerOrderInfoRemote2ModuleMapper) BridgeComponentImpl.getServerOrderInfoMapperProvider(component).get());

          }
          // Shares the province info mapper with the departure suggest binding. Both receive
          // whatever that single provider hands out.
          case 101: {
            return (T) JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory.provideJaCustomerInfoRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component), (JaProvinceInfoRemote2ModuleMapper) BridgeComponentImpl.getProvinceInfoMapperProvider(component).get());

          }
          // Four mapper dependencies. If any of them came back to this binding, the nested get()
          // calls would recurse without end, so mapper dependencies must stay acyclic.
          case 102: {
            return (T) JaMapperModule_ProvideJaServerOrderItemRemote2ModuleMapperFactory.provideJaServerOrderItemRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component), (JaOrderServerTimeRemote2ModuleMapper) BridgeComponentImpl.getOrderServerTimeMapperProvider(component).get(), (JaServerOrderGoodsRemote2ModuleMapper) BridgeComponentImpl.getServerOrderGoodsMapperProvider(component).get(), (JaHighRiskInfoRemote2ModuleMapper) BridgeComponentImpl.getHighRiskInfoMapperProvider(component).get(), (JaRequirementRemote2ModuleMapper) BridgeComponentImpl.getRequirementMapperProvider(component).get());

          }
          // Depends only on the order track time mapper. The order of arguments follows the
          // factory method, not this file.
          case 103: {
            return (T) JaMapperModule_ProvideJaServerOrderInfoRemote2ModuleMapperFactory.provideJaServerOrderInfoRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component), (JaOrderTrackTimeRemote2ModuleMapper) BridgeComponentImpl.getOrderTrackTimeMapperProvider(component).get());

          }
          // Same dependency as the customer info mapper. Only the factory and the result type
          // differ.
          case 104: {
            return (T) JaMapperModule_ProvideJaDepartureSuggestRemote2ModuleMapperFactory.provideJaDepartureSuggestRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component), (JaProvinceInfoRemote2ModuleMapper) BridgeComponentImpl.getProvinceInfoMapperProvider(component).get());

          }
          // Repository pattern shared by most cases: the API proxy first, then AppDatabase, then
          // the mappers. The factory takes positional arguments, so reordering them does not
          // compile unless the types happen to match.
          case 105: {
            return (T) JaRepositoryModule_ProvideJaDocumentRepositoryFactory.provideJaDocumentRepository(BridgeComponentImpl.getRepositoryModule(component), (JaDocumentApi.Proxy) BridgeComponentImpl.getDocumentApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaDocumentDetailRemote2LocalMapper) BridgeComponentImpl.getDocumentDetailMapperProvider(component).get());

          }
          // Wraps the raw JaDocumentApi in its Proxy. This step needs the service binding to
          // resolve first, through getDocumentApiProvider.
          case 106: {
            return (T) JaApiModule_ProvideJaDocumentApiFactory.provideJaDocumentApi(BridgeComponentImpl.getApiModule(component), (JaDocumentApi) BridgeComponentImpl.getDocumentApiProvider(component).get());

          }
          // Network services take no module instance, only JaRetrofit. That makes the service
          // binding a leaf apart from retrofit.
          case 107: {
            return (T) JaNetWorkModule_ProvideJaDocumentServiceFactory.provideJaDocumentService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          // A leaf mapper with no dependencies beyond the module. It can be built at any point in
          // a request.
          case 108: {
            return (T) JaMapperModule_ProvideJaDocumentDetailRemote2LocalMapperFactory.provideJaDocumentDetailRemote2LocalMapper(BridgeComponentImpl.getMapperModule(component));

          }
          // Needs two favorite mappers. The content mapper in turn needs the tag list mapper, so
          // asking for this repository resolves three mapper providers.
          case 109: {
            return (T) JaRepositoryModule_ProvideJaFavoriteRepositoryFactory.provideJaFavoriteRepository(BridgeComponentImpl.getRepositoryModule(component), (JaFavoriteApi.Proxy) BridgeComponentImpl.getFavoriteApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaFavoriteRemote2ModuleMap) BridgeComponentImpl.getFavoriteMapProvider(component).get(), (JaFavoriteContentRemote2ModuleMap) BridgeComponentImpl.getFavoriteContentMapProvider(component).get());

          }
          case 110: {
            return (T) JaApiModule_ProvideJaFavoriteApiFactory.provideJaFavoriteApi(BridgeComponentImpl.getApiModule(component), (JaFavoriteApi) BridgeComponentImpl.getFavoriteApiProvider(component).get());

          }
          // Builds the raw favorite service from retrofit. Case 110 wraps it in the Proxy.
          case 111: {
            return (T) JaNetWorkModule_ProvideJaFavoriteServiceFactory.provideJaFavoriteService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          case 112: {
            return (T) JaMapperModule_ProvideJaFavoriteRemote2ModuleMapFactory.provideJaFavoriteRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          // One of several mappers that take the tag list mapper. The others are search product,
          // draft detail, post detail and report detail; a change to that binding reaches all of
          // them.
          case 113: {
            return (T) JaMapperModule_ProvideJaFavoriteContentRemote2ModuleMapFactory.provideJaFavoriteContentRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component), (JaTagListRemote2ModuleMap) BridgeComponentImpl.getTagListMapProvider(component).get());

          }
          // The config repository takes no mapper: only the Proxy and AppDatabase.
          case 114: {
            return (T) JaRepositoryModule_ProvideJaConfigRepositoryFactory.provideJaConfigRepository(BridgeComponentImpl.getRepositoryModule(component), (JaConfigApi.Proxy) BridgeComponentImpl.getConfigApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get());

          }
          case 115: {
            return (T) JaApiModule_ProvideJaConfigApiFactory.provideJaConfigApi(BridgeComponentImpl.getApiModule(component), (JaConfigApi) BridgeComponentImpl.getConfigApiProvider(component).get());

          }
          case 116: {
            return (T) JaNetWorkModule_ProvideJaConfigServiceFactory.provideJaConfigService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          // Needs the order list mapper and the order detail mapper, which are separate bindings.
          // Both are leaf mappers, as cases 120 and 121 show.
          case 117: {
            return (T) JaRepositoryModule_ProvideJaOrderRepositoryFactory.provideJaOrderRepository(BridgeComponentImpl.getRepositoryModule(component), (JaOrderApi.Proxy) BridgeComponentImpl.getOrderApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaOrderRemote2ModuleMap) BridgeComponentImpl.getOrderMapProvider(component).get(), (JaOrderDetailRemote2ModuleMap) BridgeComponentImpl.getOrderDetailMapProvider(component).get());

          }
          case 118: {
            return (T) JaApiModule_ProvideJaOrderApiFactory.provideJaOrderApi(BridgeComponentImpl.getApiModule(component), (JaOrderApi) BridgeComponentImpl.getOrderApiProvider(component).get());

          }
          case 119: {
            return (T) JaNetWorkModule_ProvideJaOrderServiceFactory.provideJaOrderService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          case 120: {
            return (T) JaMapperModule_ProvideJaOrderRemote2ModuleMapFactory.provideJaOrderRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          case 121: {
            return (T) JaMapperModule_ProvideJaOrderDetailRemote2ModuleMapFactory.provideJaOrderDetailRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          // Uses the root classify mapper and the community user mapper. The community user mapper
          // is also held directly in the communityUserMapper field.
          case 122: {
            return (T) JaRepositoryModule_ProvideJaInterestCollectedRepositoryFactory.provideJaInterestCollectedRepository(BridgeComponentImpl.getRepositoryModule(component), (JaInterestCollectedApi.Proxy) BridgeComponentImpl.getInterestCollectedApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaRootClassifyRemote2ModuleMapper) BridgeComponentImpl.getRootClassifyMapperProvider(component).get(), (JaCommunityUserRemote2LocalMapper) BridgeComponentImpl.getCommunityUserMapperProvider(component).get());

          }
          case 123: {
            return (T) JaApiModule_ProvideJaInterestCollectedApiFactory.provideJaInterestCollectedApi(BridgeComponentImpl.getApiModule(component), (JaInterestCollectedApi) BridgeComponentImpl.getInterestCollectedApiProvider(component).get());

          }
          case 124: {
            return (T) JaNetWorkModule_ProvideJaInterestCollectedServiceFactory.provideJaInterestCollectedService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          case 125: {
            return (T) JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory.provideJaCommunityUserRemote2LocalMapper(BridgeComponentImpl.getMapperModule(component));

          }
          // The widest repository here, with nine arguments. The server primary classify mapper
          // and the search server series map are also passed to the report publish repository.
          case 126: {
            return (T) JaRepositoryModule_ProvideJaPartsClassifyRepositoryFactory.provideJaPartsClassifyRepository(BridgeComponentImpl.getRepositoryModule(component), (JaServerClassifyApi.Proxy) BridgeComponentImpl.getServerClassifyApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaServerPriClassifyRemote2ModuleMapper) BridgeComponentImpl.getServerPriClassifyMapperProvider(component).get(), (JaSearchServerSeriesRemote2ModuleMap) BridgeComponentImpl.getSearchServerSeriesMapProvider(component).get(), (JaSearchServerProductRemote2ModuleMap) BridgeComponentImpl.getSearchServerProductMapProvider(component).get(), (JaSearchSparesProductRemote2ModuleMap) BridgeComponentImpl.getSearchSparesProductMapProvider(component).get(), (JaSharedProductRemote2ModuleMapper) BridgeComponentImpl.getSharedProductMapperProvider(component).get(), (JaProductStockRemote2ModuleMapper) BridgeComponentImpl.getProductStockMapperProvider(component).get(), (JaServerProductTypeRemote2ModuleMap) BridgeComponentImpl.getServerProductTypeMapProvider(component).get());

          }
          // Also a field in BridgeComponentImpl (searchServerProductMapper). Both paths should
          // hand out the same binding.
          case 127: {
            return (T) JaMapperModule_ProvideJaSearchServerProductRemote2ModuleMapFactory.provideJaSearchServerProductRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          case 128: {
            return (T) JaMapperModule_ProvideJaSearchSparesProductRemote2ModuleMapFactory.provideJaSearchSparesProductRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          // Passed to both the parts classify repository and the shared parts repository.
          case 129: {
            return (T) JaMapperModule_ProvideJaSharedProductRemote2ModuleMapperFactory.provideJaSharedProductRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component));

          }
          case 130: {
            return (T) JaMapperModule_ProvideJaProductStockRemote2ModuleMapperFactory.provideJaProductStockRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component));

          }
          case 131: {
            return (T) JaMapperModule_ProvideJaServerProductTypeRemote2ModuleMapFactory.provideJaServerProductTypeRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          // Takes three medal mappers. Only the home info mapper has dependencies of its own: the
          // user mapper and the classify mapper.
          case 132: {
            return (T) JaRepositoryModule_ProvideJaMedalRepositoryFactory.provideJaMedalRepository(BridgeComponentImpl.getRepositoryModule(component), (JaMedalApi.Proxy) BridgeComponentImpl.getMedalApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaMedalHomeInfoRemote2ModuleMap) BridgeComponentImpl.getMedalHomeInfoMapProvider(component).get(), (JaMedalRemote2ModuleMap) BridgeComponentImpl.getMedalMapProvider(component).get(), (JaMedalDetailRemote2ModuleMap) BridgeComponentImpl.getMedalDetailMapProvider(component).get());

          }
          case 133: {
            return (T) JaApiModule_ProvideJaMedalApiFactory.provideJaMedalApi(BridgeComponentImpl.getApiModule(component), (JaMedalApi) BridgeComponentImpl.getMedalApiProvider(component).get());

          }
          case 134: {
            return (T) JaNetWorkModule_ProvideJaMedalServiceFactory.provideJaMedalService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          // Nests two further mappers. A request for the medal repository therefore resolves the
          // user mapper and the classify mapper through their providers.
          case 135: {
            return (T) JaMapperModule_ProvideJaMedalHomeInfoRemote2ModuleMapFactory.provideJaMedalHomeInfoRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component), (JaMedalUserRemote2ModuleMap) BridgeComponentImpl.getMedalUserMapProvider(component).get(), (JaMedalClassifyRemote2ModuleMap) BridgeComponentImpl.getMedalClassifyMapProvider(component).get());

          }
          case 136: {
            return (T) JaMapperModule_ProvideJaMedalUserRemote2ModuleMapFactory.provideJaMedalUserRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          case 137: {
            return (T) JaMapperModule_ProvideJaMedalClassifyRemote2ModuleMapFactory.provideJaMedalClassifyRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          case 138: {
            return (T) JaMapperModule_ProvideJaMedalRemote2ModuleMapFactory.provideJaMedalRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          // Nine mappers after the Proxy and AppDatabase. The topic mapper appears here and again
          // inside the post detail mapper, so it is requested twice while building one repository.
          case 139: {
            return (T) JaRepositoryModule_ProvideJaPostPublishRepositoryFactory.provideJaPostPublishRepository(BridgeComponentImpl.getRepositoryModule(component), (JaPostPublishApi.Proxy) BridgeComponentImpl.getPostPublishApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaMentionUserRemote2ModuleMapper) BridgeComponentImpl.getMentionUserMapperProvider(component).get(), (JaTopicRemote2ModuleMapper) BridgeComponentImpl.getTopicMapperProvider(component).get(), (JaPrimaryClassifyRemote2ModuleMapper) BridgeComponentImpl.getPrimaryClassifyMapperProvider(component).get(), (JaMoreProduct2ModuleMapper) BridgeComponentImpl.getMoreProductMapperProvider(component).get(), (JaSearchProductRemote2ModuleMap) BridgeComponentImpl.getSearchProductMapProvider(component).get(), (JaTemplateRemote2ModuleMap) BridgeComponentImpl.getTemplateMapProvider(component).get(), (JaPostDraftListRemote2ModuleMap) BridgeComponentImpl.getPostDraftListMapProvider(component).get(), (JaDraftDetailRemote2ModuleMap) BridgeComponentImpl.getDraftDetailMapProvider(component).get(), (JaPostDetailRemote2ModuleMap) BridgeComponentImpl.getPostDetailMapProvider(component).get());

          }
          case 140: {
            return (T) JaApiModule_ProvideJaPostPublishApiFactory.provideJaPostPublishApi(BridgeComponentImpl.getApiModule(component), (JaPostPublishApi) BridgeComponentImpl.getPostPublishApiProvider(component).get());

          }
          case 141: {
            return (T) JaNetWorkModule_ProvideJaPostPublishServiceFactory.provideJaPostPublishService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          case 142: {
            return (T) JaMapperModule_ProvideJaMentionUserRemote2ModuleMapperFactory.provideJaMentionUserRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component));

          }
          case 143: {
            return (T) JaMapperModule_ProvideJaTopicRemote2ModuleMapperFactory.provideJaTopicRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component));

          }
          // Takes the tag list mapper, like the favorite content and draft detail mappers.
          case 144: {
            return (T) JaMapperModule_ProvideJaSearchProductRemote2ModuleMapFactory.provideJaSearchProductRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component), (JaTagListRemote2ModuleMap) BridgeComponentImpl.getTagListMapProvider(component).get());

          }
          case 145: {
            return (T) JaMapperModule_ProvideJaTemplateRemote2ModuleMapFactory.provideJaTemplateRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          // Returns the type the repository casts to JaPostDraftListRemote2ModuleMap, although the
          // factory name says PostDraft. The value must satisfy that cast.
          case 146: {
            return (T) JaMapperModule_ProvideJaPostDraftRemote2ModuleMapFactory.provideJaPostDraftRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          case 147: {
            return (T) JaMapperModule_ProvideJaDraftDetailRemote2ModuleMapFactory.provideJaDraftDetailRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component), (JaTagListRemote2ModuleMap) BridgeComponentImpl.getTagListMapProvider(component).get());

          }
          // Combines the author, topic, tag list and statistics mappers. The author mapper is
          // shared with four message mappers.
          case 148: {
            return (T) JaMapperModule_ProvideJaPostDetailRemote2ModuleMapFactory.provideJaPostDetailRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component), (JaAuthorRemote2LocalMapper) BridgeComponentImpl.getAuthorMapperProvider(component).get(), (JaTopicRemote2ModuleMapper) BridgeComponentImpl.getTopicMapperProvider(component).get(), (JaTagListRemote2ModuleMap) BridgeComponentImpl.getTagListMapProvider(component).get(), (JaPostStatisticsRemote2LocalMapper) BridgeComponentImpl.getPostStatisticsMapperProvider(component).get());

          }
          case 149: {
            return (T) JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory.provideJaAuthorRemote2LocalMapper(BridgeComponentImpl.getMapperModule(component));

          }
          case 150: {
            return (T) JaMapperModule_ProvideJaPostStatisticsRemote2LocalMapperFactory.provideJaPostStatisticsRemote2LocalMapper(BridgeComponentImpl.getMapperModule(component));

          }
          // Six message mappers. Four of them (zang, reply, mention, system) depend on the author
          // mapper; the plain message and new fans mappers do not.
          case 151: {
            return (T) JaRepositoryModule_ProvideJaMessageRepositoryFactory.provideJaMessageRepository(BridgeComponentImpl.getRepositoryModule(component), (JaMessageApi.Proxy) BridgeComponentImpl.getMessageApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaMessageRemote2ModuleMap) BridgeComponentImpl.getMessageMapProvider(component).get(), (JaZangMessageRemote2ModuleMap) BridgeComponentImpl.getZangMessageMapProvider(component).get(), (JaReplyMessageRemote2ModuleMap) BridgeComponentImpl.getReplyMessageMapProvider(component).get(), (JaNewFansMessageRemote2ModuleMap) BridgeComponentImpl.getNewFansMessageMapProvider(component).get(), (JaMentionMessageRemote2ModuleMap) BridgeComponentImpl.getMentionMessageMapProvider(component).get(), (JaSystemMessageRemote2ModuleMap) BridgeComponentImpl.getSystemMessageMapProvider(component).get());

          }
          case 152: {
            return (T) JaApiModule_ProvideJaMessageApiFactory.provideJaMessageApi(BridgeComponentImpl.getApiModule(component), (JaMessageApi) BridgeComponentImpl.getMessageApiProvider(component).get());

          }
          case 153: {
            return (T) JaNetWorkModule_ProvideJaMessageApiServiceFactory.provideJaMessageApiService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          case 154: {
            return (T) JaMapperModule_ProvideJaMessageRemote2ModuleMapFactory.provideJaMessageRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          // Depends on the author mapper, which is shared by the reply, mention and system message
          // mappers as well.
          case 155: {
            return (T) JaMapperModule_ProvideJaZangMessageRemote2ModuleMapFactory.provideJaZangMessageRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component), (JaAuthorRemote2LocalMapper) BridgeComponentImpl.getAuthorMapperProvider(component).get());

          }
          case 156: {
            return (T) JaMapperModule_ProvideJaReplyMessageRemote2ModuleMapFactory.provideJaReplyMessageRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component), (JaAuthorRemote2LocalMapper) BridgeComponentImpl.getAuthorMapperProvider(component).get());

          }
          case 157: {
            return (T) JaMapperModule_ProvideJaNewFansMessageRemote2ModuleMapFactory.provideJaNewFansMessageRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          case 158: {
            return (T) JaMapperModule_ProvideJaMentionMessageRemote2ModuleMapFactory.provideJaMentionMessageRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component), (JaAuthorRemote2LocalMapper) BridgeComponentImpl.getAuthorMapperProvider(component).get());

          }
          case 159: {
            return (T) JaMapperModule_ProvideJaSystemMessageRemote2ModuleMapFactory.provideJaSystemMessageRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component), (JaAuthorRemote2LocalMapper) BridgeComponentImpl.getAuthorMapperProvider(component).get());

          }
          // Notice repository: the Proxy, AppDatabase and a single notice mapper.
          case 160: {
            return (T) JaRepositoryModule_ProvideJaNoticeRepositoryFactory.provideJaNoticeRepository(BridgeComponentImpl.getRepositoryModule(component), (JaNoticeApi.Proxy) BridgeComponentImpl.getNoticeApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaServerNoticeRemote2ModuleMapper) BridgeComponentImpl.getServerNoticeMapperProvider(component).get());

          }
          case 161: {
            return (T) JaApiModule_ProvideJaNoticeApiFactory.provideJaNoticeApi(BridgeComponentImpl.getApiModule(component), (JaNoticeApi) BridgeComponentImpl.getNoticeApiProvider(component).get());

          }
          case 162: {
            return (T) JaNetWorkModule_ProvideJaNoticeServiceFactory.provideJaNoticeService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          case 163: {
            return (T) JaMapperModule_ProvideJaServerNoticeRemote2ModuleMapperFactory.provideJaServerNoticeRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component));

          }
          // The OSS repository takes no mapper, only the Proxy and AppDatabase.
          case 164: {
            return (T) JaRepositoryModule_ProvideJaOssRepositoryFactory.provideJaOssRepository(BridgeComponentImpl.getRepositoryModule(component), (JaOssApi.Proxy) BridgeComponentImpl.getOssApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get());

          }
          case 165: {
            return (T) JaApiModule_ProvideJaOssApiFactory.provideJaOssApi(BridgeComponentImpl.getApiModule(component), (JaOssApi) BridgeComponentImpl.getOssApiProvider(component).get());

          }
          case 166: {
            return (T) JaNetWorkModule_ProvideJaOssServiceFactory.provideJaOssService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          // The recharge repository uses the WX order mapper. Its getter is
          // getWxOrderMapperProvider, with a lowercase x.
          case 167: {
            return (T) JaRepositoryModule_ProvideJaRechargeRepositoryFactory.provideJaRechargeRepository(BridgeComponentImpl.getRepositoryModule(component), (JaRechargeApi.Proxy) BridgeComponentImpl.getRechargeApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaWXOrderRemote2LocalMapper) BridgeComponentImpl.getWxOrderMapperProvider(component).get());

          }
          case 168: {
            return (T) JaApiModule_ProvideJaRechargeApiFactory.provideJaRechargeApi(BridgeComponentImpl.getApiModule(component), (JaRechargeApi) BridgeComponentImpl.getRechargeApiProvider(component).get());

          }
          case 169: {
            return (T) JaNetWorkModule_ProvideJaRechargeServiceFactory.provideJaRechargeService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          case 170: {
            return (T) JaMapperModule_ProvideJaWXOrderRemote2LocalMapperFactory.provideJaWXOrderRemote2LocalMapper(BridgeComponentImpl.getMapperModule(component));

          }
          // The PK repository needs both the PK product mapper and the general product mapper.
          case 171: {
            return (T) JaRepositoryModule_ProvideJaPkRepositoryFactory.provideJaPkRepository(BridgeComponentImpl.getRepositoryModule(component), (JaPkApi.Proxy) BridgeComponentImpl.getPkApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaPkProductRemote2ModuleMap) BridgeComponentImpl.getPkProductMapProvider(component).get(), (JaProductRemote2ModuleMap) BridgeComponentImpl.getProductMapProvider(component).get());

          }
          case 172: {
            return (T) JaApiModule_ProvideJaPkApiFactory.provideJaPkApi(BridgeComponentImpl.getApiModule(component), (JaPkApi) BridgeComponentImpl.getPkApiProvider(component).get());

          }
          case 173: {
            return (T) JaNetWorkModule_ProvideJaPkServiceFactory.provideJaPkService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          case 174: {
            return (T) JaMapperModule_ProvideJaPkProductRemote2ModuleMapFactory.provideJaPkProductRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          case 175: {
            return (T) JaMapperModule_ProvideJaProductRemote2ModuleMapFactory.provideJaProductRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          // Pulls the server pre-order mapper. This is the binding stored in the
          // serverPreOrderMapper field.
          case 176: {
            return (T) JaRepositoryModule_ProvideJaQuickOrderRepositoryFactory.provideJaQuickOrderRepository(BridgeComponentImpl.getRepositoryModule(component), (JaQuickOrderApi.Proxy) BridgeComponentImpl.getQuickOrderApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaServerPreOrderRemote2ModuleMapper) BridgeComponentImpl.getServerPreOrderMapperProvider(component).get());

          }
          case 177: {
            return (T) JaApiModule_ProvideJaQuickOrderApiFactory.provideJaQuickOrderApi(BridgeComponentImpl.getApiModule(component), (JaQuickOrderApi) BridgeComponentImpl.getQuickOrderApiProvider(component).get());

          }
          case 178: {
            return (T) JaNetWorkModule_ProvideJaQuickOrderServiceFactory.provideJaQuickOrderService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          // Reuses the classify and series mappers from the parts classify repository, plus the
          // report detail mapper.
          case 179: {
            return (T) JaRepositoryModule_ProvideJaReportPublishRepositoryFactory.provideJaReportPublishRepository(BridgeComponentImpl.getRepositoryModule(component), (JaReportPublishApi.Proxy) BridgeComponentImpl.getReportPublishApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaServerPriClassifyRemote2ModuleMapper) BridgeComponentImpl.getServerPriClassifyMapperProvider(component).get(), (JaSearchServerSeriesRemote2ModuleMap) BridgeComponentImpl.getSearchServerSeriesMapProvider(component).get(), (JaReportDetailRemote2ModuleMap) BridgeComponentImpl.getReportDetailMapProvider(component).get());

          }
          case 180: {
            return (T) JaApiModule_ProvideJaReportPublishApiFactory.provideJaReportPublishApi(BridgeComponentImpl.getApiModule(component), (JaReportPublishApi) BridgeComponentImpl.getReportPublishApiProvider(component).get());

          }
          case 181: {
            return (T) JaNetWorkModule_ProvideJaReportPublishServiceFactory.provideJaReportPublishService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          // Needs the report order info mapper and the tag list mapper. Case 183 supplies the
          // order info mapper as a leaf.
          case 182: {
            return (T) JaMapperModule_ProvideJaReportDetailRemote2ModuleMapFactory.provideJaReportDetailRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component), (JaReportOrderInfoRemote2ModuleMap) BridgeComponentImpl.getReportOrderInfoMapProvider(component).get(), (JaTagListRemote2ModuleMap) BridgeComponentImpl.getTagListMapProvider(component).get());

          }
          case 183: {
            return (T) JaMapperModule_ProvideJaReportOrderInfoRemote2ModuleMapFactory.provideJaReportOrderInfoRemote2ModuleMap(BridgeComponentImpl.getMapperModule(component));

          }
          // Six review mappers. Four of them depend on the server role info mapper, so that one
          // binding feeds most of this repository.
          case 184: {
            return (T) JaRepositoryModule_ProvideJaServerReviewRepositoryFactory.provideJaServerReviewRepository(BridgeComponentImpl.getRepositoryModule(component), (JaServerReviewApi.Proxy) BridgeComponentImpl.getServerReviewApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaReviewTagRemote2ModuleMapper) BridgeComponentImpl.getReviewTagMapperProvider(component).get(), (JaCustomerReviewDetailRemote2ModuleMapper) BridgeComponentImpl.getCustomerReviewDetailMapperProvider(component).get(), (JaEngineerReviewDetailRemote2ModuleMapper) BridgeComponentImpl.getEngineerReviewDetailMapperProvider(component).get(), (JaReviewCustomerInfoRemote2ModuleMapper) BridgeComponentImpl.getReviewCustomerInfoMapperProvider(component).get(), (JaReviewCustomerDetailRemote2ModuleMapper) BridgeComponentImpl.getReviewCustomerDetailMapperProvider(component).get(), (JaReviewServerDetailRemote2ModuleMapper) BridgeComponentImpl.getReviewServerDetailMapperProvider(component).get());

          }
          case 185: {
            return (T) JaApiModule_ProvideJaServerReviewApiFactory.provideJaServerReviewApi(BridgeComponentImpl.getApiModule(component), (JaServerReviewApi) BridgeComponentImpl.getServerReviewApiProvider(component).get());

          }
          case 186: {
            return (T) JaNetWorkModule_ProvideJaServerReviewServiceFactory.provideJaServerReviewService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          // The customer review, engineer review, review customer detail and review engineer
          // detail mappers all take the server role info mapper.
          case 187: {
            return (T) JaMapperModule_ProvideJaCustomerReviewDetailRemote2ModuleMapperFactory.provideJaCustomerReviewDetailRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component), (JaServerRoleInfoRemote2ModuleMapper) BridgeComponentImpl.getServerRoleInfoMapperProvider(component).get());

          }
          case 188: {
            return (T) JaMapperModule_ProvideJaServerRoleInfoRemote2ModuleMapperFactory.provideJaServerRoleInfoRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component));

          }
          case 189: {
            return (T) JaMapperModule_ProvideJaEngineerReviewDetailRemote2ModuleMapperFactory.provideJaEngineerReviewDetailRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component), (JaServerRoleInfoRemote2ModuleMapper) BridgeComponentImpl.getServerRoleInfoMapperProvider(component).get());

          }
          case 190: {
            return (T) JaMapperModule_ProvideJaReviewCustomerInfoRemote2ModuleMapperFactory.provideJaReviewCustomerInfoRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component));

          }
          case 191: {
            return (T) JaMapperModule_ProvideJaReviewCustomerDetailRemote2ModuleMapperFactory.provideJaReviewCustomerDetailRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component), (JaServerRoleInfoRemote2ModuleMapper) BridgeComponentImpl.getServerRoleInfoMapperProvider(component).get());

          }
          // The factory is named ReviewEngineerDetail, but the repository casts this result to
          // JaReviewServerDetailRemote2ModuleMapper.
          case 192: {
            return (T) JaMapperModule_ProvideJaReviewEngineerDetailRemote2ModuleMapperFactory.provideJaReviewEngineerDetailRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component), (JaServerRoleInfoRemote2ModuleMapper) BridgeComponentImpl.getServerRoleInfoMapperProvider(component).get());

          }
          // The share repository, like config and OSS, takes no mapper.
          case 193: {
            return (T) JaRepositoryModule_ProvideJaShareRepositoryFactory.provideJaShareRepository(BridgeComponentImpl.getRepositoryModule(component), (JaShareApi.Proxy) BridgeComponentImpl.getShareApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get());

          }
          case 194: {
            return (T) JaApiModule_ProvideJaShareApiFactory.provideJaShareApi(BridgeComponentImpl.getApiModule(component), (JaShareApi) BridgeComponentImpl.getShareApiProvider(component).get());

          }
          case 195: {
            return (T) JaNetWorkModule_ProvideJaShareServiceFactory.provideJaShareService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          // The only repository here that takes two proxies: shared parts and server customer
          // order. Their positions follow the factory signature; since their types differ,
          // swapping them does not compile.
          case 196: {
            return (T) JaRepositoryModule_ProvideJaFenveNiaRepositoryFactory.provideJaFenveNiaRepository(BridgeComponentImpl.getRepositoryModule(component), (JaFenveNiaApi.Proxy) BridgeComponentImpl.getFenveNiaApiProxyProvider(component).get(), (JaServerCustomerOrderApi.Proxy) BridgeComponentImpl.getServerCustomerOrderApiProxyProvider(component).get(), (AppDatabase) BridgeComponentImpl.getAppDatabaseProvider(component).get(), (JaSharedWarehouseRemote2ModuleMapper) BridgeComponentImpl.getSharedWarehouseMapperProvider(component).get(), (JaSharedProductRemote2ModuleMapper) BridgeComponentImpl.getSharedProductMapperProvider(component).get(), (JaSharedApplyRemote2ModuleMapper) BridgeComponentImpl.getSharedApplyMapperProvider(component).get(), (JaServerCartDetailRemote2ModuleMapper) BridgeComponentImpl.getServerCartDetailMapperProvider(component).get());

          }
          case 197: {
            return (T) JaApiModule_ProvideJaFenveNiaApiFactory.provideJaFenveNiaApi(BridgeComponentImpl.getApiModule(component), (JaFenveNiaApi) BridgeComponentImpl.getFenveNiaApiProvider(component).get());

          }
          case 198: {
            return (T) JaNetWorkModule_ProvideJaFenveNiaServiceFactory.provideJaFenveNiaService((JaRetrofit) BridgeComponentImpl.getRetrofitProvider(component).get());

          }
          case 199: {
            return (T) JaMapperModule_ProvideJaSharedWarehouseRemote2ModuleMapperFactory.provideJaSharedWarehouseRemote2ModuleMapper(BridgeComponentImpl.getMapperModule(component));

          }
          // Any id without a case lands here. Adding a binding means adding a case with a matching
          // id, or the first get() on that provider throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
