/*
 * Launcher.show adds this fragment without a container, passing the operate request under the
 * "serviceOperateReq" key. loadData asks AcceptanceReminderViewModel for the reminder by that
 * request's order number. When acceptanceReminder emits, the collector builds
 * PartsAcceptanceDialog with both the request and the reminder, shows it on the parent fragment
 * manager, then removes this fragment from that same manager.
 */
package com.welvodor.calvovan.service.base.ui.dialog.pay

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.AcceptanceReminderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.contract.PartsAcceptanceGhostFragmentBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res4.LayoutRes2

/**
 * Transparent fragment that loads the acceptance reminder for an order
 * and then shows [PartsAcceptanceDialog] with it.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class PartsAcceptanceGhostFragment : PartsAcceptanceGhostFragmentBase() {
    private val viewModel by viewModels<AcceptanceReminderViewModel>()
    private val operateReq by lazy {
        // Null when no request was passed; the fetch in loadData then runs with an empty order
        // number.
        arguments?.getParcelable<JaCustomerOrderOperateReq>("serviceOperateReq")
    }

    override fun getLayoutId(): Int {
        return LayoutRes2.basel_fragment_transparent
    }

    override fun initObserver() {
        viewModel.observeLoading(this)

        viewModel.acceptanceReminder.collectIn(this) {
            val dialog = PartsAcceptanceDialog::class.java.newInstance()
            // The dialog reads the same "serviceOperateReq" key used here, plus
            // "acceptanceReminder" for the emitted value.
            dialog.arguments = Bundle().apply {
                putAll(
                    bundleOf(
                        "serviceOperateReq" to operateReq,
                        "acceptanceReminder" to it
                    )
                )
            }
            dialog.showSafely(parentFragmentManager)
            // Removal runs after the dialog is shown so this fragment does not stay attached to
            // the parent manager; allowing state loss lets it commit even after state is saved.
            parentFragmentManager.beginTransaction()
                .remove(this@PartsAcceptanceGhostFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun loadData() {
        viewModel.fetchAcceptanceReminder(operateReq?.orderNumber.orEmpty())
    }


    companion object Launcher {
        fun show(fragmentManager: FragmentManager, req: JaCustomerOrderOperateReq) {
            val transaction = fragmentManager.beginTransaction()
            val dialog = PartsAcceptanceGhostFragment::class.java.newInstance()
            dialog.arguments = Bundle().apply {
                putAll(bundleOf("serviceOperateReq" to req))
            }
            // Adding with a tag and no container id attaches the fragment without placing any
            // view.
            transaction.add(dialog, PartsAcceptanceGhostFragment::class.java.simpleName).commitAllowingStateLoss()
        }
    }

}
