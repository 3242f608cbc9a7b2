/*
 * Binds a favorited case row in batch-selection mode. The base class sets the checkbox and handles
 * the toggle, then this provider fills in the name, description and circle source. It reports view
 * type 6, the same value CaseProvider uses, but with a batch layout.
 */
package favorite

import android.widget.ImageView
import app.res.style.DrawableIds
import app.res6.FavoriteIdRes
import app.res6.FavoriteLayoutRes
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity

class BatchCaseProvider : BatchSelectableProvider() {
    override val itemViewType: Int
        get() = 6
    override val layoutId: Int
        get() = FavoriteLayoutRes.favorite_detail_batch_case_item

    override fun convert(helper: BaseViewHolder, item: FavoriteMultiEntity) {
        super.convert(helper, item)
        helper.setText(FavoriteIdRes.favorite_tv_case_name, item.favoriteContent.name)
        helper.setText(FavoriteIdRes.favorite_tv_case_content, item.favoriteContent.desc)
        helper.setText(FavoriteIdRes.favorite_tv_circle_source, item.favoriteContent.formatCircleName)
        // No image URL is taken from the item here, so the default case drawable is given as the
        // fallback.
        ImageLoader.loadImage(
            helper.getView<ImageView>(FavoriteIdRes.favorite_iv_case),
            "",
            DrawableIds.base_ic_default_case
        )
    }
}
