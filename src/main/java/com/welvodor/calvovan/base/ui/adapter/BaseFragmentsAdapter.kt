/*
 * Serves a list of fragments the screen has already made to ViewPager2, using the instances
 * themselves as pages. setFragments replaces the whole list and refreshes the adapter. Item ids
 * come from each fragment's hashCode, and containsItem uses the same rule, so the adapter can tell
 * which saved pages still exist after a replace.
 */
package com.welvodor.calvovan.base.ui.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter over a list of fragments that the screen has already made, one page each.
 */
class BaseFragmentsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = ArrayList<Fragment>()

    /** Replaces the pages. */
    @SuppressLint("NotifyDataSetChanged")
    fun setFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getFragment(position: Int): Fragment = fragments[position]

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * containsItem must keep the same id rule, or pages of a replaced list would be matched
     * wrongly.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }
}
