/*
 * Shows a centered completion dialog sized to its content, whose dismissal finishes the host
 * activity. initListeners turns off cancelling by an outside touch and by the back key, so the OK
 * button wired in initRequest is the way out. onStart removes the window padding and centers the
 * window with wrap-content width and height. onCreate applies the same frameless style that the
 * sex picker uses.
 */
package com.welvodor.calvovan.base.widget.dialog.task

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import app.context.setOnSafeClickListener
import app.di.NewerTaskCompletedDialogBase
import app.res4.LayoutRes2
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.widget.databinding.BaseDialogNewerTaskCompletedBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class NewerTaskCompletedDialog : NewerTaskCompletedDialogBase() {
    val mBinding: BaseDialogNewerTaskCompletedBinding by viewBindingFragment(BaseDialogNewerTaskCompletedBinding::bind)

    override fun initListeners() {
        // Both cancel paths are turned off, so the user cannot close the dialog without pressing
        // the button.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    override fun initRequest() {
        mBinding.tvOk.setOnSafeClickListener { dismiss() }
        // Every dismissal, including the one from the button, finishes the activity; if the dialog
        // is no longer attached, activity is null and nothing happens.
        setOnDismissListener {
            activity?.finish()
        }
    }

    override fun getLayoutId(): Int = LayoutRes2.base_dialog_newer_task_completed
}
