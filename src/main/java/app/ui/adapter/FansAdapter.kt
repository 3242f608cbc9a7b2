package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import com.welvodor.calvovan.common.ui.adapter.holder.FansViewHolder

import app.res2.LayoutIds
import app.context.setOnSafeClickListener

class FansAdapter : BaseQuickAdapter<FansInfo, FansViewHolder>(LayoutIds.common_fans_item) {
    override fun convert(holder: FansViewHolder, item: FansInfo) {
        with(holder.binding) {
            nameText.text = item.name
            // Both starStatusView calls target one view, setting its user then its star status.
            avatarView.bindFansInfo(item)
            starStatusView.apply {
                bindUser(item.id, item.name)
                setStarStatus(item.starStatus)
            }
        }
    }

    /**
     * Wired once per created holder rather than in convert, so rebinding never stacks listeners;
     * it reads the holder's current views.
     */
    override fun onItemViewHolderCreated(viewHolder: FansViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Tapping the name behaves like tapping the view next to it
        viewHolder.binding.nameText.setOnSafeClickListener {
            viewHolder.binding.avatarView.performClick()
        }
    }

}
