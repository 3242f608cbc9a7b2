/*
 * Shows a list of draft group items with more than one row type. It registers a date-row provider
 * and a post-draft provider, and picks each row's provider from the item's own itemType.
 */
package post.draft.group

import app.draft.DraftDateItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem
import com.welvodor.calvovan.post.publish.ui.adapter.provider.PostDraftProvider

class DraftGroupAdapter : BaseProviderMultiAdapter<BaseDraftGroupItem>() {

    @JvmField
    var callback: ((Int, String) -> Unit)? = null

    init {
        addItemProvider(DraftDateItemProvider())
        addItemProvider(PostDraftProvider())
    }

    /**
     * The item's itemType must equal one registered provider's itemViewType, or the row has no
     * provider to bind it.
     */
    override fun getItemType(data: List<BaseDraftGroupItem>, position: Int): Int {
        return data[position].itemType
    }

    fun getItemCallback(): ((Int, String) -> Unit)? = callback

    /**
     * Replaces the callback that getItemCallback and the callback field expose.
     */
    fun setItemCallback(block: (Int, String) -> Unit) {
        callback = block
    }
}
