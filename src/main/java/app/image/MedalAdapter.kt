/*
 * Shows each medal as an image: the string item is the image address loaded into the small medal
 * view, with base_ic_default_small_medal passed as the default drawable.
 */
package app.image

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.res.style.DrawableIds
import app.res4.LayoutRes2
import app.res4.ViewIds
import app.ui.util.ImageLoader

class MedalAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutRes2.base_item_medal_view) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val medalView = holder.getView<ImageView>(ViewIds.base_iv_small_medal_flag)
        ImageLoader.loadImage(medalView, item, DrawableIds.base_ic_default_small_medal)
    }
}
