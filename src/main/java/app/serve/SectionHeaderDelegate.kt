/*
 * Renders one section-title row in a vlayout DelegateAdapter list. The constructor fixes the
 * title, whether the gradient view shows and the top gap. init turns marginTop into padding on the
 * SingleLayoutHelper, and every bind writes the same title and flag into the inflated header.
 */
package app.serve

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.context.setVisibleOrGone
import app.databinding5.ItemServeSectionHeaderBinding
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.welvodor.calvovan.base.utils.DensityUtils

class SectionHeaderDelegate(
    val title: String,
    val isGradient: Boolean = false,
    val marginTop: Float = 8f
) : DelegateAdapter.Adapter<SectionHeaderDelegate.SectionHeaderHolder>() {
    /**
     * Padding is on the top only, the mirror of BottomSpaceSection, which pads only the bottom.
     */
    private val layoutHelper = SingleLayoutHelper()

    class SectionHeaderHolder(val binding: ItemServeSectionHeaderBinding) :
        BaseViewHolder(binding.root) {
        // The visibility of gradientView follows the gradient flag through setVisibleOrGone.
        fun bind(title: String, gradient: Boolean) {
            binding.titleView.text = title
            binding.gradientView.setVisibleOrGone(gradient)
        }
    }


    init {
        layoutHelper.setPadding(
            DensityUtils.dp(16f), DensityUtils.dp(marginTop),
            DensityUtils.dp(16f), 0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHeaderHolder {
        return SectionHeaderHolder(
            ItemServeSectionHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SectionHeaderHolder, position: Int) {
        holder.bind(title, isGradient)
    }


    /**
     * Always one row, since the delegate holds a single title.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }
}
