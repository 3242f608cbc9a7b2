/*
 * Pages one EngineerOrderFragment per title in a ViewPager2. Each page is keyed by the hash of its
 * title's name, so pages are identified by name and not by position.
 */
package app.serve

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import com.welvodor.calvovan.serve.ui.fragment.EngineerOrderFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class EngineerOrderPagerAdapter(
    classifyList: List<EngineerHomeInfoData.Title>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val titles: List<EngineerHomeInfoData.Title> = classifyList

    /**
     * getItemId and containsItem must use the same hash so FragmentStateAdapter can tell which
     * saved fragments still belong to a page.
     */
    override fun getItemId(position: Int): Long = titles[position].name.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean {
        return titles.find { it.name.hashCode().toLong() == itemId } != null
    }

    override fun createFragment(position: Int): EngineerOrderFragment {
        // A null status becomes the empty string before it is passed to newInstance.
        return EngineerOrderFragment.newInstance((titles[position].status ?: "").toString(), null)
    }

    override fun getItemCount(): Int = titles.size
}
