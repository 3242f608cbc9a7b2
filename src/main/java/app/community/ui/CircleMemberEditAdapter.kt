/*
 * Binds the member list used when editing a circle. Each row shows the avatar, the nickname and a
 * remove button that is hidden for circle admins. Taps on the remove button and name go through
 * the adapter's child click listener. The name also gets a click listener that forwards to the
 * avatar.
 */
package app.community.ui

import android.view.View
import android.widget.TextView
import app.context.setOnSafeClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity
import com.welvodor.calvovan.base.widget.image.AvatarView
import community.res.LayoutIds
import community.res.ViewIds

class CircleMemberEditAdapter : BaseQuickAdapter<CommentAuthorEntity, BaseViewHolder>(LayoutIds.community_item_circle_edit_member) {

    init {
        // Registers these views so the adapter's item child click listener receives their taps.
        addChildClickViewIds(ViewIds.tvw_remove, ViewIds.tvw_title)
    }

    override fun convert(holder: BaseViewHolder, item: CommentAuthorEntity) {
        val removeTv = holder.getView<TextView>(ViewIds.tvw_remove)

        val avatarView = holder.getView<AvatarView>(ViewIds.ivw_head)
        avatarView.bindCommentAuthor(item)

        holder.setText(ViewIds.tvw_title, item.nickName)

        // Only an exact "1" marks an admin and hides the remove button. Null or any other value
        // shows it, and both branches are set because holders are recycled.
        if (item.isCircleAdmin != null && item.isCircleAdmin == "1") {
            removeTv.visibility = View.GONE
        } else {
            removeTv.visibility = View.VISIBLE
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attached once per holder at creation, not in convert, so rebinding does not add
        // listeners.
        viewHolder.getView<View>(ViewIds.tvw_title).setOnSafeClickListener {
            performHeadClick(viewHolder, it)
        }
    }

    private fun performHeadClick(
        viewHolder: BaseViewHolder,
        view: View
    ) {
        // The click is reported to the analytics injector by hand. The avatar's performClick then
        // reuses whatever click handling bindCommentAuthor gave it.
        ViewClickInjector.viewOnClick(null, view)
        viewHolder.getView<AvatarView>(ViewIds.ivw_head).performClick()
    }
}
