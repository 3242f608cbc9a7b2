package app.injection;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRightsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaConfigApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFavoriteApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaInterestCollectedApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaNoticeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOssApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPkApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaRechargeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaAddServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaGlobalConfigRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaNoticeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaRechargeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserLevelRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepository;
import com.welvodor.calvovan.base.bridge.di.MapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Only a holder for the nested component. The outer class is final and declares no state or
 * methods of its own.
 */
@DaggerGenerated
public final class JaBridgeComponent {

  // Holds the modules and the providers for the bridge data layer's APIs, mappers and repositories.
  public static final class BridgeComponentImpl extends JaBridgeComponent.BridgeComponentBase {
    /**
     * The modules and the context below are final, so each is fixed once the component is
     * constructed. Using a different module means building a new component, and that component
     * starts with its own providers.
     */
    public final JaApiModule apiModule;

    public final JaMapperModule jaMapperModule;

    /**
     * Unlike the three Ja modules, this one comes from the shared di package rather than di.java.
     */
    public final MapperModule mapperModule;

    public final JaRepositoryModule repositoryModule;

    public final am.b baseContext;

    /**
     * Always the same object as this, since it is final and set at construction. Code that holds
     * only self still reaches this component's modules and providers.
     */
    public final BridgeComponentImpl self = this;

    /**
     * None of the provider fields has an initializer, so each is null until assigned. Calling
     * get() on one before then throws NullPointerException. Their declaration order here has no
     * effect; only the order in which they are assigned matters.
     */
    public Provider<JaSystemMessageRemote2ModuleMap> systemMessageMapProvider;

    /**
     * Several APIs appear twice, as the API type and its nested Proxy type, for example
     * JaUserLevelApi.Proxy here. Each is a separate field, so assigning one leaves the other
     * unset.
     */
    public Provider<JaUserLevelApi.Proxy> userLevelApiProxy;

    public Provider<JaServerClassifyApi.Proxy> serverClassifyApiProxy;

    public Provider<JaServerOrderSerialRemote2ModuleMap> serverOrderSerialMap;

    public Provider<JaDocumentDetailRemote2LocalMapper> documentDetailLocalMapper;

    public Provider<JaMessageRepository> messageRepository;

    public Provider<JaUserLevelRemote2ModuleMap> userLevelMap;

    public Provider<AppDatabase> appDatabase;

    public Provider<JaDeliveryModeRemote2ModuleMapper> deliveryModeMapper;

    public Provider<JaDocumentRepository> documentRepository;

    public Provider<JaNoticeApi> noticeApi;

    public Provider<JaUserLevelRightsRemote2ModuleMap> userLevelRightsMap;

    public Provider<JaServerSecClassifyRemote2ModuleMapper> serverSecClassifyMapper;

    public Provider<JaCouponsInfoRemote2ModuleMapper> couponsInfoMapper;

    public Provider<JaFavoriteApi> favoriteApi;

    public Provider<JaNoticeApi.Proxy> noticeApiProxy;

    public Provider<JaUserLevelHomeRemote2ModuleMap> userLevelHomeMap;

    public Provider<JaServerPriClassifyRemote2ModuleMapper> serverPriClassifyMapper;

    public Provider<JaServerPreOrderRemote2ModuleMapper> serverPreOrderMapper;

    public Provider<JaFavoriteApi.Proxy> favoriteApiProxy;

    public Provider<JaServerNoticeRemote2ModuleMapper> serverNoticeMapper;

    public Provider<JaGrowthTaskRemote2ModuleMap> growthTaskMap;

    public Provider<JaSearchServerSeriesRemote2ModuleMap> searchServerSeriesMapProvider;

    /**
     * Repository providers sit beside the API and mapper providers they share a name stem with.
     * The fields are public and not final, so anything holding the component can read or replace
     * them after construction.
     */
    public Provider<JaServerOrderRepository> serverOrderRepository;

    public Provider<JaFavoriteRemote2ModuleMap> favoriteMapProvider;

    public Provider<JaNoticeRepository> noticeRepository;

    public Provider<JaUserLevelRepository> userLevelRepository;

    public Provider<JaServerClassifyRepository> serverClassifyRepository;

    public Provider<JaAddServerCustomerOrderApi> addServerCustomerOrderApi;

    public Provider<JaFavoriteContentRemote2ModuleMap> favoriteContentMapProvider;

    public Provider<JaOssApi> ossApi;

    public Provider<JaWarehouseApi> warehouseApi;

    public Provider<JaUserApi> userApi;

    public Provider<JaAddServerCustomerOrderApi.Proxy> addServerCustomerOrderApiProxy;

    public Provider<JaFavoriteRepository> favoriteRepository;

    public Provider<JaOssApi.Proxy> ossApiProxy;

    public Provider<JaWarehouseApi.Proxy> warehouseApiProxy;

    public Provider<JaUserApi.Proxy> userApiProxy;

    public Provider<JaAddServerOrderRepository> addServerOrderRepository;

    public Provider<JaConfigApi> configApi;

    public Provider<JaOssRepository> ossRepository;

    public Provider<JaWarehouseRemote2ModuleMap> warehouseMapProvider;

    public Provider<JaUserRemote2LocalMapper> userMapper;

    public Provider<JaServeHomeApi> serveHomeApi;

    public Provider<JaConfigApi.Proxy> configApiProxy;

    public Provider<JaRechargeApi> rechargeApi;

    public Provider<JaPackRemote2ModuleMap> packMapProvider;

    /**
     * The only mapper here without the Ja prefix, and the only one named Local2Module rather than
     * Remote2Local or Remote2Module.
     */
    public Provider<UserLocal2ModuleMap> userLocal2ModuleMap;

    public Provider<JaServeHomeApi.Proxy> serveHomeApiProxy;

    public Provider<JaGlobalConfigRepository> globalConfigRepository;

    public Provider<JaRechargeApi.Proxy> rechargeApiProxy;

    public Provider<JaWarehouseRepository> warehouseRepository;

    public Provider<JaMedalDetailRemote2ModuleMap> medalDetailMapProvider;

    public Provider<JaEngineerOrderGoodsRemote2ModuleMapper> engineerOrderGoodsMapper;

    public Provider<JaOrderApi> orderApi;

    public Provider<JaWXOrderRemote2LocalMapper> wxOrderMapper;

    public Provider<JaCommunityRemote2LocalMapper> communityMapper;

    public Provider<JaEngineerOrderRemote2ModuleMapper> engineerOrderMapper;

    public Provider<JaOrderApi.Proxy> orderApiProxy;

    public Provider<JaRechargeRepository> rechargeRepository;

    public Provider<JaFansRemote2LocalMapper> fansMapper;

    public Provider<JaServeHomeRepository> serveHomeRepository;

    public Provider<JaOrderRemote2ModuleMap> orderMapProvider;

    public Provider<JaPkApi> pkApi;

    public Provider<JaStarRemote2LocalMapper> starMapper;

    public Provider<JaSelectionApi> selectionApi;

    public Provider<JaOrderDetailRemote2ModuleMap> orderDetailMapProvider;

    public Provider<JaPkApi.Proxy> pkApiProxy;

    public Provider<JaPostRemote2LocalMapper> postMapper;

    public Provider<JaSelectionApi.Proxy> selectionApiProxy;

    public Provider<JaOrderRepository> orderRepository;

    public Provider<JaPkProductRemote2ModuleMap> pkProductMapper;

    public Provider<JaCustomerOrderCountRemote2LocalMapper> customerOrderCountMapperProvider;

    public Provider<JaRootClassifyRemote2ModuleMapper> rootClassifyMapper;

    public Provider<JaInterestCollectedApi> interestCollectedApi;

    public Provider<JaProductRemote2ModuleMap> productMapProvider;

    public Provider<JaAppUpdateRemote2LocalMapper> appUpdateMapperProvider;

    public Provider<JaThirdClassifyRemote2ModuleMapper> thirdClassifyMapperProvider;

    public Provider<JaInterestCollectedApi.Proxy> interestCollectedApiProxy;

    public Provider<JaPkRepository> pkRepository;
  }
}
