/*
 * Binds each SolutionInfo to a row showing its icon loaded from a URL, its title, its description
 * and its tag.
 */
package zenvibex

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.service.review.CommonTag
import com.welvodor.calvovan.base.bridge.module.solution.SolutionInfo
import com.welvodor.calvovan.solution.ui.adapter.SolutionHolder

import app.solution.res.SolutionLayouts

class SolutionInfoAdapter : BaseQuickAdapter<SolutionInfo, SolutionHolder>(SolutionLayouts.solut_item_info) {
    override fun convert(holder: SolutionHolder, item: SolutionInfo) {
        with(holder.binding) {
            ivIcon.setImageUrl(item.iconUrl)
            tvTitle.text = item.title
            tvDesc.text = item.description
            // The tag list is rebuilt on every bind and always holds exactly one CommonTag, built
            // from item.tag.
            tagView.setTagList(listOf(CommonTag("", item.tag)))
        }
    }
}
