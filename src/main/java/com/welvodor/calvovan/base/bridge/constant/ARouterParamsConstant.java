/*
 * Holds string keys, grouped by feature area into nested static classes, with KEY_ and RESULT_
 * prefixes in several groups separating incoming values from returned ones. Every string field is
 * a compile-time constant, so its text is copied into each class that uses it, and changing a
 * value means recompiling those users. Keys match by exact, case-sensitive text, so constants in
 * different groups that hold the same text address one entry, while similar names with different
 * text never meet. RequestCode is the one group holding int values instead of strings.
 */
package com.welvodor.calvovan.base.bridge.constant;

/**
 * The outer class has no members of its own, so every reference goes through a group such as
 * Product or Service.
 */
public class ARouterParamsConstant {

    public static final class Main {
        public static final String KEY_TAB_POSITION = "tabPosition";
    }

    public static final class Share {
        public static final String KEY_SHARE_ID = "shareId";
    }

    public static final class Product {
        public static final String PRODUCT_LIST = "productList";
        /**
         * The constant name and its text differ: the stored key is "filters", so readers must use
         * this constant rather than a spelled-out name.
         */
        public static final String THIRD_FILTER_LIST = "filters";
        public static final String IS_SERIAL = "isSerial";
        public static final String SERIAL_PROD_ID = "serialProdId";
        public static final String SERIAL_PROD_NAME = "serialProdName";

        /**
         * SERIAL_ID ("serialId") and SERIAL_PROD_ID ("serialProdId") are separate keys despite
         * their similar names.
         */
        public static final String SERIAL_ID = "serialId";
        /**
         * The text "secondaryId" differs from the "secondaryClassifyId" used by Post and Report,
         * so these never address the same entry.
         */
        public static final String SECONDARY_CLASS_ID = "secondaryId";
        public static final String DOC_CATEGORY_ID = "docCategoryId";
    }

    public static final class Common {
        /**
         * KEY_INVOICE_INFO and KEY_SCAN_RESULT both hold "scanResult", so a value stored under
         * either constant is read back through the other.
         */
        public static final String KEY_INVOICE_INFO = "scanResult";
        public static final String KEY_SCAN_RESULT = "scanResult";
        /**
         * Same text as User.KEY_USER_ID, so both constants address one entry.
         */
        public static final String KEY_USER_ID = "userId";
    }

    public static final class Warehouse {
        public static final String WAREHOUSE_ID = "warehouseId";
        /**
         * Equal to Favorite.LIST_TYPE; both are "listType".
         */
        public static final String LIST_TYPE = "listType";
    }

    /**
     * Most keys here use the key_ snake-case style, but KEY_ORDER_ID, KEY_IS_CUSTOMER,
     * KEY_SERVICE_TYPE, KEY_PRE_ORDER_ID, KEY_ORDER_PRODUCT and KEY_ORDER_REQUIREMENT are
     * camel-case; only the text, not the constant name, decides what matches.
     */
    public static final class Service {
        public static final String KEY_CLASSIFY_ID = "key_classify_id";
        public static final String KEY_ENGINEER_INFO = "key_engineer_info";
        public static final String KEY_APPLY_ID = "key_apply_id";
        public static final String KEY_REVIEW_ID = "key_review_id";
        /**
         * The capital O makes "OrderId" a different key from Order.ORDER_ID ("orderId"), because
         * matching is case-sensitive.
         */
        public static final String KEY_ORDER_ID = "OrderId";
        public static final String KEY_STATEMENT_ID = "key_statement_id";
        /**
         * "key_warehouse_id" differs from Warehouse.WAREHOUSE_ID ("warehouseId"), so the two
         * groups keep separate entries.
         */
        public static final String KEY_WAREHOUSE_ID = "key_warehouse_id";
        public static final String KEY_CUSTOMER_AVATAR = "key_customer_avatar";
        public static final String KEY_STATEMENT_STATUS = "key_statement_status";
        public static final String KEY_CUSTOMER_TAGS = "key_customer_tags";
        public static final String KEY_IS_CUSTOMER = "isCustomer";
        public static final String KEY_REVIEW_OTHER_SERVERS = "key_review_other_servers";
        public static final String KEY_SERVICE_TYPE = "serviceType";
        public static final String KEY_GOOD_TYPE_ID = "key_good_type_id";
        public static final String KEY_CUSTOMER_INFO = "key_customer_info";
        public static final String KEY_STATEMENT_PRICE = "key_statement_price";
        public static final String KEY_CART_AMOUNT = "key_cart_amount";
        public static final String KEY_CART_PRICE = "key_cart_price";
        public static final String KEY_IS_EDIT = "key_is_edit";
        /**
         * Carries a RESULT_ prefix, unlike the KEY_ entries around it.
         */
        public static final String RESULT_CART_LIST = "result_cart_list";
        public static final String KEY_ORDER_TYPE = "key_order_type";
        public static final String KEY_PRE_ORDER_ID = "preOrderId";
        public static final String KEY_ORDER_OPERATE_TYPE = "key_order_operate_type";
        /**
         * Distinct from Report.KEY_ORDER_NUMBER ("orderNumber") and Dialog.SERVER_ORDER_NUMBER
         * ("serverOrderNumber").
         */
        public static final String KEY_ORDER_NUMBER = "key_order_number";
        /**
         * Distinct from Dialog.SERVER_BEHAVIOR, whose text is "serviceBehavior".
         */
        public static final String KEY_SERVICE_BEHAVIOR = "key_service_behavior";
        public static final String KEY_REVIEW_SUC_TIME = "key_review_suc_time";
        /**
         * The text shortens the name: it ends in "suc_msg", not "suc_message".
         */
        public static final String KEY_REVIEW_SUC_MESSAGE = "key_review_suc_msg";
        public static final String KEY_ORDER_PRODUCT = "orderProduct";
        public static final String KEY_ORDER_REQUIREMENT = "orderRequirement";

    }

    public static final class Order {
        public static final String ORDER_ID = "orderId";
    }

    public static final class PK {
        public static final String PRODUCT_LIST_REQ = "productListReq";
        /**
         * "pkProductListReq" and PRODUCT_LIST_REQ's "productListReq" are separate keys.
         */
        public static final String PK_PRODUCT_LIST_REQ = "pkProductListReq";
        public static final String CUR_PK_ID = "curPkId";
        /**
         * The BACK_KEY_ prefix appears only in the name; the text is plain "productId".
         */
        public static final String BACK_KEY_PRODUCT_ID = "productId";
        public static final String PK_CLASS_ID = "pkClassId";
        /**
         * The text is "detailTitleEntity", without the PK_ prefix.
         */
        public static final String PK_DETAILTITLEENTITY = "detailTitleEntity";
    }

    public static final class Favorite {
        public static final String LIST_TYPE = "listType";
        public static final String FAVORITE_ID = "favId";
    }

    public static final class Post {
        public static final String RESULT_TOPIC = "topic";
        /**
         * Equal to Product.PRODUCT_LIST; both are "productList".
         */
        public static final String RESULT_PRODUCT_LIST = "productList";
        /**
         * "quote_post" differs from KEY_QUOTE_POST ("key_quote_post"), so the returned and
         * incoming values never share an entry.
         */
        public static final String RESULT_QUOTE_POST = "quote_post";
        /**
         * Same text as Report.RESULT_INSERT_POSITION.
         */
        public static final String RESULT_INSERT_POSITION = "resultInsertPosition";
        public static final String RESULT_MENTION_USER = "mentionUser";


        public static final String KEY_POST_ID = "postId";
        public static final String KEY_SERIAL_LIST = "serialList";
        /**
         * "key_topic_id" differs from Community.KEY_TOPIC_ID ("topicId").
         */
        public static final String KEY_TOPIC_ID = "key_topic_id";
        /**
         * Same text as Report.KEY_INSERT_POSITION.
         */
        public static final String KEY_INSERT_POSITION = "insertPosition";
        public static final String KEY_ISJUMP_COMMENT = "isJumpComment";//是否跳转评论
        public static final String KEY_ISJUMP_ANSWER = "isJumpAnswer";//是否跳转回答
        public static final String KEY_JUMP_COMMENT_ID = "jumpCommentId";//跳转的评论id
        public static final String KEY_JUMP_COMMENT_FROM_TYPE = "jumpCommentFromType";//跳转的评论来源类型
        public static final String KEY_JUMP_ITEM_POSITION = "keyJumpItemPosition";//跳转的条目位置
        public static final String KEY_POST_TOPIC = "key_post_topic";
        public static final String KEY_POST_CIRCLE = "key_post_circle";
        /**
         * Same text as Report.KEY_SECONDARY_CLASSIFY_ID.
         */
        public static final String KEY_SECONDARY_CLASSIFY_ID = "secondaryClassifyId";
        public static final String KEY_QUOTE_POST = "key_quote_post";
        /**
         * The generic "id" is shared with Report.KEY_ID.
         */
        public static final String KEY_ID = "id";
    }

    public static final class Community {

        public static final String RESULT_CIRCLE = "circle";
        public static final String KEY_ALL_CIRCLE_POSITION = "allCirclePosition";

        public static final String REPORT_REQUEST_ENTITY = "reportRequestEntity";
        public static final String REPORT_TYPE = "reportType";
        public static final String KEY_TOPIC_ID = "topicId";
        public static final String KEY_CIRCLE_ID = "circleId";
        public static final String KEY_CIRCLE_IS_MANAGER = "circleIsManager";

        public static final String KEY_ISSELECT_CIRCLE = "isSelectCircle";
        public static final String BUNDLE_ENTITY = "bundleEntity";

    }

    /**
     * These are int codes, not keys; the two values are distinct, so a comparison against them
     * tells the two cases apart, and a new code needs a value not already used here.
     */
    public static final class RequestCode {
        public static final int ACTIVITY_PREVIEWPOSTDETAILVIDEO = 1;
        public static final int ACTIVITY_SELECT_ALLCIRCLE = 2;

    }

    public static final class Report {
        public static final String RESULT_SERIES_LIST = "report_series_list";
        public static final String KEY_ID = "id";
        public static final String KEY_REPORT_EDIT_ENABLE = "editEnable";
        public static final String KEY_INSERT_POSITION = "insertPosition";
        public static final String RESULT_INSERT_POSITION = "resultInsertPosition";
        public static final String KEY_ORDER_NUMBER = "orderNumber";
        public static final String KEY_ORDER_INFO = "orderInfo";
        public static final String KEY_REPORT_URL = "reportUrl";
        public static final String KEY_SECONDARY_CLASSIFY_ID = "secondaryClassifyId";
        public static final String KEY_REPORT_DOWNLOAD_URL = "reportDownloadUrl";

    }

    public static final class UserMedal {
        public static final String KEY_MEDAL = "medal";
    }

    public static final class WebView {
        public static final String COMMON_PARAMS = "commonParams";
        public static final String COMMON_EXTRAS = "commonExtras";
    }

    public static final class User {
        public static final String KEY_USER_ID = "userId";
        public static final String KEY_PERSON_TAB_POSITION = "personTabPosition";
        public static final String PHONE_NUMBER = "phoneNumber";
        public static final String IS_NEW_PHONE = "isNewPhone";

        public static final String KEY_FAVORITE_INFO = "favInfo";
        public static final String KEY_REDIRECT_URL = "redirectUrl";
        public static final String WAREHOUSE_INFO = "warehouseInfo";
        public static final String NICK_NAME = "nickName";
        public static final String JOB = "job";
        public static final String COMPANY = "company";
        public static final String INDUSTRY = "industry";
        public static final String USER_INFO = "userInfo";
        /**
         * The text is "tipContent", which differs from the constant name.
         */
        public static final String KEY_COMPLETE_INFO_TIP = "tipContent";
    }

    public static final class Dialog {
        public static final String STATEMENT_TIPS_TITLE = "statementTipsTitle";
        public static final String STATEMENT_TIPS_CONTENT = "statementTipsContent";
        public static final String STATEMENT_IS_ACCOUNT_DISABLED = "statementIsAccountDisabled";
        public static final String STATEMENT_HAS_BUTTON = "statementHasButton";
        public static final String ACCEPTANCE_REMINDER = "acceptanceReminder";
        public static final String SERVER_SEARCH_KEY_SOURCE = "serverSearchKeySource";
        public static final String SERVER_PAYMENT_AMOUNT = "serverPaymentAmount";
        public static final String SERVER_ROLE_TYPE = "serverRoleType";
        public static final String SERVER_ORDER_TYPE = "serverOrderType";
        /**
         * This entry and SERVER_OPERATE_REQ are the only SERVER_ entries whose text begins with
         * "service" rather than "server".
         */
        public static final String SERVER_BEHAVIOR = "serviceBehavior";
        public static final String SERVER_ORDER_NUMBER = "serverOrderNumber";
        public static final String SERVER_REMARK_CONTENT = "serverRemarkContent";
        public static final String SERVER_SERIAL = "serverSerial";
        public static final String SERVER_RECENT_USE_LIST = "serverRecentUseList";
        public static final String SERVER_RECENT_USE_CONTENT = "serverRecentUseContent";
        public static final String SERVER_OPERATE_REQ = "serviceOperateReq";
        /**
         * The text is "serverQuickTagList", not a spelling of the constant name.
         */
        public static final String SERVER_REMARK_QUICK_TAGS = "serverQuickTagList";
        public static final String SERVER_PROD_LIST = "serverProductList";

        public static final String MATERIAL_CODE_LIST = "materialCodeList";
        public static final String MATERIAL_DESC = "materialDesc";
        /**
         * The UPDATE_ prefix is only in the name; the text is "materialCode".
         */
        public static final String UPDATE_MATERIAL_CODE = "materialCode";

        public static final String REWARD_COIN = "rewardCoin";
        public static final String REWARD_MAX_COIN = "rewardMaxCoin";


    }

    public static final class Address {
        public static final String KEY_ADDRESS_ID = "addressId";
        public static final String KEY_ADDRESS_INFO = "addressInfo";
        public static final String KEY_ATTRIBUTE_INFO = "attributeInfo";
    }

    public static final class ThirdPartyLogin {
        public static final String KEY_WX_UNIONID = "wxUnionId";
        public static final String KEY_WX_OPENID = "wxOpenId";
    }

    /**
     * Unlike the other groups, this class name is all capitals, and references must spell it that
     * way.
     */
    public static final class SOLUTION {

        public static final String KEY_TYPE_ID = "key_type_id";
        public static final String KEY_SOLUTION_ID = "key_solution_id";
        public static final String KEY_SOLUTION_FAVORITE_ID = "key_solution_favorite_id";
        public static final String KEY_SOLUTION_CASE = "key_solution_case";
    }

    public static final class TikTok {
        public static final String MSG_TYPE = "msgType";
        public static final String SOURCE_TYPE = "sourceType";
        public static final String TOP_ID = "topId";
        /**
         * Named COMMENT_ID, but its text is "topCommentId", next to TOP_ID's "topId".
         */
        public static final String COMMENT_ID = "topCommentId";
        public static final String RESOURCE_ID = "resourceId";
        public static final String FEEDBACK_ENTITY = "feedbackEntity";
    }
}
