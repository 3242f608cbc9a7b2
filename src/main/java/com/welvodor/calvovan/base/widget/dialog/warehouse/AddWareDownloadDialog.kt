/*
 * Asks where to add a resource in the warehouse, starts its download, then tells the page through
 * ConfirmCallback whether a download began. downloadStarted becomes true only when packViewModel
 * emits on addPackResults, and every show variant resets it to false. dismiss,
 * dismissAllowingStateLoss and onCancel each pass the flag's current value to the listener.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.SnackHelper

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import warehouse.ConfirmCallback
import warehouse.HiltAddWareDownloadDialogBase

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class AddWareDownloadDialog(private val resourceId: String, private val type: Int) :
    HiltAddWareDownloadDialogBase(resourceId, type) {

    /**
     * For the framework, which recreates a shown dialog (rotation, process restore) through a
     * no-argument constructor. The page's confirm callback, which starts the download, is gone
     * then, so the recreated dialog closes in onCreate, and the user opens it again from the page.
     */
    constructor() : this("", 0)

    /**
     * Set only by setConfirmCallback; while it is null, closing the dialog reports to no one.
     */
    private var listener: ConfirmCallback? = null

    private var downloadStarted = false

    override fun initAddWarehouseObserver() {
        packViewModel.observeLoading(this)
        packViewModel.addPackResults.collectIn(this) {
            // The flag is set before dismissing so the listener receives true. The success
            // snackbar appears only when the activity is still attached and a warehouse is
            // selected.
            downloadStarted = true
            dismissAllowingStateLoss()
            activity?.let { fragmentActivity ->
                selectedWarehouse()?.also {
                    SnackHelper.showWarehouseSuccess(
                        fragmentActivity,
                        "正在下载至装备库",
                        it
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means this instance was recreated. Dismissing here reports false,
        // since no add result has arrived on this instance.
        if (savedInstanceState != null) dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        listener?.onResult(downloadStarted)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        listener?.onResult(downloadStarted)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onResult(downloadStarted)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The reset comes after the base show, which only commits a transaction, so a reused
        // instance starts each showing at false.
        downloadStarted = false
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
        downloadStarted = false
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Here the flag is reset before calling super, whose return value is the commit's
        // identifier.
        downloadStarted = false
        return super.show(transaction, tag)
    }

    fun setConfirmCallback(callback: ConfirmCallback?) {
        listener = callback
    }
}
