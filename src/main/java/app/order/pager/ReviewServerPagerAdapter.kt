/*
 * Pages review lists by tag: each position creates a ReviewServerListFragment for the shared
 * goodTypeId and the tag id at that position. getItemId is not overridden, so item ids stay the
 * base adapter's position-based defaults.
 */
package app.order.pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.service.order.client.ui.fragment.ReviewServerListFragment

class ReviewServerPagerAdapter(
    private val goodTypeId: String,
    private val reviewTagIds: List<String>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = reviewTagIds.size

    override fun createFragment(position: Int): ReviewServerListFragment {
        return ReviewServerListFragment.newInstance(goodTypeId, reviewTagIds[position])
    }

    /**
     * Returns -1 when the tag is absent. If a tag is listed twice, its first position is returned.
     */
    fun indexOfTag(tagId: String): Int {
        return reviewTagIds.indexOf(tagId)
    }
}
