package app.injection;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository;
import com.welvodor.calvovan.base.bridge.di.MapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;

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
  public static final class BridgeComponentImpl extends BridgeComponent {
    /**
     * Fields are declared in a different order from the one initializeProviders assigns them in,
     * and their ids follow neither. When adding a binding, the assignment sequence and its ids are
     * what need to stay consistent, not the position of the declaration.
     */
    public Provider<OkHttpClient> okHttpClient;

    public Provider<JaRetrofit> retrofit;

    /**
     * Each Api has a separate Proxy provider, and the Proxy's id is always one less than its
     * Api's. Examples are serverClassifyApi 2 with proxy 1, serveApi 23 with proxy 22, and
     * loginApi 88 with proxy 87. The Api is always assigned just before its Proxy.
     */
    public Provider<JaServerClassifyApi> serverClassifyApi;

    public Provider<JaServerClassifyApi.Proxy> serverClassifyApiProxy;

    public Provider<AppDatabase> appDatabase;

    public Provider<JaServerSecClassifyRemote2ModuleMapper> serverSecClassifyMapper;

    public Provider<JaUserRepository> userRepository;

    public Provider<JaServeApi> serveApi;

    public Provider<JaServeApi.Proxy> serveApiProxy;

    public Provider<JaEngineerInfoRemote2ModuleMapper> engineerInfoMapper;

    public Provider<JaInstallationTimeRemote2ModuleMapper> installationTimeMapper;

    public Provider<JaServerVideoRemote2ModuleMapper> serverVideoMapper;

    public Provider<JaServerOrderGoodsRemote2ModuleMapper> serverOrderGoodsMapper;

    public Provider<JaOrderServerRemote2ModuleMapper> orderServerMapper;

    public Provider<JaRequirementRemote2ModuleMapper> requirementMapper;

    public Provider<JaServerCustomerOrderRemote2ModuleMapper> serverCustomerOrderMapper;

    public Provider<JaProvinceInfoRemote2ModuleMapper> provinceInfoMapper;

    public Provider<JaContactIndustryRemote2ModuleMapper> contactIndustryMapper;

    public Provider<JaContactCompanyTypeRemote2ModuleMapper> contactCompanyTypeMapper;

    public Provider<JaContactAddressRemote2ModuleMapper> contactAddressMapper;

    public Provider<JaReviewTagRemote2ModuleMapper> reviewTagMapper;

    public Provider<JaCustomerOrderDetailRemote2ModuleMapper> customerOrderDetailMapper;

    public Provider<JaCustomerServerInfoRemote2ModuleMapper> customerServerInfoMapper;

    public Provider<JaFailureTimeRemote2ModuleMapper> failureTimeMapper;

    public Provider<JaHighRiskServerRemote2ModuleMapper> highRiskServerMapper;

    public Provider<JaCustomerExpectInfoRemote2ModuleMapper> customerExpectInfoMapper;

    public Provider<JaSupplementServerRemote2ModuleMap> supplementServerMap;

    public Provider<JaOrderServerTimeRemote2ModuleMapper> orderServerTimeMapper;

    public Provider<JaHighRiskInfoRemote2ModuleMapper> highRiskInfoMapper;

    public Provider<JaCustomerStatusInfoRemote2ModuleMapper> customerStatusInfoMapper;

    public Provider<JaCustomerOrderInfoRemote2ModuleMapper> customerOrderInfoMapper;

    public Provider<JaCustomerEngineerInfoRemote2ModuleMapper> customerEngineerInfoMapper;

    public Provider<JaOrderReceiptInfoRemote2ModuleMapper> orderReceiptInfoMapper;

    public Provider<JaOrderTrackTimeRemote2ModuleMapper> orderTrackTimeMapper;

    public Provider<JaServeRepository> serveRepository;

    public Provider<JaServerCustomerOrderApi> serverCustomerOrderApi;

    public Provider<JaServerCustomerOrderApi.Proxy> serverCustomerOrderApiProxy;

    public Provider<JaServerCartUpdateRemote2ModuleMapper> serverCartUpdateMapper;

    public Provider<JaServerCartSerialRemote2ModuleMap> serverCartSerialMap;

    public Provider<JaPartsCartProductRemote2ModuleMap> partsCartProductMap;

    public Provider<JaServerCartDetailRemote2ModuleMapper> serverCartDetailMapper;

    public Provider<JaServerOrderSerialRemote2ModuleMap> serverOrderSerialMap;

    public Provider<JaDeliveryModeRemote2ModuleMapper> deliveryModeMapper;

    public Provider<JaCouponsInfoRemote2ModuleMapper> couponsInfoMapper;

    public Provider<JaServerOrderRepository> serverOrderRepository;

    public Provider<JaPrimaryClassifyRemote2ModuleMapper> primaryClassifyMapper;

    public Provider<JaSecondaryClassifyRemote2ModuleMapper> secondaryClassifyMapper;

    public Provider<JaHistorySerialRemote2ModuleMapper> historySerialMapper;

    public Provider<JaSecondaryFilterRemote2ModuleMapper> secondaryFilterMapper;

    public Provider<JaSerialRemote2ModuleMapper> serialMapper;

    public Provider<JaTagListRemote2ModuleMap> tagListMap;

    public Provider<JaMoreProduct2ModuleMapper> moreProductMapper;

    public Provider<JaSelectionRepository> selectionRepository;

    public Provider<JaServeStatementApi> serveStatementApi;

    public Provider<JaServeStatementApi.Proxy> serveStatementApiProxy;

    public Provider<JaStatementInfoRemote2ModuleMapper> statementInfoMapper;

    public Provider<JaStatementDetailRemote2ModuleMapper> statementDetailMapper;

    public Provider<JaStatementDetailInfoRemote2ModuleMapper> statementDetailInfoMapper;

    public Provider<JaStatementRepository> statementRepository;

    public Provider<JaLoginApi> loginApi;

    public Provider<JaLoginApi.Proxy> loginApiProxy;

    public Provider<UserRemote2LocalMap> userRemote2LocalMap;

    public Provider<JaLoginRemote2LocalMapper> loginRemote2LocalMapper;

    public Provider<JaLoginRepository> loginRepository;

    public Provider<JaShopCartApi> shopCartApi;

    public Provider<JaShopCartApi.Proxy> shopCartApiProxy;

    public Provider<JaShopRemote2ModuleMap> shopMap;

    public Provider<JaDialogGoodsRemote2ModuleMap> dialogGoodsMap;

    public Provider<JaShopCartRepository> shopCartRepository;

    public Provider<JaServerEngineerOrderApi> serverEngineerOrderApi;

    public Provider<JaServerEngineerOrderApi.Proxy> serverEngineerOrderApiProxy;

    public Provider<JaEngineerOrderStatusRemote2ModuleMapper> engineerOrderStatusMapper;

    public Provider<JaCustomerInfoRemote2ModuleMapper> customerInfoMapper;

    // Wraps each switching provider in a scoped (single-instance) provider.
    public final void initializeProviders(final am.b appContextParam,
        final JaApiModule jaApiModuleParam, final JaMapperModule jaMapperModule,
        final JaRepositoryModule jaRepositoryModuleParam, final MapperModule mapperModuleParam) {
      // Every assignment passes a distinct integer id, and no id appears twice in this method, so
      // a new field needs an id not already taken. Assignment runs from the innermost id outwards.
      // For example, okHttpClient 4 comes before retrofit 3, then serverClassifyApi 2, then
      // serverClassifyApiProxy 1.
      this.okHttpClient = fm.b.a(new SwitchingProvider<>(self, 4));
      this.retrofit = fm.b.a(new SwitchingProvider<>(self, 3));
      this.serverClassifyApi = fm.b.a(new SwitchingProvider<>(self, 2));
      this.serverClassifyApiProxy = fm.b.a(new SwitchingProvider<>(self, 1));
      // appDatabase takes id 5, between the Api chain 1–4 and the mappers 6–7. It is assigned
      // after the chain and before both mappers.
      this.appDatabase = fm.b.a(new SwitchingProvider<>(self, 5));
      this.serverSecClassifyMapper = fm.b.a(new SwitchingProvider<>(self, 7));
      this.serverPriClassifyMapper = fm.b.a(new SwitchingProvider<>(self, 6));
      this.searchServerSeriesMapProvider = fm.b.a(new SwitchingProvider<>(self, 8));
      // serverClassifyRepository takes id 0 and closes the first range, 0–8. Every field assigned
      // above it has an id from 1 to 8. The other repositories follow the same rule: each takes
      // the lowest id of its range and comes last in its block.
      this.serverClassifyRepository = fm.b.a(new SwitchingProvider<>(self, 0));
      this.userApi = fm.b.a(new SwitchingProvider<>(self, 11));
      this.userApiProxy = fm.b.a(new SwitchingProvider<>(self, 10));
      this.userMapper = fm.b.a(new SwitchingProvider<>(self, 12));
      this.userLocal2ModuleMap = fm.b.a(new SwitchingProvider<>(self, 13));
      this.medalDetailMapProvider = fm.b.a(new SwitchingProvider<>(self, 15));
      this.communityMapper = fm.b.a(new SwitchingProvider<>(self, 14));
      this.fansMapper = fm.b.a(new SwitchingProvider<>(self, 16));
      this.starMapper = fm.b.a(new SwitchingProvider<>(self, 17));
      this.postMapper = fm.b.a(new SwitchingProvider<>(self, 18));
      this.customerOrderCountMapperProvider = fm.b.a(new SwitchingProvider<>(self, 19));
      this.appUpdateMapperProvider = fm.b.a(new SwitchingProvider<>(self, 20));
      // userRepository, id 9, closes the range 9–20. Inside it, communityMapper 14 comes after
      // medalDetailMapProvider 15, the same nesting seen in the Api chains.
      this.userRepository = fm.b.a(new SwitchingProvider<>(self, 9));
      this.serveApi = fm.b.a(new SwitchingProvider<>(self, 23));
      this.serveApiProxy = fm.b.a(new SwitchingProvider<>(self, 22));
      this.engineerInfoMapper = fm.b.a(new SwitchingProvider<>(self, 25));
      this.installationTimeMapper = fm.b.a(new SwitchingProvider<>(self, 26));
      this.serverVideoMapper = fm.b.a(new SwitchingProvider<>(self, 28));
      this.serverOrderGoodsMapper = fm.b.a(new SwitchingProvider<>(self, 27));
      this.orderServerMapper = fm.b.a(new SwitchingProvider<>(self, 29));
      this.requirementMapper = fm.b.a(new SwitchingProvider<>(self, 30));
      // serverCustomerOrderMapper, id 24, is assigned only after its sub-range 25–30 has been
      // filled. The exception is serverOrderGoodsMapper 27, which itself waits for
      // serverVideoMapper 28.
      this.serverCustomerOrderMapper = fm.b.a(new SwitchingProvider<>(self, 24));
      this.provinceInfoMapper = fm.b.a(new SwitchingProvider<>(self, 32));
      this.contactIndustryMapper = fm.b.a(new SwitchingProvider<>(self, 33));
      this.contactCompanyTypeMapper = fm.b.a(new SwitchingProvider<>(self, 34));
      this.contactAddressMapper = fm.b.a(new SwitchingProvider<>(self, 31));
      this.reviewTagMapper = fm.b.a(new SwitchingProvider<>(self, 35));
      this.failureTimeMapper = fm.b.a(new SwitchingProvider<>(self, 38));
      this.highRiskServerMapper = fm.b.a(new SwitchingProvider<>(self, 39));
      this.customerExpectInfoMapper = fm.b.a(new SwitchingProvider<>(self, 40));
      this.customerServerInfoMapper = fm.b.a(new SwitchingProvider<>(self, 37));
      this.orderServerTimeMapper = fm.b.a(new SwitchingProvider<>(self, 42));
      this.highRiskInfoMapper = fm.b.a(new SwitchingProvider<>(self, 43));
      this.supplementServerMap = fm.b.a(new SwitchingProvider<>(self, 41));
      this.customerStatusInfoMapper = fm.b.a(new SwitchingProvider<>(self, 44));
      this.customerOrderInfoMapper = fm.b.a(new SwitchingProvider<>(self, 45));
      this.customerEngineerInfoMapper = fm.b.a(new SwitchingProvider<>(self, 46));
      this.orderReceiptInfoMapper = fm.b.a(new SwitchingProvider<>(self, 47));
      // customerOrderDetailMapper, id 36, waits for the whole sub-range 37–47. Within that
      // sub-range, customerServerInfoMapper 37 follows 38–40, and supplementServerMap 41 follows
      // 42–43.
      this.customerOrderDetailMapper = fm.b.a(new SwitchingProvider<>(self, 36));
      this.orderTrackTimeMapper = fm.b.a(new SwitchingProvider<>(self, 48));
      // serveRepository, id 21, closes the range 21–48. orderTrackTimeMapper 48 falls outside the
      // customerOrderDetailMapper sub-range but is still assigned before the repository.
      this.serveRepository = fm.b.a(new SwitchingProvider<>(self, 21));
      this.serverCustomerOrderApi = fm.b.a(new SwitchingProvider<>(self, 51));
      this.serverCustomerOrderApiProxy = fm.b.a(new SwitchingProvider<>(self, 50));
      this.serverCartUpdateMapper = fm.b.a(new SwitchingProvider<>(self, 52));
      this.serverCartSerialMap = fm.b.a(new SwitchingProvider<>(self, 54));
      this.partsCartProductMap = fm.b.a(new SwitchingProvider<>(self, 55));
      this.serverCartDetailMapper = fm.b.a(new SwitchingProvider<>(self, 53));
      this.serverOrderSerialMap = fm.b.a(new SwitchingProvider<>(self, 57));
      this.deliveryModeMapper = fm.b.a(new SwitchingProvider<>(self, 58));
      this.couponsInfoMapper = fm.b.a(new SwitchingProvider<>(self, 59));
      // serverPreOrderMapper, id 56, comes after 57–59. Then serverOrderRepository, id 49, closes
      // the range 49–59.
      this.serverPreOrderMapper = fm.b.a(new SwitchingProvider<>(self, 56));
      this.serverOrderRepository = fm.b.a(new SwitchingProvider<>(self, 49));
      this.addServerCustomerOrderApi = fm.b.a(new SwitchingProvider<>(self, 62));
      this.addServerCustomerOrderApiProxy = fm.b.a(new SwitchingProvider<>(self, 61));
      // addServerOrderRepository, id 60, has the shortest range, 60–62, made up of only an Api and
      // its Proxy.
      this.addServerOrderRepository = fm.b.a(new SwitchingProvider<>(self, 60));
      this.serveHomeApi = fm.b.a(new SwitchingProvider<>(self, 65));
      this.serveHomeApiProxy = fm.b.a(new SwitchingProvider<>(self, 64));
      this.engineerOrderGoodsMapper = fm.b.a(new SwitchingProvider<>(self, 67));
      this.engineerOrderMapper = fm.b.a(new SwitchingProvider<>(self, 66));
      // serveHomeRepository, id 63, closes 63–67. engineerOrderMapper 66 waits for
      // engineerOrderGoodsMapper 67.
      this.serveHomeRepository = fm.b.a(new SwitchingProvider<>(self, 63));
      this.selectionApi = fm.b.a(new SwitchingProvider<>(self, 70));
      this.selectionApiProxy = fm.b.a(new SwitchingProvider<>(self, 69));
      this.rootClassifyMapper = fm.b.a(new SwitchingProvider<>(self, 71));
      this.thirdClassifyMapperProvider = fm.b.a(new SwitchingProvider<>(self, 74));
      this.secondaryClassifyMapper = fm.b.a(new SwitchingProvider<>(self, 73));
      // primaryClassifyMapper, id 72, comes after secondaryClassifyMapper 73. That mapper in turn
      // comes after thirdClassifyMapperProvider 74, so here the nesting is three levels deep.
      this.primaryClassifyMapper = fm.b.a(new SwitchingProvider<>(self, 72));
      this.historySerialMapper = fm.b.a(new SwitchingProvider<>(self, 75));
      this.secondaryFilterMapper = fm.b.a(new SwitchingProvider<>(self, 76));
      this.tagListMap = fm.b.a(new SwitchingProvider<>(self, 78));
      this.serialMapper = fm.b.a(new SwitchingProvider<>(self, 77));
      this.moreProductMapper = fm.b.a(new SwitchingProvider<>(self, 79));
      // selectionRepository, id 68, closes 68–79. serialMapper 77 is assigned only after
      // tagListMap 78.
      this.selectionRepository = fm.b.a(new SwitchingProvider<>(self, 68));
      this.serveStatementApi = fm.b.a(new SwitchingProvider<>(self, 82));
      this.serveStatementApiProxy = fm.b.a(new SwitchingProvider<>(self, 81));
      this.statementInfoMapper = fm.b.a(new SwitchingProvider<>(self, 83));
      this.statementDetailMapper = fm.b.a(new SwitchingProvider<>(self, 84));
      this.statementDetailInfoMapper = fm.b.a(new SwitchingProvider<>(self, 85));
      // statementRepository, id 80, closes 80–85.
      this.statementRepository = fm.b.a(new SwitchingProvider<>(self, 80));
      this.loginApi = fm.b.a(new SwitchingProvider<>(self, 88));
      this.loginApiProxy = fm.b.a(new SwitchingProvider<>(self, 87));
      this.userRemote2LocalMap = fm.b.a(new SwitchingProvider<>(self, 89));
      this.loginRemote2LocalMapper = fm.b.a(new SwitchingProvider<>(self, 90));
      // loginRepository, id 86, closes 86–90.
      this.loginRepository = fm.b.a(new SwitchingProvider<>(self, 86));
      this.shopCartApi = fm.b.a(new SwitchingProvider<>(self, 93));
      this.shopCartApiProxy = fm.b.a(new SwitchingProvider<>(self, 92));
      this.shopMap = fm.b.a(new SwitchingProvider<>(self, 94));
      this.dialogGoodsMap = fm.b.a(new SwitchingProvider<>(self, 95));
      // shopCartRepository, id 91, closes 91–95.
      this.shopCartRepository = fm.b.a(new SwitchingProvider<>(self, 91));
      this.serverEngineerOrderApi = fm.b.a(new SwitchingProvider<>(self, 98));
      this.serverEngineerOrderApiProxy = fm.b.a(new SwitchingProvider<>(self, 97));
      this.engineerOrderStatusMapper = fm.b.a(new SwitchingProvider<>(self, 99));
      // This is the last assignment, with the highest id passed here. No assignment in this method
      // passes the ids 96 or 100.
      this.customerInfoMapper = fm.b.a(new SwitchingProvider<>(self, 101));
    }
  }
}
