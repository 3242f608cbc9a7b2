/*
 * Provides one row in a vlayout DelegateAdapter list with two entry points, looked up by ServeIds.
 * The quick-order handler reads the service location from ServeLocationStore, or a default one
 * when none is stored. It opens the quick-order parts screen only when that location has a shop,
 * and shows a toast otherwise. The signing-area handler opens its home screen with the signType
 * given at construction.
 */
package app.serve

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.context.setOnSafeClickListener
import app.databinding5.ItemServeSectionQuickFooterBinding
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import app.resources.serve.ServeIds
import app.serve.text.ServeLocationStore
import app.toast.ToastHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.module.serve.ServeLocationInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.DensityUtils

class SignAreaDelegate(val signType: Int?) : DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * Side padding only, with no top or bottom gap.
     */
    val layoutHelper = SingleLayoutHelper()

    init {
        layoutHelper.setPadding(DensityUtils.dp(16f), 0, DensityUtils.dp(16f), 0)
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Both handlers are method references on this delegate, so the signType they pass is the
        // one from the constructor.
        holder.getView<View>(ServeIds.ll_quick_order).setOnSafeClickListener(::onQuickOrderClick)
        holder.getView<View>(ServeIds.ll_signing_area).setOnSafeClickListener(::onSignAreaClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemServeSectionQuickFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).root
        )
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    fun onQuickOrderClick(view: View) {
        // Reports the click to GrowingIO autotrack before acting.
        ViewClickInjector.viewOnClick(null, view)
        // With no stored location the default one is used. Its hasShop is true, so the jump goes
        // ahead.
        if (getServeLocation().hasShop) {
            ServiceOrderJumpUtil.jumpQuickOrderPartsActivity()
        } else {
            ToastHelper.showPlainFormattedText("当前区域暂不支持")
        }
    }

    fun onSignAreaClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        // signType may be null and is passed on unchanged.
        ServiceOrderJumpUtil.jumpSignAreaHomeActivity(signType)
    }

    private fun getServeLocation(): ServeLocationInfo {
        return ServeLocationStore.getLocation() ?: ServeLocationStore.createDefaultLocation()
    }
}
