/*
 * Supplies the date-header row of a draft list: it names the row layout, reports view type 0, and
 * writes a PostDraftDate's createDate into the date text view.
 */
package app.draft

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem
import com.welvodor.calvovan.base.bridge.module.post.draft.PostDraftDate
import app.post.res.IdRes2
import app.post.res.LayoutRes2

class DraftDateItemProvider : DraftGroupItemProvider() {
    override val layoutId: Int
        get() = LayoutRes2.posp_item_post_draft_date

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: BaseDraftGroupItem) {
        // Other BaseDraftGroupItem subtypes are skipped, so a reused row keeps the text it already
        // had.
        if (item is PostDraftDate) {
            helper.setText(IdRes2.posp_tv_date_name, item.createDate)
        }
    }

}
