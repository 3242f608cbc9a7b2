/*
 * Holds an optional marquee title, defaulting to empty, and a nullable banner list.
 */
package com.welvodor.calvovan.base.bridge.home.entity

data class HomeMarqueeEntity(
    var title:String? = "",
    var marquees:List<BannerEntity>? = null
)
