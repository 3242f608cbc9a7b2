package app.injection;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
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
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper;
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
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderItemRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaConfigApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaDocumentApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFavoriteApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaInterestCollectedApi;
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
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaConfigApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaDocumentApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaFavoriteApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaFenveNiaApiFactory;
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
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaFenveNiaServiceFactory;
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
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaConfigRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaDocumentRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaFavoriteRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaFenveNiaRepositoryFactory;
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
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class JaBridgeComponent {
  public static final class BridgeComponentImpl extends SingletonComponent {
    public static final class SwitchingProvider<T> implements Provider<T> {
      // Builds the binding selected by id, pulling its dependencies from the owning component.
      @SuppressWarnings("unchecked")
      public final T get1() {
        switch (id) {
          // Takes five sub-mappers in factory parameter order. Each argument cast is a checked
          // cast, so a getter wired to the wrong provider fails right here with
          // ClassCastException, not later.
          case 100: {
            return (T) JaMapperModule_ProvideJaEngineerOrderDetailRemote2ModuleMapperFactory.provideJaEngineerOrderDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaEngineerOrderStatusRemote2ModuleMapper) bridgeComponentImpl.jaEngineerOrderStatusRemote2ModuleMapperProvider.get(), (JaCustomerInfoRemote2ModuleMapper) bridgeComponentImpl.jaCustomerInfoRemote2ModuleMapperProvider.get(), (JaServerOrderItemRemote2ModuleMapper) bridgeComponentImpl.jaServerOrderItemRemote2ModuleMapperProvider.get(), (JaSupplementServerRemote2ModuleMap) bridgeComponentImpl.jaSupplementServerRemote2ModuleMapProvider.get(), (JaServerOrderInfoRemote2ModuleMapper) bridgeComponentImpl.jaServerOrderInfoRemote2ModuleMapperProvider.get());

          }
          // Shares the province info mapper with the departure suggest binding. Both receive
          // whatever that single provider hands out.
          case 101: {
            return (T) JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory.provideJaCustomerInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaProvinceInfoRemote2ModuleMapper) bridgeComponentImpl.jaProvinceInfoRemote2ModuleMapperProvider.get());

          }
          // Four mapper dependencies. If any of them came back to this binding, the nested get()
          // calls would recurse without end, so mapper dependencies must stay acyclic.
          case 102: {
            return (T) JaMapperModule_ProvideJaServerOrderItemRemote2ModuleMapperFactory.provideJaServerOrderItemRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaOrderServerTimeRemote2ModuleMapper) bridgeComponentImpl.jaOrderServerTimeRemote2ModuleMapperProvider.get(), (JaServerOrderGoodsRemote2ModuleMapper) bridgeComponentImpl.jaServerOrderGoodsRemote2ModuleMapperProvider.get(), (JaHighRiskInfoRemote2ModuleMapper) bridgeComponentImpl.jaHighRiskInfoRemote2ModuleMapperProvider.get(), (JaRequirementRemote2ModuleMapper) bridgeComponentImpl.jaRequirementRemote2ModuleMapperProvider.get());

          }
          // Depends only on the order track time mapper. The order of arguments follows the
          // factory method, not this file.
          case 103: {
            return (T) JaMapperModule_ProvideJaServerOrderInfoRemote2ModuleMapperFactory.provideJaServerOrderInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaOrderTrackTimeRemote2ModuleMapper) bridgeComponentImpl.jaOrderTrackTimeRemote2ModuleMapperProvider.get());

          }
          // Same dependency as the customer info mapper. Only the factory and the result type
          // differ.
          case 104: {
            return (T) JaMapperModule_ProvideJaDepartureSuggestRemote2ModuleMapperFactory.provideJaDepartureSuggestRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaProvinceInfoRemote2ModuleMapper) bridgeComponentImpl.jaProvinceInfoRemote2ModuleMapperProvider.get());

          }
          // Repository pattern shared by most cases: the API proxy first, then AppDatabase, then
          // the mappers. The factory takes positional arguments, so reordering them does not
          // compile unless the types happen to match.
          case 105: {
            return (T) JaRepositoryModule_ProvideJaDocumentRepositoryFactory.provideJaDocumentRepository(bridgeComponentImpl.jaRepositoryModule, (JaDocumentApi.Proxy) bridgeComponentImpl.jaDocumentApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaDocumentDetailRemote2LocalMapper) bridgeComponentImpl.jaDocumentDetailRemote2LocalMapperProvider.get());

          }
          // Wraps the raw JaDocumentApi in its Proxy. This step needs the service binding to
          // resolve first, through getDocumentApiProvider.
          case 106: {
            return (T) JaApiModule_ProvideJaDocumentApiFactory.provideJaDocumentApi(bridgeComponentImpl.jaApiModule, (JaDocumentApi) bridgeComponentImpl.jaDocumentApiProvider.get());

          }
          // Network services take no module instance, only JaRetrofit. That makes the service
          // binding a leaf apart from retrofit.
          case 107: {
            return (T) JaNetWorkModule_ProvideJaDocumentServiceFactory.provideJaDocumentService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // A leaf mapper with no dependencies beyond the module. It can be built at any point in
          // a request.
          case 108: {
            return (T) JaMapperModule_ProvideJaDocumentDetailRemote2LocalMapperFactory.provideJaDocumentDetailRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          }
          // Needs two favorite mappers. The content mapper in turn needs the tag list mapper, so
          // asking for this repository resolves three mapper providers.
          case 109: {
            return (T) JaRepositoryModule_ProvideJaFavoriteRepositoryFactory.provideJaFavoriteRepository(bridgeComponentImpl.jaRepositoryModule, (JaFavoriteApi.Proxy) bridgeComponentImpl.jaFavoriteApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaFavoriteRemote2ModuleMap) bridgeComponentImpl.jaFavoriteRemote2ModuleMapProvider.get(), (JaFavoriteContentRemote2ModuleMap) bridgeComponentImpl.jaFavoriteContentRemote2ModuleMapProvider.get());

          }
          case 110: {
            return (T) JaApiModule_ProvideJaFavoriteApiFactory.provideJaFavoriteApi(bridgeComponentImpl.jaApiModule, (JaFavoriteApi) bridgeComponentImpl.jaFavoriteApiProvider.get());

          }
          // Builds the raw favorite service from retrofit. Case 110 wraps it in the Proxy.
          case 111: {
            return (T) JaNetWorkModule_ProvideJaFavoriteServiceFactory.provideJaFavoriteService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 112: {
            return (T) JaMapperModule_ProvideJaFavoriteRemote2ModuleMapFactory.provideJaFavoriteRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // One of several mappers that take the tag list mapper. The others are search product,
          // draft detail, post detail and report detail; a change to that binding reaches all of
          // them.
          case 113: {
            return (T) JaMapperModule_ProvideJaFavoriteContentRemote2ModuleMapFactory.provideJaFavoriteContentRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          }
          // The config repository takes no mapper: only the Proxy and AppDatabase.
          case 114: {
            return (T) JaRepositoryModule_ProvideJaConfigRepositoryFactory.provideJaConfigRepository(bridgeComponentImpl.jaRepositoryModule, (JaConfigApi.Proxy) bridgeComponentImpl.jaConfigApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get());

          }
          case 115: {
            return (T) JaApiModule_ProvideJaConfigApiFactory.provideJaConfigApi(bridgeComponentImpl.jaApiModule, (JaConfigApi) bridgeComponentImpl.jaConfigApiProvider.get());

          }
          case 116: {
            return (T) JaNetWorkModule_ProvideJaConfigServiceFactory.provideJaConfigService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // Needs the order list mapper and the order detail mapper, which are separate bindings.
          // Both are leaf mappers, as cases 120 and 121 show.
          case 117: {
            return (T) JaRepositoryModule_ProvideJaOrderRepositoryFactory.provideJaOrderRepository(bridgeComponentImpl.jaRepositoryModule, (JaOrderApi.Proxy) bridgeComponentImpl.jaOrderApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaOrderRemote2ModuleMap) bridgeComponentImpl.jaOrderRemote2ModuleMapProvider.get(), (JaOrderDetailRemote2ModuleMap) bridgeComponentImpl.jaOrderDetailRemote2ModuleMapProvider.get());

          }
          case 118: {
            return (T) JaApiModule_ProvideJaOrderApiFactory.provideJaOrderApi(bridgeComponentImpl.jaApiModule, (JaOrderApi) bridgeComponentImpl.jaOrderApiProvider.get());

          }
          case 119: {
            return (T) JaNetWorkModule_ProvideJaOrderServiceFactory.provideJaOrderService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 120: {
            return (T) JaMapperModule_ProvideJaOrderRemote2ModuleMapFactory.provideJaOrderRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 121: {
            return (T) JaMapperModule_ProvideJaOrderDetailRemote2ModuleMapFactory.provideJaOrderDetailRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Uses the root classify mapper and the community user mapper. The community user mapper
          // is also held directly in the communityUserMapper field.
          case 122: {
            return (T) JaRepositoryModule_ProvideJaInterestCollectedRepositoryFactory.provideJaInterestCollectedRepository(bridgeComponentImpl.jaRepositoryModule, (JaInterestCollectedApi.Proxy) bridgeComponentImpl.jaInterestCollectedApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaRootClassifyRemote2ModuleMapper) bridgeComponentImpl.jaRootClassifyRemote2ModuleMapperProvider.get(), (JaCommunityUserRemote2LocalMapper) bridgeComponentImpl.jaCommunityUserRemote2LocalMapperProvider.get());

          }
          case 123: {
            return (T) JaApiModule_ProvideJaInterestCollectedApiFactory.provideJaInterestCollectedApi(bridgeComponentImpl.jaApiModule, (JaInterestCollectedApi) bridgeComponentImpl.jaInterestCollectedApiProvider.get());

          }
          case 124: {
            return (T) JaNetWorkModule_ProvideJaInterestCollectedServiceFactory.provideJaInterestCollectedService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 125: {
            return (T) JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory.provideJaCommunityUserRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          }
          // The widest repository here, with nine arguments. The server primary classify mapper
          // and the search server series map are also passed to the report publish repository.
          case 126: {
            return (T) JaRepositoryModule_ProvideJaPartsClassifyRepositoryFactory.provideJaPartsClassifyRepository(bridgeComponentImpl.jaRepositoryModule, (JaServerClassifyApi.Proxy) bridgeComponentImpl.jaServerClassifyApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaServerPriClassifyRemote2ModuleMapper) bridgeComponentImpl.jaServerPriClassifyRemote2ModuleMapperProvider.get(), (JaSearchServerSeriesRemote2ModuleMap) bridgeComponentImpl.jaSearchServerSeriesRemote2ModuleMapProvider.get(), (JaSearchServerProductRemote2ModuleMap) bridgeComponentImpl.jaSearchServerProductRemote2ModuleMapProvider.get(), (JaSearchSparesProductRemote2ModuleMap) bridgeComponentImpl.jaSearchSparesProductRemote2ModuleMapProvider.get(), (JaSharedProductRemote2ModuleMapper) bridgeComponentImpl.jaSharedProductRemote2ModuleMapperProvider.get(), (JaProductStockRemote2ModuleMapper) bridgeComponentImpl.jaProductStockRemote2ModuleMapperProvider.get(), (JaServerProductTypeRemote2ModuleMap) bridgeComponentImpl.jaServerProductTypeRemote2ModuleMapProvider.get());

          }
          // Also a field in BridgeComponentImpl (searchServerProductMapper). Both paths should
          // hand out the same binding.
          case 127: {
            return (T) JaMapperModule_ProvideJaSearchServerProductRemote2ModuleMapFactory.provideJaSearchServerProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 128: {
            return (T) JaMapperModule_ProvideJaSearchSparesProductRemote2ModuleMapFactory.provideJaSearchSparesProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Passed to both the parts classify repository and the shared parts repository.
          case 129: {
            return (T) JaMapperModule_ProvideJaSharedProductRemote2ModuleMapperFactory.provideJaSharedProductRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 130: {
            return (T) JaMapperModule_ProvideJaProductStockRemote2ModuleMapperFactory.provideJaProductStockRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 131: {
            return (T) JaMapperModule_ProvideJaServerProductTypeRemote2ModuleMapFactory.provideJaServerProductTypeRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Takes three medal mappers. Only the home info mapper has dependencies of its own: the
          // user mapper and the classify mapper.
          case 132: {
            return (T) JaRepositoryModule_ProvideJaMedalRepositoryFactory.provideJaMedalRepository(bridgeComponentImpl.jaRepositoryModule, (JaMedalApi.Proxy) bridgeComponentImpl.jaMedalApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaMedalHomeInfoRemote2ModuleMap) bridgeComponentImpl.jaMedalHomeInfoRemote2ModuleMapProvider.get(), (JaMedalRemote2ModuleMap) bridgeComponentImpl.jaMedalRemote2ModuleMapProvider.get(), (JaMedalDetailRemote2ModuleMap) bridgeComponentImpl.jaMedalDetailRemote2ModuleMapProvider.get());

          }
          case 133: {
            return (T) JaApiModule_ProvideJaMedalApiFactory.provideJaMedalApi(bridgeComponentImpl.jaApiModule, (JaMedalApi) bridgeComponentImpl.jaMedalApiProvider.get());

          }
          case 134: {
            return (T) JaNetWorkModule_ProvideJaMedalServiceFactory.provideJaMedalService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // Nests two further mappers. A request for the medal repository therefore resolves the
          // user mapper and the classify mapper through their providers.
          case 135: {
            return (T) JaMapperModule_ProvideJaMedalHomeInfoRemote2ModuleMapFactory.provideJaMedalHomeInfoRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaMedalUserRemote2ModuleMap) bridgeComponentImpl.jaMedalUserRemote2ModuleMapProvider.get(), (JaMedalClassifyRemote2ModuleMap) bridgeComponentImpl.jaMedalClassifyRemote2ModuleMapProvider.get());

          }
          case 136: {
            return (T) JaMapperModule_ProvideJaMedalUserRemote2ModuleMapFactory.provideJaMedalUserRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 137: {
            return (T) JaMapperModule_ProvideJaMedalClassifyRemote2ModuleMapFactory.provideJaMedalClassifyRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 138: {
            return (T) JaMapperModule_ProvideJaMedalRemote2ModuleMapFactory.provideJaMedalRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Nine mappers after the Proxy and AppDatabase. The topic mapper appears here and again
          // inside the post detail mapper, so it is requested twice while building one repository.
          case 139: {
            return (T) JaRepositoryModule_ProvideJaPostPublishRepositoryFactory.provideJaPostPublishRepository(bridgeComponentImpl.jaRepositoryModule, (JaPostPublishApi.Proxy) bridgeComponentImpl.jaPostPublishApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaMentionUserRemote2ModuleMapper) bridgeComponentImpl.jaMentionUserRemote2ModuleMapperProvider.get(), (JaTopicRemote2ModuleMapper) bridgeComponentImpl.jaTopicRemote2ModuleMapperProvider.get(), (JaPrimaryClassifyRemote2ModuleMapper) bridgeComponentImpl.jaPrimaryClassifyRemote2ModuleMapperProvider.get(), (JaMoreProduct2ModuleMapper) bridgeComponentImpl.jaMoreProduct2ModuleMapperProvider.get(), (JaSearchProductRemote2ModuleMap) bridgeComponentImpl.jaSearchProductRemote2ModuleMapProvider.get(), (JaTemplateRemote2ModuleMap) bridgeComponentImpl.jaTemplateRemote2ModuleMapProvider.get(), (JaPostDraftListRemote2ModuleMap) bridgeComponentImpl.jaPostDraftListRemote2ModuleMapProvider.get(), (JaDraftDetailRemote2ModuleMap) bridgeComponentImpl.jaDraftDetailRemote2ModuleMapProvider.get(), (JaPostDetailRemote2ModuleMap) bridgeComponentImpl.jaPostDetailRemote2ModuleMapProvider.get());

          }
          case 140: {
            return (T) JaApiModule_ProvideJaPostPublishApiFactory.provideJaPostPublishApi(bridgeComponentImpl.jaApiModule, (JaPostPublishApi) bridgeComponentImpl.jaPostPublishApiProvider.get());

          }
          case 141: {
            return (T) JaNetWorkModule_ProvideJaPostPublishServiceFactory.provideJaPostPublishService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 142: {
            return (T) JaMapperModule_ProvideJaMentionUserRemote2ModuleMapperFactory.provideJaMentionUserRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 143: {
            return (T) JaMapperModule_ProvideJaTopicRemote2ModuleMapperFactory.provideJaTopicRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          // Takes the tag list mapper, like the favorite content and draft detail mappers.
          case 144: {
            return (T) JaMapperModule_ProvideJaSearchProductRemote2ModuleMapFactory.provideJaSearchProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          }
          case 145: {
            return (T) JaMapperModule_ProvideJaTemplateRemote2ModuleMapFactory.provideJaTemplateRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Returns the type the repository casts to JaPostDraftListRemote2ModuleMap, although the
          // factory name says PostDraft. The value must satisfy that cast.
          case 146: {
            return (T) JaMapperModule_ProvideJaPostDraftRemote2ModuleMapFactory.provideJaPostDraftRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 147: {
            return (T) JaMapperModule_ProvideJaDraftDetailRemote2ModuleMapFactory.provideJaDraftDetailRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          }
          // Combines the author, topic, tag list and statistics mappers. The author mapper is
          // shared with four message mappers.
          case 148: {
            return (T) JaMapperModule_ProvideJaPostDetailRemote2ModuleMapFactory.provideJaPostDetailRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaAuthorRemote2LocalMapper) bridgeComponentImpl.jaAuthorRemote2LocalMapperProvider.get(), (JaTopicRemote2ModuleMapper) bridgeComponentImpl.jaTopicRemote2ModuleMapperProvider.get(), (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get(), (JaPostStatisticsRemote2LocalMapper) bridgeComponentImpl.jaPostStatisticsRemote2LocalMapperProvider.get());

          }
          case 149: {
            return (T) JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory.provideJaAuthorRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 150: {
            return (T) JaMapperModule_ProvideJaPostStatisticsRemote2LocalMapperFactory.provideJaPostStatisticsRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          }
          // Six message mappers. Four of them (zang, reply, mention, system) depend on the author
          // mapper; the plain message and new fans mappers do not.
          case 151: {
            return (T) JaRepositoryModule_ProvideJaMessageRepositoryFactory.provideJaMessageRepository(bridgeComponentImpl.jaRepositoryModule, (JaMessageApi.Proxy) bridgeComponentImpl.jaMessageApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaMessageRemote2ModuleMap) bridgeComponentImpl.jaMessageRemote2ModuleMapProvider.get(), (JaZangMessageRemote2ModuleMap) bridgeComponentImpl.jaZangMessageRemote2ModuleMapProvider.get(), (JaReplyMessageRemote2ModuleMap) bridgeComponentImpl.jaReplyMessageRemote2ModuleMapProvider.get(), (JaNewFansMessageRemote2ModuleMap) bridgeComponentImpl.jaNewFansMessageRemote2ModuleMapProvider.get(), (JaMentionMessageRemote2ModuleMap) bridgeComponentImpl.jaMentionMessageRemote2ModuleMapProvider.get(), (JaSystemMessageRemote2ModuleMap) bridgeComponentImpl.jaSystemMessageRemote2ModuleMapProvider.get());

          }
          case 152: {
            return (T) JaApiModule_ProvideJaMessageApiFactory.provideJaMessageApi(bridgeComponentImpl.jaApiModule, (JaMessageApi) bridgeComponentImpl.jaMessageApiProvider.get());

          }
          case 153: {
            return (T) JaNetWorkModule_ProvideJaMessageApiServiceFactory.provideJaMessageApiService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 154: {
            return (T) JaMapperModule_ProvideJaMessageRemote2ModuleMapFactory.provideJaMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Depends on the author mapper, which is shared by the reply, mention and system message
          // mappers as well.
          case 155: {
            return (T) JaMapperModule_ProvideJaZangMessageRemote2ModuleMapFactory.provideJaZangMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaAuthorRemote2LocalMapper) bridgeComponentImpl.jaAuthorRemote2LocalMapperProvider.get());

          }
          case 156: {
            return (T) JaMapperModule_ProvideJaReplyMessageRemote2ModuleMapFactory.provideJaReplyMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaAuthorRemote2LocalMapper) bridgeComponentImpl.jaAuthorRemote2LocalMapperProvider.get());

          }
          case 157: {
            return (T) JaMapperModule_ProvideJaNewFansMessageRemote2ModuleMapFactory.provideJaNewFansMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 158: {
            return (T) JaMapperModule_ProvideJaMentionMessageRemote2ModuleMapFactory.provideJaMentionMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaAuthorRemote2LocalMapper) bridgeComponentImpl.jaAuthorRemote2LocalMapperProvider.get());

          }
          case 159: {
            return (T) JaMapperModule_ProvideJaSystemMessageRemote2ModuleMapFactory.provideJaSystemMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaAuthorRemote2LocalMapper) bridgeComponentImpl.jaAuthorRemote2LocalMapperProvider.get());

          }
          // The OSS repository takes no mapper, only the Proxy and AppDatabase.
          case 164: {
            return (T) JaRepositoryModule_ProvideJaOssRepositoryFactory.provideJaOssRepository(bridgeComponentImpl.jaRepositoryModule, (JaOssApi.Proxy) bridgeComponentImpl.jaOssApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get());

          }
          case 165: {
            return (T) JaApiModule_ProvideJaOssApiFactory.provideJaOssApi(bridgeComponentImpl.jaApiModule, (JaOssApi) bridgeComponentImpl.jaOssApiProvider.get());

          }
          case 166: {
            return (T) JaNetWorkModule_ProvideJaOssServiceFactory.provideJaOssService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // The recharge repository uses the WX order mapper. Its getter is
          // getWxOrderMapperProvider, with a lowercase x.
          case 167: {
            return (T) JaRepositoryModule_ProvideJaRechargeRepositoryFactory.provideJaRechargeRepository(bridgeComponentImpl.jaRepositoryModule, (JaRechargeApi.Proxy) bridgeComponentImpl.jaRechargeApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaWXOrderRemote2LocalMapper) bridgeComponentImpl.jaWXOrderRemote2LocalMapperProvider.get());

          }
          case 168: {
            return (T) JaApiModule_ProvideJaRechargeApiFactory.provideJaRechargeApi(bridgeComponentImpl.jaApiModule, (JaRechargeApi) bridgeComponentImpl.jaRechargeApiProvider.get());

          }
          case 169: {
            return (T) JaNetWorkModule_ProvideJaRechargeServiceFactory.provideJaRechargeService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 170: {
            return (T) JaMapperModule_ProvideJaWXOrderRemote2LocalMapperFactory.provideJaWXOrderRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          }
          // The PK repository needs both the PK product mapper and the general product mapper.
          case 171: {
            return (T) JaRepositoryModule_ProvideJaPkRepositoryFactory.provideJaPkRepository(bridgeComponentImpl.jaRepositoryModule, (JaPkApi.Proxy) bridgeComponentImpl.jaPkApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaPkProductRemote2ModuleMap) bridgeComponentImpl.jaPkProductRemote2ModuleMapProvider.get(), (JaProductRemote2ModuleMap) bridgeComponentImpl.jaProductRemote2ModuleMapProvider.get());

          }
          case 172: {
            return (T) JaApiModule_ProvideJaPkApiFactory.provideJaPkApi(bridgeComponentImpl.jaApiModule, (JaPkApi) bridgeComponentImpl.jaPkApiProvider.get());

          }
          case 173: {
            return (T) JaNetWorkModule_ProvideJaPkServiceFactory.provideJaPkService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 174: {
            return (T) JaMapperModule_ProvideJaPkProductRemote2ModuleMapFactory.provideJaPkProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 175: {
            return (T) JaMapperModule_ProvideJaProductRemote2ModuleMapFactory.provideJaProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Pulls the server pre-order mapper. This is the binding stored in the
          // serverPreOrderMapper field.
          case 176: {
            return (T) JaRepositoryModule_ProvideJaQuickOrderRepositoryFactory.provideJaQuickOrderRepository(bridgeComponentImpl.jaRepositoryModule, (JaQuickOrderApi.Proxy) bridgeComponentImpl.jaQuickOrderApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaServerPreOrderRemote2ModuleMapper) bridgeComponentImpl.jaServerPreOrderRemote2ModuleMapperProvider.get());

          }
          case 177: {
            return (T) JaApiModule_ProvideJaQuickOrderApiFactory.provideJaQuickOrderApi(bridgeComponentImpl.jaApiModule, (JaQuickOrderApi) bridgeComponentImpl.jaQuickOrderApiProvider.get());

          }
          case 178: {
            return (T) JaNetWorkModule_ProvideJaQuickOrderServiceFactory.provideJaQuickOrderService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // Reuses the classify and series mappers from the parts classify repository, plus the
          // report detail mapper.
          case 179: {
            return (T) JaRepositoryModule_ProvideJaReportPublishRepositoryFactory.provideJaReportPublishRepository(bridgeComponentImpl.jaRepositoryModule, (JaReportPublishApi.Proxy) bridgeComponentImpl.jaReportPublishApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaServerPriClassifyRemote2ModuleMapper) bridgeComponentImpl.jaServerPriClassifyRemote2ModuleMapperProvider.get(), (JaSearchServerSeriesRemote2ModuleMap) bridgeComponentImpl.jaSearchServerSeriesRemote2ModuleMapProvider.get(), (JaReportDetailRemote2ModuleMap) bridgeComponentImpl.jaReportDetailRemote2ModuleMapProvider.get());

          }
          case 180: {
            return (T) JaApiModule_ProvideJaReportPublishApiFactory.provideJaReportPublishApi(bridgeComponentImpl.jaApiModule, (JaReportPublishApi) bridgeComponentImpl.jaReportPublishApiProvider.get());

          }
          case 181: {
            return (T) JaNetWorkModule_ProvideJaReportPublishServiceFactory.provideJaReportPublishService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // Needs the report order info mapper and the tag list mapper. Case 183 supplies the
          // order info mapper as a leaf.
          case 182: {
            return (T) JaMapperModule_ProvideJaReportDetailRemote2ModuleMapFactory.provideJaReportDetailRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaReportOrderInfoRemote2ModuleMap) bridgeComponentImpl.jaReportOrderInfoRemote2ModuleMapProvider.get(), (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          }
          case 183: {
            return (T) JaMapperModule_ProvideJaReportOrderInfoRemote2ModuleMapFactory.provideJaReportOrderInfoRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Six review mappers. Four of them depend on the server role info mapper, so that one
          // binding feeds most of this repository.
          case 184: {
            return (T) JaRepositoryModule_ProvideJaServerReviewRepositoryFactory.provideJaServerReviewRepository(bridgeComponentImpl.jaRepositoryModule, (JaServerReviewApi.Proxy) bridgeComponentImpl.jaServerReviewApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaReviewTagRemote2ModuleMapper) bridgeComponentImpl.jaReviewTagRemote2ModuleMapperProvider.get(), (JaCustomerReviewDetailRemote2ModuleMapper) bridgeComponentImpl.jaCustomerReviewDetailRemote2ModuleMapperProvider.get(), (JaEngineerReviewDetailRemote2ModuleMapper) bridgeComponentImpl.jaEngineerReviewDetailRemote2ModuleMapperProvider.get(), (JaReviewCustomerInfoRemote2ModuleMapper) bridgeComponentImpl.jaReviewCustomerInfoRemote2ModuleMapperProvider.get(), (JaReviewCustomerDetailRemote2ModuleMapper) bridgeComponentImpl.jaReviewCustomerDetailRemote2ModuleMapperProvider.get(), (JaReviewServerDetailRemote2ModuleMapper) bridgeComponentImpl.jaReviewServerDetailRemote2ModuleMapperProvider.get());

          }
          case 185: {
            return (T) JaApiModule_ProvideJaServerReviewApiFactory.provideJaServerReviewApi(bridgeComponentImpl.jaApiModule, (JaServerReviewApi) bridgeComponentImpl.jaServerReviewApiProvider.get());

          }
          case 186: {
            return (T) JaNetWorkModule_ProvideJaServerReviewServiceFactory.provideJaServerReviewService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // The customer review, engineer review, review customer detail and review engineer
          // detail mappers all take the server role info mapper.
          case 187: {
            return (T) JaMapperModule_ProvideJaCustomerReviewDetailRemote2ModuleMapperFactory.provideJaCustomerReviewDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaServerRoleInfoRemote2ModuleMapper) bridgeComponentImpl.jaServerRoleInfoRemote2ModuleMapperProvider.get());

          }
          case 188: {
            return (T) JaMapperModule_ProvideJaServerRoleInfoRemote2ModuleMapperFactory.provideJaServerRoleInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 189: {
            return (T) JaMapperModule_ProvideJaEngineerReviewDetailRemote2ModuleMapperFactory.provideJaEngineerReviewDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaServerRoleInfoRemote2ModuleMapper) bridgeComponentImpl.jaServerRoleInfoRemote2ModuleMapperProvider.get());

          }
          case 190: {
            return (T) JaMapperModule_ProvideJaReviewCustomerInfoRemote2ModuleMapperFactory.provideJaReviewCustomerInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 191: {
            return (T) JaMapperModule_ProvideJaReviewCustomerDetailRemote2ModuleMapperFactory.provideJaReviewCustomerDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaServerRoleInfoRemote2ModuleMapper) bridgeComponentImpl.jaServerRoleInfoRemote2ModuleMapperProvider.get());

          }
          // The factory is named ReviewEngineerDetail, but the repository casts this result to
          // JaReviewServerDetailRemote2ModuleMapper.
          case 192: {
            return (T) JaMapperModule_ProvideJaReviewEngineerDetailRemote2ModuleMapperFactory.provideJaReviewEngineerDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaServerRoleInfoRemote2ModuleMapper) bridgeComponentImpl.jaServerRoleInfoRemote2ModuleMapperProvider.get());

          }
          // The share repository, like config and OSS, takes no mapper.
          case 193: {
            return (T) JaRepositoryModule_ProvideJaShareRepositoryFactory.provideJaShareRepository(bridgeComponentImpl.jaRepositoryModule, (JaShareApi.Proxy) bridgeComponentImpl.jaShareApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get());

          }
          case 194: {
            return (T) JaApiModule_ProvideJaShareApiFactory.provideJaShareApi(bridgeComponentImpl.jaApiModule, (JaShareApi) bridgeComponentImpl.jaShareApiProvider.get());

          }
          case 195: {
            return (T) JaNetWorkModule_ProvideJaShareServiceFactory.provideJaShareService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // The only repository here that takes two proxies: shared parts and server customer
          // order. Their positions follow the factory signature; since their types differ,
          // swapping them does not compile.
          case 196: {
            return (T) JaRepositoryModule_ProvideJaFenveNiaRepositoryFactory.provideJaFenveNiaRepository(bridgeComponentImpl.jaRepositoryModule, (JaFenveNiaApi.Proxy) bridgeComponentImpl.jaFenveNiaApiProxyProvider.get(), (JaServerCustomerOrderApi.Proxy) bridgeComponentImpl.jaServerCustomerOrderApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaSharedWarehouseRemote2ModuleMapper) bridgeComponentImpl.jaSharedWarehouseRemote2ModuleMapperProvider.get(), (JaSharedProductRemote2ModuleMapper) bridgeComponentImpl.jaSharedProductRemote2ModuleMapperProvider.get(), (JaSharedApplyRemote2ModuleMapper) bridgeComponentImpl.jaSharedApplyRemote2ModuleMapperProvider.get(), (JaServerCartDetailRemote2ModuleMapper) bridgeComponentImpl.jaServerCartDetailRemote2ModuleMapperProvider.get());

          }
          case 197: {
            return (T) JaApiModule_ProvideJaFenveNiaApiFactory.provideJaFenveNiaApi(bridgeComponentImpl.jaApiModule, (JaFenveNiaApi) bridgeComponentImpl.jaFenveNiaApiProvider.get());

          }
          case 198: {
            return (T) JaNetWorkModule_ProvideJaFenveNiaServiceFactory.provideJaFenveNiaService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 199: {
            return (T) JaMapperModule_ProvideJaSharedWarehouseRemote2ModuleMapperFactory.provideJaSharedWarehouseRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          // Any id without a case lands here. Adding a binding means adding a case with a matching
          // id, or the first get() on that provider throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
