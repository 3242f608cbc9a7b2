package app.injection;

import androidx.lifecycle.SavedStateHandle;
import com.example.module_user_score.vm.UserLevelViewModel;
import com.welvodor.calvovan.address.viewmodel.AddressViewModel;
import com.welvodor.calvovan.base.selector.upload.OssSelectorViewModel;
import com.welvodor.calvovan.base.upload.OssViewModel;
import com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrLocalSearchViewModel;
import com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrRemoteSearchViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.FilterViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.InterestedClassifyViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.SharedFilterViewModel;
import com.welvodor.calvovan.base.widget.dialog.doc.RatingViewModel;
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel;
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteViewModel;
import com.welvodor.calvovan.base.widget.dialog.medal.MedalDialogViewModel;
import com.welvodor.calvovan.base.widget.dialog.modelparts.CartDialogViewModel;
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskViewModel;
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehousePackViewModel;
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehouseViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.CaptchaViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.ShareViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.StarViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.ZangViewModel;
import com.welvodor.calvovan.common.viewmodel.DocViewModel;
import com.welvodor.calvovan.common.viewmodel.GlobalConfigViewModel;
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
import com.welvodor.calvovan.post.base.viewmodel.PostDetailViewModel;
import com.welvodor.calvovan.post.base.viewmodel.PostProductListViewModel;
import com.welvodor.calvovan.post.base.viewmodel.PostTopicListViewModel;
import com.welvodor.calvovan.post.base.viewmodel.QuotePostListViewModel;
import com.welvodor.calvovan.post.base.viewmodel.SearchProductListViewModel;
import com.welvodor.calvovan.post.base.viewmodel.UploadViewModel;
import com.welvodor.calvovan.post.publish.viewmodel.PostDraftViewModel;
import com.welvodor.calvovan.post.publish.viewmodel.PostPublishViewModel;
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
import com.welvodor.calvovan.service.base.viewmodel.HighRiskViewModel;
import com.welvodor.calvovan.service.base.viewmodel.MachineSparesViewModel;
import com.welvodor.calvovan.service.base.viewmodel.OrderInHouseViewModel;
import com.welvodor.calvovan.service.base.viewmodel.OrderTrackViewModel;
import com.welvodor.calvovan.service.base.viewmodel.PartsProductViewModel;
import com.welvodor.calvovan.service.base.viewmodel.QuickOrderViewModel;
import com.welvodor.calvovan.service.base.viewmodel.ServerCartViewModel;
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel;
import com.welvodor.calvovan.service.base.viewmodel.ServiceTimeViewModel;
import com.welvodor.calvovan.service.base.viewmodel.FenveNiaUpdateViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.B2bPayViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.CustomerOrderViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.IntroduceViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.OrderDetailViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.classify.ServiceClassifyViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.order.AddServerOrderViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel;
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
import com.welvodor.calvovan.user.viewmodel.HomePageViewModel;
import com.welvodor.calvovan.user.viewmodel.LoginViewModel;
import com.welvodor.calvovan.user.viewmodel.ShopCartViewModel;
import com.welvodor.calvovan.user.viewmodel.UserViewModel;

import dagger.internal.DaggerGenerated;

import entrypoint.ViewModelLifecycleOwner;

import javax.inject.Provider;

@DaggerGenerated
public final class JaBridgeComponent {

  /**
   * Per-view-model scope holding one Provider for each injectable view model. All of them are
   * created in initialize, which the constructor calls, so none is null once construction returns.
   * The fields stay public and non-final, so any code that reassigns one changes what every later
   * lookup through this instance gets.
   */
  public static final class ViewModelCImpl extends ViewModelCImplBase {
    /**
     * Read by initialize and handed to every provider, so it must be assigned before initialize
     * runs.
     */
    public final ActivityRetainedComponent activityComponent;

    /**
     * Read by initialize and handed to every provider alongside activityComponent, so the same
     * ordering rule applies.
     */
    public final AppComponent appComponent;

    /**
     * A field initializer, so it runs before the constructor body and already holds this instance
     * when initialize passes it to the providers. Every provider therefore receives the same
     * component they belong to.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * The Provider fields are declared in the same order as their indices in initialize, sorted by
     * field name. Keeping both lists in that order is what lets a reader match a field to its
     * index by position alone.
     */
    public Provider<AboutViewModel> aboutViewModel;

    public Provider<AcceptanceReminderViewModel> acceptanceReminderViewModel;

    public Provider<AddServerOrderViewModel> addServerOrderViewModel;

    public Provider<AddressViewModel> addressViewModel;

    public Provider<AllClassifyViewModel> allClassifyViewModel;

    public Provider<AttrLocalSearchViewModel> attrLocalSearchViewModel;

    public Provider<AttrRemoteSearchViewModel> attrRemoteSearchViewModel;

    public Provider<B2bPayViewModel> b2bPayViewModel;

    public Provider<CaptchaViewModel> captchaViewModel;

    public Provider<CartDialogViewModel> cartDialogViewModel;

    public Provider<ChangePhoneViewModel> changePhoneViewModel;

    public Provider<ClassifyViewModel> classifyViewModel;

    public Provider<CustomerOrderActionViewModel> customerOrderActionViewModel;

    public Provider<CustomerOrderViewModel> customerOrderViewModel;

    public Provider<DetailDataViewModel> detailDataViewModel;

    public Provider<DialogServerOrderModel> dialogServerOrderModel;

    public Provider<DocViewModel> docViewModel;

    public Provider<ElectSignViewModel> electSignViewModel;

    public Provider<EndUserViewModel> endUserViewModel;

    public Provider<ExpectTimeViewModel> expectTimeViewModel;

    public Provider<FavoriteDetailViewModel> favoriteDetailViewModel;

    public Provider<FavoriteViewModel> favoriteViewModel;

    public Provider<FilterViewModel> filterViewModel;

    public Provider<GlobalConfigViewModel> globalConfigViewModel;

    public Provider<GoodsOrderViewModel> goodsOrderViewModel;

    public Provider<HighRiskViewModel> highRiskViewModel;

    public Provider<HomePageViewModel> homePageViewModel;

    public Provider<InterestedClassifyViewModel> interestedClassifyViewModel;

    public Provider<IntroduceViewModel> introduceViewModel;

    public Provider<LoginViewModel> loginViewModel;

    public Provider<MachineSparesViewModel> machineSparesViewModel;

    public Provider<MedalDialogViewModel> medalDialogViewModel;

    public Provider<MedalViewModel> medalViewModel;

    public Provider<MentionUserListViewModel> mentionUserListViewModel;

    /**
     * The suffix 2 separates this field from mentionUserListViewModel, whose type has the same
     * simple name in another package. The fully qualified type here is what keeps the two apart,
     * so neither may be switched to the short import.
     */
    public Provider<com.welvodor.calvovan.post.base.viewmodel.MentionUserListViewModel> mentionUserListViewModel2;

    public Provider<MessageViewModel> messageViewModel;

    public Provider<MsgViewModel> msgViewModel;

    public Provider<NewerTaskViewModel> newerTaskViewModel;

    /**
     * Same simple name as NewerTaskViewModel from the dialog package. Indices 37 and 38 must stay
     * attached to the right one of the pair, or a caller asking for one type would receive the
     * other.
     */
    public Provider<com.welvodor.calvovan.user.viewmodel.NewerTaskViewModel> newerTaskViewModel2;

    public Provider<NoticeViewModel> noticeViewModel;

    public Provider<OrderDetailViewModel> orderDetailViewModel;

    /**
     * Same simple name as the imported OrderDetailViewModel from the client package. This
     * engineer-side type takes index 41 and the client-side one takes 40.
     */
    public Provider<com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel> orderDetailViewModel2;

    public Provider<OrderInHouseViewModel> orderInHouseViewModel;

    public Provider<OrderOperateViewModel> orderOperateViewModel;

    public Provider<OrderTrackViewModel> orderTrackViewModel;

    public Provider<OssSelectorViewModel> ossSelectorViewModel;

    public Provider<OssViewModel> ossViewModel;

    public Provider<PartsProductViewModel> partsProductViewModel;

    public Provider<PayViewModel> payViewModel;

    public Provider<PkViewModel> pkViewModel;

    public Provider<PostDetailViewModel> postDetailViewModel;

    public Provider<PostDraftViewModel> postDraftViewModel;

    public Provider<PostProductListViewModel> postProductListViewModel;

    public Provider<PostPublishViewModel> postPublishViewModel;

    public Provider<PostTopicListViewModel> postTopicListViewModel;

    public Provider<ProductViewModel> productViewModel;

    public Provider<QuickOrderViewModel> quickOrderViewModel;

    public Provider<QuotePostListViewModel> quotePostListViewModel;

    public Provider<RatingViewModel> ratingViewModel;

    public Provider<ReportPublishViewModel> reportPublishViewModel;

    public Provider<ReportSerialListViewModel> reportSerialListViewModel;

    public Provider<SearchOrderViewModel> searchOrderViewModel;

    public Provider<SearchProductListViewModel> searchProductListViewModel;

    public Provider<SearchSeriesListViewModel> searchSeriesListViewModel;

    public Provider<SecondaryClassifyViewModel> secondaryClassifyViewModel;

    public Provider<ServeCustomerVM> serveCustomerVM;

    public Provider<ServeEngineerOrderVM> serveEngineerOrderVM;

    public Provider<ServeEngineerVM> serveEngineerVM;

    public Provider<ServerCartViewModel> serverCartViewModel;

    public Provider<ServerOrderViewModel> serverOrderViewModel;

    public Provider<ServerReviewViewModel> serverReviewViewModel;

    public Provider<ServerTimeViewModel> serverTimeViewModel;

    public Provider<ServiceClassifyViewModel> serviceClassifyViewModel;

    public Provider<ServiceTimeViewModel> serviceTimeViewModel;

    public Provider<ShareViewModel> shareViewModel;

    public Provider<SharedFilterViewModel> sharedFilterViewModel;

    public Provider<FenveNiaProductViewModel> fenveNiaProductViewModel;

    public Provider<FenveNiaUpdateViewModel> fenveNiaUpdateViewModel;

    public Provider<FenveNiaViewModel> fenveNiaViewModel;

    public Provider<ShopCartViewModel> shopCartViewModel;

    public Provider<SolutionSearchViewModel> solutionSearchViewModel;

    public Provider<SolutionViewModel> solutionViewModel;

    public Provider<StarViewModel> starViewModel;

    public Provider<StatementViewModel> statementViewModel;

    public Provider<TikTokViewModel> tikTokViewModel;

    public Provider<UpdateViewModel> updateViewModel;

    public Provider<UploadViewModel> uploadViewModel;

    public Provider<UserLevelViewModel> userLevelViewModel;

    public Provider<UserViewModel> userViewModel;

    /**
     * Sits before warehousePackViewModel because the ordering compares characters by code.
     * Upper-case 'X' is 88 and lower-case 'a' is 97, so "wX" sorts ahead of "wa". Index 89 follows
     * that order.
     */
    public Provider<WXLoginViewModel> wXLoginViewModel;

    public Provider<WarehousePackViewModel> warehousePackViewModel;

    public Provider<WarehouseViewModel> warehouseViewModel;

    public Provider<ZangViewModel> zangViewModel;

    /**
     * The arguments are taken as given. Nothing here checks them for null before they reach the
     * providers.
     */
    public ViewModelCImpl(AppComponent appCImpl,
        ActivityRetainedComponent activityCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycleOwner viewModelLifecycleOwnerParam) {
      // Both component fields must be set before initialize is called. initialize reads them
      // directly, so reversing these steps would give every provider null references.
      this.appComponent = appCImpl;
      this.activityComponent = activityCImpl;

      // initialize receives both the handle and the lifecycle owner, but the providers it builds
      // are given only the two components and this instance.
      initialize(savedStateHandleParam, viewModelLifecycleOwnerParam);

    }

    // Each provider carries the index that the shared provider class switches on to build its view model.
    public final void initialize(final SavedStateHandle savedStateHandle,
        final ViewModelLifecycleOwner viewModelLifecycleOwnerParam) {
      // Only providers are created in this method, and nothing here calls get(). A view model is
      // therefore requested from the provider later, not built during construction. Indices run
      // from 0 here without gaps.
      this.aboutViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 0);
      this.acceptanceReminderViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 1);
      this.addServerOrderViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 2);
      this.addressViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 3);
      this.allClassifyViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 4);
      this.attrLocalSearchViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 5);
      this.attrRemoteSearchViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 6);
      this.b2bPayViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 7);
      this.captchaViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 8);
      this.cartDialogViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 9);
      this.changePhoneViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 10);
      this.classifyViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 11);
      this.customerOrderActionViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 12);
      this.customerOrderViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 13);
      this.detailDataViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 14);
      this.dialogServerOrderModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 15);
      this.docViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 16);
      this.electSignViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 17);
      this.endUserViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 18);
      this.expectTimeViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 19);
      this.favoriteDetailViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 20);
      this.favoriteViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 21);
      this.filterViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 22);
      this.globalConfigViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 23);
      this.goodsOrderViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 24);
      this.highRiskViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 25);
      this.homePageViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 26);
      this.interestedClassifyViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 27);
      this.introduceViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 28);
      this.loginViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 29);
      this.machineSparesViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 30);
      this.medalDialogViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 31);
      this.medalViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 32);
      this.mentionUserListViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 33);
      // Index 34 belongs to the post-package MentionUserListViewModel and 33 to the one imported
      // from the comment package. Swapping the numbers would hand each caller the other type.
      this.mentionUserListViewModel2 = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 34);
      this.messageViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 35);
      this.msgViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 36);
      this.newerTaskViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 37);
      this.newerTaskViewModel2 = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 38);
      this.noticeViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 39);
      this.orderDetailViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 40);
      this.orderDetailViewModel2 = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 41);
      this.orderInHouseViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 42);
      this.orderOperateViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 43);
      this.orderTrackViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 44);
      this.ossSelectorViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 45);
      this.ossViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 46);
      this.partsProductViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 47);
      this.payViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 48);
      this.pkViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 49);
      this.postDetailViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 50);
      this.postDraftViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 51);
      this.postProductListViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 52);
      this.postPublishViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 53);
      this.postTopicListViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 54);
      this.productViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 55);
      this.quickOrderViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 56);
      this.quotePostListViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 57);
      this.ratingViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 58);
      this.reportPublishViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 59);
      this.reportSerialListViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 60);
      this.searchOrderViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 61);
      this.searchProductListViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 62);
      this.searchSeriesListViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 63);
      this.secondaryClassifyViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 64);
      this.serveCustomerVM = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 65);
      this.serveEngineerOrderVM = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 66);
      this.serveEngineerVM = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 67);
      this.serverCartViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 68);
      this.serverOrderViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 69);
      this.serverReviewViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 70);
      this.serverTimeViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 71);
      this.serviceClassifyViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 72);
      this.serviceTimeViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 73);
      this.shareViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 74);
      this.sharedFilterViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 75);
      this.fenveNiaProductViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 76);
      this.fenveNiaUpdateViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 77);
      this.fenveNiaViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 78);
      this.shopCartViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 79);
      this.solutionSearchViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 80);
      this.solutionViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 81);
      this.starViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 82);
      this.statementViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 83);
      this.tikTokViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 84);
      this.updateViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 85);
      this.uploadViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 86);
      this.userLevelViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 87);
      this.userViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 88);
      this.wXLoginViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 89);
      this.warehousePackViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 90);
      this.warehouseViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 91);
      // The last index is 92, so 93 providers are registered in total, from 0 through 92. Each
      // number appears exactly once and must agree with the branch that builds the matching type
      // in SwitchingProvider. A new view model placed at the end would take 93. Inserting one in
      // sorted position instead means renumbering every later field and its branch together.
      this.zangViewModel = new SwitchingProvider<>(appComponent, activityComponent, viewModelCImpl, 92);

    }
  }
}
