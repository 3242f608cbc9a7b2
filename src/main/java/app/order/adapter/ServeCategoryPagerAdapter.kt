/*
 * Pages one CustomerOrderFragment per ServeClassify for ViewPager2. Item ids come from the hash of
 * each classify's id, and containsItem uses the same derivation, so FragmentStateAdapter can match
 * retained fragments to current entries when classifyList changes.
 */
package app.order.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.base.bridge.module.serve.ServeClassify
import com.welvodor.calvovan.service.order.client.ui.fragment.CustomerOrderFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ServeCategoryPagerAdapter(
    val classifyList: List<ServeClassify>, fragmentManager: FragmentManager, lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = classifyList.size

    override fun createFragment(position: Int): CustomerOrderFragment {
        return CustomerOrderFragment.newInstance(classifyList[position])
    }

    override fun getItemId(position: Int): Long {
        // This must stay derived the same way as in containsItem, or retained fragments will not
        // be matched to their pages.
        return classifyList[position].id.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // A linear search that returns false for ids no longer in classifyList, which tells the
        // pager that the fragment for that id can be removed.
        return classifyList.find { it.id.hashCode().toLong() == itemId} != null
    }
}
