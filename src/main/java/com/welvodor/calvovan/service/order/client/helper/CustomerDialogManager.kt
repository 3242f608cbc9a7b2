/*
 * Shows a one-button message dialog saying the work-order status has changed and asking to retry;
 * tapping the button asks for the customer order detail to be refreshed.
 */
package com.welvodor.calvovan.service.order.client.helper

import android.content.Context

import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.helper.DialogHelper

object CustomerDialogManager {

    fun showExceptionDialog(context: Context) {
        DialogHelper.showMessageDialog(
            context,
            "工单状态已发生变更，请重试",
            "我知道了",
            {
                EventHelper.refreshCustomerOrderDetail()
            }
        ).show()
    }
}
