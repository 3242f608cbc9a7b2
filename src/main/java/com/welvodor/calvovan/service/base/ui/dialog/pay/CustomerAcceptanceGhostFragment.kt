/*
 * Loads the acceptance reminder for an order without showing any content of its own, then opens
 * CustomerAcceptanceDialog and removes itself. Launcher.show adds it with the order number under
 * the "serverOrderNumber" argument. loadData asks the view model for the reminder, and
 * initObservers collects the view model's reminder stream, so the dialog opens only after a
 * reminder is emitted.
 */
package com.welvodor.calvovan.service.base.ui.dialog.pay

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.AcceptanceReminderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.contract.CustomerAcceptanceGhostFragmentBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Invisible fragment that loads the acceptance reminder for an order and then shows
 * [CustomerAcceptanceDialog].
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class CustomerAcceptanceGhostFragment : CustomerAcceptanceGhostFragmentBase() {
    private val viewModel by viewModels<AcceptanceReminderViewModel>()
    private val orderNumber: String by lazy {
        // Read lazily, on first use, after the arguments are set; with no argument, an empty order
        // number is used rather than failing.
        arguments?.getString("serverOrderNumber") ?: ""
    }

    override fun getLayoutId(): Int = com.welvodor.calvovan.service.base.R.layout.basel_fragment_transparent

    override fun initObservers() {
        viewModel.observeLoading(this)
        viewModel.acceptanceReminder
            .collectIn(this) { reminder: AcceptanceReminder ->
                val dialog = CustomerAcceptanceDialog::class.java.newInstance()
                // Uses the same "serverOrderNumber" key the launcher uses, and adds the loaded
                // reminder under "acceptanceReminder".
                dialog.arguments = Bundle().apply {
                    putAll(
                        bundleOf(
                            "serverOrderNumber" to orderNumber,
                            "acceptanceReminder" to reminder
                        )
                    )
                }
                dialog.showSafely(parentFragmentManager)
                // Removes this fragment once the dialog is handed off; allowing state loss avoids
                // an exception if state was already saved.
                parentFragmentManager.beginTransaction()
                    .remove(this@CustomerAcceptanceGhostFragment)
                    .commitAllowingStateLoss()
            }
    }

    override fun loadData() {
        // No result is returned here; it arrives through acceptanceReminder, collected in
        // initObservers.
        viewModel.fetchAcceptanceReminder(orderNumber)
    }

    companion object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            orderNumber: String
        ) {
            val transaction = fragmentManager.beginTransaction()
            val dialog = com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceGhostFragment::class.java.newInstance()
            dialog.arguments = Bundle().apply {
                putAll(bundleOf("serverOrderNumber" to orderNumber))
            }
            // Added with no container view and tagged with the class's simple name.
            transaction
                .add(
                    dialog,
                    com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceGhostFragment::class.java.simpleName
                )
                .commitAllowingStateLoss()
        }
    }
}
