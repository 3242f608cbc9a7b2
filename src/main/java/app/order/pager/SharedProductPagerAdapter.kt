/*
 * Builds one ChooseSharedProductFragment per primary classify for a ViewPager2, each built from
 * the warehouseId, the ServiceBehavior and that classify's secondary list. Item ids are the
 * primary id's hashCode widened to Long, and containsItem checks the same mapping. Errors raised
 * while binding are logged and not rethrown.
 */
package app.order.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseSharedProductFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class SharedProductPagerAdapter(
    private val warehouseId: String,
    private val behavior: ServiceBehavior,
    private val primaryList: List<ServerPrimaryClassify>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = primaryList.size

    override fun createFragment(position: Int): Fragment {
        val serviceClassify = primaryList[position]
        val secondaryList = serviceClassify.secClassifyList
        // The secondary list is passed unchanged, with no 全部 entry added.
        return ChooseSharedProductFragment.newInstance(warehouseId, behavior, secondaryList)
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Every Throwable is caught here, so a page that fails to bind is logged and skipped
        // rather than crashing the pager.
        try {
            // 绑定时的异常只记录日志，不向外抛出
            super.onBindViewHolder(holder, position, payloads)
        } catch (t: Throwable) {
            LogUtils.error(t)
        }
    }

    /**
     * Keeps the same hash mapping as getItemId, so the pager keeps the fragment of each classify
     * that is still listed.
     */
    override fun containsItem(itemId: Long): Boolean {
        return primaryList.any { it.id.hashCode().toLong() == itemId }
    }

    override fun getItemId(position: Int): Long {
        val id = primaryList[position].id.hashCode().toLong()
        LogUtils.debug("一级分类Id的HashCode：$id")
        return id
    }

}
