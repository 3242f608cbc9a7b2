/*
 * Gives request codes, and each one equals its ServiceActionType counterpart, with the supplements
 * matching ADD_FAILURE (6) and ADD_INSTALLATION (7).
 */
package com.welvodor.calvovan.base.bridge.module.service.order

@Retention(AnnotationRetention.SOURCE)
annotation class ServiceTypeRequest {
    companion object {
        const val FAILURE = 1
        const val INSTALLATION = 2
        const val ON_SITE = 8
        const val FAILURE_SUPPLEMENT = 6
        const val INSTALLATION_SUPPLEMENT = 7
    }
}
