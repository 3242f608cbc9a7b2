/*
 * Builds one ChoosePartsProductFragment per primary classify for a ViewPager2, handing it the
 * shared ServiceBehavior and that classify's secondary list unchanged. Item ids are the primary
 * id's hashCode as Long, and containsItem tests the same mapping, so fragment state follows each
 * classify. Exceptions thrown while binding are caught and logged rather than propagated.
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
import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChoosePartsProductFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class PartsProductPagerAdapter(
    private val primaryList: List<ServerPrimaryClassify>,
    private val serviceBehavior: ServiceBehavior,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = primaryList.size

    override fun createFragment(position: Int): Fragment {
        val primaryClassify = primaryList[position]
        // Unlike the spares pager, no 全部 entry is prepended here, and the fragment receives no
        // primary id.
        val secondaryList = primaryClassify.secClassifyList

        return ChoosePartsProductFragment.newInstance(serviceBehavior, secondaryList)
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Every Throwable is swallowed here, so a failed bind leaves that page's fragment
        // unattached for this call instead of crashing.
        try {
            // 绑定时的异常只记录日志，不向外抛出
            super.onBindViewHolder(holder, position, payloads)
        } catch (t: Throwable) {
            LogUtils.error(t)
        }
    }

    /**
     * Uses the same id-to-hash mapping as getItemId, which the pager needs to decide which
     * fragments to keep.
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
