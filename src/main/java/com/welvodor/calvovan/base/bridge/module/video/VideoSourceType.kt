/*
 * Int constants for where a video comes from; with SOURCE retention the annotation does not exist
 * at runtime.
 */
package com.welvodor.calvovan.base.bridge.module.video

/**
 * 视频来源枚举
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VideoSourceType {
    companion object {
        const val HOME = 1 // 首页
        const val POST = 2 // 帖子
        const val H5 = 3 // H5
        const val INSTRUCTION = 4
    }
}
