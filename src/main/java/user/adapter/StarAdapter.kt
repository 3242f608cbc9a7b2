package user.adapter

import app.context.setOnSafeClickListener
import app.user.res.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.module.user.StarInfo
import com.welvodor.calvovan.user.ui.adapter.holder.StarViewHolder

/**
 * Binds each StarInfo to a row with name, avatar and a star toggle. A tap on the name is routed to
 * the avatar.
 */
class StarAdapter : BaseQuickAdapter<StarInfo, StarViewHolder>(LayoutIds.user_star_item) {

    /**
     * Done once per holder, not per bind, so the listener is not added again for each item.
     */
    override fun onItemViewHolderCreated(viewHolder: StarViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // 点击名称时转发为点击 avatar
        viewHolder.binding.name.setOnSafeClickListener {
            ViewClickInjector.viewOnClick(null, it)
            // Reusing the avatar's click means the name and the avatar share one behaviour,
            // whatever the avatar's click does.
            viewHolder.binding.avatar.performClick()
        }
    }

    override fun convert(holder: StarViewHolder, item: StarInfo) {
        holder.binding.apply {
            name.text = item.name

            // The avatar and the toggle are rebound with the item's id, name and star status on
            // each bind.
            avatar.bindStarInfo(item)
            status.bindUser(item.id, item.name)
            status.setStarStatus(item.starStatus)
        }
    }
}
