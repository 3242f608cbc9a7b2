/*
 * Source-retained IntDef that limits annotated Int values to four role constants numbered 1 to 4;
 * lint checks them, and nothing remains at runtime.
 */
package com.welvodor.calvovan.base.bridge.module.user

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(RoleType.INTERNAL, RoleType.EXTERNAL, RoleType.SERVICE_PROVIDER,RoleType.RESELLER)
annotation class RoleType {
    companion object {
        //内部
        const val INTERNAL = 1

        //外部
        const val EXTERNAL = 2

        //服务商
        const val SERVICE_PROVIDER = 3

        //经销商
        const val RESELLER = 4
    }
}
