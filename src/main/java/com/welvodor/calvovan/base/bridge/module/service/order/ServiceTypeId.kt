/*
 * Holds service type IDs as strings, so compare them as text, not against the integer codes beside
 * them.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * Describe : 服务类型ID
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceTypeId {
    companion object{
        const val FAILURE = "11"
        const val INSTALLATION = "12"
        const val EMERGENCY = "13"
        const val ON_SITE = "15" //在线或上门
    }
}
