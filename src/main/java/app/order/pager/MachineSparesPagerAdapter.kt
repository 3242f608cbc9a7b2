/*
 * Builds one ChooseMachineSparesFragment per primary classify for a ViewPager2. Each page gets the
 * shared ServiceBehavior, the classify id, and that classify's secondary list with a leading 全部
 * entry added. Item ids are the primary id's hashCode as Long, and containsItem checks the same
 * mapping. Exceptions thrown while binding are logged instead of propagated.
 */
package app.order.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseMachineSparesFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class MachineSparesPagerAdapter(
    private val primaryList: List<ServerPrimaryClassify>,
    private val serviceBehavior: ServiceBehavior,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = primaryList.size

    override fun createFragment(position: Int): Fragment {
        val serviceClassify = primaryList[position]
        return ChooseMachineSparesFragment.newInstance(
            serviceBehavior,
            serviceClassify.id,
            prependAllOption(serviceClassify.secClassifyList)
        )
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The catch covers every Throwable, errors included, so a failed bind leaves that page
        // unbound for this call without crashing the pager.
        try {
            // 绑定时的异常只记录日志，不向外抛出
            super.onBindViewHolder(holder, position, payloads)
        } catch (t: Throwable) {
            LogUtils.error(t)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return primaryList.any { it.id.hashCode().toLong() == itemId }
    }

    override fun getItemId(position: Int): Long {
        val id = primaryList[position].id.hashCode().toLong()
        LogUtils.debug("一级分类Id的HashCode：$id")
        return id
    }

    /**
     * 添加一个全部分类
     */
    private fun prependAllOption(classifyList: List<ServerSecondaryClassify>): List<ServerSecondaryClassify> {
        // An empty list is returned unchanged, with no 全部 entry, because there is no first element
        // to read parentId from.
        if (classifyList.isEmpty()) {
            return classifyList
        }

        val parentId = classifyList.first().parentId

        // The new entry has an empty id and copies parentId from the first element. For example,
        // [A(parentId p), B] becomes [全部(parentId p), A, B].
        return listOf(
            ServerSecondaryClassify("", parentId, "全部", "")
        ) + classifyList
    }
}
