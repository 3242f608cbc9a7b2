/*
 * Adapts TiktokBean items into tiktok_item rows and either binds them in full or updates only the
 * look or share count through payloads. It reports each row's videoDownloadUrl to
 * TiktokInteractionHelper on attach and on detach. updateLookCount and updateShareCount change the
 * matching item in data and hand setItemData a payload string, which the three-argument convert
 * dispatches on.
 */
package tiktok

import app.image.cache.TiktokInteractionHelper
import app.recyclerview.setItemData
import app.tiktok.ids.TiktokLayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.external.tiktok.adapter.TikTokViewHolder
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class TiktokAdapter(
        private val sourceType: Int,
        private val topCommentId: String,
        private val msgType: String?,
) :
        BaseQuickAdapter<TiktokBean, TikTokViewHolder>(TiktokLayoutIds.tiktok_item) {
    /**
     * Maps each holder to its item, filled on attach and drained on detach, so a holder detached
     * without a recorded item causes no detach call.
     */
    private val attachedItems = HashMap<TikTokViewHolder, TiktokBean>()

    override fun convert(holder: TikTokViewHolder, item: TiktokBean) {
        holder.vController.bind(sourceType, item, topCommentId, msgType)
        holder.ivThumb.setImageUrl(item.coverUrl)
    }

    override fun convert(holder: TikTokViewHolder, item: TiktokBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // Only the first payload is read, and an unknown string leaves the row unchanged with
            // no full rebind.
            when (payloads[0]) {
                "payload_look_count" -> {
                    holder.vController.updateLookCount(sourceType, item)
                }
                "payload_share_count" -> {
                    holder.vController.updateShareCount(sourceType, item)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: TikTokViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Skips holders whose adapterPosition is -1 or past the end, so such a row is never
        // attached or recorded.
        if (holder.adapterPosition in 0 until itemCount) {
            val item = getItem(holder.adapterPosition)
            attachedItems[holder] = item
            TiktokInteractionHelper.store(context).attach(item.videoDownloadUrl, holder.adapterPosition)
        }
    }

    override fun onViewDetachedFromWindow(holder: TikTokViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The item recorded on attach is detached, even when the holder has lost its position.
        attachedItems.remove(holder)?.let {
            TiktokInteractionHelper.store(holder.itemView.context).detach(it.videoDownloadUrl)
        }
    }


    // 更新浏览量
    fun updateLookCount(postId: String, lookCount: Long) {
        // Only the first item with this postId is updated, and a postId that is not in data is
        // ignored.
        val index = data.indexOfFirst { it.postId == postId }
        if (index != -1) {
            val item = data[index]
            item.lookCount = lookCount
            setItemData(index, item, "payload_look_count")
        }
    }

    // 更新分享量
    fun updateShareCount(postId: String, shareCount: Long) {
        val index = data.indexOfFirst { it.postId == postId }
        if (index != -1) {
            val item = data[index]
            item.shareCount = shareCount
            setItemData(index, item, "payload_share_count")
        }
    }

}
