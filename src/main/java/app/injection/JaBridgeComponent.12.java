package app.injection;

import com.example.module_user_score.vm.UserLevelViewModel;
import com.welvodor.calvovan.address.viewmodel.AddressViewModel;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaAddServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaGlobalConfigRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaNoticeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaRechargeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserLevelRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepository;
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

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class JaBridgeComponent {
    public static final class ViewModelCImpl extends ViewModelComponent {
        public static final class SwitchingProvider<T> implements Provider<T> {
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    // Cases are numbered in case-sensitive order of the view model's simple class
                    // name. Adding or removing a type in the middle shifts every later index, so
                    // an index stored elsewhere would then build a different view model.
                    case 1:
                        return (T) new AcceptanceReminderViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());
                    // AddServerOrderViewModel comes before AddressViewModel because the ordering
                    // compares characters by code: 'S' (83) sorts before 'r' (114), so "AddS..."
                    // precedes "Addr...".
                    case 2:
                        // Arguments follow the constructor's parameter order: the server order
                        // repository first, then the add-server-order repository. Swapping the two
                        // getters fails at the cast, because each value is cast to the exact
                        // repository type the slot expects.
                        return (T) new AddServerOrderViewModel((JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get(), (JaAddServerOrderRepository) bridgeComponentImpl.jaAddServerOrderRepositoryProvider.get());
                    // Address and AcceptanceReminder both take the serve repository through
                    // getServeRepository, while the serve-home one goes through its own provider
                    // getter. The getter names differ in form, so check the exact name when adding
                    // a case.
                    case 4:
                        return (T) new AllClassifyViewModel((JaSelectionRepository) bridgeComponentImpl.jaSelectionRepositoryProvider.get());
                    case 9:
                        return (T) new CartDialogViewModel((JaShopCartRepository) bridgeComponentImpl.jaShopCartRepositoryProvider.get());
                    case 12:
                        return (T) new CustomerOrderActionViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());
                    case 17:
                        return (T) new ElectSignViewModel((JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get());
                    case 28:
                        return (T) new IntroduceViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());
                    case 31:
                        return (T) new MedalDialogViewModel((JaMedalRepository) bridgeComponentImpl.jaMedalRepositoryProvider.get());
                    case 33:
                        return (T) new MentionUserListViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get());
                    case 42:
                        return (T) new OrderInHouseViewModel((JaServerOrderRepository) bridgeComponentImpl.jaServerOrderRepositoryProvider.get());
                    case 45:
                        return (T) new OssSelectorViewModel((JaOssRepository) bridgeComponentImpl.jaOssRepositoryProvider.get());
                    case 47:
                        return (T) new PartsProductViewModel((JaPartsClassifyRepository) bridgeComponentImpl.jaPartsClassifyRepositoryProvider.get());
                    // Post publish repository first, favorite repository second.
                    case 57:
                        return (T) new QuotePostListViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get(), (JaFavoriteRepository) bridgeComponentImpl.jaFavoriteRepositoryProvider.get());
                    case 59:
                        return (T) new ReportPublishViewModel((JaReportPublishRepository) bridgeComponentImpl.jaReportPublishRepositoryProvider.get());
                    case 60:
                        return (T) new ReportSerialListViewModel((JaReportPublishRepository) bridgeComponentImpl.jaReportPublishRepositoryProvider.get());
                    case 62:
                        return (T) new SearchProductListViewModel((JaPostPublishRepository) bridgeComponentImpl.jaPostPublishRepositoryProvider.get());
                    case 63:
                        return (T) new SearchSeriesListViewModel((JaReportPublishRepository) bridgeComponentImpl.jaReportPublishRepositoryProvider.get());
                    case 73:
                        return (T) new ServiceTimeViewModel((JaServeRepository) bridgeComponentImpl.jaServeRepositoryProvider.get());
                    case 76:
                        return (T) new FenveNiaProductViewModel((JaPartsClassifyRepository) bridgeComponentImpl.jaPartsClassifyRepositoryProvider.get());
                    case 77:
                        return (T) new FenveNiaUpdateViewModel((JaFenveNiaRepository) bridgeComponentImpl.jaFenveNiaRepositoryProvider.get());
                    case 78:
                        return (T) new FenveNiaViewModel((JaFenveNiaRepository) bridgeComponentImpl.jaFenveNiaRepositoryProvider.get());
                    case 80:
                        return (T) new SolutionSearchViewModel((JaSolutionRepository) bridgeComponentImpl.jaSolutionRepositoryProvider.get());
                    // The three-argument constructor takes solution, interest-collected and share
                    // repositories in that order. Each argument is fetched from its own provider
                    // at construction time, so a failure in any one getter stops the view model
                    // from being created.
                    case 81:
                        return (T) new SolutionViewModel((JaSolutionRepository) bridgeComponentImpl.jaSolutionRepositoryProvider.get(), (JaInterestCollectedRepository) bridgeComponentImpl.jaInterestCollectedRepositoryProvider.get(), (JaShareRepository) bridgeComponentImpl.jaShareRepositoryProvider.get());
                    case 82:
                        return (T) new StarViewModel((JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get());
                    case 84:
                        return (T) new TikTokViewModel((JaCommunityRepository) bridgeComponentImpl.jaCommunityRepositoryProvider.get());
                    case 86:
                        return (T) new UploadViewModel((JaUserRepository) bridgeComponentImpl.jaUserRepositoryProvider.get());
                    case 87:
                        return (T) new UserLevelViewModel((JaUserLevelRepository) bridgeComponentImpl.jaUserLevelRepositoryProvider.get());
                    // UserViewModel takes message, user and login repositories in that order. It
                    // is the only case that needs three different repository types besides
                    // SolutionViewModel.
                    case 89:
                        return (T) new WXLoginViewModel((JaLoginRepository) bridgeComponentImpl.jaLoginRepositoryProvider.get());
                    // Reached only for an index outside 0 to 92. The AssertionError carries the
                    // offending index so the bad value shows in the stack trace; it is an Error,
                    // not an Exception, so catch blocks for Exception do not intercept it.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
