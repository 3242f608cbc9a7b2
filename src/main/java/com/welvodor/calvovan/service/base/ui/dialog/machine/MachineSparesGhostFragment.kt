/*
 * An invisible helper fragment that fetches the first product list and then hands off to a picker
 * dialog. show() packs the caller's inputs into arguments, keeps the cart-sync callback in a field
 * and adds the fragment. initData asks the view model for the list using those arguments.
 * initObserver waits for the list, removes this fragment and opens the machine dialog or the
 * spares dialog, passing the same inputs plus the list. Cart-sync info from that dialog goes on to
 * the stored callback.
 */
package com.welvodor.calvovan.service.base.ui.dialog.machine

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.module.SearchKeySource
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.viewmodel.MachineSparesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res4.LayoutRes2
import service.dialog.hilt.HiltMachineSparesGhostBase

/**
 * @description 用于网络处理
 */
@FlowPreview
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class MachineSparesGhostFragment : HiltMachineSparesGhostBase() {
    /**
     * viewModels() scopes the view model to this fragment, so it is cleared once the fragment is
     * removed.
     */
    private val viewModel: MachineSparesViewModel by viewModels()

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            serviceBehavior: ServiceBehavior,
            serverSerial: ServerSerial,
            isMachine: Boolean,
            serverSearchKeySource: Int?,
            block: (CartSyncInfo) -> Unit
        ) {
            // Added by tag with no container view, so nothing is laid out on screen;
            // commitAllowingStateLoss lets the commit run even after the host has saved its state.
            fragmentManager.beginTransaction().add(
                MachineSparesGhostFragment::class.java.newInstance()
                    .also { dialog ->
                        dialog.arguments = Bundle().apply {
                            // The callback cannot go into the Bundle, so it is set on the instance
                            // below and lives only in memory.
                            putAll(
                                bundleOf(
                                    "serviceBehavior" to serviceBehavior,
                                    "serverSerial" to serverSerial,
                                    "isMachine" to isMachine,
                                    "serverSearchKeySource" to serverSearchKeySource
                                )
                            )
                        }
                    }
                    .setCartSyncCallback(block),
                MachineSparesGhostFragment::class.java.simpleName
            ).commitAllowingStateLoss()
        }
    }


    private val behavior: ServiceBehavior by lazy {
        // The first read happens in initData, so a missing behavior fails at load time rather than
        // in show().
        arguments?.getParcelable<ServiceBehavior>("serviceBehavior")
            ?: throw Exception("please pass parameter behavior by arguments")
    }
    private val serial: ServerSerial? by lazy {
        arguments?.getParcelable<ServerSerial>("serverSerial")
    } // 序列号 可以选填

    /**
     * The true default applies only when there are no arguments at all; Bundle.getBoolean returns
     * false for a missing key.
     */
    private val isMachine: Boolean by lazy { arguments?.getBoolean("isMachine") ?: true }// 是不是选机器
    /**
     * Null when arguments are missing, or when the key is absent or was put as null.
     */
    private val searchKeySource: Int? by lazy { arguments?.get("serverSearchKeySource") as? Int } // 搜索来源
    /**
     * Decides whether initData sends searchType "1" or null.
     */
    private val isMatchProduct: Boolean by lazy { SearchKeySource.isMatchProduct(searchKeySource) }

    private var cartSyncCallback: ((CartSyncInfo) -> Unit)? = null
    /**
     * Returns this so show() can chain it straight into the add call.
     */
    fun setCartSyncCallback(block: (CartSyncInfo) -> Unit) =
        apply { cartSyncCallback = block }


    override fun getLayoutId(): Int = LayoutRes2.basel_fragment_transparent

    override fun initData() {
        // Without a serial, serialId goes as an empty string; for example, a source that matches
        // products with no serial sends ("", "1").
        viewModel.getInitialProductList(
            serviceBehavior = behavior,
            serialId = serial?.id ?: "",
            searchType = if (isMatchProduct) "1" else null
        )
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Each emitted list removes this fragment and opens one dialog, and `it` is that list.
        viewModel.productList.collectIn(this) {
            dismissSelf()
            // 拿到数据 显示内容
            if (isMachine) {
                // Shown on parentFragmentManager because this fragment is being removed and cannot
                // host the dialog.
                ChooseMachineProdDialog::class.java.newInstance()
                    .also { dialog ->
                        dialog.arguments = Bundle().apply {
                            putAll(
                                bundleOf(
                                    "serviceBehavior" to behavior,
                                    "serverSerial" to serial,
                                    "serverProductList" to it,
                                    "serverSearchKeySource" to searchKeySource
                                )
                            )
                        }
                    }
                    .setOnCartSyncListener { info ->
                        cartSyncCallback?.invoke(info)
                    }.showSafely(parentFragmentManager)
            } else {
                ChooseSparesClassifyDialog::class.java.newInstance()
                    .also { dialog ->
                        dialog.arguments = Bundle().apply {
                            putAll(
                                bundleOf(
                                    "serviceBehavior" to behavior,
                                    "serverSerial" to serial,
                                    "serverProductList" to it,
                                    "serverSearchKeySource" to searchKeySource
                                )
                            )
                        }
                    }
                    .setOnCartSyncListener { info ->
                        cartSyncCallback?.invoke(info)
                    }.showSafely(parentFragmentManager)
            }
        }
    }


    /**
     * If the activity is gone, the safe-call chain stops and nothing is removed.
     */
    private fun dismissSelf() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)
            ?.commitAllowingStateLoss()
    }

}
