/*
 * Shows a frameless dialog pinned to the bottom of the screen that displays a material description
 * passed in the arguments. The style is set in onCreate, and the window is sized in onStart once
 * the dialog exists. The close icon and the confirm button both only dismiss it, and a tap outside
 * cancels it as well.
 */
package com.welvodor.calvovan.service.base.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.utils.ScreenUtils
import app.binding4.ConfirmDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.resource.ServiceLayoutIds
import app.res.style.StyleIds
import app.base.ui.MaterialDescDialogBase
import app.viewbinding3.viewBindingFragment

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class MaterialDescDialog : MaterialDescDialogBase() {
    private val mBinding by viewBindingFragment(ConfirmDialogBinding::bind)
    private val materialDesc: String? by lazy {
        arguments?.getString("materialDesc")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it is in onCreate and not in
        // onStart.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            StyleIds.ResourceSelectClassificationDialog
        )
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        window?.let {
            // Combined with the zero decor padding and the width below, this makes the dialog span
            // the full width along the bottom edge.
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height comes from the screen width, not the screen height. For example, a 1080
            // px wide screen gives 1080 × 0.5 = 540 px.
            lp.height = (ScreenUtils.screenWidth() * 0.5f).roundToInt()
            it.attributes = lp
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initRequest() {
        mBinding.closeIcon.setOnSafeClickListener {
            dismiss()
        }
        mBinding.tvEnsure.setOnSafeClickListener {
            dismiss()
        }

    }

    override fun initListeners() {
        // If the "materialDesc" argument is missing, the value is null and the text view shows
        // nothing.
        mBinding.tvContent.text = materialDesc
    }

    override fun getLayoutId(): Int = ServiceLayoutIds.srvb_dialog_material_desc

}
