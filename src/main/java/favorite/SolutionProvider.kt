/*
 * Binds a favorited solution row for normal browsing under view type 7 and opens its detail screen
 * on tap. convert fills in the text and cover, then sizes a read-only tag view to its content when
 * solutionTag is non-empty and shrinks it otherwise. onClick hands five fields of the entity to
 * SolutionJumpUtil.
 */
package favorite

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.res.style.DrawableIds
import app.res6.FavoriteIdRes
import app.res6.FavoriteLayoutRes
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity
import com.welvodor.calvovan.base.bridge.module.service.review.CommonTag
import com.welvodor.calvovan.base.bridge.utils.SolutionJumpUtil
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout

class SolutionProvider : BaseItemProvider<FavoriteMultiEntity>() {
    override val itemViewType: Int
        get() = 7
    override val layoutId: Int
        get() = FavoriteLayoutRes.favorite_detail_solution_item

    override fun convert(helper: BaseViewHolder, item: FavoriteMultiEntity) {
        helper.setText(FavoriteIdRes.favorite_tv_solution_name, item.favoriteContent.name)
        helper.setText(FavoriteIdRes.favorite_tv_solution_content, item.favoriteContent.desc)
        helper.setText(FavoriteIdRes.favorite_tv_circle_source, item.favoriteContent.formatCircleName)
        // The default case drawable is the fallback here, as in BatchSolutionProvider.
        ImageLoader.loadImage(
            helper.getView<ImageView>(FavoriteIdRes.favorite_iv_solution),
            item.favoriteContent.solutionCover,
            DrawableIds.base_ic_default_case
        )
        val solutionTagLayout = helper.getView<ReadOnlyTagLayout>(FavoriteIdRes.favorite_tag_view)
        if (item.favoriteContent.solutionTag.isNotEmpty()) {
            // Reassigning layoutParams after changing its width is what makes the view apply the
            // new size.
            solutionTagLayout.layoutParams = solutionTagLayout.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            // Shrink the tag view to 1px when there is no tag
            solutionTagLayout.layoutParams = solutionTagLayout.layoutParams.apply {
                width = 1
            }
        }
        // This runs in both branches, so the tag view always gets exactly one CommonTag built from
        // solutionTag, even when that string is empty.
        solutionTagLayout.setTagList(
            listOf(
                CommonTag("", item.favoriteContent.solutionTag)
            )
        )
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: FavoriteMultiEntity,
        position: Int
    ) {
        // Passes resourceId, isStarSolution, starSolutionPath, solutionTypeLink and the favorite's
        // id, in that order.
        SolutionJumpUtil.jumpSolutionDetailActivity(
            data.favoriteContent.resourceId,
            data.favoriteContent.isStarSolution,
            data.favoriteContent.starSolutionPath,
            data.favoriteContent.solutionTypeLink,
            data.favoriteContent.id
        )
    }
}
