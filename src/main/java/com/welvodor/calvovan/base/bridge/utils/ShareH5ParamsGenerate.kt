/*
 * Builds the data for an H5 share: a request object carrying the caller's title, description,
 * payload and current user id, plus the title, description, page URL and thumbnail to display.
 * generateParams starts the display values from its arguments. A when on the type code then
 * overrides them for each page kind and, for some kinds, sets the request's url. The result is
 * returned as a ShareH5Entity, and no network call is made here. Icons are loaded as drawables
 * from the application context and converted with BitmapUtil.
 */
package com.welvodor.calvovan.base.bridge.utils

import android.graphics.Bitmap
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.BitmapUtil
import app.res.style.DrawableIds

object ShareH5ParamsGenerate {

    /**
     * Lets lint check that an Int passed as the type is one of the listed codes; SOURCE retention
     * keeps the annotation out of the compiled classes.
     */
    @IntDef(
        H5ParamsType.PK,
        H5ParamsType.ORDER_DETAIL,
        H5ParamsType.HOME_PAGE,
        H5ParamsType.POST_DETAIL,
        H5ParamsType.WAREHOUSE_DETAIL,
        H5ParamsType.FAVORITE_DETAIL,
        H5ParamsType.TIKTOK_HOME,
        H5ParamsType.MEDAL,
        H5ParamsType.TIKTOK_INSTRUCTION,
        H5ParamsType.DOC,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class H5ParamsType {
        /**
         * These numbers are what the request carries as its type string.
         */
        companion object {
            const val APP = 0              //APP,只分享APP
            const val PK = 3               //产品对比
            const val ORDER_DETAIL = 4    //订单详情
            const val WAREHOUSE_DETAIL = 5 //清单详情
            const val POST_DETAIL = 6      //帖子详情
            const val HOME_PAGE = 7        //个人主页
            const val FAVORITE_DETAIL = 8 //收藏夹页面
            const val TIKTOK_HOME = 9      //抖音视频主页
            const val MEDAL = 10           //勋章主页
            const val DOC = 11             //资料详情
            const val TIKTOK_INSTRUCTION = 12// 产品教学
            const val SOLUTION_DETAIL = 15// 官方解决方案 - 详情
        }
    }

    fun generateParams(
        @H5ParamsType type: Int,
        title: String? = "",
        desc: String = "",
        reqData: Any = Any(),
        params: String = "",
        bitmap: Bitmap? = null,
        postId: String? = null,
        canDownload: Boolean = false,
    ): ShareH5Entity {
        // Display values start from the arguments, and each branch below replaces only the ones it
        // needs, so a type that sets no URL keeps params as the share URL.
        var shareTitle: String? = title
        var shareDesc = desc
        var shareH5Url = params
        // The caller's bitmap is ignored unless a branch copies it, as SOLUTION_DETAIL, HOME_PAGE
        // and MEDAL do.
        var shareBitmap: Bitmap? = null
        // The request always gets the raw title and description, not the prefixed or defaulted
        // display text chosen below; userId is null when no user info is returned.
        val req = GetShareIdReq().apply {
            this.title = title
            memo = desc
            userId = LoginHelper.getUserInfo()?.userId
            // For example, ORDER_DETAIL is sent as "4" and MEDAL as "10".
            this.type = type.toString()
            this.reqData = reqData
            this.postId = postId
            this.canDownload = canDownload
        }
        // req.url is set only in some branches; APP, POST_DETAIL, HOME_PAGE and DOC leave it as
        // GetShareIdReq created it.
        when (type) {
            H5ParamsType.APP -> {
                // APP ignores every display argument and shares a fixed download page, app name,
                // app icon and invitation text.
                shareH5Url = BaseConstant.Config.URL_H5 + "download"
                shareTitle = "示例应用".also {
                    shareBitmap = BitmapUtil.toBitmap(ContextCompat.getDrawable(AppContextUtils.getApplication(), DrawableIds.base_app_icon))
                }
                shareDesc = "邀请您下载体验示例应用APP，将产品和服务装进口袋"
            }

            //解决方案 - 详情
            H5ParamsType.SOLUTION_DETAIL -> {
                // Solution detail keeps the caller's title and description and uses the passed
                // bitmap as it is, even when it is null.
                shareH5Url = "${BaseConstant.Config.URL_H5}h5/share/solution/detail/"
                shareBitmap = bitmap
                req.url = "${BaseConstant.Config.URL_JA_CALVOVAN}applet/v1/officialSolution/detail"
            }

            H5ParamsType.FAVORITE_DETAIL -> {
                // For example, the title "Tools" is displayed as "收藏夹：Tools", while the request
                // keeps plain "Tools".
                shareTitle = "收藏夹：$title"
                shareH5Url = BaseConstant.Config.URL_H5 + "h5/share/favorite/"
                shareBitmap =
                    BitmapUtil.toBitmap(ContextCompat.getDrawable(AppContextUtils.getApplication(), R.drawable.ic_share_favorite))
                req.url = "${BaseConstant.Config.URL_JA_CALVOVAN}circle/v1/favDetail/list"
                shareDesc = "你需要的都打包好了"
            }

            H5ParamsType.ORDER_DETAIL -> {
                shareH5Url = BaseConstant.Config.URL_H5 + "h5/share/selectionList/"
                shareBitmap =
                    BitmapUtil.toBitmap(ContextCompat.getDrawable(AppContextUtils.getApplication(), R.drawable.ic_share_list))
                // An empty description is replaced by a single space, and a non-empty one is kept.
                if (desc.isEmpty()) {
                    shareDesc = " "
                }
                // Here params is not the share URL, which was replaced above, but the key appended
                // to the request path; for example, params "A1" makes the path end in "/A1".
                req.url =
                    BaseConstant.Config.URL_JA_CALVOVAN + "api/v1/cart/queryOrderListDetail/" + params
            }

            H5ParamsType.WAREHOUSE_DETAIL -> {
                // Follows the favorites branch, with a different title prefix, icon and request
                // path.
                shareTitle = "装备包：$title"
                shareH5Url = BaseConstant.Config.URL_H5 + "h5/share/equipment/"
                shareBitmap =
                    BitmapUtil.toBitmap(ContextCompat.getDrawable(AppContextUtils.getApplication(), R.drawable.ic_share_warehouse))
                req.url = BaseConstant.Config.URL_JA_CALVOVAN + "api/v1/favDetail/list"
                shareDesc = "你需要的都打包好了"
            }

            H5ParamsType.POST_DETAIL -> {
                shareH5Url = BaseConstant.Config.URL_H5 + "h5/share/forumDetail/"
                shareBitmap = BitmapUtil.toBitmap(ContextCompat.getDrawable(AppContextUtils.getApplication(), R.drawable.ic_share_post))
            }

            H5ParamsType.HOME_PAGE -> {
                shareH5Url = BaseConstant.Config.URL_H5 + "h5/share/forumUser/"
                // Uses the caller's bitmap when one is given, and otherwise the default avatar
                // drawable.
                shareBitmap = if (bitmap == null) {
                    BitmapUtil.toBitmap(ContextCompat.getDrawable(AppContextUtils.getApplication(), DrawableIds.base_ic_default_avatar))
                } else {
                    bitmap
                }
            }

            H5ParamsType.TIKTOK_HOME -> {
                // A null or empty title gets a fixed fallback title, and any other title is kept.
                if (title.isNullOrEmpty()) {
                    shareTitle = "来自首页热门视频的分享"
                }
                shareH5Url = BaseConstant.Config.URL_H5 + "h5/share/video/"
                shareBitmap = BitmapUtil.toBitmap(ContextCompat.getDrawable(AppContextUtils.getApplication(), R.drawable.ic_share_video))
                req.url = "${BaseConstant.Config.URL_JA_CALVOVAN}circle/v1/videoPost/list"
            }

            H5ParamsType.TIKTOK_INSTRUCTION -> {
                if (title.isNullOrEmpty()) {
                    shareTitle = "来自教学视频的分享"
                }
                shareH5Url = BaseConstant.Config.URL_H5 + "h5/share/video/"
                shareBitmap = BitmapUtil.toBitmap(ContextCompat.getDrawable(AppContextUtils.getApplication(), R.drawable.ic_share_video))
                req.url = "${BaseConstant.Config.URL_JA_CALVOVAN}circle/v1/videoPost/list"
            }

            H5ParamsType.MEDAL -> {
                if (title.isNullOrEmpty()) {
                    shareTitle = "来自我的勋章的分享"
                }
                shareH5Url = BaseConstant.Config.URL_H5 + "h5/share/medal/"
                shareBitmap = if (bitmap == null) {
                    BitmapUtil.toBitmap(ContextCompat.getDrawable(AppContextUtils.getApplication(), DrawableIds.base_ic_default_small_medal))
                } else {
                    bitmap
                }
                req.url = "${BaseConstant.Config.URL_JA_CALVOVAN}circle/v1/medal/detail"
            }

            H5ParamsType.DOC -> {
                // DOC sets no URL, so the share URL stays whatever was passed as params, and the
                // thumbnail is the app icon.
                shareTitle = title
                shareBitmap =
                    BitmapUtil.toBitmap(ContextCompat.getDrawable(AppContextUtils.getApplication(), DrawableIds.base_app_icon))
            }

            else -> {
                // Any other code yields empty display strings and no bitmap, but the request is
                // still returned with the caller's values.
                shareTitle = ""
                shareH5Url = ""
                shareDesc = ""
                shareBitmap = null
            }
        }
        return ShareH5Entity(
            req = req,
            shareTitle = shareTitle,
            shareDesc = shareDesc,
            shareH5Url = shareH5Url,
            shareBitmap = shareBitmap
        )
    }


    /**
     * shareTitle can be null when a null title passes through a branch that does not replace it.
     */
    data class ShareH5Entity(
        val req: GetShareIdReq,
        val shareTitle: String? = "",
        val shareDesc: String,
        val shareH5Url: String,
        val shareBitmap: Bitmap?,
    )
}
