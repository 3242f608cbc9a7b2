package app.injection;
import com.welvodor.calvovan.CalvoVanApp;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductStockRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportOrderInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchSparesProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaConfigApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaInterestCollectedApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOssApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPkApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaRechargeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaAddServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaGlobalConfigRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaRechargeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserLevelRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepository;

import dagger.internal.DaggerGenerated;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds no state or methods of its own; it only serves as the outer type that the nested
 * BridgeComponentImpl is reached through.
 */
@DaggerGenerated
public final class JaBridgeComponent {

  /**
   * Keeps one Provider field per binding: the Ja*Api services and their nested Proxy types, the
   * Ja*Repository classes, and the remote-to-module or remote-to-local mappers. The fields are
   * public and not final, so any code holding the component can read or replace them. A
   * replacement is seen only by reads made after it.
   */
  public static final class BridgeComponentImpl extends BridgeComponent {
    /**
     * Field order is not grouped by kind: APIs, proxies, repositories and mappers are interleaved.
     * Search by type rather than by position when adding or removing a binding.
     */
    public Provider<JaCommunityUserRemote2LocalMapper> jaCommunityUserRemote2LocalMapperProvider;

    public Provider<JaQuickOrderApi> jaQuickOrderApiProvider;

    /**
     * Unlike most fields here, this name does not repeat its type name
     * (JaPrimaryClassifyRemote2ModuleMapper). Search by type to find it.
     */
    public Provider<JaPrimaryClassifyRemote2ModuleMapper> primaryClassifyMapperProvider;

    public Provider<JaSearchServerProductRemote2ModuleMap> jaSearchServerProductRemote2ModuleMapProvider;

    public Provider<JaQuickOrderRepository> jaQuickOrderRepositoryProvider;

    public Provider<JaSearchSparesProductRemote2ModuleMap> jaSearchSparesProductRemote2ModuleMapProvider;

    public Provider<JaReportPublishApi> jaReportPublishApiProvider;

    public Provider<JaSharedProductRemote2ModuleMapper> jaSharedProductRemote2ModuleMapperProvider;

    /**
     * The numbers in the proxyProviderN names do not follow field order (6, 5, 9, 7, 2, 10, 12,
     * 13, 11, 15, 14, 17). A gap or a new number says nothing about where a field sits.
     */
    public Provider<JaReportPublishApi.Proxy> proxyProvider6;

    public Provider<JaProductStockRemote2ModuleMapper> jaProductStockRemote2ModuleMapperProvider;

    public Provider<JaReportOrderInfoRemote2ModuleMap> jaReportOrderInfoRemote2ModuleMapProvider;

    public Provider<JaServerProductTypeRemote2ModuleMap> jaServerProductTypeRemote2ModuleMapProvider;

    public Provider<JaReportDetailRemote2ModuleMap> jaReportDetailRemote2ModuleMapProvider;

    public Provider<JaReportPublishRepository> jaReportPublishRepositoryProvider;

    /**
     * This Proxy provider uses a descriptive name, while the other Api.Proxy providers use
     * numbered proxyProviderN names. Keep that in mind when matching an API to its proxy by name.
     */
    public Provider<JaServerReviewApi.Proxy> jaServerReviewApiProxyProvider;

    public Provider<JaCustomerReviewDetailRemote2ModuleMapper> jaCustomerReviewDetailRemote2ModuleMapperProvider;

    public Provider<JaEngineerReviewDetailRemote2ModuleMapper> jaEngineerReviewDetailRemote2ModuleMapperProvider;

    public Provider<JaStatementRepository> jaStatementRepositoryProvider;

    public Provider<JaReviewCustomerInfoRemote2ModuleMapper> jaReviewCustomerInfoRemote2ModuleMapperProvider;

    public Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider;

    public Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider;

    public Provider<JaServerReviewRepository> jaServerReviewRepositoryProvider;

    public Provider<JaCustomerExpectInfoRemote2ModuleMapper> jaCustomerExpectInfoRemote2ModuleMapperProvider;

    public Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider;

    public Provider<JaShareRepository> jaShareRepositoryProvider;

    public Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider;

    public Provider<JaCustomerEngineerInfoRemote2ModuleMapper> jaCustomerEngineerInfoRemote2ModuleMapperProvider;

    public Provider<JaFenveNiaRepository> jaFenveNiaRepositoryProvider;

    public Provider<JaOrderReceiptInfoRemote2ModuleMapper> jaOrderReceiptInfoRemote2ModuleMapperProvider;

    public Provider<JaSolutionRepository> jaSolutionRepositoryProvider;

    public Provider<JaCommunityRepository> jaCommunityRepositoryProvider;

    public Provider<JaUserLevelRepository> jaUserLevelRepositoryProvider;

    public Provider<JaAddServerCustomerOrderApi> jaAddServerCustomerOrderApiProvider;

    public Provider<JaFavoriteContentRemote2ModuleMap> jaFavoriteContentRemote2ModuleMapProvider;

    public Provider<JaOssApi> jaOssApiProvider;

    public Provider<JaWarehouseApi> jaWarehouseApiProvider;

    public Provider<JaUserApi> jaUserApiProvider;

    public Provider<JaAddServerCustomerOrderApi.Proxy> proxyProvider5;

    public Provider<JaFavoriteRepository> jaFavoriteRepositoryProvider;

    public Provider<JaOssApi.Proxy> proxyProvider9;

    public Provider<JaWarehouseApi.Proxy> proxyProvider7;

    public Provider<JaUserApi.Proxy> proxyProvider2;

    public Provider<JaAddServerOrderRepository> jaAddServerOrderRepositoryProvider;

    public Provider<JaConfigApi> jaConfigApiProvider;

    public Provider<JaOssRepository> jaOssRepositoryProvider;

    public Provider<JaWarehouseRemote2ModuleMap> jaWarehouseRemote2ModuleMapProvider;

    public Provider<JaUserRemote2LocalMapper> jaUserRemote2LocalMapperProvider;

    public Provider<JaServeHomeApi> jaServeHomeApiProvider;

    public Provider<JaConfigApi.Proxy> proxyProvider10;

    public Provider<JaRechargeApi> jaRechargeApiProvider;

    public Provider<JaPackRemote2ModuleMap> jaPackRemote2ModuleMapProvider;

    public Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider;

    public Provider<JaServeHomeApi.Proxy> proxyProvider12;

    public Provider<JaGlobalConfigRepository> jaGlobalConfigRepositoryProvider;

    public Provider<JaRechargeApi.Proxy> proxyProvider13;

    public Provider<JaWarehouseRepository> jaWarehouseRepositoryProvider;

    public Provider<JaMedalDetailRemote2ModuleMap> jaMedalDetailRemote2ModuleMapProvider;

    public Provider<JaEngineerOrderGoodsRemote2ModuleMapper> jaEngineerOrderGoodsRemote2ModuleMapperProvider;

    public Provider<JaOrderApi> jaOrderApiProvider;

    public Provider<JaWXOrderRemote2LocalMapper> jaWXOrderRemote2LocalMapperProvider;

    public Provider<JaCommunityRemote2LocalMapper> jaCommunityRemote2LocalMapperProvider;

    public Provider<JaEngineerOrderRemote2ModuleMapper> jaEngineerOrderRemote2ModuleMapperProvider;

    public Provider<JaOrderApi.Proxy> proxyProvider11;

    public Provider<JaRechargeRepository> jaRechargeRepositoryProvider;

    public Provider<JaFansRemote2LocalMapper> jaFansRemote2LocalMapperProvider;

    public Provider<JaServeHomeRepository> jaServeHomeRepositoryProvider;

    public Provider<JaOrderRemote2ModuleMap> jaOrderRemote2ModuleMapProvider;

    public Provider<JaPkApi> jaPkApiProvider;

    public Provider<JaStarRemote2LocalMapper> jaStarRemote2LocalMapperProvider;

    public Provider<JaSelectionApi> jaSelectionApiProvider;

    public Provider<JaOrderDetailRemote2ModuleMap> jaOrderDetailRemote2ModuleMapProvider;

    public Provider<JaPkApi.Proxy> proxyProvider15;

    public Provider<JaPostRemote2LocalMapper> jaPostRemote2LocalMapperProvider;

    public Provider<JaSelectionApi.Proxy> proxyProvider14;

    public Provider<JaOrderRepository> jaOrderRepositoryProvider;

    public Provider<JaPkProductRemote2ModuleMap> jaPkProductRemote2ModuleMapProvider;

    public Provider<JaRootClassifyRemote2ModuleMapper> rootClassifyMapperProvider;

    public Provider<JaInterestCollectedApi> jaInterestCollectedApiProvider;

    public Provider<JaInterestCollectedApi.Proxy> proxyProvider17;

    /**
     * Always the same object as this. It is exposed as a field so nested types, such as
     * SwitchingProvider and ActivityRetainedComponentBuilder, can be handed the component
     * explicitly.
     */
    public final BridgeComponentImpl bridgeComponentImpl = this;

    /**
     * The body is empty, so calling this sets nothing on the CalvoVanApp instance. Any field the
     * app expects to receive has to be set some other way.
     */
    @Override
    public void injectApp(CalvoVanApp calvoVanApp) {
    }

    /**
     * Returns the shared immutable empty set from Collections.emptySet(). Every call gets the same
     * instance, and any attempt to add to it throws UnsupportedOperationException.
     */
    @Override
    public Set<Boolean> modules() {
      return Collections.emptySet();
    }

    /**
     * Each call creates a new ActivityRetainedComponentBuilder tied to this component, so two
     * callers never share one builder instance.
     */
    @Override
    public yl.b newBuilder() {
      return new ActivityRetainedComponentBuilder(bridgeComponentImpl);
    }

    // Provider that hands out the binding selected by its numeric id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component this provider belongs to. It is stored as given and is not checked for null
       * here.
       */
      public final BridgeComponentImpl bridgeComponentImpl;

      /**
       * Final, so a provider stays bound to the one id it was created with. Selecting a different
       * binding needs a new SwitchingProvider.
       */
      public final int id;

      /**
       * Both arguments are stored as they arrive. No range check is done on id, so an id matching
       * no binding is accepted at construction time.
       */
      public SwitchingProvider(BridgeComponentImpl component, int id) {
        this.bridgeComponentImpl = component;
        this.id = id;
      }
    }
  }
}
