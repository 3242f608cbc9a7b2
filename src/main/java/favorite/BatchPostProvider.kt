/*
 * Binds a favorited post row in batch-selection mode under view type 5, the value PostProvider
 * also uses, but with a batch layout. The base class sets and toggles the checkbox, and this
 * provider adds the name, description, circle source and cover.
 */
package favorite

import android.widget.ImageView
import app.res.style.DrawableIds
import app.res6.FavoriteIdRes
import app.res6.FavoriteLayoutRes
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity

class BatchPostProvider : BatchSelectableProvider() {
    override val itemViewType: Int
        get() = 5
    override val layoutId: Int
        get() = FavoriteLayoutRes.favorite_detail_batch_post_item

    override fun convert(helper: BaseViewHolder, item: FavoriteMultiEntity) {
        super.convert(helper, item)
        helper.setText(FavoriteIdRes.favorite_tv_post_name, item.favoriteContent.name)
        helper.setText(FavoriteIdRes.favorite_tv_post_content, item.favoriteContent.desc)
        helper.setText(FavoriteIdRes.favorite_tv_circle_source, item.favoriteContent.formatCircleName)
        // The post cover URL is loaded, with the default post drawable as the fallback.
        ImageLoader.loadImage(
            helper.getView<ImageView>(FavoriteIdRes.favorite_iv_post),
            item.favoriteContent.postCover,
            DrawableIds.base_ic_default_post
        )
    }
}
