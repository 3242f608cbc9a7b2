/*
 * Integer codes for the favorite category tabs; ALL is 0, and the other codes match
 * FavoriteItemType's values 5, 6 and 7.
 */
package com.welvodor.calvovan.base.bridge.module.favorite

/**
 * 收藏大类型 如全部，帖子，案例等
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FavoriteTableType {
    companion object {
        /**全部*/
        const val ALL = 0

        /**贴子*/
        const val POST = 5

        /**案例*/
        const val CASE = 6

        /**解决方案 */
        const val SOLUTION = 7
    }
}
