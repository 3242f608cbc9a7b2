/*
 * Shows a horizontal bottom toolbar on a publishing screen with an image-picker button and an
 * add-product button, and passes the results to a MediaSelectionListener. While it is built, it
 * finds the hosting ComponentActivity, registers two result launchers on it, then styles the row
 * and binds the buttons. Property initializers run before the init block, so both launchers exist
 * before any click can use them.
 */
package com.welvodor.calvovan.report.publish.ui.widget

import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.product.binding.BottomActionBinding
import app.media.callback.MediaSelectionListener
import com.welvodor.calvovan.base.bridge.module.report.ReportProduct
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.report.publish.ui.activity.ChooseClassifyActivity
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.picker.PictureSelectorHelper
import app.res.style.ColorIds

/**
 * 发布文件的底部工具栏
 */
class ReportBottomActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Construction throws when the view is not inside a ComponentActivity, because both launchers
     * below need one.
     */
    private val componentActivity = findActivity() as? ComponentActivity
        ?: throw Exception("must in ComponentActivity")

    private var actionCallback: MediaSelectionListener? = null
    private val bindingLazy: Lazy<BottomActionBinding> = lazy {
        when (context) {
            is Activity -> BottomActionBinding.inflate(context.layoutInflater, this)
            else -> BottomActionBinding.inflate(LayoutInflater.from(context), this)
        }
    }
    private val binding: BottomActionBinding
        get() = bindingLazy.value

    /**
     * Result callbacks can only be registered before the activity reaches STARTED, so this view
     * must be created early, for example while the layout is inflated in onCreate.
     */
    private val imageLauncher = PictureSelectorHelper.registerPicker(
        componentActivity,
    ) {
        // Results that arrive before setReportBottomAction is called are dropped.
        actionCallback?.onMediaSelected(it)
    }

    private val productLauncher = componentActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onActivityResult(result)
    }

    init {
        setupView()
        bindClickListeners()
    }

    private fun setupView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(
            ColorUtils.getColor(ColorIds.common_bg_gray)
        )
        // Only the top and bottom padding are replaced; left and right keep the values from the
        // attributes.
        setPadding(paddingLeft, padding, paddingRight, padding)
    }

    private fun bindClickListeners() {
        binding.apply {
            pickImageButton.setOnSafeClickListener { onPickImageClick(it) }
            addProductButton.setOnSafeClickListener { onAddProductClick(it) }
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // Cancelled returns are ignored. On success the list is null if the Intent or the extra is
        // missing, and that null is passed to the listener.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val selectedProducts =
                data?.getParcelableArrayListExtra<ServerSerial>("report_series_list")
            actionCallback?.onServersSelected(selectedProducts)
        }
    }

    private fun onPickImageClick(view: View?) {
        PictureSelectorHelper.launchImagePicker(componentActivity, imageLauncher)
    }

    private fun onAddProductClick(view: View?) {
        productLauncher.launch(Intent(componentActivity, ChooseClassifyActivity::class.java))
    }

    fun setReportBottomAction(action: MediaSelectionListener) {
        actionCallback = action
    }

    companion object {
        /**
         * Ten dp converted to pixels once, then used as the vertical padding of each instance.
         */
        val padding = DensityUtils.dpToPx(10f)
    }
}
