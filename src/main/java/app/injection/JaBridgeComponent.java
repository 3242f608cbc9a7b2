package app.injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.advertisement.AdvertisementDialog;

import com.welvodor.calvovan.CalvoVanApp;
import com.welvodor.calvovan.main.ui.activity.MainActivity;
import com.welvodor.calvovan.user.ui.activity.login.PhoneLoginActivity;
import com.welvodor.calvovan.user.ui.activity.login.UmLoginActivity;
import com.welvodor.calvovan.update.ui.BaseAppUpdateActivity;
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaNoticeApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaNoticeRepository;
import com.welvodor.calvovan.base.bridge.di.MapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaNoticeApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerNoticeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaNoticeServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaRetrofitFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaNoticeRepositoryFactory;
import com.welvodor.calvovan.base.net.JaRetrofit;
import com.welvodor.calvovan.base.bridge.di.NetWorkModule_ProvideOkHttpClientFactory;
import com.welvodor.calvovan.base.bridge.di.RoomModule_ProvideAppDataBaseFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import com.welvodor.calvovan.notice.ui.activity.ServerNoticeHomeActivity;
import com.welvodor.calvovan.notice.viewmodel.NoticeViewModel;
import app.notice.di.NoticeViewModelKeyProvider;
import okhttp3.OkHttpClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import com.welvodor.calvovan.community.ui.activity.CircleHomeActivity;
import com.welvodor.calvovan.community.ui.activity.CircleSearchPostActivity;
import com.welvodor.calvovan.community.ui.activity.HotPostActivity;
import com.welvodor.calvovan.community.ui.activity.TopicHomeActivity;
import com.welvodor.calvovan.community.ui.fragment.HomeCircleFragment;
import app.community.circle.CircleCreamFragment;
import app.community.circle.CircleFollowFragment;
import app.community.circle.CircleHomeAllFragment;
import app.community.circle.CircleHomeAllFragment2;
import app.community.circle.CircleSquareFragment;
import app.community.circle.CircleSquareFragment2;
import app.community.circle.CircleSquareFeedFragment;
import app.community.circle.HotPostFragment;
import app.community.circle.HotPostFragment2;
import javax.inject.Provider;

/**
 * The outer class keeps no state. It only hands out builders and holds the component
 * implementations as nested classes: BridgeComponentImpl (the singleton component),
 * ActivityRetainedCImpl, ActivityComponentImpl, FragmentComponentImpl and ViewModelCImpl, each with
 * its builder.
 *
 * <p>The entries whose classes do not compile yet wait in the pieces JaBridgeComponent.3 ... .15.java,
 * already in the names used here; each moves in when the classes it names compile:
 * <ul>
 *   <li>a binding with id N: its field and its DoubleCheck line (pieces 3 and 4, which also hold the
 *   constructor that takes the modules; the builder's module part is in piece 15) and its case N
 *   (pieces 7, 8 and 9 for get0, get1 and get2);
 *   <li>a view model with index N: its field and initialize line (piece 10), its key (piece 13,
 *   viewModelKeys), its map entry (piece 11) and its case N (piece 12), the counts passed to
 *   newSetBuilder and newMapBuilder following;
 *   <li>an activity or fragment: its inject method (pieces 13, 14 and 15), with its entry point from
 *   the waiting list in ActivityComponent or FragmentComponent.
 * </ul>
 * A piece is deleted when nothing is left in it.
 */
@DaggerGenerated
public final class JaBridgeComponent {
  /**
   * Each call creates a new builder and caches nothing, so two calls give two distinct builders.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public JaApiModule jaApiModule;

    public JaMapperModule jaMapperModule;

    public JaRepositoryModule jaRepositoryModule;

    public MapperModule mapperModule;

    public SingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (jaApiModule == null) {
        jaApiModule = new JaApiModule();
      }
      if (jaMapperModule == null) {
        jaMapperModule = new JaMapperModule();
      }
      if (jaRepositoryModule == null) {
        jaRepositoryModule = new JaRepositoryModule();
      }
      if (mapperModule == null) {
        mapperModule = new MapperModule();
      }
      return new BridgeComponentImpl(applicationContextModule, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final BridgeComponentImpl bridgeComponentImpl;

    public ActivityRetainedCBuilder(BridgeComponentImpl bridgeComponentImpl) {
      this.bridgeComponentImpl = bridgeComponentImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(bridgeComponentImpl);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(bridgeComponentImpl, activityRetainedCImpl, activity);
    }
  }

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public Fragment fragment;

    public FragmentCBuilder(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityComponentImpl) {
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // The fragment is checked before construction but is handed on only to initialize.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(bridgeComponentImpl, activityRetainedCImpl, activityComponentImpl, fragment);
    }
  }

  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(bridgeComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  public static final class FragmentComponentImpl extends FragmentComponent {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragment) {
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public void injectFragment(AdvertisementDialog dialog) {
    }

    @Override
    public void inject(HomeCircleFragment fragment) {
    }

    @Override
    public void injectFragment(CircleCreamFragment fragment) {
    }

    @Override
    public void injectFragment(CircleFollowFragment circleFollowFragment) {
    }

    @Override
    public void inject(CircleHomeAllFragment fragment) {
    }

    @Override
    public void injectCircleHomeAll(CircleHomeAllFragment2 circleHomeAllFragment2) {
    }

    @Override
    public void injectCircleSquare(CircleSquareFragment fragment) {
    }

    @Override
    public void inject(CircleSquareFragment2 circleSquareFragment2) {
    }

    @Override
    public void inject(CircleSquareFeedFragment fragment) {
    }

    @Override
    public void injectHotPost(HotPostFragment fragment) {
    }

    @Override
    public void inject(HotPostFragment2 hotPostFragment2) {
    }

    /**
     * Fragments have no view model factory source of their own and reuse the one from the enclosing
     * activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }
  }

  public static final class ActivityComponentImpl extends ActivityComponent {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectAppUpdate(BaseAppUpdateActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectPhoneLoginActivity(PhoneLoginActivity activity) {
    }

    @Override
    public void injectUmLoginActivity(UmLoginActivity activity) {
    }

    @Override
    public void inject(CircleHomeActivity activity) {
    }

    @Override
    public void inject(CircleSearchPostActivity activity) {
    }

    @Override
    public void inject(HotPostActivity activity) {
    }

    @Override
    public void inject(TopicHomeActivity activity) {
    }

    @Override
    public void injectServerNoticeHome(ServerNoticeHomeActivity activity) {
    }

    /**
     * A new builder is returned on every call, so each fragment gets its own child component, while
     * fragments of the same activity share this activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(bridgeComponentImpl, activityRetainedCImpl, activityComponentImpl);
    }

    /**
     * The keys of the view models that Hilt creates in this activity; a view model whose key is not
     * here is left to the activity's default factory. The count passed first is the number of adds.
     */
    public Set<String> viewModelKeys() {
      return SetBuilder.<String>newSetBuilder(1)
          .add(NoticeViewModelKeyProvider.providesKey())
          .build();
    }

    /**
     * The view model component builder gets only the app and retained components, never this
     * activity component, because view models outlive activity recreation.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          viewModelKeys(), new ViewModelCBuilder(bridgeComponentImpl, activityRetainedCImpl));
    }
  }

  public static final class ViewModelCImpl extends ViewModelComponent {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public Provider<NoticeViewModel> noticeViewModelProvider;

    public ViewModelCImpl(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.noticeViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 39);
    }

    /**
     * Keys are the fully qualified class names of the view models, as in viewModelKeys. Each call
     * builds a new map from the provider fields as they are at that moment. The count passed first
     * is the number of puts.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(1)
          .put("com.welvodor.calvovan.notice.viewmodel.NoticeViewModel", (Provider) noticeViewModelProvider)
          .build();
    }

    /**
     * Builds a new view model on every call, taking its repositories from the singleton component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final BridgeComponentImpl bridgeComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(BridgeComponentImpl bridgeComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.bridgeComponentImpl = bridgeComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 39: // com.welvodor.calvovan.notice.viewmodel.NoticeViewModel
          return (T) new NoticeViewModel((JaNoticeRepository) bridgeComponentImpl.jaNoticeRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that lives across activity recreation. It keeps the singleton component so that
   * everything built below it shares application-wide bindings.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(BridgeComponentImpl bridgeComponentImpl) {
      // Must be set before initialize(), because the provider created there captures it.
      this.bridgeComponentImpl = bridgeComponentImpl;
      initialize();
    }

    public final void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(bridgeComponentImpl, activityRetainedCImpl, 0));
    }

    /**
     * A new builder is returned on each call. It carries both this component and the singleton, so
     * activity components built from it share them.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(bridgeComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final BridgeComponentImpl bridgeComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(BridgeComponentImpl bridgeComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.bridgeComponentImpl = bridgeComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The singleton component: the providers of the bridge's APIs, API proxies, mappers and
   * repositories, one Provider field per binding, each keyed by its id in SwitchingProvider.
   */
  public static final class BridgeComponentImpl extends SingletonComponent {
    public final ApplicationContextModule applicationContextModule;

    public final JaApiModule jaApiModule;

    public final JaMapperModule jaMapperModule;

    public final JaRepositoryModule jaRepositoryModule;

    public final BridgeComponentImpl bridgeComponentImpl = this;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<JaRetrofit> jaRetrofitProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<JaNoticeApi> jaNoticeApiProvider;

    public Provider<JaNoticeApi.Proxy> jaNoticeApiProxyProvider;

    public Provider<JaServerNoticeRemote2ModuleMapper> jaServerNoticeRemote2ModuleMapperProvider;

    public Provider<JaNoticeRepository> jaNoticeRepositoryProvider;

    public BridgeComponentImpl(ApplicationContextModule applicationContextModule, JaApiModule jaApiModule, JaMapperModule jaMapperModule,
        JaRepositoryModule jaRepositoryModule, MapperModule mapperModule) {
      this.jaRepositoryModule = jaRepositoryModule;
      this.jaApiModule = jaApiModule;
      this.applicationContextModule = applicationContextModule;
      this.jaMapperModule = jaMapperModule;
      initializeProviders(applicationContextModule, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
    }

    // Wraps each switching provider in a scoped (single-instance) provider, innermost id first.
    public final void initializeProviders(final ApplicationContextModule applicationContextModuleParam,
        final JaApiModule jaApiModuleParam, final JaMapperModule jaMapperModule,
        final JaRepositoryModule jaRepositoryModuleParam, final MapperModule mapperModuleParam) {
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 4));
      this.jaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 3));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 5));
      this.jaNoticeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 162));
      this.jaNoticeApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 161));
      this.jaServerNoticeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 163));
      this.jaNoticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 160));
    }

    /**
     * CalvoVanApp has no injected members, so there is nothing to set on it.
     */
    @Override
    public void injectApp(CalvoVanApp calvoVanApp) {
    }

    /**
     * No module disables the fragment getContext fix, so the set is empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Each call creates a new builder tied to this component, so two callers never share one.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(bridgeComponentImpl);
    }

    /**
     * Hands out the binding selected by its id; ids are split into blocks of 100, each built by its
     * own method.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final BridgeComponentImpl bridgeComponentImpl;

      public final int id;

      public SwitchingProvider(BridgeComponentImpl bridgeComponentImpl, int id) {
        this.bridgeComponentImpl = bridgeComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      public final T get0() {
        switch (id) {
          case 3: // com.welvodor.calvovan.base.net.JaRetrofit
          return (T) JaNetWorkModule_ProvideJaRetrofitFactory.provideJaRetrofit(bridgeComponentImpl.okHttpClientProvider.get());

          case 4: // okhttp3.OkHttpClient
          return (T) NetWorkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          case 5: // com.welvodor.calvovan.base.bridge.data.local.AppDatabase
          return (T) RoomModule_ProvideAppDataBaseFactory.provideAppDataBase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(bridgeComponentImpl.applicationContextModule));

          default: throw new AssertionError(id);
        }
      }

      @SuppressWarnings("unchecked")
      public final T get1() {
        switch (id) {
          // Notice repository: the Proxy, AppDatabase and a single notice mapper.
          case 160:
          return (T) JaRepositoryModule_ProvideJaNoticeRepositoryFactory.provideJaNoticeRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaNoticeApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaServerNoticeRemote2ModuleMapperProvider.get());

          case 161:
          return (T) JaApiModule_ProvideJaNoticeApiFactory.provideJaNoticeApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaNoticeApiProvider.get());

          case 162:
          return (T) JaNetWorkModule_ProvideJaNoticeServiceFactory.provideJaNoticeService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 163:
          return (T) JaMapperModule_ProvideJaServerNoticeRemote2ModuleMapperFactory.provideJaServerNoticeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          default: throw new AssertionError(id);
        }
      }

      @SuppressWarnings("unchecked")
      public final T get2() {
        switch (id) {
          default: throw new AssertionError(id);
        }
      }

      @Override
      public T get() {
        // Only the block is checked here; whether an id inside a block is valid is left to that
        // block's switch.
        int group = id / 100;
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
}
