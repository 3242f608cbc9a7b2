/*
 * Classifies failures from network calls: each check returns true only when the throwable is a
 * NetworkResponse.ApiErrorException carrying one specific error code string, so a null or any
 * other exception type gives false.
 */
package com.welvodor.calvovan.base.net

/**
 * Description:网络请求相关的errorcode
 */
object ApiErrorCodeManager {
    /**
     * 举报违规
     */
    fun isReportViolation(throwable: Throwable?): Boolean {
        // Codes are compared as exact strings, so "0110" or " 110" does not match.
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "110"
    }

    /**
     * 全服下架
     */
    fun isAllServerProductOffShelves(throwable: Throwable?): Boolean{
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "8200410"
    }

    /**
     * 当前服务器下下架
     */
    fun isServerProductOffShelves(throwable: Throwable?): Boolean{
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "8200404"
    }

    /**
     * 订单状态已经改变
     */
    fun isOrderStatusChanged(throwable: Throwable?): Boolean{
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "8200409"
    }

    /**
     * 帖子违规
     */
    fun isPostViolation(throwable: Throwable?): Boolean {
        // Tests the same code as isReportViolation, so both return true for the same exception.
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "110"
    }

    /**
     * 方案已移除（可被判定为方案已下架）
     */
    fun isSolutionRemove(throwable: Throwable?): Boolean {
        return throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "100404"
    }
}
