package app.injection;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRightsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaCommunityApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaSolutionApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaUserLevelApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaWarehouseApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaGrowthTaskRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPackRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSharedApplyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSolutionDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSolutionRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaUserLevelHomeRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaUserLevelRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaUserLevelRightsRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaWarehouseRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaCommunityServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaSolutionServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaUserLevelServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaWarehouseServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaCommunityRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaSolutionRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaUserLevelRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaWarehouseRepositoryFactory;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class JaBridgeComponent {
  public static final class BridgeComponentImpl extends SingletonComponent {
    public static final class SwitchingProvider<T> implements Provider<T> {
      // Builds bindings with ids 200 to 220.
      @SuppressWarnings("unchecked")
      public final T get2() {
        switch (id) {
          case 200:
            // Needs only the mapper module, so building this binding pulls in no other provider.
            return (T) JaMapperModule_ProvideJaSharedApplyRemote2ModuleMapperFactory.provideJaSharedApplyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);
          case 201:
            // The solution repository is the widest binding in this block. It resolves the API
            // proxy, the database and two mappers through their providers first, so each of those
            // providers must be set before id 201 is requested.
            return (T) JaRepositoryModule_ProvideJaSolutionRepositoryFactory.provideJaSolutionRepository(bridgeComponentImpl.jaRepositoryModule,
                (JaSolutionApi.Proxy) bridgeComponentImpl.jaSolutionApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(),
                (JaSolutionRemote2ModuleMapper) bridgeComponentImpl.jaSolutionRemote2ModuleMapperProvider.get(),
                (JaSolutionDetailRemote2ModuleMapper) bridgeComponentImpl.jaSolutionDetailRemote2ModuleMapperProvider.get());
          case 202:
            // Wraps the JaSolutionApi instance from its provider in the module's proxy. The
            // repository at 201 receives this proxy, not the raw API.
            return (T) JaApiModule_ProvideJaSolutionApiFactory.provideJaSolutionApi(bridgeComponentImpl.jaApiModule,
                (JaSolutionApi) bridgeComponentImpl.jaSolutionApiProvider.get());
          case 203:
            // Built only from JaRetrofit. Ids 208, 211 and 218 follow the same shape for the
            // community, user-level and warehouse services.
            return (T) JaNetWorkModule_ProvideJaSolutionServiceFactory.provideJaSolutionService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider
                .get());
          case 204:
            return (T) JaMapperModule_ProvideJaSolutionRemote2ModuleMapperFactory.provideJaSolutionRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);
          case 205:
            return (T) JaMapperModule_ProvideJaSolutionDetailRemote2ModuleMapperFactory.provideJaSolutionDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);
          case 206:
            // Unlike 201, 209 and 216, the community repository takes no mappers, only the proxy
            // and the database.
            return (T) JaRepositoryModule_ProvideJaCommunityRepositoryFactory.provideJaCommunityRepository(bridgeComponentImpl.jaRepositoryModule,
                (JaCommunityApi.Proxy) bridgeComponentImpl.jaCommunityApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get());
          case 207:
            return (T) JaApiModule_ProvideJaCommunityApiFactory.provideJaCommunityApi(bridgeComponentImpl.jaApiModule,
                (JaCommunityApi) bridgeComponentImpl.jaCommunityApiProvider.get());
          case 208:
            return (T) JaNetWorkModule_ProvideJaCommunityServiceFactory.provideJaCommunityService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider
                .get());
          case 209:
            // Needs the user-level proxy, the database, the home mapper (212) type and the
            // growth-task mapper (215) type, so requesting it also builds those dependencies.
            return (T) JaRepositoryModule_ProvideJaUserLevelRepositoryFactory.provideJaUserLevelRepository(bridgeComponentImpl.jaRepositoryModule,
                (JaUserLevelApi.Proxy) bridgeComponentImpl.jaUserLevelApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(),
                (JaUserLevelHomeRemote2ModuleMap) bridgeComponentImpl.jaUserLevelHomeRemote2ModuleMapProvider.get(),
                (JaGrowthTaskRemote2ModuleMap) bridgeComponentImpl.jaGrowthTaskRemote2ModuleMapProvider.get());
          case 210:
            return (T) JaApiModule_ProvideJaUserLevelApiFactory.provideJaUserLevelApi(bridgeComponentImpl.jaApiModule,
                (JaUserLevelApi) bridgeComponentImpl.jaUserLevelApiProvider.get());
          case 211:
            return (T) JaNetWorkModule_ProvideJaUserLevelServiceFactory.provideJaUserLevelService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider
                .get());
          case 212:
            // Composes two smaller mappers, the level mapper and the rights mapper, and both are
            // resolved before this one is built.
            return (T) JaMapperModule_ProvideJaUserLevelHomeRemote2ModuleMapFactory.provideJaUserLevelHomeRemote2ModuleMap(bridgeComponentImpl.jaMapperModule,
                (JaUserLevelRemote2ModuleMap) bridgeComponentImpl.jaUserLevelRemote2ModuleMapProvider.get(),
                (JaUserLevelRightsRemote2ModuleMap) bridgeComponentImpl.jaUserLevelRightsRemote2ModuleMapProvider.get());
          case 213:
            return (T) JaMapperModule_ProvideJaUserLevelRemote2ModuleMapFactory.provideJaUserLevelRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);
          case 214:
            return (T) JaMapperModule_ProvideJaUserLevelRightsRemote2ModuleMapFactory.provideJaUserLevelRightsRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);
          case 215:
            return (T) JaMapperModule_ProvideJaGrowthTaskRemote2ModuleMapFactory.provideJaGrowthTaskRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);
          case 216:
            return (T) JaRepositoryModule_ProvideJaWarehouseRepositoryFactory.provideJaWarehouseRepository(bridgeComponentImpl.jaRepositoryModule,
                (JaWarehouseApi.Proxy) bridgeComponentImpl.jaWarehouseApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(),
                (JaWarehouseRemote2ModuleMap) bridgeComponentImpl.jaWarehouseRemote2ModuleMapProvider.get(),
                (JaPackRemote2ModuleMap) bridgeComponentImpl.jaPackRemote2ModuleMapProvider.get());
          case 217:
            return (T) JaApiModule_ProvideJaWarehouseApiFactory.provideJaWarehouseApi(bridgeComponentImpl.jaApiModule,
                (JaWarehouseApi) bridgeComponentImpl.jaWarehouseApiProvider.get());
          case 218:
            return (T) JaNetWorkModule_ProvideJaWarehouseServiceFactory.provideJaWarehouseService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider
                .get());
          case 219:
            return (T) JaMapperModule_ProvideJaWarehouseRemote2ModuleMapFactory.provideJaWarehouseRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);
          case 220:
            // The pack mapper depends on the tag-list mapper. It is the only mapper in this block
            // that takes a provider argument besides the module.
            return (T) JaMapperModule_ProvideJaPackRemote2ModuleMapFactory.provideJaPackRemote2ModuleMap(bridgeComponentImpl.jaMapperModule,
                (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());
          // Any id from 200 to 299 without a case here, for example 221, is rejected with the id
          // in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
