/*
 * Binds a favorited post row for normal browsing under view type 5, showing the name, description,
 * circle source and cover. When the row is tapped, it opens the post detail screen through
 * DetailJumpUtil with the item's resourceId. Unlike BatchPostProvider, it has no checkbox.
 */
package favorite

import android.view.View
import android.widget.ImageView
import app.res.style.DrawableIds
import app.res6.FavoriteIdRes
import app.res6.FavoriteLayoutRes
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil

class PostProvider : BaseItemProvider<FavoriteMultiEntity>() {
    override val itemViewType: Int
        get() = 5
    override val layoutId: Int
        get() = FavoriteLayoutRes.favorite_detail_post_item

    override fun convert(helper: BaseViewHolder, item: FavoriteMultiEntity) {
        helper.setText(FavoriteIdRes.favorite_tv_post_name, item.favoriteContent.name)
        helper.setText(FavoriteIdRes.favorite_tv_post_content, item.favoriteContent.desc)
        helper.setText(FavoriteIdRes.favorite_tv_circle_source, item.favoriteContent.formatCircleName)
        ImageLoader.loadImage(
            helper.getView<ImageView>(FavoriteIdRes.favorite_iv_post),
            item.favoriteContent.postCover,
            DrawableIds.base_ic_default_post
        )
    }

    /**
     * The row's position and view are not used; only the entity's resourceId decides which post
     * opens, and the base onClick is not called.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: FavoriteMultiEntity,
        position: Int
    ) {
        DetailJumpUtil.jumpPostDetailActivity(data.favoriteContent.resourceId)
    }
}
