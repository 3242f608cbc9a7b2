/*
 * Drives a ViewPager2 with one ChoosePackPostFragment page per Favorite, each page keyed by the
 * hash of its favorite's id. setFavoriteList replaces the backing list, always putting a fixed
 * "全部" entry first, and then refreshes every page. createFragment, getItemId and containsItem all
 * read that same list, so a page's identity follows its id. findFragmentAt rebuilds the adapter's
 * fragment tag from getItemId to reach a live page.
 */
package com.welvodor.calvovan.post.base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.post.base.ui.fragment.ChoosePackPostFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 帖子列表数据访问适配器
 */
@FlowPreview
@ExperimentalCoroutinesApi
class PackPostFragmentsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Created empty on first access; it is the only source for the page count, the ids and page
     * creation.
     */
    private val favoriteList: Lazy<MutableList<Favorite>> = lazy { arrayListOf() }
    /**
     * Kept so findFragmentAt can search the same manager the base adapter adds its fragments to.
     */
    val fragmentManager = fragmentManager

    override fun createFragment(position: Int): Fragment =
        ChoosePackPostFragment.newInstance(favoriteList.value[position].id)

    /**
     * Must agree with containsItem, which compares against the same hash, so that restored
     * fragments are kept or dropped correctly when the list changes.
     */
    override fun getItemId(position: Int): Long {
        val id = favoriteList.value[position].id.hashCode().toLong()
        LogUtils.d("系列Id的HashCode：${id}")
        return id
    }

    override fun containsItem(itemId: Long): Boolean {
        for (favorite in favoriteList.value) {
            if (favorite.id.hashCode().toLong() == itemId) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return favoriteList.value.size
    }

    /**
     * Exceptions from the base bind are logged and swallowed instead of crashing, so that holder
     * is left as it was.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any?>) {
        kotlin.runCatching {
            super.onBindViewHolder(holder, position, payloads)
        }.onFailure {
            LogUtils.e(it)
        }
    }

    /**
     * 刷新系列列表
     * @param favoriteList List<Favorite>
     */
    fun setFavoriteList(favoriteList: List<Favorite>) {
        this.favoriteList.value.clear()
        // Example: passing two favorites gives itemCount 3, and position 1 holds the first
        // favorite passed in.
        this.favoriteList.value.add(Favorite("", "全部"))
        this.favoriteList.value.addAll(favoriteList)
        notifyDataSetChanged()
    }

    /**
     * 根据位置查找Fragment
     * @param position Int
     * @return ChoosePackPostFragment?
     */
    fun findFragmentAt(position: Int): ChoosePackPostFragment? {
        // Returns null when the manager does not currently hold that page's fragment.
        val fragment = fragmentManager.findFragmentByTag("f" + getItemId(position))
        return fragment as? ChoosePackPostFragment
    }

    /**
     * Returns the live list, so edits made through it skip notifyDataSetChanged.
     */
    fun getFavoriteList(): MutableList<Favorite> {
        return favoriteList.value
    }

    fun getFavorite(position: Int) = getFavoriteList()[position]
}
