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
 * The pages of a home page: the user's posts, then the posts the user liked.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class HomePagePagerAdapter(
    private val userId: String,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {
        /** The tab titles by page, in page order. */
        fun getTabMap(): Map<Int, String> = mapOf(0 to "帖子", 1 to "赞过")
    }

    override fun createFragment(position: Int): Fragment = if (position == 0) {
        MyPostListFragment.newInstance(userId)
    } else {
        MyZangPostListFragment.newInstance(userId)
    }

    override fun getItemCount() = getTabMap().size
}
