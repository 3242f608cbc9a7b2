package app.injection;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.internal.GeneratedComponent;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewModelScoped;

/**
 * Child of ActivityRetainedComponent through ViewModelComponentModule. Bindings can come from the
 * retained and singleton components, but not from activity or fragment components.
 */
@Subcomponent(modules = {
    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
    app.notice.di.HiltBindingModule.class,
    /* Not in the build yet: each line moves up into the list when its class compiles.
    app.viewmodel.inject.AboutViewModelBindingModule.class,
    app.service.hilt.ServiceModule.class,   // declared nowhere yet
    serviceorder2.ViewModelBindingsModule.class,
    app.service.hilt.ServiceRegistryModule.class,   // declared nowhere yet
    app.classify.di.DialogStubModule.class,
    app.viewmodel.keys.ViewModelKeysModule.class,
    app.viewmodel.keys.ViewModelMapModule.class,
    app.viewmodel.keys2.B2bPayViewModelHiltModule.class,
    app.di.viewmodel.CaptchaViewModelModule.class,
    app.cart.dialog.NoBindingsCartModule.class,
    app.viewmodel.inject.ChangePhoneViewModelBindingModule.class,
    product.ViewModelBindingsModule.class,
    app.viewmodel.keys2.CustomerOrderViewModelHiltModule.class,
    app.detail.DetailViewModelModule.class,
    search.viewmodel.PostHiltModule.class,
    app.service.hilt.ServiceConfigModule.class,   // declared nowhere yet
    app.service.hilt.ServiceBootModule.class,   // declared nowhere yet
    app.service.hilt.ServiceExtraModule.class,   // declared nowhere yet
    app.di.favorite.FavoriteDetailViewModelModule.class,
    app.di.favorite.FavoriteViewModelModule.class,
    app.classify.di.FilterStubModule.class,
    search.viewmodel.SearchHiltModule.class,
    app.viewmodel.inject.GoodsOrderViewModelBindingModule.class,
    app.service.hilt.ServiceUtilityModule.class,   // declared nowhere yet
    app.viewmodel.inject.HomePageViewModelBindingModule.class,
    app.classify.di.SolutionStubModule.class,
    app.viewmodel.keys2.IntroduceViewModelHiltModule.class,
    app.viewmodel.inject.LoginViewModelBindingModule.class,
    app.service.hilt.ServiceLinkModule.class,   // declared nowhere yet
    app.medal.hilt.MedalModule.class,
    app.post2.ViewModelModule.class,   // declared nowhere yet
    app.post.viewmodel.PostComponentModule.class,
    app.message.di.FragmentComponentModule.class,
    home.HomeModule.class,
    app.di.DialogHiltModule.class,
    app.viewmodel.inject.NewerTaskViewModelBindingModule.class,
    app.viewmodel.keys2.OrderDetailViewModelHiltModule.class,
    app.service.hilt.ServiceStubModule.class,   // declared nowhere yet
    app.viewmodel.keys2.OrderOperateViewModelHiltModule.class,
    app.service.hilt.ServiceOptionsModule.class,   // declared nowhere yet
    app.di.oss.OssViewModelModule.class,
    app.upload.di.OssUploadModule.class,
    app.service.hilt.ServiceEntryModule.class,   // declared nowhere yet
    di.viewmodel.HiltBindingModule.class,
    app.pk.PkViewModelModule.class,
    app.post.viewmodel.PostDetailComponentModule.class,
    app.post.hilt2.PostModule.class,   // declared nowhere yet
    app.post.viewmodel.ProductListBindingModule.class,
    app.post.hilt2.PostKeysModule.class,   // declared nowhere yet
    app.post.viewmodel.TopicListBindingModule.class,
    product.ViewModelMapModule.class,
    app.service.hilt.ServiceSetupModule.class,   // declared nowhere yet
    app.post.viewmodel.QuotePostBindingModule.class,
    ratingdialog.di.RatingFragmentModule.class,
    app.report.hilt.ReportPublishModule.class,
    app.report.hilt.ReportSerialModule.class,
    app.post.viewmodel.SearchProductBindingModule.class,
    app.report.hilt.SearchSeriesModule.class,
    app.pk.SecondaryClassifyViewModelModule.class,
    viewmodel.keys.serve.ViewModelBindingsModule.class,
    viewmodel.keys.serve.ViewModelMapModule.class,
    viewmodel.keys.serve.ViewModelSetModule.class,
    app.service.hilt.ServiceWiringModule.class,   // declared nowhere yet
    serviceorder2.ViewModelMapModule.class,
    app.service.hilt.ServiceCoreModule.class,   // declared nowhere yet
    app.hilt.viewmodel.ViewModelKeyModule.class,
    app.service.hilt.ServiceSupportModule.class,   // declared nowhere yet
    app.di.viewmodel.ShareViewModelModule.class,
    app.classify.di.SharedFilterStubModule.class,
    app.service.hilt.ServiceHostModule.class,   // declared nowhere yet
    app.viewmodel.keys2.FenveNiaViewModelHiltModule.class,
    app.viewmodel.inject.ShopCartViewModelBindingModule.class,
    app.di.viewmodel.StarViewModelModule.class,
    app.viewmodel.keys2.StatementViewModelHiltModule.class,
    app.post2.ViewModelBindingModule.class,   // declared nowhere yet
    app.post.viewmodel.UploadBindingModule.class,
    app.score.UserScoreHiltModule.class,
    app.viewmodel.inject.UserViewModelBindingModule.class,
    app.login.inject.EmptyHiltModule.class,
    warehouse.WarehouseDialogModule.class,
    warehouse.WarehouseViewModelModule.class,
    app.di.viewmodel.ZangViewModelModule.class,
    */
})
@ViewModelScoped
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
