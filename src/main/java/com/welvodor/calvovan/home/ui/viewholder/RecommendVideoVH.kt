/*
 * Binds one RecommendEntity into a card made of a title view and a video view, each shown only
 * when the entity's matching flag is set. Click listeners are set once in init and read the entity
 * field, so they follow the last bind. The title opens titleLink and the video opens imgSchemaUrl,
 * both passing the entity id. A divider shows only when both parts are visible.
 */
package com.welvodor.calvovan.home.ui.viewholder

import android.view.View
import android.view.ViewGroup
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.home.entity.RecommendEntity
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder
import com.welvodor.calvovan.base.widget.item.RecommendItemTitleView
import com.welvodor.calvovan.base.widget.item.RecommendItemVideoView
import app.base.res.HomeLayouts
import app.base.res.HomeViewIds
import app.ui.util.BannerJumper

class RecommendVideoVH(parent: ViewGroup) :
    HouseBaseViewHolder(parent, HomeLayouts.home_item_recommend_video) {
    private val titleView: RecommendItemTitleView =
        getView(HomeViewIds.recommendItemTitleView)
    private val divider = getView<View>(HomeViewIds.v_divid)
    private val videoView: RecommendItemVideoView =
        getView(HomeViewIds.recommendItemVideoView)
    private var entity: RecommendEntity? = null

    init {
        titleView.setOnClickListener {
            ViewClickInjector.viewOnClick(null ,it)
            entity?.let {
                BannerJumper.jump(it.titleLink, it.id)
            }
        }
        videoView.setOnClickListener {
            ViewClickInjector.viewOnClick(null ,it)
            entity?.let {
                BannerJumper.jump(it.imgSchemaUrl,it.id)
            }
        }
    }

    fun bind(entity: RecommendEntity?) {
        // Stored before the null check so a null bind also clears the target the click listeners
        // use.
        this.entity = entity
        if (entity == null) {
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE
        val isTitleShow = entity.titleShow
        if (isTitleShow) {
            titleView.bindData(entity.titleImgUrl, entity.title, entity.imgDesc)
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }
        val isImgShow = entity.imgShow
        if (isImgShow) {
            // imgDesc is passed here as well as to the title view, so with both parts shown the
            // same description reaches both.
            videoView.bindData(entity.imgUrl, entity.imgDesc)
            videoView.visibility = View.VISIBLE
        } else {
            videoView.visibility = View.GONE
        }
        if (isTitleShow && isImgShow) divider.visibility = View.VISIBLE else divider.visibility =
            View.GONE
    }
}
