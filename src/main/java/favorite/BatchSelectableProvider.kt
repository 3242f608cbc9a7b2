/*
 * Base class for the batch-selection favorite rows. convert copies each entity's isChecked onto
 * the row checkbox. A click flips that checkbox, writes the new state back into the adapter's data
 * list and posts a RefreshAllCheckedEvent on the default EventBus. Subclasses must call
 * super.convert so that recycled rows show the stored state.
 */
package favorite

import android.view.View
import android.widget.CheckBox
import androidx.annotation.CallSuper
import app.res6.FavoriteIdRes
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.event.cart.RefreshAllCheckedEvent
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity
import org.greenrobot.eventbus.EventBus

abstract class BatchSelectableProvider : BaseItemProvider<FavoriteMultiEntity>() {
    @CallSuper
    override fun convert(helper: BaseViewHolder, item: FavoriteMultiEntity) {
        helper.getView<CheckBox>(FavoriteIdRes.favorite_cb_item).isChecked = item.isChecked
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: FavoriteMultiEntity,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        val cb_item = helper.getView<CheckBox>(FavoriteIdRes.favorite_cb_item)
        cb_item.isChecked = !cb_item.isChecked
        // Store the toggled state and tell listeners whether every item is now checked
        getAdapter()?.data?.let {
            val data = it as List<FavoriteMultiEntity>
            data[helper.adapterPosition].isChecked = cb_item.isChecked
            // all returns true only when no entity is unchecked, so with three items of which one
            // is unchecked the event carries false.
            val isAllChecked = data.all { entity -> entity.isChecked }
            EventBus.getDefault().post(RefreshAllCheckedEvent(isAllChecked))
        }
    }
}
