/*
 * Supplies one DetailDataFragment2 page per tab entity to a ViewPager2. Each page's stable id is
 * the hash of that entity's getSecondIdNonNull value, and getItemId and containsItem derive it the
 * same way so FragmentStateAdapter can match kept fragments to pages when the list changes.
 * createFragment gives every page the same resourceId, serialProdName and isSerial, plus its own
 * second id.
 */
package app.detail.adapter2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.detail.fragment.DetailDataFragment2
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataTabEntity
import com.welvodor.calvovan.base.utils.LogUtils

class DetailTabPagerAdapter(
    private val list: List<DetailDataTabEntity>,
    private val resourceId: String, private val serialProdName: String,
    private val isSerial: Boolean,
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = list.size
    /**
     * Linear scan of list: an id counts as present when any entity's hashed second id equals it,
     * and FragmentStateAdapter drops kept fragments whose id is absent.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (it in list) {
            if (it.getSecondIdNonNull().hashCode().toLong() == itemId) {
                return true
            }
        }
        return false
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any Throwable thrown while binding is logged and swallowed, so that page stays unbound
        // instead of the bind failing.
        try {
            super.onBindViewHolder(holder, position, payloads)
        } catch (e: Throwable) {
            LogUtils.logThrowable(e)
        }
    }

    override fun createFragment(position: Int): DetailDataFragment2 {
        return DetailDataFragment2.newInstance(
            resourceId,
            serialProdName, isSerial,
            list[position].getSecondIdNonNull()
        )
    }

    override fun getItemId(position: Int): Long {
        // The String hash widened to Long, so the id is always within the Int range.
        val itemId = list[position].getSecondIdNonNull().hashCode().toLong()
        LogUtils.logMessage("资料分类Id的HashCode："+itemId)
        return itemId
    }
}
