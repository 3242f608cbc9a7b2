/*
 * Lint-checked Int constants naming the two engineer service kinds.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import androidx.annotation.IntDef

/**
 * Source retention means the annotation exists only for static checks, not at runtime.
 */
@IntDef(EngineerServiceType.FAILURE, EngineerServiceType.INSTALLATION)
@Retention(AnnotationRetention.SOURCE)
annotation class EngineerServiceType {
    companion object {
        /**
         * 故障服务
         */
        const val FAILURE = 0

        /**
         * 安装调试
         */
        const val INSTALLATION = 1
    }
}
