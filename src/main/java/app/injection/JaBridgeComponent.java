package app.injection;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDepartureSuggestRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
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
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchSparesProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderItemRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaDocumentApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMessageApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi;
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
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The outer class keeps no state. It only hands out builders and holds the component
 * implementation as a nested class.
 */
@DaggerGenerated
public final class JaBridgeComponent {
  /**
   * Each call creates a new builder and caches nothing, so two calls give two distinct builders.
   * The null argument is passed to the builder's constructor unchanged.
   */
  public static AppComponentBuilder newBuilder() {
    return new AppComponentBuilder(null);
  }

  // Providers for the bridge's APIs, API proxies, mappers and repositories.
  public static final class BridgeComponentImpl extends BridgeComponentBase {
    /**
     * Every field is a javax.inject.Provider, so the dependency is not fetched until get() is
     * called where it is used. Whether get() returns the same instance each time depends on the
     * object stored in the field, not on the field's type. The fields are public and not final, so
     * any code holding a BridgeComponentImpl can read or replace them. A field that was never set
     * is null, and calling get() on it throws NullPointerException. None of these fields has an
     * initializer, so their declaration order has no effect. APIs, proxies, mappers and
     * repositories can be listed in any order without changing behaviour.
     */
    public Provider<JaUserRepository> jaUserRepositoryProvider;
    public Provider<JaSecondaryClassifyRemote2ModuleMapper> jaSecondaryClassifyRemote2ModuleMapperProvider;
    public Provider<JaCommunityUserRemote2LocalMapper> jaCommunityUserRemote2LocalMapperProvider;
    /**
     * Most remote APIs appear twice. One field provides the interface itself, such as
     * provideQuickOrderApiProvider. A second field provides its nested Proxy type, such as
     * jaQuickOrderApiProxyProvider. When an API with a Proxy is added or removed, both fields have
     * to change together.
     */
    public Provider<JaQuickOrderApi> provideQuickOrderApiProvider;
    public Provider<JaServeApi> provideServeApiProvider;
    public Provider<JaPrimaryClassifyRemote2ModuleMapper> jaPrimaryClassifyRemote2ModuleMapperProvider;
    public Provider<JaInterestCollectedRepository> jaInterestCollectedRepositoryProvider;
    /**
     * This Proxy provider is the partner of provideQuickOrderApiProvider above. The other pairs
     * follow the same naming: provideXApiProvider for the interface and jaXApiProxyProvider for
     * the proxy.
     */
    public Provider<JaQuickOrderApi.Proxy> jaQuickOrderApiProxyProvider;
    public Provider<JaServeApi.Proxy> jaServeApiProxyProvider;
    public Provider<JaHistorySerialRemote2ModuleMapper> jaHistorySerialRemote2ModuleMapperProvider;
    /**
     * Mapper types end in either Map or Mapper, for example JaSearchServerProductRemote2ModuleMap
     * here and JaHistorySerialRemote2ModuleMapper just above. Each field name copies its type name
     * exactly, so search for a mapper by its full type name and not by a guessed suffix.
     */
    public Provider<JaSearchServerProductRemote2ModuleMap> jaSearchServerProductRemote2ModuleMapProvider;
    public Provider<JaQuickOrderRepository> jaQuickOrderRepositoryProvider;
    public Provider<JaEngineerInfoRemote2ModuleMapper> jaEngineerInfoRemote2ModuleMapperProvider;
    public Provider<JaSecondaryFilterRemote2ModuleMapper> jaSecondaryFilterRemote2ModuleMapperProvider;
    public Provider<JaSearchSparesProductRemote2ModuleMap> jaSearchSparesProductRemote2ModuleMapProvider;
    public Provider<JaReportPublishApi> provideReportPublishApiProvider;
    public Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider;
    public Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;
    public Provider<JaSharedProductRemote2ModuleMapper> jaSharedProductRemote2ModuleMapperProvider;
    public Provider<JaReportPublishApi.Proxy> jaReportPublishApiProxyProvider;
    public Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider;
    public Provider<JaSerialRemote2ModuleMapper> jaSerialRemote2ModuleMapperProvider;
    public Provider<JaProductStockRemote2ModuleMapper> jaProductStockRemote2ModuleMapperProvider;
    public Provider<JaReportOrderInfoRemote2ModuleMap> jaReportOrderInfoRemote2ModuleMapProvider;
    public Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider;
    /**
     * This mapper's type name has no Remote segment, unlike its neighbours. The field name keeps
     * the type name as it stands.
     */
    public Provider<JaMoreProduct2ModuleMapper> jaMoreProduct2ModuleMapperProvider;
    public Provider<JaServerProductTypeRemote2ModuleMap> jaServerProductTypeRemote2ModuleMapProvider;
    public Provider<JaReportDetailRemote2ModuleMap> jaReportDetailRemote2ModuleMapProvider;
    public Provider<JaOrderServerRemote2ModuleMapper> jaOrderServerRemote2ModuleMapperProvider;
    public Provider<JaSelectionRepository> jaSelectionRepositoryProvider;
    public Provider<JaPartsClassifyRepository> jaPartsClassifyRepositoryProvider;
    public Provider<JaReportPublishRepository> jaReportPublishRepositoryProvider;
    public Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider;
    public Provider<JaServeStatementApi> provideServeStatementApiProvider;
    public Provider<JaMedalApi> provideMedalApiProvider;
    public Provider<JaServerReviewApi> provideServerReviewApiProvider;
    public Provider<JaServerCustomerOrderRemote2ModuleMapper> jaServerCustomerOrderRemote2ModuleMapperProvider;
    public Provider<JaServeStatementApi.Proxy> jaServeStatementApiProxyProvider;
    public Provider<JaMedalApi.Proxy> jaMedalApiProxyProvider;
    public Provider<JaServerReviewApi.Proxy> jaServerReviewApiProxyProvider;
    public Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider;
    public Provider<JaStatementInfoRemote2ModuleMapper> jaStatementInfoRemote2ModuleMapperProvider;
    public Provider<JaMedalUserRemote2ModuleMap> jaMedalUserRemote2ModuleMapProvider;
    public Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider;
    public Provider<JaContactIndustryRemote2ModuleMapper> jaContactIndustryRemote2ModuleMapperProvider;
    public Provider<JaStatementDetailRemote2ModuleMapper> jaStatementDetailRemote2ModuleMapperProvider;
    public Provider<JaMedalClassifyRemote2ModuleMap> jaMedalClassifyRemote2ModuleMapProvider;
    public Provider<JaCustomerReviewDetailRemote2ModuleMapper> jaCustomerReviewDetailRemote2ModuleMapperProvider;
    public Provider<JaContactCompanyTypeRemote2ModuleMapper> jaContactCompanyTypeRemote2ModuleMapperProvider;
    public Provider<JaStatementDetailInfoRemote2ModuleMapper> jaStatementDetailInfoRemote2ModuleMapperProvider;
    public Provider<JaMedalHomeInfoRemote2ModuleMap> jaMedalHomeInfoRemote2ModuleMapProvider;
    public Provider<JaEngineerReviewDetailRemote2ModuleMapper> jaEngineerReviewDetailRemote2ModuleMapperProvider;
    public Provider<JaContactAddressRemote2ModuleMapper> jaContactAddressRemote2ModuleMapperProvider;
    public Provider<JaStatementRepository> jaStatementRepositoryProvider;
    public Provider<JaMedalRemote2ModuleMap> jaMedalRemote2ModuleMapProvider;
    public Provider<JaReviewCustomerInfoRemote2ModuleMapper> jaReviewCustomerInfoRemote2ModuleMapperProvider;
    public Provider<JaReviewTagRemote2ModuleMapper> jaReviewTagRemote2ModuleMapperProvider;
    public Provider<JaLoginApi> provideLoginApiProvider;
    public Provider<JaMedalRepository> jaMedalRepositoryProvider;
    public Provider<JaReviewCustomerDetailRemote2ModuleMapper> jaReviewCustomerDetailRemote2ModuleMapperProvider;
    public Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider;
    public Provider<JaLoginApi.Proxy> jaLoginApiProxyProvider;
    public Provider<JaPostPublishApi> providePostPublishApiProvider;
    public Provider<JaReviewServerDetailRemote2ModuleMapper> jaReviewServerDetailRemote2ModuleMapperProvider;
    public Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider;
    /**
     * This type has no Ja prefix and ends in Map. The field name follows it as
     * userRemote2LocalMapProvider, so a search for a Ja-prefixed name will miss this field.
     */
    public Provider<UserRemote2LocalMap> userRemote2LocalMapProvider;
    public Provider<JaPostPublishApi.Proxy> jaPostPublishApiProxyProvider;
    public Provider<JaServerReviewRepository> jaServerReviewRepositoryProvider;
    public Provider<JaCustomerExpectInfoRemote2ModuleMapper> jaCustomerExpectInfoRemote2ModuleMapperProvider;
    public Provider<JaLoginRemote2LocalMapper> jaLoginRemote2LocalMapperProvider;
    public Provider<JaMentionUserRemote2ModuleMapper> jaMentionUserRemote2ModuleMapperProvider;
    public Provider<JaShareApi> provideShareApiProvider;
    public Provider<JaCustomerServerInfoRemote2ModuleMapper> jaCustomerServerInfoRemote2ModuleMapperProvider;
    public Provider<JaLoginRepository> jaLoginRepositoryProvider;
    public Provider<JaTopicRemote2ModuleMapper> jaTopicRemote2ModuleMapperProvider;
    public Provider<JaShareApi.Proxy> jaShareApiProxyProvider;
    public Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider;
    public Provider<JaShopCartApi> provideShopCartApiProvider;
    public Provider<JaSearchProductRemote2ModuleMap> jaSearchProductRemote2ModuleMapProvider;
    public Provider<JaShareRepository> jaShareRepositoryProvider;
    public Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider;
    public Provider<JaShopCartApi.Proxy> jaShopCartApiProxyProvider;
    public Provider<JaTemplateRemote2ModuleMap> jaTemplateRemote2ModuleMapProvider;
    public Provider<JaFenveNiaApi> provideFenveNiaApiProvider;
    public Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider;
    public Provider<JaShopRemote2ModuleMap> jaShopRemote2ModuleMapProvider;
    public Provider<JaPostDraftListRemote2ModuleMap> jaPostDraftListRemote2ModuleMapProvider;
    public Provider<JaFenveNiaApi.Proxy> jaFenveNiaApiProxyProvider;
    public Provider<JaCustomerStatusInfoRemote2ModuleMapper> jaCustomerStatusInfoRemote2ModuleMapperProvider;
    public Provider<JaDialogGoodsRemote2ModuleMap> jaDialogGoodsRemote2ModuleMapProvider;
    public Provider<JaDraftDetailRemote2ModuleMap> jaDraftDetailRemote2ModuleMapProvider;
    public Provider<JaSharedWarehouseRemote2ModuleMapper> jaSharedWarehouseRemote2ModuleMapperProvider;
    public Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider;
    public Provider<JaShopCartRepository> jaShopCartRepositoryProvider;
    public Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider;
    public Provider<JaSharedApplyRemote2ModuleMapper> jaSharedApplyRemote2ModuleMapperProvider;
    public Provider<JaCustomerEngineerInfoRemote2ModuleMapper> jaCustomerEngineerInfoRemote2ModuleMapperProvider;
    public Provider<JaServerEngineerOrderApi> provideServerEngineerOrderApiProvider;
    public Provider<JaPostStatisticsRemote2LocalMapper> jaPostStatisticsRemote2LocalMapperProvider;
    public Provider<JaFenveNiaRepository> jaFenveNiaRepositoryProvider;
    public Provider<JaOrderReceiptInfoRemote2ModuleMapper> jaOrderReceiptInfoRemote2ModuleMapperProvider;
    public Provider<JaServerEngineerOrderApi.Proxy> jaServerEngineerOrderApiProxyProvider;
    public Provider<JaPostDetailRemote2ModuleMap> jaPostDetailRemote2ModuleMapProvider;
    public Provider<JaSolutionApi> provideSolutionApiProvider;
    public Provider<JaCustomerOrderDetailRemote2ModuleMapper> jaCustomerOrderDetailRemote2ModuleMapperProvider;
    public Provider<JaEngineerOrderStatusRemote2ModuleMapper> jaEngineerOrderStatusRemote2ModuleMapperProvider;
    public Provider<JaPostPublishRepository> jaPostPublishRepositoryProvider;
    public Provider<JaSolutionApi.Proxy> jaSolutionApiProxyProvider;
    public Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider;
    public Provider<JaCustomerInfoRemote2ModuleMapper> jaCustomerInfoRemote2ModuleMapperProvider;
    public Provider<JaMessageApi> provideMessageApiProvider;
    public Provider<JaSolutionRemote2ModuleMapper> jaSolutionRemote2ModuleMapperProvider;
    public Provider<JaServeRepository> jaServeRepositoryProvider;
    public Provider<JaServerOrderItemRemote2ModuleMapper> jaServerOrderItemRemote2ModuleMapperProvider;
    public Provider<JaMessageApi.Proxy> jaMessageApiProxyProvider;
    public Provider<JaSolutionDetailRemote2ModuleMapper> jaSolutionDetailRemote2ModuleMapperProvider;
    public Provider<JaServerCustomerOrderApi> provideServerCustomerOrderApiProvider;
    public Provider<JaServerOrderInfoRemote2ModuleMapper> jaServerOrderInfoRemote2ModuleMapperProvider;
    public Provider<JaMessageRemote2ModuleMap> jaMessageRemote2ModuleMapProvider;
    public Provider<JaSolutionRepository> jaSolutionRepositoryProvider;
    public Provider<JaServerCustomerOrderApi.Proxy> jaServerCustomerOrderApiProxyProvider;
    public Provider<JaEngineerOrderDetailRemote2ModuleMapper> jaEngineerOrderDetailRemote2ModuleMapperProvider;
    public Provider<JaZangMessageRemote2ModuleMap> jaZangMessageRemote2ModuleMapProvider;
    public Provider<JaCommunityApi> provideCommunityApiProvider;
    public Provider<JaServerCartUpdateRemote2ModuleMapper> jaServerCartUpdateRemote2ModuleMapperProvider;
    public Provider<JaDepartureSuggestRemote2ModuleMapper> jaDepartureSuggestRemote2ModuleMapperProvider;
    public Provider<JaReplyMessageRemote2ModuleMap> jaReplyMessageRemote2ModuleMapProvider;
    public Provider<JaCommunityApi.Proxy> jaCommunityApiProxyProvider;
    /**
     * The raw OkHttpClient and JaRetrofit are exposed here next to the APIs that use the network.
     * Code holding this component can therefore reach the HTTP layer directly, not only through
     * the repositories.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<JaServerCartSerialRemote2ModuleMap> jaServerCartSerialRemote2ModuleMapProvider;
    public Provider<JaEngineerOrderRepository> jaEngineerOrderRepositoryProvider;
    public Provider<JaNewFansMessageRemote2ModuleMap> jaNewFansMessageRemote2ModuleMapProvider;
    public Provider<JaCommunityRepository> jaCommunityRepositoryProvider;
    /**
     * Despite the provide prefix it shares with the API providers, this field holds a JaRetrofit,
     * not an API interface.
     */
    public Provider<JaRetrofit> provideAndroidRetrofitProvider;
    public Provider<JaPartsCartProductRemote2ModuleMap> jaPartsCartProductRemote2ModuleMapProvider;
    public Provider<JaDocumentApi> provideDocumentApiProvider;
    public Provider<JaMentionMessageRemote2ModuleMap> jaMentionMessageRemote2ModuleMapProvider;
    /**
     * JaUserLevelApi has no matching Proxy provider in this class. Code that needs it must use
     * this provider directly.
     */
    public Provider<JaUserLevelApi> provideUserLevelApiProvider;
    /**
     * JaServerClassifyApi also has no Proxy provider here, so it is likewise reached only through
     * this field.
     */
    public Provider<JaServerClassifyApi> provideServerClassifyApiProvider;
    public Provider<JaServerCartDetailRemote2ModuleMapper> jaServerCartDetailRemote2ModuleMapperProvider;
    /**
     * JaDocumentApi.Proxy is the last Proxy provider declared. Its interface provider,
     * provideDocumentApiProvider, is declared a few lines above.
     */
    public Provider<JaDocumentApi.Proxy> jaDocumentApiProxyProvider;
  }
}
