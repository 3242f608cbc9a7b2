/*
 * A collapsible card for entering one failure item, holding a serial-number field with a scan
 * button, failure code and description fields, a media area and an amount picker. The binding is
 * built lazily, and the first call that touches it is initListener during init, which runs after
 * initView has set the vertical orientation. The expand button, the scan button and the amount
 * picker are wired internally. Most public methods forward to child views in the binding so
 * callers can set prices and amounts and attach text watchers or a media callback.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.base.bridge.module.service.order.ServerVideo
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.common.ui.activity.ScanSNCodeActivity
import com.welvodor.calvovan.service.base.behavior.FailureServiceBehavior
import app.binding4.FailureCardBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.base.binding.ActivityResultFragment
import app.base.binding.RequestCodeGenerator

class FailureCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflates with this layout as parent, so the children join the card's vertical stack; the
     * first access to mBinding does the inflation.
     */
    private val mBinding: FailureCardBinding by lazy {
        FailureCardBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initView()
        initListener()
    }

    fun initView() {
        orientation = VERTICAL
    }

    /**
     * The flag goes both to the expand layout and to the label and arrow, so the button shows the
     * same state that was set.
     */
    fun setExpandable(allow: Boolean) {
        mBinding.expandLayout.setExpandable(allow)
        setExpandableBtnStatus(allow)
    }

    /**
     * The price is shown only when FailureServiceBehavior reports VIP; icon, name, unit price and
     * selected amount are then bound together.
     */
    fun setFailureSeriesInfo(orderSerial: ServerOrderSerial) {
        val isVip = FailureServiceBehavior().isVip
        mBinding.serviceChangeAmountLayout.setHasPrice(isVip)
        mBinding.serviceChangeAmountLayout.bindItem(
            orderSerial.iconUrl, orderSerial.name, orderSerial.unitPriceInfo, orderSerial.selectedAmount
        )
    }

    fun initListener() {
        mBinding.expandContainer.setOnSafeClickListener {
            onExpandClick(it)
        }

        mBinding.scanIcon.setOnSafeClickListener {
            onScanClick(it)
        }
        // The default block writes the new amount back into the picker; setItemAmountChangeBlock
        // hands the picker a different block instead.
        mBinding.serviceChangeAmountLayout.setItemAmountChangeBlock {
            mBinding.serviceChangeAmountLayout.setItemAmount(it)
        }
    }

    private fun onExpandClick(view: View?) {
        // The Boolean returned by toggle() is passed on as the expanded state for the label and
        // arrow.
        val willExpaned = mBinding.expandLayout.toggle()
        setExpandableBtnStatus(willExpaned)
    }

    private fun setExpandableBtnStatus(willExpaned: Boolean) {
        // The label offers collapse while expanded and expand while collapsed.
        mBinding.expandText.text = if (willExpaned) "收起" else "展开"
        val arrowIcon = mBinding.arrowIcon
        this.rotateArrow(arrowIcon, willExpaned)
    }

    fun rotateArrow(arrow: ImageView, expand: Boolean) {
        // Expanded points at 0°, collapsed at 180°. The animation starts from the arrow's current
        // rotation, so a toggle during the 300 ms run continues from that angle.
        val targetRotation = if (expand) 0f else 180f
        val animator = ObjectAnimator.ofFloat(arrow, "rotation", arrow.rotation, targetRotation)
        animator.duration = 300
        animator.start()
    }

    private fun onScanClick(view: View?) {
        // If the view is not hosted in a FragmentActivity, the scan click does nothing.
        val activity = findActivity() as? FragmentActivity
        activity?.let {
            val intent = Intent(it, ScanSNCodeActivity::class.java)
            val bundle = bundleOf()
            intent.putExtras(bundle)
            val supportFragmentManager = it.supportFragmentManager
            val activityResultFragment = ActivityResultFragment()
            // Bumps the shared counter so each scan uses a request code one higher than the last.
            RequestCodeGenerator.requestCode = RequestCodeGenerator.requestCode + 1
            activityResultFragment.startForResult(RequestCodeGenerator.requestCode, intent) { data ->
                val result: String? = data?.getStringExtra("scanResult")
                // Fills the field with the "scanResult" extra, which is null when the result
                // carries no data; the helper fragment then removes itself.
                mBinding.snCodeInput.setText(result)
                supportFragmentManager.beginTransaction().remove(activityResultFragment)
                    .commitAllowingStateLoss()
            }
            // The helper fragment is added without a view and tagged with its class name;
            // commitAllowingStateLoss does not throw when state has already been saved.
            supportFragmentManager.beginTransaction()
                .add(activityResultFragment, ActivityResultFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Each call adds one more watcher and earlier ones stay attached; action receives the
     * onTextChanged arguments.
     */
    fun addSnCodeWatcher(action: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        mBinding.snCodeInput.addTextChangedListener(SnCodeWatcher(action))
    }

    fun addFailureCodeWatcher(action: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        mBinding.failureCodeInput.addTextChangedListener(FailureCodeWatcher(action))
    }

    fun addFailureDescWatcher(action: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        mBinding.failureDescInput.addTextChangedListener(FailureDescWatcher(action))
    }

    fun setOnMediaUpdateCallback(callback: (MutableList<ServerVideo>, MutableList<String>) -> Unit) {
        mBinding.mediaSquareLayout.mOnMediaUpdateCallback = callback
    }

    fun setMinAmount(minAmount: Int) {
        mBinding.serviceChangeAmountLayout.setMinAmount(minAmount)
    }

    fun setItemAmount(amount: Int) {
        mBinding.serviceChangeAmountLayout.setItemAmount(amount)
    }

    /**
     * An amount is valid when the picker does not treat it as zero.
     */
    fun isAmountValid(amount: Int): Boolean {
        return !mBinding.serviceChangeAmountLayout.isZeroAmount(amount)
    }

    fun setItemPrice(unitPriceInfo: ServerPriceInfo) {
        mBinding.serviceChangeAmountLayout.setItemPrice(unitPriceInfo)
    }

    fun setNumberButtonMinStillShow(boolean: Boolean) {
        mBinding.serviceChangeAmountLayout.setNumberButtonMinStillShow(boolean)
    }

    fun setItemAmountChangeBlock(callback: (Int) -> Unit) {
        mBinding.serviceChangeAmountLayout.setItemAmountChangeBlock(callback)
    }

    /**
     * Forces the card open and hides the toggle container so it cannot be collapsed. It also sets
     * the bottom padding to 10 dp in pixels and keeps the other three sides.
     */
    fun expandByDefault() {
        setExpandable(true)
        mBinding.expandContainer.setVisibleOrGone(false)
        mBinding.expandLayout.setPadding(
            mBinding.expandLayout.paddingLeft, mBinding.expandLayout.paddingTop, mBinding.expandLayout.paddingRight, DensityUtils.dpToPx(10f)
        )
    }
}
