/*
 * Limits an annotated Int to the image or video code; source retention means only lint checks it,
 * never runtime.
 */
package com.welvodor.calvovan.base.bridge.module.oss

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(OssMediaType.IMAGE, OssMediaType.VIDEO)
@Retention(AnnotationRetention.SOURCE)
annotation class OssMediaType {
    companion object {
        const val IMAGE = 0//图片
        const val VIDEO = 1//视频
    }
}
