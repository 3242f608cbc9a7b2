package app.injection;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewServerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMessageApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaAddServerOrderRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * The outer type is final and declares nothing but the nested implementation, so it cannot be
 * subclassed and only groups that class.
 */
@DaggerGenerated
public final class JaBridgeComponent {
  // Holds the providers for the Java bridge APIs, repositories and mappers.
  public static final class BridgeComponentImpl extends JaBridgeComponent.BridgeComponentBase {

    /**
     * Each field below is a javax.inject.Provider, so holding one builds nothing; an instance
     * appears only when get() is called. Whether repeated get() calls share an instance is decided
     * by the binding, not by the field. None of these fields has an initializer, so each is null
     * until assigned, and calling get() before then throws NullPointerException. They are public
     * and not final, so any code holding this object can replace a provider after setup.
     */
    public Provider<UserRemote2LocalMap> userRemote2LocalMap;

    /**
     * This field and userRemote2LocalMap have different types, JaUserRemote2LocalMapper and
     * UserRemote2LocalMap. They are separate bindings and cannot stand in for each other.
     */
    public Provider<JaUserRemote2LocalMapper> userRemote2LocalMapper;

    public Provider<UserLocal2ModuleMap> userLocal2ModuleMap;

    /**
     * An API type and its nested Proxy type are held in two separate providers, so each has to be
     * set up on its own. Filling one does not fill the other.
     */
    public Provider<JaPostPublishApi> postPublishApi;

    public Provider<JaPostPublishApi.Proxy> postPublishApiProxy;

    public Provider<JaPostRemote2LocalMapper> postMapper;

    public Provider<JaFansRemote2LocalMapper> fansMapper;

    public Provider<JaAuthorRemote2LocalMapper> authorMapper;

    public Provider<JaStarRemote2LocalMapper> starMapper;

    public Provider<JaPostStatisticsRemote2LocalMapper> postStatisticsMapper;

    public Provider<JaPostDetailRemote2ModuleMap> postDetailMapper;

    public Provider<JaDraftDetailRemote2ModuleMap> draftDetailMapper;

    public Provider<JaShopCartApi> shopCartApi;

    public Provider<JaShopCartApi.Proxy> shopCartApiProxy;

    public Provider<JaShopCartRepository> shopCartRepository;

    public Provider<JaCommunityApi> communityApi;

    public Provider<JaCommunityApi.Proxy> communityApiProxy;

    public Provider<JaCommunityRemote2LocalMapper> communityMapper;

    /**
     * The message API has only its Proxy provider here, unlike postPublishApi or shopCartApi,
     * which also have a plain API provider. The same holds for userApiProxy and userLevelApiProxy,
     * so there is no plain provider to get those APIs from.
     */
    public Provider<JaMessageApi.Proxy> messageApiProxy;

    public Provider<JaSolutionApi> solutionApi;

    public Provider<JaSolutionApi.Proxy> solutionApiProxy;

    public Provider<JaSolutionRemote2ModuleMapper> solutionMapper;

    public Provider<JaSolutionDetailRemote2ModuleMapper> solutionDetailMapper;

    public Provider<JaPostDraftListRemote2ModuleMap> postDraftListMapper;

    public Provider<JaSearchProductRemote2ModuleMap> searchProductMapper;

    /**
     * The shared parts and share APIs are held without a Proxy provider, the reverse of
     * messageApiProxy. A Proxy for either must come from somewhere other than this class.
     */
    public Provider<JaFenveNiaApi> fenveNiaApi;

    public Provider<JaShareApi> shareApi;

    public Provider<JaTemplateRemote2ModuleMap> templateMapper;

    public Provider<JaMentionUserRemote2ModuleMapper> mentionUserMapper;

    public Provider<JaShopRemote2ModuleMap> shopMap;

    public Provider<JaDialogGoodsRemote2ModuleMap> dialogGoodsMap;

    public Provider<JaLoginApi> loginApi;

    public Provider<JaLoginApi.Proxy> loginApiProxy;

    public Provider<JaLoginRemote2LocalMapper> loginRemote2LocalMapper;

    public Provider<JaUserLevelHomeRemote2ModuleMap> userLevelHomeMap;

    public Provider<JaUserApi.Proxy> userApiProxy;

    public Provider<JaUserLevelApi.Proxy> userLevelApiProxy;

    public Provider<JaAddServerOrderRepository> addServerOrderRepository;

    public Provider<JaServerSecClassifyRemote2ModuleMapper> serverSecClassifyMapper;

    /**
     * This field's name ends in Provider while most others do not. It is still a Provider like the
     * rest and is read the same way, through get().
     */
    public Provider<JaCustomerOrderCountRemote2LocalMapper> customerOrderCountMapperProvider;

    public Provider<JaAppUpdateRemote2LocalMapper> appUpdateMapperProvider;

    public Provider<JaServeStatementApi> serveStatementApi;

    public Provider<JaServeStatementApi.Proxy> serveStatementApiProxy;

    public Provider<JaRequirementRemote2ModuleMapper> requirementMapper;

    public Provider<JaProvinceInfoRemote2ModuleMapper> provinceInfoMapper;

    public Provider<JaContactIndustryRemote2ModuleMapper> contactIndustryMapper;

    public Provider<JaContactCompanyTypeRemote2ModuleMapper> contactCompanyTypeMapper;

    public Provider<JaContactAddressRemote2ModuleMapper> contactAddressMapper;

    public Provider<JaCustomerServerInfoRemote2ModuleMapper> customerServerInfoMapper;

    public Provider<JaFailureTimeRemote2ModuleMapper> failureTimeMapper;

    public Provider<JaServerRoleInfoRemote2ModuleMapper> serverRoleInfoMapper;

    public Provider<JaCustomerExpectInfoRemote2ModuleMapper> customerExpectInfoMapper;

    public Provider<JaStatementInfoRemote2ModuleMapper> statementInfoMapper;

    public Provider<JaStatementRepository> statementRepository;

    public Provider<JaStatementDetailRemote2ModuleMapper> statementDetailMapper;

    public Provider<JaStatementDetailInfoRemote2ModuleMapper> statementDetailInfoMapper;

    public Provider<JaReviewCustomerInfoRemote2ModuleMapper> reviewCustomerInfoMapper;

    public Provider<JaReviewCustomerDetailRemote2ModuleMapper> reviewCustomerDetailMapper;

    public Provider<JaReviewServerDetailRemote2ModuleMapper> reviewServerDetailMapper;

    public Provider<JaServerCustomerOrderRemote2ModuleMapper> serverCustomerOrderMapper;

    public Provider<JaReviewTagRemote2ModuleMapper> reviewTagMapper;

    public Provider<JaServerReviewApi> serverReviewApi;

    public Provider<JaServerReviewApi.Proxy> serverReviewApiProxy;

    public Provider<JaCustomerReviewDetailRemote2ModuleMapper> customerReviewDetailMapper;

    public Provider<JaEngineerReviewDetailRemote2ModuleMapper> engineerReviewDetailMapper;

    public Provider<JaMedalApi> medalApi;

    public Provider<JaMedalApi.Proxy> medalApiProxy;

    public Provider<JaMedalRemote2ModuleMap> medalMapper;

    public Provider<JaMedalClassifyRemote2ModuleMap> medalClassifyMapper;

    public Provider<JaMedalUserRemote2ModuleMap> medalUserMapper;

    public Provider<JaMedalHomeInfoRemote2ModuleMap> medalHomeInfoMap;

    public Provider<JaMedalRepository> medalRepository;

    public Provider<JaHighRiskServerRemote2ModuleMapper> highRiskServerMapper;

    public Provider<JaServerReviewRepository> serverReviewRepository;

    public Provider<JaReportPublishRepository> reportPublishRepository;

    /**
     * Unlike the provider fields, this module reference is final. Java requires it to be assigned
     * exactly once in every constructor, and it cannot be replaced afterwards.
     */
    public final JaMapperModule jaMapperModule;

  }
}
