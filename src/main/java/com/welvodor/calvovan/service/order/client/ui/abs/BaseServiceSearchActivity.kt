/*
 * Abstract base for search screens, where each subclass supplies a service type and the search
 * fragment to show. The type is turned into a ServiceBehavior, and that behavior supplies the
 * toolbar title. initView fits the screen to the keyboard, sets the title and places the fragment
 * in the container. Intent extras are read lazily, on first access only.
 */
package com.welvodor.calvovan.service.order.client.ui.abs

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.welvodor.calvovan.base.utils.FragmentUtils
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.order.client.R
import app.binding3.SearchSeriesBinding
import app.keyboard.KeyboardHeightHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import service.action.ServiceBehaviorFactory
import app.statusbar.BarConfig
import app.statusbar.ActivityStatusBar

@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseServiceSearchActivity : BaseActivity() {
    val mBinding by viewBinding(SearchSeriesBinding::bind)
    /**
     * Lazy, so getServiceType is first called when initView reads the title; subclasses must be
     * able to answer by then.
     */
    val mBehavior: ServiceBehavior by lazy { ServiceBehaviorFactory.behaviorFor(getServiceType()) }

    /**
     * Falls back to an empty string when the extra is absent, so callers never see null;
     * mCartPrice does the same.
     */
    val mClassifyId: String by lazy {
        intent.getStringExtra("key_classify_id") ?: ""
    }

    val mCartPrice: String by lazy {
        intent.getStringExtra("key_cart_price") ?: ""
    }

    val mCartAmount by lazy {
        intent.getIntExtra("key_cart_amount", 0)
    }

    /**
     * Unlike the other extras this has no default and stays null when the intent lacks it.
     */
    val mScanResult by lazy {
        intent.getStringExtra("scanResult")
    }

    abstract fun getServiceType(): Int

    override fun getLayoutId(): Int = R.layout.srvoc_activity_search_series

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(R.color.common_white), this)
    }

    /**
     * Overrides must call super, or the keyboard helper, toolbar title and search fragment are all
     * skipped.
     */
    @CallSuper
    override fun initView() {
        KeyboardHeightHelper.attachToActivity(this)

        mBinding.toolbar.setTitleContent(mBehavior.pageSearchTitle)

        // Replacing rather than adding means a repeated initView leaves one search fragment in the
        // container.
        FragmentUtils.replaceFragment(
            supportFragmentManager,
            createSearchFragment(),
            R.id.srvoc_fl_search_series
        )
    }

    abstract fun createSearchFragment(): Fragment

}
