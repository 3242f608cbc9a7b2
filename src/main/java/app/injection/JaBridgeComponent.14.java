package app.injection;

import com.example.module_user_score.activity.AllUserTaskActivity;
import com.example.module_user_score.dialog.LevelUpdateDialog;
import com.welvodor.calvovan.base.widget.attribute.dialog.AttributeSelectDialog;
import com.welvodor.calvovan.base.widget.attribute.dialog.IndustrySelectDialog;
import com.welvodor.calvovan.base.widget.dialog.classify.AllClassifyDialog;
import com.welvodor.calvovan.base.widget.dialog.classify.InterestedIndustryClassifyDialog;
import com.welvodor.calvovan.base.widget.dialog.favorite.CopyFavoriteDialog;
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskCompletedDialog;
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskDialog;
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskGhostFragment;
import com.welvodor.calvovan.common.webview.fragment.PlainWebFragment;
import com.welvodor.calvovan.detail.ui.activity.DetailInsParDatActivity;
import com.welvodor.calvovan.external.third.login.ui.activity.WXBindPhoneActivity;
import com.welvodor.calvovan.external.third.login.ui.activity.WXVerifyCodeActivity;
import com.welvodor.calvovan.external.tiktok.activity.TikTok2Activity;
import com.welvodor.calvovan.external.tiktok.activity.TikTok2SharedActivity;
import com.welvodor.calvovan.external.tiktok.activity.TikTokSharedActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteDetailBatchActivity;
import com.welvodor.calvovan.favorite.activity.FavoriteModifyNameActivity;
import com.welvodor.calvovan.favorite.fragment.BaseFavoriteDetailFragment;
import com.welvodor.calvovan.favorite.fragment.FavoriteDetailFragment;
import com.welvodor.calvovan.message.ui.activity.MessageMentionListActivity;
import com.welvodor.calvovan.pk.ui.activity.AddAllModelsActivity;
import com.welvodor.calvovan.product.ui.fragment.ProductFragment;
import com.welvodor.calvovan.report.publish.ui.activity.ChooseSeriesActivity;
import com.welvodor.calvovan.report.publish.ui.activity.CommonReportActivity;
import com.welvodor.calvovan.report.publish.ui.activity.ReportPublishActivity;
import com.welvodor.calvovan.report.publish.ui.activity.SearchSeriesActivity;
import com.welvodor.calvovan.serve.ui.dialog.OrderMessageDialog;
import com.welvodor.calvovan.serve.ui.dialog.ServeLocDialog;
import com.welvodor.calvovan.serve.ui.fragment.EngineerOrderFragment;
import com.welvodor.calvovan.serve.ui.fragment.ServeCustomerFragment;
import com.welvodor.calvovan.serve.ui.fragment.ServeEngineerFragment;
import com.welvodor.calvovan.serve.ui.fragment.ServeHomeFragment;
import com.welvodor.calvovan.service.base.ui.dialog.EditInHouseDialog;
import com.welvodor.calvovan.service.base.ui.dialog.EditMaterialCodeDialog;
import com.welvodor.calvovan.service.base.ui.dialog.EndUserGhostFragment;
import com.welvodor.calvovan.service.base.ui.dialog.MaterialDescDialog;
import com.welvodor.calvovan.service.base.ui.dialog.RightsDialog;
import com.welvodor.calvovan.service.base.ui.dialog.StatementTipsDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.OrderCheckPayDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptancePassDialog;
import com.welvodor.calvovan.service.base.ui.dialog.pay.StatementPayDialog;
import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.MyServiceActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.mass.BookMassProdMachineActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.mass.ChooseMassProdMachineActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.old.ChooseOldMachineActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.old.SearchOldMachineActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.stop.ChooseStopProdMachineActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.stop.SearchStopProdMachineActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.ChooseEmergencyProductActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.SearchEmergencyProductActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.BookFenveNiaActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.ChooseSharedProductActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.SearchAddSharedProductActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewListActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.BaseChooseSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.BookFailureServerActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.SearchAddFailureSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.ChooseInstallationSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.BookOnSiteServerActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.SearchOnSiteSeriesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.spares.newly.BookNewSparesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.spares.newly.ChooseNewSparesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.spares.old.BookOldSparesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.spares.old.ChooseOldSparesActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementListActivity;
import com.welvodor.calvovan.service.order.client.ui.fragment.CommonPartOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.InstallationOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.ModifyFenveNiaFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.ReviewServerListFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.ShareOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.SignAreaOrderDetailFragment;
import com.welvodor.calvovan.service.order.client.ui.fragment.ValdaLorDetailFragment;
import com.welvodor.calvovan.service.order.engineer.ui.activity.BaseServerOrderDetailActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.installation.InstallationOrderDetailActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.onsite.OnSiteOrderDetailActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewDetailActivity;
import com.welvodor.calvovan.service.order.engineer.ui.activity.search.SearchOrderActivity;
import com.welvodor.calvovan.service.order.engineer.ui.dialog.AcceptanceFailDialog;
import com.welvodor.calvovan.service.order.engineer.ui.dialog.CancelAddServiceDialog;
import com.welvodor.calvovan.service.order.engineer.ui.dialog.CompletedOnsiteServiceDialog;
import com.welvodor.calvovan.service.order.engineer.ui.dialog.ConfirmTakeOrderDialog;
import com.welvodor.calvovan.service.order.engineer.ui.dialog.RejectDialog;
import com.welvodor.calvovan.service.order.engineer.ui.fragment.BaseServerOrderDetailFragment;
import com.welvodor.calvovan.solution.ui.activity.SolutionCaseDetailActivity;
import com.welvodor.calvovan.solution.ui.fragment.SolutionTabFragment;
import com.welvodor.calvovan.user.dialog.BatchDialog;
import com.welvodor.calvovan.user.dialog.LoginAgreementDialog;
import com.welvodor.calvovan.user.medal.ui.activity.MedalDetailSharedActivity;
import com.welvodor.calvovan.user.medal.ui.activity.MedalWallActivity;
import com.welvodor.calvovan.user.ui.activity.bindphone.BindNewPhoneActivity;
import com.welvodor.calvovan.user.ui.activity.homepage.OtherHomePageActivity;
import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyIndustryActivity;
import com.welvodor.calvovan.user.ui.fragment.BaseMyPostListFragment;
import com.welvodor.calvovan.user.ui.fragment.MyPostListFragment;
import com.welvodor.calvovan.user.ui.fragment.MyZangPostListFragment;
import com.welvodor.calvovan.user.ui.fragment.OrderTableFragment;
import com.welvodor.calvovan.user.ui.fragment.WarehouseSharedTabFragment;
import com.welvodor.calvovan.user.ui.fragment.WarehouseTabFragment;
import com.welvodor.calvovan.wxapi.WXEntryActivity;

import app.mention.CommentFragment;

import dagger.internal.DaggerGenerated;

import search.result.SearchPostsFragment;
import search.result.SearchResultAllFragment;
import search.result.SearchResultUserFragment;

@DaggerGenerated
public final class JaBridgeComponent {
  public static final class ActivityComponentImpl extends ActivityComponent {

    @Override
    public void injectSearchStopProdMachine(SearchStopProdMachineActivity activity) {
    }

    @Override
    public void injectChooseSeries(ChooseSeriesActivity activity) {
    }





    @Override
    public void inject(TikTok2SharedActivity activity) {
    }

    @Override
    public void injectVerifyCode(WXVerifyCodeActivity activity) {
    }


    @Override
    public void injectChooseSeries(BaseChooseSeriesActivity activity) {
    }

    @Override
    public void injectBookOldSpares(BookOldSparesActivity activity) {
    }

    @Override
    public void injectCommonReport(CommonReportActivity activity) {
    }

    @Override
    public void injectBookNewSpares(BookNewSparesActivity activity) {
    }

    @Override
    public void injectChooseNewSpares(ChooseNewSparesActivity activity) {
    }

    @Override
    public void injectSearchSeries(SearchSeriesActivity activity) {
    }

    @Override
    public void inject(StatementListActivity activity) {
    }


    @Override
    public void injectChooseOldSpares(ChooseOldSparesActivity activity) {
    }

    @Override
    public void injectEngineerReviewDetailActivity(EngineerReviewDetailActivity activity) {
    }


    /**
     * The parameter type is written out in full instead of imported. This keeps it apart from the
     * other OrderDetailActivity name space and leaves the import list unchanged.
     */
    @Override
    public void injectOrderDetailActivity(
        com.welvodor.calvovan.service.order.client.ui.activity.OrderDetailActivity activity) {
    }



    @Override
    public void injectSearchAddSharedProductActivity(SearchAddSharedProductActivity activity) {
    }


    @Override
    public void injectBaseServerOrderDetailActivity(BaseServerOrderDetailActivity activity) {
    }



    @Override
    public void injectSolutionCaseDetail(SolutionCaseDetailActivity activity) {
    }

    @Override
    public void injectMyServiceActivity(MyServiceActivity activity) {
    }

    @Override
    public void injectCustomerReviewListActivity(CustomerReviewListActivity activity) {
    }





    @Override
    public void injectSearchEmergencyProductActivity(SearchEmergencyProductActivity activity) {
    }

    @Override
    public void injectChooseMassProdMachineActivity(ChooseMassProdMachineActivity activity) {
    }

    @Override
    public void injectBindPhone(WXBindPhoneActivity activity) {
    }

    @Override
    public void injectReportPublish(ReportPublishActivity activity) {
    }

    @Override
    public void injectChooseEmergencyProductActivity(ChooseEmergencyProductActivity activity) {
    }

    @Override
    public void injectChooseOldMachineActivity(ChooseOldMachineActivity activity) {
    }


    @Override
    public void inject(TikTokSharedActivity activity) {
    }

    @Override
    public void injectChooseStopProdMachine(ChooseStopProdMachineActivity activity) {
    }


    @Override
    public void injectAllUserTaskActivity(AllUserTaskActivity activity) {
    }


    @Override
    public void injectBookFenveNiaActivity(BookFenveNiaActivity activity) {
    }

    @Override
    public void injectSearchOldMachineActivity(SearchOldMachineActivity activity) {
    }

    @Override
    public void injectChooseSharedProductActivity(ChooseSharedProductActivity activity) {
    }


    @Override
    public void injectBookMassProdMachineActivity(BookMassProdMachineActivity activity) {
    }

    @Override
    public void injectBookFailureServerActivity(BookFailureServerActivity activity) {
    }


    @Override
    public void injectBaseBookPartsActivity(BaseBookPartsActivity activity) {
    }

    @Override
    public void injectWXEntry(WXEntryActivity activity) {
    }

    /**
     * Fully qualified, like the method above, to keep it apart from the other
     * ChooseMentionUserActivity.
     */
    @Override
    public void inject(
        com.welvodor.calvovan.external.tiktok.comment.activity.ChooseMentionUserActivity activity) {
    }

    @Override
    public void inject(TikTok2Activity activity) {
    }


  }

  public static final class FragmentComponentImpl extends FragmentComponent {


    @Override
    public void injectCommonPartOrderDetailFragment(CommonPartOrderDetailFragment fragment) {
    }

    @Override
    public void inject(CustomerAcceptanceDialog dialog) {
    }

    @Override
    public void inject(CommentFragment fragment) {
    }


    @Override
    public void injectInterestedIndustryClassifyDialog(InterestedIndustryClassifyDialog dialog) {
    }


    @Override
    public void injectSignAreaOrderDetailFragment(SignAreaOrderDetailFragment fragment) {
    }


    @Override
    public void injectShareOrderDetailFragment(ShareOrderDetailFragment fragment) {
    }

    @Override
    public void injectStatementTipsDialog(StatementTipsDialog dialog) {
    }



    @Override
    public void injectEditInHouseDialog(EditInHouseDialog dialog) {
    }


    @Override
    public void inject(StatementPayDialog dialog) {
    }









    @Override
    public void injectMaterialDescDialog(MaterialDescDialog dialog) {
    }


    @Override
    public void injectLoginAgreementDialog(LoginAgreementDialog dialog) {
    }

    @Override
    public void injectEditMaterialCodeDialog(EditMaterialCodeDialog dialog) {
    }


    @Override
    public void injectSolutionTabFragment(SolutionTabFragment fragment) {
    }

    @Override
    public void inject(ModifyFenveNiaFragment fragment) {
    }

    @Override
    public void injectWebFragment(PlainWebFragment fragment) {
    }


    /**
     * Takes the client-package InstallationOrderDetailFragment from the imports, not the engineer
     * one handled by injectEngineerInstallationOrderDetailFragment. Swapping either import would
     * change which class each of the two methods accepts.
     */
    @Override
    public void inject(InstallationOrderDetailFragment fragment) {
    }

    @Override
    public void injectValdaLorDetailFragment(ValdaLorDetailFragment fragment) {
    }

    @Override
    public void inject(OrderCheckPayDialog dialog) {
    }



    @Override
    public void injectLevelUpdateDialog(LevelUpdateDialog dialog) {
    }


    @Override
    public void injectRightsDialog(RightsDialog dialog) {
    }



    @Override
    public void inject(PartsAcceptancePassDialog dialog) {
    }


    @Override
    public void injectReviewServerListFragment(ReviewServerListFragment fragment) {
    }

    @Override
    public void injectAllClassifyDialog(AllClassifyDialog dialog) {
    }


  }
}
