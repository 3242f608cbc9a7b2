package app.injection;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportOrderInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewServerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRightsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserLevelRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideJaCommunityRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideJaFansRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideJaPostRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideJaStarRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideUserLocal2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideUserRemote2LocalMapFactory;
import com.welvodor.calvovan.base.bridge.di.NetWorkModule_ProvideOkHttpClientFactory;
import com.welvodor.calvovan.base.bridge.di.RoomModule_ProvideAppDataBaseFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaAddServerCustomerOrderApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaSelectionApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServeApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServeHomeApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServeStatementApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServerClassifyApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServerCustomerOrderApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServerEngineerOrderOrderApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaShopCartApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaUserApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideLoginApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaAppUpdateRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaArriveTimeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCouponsInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerServerInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerStatusInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaDialogGoodsRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaEngineerInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaEngineerOrderStatusRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaFailureTimeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaHighRiskInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaHighRiskServerRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaHistorySerialRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaInstallationTimeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMedalDetailRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMoreProduct2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOnSiteTimeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOrderReceiptInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOrderServerRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOrderTrackTimeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPartsCartProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPrimaryClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaProvinceInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaRequirementRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReviewTagRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaRootClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSearchServerSeriesRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSecondaryClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSecondaryFilterRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSerialRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServeOrderGoodsRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServeOrderRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerCartDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerCartSeriesRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerCartUpdateRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerCustomerOrderRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerOrderGoodsRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerOrderSerialRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerPreOrderRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerPriClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerSecClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerVideoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaShopRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaStatementDetailInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaStatementDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaStatementInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSupplementServerRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaTagListRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaThirdClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaUserRemote2LocalMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaUserRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaAddServerCustomerOrderServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaLoginServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaRetrofitFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaSelectionServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServeHomeServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServeServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServeStatementServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServerClassifyFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServerCustomerOrderServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServerEngineerOrderServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaShopCartServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaUserServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaAddServerOrderRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaEngineerOrderRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaLoginRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaSelectionRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaServeHomeRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaServeRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaServerClassifyRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaServerOrderRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaShopCartRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaStatementRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaUserRepositoryFactory;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Container for the bridge component implementation and its provider dispatch.
 */
@DaggerGenerated
public final class JaBridgeComponent {
  /**
   * Each public field holds the provider for one binding. The switch cases below reach their
   * dependencies through static access helpers that take the component, not through these fields
   * directly.
   */
  public static final class BridgeComponentImpl extends BridgeComponent {
    public Provider<JaUserRepository> jaUserRepositoryProvider;

    public Provider<JaQuickOrderApi> jaQuickOrderApiProvider;

    public Provider<JaServeApi> jaServeApiProvider;

    public Provider<JaQuickOrderApi.Proxy> jaQuickOrderApiProxyProvider;

    public Provider<JaServeApi.Proxy> jaServeApiProxyProvider;

    public Provider<JaQuickOrderRepository> jaQuickOrderRepositoryProvider;

    public Provider<JaEngineerInfoRemote2ModuleMapper> jaEngineerInfoRemote2ModuleMapperProvider;

    public Provider<JaReportPublishApi> jaReportPublishApiProvider;

    public Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider;

    public Provider<JaReportPublishApi.Proxy> jaReportPublishApiProxyProvider;

    public Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider;

    public Provider<JaReportOrderInfoRemote2ModuleMap> jaReportOrderInfoRemote2ModuleMapProvider;

    public Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider;

    public Provider<JaReportDetailRemote2ModuleMap> jaReportDetailRemote2ModuleMapProvider;

    public Provider<JaOrderServerRemote2ModuleMapper> jaOrderServerRemote2ModuleMapperProvider;

    public Provider<JaReportPublishRepository> jaReportPublishRepositoryProvider;

    public Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider;

    public Provider<JaServerReviewApi> jaServerReviewApiProvider;

    public Provider<JaServerCustomerOrderRemote2ModuleMapper> jaServerCustomerOrderRemote2ModuleMapperProvider;

    public Provider<JaServerReviewApi.Proxy> jaServerReviewApiProxyProvider;

    public Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider;

    public Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider;

    public Provider<JaContactIndustryRemote2ModuleMapper> jaContactIndustryRemote2ModuleMapperProvider;

    public Provider<JaCustomerReviewDetailRemote2ModuleMapper> jaCustomerReviewDetailRemote2ModuleMapperProvider;

    public Provider<JaContactCompanyTypeRemote2ModuleMapper> jaContactCompanyTypeRemote2ModuleMapperProvider;

    public Provider<JaEngineerReviewDetailRemote2ModuleMapper> jaEngineerReviewDetailRemote2ModuleMapperProvider;

    public Provider<JaContactAddressRemote2ModuleMapper> jaContactAddressRemote2ModuleMapperProvider;

    public Provider<JaReviewCustomerInfoRemote2ModuleMapper> jaReviewCustomerInfoRemote2ModuleMapperProvider;

    public Provider<JaReviewTagRemote2ModuleMapper> jaReviewTagRemote2ModuleMapperProvider;

    public Provider<JaReviewCustomerDetailRemote2ModuleMapper> jaReviewCustomerDetailRemote2ModuleMapperProvider;

    public Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider;

    public Provider<JaReviewServerDetailRemote2ModuleMapper> jaReviewServerDetailRemote2ModuleMapperProvider;

    public Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider;

    public Provider<JaServerReviewRepository> jaServerReviewRepositoryProvider;

    public Provider<JaCustomerExpectInfoRemote2ModuleMapper> jaCustomerExpectInfoRemote2ModuleMapperProvider;

    public Provider<JaShareApi> jaShareApiProvider;

    public Provider<JaCustomerServerInfoRemote2ModuleMapper> jaCustomerServerInfoRemote2ModuleMapperProvider;

    public Provider<JaShareApi.Proxy> jaShareApiProxyProvider;

    public Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider;

    public Provider<JaShareRepository> jaShareRepositoryProvider;

    public Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider;

    public Provider<JaFenveNiaApi> jaFenveNiaApiProvider;

    public Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider;

    public Provider<JaFenveNiaApi.Proxy> jaFenveNiaApiProxyProvider;

    public Provider<JaCustomerStatusInfoRemote2ModuleMapper> jaCustomerStatusInfoRemote2ModuleMapperProvider;

    public Provider<JaSharedWarehouseRemote2ModuleMapper> jaSharedWarehouseRemote2ModuleMapperProvider;

    public Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider;

    public Provider<JaSharedApplyRemote2ModuleMapper> jaSharedApplyRemote2ModuleMapperProvider;

    public Provider<JaFenveNiaRepository> jaFenveNiaRepositoryProvider;

    public Provider<JaSolutionApi> jaSolutionApiProvider;

    public Provider<JaSolutionApi.Proxy> jaSolutionApiProxyProvider;

    public Provider<JaSolutionRemote2ModuleMapper> jaSolutionRemote2ModuleMapperProvider;

    public Provider<JaSolutionDetailRemote2ModuleMapper> jaSolutionDetailRemote2ModuleMapperProvider;

    public Provider<JaSolutionRepository> jaSolutionRepositoryProvider;

    public Provider<JaCommunityApi> jaCommunityApiProvider;

    public Provider<JaCommunityApi.Proxy> jaCommunityApiProxyProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<JaCommunityRepository> jaCommunityRepositoryProvider;

    public Provider<JaRetrofit> jaRetrofitProvider;

    public Provider<JaUserLevelApi> jaUserLevelApiProvider;

    public Provider<JaServerClassifyApi> jaServerClassifyApiProvider;

    public Provider<JaUserLevelApi.Proxy> jaUserLevelApiProxyProvider;

    public Provider<JaServerClassifyApi.Proxy> jaServerClassifyApiProxyProvider;

    public Provider<JaUserLevelRemote2ModuleMap> jaUserLevelRemote2ModuleMapProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<JaUserLevelRightsRemote2ModuleMap> jaUserLevelRightsRemote2ModuleMapProvider;

    public Provider<JaServerSecClassifyRemote2ModuleMapper> jaServerSecClassifyRemote2ModuleMapperProvider;

    public Provider<JaUserLevelHomeRemote2ModuleMap> jaUserLevelHomeRemote2ModuleMapProvider;

    public Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider;

    public Provider<JaGrowthTaskRemote2ModuleMap> jaGrowthTaskRemote2ModuleMapProvider;

    public Provider<JaUserLevelRepository> jaUserLevelRepositoryProvider;

    public Provider<JaServerClassifyRepository> jaServerClassifyRepositoryProvider;

    public Provider<JaWarehouseApi> jaWarehouseApiProvider;

    public Provider<JaUserApi> jaUserApiProvider;

    public Provider<JaWarehouseApi.Proxy> jaWarehouseApiProxyProvider;

    public Provider<JaUserApi.Proxy> jaUserApiProxyProvider;

    public Provider<JaUserRemote2LocalMapper> jaUserRemote2LocalMapperProvider;

    /**
     * One provider class stands in for many bindings. Its providerId picks the switch case that
     * builds the instance, so each id must stay paired with the type T it was created for.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

      // Creates the instance bound to provider ids 0 through 99.
      @SuppressWarnings("unchecked")
      public final T createFirstRange() {
        // The ids are plain keys. Renumbering a case means changing every place that constructs a
        // SwitchingProvider with that id, or a different binding is built under the old id. The
        // (T) casts are unchecked, so a wrong pairing fails with ClassCastException where the
        // result is used, not here.
        switch (providerId) {
          // Needs the classify API proxy (1), the database (5), the primary-classify mapper (6)
          // and the search-series map (8). Every get() runs before the factory call, so building
          // this repository can build that whole chain first, down to the HTTP client in case 4.
          case 0: // com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
          return (T) JaRepositoryModule_ProvideJaServerClassifyRepositoryFactory.provideJaServerClassifyRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessServerClassifyApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get(), BridgeComponentImpl.accessServerPriClassifyMapperProvider(component).get(), BridgeComponentImpl.accessSearchServerSeriesMapProvider(component).get());

          // The proxy is built from the API module instance and the raw service of case 2. Every
          // other Proxy case below follows the same two-step pattern.
          case 1: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi.Proxy
          return (T) JaApiModule_ProvideJaServerClassifyApiFactory.provideJaServerClassifyApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessServerClassifyApiProvider(component).get());

          // The raw service comes from JaRetrofit (case 3). Every raw API case in this range goes
          // through that same binding.
          case 2: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi
          return (T) JaNetWorkModule_ProvideJaServerClassifyFactory.provideJaServerClassify(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          // Cases 2, 11, 23, 51, 62, 65, 70, 82, 88, 93 and 98 all depend on this binding. Any
          // change to how it is built reaches every API in the range.
          case 3: // com.welvodor.calvovan.base.net.JaRetrofit
          return (T) JaNetWorkModule_ProvideJaRetrofitFactory.provideJaRetrofit(BridgeComponentImpl.accessOkHttpClientProvider(component).get());

          // Unlike the mapper and repository factories, this one takes no module instance. A
          // change to the client reaches every API only by way of case 3.
          case 4: // okhttp3.OkHttpClient
          return (T) NetWorkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          // The database needs the application context, obtained from the application context
          // module through am.c.a. Every repository case in this range passes this binding.
          case 5: // com.welvodor.calvovan.base.bridge.data.local.AppDatabase
          return (T) RoomModule_ProvideAppDataBaseFactory.provideAppDataBase(am.c.a(BridgeComponentImpl.accessApplicationContextModule(component)));

          // The primary-classify mapper wraps the secondary one (case 7), so nested secondary data
          // is mapped by that instance.
          case 6: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerPriClassifyRemote2ModuleMapperFactory.provideJaServerPriClassifyRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessServerSecClassifyMapperProvider(component).get());

          // Leaf mapper; it needs only the mapper module.
          case 7: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerSecClassifyRemote2ModuleMapperFactory.provideJaServerSecClassifyRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Leaf mapper; its only consumer in this range is case 0.
          case 8: // com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaSearchServerSeriesRemote2ModuleMapFactory.provideJaSearchServerSeriesRemote2ModuleMap(BridgeComponentImpl.accessJaMapperModule(component));

          // The user repository has the widest dependency list here: the user API proxy, the
          // database and eight mappers. Those mappers cover user, community, fans, star, post,
          // order-count and app-update data, and the argument order must match the factory's
          // parameters.
          case 9: // com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
          return (T) JaRepositoryModule_ProvideJaUserRepositoryFactory.provideJaUserRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessUserApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get(), BridgeComponentImpl.accessUserRemote2LocalMapperProvider(component).get(), BridgeComponentImpl.accessUserLocal2ModuleMapProvider(component).get(), BridgeComponentImpl.accessCommunityRemote2LocalMapperProvider(component).get(), BridgeComponentImpl.accessFansRemote2LocalMapperProvider(component).get(), BridgeComponentImpl.accessStarRemote2LocalMapperProvider(component).get(), BridgeComponentImpl.accessPostRemote2LocalMapperProvider(component).get(), BridgeComponentImpl.accessCustomerOrderCountMapperProvider(component).get(), BridgeComponentImpl.accessAppUpdateMapperProvider(component).get());

          // Wraps the raw user service of case 11.
          case 10: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi.Proxy
          return (T) JaApiModule_ProvideJaUserApiFactory.provideJaUserApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessUserApiProvider(component).get());

          case 11: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi
          return (T) JaNetWorkModule_ProvideJaUserServiceFactory.provideJaUserService(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          // Used only by case 9. Despite the similar name, it is not the same binding as case 89
          // or case 90.
          case 12: // com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaUserRemote2LocalMapperFactory.provideJaUserRemote2LocalMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Comes from MapperModule rather than JaMapperModule. It is shared by the user
          // repository (9) and the login repository (86).
          case 13: // com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap
          return (T) MapperModule_ProvideUserLocal2ModuleMapFactory.provideUserLocal2ModuleMap(BridgeComponentImpl.accessMapperModule(component));

          // The community mapper nests the medal-detail map (case 15), so building it builds that
          // map first.
          case 14: // com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper
          return (T) MapperModule_ProvideJaCommunityRemote2LocalMapperFactory.provideJaCommunityRemote2LocalMapper(BridgeComponentImpl.accessMapperModule(component), BridgeComponentImpl.accessMedalDetailMapProvider(component).get());

          case 15: // com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaMedalDetailRemote2ModuleMapFactory.provideJaMedalDetailRemote2ModuleMap(BridgeComponentImpl.accessJaMapperModule(component));

          // Cases 16 to 18 are leaf mappers from MapperModule. In this range they are used only by
          // the user repository (9).
          case 16: // com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper
          return (T) MapperModule_ProvideJaFansRemote2LocalMapperFactory.provideJaFansRemote2LocalMapper(BridgeComponentImpl.accessMapperModule(component));

          case 17: // com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper
          return (T) MapperModule_ProvideJaStarRemote2LocalMapperFactory.provideJaStarRemote2LocalMapper(BridgeComponentImpl.accessMapperModule(component));

          case 18: // com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper
          return (T) MapperModule_ProvideJaPostRemote2LocalMapperFactory.provideJaPostRemote2LocalMapper(BridgeComponentImpl.accessMapperModule(component));

          // Used only by case 9 in this range.
          case 19: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory.provideJaCustomerOrderCountRemote2LocalMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Used only by case 9 in this range.
          case 20: // com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaAppUpdateRemote2LocalMapperFactory.provideJaAppUpdateRemote2LocalMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Serve repository. It takes the serve API proxy (22), the database and five mappers,
          // and the order-detail mapper (36) among them has the deepest dependency tree in this
          // range.
          case 21:
          return (T) JaRepositoryModule_ProvideJaServeRepositoryFactory.provideJaServeRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessServeApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get(), BridgeComponentImpl.accessServerCustomerOrderMapperProvider(component).get(), BridgeComponentImpl.accessContactAddressMapperProvider(component).get(), BridgeComponentImpl.accessReviewTagMapperProvider(component).get(), BridgeComponentImpl.accessCustomerOrderDetailMapperProvider(component).get(), BridgeComponentImpl.accessOrderTrackTimeMapperProvider(component).get());

          // Wraps the raw serve service of case 23.
          case 22: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi.Proxy
          return (T) JaApiModule_ProvideJaServeApiFactory.provideJaServeApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessServeApiProvider(component).get());

          case 23: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi
          return (T) JaNetWorkModule_ProvideJaServeServiceFactory.provideJaServeService(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          // Takes five sub-mappers. The installation-time (26), order-goods (27) and requirement
          // (30) mappers are shared with cases 37, 41 and 56, so changing one changes all of those
          // outputs.
          case 24: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerCustomerOrderRemote2ModuleMapperFactory.provideJaServerCustomerOrderRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessEngineerInfoMapperProvider(component).get(), BridgeComponentImpl.accessInstallationTimeMapperProvider(component).get(), BridgeComponentImpl.accessServerOrderGoodsMapperProvider(component).get(), BridgeComponentImpl.accessOrderServerMapperProvider(component).get(), BridgeComponentImpl.accessRequirementMapperProvider(component).get());

          // Leaf mapper; used only by case 24 in this range.
          case 25: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaEngineerInfoRemote2ModuleMapperFactory.provideJaEngineerInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Leaf mapper shared by cases 24, 37, 41 and 56.
          case 26: // com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaInstallationTimeRemote2ModuleMapperFactory.provideJaInstallationTimeRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // The order-goods mapper nests the server-video mapper (28), which the requirement
          // mapper (30) also nests.
          case 27: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerOrderGoodsRemote2ModuleMapperFactory.provideJaServerOrderGoodsRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessServerVideoMapperProvider(component).get());

          case 28: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerVideoRemote2ModuleMapperFactory.provideJaServerVideoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Leaf mapper shared by cases 24 and 37.
          case 29: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOrderServerRemote2ModuleMapperFactory.provideJaOrderServerRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // The requirement mapper also nests the server-video mapper, alongside case 27.
          case 30: // com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaRequirementRemote2ModuleMapperFactory.provideJaRequirementRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessServerVideoMapperProvider(component).get());

          // The address mapper nests the province (32), industry (33) and company-type (34)
          // mappers. Case 37 also uses the province mapper directly, and case 56 reuses this whole
          // address mapper.
          case 31: // com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory.provideJaContactAddressRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessProvinceInfoMapperProvider(component).get(), BridgeComponentImpl.accessContactIndustryMapperProvider(component).get(), BridgeComponentImpl.accessContactCompanyTypeMapperProvider(component).get());

          case 32: // com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaProvinceInfoRemote2ModuleMapperFactory.provideJaProvinceInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          case 33: // com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory.provideJaContactIndustryRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          case 34: // com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory.provideJaContactCompanyTypeRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Leaf mapper; used only by the serve repository (21).
          case 35: // com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaReviewTagRemote2ModuleMapperFactory.provideJaReviewTagRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Takes six sub-mappers, and two of them (37 and 41) each pull in many shared mappers.
          // Building this one therefore builds most of the order mappers in the range.
          case 36: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory.provideJaCustomerOrderDetailRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessCustomerServerInfoMapperProvider(component).get(), BridgeComponentImpl.accessSupplementServerMapProvider(component).get(), BridgeComponentImpl.accessCustomerStatusInfoMapperProvider(component).get(), BridgeComponentImpl.accessCustomerOrderInfoMapperProvider(component).get(), BridgeComponentImpl.accessCustomerEngineerInfoMapperProvider(component).get(), BridgeComponentImpl.accessOrderReceiptInfoMapperProvider(component).get());

          // Takes eight sub-mappers, almost all of them also used by cases 24, 41 or 56.
          case 37: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerServerInfoRemote2ModuleMapperFactory.provideJaCustomerServerInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessInstallationTimeMapperProvider(component).get(), BridgeComponentImpl.accessOrderServerMapperProvider(component).get(), BridgeComponentImpl.accessFailureTimeMapperProvider(component).get(), BridgeComponentImpl.accessServerOrderGoodsMapperProvider(component).get(), BridgeComponentImpl.accessHighRiskServerMapperProvider(component).get(), BridgeComponentImpl.accessRequirementMapperProvider(component).get(), BridgeComponentImpl.accessProvinceInfoMapperProvider(component).get(), BridgeComponentImpl.accessCustomerExpectInfoMapperProvider(component).get());

          // Leaf mapper shared by cases 37, 41 and 56.
          case 38: // com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaFailureTimeRemote2ModuleMapperFactory.provideJaFailureTimeRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Leaf mapper used by cases 37 and 43 and by the server order repository (49).
          case 39: // com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaHighRiskServerRemote2ModuleMapperFactory.provideJaHighRiskServerRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Leaf mapper; used only by case 37.
          case 40: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory.provideJaCustomerExpectInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Takes six sub-mappers. It reaches the high-risk server mapper only through the
          // high-risk info mapper (43).
          case 41: // com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaSupplementServerRemote2ModuleMapFactory.provideJaSupplementServerRemote2ModuleMap(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessFailureTimeMapperProvider(component).get(), BridgeComponentImpl.accessInstallationTimeMapperProvider(component).get(), BridgeComponentImpl.accessOrderServerTimeMapperProvider(component).get(), BridgeComponentImpl.accessServerOrderGoodsMapperProvider(component).get(), BridgeComponentImpl.accessRequirementMapperProvider(component).get(), BridgeComponentImpl.accessHighRiskInfoMapperProvider(component).get());

          // The bound type is the order-server-time mapper, but the factory method invoked is the
          // on-site-time one. Search by the factory name, not the type name, to find where this
          // instance is made.
          case 42: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOnSiteTimeRemote2ModuleMapperFactory.provideJaOnSiteTimeRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // The high-risk info mapper wraps the high-risk server mapper (39). Cases 41 and 56 take
          // this mapper rather than 39 directly.
          case 43: // com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaHighRiskInfoRemote2ModuleMapperFactory.provideJaHighRiskInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessHighRiskServerMapperProvider(component).get());

          // Cases 44 to 47 are leaf mappers used only by the order-detail mapper (36) in this
          // range.
          case 44: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerStatusInfoRemote2ModuleMapperFactory.provideJaCustomerStatusInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          case 45: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory.provideJaCustomerOrderInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          case 46: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory.provideJaCustomerEngineerInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          case 47: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOrderReceiptInfoRemote2ModuleMapperFactory.provideJaOrderReceiptInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Leaf mapper shared by the serve repository (21) and the engineer order repository
          // (96).
          case 48: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOrderTrackTimeRemote2ModuleMapperFactory.provideJaOrderTrackTimeRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Server order repository. It takes the customer order API proxy (50), the database, and
          // the cart-update, cart-detail, pre-order and high-risk server mappers.
          case 49:
          return (T) JaRepositoryModule_ProvideJaServerOrderRepositoryFactory.provideJaServerOrderRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessServerCustomerOrderApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get(), BridgeComponentImpl.accessServerCartUpdateMapperProvider(component).get(), BridgeComponentImpl.accessServerCartDetailMapperProvider(component).get(), BridgeComponentImpl.accessServerPreOrderMapperProvider(component).get(), BridgeComponentImpl.accessHighRiskServerMapperProvider(component).get());

          // Wraps the raw customer order service of case 51.
          case 50: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi.Proxy
          return (T) JaApiModule_ProvideJaServerCustomerOrderApiFactory.provideJaServerCustomerOrderApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessServerCustomerOrderApiProvider(component).get());

          case 51: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi
          return (T) JaNetWorkModule_ProvideJaServerCustomerOrderServiceFactory.provideJaServerCustomerOrderService(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          // Leaf mapper; used only by case 49.
          case 52: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerCartUpdateRemote2ModuleMapperFactory.provideJaServerCartUpdateRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // The cart-detail mapper nests the cart-serial map (54) and the parts-cart-product map
          // (55).
          case 53: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerCartDetailRemote2ModuleMapperFactory.provideJaServerCartDetailRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessServerCartSerialMapProvider(component).get(), BridgeComponentImpl.accessPartsCartProductMapProvider(component).get());

          // The bound type says Serial while the factory method says Series. Search by the factory
          // name to find where this map is made.
          case 54: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaServerCartSeriesRemote2ModuleMapFactory.provideJaServerCartSeriesRemote2ModuleMap(BridgeComponentImpl.accessJaMapperModule(component));

          case 55: // com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaPartsCartProductRemote2ModuleMapFactory.provideJaPartsCartProductRemote2ModuleMap(BridgeComponentImpl.accessJaMapperModule(component));

          // Takes eight sub-mappers, including the address mapper (31) with its own three.
          // Building the pre-order mapper builds that tree too.
          case 56: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerPreOrderRemote2ModuleMapperFactory.provideJaServerPreOrderRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessContactAddressMapperProvider(component).get(), BridgeComponentImpl.accessFailureTimeMapperProvider(component).get(), BridgeComponentImpl.accessInstallationTimeMapperProvider(component).get(), BridgeComponentImpl.accessOrderServerTimeMapperProvider(component).get(), BridgeComponentImpl.accessServerOrderSerialMapProvider(component).get(), BridgeComponentImpl.accessDeliveryModeMapperProvider(component).get(), BridgeComponentImpl.accessHighRiskInfoMapperProvider(component).get(), BridgeComponentImpl.accessCouponsInfoMapperProvider(component).get());

          // Leaf map; used only by case 56.
          case 57: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaServerOrderSerialRemote2ModuleMapFactory.provideJaServerOrderSerialRemote2ModuleMap(BridgeComponentImpl.accessJaMapperModule(component));

          // The bound type is the delivery-mode mapper, but the factory method invoked is the
          // arrive-time one. Search by the factory name, not the type name, to find where it is
          // made.
          case 58: // com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaArriveTimeRemote2ModuleMapperFactory.provideJaArriveTimeRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Leaf mapper; used only by case 56.
          case 59: // com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCouponsInfoRemote2ModuleMapperFactory.provideJaCouponsInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // The add-server-order repository takes only its API proxy (61) and the database, with
          // no mappers.
          case 60:
          return (T) JaRepositoryModule_ProvideJaAddServerOrderRepositoryFactory.provideJaAddServerOrderRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessAddServerCustomerOrderApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get());

          // Wraps the raw add-order service of case 62.
          case 61: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi.Proxy
          return (T) JaApiModule_ProvideJaAddServerCustomerOrderApiFactory.provideJaAddServerCustomerOrderApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessAddServerCustomerOrderApiProvider(component).get());

          case 62: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi
          return (T) JaNetWorkModule_ProvideJaAddServerCustomerOrderServiceFactory.provideJaAddServerCustomerOrderService(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          // Serve-home repository. Its one mapper is case 66, which is bound as an engineer-order
          // mapper.
          case 63:
          return (T) JaRepositoryModule_ProvideJaServeHomeRepositoryFactory.provideJaServeHomeRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessServeHomeApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get(), BridgeComponentImpl.accessEngineerOrderMapperProvider(component).get());

          // Wraps the raw serve-home service of case 65.
          case 64: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi.Proxy
          return (T) JaApiModule_ProvideJaServeHomeApiFactory.provideJaServeHomeApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessServeHomeApiProvider(component).get());

          case 65: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi
          return (T) JaNetWorkModule_ProvideJaServeHomeServiceFactory.provideJaServeHomeService(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          // The bound type says engineer order, but the factory method says serve order. It nests
          // the goods mapper of case 67, which has the same naming split.
          case 66: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServeOrderRemote2ModuleMapperFactory.provideJaServeOrderRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessEngineerOrderGoodsMapperProvider(component).get());

          // The bound type says engineer order goods while the factory method says serve order
          // goods.
          case 67: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServeOrderGoodsRemote2ModuleMapperFactory.provideJaServeOrderGoodsRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Selection repository with seven mappers. The secondary-classify mapper (73) is passed
          // directly and is also nested inside the primary one (72).
          case 68:
          return (T) JaRepositoryModule_ProvideJaSelectionRepositoryFactory.provideJaSelectionRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessSelectionApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get(), BridgeComponentImpl.accessRootClassifyMapperProvider(component).get(), BridgeComponentImpl.accessPrimaryClassifyMapperProvider(component).get(), BridgeComponentImpl.accessHistorySerialMapperProvider(component).get(), BridgeComponentImpl.accessSecondaryClassifyMapperProvider(component).get(), BridgeComponentImpl.accessSecondaryFilterMapperProvider(component).get(), BridgeComponentImpl.accessSerialMapperProvider(component).get(), BridgeComponentImpl.accessMoreProductMapperProvider(component).get());

          // Wraps the raw selection service of case 70.
          case 69: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi.Proxy
          return (T) JaApiModule_ProvideJaSelectionApiFactory.provideJaSelectionApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessSelectionApiProvider(component).get());

          case 70: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi
          return (T) JaNetWorkModule_ProvideJaSelectionServiceFactory.provideJaSelectionService(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          case 71: // com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaRootClassifyRemote2ModuleMapperFactory.provideJaRootClassifyRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // This starts a three-level chain: primary (72) nests secondary (73), which nests third
          // (74).
          case 72: // com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaPrimaryClassifyRemote2ModuleMapperFactory.provideJaPrimaryClassifyRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessSecondaryClassifyMapperProvider(component).get());

          case 73: // com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaSecondaryClassifyRemote2ModuleMapperFactory.provideJaSecondaryClassifyRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessThirdClassifyMapperProvider(component).get());

          case 74: // com.welvodor.calvovan.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaThirdClassifyRemote2ModuleMapperFactory.provideJaThirdClassifyRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Leaf mapper; used only by case 68.
          case 75: // com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaHistorySerialRemote2ModuleMapperFactory.provideJaHistorySerialRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Leaf mapper; used only by case 68.
          case 76: // com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaSecondaryFilterRemote2ModuleMapperFactory.provideJaSecondaryFilterRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // The serial mapper nests the tag-list map (78). The more-product mapper (79) nests it
          // as well.
          case 77: // com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaSerialRemote2ModuleMapperFactory.provideJaSerialRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessTagListMapProvider(component).get());

          case 78: // com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaTagListRemote2ModuleMapFactory.provideJaTagListRemote2ModuleMap(BridgeComponentImpl.accessJaMapperModule(component));

          case 79: // com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
          return (T) JaMapperModule_ProvideJaMoreProduct2ModuleMapperFactory.provideJaMoreProduct2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component), BridgeComponentImpl.accessTagListMapProvider(component).get());

          // Statement repository. It takes the statement API proxy (81), the database and three
          // leaf mappers (83 to 85).
          case 80:
          return (T) JaRepositoryModule_ProvideJaStatementRepositoryFactory.provideJaStatementRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessServeStatementApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get(), BridgeComponentImpl.accessStatementInfoMapperProvider(component).get(), BridgeComponentImpl.accessStatementDetailMapperProvider(component).get(), BridgeComponentImpl.accessStatementDetailInfoMapperProvider(component).get());

          // Wraps the raw statement service of case 82.
          case 81: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi.Proxy
          return (T) JaApiModule_ProvideJaServeStatementApiFactory.provideJaServeStatementApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessServeStatementApiProvider(component).get());

          case 82: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi
          return (T) JaNetWorkModule_ProvideJaServeStatementServiceFactory.provideJaServeStatementService(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          case 83: // com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaStatementInfoRemote2ModuleMapperFactory.provideJaStatementInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          case 84: // com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaStatementDetailRemote2ModuleMapperFactory.provideJaStatementDetailRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          case 85: // com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaStatementDetailInfoRemote2ModuleMapperFactory.provideJaStatementDetailInfoRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // Login repository. It uses UserRemote2LocalMap (89) and the login mapper (90), and
          // shares UserLocal2ModuleMap (13) with the user repository (9).
          case 86:
          return (T) JaRepositoryModule_ProvideJaLoginRepositoryFactory.provideJaLoginRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessLoginApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get(), BridgeComponentImpl.accessUserRemote2LocalMapProvider(component).get(), BridgeComponentImpl.accessUserLocal2ModuleMapProvider(component).get(), BridgeComponentImpl.accessLoginRemote2LocalMapperProvider(component).get());

          // Wraps the raw login service of case 88.
          case 87: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi.Proxy
          return (T) JaApiModule_ProvideLoginApiFactory.provideLoginApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessLoginApiProvider(component).get());

          case 88: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi
          return (T) JaNetWorkModule_ProvideJaLoginServiceFactory.provideJaLoginService(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          // Comes from MapperModule rather than JaMapperModule, and is used only by case 86 in
          // this range.
          case 89: // com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap
          return (T) MapperModule_ProvideUserRemote2LocalMapFactory.provideUserRemote2LocalMap(BridgeComponentImpl.accessMapperModule(component));

          // The bound type is the login mapper, but the factory method invoked is
          // provideJaUserRemote2LocalMap. Do not confuse it with case 12
          // (JaUserRemote2LocalMapper) or case 89 (UserRemote2LocalMap), which are separate
          // bindings.
          case 90: // com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaUserRemote2LocalMapFactory.provideJaUserRemote2LocalMap(BridgeComponentImpl.accessJaMapperModule(component));

          // Shop-cart repository. It takes the cart API proxy (92), the database, the shop map
          // (94) and the dialog-goods map (95).
          case 91:
          return (T) JaRepositoryModule_ProvideJaShopCartRepositoryFactory.provideJaShopCartRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessShopCartApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get(), BridgeComponentImpl.accessShopMapProvider(component).get(), BridgeComponentImpl.accessDialogGoodsMapProvider(component).get());

          // Wraps the raw shop-cart service of case 93.
          case 92: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi.Proxy
          return (T) JaApiModule_ProvideJaShopCartApiFactory.provideJaShopCartApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessShopCartApiProvider(component).get());

          case 93: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi
          return (T) JaNetWorkModule_ProvideJaShopCartServiceFactory.provideJaShopCartService(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          case 94: // com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaShopRemote2ModuleMapFactory.provideJaShopRemote2ModuleMap(BridgeComponentImpl.accessJaMapperModule(component));

          case 95: // com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaDialogGoodsRemote2ModuleMapFactory.provideJaDialogGoodsRemote2ModuleMap(BridgeComponentImpl.accessJaMapperModule(component));

          // Engineer order repository. It shares the order-track-time mapper (48) with the serve
          // repository (21).
          case 96:
          return (T) JaRepositoryModule_ProvideJaEngineerOrderRepositoryFactory.provideJaEngineerOrderRepository(BridgeComponentImpl.accessJaRepositoryModule(component), BridgeComponentImpl.accessServerEngineerOrderApiProxyProvider(component).get(), BridgeComponentImpl.accessAppDatabaseProvider(component).get(), BridgeComponentImpl.accessEngineerOrderStatusMapperProvider(component).get(), BridgeComponentImpl.accessEngineerOrderDetailMapperProvider(component).get(), BridgeComponentImpl.accessOrderTrackTimeMapperProvider(component).get(), BridgeComponentImpl.accessDepartureSuggestMapperProvider(component).get());

          // Wraps the raw engineer order service of case 98.
          case 97: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi.Proxy
          return (T) JaApiModule_ProvideJaServerEngineerOrderOrderApiFactory.provideJaServerEngineerOrderOrderApi(BridgeComponentImpl.accessJaApiModule(component), BridgeComponentImpl.accessServerEngineerOrderApiProvider(component).get());

          case 98: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi
          return (T) JaNetWorkModule_ProvideJaServerEngineerOrderServiceFactory.provideJaServerEngineerOrderService(BridgeComponentImpl.accessJaRetrofitProvider(component).get());

          // Leaf mapper; used only by case 96 in this range.
          case 99: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaEngineerOrderStatusRemote2ModuleMapperFactory.provideJaEngineerOrderStatusRemote2ModuleMapper(BridgeComponentImpl.accessJaMapperModule(component));

          // An id outside this range is a wiring error, not a runtime condition. It throws
          // AssertionError carrying the id rather than returning null.
          default: throw new AssertionError(providerId);
        }
      }
    }
  }
}
