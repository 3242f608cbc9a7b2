/*
 * Groups a banner list, a marquee block, recommended tab items with an optional name, and an
 * optional ad.
 */
package com.welvodor.calvovan.base.bridge.home.entity

data class HomeConfigEntity(
    var banners: List<BannerEntity>,
    var marqueeEntity: HomeMarqueeEntity,
    var recommends:List<HomeTabItemBean>,
    var recommendName: String? = null,
    val yunAd: YunAdEntity? = null
)
