/*
 * Drives a ViewPager2 with one ChooseProductFragment page per Serial, each page keyed by the hash
 * of its serial id. setSerialList swaps the backing list and refreshes every page. getProducts
 * then walks every position, finds each page's live fragment through findFragmentAt and merges the
 * products checked there into one list.
 */
package com.welvodor.calvovan.post.base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.post.base.ui.fragment.ChooseProductFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 产品列表数据访问适配器
 */
@FlowPreview
@ExperimentalCoroutinesApi
class ProductFragmentsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Created empty on first access and read by the count, the ids and page creation alike.
     */
    private val serialList: Lazy<MutableList<Serial>> = lazy { arrayListOf() }
    /**
     * Exposed so findFragmentAt searches the manager that actually hosts the pages.
     */
    val fragmentManager = fragmentManager

    override fun createFragment(position: Int): Fragment =
        ChooseProductFragment.newInstance(serialList.value[position].id)

    /**
     * Kept in step with containsItem, so pages are kept or dropped by serial id across refreshes.
     */
    override fun getItemId(position: Int): Long {
        val id = serialList.value[position].id.hashCode().toLong()
        LogUtils.d("系列Id的HashCode：${id}")
        return id
    }

    /**
     * Scans the whole list, so the cost grows with the number of serials.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (serial in serialList.value) {
            if (serial.id.hashCode().toLong() == itemId) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return serialList.value.size
    }

    /**
     * Failures in the base bind are logged and swallowed, not rethrown.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any?>) {
        kotlin.runCatching {
            super.onBindViewHolder(holder, position, payloads)
        }.onFailure {
            LogUtils.e(it)
        }
    }

    /**
     * Returns the live list; edits made through it are not announced to the adapter.
     */
    fun getSerialList(): MutableList<Serial> {
        return serialList.value
    }

    /**
     * 刷新系列列表
     * @param serialList List<Serial>
     */
    fun setSerialList(serialList: List<Serial>) {
        // Unlike the pack adapter, no leading entry is added here: three serials give itemCount 3.
        this.serialList.value.clear()
        this.serialList.value.addAll(serialList)
        notifyDataSetChanged()
    }

    /**
     * 根据位置查找Fragment
     * @param position Int
     * @return ChooseProductFragment?
     */
    fun findFragmentAt(position: Int): ChooseProductFragment? {
        // Null when the manager does not hold the page's fragment or holds a fragment of another
        // type.
        val fragment = fragmentManager.findFragmentByTag("f" + getItemId(position))
        return fragment as? ChooseProductFragment
    }

    /**
     * 获取选择的产品列表
     * @return List<Product>
     */
    fun getProducts(): List<Product> {
        // Products come out in page order. A page without a live fragment adds nothing, so its
        // selections are missing from the result.
        val products: MutableList<Product> = mutableListOf()
        for (i in 0 until itemCount) {
            val fragment = findFragmentAt(i)
            fragment?.getCheckedProducts()?.run {
                products.addAll(this)
            }
        }
        return products
    }
}
