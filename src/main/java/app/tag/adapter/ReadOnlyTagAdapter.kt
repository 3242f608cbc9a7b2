/*
 * Shows read-only ITag values in a text-view row. Text and background are set on every bind.
 * Colour, padding, margins and single-line mode are set once per view holder at creation. A
 * constructor value of -1 skips that setting, except for the background, which falls back to a
 * built-in bordered drawable.
 */
package app.tag.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.ITag
import com.welvodor.calvovan.base.utils.ColorUtils
import app.res.style.DrawableIds
import app.res4.LayoutRes2
import app.res4.ViewIds

class ReadOnlyTagAdapter(
    @JvmField val tagBackgroundRes: Int,
    @JvmField val tagTextColorRes: Int,
    @JvmField val tagPaddingHorizontal: Int,
    @JvmField val tagPaddingVertical: Int,
    @JvmField val tagMarginEnd: Int,
    @JvmField val tagMarginBottom: Int,
    @JvmField val singleLine: Boolean
) : BaseQuickAdapter<ITag, BaseViewHolder>(LayoutRes2.base_item_read_only_tag) {

    override fun convert(holder: BaseViewHolder, item: ITag) {
        holder.setText(ViewIds.base_tv_tag, item.value)
        // An empty value clears the background, so a blank tag shows no frame. Holders are
        // recycled, so the non-empty branch must set the background again. Otherwise a view last
        // used for an empty item would stay without one.
        if (item.value.isEmpty()) {
            holder.getView<View>(ViewIds.base_tv_tag).background = null
        } else {
            val bgResId = if (tagBackgroundRes == -1) {
                DrawableIds.base_light_blue_border_white4_bg
            } else {
                tagBackgroundRes
            }
            holder.setBackgroundResource(ViewIds.base_tv_tag, bgResId)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val view = viewHolder.getView<TextView>(ViewIds.base_tv_tag)
        // Sets the same background that convert picks for non-empty items. convert still overrides
        // it on each bind.
        view.setBackgroundResource(
            if (tagBackgroundRes == -1) {
                DrawableIds.base_light_blue_border_white4_bg
            } else {
                tagBackgroundRes
            }
        )
        if (tagTextColorRes != -1) {
            val colorStateList = ColorUtils.getColorStateList(tagTextColorRes)
            view.setTextColor(colorStateList)
        }
        if (tagPaddingHorizontal != -1) {
            view.setPadding(
                tagPaddingHorizontal,
                view.paddingTop,
                tagPaddingHorizontal,
                view.paddingBottom
            )
        }
        // Runs after the horizontal step and reads its left and right padding, so both paddings
        // survive.
        if (tagPaddingVertical != -1) {
            view.setPadding(
                view.paddingLeft,
                tagPaddingVertical,
                view.paddingRight,
                tagPaddingVertical
            )
        }
        // The cast assumes the parent gives margin layout params. Reassigning them triggers a new
        // layout.
        if (tagMarginEnd != -1) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin = tagMarginEnd
            view.layoutParams = params
        }
        if (tagMarginBottom != -1) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = tagMarginBottom
            view.layoutParams = params
        }
        // When this is false, the layout's own line settings are left unchanged.
        if (singleLine) {
            view.maxLines = 1
            view.ellipsize = TextUtils.TruncateAt.END
        }
    }

}
