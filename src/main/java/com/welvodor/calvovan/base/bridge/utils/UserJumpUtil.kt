/*
 * Routes user-module navigation through ARouter, building each route with build() and adding
 * extras under fixed keys such as redirectUrl, orderId and warehouseInfo. Most entry points first
 * call ClickUtils.isFastClick with the route path as key and return silently when it answers true.
 * openLoggedIn and jumpMyServiceActivity also send a logged-out user to the login page instead.
 * The H5 helpers skip the tap check and pass a title plus URL_H5 and a relative path to
 * CommonJumpUtil's web view.
 */
package com.welvodor.calvovan.base.bridge.utils

import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.constant.ARouterConstant
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.ClickUtils
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 路由跳转 用户模块：登录、个人信息、设置、仓库、购物车，以及用户相关的 H5 页面
 */
object UserJumpUtil {

    /**
     * A new Postcard on each call; nothing is sent until navigation() runs on it.
     */
    private fun build(path: String) = ARouter.getInstance().build(path)

    /** Opens path unless it was opened a moment ago (a double tap). */
    private fun open(path: String) {
        // A true result drops the navigation with no feedback to the caller.
        if (ClickUtils.isFastClick(path)) return
        build(path).navigation()
    }

    /** Opens a page of the logged-in user's own; a logged-out user gets the login page instead. */
    private fun openLoggedIn(path: String) {
        // The tap check runs before the login check, so a throttled tap never opens the login page
        // either.
        if (ClickUtils.isFastClick(path)) return
        if (!LoginHelper.isLogin()) {
            // No redirectUrl is passed, so the requested page is not remembered for after the
            // login.
            jumpLoginHomePage()
            return
        }
        build(path).navigation()
    }

    private fun openH5(title: String, path: String) {
        // Plain string concatenation: path is appended to URL_H5 without adding a separator.
        CommonJumpUtil.jumpWebViewActivity(title, BaseConstant.Config.URL_H5 + path)
    }

    /** 登录首页（一键登录）；登录后回到 redirectUrl，没有时回到之前的页面 */
    @JvmStatic
    @JvmOverloads
    fun jumpLoginHomePage(redirectUrl: String? = null) {
        // Throttled under the login route's own key, not under the key of the page that sent the
        // user here.
        if (ClickUtils.isFastClick(ARouterConstant.User.UM_LOGIN)) return
        build(ARouterConstant.User.UM_LOGIN).withString("redirectUrl", redirectUrl).navigation()
    }

    /**
     * Alias of jumpLoginHomePage with a required argument, sharing its throttle key and extra.
     */
    @JvmStatic
    fun jumpUmLoginActivity(redirectUrl: String?) = jumpLoginHomePage(redirectUrl)

    @JvmStatic
    @JvmOverloads
    fun jumpPhoneLoginActivity(redirectUrl: String? = null) {
        // Uses the same redirectUrl extra key as jumpLoginHomePage.
        if (ClickUtils.isFastClick(ARouterConstant.User.PHONE_LOGIN)) return
        build(ARouterConstant.User.PHONE_LOGIN).withString("redirectUrl", redirectUrl).navigation()
    }

    /**
     * After a login: the page of redirectUrl when there is one, else the main page, which closes
     * the login pages above it. callback hears how the navigation went.
     */
    @JvmStatic
    fun jumpLoginSuccessActivity(redirectUrl: String?, callback: NavigationCallback?) {
        // isNullOrEmpty treats an empty string like null, so an empty redirectUrl falls through to
        // the main page.
        if (!redirectUrl.isNullOrEmpty()) {
            // The redirect opens in the web view with an empty title, and callback is not used on
            // this branch.
            CommonJumpUtil.jumpWebViewActivity("", redirectUrl)
            return
        }
        // Only this branch hands callback to ARouter.
        build(ARouterConstant.Main.MAIN).navigation(null, callback)
    }

    /** After a logout: the main page, with the pages above it closed. */
    @JvmStatic
    fun jumpLogoutSuccessActivity() {
        // Called without the tap check, unlike the page openers below.
        build(ARouterConstant.Main.MAIN).navigation()
    }

    /**
     * Pages that need an account go through openLoggedIn; the rest use open and are reachable
     * while logged out.
     */
    @JvmStatic fun jumpUserInfoActivity() = openLoggedIn(ARouterConstant.User.USER_INFO)
    @JvmStatic fun jumpSettingActivity() = open(ARouterConstant.User.SETTING)
    @JvmStatic fun jumpAboutActivity() = open(ARouterConstant.User.ABOUT)
    @JvmStatic fun jumpAccountCancelActivity() = open(ARouterConstant.User.ACCOUNT_CANCEL)
    @JvmStatic fun jumpNotificationSettingActivity() = open(ARouterConstant.User.NOTIFICATION_SETTING)
    @JvmStatic fun jumpFollowInterestedActivity() = open(ARouterConstant.User.FOLLOW_INTERESTED)
    @JvmStatic fun jumpShoppingCartActivity() = openLoggedIn(ARouterConstant.User.SHOPPING_CART)
    @JvmStatic fun jumpOrderHistoryActivity() = openLoggedIn(ARouterConstant.User.HISTORY_ORDER)
    @JvmStatic fun jumpWarehouseActivity() = openLoggedIn(ARouterConstant.User.WAREHOUSE)
    @JvmStatic fun jumpBindNewPhoneActivity() = open(ARouterConstant.User.BIND_NEW_PHONE)
    /**
     * Routed under the App group rather than User, with the same tap check.
     */
    @JvmStatic fun jumpDebugActivity() = open(ARouterConstant.App.APP_DEBUG)

    /** 新手任务：完善个人信息，tipContent 为任务提示 */
    @JvmStatic
    fun jumpCompleteUserInfoActivity(tipContent: String?) {
        if (ClickUtils.isFastClick(ARouterConstant.User.COMPLETE_USER_INFO)) return
        build(ARouterConstant.User.COMPLETE_USER_INFO).withString("tipContent", tipContent).navigation()
    }

    /** 我的服务，orderType 为打开的列表：0 全部，1 发布，2 配送，3 验收，4 评价 */
    @JvmStatic
    fun jumpMyServiceActivity(orderType: Int) {
        // Same tap-then-login order as openLoggedIn, written out here because this route needs the
        // key_order_type extra, which openLoggedIn cannot add.
        if (ClickUtils.isFastClick(ARouterConstant.ServiceOrderCustomer.CUSTOMER_MY_SERVICE)) return
        if (!LoginHelper.isLogin()) {
            jumpLoginHomePage()
            return
        }
        build(ARouterConstant.ServiceOrderCustomer.CUSTOMER_MY_SERVICE).withInt("key_order_type", orderType).navigation()
    }

    @JvmStatic
    fun jumpMyFansActivity(userId: String?) {
        // No login check here; the list is keyed by the userId extra, which may be null.
        if (ClickUtils.isFastClick(ARouterConstant.User.MY_FANS)) return
        build(ARouterConstant.User.MY_FANS).withString("userId", userId).navigation()
    }

    @JvmStatic
    fun jumpMyStarsActivity(userId: String?) {
        if (ClickUtils.isFastClick(ARouterConstant.User.MY_STARS)) return
        build(ARouterConstant.User.MY_STARS).withString("userId", userId).navigation()
    }

    @JvmStatic
    fun jumpOrderHistoryDetailActivity(orderId: String?) {
        // Both order detail routes take the id under the same orderId key but are separate pages
        // with separate throttle keys.
        if (ClickUtils.isFastClick(ARouterConstant.User.HISTORY_ORDER_DETAIL)) return
        build(ARouterConstant.User.HISTORY_ORDER_DETAIL).withString("orderId", orderId).navigation()
    }

    @JvmStatic
    fun jumpOrderDetailActivity(orderId: String?) {
        if (ClickUtils.isFastClick(ARouterConstant.User.ORDER_DETAIL)) return
        build(ARouterConstant.User.ORDER_DETAIL).withString("orderId", orderId).navigation()
    }

    @JvmStatic
    fun jumpWarehouseDetailActivity(warehouse: WareHouse?) {
        // Passed as a Serializable extra under warehouseInfo, the key shared by this page and the
        // next two.
        if (ClickUtils.isFastClick(ARouterConstant.User.WAREHOUSE_DETAIL)) return
        build(ARouterConstant.User.WAREHOUSE_DETAIL).withSerializable("warehouseInfo", warehouse).navigation()
    }

    @JvmStatic
    fun jumpWarehouseInfoActivity(warehouse: WareHouse?) {
        if (ClickUtils.isFastClick(ARouterConstant.User.WAREHOUSE_INFO)) return
        build(ARouterConstant.User.WAREHOUSE_INFO).withSerializable("warehouseInfo", warehouse).navigation()
    }

    @JvmStatic
    fun jumpModifyWarehouseNameActivity(warehouse: WareHouse?) {
        if (ClickUtils.isFastClick(ARouterConstant.User.MODIFY_WAREHOUSE_NAME)) return
        build(ARouterConstant.User.MODIFY_WAREHOUSE_NAME).withSerializable("warehouseInfo", warehouse).navigation()
    }

    @JvmStatic
    fun jumpWarehouseBatchActivity(warehouseId: String?, listType: Int) {
        if (ClickUtils.isFastClick(ARouterConstant.User.WAREHOUSE_BATCH)) return
        build(ARouterConstant.User.WAREHOUSE_BATCH)
            .withString("warehouseId", warehouseId)
            .withInt("listType", listType)
            .navigation()
    }

    /** 换绑手机号：当前绑定的手机号 */
    @JvmStatic
    fun jumpBindPhoneActivity(phoneNumber: String?) {
        if (ClickUtils.isFastClick(ARouterConstant.User.BIND_PHONE)) return
        build(ARouterConstant.User.BIND_PHONE).withString("phoneNumber", phoneNumber).navigation()
    }

    /** 验证码：existsNewPhone 为 true 时验证新手机号，否则验证当前绑定的手机号 */
    @JvmStatic
    fun jumpVerifyCodeActivity(phone: String?, existsNewPhone: Boolean) {
        if (ClickUtils.isFastClick(ARouterConstant.User.VERIFY_CODE)) return
        // The boolean travels under isNewPhone, a different name from the parameter
        // existsNewPhone.
        build(ARouterConstant.User.VERIFY_CODE)
            .withString("phoneNumber", phone)
            .withBoolean("isNewPhone", existsNewPhone)
            .navigation()
    }

    @JvmStatic
    fun jumpBindSuccessActivity(boundPhone: String?) {
        if (ClickUtils.isFastClick(ARouterConstant.User.BIND_SUCCESS)) return
        build(ARouterConstant.User.BIND_SUCCESS).withString("boundPhone", boundPhone).navigation()
    }

    // H5 页面
    @JvmStatic fun jumpPrivacyH5() = openH5("隐私政策", "h5/system/docs/privacy")
    /**
     * Document pages live under h5/system/docs and the level rule under h5/app; all share URL_H5
     * as their base.
     */
    @JvmStatic fun jumpServiceH5() = openH5("用户服务协议", "h5/system/docs/service")
    @JvmStatic fun jumpNormsH5() = openH5("社区规范", "h5/system/docs/norms")
    @JvmStatic fun jumpCollectInfoListH5() = openH5("个人信息收集清单", "h5/system/docs/collectInfoList")
    @JvmStatic fun jumpThirdShareListH5() = openH5("第三方信息共享清单", "h5/system/docs/thirdShareList")
    @JvmStatic fun jumpVersionIntroH5() = openH5("版本介绍", "h5/system/docs/versionIntro")
    @JvmStatic fun jumpLevelRuleH5() = openH5("成长值规则", "h5/app/levelRule")

    /**
     * The only absolute URL here; it bypasses URL_H5 and the tap check.
     */
    @JvmStatic
    fun jumpOfficialWebsite() = CommonJumpUtil.jumpWebViewActivity("官网", "https://www.vendor.example/")
}
