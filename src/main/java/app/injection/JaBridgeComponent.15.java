package app.injection;

import androidx.fragment.app.Fragment;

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
import com.welvodor.calvovan.base.widget.dialog.favorite.MoveFavoriteDialog;
import com.welvodor.calvovan.base.widget.dialog.favorite.ShareAddToFavoriteDialog;
import com.welvodor.calvovan.base.widget.dialog.medal.MedalFetchDialog;
import com.welvodor.calvovan.base.widget.dialog.modelparts.BaseShopCartDialog;
import com.welvodor.calvovan.base.widget.dialog.task.ChooseSexDialog;
import com.welvodor.calvovan.common.ui.dialog.CameraAlbumDialog;
import com.welvodor.calvovan.common.ui.dialog.OssCameraAlbumDialog;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;
import com.welvodor.calvovan.common.webview.fragment.ContractWebFragment;
import com.welvodor.calvovan.detail.ui.fragment.DetailDataFragment;
import com.welvodor.calvovan.external.pay.ui.dialog.RechargeDialog;
import com.welvodor.calvovan.favorite.fragment.FavoriteDetailSharedFragment;
import com.welvodor.calvovan.pk.ui.fragment.AddProductFragment;
import com.welvodor.calvovan.pk.ui.fragment.PkParamsFragment;
import com.welvodor.calvovan.product.ui.fragment.ProductTabFragment;
import com.welvodor.calvovan.report.publish.ui.dialog.ReportActionDialog;
import com.welvodor.calvovan.serve.ui.dialog.LocationDialog;
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior;
import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceGhostFragment;
import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptancePassDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptanceDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptanceGhostFragment;
import com.welvodor.calvovan.service.base.ui.dialog.timeline.OrderTrackDialog;
import com.welvodor.calvovan.service.order.client.ui.fragment.AbsPartOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.BaseOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.CustomerOrderFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.FenveNiaFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.OnSiteOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.QuickPartOrderDetailFragment;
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

import app.contract.ContractCustomerDialog;
import app.detail.fragment.DetailDataFragment2;
import app.viewmodel.ServiceSerialViewModelFactory;

import choose.ChooseMachineSparesFactoryInjector;
import choose.ChoosePartsProductFactoryInjector;
import choose.ChooseServiceSerialFactoryInjector;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import order.inject.SerialCartSearchFragmentInjector;



@DaggerGenerated
public final class JaBridgeComponent {
  public static final class FragmentComponentImpl extends FragmentComponent {

    public Provider<ServiceSerialViewModelFactory> serviceSerialViewModelFactoryProvider;

    // The constructor ends with initialize(fragment) once this comes in.
    public final void initialize(final Fragment fragmentParam) {
      // Id 0 must stay in step with the case 0 branch of SwitchingProvider.get. Any other id
      // reaches the default branch and throws when the provider is first asked for a value.
      this.serviceSerialViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, activityComponentImpl, fragmentComponentImpl, 0));
    }

    /**
     * Only eight fragment types get a body here: the three Choose fragments and five search
     * fragments. Each needs a ServiceSerialViewModelFactory and delegates to a helper below.
     */
    @Override
    public void injectMachineSpares(SearchMachineSparesFragment fragment) {
      injectSearchMachineSparesFragment(fragment);
    }



    @Override
    public void inject(MedalFetchDialog dialog) {
    }

    @Override
    public void injectContractWebFragment(ContractWebFragment fragment) {
    }



    @Override
    public void injectCartDialog(BaseShopCartDialog dialog) {
    }

    @Override
    public void injectAddSharedSerial(SearchAddSharedSerialFragment fragment) {
      injectSearchAddSharedSerialFragment(fragment);
    }


    @Override
    public void inject(SignInGhostFragment fragment) {
    }


    @Override
    public void inject(PartsAcceptanceGhostFragment fragment) {
    }


    @Override
    public void inject(ChooseSharedProductFragment fragment) {
    }


    @Override
    public void injectBaseOrderDetailFragment(BaseOrderDetailFragment fragment) {
    }

    @Override
    public void injectCustomerOrderFragment(CustomerOrderFragment fragment) {
    }


    @Override
    public void injectSolutionSubscribeTabFragment(SolutionSubscribeTabFragment fragment) {
    }

    @Override
    public void injectFenveNiaFragment(FenveNiaFragment fragment) {
    }




    @Override
    public void inject(ReportActionDialog dialog) {
    }



    @Override
    public void injectChangeIdentityDialog(ChangeIdentityDialog dialog) {
    }

    @Override
    public void injectSolutionIndustryDialog(SolutionIndustryDialog dialog) {
    }

    @Override
    public void inject(ChoosePartsProductFragment fragment) {
      injectChoosePartsProductFragment(fragment);
    }



    @Override
    public void inject(ChooseMachineSparesFragment fragment) {
      injectChooseMachineSpares(fragment);
    }



    @Override
    public void inject(AddressPickerDialog dialog) {
    }

    @Override
    public void inject(CustomerAcceptancePassDialog dialog) {
    }

    @Override
    public void injectSignProd(SearchSignProdFragment fragment) {
      injectSearchSignProdFragment(fragment);
    }

    @Override
    public void injectCameraAlbumDialog(CameraAlbumDialog dialog) {
    }



    @Override
    public void injectAbsPartOrderDetailFragment(AbsPartOrderDetailFragment fragment) {
    }




    @Override
    public void inject(OrderSharedTableFragment fragment) {
    }



    @Override
    public void inject(CustomerAcceptanceGhostFragment fragment) {
    }

    @Override
    public void injectOnSiteOrderDetailFragment(OnSiteOrderDetailFragment fragment) {
    }



    @Override
    public void injectSharedProduct(SearchSharedProductFragment fragment) {
    }


    @Override
    public void inject(PartsAcceptanceDialog dialog) {
    }








    @Override
    public void injectEmergencySerial(SearchEmergencySerialFragment fragment) {
      injectSearchEmergencySerialFragment(fragment);
    }

    @Override
    public void injectQuickPartOrderDetailFragment(QuickPartOrderDetailFragment fragment) {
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
      public final BridgeComponentImpl bridgeComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityComponentImpl activityComponentImpl;

      public final FragmentComponentImpl fragmentComponentImpl;

      public final int id;

      public SwitchingProvider(BridgeComponentImpl bridgeComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityComponentImpl,
          FragmentComponentImpl fragmentComponentImpl, int id) {
        this.bridgeComponentImpl = bridgeComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityComponentImpl = activityComponentImpl;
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
                (JaServerClassifyRepository) bridgeComponentImpl.jaServerClassifyRepositoryProvider.get(),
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

    // Inject methods of entry points that the component lists and no piece held.






    @Override
    public void inject(ContractCustomerDialog contractCustomerDialog) {
    }
  }

}
