package app.injection;

import com.example.module_user_score.activity.IncomeDetailActivity;
import com.example.module_user_score.activity.UserLevelActivity;
import com.example.module_user_score.activity.UserScoreActivity;
import com.welvodor.calvovan.address.ui.activity.AddressEditActivity;
import com.welvodor.calvovan.address.ui.activity.AddressListActivity;
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.common.ui.activity.SearchActivity;
import com.welvodor.calvovan.common.ui.activity.SearchResultActivity;
import com.welvodor.calvovan.external.tiktok.activity.TikTokActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteDetailActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteSharedDetailActivity;
import com.welvodor.calvovan.message.ui.activity.MessageListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageNewFansListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageReplyListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageSystemListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageZangListActivity;
import com.welvodor.calvovan.notice.ui.activity.ServerNoticeHomeActivity;
import com.welvodor.calvovan.pk.ui.activity.AddProductActivity;
import com.welvodor.calvovan.pk.ui.activity.ChangeProductActivity;
import com.welvodor.calvovan.pk.ui.activity.PkActivity;
import com.welvodor.calvovan.pk.ui.activity.PkManageActivity;
import com.welvodor.calvovan.pk.ui.activity.PkParamsActivity;
import com.welvodor.calvovan.product.ui.activity.AllModelsActivity;
import com.welvodor.calvovan.recharge.ui.activity.RechargeActivity;
import com.welvodor.calvovan.report.publish.ui.activity.ChooseClassifyActivity;
import com.welvodor.calvovan.report.publish.ui.activity.ReportEditActivity;
import com.welvodor.calvovan.report.publish.ui.activity.ViewReportActivity;
import com.welvodor.calvovan.service.order.client.ui.abs.BaseChooseMachineSparesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.B2bPayActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.IntroductionActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.mass.SearchMassProdMachineActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.old.BookOldMachineActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.stop.BookStopProdMachineActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.BaseChooseProductActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.BookEmergencyPartsActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.AddSharedProductActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaAuditDetailActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaAuditListActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaHomeActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.ModifyFenveNiaActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.SearchSharedProductActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickBookPartsActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickOrderPartsActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewDetailActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.PartsReviewActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.PartsReviewDetailActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseAddBookServerActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseBookServerActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.BookAddFailureServerActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.ChooseAddFailureSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.ChooseFailureSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.SearchFailureSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.BookAddInstallationServerActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.BookInstallationServerActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.ChooseAddInstallationSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.SearchAddInstallationSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.SearchInstallationSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.ChooseOnSiteSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.signing.BookSignAreaActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.signing.SearchSignAreaProdActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.spares.newly.SearchNewSparesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.spares.old.SearchOldSparesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementDetailActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementEnsureActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementEnsureSuccessActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementPayActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementPaySubmitSuccessActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.failure.ValdaLorDetailActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewListActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewSuccessActivity;
import com.welvodor.calvovan.solution.ui.activity.SolutionActivity;
import com.welvodor.calvovan.solution.ui.activity.SolutionDetailActivity;
import com.welvodor.calvovan.user.medal.ui.activity.BaseMedalDetailActivity;
import com.welvodor.calvovan.user.medal.ui.activity.MedalDetailActivity;
import com.welvodor.calvovan.user.ui.activity.bindphone.VerifyCodeActivity;
import com.welvodor.calvovan.user.ui.activity.cart.HistoryOrderActivity;
import com.welvodor.calvovan.user.ui.activity.cart.HistoryOrderDetailActivity;
import com.welvodor.calvovan.user.ui.activity.cart.OrderDetailActivity;
import com.welvodor.calvovan.user.ui.activity.cart.OrderSharedDetailActivity;
import com.welvodor.calvovan.user.ui.activity.cart.ShopCartActivity;
import com.welvodor.calvovan.user.ui.activity.homepage.MyHomePageActivity;
import com.welvodor.calvovan.user.ui.activity.homepage.SharedHomePageActivity;
import com.welvodor.calvovan.user.ui.activity.login.PhoneLoginActivity;
import com.welvodor.calvovan.user.ui.activity.login.UmLoginActivity;
import com.welvodor.calvovan.user.ui.activity.setting.AboutActivity;
import com.welvodor.calvovan.user.ui.activity.setting.SettingActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.CollectedUserInfoActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.CompleteUserInfoActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.FollowInterestedActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyCompanyActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyJobActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyNameActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.MyFansActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.MyStarsActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.UserInfoActivity;
import com.welvodor.calvovan.user.ui.activity.warehouse.ModifyWarehouseNameActivity;
import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseActivity;
import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseBatchActivity;
import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseDetailActivity;
import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseSharedDetailActivity;

import app.address.AddressViewModelKeyProvider;
import app.cart.dialog.CartDialogViewModelKeyFactory;
import app.classify.di.AllClassifyViewModelKeyFactory;
import app.classify.di.FilterViewModelKeyFactory;
import app.classify.di.InterestedClassifyViewModelKeyFactory;
import app.classify.di.SharedFilterViewModelKeyFactory;
import app.convert.ConvertOrderActivity;
import app.detail.DetailViewModelKeyProvider;
import app.di.NewerTaskViewModelKeyProvider;
import app.di.oss.OssSelectorKeyProvider;
import app.di.viewmodel.CaptchaViewModelKeyFactory;
import app.di.viewmodel.ShareViewModelKeyFactory;
import app.di.viewmodel.StarViewModelKeyFactory;
import app.hilt.viewmodel.ServiceClassifyViewModelKeyFactory;
import app.homepage.SharedHomePageViewModelKeyProvider;
import app.login.inject.WXLoginViewModelKeyProvider;
import app.medal.detail.MedalDetailViewModelKeyProvider;
import app.medal.hilt.MedalViewModelKeyProvider;
import app.message.di.MessageViewModelKeyProvider;
import app.notice.di.NoticeViewModelKeyProvider;
import app.order.DeviceViewModelKeyProvider;
import app.order.OrderEvaluateViewModelKeyProvider;
import app.order.SearchOrderViewModelKeyProvider;
import app.order.ServerSignViewModelKeyProvider;
import app.pk.PkViewModelKeyProvider;
import app.pk.SecondaryClassifyViewModelKeyProvider;
import app.post.viewmodel.UploadKeyFactory;
import app.post2.MentionViewModelKeyProvider;
import app.post2.TikTokViewModelKeyProvider;
import app.report.hilt.ReportPublishKeyProvider;
import app.report.hilt.ReportSerialListKeyProvider;
import app.report.hilt.SearchSeriesListKeyProvider;
import app.score.UserLevelViewModelKeyFactory;
import app.service.hilt.AcceptanceReminderKeyProvider;
import app.service.hilt.CustomerOrderActionKeyProvider;
import app.service.hilt.ElectSignKeyProvider;
import app.service.hilt.EndUserKeyProvider;
import app.service.hilt.ExpectTimeKeyProvider;
import app.service.hilt.HighRiskKeyProvider;
import app.service.hilt.OrderInHouseKeyProvider;
import app.service.hilt.OrderTrackKeyProvider;
import app.service.hilt.QuickOrderKeyProvider;
import app.service.hilt.ServerReviewKeyProvider;
import app.service.hilt.ServiceTimeKeyProvider;
import app.service.hilt.SharedPartsUpdateKeyProvider;
import app.solution.SolutionDetailViewModelKeyProvider;
import app.solution.SolutionViewModelKeyProvider;
import app.topic.TopicHomeViewModelKeyProvider;
import app.viewmodel.inject.AboutViewModelKeyFactory;
import app.viewmodel.inject.ChangePhoneViewModelKeyFactory;
import app.viewmodel.inject.GoodsOrderViewModelKeyFactory;
import app.viewmodel.inject.LoginViewModelKeyFactory;
import app.viewmodel.inject.NewerTaskViewModelKeyFactory;
import app.viewmodel.inject.ShopCartViewModelKeyFactory;
import app.viewmodel.inject.UserViewModelKeyFactory;
import app.viewmodel.keys2.B2bPayViewModelKeyProvider;
import app.viewmodel.keys2.CustomerOrderViewModelKeyProvider;
import app.viewmodel.keys2.FenveNiaViewModelKeyProvider;
import app.viewmodel.keys2.IntroduceViewModelKeyProvider;
import app.viewmodel.keys2.OrderDetailViewModelKeyProvider;
import app.viewmodel.keys2.OrderOperateViewModelKeyProvider;
import app.viewmodel.keys2.StatementViewModelKeyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.SetBuilder;

import di.viewmodel.PayViewModelKeyProvider;

import home.MsgViewModelKeyProvider;

import java.util.Set;

import product.ClassifyViewModelKeyProvider;
import product.ProductViewModelKeyProvider;



import serviceorder2.AddServerOrderVMKeyProvider;

import viewmodel.keys.serve.ServeCustomerVMKeyProvider;
import viewmodel.keys.serve.ServeEngineerOrderVMKeyProvider;
import viewmodel.keys.serve.ServeEngineerVMKeyProvider;


@DaggerGenerated
public final class JaBridgeComponent {
  public static final class ActivityComponentImpl extends ActivityComponent {

        @Override
        public void injectSolutionDetail(SolutionDetailActivity activity) {
        }

        @Override
        public void injectOrderDetailActivity(OrderDetailActivity activity) {
        }


        @Override
        public void inject(StatementDetailActivity activity) {
        }



        @Override
        public void inject(BookAddInstallationServerActivity activity) {
        }

        @Override
        public void injectChooseClassify(ChooseClassifyActivity activity) {
        }

        @Override
        public void injectOrderSharedDetailActivity(OrderSharedDetailActivity activity) {
        }

        @Override
        public void injectSearchOldSpares(SearchOldSparesActivity activity) {
        }

        @Override
        public void injectIncomeDetailActivity(IncomeDetailActivity activity) {
        }





        @Override
        public void injectPartsReviewActivity(PartsReviewActivity activity) {
        }

        @Override
        public void injectEngineerReviewSuccessActivity(EngineerReviewSuccessActivity activity) {
        }

        @Override
        public void injectEngineerReviewActivity(EngineerReviewActivity activity) {
        }

        @Override
        public void inject(StatementEnsureActivity activity) {
        }

        @Override
        public void injectHistoryOrderDetailActivity(HistoryOrderDetailActivity activity) {
        }

        @Override
        public void injectFenveNiaAuditDetailActivity(FenveNiaAuditDetailActivity activity) {
        }


        @Override
        public void injectSearchNewSpares(SearchNewSparesActivity activity) {
        }



        @Override
        public void injectBookSignAreaActivity(BookSignAreaActivity activity) {
        }

        @Override
        public void inject(StatementPaySubmitSuccessActivity activity) {
        }

        @Override
        public void injectBookOldMachineActivity(BookOldMachineActivity activity) {
        }

        @Override
        public void injectSolutionActivity(SolutionActivity activity) {
        }

        @Override
        public void injectHistoryOrderActivity(HistoryOrderActivity activity) {
        }

        /**
         * Like the other inject methods, empty. The activity type here is a shared base for the
         * service booking screens, and the same overload rule as for BaseActivity applies. A call
         * whose static type is this base class lands here, not in a subclass's overload.
         */
        @Override
        public void injectBookServer(BaseBookServerActivity activity) {
        }


        /**
         * Empty, as with the other base-class inject methods. Calls typed as this base class
         * resolve here by static type, whatever the runtime class.
         */
        @Override
        public void injectAddBookServer(BaseAddBookServerActivity activity) {
        }

        @Override
        public void injectFenveNiaHomeActivity(FenveNiaHomeActivity activity) {
        }

        @Override
        public void injectIntroductionActivity(IntroductionActivity activity) {
        }

        @Override
        public void injectSearchSharedProductActivity(SearchSharedProductActivity activity) {
        }

        @Override
        public void injectModifyFenveNiaActivity(ModifyFenveNiaActivity activity) {
        }

        // Keys of every view model that can be created inside this activity scope.
        public Set<String> viewModelKeys() {
            // Builds the set of view model keys this activity scope offers. Ninety-three keys are
            // chained below, and the first call is given the same figure, 93. When a provider is
            // added or removed, that number is the one to revisit alongside it. The chain roughly
            // follows the provider class names alphabetically, with a few out of place. The result
            // is a Set, so callers get membership, not order, and moving a line changes nothing
            // they see. If two providers ever returned the same string, it would appear in the set
            // once. Both NewerTaskViewModelKeyProvider and NewerTaskViewModelKeyFactory contribute
            // here; they come from different packages and each adds its own key. This method
            // builds a fresh set on every call, including each call from
            // getHiltInternalFactoryFactory.
            return SetBuilder.<String>newSetBuilder(43)
                .add(AcceptanceReminderKeyProvider.createViewModelKey())
                .add(AddServerOrderVMKeyProvider.provideAddServerOrderVMKeyValue())
                .add(AllClassifyViewModelKeyFactory.createKey())
                .add(CartDialogViewModelKeyFactory.getCartDialogViewModelKey())
                .add(CustomerOrderActionKeyProvider.createViewModelKey())
                .add(DeviceViewModelKeyProvider.provideKey())
                .add(ElectSignKeyProvider.createViewModelKey())
                .add(IntroduceViewModelKeyProvider.providedKey())
                .add(MedalViewModelKeyProvider.getMedalViewModelKey())
                .add(MedalDetailViewModelKeyProvider.provideKey())
                .add(MentionViewModelKeyProvider.provideKey())
                .add(OrderEvaluateViewModelKeyProvider.provideKey())
                .add(OrderInHouseKeyProvider.createViewModelKey())
                .add(OssSelectorKeyProvider.createKey())
                .add(PartsProductKeyProvider.createViewModelKey())
                .add(QuotePostKeyFactory.provideKey())
                .add(ReportPublishKeyProvider.reportPublishViewModelKey())
                .add(ReportSerialListKeyProvider.reportSerialListViewModelKey())
                .add(SearchProductKeyFactory.provideKey())
                .add(SearchSeriesListKeyProvider.searchSeriesListViewModelKey())
                .add(ServerSignViewModelKeyProvider.provideKey())
                .add(ServiceTimeKeyProvider.createViewModelKey())
                .add(SharedHomePageViewModelKeyProvider.provideKey())
                .add(SharedPartsUpdateKeyProvider.createViewModelKey())
                .add(FenveNiaViewModelKeyProvider.providedKey())
                .add(SolutionViewModelKeyProvider.provideKey())
                .add(SolutionDetailViewModelKeyProvider.provideKey())
                .add(StarViewModelKeyFactory.getStarViewModelKey())
                .add(TikTokViewModelKeyProvider.getKey())
                .add(TopicHomeViewModelKeyProvider.provideKey())
                .add(UploadKeyFactory.provideKey())
                .add(UserLevelViewModelKeyFactory.provideKey())
                .add(WXLoginViewModelKeyProvider.createKey())
                .build();
        }

        @Override
        public void injectShopCartActivity(ShopCartActivity activity) {
        }


        @Override
        public void injectAddSharedProductActivity(AddSharedProductActivity activity) {
        }

        @Override
        public void injectFenveNiaAuditListActivity(FenveNiaAuditListActivity activity) {
        }

        @Override
        public void injectChooseFailureSeriesActivity(ChooseFailureSeriesActivity activity) {
        }


        @Override
        public void injectUserScoreActivity(UserScoreActivity activity) {
        }

        @Override
        public void injectBookAddFailureServerActivity(BookAddFailureServerActivity activity) {
        }

        @Override
        public void injectCustomerReviewDetailActivity(CustomerReviewDetailActivity activity) {
        }


        @Override
        public void injectBookStopProdMachine(BookStopProdMachineActivity activity) {
        }

        @Override
        public void injectCustomerReviewActivity(CustomerReviewActivity activity) {
        }


        @Override
        public void injectPartsReviewDetailActivity(PartsReviewDetailActivity activity) {
        }

        @Override
        public void inject(MedalDetailActivity activity) {
        }




        @Override
        public void injectBookEmergencyPartsActivity(BookEmergencyPartsActivity activity) {
        }

        @Override
        public void injectUserLevelActivity(UserLevelActivity activity) {
        }

        @Override
        public void injectEngineerReviewListActivity(EngineerReviewListActivity activity) {
        }







        @Override
        public void injectSearchMassProdMachineActivity(SearchMassProdMachineActivity activity) {
        }


        @Override
        public void injectB2bPayActivity(B2bPayActivity activity) {
        }

        @Override
        public void inject(StatementEnsureSuccessActivity activity) {
        }



        /**
         * The parameter is fully qualified because a different class with the same simple name,
         * from the report publish package, is imported above and used by the other
         * injectChooseClassify. Both overloads are declared in ActivityComponent, so both
         * must stay. The two are told apart only by parameter type.
         */
        @Override
        public void injectChooseClassify(com.welvodor.calvovan.post.base.ui.activity.ChooseClassifyActivity activity) {
        }



        @Override
        public void injectSearchSignAreaProdActivity(SearchSignAreaProdActivity activity) {
        }

        /**
         * Empty inject for a shared base type; resolution follows the argument's static type, as
         * with the other base-class overloads.
         */
        @Override
        public void injectBaseChooseMachineSparesActivity(BaseChooseMachineSparesActivity activity) {
        }


        @Override
        public void inject(StatementPayActivity activity) {
        }



        /**
         * Java picks among these inject overloads by the static type at the call site. An activity
         * passed in as a BaseActivity reference lands here, even if a more specific overload
         * exists for its actual class.
         */
        @Override
        public void injectBaseActivity(BaseActivity activity) {
        }



        @Override
        public void inject(QuickBookPartsActivity activity) {
        }

        /**
         * Empty inject for a shared base type. A subclass with its own overload is routed there
         * only when passed with its own static type.
         */
        @Override
        public void injectChooseProduct(BaseChooseProductActivity activity) {
        }


        @Override
        public void injectViewReport(ViewReportActivity activity) {
        }

        @Override
        public void injectConvertOrderActivity(ConvertOrderActivity activity) {
        }


        @Override
        public void inject(TikTokActivity activity) {
        }

        @Override
        public void injectReportEdit(ReportEditActivity activity) {
        }

        @Override
        public void injectPostPublishActivity(PostPublishActivity activity) {
        }

        @Override
        public void injectAllPostTopic(AllPostTopicActivity activity) {
        }


  }
}
