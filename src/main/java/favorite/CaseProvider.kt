/*
 * Binds a favorited case row for normal browsing under view type 6 and opens the case detail
 * screen when the row is tapped. Unlike BatchCaseProvider, it has no checkbox and does not call
 * the base onClick. It passes the item's resourceId to CommonJumpUtil.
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
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil

class CaseProvider : BaseItemProvider<FavoriteMultiEntity>() {
    override val itemViewType: Int
        get() = 6
    override val layoutId: Int
        get() = FavoriteLayoutRes.favorite_detail_case_item

    override fun convert(helper: BaseViewHolder, item: FavoriteMultiEntity) {
        helper.setText(FavoriteIdRes.favorite_tv_case_name, item.favoriteContent.name)
        helper.setText(FavoriteIdRes.favorite_tv_case_content, item.favoriteContent.desc)
        helper.setText(FavoriteIdRes.favorite_tv_circle_source, item.favoriteContent.formatCircleName)
        // No image URL is taken from the item, so the default case drawable serves as the fallback
        // image.
        ImageLoader.loadImage(
            helper.getView<ImageView>(FavoriteIdRes.favorite_iv_case),
            "",
            DrawableIds.base_ic_default_case
        )
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: FavoriteMultiEntity,
        position: Int
    ) {
        CommonJumpUtil.jumpCaseDetailActivity(data.favoriteContent.resourceId)
    }
}
