/*
 * Fills each cell of a favorite's nested description grid with one string, written into the text
 * view of the description item layout.
 */
package app.favorite2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.res6.FavoriteIdRes
import app.res6.FavoriteLayoutRes

class FavoriteDescAdapter : BaseQuickAdapter<String, BaseViewHolder>(FavoriteLayoutRes.favorite_desc_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(FavoriteIdRes.favorite_tv_desc, item)
    }
}
