/*
 * Shows a web page in a bottom sheet that is half the screen tall. The WebParams are read from the
 * "commonParams" argument. Their title fills the header, and a ToolbarWebFragment built from the
 * same params is placed into the web container through the child fragment manager. The close
 * button dismisses the dialog, and so does a touch outside it.
 */
package com.welvodor.calvovan.common.webview.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.binding.BaseDialogFragment
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.common.databinding.CommonDialogHalfWebBinding
import app.res.style.StyleIds
import app.res2.LayoutIds
import app.res2.ViewIds
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.utils.FragmentUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.common.webview.fragment.ToolbarWebFragment
import kotlin.math.roundToInt

class HalfWebDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = LayoutIds.common_dialog_half_web

    private val binding by viewBinding(CommonDialogHalfWebBinding::bind)

    /**
     * This is null when there are no arguments or no parcelable under that key. In that case the
     * title stays null and the web fragment receives null params.
     */
    private val webParams by lazy {
        arguments?.getParcelable<WebParams>("commonParams")
    }

    override fun initView() {
    }

    override fun initData() {
        binding.commonLlTitle.title.text = webParams?.title
    }

    override fun initListeners() {
        // Using childFragmentManager keeps the web fragment inside this dialog, so it is removed
        // along with the dialog.
        FragmentUtils.replace(
            childFragmentManager,
            ToolbarWebFragment.newInstance(webParams, false),
            ViewIds.common_fl_web
        )
    }

    override fun initRequest() {
        binding.commonLlTitle.close.setOnSafeClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied before the dialog is created so that the frameless style takes
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = it.attributes
            // The width fills the screen. The height is half the screen height, rounded: 2340 px
            // gives 1170, and 2341 gives 1171 because 1170.5 rounds up.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // half of the screen height
            layoutParams.height = (ScreenUtils.screenHeight() / 2f).roundToInt()
            it.setAttributes(layoutParams)
        }
        dialog?.setCanceledOnTouchOutside(true)
    }
}
