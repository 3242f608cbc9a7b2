/*
 * Binds CheckTag items to a checkbox row, writing the tag text and checked state on every bind.
 * Styling that is the same for all rows is applied once per view holder at creation: background,
 * text colour, padding and margins. A constructor value of -1 leaves the layout's own value in
 * place.
 */
package app.tag.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.CheckTag
import com.welvodor.calvovan.base.utils.ColorUtils
import app.res4.LayoutRes2
import app.res4.ViewIds

class CheckTagAdapter(
    @JvmField val tagBackgroundRes: Int,
    @JvmField val tagTextColorRes: Int,
    @JvmField val tagPaddingHorizontal: Int,
    @JvmField val tagPaddingVertical: Int,
    @JvmField val tagMarginEnd: Int,
    @JvmField val tagMarginBottom: Int
) : BaseQuickAdapter<CheckTag, BaseViewHolder>(LayoutRes2.base_item_check_tag) {

    /**
     * This runs on every bind of a reused holder, so the checked state must be set each time or a
     * recycled checkbox would keep the previous item's state.
     */
    override fun convert(holder: BaseViewHolder, item: CheckTag) {
        holder.setText(ViewIds.base_cb_tag, item.tag.value)
        holder.getView<CheckBox>(ViewIds.base_cb_tag).isChecked = item.isChecked
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val view = viewHolder.getView<CheckBox>(ViewIds.base_cb_tag)
        if (tagBackgroundRes != -1) {
            view.setBackgroundResource(tagBackgroundRes)
        }
        if (tagTextColorRes != -1) {
            val colorStateList = ColorUtils.getColorStateList(tagTextColorRes)
            view.setTextColor(colorStateList)
        }
        // Horizontal padding keeps the current top and bottom, and the vertical block then keeps
        // the new left and right, so both values apply together. For example, 12 and 4 give 12
        // left and right and 4 top and bottom.
        if (tagPaddingHorizontal != -1) {
            view.setPadding(
                tagPaddingHorizontal,
                view.paddingTop,
                tagPaddingHorizontal,
                view.paddingBottom
            )
        }
        if (tagPaddingVertical != -1) {
            view.setPadding(
                view.paddingLeft,
                tagPaddingVertical,
                view.paddingRight,
                tagPaddingVertical
            )
        }
        if (tagMarginEnd != -1) {
            // The cast requires the checkbox's parent to supply margin layout params. Assigning
            // the params back makes the view lay out again with the new margin.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin = tagMarginEnd
            view.layoutParams = params
        }
        if (tagMarginBottom != -1) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = tagMarginBottom
            view.layoutParams = params
        }
    }

}
