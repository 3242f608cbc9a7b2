/*
 * Adds one footer row to a vlayout DelegateAdapter list to close a section with a gap. A
 * SingleLayoutHelper carries the padding, and the inflated footer view needs no binding.
 */
package app.serve

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.databinding5.ItemServeSectionFooterBinding
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.welvodor.calvovan.base.utils.DensityUtils

class BottomSpaceSection(val marginBottom: Float = 8f) : DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * Created once per instance and returned by onCreateLayoutHelper. Its padding has
     * DensityUtils.dp(16f) on each side, a bottom taken from marginBottom and no top.
     */
    private val spacerHelper = SingleLayoutHelper()

    init {
        spacerHelper.setPadding(
            DensityUtils.dp(16f), 0,
            DensityUtils.dp(16f), DensityUtils.dp(marginBottom)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemServeSectionFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ).root
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        //不处理
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return spacerHelper
    }
}
