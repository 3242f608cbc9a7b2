/*
 * Supplies ViewPager2 pages, one ProductTabFragment per PrimaryClassify, from a list that
 * updatePrimaryList replaces as a whole. getItemId gives each page the hash of its classify id,
 * and containsItem checks that same hash. FragmentStateAdapter uses both to decide, after an
 * update, which existing fragments it keeps and which it discards.
 */
package com.welvodor.calvovan.product.ui.fragment

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.utils.LogUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ProductFragmentsAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    @SuppressLint("NotifyDataSetChanged")
    fun updatePrimaryList(primaryList: List<PrimaryClassify>) {
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list don't reach the pager until the next call.
        this.primaryList.clear()
        this.primaryList.addAll(primaryList)
        notifyDataSetChanged()
    }

    private val primaryList: MutableList<PrimaryClassify> by lazy {
        ArrayList()
    }

    override fun getItemCount(): Int {
        return primaryList.size
    }

    override fun createFragment(position: Int): Fragment {
        return ProductTabFragment.newInstance(primaryList[position].id)
    }

    /**
     * This must derive ids the same way as getItemId, or fragments whose item is still in the list
     * would be treated as removed.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (item in primaryList) {
            if (item.id.hashCode().toLong() == itemId) return true
        }
        return false
    }

    override fun getItemId(position: Int): Long {
        // The Int hash is widened to Long, so a negative hash stays negative.
        val hashCode = primaryList[position].id.hashCode().toLong()
        LogUtils.d("一级分类Id的HashCode：${hashCode}")
        return hashCode
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any Throwable from the base binding is logged and not rethrown.
        try {
            super.onBindViewHolder(holder, position, payloads)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }
}
