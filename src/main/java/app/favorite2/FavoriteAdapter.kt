/*
 * Binds Favorite items into list rows: a fixed default cover, a tinted menu button shown only for
 * non-default favorites, the name, and a nested three-column grid of description strings.
 */
package app.favorite2

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.favorite.adapter.holder.FavoriteHolder
import app.context.setTintedDrawableRes
import app.context.setVisibleOrGone
import app.res.style.ColorIds
import app.res.style.DrawableIds
import app.res6.FavoriteDrawableRes
import app.res6.FavoriteLayoutRes

class FavoriteAdapter : BaseQuickAdapter<Favorite, FavoriteHolder>(FavoriteLayoutRes.favorite_item) {
    override fun convert(holder: FavoriteHolder, item: Favorite) {
        holder.binding.coverImage.setImageResource(FavoriteDrawableRes.favorite_ic_default)
        holder.binding.menuButton.setTintedDrawableRes(
            DrawableIds.base_ic_more,
            ColorIds.common_text_light
        )

        // Set on every bind because holders are recycled, so a default favorite's row never keeps
        // a visible menu left over from an earlier item.
        holder.binding.menuButton.setVisibleOrGone(!item.isDefault)
        holder.binding.nameText.text = item.name
        (holder.binding.descRecyclerView.adapter as? FavoriteDescAdapter)?.setList(item.descList)
    }

    override fun onItemViewHolderCreated(viewHolder: FavoriteHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Runs once per created holder, so convert only swaps the list in this existing
        // FavoriteDescAdapter instead of building a new adapter on each bind.
        with(viewHolder.binding.descRecyclerView) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = FavoriteDescAdapter()
        }
    }
}
