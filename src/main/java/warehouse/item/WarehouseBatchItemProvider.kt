package warehouse.item

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.event.cart.RefreshAllCheckedEvent
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.calvovan.base.utils.FileSizeUtil
import org.greenrobot.eventbus.EventBus

/**
 * A row of the warehouse batch screen (WarehouseBatchActivity) for one item type: the pack's name
 * and description with its check box; a tap checks or unchecks it and tells the screen whether every
 * row is checked now (RefreshAllCheckedEvent), as the favorites' batch rows do.
 */
class WarehouseBatchItemProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
) : WarehouseItemProvider() {

    override fun convert(helper: BaseViewHolder, item: WarehouseMultiEntity) {
        helper.getView<CheckBox>(R.id.user_cb_item).isChecked = item.isChecked
        helper.setText(R.id.user_tv_batch_name, item.pack.name)
        helper.setText(
            R.id.user_tv_batch_desc,
            if (itemViewType == 4) "大小：" + FileSizeUtil.formatSize(item.pack.fileSize, 2) + "  格式：" + item.pack.fileSuffix
            else item.pack.desc
        )
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: WarehouseMultiEntity, position: Int) {
        val checkBox = helper.getView<CheckBox>(R.id.user_cb_item)
        checkBox.isChecked = !checkBox.isChecked
        data.isChecked = checkBox.isChecked
        @Suppress("UNCHECKED_CAST")
        val rows = getAdapter()?.data as? List<WarehouseMultiEntity> ?: return
        EventBus.getDefault().post(RefreshAllCheckedEvent(rows.all { it.isChecked }))
    }
}
