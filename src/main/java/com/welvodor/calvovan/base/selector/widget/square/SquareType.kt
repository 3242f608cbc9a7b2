/*
 * View type constants for grid items: a media square or the add square.
 */
package com.welvodor.calvovan.base.selector.widget.square

/*
 * 宫格图不同类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SquareType {
    companion object {
        const val MEDIA = 0       //媒体Item
        const val ADD_MEDIA = 1   //添加Item
    }
}
