/*
 * Shows solution types as a grid of icon-and-name cells and opens the solution list for the tapped
 * type's id; SolutionPagerAdapter puts one of these in each page.
 */
package app.home.adapter

import app.base.res.HomeLayouts
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.bridge.utils.SolutionJumpUtil
import com.welvodor.calvovan.home.ui.adapter.IndustryItemHolder

class IndustryAdapter :
    BaseQuickAdapter<SolutionTypeEntity, IndustryItemHolder>(HomeLayouts.home_item_industry) {
    init {
        // The position is local to this page's adapter, so getItem reads from this page's slice
        // only.
        setOnItemClickListener { _, _, position ->
            SolutionJumpUtil.jumpSolutionListActivity(getItem(position).id)
        }
    }

    override fun convert(holder: IndustryItemHolder, item: SolutionTypeEntity) {
        ImageLoader.loadSquareImage(holder.binding.industryIcon, item.icon)
        holder.binding.industryContent.text = item.typeName
    }
}
