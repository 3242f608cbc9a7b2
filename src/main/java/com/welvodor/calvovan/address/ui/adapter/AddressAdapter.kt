/*
 * Binds ContactAddress items into address item views, optionally showing only the first items, and
 * opens the edit screen when an item's edit action fires. An edit launches AddressEditActivity
 * through a headless ActivityResultFragment added to the host activity. That fragment's result
 * callback posts an AddressRefreshEvent and then removes the fragment.
 */
package com.welvodor.calvovan.address.ui.adapter

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.base.binding.ActivityResultFragment
import app.base.binding.RequestCodeGenerator
import app.context.findActivity
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.address.ui.activity.AddressEditActivity
import com.welvodor.calvovan.address.ui.widget.AddressItemView
import com.welvodor.calvovan.address.viewmodel.AddressViewModel
import com.welvodor.calvovan.base.bridge.event.AddressRefreshEvent
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.utils.LogUtils
import order2.ContactAddressCallback
import org.greenrobot.eventbus.EventBus

/**
 * A limit of -1 shows every item; any other value caps the item count, so at most the first
 * limit items are bound.
 */
class AddressAdapter(
    private val mViewModel: AddressViewModel,
    private var limit: Int = -1
) : BaseQuickAdapter<ContactAddress, BaseViewHolder>(LayoutIds.address_item_layout) {

    override fun convert(holder: BaseViewHolder, item: ContactAddress) {
        val addressView = holder.getView<AddressItemView>(ViewIds.addressView)

        // The divider test uses the capped count from getDefItemCount, so with limit 2 over five
        // items lastPosition is 1 and only the item at position 1 has no divider.
        val oldPosition = getItemPosition(item)
        val lastPosition = getDefItemCount() - 1
        val haveDivider: Boolean = oldPosition != lastPosition
        addressView.bindAddress(item, haveDivider)

        addressView.setOnAddressActionListener(object : ContactAddressCallback {
            override fun editAddress(address: ContactAddress) {
                val activity = addressView.findActivity()
                // Only a FragmentActivity has the fragment manager used below, so a tap from any
                // other host does nothing.
                if (activity !is FragmentActivity) {
                    return
                }
                val intent = Intent(activity, AddressEditActivity::class.java)
                val bundle = bundleOf("addressInfo" to address)
                intent.putExtras(bundle)

                // The shared code is incremented before each launch, so this request does not
                // reuse the code of an earlier one.
                RequestCodeGenerator.requestCode++
                val fragmentManager = activity.supportFragmentManager
                val fragment = ActivityResultFragment()
                fragment.startForResult(RequestCodeGenerator.requestCode, intent) { result ->
                    val addressId = result?.getStringExtra("addressId")
                    LogUtils.i("edit return addressId:${addressId}")
                    EventBus.getDefault().post(AddressRefreshEvent(addressId))
                    // Removing the fragment once the result arrives keeps one leftover fragment
                    // from piling up per edit.
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                fragmentManager.beginTransaction()
                    .add(fragment, ActivityResultFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            }

        })
    }

    override fun getDefItemCount(): Int {
        // With limit 3, ten items give 3 and two items give 2, while -1 passes the full count
        // through.
        return if (limit == -1) super.getDefItemCount() else minOf(limit, super.getDefItemCount())
    }
}
