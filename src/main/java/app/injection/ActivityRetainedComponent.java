package app.injection;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.internal.GeneratedComponent;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

/**
 * Child of SingletonComponent through ActivityRetainedComponentModule. It becomes the parent of
 * ActivityComponent and ViewModelComponent through the two component modules listed below.
 */
@Subcomponent(modules = {
    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
    app.notice.di.NoticeViewModelKeyModule.class,
    ActivityComponentModule.class,
    ViewModelComponentModule.class,
    /* Not in the build yet: each line moves up into the list when its class compiles.
    app.viewmodel.inject.AboutViewModelKeyModule.class,
    app.service.hilt.AcceptanceReminderKeyModule.class,   // declared nowhere yet
    serviceorder2.AddServerOrderVMKeyModule.class,
    app.classify.di.AllClassifyViewModelKeyModule.class,
    app.viewmodel.keys.AttrLocalSearchKeyModule.class,
    app.viewmodel.keys.AttrRemoteSearchKeyModule.class,
    app.viewmodel.keys2.B2bPayViewModelKeyModule.class,
    app.di.viewmodel.CaptchaViewModelKeyModule.class,
    app.cart.dialog.CartDialogViewModelKeyModule.class,
    app.viewmodel.inject.ChangePhoneViewModelKeyModule.class,
    product.ClassifyViewModelKeyModule.class,
    app.service.hilt.CustomerOrderActionKeyModule.class,   // declared nowhere yet
    app.viewmodel.keys2.CustomerOrderViewModelKeyModule.class,
    app.detail.DetailViewModelKeyModule.class,
    search.viewmodel.DocViewModelKeyModule.class,
    app.service.hilt.ElectSignKeyModule.class,   // declared nowhere yet
    app.service.hilt.EndUserKeyModule.class,   // declared nowhere yet
    app.service.hilt.ExpectTimeKeyModule.class,   // declared nowhere yet
    app.di.favorite.FavoriteDetailKeyModule.class,
    app.di.favorite.FavoriteKeyModule.class,
    app.classify.di.FilterViewModelKeyModule.class,
    search.viewmodel.GlobalConfigViewModelKeyModule.class,
    app.viewmodel.inject.GoodsOrderViewModelKeyModule.class,
    app.service.hilt.HighRiskKeyModule.class,   // declared nowhere yet
    app.viewmodel.inject.HomePageViewModelKeyModule.class,
    app.classify.di.InterestedClassifyViewModelKeyModule.class,
    app.viewmodel.keys2.IntroduceViewModelKeyModule.class,
    app.viewmodel.inject.LoginViewModelKeyModule.class,
    app.service.hilt.MachineSparesKeyModule.class,   // declared nowhere yet
    app.medal.hilt.MedalViewModelModule.class,
    app.video.MentionUserListViewModelKeyModule.class,   // declared nowhere yet
    app.post.viewmodel.MentionUserListViewModelKeyModule.class,
    app.message.di.MessageViewModelModule.class,
    home.MsgViewModelKeyModule.class,
    app.di.NewerTaskViewModelKeyModule.class,
    app.viewmodel.inject.NewerTaskViewModelKeyModule.class,
    app.viewmodel.keys2.OrderDetailViewModelKeyModule.class,
    app.service.hilt.OrderInHouseKeyModule.class,   // declared nowhere yet
    app.viewmodel.keys2.OrderOperateViewModelKeyModule.class,
    app.service.hilt.OrderTrackKeyModule.class,   // declared nowhere yet
    app.di.oss.OssSelectorKeyModule.class,
    app.upload.di.OssViewModelKeyModule.class,
    app.service.hilt.PartsProductKeyModule.class,   // declared nowhere yet
    di.viewmodel.PayViewModelKeyModule.class,
    app.pk.PkViewModelKeyModule.class,
    app.post.viewmodel.PostDetailViewModelKeyModule.class,
    app.post.hilt2.PostDraftKeyModule.class,   // declared nowhere yet
    app.post.viewmodel.ProductListKeyModule.class,
    app.post.hilt2.PostPublishKeyModule.class,   // declared nowhere yet
    app.post.viewmodel.TopicListKeyModule.class,
    product.ProductViewModelKeyModule.class,
    app.service.hilt.QuickOrderKeyModule.class,   // declared nowhere yet
    app.post.viewmodel.QuotePostKeyModule.class,
    ratingdialog.di.RatingViewModelKeyModule.class,
    app.report.hilt.ReportPublishKeyModule.class,
    app.report.hilt.ReportSerialListKeyModule.class,
    app.post.viewmodel.SearchProductKeyModule.class,
    app.report.hilt.SearchSeriesListKeyModule.class,
    app.pk.SecondaryClassifyViewModelKeyModule.class,
    viewmodel.keys.serve.ServeCustomerVMKeyModule.class,
    viewmodel.keys.serve.ServeEngineerOrderVMKeyModule.class,
    viewmodel.keys.serve.ServeEngineerVMKeyModule.class,
    app.service.hilt.ServerCartKeyModule.class,   // declared nowhere yet
    serviceorder2.ServerOrderVMKeyModule.class,
    app.service.hilt.ServerReviewKeyModule.class,   // declared nowhere yet
    app.hilt.viewmodel.ServiceClassifyViewModelKeyModule.class,
    app.service.hilt.ServiceTimeKeyModule.class,   // declared nowhere yet
    app.di.viewmodel.ShareViewModelKeyModule.class,
    app.classify.di.SharedFilterViewModelKeyModule.class,
    app.service.hilt.FenveNiaUpdateKeyModule.class,   // declared nowhere yet
    app.viewmodel.keys2.FenveNiaViewModelKeyModule.class,
    app.viewmodel.inject.ShopCartViewModelKeyModule.class,
    app.di.viewmodel.StarViewModelKeyModule.class,
    app.viewmodel.keys2.StatementViewModelKeyModule.class,
    app.post2.TikTokViewModelKeyModule.class,   // declared nowhere yet
    app.post.viewmodel.UploadKeyModule.class,
    app.score.UserLevelViewModelKeyModule.class,
    app.viewmodel.inject.UserViewModelKeyModule.class,
    app.login.inject.WXLoginViewModelKeyModule.class,
    warehouse.WarehousePackViewModelKeyModule.class,
    warehouse.WarehouseViewModelKeyModule.class,
    app.di.viewmodel.ZangViewModelKeyModule.class,
    */
})
@ActivityRetainedScoped
public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
}
