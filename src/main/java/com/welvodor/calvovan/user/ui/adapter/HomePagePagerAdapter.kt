/*
 * Builds each pager page for one userId. The page count and the tab titles both come from the same
 * two-entry map, so they stay in step.
 */
package com.welvodor.calvovan.user.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.user.ui.fragment.MyPostListFragment
import com.welvodor.calvovan.user.ui.fragment.MyZangPostListFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * The home page's tabs: the user's posts, then the posts the user liked.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class HomePagePagerAdapter(
    private val userId: String,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {
        /**
         * Keys are page positions; adding an entry adds a page, which createFragment would fill
         * with the liked list.
         */
        private val TAB_MAP: Map<Int, String> = mapOf(0 to "帖子", 1 to "点赞")

        /** Page position to tab title, in page order. */
        fun getTabMap(): Map<Int, String> = TAB_MAP
    }

    override fun getItemCount(): Int = TAB_MAP.size

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            MyPostListFragment.newInstance(userId)
        } else {
            // Any position other than 0 lands here.
            MyZangPostListFragment.newInstance(userId)
        }
    }
}
