/*
 * Adapts TiktokBean items into tiktok2_item rows, binding the controller and the cover image in
 * convert. It reports each item's videoDownloadUrl to TiktokInteractionHelper when its row is
 * attached or detached. attachedItems remembers which item each attached holder showed, so detach
 * uses that same item even if the holder's position no longer resolves.
 */
package tiktok

import app.image.cache.TiktokInteractionHelper
import app.tiktok.ids.TiktokLayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.external.tiktok.adapter.TikTok2ViewHolder
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class Tiktok2Adapter(
    private val sourceType: Int,
    private val topCommentId: String,
    private val msgType: String?,
) :
    BaseQuickAdapter<TiktokBean, TikTok2ViewHolder>(TiktokLayoutIds.tiktok2_item) {
    private val attachedItems = HashMap<TikTok2ViewHolder, TiktokBean>()

    override fun convert(holder: TikTok2ViewHolder, item: TiktokBean) {
        holder.vController.bind(sourceType, item, topCommentId, msgType)
        holder.ivThumb.setImageUrl(item.coverUrl)
    }

    override fun onViewAttachedToWindow(holder: TikTok2ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be -1 or out of date after data changes, so getItem is only called
        // for an index inside the list.
        if (holder.adapterPosition in 0 until itemCount) {
            val item = getItem(holder.adapterPosition)
            attachedItems[holder] = item
            TiktokInteractionHelper.store(context).attach(item.videoDownloadUrl, holder.adapterPosition)
        }
    }

    override fun onViewDetachedFromWindow(holder: TikTok2ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val item = attachedItems.remove(holder)
        if (item != null) {
            // The mediaKey recorded on attach keeps attach and detach paired for
            // each item.
            TiktokInteractionHelper.store(holder.itemView.context).detach(item.videoDownloadUrl)
        }
    }
}
