/*
 * Binds Parts items into dialog rows that show a thumbnail, a name, a description and a number
 * stepper, and writes stepper edits back into the item's amount. Listeners are attached once per
 * holder in bindViewClickListener. They look up the item through adapterPosition when the event
 * fires, so after recycling they act on whatever item the holder shows at that moment.
 */
package app.cart.dialog

import android.text.Editable
import android.text.TextWatcher
import app.context.setOnSafeClickListener
import app.res4.LayoutRes2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.module.cart.Parts
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.widget.dialog.modelparts.DialogPartsHolder

class DialogPartsAdapter : BaseQuickAdapter<Parts, DialogPartsHolder>(
    LayoutRes2.base_dialog_parts_item
) {
    override fun bindViewClickListener(viewHolder: DialogPartsHolder, position: Int) {
        super.bindViewClickListener(viewHolder, position)
        // A thumbnail tap is first passed to the GrowingIO autotrack injector, then opens the
        // image preview for the current item's iconUrl.
        viewHolder.binding.thumb.setOnSafeClickListener { view ->
            ViewClickInjector.viewOnClick(null, view)
            CommonJumpUtil.jumpPreviewImageActivity(getItem(viewHolder.adapterPosition).iconUrl, true)
        }
        viewHolder.binding.numberButton.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the value from numberButton rather than from the editable and stores it in the
            // list item, so amount holds what the user entered.
            override fun afterTextChanged(editable: Editable?) {
                data[viewHolder.adapterPosition].amount = viewHolder.binding.numberButton.getNumber()
            }
        })
    }

    override fun convert(holder: DialogPartsHolder, item: Parts) {
        holder.binding.thumb.setImageUrl(item.iconUrl)
        holder.binding.partsName.text = item.name
        // The item's amount seeds the stepper here, and edits flow back through the watcher
        // registered in bindViewClickListener.
        holder.binding.numberButton.setCurrentNumber(item.amount)
        holder.binding.partsParams.text = item.desc
    }
}
