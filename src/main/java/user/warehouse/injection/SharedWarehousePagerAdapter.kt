/*
 * ViewPager2 adapter with one page per key of TabDataUtil.WAREHOUSE_MAP, passing sharedId to every
 * page. Item IDs are the keys themselves, so FragmentStateAdapter tracks fragments by key rather
 * than by position.
 */
package user.warehouse.injection

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.binding.BaseFragment
import com.welvodor.calvovan.base.bridge.utils.TabDataUtil
import com.welvodor.calvovan.user.ui.fragment.WarehouseSharedTabFragment
import com.welvodor.calvovan.user.ui.fragment.WarehouseTabFragment

/**
 * 仓选择
 */
class SharedWarehousePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val sharedId: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Position i is the i-th key in this set's iteration order, and elementAt walks the set on
     * each call.
     */
    private val warehouseIds = TabDataUtil.WAREHOUSE_MAP.keys

    override fun createFragment(position: Int): BaseFragment {
        // Key 0 gets the shared tab fragment instead of a per-warehouse one.
        if (warehouseIds.elementAt(position) == 0) {
            return WarehouseSharedTabFragment.newInstance(sharedId)
        }
        return WarehouseTabFragment.newInstance(warehouseIds.elementAt(position), sharedId)
    }

    override fun getItemCount(): Int = warehouseIds.size

    override fun getItemId(position: Int): Long {
        return warehouseIds.elementAt(position).toLong()
    }

    /**
     * Must agree with getItemId: an ID is valid exactly when it converts back to a current key.
     */
    override fun containsItem(itemId: Long): Boolean {
        return warehouseIds.contains(itemId.toInt())
    }
}
