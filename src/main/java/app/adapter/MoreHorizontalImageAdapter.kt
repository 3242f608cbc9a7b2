/*
 * Shows each URL string in the list as one ListImageView, loaded through setImageUrl.
 */
package app.adapter

import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.widget.image.ListImageView

class MoreHorizontalImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    ServiceLayoutIds.srvb_item_more_horizontal){

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ListImageView>(ViewIds.srvb_iv_item)
            .setImageUrl(item)
    }
}
