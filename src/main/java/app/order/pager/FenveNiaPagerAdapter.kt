/*
 * Feeds a ViewPager2 with one FenveNiaFragment per SharedClassify, built from the shared
 * warehouseId and that classify's id. Each page's item id is the classify id's hashCode widened to
 * Long, and containsItem uses the same mapping, so the pager can match kept fragments to their
 * pages. Classifies whose ids hash equally get the same item id.
 */
package app.order.pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.service.order.client.ui.fragment.FenveNiaFragment

/**
 * 共享配件页面适配器
 */
class FenveNiaPagerAdapter(
    private val warehouseId: String,
    private val classifyList: List<SharedClassify>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = classifyList.size

    override fun createFragment(position: Int): FenveNiaFragment {
        return FenveNiaFragment.newInstance(warehouseId, classifyList[position].id)
    }

    /**
     * This must map ids exactly as getItemId does, or pages that are still present would be
     * treated as removed and lose their fragment state.
     */
    override fun containsItem(itemId: Long): Boolean {
        return classifyList.any { it.id.hashCode().toLong() == itemId }
    }

    override fun getItemId(position: Int): Long {
        val id = classifyList[position].id.hashCode().toLong()
        LogUtils.debug("分类Id的HashCode：$id")
        return id
    }

}
