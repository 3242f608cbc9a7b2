package app.injection;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository;
import com.welvodor.calvovan.base.bridge.di.MapperModule;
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
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;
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

@DaggerGenerated
public final class JaBridgeComponent {
  public static final class BridgeComponentImpl extends SingletonComponent {
    public static final class SwitchingProvider<T> implements Provider<T> {
      // Creates the instance bound to provider ids 0 through 99.
      @SuppressWarnings("unchecked")
      public final T get0() {
        switch (id) {
          // Needs the classify API proxy (1), the database (5), the primary-classify mapper (6)
          // and the search-series map (8). Every get() runs before the factory call, so building
          // this repository can build that whole chain first, down to the HTTP client in case 4.
          case 0: // com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
          return (T) JaRepositoryModule_ProvideJaServerClassifyRepositoryFactory.provideJaServerClassifyRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServerClassifyApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaServerPriClassifyRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaSearchServerSeriesRemote2ModuleMapProvider.get());

          // The proxy is built from the API module instance and the raw service of case 2. Every
          // other Proxy case below follows the same two-step pattern.
          case 1: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi.Proxy
          return (T) JaApiModule_ProvideJaServerClassifyApiFactory.provideJaServerClassifyApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServerClassifyApiProvider.get());

          // The raw service comes from JaRetrofit (case 3). Every raw API case in this range goes
          // through that same binding.
          case 2: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi
          return (T) JaNetWorkModule_ProvideJaServerClassifyFactory.provideJaServerClassify(bridgeComponentImpl.jaRetrofitProvider.get());

          // The primary-classify mapper wraps the secondary one (case 7), so nested secondary data
          // is mapped by that instance.
          case 6: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerPriClassifyRemote2ModuleMapperFactory.provideJaServerPriClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaServerSecClassifyRemote2ModuleMapperProvider.get());

          // Leaf mapper; it needs only the mapper module.
          case 7: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerSecClassifyRemote2ModuleMapperFactory.provideJaServerSecClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Leaf mapper; its only consumer in this range is case 0.
          case 8: // com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaSearchServerSeriesRemote2ModuleMapFactory.provideJaSearchServerSeriesRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          // The user repository has the widest dependency list here: the user API proxy, the
          // database and eight mappers. Those mappers cover user, community, fans, star, post,
          // order-count and app-update data, and the argument order must match the factory's
          // parameters.
          case 9: // com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
          return (T) JaRepositoryModule_ProvideJaUserRepositoryFactory.provideJaUserRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaUserApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaUserRemote2LocalMapperProvider.get(), bridgeComponentImpl.userLocal2ModuleMapProvider.get(), bridgeComponentImpl.jaCommunityRemote2LocalMapperProvider.get(), bridgeComponentImpl.jaFansRemote2LocalMapperProvider.get(), bridgeComponentImpl.jaStarRemote2LocalMapperProvider.get(), bridgeComponentImpl.jaPostRemote2LocalMapperProvider.get(), bridgeComponentImpl.jaCustomerOrderCountRemote2LocalMapperProvider.get(), bridgeComponentImpl.jaAppUpdateRemote2LocalMapperProvider.get());

          // Wraps the raw user service of case 11.
          case 10: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi.Proxy
          return (T) JaApiModule_ProvideJaUserApiFactory.provideJaUserApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaUserApiProvider.get());

          case 11: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi
          return (T) JaNetWorkModule_ProvideJaUserServiceFactory.provideJaUserService(bridgeComponentImpl.jaRetrofitProvider.get());

          // Used only by case 9. Despite the similar name, it is not the same binding as case 89
          // or case 90.
          case 12: // com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaUserRemote2LocalMapperFactory.provideJaUserRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          // Comes from MapperModule rather than JaMapperModule. It is shared by the user
          // repository (9) and the login repository (86).
          case 13: // com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap
          return (T) MapperModule_ProvideUserLocal2ModuleMapFactory.provideUserLocal2ModuleMap(bridgeComponentImpl.mapperModule);

          // The community mapper nests the medal-detail map (case 15), so building it builds that
          // map first.
          case 14: // com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper
          return (T) MapperModule_ProvideJaCommunityRemote2LocalMapperFactory.provideJaCommunityRemote2LocalMapper(bridgeComponentImpl.mapperModule, bridgeComponentImpl.jaMedalDetailRemote2ModuleMapProvider.get());

          case 15: // com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaMedalDetailRemote2ModuleMapFactory.provideJaMedalDetailRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          // Cases 16 to 18 are leaf mappers from MapperModule. In this range they are used only by
          // the user repository (9).
          case 16: // com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper
          return (T) MapperModule_ProvideJaFansRemote2LocalMapperFactory.provideJaFansRemote2LocalMapper(bridgeComponentImpl.mapperModule);

          case 17: // com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper
          return (T) MapperModule_ProvideJaStarRemote2LocalMapperFactory.provideJaStarRemote2LocalMapper(bridgeComponentImpl.mapperModule);

          case 18: // com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper
          return (T) MapperModule_ProvideJaPostRemote2LocalMapperFactory.provideJaPostRemote2LocalMapper(bridgeComponentImpl.mapperModule);

          // Used only by case 9 in this range.
          case 19: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory.provideJaCustomerOrderCountRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          // Used only by case 9 in this range.
          case 20: // com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaAppUpdateRemote2LocalMapperFactory.provideJaAppUpdateRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          // Serve repository. It takes the serve API proxy (22), the database and five mappers,
          // and the order-detail mapper (36) among them has the deepest dependency tree in this
          // range.
          case 21:
          return (T) JaRepositoryModule_ProvideJaServeRepositoryFactory.provideJaServeRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServeApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaServerCustomerOrderRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaContactAddressRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaReviewTagRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaCustomerOrderDetailRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderTrackTimeRemote2ModuleMapperProvider.get());

          // Wraps the raw serve service of case 23.
          case 22: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi.Proxy
          return (T) JaApiModule_ProvideJaServeApiFactory.provideJaServeApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServeApiProvider.get());

          case 23: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi
          return (T) JaNetWorkModule_ProvideJaServeServiceFactory.provideJaServeService(bridgeComponentImpl.jaRetrofitProvider.get());

          // Takes five sub-mappers. The installation-time (26), order-goods (27) and requirement
          // (30) mappers are shared with cases 37, 41 and 56, so changing one changes all of those
          // outputs.
          case 24: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerCustomerOrderRemote2ModuleMapperFactory.provideJaServerCustomerOrderRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaEngineerInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaInstallationTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerOrderGoodsRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderServerRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaRequirementRemote2ModuleMapperProvider.get());

          // Leaf mapper; used only by case 24 in this range.
          case 25: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaEngineerInfoRemote2ModuleMapperFactory.provideJaEngineerInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Leaf mapper shared by cases 24, 37, 41 and 56.
          case 26: // com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaInstallationTimeRemote2ModuleMapperFactory.provideJaInstallationTimeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // The order-goods mapper nests the server-video mapper (28), which the requirement
          // mapper (30) also nests.
          case 27: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerOrderGoodsRemote2ModuleMapperFactory.provideJaServerOrderGoodsRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaServerVideoRemote2ModuleMapperProvider.get());

          case 28: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerVideoRemote2ModuleMapperFactory.provideJaServerVideoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Leaf mapper shared by cases 24 and 37.
          case 29: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOrderServerRemote2ModuleMapperFactory.provideJaOrderServerRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // The requirement mapper also nests the server-video mapper, alongside case 27.
          case 30: // com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaRequirementRemote2ModuleMapperFactory.provideJaRequirementRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaServerVideoRemote2ModuleMapperProvider.get());

          // The address mapper nests the province (32), industry (33) and company-type (34)
          // mappers. Case 37 also uses the province mapper directly, and case 56 reuses this whole
          // address mapper.
          case 31: // com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory.provideJaContactAddressRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaProvinceInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaContactIndustryRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaContactCompanyTypeRemote2ModuleMapperProvider.get());

          case 32: // com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaProvinceInfoRemote2ModuleMapperFactory.provideJaProvinceInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 33: // com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory.provideJaContactIndustryRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 34: // com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory.provideJaContactCompanyTypeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Leaf mapper; used only by the serve repository (21).
          case 35: // com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaReviewTagRemote2ModuleMapperFactory.provideJaReviewTagRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Takes six sub-mappers, and two of them (37 and 41) each pull in many shared mappers.
          // Building this one therefore builds most of the order mappers in the range.
          case 36: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory.provideJaCustomerOrderDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaCustomerServerInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaSupplementServerRemote2ModuleMapProvider.get(), bridgeComponentImpl.jaCustomerStatusInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaCustomerOrderInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaCustomerEngineerInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderReceiptInfoRemote2ModuleMapperProvider.get());

          // Takes eight sub-mappers, almost all of them also used by cases 24, 41 or 56.
          case 37: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerServerInfoRemote2ModuleMapperFactory.provideJaCustomerServerInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaInstallationTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderServerRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaFailureTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerOrderGoodsRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaHighRiskServerRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaRequirementRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaProvinceInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaCustomerExpectInfoRemote2ModuleMapperProvider.get());

          // Leaf mapper shared by cases 37, 41 and 56.
          case 38: // com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaFailureTimeRemote2ModuleMapperFactory.provideJaFailureTimeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Leaf mapper used by cases 37 and 43 and by the server order repository (49).
          case 39: // com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaHighRiskServerRemote2ModuleMapperFactory.provideJaHighRiskServerRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Leaf mapper; used only by case 37.
          case 40: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory.provideJaCustomerExpectInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Takes six sub-mappers. It reaches the high-risk server mapper only through the
          // high-risk info mapper (43).
          case 41: // com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaSupplementServerRemote2ModuleMapFactory.provideJaSupplementServerRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaFailureTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaInstallationTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderServerTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerOrderGoodsRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaRequirementRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaHighRiskInfoRemote2ModuleMapperProvider.get());

          // The bound type is the order-server-time mapper, but the factory method invoked is the
          // on-site-time one. Search by the factory name, not the type name, to find where this
          // instance is made.
          case 42: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOnSiteTimeRemote2ModuleMapperFactory.provideJaOnSiteTimeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // The high-risk info mapper wraps the high-risk server mapper (39). Cases 41 and 56 take
          // this mapper rather than 39 directly.
          case 43: // com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaHighRiskInfoRemote2ModuleMapperFactory.provideJaHighRiskInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaHighRiskServerRemote2ModuleMapperProvider.get());

          // Cases 44 to 47 are leaf mappers used only by the order-detail mapper (36) in this
          // range.
          case 44: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerStatusInfoRemote2ModuleMapperFactory.provideJaCustomerStatusInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 45: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory.provideJaCustomerOrderInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 46: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory.provideJaCustomerEngineerInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 47: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOrderReceiptInfoRemote2ModuleMapperFactory.provideJaOrderReceiptInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Leaf mapper shared by the serve repository (21) and the engineer order repository
          // (96).
          case 48: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOrderTrackTimeRemote2ModuleMapperFactory.provideJaOrderTrackTimeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Server order repository. It takes the customer order API proxy (50), the database, and
          // the cart-update, cart-detail, pre-order and high-risk server mappers.
          case 49:
          return (T) JaRepositoryModule_ProvideJaServerOrderRepositoryFactory.provideJaServerOrderRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServerCustomerOrderApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaServerCartUpdateRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerCartDetailRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerPreOrderRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaHighRiskServerRemote2ModuleMapperProvider.get());

          // Wraps the raw customer order service of case 51.
          case 50: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi.Proxy
          return (T) JaApiModule_ProvideJaServerCustomerOrderApiFactory.provideJaServerCustomerOrderApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServerCustomerOrderApiProvider.get());

          case 51: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi
          return (T) JaNetWorkModule_ProvideJaServerCustomerOrderServiceFactory.provideJaServerCustomerOrderService(bridgeComponentImpl.jaRetrofitProvider.get());

          // Leaf mapper; used only by case 49.
          case 52: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerCartUpdateRemote2ModuleMapperFactory.provideJaServerCartUpdateRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // The cart-detail mapper nests the cart-serial map (54) and the parts-cart-product map
          // (55).
          case 53: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerCartDetailRemote2ModuleMapperFactory.provideJaServerCartDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaServerCartSerialRemote2ModuleMapProvider.get(), bridgeComponentImpl.jaPartsCartProductRemote2ModuleMapProvider.get());

          // The bound type says Serial while the factory method says Series. Search by the factory
          // name to find where this map is made.
          case 54: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaServerCartSeriesRemote2ModuleMapFactory.provideJaServerCartSeriesRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          case 55: // com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaPartsCartProductRemote2ModuleMapFactory.provideJaPartsCartProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          // Takes eight sub-mappers, including the address mapper (31) with its own three.
          // Building the pre-order mapper builds that tree too.
          case 56: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerPreOrderRemote2ModuleMapperFactory.provideJaServerPreOrderRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaContactAddressRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaFailureTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaInstallationTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderServerTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerOrderSerialRemote2ModuleMapProvider.get(), bridgeComponentImpl.jaDeliveryModeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaHighRiskInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaCouponsInfoRemote2ModuleMapperProvider.get());

          // Leaf map; used only by case 56.
          case 57: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaServerOrderSerialRemote2ModuleMapFactory.provideJaServerOrderSerialRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          // The bound type is the delivery-mode mapper, but the factory method invoked is the
          // arrive-time one. Search by the factory name, not the type name, to find where it is
          // made.
          case 58: // com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaArriveTimeRemote2ModuleMapperFactory.provideJaArriveTimeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Leaf mapper; used only by case 56.
          case 59: // com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCouponsInfoRemote2ModuleMapperFactory.provideJaCouponsInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // The add-server-order repository takes only its API proxy (61) and the database, with
          // no mappers.
          case 60:
          return (T) JaRepositoryModule_ProvideJaAddServerOrderRepositoryFactory.provideJaAddServerOrderRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaAddServerCustomerOrderApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get());

          // Wraps the raw add-order service of case 62.
          case 61: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi.Proxy
          return (T) JaApiModule_ProvideJaAddServerCustomerOrderApiFactory.provideJaAddServerCustomerOrderApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaAddServerCustomerOrderApiProvider.get());

          case 62: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi
          return (T) JaNetWorkModule_ProvideJaAddServerCustomerOrderServiceFactory.provideJaAddServerCustomerOrderService(bridgeComponentImpl.jaRetrofitProvider.get());

          // Serve-home repository. Its one mapper is case 66, which is bound as an engineer-order
          // mapper.
          case 63:
          return (T) JaRepositoryModule_ProvideJaServeHomeRepositoryFactory.provideJaServeHomeRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServeHomeApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaEngineerOrderRemote2ModuleMapperProvider.get());

          // Wraps the raw serve-home service of case 65.
          case 64: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi.Proxy
          return (T) JaApiModule_ProvideJaServeHomeApiFactory.provideJaServeHomeApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServeHomeApiProvider.get());

          case 65: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi
          return (T) JaNetWorkModule_ProvideJaServeHomeServiceFactory.provideJaServeHomeService(bridgeComponentImpl.jaRetrofitProvider.get());

          // The bound type says engineer order, but the factory method says serve order. It nests
          // the goods mapper of case 67, which has the same naming split.
          case 66: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServeOrderRemote2ModuleMapperFactory.provideJaServeOrderRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaEngineerOrderGoodsRemote2ModuleMapperProvider.get());

          // The bound type says engineer order goods while the factory method says serve order
          // goods.
          case 67: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServeOrderGoodsRemote2ModuleMapperFactory.provideJaServeOrderGoodsRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Selection repository with seven mappers. The secondary-classify mapper (73) is passed
          // directly and is also nested inside the primary one (72).
          case 68:
          return (T) JaRepositoryModule_ProvideJaSelectionRepositoryFactory.provideJaSelectionRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaSelectionApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaRootClassifyRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaPrimaryClassifyRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaHistorySerialRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaSecondaryClassifyRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaSecondaryFilterRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaSerialRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaMoreProduct2ModuleMapperProvider.get());

          // Wraps the raw selection service of case 70.
          case 69: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi.Proxy
          return (T) JaApiModule_ProvideJaSelectionApiFactory.provideJaSelectionApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaSelectionApiProvider.get());

          case 70: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi
          return (T) JaNetWorkModule_ProvideJaSelectionServiceFactory.provideJaSelectionService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 71: // com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaRootClassifyRemote2ModuleMapperFactory.provideJaRootClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // This starts a three-level chain: primary (72) nests secondary (73), which nests third
          // (74).
          case 72: // com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaPrimaryClassifyRemote2ModuleMapperFactory.provideJaPrimaryClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaSecondaryClassifyRemote2ModuleMapperProvider.get());

          case 73: // com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaSecondaryClassifyRemote2ModuleMapperFactory.provideJaSecondaryClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaThirdClassifyRemote2ModuleMapperProvider.get());

          case 74: // com.welvodor.calvovan.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaThirdClassifyRemote2ModuleMapperFactory.provideJaThirdClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Leaf mapper; used only by case 68.
          case 75: // com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaHistorySerialRemote2ModuleMapperFactory.provideJaHistorySerialRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Leaf mapper; used only by case 68.
          case 76: // com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaSecondaryFilterRemote2ModuleMapperFactory.provideJaSecondaryFilterRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // The serial mapper nests the tag-list map (78). The more-product mapper (79) nests it
          // as well.
          case 77: // com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaSerialRemote2ModuleMapperFactory.provideJaSerialRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          case 78: // com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaTagListRemote2ModuleMapFactory.provideJaTagListRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          case 79: // com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
          return (T) JaMapperModule_ProvideJaMoreProduct2ModuleMapperFactory.provideJaMoreProduct2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          // Statement repository. It takes the statement API proxy (81), the database and three
          // leaf mappers (83 to 85).
          case 80:
          return (T) JaRepositoryModule_ProvideJaStatementRepositoryFactory.provideJaStatementRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServeStatementApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaStatementInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaStatementDetailRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaStatementDetailInfoRemote2ModuleMapperProvider.get());

          // Wraps the raw statement service of case 82.
          case 81: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi.Proxy
          return (T) JaApiModule_ProvideJaServeStatementApiFactory.provideJaServeStatementApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServeStatementApiProvider.get());

          case 82: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi
          return (T) JaNetWorkModule_ProvideJaServeStatementServiceFactory.provideJaServeStatementService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 83: // com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaStatementInfoRemote2ModuleMapperFactory.provideJaStatementInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 84: // com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaStatementDetailRemote2ModuleMapperFactory.provideJaStatementDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 85: // com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaStatementDetailInfoRemote2ModuleMapperFactory.provideJaStatementDetailInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Login repository. It uses UserRemote2LocalMap (89) and the login mapper (90), and
          // shares UserLocal2ModuleMap (13) with the user repository (9).
          case 86:
          return (T) JaRepositoryModule_ProvideJaLoginRepositoryFactory.provideJaLoginRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaLoginApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.userRemote2LocalMapProvider.get(), bridgeComponentImpl.userLocal2ModuleMapProvider.get(), bridgeComponentImpl.jaLoginRemote2LocalMapperProvider.get());

          // Wraps the raw login service of case 88.
          case 87: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi.Proxy
          return (T) JaApiModule_ProvideLoginApiFactory.provideLoginApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaLoginApiProvider.get());

          case 88: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi
          return (T) JaNetWorkModule_ProvideJaLoginServiceFactory.provideJaLoginService(bridgeComponentImpl.jaRetrofitProvider.get());

          // Comes from MapperModule rather than JaMapperModule, and is used only by case 86 in
          // this range.
          case 89: // com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap
          return (T) MapperModule_ProvideUserRemote2LocalMapFactory.provideUserRemote2LocalMap(bridgeComponentImpl.mapperModule);

          // The bound type is the login mapper, but the factory method invoked is
          // provideJaUserRemote2LocalMap. Do not confuse it with case 12
          // (JaUserRemote2LocalMapper) or case 89 (UserRemote2LocalMap), which are separate
          // bindings.
          case 90: // com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaUserRemote2LocalMapFactory.provideJaUserRemote2LocalMap(bridgeComponentImpl.jaMapperModule);

          // Shop-cart repository. It takes the cart API proxy (92), the database, the shop map
          // (94) and the dialog-goods map (95).
          case 91:
          return (T) JaRepositoryModule_ProvideJaShopCartRepositoryFactory.provideJaShopCartRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaShopCartApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaShopRemote2ModuleMapProvider.get(), bridgeComponentImpl.jaDialogGoodsRemote2ModuleMapProvider.get());

          // Wraps the raw shop-cart service of case 93.
          case 92: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi.Proxy
          return (T) JaApiModule_ProvideJaShopCartApiFactory.provideJaShopCartApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaShopCartApiProvider.get());

          case 93: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi
          return (T) JaNetWorkModule_ProvideJaShopCartServiceFactory.provideJaShopCartService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 94: // com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaShopRemote2ModuleMapFactory.provideJaShopRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          case 95: // com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaDialogGoodsRemote2ModuleMapFactory.provideJaDialogGoodsRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          // Engineer order repository. It shares the order-track-time mapper (48) with the serve
          // repository (21).
          case 96:
          return (T) JaRepositoryModule_ProvideJaEngineerOrderRepositoryFactory.provideJaEngineerOrderRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServerEngineerOrderApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaEngineerOrderStatusRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaEngineerOrderDetailRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderTrackTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaDepartureSuggestRemote2ModuleMapperProvider.get());

          // Wraps the raw engineer order service of case 98.
          case 97: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi.Proxy
          return (T) JaApiModule_ProvideJaServerEngineerOrderOrderApiFactory.provideJaServerEngineerOrderOrderApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServerEngineerOrderApiProvider.get());

          case 98: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi
          return (T) JaNetWorkModule_ProvideJaServerEngineerOrderServiceFactory.provideJaServerEngineerOrderService(bridgeComponentImpl.jaRetrofitProvider.get());

          // Leaf mapper; used only by case 96 in this range.
          case 99: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaEngineerOrderStatusRemote2ModuleMapperFactory.provideJaEngineerOrderStatusRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // An id outside this range is a wiring error, not a runtime condition. It throws
          // AssertionError carrying the id rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
