package app.injection;

import androidx.lifecycle.SavedStateHandle;

import com.example.module_user_score.vm.UserLevelViewModel;
import com.welvodor.calvovan.address.viewmodel.AddressViewModel;
import com.welvodor.calvovan.base.selector.upload.OssSelectorViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.FilterViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.InterestedClassifyViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.SharedFilterViewModel;
import com.welvodor.calvovan.base.widget.dialog.medal.MedalDialogViewModel;
import com.welvodor.calvovan.base.widget.dialog.modelparts.CartDialogViewModel;
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.CaptchaViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.ShareViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.StarViewModel;
import com.welvodor.calvovan.detail.viewmodel.DetailDataViewModel;
import com.welvodor.calvovan.external.pay.ui.vm.PayViewModel;
import com.welvodor.calvovan.external.third.login.viewmodel.WXLoginViewModel;
import com.welvodor.calvovan.external.tiktok.comment.viewmodel.MentionUserListViewModel;
import com.welvodor.calvovan.external.tiktok.comment.viewmodel.TikTokViewModel;
import com.welvodor.calvovan.main.ui.viewmodel.MsgViewModel;
import com.welvodor.calvovan.message.viewmodel.MessageViewModel;
import com.welvodor.calvovan.notice.viewmodel.NoticeViewModel;
import com.welvodor.calvovan.pk.viewmodel.PkViewModel;
import com.welvodor.calvovan.pk.viewmodel.SecondaryClassifyViewModel;
import com.welvodor.calvovan.post.base.viewmodel.UploadViewModel;
import com.welvodor.calvovan.product.viewmodel.ClassifyViewModel;
import com.welvodor.calvovan.product.viewmodel.ProductViewModel;
import com.welvodor.calvovan.report.publish.viewmodel.ReportPublishViewModel;
import com.welvodor.calvovan.report.publish.viewmodel.ReportSerialListViewModel;
import com.welvodor.calvovan.report.publish.viewmodel.SearchSeriesListViewModel;
import com.welvodor.calvovan.serve.viewmodel.ServeCustomerVM;
import com.welvodor.calvovan.serve.viewmodel.ServeEngineerOrderVM;
import com.welvodor.calvovan.serve.viewmodel.ServeEngineerVM;
import com.welvodor.calvovan.service.base.viewmodel.AcceptanceReminderViewModel;
import com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel;
import com.welvodor.calvovan.service.base.viewmodel.ElectSignViewModel;
import com.welvodor.calvovan.service.base.viewmodel.EndUserViewModel;
import com.welvodor.calvovan.service.base.viewmodel.ExpectTimeViewModel;
import com.welvodor.calvovan.service.base.viewmodel.FenveNiaUpdateViewModel;
import com.welvodor.calvovan.service.base.viewmodel.HighRiskViewModel;
import com.welvodor.calvovan.service.base.viewmodel.OrderInHouseViewModel;
import com.welvodor.calvovan.service.base.viewmodel.OrderTrackViewModel;
import com.welvodor.calvovan.service.base.viewmodel.QuickOrderViewModel;
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel;
import com.welvodor.calvovan.service.base.viewmodel.ServiceTimeViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.B2bPayViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.CustomerOrderViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.IntroduceViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.OrderDetailViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.classify.ServiceClassifyViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.order.AddServerOrderViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.serial.FenveNiaProductViewModel;
import com.welvodor.calvovan.service.order.engineer.viewmodel.DialogServerOrderModel;
import com.welvodor.calvovan.service.order.engineer.viewmodel.SearchOrderViewModel;
import com.welvodor.calvovan.service.order.engineer.viewmodel.ServerTimeViewModel;
import com.welvodor.calvovan.solution.viewmodel.SolutionSearchViewModel;
import com.welvodor.calvovan.solution.viewmodel.SolutionViewModel;
import com.welvodor.calvovan.update.UpdateViewModel;
import com.welvodor.calvovan.user.medal.viewmodel.MedalViewModel;
import com.welvodor.calvovan.user.viewmodel.AboutViewModel;
import com.welvodor.calvovan.user.viewmodel.ChangePhoneViewModel;
import com.welvodor.calvovan.user.viewmodel.GoodsOrderViewModel;
import com.welvodor.calvovan.user.viewmodel.LoginViewModel;
import com.welvodor.calvovan.user.viewmodel.ShopCartViewModel;
import com.welvodor.calvovan.user.viewmodel.UserViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class JaBridgeComponent {

  /**
   * Per-view-model scope holding one Provider for each injectable view model. All of them are
   * created in initialize, which the constructor calls, so none is null once construction returns.
   * The fields stay public and non-final, so any code that reassigns one changes what every later
   * lookup through this instance gets.
   */
  public static final class ViewModelCImpl extends ViewModelComponent {
    /**
     * The Provider fields are declared in the same order as their indices in initialize, sorted by
     * the view models' simple class names. Keeping both lists in that order is what lets a reader match a field to its
     * index by position alone.
     */

    public Provider<AcceptanceReminderViewModel> acceptanceReminderViewModelProvider;

    public Provider<AddServerOrderViewModel> addServerOrderViewModelProvider;

    public Provider<AllClassifyViewModel> allClassifyViewModelProvider;





    public Provider<CartDialogViewModel> cartDialogViewModelProvider;

    public Provider<CustomerOrderActionViewModel> customerOrderActionViewModelProvider;




    public Provider<ElectSignViewModel> electSignViewModelProvider;









    public Provider<IntroduceViewModel> introduceViewModelProvider;



    public Provider<MedalDialogViewModel> medalDialogViewModelProvider;


    public Provider<MentionUserListViewModel> tikTokMentionUserListViewModelProvider;




    /**
     * Same simple name as NewerTaskViewModel from the dialog package. Indices 37 and 38 must stay
     * attached to the right one of the pair, or a caller asking for one type would receive the
     * other.
     */


    /**
     * Same simple name as the imported OrderDetailViewModel from the client package. This
     * engineer-side type takes index 41 and the client-side one takes 40.
     */

    public Provider<OrderInHouseViewModel> orderInHouseViewModelProvider;



    public Provider<OssSelectorViewModel> ossSelectorViewModelProvider;







    public Provider<QuotePostListViewModel> quotePostListViewModelProvider;


    public Provider<ReportPublishViewModel> reportPublishViewModelProvider;

    public Provider<ReportSerialListViewModel> reportSerialListViewModelProvider;


    public Provider<SearchSeriesListViewModel> searchSeriesListViewModelProvider;










    public Provider<ServiceTimeViewModel> serviceTimeViewModelProvider;


    public Provider<FenveNiaProductViewModel> fenveNiaProductViewModelProvider;

    public Provider<FenveNiaUpdateViewModel> fenveNiaUpdateViewModelProvider;

    public Provider<FenveNiaViewModel> fenveNiaViewModelProvider;

    public Provider<SolutionSearchViewModel> solutionSearchViewModelProvider;

    public Provider<SolutionViewModel> solutionViewModelProvider;

    public Provider<StarViewModel> starViewModelProvider;


    public Provider<TikTokViewModel> tikTokViewModelProvider;


    public Provider<UploadViewModel> uploadViewModelProvider;

    public Provider<UserLevelViewModel> userLevelViewModelProvider;


    /**
     * Sits before warehousePackViewModelProvider because the ordering compares the class names'
     * characters by code. Upper-case 'X' is 88 and lower-case 'a' is 97, so "WX" sorts ahead of
     * "Wa". Index 89 follows that order.
     */
    public Provider<WXLoginViewModel> wxLoginViewModelProvider;

    // Each provider carries the index that the shared provider class switches on to build its view model.
    public final void initialize(final SavedStateHandle savedStateHandle,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The constructor calls this with its two last arguments once the first view model is in:
      // initialize(savedStateHandleParam, viewModelLifecycleParam).
      // Only providers are created in this method, and nothing here calls get(). A view model is
      // therefore requested from the provider later, not built during construction. Indices run
      // from 0 here without gaps.
      this.acceptanceReminderViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addServerOrderViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.allClassifyViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cartDialogViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.customerOrderActionViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.electSignViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.introduceViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.medalDialogViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.tikTokMentionUserListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.orderInHouseViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.ossSelectorViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.partsProductViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.quotePostListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.reportPublishViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.reportSerialListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.searchProductListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.searchSeriesListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.serviceTimeViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.fenveNiaProductViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.fenveNiaUpdateViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.fenveNiaViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.solutionSearchViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.solutionViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.starViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.tikTokViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.uploadViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.userLevelViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.wxLoginViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 89);
      // The last index is 92, so 93 providers are registered in total, from 0 through 92. Each
      // number appears exactly once and must agree with the branch that builds the matching type
      // in SwitchingProvider. A new view model placed at the end would take 93. Inserting one in
      // sorted position instead means renumbering every later field and its branch together.

    }
  }
}
