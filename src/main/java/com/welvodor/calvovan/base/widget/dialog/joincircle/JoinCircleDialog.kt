/*
 * Bottom sheet dialog where the user enters a reason to join the circle whose id is stored in the
 * arguments. The confirm button checks the reason and the network, shows a loading layer and calls
 * joinCircle2 on the activity-scoped CircleJoinViewModel. Its joinResult LiveData, observed in
 * initView, hides that layer, closes the keyboard, dismisses the dialog and shows a toast. Cancel
 * only closes the keyboard and dismisses the dialog.
 */
package com.welvodor.calvovan.base.widget.dialog.joincircle

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseDialogFragment
import community.circle.CircleJoinViewModel
import com.welvodor.calvovan.base.utils.KeyboardUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.R
import com.welvodor.calvovan.base.widget.databinding.BaseDialogJoinCircleBinding
import app.context.setOnSafeClickListener
import app.toast.ToastHelper

class JoinCircleDialog() : BaseDialogFragment() {

    /**
     * The circle id is kept in the arguments, so the dialog that the framework recreates
     * (rotation, process restore) through the no-argument constructor still applies to it.
     */
    constructor(circleId: String) : this() {
        arguments = bundleOf("circleId" to circleId)
    }

    /**
     * This throws if there are no arguments or no circleId entry, so the dialog must be built with
     * the String constructor or with equivalent arguments.
     */
    val circleId: String get() = requireArguments().getString("circleId")!!
    private val mBinding: BaseDialogJoinCircleBinding by viewBinding(BaseDialogJoinCircleBinding::bind)
    private var ensureClickListener: View.OnClickListener? = null
    private var viewModel: CircleJoinViewModel? = null
    /**
     * The view model is looked up on first read and then cached. It is scoped to the host
     * activity, so this dialog shares it with that activity. It stays null while the fragment is
     * detached, and the lookup is retried on the next read.
     */
    val joinCircleViewModel: CircleJoinViewModel?
        get() {
            if (viewModel == null) {
                viewModel = activity?.let {
                    ViewModelProvider(it)
                        .get(CircleJoinViewModel::class.java)
                }
            }
            return viewModel
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style in onCreate means it applies before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.ResourceSelectClassificationDialog)
    }

    override fun getLayoutId(): Int {
        return R.layout.base_dialog_join_circle
    }

    override fun onStart() {
        super.onStart()
        val outMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)
        // The window exists only from onStart onward, so the layout is set here: full width,
        // content height, bottom gravity and no decor padding.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
        // The loading layer is reset to hidden on every start, and only a confirm click that sends
        // a request shows it.
        mBinding.layoutLoading.root.visibility = View.GONE
    }

    override fun initView() {
        // The observer's owner is the fragment, and the LiveData lives in the activity-scoped
        // model, so a value it already holds is delivered to a newly observing dialog.
        joinCircleViewModel?.joinResult?.observe(this) { integer ->
            mBinding.layoutLoading.root.visibility = View.GONE
            // Only 1 counts as success. Any other value shows the failure toast, and both branches
            // close the keyboard and dismiss the dialog.
            if (integer == 1) {
                KeyboardUtils.hideKeyboard(mBinding.etReason)
                dismissAllowingStateLoss()
                ToastHelper.showPlainFormattedText("已提交申请")
            } else {
                KeyboardUtils.hideKeyboard(mBinding.etReason)
                dismissAllowingStateLoss()
                ToastHelper.showPlainFormattedText("提交申请失败")
            }
        }
    }

    override fun initRequest() {
        mBinding.tvwCancel.setOnSafeClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etReason)
            dismissAllowingStateLoss()
        }

        mBinding.tvwSure.setOnSafeClickListener {
            // An empty id ends the click with no toast and no request.
            if (TextUtils.isEmpty(circleId)) {
                return@setOnSafeClickListener
            }

            // The empty check runs before the length check. For example, 101 characters shows the
            // length toast and sends nothing, while exactly 100 passes.
            if (TextUtils.isEmpty(mBinding.etReason.text)) {
                ToastHelper.showFormattedText("申请理由不能为空！")
                return@setOnSafeClickListener
            } else if ((mBinding.etReason.text?.length ?: 0) > 100) {
                ToastHelper.showFormattedText("申请理由字数不能超过100！")
                return@setOnSafeClickListener
            }

            // Without a network the click ends here, with no loading layer and no request.
            val isConnect = NetworkUtils.isNetworkAvailable()
            if (isConnect) {
                mBinding.layoutLoading.root.visibility = View.VISIBLE
                // The loading layer stays visible until joinResult emits.
                joinCircleViewModel?.joinCircle2(circleId,
                    mBinding.etReason.text?.toString())
            }
        }

        // The field is read now: 100 ms later the dialog's view may be gone (closed, recreated).
        val reason = mBinding.etReason
        reason.postDelayed({
            KeyboardUtils.showKeyboard(reason)
        }, 100)
    }

    fun setEnsureClickListener(onClickListener: View.OnClickListener?) {
        ensureClickListener = onClickListener
    }
}
