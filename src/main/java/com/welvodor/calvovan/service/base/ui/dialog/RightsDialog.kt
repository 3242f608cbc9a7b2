/*
 * Shows a web page inside a dialog anchored to the bottom of the screen. The page's WebParams
 * travel in the fragment arguments, and initListeners adds a ToolbarWebFragment built from them
 * into the common_fl_web container. onStart stretches the window to full width and sets its height
 * to half the screen width. The close icon and the confirm text both just dismiss the dialog.
 */
package com.welvodor.calvovan.service.base.ui.dialog

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import app.base.ui.RightsDialogBase
import app.binding4.ConfirmDialogBinding
import app.context.setOnSafeClickListener
import app.res.style.StyleIds
import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import kotlin.math.roundToInt
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.utils.ActivityUtil
import com.welvodor.calvovan.base.utils.FragmentUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.common.webview.fragment.ToolbarWebFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import android.os.Bundle

/**
 * The page's webParams are kept in the arguments, so the dialog that the framework recreates
 * (rotation, process restore) through the no-argument constructor still shows the page.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
internal class RightsDialog() : RightsDialogBase() {

    constructor(webParams: WebParams) : this() {
        arguments = bundleOf("webParams" to webParams)
    }

    /**
     * Read again on every access rather than cached; the !! throws if the arguments lack the
     * webParams entry, for example when the bare constructor is used and no arguments are set.
     */
    private val webParams get() = requireArguments().getParcelable<WebParams>("webParams")!!

    private val mBinding: ConfirmDialogBinding by viewBinding(ConfirmDialogBinding::bind)

    /**
     * Set in initListeners; onStart reads it only through ?., so a null value just skips the
     * metrics query.
     */
    private var activity: ComponentActivity? = null

    override fun initListeners() {
        super.initListeners()
        // The cast requires the resolved activity to be a ComponentActivity, and any other type
        // throws here.
        activity = ActivityUtil.getActivity(context) as ComponentActivity
        // Hosted in childFragmentManager, so the web page lives and goes with this dialog; a
        // recreated dialog gets its page back from there and adds none.
        if (childFragmentManager.findFragmentById(ViewIds.common_fl_web) == null)
            FragmentUtils.addFragment(childFragmentManager, ToolbarWebFragment.newInstance(webParams, false), ViewIds.common_fl_web)
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is built, so the no-frame mode and the
        // shared style apply to it.
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // Height follows the screen width, not the screen height: a width of 1080 px gives
            // 1080 * 0.5 = 540 px, and 1081 gives 540.5, which roundToInt turns into 541.
            params.height = (ScreenUtils.getScreenWidth() * 0.5f).roundToInt()
            window.setAttributes(params)
        }
        // Unlike the end-user and statement dialogs, this one closes when the user taps outside
        // it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initRequest() {
        // Neither click reports any result; both only close the dialog.
        setOnSafeClickListener(mBinding.closeIcon) {
            dismiss()
        }
        setOnSafeClickListener(mBinding.tvEnsure) {
            dismiss()
        }
    }

    override fun getLayoutId() = ServiceLayoutIds.srvb_dialog_rights
}
