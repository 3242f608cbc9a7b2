package app.injection;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDepartureSuggestRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper;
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
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaDocumentApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFavoriteApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMessageApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaNoticeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaNoticeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository;
import com.welvodor.calvovan.base.bridge.di.MapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule;

import dagger.internal.DaggerGenerated;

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
    public static final class BridgeComponentImpl extends BridgeComponentBase {
        /**
         * These fields are public and non-final. They hold null until the constructor has run the
         * initializer that assigns them, so nothing may read them before construction finishes.
         */
        public Provider<JaCommunityUserRemote2LocalMapper> communityUserMapper;
        public Provider<JaQuickOrderApi> quickOrderApi;
        public Provider<JaInterestCollectedRepository> interestCollectedRepository;
        public Provider<JaQuickOrderApi.Proxy> quickOrderApiProxy;
        public Provider<JaSearchServerProductRemote2ModuleMap> searchServerProductMap;
        public Provider<JaQuickOrderRepository> quickOrderRepository;
        public Provider<JaSearchSparesProductRemote2ModuleMap> searchSparesProductMap;
        public Provider<JaReportPublishApi> reportPublishApi;
        public Provider<JaSharedProductRemote2ModuleMapper> sharedProductMapper;
        public Provider<JaReportPublishApi.Proxy> reportPublishApiProxy;
        public Provider<JaProductStockRemote2ModuleMapper> productStockMapper;
        public Provider<JaReportOrderInfoRemote2ModuleMap> reportOrderInfoMap;
        public Provider<JaServerProductTypeRemote2ModuleMap> serverProductTypeMap;
        public Provider<JaReportDetailRemote2ModuleMap> reportDetailMap;
        public Provider<JaPartsClassifyRepository> partsClassifyRepository;
        public Provider<JaReportPublishRepository> reportPublishRepository;
        public Provider<JaMedalApi> medalApi;
        public Provider<JaServerReviewApi> serverReviewApi;
        public Provider<JaMedalApi.Proxy> medalApiProxy;
        public Provider<JaServerReviewApi.Proxy> serverReviewApiProxy;
        public Provider<JaMedalUserRemote2ModuleMap> medalUserMap;
        public Provider<JaServerRoleInfoRemote2ModuleMapper> serverRoleInfoMapper;
        public Provider<JaMedalClassifyRemote2ModuleMap> medalClassifyMap;
        public Provider<JaCustomerReviewDetailRemote2ModuleMapper> customerReviewDetailMapper;
        public Provider<JaMedalHomeInfoRemote2ModuleMap> medalHomeInfoMap;
        public Provider<JaEngineerReviewDetailRemote2ModuleMapper> engineerReviewDetailMapper;
        public Provider<JaMedalRemote2ModuleMap> medalMap;
        public Provider<JaReviewCustomerInfoRemote2ModuleMapper> reviewCustomerInfoMapper;
        public Provider<JaMedalRepository> medalRepository;
        public Provider<JaReviewCustomerDetailRemote2ModuleMapper> reviewCustomerDetailMapper;
        public Provider<JaPostPublishApi> postPublishApi;
        public Provider<JaReviewServerDetailRemote2ModuleMapper> reviewServerDetailMapper;
        public Provider<JaPostPublishApi.Proxy> postPublishApiProxy;
        public Provider<JaServerReviewRepository> serverReviewRepository;
        public Provider<JaMentionUserRemote2ModuleMapper> mentionUserMapper;
        public Provider<JaShareApi> shareApi;
        public Provider<JaTopicRemote2ModuleMapper> topicMapper;
        public Provider<JaShareApi.Proxy> shareApiProxy;
        public Provider<JaSearchProductRemote2ModuleMap> searchProductMap;
        public Provider<JaShareRepository> shareRepository;
        public Provider<JaTemplateRemote2ModuleMap> templateMap;
        public Provider<JaFenveNiaApi> fenveNiaApi;
        public Provider<JaPostDraftListRemote2ModuleMap> postDraftListMap;
        public Provider<JaFenveNiaApi.Proxy> fenveNiaApiProxy;
        public Provider<JaDraftDetailRemote2ModuleMap> draftDetailMap;
        public Provider<JaSharedWarehouseRemote2ModuleMapper> sharedWarehouseMapper;
        public Provider<JaAuthorRemote2LocalMapper> authorMapper;
        public Provider<JaSharedApplyRemote2ModuleMapper> sharedApplyMapper;
        public Provider<JaPostStatisticsRemote2LocalMapper> postStatisticsMapper;
        public Provider<JaPostDetailRemote2ModuleMap> postDetailMap;
        public Provider<JaPostPublishRepository> postPublishRepository;
        public Provider<JaMessageApi> messageApi;
        public Provider<JaServerOrderItemRemote2ModuleMapper> serverOrderItemMapper;
        public Provider<JaMessageApi.Proxy> messageApiProxy;
        public Provider<JaServerOrderInfoRemote2ModuleMapper> serverOrderInfoMapper;
        public Provider<JaMessageRemote2ModuleMap> messageMap;
        public Provider<JaEngineerOrderDetailRemote2ModuleMapper> engineerOrderDetailMapper;
        public Provider<JaZangMessageRemote2ModuleMap> zangMessageMap;
        public Provider<JaDepartureSuggestRemote2ModuleMapper> departureSuggestMapper;
        public Provider<JaReplyMessageRemote2ModuleMap> replyMessageMap;
        public Provider<JaEngineerOrderRepository> engineerOrderRepository;
        public Provider<JaNewFansMessageRemote2ModuleMap> newFansMessageMap;
        public Provider<JaDocumentApi> documentApi;
        public Provider<JaMentionMessageRemote2ModuleMap> mentionMessageMap;
        public Provider<JaDocumentApi.Proxy> documentApiProxy;
        public Provider<JaSystemMessageRemote2ModuleMap> systemMessageMap;
        public Provider<JaDocumentDetailRemote2LocalMapper> documentDetailMapper;
        public Provider<JaMessageRepository> messageRepository;
        public Provider<JaDocumentRepository> documentRepository;
        public Provider<JaNoticeApi> noticeApi;
        public Provider<JaFavoriteApi> favoriteApi;
        public Provider<JaNoticeApi.Proxy> noticeApiProxy;
        public Provider<JaFavoriteApi.Proxy> favoriteApiProxy;
        public Provider<JaServerNoticeRemote2ModuleMapper> serverNoticeMapper;
        public Provider<JaFavoriteRemote2ModuleMap> favoriteMap;
        public Provider<JaNoticeRepository> noticeRepository;

        // Provider setup is split over several initializer methods; each binding is keyed by its id.
        public final void initRemoteProvidersA(am.b appContext, JaApiModule jaApiModule, JaMapperModule jaMapperModule,
                JaRepositoryModule jaRepositoryModule, MapperModule mapperModule) {
            // Fields are grouped by feature. Within a group, the repository holds the lowest id
            // and is assigned last, after the API, proxy and mappers it sits beside. Here the
            // engineer order repository (96) follows its mappers (100, 102, 103, 104).
            serverOrderItemMapper = fm.b.a(new SwitchingProvider<>(self, 102));
            serverOrderInfoMapper = fm.b.a(new SwitchingProvider<>(self, 103));
            engineerOrderDetailMapper = fm.b.a(new SwitchingProvider<>(self, 100));
            departureSuggestMapper = fm.b.a(new SwitchingProvider<>(self, 104));
            // Assigned after its mappers, matching the order used by every group below.
            engineerOrderRepository = fm.b.a(new SwitchingProvider<>(self, 96));
            // The document group shows the usual numbering: repository 105, proxy 106, API 107,
            // mapper 108. In each group the API id is one above its proxy id.
            documentApi = fm.b.a(new SwitchingProvider<>(self, 107));
            documentApiProxy = fm.b.a(new SwitchingProvider<>(self, 106));
            documentDetailMapper = fm.b.a(new SwitchingProvider<>(self, 108));
            documentRepository = fm.b.a(new SwitchingProvider<>(self, 105));
            favoriteApi = fm.b.a(new SwitchingProvider<>(self, 111));
            favoriteApiProxy = fm.b.a(new SwitchingProvider<>(self, 110));
            favoriteMap = fm.b.a(new SwitchingProvider<>(self, 112));
            // The numbered fields follow the same layout. 110 to 113 are assigned first and 109
            // comes last, as a repository does in the named groups.
            provider113 = fm.b.a(new SwitchingProvider<>(self, 113));
            provider109 = fm.b.a(new SwitchingProvider<>(self, 109));
            provider116 = fm.b.a(new SwitchingProvider<>(self, 116));
            provider115 = fm.b.a(new SwitchingProvider<>(self, 115));
            provider114 = fm.b.a(new SwitchingProvider<>(self, 114));
            provider119 = fm.b.a(new SwitchingProvider<>(self, 119));
            provider118 = fm.b.a(new SwitchingProvider<>(self, 118));
            provider120 = fm.b.a(new SwitchingProvider<>(self, 120));
            provider121 = fm.b.a(new SwitchingProvider<>(self, 121));
            provider117 = fm.b.a(new SwitchingProvider<>(self, 117));
            provider124 = fm.b.a(new SwitchingProvider<>(self, 124));
            provider123 = fm.b.a(new SwitchingProvider<>(self, 123));
            // The mapper (125) is assigned before the repository (122) that closes this group. 123
            // and 124 come just above it.
            communityUserMapper = fm.b.a(new SwitchingProvider<>(self, 125));
            interestCollectedRepository = fm.b.a(new SwitchingProvider<>(self, 122));
            searchServerProductMap = fm.b.a(new SwitchingProvider<>(self, 127));
            searchSparesProductMap = fm.b.a(new SwitchingProvider<>(self, 128));
            sharedProductMapper = fm.b.a(new SwitchingProvider<>(self, 129));
            productStockMapper = fm.b.a(new SwitchingProvider<>(self, 130));
            serverProductTypeMap = fm.b.a(new SwitchingProvider<>(self, 131));
            // The parts classify repository (126) comes after its five mappers (127 to 131).
            partsClassifyRepository = fm.b.a(new SwitchingProvider<>(self, 126));
            // The medal group runs 132 to 138: repository 132, proxy 133, API 134, then the four
            // maps 135 to 138. The maps are not assigned in id order, so order here does not
            // follow the ids.
            medalApi = fm.b.a(new SwitchingProvider<>(self, 134));
            medalApiProxy = fm.b.a(new SwitchingProvider<>(self, 133));
            medalUserMap = fm.b.a(new SwitchingProvider<>(self, 136));
            medalClassifyMap = fm.b.a(new SwitchingProvider<>(self, 137));
            medalHomeInfoMap = fm.b.a(new SwitchingProvider<>(self, 135));
            medalMap = fm.b.a(new SwitchingProvider<>(self, 138));
            medalRepository = fm.b.a(new SwitchingProvider<>(self, 132));
            // The post group runs 139 to 150. The post detail map (148) is assigned after the
            // author (149) and statistics (150) mappers, then the repository (139) closes the
            // group.
            postPublishApi = fm.b.a(new SwitchingProvider<>(self, 141));
            postPublishApiProxy = fm.b.a(new SwitchingProvider<>(self, 140));
            mentionUserMapper = fm.b.a(new SwitchingProvider<>(self, 142));
            topicMapper = fm.b.a(new SwitchingProvider<>(self, 143));
            searchProductMap = fm.b.a(new SwitchingProvider<>(self, 144));
            templateMap = fm.b.a(new SwitchingProvider<>(self, 145));
            postDraftListMap = fm.b.a(new SwitchingProvider<>(self, 146));
            draftDetailMap = fm.b.a(new SwitchingProvider<>(self, 147));
            authorMapper = fm.b.a(new SwitchingProvider<>(self, 149));
            postStatisticsMapper = fm.b.a(new SwitchingProvider<>(self, 150));
            postDetailMap = fm.b.a(new SwitchingProvider<>(self, 148));
            postPublishRepository = fm.b.a(new SwitchingProvider<>(self, 139));
            // The message group runs 151 to 159. There are six message maps (154 to 159) and one
            // repository (151).
            messageApi = fm.b.a(new SwitchingProvider<>(self, 153));
            messageApiProxy = fm.b.a(new SwitchingProvider<>(self, 152));
            messageMap = fm.b.a(new SwitchingProvider<>(self, 154));
            zangMessageMap = fm.b.a(new SwitchingProvider<>(self, 155));
            replyMessageMap = fm.b.a(new SwitchingProvider<>(self, 156));
            newFansMessageMap = fm.b.a(new SwitchingProvider<>(self, 157));
            mentionMessageMap = fm.b.a(new SwitchingProvider<>(self, 158));
            systemMessageMap = fm.b.a(new SwitchingProvider<>(self, 159));
            messageRepository = fm.b.a(new SwitchingProvider<>(self, 151));
            noticeApi = fm.b.a(new SwitchingProvider<>(self, 162));
            noticeApiProxy = fm.b.a(new SwitchingProvider<>(self, 161));
            serverNoticeMapper = fm.b.a(new SwitchingProvider<>(self, 163));
            noticeRepository = fm.b.a(new SwitchingProvider<>(self, 160));
            provider166 = fm.b.a(new SwitchingProvider<>(self, 166));
            provider165 = fm.b.a(new SwitchingProvider<>(self, 165));
            provider164 = fm.b.a(new SwitchingProvider<>(self, 164));
            provider169 = fm.b.a(new SwitchingProvider<>(self, 169));
            provider168 = fm.b.a(new SwitchingProvider<>(self, 168));
            provider170 = fm.b.a(new SwitchingProvider<>(self, 170));
            provider167 = fm.b.a(new SwitchingProvider<>(self, 167));
            provider173 = fm.b.a(new SwitchingProvider<>(self, 173));
            provider172 = fm.b.a(new SwitchingProvider<>(self, 172));
            provider174 = fm.b.a(new SwitchingProvider<>(self, 174));
            provider175 = fm.b.a(new SwitchingProvider<>(self, 175));
            provider171 = fm.b.a(new SwitchingProvider<>(self, 171));
            // The quick order group (176 to 178) has no mapper of its own: only API, proxy and
            // repository.
            quickOrderApi = fm.b.a(new SwitchingProvider<>(self, 178));
            quickOrderApiProxy = fm.b.a(new SwitchingProvider<>(self, 177));
            quickOrderRepository = fm.b.a(new SwitchingProvider<>(self, 176));
            reportPublishApi = fm.b.a(new SwitchingProvider<>(self, 181));
            reportPublishApiProxy = fm.b.a(new SwitchingProvider<>(self, 180));
            // The report order info map has id 183 but is assigned before the report detail map
            // with id 182. Assignment order and id order differ here as well.
            reportOrderInfoMap = fm.b.a(new SwitchingProvider<>(self, 183));
            reportDetailMap = fm.b.a(new SwitchingProvider<>(self, 182));
            reportPublishRepository = fm.b.a(new SwitchingProvider<>(self, 179));
            // The review group runs 184 to 192: repository 184, proxy 185, API 186, and six
            // mappers from 187 to 192.
            serverReviewApi = fm.b.a(new SwitchingProvider<>(self, 186));
            serverReviewApiProxy = fm.b.a(new SwitchingProvider<>(self, 185));
            serverRoleInfoMapper = fm.b.a(new SwitchingProvider<>(self, 188));
            customerReviewDetailMapper = fm.b.a(new SwitchingProvider<>(self, 187));
            engineerReviewDetailMapper = fm.b.a(new SwitchingProvider<>(self, 189));
            reviewCustomerInfoMapper = fm.b.a(new SwitchingProvider<>(self, 190));
            reviewCustomerDetailMapper = fm.b.a(new SwitchingProvider<>(self, 191));
            reviewServerDetailMapper = fm.b.a(new SwitchingProvider<>(self, 192));
            serverReviewRepository = fm.b.a(new SwitchingProvider<>(self, 184));
            shareApi = fm.b.a(new SwitchingProvider<>(self, 195));
            shareApiProxy = fm.b.a(new SwitchingProvider<>(self, 194));
            shareRepository = fm.b.a(new SwitchingProvider<>(self, 193));
            // This group straddles the two initializers. Proxy 197, API 198 and mappers 199 and
            // 200 are set here, while its repository (196) is set at the start of
            // initRemoteProvidersB.
            fenveNiaApi = fm.b.a(new SwitchingProvider<>(self, 198));
            fenveNiaApiProxy = fm.b.a(new SwitchingProvider<>(self, 197));
            sharedWarehouseMapper = fm.b.a(new SwitchingProvider<>(self, 199));
            sharedApplyMapper = fm.b.a(new SwitchingProvider<>(self, 200));
        }

        /**
         * Second half of the remote bindings, run only after initRemoteProvidersA. Its first line
         * completes the group opened at the end of that method.
         */
        public final void initRemoteProvidersB(am.b appContext, JaApiModule jaApiModule, JaMapperModule jaMapperModule,
                JaRepositoryModule jaRepositoryModule, MapperModule mapperModule) {
            // Id 196 sits below every other id in this method. It belongs to the shared parts
            // group whose proxy, API and mappers were assigned in initRemoteProvidersA.
            fenveNiaRepository = fm.b.a(new SwitchingProvider<>(self, 196));
            // The solution group runs 201 to 205 with the same layout: repository 201, proxy 202,
            // API 203, mappers 204 and 205.
            solutionApi = fm.b.a(new SwitchingProvider<>(self, 203));
            solutionApiProxy = fm.b.a(new SwitchingProvider<>(self, 202));
            solutionMapper = fm.b.a(new SwitchingProvider<>(self, 204));
            solutionDetailMapper = fm.b.a(new SwitchingProvider<>(self, 205));
            solutionRepository = fm.b.a(new SwitchingProvider<>(self, 201));
            // The numbered groups that follow keep the repository-lowest layout. 206 closes the
            // first group, 209 closes the next, and 216 closes the last. The ids end at 220.
            provider208 = fm.b.a(new SwitchingProvider<>(self, 208));
            provider207 = fm.b.a(new SwitchingProvider<>(self, 207));
            provider206 = fm.b.a(new SwitchingProvider<>(self, 206));
            provider211 = fm.b.a(new SwitchingProvider<>(self, 211));
            provider210 = fm.b.a(new SwitchingProvider<>(self, 210));
            provider213 = fm.b.a(new SwitchingProvider<>(self, 213));
            provider214 = fm.b.a(new SwitchingProvider<>(self, 214));
            provider212 = fm.b.a(new SwitchingProvider<>(self, 212));
            provider215 = fm.b.a(new SwitchingProvider<>(self, 215));
            provider209 = fm.b.a(new SwitchingProvider<>(self, 209));
            provider218 = fm.b.a(new SwitchingProvider<>(self, 218));
            provider217 = fm.b.a(new SwitchingProvider<>(self, 217));
            provider219 = fm.b.a(new SwitchingProvider<>(self, 219));
            provider220 = fm.b.a(new SwitchingProvider<>(self, 220));
            provider216 = fm.b.a(new SwitchingProvider<>(self, 216));
        }

        /**
         * The modules are stored into fields before any initializer runs. Any provider that reads
         * a module through those fields therefore finds it set.
         */
        public BridgeComponentImpl(am.b appContext, JaApiModule jaApiModule, JaMapperModule jaMapperModule,
                JaRepositoryModule jaRepositoryModule, MapperModule mapperModule) {
            // Each module is kept under the field named here: binding holds the repository module,
            // containerLazy holds the API module, progressLazy holds the mapper module, and
            // controllerLazy holds the common mapper module.
            this.binding = jaRepositoryModule;
            this.containerLazy = jaApiModule;
            this.appContext = appContext;
            progressLazy = jaMapperModule;
            controllerLazy = mapperModule;
            // The order of these three calls is fixed. Fields assigned in initRemoteProvidersA or
            // initRemoteProvidersB are still null while initializeProviders runs, and those of
            // initRemoteProvidersB are still null during initRemoteProvidersA.
            initializeProviders(appContext, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
            initRemoteProvidersA(appContext, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
            initRemoteProvidersB(appContext, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
        }
    }
}
