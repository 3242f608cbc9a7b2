/*
 * Shows draggable PrimaryClassify entries whose delete icon appears only in edit mode. The
 * editMode flag is read by convert for rows bound later and pushed by refreshDeleteIcons to rows
 * already on screen, so setEditMode switches both together.
 */
package app.classify.di

import com.chad.library.adapter.base.module.DraggableModule
import android.view.View
import android.widget.ImageView
import app.context.setVisibleOrGone
import app.res4.DrawableIds
import app.res4.LayoutRes2
import app.res4.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.widget.dialog.classify.PrimaryClassifyHolder

class PrimaryClassifyEditAdapter : BaseQuickAdapter<PrimaryClassify, PrimaryClassifyHolder>(
    LayoutRes2.base_item_item_dialog_classification
), DraggableModule {

    private var editMode = false

    init {
        addChildClickViewIds(ViewIds.ivw_modify)
    }

    override fun convert(holder: PrimaryClassifyHolder, item: PrimaryClassify) {
        holder.binding.tvwClassification.text = item.value
        if (editMode) {
            holder.binding.ivwModify.visibility = View.VISIBLE
            holder.binding.ivwModify.setImageResource(DrawableIds.base_dialog_del)
        } else {
            holder.binding.ivwModify.visibility = View.GONE
        }
    }

    /**
     * Stores the flag before refreshing, because both convert and refreshDeleteIcons read it.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        refreshDeleteIcons()
    }

    fun refreshDeleteIcons() {
        // getViewByPosition finds only rows that are currently bound, so off-screen rows are left
        // to convert, which reads editMode when they bind.
        for ((position, item) in data.withIndex()) {
            val view = getViewByPosition(position, ViewIds.ivw_modify)
            // Skips positions without a bound icon view
            val imageView = if (view is ImageView) view else null ?: continue
            imageView.setVisibleOrGone(editMode)
            if (editMode) imageView.setImageResource(DrawableIds.base_dialog_del)
        }
    }
}
