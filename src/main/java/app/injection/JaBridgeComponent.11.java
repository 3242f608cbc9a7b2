package app.injection;

import androidx.lifecycle.ViewModel;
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
import java.util.Map;

import javax.inject.Provider;

import util.MapBuilder;

/**
 * Final and with no members of its own; it only groups the nested view model component under one
 * outer name.
 */
@DaggerGenerated
public final class JaBridgeComponent {

    /**
     * Holds the providers of the view models and maps each view model's class name to its provider.
     */
    public static final class ViewModelCImpl extends ViewModelCImplBase {


        /**
         * Each provider field pairs with exactly one put in viewModelProviders. The fields are
         * public and not final, so any code can reassign them. A field never assigned is null, and
         * that null goes into the map as the value for its key.
         */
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


        /**
         * Two classes named MentionUserListViewModel are bound. The field name carries a package
         * prefix to tell them apart, and only their full class names keep the two map keys
         * distinct.
         */
        public Provider<MentionUserListViewModel> tikTokMentionUserListViewModelProvider;


        public Provider<UpdateViewModel> updateViewModelProvider;


        /**
         * The type is spelled out in full because the simple name MentionUserListViewModel is
         * already taken by the imported tiktok comment class.
         */
        public Provider<com.welvodor.calvovan.post.base.viewmodel.MentionUserListViewModel> postMentionUserListViewModelProvider;


        public Provider<UploadViewModel> uploadViewModelProvider;


        public Provider<MessageViewModel> messageViewModelProvider;


        public Provider<UserLevelViewModel> userLevelViewModelProvider;


        public Provider<MsgViewModel> msgViewModelProvider;


        public Provider<UserViewModel> userViewModelProvider;


        /**
         * Two classes named NewerTaskViewModel are bound, one in the dialog package and one in the
         * user package. This prefix marks the dialog one.
         */
        public Provider<NewerTaskViewModel> dialogNewerTaskViewModelProvider;


        public Provider<WXLoginViewModel> wxLoginViewModelProvider;


        /**
         * Written in full because the import of NewerTaskViewModel refers to the dialog class.
         */
        public Provider<com.welvodor.calvovan.user.viewmodel.NewerTaskViewModel> userNewerTaskViewModelProvider;


        public Provider<WarehousePackViewModel> warehousePackViewModelProvider;


        public Provider<NoticeViewModel> noticeViewModelProvider;


        public Provider<WarehouseViewModel> warehouseViewModelProvider;


        /**
         * Two classes named OrderDetailViewModel are bound, one in the client order package and
         * one in the engineer order package. This prefix marks the client one.
         */
        public Provider<OrderDetailViewModel> clientOrderDetailViewModelProvider;


        public Provider<ZangViewModel> zangViewModelProvider;


        /**
         * Written in full because the import of OrderDetailViewModel refers to the client order
         * class.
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


        public Provider<AttrLocalSearchViewModel> attrLocalSearchViewModelProvider;


        public Provider<QuotePostListViewModel> quotePostListViewModelProvider;


        public Provider<AttrRemoteSearchViewModel> attrRemoteSearchViewModelProvider;


        public Provider<RatingViewModel> ratingViewModelProvider;


        public Provider<B2bPayViewModel> b2bPayViewModelProvider;


        public Provider<ReportPublishViewModel> reportPublishViewModelProvider;


        public Provider<CaptchaViewModel> captchaViewModelProvider;


        public Provider<ReportSerialListViewModel> reportSerialListViewModelProvider;


        public Provider<CartDialogViewModel> cartDialogViewModelProvider;


        public Provider<SearchOrderViewModel> searchOrderViewModelProvider;


        public Provider<ChangePhoneViewModel> changePhoneViewModelProvider;


        public Provider<SearchProductListViewModel> searchProductListViewModelProvider;


        public Provider<ClassifyViewModel> classifyViewModelProvider;


        public Provider<SearchSeriesListViewModel> searchSeriesListViewModelProvider;


        public Provider<CustomerOrderActionViewModel> customerOrderActionViewModelProvider;


        public Provider<SecondaryClassifyViewModel> secondaryClassifyViewModelProvider;


        public Provider<CustomerOrderViewModel> customerOrderViewModelProvider;


        public Provider<ServeCustomerVM> serveCustomerVMProvider;


        public Provider<DetailDataViewModel> detailDataViewModelProvider;


        public Provider<ServeEngineerOrderVM> serveEngineerOrderVMProvider;


        public Provider<DialogServerOrderModel> dialogServerOrderModelProvider;


        public Provider<ServeEngineerVM> serveEngineerVMProvider;


        public Provider<DocViewModel> docViewModelProvider;


        public Provider<ServerCartViewModel> serverCartViewModelProvider;


        public Provider<ElectSignViewModel> electSignViewModelProvider;


        public Provider<ServerOrderViewModel> serverOrderViewModelProvider;


        public Provider<EndUserViewModel> endUserViewModelProvider;


        public Provider<ServerReviewViewModel> serverReviewViewModelProvider;


        public Provider<ExpectTimeViewModel> expectTimeViewModelProvider;


        public Provider<ServerTimeViewModel> serverTimeViewModelProvider;


        public Provider<FavoriteDetailViewModel> favoriteDetailViewModelProvider;


        public Provider<ServiceClassifyViewModel> serviceClassifyViewModelProvider;


        public Provider<FavoriteViewModel> favoriteViewModelProvider;


        public Provider<ServiceTimeViewModel> serviceTimeViewModelProvider;


        public Provider<FilterViewModel> filterViewModelProvider;


        public Provider<ShareViewModel> shareViewModelProvider;


        /**
         * Final, so it cannot be swapped once set, while the provider fields above can be.
         */
        public final BridgeComponentImpl appComponent;


        /**
         * Final like appComponent and held as ActivityRetainedCImpl.
         */
        public final ActivityRetainedCImpl activityComponent;


        // Keys are the fully qualified class names of the view models.
        @Override
        public Map<String, Provider<ViewModel>> viewModelProviders() {
            // The 93 passed to newMapBuilder equals the number of put calls below. Adding or
            // removing a view model means changing its field, its put and this count together. The
            // keys are string literals, not taken from Class.getName(). Moving or renaming a view
            // model class therefore leaves its old key here unchanged, and a lookup by the new
            // name finds no entry. Three simple names occur twice each: MentionUserListViewModel,
            // NewerTaskViewModel and OrderDetailViewModel. Only the package part keeps those keys
            // apart, so a key must never be shortened to the simple name. Each call reads the
            // provider fields as they are at that moment and builds a new map. A field assigned
            // after the call does not reach a map already returned.
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(93).put("com.welvodor.calvovan.user.viewmodel.AboutViewModel", aboutViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.AcceptanceReminderViewModel", acceptanceReminderViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.order.AddServerOrderViewModel", addServerOrderViewModelProvider).put("com.welvodor.calvovan.address.viewmodel.AddressViewModel", addressViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyViewModel", allClassifyViewModelProvider).put("com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrLocalSearchViewModel", attrLocalSearchViewModelProvider).put("com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrRemoteSearchViewModel", attrRemoteSearchViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.B2bPayViewModel", b2bPayViewModelProvider).put("com.welvodor.calvovan.base.widget.viewmodel.CaptchaViewModel", captchaViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.modelparts.CartDialogViewModel", cartDialogViewModelProvider).put("com.welvodor.calvovan.user.viewmodel.ChangePhoneViewModel", changePhoneViewModelProvider).put("com.welvodor.calvovan.product.viewmodel.ClassifyViewModel", classifyViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel", customerOrderActionViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.CustomerOrderViewModel", customerOrderViewModelProvider).put("com.welvodor.calvovan.detail.viewmodel.DetailDataViewModel", detailDataViewModelProvider).put("com.welvodor.calvovan.service.order.engineer.viewmodel.DialogServerOrderModel", dialogServerOrderModelProvider).put("com.welvodor.calvovan.common.viewmodel.DocViewModel", docViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.ElectSignViewModel", electSignViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.EndUserViewModel", endUserViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.ExpectTimeViewModel", expectTimeViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel", favoriteDetailViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteViewModel", favoriteViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.classify.FilterViewModel", filterViewModelProvider).put("com.welvodor.calvovan.common.viewmodel.GlobalConfigViewModel", globalConfigViewModelProvider).put("com.welvodor.calvovan.user.viewmodel.GoodsOrderViewModel", goodsOrderViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.HighRiskViewModel", highRiskViewModelProvider).put("com.welvodor.calvovan.user.viewmodel.HomePageViewModel", homePageViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.classify.InterestedClassifyViewModel", interestedClassifyViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.IntroduceViewModel", introduceViewModelProvider).put("com.welvodor.calvovan.user.viewmodel.LoginViewModel", loginViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.MachineSparesViewModel", machineSparesViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.medal.MedalDialogViewModel", medalDialogViewModelProvider).put("com.welvodor.calvovan.user.medal.viewmodel.MedalViewModel", medalViewModelProvider).put("com.welvodor.calvovan.external.tiktok.comment.viewmodel.MentionUserListViewModel", tikTokMentionUserListViewModelProvider).put("com.welvodor.calvovan.post.base.viewmodel.MentionUserListViewModel", postMentionUserListViewModelProvider).put("com.welvodor.calvovan.message.viewmodel.MessageViewModel", messageViewModelProvider).put("com.welvodor.calvovan.main.ui.viewmodel.MsgViewModel", msgViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.task.NewerTaskViewModel", dialogNewerTaskViewModelProvider).put("com.welvodor.calvovan.user.viewmodel.NewerTaskViewModel", userNewerTaskViewModelProvider).put("com.welvodor.calvovan.notice.viewmodel.NoticeViewModel", noticeViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.OrderDetailViewModel", clientOrderDetailViewModelProvider).put("com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel", engineerOrderDetailViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.OrderInHouseViewModel", orderInHouseViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel", orderOperateViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.OrderTrackViewModel", orderTrackViewModelProvider).put("com.welvodor.calvovan.base.selector.upload.OssSelectorViewModel", ossSelectorViewModelProvider).put("com.welvodor.calvovan.base.upload.OssViewModel", ossViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.PartsProductViewModel", partsProductViewModelProvider).put("com.welvodor.calvovan.external.pay.ui.vm.PayViewModel", payViewModelProvider).put("com.welvodor.calvovan.pk.viewmodel.PkViewModel", pkViewModelProvider).put("com.welvodor.calvovan.post.base.viewmodel.PostDetailViewModel", postDetailViewModelProvider).put("com.welvodor.calvovan.post.publish.viewmodel.PostDraftViewModel", postDraftViewModelProvider).put("com.welvodor.calvovan.post.base.viewmodel.PostProductListViewModel", postProductListViewModelProvider).put("com.welvodor.calvovan.post.publish.viewmodel.PostPublishViewModel", postPublishViewModelProvider).put("com.welvodor.calvovan.post.base.viewmodel.PostTopicListViewModel", postTopicListViewModelProvider).put("com.welvodor.calvovan.product.viewmodel.ProductViewModel", productViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.QuickOrderViewModel", quickOrderViewModelProvider).put("com.welvodor.calvovan.post.base.viewmodel.QuotePostListViewModel", quotePostListViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.doc.RatingViewModel", ratingViewModelProvider).put("com.welvodor.calvovan.report.publish.viewmodel.ReportPublishViewModel", reportPublishViewModelProvider).put("com.welvodor.calvovan.report.publish.viewmodel.ReportSerialListViewModel", reportSerialListViewModelProvider).put("com.welvodor.calvovan.service.order.engineer.viewmodel.SearchOrderViewModel", searchOrderViewModelProvider).put("com.welvodor.calvovan.post.base.viewmodel.SearchProductListViewModel", searchProductListViewModelProvider).put("com.welvodor.calvovan.report.publish.viewmodel.SearchSeriesListViewModel", searchSeriesListViewModelProvider).put("com.welvodor.calvovan.pk.viewmodel.SecondaryClassifyViewModel", secondaryClassifyViewModelProvider).put("com.welvodor.calvovan.serve.viewmodel.ServeCustomerVM", serveCustomerVMProvider).put("com.welvodor.calvovan.serve.viewmodel.ServeEngineerOrderVM", serveEngineerOrderVMProvider).put("com.welvodor.calvovan.serve.viewmodel.ServeEngineerVM", serveEngineerVMProvider).put("com.welvodor.calvovan.service.base.viewmodel.ServerCartViewModel", serverCartViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel", serverOrderViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel", serverReviewViewModelProvider).put("com.welvodor.calvovan.service.order.engineer.viewmodel.ServerTimeViewModel", serverTimeViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.classify.ServiceClassifyViewModel", serviceClassifyViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.ServiceTimeViewModel", serviceTimeViewModelProvider).put("com.welvodor.calvovan.base.widget.viewmodel.ShareViewModel", shareViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.classify.SharedFilterViewModel", sharedFilterViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.serial.FenveNiaProductViewModel", fenveNiaProductViewModelProvider).put("com.welvodor.calvovan.service.base.viewmodel.FenveNiaUpdateViewModel", fenveNiaUpdateViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel", fenveNiaViewModelProvider).put("com.welvodor.calvovan.user.viewmodel.ShopCartViewModel", shopCartViewModelProvider).put("com.welvodor.calvovan.solution.viewmodel.SolutionSearchViewModel", solutionSearchViewModelProvider).put("com.welvodor.calvovan.solution.viewmodel.SolutionViewModel", solutionViewModelProvider).put("com.welvodor.calvovan.base.widget.viewmodel.StarViewModel", starViewModelProvider).put("com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel", statementViewModelProvider).put("com.welvodor.calvovan.external.tiktok.comment.viewmodel.TikTokViewModel", tikTokViewModelProvider).put("com.welvodor.calvovan.update.UpdateViewModel", updateViewModelProvider).put("com.welvodor.calvovan.post.base.viewmodel.UploadViewModel", uploadViewModelProvider).put("com.example.module_user_score.vm.UserLevelViewModel", userLevelViewModelProvider).put("com.welvodor.calvovan.user.viewmodel.UserViewModel", userViewModelProvider).put("com.welvodor.calvovan.external.third.login.viewmodel.WXLoginViewModel", wxLoginViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.warehouse.WarehousePackViewModel", warehousePackViewModelProvider).put("com.welvodor.calvovan.base.widget.dialog.warehouse.WarehouseViewModel", warehouseViewModelProvider).put("com.welvodor.calvovan.base.widget.viewmodel.ZangViewModel", zangViewModelProvider).build();
        }

        /**
         * Holds a BridgeComponentImpl, an ActivityRetainedCImpl, a ViewModelCImpl and an int
         * caseIndex. All four are final and fixed at construction, so one instance always refers
         * to the same components and the same index.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            public final BridgeComponentImpl appComponent;

            public final ActivityRetainedCImpl activityComponent;

            public final ViewModelCImpl viewModelComponent;

            /**
             * Stored exactly as passed. Nothing here limits its range, so any int, including a
             * negative one, is accepted.
             */
            public final int caseIndex;

            /**
             * Arguments are stored as given, with no null checks and no validation of caseIndex.
             */
            public SwitchingProvider(BridgeComponentImpl appComponent,
                              ActivityRetainedCImpl activityComponent, ViewModelCImpl viewModelComponent,
                              int caseIndex) {
                this.appComponent = appComponent;
                this.activityComponent = activityComponent;
                this.viewModelComponent = viewModelComponent;
                this.caseIndex = caseIndex;
            }

        }
    }
}
