/*
 * Pages review lists in a ViewPager2, with one ReviewCustomerListFragment per tag id, all for the
 * same customer. Page order follows reviewTagIds, and indexOfTag maps a tag back to its page.
 */
package app.service.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.service.order.engineer.ui.fragment.ReviewCustomerListFragment

/**
 * @property customerUserId String
 * @property reviewTagIds List<String>
 */
class ReviewPagerAdapter : FragmentStateAdapter {
    constructor(
        customerUserId: String,
        reviewTagIds: List<String>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle) {
        this.customerUserId = customerUserId
        this.reviewTagIds = reviewTagIds
    }

    val customerUserId: String
    val reviewTagIds: List<String>
    override fun createFragment(position: Int): ReviewCustomerListFragment {
        return ReviewCustomerListFragment.newInstance(customerUserId, reviewTagIds[position])
    }

    override fun getItemCount(): Int {
        return reviewTagIds.size
    }

    fun indexOfTag(tagId: String): Int {
        // Returns -1 for an unknown tag, and the first page for a duplicated one.
        return reviewTagIds.indexOf(tagId)
    }
}
