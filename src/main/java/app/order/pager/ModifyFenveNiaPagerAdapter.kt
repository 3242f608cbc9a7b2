/*
 * Pages a ViewPager2 over all SharedClassify entries, creating a ModifyFenveNiaFragment from
 * warehouseId and each classify id. Item ids are the id string's hashCode widened to Long, and
 * containsItem checks the same mapping, so kept fragments line up with their pages.
 * getClassifyList exposes the backing list so callers can map a page position back to its
 * classify.
 */
package app.order.pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.service.order.client.ui.fragment.ModifyFenveNiaFragment

/**
 * @param warehouseId 仓库 id
 * @param classifyList 所有的分类列表
 */
class ModifyFenveNiaPagerAdapter(
    private val warehouseId: String,
    private val classifyList: List<SharedClassify>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = classifyList.size

    override fun createFragment(position: Int): ModifyFenveNiaFragment {
        return ModifyFenveNiaFragment.newInstance(warehouseId, classifyList[position].id)
    }

    /**
     * This must mirror getItemId; a mismatch would make the pager discard fragments for pages that
     * still exist.
     */
    override fun containsItem(itemId: Long): Boolean {
        return classifyList.any { it.id.hashCode().toLong() == itemId }
    }

    override fun getItemId(position: Int): Long {
        val id = classifyList[position].id.hashCode().toLong()
        LogUtils.debug("分类Id的HashCode：$id")
        return id
    }

    /**
     *获取分类列表
     */
    fun getClassifyList(): List<SharedClassify> {
        // This is the list the adapter pages over, so a page position indexes it directly.
        return classifyList
    }
}
