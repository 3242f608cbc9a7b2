/*
 * Base for update dialogs shown as activities. On creation it turns off the transition animation
 * and makes the window a full-width sheet anchored to the bottom, with a transparent background.
 * setupViews sizes the background pieces, content area and buttons of UpdateDialogBinding in
 * proportion to screen width, using a 734-unit reference width. Subclasses must call
 * super.setupViews, and their layout must contain these views with margin layout params, which the
 * casts require.
 */
package com.welvodor.calvovan.update.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.getRootView
import com.welvodor.calvovan.update.databinding.UpdateDialogBinding
import kotlin.math.roundToInt

/**
 * 对话框样式Activity基类
 */
abstract class BaseDialogActivity : BaseActivity() {
    /**
     * Read once when the instance is created; every size below scales from it.
     */
    protected val screenWidth: Int = ScreenUtils.getScreenWidth()
    protected val mBinding: UpdateDialogBinding by viewBinding(UpdateDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 去掉窗口切换动画
        overridePendingTransition(0, 0)
        setupDialogWindow()
    }

    @CallSuper
    override fun setupViews() {
        // Each size is screenWidth × n / 734, rounded; on a 1080 px screen bg1 = 1080 × 321 / 734
        // ≈ 472.3, so 472 px.
        val bg1 = screenWidth * 321F / 734F
        mBinding.updateVBg1.layoutParams =
            (mBinding.updateVBg1.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = bg1.roundToInt()
            }
        val bg2 = screenWidth * 476F / 734F
        mBinding.updateVBg2.layoutParams =
            (mBinding.updateVBg2.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = bg2.roundToInt()
            }
        // Only the top padding scales; the left, right and bottom padding keep their layout
        // values.
        val paddingBack = screenWidth * 34F / 734F
        mBinding.updateVBg2.setPadding(
            mBinding.updateVBg2.paddingLeft,
            paddingBack.roundToInt(),
            mBinding.updateVBg2.paddingRight,
            mBinding.updateVBg2.paddingBottom,
        )
        val content = screenWidth * 198F / 734F
        mBinding.updateVContent.layoutParams =
            (mBinding.updateVContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = content.roundToInt()
            }
        val bg3 = screenWidth * 166F / 734F
        mBinding.updateVBg3.layoutParams =
            (mBinding.updateVBg3.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = bg3.roundToInt()
            }
        val bg4 = screenWidth * 476F / 734F
        mBinding.updateVBg4.layoutParams =
            (mBinding.updateVBg4.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = bg4.roundToInt()
            }

        // The button is square; on a 1080 px screen 1080 × 112 / 734 ≈ 164.8 gives 165 px for both
        // sides.
        val btn = screenWidth * 112F / 734F
        mBinding.updateBtn.layoutParams =
            (mBinding.updateBtn.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = btn.roundToInt()
                width = btn.roundToInt()
            }
        val btnbottom = screenWidth * 86F / 734F
        // Reads back the params that already hold the new size, so only the bottom margin changes
        // here.
        mBinding.updateBtn.layoutParams =
            (mBinding.updateBtn.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = btnbottom.roundToInt()
            }

        val btnLaterBottom = screenWidth * 37F / 734F
        mBinding.updateBtnLater.layoutParams =
            (mBinding.updateBtnLater.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = btnLaterBottom.roundToInt()
            }
    }

    /**
     * 对话框窗口
     */
    private fun setupDialogWindow() {
        val window: Window = window
        // Zero decor padding together with MATCH_PARENT width lets the dialog span the whole
        // screen width, and the transparent background lets the layout's own backgrounds show
        // through.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 取消内容填充， 占满底部
        val paramsLocal = getRootView().layoutParams
        paramsLocal.height = WindowManager.LayoutParams.WRAP_CONTENT
        getRootView().layoutParams = paramsLocal
        getRootView().setPadding(0, 0, 0, 0)

    }

    /**
     * Protected wrapper so each subclass decides whether a tap outside the dialog closes it.
     */
    protected fun setFinishOnTouchOutsideEnabled(enabled: Boolean) {
        setFinishOnTouchOutside(enabled)
    }
}
