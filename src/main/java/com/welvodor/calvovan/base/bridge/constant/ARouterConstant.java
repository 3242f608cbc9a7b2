/*
 * Holds the route path strings that name the app's screens and fragments, grouped into one static
 * nested class per feature area so callers write, for example, ARouterConstant.User.SETTING. Each
 * value is a literal beginning with a slash; its first segment names a module such as module_user,
 * and later segments narrow it to one screen. Nothing here holds state or runs logic: the only
 * coupling is that any two places meant to agree on a route should refer to the same constant
 * rather than retype the literal. Because every field is a static final String set from a literal,
 * Java copies the value into each referencing class at compile time, so an edited value only takes
 * effect in code rebuilt against it.
 */
package com.welvodor.calvovan.base.bridge.constant;

/**
 * The outer class only namespaces the nested groups and has no fields of its own. No constructor
 * is declared here or in the nested classes, so Java supplies implicit public ones, though nothing
 * needs an instance since every field is static.
 */
public class ARouterConstant {
    /**
     * Its single route starts with app rather than a module_ segment; TikTok's external_tiktok is
     * the other group outside that prefix.
     */
    public static final class App {
        public static final String APP_DEBUG = "/app/debug";
    }

    public static final class Main {
        //跳转主页
        public static final String MAIN = "/module_main/main";
        /**
         * This is a sibling of MAIN under module_main, not a child of it, so it is a separate full
         * path rather than MAIN with a suffix.
         */
        public static final String LOCATE_CIRCLE_OF_MAIN = "/module_main/locate_circle_of_main";

    }

    /**
     * All web-view routes share the /module_common/webView/ prefix and differ only in the last one
     * or two segments; doc/comment extends the doc path by one segment, yet each is still its own
     * complete route.
     */
    public static final class Common {
        //搜索主页[从他处跳入]
        public static final String COMMON_SEARCH = "/module_common/search";
        //搜索结果
        public static final String COMMON_SEARCH_RESULT = "/module_common/searchResult";

        //搜索主页[选型包搜索 等]
        public static final String PACK_SEARCH_HISTORY = "/module_common/packSearchHistory";
        //搜索结果[选型包搜索 等]
        public static final String PACK_SEARCH_RESULT = "/module_common/packSearchResult";

        //搜索主页[作品集内容搜索]
        public static final String FAVORITE_CONTENT_SEARCH_HISTORY = "/module_common/favoriteContent/searchHistory";
        //搜索结果[作品集内容搜索]
        public static final String FAVORITE_CONTENT_SEARCH_RESULT = "/module_common/favoriteContent/searchResult";

        //网页选择器 - 通用网页
        public static final String COMMON_WEB_VIEW = "/module_common/webView/common";
        //网页选择器 - 帖子引用里跳转网页
        public static final String COMMON_DOC_COMMENT_WEB_VIEW = "/module_common/webView/doc/comment";
        //网页选择器 - 资料文档界面
        public static final String COMMON_DOC_WEB_VIEW = "/module_common/webView/doc";
        //网页选择器 - 第三方 [仁人秀]
        public static final String COMMON_REN_REN_XIU_WEB_VIEW = "/module_common/webView/renRenXiu";
        //网页选择器 - 礼品说明页跳转
        public static final String COMMON_GIFT_WEB_VIEW = "/module_common/webView/gift";
        //网页选择器 - 合同
        public static final String COMMON_CONTRACT_WEB_VIEW = "/module_common/webView/contract";
        //网页选择器 - 客服网页
        public static final String COMMON_ATTACHED_WEB_VIEW = "/module_common/webView/attached";

        //预览模块
        public static final String COMMON_PREVIEW_IMAGE = "/module_common/previewImage";
        /**
         * The preview routes are flat siblings under module_common, so each variant needs its own
         * constant rather than an extra segment on COMMON_PREVIEW_IMAGE.
         */
        public static final String COMMON_PREVIEW_VIDEO = "/module_common/previewVideo";
        public static final String COMMON_PREVIEW_POST_DETAIL_VIDEO = "/module_common/previewPostDetailVideo";
        public static final String COMMON_PREVIEW_PDF_IMAGE = "/module_common/previewPdfImage";

        //扫码
        public static final String COMMON_SCAN = "/module_common/scan";
        /**
         * SN-code scanning appends one segment to COMMON_SCAN's path but is routed with its own
         * constant.
         */
        public static final String COMMON_SCAN_SN_CODE = "/module_common/scan/snCode";
    }

    public static final class Home {
        /**
         * Unlike most values this last segment is capitalised like a class name; copy it exactly,
         * capitals included, wherever it must match.
         */
        public static final String HOME_FRAGMENT = "/module_home/HomeFragment";
    }

    public static final class Product {
        /**
         * Both product values end in capitalised segments, AllModels and ProductFragment, so the
         * same exact-copy rule as HOME_FRAGMENT applies.
         */
        public static final String ALL_MODELS = "/module_product/AllModels";
        public static final String PRODUCT_FRAGMENT = "/module_product/ProductFragment";
    }

    /**
     * User相关
     */
    public static final class User {
        /**
         * Most User routes sit under /module_user/personal, with settings screens one level deeper
         * under personal/setting.
         */
        public static final String SETTING = "/module_user/personal/setting";
        public static final String UM_LOGIN = "/module_user/login/umLogin";//优麦云登录
        public static final String PHONE_LOGIN = "/module_user/login/phoneLogin";//手机号登录，短信登录
        public static final String USER_INFO = "/module_user/personal/info";//用户信息
        public static final String MODIFY_INDUSTRY = "/module_user/personal/modifyIndustry";//修改行业
        public static final String MODIFY_JOB = "/module_user/personal/modifyJob";//修改职位
        public static final String MODIFY_NAME = "/module_user/personal/modifyName";//修改名称
        public static final String MODIFY_COMPANY = "/module_user/personal/modifyCompany";//修改公司
        /**
         * COMPLETE_USER_INFO and COLLECTED_USER_INFO each append one segment to USER_INFO's path.
         */
        public static final String COMPLETE_USER_INFO = "/module_user/personal/info/complete";
        public static final String COLLECTED_USER_INFO = "/module_user/personal/info/collected";
        public static final String ACCOUNT_CANCEL = "/module_user/personal/setting/accountCancel";
        public static final String ABOUT = "/module_user/personal/setting/about";
        public static final String NOTIFICATION_SETTING = "/module_user/personal/setting/notification";

        /**
         * The bind-phone flow forms a family: BIND_PHONE is
         * /module_user/personal/setting/bindPhone, and VERIFY_CODE, BIND_NEW_PHONE and
         * BIND_SUCCESS each add one segment to it. ThirdPartyLogin declares its own VERIFY_CODE
         * and BIND_PHONE with different values, so these must be qualified with User.
         */
        public static final String VERIFY_CODE = "/module_user/personal/setting/bindPhone/verifyCode";
        public static final String BIND_PHONE = "/module_user/personal/setting/bindPhone";
        public static final String BIND_NEW_PHONE = "/module_user/personal/setting/bindPhone/bindNewPhone";
        public static final String BIND_SUCCESS = "/module_user/personal/setting/bindPhone/bindSuccess";
        public static final String MY_STARS = "/module_user/personal/myStars";//用户关注
        public static final String MY_FANS = "/module_user/personal/myFans";//用户粉丝
        public static final String FOLLOW_INTERESTED = "/module_user/personal/followInterested";//谁与我共同关注
        public static final String USER_FRAGMENT = "/module_user/personal";//用户界面

        /**
         * The three home-page routes share /module_user/homePage and differ only in the last
         * segment.
         */
        public static final String HOME_PAGE_MINE = "/module_user/homePage/mine";//我的帖子
        public static final String HOME_PAGE_OTHER = "/module_user/homePage/other";//别人的帖子
        public static final String HOME_PAGE_SHARED = "/module_user/homePage/shared";//帖子分享页


        /**
         * Although declared inside User, the favorite routes carry the module_favorite segment, so
         * the nested class does not tell which module segment a path has.
         */
        public static final String FAVORITE = "/module_favorite/favorite";//父作品集界面
        public static final String FAVORITE_DETAIL = "/module_favorite/favorite/detail";//子作品集详情

        /**
         * The shared detail is a sibling of FAVORITE_DETAIL under /module_favorite/favorite, not a
         * child of it.
         */
        public static final String FAVORITE_SHARED_DETAIL = "/module_favorite/favorite/sharedDetail";//分享子作品集详情

        /**
         * FAVORITE_DETAIL_INFO and FAVORITE_DETAIL_BATCH each add one segment to FAVORITE_DETAIL,
         * and FAVORITE_MODIFY_NAME adds one more to the info path.
         */
        public static final String FAVORITE_DETAIL_INFO = "/module_favorite/favorite/detail/info";//子作品集信息
        public static final String FAVORITE_MODIFY_NAME = "/module_favorite/favorite/detail/info/modifyName";//修改名称
        public static final String FAVORITE_DETAIL_BATCH = "/module_favorite/favorite/detail/batch";//子作品集批量操作
        public static final String SHOPPING_CART = "/module_user/cart/shoppingCart";//购物车


        /**
         * The warehouse routes each add one segment to WAREHOUSE's /module_user/warehouse, so they
         * are siblings of one another.
         */
        public static final String WAREHOUSE = "/module_user/warehouse";//我的仓库界面
        public static final String WAREHOUSE_INFO = "/module_user/warehouse/info";//仓库信息界面
        public static final String MODIFY_WAREHOUSE_NAME = "/module_user/warehouse/modifyName";//修改仓库元素名称
        public static final String WAREHOUSE_SHARED_DETAIL = "/module_user/warehouse/sharedDetail";//分享仓库详情界面
        public static final String WAREHOUSE_DETAIL = "/module_user/warehouse/detail";//仓库详情界面
        public static final String WAREHOUSE_BATCH = "/module_user/warehouse/batch";//仓库批量添加
        /**
         * HISTORY_ORDER_DETAIL and ORDER_SHARED_DETAIL extend HISTORY_ORDER's
         * /module_user/cart/history/order, while ORDER_DETAIL drops the history segment and
         * becomes /module_user/cart/order/detail.
         */
        public static final String HISTORY_ORDER = "/module_user/cart/history/order";
        public static final String HISTORY_ORDER_DETAIL = "/module_user/cart/history/order/detail";
        public static final String ORDER_DETAIL = "/module_user/cart/order/detail";
        public static final String ORDER_SHARED_DETAIL = "/module_user/cart/history/order/sharedDetail";
    }

    public static final class PK {
        /**
         * Every other PK route extends this path: ADD_PRODUCT adds addProduct, and ADD_PRODUCT_ALL
         * adds all on top of that, giving /module_pk/list/addProduct/all.
         */
        public static final String List = "/module_pk/list";
        public static final String PARAMS_PK = "/module_pk/list/params";
        public static final String ADD_PRODUCT = "/module_pk/list/addProduct";
        public static final String ADD_PRODUCT_ALL= "/module_pk/list/addProduct/all";
        public static final String CHANGE_PRODUCT = "/module_pk/list/changeProduct";
        public static final String MANAGE = "/module_pk/list/manage";
    }

    public static final class Detail {
        /**
         * Both Detail values and PostDetail.POSD_DETAIL end in detail-style segments but start
         * with different module segments, module_detail here versus module_post_detail.
         */
        public static final String DETAIL = "/module_detail/detail";
        public static final String DETAIL_INSTRUCT_PARAM_DATA = "/module_detail/detailInsParDat";
    }

    /**
     * 圈子相关
     */
    public static final class Community {
        /**
         * Community routes are all one segment under module_community; COMMUNITY_HOT_POST_MONTH's
         * value hotPost_month mixes an underscore into the camel case, so copy values exactly.
         */
        public static final String COMMUNITY_HOME = "/module_community/communityHome";
        public static final String COMMUNITY_TOPIC_HOME = "/module_community/topicHome";
        public static final String COMMUNITY_CIRCLE_HOME = "/module_community/circleHome";
        public static final String COMMUNITY_CIRCLE_EXPECT = "/module_community/expectCircle";

        public static final String COMMUNITY_CIRCLE_DESC = "/module_community/circleDesc";
        public static final String COMMUNITY_CIRCLE_EDIT_DESC = "/module_community/circleEditDesc";
        public static final String COMMUNITY_CIRCLE_EDIT_MEMBER = "/module_community/circleEditMember";
        public static final String COMMUNITY_CIRCLE_SEARCH_POST = "/module_community/circleSearchPost";


        public static final String COMMUNITY_HOT_POST = "/module_community/hotPost";
        public static final String COMMUNITY_HOT_POST_MONTH = "/module_community/hotPost_month";
        public static final String COMMUNITY_ALL_CIRCLE = "/module_community/allCircle";

        public static final String COMMUNITY_SEARCH_CIRCLE = "/module_community/searchCircle";//圈子搜索
    }

    public static final class UserScore {
        /**
         * 用户积分相关
         */
        public static final String USER_SCORE = "/module_user_score/userScore";
        /**
         * The score routes are flat siblings under module_user_score with no shared sub-path.
         */
        public static final String USER_LEVEL = "/module_user_score/userLevel";
        public static final String ALL_USER_TASK = "/module_user_score/allUserTask";
        public static final String INCOME_DETAIL = "/module_user_score/incomeDetail";
        public static final String CONVERT_ORDER = "/module_user_score/convertOrder";

    }

    public static final class PostDetail {
        /**
         * 帖子详情相关
         */
        public static final String POSD_DETAIL = "/module_post_detail/detail";
    }

    /**
     * CHOOSE_CLASSIFY is /module_post_base/choose/classify, and CHOOSE_SEARCH_PRODUCT and
     * CHOOSE_PRODUCT each add one segment to it. ReportPublish declares its own CHOOSE_CLASSIFY
     * with a different value, so qualify the name with its class.
     */
    public static final class PostBase {
        /**
         * 帖子编辑基本相关
         */
        //帖子编辑选商品分类
        public static final String CHOOSE_CLASSIFY = "/module_post_base/choose/classify";
        //帖子编辑选商品搜索
        public static final String CHOOSE_SEARCH_PRODUCT = "/module_post_base/choose/classify/search";
        //帖子编辑选商品
        public static final String CHOOSE_PRODUCT = "/module_post_base/choose/classify/product";
        //帖子编辑话题搜索
        public static final String CHOOSE_POST_TOPIC = "/module_post_base/choose/postTopic";
        //帖子编辑@用户
        public static final String CHOOSE_MENTION_USER = "/module_post_base/choose/mentionUser";

        /**
         * REPORT, ALL_POST_TOPIC and CHOOSE_QUOTE_POST sit outside the choose/classify tree; only
         * CHOOSE_QUOTE_POST shares the choose segment with the picker routes above.
         */
        public static final String REPORT = "/module_post_base/report";//举报

        public static final String ALL_POST_TOPIC = "/module_post_base/topic_list";//话题列表


        public static final String CHOOSE_QUOTE_POST = "/module_post_base/choose/quotePost";//引用帖子
    }

    public static final class PostPublish {
        /**
         * 帖子编辑发表相关
         */
        //发表帖子
        public static final String PUBLISH = "/module_post_publish/publish";
        /**
         * The draft routes are siblings of the publish route, each one segment under
         * module_post_publish.
         */
        public static final String DRAFT_LIST = "/module_post_publish/draftList";
        public static final String DRAFT_DETAIL = "/module_post_publish/draftDetail";
    }

    public static final class Message {
        /**
         * 消息中心相关
         */
        //消息列表
        public static final String MESSAGE_LIST = "/module_message/list";
        /**
         * Each message sub-list adds one segment to MESSAGE_LIST's /module_message/list.
         */
        public static final String MESSAGE_REPLY_LIST = "/module_message/list/reply";//回复列表
        public static final String MESSAGE_ZANG_LIST = "/module_message/list/zang";//赞过列表
        public static final String MESSAGE_MENTION_LIST = "/module_message/list/mention";//提到列表
        public static final String MESSAGE_NEW_FNAS_LIST = "/module_message/list/newFans";//新增粉丝列表
        public static final String MESSAGE_SYSTEM_LIST = "/module_message/list/system";//系统消息列表
    }

    public static final class TikTok {
        /**
         * 短视频(留存)
         */
        public static final String TIKTOK_LIST = "/external_tiktok/list";
        /**
         * Each list route has a shared variant formed by appending /shared, so TIKTOK_LIST2_SHARED
         * is /external_tiktok/list2/shared.
         */
        public static final String TIKTOK_LIST_SHARED = "/external_tiktok/list/shared";
        public static final String TIKTOK_LIST2 = "/external_tiktok/list2";
        public static final String TIKTOK_LIST2_SHARED = "/external_tiktok/list2/shared";
    }

    public static final class UserMedal {
        public static final String MEDAL_WALL = "/module_user_medal/medalWall";
        public static final String MEDAL_DETAIL = "/module_user_medal/medalDetail";
        /**
         * The shared medal detail adds /shared to MEDAL_DETAIL's path, the same suffix pattern
         * TikTok uses.
         */
        public static final String MEDAL_DETAIL_SHARED = "/module_user_medal/medalDetail/shared";
    }

    public static final class Recharge {
        /**
         * 充值模块
         */
        public static final String RECHARGE_HOME = "/module_recharge/home";
    }

    public static final class Serve {
        /**
         * Serve, ServerNotice and Recharge each declare one route, so their classes exist only to
         * namespace it.
         */
        public static final String SERVE_HOME = "/module_serve/serveHome";
    }

    /**
     * 商务 - 签收单
     */
    public static final class ServiceOrderCustomer {
        /**
         * Customer-side order routes use the module segment module_service_order_client, which
         * differs from the nested class name. The sign statement screens are flat siblings under
         * /sign.
         */
        public static final String SIGN_STATEMENT_LIST = "/module_service_order_client/sign/statementList";
        public static final String SIGN_STATEMENT_DETAIL = "/module_service_order_client/sign/statementDetail";
        public static final String SIGN_STATEMENT_ENSURE = "/module_service_order_client/sign/statementEnsure";
        public static final String SIGN_STATEMENT_ENSURE_SUCCESS = "/module_service_order_client/sign/statementEnsureSuccess";
        public static final String SIGN_STATEMENT_PAY = "/module_service_order_client/sign/statementPay";
        public static final String SIGN_STATEMENT_PAY_SUBMIT_SUCCESS = "/module_service_order_client/sign/statementPaySuccess";
        /**
         * These two use a singing segment with book and search below it, a different sub-tree from
         * the sign routes above.
         */
        public static final String BOOK_SIGN_AREA = "/module_service_order_client/singing/book/prod";
        public static final String SEARCH_SIGN_AREA = "/module_service_order_client/singing/search/prod";


        /**
         * 配件审核 零件审核流程 (审核订单)
         */
        public static final String PARTS_REVIEW = "/module_service_order_client/review/parts";
        /**
         * Parts review detail and success each add one segment to PARTS_REVIEW's path.
         */
        public static final String PARTS_REVIEW_DETAIL = "/module_service_order_client/review/parts/detail";
        public static final String PARTS_REVIEW_SUCCESS = "/module_service_order_client/review/parts/success";


        /**
         * 售后服务
         */
        public static final String BOOK_ON_SITE_SERVICE = "/module_service_order_client/order/book/onSiteService";
        /**
         * Each service type follows one pattern: a book route under order/book, plus search and
         * choose routes under order/search and order/choose ending in the same last segment, here
         * onSiteSeries in both.
         */
        public static final String SEARCH_ON_SITE_SERIES = "/module_service_order_client/order/search/onSiteSeries";
        public static final String CHOOSE_ON_SITE_SERIES = "/module_service_order_client/order/choose/onSiteSeries";

        /**
         * 安装增点
         */
        public static final String BOOK_INSTALLATION_SERVICE = "/module_service_order_client/order/book/installationService";
        public static final String SEARCH_INSTALLATION_SERIES = "/module_service_order_client/order/search/installationSeries";
        /**
         * The Add variants repeat the search/choose pattern with the segment installationAddSeries
         * in place of installationSeries.
         */
        public static final String SEARCH_ADD_INSTALLATION_SERIES = "/module_service_order_client/order/search/installationAddSeries";
        public static final String CHOOSE_INSTALLATION_SERIES = "/module_service_order_client/order/choose/installationSeries";
        public static final String CHOOSE_ADD_INSTALLATION_SERIES = "/module_service_order_client/order/choose/installationAddSeries";


        /**
         * These two bookings add a server to an installation or failure order and sit under
         * order/book like the main bookings.
         */
        public static final String BOOK_INSTALLATION_ADD_SERVER = "/module_service_order_client/order/book/installationAddServer";
        public static final String BOOK_FAILURE_ADD_SERVER = "/module_service_order_client/order/book/failureAddServer";

        /**
         * 故障维修
         */
        public static final String BOOK_FAILURE_SERVICE = "/module_service_order_client/order/book/failureService";
        /**
         * Failure routes mirror the installation ones, with a plain and an Add pair for both
         * search and choose.
         */
        public static final String SEARCH_FAILURE_SERIES = "/module_service_order_client/order/search/failureSeries";
        public static final String SEARCH_ADD_FAILURE_SERIES = "/module_service_order_client/order/search/failureAddSeries";
        public static final String CHOOSE_FAILURE_SERIES = "/module_service_order_client/order/choose/failureSeries";
        public static final String CHOOSE_ADD_FAILURE_SERIES = "/module_service_order_client/order/choose/failureAddSeries";

        /**
         * 量产，停产预估
         */
        public static final String BOOK_MASS_PROD_MACHINE = "/module_service_order_client/order/book/massProdMachine";
        /**
         * Mass- and stop-production bookings each have matching search and choose routes whose
         * last segment equals the booking's.
         */
        public static final String BOOK_STOP_PROD_MACHINE = "/module_service_order_client/order/book/stopProdMachine";
        public static final String SEARCH_MASS_PROD_MACHINE = "/module_service_order_client/order/search/massProdMachine";
        public static final String SEARCH_STOP_PROD_MACHINE = "/module_service_order_client/order/search/stopProdMachine";
        public static final String CHOOSE_MASS_PROD_MACHINE = "/module_service_order_client/order/choose/massProdMachine";
        public static final String CHOOSE_STOP_PROD_MACHINE = "/module_service_order_client/order/choose/stopProdMachine";

        /**
         * 备品预订
         */
        public static final String BOOK_NEW_SPARES = "/module_service_order_client/order/book/newSpares";
        /**
         * New and old spares follow the same book/search/choose triple, differing only by the
         * newSpares or oldSpares segment.
         */
        public static final String BOOK_OLD_SPARES = "/module_service_order_client/order/book/oldSpares";
        public static final String SEARCH_NEW_SPARES = "/module_service_order_client/order/search/newSpares";
        public static final String SEARCH_OLD_SPARES = "/module_service_order_client/order/search/oldSpares";
        public static final String CHOOSE_NEW_SPARES = "/module_service_order_client/order/choose/newSpares";
        public static final String CHOOSE_OLD_SPARES = "/module_service_order_client/order/choose/oldSpares";

        /**
         * 二手机转让
         */
        public static final String BOOK_OLD_MACHINE = "/module_service_order_client/order/book/oldMachine";
        /**
         * One triple for the old-machine transfer: book, search and choose all end in oldMachine.
         */
        public static final String SEARCH_OLD_MACHINE = "/module_service_order_client/order/search/oldMachine";
        public static final String CHOOSE_OLD_MACHINE = "/module_service_order_client/order/choose/oldMachine";

        /**
         * 仓储服务 - 样机共享
         */
        public static final String SHARED_PARTS_HOME = "/module_service_order_client/parts/shared/InventoryDetail";
        /**
         * Shared-parts management routes use /parts/shared, while MODIFY_PARTS_SUBMIT_SUCCESS uses
         * /parts/modify, so it is not a child of MODIFY_SHARED_PARTS.
         */
        public static final String SHARED_PARTS_AUDIT_LIST = "/module_service_order_client/parts/shared/auditList";
        public static final String SHARED_PARTS_AUDIT_DETAIL = "/module_service_order_client/parts/shared/auditDetail";

        public static final String ADD_SHARED_PRODUCT = "/module_service_order_client/parts/shared/addProduct";
        public static final String MODIFY_SHARED_PARTS = "/module_service_order_client/parts/shared/modifyInventory";
        public static final String MODIFY_PARTS_SUBMIT_SUCCESS = "/module_service_order_client/parts/modify/submitSuccess";

        /**
         * Booking shared parts sits with the other bookings under order/book rather than under the
         * parts/shared management paths.
         */
        public static final String BOOK_SHARED_PARTS = "/module_service_order_client/order/book/fenveNia";

        public static final String SEARCH_SHARED_PRODUCT = "/module_service_order_client/order/search/sharedProduct";
        public static final String CHOOSE_SHARED_PRODUCT = "/module_service_order_client/order/choose/sharedProduct";

       /**
         * 零件B2B
         */
        public static final String BOOK_EMERGENCY_PARTS = "/module_service_order_client/order/book/emergencyParts";
        public static final String SEARCH_EMERGENCY_PRODUCT = "/module_service_order_client/order/search/emergencyProduct";
        public static final String CHOOSE_EMERGENCY_PRODUCT = "/module_service_order_client/order/choose/emergencyProduct";
        /**
         * B2B_PAY_SUBMIT_SUCCESS and SERVICE_SUBMIT_SUCCESS share the order/service parent, and
         * the quick routes form their own /quick sub-tree.
         */
        public static final String B2B_PAY_SUBMIT_SUCCESS = "/module_service_order_client/order/service/b2bPaySuccess";
        public static final String CUSTOMER_B2B_PAY = "/module_service_order_client/b2bPay";
        public static final String QUICK_BOOK_PARTS = "/module_service_order_client/quick/bookParts";
        public static final String QUICK_ORDER_PARTS = "/module_service_order_client/quick/orderParts";
        public static final String SERVICE_SUBMIT_SUCCESS = "/module_service_order_client/order/service/submitSuccess";

        /**
         * 客户端相关
         */
        public static final String CUSTOMER_ORDER_DETAIL = "/module_service_order_client/orderDetail";

        /**
         * These customer screens are flat, one segment under module_service_order_client.
         */
        public static final String CUSTOMER_MY_SERVICE = "/module_service_order_client/myService";
        public static final String CUSTOMER_FAULT_DETAIL = "/module_service_order_client/faultDetail";
        public static final String CUSTOMER_REQUIREMENT_DETAIL = "/module_service_order_client/requirementDetail";
        public static final String CUSTOMER_INTRODUCE = "/module_service_order_client/introduceDetail";

        /**
         * 审核订单
         */
        public static final String CUSTOMER_REVIEW = "/module_service_order_client/review/customer";
        /**
         * List, detail and success each add one segment to CUSTOMER_REVIEW, mirroring the engineer
         * review routes under a different module segment.
         */
        public static final String CUSTOMER_REVIEW_LIST = "/module_service_order_client/review/customer/list";
        public static final String CUSTOMER_REVIEW_DETAIL = "/module_service_order_client/review/customer/detail";
        public static final String CUSTOMER_REVIEW_SUCCESS = "/module_service_order_client/review/customer/success";
    }

    /**
     * 工程师业务相关
     */
    public static final class ServiceOrderEngineer {
        /**
         * Engineer order details sit under /module_service_order_engineer/order, each with its
         * service type as a segment and detail last.
         */
        public static final String FAILURE_SERVICE_DETAIL = "/module_service_order_engineer/order/failureService/detail";
        public static final String INSTALLATION_SERVICE_DETAIL = "/module_service_order_engineer/order/installationService/detail";
        public static final String ONSITE_SERVICE_DETAIL = "/module_service_order_engineer/order/onSiteService/detail";
        /**
         * Order search has its own /search parent, separate from the order details.
         */
        public static final String ENGINEER_SEARCH_ORDER = "/module_service_order_engineer/search/searchOrder";


        /**
         * 审核订单
         */
        public static final String ENGINEER_REVIEW = "/module_service_order_engineer/review/engineer";
        /**
         * Each engineer review route adds one segment to ENGINEER_REVIEW's path.
         */
        public static final String ENGINEER_REVIEW_LIST = "/module_service_order_engineer/review/engineer/list";
        public static final String ENGINEER_REVIEW_DETAIL = "/module_service_order_engineer/review/engineer/detail";
        public static final String ENGINEER_REVIEW_SUCCESS = "/module_service_order_engineer/review/engineer/success";
    }

    public static final class Address {
        //收货地址列表
        public static final String ADDRESS_LIST = "/module_address/addressList";
        //收货地址编辑
        public static final String ADDRESS_EDIT = "/module_address/addressEdit";
    }

    public static final class ServerNotice {
        /**
         * The only notice route is nested two segments deep under module_notice.
         */
        public static final String NOTICE_HOME = "/module_notice/notice/home";
    }

    /**
     * 第三方登录相关
     */
    public static final class ThirdPartyLogin {
        /**
         * These share names with User.VERIFY_CODE and User.BIND_PHONE but live under
         * module_third_party_login, so an unqualified name can resolve to the wrong route after a
         * static import.
         */
        public static final String VERIFY_CODE = "/module_third_party_login/verifyCode";
        public static final String BIND_PHONE = "/module_third_party_login/bindPhone";
    }

    public static final class Solution {
        /**
         * The last segments List and Detail are capitalised, while caseDetail is camel case; copy
         * each value exactly.
         */
        public static final String SOLUTION_LIST = "/module_solution/solution/List";
        public static final String SOLUTION_DETAIL = "/module_solution/solution/Detail";
        public static final String SOLUTION_CASE_DETAIL = "/module_solution/solution/caseDetail";
    }

    /**
     * 项目上线说明文档相关
     */
    public static final class ReportPublish {
        public static final String VIEW_REPORT = "/module_report_publish/report/view";
        public static final String PUBLISH_REPORT = "/module_report_publish/report/publish";
        public static final String EDIT_REPORT = "/module_report_publish/report/edit";
        /**
         * Same name as PostBase.CHOOSE_CLASSIFY but under module_report_publish; CHOOSE_SERIES and
         * CHOOSE_SEARCH_SERIES each add one segment to this path.
         */
        public static final String CHOOSE_CLASSIFY = "/module_report_publish/choose/classify";
        public static final String CHOOSE_SERIES = "/module_report_publish/choose/classify/series";
        public static final String CHOOSE_SEARCH_SERIES = "/module_report_publish/choose/classify/search";
    }

}
