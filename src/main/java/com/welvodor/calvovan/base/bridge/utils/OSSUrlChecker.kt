package com.welvodor.calvovan.base.bridge.utils

import java.net.URL
import java.util.regex.Pattern

/**
 * Checks whether an address points at an Aliyun OSS host.
 */
object OSSUrlChecker {

    /**
     * 匹配形如 http(s)://xxx.oss-[a-z0-9-]+.aliyuncs.com/... 的地址
     */
    private val OSS_URL_PATTERN: Pattern = Pattern
        .compile("^(http|https)://(.+?)\\.(oss-[a-z0-9-]+\\.)aliyuncs\\.com/.*$")


    /**
     * 判断 URL 是否为 OSS 包含域名、路径
     * @param urlString 需要检查的 URL
     * @return true 表示属于 OSS URL，false 表示不是。
     */
    @JvmStatic
    fun isOSSUrl(urlString: String?): Boolean {
        // Null or empty input is never an OSS URL.
        if (urlString.isNullOrEmpty()){
            return false
        }
        try {
            // 验证 URL 是否有效
            val url = URL(urlString)
            return OSS_URL_PATTERN.matcher(url.toString()).matches()
        } catch (e: Exception) {
            // URL 不合法，直接返回 false
            return false
        }
    }
}
