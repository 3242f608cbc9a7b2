/*
 * Holds one banner or marquee entry.
 */
package com.welvodor.calvovan.base.bridge.home.entity

/**
 * 首页轮播图；跑马灯条目也用它（imgUrl 为空，title 为文案）
 */
data class BannerEntity(
    var imgUrl: String? = null,
    var link: String? = null,
    var title: String? = null
) {
    /**
     * Not a constructor property, so equals, hashCode, toString and copy ignore it.
     */
    var id: String? = null
}
