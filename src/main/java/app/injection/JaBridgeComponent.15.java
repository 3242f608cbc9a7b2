package app.injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import choose.ChooseMachineSparesFactoryInjector;
import choose.ChoosePartsProductFactoryInjector;
import choose.ChooseServiceSerialFactoryInjector;
import com.example.module_user_score.dialog.SignInGhostFragment;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository;
import com.welvodor.calvovan.base.bridge.di.MapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule;
import com.welvodor.calvovan.base.widget.address.AddressPickerDialog;
import com.welvodor.calvovan.base.widget.attribute.dialog.AttrRemoteSearchSelectDialog;
import com.welvodor.calvovan.base.widget.attribute.dialog.AttributeSelectGhostFragment;
import com.welvodor.calvovan.base.widget.attribute.dialog.JobSelectDialog;
import com.welvodor.calvovan.base.widget.dial.DialDialog;
import com.welvodor.calvovan.base.widget.dialog.PicCaptchaDialog;
import com.welvodor.calvovan.base.widget.dialog.classify.InterestedIndustryClassifyGhostFragment;
import com.welvodor.calvovan.base.widget.dialog.classify.MoreFilterDialog;
import com.welvodor.calvovan.base.widget.dialog.classify.SolutionIndustryDialog;
import com.welvodor.calvovan.base.widget.dialog.doc.DocRatingDialog;
import com.welvodor.calvovan.base.widget.dialog.favorite.MoveFavoriteDialog;
import com.welvodor.calvovan.base.widget.dialog.favorite.ShareAddToFavoriteDialog;
import com.welvodor.calvovan.base.widget.dialog.medal.MedalFetchDialog;
import com.welvodor.calvovan.base.widget.dialog.modelparts.BaseShopCartDialog;
import com.welvodor.calvovan.base.widget.dialog.task.ChooseSexDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWareDownloadDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.CopyWarehouseDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.MoveWarehouseDialog;
import com.welvodor.calvovan.common.ui.dialog.CameraAlbumDialog;
import com.welvodor.calvovan.common.ui.dialog.OssCameraAlbumDialog;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;
import com.welvodor.calvovan.common.webview.fragment.ContractWebFragment;
import com.welvodor.calvovan.common.webview.fragment.DocWebFragment;
import com.welvodor.calvovan.community.ui.fragment.HomeCircleFragment;
import com.welvodor.calvovan.detail.ui.fragment.DetailDataFragment;
import com.welvodor.calvovan.external.pay.ui.dialog.RechargeDialog;
import com.welvodor.calvovan.favorite.fragment.FavoriteDetailSharedFragment;
import com.welvodor.calvovan.pk.ui.fragment.AddProductFragment;
import com.welvodor.calvovan.pk.ui.fragment.PkParamsFragment;
import com.welvodor.calvovan.post.base.ui.fragment.ChoosePackPostFragment;
import com.welvodor.calvovan.post.base.ui.fragment.ChooseProductFragment;
import com.welvodor.calvovan.product.ui.fragment.ProductTabFragment;
import com.welvodor.calvovan.report.publish.ui.dialog.ReportActionDialog;
import com.welvodor.calvovan.serve.ui.dialog.LocationDialog;
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior;
import com.welvodor.calvovan.service.base.ui.dialog.ChooseProductDialog;
import com.welvodor.calvovan.service.base.ui.dialog.machine.ChooseMachineProdDialog;
import com.welvodor.calvovan.service.base.ui.dialog.machine.MachineSparesGhostFragment;
import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceGhostFragment;
import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptancePassDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptanceDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptanceGhostFragment;
import com.welvodor.calvovan.service.base.ui.dialog.servicetime.ServiceGroupClassifyDialog;
import com.welvodor.calvovan.service.base.ui.dialog.timeline.OrderTrackDialog;
import com.welvodor.calvovan.service.order.client.ui.dialog.CancelOrderDialog;
import com.welvodor.calvovan.service.order.client.ui.dialog.ConfirmSupplementDialog;
import com.welvodor.calvovan.service.order.client.ui.fragment.AbsPartOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.BaseOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.CustomerOrderFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.OnSiteOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.QuickPartOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.FenveNiaFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseMachineSparesFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChoosePartsProductFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseServiceSerialFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseSharedProductFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchAddSharedSerialFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchEmergencySerialFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchMachineSparesFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchServiceSerialFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchSharedProductFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchSignProdFragment;
import com.welvodor.calvovan.service.order.client.viewmodel.serial.ServiceSerialViewModel;
import com.welvodor.calvovan.service.order.engineer.ui.dialog.AddServerDialog;
import com.welvodor.calvovan.service.order.engineer.ui.dialog.DepartureSuggestDialog;
import com.welvodor.calvovan.service.order.engineer.ui.dialog.NotConfirmedServiceDialog;
import com.welvodor.calvovan.service.order.engineer.ui.fragment.ReviewCustomerListFragment;
import com.welvodor.calvovan.service.order.engineer.ui.fragment.ServiceContactFragment;
import com.welvodor.calvovan.solution.ui.fragment.SolutionSubscribeTabFragment;
import com.welvodor.calvovan.user.dialog.ChangeIdentityDialog;
import com.welvodor.calvovan.user.medal.ui.fragment.MedalWallFragment;
import com.welvodor.calvovan.user.ui.fragment.BaseWarehouseTabFragment;
import com.welvodor.calvovan.user.ui.fragment.OrderSharedTableFragment;
import com.welvodor.calvovan.user.ui.fragment.UserFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;
import page.PageFragment;
import order.inject.SerialCartSearchFragmentInjector;
import app.viewmodel.ServiceSerialViewModelFactory;
import widget.OverlayFragment;

@DaggerGenerated
public final class JaBridgeComponent {

  /**
   * Component created once per fragment. It holds the application, retained and activity
   * components so fragment bindings can reach outward, and all three are fixed at construction.
   */
  public static final class FragmentComponentImpl extends FragmentC {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to SwitchingProvider in initialize. Field initializers run before the
     * constructor body, so it is already set when initialize reads it.
     */
    public final FragmentComponentImpl fragmentComponentImpl = this;

    public Provider<ServiceSerialViewModelFactory> serviceSerialViewModelFactoryProvider;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      // Must run after the three assignments above, because initialize hands those final fields to
      // the SwitchingProvider. Called earlier, the provider would capture nulls.
      initialize(fragmentParam);
    }

    public final void initialize(final Fragment fragmentParam) {
      // Id 0 must stay in step with the case 0 branch of SwitchingProvider.get. Any other id
      // reaches the default branch and throws when the provider is first asked for a value.
      this.serviceSerialViewModelFactoryProvider = fm.f_2.a(new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentComponentImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments have no view model factory source of their own and reuse the one from the
      // enclosing activity component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Only eight fragment types get a body here: the three Choose fragments and five search
     * fragments. Each needs a ServiceSerialViewModelFactory and delegates to a helper below.
     */
    @Override
    public void inject(SearchMachineSparesFragment fragment) {
      injectSearchMachineSparesFragment(fragment);
    }

    /**
     * Empty because this type receives nothing from this component. The override exists only
     * because FragmentC declares it, and the other empty overrides follow the same rule.
     */
    @Override
    public void inject(OrderTrackDialog dialog) {
    }

    @Override
    public void inject(ReviewCustomerListFragment fragment) {
    }

    @Override
    public void inject(ChoosePackPostFragment fragment) {
    }

    @Override
    public void inject(MedalFetchDialog dialog) {
    }

    @Override
    public void inject(ContractWebFragment fragment) {
    }

    @Override
    public void inject(OssCameraAlbumDialog dialog) {
    }

    @Override
    public void inject(tab.TabFragment fragment) {
    }

    @Override
    public void inject(MedalWallFragment fragment) {
    }

    @Override
    public void inject(BaseShopCartDialog dialog) {
    }

    @Override
    public void inject(SearchAddSharedSerialFragment fragment) {
      injectSearchAddSharedSerialFragment(fragment);
    }

    @Override
    public void inject(CancelOrderDialog dialog) {
    }

    @Override
    public void inject(SignInGhostFragment fragment) {
    }

    @Override
    public void inject(JobSelectDialog dialog) {
    }

    @Override
    public void inject(PartsAcceptanceGhostFragment fragment) {
    }

    @Override
    public void inject(BaseWarehouseTabFragment fragment) {
    }

    @Override
    public void inject(ChooseSharedProductFragment fragment) {
    }

    @Override
    public void inject(ConfirmSupplementDialog dialog) {
    }

    @Override
    public void inject(BaseOrderDetailFragment fragment) {
    }

    @Override
    public void inject(CustomerOrderFragment fragment) {
    }

    @Override
    public void inject(DocRatingDialog dialog) {
    }

    @Override
    public void inject(SolutionSubscribeTabFragment fragment) {
    }

    @Override
    public void inject(FenveNiaFragment fragment) {
    }

    @Override
    public void inject(PkParamsFragment fragment) {
    }

    @Override
    public void inject(
        com.welvodor.calvovan.service.order.engineer.ui.fragment.failure.ValdaLorDetailFragment fragment) {
    }

    @Override
    public void inject(ChooseSexDialog dialog) {
    }

    @Override
    public void inject(LocationDialog dialog) {
    }

    @Override
    public void inject(ReportActionDialog dialog) {
    }

    @Override
    public void inject(FavoriteDetailSharedFragment fragment) {
    }

    @Override
    public void inject(AddWareDownloadDialog dialog) {
    }

    @Override
    public void inject(ChangeIdentityDialog dialog) {
    }

    @Override
    public void inject(SolutionIndustryDialog dialog) {
    }

    @Override
    public void inject(ChoosePartsProductFragment fragment) {
      injectChoosePartsProductFragment(fragment);
    }

    @Override
    public void inject(InterestedIndustryClassifyGhostFragment fragment) {
    }

    @Override
    public void inject(PageFragment fragment) {
    }

    @Override
    public void inject(ChooseMachineSparesFragment fragment) {
      injectChooseMachineSpares(fragment);
    }

    @Override
    public void inject(DocWebFragment fragment) {
    }

    @Override
    public void inject(ChooseServiceSerialFragment fragment) {
      injectChooseServiceSerialFragment(fragment);
    }

    @Override
    public void inject(MoreFilterDialog dialog) {
    }

    @Override
    public void inject(DetailDataFragment fragment) {
    }

    @Override
    public void inject(DialDialog dialog) {
    }

    @Override
    public void inject(PicCaptchaDialog dialog) {
    }

    @Override
    public void inject(AddressPickerDialog dialog) {
    }

    @Override
    public void inject(CustomerAcceptancePassDialog dialog) {
    }

    @Override
    public void inject(ProductTabFragment fragment) {
    }

    @Override
    public void inject(SearchSignProdFragment fragment) {
      injectSearchSignProdFragment(fragment);
    }

    @Override
    public void inject(CameraAlbumDialog dialog) {
    }

    @Override
    public void inject(CopyWarehouseDialog dialog) {
    }

    @Override
    public void inject(ShareAddToFavoriteDialog dialog) {
    }

    @Override
    public void inject(AbsPartOrderDetailFragment fragment) {
    }

    @Override
    public void inject(ServiceContactFragment fragment) {
    }

    @Override
    public void inject(MoveFavoriteDialog dialog) {
    }

    @Override
    public void inject(SearchServiceSerialFragment fragment) {
      injectSearchServiceSerialFragment(fragment);
    }

    @Override
    public void inject(ServiceGroupClassifyDialog dialog) {
    }

    @Override
    public void inject(OrderSharedTableFragment fragment) {
    }

    @Override
    public void inject(ChooseMachineProdDialog dialog) {
    }

    @Override
    public void inject(NotConfirmedServiceDialog dialog) {
    }

    @Override
    public void inject(com.welvodor.calvovan.favorite.dialog.BatchDialog dialog) {
    }

    @Override
    public void inject(ChooseProductFragment fragment) {
    }

    @Override
    public void inject(CustomerAcceptanceGhostFragment fragment) {
    }

    @Override
    public void inject(final UserFragment fragment) {
    }

    @Override
    public void inject(OnSiteOrderDetailFragment fragment) {
    }

    @Override
    public void inject(widget.PopupFragment fragment) {
    }

    @Override
    public void inject(AddWarehouseDialog dialog) {
    }

    @Override
    public void inject(SearchSharedProductFragment fragment) {
    }

    @Override
    public void inject(HomeCircleFragment fragment) {
    }

    @Override
    public void inject(PartsAcceptanceDialog dialog) {
    }

    @Override
    public void inject(widget.SheetFragment fragment) {
    }

    /**
     * Fully qualified because a different OnSiteOrderDetailFragment from the client package is
     * imported above. The two overloads are told apart only by package.
     */
    @Override
    public void inject(
        com.welvodor.calvovan.service.order.engineer.ui.fragment.onsite.OnSiteOrderDetailFragment fragment) {
    }

    @Override
    public void inject(ChooseProductDialog dialog) {
    }

    @Override
    public void inject(AddServerDialog dialog) {
    }

    @Override
    public void inject(RechargeDialog dialog) {
    }

    @Override
    public void inject(AttrRemoteSearchSelectDialog dialog) {
    }

    @Override
    public void inject(SearchResultFragment fragment) {
    }

    @Override
    public void inject(widget.PanelFragment fragment) {
    }

    @Override
    public void inject(OverlayFragment fragment) {
    }

    @Override
    public void inject(AddProductFragment fragment) {
    }

    @Override
    public void inject(MachineSparesGhostFragment fragment) {
    }

    @Override
    public void inject(SearchEmergencySerialFragment fragment) {
      injectSearchEmergencySerialFragment(fragment);
    }

    @Override
    public void inject(QuickPartOrderDetailFragment fragment) {
    }

    @Override
    public void inject(MoveWarehouseDialog dialog) {
    }

    @Override
    public void inject(final AttributeSelectGhostFragment fragment) {
    }

    @Override
    public void inject(DepartureSuggestDialog dialog) {
    }

    /**
     * Each helper reads the factory from the provider at injection time and hands it to the
     * fragment's injector. It returns the same fragment instance, and the inject overrides ignore
     * that return value.
     */
    public final ChooseMachineSparesFragment injectChooseMachineSpares(
        ChooseMachineSparesFragment chooseMachineSparesFragment) {
      ChooseMachineSparesFactoryInjector.injectAssistedFactory(chooseMachineSparesFragment, serviceSerialViewModelFactoryProvider.get());
      return chooseMachineSparesFragment;
    }

    public final ChoosePartsProductFragment injectChoosePartsProductFragment(
        ChoosePartsProductFragment fragment) {
      ChoosePartsProductFactoryInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactoryProvider.get());
      return fragment;
    }

    public final ChooseServiceSerialFragment injectChooseServiceSerialFragment(
        ChooseServiceSerialFragment chooseServiceSerialFragment) {
      ChooseServiceSerialFactoryInjector.injectAssistedFactory(chooseServiceSerialFragment, serviceSerialViewModelFactoryProvider.get());
      return chooseServiceSerialFragment;
    }

    /**
     * Five search fragments share SerialCartSearchFragmentInjector, so a change to its
     * injectAssistedFactory signature reaches all five. The three Choose fragments each use their
     * own injector.
     */
    public final SearchAddSharedSerialFragment injectSearchAddSharedSerialFragment(
        SearchAddSharedSerialFragment fragment) {
      SerialCartSearchFragmentInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactoryProvider.get());
      return fragment;
    }

    public final SearchEmergencySerialFragment injectSearchEmergencySerialFragment(
        SearchEmergencySerialFragment fragment) {
      SerialCartSearchFragmentInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactoryProvider.get());
      return fragment;
    }

    public final SearchMachineSparesFragment injectSearchMachineSparesFragment(
        SearchMachineSparesFragment fragment) {
      SerialCartSearchFragmentInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactoryProvider.get());
      return fragment;
    }

    public final SearchServiceSerialFragment injectSearchServiceSerialFragment(
        SearchServiceSerialFragment fragment) {
      SerialCartSearchFragmentInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactoryProvider.get());
      return fragment;
    }

    public final SearchSignProdFragment injectSearchSignProdFragment(SearchSignProdFragment fragment) {
      SerialCartSearchFragmentInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactoryProvider.get());
      return fragment;
    }

    /**
     * Provider that chooses what to build by the id it was created with, so one class can serve
     * every binding. It keeps all enclosing components so any branch can reach bindings at any
     * level.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public final FragmentComponentImpl fragmentComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentComponentImpl fragmentComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentComponentImpl = fragmentComponentImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is correct only while each id is paired with a Provider of the matching
       * type. A mismatch shows up as a ClassCastException where the value is used, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // app.viewmodel.ServiceSerialViewModelFactory
          // Builds a new anonymous factory on each call. The ServiceBehavior comes from whoever
          // calls create, while the repository comes from the application component.
          return (T) new ServiceSerialViewModelFactory() {
            @Override
            public ServiceSerialViewModel create(ServiceBehavior behavior) {
              // The repository is read from the app-level provider on every create call, so each
              // view model gets whatever that provider returns at that moment. The cast throws
              // ClassCastException if the provider yields any other type.
              return new ServiceSerialViewModel(
                (JaServerClassifyRepository) appComponentImpl.provideJaServerClassifyRepositoryProvider.get(),
                behavior
              );
            }
          };
          // Unknown ids fail at once with the id in the error. For example, id 1 throws
          // AssertionError(1).
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the view-model component. savedStateHandle and viewModelLifecycle are set only
   * through b and a, and build passes both to ViewModelCImpl together with the shared app and
   * retained components.
   */
  public static final class ViewModelCBuilder implements yl.d_2 {
    public SavedStateHandle savedStateHandle;

    public vl.c viewModelLifecycle;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelC build() {
      fm.d_2.a(savedStateHandle, SavedStateHandle.class);
      fm.d_2.a(viewModelLifecycle, vl.c.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    public ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder b(SavedStateHandle handle) {
      // Returns this so b and a can be chained before build.
      this.savedStateHandle = fm.d_2.b(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder a(vl.c lifecycle) {
      this.viewModelLifecycle = fm.d_2.b(lifecycle);
      return this;
    }
  }

  /**
   * Builder for the fragment component. Every build creates a new FragmentComponentImpl, so the
   * provider set up in initialize belongs to that one component and is not shared between
   * fragments.
   */
  public static final class FragmentCBuilder implements yl.c {
    public Fragment fragment;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    @Override
    public FragmentC build() {
      fm.d_2.a(fragment, Fragment.class);
      // The fragment is checked before construction but not passed on; FragmentComponentImpl takes
      // it only as a parameter of initialize.
      return new FragmentComponentImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    public FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder a(Fragment fragment) {
      this.fragment = fm.d_2.b(fragment);
      return this;
    }
  }

  /**
   * Each build call creates one ActivityCImpl tied to the Activity set through a.
   */
  public static final class ActivityCBuilder implements yl.a {
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityC build() {
      fm.d_2.a(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }

    public ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder a(Activity activity) {
      this.activity = fm.d_2.b(activity);
      return this;
    }
  }

  /**
   * The retained component is built from the application component alone and takes no Activity.
   */
  public static final class ActivityRetainedCBuilder implements yl.b {
    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedC build() {
      return new ActivityRetainedCImpl(appComponentImpl);
    }
  }

  /**
   * Entry point for the application component. Only applicationContextModule has a setter and no
   * default. The four other modules are public fields that build fills with new instances while
   * still null, so a module assigned beforehand is kept.
   */
  public static final class Builder {
    public am.b applicationContextModule;

    public JaApiModule jaApiModule;

    public JaMapperModule jaMapperModule;

    public JaRepositoryModule jaRepositoryModule;

    public MapperModule mapperModule;

    public AppComponent build() {
      // Checked before any default module is created, so the defaults below are reached only once
      // applicationContextModule has passed this check.
      fm.d_2.a(applicationContextModule, am.b.class);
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
      // The five modules are passed in a fixed order that must match the parameter order of the
      // AppComponentImpl constructor.
      return new AppComponentImpl(applicationContextModule, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
    }

    public Builder() {
    }

    /**
     * Returns this so the call can be chained straight into build.
     */
    public Builder applicationContextModule(am.b applicationContextModule) {
      this.applicationContextModule = fm.d_2.b(applicationContextModule);
      return this;
    }
  }
}
