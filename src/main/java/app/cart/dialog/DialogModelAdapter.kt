/*
 * Binds Product items into the rows of a selection dialog. Each row shows the product's value and
 * parameter description, a flag on the row whose id equals curProductId when isShowCurProductFlag
 * is true, and a selected or unselected background taken from isSelected. The name text's maximum
 * width is set once for each holder created.
 */
package app.cart.dialog

import android.view.View
import android.view.ViewGroup
import app.context.setVisibleOrGone
import app.res4.DrawableIds
import app.res4.LayoutRes2
import app.util2.roundToInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.dialog.modelparts.DialogModelHolder

class DialogModelAdapter(
    private val curProductId: String,
    private val isShowCurProductFlag: Boolean
) : BaseQuickAdapter<Product, DialogModelHolder>(LayoutRes2.base_dialog_model_item) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DialogModelHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            binding.productNameText.maxWidth = computeMaxWidth()
            LogUtils.i("setMaxWidth" + binding.productNameText.maxWidth)
        }
    }

    /**
     * Caps the name width at 72% of the screen width; for example, a 1080 px screen gives 777.6,
     * which rounds to 778 px.
     */
    private fun computeMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.72f).roundToInt()
    }

    override fun convert(holder: DialogModelHolder, item: Product) {
        holder.binding.productNameText.text = item.value
        holder.binding.productParamsText.text = item.paramsDesc
        // When isShowCurProductFlag is false, the flag is hidden on every row and ids are not
        // compared.
        if (isShowCurProductFlag) {
            holder.binding.flagText.setVisibleOrGone(curProductId == item.id)
        } else {
            holder.binding.flagText.setVisibleOrGone(false)
        }
        applySelectionBackground(item, holder.binding.root)
    }

    /**
     * A background is set in both branches because holders are recycled; otherwise a row could
     * keep the background of the item it showed before.
     */
    private fun applySelectionBackground(it: Product, root: View) {
        if (it.isSelected) {
            root.setBackgroundResource(DrawableIds.base_model_item_selected_bg)
        } else {
            root.setBackgroundResource(DrawableIds.base_model_item_unselected_bg)
        }
    }

}
