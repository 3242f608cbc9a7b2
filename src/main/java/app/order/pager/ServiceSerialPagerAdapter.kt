/*
 * Builds one ChooseServiceSerialFragment per primary classify for a ViewPager2, passing the shared
 * ServiceBehavior and that classify's secondary list. Item ids are the primary id's hashCode as
 * Long, and containsItem checks the same mapping so restored fragments stay tied to their
 * classify. Exceptions thrown during binding are logged and not rethrown.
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
import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseServiceSerialFragment

class ServiceSerialPagerAdapter(
    private val primaryList: List<ServerPrimaryClassify>,
    private val serviceBehavior: ServiceBehavior,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = primaryList.size

    override fun createFragment(position: Int): Fragment {
        val serviceClassify = primaryList[position]

        return ChooseServiceSerialFragment.newInstance(
            serviceBehavior,
            serviceClassify.secClassifyList
        )
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Catching Throwable keeps the pager alive, but the page that failed stays unbound for
        // this call.
        try {
            // 绑定时的异常只记录日志，不向外抛出
            super.onBindViewHolder(holder, position, payloads)
        } catch (t: Throwable) {
            LogUtils.error(t)
        }
    }

    /**
     * Must mirror getItemId; otherwise live pages would be judged removed and their fragments
     * discarded.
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
