/*
 * Shows primary categories, where each row holds its own nested vertical RecyclerView of secondary
 * categories. The nested list's layout manager, divider and SecondaryClassifyAdapter are set up
 * once, when a row holder is created. Each bind only sets the name and replaces the inner list
 * with that category's secondary items, so recycled rows reuse the same inner adapter.
 */
package report.classify

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import baseres.DrawableIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import app.recyclerview.DividerDecoration
import app.torvofen.res.RptpIdRes
import app.torvofen.res.RptpLayoutRes

/**
 * 一级分类列表适配器
 */
class PrimaryClassifyAdapter :
    BaseQuickAdapter<ServerPrimaryClassify, BaseViewHolder>(RptpLayoutRes.rptp_item_primary_classify) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            val recyclerView: RecyclerView = getView(RptpIdRes.rptp_rv_sec_classify)
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerDecoration(context).apply {
                    setDividerDrawable(DrawableIds.base_inset_rv_1dp_divider)
                    setDrawLastItem(false)
                })
                // A zero change duration makes change updates in the inner list apply without the
                // cross-fade.
                itemAnimator?.changeDuration = 0
                adapter = SecondaryClassifyAdapter()
            }
        }
    }

    /**
     * The cast below holds because every holder built by onCreateDefViewHolder is given a
     * SecondaryClassifyAdapter.
     */
    override fun convert(holder: BaseViewHolder, item: ServerPrimaryClassify) {
        holder.setText(RptpIdRes.rptp_tv_pri_classify_name, item.value)
        (holder.getView<RecyclerView>(RptpIdRes.rptp_rv_sec_classify).adapter as SecondaryClassifyAdapter).setList(
            item.secClassifyList
        )
    }
}
