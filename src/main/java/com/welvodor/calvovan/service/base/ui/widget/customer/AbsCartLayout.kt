/*
 * Base for a slide-up panel that lists the selected cart items. The host activity, the view
 * binding and a ServerAmountPriceViewModel are each created lazily on first access. updateCartInfo
 * writes a cart snapshot into the title and into the view model. initListeners wires the close
 * button, which hides the panel.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.binding4.ServiceCartBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.dialog.BottomSlideUpLayout
import com.welvodor.calvovan.service.base.viewmodel.ServerAmountPriceViewModel

/**
 * desc   : 用于查看清单(被选中)的Cart layout父类.
 */
abstract class AbsCartLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BottomSlideUpLayout(context, attrs, defStyle) {

    /**
     * Reading mActivity throws on first use if the hosting activity is not a BaseActivity.
     */
    val activityLazy: Lazy<BaseActivity> = lazy {
        findActivity() as? BaseActivity
            ?: throw Exception("the Activity must extends BaseActivity")
    }

    /**
     * The layout is inflated into this view the first time mBinding is read, so any method that
     * touches mBinding triggers the inflation.
     */
    val bindingLazy: Lazy<ServiceCartBinding> = lazy {
        val layoutInflater = LayoutInflater.from(context)
        ServiceCartBinding.inflate(layoutInflater, this)
    }
    /**
     * The view model comes from the nearest ViewModelStoreOwner up the view tree, so views under
     * the same owner get the same instance. If the lookup fails, lazy caches the null, and every
     * later updateCartInfo call skips the view model.
     */
    val amountPriceViewModelLazy: Lazy<ServerAmountPriceViewModel?> = lazy {
        try {
            // a missing owner is logged like any other failure
            val owner = findViewTreeViewModelStoreOwner()!!
            ViewModelProvider(owner).get(ServerAmountPriceViewModel::class.java)
        } catch (e: Exception) {
            // The log names the parent and activity to show where in the view tree the lookup
            // failed.
            LogUtils.log(
                LogTag.ComponentView.Base,
                "${e.message}, parent is $parent, activity is ${findActivity()}"
            )
            null
        }
    }
    private val mAmountPriceViewModel: ServerAmountPriceViewModel? by amountPriceViewModelLazy

    val mActivity: BaseActivity by activityLazy
    val mBinding: ServiceCartBinding by bindingLazy

    /**
     * 更新车里商品数量
     */
    fun updateCartInfo(info: CartSyncInfo) {
        // The title is updated even when the view model is null.
        updateSelectedCount(info.totalAmount)
        mAmountPriceViewModel?.setCartTotalPrice(info.totalPriceInfo)
        mAmountPriceViewModel?.setCartTotalAmount(info.totalAmount)
        mAmountPriceViewModel?.setClassifyAmountMap(info.classifyAmountMap)
        mAmountPriceViewModel?.setSerialAmountMap(info.serialAmountMap)
    }

    fun updateSelectedCount(count: Int) {
        // Zero or a negative count shows the bare title; a count of 5 shows the title with 5 in
        // full-width parentheses.
        if (count <= 0) {
            mBinding.titleBinding.title.text = "已选"
        } else {
            mBinding.titleBinding.title.text = "已选（${count}）"

        }
    }

    protected fun onCloseClicked(view: View) {
        // The click is passed to the GrowingIO autotrack injector before the panel hides.
        ViewClickInjector.viewOnClick(null, view)
        hide()
    }

    /**
     * Subclasses that override this must call super, or the close button is left unwired.
     */
    @CallSuper
    open fun initListeners() {
        initCloseButton()
    }

    @CallSuper
    open fun initCloseButton() {
        mBinding.titleBinding.close.setOnSafeClickListener(::onCloseClicked)
    }

}
