/*
 * Wires the app's Hilt dependency graph as a chain of component classes. Builder fills in default
 * modules and builds BridgeComponentImpl, which holds one scoped provider per API, API proxy,
 * mapper and repository, each resolved through an integer id in its SwitchingProvider.
 * ActivityRetainedCImpl hands out activity builders. ActivityComponentImpl hands out fragment
 * builders and the factory that creates view models. ViewModelCImpl maps view model class names to
 * unscoped providers that build a new view model from the singleton repositories on every call.
 * Children keep references to their parents instead of copying providers, so everything built
 * below one BridgeComponentImpl reads the same repositories, database and OkHttp client.
 */
package app.injection;

import com.welvodor.calvovan.service.order.client.ui.fragment.ReviewServerListFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.CustomerOrderFragment;
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewListActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.MyServiceActivity;
import com.welvodor.calvovan.service.base.ui.dialog.pay.StatementPayDialog;
import app.contract.ContractCustomerDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptancePassDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptanceGhostFragment;
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptanceDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.OrderCheckPayDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptancePassDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceGhostFragment;
import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceDialog;
import com.welvodor.calvovan.service.order.client.ui.activity.review.PartsReviewDetailActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.PartsReviewActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewDetailActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementPaySubmitSuccessActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementPayActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementEnsureSuccessActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementEnsureActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementDetailActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementListActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.B2bPayActivity;
import app.address.AddressViewModelKeyProvider;
import com.welvodor.calvovan.external.pay.ui.vm.PayViewModel;
import di.viewmodel.PayViewModelKeyProvider;
import com.welvodor.calvovan.user.medal.viewmodel.MedalViewModel;
import com.example.module_user_score.vm.UserLevelViewModel;
import app.score.UserLevelViewModelKeyFactory;
import app.messagesetting.MessageSettingKeyModule;
import com.welvodor.calvovan.user.medal.ui.activity.MedalWallActivity;
import com.welvodor.calvovan.user.medal.ui.fragment.MedalWallFragment;
import com.welvodor.calvovan.user.medal.ui.activity.BaseMedalDetailActivity;
import com.welvodor.calvovan.user.medal.ui.activity.MedalDetailActivity;
import com.welvodor.calvovan.user.medal.ui.activity.MedalDetailSharedActivity;
import com.welvodor.calvovan.base.widget.viewmodel.ShareViewModel;
import com.welvodor.calvovan.external.tiktok.comment.viewmodel.TikTokViewModel;
import app.post2.TikTokViewModelKeyProvider;
import com.welvodor.calvovan.external.tiktok.activity.TikTokActivity;
import app.mention.CommentFragment;
import com.welvodor.calvovan.external.tiktok.activity.TikTokSharedActivity;
import com.welvodor.calvovan.external.tiktok.activity.TikTok2Activity;
import com.welvodor.calvovan.external.tiktok.activity.TikTok2SharedActivity;
import app.di.viewmodel.ShareViewModelKeyFactory;
import com.welvodor.calvovan.recharge.ui.activity.RechargeActivity;
import com.welvodor.calvovan.external.pay.ui.dialog.RechargeDialog;
import app.viewmodel.inject.GoodsOrderViewModelKeyFactory;
import app.viewmodel.inject.ShopCartViewModelKeyFactory;
import app.viewmodel.inject.HomePageViewModelKeyFactory;
import app.viewmodel.keys.AttrLocalSearchKeyProvider;
import app.viewmodel.keys.AttrRemoteSearchKeyProvider;
import app.upload.di.OssViewModelKeyProvider;
import search.viewmodel.GlobalConfigViewModelKeyProvider;
import com.welvodor.calvovan.common.viewmodel.GlobalConfigViewModel;
import com.welvodor.calvovan.base.upload.OssViewModel;
import com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrLocalSearchViewModel;
import com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrRemoteSearchViewModel;
import com.welvodor.calvovan.user.viewmodel.HomePageViewModel;
import com.welvodor.calvovan.address.ui.activity.AddressEditActivity;
import com.welvodor.calvovan.address.ui.activity.AddressListActivity;
import com.welvodor.calvovan.address.viewmodel.AddressViewModel;
import com.welvodor.calvovan.user.viewmodel.GoodsOrderViewModel;
import com.welvodor.calvovan.user.viewmodel.ShopCartViewModel;
import com.welvodor.calvovan.base.widget.attribute.dialog.AttributeSelectDialog;
import com.welvodor.calvovan.service.base.ui.dialog.servicetime.ServiceGroupClassifyDialog;
import com.welvodor.calvovan.service.base.ui.dialog.servicetime.ServiceTimeDialog;
import app.detail.DetailViewModelKeyProvider;
import app.detail.fragment.DetailDataFragment2;
import com.welvodor.calvovan.detail.ui.activity.DetailInsParDatActivity;
import com.welvodor.calvovan.detail.ui.fragment.DetailDataFragment;
import com.welvodor.calvovan.detail.viewmodel.DetailDataViewModel;
import com.welvodor.calvovan.service.base.ui.dialog.ChooseProductDialog;
import com.welvodor.calvovan.service.base.ui.dialog.machine.AbsChooseMachineSparesDialog;
import com.welvodor.calvovan.service.base.ui.dialog.machine.ChooseMachineProdDialog;
import com.welvodor.calvovan.service.base.ui.dialog.machine.ChooseSparesClassifyDialog;
import com.welvodor.calvovan.service.base.ui.dialog.machine.MachineSparesGhostFragment;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.advertisement.AdvertisementDialog;

import com.welvodor.calvovan.CalvoVanApp;
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWareDownloadDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.CopyWarehouseDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.MoveWarehouseDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehousePackViewModel;
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehouseViewModel;
import warehouse.WarehousePackViewModelKeyProvider;
import warehouse.WarehouseViewModelKeyProvider;
import com.welvodor.calvovan.base.bridge.di.MapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule;
import com.welvodor.calvovan.main.ui.activity.MainActivity;
import com.welvodor.calvovan.serve.ui.dialog.LocationDialog;
import com.welvodor.calvovan.serve.ui.dialog.OrderMessageDialog;
import com.welvodor.calvovan.serve.ui.dialog.ServeLocDialog;
import com.welvodor.calvovan.serve.ui.fragment.EngineerOrderFragment;
import com.welvodor.calvovan.serve.ui.fragment.ServeCustomerFragment;
import com.welvodor.calvovan.serve.ui.fragment.ServeEngineerFragment;
import com.welvodor.calvovan.serve.ui.fragment.ServeHomeFragment;
import com.welvodor.calvovan.serve.viewmodel.ServeCustomerVM;
import com.welvodor.calvovan.serve.viewmodel.ServeEngineerOrderVM;
import com.welvodor.calvovan.serve.viewmodel.ServeEngineerVM;
import com.welvodor.calvovan.base.widget.dial.DialDialog;
import viewmodel.keys.serve.ServeCustomerVMKeyProvider;
import viewmodel.keys.serve.ServeEngineerOrderVMKeyProvider;
import viewmodel.keys.serve.ServeEngineerVMKeyProvider;
import com.welvodor.calvovan.service.base.viewmodel.MachineSparesViewModel;
import com.welvodor.calvovan.service.base.viewmodel.PartsProductViewModel;
import com.welvodor.calvovan.service.base.viewmodel.ServerCartViewModel;
import app.service.hilt.MachineSparesKeyProvider;
import app.service.hilt.PartsProductKeyProvider;
import app.service.hilt.ServerCartKeyProvider;
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel;
import serviceorder2.ServerOrderVMKeyProvider;
import com.welvodor.calvovan.service.order.client.viewmodel.order.AddServerOrderViewModel;
import com.welvodor.calvovan.service.base.viewmodel.ServiceTimeViewModel;
import com.welvodor.calvovan.service.base.viewmodel.OrderInHouseViewModel;
import com.welvodor.calvovan.service.base.viewmodel.QuickOrderViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyViewModel;
import com.welvodor.calvovan.base.widget.dialog.modelparts.CartDialogViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.StarViewModel;
import com.welvodor.calvovan.external.third.login.viewmodel.WXLoginViewModel;
import com.welvodor.calvovan.post.base.viewmodel.UploadViewModel;
import serviceorder2.AddServerOrderVMKeyProvider;
import app.order.SearchOrderViewModelKeyProvider;
import app.service.hilt.ServerReviewKeyProvider;
import com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel;
import com.welvodor.calvovan.service.order.engineer.ui.activity.search.SearchOrderActivity;
import com.welvodor.calvovan.service.order.engineer.viewmodel.SearchOrderViewModel;
import com.welvodor.calvovan.post.detail.ui.activity.PostDetailActivity;
import com.welvodor.calvovan.post.base.ui.activity.ChooseMentionUserActivity;
import com.welvodor.calvovan.post.base.ui.fragment.PostDetailFragment;
import com.welvodor.calvovan.post.base.viewmodel.PostDetailViewModel;
import com.welvodor.calvovan.base.widget.dialog.favorite.AddFavoriteDialog;
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel;
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteViewModel;
import app.di.favorite.FavoriteDetailKeyProvider;
import app.di.favorite.FavoriteKeyProvider;
import app.post.viewmodel.MentionUserListViewModelKeyProvider;
import app.post.viewmodel.PostDetailViewModelKeyProvider;
import app.post.hilt2.PostPublishKeyProvider;
import app.post.hilt2.PostDraftKeyProvider;
import com.welvodor.calvovan.post.base.viewmodel.PostProductListViewModel;
import com.welvodor.calvovan.post.base.viewmodel.PostTopicListViewModel;
import com.welvodor.calvovan.post.base.viewmodel.QuotePostListViewModel;
import com.welvodor.calvovan.post.base.viewmodel.SearchProductListViewModel;
import app.post.viewmodel.ProductListKeyFactory;
import app.post.viewmodel.TopicListKeyFactory;
import app.post.viewmodel.QuotePostKeyFactory;
import app.post.viewmodel.SearchProductKeyFactory;
import com.welvodor.calvovan.post.base.ui.activity.AllPostTopicActivity;
import com.welvodor.calvovan.post.base.ui.activity.ChoosePostTopicActivity;
import com.welvodor.calvovan.post.base.ui.activity.ChooseProductActivity;
import com.welvodor.calvovan.post.base.ui.activity.ChooseQuotePostActivity;
import com.welvodor.calvovan.post.base.ui.activity.SearchProductActivity;
import com.welvodor.calvovan.post.base.ui.widget.dialog.PostRewardDialog;
import com.welvodor.calvovan.post.base.ui.fragment.ChoosePackPostFragment;
import com.welvodor.calvovan.post.base.ui.fragment.ChooseProductFragment;
import com.welvodor.calvovan.post.publish.ui.activity.CommonPostActivity;
import com.welvodor.calvovan.post.publish.ui.activity.PostDraftDetailActivity;
import com.welvodor.calvovan.post.publish.ui.activity.PostDraftListActivity;
import com.welvodor.calvovan.post.publish.viewmodel.PostDraftViewModel;
import com.welvodor.calvovan.post.publish.ui.activity.PostPublishActivity;
import com.welvodor.calvovan.post.publish.viewmodel.PostPublishViewModel;
import com.welvodor.calvovan.user.ui.activity.login.PhoneLoginActivity;
import com.welvodor.calvovan.user.ui.activity.login.UmLoginActivity;
import com.welvodor.calvovan.user.ui.activity.setting.SettingActivity;
import com.welvodor.calvovan.user.ui.activity.setting.AboutActivity;
import com.welvodor.calvovan.user.ui.activity.bindphone.BindNewPhoneActivity;
import com.welvodor.calvovan.user.ui.activity.bindphone.VerifyCodeActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.FollowInterestedActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyCompanyActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyIndustryActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyJobActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyNameActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.MyFansActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.MyStarsActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.UserInfoActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.CollectedUserInfoActivity;
import com.welvodor.calvovan.user.viewmodel.AboutViewModel;
import app.viewmodel.inject.AboutViewModelKeyFactory;
import app.viewmodel.inject.ChangePhoneViewModelKeyFactory;
import app.viewmodel.inject.NewerTaskViewModelKeyFactory;
import com.welvodor.calvovan.user.viewmodel.ChangePhoneViewModel;
import com.welvodor.calvovan.update.ui.BaseAppUpdateActivity;
import com.welvodor.calvovan.common.webview.activity.RenRenXiuActivity;
import com.welvodor.calvovan.common.webview.activity.GiftWebActivity;
import com.welvodor.calvovan.common.webview.activity.DocCommentWebActivity;
import com.welvodor.calvovan.common.webview.activity.CommonWebActivity;
import com.welvodor.calvovan.common.webview.activity.AttachedWebActivity;
import com.welvodor.calvovan.common.webview.activity.DocWebActivity;
import com.welvodor.calvovan.common.webview.fragment.DocWebFragment;
import com.welvodor.calvovan.base.widget.dialog.doc.DocRatingDialog;
import com.welvodor.calvovan.base.widget.dialog.doc.RatingViewModel;
import com.welvodor.calvovan.base.widget.viewmodel.ZangViewModel;
import com.welvodor.calvovan.common.viewmodel.DocViewModel;
import app.di.viewmodel.ZangViewModelKeyFactory;
import ratingdialog.di.RatingViewModelKeyFactory;
import search.viewmodel.DocViewModelKeyProvider;
import com.welvodor.calvovan.common.webview.activity.ContractWebActivity;
import com.welvodor.calvovan.common.ui.activity.SearchActivity;
import com.welvodor.calvovan.common.ui.activity.SearchResultActivity;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;
import search.result.SearchPostsFragment;
import search.result.SearchResultAllFragment;
import search.result.SearchResultUserFragment;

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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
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
import com.welvodor.calvovan.user.ui.fragment.UserFragment;
import com.welvodor.calvovan.user.ui.fragment.BaseMyPostListFragment;
import com.welvodor.calvovan.user.ui.fragment.MyPostListFragment;
import com.welvodor.calvovan.user.ui.fragment.MyZangPostListFragment;
import com.welvodor.calvovan.user.ui.fragment.OrderTableFragment;
import com.welvodor.calvovan.user.ui.fragment.OrderSharedTableFragment;
import com.welvodor.calvovan.user.ui.activity.homepage.MyHomePageActivity;
import com.welvodor.calvovan.user.ui.activity.homepage.OtherHomePageActivity;
import com.welvodor.calvovan.user.ui.activity.homepage.SharedHomePageActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.CompleteUserInfoActivity;
import com.welvodor.calvovan.base.widget.attribute.dialog.AttrRemoteSearchSelectDialog;
import com.welvodor.calvovan.base.widget.attribute.dialog.AttributeSelectGhostFragment;
import com.welvodor.calvovan.base.widget.attribute.dialog.IndustrySelectDialog;
import com.welvodor.calvovan.base.widget.attribute.dialog.JobSelectDialog;
import com.welvodor.calvovan.base.widget.dialog.task.ChooseSexDialog;
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskCompletedDialog;
import com.welvodor.calvovan.common.ui.dialog.OssCameraAlbumDialog;
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskDialog;
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskGhostFragment;
import app.di.NewerTaskViewModelKeyProvider;
import app.community.circle.CircleCreamFragment;
import app.community.circle.CircleFollowFragment;
import app.community.circle.CircleHomeAllFragment;
import app.community.circle.CircleHomeAllFragment2;
import app.community.circle.CircleSquareFragment;
import app.community.circle.CircleSquareFragment2;
import app.community.circle.CircleSquareFeedFragment;
import app.community.circle.HotPostFragment;
import app.community.circle.HotPostFragment2;
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaAddServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository;
import com.welvodor.calvovan.service.order.client.ui.activity.FaultDetailActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.B2bPaySubmitSuccessActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.ServerSubmitSuccessActivity;
import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartBottomActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.ModifyPartsSubmitSuccessActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.RequirementDetailActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewSuccessActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.PartsReviewSuccessActivity;
import com.welvodor.calvovan.service.order.client.ui.dialog.EngineerReachedDialog;
import com.welvodor.calvovan.service.order.client.ui.dialog.CancelOrderDialog;
import com.welvodor.calvovan.service.order.client.ui.dialog.ConfirmSupplementDialog;
import com.welvodor.calvovan.service.order.client.viewmodel.B2bPayViewModel;
import com.welvodor.calvovan.service.base.viewmodel.ElectSignViewModel;
import com.welvodor.calvovan.service.base.viewmodel.AcceptanceReminderViewModel;
import com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel;
import com.welvodor.calvovan.base.selector.upload.OssSelectorViewModel;
import app.service.hilt.ElectSignKeyModule;
import app.service.hilt.AcceptanceReminderKeyModule;
import app.service.hilt.CustomerOrderActionKeyModule;
import app.di.oss.OssSelectorKeyModule;
import com.welvodor.calvovan.service.order.client.viewmodel.CustomerOrderViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.OrderDetailViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel;
import com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel;
import app.viewmodel.keys2.B2bPayViewModelKeyProvider;
import app.viewmodel.keys2.CustomerOrderViewModelKeyProvider;
import app.viewmodel.keys2.OrderDetailViewModelKeyProvider;
import app.viewmodel.keys2.OrderOperateViewModelKeyProvider;
import app.viewmodel.keys2.StatementViewModelKeyProvider;
import app.viewmodel.keys2.FenveNiaViewModelKeyProvider;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository;
import com.welvodor.calvovan.base.net.JaRetrofit;
import okhttp3.OkHttpClient;
import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDepartureSuggestRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductStockRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReplyMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportOrderInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewServerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchSparesProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderItemRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRightsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaConfigApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaDocumentApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFavoriteApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaInterestCollectedApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMessageApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaNoticeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOssApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPkApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaRechargeApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaGlobalConfigRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaNoticeRepository;
import com.welvodor.calvovan.message.ui.activity.MessageZangListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageSystemListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageReplyListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageNewFansListActivity;
import com.welvodor.calvovan.message.ui.activity.MessageMentionListActivity;
import com.welvodor.calvovan.message.viewmodel.MessageViewModel;
import app.message.di.MessageViewModelKeyProvider;
import com.welvodor.calvovan.notice.ui.activity.ServerNoticeHomeActivity;
import com.welvodor.calvovan.notice.viewmodel.NoticeViewModel;
import app.notice.di.NoticeViewModelKeyProvider;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaRechargeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserLevelRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepository;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideJaCommunityRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideJaFansRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideJaPostRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideJaStarRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideUserLocal2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.MapperModule_ProvideUserRemote2LocalMapFactory;
import com.welvodor.calvovan.base.bridge.di.NetWorkModule_ProvideOkHttpClientFactory;
import com.welvodor.calvovan.base.bridge.di.RoomModule_ProvideAppDataBaseFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaAddServerCustomerOrderApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaSelectionApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServeApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServeHomeApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServeStatementApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServerClassifyApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServerCustomerOrderApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServerEngineerOrderOrderApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaShopCartApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaUserApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideLoginApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaAppUpdateRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaArriveTimeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCouponsInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerServerInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerStatusInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaDialogGoodsRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaEngineerInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaEngineerOrderStatusRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaFailureTimeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaHighRiskInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaHighRiskServerRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaHistorySerialRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaInstallationTimeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMedalDetailRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMoreProduct2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOnSiteTimeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOrderReceiptInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOrderServerRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOrderTrackTimeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPartsCartProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPrimaryClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaProvinceInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaRequirementRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReviewTagRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaRootClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSearchServerSeriesRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSecondaryClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSecondaryFilterRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSerialRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServeOrderGoodsRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServeOrderRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerCartDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerCartSeriesRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerCartUpdateRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerCustomerOrderRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerOrderGoodsRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerOrderSerialRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerPreOrderRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerPriClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerSecClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerVideoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaShopRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaStatementDetailInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaStatementDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaStatementInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSupplementServerRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaTagListRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaThirdClassifyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaUserRemote2LocalMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaUserRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaAddServerCustomerOrderServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaLoginServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaRetrofitFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaSelectionServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServeHomeServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServeServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServeStatementServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServerClassifyFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServerCustomerOrderServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServerEngineerOrderServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaShopCartServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaUserServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaAddServerOrderRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaEngineerOrderRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaLoginRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaSelectionRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaServeHomeRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaServeRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaServerClassifyRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaServerOrderRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaShopCartRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaStatementRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaUserRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaConfigApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaDocumentApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaFavoriteApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaFenveNiaApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaInterestCollectedApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaMedalApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaMessageApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaNoticeApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaOrderApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaOssApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaPkApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaPostPublishApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaQuickOrderApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaRechargeApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaReportPublishApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaServerReviewApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaShareApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaCustomerReviewDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaDepartureSuggestRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaDocumentDetailRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaDraftDetailRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaEngineerOrderDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaEngineerReviewDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaFavoriteContentRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaFavoriteRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMedalClassifyRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMedalHomeInfoRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMedalRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMedalUserRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMentionMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMentionUserRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaNewFansMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOrderDetailRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaOrderRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPkProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPostDetailRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPostDraftRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPostStatisticsRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaProductStockRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReplyMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReportDetailRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReportOrderInfoRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReviewCustomerDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReviewCustomerInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaReviewEngineerDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSearchProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSearchServerProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSearchSparesProductRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerNoticeRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerOrderInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerOrderItemRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerProductTypeRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaServerRoleInfoRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSharedProductRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSharedWarehouseRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSystemMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaTemplateRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaTopicRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaWXOrderRemote2LocalMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaZangMessageRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaConfigServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaDocumentServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaFavoriteServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaFenveNiaServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaInterestCollectedServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaMedalServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaMessageApiServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaNoticeServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaOrderServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaOssServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaPkServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaPostPublishServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaQuickOrderServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaRechargeServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaReportPublishServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaServerReviewServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaShareServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaConfigRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaDocumentRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaFavoriteRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaFenveNiaRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaInterestCollectedRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaMedalRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaMessageRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaNoticeRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaOrderRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaOssRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaPartsClassifyRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaPkRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaPostPublishRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaQuickOrderRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaRechargeRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaReportPublishRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaServerReviewRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaShareRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaCommunityApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaSolutionApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaUserLevelApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule_ProvideJaWarehouseApiFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaGrowthTaskRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaPackRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSharedApplyRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSolutionDetailRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaSolutionRemote2ModuleMapperFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaUserLevelHomeRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaUserLevelRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaUserLevelRightsRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule_ProvideJaWarehouseRemote2ModuleMapFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaCommunityServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaSolutionServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaUserLevelServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule_ProvideJaWarehouseServiceFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaCommunityRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaSolutionRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaUserLevelRepositoryFactory;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule_ProvideJaWarehouseRepositoryFactory;
import com.welvodor.calvovan.user.viewmodel.LoginViewModel;
import com.welvodor.calvovan.message.viewmodel.MessageViewModel;
import app.message.di.MessageViewModelKeyProvider;
import app.viewmodel.inject.LoginViewModelKeyFactory;
import com.welvodor.calvovan.product.viewmodel.ClassifyViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.FilterViewModel;
import com.welvodor.calvovan.product.viewmodel.ProductViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.SharedFilterViewModel;
import product.ClassifyViewModelKeyProvider;
import app.classify.di.FilterViewModelKeyFactory;
import product.ProductViewModelKeyProvider;
import app.classify.di.SharedFilterViewModelKeyFactory;
import com.welvodor.calvovan.product.ui.activity.AllModelsActivity;
import com.welvodor.calvovan.detail.ui.activity.DetailActivity;
import com.welvodor.calvovan.product.ui.fragment.ProductFragment;
import com.welvodor.calvovan.product.ui.fragment.ProductTabFragment;
import com.welvodor.calvovan.base.widget.dialog.classify.MoreFilterDialog;
import app.viewmodel.inject.UserViewModelKeyFactory;
import app.di.viewmodel.CaptchaViewModelKeyFactory;
import com.welvodor.calvovan.base.widget.viewmodel.CaptchaViewModel;
import com.welvodor.calvovan.base.widget.dialog.PicCaptchaDialog;
import com.welvodor.calvovan.user.viewmodel.UserViewModel;
import com.welvodor.calvovan.message.ui.activity.MessageZangListActivity;
import javax.inject.Provider;
import app.di.NewerTaskViewModelKeyProvider;
import app.topic.TopicKeyModule;
import home.MsgViewModelKeyProvider;
import com.welvodor.calvovan.main.ui.viewmodel.MsgViewModel;
import app.classify.di.InterestedClassifyViewModelKeyFactory;
import com.welvodor.calvovan.base.widget.dialog.classify.InterestedClassifyViewModel;
import com.welvodor.calvovan.base.widget.dialog.classify.InterestedIndustryClassifyGhostFragment;
import com.welvodor.calvovan.update.UpdateViewModel;
import app.solution.SolutionDetailViewModelKeyProvider;
import app.solution.SolutionViewModelKeyProvider;
import com.welvodor.calvovan.solution.viewmodel.SolutionSearchViewModel;
import com.welvodor.calvovan.solution.viewmodel.SolutionViewModel;
import app.report.hilt.ReportPublishKeyProvider;
import app.report.hilt.ReportSerialListKeyProvider;
import app.report.hilt.SearchSeriesListKeyProvider;
import com.welvodor.calvovan.report.publish.viewmodel.ReportPublishViewModel;
import com.welvodor.calvovan.report.publish.viewmodel.ReportSerialListViewModel;
import com.welvodor.calvovan.report.publish.viewmodel.SearchSeriesListViewModel;
import com.welvodor.calvovan.pk.viewmodel.PkViewModel;
import com.welvodor.calvovan.pk.viewmodel.SecondaryClassifyViewModel;
import app.pk.PkViewModelKeyProvider;
import app.pk.SecondaryClassifyViewModelKeyProvider;
import com.welvodor.calvovan.pk.ui.activity.AddAllModelsActivity;
import com.welvodor.calvovan.pk.ui.activity.AddProductActivity;
import com.welvodor.calvovan.pk.ui.activity.ChangeProductActivity;
import com.welvodor.calvovan.pk.ui.activity.PkActivity;
import com.welvodor.calvovan.pk.ui.activity.PkManageActivity;
import com.welvodor.calvovan.pk.ui.activity.PkParamsActivity;
import com.welvodor.calvovan.pk.ui.fragment.AddProductFragment;
import com.welvodor.calvovan.pk.ui.fragment.PkParamsFragment;

/**
 * The outer class keeps no state. It only hands out builders and holds the component
 * implementations as nested classes: BridgeComponentImpl (the singleton component),
 * ActivityRetainedCImpl, ActivityComponentImpl, FragmentComponentImpl and ViewModelCImpl, each with
 * its builder.
 *
 * <p>The entries whose classes do not compile yet wait in the pieces JaBridgeComponent.10 ... .15.java,
 * already in the names used here; each moves in when the classes it names compile:
 * <ul>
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
    // The returned builder has every module field null. build() creates the four modules that have
    // no-argument constructors, but applicationContextModule must be supplied through its setter,
    // or build() throws IllegalStateException.
    return new Builder();
  }

  /**
   * Collects the five modules for one BridgeComponentImpl. Only applicationContextModule has a
   * setter; the other module fields are public and can be assigned directly before build(), which
   * then keeps them instead of making defaults. Nothing is reset after build(), so one builder can
   * build again with the same module objects.
   */
  public static final class Builder {
    /**
     * The one input build() cannot create on its own. Case 5 of the singleton switch reads it to
     * get the application that the database factory receives.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Optional: build() replaces a null value with new JaApiModule(). Every Proxy case in the
     * singleton switch passes this one instance to its factory method.
     */
    public JaApiModule jaApiModule;

    /**
     * Optional like jaApiModule. Every mapper case that calls a JaMapperModule factory receives
     * this single instance.
     */
    public JaMapperModule jaMapperModule;

    /**
     * Optional. It is handed to every repository factory call in the singleton switch, from id 0
     * up to id 216.
     */
    public JaRepositoryModule jaRepositoryModule;

    /**
     * Optional. Only the cases that call MapperModule factories read it: ids 13, 14, 16, 17, 18
     * and 89.
     */
    public MapperModule mapperModule;

    public Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at once for null, so the error points at this
      // call rather than at build(). A second call replaces the first module, and returning this
      // allows chaining into build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonComponent build() {
      // This check runs before any default is made. A builder missing its context module therefore
      // throws IllegalStateException and leaves the other four fields as they were.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each default is made only while its field is still null. On a second build() the fields
      // are already set, so the same module objects are reused. Each call still returns a distinct
      // BridgeComponentImpl with its own scoped providers, and so with its own repositories,
      // client and AppDatabase object.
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
      // The constructor stores the modules and runs all three initializer methods right away. The
      // component returned here already has every provider field set, though no binding has been
      // created yet.
      return new BridgeComponentImpl(applicationContextModule, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
    }
  }

  /**
   * Creates retained components for one singleton. It has nothing to configure, so build() cannot
   * fail for a missing input, and every call returns a new ActivityRetainedCImpl with its own
   * lifecycle provider.
   */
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

  /**
   * Builds the component for a single activity, and activity(...) must be called before build().
   * The builder carries both parents, so the new component can pass them on to fragment builders
   * and to the view model factory.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called; build() checks it.
     */
    public Activity activity;

    public ActivityCBuilder(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately. Calling again replaces the stored activity, and only the last
      // value is checked by build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException naming Activity when activity(...) was never called. Nothing
      // is cleared after build(), so building again from this builder yields a second component
      // for the same activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(bridgeComponentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds the component for one fragment. It carries the singleton, retained and activity
   * components, so that fragment inject methods can read singleton providers and forward view
   * model requests to the activity.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityComponentImpl;

    /**
     * Null until fragment(...) is called; build() refuses to go on while it is null.
     */
    public Fragment fragment;

    public FragmentCBuilder(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityComponentImpl) {
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Throws NullPointerException for null. A later call overwrites the earlier fragment, and
      // build() resets nothing, so two builds from one builder yield two components checked
      // against the same fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // The fragment is checked before construction but is handed on only to initialize.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Parents are passed in the order bridge, retained, activity, followed by the fragment. Each
      // FragmentComponentImpl reaches the singleton only through the bridge reference it receives
      // here.
      return new FragmentComponentImpl(bridgeComponentImpl, activityRetainedCImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Builds the per-request view model component. Unlike the fragment builder it holds no activity
   * component, so view models built through it can reach only singleton and retained bindings.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this field and viewModelLifecycle start null and must be set through their setters
     * before build().
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null with NullPointerException. The last handle set is the one passed on to the
      // ViewModelCImpl constructor.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as savedStateHandle: null is rejected now, and the last value set wins.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // The checks run in this order. When both inputs are missing, the IllegalStateException
      // names SavedStateHandle; when only the lifecycle is missing, it names ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // ViewModelCImpl runs initialize in its constructor, so the component comes back with every
      // provider field set. Still, no view model exists until one of those providers is asked.
      return new ViewModelCImpl(bridgeComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Fragment-level component. Most inject methods leave their argument untouched. The ones with
   * bodies give a fragment an assisted factory that turns a behavior value into a
   * ServiceSerialViewModel backed by the singleton JaServerClassifyRepository.
   */
  public static final class FragmentComponentImpl extends FragmentComponent {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragment) {
      // Only parent references are kept. Singleton providers are reached through
      // bridgeComponentImpl at the moment a factory runs, not copied here, so a fragment component
      // stays tied to the one singleton that built its ancestors.
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * An empty override like this satisfies FragmentComponent and assigns nothing on its argument.
     * Any member the fragment leaves for injection keeps its default value, and the same holds for
     * every empty method in this class.
     */
    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.fragment.ModifyFenveNiaFragment fragment) {
    }

    @Override
    public void injectAddSharedSerial(com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchAddSharedSerialFragment searchAddSharedSerialFragment) {
      // The lambda fetches the repository each time it runs, not once here. DoubleCheck still
      // makes every fetch return the same JaServerClassifyRepository, so each behavior gets a new
      // view model and all of them share one repository. This is the lambda
      // serviceSerialViewModelFactory returns, written out inline, so a change to how the view
      // model is built must be made in both places to keep them alike.
      order.inject.SerialCartSearchFragmentInjector.injectAssistedFactory(searchAddSharedSerialFragment, behavior -> new com.welvodor.calvovan.service.order.client.viewmodel.serial.ServiceSerialViewModel((JaServerClassifyRepository) bridgeComponentImpl.jaServerClassifyRepositoryProvider.get(), behavior));
    }

    @Override
    public void injectSharedProduct(com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchSharedProductFragment searchSharedProductFragment) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseSharedProductFragment chooseSharedProductFragment) {
    }

    @Override
    public void injectProductFragment(ProductFragment fragment) {
    }


    @Override
    public void injectDocWebFragment(DocWebFragment fragment) {
    }

    // The assisted factory of ServiceSerialViewModel that the cart choose and search fragments take.
    public app.viewmodel.ServiceSerialViewModelFactory serviceSerialViewModelFactory() {
      // Returns a new lambda object on every call. Each invocation with a behavior builds another
      // ServiceSerialViewModel, and nothing is cached, so two calls with the same behavior give
      // two view models over one repository. The cast is to the provider's own declared type, so
      // it cannot fail.
      return behavior -> new com.welvodor.calvovan.service.order.client.viewmodel.serial.ServiceSerialViewModel(
          (JaServerClassifyRepository) bridgeComponentImpl.jaServerClassifyRepositoryProvider.get(), behavior);
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseMachineSparesFragment fragment) {
      // The choose fragments each use their own injector class, while the search fragments share
      // SerialCartSearchFragmentInjector. All of them get a factory object from
      // serviceSerialViewModelFactory, a fresh one per inject call.
      choose.ChooseMachineSparesFactoryInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactory());
    }

    @Override
    public void injectMachineSpares(com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchMachineSparesFragment fragment) {
      // Same injector as the other search fragments. Each call stores a new factory object on the
      // fragment it is given.
      order.inject.SerialCartSearchFragmentInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactory());
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseServiceSerialFragment fragment) {
      // ChooseServiceSerialFactoryInjector receives the same kind of factory as the machine spares
      // and parts product fragments. The view model type is the same; only the behavior each
      // caller passes into the factory differs.
      choose.ChooseServiceSerialFactoryInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactory());
    }

    @Override
    public void injectServiceSerial(com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchServiceSerialFragment fragment) {
      order.inject.SerialCartSearchFragmentInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactory());
    }

    @Override
    public void injectEndUserGhostFragment(com.welvodor.calvovan.service.base.ui.dialog.EndUserGhostFragment fragment) {
    }

    @Override
    public void injectAllClassifyDialog(com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyDialog dialog) {
    }

    @Override
    public void injectInterestedIndustryClassifyDialog(com.welvodor.calvovan.base.widget.dialog.classify.InterestedIndustryClassifyDialog dialog) {
    }

    @Override
    public void injectCartDialog(com.welvodor.calvovan.base.widget.dialog.modelparts.BaseShopCartDialog dialog) {
    }

    @Override
    public void injectContractWebFragment(com.welvodor.calvovan.common.webview.fragment.ContractWebFragment fragment) {
    }

    @Override
    public void injectWebFragment(com.welvodor.calvovan.common.webview.fragment.PlainWebFragment fragment) {
    }

    @Override
    public void injectEditInHouseDialog(com.welvodor.calvovan.service.base.ui.dialog.EditInHouseDialog dialog) {
    }

    @Override
    public void injectChangeIdentityDialog(com.welvodor.calvovan.user.dialog.ChangeIdentityDialog dialog) {
    }

    @Override
    public void injectLoginAgreementDialog(com.welvodor.calvovan.user.dialog.LoginAgreementDialog dialog) {
    }

    @Override
    public void injectEditMaterialCodeDialog(com.welvodor.calvovan.service.base.ui.dialog.EditMaterialCodeDialog dialog) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChoosePartsProductFragment fragment) {
      // ChoosePartsProductFactoryInjector gets the same factory kind. Three choose fragments and
      // five search fragments in this class end up holding one.
      choose.ChoosePartsProductFactoryInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactory());
    }

    @Override
    public void injectEmergencySerial(com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchEmergencySerialFragment fragment) {
      // Emergency serial and sign product searches take the same injector and factory as the
      // machine spares and service serial searches. Counting the shared serial search, five search
      // fragments here go through SerialCartSearchFragmentInjector.
      order.inject.SerialCartSearchFragmentInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactory());
    }

    @Override
    public void injectSignProd(com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchSignProdFragment fragment) {
      order.inject.SerialCartSearchFragmentInjector.injectAssistedFactory(fragment, serviceSerialViewModelFactory());
    }

    @Override
    public void injectServiceTimeDialog(ServiceTimeDialog dialog) {
    }

    @Override
    public void injectServiceGroupClassifyDialog(ServiceGroupClassifyDialog dialog) {
    }

    @Override
    public void injectChooseProductDialog(ChooseProductDialog dialog) {
    }

    /**
     * inject is overloaded across many dialog and fragment types in this class. Java picks the
     * overload from the argument's compile-time type, and when a class extends more than one
     * parameter type, the most specific one wins. With empty bodies the choice changes nothing
     * today, but it decides which body a future change would reach.
     */
    @Override
    public void inject(AbsChooseMachineSparesDialog dialog) {
    }

    @Override
    public void inject(ChooseMachineProdDialog dialog) {
    }

    @Override
    public void inject(ChooseSparesClassifyDialog dialog) {
    }

    @Override
    public void inject(MachineSparesGhostFragment fragment) {
    }

    @Override
    public void injectPostDetailFragment(PostDetailFragment fragment) {
    }

    @Override
    public void injectChoosePackPostFragment(ChoosePackPostFragment fragment) {
    }

    @Override
    public void injectChooseProductFragment(ChooseProductFragment fragment) {
    }

    @Override
    public void injectPostRewardDialog(PostRewardDialog dialog) {
    }

    @Override
    public void injectAddFavoriteDialog(AddFavoriteDialog dialog) {
    }

    @Override
    public void injectFavoriteDetailShared(com.welvodor.calvovan.favorite.fragment.FavoriteDetailSharedFragment fragment) {
    }

    @Override
    public void injectBaseFavoriteDetail(com.welvodor.calvovan.favorite.fragment.BaseFavoriteDetailFragment fragment) {
    }

    @Override
    public void injectFavoriteDetail(com.welvodor.calvovan.favorite.fragment.FavoriteDetailFragment fragment) {
    }

    /**
     * Two classes named BatchDialog share this method name: this one from the favorite package and
     * another from the user package. The parameter's full type decides which overload a call binds
     * to.
     */
    @Override
    public void injectBatchDialog(com.welvodor.calvovan.favorite.dialog.BatchDialog dialog) {
    }

    @Override
    public void injectMoveFavoriteDialog(com.welvodor.calvovan.base.widget.dialog.favorite.MoveFavoriteDialog dialog) {
    }

    @Override
    public void injectShareAddToFavoriteDialog(com.welvodor.calvovan.base.widget.dialog.favorite.ShareAddToFavoriteDialog dialog) {
    }

    @Override
    public void injectCopyFavoriteDialog(com.welvodor.calvovan.base.widget.dialog.favorite.CopyFavoriteDialog dialog) {
    }

    @Override
    public void injectBatchDialog(com.welvodor.calvovan.user.dialog.BatchDialog dialog) {
    }

    @Override
    public void injectBaseWarehouseTabFragment(com.welvodor.calvovan.user.ui.fragment.BaseWarehouseTabFragment fragment) {
    }

    @Override
    public void injectWarehouseTabFragment(com.welvodor.calvovan.user.ui.fragment.WarehouseTabFragment fragment) {
    }

    @Override
    public void injectWarehouseSharedTabFragment(com.welvodor.calvovan.user.ui.fragment.WarehouseSharedTabFragment fragment) {
    }

    @Override
    public void injectAddWareDownloadDialog(AddWareDownloadDialog dialog) {
    }

    @Override
    public void injectAddWarehouseDialog(AddWarehouseDialog dialog) {
    }

    @Override
    public void injectCopyWarehouseDialog(CopyWarehouseDialog dialog) {
    }

    @Override
    public void injectMoveWarehouseDialog(MoveWarehouseDialog dialog) {
    }

    @Override
    public void injectUserFragment(UserFragment fragment) {
    }

    @Override
    public void injectBaseMyPostListFragment(BaseMyPostListFragment fragment) {
    }

    @Override
    public void injectMyPostListFragment(MyPostListFragment fragment) {
    }

    @Override
    public void injectMyZangPostListFragment(MyZangPostListFragment fragment) {
    }

    @Override
    public void injectOrderTableFragment(OrderTableFragment fragment) {
    }

    @Override
    public void injectOrderSharedTableFragment(OrderSharedTableFragment fragment) {
    }

    @Override
    public void injectAttrRemoteSearchSelectDialog(AttrRemoteSearchSelectDialog dialog) {
    }

    @Override
    public void injectAttributeSelectGhostFragment(AttributeSelectGhostFragment fragment) {
    }

    @Override
    public void injectIndustrySelectDialog(IndustrySelectDialog dialog) {
    }

    @Override
    public void injectJobSelectDialog(JobSelectDialog dialog) {
    }

    @Override
    public void injectChooseSexDialog(ChooseSexDialog dialog) {
    }

    @Override
    public void injectCompletedDialog(NewerTaskCompletedDialog dialog) {
    }

    @Override
    public void injectOssCameraAlbumDialog(OssCameraAlbumDialog dialog) {
    }

    @Override
    public void injectNewerTaskDialog(NewerTaskDialog dialog) {
    }

    @Override
    public void injectGhostFragment(NewerTaskGhostFragment fragment) {
    }

    @Override
    public void injectProductTabFragment(ProductTabFragment fragment) {
    }

    @Override
    public void injectInterestedIndustryClassifyGhostFragment(InterestedIndustryClassifyGhostFragment fragment) {
    }

    @Override
    public void injectMoreFilterDialog(MoreFilterDialog dialog) {
    }

    /**
     * injectFragment is overloaded for AdvertisementDialog, CircleCreamFragment and
     * CircleFollowFragment; only the argument type tells them apart.
     */
    @Override
    public void injectFragment(AdvertisementDialog dialog) {
    }

    @Override
    public void inject(HomeCircleFragment fragment) {
    }

    @Override
    public void inject(CommentFragment commentFragment) {
    }

    @Override
    public void inject(PicCaptchaDialog dialog) {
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

    @Override
    public void injectEngineerReachedDialog(EngineerReachedDialog dialog) {
    }

    @Override
    public void injectReviewServerListFragment(ReviewServerListFragment fragment) {
    }

    @Override
    public void injectCustomerOrderFragment(CustomerOrderFragment fragment) {
    }

    @Override
    public void injectRightsDialog(com.welvodor.calvovan.service.base.ui.dialog.RightsDialog dialog) {
    }

    @Override
    public void injectAbsPartOrderDetailFragment(com.welvodor.calvovan.service.order.client.ui.fragment.AbsPartOrderDetailFragment fragment) {
    }

    @Override
    public void injectBaseOrderDetailFragment(com.welvodor.calvovan.service.order.client.ui.fragment.BaseOrderDetailFragment fragment) {
    }

    @Override
    public void injectCommonPartOrderDetailFragment(com.welvodor.calvovan.service.order.client.ui.fragment.CommonPartOrderDetailFragment fragment) {
    }

    /**
     * Two ValdaLorDetailFragment classes exist. This client one has its own method name, while the
     * engineer one from the failure package goes through the overloaded inject.
     */
    @Override
    public void injectValdaLorDetailFragment(com.welvodor.calvovan.service.order.client.ui.fragment.ValdaLorDetailFragment fragment) {
    }

    /**
     * The client OnSiteOrderDetailFragment. The engineer class with the same simple name is
     * handled by an inject overload.
     */
    @Override
    public void injectOnSiteOrderDetailFragment(com.welvodor.calvovan.service.order.client.ui.fragment.OnSiteOrderDetailFragment fragment) {
    }

    @Override
    public void injectQuickPartOrderDetailFragment(com.welvodor.calvovan.service.order.client.ui.fragment.QuickPartOrderDetailFragment fragment) {
    }

    @Override
    public void injectShareOrderDetailFragment(com.welvodor.calvovan.service.order.client.ui.fragment.ShareOrderDetailFragment fragment) {
    }

    @Override
    public void injectSignAreaOrderDetailFragment(com.welvodor.calvovan.service.order.client.ui.fragment.SignAreaOrderDetailFragment fragment) {
    }

    /**
     * The client InstallationOrderDetailFragment uses plain inject, the reverse of the on-site
     * pair. The engineer class has injectEngineerInstallationOrderDetailFragment instead.
     */
    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.fragment.InstallationOrderDetailFragment fragment) {
    }

    @Override
    public void inject(StatementPayDialog dialog) {
    }

    @Override
    public void inject(ContractCustomerDialog dialog) {
    }

    @Override
    public void inject(PartsAcceptancePassDialog dialog) {
    }

    @Override
    public void inject(PartsAcceptanceGhostFragment fragment) {
    }

    @Override
    public void inject(PartsAcceptanceDialog dialog) {
    }

    @Override
    public void inject(OrderCheckPayDialog dialog) {
    }

    @Override
    public void inject(CustomerAcceptancePassDialog dialog) {
    }

    @Override
    public void inject(CustomerAcceptanceGhostFragment fragment) {
    }

    @Override
    public void inject(CustomerAcceptanceDialog dialog) {
    }

    @Override
    public void injectCancelOrderDialog(CancelOrderDialog dialog) {
    }

    @Override
    public void injectConfirmSupplementDialog(ConfirmSupplementDialog dialog) {
    }

    @Override
    public void injectAttributeSelectDialog(AttributeSelectDialog dialog) {
    }

    /**
     * The method name speaks of a fault, but the parameter is SearchResultFragment, and callers
     * bind to it by that type.
     */
    @Override
    public void injectFaultFragment(SearchResultFragment fragment) {
    }

    @Override
    public void inject(SearchResultAllFragment fragment) {
    }

    @Override
    public void injectPostsFragment(SearchPostsFragment fragment) {
    }

    @Override
    public void injectSearchResultUserFragment(SearchResultUserFragment fragment) {
    }

    @Override
    public void injectServeHomeFragment(ServeHomeFragment fragment) {
    }

    @Override
    public void injectDocRatingDialog(DocRatingDialog dialog) {
    }

    @Override
    public void injectDetailDataFragment(DetailDataFragment fragment) {
    }

    /**
     * The name speaks of a camera album entry point, but the parameter is DetailDataFragment2; the
     * parameter type is what binds a call.
     */
    @Override
    public void injectCameraAlbumDialogEntryPoint(DetailDataFragment2 detailDataFragment2) {
    }

    @Override
    public void injectServeCustomerFragment(ServeCustomerFragment fragment) {
    }

    @Override
    public void injectServeEngineerFragment(ServeEngineerFragment fragment) {
    }

    @Override
    public void injectEngineerOrderFragment(EngineerOrderFragment fragment) {
    }

    @Override
    public void injectOrderMessageDialog(OrderMessageDialog dialog) {
    }

    @Override
    public void injectRechargeDialog(RechargeDialog dialog) {
    }

    @Override
    public void injectStatementTipsDialog(com.welvodor.calvovan.service.base.ui.dialog.StatementTipsDialog dialog) {
    }

    @Override
    public void injectMaterialDescDialog(com.welvodor.calvovan.service.base.ui.dialog.MaterialDescDialog dialog) {
    }

    @Override
    public void injectFenveNiaFragment(com.welvodor.calvovan.service.order.client.ui.fragment.FenveNiaFragment fragment) {
    }

    @Override
    public void inject(MedalWallFragment fragment) {
    }

    @Override
    public void inject(PkParamsFragment fragment) {
    }

    @Override
    public void inject(AddProductFragment fragment) {
    }

    @Override
    public void injectServeLocDialog(ServeLocDialog dialog) {
    }

    @Override
    public void injectLocationDialog(LocationDialog dialog) {
    }

    @Override
    public void injectDialDialog(DialDialog dialog) {
    }

    @Override
    public void injectAcceptanceFail(com.welvodor.calvovan.service.order.engineer.ui.dialog.AcceptanceFailDialog dialog) {
    }

    @Override
    public void injectAddServer(com.welvodor.calvovan.service.order.engineer.ui.dialog.AddServerDialog dialog) {
    }

    @Override
    public void injectCancelAddService(com.welvodor.calvovan.service.order.engineer.ui.dialog.CancelAddServiceDialog dialog) {
    }

    @Override
    public void injectCompletedOnsiteService(com.welvodor.calvovan.service.order.engineer.ui.dialog.CompletedOnsiteServiceDialog dialog) {
    }

    @Override
    public void injectConfirmTakeOrder(com.welvodor.calvovan.service.order.engineer.ui.dialog.ConfirmTakeOrderDialog dialog) {
    }

    @Override
    public void injectDepartureSuggest(com.welvodor.calvovan.service.order.engineer.ui.dialog.DepartureSuggestDialog dialog) {
    }

    @Override
    public void injectNotConfirmedService(com.welvodor.calvovan.service.order.engineer.ui.dialog.NotConfirmedServiceDialog dialog) {
    }

    @Override
    public void injectReject(com.welvodor.calvovan.service.order.engineer.ui.dialog.RejectDialog dialog) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.engineer.ui.fragment.ReviewCustomerListFragment fragment) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.engineer.ui.fragment.BaseServerOrderDetailFragment fragment) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.engineer.ui.fragment.ServiceContactFragment fragment) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.engineer.ui.fragment.failure.ValdaLorDetailFragment fragment) {
    }

    @Override
    public void injectEngineerInstallationOrderDetailFragment(com.welvodor.calvovan.service.order.engineer.ui.fragment.installation.InstallationOrderDetailFragment fragment) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.engineer.ui.fragment.onsite.OnSiteOrderDetailFragment fragment) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.base.ui.dialog.timeline.OrderTrackDialog dialog) {
    }

    @Override
    public void injectSolutionIndustryDialog(com.welvodor.calvovan.base.widget.dialog.classify.SolutionIndustryDialog dialog) {
    }

    @Override
    public void injectSolutionSubscribeTabFragment(com.welvodor.calvovan.solution.ui.fragment.SolutionSubscribeTabFragment fragment) {
    }

    @Override
    public void injectSolutionTabFragment(com.welvodor.calvovan.solution.ui.fragment.SolutionTabFragment fragment) {
    }

    @Override
    public void inject(com.welvodor.calvovan.report.publish.ui.dialog.ReportActionDialog reportActionDialog) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments get no factory of their own. This returns whatever the activity component
      // builds, so a fragment's view models come from a fresh key set and a fresh
      // ViewModelCBuilder tied to the same retained component as its activity.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Activity-level component. Its inject methods assign nothing. It provides the set of keys
   * naming the Hilt view models, the factory that builds them, and the fragment builder that
   * passes the same parents down.
   */
  public static final class ActivityComponentImpl extends ActivityComponent {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      // Only the two parents are stored. fragmentComponentBuilder and
      // getHiltInternalFactoryFactory both pass these same references on, so every fragment and
      // view model started from this activity reads the same singleton.
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Empty like the fragment methods: nothing is assigned on the activity. The view model path,
     * getHiltInternalFactoryFactory, does not depend on any of these methods.
     */
    @Override
    public void injectModifyFenveNiaActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.ModifyFenveNiaActivity activity) {
    }

    @Override
    public void injectAddSharedProductActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.AddSharedProductActivity activity) {
    }

    @Override
    public void injectChooseSharedProductActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.ChooseSharedProductActivity activity) {
    }

    @Override
    public void injectSearchSharedProductActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.SearchSharedProductActivity activity) {
    }

    @Override
    public void injectSearchAddSharedProductActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.SearchAddSharedProductActivity activity) {
    }

    @Override
    public void injectMyHomePage(MyHomePageActivity activity) {
    }

    @Override
    public void injectOtherHomePage(OtherHomePageActivity activity) {
    }

    @Override
    public void injectSharedHomePage(SharedHomePageActivity activity) {
    }

    @Override
    public void injectBindPhone(com.welvodor.calvovan.external.third.login.ui.activity.WXBindPhoneActivity activity) {
    }

    @Override
    public void injectVerifyCode(com.welvodor.calvovan.external.third.login.ui.activity.WXVerifyCodeActivity activity) {
    }

    @Override
    public void injectWXEntry(com.welvodor.calvovan.wxapi.WXEntryActivity activity) {
    }

    @Override
    public void injectCompleteUserInfoActivity(CompleteUserInfoActivity activity) {
    }

    @Override
    public void injectAppUpdate(BaseAppUpdateActivity activity) {
    }

    @Override
    public void injectDetailActivity(DetailActivity activity) {
    }

    @Override
    public void injectDetailInsParDatActivity(DetailInsParDatActivity activity) {
    }

    @Override
    public void injectAllModelsActivity(AllModelsActivity activity) {
    }

    @Override
    public void injectPostDetailActivity(PostDetailActivity activity) {
    }

    @Override
    public void injectPostPublishActivity(PostPublishActivity activity) {
    }

    @Override
    public void injectPostDraftListActivity(PostDraftListActivity activity) {
    }

    @Override
    public void injectPostDraftDetailActivity(PostDraftDetailActivity activity) {
    }

    @Override
    public void injectCommonPostActivity(CommonPostActivity activity) {
    }

    @Override
    public void injectAllPostTopic(AllPostTopicActivity activity) {
    }

    /**
     * Overloaded: this takes the post-module ChooseClassifyActivity, and a second
     * injectChooseClassify takes the report-module class with the same simple name. The full
     * parameter type picks one.
     */
    @Override
    public void injectChooseClassify(com.welvodor.calvovan.post.base.ui.activity.ChooseClassifyActivity activity) {
    }

    @Override
    public void injectChoosePostTopic(ChoosePostTopicActivity activity) {
    }

    @Override
    public void injectChooseProduct(ChooseProductActivity activity) {
    }

    @Override
    public void injectChooseQuotePost(ChooseQuotePostActivity activity) {
    }

    @Override
    public void injectSearchProduct(SearchProductActivity activity) {
    }

    @Override
    public void injectChooseMentionUser(ChooseMentionUserActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectMessageZangListActivity(MessageZangListActivity activity) {
    }

    @Override
    public void injectMessageSystemListActivity(MessageSystemListActivity activity) {
    }

    @Override
    public void injectMessageReplyListActivity(MessageReplyListActivity activity) {
    }

    @Override
    public void injectMessageListActivity(MessageListActivity activity) {
    }

    @Override
    public void injectMessageNewFansListActivity(MessageNewFansListActivity activity) {
    }

    @Override
    public void injectMessageMentionListActivity(MessageMentionListActivity activity) {
    }

    @Override
    public void injectPhoneLoginActivity(PhoneLoginActivity activity) {
    }

    @Override
    public void injectUmLoginActivity(UmLoginActivity activity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity activity) {
    }

    @Override
    public void injectAboutActivity(AboutActivity activity) {
    }

    @Override
    public void inject(BindNewPhoneActivity activity) {
    }

    /**
     * Two verify-code activities exist. This user one goes through inject, while the third-party
     * login one goes through injectVerifyCode; the same split holds for BindNewPhoneActivity and
     * injectBindPhone.
     */
    @Override
    public void inject(VerifyCodeActivity activity) {
    }

    @Override
    public void injectFollowInterestedActivity(FollowInterestedActivity activity) {
    }

    @Override
    public void injectModifyCompanyActivity(ModifyCompanyActivity activity) {
    }

    @Override
    public void injectModifyIndustryActivity(ModifyIndustryActivity activity) {
    }

    @Override
    public void injectModifyJobActivity(ModifyJobActivity activity) {
    }

    @Override
    public void injectModifyNameActivity(ModifyNameActivity activity) {
    }

    @Override
    public void injectMyFansActivity(MyFansActivity activity) {
    }

    @Override
    public void injectMyStarsActivity(MyStarsActivity activity) {
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity activity) {
    }

    @Override
    public void injectCollectedUserInfoActivity(CollectedUserInfoActivity activity) {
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
    public void inject(TikTokActivity activity) {
    }

    @Override
    public void inject(TikTokSharedActivity activity) {
    }

    @Override
    public void inject(TikTok2Activity activity) {
    }

    @Override
    public void inject(TikTok2SharedActivity activity) {
    }

    @Override
    public void injectServerNoticeHome(ServerNoticeHomeActivity activity) {
    }

    @Override
    public void inject(SearchOrderActivity activity) {
    }

    /**
     * The engineer ValdaLorDetailActivity goes through inject, while the installation and on-site
     * engineer activities have named methods.
     */
    @Override
    public void inject(com.welvodor.calvovan.service.order.engineer.ui.activity.failure.ValdaLorDetailActivity activity) {
    }

    @Override
    public void injectInstallationOrderDetailActivity(com.welvodor.calvovan.service.order.engineer.ui.activity.installation.InstallationOrderDetailActivity activity) {
    }

    @Override
    public void injectOnSiteOrderDetail(com.welvodor.calvovan.service.order.engineer.ui.activity.onsite.OnSiteOrderDetailActivity activity) {
    }

    @Override
    public void injectCommonWebActivity(CommonWebActivity activity) {
    }

    @Override
    public void injectAttachedWebActivity(AttachedWebActivity activity) {
    }

    @Override
    public void injectDocWebActivity(DocWebActivity activity) {
    }

    @Override
    public void injectDocCommentWebActivity(DocCommentWebActivity activity) {
    }

    @Override
    public void injectGiftWebActivity(GiftWebActivity activity) {
    }

    @Override
    public void injectRenRenXiuActivity(RenRenXiuActivity activity) {
    }

    @Override
    public void injectContractWebActivity(ContractWebActivity activity) {
    }

    @Override
    public void injectFaultDetailActivity(FaultDetailActivity activity) {
    }

    @Override
    public void injectFenveNiaHomeActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaHomeActivity activity) {
    }

    @Override
    public void injectBaseBookPartsActivity(com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity activity) {
    }

    @Override
    public void injectBookNewSpares(com.welvodor.calvovan.service.order.client.ui.activity.spares.newly.BookNewSparesActivity activity) {
    }

    @Override
    public void injectBookOldSpares(com.welvodor.calvovan.service.order.client.ui.activity.spares.old.BookOldSparesActivity activity) {
    }

    @Override
    public void injectBaseChooseMachineSparesActivity(com.welvodor.calvovan.service.order.client.ui.abs.BaseChooseMachineSparesActivity activity) {
    }

    @Override
    public void injectChooseNewSpares(com.welvodor.calvovan.service.order.client.ui.activity.spares.newly.ChooseNewSparesActivity activity) {
    }

    @Override
    public void injectSearchNewSpares(com.welvodor.calvovan.service.order.client.ui.activity.spares.newly.SearchNewSparesActivity activity) {
    }

    @Override
    public void injectChooseOldSpares(com.welvodor.calvovan.service.order.client.ui.activity.spares.old.ChooseOldSparesActivity activity) {
    }

    @Override
    public void injectSearchOldSpares(com.welvodor.calvovan.service.order.client.ui.activity.spares.old.SearchOldSparesActivity activity) {
    }

    @Override
    public void injectChooseMassProdMachineActivity(com.welvodor.calvovan.service.order.client.ui.activity.machine.mass.ChooseMassProdMachineActivity activity) {
    }

    @Override
    public void injectSearchMassProdMachineActivity(com.welvodor.calvovan.service.order.client.ui.activity.machine.mass.SearchMassProdMachineActivity activity) {
    }

    @Override
    public void injectChooseOldMachineActivity(com.welvodor.calvovan.service.order.client.ui.activity.machine.old.ChooseOldMachineActivity activity) {
    }

    @Override
    public void injectSearchOldMachineActivity(com.welvodor.calvovan.service.order.client.ui.activity.machine.old.SearchOldMachineActivity activity) {
    }

    @Override
    public void injectChooseStopProdMachine(com.welvodor.calvovan.service.order.client.ui.activity.machine.stop.ChooseStopProdMachineActivity activity) {
    }

    @Override
    public void injectSearchStopProdMachine(com.welvodor.calvovan.service.order.client.ui.activity.machine.stop.SearchStopProdMachineActivity activity) {
    }

    @Override
    public void injectChooseEmergencyProductActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.ChooseEmergencyProductActivity activity) {
    }

    @Override
    public void injectSearchEmergencyProductActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.SearchEmergencyProductActivity activity) {
    }

    @Override
    public void injectSearchSignAreaProdActivity(com.welvodor.calvovan.service.order.client.ui.activity.signing.SearchSignAreaProdActivity activity) {
    }

    @Override
    public void injectBookMassProdMachineActivity(com.welvodor.calvovan.service.order.client.ui.activity.machine.mass.BookMassProdMachineActivity activity) {
    }

    @Override
    public void injectBookOldMachineActivity(com.welvodor.calvovan.service.order.client.ui.activity.machine.old.BookOldMachineActivity activity) {
    }

    @Override
    public void injectBookStopProdMachine(com.welvodor.calvovan.service.order.client.ui.activity.machine.stop.BookStopProdMachineActivity activity) {
    }

    @Override
    public void injectBookEmergencyPartsActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.BookEmergencyPartsActivity activity) {
    }

    @Override
    public void injectBookFenveNiaActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.BookFenveNiaActivity activity) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickBookPartsActivity activity) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickOrderPartsActivity activity) {
    }

    @Override
    public void injectBookSignAreaActivity(com.welvodor.calvovan.service.order.client.ui.activity.signing.BookSignAreaActivity activity) {
    }

    @Override
    public void injectFenveNiaAuditListActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaAuditListActivity activity) {
    }

    @Override
    public void injectFenveNiaAuditDetailActivity(com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaAuditDetailActivity activity) {
    }

    @Override
    public void injectB2bPaySubmitSuccessActivity(B2bPaySubmitSuccessActivity activity) {
    }

    @Override
    public void injectServerSubmitSuccessActivity(ServerSubmitSuccessActivity activity) {
    }

    @Override
    public void injectBaseCartBottomActivity(BaseCartBottomActivity activity) {
    }

    @Override
    public void injectBookServer(com.welvodor.calvovan.service.order.client.ui.activity.service.BaseBookServerActivity activity) {
    }

    /**
     * Takes BaseChooseSeriesActivity. injectChooseSeries is also declared for the report-module
     * ChooseSeriesActivity, and a call binds by the argument's declared type.
     */
    @Override
    public void injectChooseSeries(com.welvodor.calvovan.service.order.client.ui.activity.service.BaseChooseSeriesActivity activity) {
    }

    @Override
    public void injectChooseFailureSeriesActivity(com.welvodor.calvovan.service.order.client.ui.activity.service.failure.ChooseFailureSeriesActivity activity) {
    }

    @Override
    public void injectBookFailureServerActivity(com.welvodor.calvovan.service.order.client.ui.activity.service.failure.BookFailureServerActivity activity) {
    }

    @Override
    public void injectAddBookServer(com.welvodor.calvovan.service.order.client.ui.activity.service.BaseAddBookServerActivity activity) {
    }

    @Override
    public void injectBookAddFailureServerActivity(com.welvodor.calvovan.service.order.client.ui.activity.service.failure.BookAddFailureServerActivity activity) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.activity.service.installation.BookAddInstallationServerActivity activity) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.activity.service.installation.SearchInstallationSeriesActivity activity) {
    }

    @Override
    public void injectSearchOnSiteSeries(com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.SearchOnSiteSeriesActivity activity) {
    }

    @Override
    public void injectSearchFailureSeriesActivity(com.welvodor.calvovan.service.order.client.ui.activity.service.failure.SearchFailureSeriesActivity activity) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.activity.service.installation.BookInstallationServerActivity activity) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.activity.service.installation.ChooseInstallationSeriesActivity activity) {
    }

    @Override
    public void injectBookOnSiteServer(com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.BookOnSiteServerActivity activity) {
    }

    @Override
    public void injectChooseOnSiteSeries(com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.ChooseOnSiteSeriesActivity activity) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.activity.service.installation.SearchAddInstallationSeriesActivity activity) {
    }

    @Override
    public void inject(com.welvodor.calvovan.service.order.client.ui.activity.service.installation.ChooseAddInstallationSeriesActivity activity) {
    }

    @Override
    public void injectChooseAddFailureSeriesActivity(com.welvodor.calvovan.service.order.client.ui.activity.service.failure.ChooseAddFailureSeriesActivity activity) {
    }

    @Override
    public void injectSearchAddFailureSeriesActivity(com.welvodor.calvovan.service.order.client.ui.activity.service.failure.SearchAddFailureSeriesActivity activity) {
    }

    @Override
    public void injectModifyPartsSubmitSuccessActivity(ModifyPartsSubmitSuccessActivity activity) {
    }

    @Override
    public void injectCustomerReviewListActivity(CustomerReviewListActivity activity) {
    }

    @Override
    public void injectMyServiceActivity(MyServiceActivity activity) {
    }

    @Override
    public void injectOrderDetailActivity(com.welvodor.calvovan.service.order.client.ui.activity.OrderDetailActivity activity) {
    }

    @Override
    public void injectIntroductionActivity(com.welvodor.calvovan.service.order.client.ui.activity.IntroductionActivity activity) {
    }

    @Override
    public void injectPartsReviewDetailActivity(PartsReviewDetailActivity activity) {
    }

    @Override
    public void injectPartsReviewActivity(PartsReviewActivity activity) {
    }

    @Override
    public void injectCustomerReviewDetailActivity(CustomerReviewDetailActivity activity) {
    }

    @Override
    public void injectCustomerReviewActivity(CustomerReviewActivity activity) {
    }

    @Override
    public void inject(StatementPaySubmitSuccessActivity activity) {
    }

    @Override
    public void inject(StatementPayActivity activity) {
    }

    @Override
    public void inject(StatementEnsureSuccessActivity activity) {
    }

    @Override
    public void inject(StatementEnsureActivity activity) {
    }

    @Override
    public void inject(StatementDetailActivity activity) {
    }

    @Override
    public void inject(StatementListActivity activity) {
    }

    @Override
    public void injectB2bPayActivity(B2bPayActivity activity) {
    }

    @Override
    public void injectRequirementDetailActivity(RequirementDetailActivity activity) {
    }

    @Override
    public void injectCustomerReviewSuccessActivity(CustomerReviewSuccessActivity activity) {
    }

    @Override
    public void injectPartsReviewSuccessActivity(PartsReviewSuccessActivity activity) {
    }

    @Override
    public void injectRechargeActivity(RechargeActivity activity) {
    }

    @Override
    public void inject(MedalWallActivity activity) {
    }

    @Override
    public void inject(MedalDetailActivity activity) {
    }

    @Override
    public void inject(BaseMedalDetailActivity activity) {
    }

    @Override
    public void inject(MedalDetailSharedActivity activity) {
    }

    @Override
    public void inject(AddressListActivity activity) {
    }

    @Override
    public void inject(AddressEditActivity activity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
    }

    @Override
    public void injectSearchResultActivity(SearchResultActivity activity) {
    }

    @Override
    public void injectFavoriteSharedDetailActivity(com.welvodor.calvovan.favorite.activity.FavoriteSharedDetailActivity activity) {
    }

    @Override
    public void injectFavoriteDetailActivity(com.welvodor.calvovan.favorite.activity.FavoriteDetailActivity activity) {
    }

    @Override
    public void injectFavoriteDetailBatchActivity(com.welvodor.calvovan.favorite.activity.FavoriteDetailBatchActivity activity) {
    }

    @Override
    public void injectFavoriteModifyNameActivity(com.welvodor.calvovan.favorite.activity.FavoriteModifyNameActivity activity) {
    }

    @Override
    public void injectFavoriteActivity(com.welvodor.calvovan.favorite.activity.FavoriteActivity activity) {
    }

    @Override
    public void injectWarehouseBatchActivity(com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseBatchActivity activity) {
    }

    @Override
    public void injectModifyWarehouseNameActivity(com.welvodor.calvovan.user.ui.activity.warehouse.ModifyWarehouseNameActivity activity) {
    }

    @Override
    public void injectWarehouseActivity(com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseActivity activity) {
    }

    @Override
    public void injectWarehouseDetailActivity(com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseDetailActivity activity) {
    }

    @Override
    public void injectWarehouseSharedDetailActivity(com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseSharedDetailActivity activity) {
    }

    @Override
    public void injectSolutionActivity(com.welvodor.calvovan.solution.ui.activity.SolutionActivity activity) {
    }

    @Override
    public void injectSolutionCaseDetail(com.welvodor.calvovan.solution.ui.activity.SolutionCaseDetailActivity activity) {
    }

    @Override
    public void injectSolutionDetail(com.welvodor.calvovan.solution.ui.activity.SolutionDetailActivity activity) {
    }

    /**
     * The report-module ChooseClassifyActivity. The post-module class with the same simple name
     * binds to the other injectChooseClassify.
     */
    @Override
    public void injectChooseClassify(com.welvodor.calvovan.report.publish.ui.activity.ChooseClassifyActivity activity) {
    }

    @Override
    public void injectChooseSeries(com.welvodor.calvovan.report.publish.ui.activity.ChooseSeriesActivity activity) {
    }

    @Override
    public void injectCommonReport(com.welvodor.calvovan.report.publish.ui.activity.CommonReportActivity activity) {
    }

    @Override
    public void injectReportEdit(com.welvodor.calvovan.report.publish.ui.activity.ReportEditActivity activity) {
    }

    @Override
    public void injectReportPublish(com.welvodor.calvovan.report.publish.ui.activity.ReportPublishActivity activity) {
    }

    @Override
    public void injectSearchSeries(com.welvodor.calvovan.report.publish.ui.activity.SearchSeriesActivity activity) {
    }

    @Override
    public void injectViewReport(com.welvodor.calvovan.report.publish.ui.activity.ViewReportActivity activity) {
    }

    @Override
    public void injectPkParamsActivity(PkParamsActivity activity) {
    }

    @Override
    public void injectChangeProductActivity(ChangeProductActivity activity) {
    }

    @Override
    public void injectPkActivity(PkActivity activity) {
    }

    @Override
    public void injectAddProductActivity(AddProductActivity activity) {
    }

    @Override
    public void injectPkManageActivity(PkManageActivity activity) {
    }

    @Override
    public void injectAddAllModelsActivity(AddAllModelsActivity activity) {
    }

    /**
     * A new builder is returned on every call, so each fragment gets its own child component, while
     * fragments of the same activity share this activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Nothing is cached on this component. Each fragment asks for its own builder and must still
      // pass fragment(...) before build().
      return new FragmentCBuilder(bridgeComponentImpl, activityRetainedCImpl, activityComponentImpl);
    }

    /**
     * The keys of the view models that Hilt creates in this activity; a view model whose key is not
     * here is left to the activity's default factory. The count passed first is the number of adds.
     */
    public Set<String> viewModelKeys() {
      // Builds a new set on every call, running each static key method again, and
      // getHiltInternalFactoryFactory calls this each time it is asked. Because the result is a
      // set, two key methods returning the same string would leave a single entry, fewer than the
      // number passed to newSetBuilder.
      return SetBuilder.<String>newSetBuilder(91)
          .add(LoginViewModelKeyFactory.provideLoginViewModelKey())
          .add(AboutViewModelKeyFactory.provideAboutViewModelKey())
          .add(CaptchaViewModelKeyFactory.getCaptchaViewModelKey())
          .add(NoticeViewModelKeyProvider.providesKey())
          .add(MessageViewModelKeyProvider.getMessageViewModelKey())
          .add(UserViewModelKeyFactory.provideUserViewModelKey())
          .add(MsgViewModelKeyProvider.getMsgViewModelKey())
          .add(ClassifyViewModelKeyProvider.provideClassifyViewModelKeyValue())
          .add(FilterViewModelKeyFactory.createKey())
          .add(ProductViewModelKeyProvider.provideProductViewModelKeyValue())
          .add(SharedFilterViewModelKeyFactory.createKey())
          .add(TopicKeyModule.provide())
          .add(B2bPayViewModelKeyProvider.providedKey())
          .add(ElectSignKeyModule.provide())
          .add(AcceptanceReminderKeyModule.provide())
          .add(CustomerOrderActionKeyModule.provide())
          .add(OssSelectorKeyModule.provideOssSelectorKey())
          .add(CustomerOrderViewModelKeyProvider.providedKey())
          .add(OrderDetailViewModelKeyProvider.providedKey())
          .add(OrderOperateViewModelKeyProvider.providedKey())
          .add(StatementViewModelKeyProvider.providedKey())
          .add(app.viewmodel.keys2.IntroduceViewModelKeyProvider.providedKey())
          .add(FenveNiaViewModelKeyProvider.providedKey())
          .add(app.sharedfilter.SharedFilterOptionKeyModule.provide())
          .add(app.service.hilt.FenveNiaUpdateKeyModule.provide())
          .add(FavoriteDetailKeyProvider.createFavoriteDetailKey())
          .add(FavoriteKeyProvider.createFavoriteKey())
          .add(MentionUserListViewModelKeyProvider.provide())
          .add(PostDetailViewModelKeyProvider.provide())
          .add(PostPublishKeyProvider.createViewModelKey())
          .add(OssViewModelKeyProvider.getOssViewModelKey())
          .add(PostDraftKeyProvider.createViewModelKey())
          .add(ProductListKeyFactory.provideKey())
          .add(TopicListKeyFactory.provideKey())
          .add(QuotePostKeyFactory.provideKey())
          .add(SearchProductKeyFactory.provideKey())
          .add(WarehousePackViewModelKeyProvider.getWarehousePackViewModelKey())
          .add(WarehouseViewModelKeyProvider.getWarehouseViewModelKey())
          .add(ChangePhoneViewModelKeyFactory.provideChangePhoneViewModelKey())
          .add(NewerTaskViewModelKeyFactory.provideNewerTaskViewModelKey())
          .add(NewerTaskViewModelKeyProvider.getViewModelKey())
          .add(InterestedClassifyViewModelKeyFactory.createKey())
          .add(AddressViewModelKeyProvider.provideKey())
          .add(GoodsOrderViewModelKeyFactory.provideGoodsOrderViewModelKey())
          .add(ShopCartViewModelKeyFactory.provideShopCartViewModelKey())
          .add(HomePageViewModelKeyFactory.provideHomePageViewModelKey())
          .add(AttrLocalSearchKeyProvider.resolveKey())
          .add(AttrRemoteSearchKeyProvider.resolveKey())
          .add(GlobalConfigViewModelKeyProvider.getGlobalConfigViewModelKey())
          .add(ServeCustomerVMKeyProvider.provideServeCustomerVMKeyValue())
          .add(ServeEngineerOrderVMKeyProvider.provideServeEngineerOrderVMKeyValue())
          .add(ServeEngineerVMKeyProvider.provideServeEngineerVMKeyValue())
          .add(DocViewModelKeyProvider.getDocViewModelKey())
          .add(RatingViewModelKeyFactory.provide())
          .add(ZangViewModelKeyFactory.getZangViewModelKey())
          .add(DetailViewModelKeyProvider.createKey())
          .add(MachineSparesKeyProvider.createViewModelKey())
          .add(PartsProductKeyProvider.createViewModelKey())
          .add(ServerCartKeyProvider.createViewModelKey())
          .add(ServerOrderVMKeyProvider.provideServerOrderVMKeyValue())
          .add(AddServerOrderVMKeyProvider.provideAddServerOrderVMKeyValue())
          .add(SearchOrderViewModelKeyProvider.provideKey())
          .add(PayViewModelKeyProvider.provideKey())
          .add(MessageSettingKeyModule.provide())
          .add(ShareViewModelKeyFactory.getShareViewModelKey())
          .add(TikTokViewModelKeyProvider.getKey())
          .add(ServerReviewKeyProvider.createViewModelKey())
          .add(app.discover.DiscoverInfoKeyModule.provide())
          .add(app.discover.DiscoverListKeyModule.provide())
          .add(app.discover.DiscoverServiceKeyModule.provide())
          .add(app.service.hilt.OrderTrackKeyProvider.createViewModelKey())
          .add(SolutionViewModelKeyProvider.provideKey())
          .add(SolutionDetailViewModelKeyProvider.provideKey())
          .add(ReportPublishKeyProvider.reportPublishViewModelKey())
          .add(ReportSerialListKeyProvider.reportSerialListViewModelKey())
          .add(SearchSeriesListKeyProvider.searchSeriesListViewModelKey())
          .add(UserLevelViewModelKeyFactory.provideKey())
          .add(PkViewModelKeyProvider.provideKey())
          .add(SecondaryClassifyViewModelKeyProvider.provideKey())
          .add(app.service.hilt.EndUserKeyProvider.createViewModelKey())
          .add(app.service.hilt.ExpectTimeKeyProvider.createViewModelKey())
          .add(app.service.hilt.HighRiskKeyProvider.createViewModelKey())
          .add(app.hilt.viewmodel.ServiceClassifyViewModelKeyFactory.provideMappedViewModelKey())
          .add(app.service.hilt.ServiceTimeKeyProvider.createViewModelKey())
          .add(app.service.hilt.OrderInHouseKeyProvider.createViewModelKey())
          .add(app.service.hilt.QuickOrderKeyProvider.createViewModelKey())
          .add(app.classify.di.AllClassifyViewModelKeyFactory.createKey())
          .add(app.cart.dialog.CartDialogViewModelKeyFactory.getCartDialogViewModelKey())
          .add(app.di.viewmodel.StarViewModelKeyFactory.getStarViewModelKey())
          .add(app.login.inject.WXLoginViewModelKeyProvider.createKey())
          .add(app.post.viewmodel.UploadKeyFactory.provideKey())
          .build();
    }

    /**
     * The view model component builder gets only the app and retained components, never this
     * activity component, because view models outlive activity recreation.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call returns a new InternalFactoryFactory holding a new key set and a new
      // ViewModelCBuilder. No ViewModelCImpl is created here; its providers come into being only
      // once that builder gets a handle and a lifecycle and is built.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          viewModelKeys(), new ViewModelCBuilder(bridgeComponentImpl, activityRetainedCImpl));
    }
  }

  /**
   * Per-request view model component. Its providers are not wrapped in DoubleCheck, so asking one
   * twice builds two view models. The repositories handed to them come from the singleton's scoped
   * providers and are shared by every instance.
   */
  public static final class ViewModelCImpl extends ViewModelComponent {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A field initializer, so it already refers to this when the constructor calls initialize. The
     * SwitchingProviders created there therefore receive this component rather than null.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MessageViewModel> messageViewModelProvider;

    public Provider<MsgViewModel> msgViewModelProvider;

    public Provider<InterestedClassifyViewModel> interestedClassifyViewModelProvider;

    public Provider<NoticeViewModel> noticeViewModelProvider;

    public Provider<UpdateViewModel> updateViewModelProvider;

    public Provider<ClassifyViewModel> classifyViewModelProvider;

    public Provider<FilterViewModel> filterViewModelProvider;

    public Provider<ProductViewModel> productViewModelProvider;

    public Provider<SharedFilterViewModel> sharedFilterViewModelProvider;
    public Provider<UserViewModel> userViewModelProvider;

    public Provider<CaptchaViewModel> captchaViewModelProvider;

    public Provider<AboutViewModel> aboutViewModelProvider;

    public Provider<B2bPayViewModel> b2bPayViewModelProvider;
    public Provider<ElectSignViewModel> electSignViewModelProvider;
    public Provider<AcceptanceReminderViewModel> acceptanceReminderViewModelProvider;
    public Provider<CustomerOrderActionViewModel> customerOrderActionViewModelProvider;
    public Provider<OssSelectorViewModel> ossSelectorViewModelProvider;

    public Provider<CustomerOrderViewModel> customerOrderViewModelProvider;

    /**
     * Client OrderDetailViewModel, index 40. The engineer package has a class with the same simple
     * name, held by engineerOrderDetailViewModelProvider at index 41; the map keeps them apart by
     * full class name.
     */
    public Provider<OrderDetailViewModel> clientOrderDetailViewModelProvider;

    public Provider<OrderOperateViewModel> orderOperateViewModelProvider;

    public Provider<StatementViewModel> statementViewModelProvider;
    /**
     * Index 93, the highest view model index. Like the client order view models, it is built over
     * JaServeRepository.
     */
    public Provider<com.welvodor.calvovan.service.order.client.viewmodel.IntroduceViewModel> introduceViewModelProvider;

    public Provider<FenveNiaViewModel> fenveNiaViewModelProvider;

    public Provider<com.welvodor.calvovan.service.order.client.viewmodel.serial.FenveNiaProductViewModel> fenveNiaProductViewModelProvider;

    public Provider<com.welvodor.calvovan.service.base.viewmodel.FenveNiaUpdateViewModel> fenveNiaUpdateViewModelProvider;

    public Provider<FavoriteDetailViewModel> favoriteDetailViewModelProvider;

    public Provider<FavoriteViewModel> favoriteViewModelProvider;

    /**
     * Index 34. The post prefix only names the package; its map key is the full class name.
     */
    public Provider<com.welvodor.calvovan.post.base.viewmodel.MentionUserListViewModel> postMentionUserListViewModelProvider;

    public Provider<PostDetailViewModel> postDetailViewModelProvider;

    public Provider<PostPublishViewModel> postPublishViewModelProvider;

    public Provider<OssViewModel> ossViewModelProvider;

    public Provider<PostDraftViewModel> postDraftViewModelProvider;

    public Provider<PostProductListViewModel> postProductListViewModelProvider;

    public Provider<PostTopicListViewModel> postTopicListViewModelProvider;

    public Provider<QuotePostListViewModel> quotePostListViewModelProvider;

    public Provider<SearchProductListViewModel> searchProductListViewModelProvider;

    public Provider<WarehousePackViewModel> warehousePackViewModelProvider;

    public Provider<WarehouseViewModel> warehouseViewModelProvider;

    public Provider<ChangePhoneViewModel> changePhoneViewModelProvider;

    /**
     * The user-package NewerTaskViewModel, index 38. Index 37 builds the dialog-package class with
     * the same name, and both read the same JaInterestCollectedRepository.
     */
    public Provider<com.welvodor.calvovan.user.viewmodel.NewerTaskViewModel> userNewerTaskViewModelProvider;

    public Provider<com.welvodor.calvovan.base.widget.dialog.task.NewerTaskViewModel> dialogNewerTaskViewModelProvider;

    public Provider<AddressViewModel> addressViewModelProvider;
    public Provider<PayViewModel> payViewModelProvider;
    public Provider<MedalViewModel> medalViewModelProvider;

    public Provider<UserLevelViewModel> userLevelViewModelProvider;
    public Provider<ShareViewModel> shareViewModelProvider;
    public Provider<TikTokViewModel> tikTokViewModelProvider;
    public Provider<ServeCustomerVM> serveCustomerVMProvider;

    public Provider<MachineSparesViewModel> machineSparesViewModelProvider;

    public Provider<PartsProductViewModel> partsProductViewModelProvider;

    public Provider<ServerCartViewModel> serverCartViewModelProvider;

    public Provider<ServerOrderViewModel> serverOrderViewModelProvider;
    public Provider<AddServerOrderViewModel> addServerOrderViewModelProvider;

    public Provider<com.welvodor.calvovan.service.base.viewmodel.EndUserViewModel> endUserViewModelProvider;

    public Provider<com.welvodor.calvovan.service.base.viewmodel.ExpectTimeViewModel> expectTimeViewModelProvider;

    public Provider<com.welvodor.calvovan.service.base.viewmodel.HighRiskViewModel> highRiskViewModelProvider;

    public Provider<com.welvodor.calvovan.service.order.client.viewmodel.classify.ServiceClassifyViewModel> serviceClassifyViewModelProvider;

    public Provider<ServeEngineerOrderVM> serveEngineerOrderVMProvider;

    public Provider<ServeEngineerVM> serveEngineerVMProvider;

    public Provider<SearchOrderViewModel> searchOrderViewModelProvider;

    public Provider<ServerReviewViewModel> serverReviewViewModelProvider;
    public Provider<com.welvodor.calvovan.service.order.engineer.viewmodel.DialogServerOrderModel> dialogServerOrderModelProvider;
    /**
     * Engineer OrderDetailViewModel, index 41, built over JaEngineerOrderRepository rather than
     * the JaServeRepository the client class gets.
     */
    public Provider<com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel> engineerOrderDetailViewModelProvider;
    public Provider<com.welvodor.calvovan.service.base.viewmodel.OrderTrackViewModel> orderTrackViewModelProvider;
    public Provider<com.welvodor.calvovan.service.order.engineer.viewmodel.ServerTimeViewModel> serverTimeViewModelProvider;

    public Provider<SolutionSearchViewModel> solutionSearchViewModelProvider;

    public Provider<SolutionViewModel> solutionViewModelProvider;

    public Provider<ReportPublishViewModel> reportPublishViewModelProvider;

    public Provider<ReportSerialListViewModel> reportSerialListViewModelProvider;

    public Provider<SearchSeriesListViewModel> searchSeriesListViewModelProvider;

    public Provider<GoodsOrderViewModel> goodsOrderViewModelProvider;

    public Provider<ShopCartViewModel> shopCartViewModelProvider;

    public Provider<DocViewModel> docViewModelProvider;

    public Provider<ZangViewModel> zangViewModelProvider;

    public Provider<HomePageViewModel> homePageViewModelProvider;

    public Provider<AttrLocalSearchViewModel> attrLocalSearchViewModelProvider;

    public Provider<AttrRemoteSearchViewModel> attrRemoteSearchViewModelProvider;

    public Provider<GlobalConfigViewModel> globalConfigViewModelProvider;

    public Provider<DetailDataViewModel> detailDataViewModelProvider;

    public Provider<RatingViewModel> ratingViewModelProvider;

    public Provider<PkViewModel> pkViewModelProvider;

    public Provider<SecondaryClassifyViewModel> secondaryClassifyViewModelProvider;

    public Provider<ServiceTimeViewModel> serviceTimeViewModelProvider;
    public Provider<OrderInHouseViewModel> orderInHouseViewModelProvider;
    public Provider<QuickOrderViewModel> quickOrderViewModelProvider;
    public Provider<AllClassifyViewModel> allClassifyViewModelProvider;
    public Provider<CartDialogViewModel> cartDialogViewModelProvider;
    public Provider<StarViewModel> starViewModelProvider;
    public Provider<WXLoginViewModel> wxLoginViewModelProvider;
    public Provider<UploadViewModel> uploadViewModelProvider;

    public ViewModelCImpl(BridgeComponentImpl bridgeComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Parent references must be in place before initialize, because each SwitchingProvider
      // created there copies the references it is given at construction. viewModelCImpl is a field
      // initializer and already refers to this.
      this.bridgeComponentImpl = bridgeComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    // Each provider carries the index that the shared provider class switches on to build its view model.
    public final void initialize(final SavedStateHandle savedStateHandle,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The order of these assignments does not matter: a SwitchingProvider only stores its
      // arguments, and no get() runs during construction. What matters is that each index matches
      // the case that builds the field's own type. The cast to T is unchecked, so a wrong index
      // compiles and later fails with ClassCastException where the view model is used.
      this.loginViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.messageViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.updateViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.msgViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.interestedClassifyViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.noticeViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.classifyViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.filterViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.productViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.sharedFilterViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.userViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.captchaViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.aboutViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.b2bPayViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.electSignViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.acceptanceReminderViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.customerOrderActionViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.ossSelectorViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.customerOrderViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.clientOrderDetailViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.orderOperateViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.statementViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 83);
      // Index 93 is the top of the range. Each index used here must match exactly one case in
      // SwitchingProvider, since duplicate case labels do not compile.
      this.introduceViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.fenveNiaViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.fenveNiaProductViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.fenveNiaUpdateViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.favoriteDetailViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.favoriteViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.postMentionUserListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.postDetailViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.postPublishViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.ossViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.postDraftViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.postProductListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.postTopicListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.quotePostListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.searchProductListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.warehousePackViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.warehouseViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.changePhoneViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.userNewerTaskViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.dialogNewerTaskViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.addressViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.payViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.medalViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.shareViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.tikTokViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.goodsOrderViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.shopCartViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.homePageViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.attrLocalSearchViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.attrRemoteSearchViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.globalConfigViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.serveCustomerVMProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.serveEngineerOrderVMProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.serveEngineerVMProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.docViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.ratingViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.zangViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.detailDataViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.machineSparesViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.partsProductViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.serverCartViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.pkViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.secondaryClassifyViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.serverOrderViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.addServerOrderViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.endUserViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.expectTimeViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.highRiskViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.serviceClassifyViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.searchOrderViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.serverReviewViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.dialogServerOrderModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.engineerOrderDetailViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.orderTrackViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.serverTimeViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.solutionSearchViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.solutionViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.reportPublishViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.reportSerialListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.searchSeriesListViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.userLevelViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.serviceTimeViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.orderInHouseViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.quickOrderViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.allClassifyViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cartDialogViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.starViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.wxLoginViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.uploadViewModelProvider = new SwitchingProvider<>(bridgeComponentImpl, activityRetainedCImpl, viewModelCImpl, 86);
    }

    /**
     * Keys are the fully qualified class names of the view models, as in viewModelKeys. Each call
     * builds a new map from the provider fields as they are at that moment. The count passed first
     * is the number of puts.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let a typed provider sit in a map of Provider<ViewModel>. They are
      // unchecked, so the string key alone ties an entry to its class. A key naming a different
      // class than its provider builds would hand out the wrong type, and nothing here would
      // report it.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(91)
          .put("com.welvodor.calvovan.user.viewmodel.LoginViewModel", (Provider) loginViewModelProvider)
          .put("com.welvodor.calvovan.message.viewmodel.MessageViewModel", (Provider) messageViewModelProvider)
          .put("com.welvodor.calvovan.main.ui.viewmodel.MsgViewModel", (Provider) msgViewModelProvider)
          .put("com.welvodor.calvovan.notice.viewmodel.NoticeViewModel", (Provider) noticeViewModelProvider)
          .put("com.welvodor.calvovan.update.UpdateViewModel", (Provider) updateViewModelProvider)
          .put("com.welvodor.calvovan.product.viewmodel.ClassifyViewModel", (Provider) classifyViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.classify.FilterViewModel", (Provider) filterViewModelProvider)
          .put("com.welvodor.calvovan.product.viewmodel.ProductViewModel", (Provider) productViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.classify.SharedFilterViewModel", (Provider) sharedFilterViewModelProvider)
          .put("com.welvodor.calvovan.user.viewmodel.UserViewModel", (Provider) userViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.viewmodel.CaptchaViewModel", (Provider) captchaViewModelProvider)
          .put("com.welvodor.calvovan.user.viewmodel.AboutViewModel", (Provider) aboutViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.B2bPayViewModel", (Provider) b2bPayViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.ElectSignViewModel", (Provider) electSignViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.AcceptanceReminderViewModel", (Provider) acceptanceReminderViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.CustomerOrderActionViewModel", (Provider) customerOrderActionViewModelProvider)
          .put("com.welvodor.calvovan.base.selector.upload.OssSelectorViewModel", (Provider) ossSelectorViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.CustomerOrderViewModel", (Provider) customerOrderViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.OrderDetailViewModel", (Provider) clientOrderDetailViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel", (Provider) orderOperateViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel", (Provider) statementViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.IntroduceViewModel", (Provider) introduceViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel", (Provider) fenveNiaViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.serial.FenveNiaProductViewModel", (Provider) fenveNiaProductViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.FenveNiaUpdateViewModel", (Provider) fenveNiaUpdateViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel", (Provider) favoriteDetailViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteViewModel", (Provider) favoriteViewModelProvider)
          .put("com.welvodor.calvovan.post.base.viewmodel.MentionUserListViewModel", (Provider) postMentionUserListViewModelProvider)
          .put("com.welvodor.calvovan.post.base.viewmodel.PostDetailViewModel", (Provider) postDetailViewModelProvider)
          .put("com.welvodor.calvovan.post.publish.viewmodel.PostPublishViewModel", (Provider) postPublishViewModelProvider)
          .put("com.welvodor.calvovan.base.upload.OssViewModel", (Provider) ossViewModelProvider)
          .put("com.welvodor.calvovan.post.publish.viewmodel.PostDraftViewModel", (Provider) postDraftViewModelProvider)
          .put("com.welvodor.calvovan.post.base.viewmodel.PostProductListViewModel", (Provider) postProductListViewModelProvider)
          .put("com.welvodor.calvovan.post.base.viewmodel.PostTopicListViewModel", (Provider) postTopicListViewModelProvider)
          .put("com.welvodor.calvovan.post.base.viewmodel.QuotePostListViewModel", (Provider) quotePostListViewModelProvider)
          .put("com.welvodor.calvovan.post.base.viewmodel.SearchProductListViewModel", (Provider) searchProductListViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.warehouse.WarehousePackViewModel", (Provider) warehousePackViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.warehouse.WarehouseViewModel", (Provider) warehouseViewModelProvider)
          .put("com.welvodor.calvovan.user.viewmodel.ChangePhoneViewModel", (Provider) changePhoneViewModelProvider)
          .put("com.welvodor.calvovan.user.viewmodel.NewerTaskViewModel", (Provider) userNewerTaskViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.task.NewerTaskViewModel", (Provider) dialogNewerTaskViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.classify.InterestedClassifyViewModel", (Provider) interestedClassifyViewModelProvider)
          .put("com.welvodor.calvovan.address.viewmodel.AddressViewModel", (Provider) addressViewModelProvider)
          .put("com.welvodor.calvovan.external.pay.ui.vm.PayViewModel", (Provider) payViewModelProvider)
          .put("com.welvodor.calvovan.user.medal.viewmodel.MedalViewModel", (Provider) medalViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.viewmodel.ShareViewModel", (Provider) shareViewModelProvider)
          .put("com.welvodor.calvovan.external.tiktok.comment.viewmodel.TikTokViewModel", (Provider) tikTokViewModelProvider)
          .put("com.welvodor.calvovan.user.viewmodel.GoodsOrderViewModel", (Provider) goodsOrderViewModelProvider)
          .put("com.welvodor.calvovan.user.viewmodel.ShopCartViewModel", (Provider) shopCartViewModelProvider)
          .put("com.welvodor.calvovan.user.viewmodel.HomePageViewModel", (Provider) homePageViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrLocalSearchViewModel", (Provider) attrLocalSearchViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrRemoteSearchViewModel", (Provider) attrRemoteSearchViewModelProvider)
          .put("com.welvodor.calvovan.common.viewmodel.GlobalConfigViewModel", (Provider) globalConfigViewModelProvider)
          .put("com.welvodor.calvovan.serve.viewmodel.ServeCustomerVM", (Provider) serveCustomerVMProvider)
          .put("com.welvodor.calvovan.serve.viewmodel.ServeEngineerOrderVM", (Provider) serveEngineerOrderVMProvider)
          .put("com.welvodor.calvovan.serve.viewmodel.ServeEngineerVM", (Provider) serveEngineerVMProvider)
          .put("com.welvodor.calvovan.common.viewmodel.DocViewModel", (Provider) docViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.doc.RatingViewModel", (Provider) ratingViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.viewmodel.ZangViewModel", (Provider) zangViewModelProvider)
          .put("com.welvodor.calvovan.detail.viewmodel.DetailDataViewModel", (Provider) detailDataViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.MachineSparesViewModel", (Provider) machineSparesViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.PartsProductViewModel", (Provider) partsProductViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.ServerCartViewModel", (Provider) serverCartViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel", (Provider) serverOrderViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.order.AddServerOrderViewModel", (Provider) addServerOrderViewModelProvider)
          .put("com.welvodor.calvovan.service.order.engineer.viewmodel.SearchOrderViewModel", (Provider) searchOrderViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.ServerReviewViewModel", (Provider) serverReviewViewModelProvider)
          .put("com.welvodor.calvovan.service.order.engineer.viewmodel.DialogServerOrderModel", (Provider) dialogServerOrderModelProvider)
          .put("com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel", (Provider) engineerOrderDetailViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.OrderTrackViewModel", (Provider) orderTrackViewModelProvider)
          .put("com.welvodor.calvovan.service.order.engineer.viewmodel.ServerTimeViewModel", (Provider) serverTimeViewModelProvider)
          .put("com.welvodor.calvovan.solution.viewmodel.SolutionSearchViewModel", (Provider) solutionSearchViewModelProvider)
          .put("com.welvodor.calvovan.solution.viewmodel.SolutionViewModel", (Provider) solutionViewModelProvider)
          .put("com.welvodor.calvovan.report.publish.viewmodel.ReportPublishViewModel", (Provider) reportPublishViewModelProvider)
          .put("com.welvodor.calvovan.report.publish.viewmodel.ReportSerialListViewModel", (Provider) reportSerialListViewModelProvider)
          .put("com.welvodor.calvovan.report.publish.viewmodel.SearchSeriesListViewModel", (Provider) searchSeriesListViewModelProvider)
          .put("com.example.module_user_score.vm.UserLevelViewModel", (Provider) userLevelViewModelProvider)
          .put("com.welvodor.calvovan.pk.viewmodel.PkViewModel", (Provider) pkViewModelProvider)
          .put("com.welvodor.calvovan.pk.viewmodel.SecondaryClassifyViewModel", (Provider) secondaryClassifyViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.EndUserViewModel", (Provider) endUserViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.ExpectTimeViewModel", (Provider) expectTimeViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.HighRiskViewModel", (Provider) highRiskViewModelProvider)
          .put("com.welvodor.calvovan.service.order.client.viewmodel.classify.ServiceClassifyViewModel", (Provider) serviceClassifyViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.ServiceTimeViewModel", (Provider) serviceTimeViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.OrderInHouseViewModel", (Provider) orderInHouseViewModelProvider)
          .put("com.welvodor.calvovan.service.base.viewmodel.QuickOrderViewModel", (Provider) quickOrderViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyViewModel", (Provider) allClassifyViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.dialog.modelparts.CartDialogViewModel", (Provider) cartDialogViewModelProvider)
          .put("com.welvodor.calvovan.base.widget.viewmodel.StarViewModel", (Provider) starViewModelProvider)
          .put("com.welvodor.calvovan.external.third.login.viewmodel.WXLoginViewModel", (Provider) wxLoginViewModelProvider)
          .put("com.welvodor.calvovan.post.base.viewmodel.UploadViewModel", (Provider) uploadViewModelProvider)
          .build();
    }

    /**
     * Builds a new view model on every call, taking its repositories from the singleton component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final BridgeComponentImpl bridgeComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, so one provider always builds the same class. The values assigned
       * in initialize run from 0 to 93.
       */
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
        // Cases appear out of numeric order. A switch matches by value, so the listing order has
        // no effect, but each value may appear only once or the class does not compile.
        switch (id) {
          // goodsOrderViewModelProvider. JaOrderRepository is singleton id 117, so every
          // GoodsOrderViewModel built here shares one repository and its proxy 118.
          case 24:
          return (T) new GoodsOrderViewModel((JaOrderRepository) bridgeComponentImpl.jaOrderRepositoryProvider.get());

          // docViewModelProvider. JaDocumentRepository, singleton id 105, is also what
          // RatingViewModel at index 58 receives.
          case 16:
          return (T) new DocViewModel((JaDocumentRepository) bridgeComponentImpl.jaDocumentRepositoryProvider.get());

          // zangViewModelProvider. JaCommunityRepository, id 206, is created through get2() and
          // shared with the view model built at index 84.
          case 92:
          return (T) new ZangViewModel((JaCommunityRepository) bridgeComponentImpl.jaCommunityRepositoryProvider.get());

          // shopCartViewModelProvider. JaShopCartRepository, id 91, is shared with
          // CartDialogViewModel at index 9.
          case 79:
          return (T) new ShopCartViewModel((JaShopCartRepository) bridgeComponentImpl.jaShopCartRepositoryProvider.get());

          // medalViewModelProvider, over JaMedalRepository id 132. The first creation of that
          // repository also builds ids 133 to 138 and the medal detail map 15 from the user block.
          case 32:
          return (T) new MedalViewModel((JaMedalRepository) bridgeComponentImpl.jaMedalRepositoryProvider.get());

          // shareViewModelProvider. JaShareRepository, id 193, needs only its proxy 194 and the
          // database, and SolutionViewModel at index 81 gets the same instance.
          case 74:
          return (T) new ShareViewModel((JaShareRepository) bridgeComponentImpl.jaShareRepositoryProvider.get());

          // Index 84 is built over the same JaCommunityRepository, id 206, as index 92, so both
          // view models hold one repository object.
          case 84:
          return (T) new TikTokViewModel((JaCommunityRepository) bridgeComponentImpl.jaCommunityRepositoryProvider.get());

          // payViewModelProvider, over JaRechargeRepository id 167, which adds mapper 170 to its
          // proxy and the database.
          case 48:
          return (T) new PayViewModel((JaRechargeRepository) bridgeComponentImpl.jaRechargeRepositoryProvider.get());
          // homePageViewModelProvider. JaUserRepository, id 9, reaches nine view models in this
          // switch: indexes 0, 5, 6, 10, 26, 82, 85, 86 and 88.
          case 26:
          return (T) new HomePageViewModel((JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get());

          // Indexes 5 and 6 differ only in the class built; both receive the singleton
          // JaUserRepository.
          case 5:
          return (T) new AttrLocalSearchViewModel((JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get());

          case 6:
          return (T) new AttrRemoteSearchViewModel((JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get());

          // ossViewModelProvider. JaOssRepository, id 164, takes only its proxy and the database
          // and is shared with OssSelectorViewModel at index 45.
          case 46:
          return (T) new OssViewModel((JaOssRepository) bridgeComponentImpl.jaOssRepositoryProvider.get());

          // globalConfigViewModelProvider. Singleton id 114 calls provideJaConfigRepository, and
          // that result arrives here typed as JaGlobalConfigRepository.
          case 23:
          return (T) new GlobalConfigViewModel((JaGlobalConfigRepository) bridgeComponentImpl.jaGlobalConfigRepositoryProvider.get());

          // addressViewModelProvider. Arguments follow the constructor: the serve repository, id
          // 21, first, then the serve home repository, id 63.
          case 3:
          return (T) new AddressViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get(), (JaServeHomeRepository) bridgeComponentImpl.jaServeHomeRepositoryProvider.get());

          // aboutViewModelProvider, index 0. A first creation of its JaUserRepository also creates
          // ids 10 to 20, the database 5, and, through the Api at 11, the client chain 3 and 4.
          case 0:
          return (T) new AboutViewModel((JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get());

          // captchaViewModelProvider, over JaLoginRepository id 86, which holds the same mapper 13
          // as the user repository.
          case 8:
          return (T) new CaptchaViewModel((JaLoginRepository) bridgeComponentImpl.jaLoginRepositoryProvider.get());

          // favoriteDetailViewModelProvider; favoriteViewModelProvider at 21 and
          // QuotePostListViewModel at 57 take the same JaFavoriteRepository, id 109.
          case 20:
          return (T) new FavoriteDetailViewModel((JaFavoriteRepository) bridgeComponentImpl.jaFavoriteRepositoryProvider.get());

          case 21:
          return (T) new FavoriteViewModel((JaFavoriteRepository) bridgeComponentImpl.jaFavoriteRepositoryProvider.get());

          // postMentionUserListViewModelProvider. JaPostPublishRepository, id 139, feeds eight
          // view models here: indexes 34, 50, 51, 52, 53, 54, 57 and 62.
          case 34:
          return (T) new com.welvodor.calvovan.post.base.viewmodel.MentionUserListViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get());

          case 50:
          return (T) new PostDetailViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get());

          case 53:
          return (T) new PostPublishViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get());

          case 51:
          return (T) new PostDraftViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get());

          case 52:
          return (T) new PostProductListViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get());

          case 54:
          return (T) new PostTopicListViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get());

          // The only post view model with two repositories: post publish id 139 first, then
          // favorite id 109, in constructor order.
          case 57:
          return (T) new QuotePostListViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get(), (JaFavoriteRepository) bridgeComponentImpl.jaFavoriteRepositoryProvider.get());

          case 62:
          return (T) new SearchProductListViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get());

          // loginViewModelProvider. JaLoginRepository, id 86, is shared with the view models at 8,
          // 10, 88 and 89.
          case 29:
          return (T) new LoginViewModel((JaLoginRepository) bridgeComponentImpl.jaLoginRepositoryProvider.get());

          // messageViewModelProvider. MsgViewModel at 36 and UserViewModel at 88 take the same
          // JaMessageRepository, id 151.
          case 35:
          return (T) new MessageViewModel((JaMessageRepository) bridgeComponentImpl.jaMessageRepositoryProvider.get());

          case 36:
          return (T) new MsgViewModel((JaMessageRepository) bridgeComponentImpl.jaMessageRepositoryProvider.get());

          // interestedClassifyViewModelProvider. JaInterestCollectedRepository, id 122, also goes
          // to both NewerTaskViewModel classes, 37 and 38, and to SolutionViewModel at 81.
          case 27:
          return (T) new InterestedClassifyViewModel((JaInterestCollectedRepository) bridgeComponentImpl.jaInterestCollectedRepositoryProvider.get());

          // electSignViewModelProvider. JaServerOrderRepository, id 49, reaches nine view models:
          // indexes 2, 7, 17, 18, 19, 25, 42, 68 and 69.
          case 17:
          return (T) new ElectSignViewModel((JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get());

          // acceptanceReminderViewModelProvider. JaServeRepository, id 21, reaches ten view models
          // here, indexes 1, 3, 12, 13, 40, 43, 44, 71, 73 and 93, more than any other repository
          // in this switch.
          case 1:
          return (T) new AcceptanceReminderViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());

          case 12:
          return (T) new CustomerOrderActionViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());

          case 45:
          return (T) new OssSelectorViewModel((JaOssRepository) bridgeComponentImpl.jaOssRepositoryProvider.get());

          // b2bPayViewModelProvider takes server order id 49 and statement id 80.
          // StatementViewModel at 83 shares the second.
          case 7:
          return (T) new B2bPayViewModel((JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get(), (JaStatementRepository) bridgeComponentImpl.jaStatementRepositoryProvider.get());

          case 13:
          return (T) new CustomerOrderViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());

          // The client OrderDetailViewModel, imported by simple name. The engineer class with the
          // same name is built at 41 under its full name.
          case 40:
          return (T) new OrderDetailViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());

          case 43:
          return (T) new OrderOperateViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());

          case 83:
          return (T) new StatementViewModel((JaStatementRepository) bridgeComponentImpl.jaStatementRepositoryProvider.get());

          // introduceViewModelProvider. The full class name is written out here, in the field and
          // in the map entry.
          case 93:
          return (T) new com.welvodor.calvovan.service.order.client.viewmodel.IntroduceViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());

          // fenveNiaViewModelProvider and fenveNiaUpdateViewModelProvider at 77 share
          // JaFenveNiaRepository, id 196. The product view model at 76 uses the parts classify
          // repository 126 instead.
          case 78:
          return (T) new FenveNiaViewModel((JaFenveNiaRepository) bridgeComponentImpl.jaFenveNiaRepositoryProvider.get());
          case 76:
          return (T) new com.welvodor.calvovan.service.order.client.viewmodel.serial.FenveNiaProductViewModel((JaPartsClassifyRepository) bridgeComponentImpl.jaPartsClassifyRepositoryProvider.get());
          case 77:
          return (T) new com.welvodor.calvovan.service.base.viewmodel.FenveNiaUpdateViewModel((JaFenveNiaRepository) bridgeComponentImpl.jaFenveNiaRepositoryProvider.get());
          // noticeViewModelProvider. JaNoticeRepository, id 160, is assigned in
          // initRemoteProvidersA together with its proxy 161, Api 162 and mapper 163.
          case 39:
          return (T) new NoticeViewModel((JaNoticeRepository) bridgeComponentImpl.jaNoticeRepositoryProvider.get());

          // updateViewModelProvider, over the JaUserRepository it shares with eight other view
          // models.
          case 85:
          return (T) new UpdateViewModel((JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get());

          // classifyViewModelProvider. JaSelectionRepository, id 68, reaches eight view models: 4,
          // 11, 14, 22, 49, 55, 64 and 75.
          case 11:
          return (T) new ClassifyViewModel((JaSelectionRepository) bridgeComponentImpl.jaSelectionRepositoryProvider.get());

          case 22:
          return (T) new FilterViewModel((JaSelectionRepository) bridgeComponentImpl.jaSelectionRepositoryProvider.get());

          case 55:
          return (T) new ProductViewModel((JaSelectionRepository) bridgeComponentImpl.jaSelectionRepositoryProvider.get());

          case 75:
          return (T) new SharedFilterViewModel((JaSelectionRepository) bridgeComponentImpl.jaSelectionRepositoryProvider.get());

          // warehousePackViewModelProvider and warehouseViewModelProvider at 91 share
          // JaWarehouseRepository, id 216, built by get2().
          case 90:
          return (T) new WarehousePackViewModel((JaWarehouseRepository) bridgeComponentImpl.jaWarehouseRepositoryProvider.get());
          case 91:
          return (T) new WarehouseViewModel((JaWarehouseRepository) bridgeComponentImpl.jaWarehouseRepositoryProvider.get());
          // userViewModelProvider, the one view model with three repositories: message 151, user 9
          // and login 86, in constructor order.
          case 88:
          return (T) new UserViewModel((JaMessageRepository) bridgeComponentImpl.jaMessageRepositoryProvider.get(), (JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get(), (JaLoginRepository) bridgeComponentImpl.jaLoginRepositoryProvider.get());

          // changePhoneViewModelProvider gets login repository 86 first and user repository 9
          // second, the reverse of the order in which UserViewModel receives those two.
          case 10:
          return (T) new ChangePhoneViewModel((JaLoginRepository) bridgeComponentImpl.jaLoginRepositoryProvider.get(), (JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get());

          // The user-package NewerTaskViewModel. Index 37 builds the dialog-package class with the
          // same simple name over the same repository, id 122.
          case 38:
          return (T) new com.welvodor.calvovan.user.viewmodel.NewerTaskViewModel((JaInterestCollectedRepository) bridgeComponentImpl.jaInterestCollectedRepositoryProvider.get());

          case 37:
          return (T) new com.welvodor.calvovan.base.widget.dialog.task.NewerTaskViewModel((JaInterestCollectedRepository) bridgeComponentImpl.jaInterestCollectedRepositoryProvider.get());

          // serveCustomerVMProvider. JaServeHomeRepository, id 63, is shared by indexes 3, 61, 65,
          // 66 and 67.
          case 65:
          return (T) new ServeCustomerVM((JaServeHomeRepository) bridgeComponentImpl.jaServeHomeRepositoryProvider.get());

          case 66:
          return (T) new ServeEngineerOrderVM((JaServeHomeRepository) bridgeComponentImpl.jaServeHomeRepositoryProvider.get());

          case 67:
          return (T) new ServeEngineerVM((JaServeHomeRepository) bridgeComponentImpl.jaServeHomeRepositoryProvider.get());

          case 14:
          return (T) new DetailDataViewModel((JaSelectionRepository) bridgeComponentImpl.jaSelectionRepositoryProvider.get());

          // ratingViewModelProvider, over the document repository 105 it shares with DocViewModel
          // at 16.
          case 58:
          return (T) new RatingViewModel((JaDocumentRepository) bridgeComponentImpl.jaDocumentRepositoryProvider.get());
          // machineSparesViewModelProvider. Indexes 30, 47 and 76 take JaPartsClassifyRepository,
          // id 126, which reuses the server classify proxy 1 and mappers 6 and 8 of the repository
          // at id 0.
          case 30:
          return (T) new MachineSparesViewModel((JaPartsClassifyRepository) bridgeComponentImpl.jaPartsClassifyRepositoryProvider.get());

          case 47:
          return (T) new PartsProductViewModel((JaPartsClassifyRepository) bridgeComponentImpl.jaPartsClassifyRepositoryProvider.get());

          case 68:
          return (T) new ServerCartViewModel((JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get());

          case 69:
          return (T) new ServerOrderViewModel((JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get());
          // addServerOrderViewModelProvider takes server order id 49 and add server order id 60. A
          // first creation of the latter builds only proxy 61, Api 62 and, if not yet made, the
          // shared client chain.
          case 2:
          return (T) new AddServerOrderViewModel((JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get(), (JaAddServerOrderRepository) bridgeComponentImpl.jaAddServerOrderRepositoryProvider.get());
          // Indexes 18, 19 and 25 spell the repository type with its full name. It is the same
          // JaServerOrderRepository as the import, so they share id 49 with the others.
          case 18:
          return (T) new com.welvodor.calvovan.service.base.viewmodel.EndUserViewModel((com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get());
          case 19:
          return (T) new com.welvodor.calvovan.service.base.viewmodel.ExpectTimeViewModel((com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get());
          case 25:
          return (T) new com.welvodor.calvovan.service.base.viewmodel.HighRiskViewModel((com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get());
          // serviceClassifyViewModelProvider, over JaServerClassifyRepository id 0. It is the same
          // instance the fragment component's serial factory hands to every
          // ServiceSerialViewModel.
          case 72:
          return (T) new com.welvodor.calvovan.service.order.client.viewmodel.classify.ServiceClassifyViewModel((com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository) bridgeComponentImpl.jaServerClassifyRepositoryProvider.get());
          case 61:
          return (T) new SearchOrderViewModel((JaServeHomeRepository) bridgeComponentImpl.jaServeHomeRepositoryProvider.get());

          // serverReviewViewModelProvider. JaServerReviewRepository, id 184, takes six mappers,
          // four of which are built on the role info mapper 188.
          case 70:
          return (T) new ServerReviewViewModel((JaServerReviewRepository) bridgeComponentImpl.jaServerReviewRepositoryProvider.get());

          // dialogServerOrderModelProvider and the engineer OrderDetailViewModel at 41 share
          // JaEngineerOrderRepository, id 96.
          case 15:
          return (T) new com.welvodor.calvovan.service.order.engineer.viewmodel.DialogServerOrderModel((JaEngineerOrderRepository) bridgeComponentImpl.jaEngineerOrderRepositoryProvider.get());

          case 41:
          return (T) new com.welvodor.calvovan.service.order.engineer.viewmodel.OrderDetailViewModel((JaEngineerOrderRepository) bridgeComponentImpl.jaEngineerOrderRepositoryProvider.get());

          // orderTrackViewModelProvider gets engineer order repository 96 first and serve
          // repository 21 second.
          case 44:
          return (T) new com.welvodor.calvovan.service.base.viewmodel.OrderTrackViewModel((JaEngineerOrderRepository) bridgeComponentImpl.jaEngineerOrderRepositoryProvider.get(), (JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());

          case 71:
          return (T) new com.welvodor.calvovan.service.order.engineer.viewmodel.ServerTimeViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());
          // solutionSearchViewModelProvider, over JaSolutionRepository id 201.
          case 80:
          return (T) new SolutionSearchViewModel((JaSolutionRepository) bridgeComponentImpl.jaSolutionRepositoryProvider.get());
          // solutionViewModelProvider takes three repositories in constructor order: solution 201,
          // interest collected 122 and share 193.
          case 81:
          return (T) new SolutionViewModel((JaSolutionRepository) bridgeComponentImpl.jaSolutionRepositoryProvider.get(), (JaInterestCollectedRepository) bridgeComponentImpl.jaInterestCollectedRepositoryProvider.get(), (JaShareRepository) bridgeComponentImpl.jaShareRepositoryProvider.get());
          // reportPublishViewModelProvider. Indexes 59, 60 and 63 share JaReportPublishRepository,
          // id 179.
          case 59:
          return (T) new ReportPublishViewModel((JaReportPublishRepository) bridgeComponentImpl.jaReportPublishRepositoryProvider.get());
          case 60:
          return (T) new ReportSerialListViewModel((JaReportPublishRepository) bridgeComponentImpl.jaReportPublishRepositoryProvider.get());
          case 63:
          return (T) new SearchSeriesListViewModel((JaReportPublishRepository) bridgeComponentImpl.jaReportPublishRepositoryProvider.get());
          // userLevelViewModelProvider, over JaUserLevelRepository id 209, whose home map 212
          // needs the level and rights maps 213 and 214.
          case 87:
          return (T) new UserLevelViewModel((JaUserLevelRepository) bridgeComponentImpl.jaUserLevelRepositoryProvider.get());

          // pkViewModelProvider gets the Pk repository 171 first, then selection 68.
          case 49:
          return (T) new PkViewModel((JaPkRepository) bridgeComponentImpl.jaPkRepositoryProvider.get(), (JaSelectionRepository) bridgeComponentImpl.jaSelectionRepositoryProvider.get());

          case 64:
          return (T) new SecondaryClassifyViewModel((JaSelectionRepository) bridgeComponentImpl.jaSelectionRepositoryProvider.get());
          case 73:
          return (T) new ServiceTimeViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());
          case 42:
          return (T) new OrderInHouseViewModel((JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get());
          // quickOrderViewModelProvider. JaQuickOrderRepository, id 176, reuses the server
          // pre-order mapper 56 that the server order repository also holds.
          case 56:
          return (T) new QuickOrderViewModel((JaQuickOrderRepository) bridgeComponentImpl.jaQuickOrderRepositoryProvider.get());
          case 4:
          return (T) new AllClassifyViewModel((JaSelectionRepository) bridgeComponentImpl.jaSelectionRepositoryProvider.get());
          // cartDialogViewModelProvider shares JaShopCartRepository 91 with ShopCartViewModel at
          // 79.
          case 9:
          return (T) new CartDialogViewModel((JaShopCartRepository) bridgeComponentImpl.jaShopCartRepositoryProvider.get());
          case 82:
          return (T) new StarViewModel((JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get());
          case 89:
          return (T) new WXLoginViewModel((JaLoginRepository) bridgeComponentImpl.jaLoginRepositoryProvider.get());
          // uploadViewModelProvider takes the user repository 9, not the Oss repository that
          // OssViewModel at 46 uses.
          case 86:
          return (T) new UploadViewModel((JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get());

          // An index with no case, such as 28, lands here. The AssertionError carries the index,
          // so the provider built with it can be traced back to initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the singleton and each activity. It holds only the lifecycle, created on first
   * request and then reused for as long as this component is.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    public final BridgeComponentImpl bridgeComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Null until initialize. The DoubleCheck wrapper makes getActivityRetainedLifecycle return the
     * same object on every call for this component.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(BridgeComponentImpl bridgeComponentImpl) {
      // Must be set before initialize(), because the provider created there captures it.
      this.bridgeComponentImpl = bridgeComponentImpl;
      initialize();
    }

    public final void initialize() {
      // Id 0 is the only case its SwitchingProvider knows. A different id would fail only on the
      // first get(), with AssertionError, not here.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(bridgeComponentImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder. Every activity built from this retained component shares
      // its lifecycle and the singleton's providers.
      return new ActivityCBuilder(bridgeComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the factory method, and later calls return
      // that same instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id dispatch as the other switching providers, with a single binding.
     */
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

          // Reached only if a provider was built with an id other than 0.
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
    /**
     * The five module fields are final and are read inside SwitchingProvider at get() time, so
     * every binding of this component uses the modules given to the Builder.
     */
    public final ApplicationContextModule applicationContextModule;

    public final JaApiModule jaApiModule;

    public final JaMapperModule jaMapperModule;

    public final JaRepositoryModule jaRepositoryModule;

    public final MapperModule mapperModule;

    /**
     * A field initializer, so it already refers to this when the constructor body runs the
     * initializer methods. Each SwitchingProvider created there copies this reference.
     */
    public final BridgeComponentImpl bridgeComponentImpl = this;

    /**
     * Id 125, read only by the interest collected repository, id 122.
     */
    public Provider<JaCommunityUserRemote2LocalMapper> jaCommunityUserRemote2LocalMapperProvider;
    public Provider<JaQuickOrderApi> jaQuickOrderApiProvider;
    /**
     * Id 122. Four view models receive this repository: indexes 27, 37, 38 and 81.
     */
    public Provider<JaInterestCollectedRepository> jaInterestCollectedRepositoryProvider;
    public Provider<JaQuickOrderApi.Proxy> jaQuickOrderApiProxyProvider;
    public Provider<JaSearchServerProductRemote2ModuleMap> jaSearchServerProductRemote2ModuleMapProvider;
    public Provider<JaQuickOrderRepository> jaQuickOrderRepositoryProvider;
    public Provider<JaSearchSparesProductRemote2ModuleMap> jaSearchSparesProductRemote2ModuleMapProvider;
    public Provider<JaReportPublishApi> jaReportPublishApiProvider;
    /**
     * Id 129, shared by the parts classify repository 126 and the FenveNia repository 196.
     */
    public Provider<JaSharedProductRemote2ModuleMapper> jaSharedProductRemote2ModuleMapperProvider;
    public Provider<JaReportPublishApi.Proxy> jaReportPublishApiProxyProvider;
    public Provider<JaProductStockRemote2ModuleMapper> jaProductStockRemote2ModuleMapperProvider;
    public Provider<JaReportOrderInfoRemote2ModuleMap> jaReportOrderInfoRemote2ModuleMapProvider;
    public Provider<JaServerProductTypeRemote2ModuleMap> jaServerProductTypeRemote2ModuleMapProvider;
    public Provider<JaReportDetailRemote2ModuleMap> jaReportDetailRemote2ModuleMapProvider;
    /**
     * Id 126. It takes the server classify proxy 1 and mappers 6 and 8, so it holds the same
     * objects as the server classify repository at id 0.
     */
    public Provider<JaPartsClassifyRepository> jaPartsClassifyRepositoryProvider;
    public Provider<JaReportPublishRepository> jaReportPublishRepositoryProvider;
    public Provider<JaMedalApi> jaMedalApiProvider;
    public Provider<JaServerReviewApi> jaServerReviewApiProvider;
    public Provider<JaMedalApi.Proxy> jaMedalApiProxyProvider;
    public Provider<JaServerReviewApi.Proxy> jaServerReviewApiProxyProvider;
    public Provider<JaMedalUserRemote2ModuleMap> jaMedalUserRemote2ModuleMapProvider;
    /**
     * Id 188, passed to four review mappers: 187, 189, 191 and 192.
     */
    public Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider;
    public Provider<JaMedalClassifyRemote2ModuleMap> jaMedalClassifyRemote2ModuleMapProvider;
    public Provider<JaCustomerReviewDetailRemote2ModuleMapper> jaCustomerReviewDetailRemote2ModuleMapperProvider;
    public Provider<JaMedalHomeInfoRemote2ModuleMap> jaMedalHomeInfoRemote2ModuleMapProvider;
    public Provider<JaEngineerReviewDetailRemote2ModuleMapper> jaEngineerReviewDetailRemote2ModuleMapperProvider;
    public Provider<JaMedalRemote2ModuleMap> jaMedalRemote2ModuleMapProvider;
    public Provider<JaReviewCustomerInfoRemote2ModuleMapper> jaReviewCustomerInfoRemote2ModuleMapperProvider;
    public Provider<JaMedalRepository> jaMedalRepositoryProvider;
    public Provider<JaReviewCustomerDetailRemote2ModuleMapper> jaReviewCustomerDetailRemote2ModuleMapperProvider;
    public Provider<JaPostPublishApi> jaPostPublishApiProvider;
    public Provider<JaReviewServerDetailRemote2ModuleMapper> jaReviewServerDetailRemote2ModuleMapperProvider;
    public Provider<JaPostPublishApi.Proxy> jaPostPublishApiProxyProvider;
    public Provider<JaServerReviewRepository> jaServerReviewRepositoryProvider;
    public Provider<JaMentionUserRemote2ModuleMapper> jaMentionUserRemote2ModuleMapperProvider;
    public Provider<JaShareApi> jaShareApiProvider;
    public Provider<JaTopicRemote2ModuleMapper> jaTopicRemote2ModuleMapperProvider;
    public Provider<JaShareApi.Proxy> jaShareApiProxyProvider;
    public Provider<JaSearchProductRemote2ModuleMap> jaSearchProductRemote2ModuleMapProvider;
    public Provider<JaShareRepository> jaShareRepositoryProvider;
    public Provider<JaTemplateRemote2ModuleMap> jaTemplateRemote2ModuleMapProvider;
    public Provider<JaFenveNiaApi> jaFenveNiaApiProvider;
    public Provider<JaPostDraftListRemote2ModuleMap> jaPostDraftListRemote2ModuleMapProvider;
    public Provider<JaFenveNiaApi.Proxy> jaFenveNiaApiProxyProvider;
    public Provider<JaDraftDetailRemote2ModuleMap> jaDraftDetailRemote2ModuleMapProvider;
    public Provider<JaSharedWarehouseRemote2ModuleMapper> jaSharedWarehouseRemote2ModuleMapperProvider;
    /**
     * Id 149. The post detail map 148 and four message maps, 155, 156, 158 and 159, take it.
     */
    public Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider;
    public Provider<JaSharedApplyRemote2ModuleMapper> jaSharedApplyRemote2ModuleMapperProvider;
    public Provider<JaPostStatisticsRemote2LocalMapper> jaPostStatisticsRemote2LocalMapperProvider;
    public Provider<JaPostDetailRemote2ModuleMap> jaPostDetailRemote2ModuleMapProvider;
    /**
     * Id 139. Its repository case takes eleven arguments after the module, the most of any
     * repository case, including mappers 72 and 79 from the selection block.
     */
    public Provider<JaPostPublishRepository> jaPostPublishRepositoryProvider;
    public Provider<JaMessageApi> jaMessageApiProvider;
    public Provider<JaServerOrderItemRemote2ModuleMapper> jaServerOrderItemRemote2ModuleMapperProvider;
    public Provider<JaMessageApi.Proxy> jaMessageApiProxyProvider;
    public Provider<JaServerOrderInfoRemote2ModuleMapper> jaServerOrderInfoRemote2ModuleMapperProvider;
    public Provider<JaMessageRemote2ModuleMap> jaMessageRemote2ModuleMapProvider;
    public Provider<JaEngineerOrderDetailRemote2ModuleMapper> jaEngineerOrderDetailRemote2ModuleMapperProvider;
    public Provider<JaZangMessageRemote2ModuleMap> jaZangMessageRemote2ModuleMapProvider;
    public Provider<JaDepartureSuggestRemote2ModuleMapper> jaDepartureSuggestRemote2ModuleMapperProvider;
    public Provider<JaReplyMessageRemote2ModuleMap> jaReplyMessageRemote2ModuleMapProvider;
    /**
     * Id 96, resolved by get0() though assigned in initRemoteProvidersA. Its detail mapper 100 and
     * departure mapper 104 come from get1().
     */
    public Provider<JaEngineerOrderRepository> jaEngineerOrderRepositoryProvider;
    public Provider<JaNewFansMessageRemote2ModuleMap> jaNewFansMessageRemote2ModuleMapProvider;
    public Provider<JaDocumentApi> jaDocumentApiProvider;
    public Provider<JaMentionMessageRemote2ModuleMap> jaMentionMessageRemote2ModuleMapProvider;
    public Provider<JaDocumentApi.Proxy> jaDocumentApiProxyProvider;
    public Provider<JaSystemMessageRemote2ModuleMap> jaSystemMessageRemote2ModuleMapProvider;
    public Provider<JaDocumentDetailRemote2LocalMapper> jaDocumentDetailRemote2LocalMapperProvider;
    /**
     * Id 151. Indexes 35, 36 and 88 receive it.
     */
    public Provider<JaMessageRepository> jaMessageRepositoryProvider;
    public Provider<JaDocumentRepository> jaDocumentRepositoryProvider;
    public Provider<JaNoticeApi> jaNoticeApiProvider;
    public Provider<JaFavoriteApi> jaFavoriteApiProvider;
    public Provider<JaNoticeApi.Proxy> jaNoticeApiProxyProvider;
    public Provider<JaFavoriteApi.Proxy> jaFavoriteApiProxyProvider;
    public Provider<JaServerNoticeRemote2ModuleMapper> jaServerNoticeRemote2ModuleMapperProvider;
    public Provider<JaFavoriteRemote2ModuleMap> jaFavoriteRemote2ModuleMapProvider;

    /**
     * Id 109, given to indexes 20, 21 and 57.
     */
    public Provider<JaFavoriteRepository> jaFavoriteRepositoryProvider;

    public Provider<JaFavoriteContentRemote2ModuleMap> jaFavoriteContentRemote2ModuleMapProvider;

    /**
     * Id 114, filled by provideJaConfigRepository.
     */
    public Provider<JaGlobalConfigRepository> jaGlobalConfigRepositoryProvider;

    public Provider<JaConfigApi.Proxy> jaConfigApiProxyProvider;

    public Provider<JaConfigApi> jaConfigApiProvider;

    public Provider<JaOrderRepository> jaOrderRepositoryProvider;

    public Provider<JaOrderApi.Proxy> jaOrderApiProxyProvider;

    public Provider<JaOrderApi> jaOrderApiProvider;

    public Provider<JaOrderRemote2ModuleMap> jaOrderRemote2ModuleMapProvider;

    public Provider<JaOrderDetailRemote2ModuleMap> jaOrderDetailRemote2ModuleMapProvider;

    public Provider<JaInterestCollectedApi.Proxy> jaInterestCollectedApiProxyProvider;

    public Provider<JaInterestCollectedApi> jaInterestCollectedApiProvider;

    public Provider<JaOssRepository> jaOssRepositoryProvider;

    public Provider<JaOssApi.Proxy> jaOssApiProxyProvider;

    public Provider<JaOssApi> jaOssApiProvider;

    public Provider<JaRechargeRepository> jaRechargeRepositoryProvider;

    public Provider<JaRechargeApi.Proxy> jaRechargeApiProxyProvider;

    public Provider<JaRechargeApi> jaRechargeApiProvider;

    public Provider<JaWXOrderRemote2LocalMapper> jaWXOrderRemote2LocalMapperProvider;

    public Provider<JaPkRepository> jaPkRepositoryProvider;

    public Provider<JaPkApi.Proxy> jaPkApiProxyProvider;

    public Provider<JaPkApi> jaPkApiProvider;

    public Provider<JaPkProductRemote2ModuleMap> jaPkProductRemote2ModuleMapProvider;

    public Provider<JaProductRemote2ModuleMap> jaProductRemote2ModuleMapProvider;

    /**
     * Id 196. It is the only repository here that takes two proxies: its own, 197, and the server
     * customer order proxy 50.
     */
    public Provider<JaFenveNiaRepository> jaFenveNiaRepositoryProvider;

    public Provider<JaSolutionRepository> jaSolutionRepositoryProvider;

    public Provider<JaSolutionApi.Proxy> jaSolutionApiProxyProvider;

    public Provider<JaSolutionApi> jaSolutionApiProvider;

    public Provider<JaSolutionRemote2ModuleMapper> jaSolutionRemote2ModuleMapperProvider;

    public Provider<JaSolutionDetailRemote2ModuleMapper> jaSolutionDetailRemote2ModuleMapperProvider;

    public Provider<JaCommunityRepository> jaCommunityRepositoryProvider;

    public Provider<JaCommunityApi.Proxy> jaCommunityApiProxyProvider;

    public Provider<JaCommunityApi> jaCommunityApiProvider;

    public Provider<JaUserLevelRepository> jaUserLevelRepositoryProvider;

    public Provider<JaUserLevelApi.Proxy> jaUserLevelApiProxyProvider;

    public Provider<JaUserLevelApi> jaUserLevelApiProvider;

    public Provider<JaUserLevelHomeRemote2ModuleMap> jaUserLevelHomeRemote2ModuleMapProvider;

    public Provider<JaUserLevelRemote2ModuleMap> jaUserLevelRemote2ModuleMapProvider;

    public Provider<JaUserLevelRightsRemote2ModuleMap> jaUserLevelRightsRemote2ModuleMapProvider;

    public Provider<JaGrowthTaskRemote2ModuleMap> jaGrowthTaskRemote2ModuleMapProvider;

    public Provider<JaWarehouseRepository> jaWarehouseRepositoryProvider;

    public Provider<JaWarehouseApi.Proxy> jaWarehouseApiProxyProvider;

    public Provider<JaWarehouseApi> jaWarehouseApiProvider;

    public Provider<JaWarehouseRemote2ModuleMap> jaWarehouseRemote2ModuleMapProvider;

    public Provider<JaPackRemote2ModuleMap> jaPackRemote2ModuleMapProvider;
    /**
     * Declared last yet assigned in initRemoteProvidersA with id 160. Only assignment before first
     * use matters, not where the field sits.
     */
    public Provider<JaNoticeRepository> jaNoticeRepositoryProvider;

    // Provider setup is split over several initializer methods; each binding is keyed by its id.
    public final void initRemoteProvidersA(ApplicationContextModule applicationContextModule, JaApiModule jaApiModule, JaMapperModule jaMapperModule,
            JaRepositoryModule jaRepositoryModule, MapperModule mapperModule) {
        // Ids assigned here run from 96 to 200: 96 is resolved by get0(), 100 to 199 by get1() and
        // 200 by get2(). The order of these lines changes nothing, because SwitchingProvider reads
        // the fields only when get() runs, after the constructor has called every initializer.
        this.jaServerOrderItemRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 102));
        this.jaServerOrderInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 103));
        this.jaEngineerOrderDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 100));
        this.jaDepartureSuggestRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 104));
        // Its case, 96, takes proxy 97 and status mapper 99 from initializeProviders, the track
        // time mapper 48 from the serve block, and detail 100 and departure 104 from this method.
        this.jaEngineerOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 96));
        this.jaDocumentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 107));
        this.jaDocumentApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 106));
        this.jaDocumentDetailRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 108));
        // Id 105 takes proxy 106, database 5 and mapper 108; the Api 107 sits behind the proxy.
        this.jaDocumentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 105));
        this.jaFavoriteApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 111));
        this.jaFavoriteApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 110));
        this.jaFavoriteRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 112));
        this.jaFavoriteContentRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 113));
        // Id 109. Its content map 113 reuses the tag list mapper 78 from the selection block.
        this.jaFavoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 109));
        this.jaConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 116));
        this.jaConfigApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 115));
        // Id 114 has no mapper; only proxy 115 and the database feed it.
        this.jaGlobalConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 114));
        this.jaOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 119));
        this.jaOrderApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 118));
        this.jaOrderRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 120));
        this.jaOrderDetailRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 121));
        // Id 117 takes proxy 118, the database, and the order and order detail maps 120 and 121.
        this.jaOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 117));
        this.jaInterestCollectedApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 124));
        this.jaInterestCollectedApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 123));
        this.jaCommunityUserRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 125));
        // Id 122 takes the root classify mapper 71, the same instance the selection repository 68
        // holds, plus its own community user mapper 125.
        this.jaInterestCollectedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 122));
        this.jaSearchServerProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 127));
        this.jaSearchSparesProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 128));
        this.jaSharedProductRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 129));
        this.jaProductStockRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 130));
        this.jaServerProductTypeRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 131));
        // Id 126 takes nine arguments after its module: proxy 1, which id 0 also uses, the
        // database, mappers 6 and 8, and 127 to 131.
        this.jaPartsClassifyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 126));
        this.jaMedalApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 134));
        this.jaMedalApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 133));
        this.jaMedalUserRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 136));
        this.jaMedalClassifyRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 137));
        this.jaMedalHomeInfoRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 135));
        this.jaMedalRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 138));
        // Id 132 takes the medal detail map 15 from the user block along with 135 and 138; 135
        // itself needs 136 and 137.
        this.jaMedalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 132));
        this.jaPostPublishApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 141));
        this.jaPostPublishApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 140));
        this.jaMentionUserRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 142));
        this.jaTopicRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 143));
        this.jaSearchProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 144));
        this.jaTemplateRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 145));
        this.jaPostDraftListRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 146));
        this.jaDraftDetailRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 147));
        this.jaAuthorRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 149));
        this.jaPostStatisticsRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 150));
        this.jaPostDetailRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 148));
        // Id 139. A first creation builds 140 to 150 and reuses 72, 79 and tag list 78; through 72
        // it also needs 73 and 74, unless the selection repository made them earlier.
        this.jaPostPublishRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 139));
        this.jaMessageApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 153));
        this.jaMessageApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 152));
        this.jaMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 154));
        this.jaZangMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 155));
        this.jaReplyMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 156));
        this.jaNewFansMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 157));
        this.jaMentionMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 158));
        this.jaSystemMessageRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 159));
        // Id 151 takes six message maps, 154 to 159, four of which take the author mapper 149.
        this.jaMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 151));
        this.jaNoticeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 162));
        this.jaNoticeApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 161));
        this.jaServerNoticeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 163));
        // Id 160, with proxy 161, Api 162 and notice mapper 163.
        this.jaNoticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 160));
        this.jaOssApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 166));
        this.jaOssApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 165));
        // Id 164 needs only proxy 165 and the database.
        this.jaOssRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 164));
        this.jaRechargeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 169));
        this.jaRechargeApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 168));
        this.jaWXOrderRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 170));
        // Id 167 adds mapper 170 to proxy 168 and the database.
        this.jaRechargeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 167));
        this.jaPkApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 173));
        this.jaPkApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 172));
        this.jaPkProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 174));
        this.jaProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 175));
        // Id 171 takes maps 174 and 175.
        this.jaPkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 171));
        this.jaQuickOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 178));
        this.jaQuickOrderApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 177));
        // Id 176 reuses the server pre-order mapper 56, whose own eight inputs come from the serve
        // and server order blocks.
        this.jaQuickOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 176));
        this.jaReportPublishApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 181));
        this.jaReportPublishApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 180));
        this.jaReportOrderInfoRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 183));
        this.jaReportDetailRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 182));
        // Id 179 reuses mappers 6 and 8 of the server classify block and adds report detail 182,
        // which needs 183 and tag list 78.
        this.jaReportPublishRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 179));
        this.jaServerReviewApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 186));
        this.jaServerReviewApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 185));
        this.jaServerRoleInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 188));
        this.jaCustomerReviewDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 187));
        this.jaEngineerReviewDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 189));
        this.jaReviewCustomerInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 190));
        this.jaReviewCustomerDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 191));
        this.jaReviewServerDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 192));
        // Id 184 reuses the review tag mapper 35 from the serve block and adds five review
        // mappers, four of them built on 188.
        this.jaServerReviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 184));
        this.jaShareApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 195));
        this.jaShareApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 194));
        // Id 193 needs only proxy 194 and the database.
        this.jaShareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 193));
        // The FenveNia Api 198 and proxy 197 are set here, but their repository, 196, is assigned
        // first thing in initRemoteProvidersB. Both methods finish before any get(), so the split
        // changes nothing.
        this.jaFenveNiaApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 198));
        this.jaFenveNiaApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 197));
        this.jaSharedWarehouseRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 199));
        // Id 200 is resolved by get2(), the only id in this method above 199.
        this.jaSharedApplyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 200));
    }

    /**
     * Runs after initRemoteProvidersA and completes the fields: 196 through get1(), then 201 to
     * 220 through get2().
     */
    public final void initRemoteProvidersB(ApplicationContextModule applicationContextModule, JaApiModule jaApiModule, JaMapperModule jaMapperModule,
            JaRepositoryModule jaRepositoryModule, MapperModule mapperModule) {
        // Case 196 takes proxies 197 and 50, the database, and mappers 199, 129, 200 and 53, which
        // are set in three different initializer methods.
        this.jaFenveNiaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 196));
        this.jaSolutionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 203));
        this.jaSolutionApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 202));
        this.jaSolutionRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 204));
        this.jaSolutionDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 205));
        // Id 201 takes proxy 202, the database, and mappers 204 and 205.
        this.jaSolutionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 201));
        this.jaCommunityApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 208));
        this.jaCommunityApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 207));
        // Id 206 takes only proxy 207 and the database.
        this.jaCommunityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 206));
        this.jaUserLevelApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 211));
        this.jaUserLevelApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 210));
        this.jaUserLevelRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 213));
        this.jaUserLevelRightsRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 214));
        this.jaUserLevelHomeRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 212));
        this.jaGrowthTaskRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 215));
        // Id 209 takes home map 212 and growth task map 215; 212 needs 213 and 214.
        this.jaUserLevelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 209));
        this.jaWarehouseApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 218));
        this.jaWarehouseApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 217));
        this.jaWarehouseRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 219));
        this.jaPackRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 220));
        // Id 216 takes maps 219 and 220; 220 reuses the tag list mapper 78.
        this.jaWarehouseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 216));
    }

    public BridgeComponentImpl(ApplicationContextModule applicationContextModule, JaApiModule jaApiModule, JaMapperModule jaMapperModule,
            JaRepositoryModule jaRepositoryModule, MapperModule mapperModule) {
        // Modules are stored before the initializers run, though nothing reads them until the
        // first get().
        this.jaRepositoryModule = jaRepositoryModule;
        this.jaApiModule = jaApiModule;
        this.applicationContextModule = applicationContextModule;
        this.jaMapperModule = jaMapperModule;
        this.mapperModule = mapperModule;
        // All three initializers must finish before any get(), because bindings cross their
        // boundaries. For example, 126 in the first remote method needs 1, 6 and 8 from here, and
        // 196 in the second needs 199 and 200 from the first. Running them in the constructor
        // ensures this before the component is handed out.
        initializeProviders(applicationContextModule, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
        initRemoteProvidersA(applicationContextModule, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
        initRemoteProvidersB(applicationContextModule, jaApiModule, jaMapperModule, jaRepositoryModule, mapperModule);
    }

    /**
     * Id 4: one client for the whole component, reached by every Api through the JaRetrofit at id
     * 3.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Id 3. Each Api case, from 2 through 218, calls get() on this provider, so all Apis are built
     * from one JaRetrofit.
     */
    public Provider<JaRetrofit> jaRetrofitProvider;

    /**
     * Each Api has a separate Proxy provider, and the Proxy's id is always one less than its
     * Api's. Examples are jaServerClassifyApiProvider 2 with proxy 1, jaServeApiProvider 23 with proxy 22, and
     * jaLoginApiProvider 88 with proxy 87. The Api is always assigned just before its Proxy.
     */
    public Provider<JaServerClassifyApi> jaServerClassifyApiProvider;

    public Provider<JaServerClassifyApi.Proxy> jaServerClassifyApiProxyProvider;

    /**
     * Id 5. Every repository case, from id 0 to id 216, passes this one AppDatabase.
     */
    public Provider<AppDatabase> appDatabaseProvider;

    /**
     * Id 7, consumed only by the primary mapper 6.
     */
    public Provider<JaServerSecClassifyRemote2ModuleMapper> jaServerSecClassifyRemote2ModuleMapperProvider;

    /**
     * Id 9; nine view models receive it.
     */
    public Provider<JaUserRepository> jaUserRepositoryProvider;

    public Provider<JaServeApi> jaServeApiProvider;

    public Provider<JaServeApi.Proxy> jaServeApiProxyProvider;

    public Provider<JaEngineerInfoRemote2ModuleMapper> jaEngineerInfoRemote2ModuleMapperProvider;

    /**
     * Id 26, reused by mappers 24, 37, 41 and 56.
     */
    public Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider;

    /**
     * Id 28, the video mapper shared by 27 and 30.
     */
    public Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider;

    /**
     * Id 27, reused by 24, 37, 41 and 102.
     */
    public Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider;

    /**
     * Id 29, used by 24 and 37.
     */
    public Provider<JaOrderServerRemote2ModuleMapper> jaOrderServerRemote2ModuleMapperProvider;

    /**
     * Id 30, used by 24, 37, 41 and 102.
     */
    public Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider;

    public Provider<JaServerCustomerOrderRemote2ModuleMapper> jaServerCustomerOrderRemote2ModuleMapperProvider;

    /**
     * Id 32, used by 31, 37, 101 and 104.
     */
    public Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider;

    public Provider<JaContactIndustryRemote2ModuleMapper> jaContactIndustryRemote2ModuleMapperProvider;

    public Provider<JaContactCompanyTypeRemote2ModuleMapper> jaContactCompanyTypeRemote2ModuleMapperProvider;

    /**
     * Id 31, held by the serve repository 21 and by the pre-order mapper 56.
     */
    public Provider<JaContactAddressRemote2ModuleMapper> jaContactAddressRemote2ModuleMapperProvider;

    /**
     * Id 35, held by the serve repository 21 and by the review repository 184.
     */
    public Provider<JaReviewTagRemote2ModuleMapper> jaReviewTagRemote2ModuleMapperProvider;

    public Provider<JaCustomerOrderDetailRemote2ModuleMapper> jaCustomerOrderDetailRemote2ModuleMapperProvider;

    public Provider<JaCustomerServerInfoRemote2ModuleMapper> jaCustomerServerInfoRemote2ModuleMapperProvider;

    /**
     * Id 38, used by 37, 41 and 56.
     */
    public Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider;

    /**
     * Id 39, used by 37 and 43 and passed straight to the server order repository 49.
     */
    public Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider;

    public Provider<JaCustomerExpectInfoRemote2ModuleMapper> jaCustomerExpectInfoRemote2ModuleMapperProvider;

    /**
     * Id 41, used by 36 and by the engineer detail mapper 100.
     */
    public Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider;

    /**
     * Id 42, used by 41, 56 and 102; its factory method is named for on-site time.
     */
    public Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider;

    /**
     * Id 43, built on 39 and used by 41, 56 and 102.
     */
    public Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider;

    public Provider<JaCustomerStatusInfoRemote2ModuleMapper> jaCustomerStatusInfoRemote2ModuleMapperProvider;

    public Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider;

    public Provider<JaCustomerEngineerInfoRemote2ModuleMapper> jaCustomerEngineerInfoRemote2ModuleMapperProvider;

    public Provider<JaOrderReceiptInfoRemote2ModuleMapper> jaOrderReceiptInfoRemote2ModuleMapperProvider;

    /**
     * Id 48, held by repositories 21 and 96 and by mapper 103.
     */
    public Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider;

    /**
     * Id 21; ten view models receive it.
     */
    public Provider<JaServeRepository> jaServeRepositoryProvider;

    public Provider<JaServerCustomerOrderApi> jaServerCustomerOrderApiProvider;

    public Provider<JaServerCustomerOrderApi.Proxy> jaServerCustomerOrderApiProxyProvider;

    public Provider<JaServerCartUpdateRemote2ModuleMapper> jaServerCartUpdateRemote2ModuleMapperProvider;

    public Provider<JaServerCartSerialRemote2ModuleMap> jaServerCartSerialRemote2ModuleMapProvider;

    public Provider<JaPartsCartProductRemote2ModuleMap> jaPartsCartProductRemote2ModuleMapProvider;

    /**
     * Id 53, built on 54 and 55 and held by repositories 49 and 196.
     */
    public Provider<JaServerCartDetailRemote2ModuleMapper> jaServerCartDetailRemote2ModuleMapperProvider;

    public Provider<JaServerOrderSerialRemote2ModuleMap> jaServerOrderSerialRemote2ModuleMapProvider;

    public Provider<JaDeliveryModeRemote2ModuleMapper> jaDeliveryModeRemote2ModuleMapperProvider;

    public Provider<JaCouponsInfoRemote2ModuleMapper> jaCouponsInfoRemote2ModuleMapperProvider;

    /**
     * Id 49; nine view models receive it.
     */
    public Provider<JaServerOrderRepository> jaServerOrderRepositoryProvider;

    /**
     * Id 72, held by the selection repository 68 and the post publish repository 139.
     */
    public Provider<JaPrimaryClassifyRemote2ModuleMapper> jaPrimaryClassifyRemote2ModuleMapperProvider;

    /**
     * Id 73, held by 68 directly and through 72.
     */
    public Provider<JaSecondaryClassifyRemote2ModuleMapper> jaSecondaryClassifyRemote2ModuleMapperProvider;

    public Provider<JaHistorySerialRemote2ModuleMapper> jaHistorySerialRemote2ModuleMapperProvider;

    public Provider<JaSecondaryFilterRemote2ModuleMapper> jaSecondaryFilterRemote2ModuleMapperProvider;

    public Provider<JaSerialRemote2ModuleMapper> jaSerialRemote2ModuleMapperProvider;

    /**
     * Id 78, taken by eight bindings: 77, 79, 113, 144, 147, 148, 182 and 220.
     */
    public Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;

    /**
     * Id 79, held by 68 and 139.
     */
    public Provider<JaMoreProduct2ModuleMapper> jaMoreProduct2ModuleMapperProvider;

    /**
     * Id 68; eight view models receive it.
     */
    public Provider<JaSelectionRepository> jaSelectionRepositoryProvider;

    public Provider<JaServeStatementApi> jaServeStatementApiProvider;

    public Provider<JaServeStatementApi.Proxy> jaServeStatementApiProxyProvider;

    public Provider<JaStatementInfoRemote2ModuleMapper> jaStatementInfoRemote2ModuleMapperProvider;

    public Provider<JaStatementDetailRemote2ModuleMapper> jaStatementDetailRemote2ModuleMapperProvider;

    public Provider<JaStatementDetailInfoRemote2ModuleMapper> jaStatementDetailInfoRemote2ModuleMapperProvider;

    /**
     * Id 80; view models 7 and 83 receive it.
     */
    public Provider<JaStatementRepository> jaStatementRepositoryProvider;

    public Provider<JaLoginApi> jaLoginApiProvider;

    public Provider<JaLoginApi.Proxy> jaLoginApiProxyProvider;

    public Provider<UserRemote2LocalMap> userRemote2LocalMapProvider;

    public Provider<JaLoginRemote2LocalMapper> jaLoginRemote2LocalMapperProvider;

    /**
     * Id 86; five view models receive it.
     */
    public Provider<JaLoginRepository> jaLoginRepositoryProvider;

    public Provider<JaShopCartApi> jaShopCartApiProvider;

    public Provider<JaShopCartApi.Proxy> jaShopCartApiProxyProvider;

    public Provider<JaShopRemote2ModuleMap> jaShopRemote2ModuleMapProvider;

    public Provider<JaDialogGoodsRemote2ModuleMap> jaDialogGoodsRemote2ModuleMapProvider;

    /**
     * Id 91; view models 9 and 79 receive it.
     */
    public Provider<JaShopCartRepository> jaShopCartRepositoryProvider;

    public Provider<JaServerEngineerOrderApi> jaServerEngineerOrderApiProvider;

    public Provider<JaServerEngineerOrderApi.Proxy> jaServerEngineerOrderApiProxyProvider;

    public Provider<JaEngineerOrderStatusRemote2ModuleMapper> jaEngineerOrderStatusRemote2ModuleMapperProvider;

    public Provider<JaCustomerInfoRemote2ModuleMapper> jaCustomerInfoRemote2ModuleMapperProvider;

    /**
     * Id 0, the lowest id. View model 72 and the fragment component's serial factory read it.
     */
    public Provider<JaServerClassifyRepository> jaServerClassifyRepositoryProvider;

    public Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider;

    public Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider;

    public Provider<JaUserApi.Proxy> jaUserApiProxyProvider;

    public Provider<JaUserApi> jaUserApiProvider;

    public Provider<JaUserRemote2LocalMapper> jaUserRemote2LocalMapperProvider;

    /**
     * Id 13, held by the user repository 9 and the login repository 86.
     */
    public Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider;

    public Provider<JaCommunityRemote2LocalMapper> jaCommunityRemote2LocalMapperProvider;

    /**
     * Id 15, held by the community mapper 14 and the medal repository 132.
     */
    public Provider<JaMedalDetailRemote2ModuleMap> jaMedalDetailRemote2ModuleMapProvider;

    public Provider<JaFansRemote2LocalMapper> jaFansRemote2LocalMapperProvider;

    public Provider<JaStarRemote2LocalMapper> jaStarRemote2LocalMapperProvider;

    public Provider<JaPostRemote2LocalMapper> jaPostRemote2LocalMapperProvider;

    public Provider<JaCustomerOrderCountRemote2LocalMapper> jaCustomerOrderCountRemote2LocalMapperProvider;

    public Provider<JaAppUpdateRemote2LocalMapper> jaAppUpdateRemote2LocalMapperProvider;

    /**
     * Id 56, held by the server order repository 49 and the quick order repository 176.
     */
    public Provider<JaServerPreOrderRemote2ModuleMapper> jaServerPreOrderRemote2ModuleMapperProvider;

    /**
     * Id 60, read only by view model 2.
     */
    public Provider<JaAddServerOrderRepository> jaAddServerOrderRepositoryProvider;

    public Provider<JaAddServerCustomerOrderApi.Proxy> jaAddServerCustomerOrderApiProxyProvider;

    public Provider<JaAddServerCustomerOrderApi> jaAddServerCustomerOrderApiProvider;

    /**
     * Id 63; five view models receive it.
     */
    public Provider<JaServeHomeRepository> jaServeHomeRepositoryProvider;

    public Provider<JaServeHomeApi.Proxy> jaServeHomeApiProxyProvider;

    public Provider<JaServeHomeApi> jaServeHomeApiProvider;

    /**
     * Id 66, built on 67; it is the serve home repository's only mapper.
     */
    public Provider<JaEngineerOrderRemote2ModuleMapper> jaEngineerOrderRemote2ModuleMapperProvider;

    public Provider<JaEngineerOrderGoodsRemote2ModuleMapper> jaEngineerOrderGoodsRemote2ModuleMapperProvider;

    public Provider<JaSelectionApi.Proxy> jaSelectionApiProxyProvider;

    public Provider<JaSelectionApi> jaSelectionApiProvider;

    /**
     * Id 71, held by the selection repository 68 and the interest collected repository 122.
     */
    public Provider<JaRootClassifyRemote2ModuleMapper> jaRootClassifyRemote2ModuleMapperProvider;

    public Provider<JaThirdClassifyRemote2ModuleMapper> jaThirdClassifyRemote2ModuleMapperProvider;

    // Wraps each switching provider in a scoped (single-instance) provider.
    public final void initializeProviders(final ApplicationContextModule applicationContextModuleParam,
        final JaApiModule jaApiModuleParam, final JaMapperModule jaMapperModule,
        final JaRepositoryModule jaRepositoryModuleParam, final MapperModule mapperModuleParam) {
      // Every assignment passes a distinct integer id, and no id appears twice in this method, so
      // a new field needs an id not already taken. Assignment runs from the innermost id outwards.
      // For example, okHttpClientProvider 4 comes before jaRetrofitProvider 3, then jaServerClassifyApiProvider 2, then
      // jaServerClassifyApiProxyProvider 1.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 4));
      this.jaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 3));
      this.jaServerClassifyApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 2));
      this.jaServerClassifyApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 1));
      // appDatabaseProvider takes id 5, between the Api chain 1–4 and the mappers 6–7. It is assigned
      // after the chain and before both mappers.
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 5));
      this.jaServerSecClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 7));
      this.jaServerPriClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 6));
      this.jaSearchServerSeriesRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 8));
      // jaServerClassifyRepositoryProvider takes id 0 and closes the first range, 0–8. Every field assigned
      // above it has an id from 1 to 8. The other repositories follow the same rule: each takes
      // the lowest id of its range and comes last in its block.
      this.jaServerClassifyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 0));
      // The next block, 9 to 20, feeds the user repository. Two of its members, 13 and 15, are
      // also read outside the block, by the login repository 86 and the medal repository 132.
      this.jaUserApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 11));
      this.jaUserApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 10));
      this.jaUserRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 12));
      this.userLocal2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 13));
      this.jaMedalDetailRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 15));
      this.jaCommunityRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 14));
      this.jaFansRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 16));
      this.jaStarRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 17));
      this.jaPostRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 18));
      this.jaCustomerOrderCountRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 19));
      this.jaAppUpdateRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 20));
      // jaUserRepositoryProvider, id 9, closes the range 9–20. Inside it, jaCommunityRemote2LocalMapperProvider 14 comes after
      // jaMedalDetailRemote2ModuleMapProvider 15, the same nesting seen in the Api chains.
      this.jaUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 9));
      // Serve block, 21 to 48, with 22 and 23 as its proxy and Api. Every mapper from 24 to 48
      // ends up, directly or through another mapper, in the serve repository.
      this.jaServeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 23));
      this.jaServeApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 22));
      this.jaEngineerInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 25));
      this.jaInstallationTimeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 26));
      this.jaServerVideoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 28));
      this.jaServerOrderGoodsRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 27));
      this.jaOrderServerRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 29));
      this.jaRequirementRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 30));
      // jaServerCustomerOrderRemote2ModuleMapperProvider, id 24, is assigned only after its sub-range 25–30 has been
      // filled. The exception is jaServerOrderGoodsRemote2ModuleMapperProvider 27, which itself waits for
      // jaServerVideoRemote2ModuleMapperProvider 28.
      this.jaServerCustomerOrderRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 24));
      this.jaProvinceInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 32));
      this.jaContactIndustryRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 33));
      this.jaContactCompanyTypeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 34));
      this.jaContactAddressRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 31));
      this.jaReviewTagRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 35));
      this.jaFailureTimeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 38));
      this.jaHighRiskServerRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 39));
      this.jaCustomerExpectInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 40));
      this.jaCustomerServerInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 37));
      this.jaOrderServerTimeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 42));
      this.jaHighRiskInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 43));
      this.jaSupplementServerRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 41));
      this.jaCustomerStatusInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 44));
      this.jaCustomerOrderInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 45));
      this.jaCustomerEngineerInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 46));
      this.jaOrderReceiptInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 47));
      // jaCustomerOrderDetailRemote2ModuleMapperProvider, id 36, waits for the whole sub-range 37–47. Within that
      // sub-range, jaCustomerServerInfoRemote2ModuleMapperProvider 37 follows 38–40, and jaSupplementServerRemote2ModuleMapProvider 41 follows
      // 42–43.
      this.jaCustomerOrderDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 36));
      this.jaOrderTrackTimeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 48));
      // jaServeRepositoryProvider, id 21, closes the range 21–48. jaOrderTrackTimeRemote2ModuleMapperProvider 48 falls outside the
      // jaCustomerOrderDetailRemote2ModuleMapperProvider sub-range but is still assigned before the repository.
      this.jaServeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 21));
      // Server order block, 49 to 59. Its pre-order mapper 56 also reads 26, 31, 38, 42 and 43
      // from the serve block, which are set above.
      this.jaServerCustomerOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 51));
      this.jaServerCustomerOrderApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 50));
      this.jaServerCartUpdateRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 52));
      this.jaServerCartSerialRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 54));
      this.jaPartsCartProductRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 55));
      this.jaServerCartDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 53));
      this.jaServerOrderSerialRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 57));
      this.jaDeliveryModeRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 58));
      this.jaCouponsInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 59));
      // jaServerPreOrderRemote2ModuleMapperProvider, id 56, comes after 57–59. Then jaServerOrderRepositoryProvider, id 49, closes
      // the range 49–59.
      this.jaServerPreOrderRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 56));
      this.jaServerOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 49));
      this.jaAddServerCustomerOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 62));
      this.jaAddServerCustomerOrderApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 61));
      // jaAddServerOrderRepositoryProvider, id 60, has the shortest range, 60–62, made up of only an Api and
      // its Proxy.
      this.jaAddServerOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 60));
      // Serve home block, 63 to 67: proxy 64, Api 65, and a two-level mapper chain, 66 over 67.
      this.jaServeHomeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 65));
      this.jaServeHomeApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 64));
      this.jaEngineerOrderGoodsRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 67));
      this.jaEngineerOrderRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 66));
      // jaServeHomeRepositoryProvider, id 63, closes 63–67. jaEngineerOrderRemote2ModuleMapperProvider 66 waits for
      // jaEngineerOrderGoodsRemote2ModuleMapperProvider 67.
      this.jaServeHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 63));
      // Selection block, 68 to 79. Mappers 71, 72, 78 and 79 from it are also read by repositories
      // outside the block.
      this.jaSelectionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 70));
      this.jaSelectionApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 69));
      this.jaRootClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 71));
      this.jaThirdClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 74));
      this.jaSecondaryClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 73));
      // jaPrimaryClassifyRemote2ModuleMapperProvider, id 72, comes after jaSecondaryClassifyRemote2ModuleMapperProvider 73. That mapper in turn
      // comes after jaThirdClassifyRemote2ModuleMapperProvider 74, so here the nesting is three levels deep.
      this.jaPrimaryClassifyRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 72));
      this.jaHistorySerialRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 75));
      this.jaSecondaryFilterRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 76));
      this.jaTagListRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 78));
      this.jaSerialRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 77));
      this.jaMoreProduct2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 79));
      // jaSelectionRepositoryProvider, id 68, closes 68–79. jaSerialRemote2ModuleMapperProvider 77 is assigned only after
      // jaTagListRemote2ModuleMapProvider 78.
      this.jaSelectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 68));
      // Statement block, 80 to 85: three mappers, none with inputs of its own.
      this.jaServeStatementApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 82));
      this.jaServeStatementApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 81));
      this.jaStatementInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 83));
      this.jaStatementDetailRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 84));
      this.jaStatementDetailInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 85));
      // jaStatementRepositoryProvider, id 80, closes 80–85.
      this.jaStatementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 80));
      // Login block, 86 to 90. Its repository also takes mapper 13 from the user block.
      this.jaLoginApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 88));
      this.jaLoginApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 87));
      this.userRemote2LocalMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 89));
      this.jaLoginRemote2LocalMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 90));
      // jaLoginRepositoryProvider, id 86, closes 86–90.
      this.jaLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 86));
      // Shop cart block, 91 to 95: proxy, Api and two maps without inputs.
      this.jaShopCartApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 93));
      this.jaShopCartApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 92));
      this.jaShopRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 94));
      this.jaDialogGoodsRemote2ModuleMapProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 95));
      // jaShopCartRepositoryProvider, id 91, closes 91–95.
      this.jaShopCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 91));
      // Api 98, proxy 97 and status mapper 99 are set here, while their repository, 96, is set in
      // initRemoteProvidersA.
      this.jaServerEngineerOrderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 98));
      this.jaServerEngineerOrderApiProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 97));
      this.jaEngineerOrderStatusRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 99));
      // Id 101, the customer info mapper built on 32, is needed by the detail mapper 100, which is
      // assigned in initRemoteProvidersA.
      this.jaCustomerInfoRemote2ModuleMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(bridgeComponentImpl, 101));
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
      // Collections.emptySet() is immutable, so callers cannot add to the returned set.
      return Collections.emptySet();
    }

    /**
     * Each call creates a new builder tied to this component, so two callers never share one.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // The builder carries only this component. ActivityRetainedCBuilder needs no further input,
      // so its build() cannot fail for lack of one.
      return new ActivityRetainedCBuilder(bridgeComponentImpl);
    }

    /**
     * Hands out the binding selected by its id; ids are split into blocks of 100, each built by its
     * own method.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final BridgeComponentImpl bridgeComponentImpl;

      /**
       * Selects both the block and the case: get() divides by 100 to pick get0, get1 or get2, and
       * that method's switch picks the binding.
       */
      public final int id;

      public SwitchingProvider(BridgeComponentImpl bridgeComponentImpl, int id) {
        this.bridgeComponentImpl = bridgeComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      public final T get0() {
        // Covers ids 0 to 99, every one of which has a case. It is reached through get() when id /
        // 100 is 0.
        switch (id) {
          // Repository for id 0: proxy 1, database 5, primary mapper 6 and series map 8. If
          // nothing was created yet, this first get() walks 1, 2, 3 and 4, so the OkHttpClient and
          // JaRetrofit are made here and reused by every later Api.
          case 0: // com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
          return (T) JaRepositoryModule_ProvideJaServerClassifyRepositoryFactory.provideJaServerClassifyRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServerClassifyApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaServerPriClassifyRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaSearchServerSeriesRemote2ModuleMapProvider.get());

          // Each Proxy case wraps the Api from the id one above it through the Api module.
          // Repositories receive only the proxy.
          case 1: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi.Proxy
          return (T) JaApiModule_ProvideJaServerClassifyApiFactory.provideJaServerClassifyApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServerClassifyApiProvider.get());

          case 2: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi
          return (T) JaNetWorkModule_ProvideJaServerClassifyFactory.provideJaServerClassify(bridgeComponentImpl.jaRetrofitProvider.get());

          // Built once from the client at id 4; every Api case reads this same JaRetrofit.
          case 3: // com.welvodor.calvovan.base.net.JaRetrofit
          return (T) JaNetWorkModule_ProvideJaRetrofitFactory.provideJaRetrofit(bridgeComponentImpl.okHttpClientProvider.get());

          // Takes no module instance. DoubleCheck around id 4 makes this the single client of the
          // component.
          case 4: // okhttp3.OkHttpClient
          return (T) NetWorkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          // The database needs the application context, obtained from the application context
          // module. Every repository case in this range passes this binding.
          case 5: // com.welvodor.calvovan.base.bridge.data.local.AppDatabase
          return (T) RoomModule_ProvideAppDataBaseFactory.provideAppDataBase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(bridgeComponentImpl.applicationContextModule));

          // Primary classify mapper, built on the secondary one at 7. This one object also goes to
          // repositories 126 and 179.
          case 6: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerPriClassifyRemote2ModuleMapperFactory.provideJaServerPriClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaServerSecClassifyRemote2ModuleMapperProvider.get());

          case 7: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerSecClassifyRemote2ModuleMapperFactory.provideJaServerSecClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Taken by repositories 0, 126 and 179.
          case 8: // com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaSearchServerSeriesRemote2ModuleMapFactory.provideJaSearchServerSeriesRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          // Ten inputs after the module: proxy 10, database 5, and mappers 12 to 20 except 15,
          // which reaches it only inside 14.
          case 9: // com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
          return (T) JaRepositoryModule_ProvideJaUserRepositoryFactory.provideJaUserRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaUserApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaUserRemote2LocalMapperProvider.get(), bridgeComponentImpl.userLocal2ModuleMapProvider.get(), bridgeComponentImpl.jaCommunityRemote2LocalMapperProvider.get(), bridgeComponentImpl.jaFansRemote2LocalMapperProvider.get(), bridgeComponentImpl.jaStarRemote2LocalMapperProvider.get(), bridgeComponentImpl.jaPostRemote2LocalMapperProvider.get(), bridgeComponentImpl.jaCustomerOrderCountRemote2LocalMapperProvider.get(), bridgeComponentImpl.jaAppUpdateRemote2LocalMapperProvider.get());

          case 10: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi.Proxy
          return (T) JaApiModule_ProvideJaUserApiFactory.provideJaUserApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaUserApiProvider.get());

          case 11: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi
          return (T) JaNetWorkModule_ProvideJaUserServiceFactory.provideJaUserService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 12: // com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaUserRemote2LocalMapperFactory.provideJaUserRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          // Also read by the login repository 86, so both repositories hold the same mapper
          // object.
          case 13: // com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap
          return (T) MapperModule_ProvideUserLocal2ModuleMapFactory.provideUserLocal2ModuleMap(bridgeComponentImpl.mapperModule);

          // The factory comes from MapperModule, yet its input 15 comes from a JaMapperModule
          // factory. Both modules are fields of this component, so mixing them needs nothing
          // extra.
          case 14: // com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper
          return (T) MapperModule_ProvideJaCommunityRemote2LocalMapperFactory.provideJaCommunityRemote2LocalMapper(bridgeComponentImpl.mapperModule, bridgeComponentImpl.jaMedalDetailRemote2ModuleMapProvider.get());

          case 15: // com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaMedalDetailRemote2ModuleMapFactory.provideJaMedalDetailRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          case 16: // com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper
          return (T) MapperModule_ProvideJaFansRemote2LocalMapperFactory.provideJaFansRemote2LocalMapper(bridgeComponentImpl.mapperModule);

          case 17: // com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper
          return (T) MapperModule_ProvideJaStarRemote2LocalMapperFactory.provideJaStarRemote2LocalMapper(bridgeComponentImpl.mapperModule);

          case 18: // com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper
          return (T) MapperModule_ProvideJaPostRemote2LocalMapperFactory.provideJaPostRemote2LocalMapper(bridgeComponentImpl.mapperModule);

          case 19: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory.provideJaCustomerOrderCountRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          case 20: // com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaAppUpdateRemote2LocalMapperFactory.provideJaAppUpdateRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          // Serve repository: proxy 22, database 5, then mappers 24, 31, 35, 36 and 48. A first
          // request here creates every id from 22 to 48 that does not exist yet, since 24 and 36
          // between them reach all mappers from 25 to 47.
          case 21:
          return (T) JaRepositoryModule_ProvideJaServeRepositoryFactory.provideJaServeRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServeApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaServerCustomerOrderRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaContactAddressRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaReviewTagRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaCustomerOrderDetailRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderTrackTimeRemote2ModuleMapperProvider.get());

          case 22: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi.Proxy
          return (T) JaApiModule_ProvideJaServeApiFactory.provideJaServeApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServeApiProvider.get());

          case 23: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi
          return (T) JaNetWorkModule_ProvideJaServeServiceFactory.provideJaServeService(bridgeComponentImpl.jaRetrofitProvider.get());

          // Five mappers: 25, 26, 27, 29 and 30. Both 27 and 30 take the video mapper 28, which
          // DoubleCheck creates once.
          case 24: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerCustomerOrderRemote2ModuleMapperFactory.provideJaServerCustomerOrderRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaEngineerInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaInstallationTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerOrderGoodsRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderServerRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaRequirementRemote2ModuleMapperProvider.get());

          case 25: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaEngineerInfoRemote2ModuleMapperFactory.provideJaEngineerInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 26: // com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaInstallationTimeRemote2ModuleMapperFactory.provideJaInstallationTimeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 27: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerOrderGoodsRemote2ModuleMapperFactory.provideJaServerOrderGoodsRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaServerVideoRemote2ModuleMapperProvider.get());

          case 28: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerVideoRemote2ModuleMapperFactory.provideJaServerVideoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 29: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOrderServerRemote2ModuleMapperFactory.provideJaOrderServerRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 30: // com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaRequirementRemote2ModuleMapperFactory.provideJaRequirementRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaServerVideoRemote2ModuleMapperProvider.get());

          // Contact address mapper over province 32, industry 33 and company type 34.
          case 31: // com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory.provideJaContactAddressRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaProvinceInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaContactIndustryRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaContactCompanyTypeRemote2ModuleMapperProvider.get());

          case 32: // com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaProvinceInfoRemote2ModuleMapperFactory.provideJaProvinceInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 33: // com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory.provideJaContactIndustryRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 34: // com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory.provideJaContactCompanyTypeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 35: // com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaReviewTagRemote2ModuleMapperFactory.provideJaReviewTagRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Six mappers: 37, 41, 44, 45, 46 and 47.
          case 36: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory.provideJaCustomerOrderDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaCustomerServerInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaSupplementServerRemote2ModuleMapProvider.get(), bridgeComponentImpl.jaCustomerStatusInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaCustomerOrderInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaCustomerEngineerInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderReceiptInfoRemote2ModuleMapperProvider.get());

          // Eight mappers, as many as the pre-order mapper 56 takes: 26, 29, 38, 27, 39, 30, 32
          // and 40, in that argument order.
          case 37: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerServerInfoRemote2ModuleMapperFactory.provideJaCustomerServerInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaInstallationTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderServerRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaFailureTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerOrderGoodsRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaHighRiskServerRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaRequirementRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaProvinceInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaCustomerExpectInfoRemote2ModuleMapperProvider.get());

          case 38: // com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaFailureTimeRemote2ModuleMapperFactory.provideJaFailureTimeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 39: // com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaHighRiskServerRemote2ModuleMapperFactory.provideJaHighRiskServerRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 40: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory.provideJaCustomerExpectInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Six mappers: 38, 26, 42, 27, 30 and 43. This map is also an input of the engineer
          // detail mapper 100.
          case 41: // com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaSupplementServerRemote2ModuleMapFactory.provideJaSupplementServerRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaFailureTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaInstallationTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderServerTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerOrderGoodsRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaRequirementRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaHighRiskInfoRemote2ModuleMapperProvider.get());

          // The factory method is named for on-site time. The binding it fills is the order server
          // time mapper read by 41, 56 and 102.
          case 42: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOnSiteTimeRemote2ModuleMapperFactory.provideJaOnSiteTimeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Built on the high risk server mapper 39, the same object that 37 and the server order
          // repository use.
          case 43: // com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaHighRiskInfoRemote2ModuleMapperFactory.provideJaHighRiskInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaHighRiskServerRemote2ModuleMapperProvider.get());

          case 44: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerStatusInfoRemote2ModuleMapperFactory.provideJaCustomerStatusInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 45: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory.provideJaCustomerOrderInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 46: // com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory.provideJaCustomerEngineerInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 47: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOrderReceiptInfoRemote2ModuleMapperFactory.provideJaOrderReceiptInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 48: // com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaOrderTrackTimeRemote2ModuleMapperFactory.provideJaOrderTrackTimeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Server order repository: proxy 50, database, then 52, 53, 56 and the high risk server
          // mapper 39 from the serve block.
          case 49:
          return (T) JaRepositoryModule_ProvideJaServerOrderRepositoryFactory.provideJaServerOrderRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServerCustomerOrderApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaServerCartUpdateRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerCartDetailRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerPreOrderRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaHighRiskServerRemote2ModuleMapperProvider.get());

          case 50: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi.Proxy
          return (T) JaApiModule_ProvideJaServerCustomerOrderApiFactory.provideJaServerCustomerOrderApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServerCustomerOrderApiProvider.get());

          case 51: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi
          return (T) JaNetWorkModule_ProvideJaServerCustomerOrderServiceFactory.provideJaServerCustomerOrderService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 52: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerCartUpdateRemote2ModuleMapperFactory.provideJaServerCartUpdateRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Built on 54 and 55. The FenveNia repository 196 also takes this mapper.
          case 53: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerCartDetailRemote2ModuleMapperFactory.provideJaServerCartDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaServerCartSerialRemote2ModuleMapProvider.get(), bridgeComponentImpl.jaPartsCartProductRemote2ModuleMapProvider.get());

          // A factory named for series fills the serial map field, so look it up by the field
          // type, not the factory name.
          case 54: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaServerCartSeriesRemote2ModuleMapFactory.provideJaServerCartSeriesRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          case 55: // com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaPartsCartProductRemote2ModuleMapFactory.provideJaPartsCartProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          // Eight mappers: 31, 38, 26, 42, 57, 58, 43 and 59. Five of them, 26, 31, 38, 42 and 43,
          // belong to the serve block.
          case 56: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServerPreOrderRemote2ModuleMapperFactory.provideJaServerPreOrderRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaContactAddressRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaFailureTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaInstallationTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderServerTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaServerOrderSerialRemote2ModuleMapProvider.get(), bridgeComponentImpl.jaDeliveryModeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaHighRiskInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaCouponsInfoRemote2ModuleMapperProvider.get());

          case 57: // com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaServerOrderSerialRemote2ModuleMapFactory.provideJaServerOrderSerialRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          // A factory named for arrive time fills the delivery mode mapper.
          case 58: // com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaArriveTimeRemote2ModuleMapperFactory.provideJaArriveTimeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 59: // com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaCouponsInfoRemote2ModuleMapperFactory.provideJaCouponsInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Add server order repository: only proxy 61 and the database.
          case 60:
          return (T) JaRepositoryModule_ProvideJaAddServerOrderRepositoryFactory.provideJaAddServerOrderRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaAddServerCustomerOrderApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get());

          case 61: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi.Proxy
          return (T) JaApiModule_ProvideJaAddServerCustomerOrderApiFactory.provideJaAddServerCustomerOrderApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaAddServerCustomerOrderApiProvider.get());

          case 62: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi
          return (T) JaNetWorkModule_ProvideJaAddServerCustomerOrderServiceFactory.provideJaAddServerCustomerOrderService(bridgeComponentImpl.jaRetrofitProvider.get());

          // Serve home repository: proxy 64, database and mapper 66.
          case 63:
          return (T) JaRepositoryModule_ProvideJaServeHomeRepositoryFactory.provideJaServeHomeRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServeHomeApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaEngineerOrderRemote2ModuleMapperProvider.get());

          case 64: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi.Proxy
          return (T) JaApiModule_ProvideJaServeHomeApiFactory.provideJaServeHomeApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServeHomeApiProvider.get());

          case 65: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi
          return (T) JaNetWorkModule_ProvideJaServeHomeServiceFactory.provideJaServeHomeService(bridgeComponentImpl.jaRetrofitProvider.get());

          // A factory named for serve order fills the engineer order mapper, built on 67.
          case 66: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServeOrderRemote2ModuleMapperFactory.provideJaServeOrderRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaEngineerOrderGoodsRemote2ModuleMapperProvider.get());

          case 67: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaServeOrderGoodsRemote2ModuleMapperFactory.provideJaServeOrderGoodsRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Selection repository, with nine inputs after the module: proxy 69, database, and
          // mappers 71, 72, 75, 73, 76, 77 and 79 in argument order. 73 is also reached through
          // 72, but DoubleCheck gives one instance to both.
          case 68:
          return (T) JaRepositoryModule_ProvideJaSelectionRepositoryFactory.provideJaSelectionRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaSelectionApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaRootClassifyRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaPrimaryClassifyRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaHistorySerialRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaSecondaryClassifyRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaSecondaryFilterRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaSerialRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaMoreProduct2ModuleMapperProvider.get());

          case 69: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi.Proxy
          return (T) JaApiModule_ProvideJaSelectionApiFactory.provideJaSelectionApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaSelectionApiProvider.get());

          case 70: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi
          return (T) JaNetWorkModule_ProvideJaSelectionServiceFactory.provideJaSelectionService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 71: // com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaRootClassifyRemote2ModuleMapperFactory.provideJaRootClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Three levels: 72 takes 73, which takes 74.
          case 72: // com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaPrimaryClassifyRemote2ModuleMapperFactory.provideJaPrimaryClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaSecondaryClassifyRemote2ModuleMapperProvider.get());

          case 73: // com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaSecondaryClassifyRemote2ModuleMapperFactory.provideJaSecondaryClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaThirdClassifyRemote2ModuleMapperProvider.get());

          case 74: // com.welvodor.calvovan.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaThirdClassifyRemote2ModuleMapperFactory.provideJaThirdClassifyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 75: // com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaHistorySerialRemote2ModuleMapperFactory.provideJaHistorySerialRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 76: // com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaSecondaryFilterRemote2ModuleMapperFactory.provideJaSecondaryFilterRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Both 77 and 79 take the tag list map 78.
          case 77: // com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaSerialRemote2ModuleMapperFactory.provideJaSerialRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          case 78: // com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaTagListRemote2ModuleMapFactory.provideJaTagListRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          case 79: // com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
          return (T) JaMapperModule_ProvideJaMoreProduct2ModuleMapperFactory.provideJaMoreProduct2ModuleMapper(bridgeComponentImpl.jaMapperModule, bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          // Statement repository: proxy 81, database, and mappers 83, 84 and 85.
          case 80:
          return (T) JaRepositoryModule_ProvideJaStatementRepositoryFactory.provideJaStatementRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServeStatementApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaStatementInfoRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaStatementDetailRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaStatementDetailInfoRemote2ModuleMapperProvider.get());

          case 81: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi.Proxy
          return (T) JaApiModule_ProvideJaServeStatementApiFactory.provideJaServeStatementApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServeStatementApiProvider.get());

          case 82: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi
          return (T) JaNetWorkModule_ProvideJaServeStatementServiceFactory.provideJaServeStatementService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 83: // com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaStatementInfoRemote2ModuleMapperFactory.provideJaStatementInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 84: // com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaStatementDetailRemote2ModuleMapperFactory.provideJaStatementDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          case 85: // com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaStatementDetailInfoRemote2ModuleMapperFactory.provideJaStatementDetailInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Login repository: proxy 87, database, 89, the user block's 13, and 90.
          case 86:
          return (T) JaRepositoryModule_ProvideJaLoginRepositoryFactory.provideJaLoginRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaLoginApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.userRemote2LocalMapProvider.get(), bridgeComponentImpl.userLocal2ModuleMapProvider.get(), bridgeComponentImpl.jaLoginRemote2LocalMapperProvider.get());

          // The factory is provideLoginApi, without the prefix the other proxy factories carry; it
          // fills jaLoginApiProxyProvider.
          case 87: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi.Proxy
          return (T) JaApiModule_ProvideLoginApiFactory.provideLoginApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaLoginApiProvider.get());

          case 88: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi
          return (T) JaNetWorkModule_ProvideJaLoginServiceFactory.provideJaLoginService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 89: // com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap
          return (T) MapperModule_ProvideUserRemote2LocalMapFactory.provideUserRemote2LocalMap(bridgeComponentImpl.mapperModule);

          // provideJaUserRemote2LocalMap fills the login mapper. It is a different method from
          // case 12's provideJaUserRemote2LocalMapper, though the names differ only in their
          // ending.
          case 90: // com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper
          return (T) JaMapperModule_ProvideJaUserRemote2LocalMapFactory.provideJaUserRemote2LocalMap(bridgeComponentImpl.jaMapperModule);

          // Shop cart repository: proxy 92, database, and maps 94 and 95.
          case 91:
          return (T) JaRepositoryModule_ProvideJaShopCartRepositoryFactory.provideJaShopCartRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaShopCartApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaShopRemote2ModuleMapProvider.get(), bridgeComponentImpl.jaDialogGoodsRemote2ModuleMapProvider.get());

          case 92: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi.Proxy
          return (T) JaApiModule_ProvideJaShopCartApiFactory.provideJaShopCartApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaShopCartApiProvider.get());

          case 93: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi
          return (T) JaNetWorkModule_ProvideJaShopCartServiceFactory.provideJaShopCartService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 94: // com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaShopRemote2ModuleMapFactory.provideJaShopRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          case 95: // com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap
          return (T) JaMapperModule_ProvideJaDialogGoodsRemote2ModuleMapFactory.provideJaDialogGoodsRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          // Engineer order repository: proxy 97, database, status 99, detail 100, track time 48
          // and departure 104. Of these, 100 and 104 are resolved by get1().
          case 96:
          return (T) JaRepositoryModule_ProvideJaEngineerOrderRepositoryFactory.provideJaEngineerOrderRepository(bridgeComponentImpl.jaRepositoryModule, bridgeComponentImpl.jaServerEngineerOrderApiProxyProvider.get(), bridgeComponentImpl.appDatabaseProvider.get(), bridgeComponentImpl.jaEngineerOrderStatusRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaEngineerOrderDetailRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaOrderTrackTimeRemote2ModuleMapperProvider.get(), bridgeComponentImpl.jaDepartureSuggestRemote2ModuleMapperProvider.get());

          // The factory name repeats Order; it fills the engineer order proxy.
          case 97: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi.Proxy
          return (T) JaApiModule_ProvideJaServerEngineerOrderOrderApiFactory.provideJaServerEngineerOrderOrderApi(bridgeComponentImpl.jaApiModule, bridgeComponentImpl.jaServerEngineerOrderApiProvider.get());

          case 98: // com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi
          return (T) JaNetWorkModule_ProvideJaServerEngineerOrderServiceFactory.provideJaServerEngineerOrderService(bridgeComponentImpl.jaRetrofitProvider.get());

          case 99: // com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper
          return (T) JaMapperModule_ProvideJaEngineerOrderStatusRemote2ModuleMapperFactory.provideJaEngineerOrderStatusRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          // Every id from 0 to 99 has a case. This default is reached only by ids -99 to -1, whose
          // division by 100 truncates to 0, or by a direct call to get0() with an id outside the
          // block.
          default: throw new AssertionError(id);
        }
      }

      @SuppressWarnings("unchecked")
      public final T get1() {
        // Ids 100 to 199, each with a case. Unlike get0(), these cases cast each dependency to its
        // type, which changes nothing, since the providers are already typed.
        switch (id) {
          // Engineer order detail mapper: status 99 and customer info 101 from
          // initializeProviders, then 102, 41 and 103.
          case 100: {
            return (T) JaMapperModule_ProvideJaEngineerOrderDetailRemote2ModuleMapperFactory.provideJaEngineerOrderDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaEngineerOrderStatusRemote2ModuleMapper) bridgeComponentImpl.jaEngineerOrderStatusRemote2ModuleMapperProvider.get(), (JaCustomerInfoRemote2ModuleMapper) bridgeComponentImpl.jaCustomerInfoRemote2ModuleMapperProvider.get(), (JaServerOrderItemRemote2ModuleMapper) bridgeComponentImpl.jaServerOrderItemRemote2ModuleMapperProvider.get(), (JaSupplementServerRemote2ModuleMap) bridgeComponentImpl.jaSupplementServerRemote2ModuleMapProvider.get(), (JaServerOrderInfoRemote2ModuleMapper) bridgeComponentImpl.jaServerOrderInfoRemote2ModuleMapperProvider.get());

          }
          case 101: {
            return (T) JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory.provideJaCustomerInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaProvinceInfoRemote2ModuleMapper) bridgeComponentImpl.jaProvinceInfoRemote2ModuleMapperProvider.get());

          }
          // Order item mapper over 42, 27, 43 and 30, all from the serve block.
          case 102: {
            return (T) JaMapperModule_ProvideJaServerOrderItemRemote2ModuleMapperFactory.provideJaServerOrderItemRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaOrderServerTimeRemote2ModuleMapper) bridgeComponentImpl.jaOrderServerTimeRemote2ModuleMapperProvider.get(), (JaServerOrderGoodsRemote2ModuleMapper) bridgeComponentImpl.jaServerOrderGoodsRemote2ModuleMapperProvider.get(), (JaHighRiskInfoRemote2ModuleMapper) bridgeComponentImpl.jaHighRiskInfoRemote2ModuleMapperProvider.get(), (JaRequirementRemote2ModuleMapper) bridgeComponentImpl.jaRequirementRemote2ModuleMapperProvider.get());

          }
          case 103: {
            return (T) JaMapperModule_ProvideJaServerOrderInfoRemote2ModuleMapperFactory.provideJaServerOrderInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaOrderTrackTimeRemote2ModuleMapper) bridgeComponentImpl.jaOrderTrackTimeRemote2ModuleMapperProvider.get());

          }
          case 104: {
            return (T) JaMapperModule_ProvideJaDepartureSuggestRemote2ModuleMapperFactory.provideJaDepartureSuggestRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaProvinceInfoRemote2ModuleMapper) bridgeComponentImpl.jaProvinceInfoRemote2ModuleMapperProvider.get());

          }
          // Document repository: proxy 106, database and mapper 108.
          case 105: {
            return (T) JaRepositoryModule_ProvideJaDocumentRepositoryFactory.provideJaDocumentRepository(bridgeComponentImpl.jaRepositoryModule, (JaDocumentApi.Proxy) bridgeComponentImpl.jaDocumentApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaDocumentDetailRemote2LocalMapper) bridgeComponentImpl.jaDocumentDetailRemote2LocalMapperProvider.get());

          }
          case 106: {
            return (T) JaApiModule_ProvideJaDocumentApiFactory.provideJaDocumentApi(bridgeComponentImpl.jaApiModule, (JaDocumentApi) bridgeComponentImpl.jaDocumentApiProvider.get());

          }
          case 107: {
            return (T) JaNetWorkModule_ProvideJaDocumentServiceFactory.provideJaDocumentService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 108: {
            return (T) JaMapperModule_ProvideJaDocumentDetailRemote2LocalMapperFactory.provideJaDocumentDetailRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          }
          // Favorite repository: proxy 110, database, and maps 112 and 113.
          case 109: {
            return (T) JaRepositoryModule_ProvideJaFavoriteRepositoryFactory.provideJaFavoriteRepository(bridgeComponentImpl.jaRepositoryModule, (JaFavoriteApi.Proxy) bridgeComponentImpl.jaFavoriteApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaFavoriteRemote2ModuleMap) bridgeComponentImpl.jaFavoriteRemote2ModuleMapProvider.get(), (JaFavoriteContentRemote2ModuleMap) bridgeComponentImpl.jaFavoriteContentRemote2ModuleMapProvider.get());

          }
          case 110: {
            return (T) JaApiModule_ProvideJaFavoriteApiFactory.provideJaFavoriteApi(bridgeComponentImpl.jaApiModule, (JaFavoriteApi) bridgeComponentImpl.jaFavoriteApiProvider.get());

          }
          case 111: {
            return (T) JaNetWorkModule_ProvideJaFavoriteServiceFactory.provideJaFavoriteService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 112: {
            return (T) JaMapperModule_ProvideJaFavoriteRemote2ModuleMapFactory.provideJaFavoriteRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 113: {
            return (T) JaMapperModule_ProvideJaFavoriteContentRemote2ModuleMapFactory.provideJaFavoriteContentRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          }
          // Fills jaGlobalConfigRepositoryProvider through provideJaConfigRepository, with only
          // proxy 115 and the database.
          case 114: {
            return (T) JaRepositoryModule_ProvideJaConfigRepositoryFactory.provideJaConfigRepository(bridgeComponentImpl.jaRepositoryModule, (JaConfigApi.Proxy) bridgeComponentImpl.jaConfigApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get());

          }
          case 115: {
            return (T) JaApiModule_ProvideJaConfigApiFactory.provideJaConfigApi(bridgeComponentImpl.jaApiModule, (JaConfigApi) bridgeComponentImpl.jaConfigApiProvider.get());

          }
          case 116: {
            return (T) JaNetWorkModule_ProvideJaConfigServiceFactory.provideJaConfigService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 117: {
            return (T) JaRepositoryModule_ProvideJaOrderRepositoryFactory.provideJaOrderRepository(bridgeComponentImpl.jaRepositoryModule, (JaOrderApi.Proxy) bridgeComponentImpl.jaOrderApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaOrderRemote2ModuleMap) bridgeComponentImpl.jaOrderRemote2ModuleMapProvider.get(), (JaOrderDetailRemote2ModuleMap) bridgeComponentImpl.jaOrderDetailRemote2ModuleMapProvider.get());

          }
          case 118: {
            return (T) JaApiModule_ProvideJaOrderApiFactory.provideJaOrderApi(bridgeComponentImpl.jaApiModule, (JaOrderApi) bridgeComponentImpl.jaOrderApiProvider.get());

          }
          case 119: {
            return (T) JaNetWorkModule_ProvideJaOrderServiceFactory.provideJaOrderService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 120: {
            return (T) JaMapperModule_ProvideJaOrderRemote2ModuleMapFactory.provideJaOrderRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 121: {
            return (T) JaMapperModule_ProvideJaOrderDetailRemote2ModuleMapFactory.provideJaOrderDetailRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Interest collected repository: proxy 123, database, root classify 71 from the
          // selection block, and 125.
          case 122: {
            return (T) JaRepositoryModule_ProvideJaInterestCollectedRepositoryFactory.provideJaInterestCollectedRepository(bridgeComponentImpl.jaRepositoryModule, (JaInterestCollectedApi.Proxy) bridgeComponentImpl.jaInterestCollectedApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaRootClassifyRemote2ModuleMapper) bridgeComponentImpl.jaRootClassifyRemote2ModuleMapperProvider.get(), (JaCommunityUserRemote2LocalMapper) bridgeComponentImpl.jaCommunityUserRemote2LocalMapperProvider.get());

          }
          case 123: {
            return (T) JaApiModule_ProvideJaInterestCollectedApiFactory.provideJaInterestCollectedApi(bridgeComponentImpl.jaApiModule, (JaInterestCollectedApi) bridgeComponentImpl.jaInterestCollectedApiProvider.get());

          }
          case 124: {
            return (T) JaNetWorkModule_ProvideJaInterestCollectedServiceFactory.provideJaInterestCollectedService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 125: {
            return (T) JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory.provideJaCommunityUserRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          }
          // Parts classify repository: proxy 1 and mappers 6 and 8, shared with id 0, then 127 to
          // 131.
          case 126: {
            return (T) JaRepositoryModule_ProvideJaPartsClassifyRepositoryFactory.provideJaPartsClassifyRepository(bridgeComponentImpl.jaRepositoryModule, (JaServerClassifyApi.Proxy) bridgeComponentImpl.jaServerClassifyApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaServerPriClassifyRemote2ModuleMapper) bridgeComponentImpl.jaServerPriClassifyRemote2ModuleMapperProvider.get(), (JaSearchServerSeriesRemote2ModuleMap) bridgeComponentImpl.jaSearchServerSeriesRemote2ModuleMapProvider.get(), (JaSearchServerProductRemote2ModuleMap) bridgeComponentImpl.jaSearchServerProductRemote2ModuleMapProvider.get(), (JaSearchSparesProductRemote2ModuleMap) bridgeComponentImpl.jaSearchSparesProductRemote2ModuleMapProvider.get(), (JaSharedProductRemote2ModuleMapper) bridgeComponentImpl.jaSharedProductRemote2ModuleMapperProvider.get(), (JaProductStockRemote2ModuleMapper) bridgeComponentImpl.jaProductStockRemote2ModuleMapperProvider.get(), (JaServerProductTypeRemote2ModuleMap) bridgeComponentImpl.jaServerProductTypeRemote2ModuleMapProvider.get());

          }
          case 127: {
            return (T) JaMapperModule_ProvideJaSearchServerProductRemote2ModuleMapFactory.provideJaSearchServerProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 128: {
            return (T) JaMapperModule_ProvideJaSearchSparesProductRemote2ModuleMapFactory.provideJaSearchSparesProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 129: {
            return (T) JaMapperModule_ProvideJaSharedProductRemote2ModuleMapperFactory.provideJaSharedProductRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 130: {
            return (T) JaMapperModule_ProvideJaProductStockRemote2ModuleMapperFactory.provideJaProductStockRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 131: {
            return (T) JaMapperModule_ProvideJaServerProductTypeRemote2ModuleMapFactory.provideJaServerProductTypeRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Medal repository: proxy 133, database, 135, 138, and the medal detail map 15 from the
          // user block.
          case 132: {
            return (T) JaRepositoryModule_ProvideJaMedalRepositoryFactory.provideJaMedalRepository(bridgeComponentImpl.jaRepositoryModule, (JaMedalApi.Proxy) bridgeComponentImpl.jaMedalApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaMedalHomeInfoRemote2ModuleMap) bridgeComponentImpl.jaMedalHomeInfoRemote2ModuleMapProvider.get(), (JaMedalRemote2ModuleMap) bridgeComponentImpl.jaMedalRemote2ModuleMapProvider.get(), (JaMedalDetailRemote2ModuleMap) bridgeComponentImpl.jaMedalDetailRemote2ModuleMapProvider.get());

          }
          case 133: {
            return (T) JaApiModule_ProvideJaMedalApiFactory.provideJaMedalApi(bridgeComponentImpl.jaApiModule, (JaMedalApi) bridgeComponentImpl.jaMedalApiProvider.get());

          }
          case 134: {
            return (T) JaNetWorkModule_ProvideJaMedalServiceFactory.provideJaMedalService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 135: {
            return (T) JaMapperModule_ProvideJaMedalHomeInfoRemote2ModuleMapFactory.provideJaMedalHomeInfoRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaMedalUserRemote2ModuleMap) bridgeComponentImpl.jaMedalUserRemote2ModuleMapProvider.get(), (JaMedalClassifyRemote2ModuleMap) bridgeComponentImpl.jaMedalClassifyRemote2ModuleMapProvider.get());

          }
          case 136: {
            return (T) JaMapperModule_ProvideJaMedalUserRemote2ModuleMapFactory.provideJaMedalUserRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 137: {
            return (T) JaMapperModule_ProvideJaMedalClassifyRemote2ModuleMapFactory.provideJaMedalClassifyRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 138: {
            return (T) JaMapperModule_ProvideJaMedalRemote2ModuleMapFactory.provideJaMedalRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Post publish repository, with eleven inputs after the module: proxy 140, database,
          // 142, 143, 72, 79, 144, 145, 146, 147 and 148.
          case 139: {
            return (T) JaRepositoryModule_ProvideJaPostPublishRepositoryFactory.provideJaPostPublishRepository(bridgeComponentImpl.jaRepositoryModule, (JaPostPublishApi.Proxy) bridgeComponentImpl.jaPostPublishApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaMentionUserRemote2ModuleMapper) bridgeComponentImpl.jaMentionUserRemote2ModuleMapperProvider.get(), (JaTopicRemote2ModuleMapper) bridgeComponentImpl.jaTopicRemote2ModuleMapperProvider.get(), (JaPrimaryClassifyRemote2ModuleMapper) bridgeComponentImpl.jaPrimaryClassifyRemote2ModuleMapperProvider.get(), (JaMoreProduct2ModuleMapper) bridgeComponentImpl.jaMoreProduct2ModuleMapperProvider.get(), (JaSearchProductRemote2ModuleMap) bridgeComponentImpl.jaSearchProductRemote2ModuleMapProvider.get(), (JaTemplateRemote2ModuleMap) bridgeComponentImpl.jaTemplateRemote2ModuleMapProvider.get(), (JaPostDraftListRemote2ModuleMap) bridgeComponentImpl.jaPostDraftListRemote2ModuleMapProvider.get(), (JaDraftDetailRemote2ModuleMap) bridgeComponentImpl.jaDraftDetailRemote2ModuleMapProvider.get(), (JaPostDetailRemote2ModuleMap) bridgeComponentImpl.jaPostDetailRemote2ModuleMapProvider.get());

          }
          case 140: {
            return (T) JaApiModule_ProvideJaPostPublishApiFactory.provideJaPostPublishApi(bridgeComponentImpl.jaApiModule, (JaPostPublishApi) bridgeComponentImpl.jaPostPublishApiProvider.get());

          }
          case 141: {
            return (T) JaNetWorkModule_ProvideJaPostPublishServiceFactory.provideJaPostPublishService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 142: {
            return (T) JaMapperModule_ProvideJaMentionUserRemote2ModuleMapperFactory.provideJaMentionUserRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 143: {
            return (T) JaMapperModule_ProvideJaTopicRemote2ModuleMapperFactory.provideJaTopicRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 144: {
            return (T) JaMapperModule_ProvideJaSearchProductRemote2ModuleMapFactory.provideJaSearchProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          }
          case 145: {
            return (T) JaMapperModule_ProvideJaTemplateRemote2ModuleMapFactory.provideJaTemplateRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // A factory named for post draft fills the draft list map.
          case 146: {
            return (T) JaMapperModule_ProvideJaPostDraftRemote2ModuleMapFactory.provideJaPostDraftRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 147: {
            return (T) JaMapperModule_ProvideJaDraftDetailRemote2ModuleMapFactory.provideJaDraftDetailRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          }
          // Post detail map over author 149, topic 143, tag list 78 and statistics 150. 143 is the
          // same topic mapper the repository takes directly.
          case 148: {
            return (T) JaMapperModule_ProvideJaPostDetailRemote2ModuleMapFactory.provideJaPostDetailRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaAuthorRemote2LocalMapper) bridgeComponentImpl.jaAuthorRemote2LocalMapperProvider.get(), (JaTopicRemote2ModuleMapper) bridgeComponentImpl.jaTopicRemote2ModuleMapperProvider.get(), (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get(), (JaPostStatisticsRemote2LocalMapper) bridgeComponentImpl.jaPostStatisticsRemote2LocalMapperProvider.get());

          }
          case 149: {
            return (T) JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory.provideJaAuthorRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 150: {
            return (T) JaMapperModule_ProvideJaPostStatisticsRemote2LocalMapperFactory.provideJaPostStatisticsRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          }
          // Message repository: proxy 152, database, and maps 154 to 159 in order.
          case 151: {
            return (T) JaRepositoryModule_ProvideJaMessageRepositoryFactory.provideJaMessageRepository(bridgeComponentImpl.jaRepositoryModule, (JaMessageApi.Proxy) bridgeComponentImpl.jaMessageApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaMessageRemote2ModuleMap) bridgeComponentImpl.jaMessageRemote2ModuleMapProvider.get(), (JaZangMessageRemote2ModuleMap) bridgeComponentImpl.jaZangMessageRemote2ModuleMapProvider.get(), (JaReplyMessageRemote2ModuleMap) bridgeComponentImpl.jaReplyMessageRemote2ModuleMapProvider.get(), (JaNewFansMessageRemote2ModuleMap) bridgeComponentImpl.jaNewFansMessageRemote2ModuleMapProvider.get(), (JaMentionMessageRemote2ModuleMap) bridgeComponentImpl.jaMentionMessageRemote2ModuleMapProvider.get(), (JaSystemMessageRemote2ModuleMap) bridgeComponentImpl.jaSystemMessageRemote2ModuleMapProvider.get());

          }
          case 152: {
            return (T) JaApiModule_ProvideJaMessageApiFactory.provideJaMessageApi(bridgeComponentImpl.jaApiModule, (JaMessageApi) bridgeComponentImpl.jaMessageApiProvider.get());

          }
          case 153: {
            return (T) JaNetWorkModule_ProvideJaMessageApiServiceFactory.provideJaMessageApiService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 154: {
            return (T) JaMapperModule_ProvideJaMessageRemote2ModuleMapFactory.provideJaMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 155: {
            return (T) JaMapperModule_ProvideJaZangMessageRemote2ModuleMapFactory.provideJaZangMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaAuthorRemote2LocalMapper) bridgeComponentImpl.jaAuthorRemote2LocalMapperProvider.get());

          }
          case 156: {
            return (T) JaMapperModule_ProvideJaReplyMessageRemote2ModuleMapFactory.provideJaReplyMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaAuthorRemote2LocalMapper) bridgeComponentImpl.jaAuthorRemote2LocalMapperProvider.get());

          }
          case 157: {
            return (T) JaMapperModule_ProvideJaNewFansMessageRemote2ModuleMapFactory.provideJaNewFansMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 158: {
            return (T) JaMapperModule_ProvideJaMentionMessageRemote2ModuleMapFactory.provideJaMentionMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaAuthorRemote2LocalMapper) bridgeComponentImpl.jaAuthorRemote2LocalMapperProvider.get());

          }
          case 159: {
            return (T) JaMapperModule_ProvideJaSystemMessageRemote2ModuleMapFactory.provideJaSystemMessageRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaAuthorRemote2LocalMapper) bridgeComponentImpl.jaAuthorRemote2LocalMapperProvider.get());

          }
          // Notice repository: proxy 161, database and mapper 163.
          case 160: {
            return (T) JaRepositoryModule_ProvideJaNoticeRepositoryFactory.provideJaNoticeRepository(bridgeComponentImpl.jaRepositoryModule, (JaNoticeApi.Proxy) bridgeComponentImpl.jaNoticeApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaServerNoticeRemote2ModuleMapper) bridgeComponentImpl.jaServerNoticeRemote2ModuleMapperProvider.get());

          }
          case 161: {
            return (T) JaApiModule_ProvideJaNoticeApiFactory.provideJaNoticeApi(bridgeComponentImpl.jaApiModule, (JaNoticeApi) bridgeComponentImpl.jaNoticeApiProvider.get());

          }
          case 162: {
            return (T) JaNetWorkModule_ProvideJaNoticeServiceFactory.provideJaNoticeService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 163: {
            return (T) JaMapperModule_ProvideJaServerNoticeRemote2ModuleMapperFactory.provideJaServerNoticeRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 164: {
            return (T) JaRepositoryModule_ProvideJaOssRepositoryFactory.provideJaOssRepository(bridgeComponentImpl.jaRepositoryModule, (JaOssApi.Proxy) bridgeComponentImpl.jaOssApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get());

          }
          case 165: {
            return (T) JaApiModule_ProvideJaOssApiFactory.provideJaOssApi(bridgeComponentImpl.jaApiModule, (JaOssApi) bridgeComponentImpl.jaOssApiProvider.get());

          }
          case 166: {
            return (T) JaNetWorkModule_ProvideJaOssServiceFactory.provideJaOssService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // Recharge repository: proxy 168, database and mapper 170.
          case 167: {
            return (T) JaRepositoryModule_ProvideJaRechargeRepositoryFactory.provideJaRechargeRepository(bridgeComponentImpl.jaRepositoryModule, (JaRechargeApi.Proxy) bridgeComponentImpl.jaRechargeApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaWXOrderRemote2LocalMapper) bridgeComponentImpl.jaWXOrderRemote2LocalMapperProvider.get());

          }
          case 168: {
            return (T) JaApiModule_ProvideJaRechargeApiFactory.provideJaRechargeApi(bridgeComponentImpl.jaApiModule, (JaRechargeApi) bridgeComponentImpl.jaRechargeApiProvider.get());

          }
          case 169: {
            return (T) JaNetWorkModule_ProvideJaRechargeServiceFactory.provideJaRechargeService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 170: {
            return (T) JaMapperModule_ProvideJaWXOrderRemote2LocalMapperFactory.provideJaWXOrderRemote2LocalMapper(bridgeComponentImpl.jaMapperModule);

          }
          // Pk repository: proxy 172, database, and maps 174 and 175.
          case 171: {
            return (T) JaRepositoryModule_ProvideJaPkRepositoryFactory.provideJaPkRepository(bridgeComponentImpl.jaRepositoryModule, (JaPkApi.Proxy) bridgeComponentImpl.jaPkApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaPkProductRemote2ModuleMap) bridgeComponentImpl.jaPkProductRemote2ModuleMapProvider.get(), (JaProductRemote2ModuleMap) bridgeComponentImpl.jaProductRemote2ModuleMapProvider.get());

          }
          case 172: {
            return (T) JaApiModule_ProvideJaPkApiFactory.provideJaPkApi(bridgeComponentImpl.jaApiModule, (JaPkApi) bridgeComponentImpl.jaPkApiProvider.get());

          }
          case 173: {
            return (T) JaNetWorkModule_ProvideJaPkServiceFactory.provideJaPkService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 174: {
            return (T) JaMapperModule_ProvideJaPkProductRemote2ModuleMapFactory.provideJaPkProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          case 175: {
            return (T) JaMapperModule_ProvideJaProductRemote2ModuleMapFactory.provideJaProductRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Quick order repository: proxy 177, database and the pre-order mapper 56.
          case 176: {
            return (T) JaRepositoryModule_ProvideJaQuickOrderRepositoryFactory.provideJaQuickOrderRepository(bridgeComponentImpl.jaRepositoryModule, (JaQuickOrderApi.Proxy) bridgeComponentImpl.jaQuickOrderApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaServerPreOrderRemote2ModuleMapper) bridgeComponentImpl.jaServerPreOrderRemote2ModuleMapperProvider.get());

          }
          case 177: {
            return (T) JaApiModule_ProvideJaQuickOrderApiFactory.provideJaQuickOrderApi(bridgeComponentImpl.jaApiModule, (JaQuickOrderApi) bridgeComponentImpl.jaQuickOrderApiProvider.get());

          }
          case 178: {
            return (T) JaNetWorkModule_ProvideJaQuickOrderServiceFactory.provideJaQuickOrderService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // Report publish repository: proxy 180, database, 6 and 8 from the server classify
          // block, and 182.
          case 179: {
            return (T) JaRepositoryModule_ProvideJaReportPublishRepositoryFactory.provideJaReportPublishRepository(bridgeComponentImpl.jaRepositoryModule, (JaReportPublishApi.Proxy) bridgeComponentImpl.jaReportPublishApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaServerPriClassifyRemote2ModuleMapper) bridgeComponentImpl.jaServerPriClassifyRemote2ModuleMapperProvider.get(), (JaSearchServerSeriesRemote2ModuleMap) bridgeComponentImpl.jaSearchServerSeriesRemote2ModuleMapProvider.get(), (JaReportDetailRemote2ModuleMap) bridgeComponentImpl.jaReportDetailRemote2ModuleMapProvider.get());

          }
          case 180: {
            return (T) JaApiModule_ProvideJaReportPublishApiFactory.provideJaReportPublishApi(bridgeComponentImpl.jaApiModule, (JaReportPublishApi) bridgeComponentImpl.jaReportPublishApiProvider.get());

          }
          case 181: {
            return (T) JaNetWorkModule_ProvideJaReportPublishServiceFactory.provideJaReportPublishService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 182: {
            return (T) JaMapperModule_ProvideJaReportDetailRemote2ModuleMapFactory.provideJaReportDetailRemote2ModuleMap(bridgeComponentImpl.jaMapperModule, (JaReportOrderInfoRemote2ModuleMap) bridgeComponentImpl.jaReportOrderInfoRemote2ModuleMapProvider.get(), (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());

          }
          case 183: {
            return (T) JaMapperModule_ProvideJaReportOrderInfoRemote2ModuleMapFactory.provideJaReportOrderInfoRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);

          }
          // Server review repository: proxy 185, database, review tag 35, then 187, 189, 190, 191
          // and 192.
          case 184: {
            return (T) JaRepositoryModule_ProvideJaServerReviewRepositoryFactory.provideJaServerReviewRepository(bridgeComponentImpl.jaRepositoryModule, (JaServerReviewApi.Proxy) bridgeComponentImpl.jaServerReviewApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaReviewTagRemote2ModuleMapper) bridgeComponentImpl.jaReviewTagRemote2ModuleMapperProvider.get(), (JaCustomerReviewDetailRemote2ModuleMapper) bridgeComponentImpl.jaCustomerReviewDetailRemote2ModuleMapperProvider.get(), (JaEngineerReviewDetailRemote2ModuleMapper) bridgeComponentImpl.jaEngineerReviewDetailRemote2ModuleMapperProvider.get(), (JaReviewCustomerInfoRemote2ModuleMapper) bridgeComponentImpl.jaReviewCustomerInfoRemote2ModuleMapperProvider.get(), (JaReviewCustomerDetailRemote2ModuleMapper) bridgeComponentImpl.jaReviewCustomerDetailRemote2ModuleMapperProvider.get(), (JaReviewServerDetailRemote2ModuleMapper) bridgeComponentImpl.jaReviewServerDetailRemote2ModuleMapperProvider.get());

          }
          case 185: {
            return (T) JaApiModule_ProvideJaServerReviewApiFactory.provideJaServerReviewApi(bridgeComponentImpl.jaApiModule, (JaServerReviewApi) bridgeComponentImpl.jaServerReviewApiProvider.get());

          }
          case 186: {
            return (T) JaNetWorkModule_ProvideJaServerReviewServiceFactory.provideJaServerReviewService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 187: {
            return (T) JaMapperModule_ProvideJaCustomerReviewDetailRemote2ModuleMapperFactory.provideJaCustomerReviewDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaServerRoleInfoRemote2ModuleMapper) bridgeComponentImpl.jaServerRoleInfoRemote2ModuleMapperProvider.get());

          }
          case 188: {
            return (T) JaMapperModule_ProvideJaServerRoleInfoRemote2ModuleMapperFactory.provideJaServerRoleInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 189: {
            return (T) JaMapperModule_ProvideJaEngineerReviewDetailRemote2ModuleMapperFactory.provideJaEngineerReviewDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaServerRoleInfoRemote2ModuleMapper) bridgeComponentImpl.jaServerRoleInfoRemote2ModuleMapperProvider.get());

          }
          case 190: {
            return (T) JaMapperModule_ProvideJaReviewCustomerInfoRemote2ModuleMapperFactory.provideJaReviewCustomerInfoRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          case 191: {
            return (T) JaMapperModule_ProvideJaReviewCustomerDetailRemote2ModuleMapperFactory.provideJaReviewCustomerDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaServerRoleInfoRemote2ModuleMapper) bridgeComponentImpl.jaServerRoleInfoRemote2ModuleMapperProvider.get());

          }
          // A factory named for review engineer detail fills
          // jaReviewServerDetailRemote2ModuleMapperProvider. 187, 189, 191 and this one all take
          // the role info mapper 188.
          case 192: {
            return (T) JaMapperModule_ProvideJaReviewEngineerDetailRemote2ModuleMapperFactory.provideJaReviewEngineerDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule, (JaServerRoleInfoRemote2ModuleMapper) bridgeComponentImpl.jaServerRoleInfoRemote2ModuleMapperProvider.get());

          }
          // Share repository: proxy 194 and the database only.
          case 193: {
            return (T) JaRepositoryModule_ProvideJaShareRepositoryFactory.provideJaShareRepository(bridgeComponentImpl.jaRepositoryModule, (JaShareApi.Proxy) bridgeComponentImpl.jaShareApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get());

          }
          case 194: {
            return (T) JaApiModule_ProvideJaShareApiFactory.provideJaShareApi(bridgeComponentImpl.jaApiModule, (JaShareApi) bridgeComponentImpl.jaShareApiProvider.get());

          }
          case 195: {
            return (T) JaNetWorkModule_ProvideJaShareServiceFactory.provideJaShareService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          // FenveNia repository, the one case taking two proxies: 197 and the server customer
          // order proxy 50. Then come the database, 199, 129, 200 and 53.
          case 196: {
            return (T) JaRepositoryModule_ProvideJaFenveNiaRepositoryFactory.provideJaFenveNiaRepository(bridgeComponentImpl.jaRepositoryModule, (JaFenveNiaApi.Proxy) bridgeComponentImpl.jaFenveNiaApiProxyProvider.get(), (JaServerCustomerOrderApi.Proxy) bridgeComponentImpl.jaServerCustomerOrderApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(), (JaSharedWarehouseRemote2ModuleMapper) bridgeComponentImpl.jaSharedWarehouseRemote2ModuleMapperProvider.get(), (JaSharedProductRemote2ModuleMapper) bridgeComponentImpl.jaSharedProductRemote2ModuleMapperProvider.get(), (JaSharedApplyRemote2ModuleMapper) bridgeComponentImpl.jaSharedApplyRemote2ModuleMapperProvider.get(), (JaServerCartDetailRemote2ModuleMapper) bridgeComponentImpl.jaServerCartDetailRemote2ModuleMapperProvider.get());

          }
          case 197: {
            return (T) JaApiModule_ProvideJaFenveNiaApiFactory.provideJaFenveNiaApi(bridgeComponentImpl.jaApiModule, (JaFenveNiaApi) bridgeComponentImpl.jaFenveNiaApiProvider.get());

          }
          case 198: {
            return (T) JaNetWorkModule_ProvideJaFenveNiaServiceFactory.provideJaFenveNiaService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider.get());

          }
          case 199: {
            return (T) JaMapperModule_ProvideJaSharedWarehouseRemote2ModuleMapperFactory.provideJaSharedWarehouseRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);

          }
          // Every id from 100 to 199 has a case, so only a direct call to get1() with another id
          // ends here.
          default: throw new AssertionError(id);
        }
      }

      @SuppressWarnings("unchecked")
      public final T get2() {
        // Ids 200 to 220.
        switch (id) {
          // Reached through get() because 200 / 100 is 2, even though initRemoteProvidersA assigns
          // the field.
          case 200:
            return (T) JaMapperModule_ProvideJaSharedApplyRemote2ModuleMapperFactory.provideJaSharedApplyRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);
          // Solution repository: proxy 202, database, 204 and 205.
          case 201:
            return (T) JaRepositoryModule_ProvideJaSolutionRepositoryFactory.provideJaSolutionRepository(bridgeComponentImpl.jaRepositoryModule,
                (JaSolutionApi.Proxy) bridgeComponentImpl.jaSolutionApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(),
                (JaSolutionRemote2ModuleMapper) bridgeComponentImpl.jaSolutionRemote2ModuleMapperProvider.get(),
                (JaSolutionDetailRemote2ModuleMapper) bridgeComponentImpl.jaSolutionDetailRemote2ModuleMapperProvider.get());
          case 202:
            return (T) JaApiModule_ProvideJaSolutionApiFactory.provideJaSolutionApi(bridgeComponentImpl.jaApiModule,
                (JaSolutionApi) bridgeComponentImpl.jaSolutionApiProvider.get());
          case 203:
            return (T) JaNetWorkModule_ProvideJaSolutionServiceFactory.provideJaSolutionService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider
                .get());
          case 204:
            return (T) JaMapperModule_ProvideJaSolutionRemote2ModuleMapperFactory.provideJaSolutionRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);
          case 205:
            return (T) JaMapperModule_ProvideJaSolutionDetailRemote2ModuleMapperFactory.provideJaSolutionDetailRemote2ModuleMapper(bridgeComponentImpl.jaMapperModule);
          // Community repository: proxy 207 and the database.
          case 206:
            return (T) JaRepositoryModule_ProvideJaCommunityRepositoryFactory.provideJaCommunityRepository(bridgeComponentImpl.jaRepositoryModule,
                (JaCommunityApi.Proxy) bridgeComponentImpl.jaCommunityApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get());
          case 207:
            return (T) JaApiModule_ProvideJaCommunityApiFactory.provideJaCommunityApi(bridgeComponentImpl.jaApiModule,
                (JaCommunityApi) bridgeComponentImpl.jaCommunityApiProvider.get());
          case 208:
            return (T) JaNetWorkModule_ProvideJaCommunityServiceFactory.provideJaCommunityService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider
                .get());
          // User level repository: proxy 210, database, 212 and 215.
          case 209:
            return (T) JaRepositoryModule_ProvideJaUserLevelRepositoryFactory.provideJaUserLevelRepository(bridgeComponentImpl.jaRepositoryModule,
                (JaUserLevelApi.Proxy) bridgeComponentImpl.jaUserLevelApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(),
                (JaUserLevelHomeRemote2ModuleMap) bridgeComponentImpl.jaUserLevelHomeRemote2ModuleMapProvider.get(),
                (JaGrowthTaskRemote2ModuleMap) bridgeComponentImpl.jaGrowthTaskRemote2ModuleMapProvider.get());
          case 210:
            return (T) JaApiModule_ProvideJaUserLevelApiFactory.provideJaUserLevelApi(bridgeComponentImpl.jaApiModule,
                (JaUserLevelApi) bridgeComponentImpl.jaUserLevelApiProvider.get());
          case 211:
            return (T) JaNetWorkModule_ProvideJaUserLevelServiceFactory.provideJaUserLevelService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider
                .get());
          // Home map over 213 and 214.
          case 212:
            return (T) JaMapperModule_ProvideJaUserLevelHomeRemote2ModuleMapFactory.provideJaUserLevelHomeRemote2ModuleMap(bridgeComponentImpl.jaMapperModule,
                (JaUserLevelRemote2ModuleMap) bridgeComponentImpl.jaUserLevelRemote2ModuleMapProvider.get(),
                (JaUserLevelRightsRemote2ModuleMap) bridgeComponentImpl.jaUserLevelRightsRemote2ModuleMapProvider.get());
          case 213:
            return (T) JaMapperModule_ProvideJaUserLevelRemote2ModuleMapFactory.provideJaUserLevelRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);
          case 214:
            return (T) JaMapperModule_ProvideJaUserLevelRightsRemote2ModuleMapFactory.provideJaUserLevelRightsRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);
          case 215:
            return (T) JaMapperModule_ProvideJaGrowthTaskRemote2ModuleMapFactory.provideJaGrowthTaskRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);
          // Warehouse repository: proxy 217, database, 219 and 220.
          case 216:
            return (T) JaRepositoryModule_ProvideJaWarehouseRepositoryFactory.provideJaWarehouseRepository(bridgeComponentImpl.jaRepositoryModule,
                (JaWarehouseApi.Proxy) bridgeComponentImpl.jaWarehouseApiProxyProvider.get(), (AppDatabase) bridgeComponentImpl.appDatabaseProvider.get(),
                (JaWarehouseRemote2ModuleMap) bridgeComponentImpl.jaWarehouseRemote2ModuleMapProvider.get(),
                (JaPackRemote2ModuleMap) bridgeComponentImpl.jaPackRemote2ModuleMapProvider.get());
          case 217:
            return (T) JaApiModule_ProvideJaWarehouseApiFactory.provideJaWarehouseApi(bridgeComponentImpl.jaApiModule,
                (JaWarehouseApi) bridgeComponentImpl.jaWarehouseApiProvider.get());
          case 218:
            return (T) JaNetWorkModule_ProvideJaWarehouseServiceFactory.provideJaWarehouseService((JaRetrofit) bridgeComponentImpl.jaRetrofitProvider
                .get());
          case 219:
            return (T) JaMapperModule_ProvideJaWarehouseRemote2ModuleMapFactory.provideJaWarehouseRemote2ModuleMap(bridgeComponentImpl.jaMapperModule);
          // Pack map over tag list 78; 220 is the highest id in this component.
          case 220:
            return (T) JaMapperModule_ProvideJaPackRemote2ModuleMapFactory.provideJaPackRemote2ModuleMap(bridgeComponentImpl.jaMapperModule,
                (JaTagListRemote2ModuleMap) bridgeComponentImpl.jaTagListRemote2ModuleMapProvider.get());
          // Reached by ids 221 to 299 that get() routes here, or by a direct call with any id
          // outside 200 to 220.
          default: throw new AssertionError(id);
        }
      }

      @Override
      public T get() {
        // Only the block is checked here; whether an id inside a block is valid is left to that
        // block's switch.
        int group = id / 100;
        // Worked ids: 154 gives group 1 and get1(); 220 gives 2 and get2(); 305 gives 3 and throws
        // here. -40 gives 0, since Java integer division truncates toward zero, and reaches
        // get0()'s default.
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
