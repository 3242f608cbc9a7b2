/*
 * Lists report types as rows that show the selected one with the selected background and blue
 * text, and the rest with the unselected look. Only the appearance is handled here; isSelected is
 * never changed in this class. Taps on tvContent are delivered through the adapter's child click
 * listener.
 */
package app.post.classify

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.detail.entity.ReportTypeEntity
import app.res.style.ColorIds
import app.res3.Drawables
import app.res3.Layouts
import app.res3.ViewIds

class ReportTypeAdapter : BaseQuickAdapter<ReportTypeEntity, BaseViewHolder>(Layouts.report_item_layout) {

    init {
        // Registers tvContent so that taps on it are reported as child clicks rather than item
        // clicks.
        addChildClickViewIds(ViewIds.tvContent)
    }

    override fun convert(holder: BaseViewHolder, item: ReportTypeEntity) {
        val textView: TextView = holder.getView(ViewIds.tvContent)
        val clContent: ConstraintLayout = holder.getView(ViewIds.clContent)
        if (item.isSelected) {
            clContent.setBackgroundResource(Drawables.report_item_bg_selected)
            textView.setTextColor(context.getColor(ColorIds.common_blue))
        } else {
            clContent.setBackgroundResource(Drawables.report_item_bg_unselected)
            textView.setTextColor(context.getColor(ColorIds.common_text_normal))
        }
        textView.text = item.name
    }

    private var editChangeListener: OnEditChangeListener? = null

    interface OnEditChangeListener {}

    fun setOnEditChangeListener(listener: OnEditChangeListener) {
        this.editChangeListener = listener
    }
}
