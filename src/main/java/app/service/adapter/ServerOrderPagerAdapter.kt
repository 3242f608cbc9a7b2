/*
 * Supplies two fixed pages for an after-sales service order: the order detail fragment at position
 * 0 and a contact fragment at the other position. Item ids come from pageTypes, and
 * findDetailFragment looks up the created detail page through the fragment manager.
 */
package app.service.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.binding.BaseFragment
import com.welvodor.calvovan.service.order.engineer.ui.fragment.BaseServerOrderDetailFragment
import com.welvodor.calvovan.service.order.engineer.ui.fragment.ServiceContactFragment

/**
 * desc : 售后工服订单页适配器
 *
 **/
class ServerOrderPagerAdapter(
    val serviceType: Int,
    val orderNumber: String,
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    // 每个页面的固定ID
    val pageTypes = listOf(0, 1)

    override fun createFragment(position: Int): BaseFragment {
        return if (position == 0) BaseServerOrderDetailFragment.createFragment(serviceType, orderNumber)
        else ServiceContactFragment.newInstance(null)
    }

    override fun getItemCount(): Int {
        return pageTypes.size
    }

    override fun getItemId(position: Int): Long {
        return pageTypes[position].toLong()
    }

    /**
     * Must agree with getItemId, otherwise FragmentStateAdapter treats the pages as removed and
     * drops their fragments.
     */
    override fun containsItem(itemId: Long): Boolean {
        return pageTypes.contains(itemId.toInt())
    }

    fun findDetailFragment(): BaseServerOrderDetailFragment? {
        // FragmentStateAdapter tags each page's fragment with "f" plus its item id, so this looks
        // up "f0" and gives null before that page exists.
        return fragmentManager.findFragmentByTag("f" + getItemId(0)) as? BaseServerOrderDetailFragment
    }
}
