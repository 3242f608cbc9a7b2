/*
 * Integer codes for the kinds of favorite item; the annotation's uses are discarded at compile
 * time, so only these constants remain.
 */
package com.welvodor.calvovan.base.bridge.module.favorite

/**
 * 收藏条目的类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FavoriteItemType {
    companion object {

        /**帖子*/
        const val POST = 5

        /**案例*/
        const val CASE = 6

        /**解决方案 */
        const val SOLUTION = 7
    }
}
