/*
 * Binds a favorited solution row in batch-selection mode under view type 7, the value
 * SolutionProvider also uses, but with a batch layout. After the base class sets the checkbox, it
 * fills in the name, description, circle source and cover. It then sizes and fills a read-only tag
 * view from the single solutionTag string.
 */
package favorite

import android.view.ViewGroup
import android.widget.ImageView
import app.res.style.DrawableIds
import app.res6.FavoriteIdRes
import app.res6.FavoriteLayoutRes
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity
import com.welvodor.calvovan.base.bridge.module.service.review.CommonTag
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout

class BatchSolutionProvider : BatchSelectableProvider() {
    override val itemViewType: Int
        get() = 7
    override val layoutId: Int
        get() = FavoriteLayoutRes.favorite_detail_batch_solution_item

    override fun convert(helper: BaseViewHolder, item: FavoriteMultiEntity) {
        super.convert(helper, item)
        helper.setText(FavoriteIdRes.favorite_tv_solution_name, item.favoriteContent.name)
        helper.setText(FavoriteIdRes.favorite_tv_solution_content, item.favoriteContent.desc)
        helper.setText(FavoriteIdRes.favorite_tv_circle_source, item.favoriteContent.formatCircleName)
        // The solution cover is loaded with the default case drawable as the fallback, the same
        // one the case rows use.
        ImageLoader.loadImage(
            helper.getView<ImageView>(FavoriteIdRes.favorite_iv_solution),
            item.favoriteContent.solutionCover,
            DrawableIds.base_ic_default_case
        )
        val solutionTagLayout = helper.getView<ReadOnlyTagLayout>(FavoriteIdRes.favorite_tag_view)
        if (item.favoriteContent.solutionTag.isNotEmpty()) {
            // A non-empty tag lets the tag view size itself to its content, and layoutParams is
            // reassigned so that the new width takes effect.
            solutionTagLayout.layoutParams = solutionTagLayout.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            // Shrink the tag view to 1px when there is no tag
            solutionTagLayout.layoutParams = solutionTagLayout.layoutParams.apply {
                width = 1
            }
        }
        // The tag list is set in both branches, always as one CommonTag with an empty first
        // argument.
        solutionTagLayout.setTagList(
            listOf(
                CommonTag("", item.favoriteContent.solutionTag)
            )
        )
    }
}
