/*
 * Pages a FragmentStateAdapter over the keys of TabDataUtil.FAVORITE_MAP, with one
 * FavoriteDetailFragment per key. Each key serves both as the fragment's argument and as the page
 * id.
 */
package app.favorite

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.base.bridge.utils.TabDataUtil
import com.welvodor.calvovan.favorite.fragment.FavoriteDetailFragment

/**
 * 收藏夹详情的分类页：页序和页 id 都跟随 TabDataUtil.FAVORITE_MAP 的键序
 */
class FavoriteTabPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val contentTypes = TabDataUtil.FAVORITE_MAP.keys

    override fun getItemCount(): Int = contentTypes.size

    override fun createFragment(position: Int): FavoriteDetailFragment {
        return FavoriteDetailFragment.newInstance(contentTypes.elementAt(position))
    }

    override fun getItemId(position: Int): Long {
        return contentTypes.elementAt(position).toLong()
    }

    /**
     * Reverses getItemId, so id 3 matches key 3. FragmentStateAdapter uses this to decide whether
     * a page's fragment still belongs to the data.
     */
    override fun containsItem(itemId: Long): Boolean {
        return contentTypes.contains(itemId.toInt())
    }
}
