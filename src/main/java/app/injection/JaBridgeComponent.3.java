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
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper;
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
import com.welvodor.calvovan.base.bridge.data.repository.java.JaAddServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository;
import com.welvodor.calvovan.base.bridge.di.MapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * JaBridgeComponent holds nothing but the nested BridgeComponentImpl. It has no fields or state of
 * its own.
 */
@DaggerGenerated
public final class JaBridgeComponent {

  /**
   * BridgeComponentImpl keeps one Provider per bound type. Every field starts as null and is
   * assigned only in initializeProviders. Calling get() on any field before that method has run
   * throws a NullPointerException on the field itself.
   */
  public static final class BridgeComponentImpl extends SingletonComponent {
    /**
     * Fields are declared in a different order from the one initializeProviders assigns them in,
     * and their ids follow neither. When adding a binding, the assignment sequence and its ids are
     * what need to stay consistent, not the position of the declaration.
     */


    /**
     * Each Api has a separate Proxy provider, and the Proxy's id is always one less than its
     * Api's. Examples are jaServerClassifyApiProvider 2 with proxy 1, jaServeApiProvider 23 with proxy 22, and
     * jaLoginApiProvider 88 with proxy 87. The Api is always assigned just before its Proxy.
     */
    public Provider<JaServerClassifyApi> jaServerClassifyApiProvider;

    public Provider<JaServerClassifyApi.Proxy> jaServerClassifyApiProxyProvider;


    public Provider<JaServerSecClassifyRemote2ModuleMapper> jaServerSecClassifyRemote2ModuleMapperProvider;

    public Provider<JaUserRepository> jaUserRepositoryProvider;

    public Provider<JaServeApi> jaServeApiProvider;

    public Provider<JaServeApi.Proxy> jaServeApiProxyProvider;

    public Provider<JaEngineerInfoRemote2ModuleMapper> jaEngineerInfoRemote2ModuleMapperProvider;

    public Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider;

    public Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider;

    public Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider;

    public Provider<JaOrderServerRemote2ModuleMapper> jaOrderServerRemote2ModuleMapperProvider;

    public Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider;

    public Provider<JaServerCustomerOrderRemote2ModuleMapper> jaServerCustomerOrderRemote2ModuleMapperProvider;

    public Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider;

    public Provider<JaContactIndustryRemote2ModuleMapper> jaContactIndustryRemote2ModuleMapperProvider;

    public Provider<JaContactCompanyTypeRemote2ModuleMapper> jaContactCompanyTypeRemote2ModuleMapperProvider;

    public Provider<JaContactAddressRemote2ModuleMapper> jaContactAddressRemote2ModuleMapperProvider;

    public Provider<JaReviewTagRemote2ModuleMapper> jaReviewTagRemote2ModuleMapperProvider;

    public Provider<JaCustomerOrderDetailRemote2ModuleMapper> jaCustomerOrderDetailRemote2ModuleMapperProvider;

    public Provider<JaCustomerServerInfoRemote2ModuleMapper> jaCustomerServerInfoRemote2ModuleMapperProvider;

    public Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider;

    public Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider;

    public Provider<JaCustomerExpectInfoRemote2ModuleMapper> jaCustomerExpectInfoRemote2ModuleMapperProvider;

    public Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider;

    public Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider;

    public Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider;

    public Provider<JaCustomerStatusInfoRemote2ModuleMapper> jaCustomerStatusInfoRemote2ModuleMapperProvider;

    public Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider;

    public Provider<JaCustomerEngineerInfoRemote2ModuleMapper> jaCustomerEngineerInfoRemote2ModuleMapperProvider;

    public Provider<JaOrderReceiptInfoRemote2ModuleMapper> jaOrderReceiptInfoRemote2ModuleMapperProvider;

    public Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider;

    public Provider<JaServeRepository> jaServeRepositoryProvider;

    public Provider<JaServerCustomerOrderApi> jaServerCustomerOrderApiProvider;

    public Provider<JaServerCustomerOrderApi.Proxy> jaServerCustomerOrderApiProxyProvider;

    public Provider<JaServerCartUpdateRemote2ModuleMapper> jaServerCartUpdateRemote2ModuleMapperProvider;

    public Provider<JaServerCartSerialRemote2ModuleMap> jaServerCartSerialRemote2ModuleMapProvider;

    public Provider<JaPartsCartProductRemote2ModuleMap> jaPartsCartProductRemote2ModuleMapProvider;

    public Provider<JaServerCartDetailRemote2ModuleMapper> jaServerCartDetailRemote2ModuleMapperProvider;

    public Provider<JaServerOrderSerialRemote2ModuleMap> jaServerOrderSerialRemote2ModuleMapProvider;

    public Provider<JaDeliveryModeRemote2ModuleMapper> jaDeliveryModeRemote2ModuleMapperProvider;

    public Provider<JaCouponsInfoRemote2ModuleMapper> jaCouponsInfoRemote2ModuleMapperProvider;

    public Provider<JaServerOrderRepository> jaServerOrderRepositoryProvider;

    public Provider<JaPrimaryClassifyRemote2ModuleMapper> jaPrimaryClassifyRemote2ModuleMapperProvider;

    public Provider<JaSecondaryClassifyRemote2ModuleMapper> jaSecondaryClassifyRemote2ModuleMapperProvider;

    public Provider<JaHistorySerialRemote2ModuleMapper> jaHistorySerialRemote2ModuleMapperProvider;

    public Provider<JaSecondaryFilterRemote2ModuleMapper> jaSecondaryFilterRemote2ModuleMapperProvider;

    public Provider<JaSerialRemote2ModuleMapper> jaSerialRemote2ModuleMapperProvider;

    public Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;

    public Provider<JaMoreProduct2ModuleMapper> jaMoreProduct2ModuleMapperProvider;

    public Provider<JaSelectionRepository> jaSelectionRepositoryProvider;

    public Provider<JaServeStatementApi> jaServeStatementApiProvider;

    public Provider<JaServeStatementApi.Proxy> jaServeStatementApiProxyProvider;

    public Provider<JaStatementInfoRemote2ModuleMapper> jaStatementInfoRemote2ModuleMapperProvider;

    public Provider<JaStatementDetailRemote2ModuleMapper> jaStatementDetailRemote2ModuleMapperProvider;

    public Provider<JaStatementDetailInfoRemote2ModuleMapper> jaStatementDetailInfoRemote2ModuleMapperProvider;

    public Provider<JaStatementRepository> jaStatementRepositoryProvider;

    public Provider<JaLoginApi> jaLoginApiProvider;

    public Provider<JaLoginApi.Proxy> jaLoginApiProxyProvider;

    public Provider<UserRemote2LocalMap> userRemote2LocalMapProvider;

    public Provider<JaLoginRemote2LocalMapper> jaLoginRemote2LocalMapperProvider;

    public Provider<JaLoginRepository> jaLoginRepositoryProvider;

    public Provider<JaShopCartApi> jaShopCartApiProvider;

    public Provider<JaShopCartApi.Proxy> jaShopCartApiProxyProvider;

    public Provider<JaShopRemote2ModuleMap> jaShopRemote2ModuleMapProvider;

    public Provider<JaDialogGoodsRemote2ModuleMap> jaDialogGoodsRemote2ModuleMapProvider;

    public Provider<JaShopCartRepository> jaShopCartRepositoryProvider;

    public Provider<JaServerEngineerOrderApi> jaServerEngineerOrderApiProvider;

    public Provider<JaServerEngineerOrderApi.Proxy> jaServerEngineerOrderApiProxyProvider;

    public Provider<JaEngineerOrderStatusRemote2ModuleMapper> jaEngineerOrderStatusRemote2ModuleMapperProvider;

    public Provider<JaCustomerInfoRemote2ModuleMapper> jaCustomerInfoRemote2ModuleMapperProvider;

    public Provider<JaServerClassifyRepository> jaServerClassifyRepositoryProvider;

    public Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider;

    public Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider;

    public Provider<JaUserApi.Proxy> jaUserApiProxyProvider;

    public Provider<JaUserApi> jaUserApiProvider;

    public Provider<JaUserRemote2LocalMapper> jaUserRemote2LocalMapperProvider;

    public Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider;

    public Provider<JaCommunityRemote2LocalMapper> jaCommunityRemote2LocalMapperProvider;

    public Provider<JaMedalDetailRemote2ModuleMap> jaMedalDetailRemote2ModuleMapProvider;

    public Provider<JaFansRemote2LocalMapper> jaFansRemote2LocalMapperProvider;

    public Provider<JaStarRemote2LocalMapper> jaStarRemote2LocalMapperProvider;

    public Provider<JaPostRemote2LocalMapper> jaPostRemote2LocalMapperProvider;

    public Provider<JaCustomerOrderCountRemote2LocalMapper> jaCustomerOrderCountRemote2LocalMapperProvider;

    public Provider<JaAppUpdateRemote2LocalMapper> jaAppUpdateRemote2LocalMapperProvider;

    public Provider<JaServerPreOrderRemote2ModuleMapper> jaServerPreOrderRemote2ModuleMapperProvider;

    public Provider<JaAddServerOrderRepository> jaAddServerOrderRepositoryProvider;

    public Provider<JaAddServerCustomerOrderApi.Proxy> jaAddServerCustomerOrderApiProxyProvider;

    public Provider<JaAddServerCustomerOrderApi> jaAddServerCustomerOrderApiProvider;

    public Provider<JaServeHomeRepository> jaServeHomeRepositoryProvider;

    public Provider<JaServeHomeApi.Proxy> jaServeHomeApiProxyProvider;

    public Provider<JaServeHomeApi> jaServeHomeApiProvider;

    public Provider<JaEngineerOrderRemote2ModuleMapper> jaEngineerOrderRemote2ModuleMapperProvider;

    public Provider<JaEngineerOrderGoodsRemote2ModuleMapper> jaEngineerOrderGoodsRemote2ModuleMapperProvider;

    public Provider<JaSelectionApi.Proxy> jaSelectionApiProxyProvider;

    public Provider<JaSelectionApi> jaSelectionApiProvider;

    public Provider<JaRootClassifyRemote2ModuleMapper> jaRootClassifyRemote2ModuleMapperProvider;

    public Provider<JaThirdClassifyRemote2ModuleMapper> jaThirdClassifyRemote2ModuleMapperProvider;

    // Wraps each switching provider in a scoped (single-instance) provider.
    public final void initializeProviders(final ApplicationContextModule applicationContextModuleParam,
        final JaApiModule jaApiModuleParam, final JaMapperModule jaMapperModule,
        final JaRepositoryModule jaRepositoryModuleParam, final MapperModule mapperModuleParam) {
      // Every assignment passes a distinct integer id, and no id appears twice in this method, so
      // a new field needs an id not already taken. Assignment runs from the innermost id outwards.
      // For example, okHttpClientProvider 4 comes before jaRetrofitProvider 3, then jaServerClassifyApiProvider 2, then
      // jaServerClassifyApiProxyProvider 1.
      this.jaServerClassifyApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 2));
      this.jaServerClassifyApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 1));
      // appDatabaseProvider takes id 5, between the Api chain 1–4 and the mappers 6–7. It is assigned
      // after the chain and before both mappers.
      this.jaServerSecClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 7));
      this.jaServerPriClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 6));
      this.jaSearchServerSeriesRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 8));
      // jaServerClassifyRepositoryProvider takes id 0 and closes the first range, 0–8. Every field assigned
      // above it has an id from 1 to 8. The other repositories follow the same rule: each takes
      // the lowest id of its range and comes last in its block.
      this.jaServerClassifyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 0));
      this.jaUserApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 11));
      this.jaUserApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 10));
      this.jaUserRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 12));
      this.userLocal2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 13));
      this.jaMedalDetailRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 15));
      this.jaCommunityRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 14));
      this.jaFansRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 16));
      this.jaStarRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 17));
      this.jaPostRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 18));
      this.jaCustomerOrderCountRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 19));
      this.jaAppUpdateRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 20));
      // jaUserRepositoryProvider, id 9, closes the range 9–20. Inside it, jaCommunityRemote2LocalMapperProvider 14 comes after
      // jaMedalDetailRemote2ModuleMapProvider 15, the same nesting seen in the Api chains.
      this.jaUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 9));
      this.jaServeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 23));
      this.jaServeApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 22));
      this.jaEngineerInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 25));
      this.jaInstallationTimeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 26));
      this.jaServerVideoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 28));
      this.jaServerOrderGoodsRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 27));
      this.jaOrderServerRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 29));
      this.jaRequirementRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 30));
      // jaServerCustomerOrderRemote2ModuleMapperProvider, id 24, is assigned only after its sub-range 25–30 has been
      // filled. The exception is jaServerOrderGoodsRemote2ModuleMapperProvider 27, which itself waits for
      // jaServerVideoRemote2ModuleMapperProvider 28.
      this.jaServerCustomerOrderRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 24));
      this.jaProvinceInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 32));
      this.jaContactIndustryRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 33));
      this.jaContactCompanyTypeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 34));
      this.jaContactAddressRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 31));
      this.jaReviewTagRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 35));
      this.jaFailureTimeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 38));
      this.jaHighRiskServerRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 39));
      this.jaCustomerExpectInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 40));
      this.jaCustomerServerInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 37));
      this.jaOrderServerTimeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 42));
      this.jaHighRiskInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 43));
      this.jaSupplementServerRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 41));
      this.jaCustomerStatusInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 44));
      this.jaCustomerOrderInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 45));
      this.jaCustomerEngineerInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 46));
      this.jaOrderReceiptInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 47));
      // jaCustomerOrderDetailRemote2ModuleMapperProvider, id 36, waits for the whole sub-range 37–47. Within that
      // sub-range, jaCustomerServerInfoRemote2ModuleMapperProvider 37 follows 38–40, and jaSupplementServerRemote2ModuleMapProvider 41 follows
      // 42–43.
      this.jaCustomerOrderDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 36));
      this.jaOrderTrackTimeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 48));
      // jaServeRepositoryProvider, id 21, closes the range 21–48. jaOrderTrackTimeRemote2ModuleMapperProvider 48 falls outside the
      // jaCustomerOrderDetailRemote2ModuleMapperProvider sub-range but is still assigned before the repository.
      this.jaServeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 21));
      this.jaServerCustomerOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 51));
      this.jaServerCustomerOrderApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 50));
      this.jaServerCartUpdateRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 52));
      this.jaServerCartSerialRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 54));
      this.jaPartsCartProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 55));
      this.jaServerCartDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 53));
      this.jaServerOrderSerialRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 57));
      this.jaDeliveryModeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 58));
      this.jaCouponsInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 59));
      // jaServerPreOrderRemote2ModuleMapperProvider, id 56, comes after 57–59. Then jaServerOrderRepositoryProvider, id 49, closes
      // the range 49–59.
      this.jaServerPreOrderRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 56));
      this.jaServerOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 49));
      this.jaAddServerCustomerOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 62));
      this.jaAddServerCustomerOrderApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 61));
      // jaAddServerOrderRepositoryProvider, id 60, has the shortest range, 60–62, made up of only an Api and
      // its Proxy.
      this.jaAddServerOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 60));
      this.jaServeHomeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 65));
      this.jaServeHomeApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 64));
      this.jaEngineerOrderGoodsRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 67));
      this.jaEngineerOrderRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 66));
      // jaServeHomeRepositoryProvider, id 63, closes 63–67. jaEngineerOrderRemote2ModuleMapperProvider 66 waits for
      // jaEngineerOrderGoodsRemote2ModuleMapperProvider 67.
      this.jaServeHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 63));
      this.jaSelectionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 70));
      this.jaSelectionApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 69));
      this.jaRootClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 71));
      this.jaThirdClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 74));
      this.jaSecondaryClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 73));
      // jaPrimaryClassifyRemote2ModuleMapperProvider, id 72, comes after jaSecondaryClassifyRemote2ModuleMapperProvider 73. That mapper in turn
      // comes after jaThirdClassifyRemote2ModuleMapperProvider 74, so here the nesting is three levels deep.
      this.jaPrimaryClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 72));
      this.jaHistorySerialRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 75));
      this.jaSecondaryFilterRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 76));
      this.jaTagListRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 78));
      this.jaSerialRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 77));
      this.jaMoreProduct2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 79));
      // jaSelectionRepositoryProvider, id 68, closes 68–79. jaSerialRemote2ModuleMapperProvider 77 is assigned only after
      // jaTagListRemote2ModuleMapProvider 78.
      this.jaSelectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 68));
      this.jaServeStatementApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 82));
      this.jaServeStatementApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 81));
      this.jaStatementInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 83));
      this.jaStatementDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 84));
      this.jaStatementDetailInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 85));
      // jaStatementRepositoryProvider, id 80, closes 80–85.
      this.jaStatementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 80));
      this.jaLoginApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 88));
      this.jaLoginApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 87));
      this.userRemote2LocalMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 89));
      this.jaLoginRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 90));
      // jaLoginRepositoryProvider, id 86, closes 86–90.
      this.jaLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 86));
      this.jaShopCartApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 93));
      this.jaShopCartApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 92));
      this.jaShopRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 94));
      this.jaDialogGoodsRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 95));
      // jaShopCartRepositoryProvider, id 91, closes 91–95.
      this.jaShopCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 91));
      this.jaServerEngineerOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 98));
      this.jaServerEngineerOrderApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 97));
      this.jaEngineerOrderStatusRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 99));
      // This is the last assignment, with the highest id passed here. No assignment in this method
      // passes the ids 96 or 100.
      this.jaCustomerInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 101));
    }
  }
}
