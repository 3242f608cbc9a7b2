/*
 * Lists favorited posts; each row shows the FavoriteContent's name, description and formatted
 * circle name, and loads its cover image through ImageLoader.
 */
package app.post.classify

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import com.welvodor.calvovan.post.base.ui.adapter.holder.PackPostViewHolder
import app.res.style.DrawableIds
import app.res3.Layouts
import app.ui.util.ImageLoader

class PackPostAdapter : BaseQuickAdapter<FavoriteContent, PackPostViewHolder>(
    Layouts.posb_item_pack_post
) {

    override fun convert(holder: PackPostViewHolder, item: FavoriteContent) {
        holder.binding.postName.text = item.name
        holder.binding.postContent.text = item.desc
        holder.binding.circleSource.text = item.formatCircleName
        // base_ic_default_post is handed to ImageLoader together with the cover URL as the default
        // image.
        ImageLoader.loadImage(holder.binding.postImage, item.postCover,
            DrawableIds.base_ic_default_post)
    }
}
