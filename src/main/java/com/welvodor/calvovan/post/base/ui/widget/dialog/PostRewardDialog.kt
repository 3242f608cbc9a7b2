/*
 * Shows a centered dialog where the user picks a coin amount to reward a post. The starting amount
 * and the upper limit come from the fragment arguments and are fed into numberButton during
 * initData. The cancel text just dismisses the dialog. The confirm text hands numberButton's
 * current number to the callback registered through setOnCoinSelected, then dismisses.
 */
package com.welvodor.calvovan.post.base.ui.widget.dialog

import android.util.DisplayMetrics
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import post.manage.BaseHiltFragment
import com.welvodor.calvovan.base.utils.KeyboardUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.post.base.R
import app.databinding.post.GoodsActionBinding
import dagger.hilt.android.AndroidEntryPoint
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.math.roundToInt

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class PostRewardDialog : BaseHiltFragment() {

    private val binding: GoodsActionBinding by viewBinding {
        GoodsActionBinding.bind(requireView())
    }

    private val rewardCoin by lazy {
        // A missing or null "rewardCoin" (no reward chosen yet) reads as 1, as do missing arguments.
        this.arguments?.getInt("rewardCoin", 1) ?: 1
    }

    private val rewardMaxCoin by lazy {
        // Same rule: a missing or null cap (the coins not loaded yet) reads as 10000.
        this.arguments?.getInt("rewardMaxCoin", 10000) ?: 10000
    }

    /**
     * This is not stored in the arguments. A dialog recreated by the system therefore comes back
     * with it null, and confirming then only dismisses.
     */
    private var onCoinSelected: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.posb_dialog_reward
    override val rootView: View get() = loadingView

    private val loadingView by lazy { binding.loadingBinding.layout }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created after the call, so it sits in onCreate, before
        // the dialog exists. STYLE_NO_FRAME drops the default frame.
        setStyle(STYLE_NO_FRAME, R.style.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        window?.let {
            val params = it.attributes

            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            // The width is a fixed fraction of the screen width, rounded. On a 1080 px wide
            // screen, 1080 × 0.7866666666666666 ≈ 849.6, which gives 850 px. The height wraps the
            // content.
            params.width = (ScreenUtils.getScreenWidth() * 0.7866666666666666).roundToInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        dialog?.setCanceledOnTouchOutside(false) // 外部不关闭
    }

    override fun initData() {
        super.initData()
        binding.run {
            numberButton.editText.minEms = 4
            numberButton.editText.gravity = Gravity.CENTER
            numberButton.setBuyMax(rewardMaxCoin)
            numberButton.setCurrentNumber(rewardCoin)
        }

    }

    override fun initRequest() {
        binding.leftText.setOnSafeClickListener {
            dismiss()
        }
        binding.rightText.setOnSafeClickListener {
            onCoinSelected?.invoke(binding.numberButton.getNumber())
            dismiss()
        }
    }


    override fun initListeners() {
        // Showing the keyboard is posted and delayed by 350 ms rather than called directly, so
        // focus is requested on the edit text only after this setup has returned.
        binding.root.postDelayed({
            KeyboardUtils.showKeyboard(binding.numberButton.editText)
        }, 350)
    }


    /**
     * Returns this so the call can be chained right after the dialog is constructed.
     */
    fun setOnCoinSelected(action: (Int) -> Unit): PostRewardDialog {
        onCoinSelected = action
        return this
    }

    companion object
}
