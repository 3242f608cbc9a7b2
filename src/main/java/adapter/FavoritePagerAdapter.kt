/*
 * Supplies a ViewPager2 with one page per key of TabDataUtil.FAVORITE_MAP, in the order the key
 * set iterates. Key 0 gets the shared-content page, and every other key gets a detail page for
 * that key; both kinds of page get the same shareId. The keys also serve as item ids, so
 * FragmentStateAdapter keeps and restores each page by its key rather than by its position.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.base.bridge.utils.TabDataUtil
import com.welvodor.calvovan.favorite.fragment.FavoriteDetailFragment
import com.welvodor.calvovan.favorite.fragment.FavoriteDetailSharedFragment

/**
 * 分享来的收藏夹的分类页：键 0（全部）是分享内容页，其余按分类从分享读取
 */
class FavoritePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val shareId: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val contentTypes = TabDataUtil.FAVORITE_MAP.keys

    override fun createFragment(position: Int): Fragment {
        // elementAt walks the key set from its start on each call, so position 2 maps to the third
        // key the set yields.
        if (contentTypes.elementAt(position) == 0) {
            return FavoriteDetailSharedFragment.newInstance(shareId)
        }
        return FavoriteDetailFragment.newInstance(contentTypes.elementAt(position), shareId)
    }

    override fun getItemCount(): Int = contentTypes.size

    override fun getItemId(position: Int): Long {
        return contentTypes.elementAt(position).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return contentTypes.contains(itemId.toInt())
    }
}
