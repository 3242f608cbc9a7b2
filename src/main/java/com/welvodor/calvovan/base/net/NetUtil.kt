/*
 * Three response checks build on isSuccess, each adding a condition on data. builderCommonParams
 * reads the app from BaseConstant.Base.sApp, so BaseConstant.init must have run before the first
 * call. builderCommonHeads turns those same parameters into request headers, adds the login token
 * and builds a new Request.
 */
package com.welvodor.calvovan.base.net

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.NetCode
import com.welvodor.calvovan.base.net.interceptor.LoginTokenHelper
import com.welvodor.calvovan.external.statistics.StatisticsConstant
import okhttp3.Request

/**
 * 网络请求工具：RxJava 接口返回值的判断，公共参数与公共请求头。
 */
object NetUtil {

    /**
     * A null response counts as a failure. Only a code equal to NetCode.CODE_200 counts as
     * success.
     */
    @JvmStatic
    fun isSuccess(response: ApiResponse<*>?): Boolean = response != null && response.code == NetCode.CODE_200

    /**
     * 成功且有数据
     */
    @JvmStatic
    fun isSuccessData(response: ApiResponse<*>?): Boolean = isSuccess(response) && response?.data != null

    /**
     * 成功且数据是列表（可以为空列表）
     */
    @JvmStatic
    fun isListSuccess(response: ApiResponse<*>?): Boolean = isSuccess(response) && response?.data is List<*>

    /**
     * 公共参数：版本、系统版本、设备标识、设备名、平台，加入 [params]（为空时新建）后返回。
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    @JvmOverloads
    fun builderCommonParams(params: MutableMap<String, String>? = null): MutableMap<String, String> {
        val app = BaseConstant.Base.sApp
        // A map the caller passes in is filled in place and returned. Its entries with the same
        // keys are overwritten.
        val map = params ?: HashMap()
        // Each value falls back to an empty string, because the map holds only non-null Strings.
        map[StatisticsConstant.CommonParamsKey.VER] =
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        map[StatisticsConstant.CommonParamsKey.SYS_VER] = Build.VERSION.RELEASE ?: ""
        map[StatisticsConstant.CommonParamsKey.DEV_ID] =
            Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        map[StatisticsConstant.CommonParamsKey.DEV_NAME] = Build.MODEL ?: ""
        map[StatisticsConstant.CommonParamsKey.PLATFORM] = "android"
        return map
    }

    /**
     * 给请求加上公共参数和登录令牌（XAuthorization，已登录时）作为请求头。
     */
    @JvmStatic
    fun builderCommonHeads(request: Request): Request {
        val builder = request.newBuilder()
        // OkHttp's header() replaces any value of the same name, so the common values override
        // headers the request already had.
        builderCommonParams().forEach { (name, value) -> builder.header(name, value) }
        val token = LoginTokenHelper.jaLoginToken
        // The token is empty when no user is logged in, and the header is then left out.
        if (token.isNotEmpty()) {
            builder.header("XAuthorization", token)
        }
        return builder.build()
    }
}
