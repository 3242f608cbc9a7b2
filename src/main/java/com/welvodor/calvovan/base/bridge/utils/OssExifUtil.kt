/*
 * Asks the OSS image-info endpoint about an image. It rewrites the image URL so the query
 * parameter x-oss-process has the value image/info. Then it calls the endpoint synchronously
 * through the shared Retrofit Java client.
 */
package com.welvodor.calvovan.base.bridge.utils

import android.net.Uri
import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi
import com.welvodor.calvovan.base.bridge.detail.entity.OSSImageInfo
import com.welvodor.calvovan.base.net.RetrofitCreateHelper
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.StringUtils

/**
 * Exif工具类
 */
object OssExifUtil {

    /**
     * 同步获取图片信息（阿里OSS接口）
     */
    fun syncGetImageInfo(imageUrl: String?): OSSImageInfo? {
        try {
            val uri = Uri.parse(imageUrl)
            val builder = uri.buildUpon()
            val queryNames = uri.queryParameterNames
            //是否包含名为"x-oss-process"的参数
            if (!queryNames.contains("x-oss-process")) {
                //不包含该参数，直接添加"x-oss-process"参数并将其值设置为"image/info"
                builder.appendQueryParameter("x-oss-process", "image/info")
            } else {
                //包含该参数
                builder.clearQuery() // 清空查询参数
                // When x-oss-process was already present, every parameter is re-added with its
                // first value and only that one is replaced. For example,
                // "?x-oss-process=image/resize,w_100&v=2" keeps v=2 and sets x-oss-process to
                // image/info.
                for (name in queryNames) {
                    if (StringUtils.equals("x-oss-process", name)) {
                        builder.appendQueryParameter(name, "image/info")
                    } else {
                        builder.appendQueryParameter(name, uri.getQueryParameter(name))
                    }
                }
            }
            val site = builder.build()
            val newUrl = site.toString()
            // execute() blocks the calling thread until the response arrives.
            val response =
                RetrofitCreateHelper.getInstance().createJava(CalvoVanApi.JavaCommon::class.java)
                    .getOSSImageInfo(newUrl)
                    .execute()
            // Null when Retrofit has no parsed body, such as on an unsuccessful response.
            return response.body()
        } catch (e: Exception) {
            // Any failure in parsing or in the call is only logged, and the caller gets null.
            LogUtils.e(e.message)
        }
        return null
    }
}
