/*
 * Opens service-order, review, booking, search, choose, sign-agreement and shared-inventory
 * screens through ARouter, one helper per screen. Nearly every helper first calls
 * ClickUtils.isFastDoubleClick with its own route path and returns without navigating when that
 * reports true. It then builds a Postcard for the same path, attaches its arguments as Intent
 * extras under fixed string keys, and calls navigation(). Some helpers add FLAG_ACTIVITY_CLEAR_TOP
 * and FLAG_ACTIVITY_SINGLE_TOP, either always or only when a clearTop argument is true. A few
 * check LoginHelper.isLogin first and send logged-out users to UserJumpUtil.jumpLoginHomePage,
 * while the logistics and sign entry points open H5 pages through
 * CommonJumpUtil.jumpWebViewActivity. The object has no fields, so its helpers can be called in
 * any order.
 */
package com.welvodor.calvovan.base.bridge.utils

import android.content.Intent
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOtherServerRes
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.service.CustomerInfo
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerInfo
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerTag
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.ClickUtils

/**
 * 服务单-页面跳转
 */
object ServiceOrderJumpUtil {

    /** ------------------------------------------------------ 常规 service order 功能 ------------------------------------------------------ */
    //region 常规 service order 功能
    fun jumpB2bPaySubmitSuccessActivity(
        orderType: Int,
        orderNumber: String,
        sucMessage: String,
        sucTimeStr: String
    ) {
        // The guard key is the same text as the route built on the next line, as it is in every
        // guarded helper here; if a route path is edited, edit the key with it so they stay
        // identical.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/service/b2bPaySuccess")) return
        // Four extras reach the success page: the order type as an Int, and the order number,
        // message and time text as Strings. The message and time keys are the same ones used by
        // jumpServerOrderSubmitSuccessActivity and jumpStatementPaySubmitSuccessActivity.
        ARouter.getInstance()
            .build("/module_service_order_client/order/service/b2bPaySuccess")
            .withInt("key_order_type", orderType)
            .withString("key_order_number", orderNumber)
            .withString("key_review_suc_msg", sucMessage)
            .withString("key_review_suc_time", sucTimeStr)
            .navigation()
    }

    /**
     * Opens the payment page for one order. isEdit goes under key_is_edit, the same key that
     * jumpStatementPayActivity sends for statements.
     */
    fun jumpB2bPayActivity(orderType: Int, orderNumber: String, isEdit: Boolean) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/b2bPay")) return
        ARouter.getInstance()
            .build("/module_service_order_client/b2bPay")
            .withInt("key_order_type", orderType)
            .withString("key_order_number", orderNumber)
            .withBoolean("key_is_edit", isEdit)
            .navigation()
    }

    /**
     * Takes the same four values as jumpB2bPaySubmitSuccessActivity, plus an optional list of
     * other servers for the success page.
     */
    fun jumpServerOrderSubmitSuccessActivity(
        orderType: Int,
        orderNumber: String,
        sucMessage: String,
        sucTimeStr: String,
        otherServers: List<JaOtherServerRes>?
    ) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/service/submitSuccess")) return
        // otherServers is spread into a new ArrayList because withParcelableArrayList takes an
        // ArrayList, and a null list falls back to emptyList(), so the extra is always written.
        // For example, null gives an empty list and a two-element list gives a list of two. The
        // element type must be Parcelable for this call to compile.
        ARouter.getInstance()
            .build("/module_service_order_client/order/service/submitSuccess")
            .withInt("key_order_type", orderType)
            .withString("key_order_number", orderNumber)
            .withString("key_review_suc_msg", sucMessage)
            .withString("key_review_suc_time", sucTimeStr)
            .withParcelableArrayList(
                "key_review_other_servers",
                arrayListOf(*(otherServers ?: emptyList()).toTypedArray())
            )
            .navigation()
    }
    //endregion 常规 service order 功能

    /** ------------------------------------------------------ 客户端 功能 ------------------------------------------------------ */
    //region 客户端 功能

    fun jumpQuickOrderHomeActivity() {
        // Both the guard key and the route point at the main module entry, not at a service-order
        // route.
        if (ClickUtils.isFastDoubleClick("/module_main/main")) return
        val postcard = ARouter.getInstance().build("/module_main/main")
        // Both flags are set on every call. If the main activity is already in the task, the
        // activities above it are finished and the existing instance receives the intent through
        // onNewIntent instead of being created again.
        postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        postcard.navigation()
    }

    /**
     * orderNumber defaults to null and is still written under key_order_number, so the extra is
     * present even when it carries no value.
     */
    fun jumpQuickOrderPartsActivity(orderNumber: String? = null) {
        // The fast-click check runs before the login check, so a quick second tap returns early
        // even for a logged-out user who would otherwise be sent to login.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/quick/orderParts")) return
        // Whether the parts page or the login page opens is decided at call time from
        // LoginHelper.isLogin().
        if (LoginHelper.isLogin()) {
            ARouter.getInstance()
                .build("/module_service_order_client/quick/orderParts")
                .withString("key_order_number", orderNumber)
                .navigation()
        } else {
            // This branch passes nothing to the login page, so orderNumber is not carried along.
            UserJumpUtil.jumpLoginHomePage()
        }
    }

    fun jumpQuickBookPartsActivity(preOrderId: String) {
        // The pre-order id goes under the bare key preOrderId, which matches the BOOK helpers
        // below rather than the key_ prefixed names used elsewhere.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/quick/bookParts")) return
        ARouter.getInstance()
            .build("/module_service_order_client/quick/bookParts")
            .withString("preOrderId", preOrderId)
            .navigation()
    }
    //endregion 客户端 功能


    /** ------------------------------------------------------ 公用 功能 ------------------------------------------------------ */
    //region 公用 功能
    fun jumpCustomerOrderDetailActivity(orderNumber: String, orderType: Int) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/orderDetail")) return
        // The order number goes as a String and the order type as an Int.
        // jumpCustomerReviewSuccessActivity sends the same pair under the same keys.
        ARouter.getInstance()
            .build("/module_service_order_client/orderDetail")
            .withString("key_order_number", orderNumber)
            .withInt("key_order_type", orderType)
            .navigation()
    }

    /**
     * The whole RequirementInfo object goes into the Intent as a Parcelable under
     * orderRequirement, so that type must implement Parcelable for withParcelable to accept it.
     */
    fun jumpCustomerRequirementDetailActivity(requirement: RequirementInfo) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/requirementDetail")) return
        ARouter.getInstance()
            .build("/module_service_order_client/requirementDetail")
            .withParcelable("orderRequirement", requirement)
            .navigation()
    }

    /**
     * Like the requirement helper, this passes a whole ServerOrderGoods as a Parcelable, here
     * under orderProduct.
     */
    fun jumpCustomerFaultDetailActivity(product: ServerOrderGoods) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/faultDetail")) return
        ARouter.getInstance()
            .build("/module_service_order_client/faultDetail")
            .withParcelable("orderProduct", product)
            .navigation()
    }

    /**
     * serviceType is an Int sent under the bare key serviceType. clearTop defaults to false, so a
     * plain call only opens a new page on top of the current ones.
     */
    fun jumpCustomerIntroductionActivity(serviceType: Int, clearTop: Boolean = false) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/introduceDetail")) return
        // The postcard is kept in a local variable because flags may be added to it before
        // navigation.
        val postcard = ARouter.getInstance()
            .build("/module_service_order_client/introduceDetail")
            .withInt("serviceType", serviceType)
        // When clearTop is true and an introduction page is already in the task, the pages above
        // it are closed and that instance is reused instead of a second copy being stacked.
        if (clearTop) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation()
    }

    /**
     * info defaults to null. In that case withParcelable puts a null value under
     * key_engineer_info, so the key is still present.
     */
    fun jumpCustomerReviewActivity(
        orderNumber: String,
        orderType: Int,
        info: EngineerInfo? = null
    ) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/review/customer")) return
        // The key_order_number and key_order_type extras here match those of
        // jumpCustomerOrderDetailActivity, with the engineer object added.
        ARouter.getInstance()
            .build("/module_service_order_client/review/customer")
            .withString("key_order_number", orderNumber)
            .withInt("key_order_type", orderType)
            .withParcelable("key_engineer_info", info)
            .navigation()
    }

    /**
     * This route is under the engineer module, while the customer review routes are under the
     * client module. Both send key_order_number, but this one attaches an optional CustomerInfo
     * under key_customer_info.
     */
    fun jumpEngineerReviewActivity(orderNumber: String, info: CustomerInfo? = null) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/review/engineer")) return
        ARouter.getInstance()
            .build("/module_service_order_engineer/review/engineer")
            .withString("key_order_number", orderNumber)
            .withParcelable("key_customer_info", info)
            .navigation()
    }

    fun jumpEngineerReviewDetailActivity(orderNumber: String) {
        // The engineer review detail page receives only the order number.
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/review/engineer/detail")) return
        ARouter.getInstance()
            .build("/module_service_order_engineer/review/engineer/detail")
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    /**
     * userId goes under the bare key userId, and avatar and tags go under key_ prefixed keys. Any
     * of the three may be null.
     */
    fun jumpEngineerReviewListActivity(
        userId: String?,
        customerAvatar: String?,
        customerTags: List<CustomerTag>?
    ) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/review/engineer/list")) return
        // A null customerTags falls back to an empty array typed as Parcelable, so the list built
        // by arrayListOf is typed as Parcelable rather than CustomerTag, which
        // withParcelableArrayList accepts. For example, three tags give a list of three and null
        // gives an empty list.
        ARouter.getInstance()
            .build("/module_service_order_engineer/review/engineer/list")
            .withString("userId", userId)
            .withString("key_customer_avatar", customerAvatar)
            .withParcelableArrayList(
                "key_customer_tags",
                arrayListOf(*(customerTags?.toTypedArray() ?: emptyArray<Parcelable>()))
            )
            .navigation()
    }

    fun jumpCustomerReviewDetailActivity(orderNumber: String) {
        // The customer review detail page receives only the order number, the same as its engineer
        // counterpart.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/review/customer/detail")) return
        ARouter.getInstance()
            .build("/module_service_order_client/review/customer/detail")
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    fun jumpCustomerReviewListActivity(goodTypeId: String) {
        // goodTypeId is the only argument and goes under key_good_type_id. Unlike the other review
        // pages, no order number is sent.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/review/customer/list")) return
        ARouter.getInstance()
            .build("/module_service_order_client/review/customer/list")
            .withString("key_good_type_id", goodTypeId)
            .navigation()
    }

    /**
     * The arguments come as type then number, the reverse of the customer review helpers. Because
     * the two types differ, swapping them fails to compile.
     */
    fun jumpPartsReviewActivity(orderType: Int, orderNumber: String) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/review/parts")) return
        ARouter.getInstance()
            .build("/module_service_order_client/review/parts")
            .withInt("key_order_type", orderType)
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    fun jumpCustomerReviewSuccessActivity(orderNumber: String, orderType: Int) {
        // Sends the same pair under the same keys as jumpCustomerOrderDetailActivity, with the
        // number first.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/review/customer/success")) return
        ARouter.getInstance()
            .build("/module_service_order_client/review/customer/success")
            .withString("key_order_number", orderNumber)
            .withInt("key_order_type", orderType)
            .navigation()
    }

    fun jumpEngineerReviewSuccessActivity(orderNumber: String) {
        // The engineer success page receives only the order number.
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/review/engineer/success")) return
        ARouter.getInstance()
            .build("/module_service_order_engineer/review/engineer/success")
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    /**
     * The parts review success and detail helpers send identical extras under identical keys.
     * reviewId and orderNumber are both Strings, so swapping them still compiles and sends the
     * wrong values.
     */
    fun jumpPartsReviewSuccessActivity(orderType: Int, reviewId: String, orderNumber: String) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/review/parts/success")) return
        ARouter.getInstance()
            .build("/module_service_order_client/review/parts/success")
            .withInt("key_order_type", orderType)
            .withString("key_review_id", reviewId)
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    fun jumpPartsReviewDetailActivity(orderType: Int, reviewId: String, orderNumber: String) {
        // The detail route differs from the success route only in its last path segment.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/review/parts/detail")) return
        ARouter.getInstance()
            .build("/module_service_order_client/review/parts/detail")
            .withInt("key_order_type", orderType)
            .withString("key_review_id", reviewId)
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    /**
     * Opens the logistics H5 page in the shared web view with a fixed title. This method has no
     * fast-click guard of its own.
     */
    fun jumpLogisticDetailActivity(orderNumber: String) {
        // The URL is built by plain concatenation with the value appended as given. For
        // orderNumber SO123, the result is URL_H5 followed by
        // h5/app/service/logistics?orderNumber=SO123.
        CommonJumpUtil.jumpWebViewActivity(
            "物流详情",
            BaseConstant.Config.URL_H5 + "h5/app/service/logistics?orderNumber=" + orderNumber
        )
    }

    fun jumpServerNoticeHomeActivity() {
        // The notice home page receives no extras.
        if (ClickUtils.isFastDoubleClick("/module_notice/notice/home")) return
        ARouter.getInstance()
            .build("/module_notice/notice/home")
            .navigation()
    }
    //endregion 公用 功能


    /** ------------------------------------------------------ 工程端-功能 ------------------------------------------------------ */
    //region 工程端-功能

    fun jumpEngineerSearchOrderActivity() {
        // The engineer order search page receives no extras.
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/search/searchOrder")) return
        ARouter.getInstance()
            .build("/module_service_order_engineer/search/searchOrder")
            .navigation()
    }

    /**
     * The operate type is sent as an Int under key_order_operate_type. The one-argument overload
     * below opens the same route without that extra.
     */
    fun jumpFailureDetailActivity(orderNumber: String, orderOperateType: Int) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/order/failureService/detail")) return
        ARouter.getInstance()
            .build("/module_service_order_engineer/order/failureService/detail")
            .withString("key_order_number", orderNumber)
            .withInt("key_order_operate_type", orderOperateType)
            .navigation()
    }

    /**
     * Same shape as the failure-detail helper, for the installation route. Its overload below
     * leaves out key_order_operate_type.
     */
    fun jumpInstallationDetailActivity(orderNumber: String, orderOperateType: Int) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/order/installationService/detail")) return
        ARouter.getInstance()
            .build("/module_service_order_engineer/order/installationService/detail")
            .withString("key_order_number", orderNumber)
            .withInt("key_order_operate_type", orderOperateType)
            .navigation()
    }

    /**
     * Same shape again, for the on-site route, and it also has a one-argument overload below.
     */
    fun jumpOnSiteDetailActivity(orderNumber: String, orderOperateType: Int) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/order/onSiteService/detail")) return
        ARouter.getInstance()
            .build("/module_service_order_engineer/order/onSiteService/detail")
            .withString("key_order_number", orderNumber)
            .withInt("key_order_operate_type", orderOperateType)
            .navigation()
    }


    /**
     * This overload sends only key_order_number. It passes the same guard key string to ClickUtils
     * as the two-argument version.
     */
    fun jumpFailureDetailActivity(orderNumber: String) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/order/failureService/detail")) return
        ARouter.getInstance()
            .build("/module_service_order_engineer/order/failureService/detail")
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    fun jumpInstallationDetailActivity(orderNumber: String) {
        // Opens the same route as the two-argument installation helper without the operate type
        // extra.
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/order/installationService/detail")) return
        ARouter.getInstance()
            .build("/module_service_order_engineer/order/installationService/detail")
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    fun jumpOnSiteDetailActivity(orderNumber: String) {
        // Opens the same route as the two-argument on-site helper without the operate type extra.
        if (ClickUtils.isFastDoubleClick("/module_service_order_engineer/order/onSiteService/detail")) return
        ARouter.getInstance()
            .build("/module_service_order_engineer/order/onSiteService/detail")
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    //endregion 工程端-功能


    /** ------------------------------------------------------ BOOK service 功能 ------------------------------------------------------ */
    //region BOOK service 功能

    fun jumpBookNewSparesActivity(preOrderId: String) {
        // Each BOOK helper sends only the pre-order id under preOrderId, and the helpers differ
        // only in route. A new book page therefore needs its own path written both in the guard
        // and in build.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/newSpares")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/newSpares")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookOldSparesActivity(preOrderId: String) {
        // Same as the new-spares helper, for the old-spares route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/oldSpares")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/oldSpares")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookInstallationServiceActivity(preOrderId: String) {
        // Same pattern, for the installation-service book route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/installationService")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/installationService")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookFailureServerActivity(preOrderId: String) {
        // Same pattern, for the failure-service book route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/failureService")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/failureService")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookOnSiteServiceActivity(preOrderId: String) {
        // Same pattern, for the on-site book route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/onSiteService")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/onSiteService")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookOldMachineActivity(preOrderId: String) {
        // Same pattern, for the old-machine book route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/oldMachine")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/oldMachine")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookFenveNiaActivity(preOrderId: String) {
        // Same pattern, for the fenveNia book route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/fenveNia")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/fenveNia")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookEmergencyPartsActivity(preOrderId: String) {
        // Same pattern, for the emergency-parts book route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/emergencyParts")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/emergencyParts")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookMassProdMachineActivity(preOrderId: String) {
        // Same pattern, for the mass-production-machine book route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/massProdMachine")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/massProdMachine")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookSignAreaProdActivity(preOrderId: String) {
        // This route is under /singing/book/ rather than /order/book/, and the guard key repeats
        // it exactly.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/singing/book/prod")) return
        ARouter.getInstance()
            .build("/module_service_order_client/singing/book/prod")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookStopProdMachineActivity(preOrderId: String) {
        // Same pattern, for the stop-production-machine book route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/stopProdMachine")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/stopProdMachine")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    fun jumpBookAddFailureServerActivity(preOrderId: String, orderNumber: String) {
        // Besides preOrderId, the add-server pages also get the existing order number under
        // key_order_number. Both arguments are non-null Strings.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/failureAddServer")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/failureAddServer")
            .withString("preOrderId", preOrderId)
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    fun jumpBookAddInstallationServerActivity(preOrderId: String, orderNumber: String) {
        // This is the installation counterpart of the failure add-server helper and sends the same
        // two keys.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/book/installationAddServer")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/installationAddServer")
            .withString("preOrderId", preOrderId)
            .withString("key_order_number", orderNumber)
            .navigation()
    }
    //endregion BOOK service 功能


    /** ------------------------------------------------------ FIND service 功能 ------------------------------------------------------ */
    //region FIND service 功能

    fun jumpSearchNewSparesActivity(cartPrice: String, cartAmount: Int, scanResult: String?) {
        // Search pages get the current cart total as a String and the item count as an Int.
        // scanResult may be null and is still written under the bare key scanResult.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/newSpares")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/newSpares")
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .withString("scanResult", scanResult)
            .navigation()
    }

    fun jumpSearchOldSparesActivity(cartPrice: String, cartAmount: Int, scanResult: String?) {
        // Same three extras as the new-spares search, on the old-spares route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/oldSpares")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/oldSpares")
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .withString("scanResult", scanResult)
            .navigation()
    }

    /**
     * Series search takes an optional classify id first, then cart price and amount. The
     * scanResult helpers take cart price first, so keep argument positions in mind when editing
     * calls.
     */
    fun jumpSearchInstallationSeriesActivity(classifyId: String?, cartPrice: String, cartAmount: Int) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/installationSeries")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/installationSeries")
            .withString("key_classify_id", classifyId)
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    fun jumpSearchFailureSeriesActivity(classifyId: String?, cartPrice: String, cartAmount: Int) {
        // Same three extras as the installation series search, on the failure route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/failureSeries")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/failureSeries")
            .withString("key_classify_id", classifyId)
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    fun jumpSearchOnSiteSeriesActivity(classifyId: String?, cartPrice: String, cartAmount: Int) {
        // Same three extras again, on the on-site series route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/onSiteSeries")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/onSiteSeries")
            .withString("key_classify_id", classifyId)
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    fun jumpSearchOldMachineActivity(cartPrice: String, cartAmount: Int, scanResult: String?) {
        // Same extras as the spares searches, scanResult included, on the old-machine route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/oldMachine")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/oldMachine")
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .withString("scanResult", scanResult)
            .navigation()
    }

    fun jumpSearchSharedProductActivity(warehouseId: String?, cartPrice: String, cartAmount: Int) {
        // Instead of a scan or classify id, this helper sends an optional warehouse id under
        // key_warehouse_id, the key also used by the shared-inventory audit list.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/sharedProduct")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/sharedProduct")
            .withString("key_warehouse_id", warehouseId)
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    fun jumpSearchEmergencyProductActivity(cartPrice: String, cartAmount: Int) {
        // Sends only the cart price and amount, with no scan, classify or warehouse value.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/emergencyProduct")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/emergencyProduct")
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    fun jumpSearchMassProdMachineActivity(cartPrice: String, cartAmount: Int, scanResult: String?) {
        // Same extras as the other scanResult searches, on the mass-production-machine route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/massProdMachine")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/massProdMachine")
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .withString("scanResult", scanResult)
            .navigation()
    }

    fun jumpSearchSignAreaProdActivity(clearTop: Boolean = false) {
        // Unlike the other search helpers, this one sends no extras. jumpSignAreaHomeActivity
        // calls it with clearTop left false.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/singing/search/prod")) return
        val postcard = ARouter.getInstance()
            .build("/module_service_order_client/singing/search/prod")
        // When clearTop is true, an existing instance of this page is reused and the pages above
        // it are closed.
        if (clearTop) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation()
    }

    fun jumpSearchStopProdMachineActivity(cartPrice: String, cartAmount: Int, scanResult: String?) {
        // Same extras as the other scanResult searches, on the stop-production-machine route.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/stopProdMachine")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/stopProdMachine")
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .withString("scanResult", scanResult)
            .navigation()
    }

    fun jumpSearchAddFailureSeriesActivity(classifyId: String?, orderNumber: String, cartPrice: String, cartAmount: Int) {
        // Sends four extras, and orderNumber ties the search to an existing order. classifyId may
        // be null.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/failureAddSeries")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/failureAddSeries")
            .withString("key_classify_id", classifyId)
            .withString("key_order_number", orderNumber)
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    fun jumpSearchAddInstallationSeriesActivity(classifyId: String?, orderNumber: String, cartPrice: String, cartAmount: Int) {
        // This is the installation counterpart, with the same four keys in the same order.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/search/installationAddSeries")) return
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/installationAddSeries")
            .withString("key_classify_id", classifyId)
            .withString("key_order_number", orderNumber)
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    //endregion FIND service 功能


    /** ------------------------------------------------------ CHOOSE service 功能 ------------------------------------------------------ */
    //region CHOOSE service 功能

    fun jumpChooseNewSparesActivity(clearTop: Boolean = false) {
        // Choose pages carry no cart state. The spares, machine and emergency-product helpers
        // accept only the clearTop option, while the series and shared-product helpers take an id
        // instead.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/newSpares")) return
        val postcard = ARouter.getInstance()
            .build("/module_service_order_client/order/choose/newSpares")
        if (clearTop) {
            // With clearTop true, an existing instance of this page in the task is reused and the
            // pages above it are closed.
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation()
    }

    fun jumpChooseOldSparesActivity(clearTop: Boolean = false) {
        // Same optional flag handling as the new-spares choose helper.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/oldSpares")) return
        val postcard = ARouter.getInstance()
            .build("/module_service_order_client/order/choose/oldSpares")
        if (clearTop) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation()
    }

    fun jumpChooseInstallationSeriesActivity(classifyId: String?) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/installationSeries")) return
        // classifyId may be null and is still written under key_classify_id.
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/installationSeries")
            .withString("key_classify_id", classifyId)
            .navigation()
    }

    fun jumpChooseFailureSeriesActivity(classifyId: String?) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/failureSeries")) return
        // Same single extra as the installation series choose helper, on the failure route.
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/failureSeries")
            .withString("key_classify_id", classifyId)
            .navigation()
    }

    fun jumpChooseOnSiteSeriesActivity(classifyId: String?) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/onSiteSeries")) return
        // Same single extra again, on the on-site route.
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/onSiteSeries")
            .withString("key_classify_id", classifyId)
            .navigation()
    }

    fun jumpChooseOldMachineActivity(clearTop: Boolean = false) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/oldMachine")) return
        // Same optional flag handling as the spares choose helpers.
        val postcard = ARouter.getInstance()
            .build("/module_service_order_client/order/choose/oldMachine")
        if (clearTop) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation()
    }

    fun jumpChooseSharedProductActivity(warehouseId: String?) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/sharedProduct")) return
        // The warehouse id is optional and goes under key_warehouse_id.
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/sharedProduct")
            .withString("key_warehouse_id", warehouseId)
            .navigation()
    }

    fun jumpChooseEmergencyProductActivity(clearTop: Boolean = false) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/emergencyProduct")) return
        // Same optional flag handling, for the emergency-product route.
        val postcard = ARouter.getInstance()
            .build("/module_service_order_client/order/choose/emergencyProduct")
        if (clearTop) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation()
    }

    fun jumpChooseMassProdMachineActivity(clearTop: Boolean = false) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/massProdMachine")) return
        // The postcard is built on one line here, but the flag handling matches the other choose
        // helpers.
        val postcard = ARouter.getInstance().build("/module_service_order_client/order/choose/massProdMachine")
        if (clearTop) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation()
    }
    fun jumpChooseStopProdMachineActivity(clearTop: Boolean = false) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/stopProdMachine")) return
        // Same optional flag handling, for the stop-production-machine route.
        val postcard = ARouter.getInstance()
            .build("/module_service_order_client/order/choose/stopProdMachine")
        if (clearTop) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation()
    }

    fun jumpChooseFailureAddSeriesActivity(classifyId: String?, orderNumber: String) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/failureAddSeries")) return
        // Like the add-series search helpers, this ties the choice to an existing order through
        // key_order_number.
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/failureAddSeries")
            .withString("key_classify_id", classifyId)
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    fun jumpChooseInstallationAddSeriesActivity(classifyId: String?, orderNumber: String) {
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/order/choose/installationAddSeries")) return
        // The extras are added in the opposite order from the failure variant. This has no effect
        // because each extra has its own key.
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/installationAddSeries")
            .withString("key_order_number", orderNumber)
            .withString("key_classify_id", classifyId)
            .navigation()
    }
    //endregion CHOOSE service 功能


    /** ------------------------------------------------------ SIGN 协议模块 功能 ------------------------------------------------------ */
    //region SIGN 协议模块 功能
    fun jumpSignAreaHomeActivity(signType: Int? = null) {
        // Login is checked first, and this method has no fast-click guard. The native branch still
        // meets the guard inside jumpSearchSignAreaProdActivity.
        if (LoginHelper.isLogin()) {
            // A null signType (the default), or any value other than 1 or 3, opens the H5 sign
            // index with gType=100 and an empty title. For example, 2 goes to the web page, while
            // 1 and 3 open the native search page.
            if (signType != 1 && signType != 3) {
                CommonJumpUtil.jumpWebViewActivity("", BaseConstant.Config.URL_H5 + "h5/app/service/signIndex?gType=100")
            } else {
                jumpSearchSignAreaProdActivity()
            }
        } else {
            // Logged-out users go to login, and signType is not passed along.
            UserJumpUtil.jumpLoginHomePage()
        }
    }

    /**
     * Unlike jumpSignAreaHomeActivity, this method has no login check and no debounce; only the
     * native branch passes through a guard, inside jumpMyFenveNiaActivity.
     */
    fun jumpFenveNiaHomeActivity(signType: Int? = null) {
        // Here 2 and 3 open the native page, and every other value, including null, opens the H5
        // index without a gType parameter. So signType 3 opens the native page from both sign
        // entry points, 1 only from jumpSignAreaHomeActivity, and 2 only from here.
        if (signType != 2 && signType != 3) {
            CommonJumpUtil.jumpWebViewActivity("", BaseConstant.Config.URL_H5 + "h5/app/service/signIndex")
        } else {
            jumpMyFenveNiaActivity()
        }
    }

    fun jumpStatementListActivity(clearTop: Boolean = false) {
        // The statement list follows the same optional clearTop pattern as the choose helpers.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/sign/statementList")) return
        val postcard = ARouter.getInstance()
            .build("/module_service_order_client/sign/statementList")
        if (clearTop) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation()
    }

    fun jumpStatementPayActivity(statementId: String, isEdit: Boolean) {
        // isEdit is added before statementId, which has no effect since the keys differ. isEdit
        // uses the same key_is_edit as jumpB2bPayActivity.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/sign/statementPay")) return
        ARouter.getInstance()
            .build("/module_service_order_client/sign/statementPay")
            .withBoolean("key_is_edit", isEdit)
            .withString("key_statement_id", statementId)
            .navigation()
    }

    fun jumpStatementEnsureSuccessActivity(statementId: String, statementPrice: String) {
        // The ensure and ensure-success pages take the same id and price pair under the same keys,
        // and the price is sent as a String, not as a number.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/sign/statementEnsureSuccess")) return
        ARouter.getInstance()
            .build("/module_service_order_client/sign/statementEnsureSuccess")
            .withString("key_statement_id", statementId)
            .withString("key_statement_price", statementPrice)
            .navigation()
    }

    fun jumpStatementEnsureActivity(statementId: String, statementPrice: String) {
        // Sends the same two extras as the ensure-success helper.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/sign/statementEnsure")) return
        ARouter.getInstance()
            .build("/module_service_order_client/sign/statementEnsure")
            .withString("key_statement_id", statementId)
            .withString("key_statement_price", statementPrice)
            .navigation()
    }

    fun jumpStatementDetailActivity(statementId: String, statementPrice: String, statementStatus: Int) {
        // The status is the only Int here, sent under key_statement_status next to the id and
        // price Strings.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/sign/statementDetail")) return
        ARouter.getInstance()
            .build("/module_service_order_client/sign/statementDetail")
            .withString("key_statement_id", statementId)
            .withInt("key_statement_status", statementStatus)
            .withString("key_statement_price", statementPrice)
            .navigation()
    }


    fun jumpStatementPaySubmitSuccessActivity(sucMessage: String, sucTimeStr: String) {
        // Only the message and time text are sent. Unlike jumpB2bPaySubmitSuccessActivity, there
        // is no order type or number.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/sign/statementPaySuccess")) return
        ARouter.getInstance()
            .build("/module_service_order_client/sign/statementPaySuccess")
            .withString("key_review_suc_msg", sucMessage)
            .withString("key_review_suc_time", sucTimeStr)
            .navigation()
    }
    //endregion SIGN 协议模块 功能


    /** ------------------------------------------------------ 共享库存 功能 ------------------------------------------------------ */
    //region 共享库存 功能
    fun jumpSharedAuditListActivity(warehouseId: String?) {
        // The warehouse id may be null and goes under key_warehouse_id, the key also used by the
        // shared-product search and choose helpers.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/parts/shared/auditList")) return
        ARouter.getInstance()
            .build("/module_service_order_client/parts/shared/auditList")
            .withString("key_warehouse_id", warehouseId)
            .navigation()
    }

    fun jumpSharedAuditDetailActivity(applyId: String) {
        // The audit detail page receives only the apply id under key_apply_id.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/parts/shared/auditDetail")) return
        ARouter.getInstance()
            .build("/module_service_order_client/parts/shared/auditDetail")
            .withString("key_apply_id", applyId)
            .navigation()
    }
    //endregion 共享库存 功能

    /** ------------------------------------------------------ 修改共享库存功能 ------------------------------------------------------ */
    //region 修改共享库存功能
    /**
     * 我的共享配件信息
     */
    fun jumpMyFenveNiaActivity(clearTop: Boolean = false) {
        // The route segment InventoryDetail starts with a capital letter, and the guard key copies
        // it exactly, so the two must be edited together.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/parts/shared/InventoryDetail")) return
        val postcard = ARouter.getInstance()
            .build("/module_service_order_client/parts/shared/InventoryDetail")
        // Flags are added only when clearTop is true. jumpFenveNiaHomeActivity calls this with
        // the default false.
        if (clearTop) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation()
    }

    fun jumpModifyFenveNiaActivity() {
        // The modify-inventory page receives no extras.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/parts/shared/modifyInventory")) return
        ARouter.getInstance()
            .build("/module_service_order_client/parts/shared/modifyInventory")
            .navigation()
    }

    fun jumpModifyPartsSubmitSuccessActivity() {
        // The submit-success page receives no extras, and this route is under parts/modify rather
        // than parts/shared.
        if (ClickUtils.isFastDoubleClick("/module_service_order_client/parts/modify/submitSuccess")) return
        ARouter.getInstance()
            .build("/module_service_order_client/parts/modify/submitSuccess")
            .navigation()
    }
    //endregion 修改共享库存功能

}
