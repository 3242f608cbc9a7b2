/*
 * Lists Favorite entries in a dialog as single-choice rows, each showing the name, the total item
 * count and a checkbox. A tap sets isChecked on the tapped position, clears it everywhere else,
 * and rebinds the list so the checkboxes follow the data.
 */
package dialog.favorite.injection

import android.annotation.SuppressLint
import baseres.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.widget.dialog.favorite.DialogFavoriteHolder

class FavoriteDialogAdapter :
    BaseQuickAdapter<Favorite, DialogFavoriteHolder>(LayoutIds.base_dialog_favorite_item) {
    init {
        setOnItemClickListener { adapter, _, position ->
            // 只保留被点击项为选中状态
            data.mapIndexed { index, favorite ->
                data[index].isChecked = (index == position)
            }
            // A full refresh is used because both the previously checked row and the new one
            // change.
            notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: DialogFavoriteHolder, item: Favorite) {
        holder.binding.run {
            warehouseNameText.text = item.name
            quantityText.text = "${item.getTotalCount()}项内容"
            checkBox.isChecked = item.isChecked
        }
    }
}
