/*
 * Hosts a fragment supplied by the subclass on the search-product screen. initView sets up the
 * status bar, then adds the fragment returned by contentFragment into the srvoc_fl_search_product
 * container of the layout named by layoutId. The screen is shown under a white color title bar.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

import titlebar.ColorTitleBarConfig
import titlebar.TitleBarConfig

import statusbar.StatusBarHelper

import com.welvodor.calvovan.base.utils.FragmentHelper
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity

import commonres.ColorRes

import orderres.IdRes
import orderres.LayoutIds

import databinding.ViewBindingInflater

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import bindingdelegate.ViewBindingDelegates

@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseSearchProductActivity : BaseActivity() {

    private val mBinding by ViewBindingDelegates.viewBinding(this) { activity ->
        ViewBindingInflater.bind(ViewBindingDelegates.findRootView(activity))
    }

    /**
     * Called once from initView, and the returned instance is the one added to the container.
     */
    abstract fun contentFragment(): Fragment

    /**
     * Overrides must call super, or the status bar setup and the fragment add are both skipped.
     */
    @CallSuper
    override fun initView() {
        StatusBarHelper.setup(this)
        FragmentHelper.addFragment(
            supportFragmentManager, contentFragment(), IdRes.srvoc_fl_search_product
        )
    }

    override fun layoutId(): Int = LayoutIds.srvoc_activity_search_product

    override fun titleBarConfig(): TitleBarConfig =
        ColorTitleBarConfig(getColor(ColorRes.common_white), this)

}
