/*
 * Supplies one pager fragment for each solution type entity, and keys each page by the hash of the
 * entity's id. updateSolutionList swaps the contents in place and redraws everything. getItemId
 * and containsItem use the same hash, so FragmentStateAdapter can keep, restore or drop fragments
 * by id. createFragment picks the fragment class from the entity id, and errors raised while
 * binding a page are logged instead of thrown.
 */
package com.welvodor.calvovan.solution.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.solution.ui.fragment.SolutionSubscribeTabFragment
import com.welvodor.calvovan.solution.ui.fragment.SolutionTabFragment

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class SolutionTabFragmentsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This is the one source for the positions, count and ids. It is changed in place, so every
     * lookup reads the latest contents.
     */
    val solutionList: MutableList<SolutionTypeEntity> by lazy { mutableListOf() }

    /**
     * Entities with equal ids get the same item id, so their fragment state is kept across updates
     * even if their position moves.
     */
    override fun getItemId(position: Int): Long {
        val hashCode = solutionList[position].id.hashCode().toLong()
        LogUtils.logInfo("系列Id的HashCode：$hashCode")
        return hashCode
    }


    /**
     * This must hash exactly as getItemId does, or retained fragments would be judged stale. An
     * entity that drops out of the list makes this return false, so its fragment can be removed.
     */
    override fun containsItem(itemId: Long): Boolean {
        return solutionList.any { it.id.hashCode().toLong() == itemId }

    }

    /**
     * The entries are copied into the existing list rather than the reference being replaced.
     * notifyDataSetChanged then rebinds all pages.
     */
    fun updateSolutionList(solutionList: List<SolutionTypeEntity>) {
        this.solutionList.apply {
            clear()
            addAll(solutionList)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Any Throwable from the base binding is logged and swallowed, so that page stays unbound
        // instead of crashing.
        try {
            super.onBindViewHolder(holder, position, payloads)
        } catch (e: Throwable) {
            LogUtils.logError(e)
        }
    }

    override fun createFragment(position: Int): Fragment {
        val solutionTypeEntity = solutionList[position]
        // The entity with id "-2" gets a SolutionSubscribeTabFragment given only its id. Every
        // other entity gets a SolutionTabFragment with its id and its isSubscribe flag.
        return if (solutionTypeEntity.id == "-2") {
            SolutionSubscribeTabFragment.newInstance(solutionTypeEntity.id)
        } else {
            SolutionTabFragment.newInstance(solutionTypeEntity.id, solutionTypeEntity.isSubscribe)
        }
    }

    override fun getItemCount(): Int {
        return solutionList.size
    }
}
