/*
 * Pages one MedalWallFragment per medal category for the given user. Page ids come from each
 * category id's hashCode, and containsItem uses the same scheme so the pager can tell which
 * fragments still belong.
 */
package user.medal.wall

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.base.bridge.module.medal.MedalClassify
import com.welvodor.calvovan.user.medal.ui.fragment.MedalWallFragment

class MedalWallPagerAdapter(private val classifyList: List<MedalClassify>, private val userId: String?, fragmentManager: FragmentManager,
                            lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun containsItem(itemId: Long): Boolean {
        // This must mirror getItemId exactly; otherwise the pager would treat kept pages as
        // removed and discard their fragments.
        return classifyList.any { it.id.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): MedalWallFragment = MedalWallFragment.newInstance(classifyList[position], userId)

    override fun getItemCount() = classifyList.size

    /**
     * The id is the category id's hash widened to Long, so it stays stable while that id is
     * unchanged.
     */
    override fun getItemId(position: Int): Long = classifyList[position].id.hashCode().toLong()
}
