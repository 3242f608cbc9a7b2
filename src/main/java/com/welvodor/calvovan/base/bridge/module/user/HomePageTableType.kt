/*
 * Source-only annotation whose companion constants, 0 and 1, choose between all posts and liked
 * posts on a home page.
 */
package com.welvodor.calvovan.base.bridge.module.user

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * @Description: 个人主页帖子类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class HomePageTableType {
    companion object {
        const val ALL_POST = 0  //全部帖子
        const val ZANG_POST = 1 //我赞过的帖子
    }
}
