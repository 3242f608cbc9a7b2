/*
 * Defines a source-only int annotation that lets lint limit an Int to the four item kinds,
 * numbered 1 to 4, in its companion.
 */
package com.welvodor.calvovan.base.bridge.post.entity

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)// 指定注解作用域在源码期间,不于运行加载进内存
@IntDef(
    PostItemType.TYPE_TEXT,
    PostItemType.TYPE_PIC,
    PostItemType.TYPE_VIDEO,
    PostItemType.TYPE_BREAK_DOWN
)
annotation class PostItemType {
    companion object {
        const val TYPE_TEXT: Int = 1
        const val TYPE_PIC: Int = 2
        const val TYPE_VIDEO = 3
        const val TYPE_BREAK_DOWN = 4
    }
}
