/*
 * Wraps one solution list row in a BaseViewHolder and binds SolutionListItemBinding to it once,
 * when the holder is created.
 */
package com.welvodor.calvovan.solution.ui.adapter

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import solution.ui.binding.SolutionListItemBinding

class SolutionHolder(view: View) : BaseViewHolder(view) {
    val binding = SolutionListItemBinding.bind(itemView)
}
