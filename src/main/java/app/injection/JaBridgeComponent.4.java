package app.injection;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDepartureSuggestRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductStockRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReplyMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportOrderInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewServerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchSparesProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderItemRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRightsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi;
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
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaGlobalConfigRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaNoticeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaRechargeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserLevelRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepository;
import com.welvodor.calvovan.base.bridge.di.MapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the component implementation that wires the Java bridge layer: APIs, their proxies,
 * remote-to-local and remote-to-module mappers, and the repositories built on them.
 */
@DaggerGenerated
public final class JaBridgeComponent {

    /**
     * Each binding lives in its own Provider field, keyed by an integer id passed to
     * SwitchingProvider. The ids are the contract: every id appears once across both initializers,
     * and a field given an id already used would share that key with the other field.
     */
    public static final class BridgeComponentImpl extends SingletonComponent {
        public final JaApiModule jaApiModule;

        public final JaMapperModule jaMapperModule;

        public final JaRepositoryModule jaRepositoryModule;

        public final MapperModule mapperModule;

        /**
         * These fields are public and non-final. They hold null until the constructor has run the
         * initializer that assigns them, so nothing may read them before construction finishes.
         */
        public Provider<JaCommunityUserRemote2LocalMapper> jaCommunityUserRemote2LocalMapperProvider;
        public Provider<JaQuickOrderApi> jaQuickOrderApiProvider;
        public Provider<JaInterestCollectedRepository> jaInterestCollectedRepositoryProvider;
        public Provider<JaQuickOrderApi.Proxy> jaQuickOrderApiProxyProvider;
        public Provider<JaSearchServerProductRemote2ModuleMap> jaSearchServerProductRemote2ModuleMapProvider;
        public Provider<JaQuickOrderRepository> jaQuickOrderRepositoryProvider;
        public Provider<JaSearchSparesProductRemote2ModuleMap> jaSearchSparesProductRemote2ModuleMapProvider;
        public Provider<JaReportPublishApi> jaReportPublishApiProvider;
        public Provider<JaSharedProductRemote2ModuleMapper> jaSharedProductRemote2ModuleMapperProvider;
        public Provider<JaReportPublishApi.Proxy> jaReportPublishApiProxyProvider;
        public Provider<JaProductStockRemote2ModuleMapper> jaProductStockRemote2ModuleMapperProvider;
        public Provider<JaReportOrderInfoRemote2ModuleMap> jaReportOrderInfoRemote2ModuleMapProvider;
        public Provider<JaServerProductTypeRemote2ModuleMap> jaServerProductTypeRemote2ModuleMapProvider;
        public Provider<JaReportDetailRemote2ModuleMap> jaReportDetailRemote2ModuleMapProvider;
        public Provider<JaPartsClassifyRepository> jaPartsClassifyRepositoryProvider;
        public Provider<JaReportPublishRepository> jaReportPublishRepositoryProvider;
        public Provider<JaMedalApi> jaMedalApiProvider;
        public Provider<JaServerReviewApi> jaServerReviewApiProvider;
        public Provider<JaMedalApi.Proxy> jaMedalApiProxyProvider;
        public Provider<JaServerReviewApi.Proxy> jaServerReviewApiProxyProvider;
        public Provider<JaMedalUserRemote2ModuleMap> jaMedalUserRemote2ModuleMapProvider;
        public Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider;
        public Provider<JaMedalClassifyRemote2ModuleMap> jaMedalClassifyRemote2ModuleMapProvider;
        public Provider<JaCustomerReviewDetailRemote2ModuleMapper> jaCustomerReviewDetailRemote2ModuleMapperProvider;
        public Provider<JaMedalHomeInfoRemote2ModuleMap> jaMedalHomeInfoRemote2ModuleMapProvider;
        public Provider<JaEngineerReviewDetailRemote2ModuleMapper> jaEngineerReviewDetailRemote2ModuleMapperProvider;
        public Provider<JaMedalRemote2ModuleMap> jaMedalRemote2ModuleMapProvider;
        public Provider<JaReviewCustomerInfoRemote2ModuleMapper> jaReviewCustomerInfoRemote2ModuleMapperProvider;
        public Provider<JaMedalRepository> jaMedalRepositoryProvider;
        public Provider<JaReviewCustomerDetailRemote2ModuleMapper> jaReviewCustomerDetailRemote2ModuleMapperProvider;
        public Provider<JaPostPublishApi> jaPostPublishApiProvider;
        public Provider<JaReviewServerDetailRemote2ModuleMapper> jaReviewServerDetailRemote2ModuleMapperProvider;
        public Provider<JaPostPublishApi.Proxy> jaPostPublishApiProxyProvider;
        public Provider<JaServerReviewRepository> jaServerReviewRepositoryProvider;
        public Provider<JaMentionUserRemote2ModuleMapper> jaMentionUserRemote2ModuleMapperProvider;
        public Provider<JaShareApi> jaShareApiProvider;
        public Provider<JaTopicRemote2ModuleMapper> jaTopicRemote2ModuleMapperProvider;
        public Provider<JaShareApi.Proxy> jaShareApiProxyProvider;
        public Provider<JaSearchProductRemote2ModuleMap> jaSearchProductRemote2ModuleMapProvider;
        public Provider<JaShareRepository> jaShareRepositoryProvider;
        public Provider<JaTemplateRemote2ModuleMap> jaTemplateRemote2ModuleMapProvider;
        public Provider<JaFenveNiaApi> jaFenveNiaApiProvider;
        public Provider<JaPostDraftListRemote2ModuleMap> jaPostDraftListRemote2ModuleMapProvider;
        public Provider<JaFenveNiaApi.Proxy> jaFenveNiaApiProxyProvider;
        public Provider<JaDraftDetailRemote2ModuleMap> jaDraftDetailRemote2ModuleMapProvider;
        public Provider<JaSharedWarehouseRemote2ModuleMapper> jaSharedWarehouseRemote2ModuleMapperProvider;
        public Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider;
        public Provider<JaSharedApplyRemote2ModuleMapper> jaSharedApplyRemote2ModuleMapperProvider;
        public Provider<JaPostStatisticsRemote2LocalMapper> jaPostStatisticsRemote2LocalMapperProvider;
        public Provider<JaPostDetailRemote2ModuleMap> jaPostDetailRemote2ModuleMapProvider;
        public Provider<JaPostPublishRepository> jaPostPublishRepositoryProvider;
        public Provider<JaMessageApi> jaMessageApiProvider;
        public Provider<JaServerOrderItemRemote2ModuleMapper> jaServerOrderItemRemote2ModuleMapperProvider;
        public Provider<JaMessageApi.Proxy> jaMessageApiProxyProvider;
        public Provider<JaServerOrderInfoRemote2ModuleMapper> jaServerOrderInfoRemote2ModuleMapperProvider;
        public Provider<JaMessageRemote2ModuleMap> jaMessageRemote2ModuleMapProvider;
        public Provider<JaEngineerOrderDetailRemote2ModuleMapper> jaEngineerOrderDetailRemote2ModuleMapperProvider;
        public Provider<JaZangMessageRemote2ModuleMap> jaZangMessageRemote2ModuleMapProvider;
        public Provider<JaDepartureSuggestRemote2ModuleMapper> jaDepartureSuggestRemote2ModuleMapperProvider;
        public Provider<JaReplyMessageRemote2ModuleMap> jaReplyMessageRemote2ModuleMapProvider;
        public Provider<JaEngineerOrderRepository> jaEngineerOrderRepositoryProvider;
        public Provider<JaNewFansMessageRemote2ModuleMap> jaNewFansMessageRemote2ModuleMapProvider;
        public Provider<JaDocumentApi> jaDocumentApiProvider;
        public Provider<JaMentionMessageRemote2ModuleMap> jaMentionMessageRemote2ModuleMapProvider;
        public Provider<JaDocumentApi.Proxy> jaDocumentApiProxyProvider;
        public Provider<JaSystemMessageRemote2ModuleMap> jaSystemMessageRemote2ModuleMapProvider;
        public Provider<JaDocumentDetailRemote2LocalMapper> jaDocumentDetailRemote2LocalMapperProvider;
        public Provider<JaMessageRepository> jaMessageRepositoryProvider;
        public Provider<JaDocumentRepository> jaDocumentRepositoryProvider;
        public Provider<JaFavoriteApi> jaFavoriteApiProvider;
        public Provider<JaFavoriteApi.Proxy> jaFavoriteApiProxyProvider;
        public Provider<JaFavoriteRemote2ModuleMap> jaFavoriteRemote2ModuleMapProvider;

        public Provider<JaFavoriteRepository> jaFavoriteRepositoryProvider;

        public Provider<JaFavoriteContentRemote2ModuleMap> jaFavoriteContentRemote2ModuleMapProvider;

        public Provider<JaGlobalConfigRepository> jaGlobalConfigRepositoryProvider;

        public Provider<JaConfigApi.Proxy> jaConfigApiProxyProvider;

        public Provider<JaConfigApi> jaConfigApiProvider;

        public Provider<JaOrderRepository> jaOrderRepositoryProvider;

        public Provider<JaOrderApi.Proxy> jaOrderApiProxyProvider;

        public Provider<JaOrderApi> jaOrderApiProvider;

        public Provider<JaOrderRemote2ModuleMap> jaOrderRemote2ModuleMapProvider;

        public Provider<JaOrderDetailRemote2ModuleMap> jaOrderDetailRemote2ModuleMapProvider;

        public Provider<JaInterestCollectedApi.Proxy> jaInterestCollectedApiProxyProvider;

        public Provider<JaInterestCollectedApi> jaInterestCollectedApiProvider;

        public Provider<JaOssRepository> jaOssRepositoryProvider;

        public Provider<JaOssApi.Proxy> jaOssApiProxyProvider;

        public Provider<JaOssApi> jaOssApiProvider;

        public Provider<JaRechargeRepository> jaRechargeRepositoryProvider;

        public Provider<JaRechargeApi.Proxy> jaRechargeApiProxyProvider;

        public Provider<JaRechargeApi> jaRechargeApiProvider;

        public Provider<JaWXOrderRemote2LocalMapper> jaWXOrderRemote2LocalMapperProvider;

        public Provider<JaPkRepository> jaPkRepositoryProvider;

        public Provider<JaPkApi.Proxy> jaPkApiProxyProvider;

        public Provider<JaPkApi> jaPkApiProvider;

        public Provider<JaPkProductRemote2ModuleMap> jaPkProductRemote2ModuleMapProvider;

        public Provider<JaProductRemote2ModuleMap> jaProductRemote2ModuleMapProvider;

        public Provider<JaFenveNiaRepository> jaFenveNiaRepositoryProvider;

        public Provider<JaSolutionRepository> jaSolutionRepositoryProvider;

        public Provider<JaSolutionApi.Proxy> jaSolutionApiProxyProvider;

        public Provider<JaSolutionApi> jaSolutionApiProvider;

        public Provider<JaSolutionRemote2ModuleMapper> jaSolutionRemote2ModuleMapperProvider;

        public Provider<JaSolutionDetailRemote2ModuleMapper> jaSolutionDetailRemote2ModuleMapperProvider;

        public Provider<JaCommunityRepository> jaCommunityRepositoryProvider;

        public Provider<JaCommunityApi.Proxy> jaCommunityApiProxyProvider;

        public Provider<JaCommunityApi> jaCommunityApiProvider;

        public Provider<JaUserLevelRepository> jaUserLevelRepositoryProvider;

        public Provider<JaUserLevelApi.Proxy> jaUserLevelApiProxyProvider;

        public Provider<JaUserLevelApi> jaUserLevelApiProvider;

        public Provider<JaUserLevelHomeRemote2ModuleMap> jaUserLevelHomeRemote2ModuleMapProvider;

        public Provider<JaUserLevelRemote2ModuleMap> jaUserLevelRemote2ModuleMapProvider;

        public Provider<JaUserLevelRightsRemote2ModuleMap> jaUserLevelRightsRemote2ModuleMapProvider;

        public Provider<JaGrowthTaskRemote2ModuleMap> jaGrowthTaskRemote2ModuleMapProvider;

        public Provider<JaWarehouseRepository> jaWarehouseRepositoryProvider;

        public Provider<JaWarehouseApi.Proxy> jaWarehouseApiProxyProvider;

        public Provider<JaWarehouseApi> jaWarehouseApiProvider;

        public Provider<JaWarehouseRemote2ModuleMap> jaWarehouseRemote2ModuleMapProvider;

        public Provider<JaPackRemote2ModuleMap> jaPackRemote2ModuleMapProvider;

        // Provider setup is split over several initializer methods; each binding is keyed by its id.
        public final void initRemoteProvidersA(ApplicationContextModule applicationContextModule, JaApiModule jaApiModule, JaMapperModule jaMapperModule,
                JaRepositoryModule jaRepositoryModule, MapperModule mapperModule) {
            // Fields are grouped by feature. Within a group, the repository holds the lowest id
            // and is assigned last, after the API, proxy and mappers it sits beside. Here the
            // engineer order repository (96) follows its mappers (100, 102, 103, 104).
            this.jaServerOrderItemRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 102));
            this.jaServerOrderInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 103));
            this.jaEngineerOrderDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 100));
            this.jaDepartureSuggestRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 104));
            // Assigned after its mappers, matching the order used by every group below.
            this.jaEngineerOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 96));
            // The document group shows the usual numbering: repository 105, proxy 106, API 107,
            // mapper 108. In each group the API id is one above its proxy id.
            this.jaDocumentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 107));
            this.jaDocumentApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 106));
            this.jaDocumentDetailRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 108));
            this.jaDocumentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 105));
            this.jaFavoriteApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 111));
            this.jaFavoriteApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 110));
            this.jaFavoriteRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 112));
            // The numbered fields follow the same layout. 110 to 113 are assigned first and 109
            // comes last, as a repository does in the named groups.
            this.jaFavoriteContentRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 113));
            this.jaFavoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 109));
            this.jaConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 116));
            this.jaConfigApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 115));
            this.jaGlobalConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 114));
            this.jaOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 119));
            this.jaOrderApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 118));
            this.jaOrderRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 120));
            this.jaOrderDetailRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 121));
            this.jaOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 117));
            this.jaInterestCollectedApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 124));
            this.jaInterestCollectedApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 123));
            // The mapper (125) is assigned before the repository (122) that closes this group. 123
            // and 124 come just above it.
            this.jaCommunityUserRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 125));
            this.jaInterestCollectedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 122));
            this.jaSearchServerProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 127));
            this.jaSearchSparesProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 128));
            this.jaSharedProductRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 129));
            this.jaProductStockRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 130));
            this.jaServerProductTypeRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 131));
            // The parts classify repository (126) comes after its five mappers (127 to 131).
            this.jaPartsClassifyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 126));
            // The medal group runs 132 to 138: repository 132, proxy 133, API 134, then the four
            // maps 135 to 138. The maps are not assigned in id order, so order here does not
            // follow the ids.
            this.jaMedalApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 134));
            this.jaMedalApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 133));
            this.jaMedalUserRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 136));
            this.jaMedalClassifyRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 137));
            this.jaMedalHomeInfoRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 135));
            this.jaMedalRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 138));
            this.jaMedalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 132));
            // The post group runs 139 to 150. The post detail map (148) is assigned after the
            // author (149) and statistics (150) mappers, then the repository (139) closes the
            // group.
            this.jaPostPublishApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 141));
            this.jaPostPublishApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 140));
            this.jaMentionUserRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 142));
            this.jaTopicRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 143));
            this.jaSearchProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 144));
            this.jaTemplateRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 145));
            this.jaPostDraftListRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 146));
            this.jaDraftDetailRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 147));
            this.jaAuthorRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 149));
            this.jaPostStatisticsRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 150));
            this.jaPostDetailRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 148));
            this.jaPostPublishRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 139));
            // The message group runs 151 to 159. There are six message maps (154 to 159) and one
            // repository (151).
            this.jaMessageApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 153));
            this.jaMessageApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 152));
            this.jaMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 154));
            this.jaZangMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 155));
            this.jaReplyMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 156));
            this.jaNewFansMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 157));
            this.jaMentionMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 158));
            this.jaSystemMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 159));
            this.jaMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 151));
            this.jaOssApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 166));
            this.jaOssApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 165));
            this.jaOssRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 164));
            this.jaRechargeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 169));
            this.jaRechargeApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 168));
            this.jaWXOrderRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 170));
            this.jaRechargeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 167));
            this.jaPkApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 173));
            this.jaPkApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 172));
            this.jaPkProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 174));
            this.jaProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 175));
            this.jaPkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 171));
            // The quick order group (176 to 178) has no mapper of its own: only API, proxy and
            // repository.
            this.jaQuickOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 178));
            this.jaQuickOrderApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 177));
            this.jaQuickOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 176));
            this.jaReportPublishApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 181));
            this.jaReportPublishApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 180));
            // The report order info map has id 183 but is assigned before the report detail map
            // with id 182. Assignment order and id order differ here as well.
            this.jaReportOrderInfoRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 183));
            this.jaReportDetailRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 182));
            this.jaReportPublishRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 179));
            // The review group runs 184 to 192: repository 184, proxy 185, API 186, and six
            // mappers from 187 to 192.
            this.jaServerReviewApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 186));
            this.jaServerReviewApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 185));
            this.jaServerRoleInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 188));
            this.jaCustomerReviewDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 187));
            this.jaEngineerReviewDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 189));
            this.jaReviewCustomerInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 190));
            this.jaReviewCustomerDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 191));
            this.jaReviewServerDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 192));
            this.jaServerReviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 184));
            this.jaShareApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 195));
            this.jaShareApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 194));
            this.jaShareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 193));
            // This group straddles the two initializers. Proxy 197, API 198 and mappers 199 and
            // 200 are set here, while its repository (196) is set at the start of
            // initRemoteProvidersB.
            this.jaFenveNiaApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 198));
            this.jaFenveNiaApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 197));
            this.jaSharedWarehouseRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 199));
            this.jaSharedApplyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 200));
        }

        /**
         * Second half of the remote bindings, run only after initRemoteProvidersA. Its first line
         * completes the group opened at the end of that method.
         */
        public final void initRemoteProvidersB(ApplicationContextModule applicationContextModule, JaApiModule jaApiModule, JaMapperModule jaMapperModule,
                JaRepositoryModule jaRepositoryModule, MapperModule mapperModule) {
            // Id 196 sits below every other id in this method. It belongs to the shared parts
            // group whose proxy, API and mappers were assigned in initRemoteProvidersA.
            this.jaFenveNiaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 196));
            // The solution group runs 201 to 205 with the same layout: repository 201, proxy 202,
            // API 203, mappers 204 and 205.
            this.jaSolutionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 203));
            this.jaSolutionApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 202));
            this.jaSolutionRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 204));
            this.jaSolutionDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 205));
            this.jaSolutionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 201));
            // The numbered groups that follow keep the repository-lowest layout. 206 closes the
            // first group, 209 closes the next, and 216 closes the last. The ids end at 220.
            this.jaCommunityApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 208));
            this.jaCommunityApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 207));
            this.jaCommunityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 206));
            this.jaUserLevelApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 211));
            this.jaUserLevelApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 210));
            this.jaUserLevelRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 213));
            this.jaUserLevelRightsRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 214));
            this.jaUserLevelHomeRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 212));
            this.jaGrowthTaskRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 215));
            this.jaUserLevelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 209));
            this.jaWarehouseApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 218));
            this.jaWarehouseApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 217));
            this.jaWarehouseRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 219));
            this.jaPackRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 220));
            this.jaWarehouseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 216));
        }

        /**
         * The modules are stored into fields before any initializer runs. Any provider that reads
         * a module through those fields therefore finds it set.
         */
        public BridgeComponentImpl(ApplicationContextModule applicationContextModule, JaApiModule jaApiModule, JaMapperModule jaMapperModule,
                JaRepositoryModule jaRepositoryModule, MapperModule mapperModule) {
            this.jaRepositoryModule = jaRepositoryModule;
            this.jaApiModule = jaApiModule;
            this.applicationContextModule = applicationContextModule;
            this.jaMapperModule = jaMapperModule;
            this.mapperModule = mapperModule;
            // The order of these three calls is fixed. Fields assigned in initRemoteProvidersA or
            // initRemoteProvidersB are still null while initializeProviders runs, and those of
            // initRemoteProvidersB are still null during initRemoteProvidersA.
            initializeProviders(applicationContextModule, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
            initRemoteProvidersA(applicationContextModule, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
            initRemoteProvidersB(applicationContextModule, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
        }
    }
}
