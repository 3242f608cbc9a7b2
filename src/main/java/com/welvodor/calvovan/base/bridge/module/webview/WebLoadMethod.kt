/*
 * Declares a lint-checked Int annotation that limits values to the two load codes below.
 */
package com.welvodor.calvovan.base.bridge.module.webview

import androidx.annotation.IntDef

@IntDef(
    value = [
        WebLoadMethod.GET,
        WebLoadMethod.POST
    ]
)
/**
 * Source retention means only lint checks it; nothing is enforced at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class WebLoadMethod {
    companion object {
        const val GET = 0x0000
        const val POST = 0x0001
    }
}
