/*
 * Opens the product PK screens through ARouter paths under /module_pk/list. Each method returns
 * early when ClickUtils.isFastClick is true for its own path. Only the main PK page and the
 * add-model page require login and send logged-out users to UserJumpUtil.jumpLoginHomePage(). The
 * other methods pass ids, a DetailTitleEntity or request objects as extras. The all-models picker
 * is the one screen opened for a result, through the caller's Activity.
 */
package com.welvodor.calvovan.base.bridge.utils

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.utils.ClickUtils

/**
 * 产品PK相关路由跳转
 */
object PkJumpUtil {

    /**
     * 跳转PK页面
     */
    fun jumpPkActivity(firstClass: String?, entity: DetailTitleEntity?) {
        if (ClickUtils.isFastClick("/module_pk/list")) return
        // A logged-out user gets the login page, and the PK page is not opened.
        if (!LoginHelper.isLogin()) {
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        ARouter.getInstance().build("/module_pk/list")
            .withString("pkClassId", firstClass)
            .withParcelable("detailTitleEntity", entity)
            .navigation()
    }

    /**
     * 添加型号
     */
    fun jumpAddModelActivity(firstClass: String?, packPkId: String? = "", entity: DetailTitleEntity?) {
        // packPkId defaults to "" and is sent under "packPkId" even when the caller leaves it out.
        if (ClickUtils.isFastClick("/module_pk/list/addProduct")) {
            return
        }
        if (!LoginHelper.isLogin()) {
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        ARouter.getInstance().build("/module_pk/list/addProduct")
            .withString("pkClassId", firstClass)
            .withString("packPkId", packPkId)
            .withParcelable("detailTitleEntity", entity)
            .navigation()
    }

    /**
     * 添加型号 - 加号跳转全部型号
     */
    fun jumpAddAllModelsActivity(activity: Activity, firstClass: String?, packPkId: String? = "", secondaryClassId: String, serialId: String, filters: List<ThirdFilter>, entity: DetailTitleEntity?) {
        if (ClickUtils.isFastClick("/module_pk/list/addProduct/all")) {
            return
        }
        // The filters are copied into an ArrayList because withParcelableArrayList takes that
        // type. navigation(activity, 102) starts the screen for a result, so it comes back to that
        // activity with request code 102.
        ARouter.getInstance().build("/module_pk/list/addProduct/all")
            .withString("pkClassId", firstClass)
            .withString("packPkId", packPkId)
            .withString("secondaryId", secondaryClassId)
            .withString("serialId", serialId)
            .withParcelableArrayList("filters", ArrayList(filters))
            .withParcelable("detailTitleEntity", entity)
            .navigation(activity, 102)
    }

    /**
     * 返回参数PK页面
     */
    fun jumpParamsPkActivity(ids: String, packPkId: String? = "") {
        if (ClickUtils.isFastClick("/module_pk/list/params")) {
            return
        }
        // Sends the product id string under "productIds" along with "packPkId".
        ARouter.getInstance().build("/module_pk/list/params")
            .withString("productIds", ids)
            .withString("packPkId", packPkId)
            .navigation()
    }

    /**
     * 添加&更改型号选择页
     */
    fun jumpChangeModelActivity(curPkId: String,productListReq: JaPkProductListReq) {
        if (ClickUtils.isFastClick("/module_pk/list/changeProduct")) {
            return
        }
        // The whole JaPkProductListReq is passed as a Serializable under "pkProductListReq", so
        // the target page gets the request object itself.
        ARouter.getInstance().build("/module_pk/list/changeProduct")
            .withString("curPkId", curPkId)
            .withSerializable("pkProductListReq", productListReq)
            .navigation()
    }

    /**
     * PK管理
     */
    fun jumpPkManageActivity(firstClass: String?) {
        if (ClickUtils.isFastClick("/module_pk/list/manage")) {
            return
        }
        // The manage page receives only the class id under "pkClassId".
        ARouter.getInstance().build("/module_pk/list/manage")
            .withString("pkClassId", firstClass)
            .navigation()
    }


    /**
     * Shares its route and fast-click key with the other jumpParamsPkActivity, but sends
     * "firstClass" and "detailTitleEntity" instead of "productIds" and "packPkId". The target page
     * therefore gets one of two extra sets, depending on which overload was called.
     */
    fun jumpParamsPkActivity(firstClass: String, entity: DetailTitleEntity?) {
        if (ClickUtils.isFastClick("/module_pk/list/params")) {
            return
        }
        ARouter.getInstance().build("/module_pk/list/params")
            .withString("firstClass", firstClass)
            .withParcelable("detailTitleEntity", entity)
            .navigation()
    }
}
