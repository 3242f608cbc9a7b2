package app.injection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityScoped;

/**
 * Activity-level subcomponent. It is reached only through ActivityComponentModule, which
 * ActivityRetainedComponent installs. Its bindings can therefore come from the retained and
 * singleton components above it.
 */
@Subcomponent(modules = {
    HiltWrapper_ActivityModule.class,
    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
    FragmentComponentModule.class,
    ViewComponentModule.class,
})
@ActivityScoped
public abstract class ActivityComponent implements 
        /* Not in the build yet: each line moves down into the list when its class compiles.
        app.common.SplashActivityEntryPoint,   // declared nowhere yet: the entry point of AllUserTaskActivity
        app.common.GuideActivityEntryPoint,   // declared nowhere yet: the entry point of ConvertOrderActivity, which is absent
        app.common.PreviewActivityEntryPoint,   // declared nowhere yet: the entry point of IncomeDetailActivity
        app.common.ScanActivityEntryPoint,   // declared nowhere yet: the entry point of UserLevelActivity
        app.common.ShareActivityEntryPoint,   // declared nowhere yet: the entry point of UserScoreActivity
        app.album.AlbumActivityEntryPoint,   // declared nowhere yet: the entry point of BaseActivity
        app.login.BindPhoneInjector,
        app.login.VerifyCodeInjector,
        app.mention.ChooseMentionUserEntryPoint,
        recharge2.RechargeActivityEntryPoint,
        app.order.hilt2.IntroductionEntryPoint,
        order3.ChooseProductEntryPoint,
        app.fenvenia.AddSharedProductInjector,
        app.fenvenia.ChooseSharedProductInjector,
        app.fenvenia.ModifyFenveNiaInjector,
        app.order.entrypoint.QuickOrderPartsEntryPoint,
        order.client.entrypoints.AddBookServerInjector,
        app.failure.FailureAddBookComponent,   // declared nowhere yet: the entry point of BookAddFailureServerActivity
        app.failure.FailureChooseSeriesComponent,   // declared nowhere yet: the entry point of ChooseAddFailureSeriesActivity
        app.failure.FailureSearchEntryPoint,   // declared nowhere yet: the entry point of SearchAddFailureSeriesActivity
        app.failure.FailureSearchSeriesEntryPoint,   // declared nowhere yet: the entry point of SearchFailureSeriesActivity
        app.hilt.order.BookAddInstallationServerActivityInjector,
        app.hilt.order.BookInstallationServerActivityInjector,
        app.hilt.order.ChooseAddInstallationSeriesActivityInjector,
        app.hilt.order.ChooseInstallationSeriesActivityInjector,
        app.hilt.order.SearchAddInstallationSeriesActivityInjector,
        app.hilt.order.SearchInstallationSeriesActivityInjector,
        onsite.BookOnSiteInjector,
        onsite.ChooseOnSiteInjector,
        onsite.SearchOnSiteInjector,
        app.orderlist.OrderListActivityEntryPoint,   // declared nowhere yet: the entry point of BaseServerOrderDetailActivity
        app.orders.OrderCenterActivityEntryPoint,   // declared nowhere yet: the entry point of EngineerReviewActivity
        app.orders.OrderHomeActivityEntryPoint,   // declared nowhere yet: the entry point of EngineerReviewDetailActivity
        app.orders.OrderManageActivityEntryPoint,   // declared nowhere yet: the entry point of EngineerReviewListActivity
        app.orders.OrderTabActivityEntryPoint,   // declared nowhere yet: the entry point of EngineerReviewSuccessActivity
        app.mine.MineActivityEntryPoint,   // declared nowhere yet: the entry point of HistoryOrderActivity
        app.mine.MineAssetsActivityEntryPoint,   // declared nowhere yet: the entry point of HistoryOrderDetailActivity
        app.mine.MineCouponActivityEntryPoint,   // declared nowhere yet: the entry point of OrderDetailActivity
        app.mine.MinePointsActivityEntryPoint,   // declared nowhere yet: the entry point of OrderSharedDetailActivity
        app.mine.MineWalletActivityEntryPoint,   // declared nowhere yet: the entry point of ShopCartActivity
        wxapi.entrypoints.WXEntryInjector,
        */
        app.order.signing.SearchSignAreaProdEntryPoint,
        order.emergency.hilt.ChooseEmergencyProductEntryPoint,
        order.emergency.hilt.SearchEmergencyProductEntryPoint,
        order.inject.ChooseMachineSparesEntryPoint,
        spares.inject.ChooseNewSparesInjector,
        spares.inject.SearchNewSparesInjector,
        service.spares.ChooseOldSparesInjector,
        service.spares.SearchOldSparesInjector,
        order.mass.injection.ChooseMassProdMachineInjector,
        order.mass.injection.SearchMassProdMachineInjector,
        app.order.inject.ChooseOldMachineActivityInjector,
        app.order.inject.SearchOldMachineActivityInjector,
        app.order.inject2.ChooseStopProdMachineInjector,
        app.order.inject2.SearchStopProdMachineInjector,
        app.pk.di.AddAllModelsEntryPoint,
        app.pk.di.AddProductEntryPoint,
        app.pk.di.ChangeProductEntryPoint,
        app.pk.di.PkEntryPoint,
        app.pk.di.PkManageEntryPoint,
        app.pk.di.PkParamsEntryPoint,
        app.tiktok.inject.TikTok2ActivityEntryPoint,
        app.tiktok.inject.TikTok2SharedActivityEntryPoint,
        app.tiktok.inject.TikTokActivityEntryPoint,
        app.tiktok.inject.TikTokSharedActivityEntryPoint,
        app.fenvenia.FenveNiaHomeInjector,
        homepage.activity.MyHomePageEntryPoint,
        homepage.activity.OtherHomePageEntryPoint,
        homepage.activity.SharedHomePageEntryPoint,
        app.hilt.activity2.CompleteUserInfoActivityComponent,
        detail.DetailInsParDatEntryPoint,
        search.SearchActivityEntryPoint,
        search.SearchResultActivityEntryPoint,
        app.product.hilt.AllModelsEntryPoint,
        postdetail.PostDetailInjector,
        app.post.hilt.ChooseMentionUserActivityInjector,
        velvavan.PostPublishComponent,
        velvavan.CommonPostActivityComponent,
        velvavan.PostDraftDetailComponent,
        velvavan.PostDraftListComponent,
        app.post.hilt.AllPostTopicActivityInjector,
        app.post.hilt.ChooseClassifyActivityInjector,
        app.post.hilt.ChoosePostTopicActivityInjector,
        app.post.hilt.ChooseProductActivityInjector,
        app.post.hilt.ChooseQuotePostActivityInjector,
        app.post.hilt.SearchProductActivityInjector,
        app.community.inject.TopicHomeEntryPoint,
        app.community.inject.HotPostEntryPoint,
        app.community.inject.CircleSearchPostEntryPoint,
        app.community.inject.CircleHomeEntryPoint,
        app.message.SystemMessageActivityEntryPoint,
        app.message.MessageActivityEntryPoint,
        app.message.MessageCenterActivityEntryPoint,
        app.message.MessageDetailActivityEntryPoint,
        app.message.MessageListActivityEntryPoint,
        app.message.MessageSettingActivityEntryPoint,
        app.notice.ServerNoticeHomeEntryPoint,
        app.hilt.search.SearchOrderActivityInjector,
        failure.ValdaLorDetailEntryPoint,
        app.installation.inject.InstallationOrderDetailActivityEntryPoint,
        engineer.onsite.entrypoints.OnSiteOrderDetailInjector,
        app.hilt.MainActivityEntryPoint,
        update.entrypoints.AppUpdateInjector,
        app.account.AccountActivityEntryPoint,
        app.hilt.activity.SettingActivityEntryPoint,
        app.hilt.activity.AboutActivityEntryPoint,
        app.bindphone.hilt.BindNewPhoneInjector,
        app.bindphone.hilt.VerifyCodeInjector,
        app.hilt.activity2.FollowInterestedActivityComponent,
        app.hilt.activity2.ModifyCompanyActivityComponent,
        app.hilt.activity2.ModifyIndustryActivityComponent,
        app.hilt.activity2.ModifyJobActivityComponent,
        app.hilt.activity2.ModifyNameActivityComponent,
        app.hilt.activity2.MyFansActivityComponent,
        app.hilt.activity2.MyStarsActivityComponent,
        app.hilt.activity2.UserInfoActivityComponent,
        app.hilt.activity2.CollectedUserInfoActivityComponent,
        app.account.AccountSecurityActivityEntryPoint,
        webactivity.di.RenRenXiuActivityEntryPoint,
        webactivity.di.GiftWebActivityEntryPoint,
        webactivity.di.DocCommentWebActivityEntryPoint,
        webactivity.di.CommonWebActivityEntryPoint,
        webactivity.di.AttachedWebActivityEntryPoint,
        webactivity.di.DocWebActivityEntryPoint,
        webactivity.di.ContractWebActivityEntryPoint,
        detail.DetailActivityEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        app.order.hilt2.B2bPaySubmitSuccessEntryPoint,
        app.review.inject.CustomerReviewListActivityEntryPoint,
        app.order.hilt2.MyServiceEntryPoint,
        app.review.inject.PartsReviewDetailActivityEntryPoint,
        app.review.inject.PartsReviewActivityEntryPoint,
        app.review.inject.CustomerReviewDetailActivityEntryPoint,
        app.review.inject.CustomerReviewActivityEntryPoint,
        app.orderstatement.StatementPaySubmitSuccessInjector,
        app.orderstatement.StatementPayInjector,
        app.orderstatement.StatementEnsureSuccessInjector,
        app.orderstatement.StatementEnsureInjector,
        app.orderstatement.StatementDetailInjector,
        app.orderstatement.StatementListInjector,
        app.order.hilt2.B2bPayEntryPoint,
        app.order.hilt2.ServerSubmitSuccessEntryPoint,
        order.inject.CartBottomEntryPoint,
        app.order.hilt2.FaultDetailEntryPoint,
        app.order.hilt2.ModifyPartsSubmitSuccessEntryPoint,
        app.order.hilt2.RequirementDetailEntryPoint,
        app.review.inject.CustomerReviewSuccessActivityEntryPoint,
        app.review.inject.PartsReviewSuccessActivityEntryPoint,
        app.address.di.AddressEditEntryPoint,
        app.address.di.AddressListEntryPoint,
        recharge2.RechargeActivityEntryPoint,
        app.medal.MedalWallInjector,
        app.medal.BaseMedalDetailInjector,
        app.medal.MedalDetailInjector,
        app.medal.MedalDetailSharedInjector,
        user.warehouse.injection.ModifyWarehouseNameInjector,
        user.warehouse.injection.WarehouseInjector,
        user.warehouse.injection.WarehouseBatchInjector,
        user.warehouse.injection.WarehouseDetailInjector,
        user.warehouse.injection.WarehouseSharedDetailInjector,
        favorite.di.FavoriteActivityEntryPoint,
        favorite.di.FavoriteModifyNameActivityEntryPoint,
        favorite.di.FavoriteDetailBatchActivityEntryPoint,
        favorite.di.FavoriteDetailActivityEntryPoint,
        favorite.di.FavoriteSharedDetailActivityEntryPoint,
        order.client.entrypoints.BookServerInjector,
        order.client.entrypoints.ChooseSeriesInjector,
        app.failure.FailureSeriesComponent,
        app.failure.FailureBookComponent,
        solution.activity.SolutionActivityEntryPoint,
        solution.activity.SolutionCaseDetailEntryPoint,
        solution.activity.SolutionDetailEntryPoint,
        app.report.entry.ChooseClassifyEntryPoint,
        app.report.entry.ChooseSeriesEntryPoint,
        app.report.entry.CommonReportEntryPoint,
        app.report.entry.ReportEditEntryPoint,
        app.report.entry.ReportPublishEntryPoint,
        app.report.entry.SearchSeriesEntryPoint,
        app.report.entry.ViewReportEntryPoint,
        app.order.signing.BookSignAreaActivityEntryPoint,
        app.order.entrypoint.QuickBookPartsEntryPoint,
        app.fenvenia.BookFenveNiaInjector,
        order.emergency.hilt.BookEmergencyPartsEntryPoint,
        app.order.inject2.BookStopProdMachineInjector,
        app.order.inject.BookOldMachineActivityInjector,
        order.mass.injection.BookMassProdMachineInjector,
        service.spares.BookOldSparesInjector,
        spares.inject.BookNewSparesInjector,
        order.inject.BookPartsEntryPoint,
        app.fenvenia.FenveNiaAuditListInjector,
        app.fenvenia.FenveNiaAuditDetailInjector,
        app.fenvenia.SearchAddSharedProductInjector,
        app.fenvenia.SearchSharedProductInjector,
        app.order.hilt2.OrderDetailEntryPoint,
        GeneratedComponent {
}
