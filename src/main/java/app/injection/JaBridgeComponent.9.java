package app.injection;
import com.example.module_user_score.vm.UserLevelViewModel;
import com.welvodor.calvovan.address.viewmodel.AddressViewModel;
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRightsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;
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
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaCommunityRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaSolutionRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaUserLevelRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaWarehouseRepositoryFactory;
import com.welvodor.calvovan.base.net.JaRetrofit;
import com.welvodor.calvovan.base.selector.upload.OssSelectorViewModel;
import com.welvodor.calvovan.base.upload.OssViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.InterestedClassifyViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.SharedFilterViewModel;
import com.welvodor.calvovan.base.widget.dialog.medal.MedalDialogViewModel;
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskViewModel;
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehousePackViewModel;
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehouseViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.StarViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.ZangViewModel;
import com.welvodor.calvovan.common.viewmodel.GlobalConfigViewModel;
import com.welvodor.calvovan.external.pay.ui.vm.PayViewModel;
import com.welvodor.calvovan.external.third.login.viewmodel.WXLoginViewModel;
import com.welvodor.calvovan.external.tiktok.comment.viewmodel.MentionUserListViewModel;
import com.welvodor.calvovan.external.tiktok.comment.viewmodel.TikTokViewModel;
import com.welvodor.calvovan.main.ui.viewmodel.MsgViewModel;
import com.welvodor.calvovan.message.viewmodel.MessageViewModel;
import com.welvodor.calvovan.notice.viewmodel.NoticeViewModel;
import com.welvodor.calvovan.pk.viewmodel.PkViewModel;
import com.welvodor.calvovan.post.base.viewmodel.PostDetailViewModel;
import com.welvodor.calvovan.post.base.viewmodel.PostProductListViewModel;
import com.welvodor.calvovan.post.base.viewmodel.PostTopicListViewModel;
import com.welvodor.calvovan.post.base.viewmodel.UploadViewModel;
import com.welvodor.calvovan.post.publish.viewmodel.PostDraftViewModel;
import com.welvodor.calvovan.post.publish.viewmodel.PostPublishViewModel;
import com.welvodor.calvovan.product.viewmodel.ProductViewModel;
import com.welvodor.calvovan.service.base.viewmodel.AcceptanceReminderViewModel;
import com.welvodor.calvovan.service.base.viewmodel.HighRiskViewModel;
import com.welvodor.calvovan.service.base.viewmodel.MachineSparesViewModel;
import com.welvodor.calvovan.service.base.viewmodel.OrderInHouseViewModel;
import com.welvodor.calvovan.service.base.viewmodel.OrderTrackViewModel;
import com.welvodor.calvovan.service.base.viewmodel.PartsProductViewModel;
import com.welvodor.calvovan.service.base.viewmodel.QuickOrderViewModel;
import com.welvodor.calvovan.service.base.viewmodel.FenveNiaUpdateViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.IntroduceViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.OrderDetailViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.order.AddServerOrderViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.serial.FenveNiaProductViewModel;
import com.welvodor.calvovan.solution.viewmodel.SolutionSearchViewModel;
import com.welvodor.calvovan.solution.viewmodel.SolutionViewModel;
import com.welvodor.calvovan.update.UpdateViewModel;
import com.welvodor.calvovan.user.medal.viewmodel.MedalViewModel;
import com.welvodor.calvovan.user.viewmodel.AboutViewModel;
import com.welvodor.calvovan.user.viewmodel.GoodsOrderViewModel;
import com.welvodor.calvovan.user.viewmodel.HomePageViewModel;
import com.welvodor.calvovan.user.viewmodel.LoginViewModel;
import com.welvodor.calvovan.user.viewmodel.ShopCartViewModel;
import com.welvodor.calvovan.user.viewmodel.UserViewModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holds the application-wide, activity-retained and view-model component implementations. Each
 * holds the component above it, so every binding resolves back to a single SingletonCImpl.
 */
@DaggerGenerated
public final class JaBridgeComponent {

  /**
   * Application-wide component. Each Provider field supplies one binding, and callers obtain the
   * instance with get().
   */
  public static final class SingletonCImpl extends SingletonC {
    public Provider<JaQuickOrderRepository> jaQuickOrderRepositoryProvider;
    public Provider<JaReportPublishApi.Proxy> jaReportPublishApiProxyProvider;
    public Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider;
    public Provider<JaReportPublishRepository> jaReportPublishRepositoryProvider;
    public Provider<JaMedalApi.Proxy> jaMedalApiProxyProvider;
    public Provider<JaMedalUserRemote2ModuleMap> jaMedalUserRemote2ModuleMapProvider;
    public Provider<JaMedalClassifyRemote2ModuleMap> jaMedalClassifyRemote2ModuleMapProvider;
    public Provider<JaMedalRemote2ModuleMap> jaMedalRemote2ModuleMapProvider;
    public Provider<JaMedalRepository> jaMedalRepositoryProvider;
    /**
     * The raw JaPostPublishApi and its Proxy are separate bindings with separate providers, so
     * code that wants the proxy must ask for the Proxy type.
     */
    public Provider<JaPostPublishApi> jaPostPublishApiProvider;
    public Provider<JaPostPublishApi.Proxy> jaPostPublishApiProxyProvider;
    public Provider<JaMentionUserRemote2ModuleMapper> jaMentionUserRemote2ModuleMapperProvider;
    public Provider<JaTopicRemote2ModuleMapper> jaTopicRemote2ModuleMapperProvider;
    public Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider;
    public Provider<JaSearchProductRemote2ModuleMap> jaSearchProductRemote2ModuleMapProvider;
    public Provider<JaTemplateRemote2ModuleMap> jaTemplateRemote2ModuleMapProvider;
    public Provider<JaPostDraftListRemote2ModuleMap> jaPostDraftListRemote2ModuleMapProvider;
    public Provider<JaDraftDetailRemote2ModuleMap> jaDraftDetailRemote2ModuleMapProvider;
    public Provider<JaPostStatisticsRemote2LocalMapper> jaPostStatisticsRemote2LocalMapperProvider;
    public Provider<JaPostDetailRemote2ModuleMap> jaPostDetailRemote2ModuleMapProvider;
    public Provider<JaPostPublishRepository> jaPostPublishRepositoryProvider;
    public Provider<JaPkProductRemote2ModuleMap> jaPkProductRemote2ModuleMapProvider;
    public Provider<JaPkRepository> jaPkRepositoryProvider;
    /**
     * Final module instance that every repository factory call in get2 receives as its first
     * argument.
     */
    public final JaRepositoryModule jaRepositoryModule;

    /**
     * A single provider class that serves many bindings. The int id chosen at construction decides
     * which binding get() builds, so each id must stay paired with the type parameter the provider
     * was created with.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      public final int id;

      /**
       * Builds bindings with ids 200 to 220. The (T) casts are unchecked because of erasure, so a
       * wrong id/type pairing fails with ClassCastException where the caller uses the result, not
       * here.
       */
      public final T get2() {
        switch (id) {
          case 200:
            // Needs only the mapper module, so building this binding pulls in no other provider.
            return (T) JaMapperModule_ProvideJaSharedApplyRemote2ModuleMapperFactory.provideJaSharedApplyRemote2ModuleMapper(SingletonCImpl.accessJaMapperModule(singletonCImpl));
          case 201:
            // The solution repository is the widest binding in this block. It resolves the API
            // proxy, the database and two mappers through their providers first, so each of those
            // providers must be set before id 201 is requested.
            return (T) JaRepositoryModule_ProvideJaSolutionRepositoryFactory.provideJaSolutionRepository(SingletonCImpl.accessJaRepositoryModule(singletonCImpl),
                (JaSolutionApi.Proxy) SingletonCImpl.accessJaSolutionApiProxyProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.accessAppDatabaseProvider(singletonCImpl).get(),
                (JaSolutionRemote2ModuleMapper) SingletonCImpl.accessJaSolutionRemote2ModuleMapperProvider(singletonCImpl).get(),
                (JaSolutionDetailRemote2ModuleMapper) SingletonCImpl.accessJaSolutionDetailRemote2ModuleMapperProvider(singletonCImpl).get());
          case 202:
            // Wraps the JaSolutionApi instance from its provider in the module's proxy. The
            // repository at 201 receives this proxy, not the raw API.
            return (T) JaApiModule_ProvideJaSolutionApiFactory.provideJaSolutionApi(SingletonCImpl.accessJaApiModule(singletonCImpl),
                (JaSolutionApi) SingletonCImpl.accessJaSolutionApiProvider(singletonCImpl).get());
          case 203:
            // Built only from JaRetrofit. Ids 208, 211 and 218 follow the same shape for the
            // community, user-level and warehouse services.
            return (T) JaNetWorkModule_ProvideJaSolutionServiceFactory.provideJaSolutionService((JaRetrofit) SingletonCImpl.accessJaRetrofitProvider(singletonCImpl)
                .get());
          case 204:
            return (T) JaMapperModule_ProvideJaSolutionRemote2ModuleMapperFactory.provideJaSolutionRemote2ModuleMapper(SingletonCImpl.accessJaMapperModule(singletonCImpl));
          case 205:
            return (T) JaMapperModule_ProvideJaSolutionDetailRemote2ModuleMapperFactory.provideJaSolutionDetailRemote2ModuleMapper(SingletonCImpl.accessJaMapperModule(singletonCImpl));
          case 206:
            // Unlike 201, 209 and 216, the community repository takes no mappers, only the proxy
            // and the database.
            return (T) JaRepositoryModule_ProvideJaCommunityRepositoryFactory.provideJaCommunityRepository(SingletonCImpl.accessJaRepositoryModule(singletonCImpl),
                (JaCommunityApi.Proxy) SingletonCImpl.accessJaCommunityApiProxyProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.accessAppDatabaseProvider(singletonCImpl).get());
          case 207:
            return (T) JaApiModule_ProvideJaCommunityApiFactory.provideJaCommunityApi(SingletonCImpl.accessJaApiModule(singletonCImpl),
                (JaCommunityApi) SingletonCImpl.accessJaCommunityApiProvider(singletonCImpl).get());
          case 208:
            return (T) JaNetWorkModule_ProvideJaCommunityServiceFactory.provideJaCommunityService((JaRetrofit) SingletonCImpl.accessJaRetrofitProvider(singletonCImpl)
                .get());
          case 209:
            // Needs the user-level proxy, the database, the home mapper (212) type and the
            // growth-task mapper (215) type, so requesting it also builds those dependencies.
            return (T) JaRepositoryModule_ProvideJaUserLevelRepositoryFactory.provideJaUserLevelRepository(SingletonCImpl.accessJaRepositoryModule(singletonCImpl),
                (JaUserLevelApi.Proxy) SingletonCImpl.accessJaUserLevelApiProxyProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.accessAppDatabaseProvider(singletonCImpl).get(),
                (JaUserLevelHomeRemote2ModuleMap) SingletonCImpl.accessJaUserLevelHomeRemote2ModuleMapProvider(singletonCImpl).get(),
                (JaGrowthTaskRemote2ModuleMap) SingletonCImpl.accessJaGrowthTaskRemote2ModuleMapProvider(singletonCImpl).get());
          case 210:
            return (T) JaApiModule_ProvideJaUserLevelApiFactory.provideJaUserLevelApi(SingletonCImpl.accessJaApiModule(singletonCImpl),
                (JaUserLevelApi) SingletonCImpl.accessJaUserLevelApiProvider(singletonCImpl).get());
          case 211:
            return (T) JaNetWorkModule_ProvideJaUserLevelServiceFactory.provideJaUserLevelService((JaRetrofit) SingletonCImpl.accessJaRetrofitProvider(singletonCImpl)
                .get());
          case 212:
            // Composes two smaller mappers, the level mapper and the rights mapper, and both are
            // resolved before this one is built.
            return (T) JaMapperModule_ProvideJaUserLevelHomeRemote2ModuleMapFactory.provideJaUserLevelHomeRemote2ModuleMap(SingletonCImpl.accessJaMapperModule(singletonCImpl),
                (JaUserLevelRemote2ModuleMap) SingletonCImpl.accessJaUserLevelRemote2ModuleMapProvider(singletonCImpl).get(),
                (JaUserLevelRightsRemote2ModuleMap) SingletonCImpl.accessJaUserLevelRightsRemote2ModuleMapProvider(singletonCImpl).get());
          case 213:
            return (T) JaMapperModule_ProvideJaUserLevelRemote2ModuleMapFactory.provideJaUserLevelRemote2ModuleMap(SingletonCImpl.accessJaMapperModule(singletonCImpl));
          case 214:
            return (T) JaMapperModule_ProvideJaUserLevelRightsRemote2ModuleMapFactory.provideJaUserLevelRightsRemote2ModuleMap(SingletonCImpl.accessJaMapperModule(singletonCImpl));
          case 215:
            return (T) JaMapperModule_ProvideJaGrowthTaskRemote2ModuleMapFactory.provideJaGrowthTaskRemote2ModuleMap(SingletonCImpl.accessJaMapperModule(singletonCImpl));
          case 216:
            return (T) JaRepositoryModule_ProvideJaWarehouseRepositoryFactory.provideJaWarehouseRepository(SingletonCImpl.accessJaRepositoryModule(singletonCImpl),
                (JaWarehouseApi.Proxy) SingletonCImpl.accessJaWarehouseApiProxyProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.accessAppDatabaseProvider(singletonCImpl).get(),
                (JaWarehouseRemote2ModuleMap) SingletonCImpl.accessJaWarehouseRemote2ModuleMapProvider(singletonCImpl).get(),
                (JaPackRemote2ModuleMap) SingletonCImpl.accessJaPackRemote2ModuleMapProvider(singletonCImpl).get());
          case 217:
            return (T) JaApiModule_ProvideJaWarehouseApiFactory.provideJaWarehouseApi(SingletonCImpl.accessJaApiModule(singletonCImpl),
                (JaWarehouseApi) SingletonCImpl.accessJaWarehouseApiProvider(singletonCImpl).get());
          case 218:
            return (T) JaNetWorkModule_ProvideJaWarehouseServiceFactory.provideJaWarehouseService((JaRetrofit) SingletonCImpl.accessJaRetrofitProvider(singletonCImpl)
                .get());
          case 219:
            return (T) JaMapperModule_ProvideJaWarehouseRemote2ModuleMapFactory.provideJaWarehouseRemote2ModuleMap(SingletonCImpl.accessJaMapperModule(singletonCImpl));
          case 220:
            // The pack mapper depends on the tag-list mapper. It is the only mapper in this block
            // that takes a provider argument besides the module.
            return (T) JaMapperModule_ProvideJaPackRemote2ModuleMapFactory.provideJaPackRemote2ModuleMap(SingletonCImpl.accessJaMapperModule(singletonCImpl),
                (JaTagListRemote2ModuleMap) SingletonCImpl.accessJaTagListRemote2ModuleMapProvider(singletonCImpl).get());
          // Any id from 200 to 299 without a case here, for example 221, is rejected with the id
          // in the error.
          default:
            throw new AssertionError(id);
        }
      }

      /**
       * Example: id 205 gives 205 / 100 = 2, so the call goes to get2 and then to case 205. Id 350
       * gives group 3 and throws. Integer division truncates toward zero, so ids from -99 to 99
       * all go to get0.
       */
      @Override
      public T get() {
        // Ids are split into blocks of 100, each handled by its own method.
        int group = id / 100;
        // Only the block is checked here. Whether an id inside a block is valid is left to that
        // block's switch.
        if (group != 0) {
          if (group != 1) {
            if (group != 2) {
              throw new AssertionError(id);
            }
            return get2();
          }
          return get1();
        }
        return get0();
      }
    }
  }

  /**
   * Component that lives across activity recreation. It keeps the singleton component so that
   * everything built below it shares application-wide bindings.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedC {
    public Provider<vl.a> lifecycleProvider;
    /**
     * Assigned by a field initializer, which runs before the constructor body, so initialize() can
     * already pass it to the SwitchingProvider.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      // Must be set before initialize(), because the provider created there captures
      // singletonCImpl and would otherwise hold null.
      this.singletonCImpl = singletonCImpl;
      // After this call, lifecycleProvider is never null for a constructed instance.
      initialize();
    }

    @Override
    public vl.a a() {
      // Delegates to the provider built in initialize(), so every call goes through that same
      // provider object.
      return lifecycleProvider.get();
    }

    @Override
    public yl.a b() {
      // A new builder is returned on each call. It carries both this component and the singleton,
      // so activity components built from it share them.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    public final void initialize() {
      // Id 0 is the only binding this component's SwitchingProvider accepts.
      lifecycleProvider = fm.b.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * The activity-retained counterpart of the singleton SwitchingProvider, with a single valid
     * id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Any id other than 0 throws immediately. The stored component references are not used to
        // build the result.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.c.a();
      }
    }
  }

  /**
   * View-model component. It holds one provider field per view model that can be injected.
   */
  public static final class ViewModelCImpl extends ViewModelC {
    public Provider<GlobalConfigViewModel> globalConfigViewModelProvider;
    public Provider<SharedFilterViewModel> sharedFilterViewModelProvider;
    public Provider<GoodsOrderViewModel> goodsOrderViewModelProvider;
    public Provider<FenveNiaProductViewModel> fenveNiaProductViewModelProvider;
    public Provider<HighRiskViewModel> highRiskViewModelProvider;
    public Provider<FenveNiaUpdateViewModel> fenveNiaUpdateViewModelProvider;
    public Provider<HomePageViewModel> homePageViewModelProvider;
    public Provider<FenveNiaViewModel> fenveNiaViewModelProvider;
    public Provider<InterestedClassifyViewModel> interestedClassifyViewModelProvider;
    public Provider<ShopCartViewModel> shopCartViewModelProvider;
    public Provider<IntroduceViewModel> introduceViewModelProvider;
    public Provider<SolutionSearchViewModel> solutionSearchViewModelProvider;
    public Provider<LoginViewModel> loginViewModelProvider;
    public Provider<SolutionViewModel> solutionViewModelProvider;
    public Provider<MachineSparesViewModel> machineSparesViewModelProvider;
    public Provider<StarViewModel> starViewModelProvider;
    public Provider<MedalDialogViewModel> medalDialogViewModelProvider;
    public Provider<StatementViewModel> statementViewModelProvider;
    public Provider<MedalViewModel> medalViewModelProvider;
    public Provider<TikTokViewModel> tikTokViewModelProvider;
    public Provider<MentionUserListViewModel> mentionUserListViewModelProvider;
    public Provider<UpdateViewModel> updateViewModelProvider;
    /**
     * Fully qualified and given a prefixed field name because another MentionUserListViewModel,
     * from the tiktok comment package, is imported by its short name.
     */
    public Provider<com.welvodor.calvovan.post.base.viewmodel.MentionUserListViewModel> postMentionUserListViewModelProvider;
    public Provider<UploadViewModel> uploadViewModelProvider;
    public Provider<MessageViewModel> messageViewModelProvider;
    public Provider<UserLevelViewModel> userLevelViewModelProvider;
    public Provider<MsgViewModel> msgViewModelProvider;
    public Provider<UserViewModel> userViewModelProvider;
    public Provider<NewerTaskViewModel> newerTaskViewModelProvider;
    public Provider<WXLoginViewModel> wXLoginViewModelProvider;
    /**
     * Prefixed with "user" to keep it apart from the imported widget-dialog NewerTaskViewModel,
     * which has the same simple name.
     */
    public Provider<com.welvodor.calvovan.user.viewmodel.NewerTaskViewModel> userNewerTaskViewModelProvider;
    public Provider<WarehousePackViewModel> warehousePackViewModelProvider;
    public Provider<NoticeViewModel> noticeViewModelProvider;
    public Provider<WarehouseViewModel> warehouseViewModelProvider;
    public Provider<OrderDetailViewModel> orderDetailViewModelProvider;
    public Provider<ZangViewModel> zangViewModelProvider;
    /**
     * The engineer OrderDetailViewModel is distinct from the imported client one above. The
     * "engineer" prefix keeps the two providers apart.
     */
    public Provider<com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel> engineerOrderDetailViewModelProvider;
    public Provider<OrderInHouseViewModel> orderInHouseViewModelProvider;
    public Provider<OrderOperateViewModel> orderOperateViewModelProvider;
    public Provider<OrderTrackViewModel> orderTrackViewModelProvider;
    public Provider<OssSelectorViewModel> ossSelectorViewModelProvider;
    public Provider<OssViewModel> ossViewModelProvider;
    public Provider<PartsProductViewModel> partsProductViewModelProvider;
    public Provider<PayViewModel> payViewModelProvider;
    public Provider<PkViewModel> pkViewModelProvider;
    public Provider<PostDetailViewModel> postDetailViewModelProvider;
    public Provider<PostDraftViewModel> postDraftViewModelProvider;
    public Provider<AboutViewModel> aboutViewModelProvider;
    public Provider<PostProductListViewModel> postProductListViewModelProvider;
    public Provider<AcceptanceReminderViewModel> acceptanceReminderViewModelProvider;
    public Provider<PostPublishViewModel> postPublishViewModelProvider;
    public Provider<AddServerOrderViewModel> addServerOrderViewModelProvider;
    public Provider<PostTopicListViewModel> postTopicListViewModelProvider;
    public Provider<AddressViewModel> addressViewModelProvider;
    public Provider<ProductViewModel> productViewModelProvider;
    public Provider<AllClassifyViewModel> allClassifyViewModelProvider;
    public Provider<QuickOrderViewModel> quickOrderViewModelProvider;
  }
}
