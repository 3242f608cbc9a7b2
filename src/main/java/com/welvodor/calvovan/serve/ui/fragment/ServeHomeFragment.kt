/*
 * Hosts one child screen in the frame layout, an engineer or a customer fragment, picked from
 * LoginHelper's current role. It swaps that child when a RoleEvent arrives through EventBus. For
 * engineers it asks the view model for an order message on every resume and opens a dialog for
 * each message the view model emits. EventBus registration is tied to the view's lifetime, so role
 * switches are handled only while the view exists.
 */
package com.welvodor.calvovan.serve.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.RoleEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.serve.ui.dialog.OrderMessageDialog
import com.welvodor.calvovan.serve.viewmodel.ServeEngineerVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.resources.serve.ServeIds
import app.resources.serve.ServeLayouts
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.serve.hilt.ServeHomeFragmentBase

/**
 * description ： 服务入口
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_serve/serveHome")
class ServeHomeFragment : ServeHomeFragmentBase() {

    /**
     * The view model is scoped to this fragment, so its orderMessage flow outlives view recreation
     * within the same fragment instance.
     */
    private val viewModel: ServeEngineerVM by viewModels()
    /**
     * At most one of these two references is non-null after initContent or a switch. A null
     * reference is how changeRoleType tells that the role's child is not currently shown.
     */
    private var engineerFragment: ServeEngineerFragment? = null
    private var customerFragment: ServeCustomerFragment? = null

    override fun initObserver() {
        super.initObserver()
        // Each value emitted by orderMessage builds a new OrderMessageDialog. Showing it on
        // childFragmentManager attaches it to this fragment rather than to the activity.
        viewModel.orderMessage.collectIn(this) {
            val dialog = OrderMessageDialog(it)
            dialog.showSafely(childFragmentManager)
        }
    }

    override fun getLayoutId(): Int {
        return ServeLayouts.serve_fra_home
    }


    /**
     * Only one child is created, based on the current role. The other reference is cleared so the
     * first role switch in changeRoleType goes through.
     */
    override fun initContent() {
        super.initContent()
        // 根据登录状态切换展示ui
        if (LoginHelper.isEngineerRole()) {
            engineerFragment = ServeEngineerFragment()
            customerFragment = null
            // commitAllowingStateLoss lets the replace run even after the state has been saved,
            // but the change may then be missing after a restore.
            childFragmentManager.beginTransaction()
                .replace(ServeIds.frameLayout, engineerFragment!!)
                .commitAllowingStateLoss()
        } else {
            customerFragment = ServeCustomerFragment()
            engineerFragment = null
            childFragmentManager.beginTransaction()
                .replace(ServeIds.frameLayout, customerFragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen as an engineer can emit another
        // message and open another dialog. Customers never trigger a load.
        if (LoginHelper.isEngineerRole()) viewModel.loadOrderMessage()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here and unregistering in onDestroyView keeps changeRoleType's fragment
        // transactions limited to the period when the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Unregistering before super stops events from arriving while the view is being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * MAIN delivery keeps the fragment transactions on the main thread. The event's contents are
     * not read; the role is read again from LoginHelper. For example, with the engineer child
     * shown and the role now customer, customerFragment is null, so a customer child replaces the
     * engineer child and engineerFragment is cleared. A second event with the same role finds a
     * non-null reference and does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeRoleType(event: RoleEvent) {
        if (LoginHelper.isEngineerRole()) {
            if (engineerFragment == null) {
                engineerFragment = ServeEngineerFragment()
                childFragmentManager.beginTransaction()
                    .replace(ServeIds.frameLayout, engineerFragment!!)
                    .commitAllowingStateLoss()
                customerFragment = null
            }
        } else {
            if (customerFragment == null) {
                customerFragment = ServeCustomerFragment()
                childFragmentManager.beginTransaction()
                    .replace(ServeIds.frameLayout, customerFragment!!)
                    .commitAllowingStateLoss()
                engineerFragment = null
            }
        }
    }
}
