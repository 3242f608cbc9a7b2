/*
 * Uses the same key-to-page mapping as SharedWarehousePagerAdapter. Here every key, including 0,
 * becomes a WarehouseTabFragment, and no shared ID is passed.
 */
package user.warehouse.injection

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.calvovan.base.bridge.utils.TabDataUtil
import com.welvodor.calvovan.user.ui.fragment.WarehouseTabFragment

class WarehousePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val warehouseIds = TabDataUtil.WAREHOUSE_MAP.keys

    override fun getItemCount(): Int = warehouseIds.size

    override fun createFragment(position: Int): WarehouseTabFragment {
        return WarehouseTabFragment.newInstance(warehouseIds.elementAt(position))
    }

    /**
     * Keys serve as stable item IDs, and containsItem converts them back to check membership.
     */
    override fun getItemId(position: Int): Long {
        return warehouseIds.elementAt(position).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return warehouseIds.contains(itemId.toInt())
    }

}
