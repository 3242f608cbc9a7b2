/*
 * A centered dialog asking the user to accept the privacy policy. The agreement text ends in a
 * blue, clickable privacy-policy span that opens the privacy page. The left button only dismisses.
 * The right button runs the action set through setAgreeAction and then dismisses. If no action is
 * set, agreeing just closes the dialog.
 */
package com.welvodor.calvovan.user.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.res.style.ColorIds
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.utils.SpanUtils
import com.welvodor.calvovan.base.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import app.user.dialog.LoginAgreementDialogBase
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.binding2.UserAgreementBinding
import app.user.res.LayoutIds
import app.context.setOnSafeClickListener

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class LoginAgreementDialog : LoginAgreementDialogBase() {

    private var activity: ComponentActivity? = null

    /**
     * Held until the right button is tapped, and may be null.
     */
    private var onAgreeAction: (() -> Unit)? = null
    private val mBinding by viewBindingFragment { fragment: Fragment ->
        UserAgreementBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {

                // The width is a fixed fraction of the screen width, rounded. For example, a 1080
                // px screen gives 849.6, which rounds to 850.
                width = (ScreenUtils.getScreenWidth() * 0.7866666666666666).roundToInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        // Unlike the update prompt, this dialog closes on a touch outside it, which has the same
        // effect as the left button: the agree action is not run.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun getLayoutId(): Int = LayoutIds.user_dialog_login_agreement

    override fun initListeners() {
        super.initListeners()
        // The context must resolve to a ComponentActivity, or this cast throws.
        activity = AppContextUtils.getActivity(context) as ComponentActivity
        // The appended pieces only take effect on the text view when create runs. The click span
        // applies to the most recently appended piece, the policy name.
        SpanUtils.with(mBinding.agreementText)
            .append("继续表明您已同意")
            .append(StringUtils.getString(R.string.base_privacy_policy))
            .setClickSpan(ColorUtils.getColor(ColorIds.common_blue), false) {
                UserJumpUtil.jumpPrivacyH5()
            }
            .create()

    }

    override fun initRequest() {
        mBinding.btnLeftText.setOnSafeClickListener {
            dismiss()
        }
        mBinding.btnRightText.setOnSafeClickListener {
            // The action runs before dismiss, while the dialog is still attached.
            onAgreeAction?.invoke()
            dismiss()
        }
    }

    /**
     * Returns the same instance so the call can be chained with showing the dialog.
     */
    fun setAgreeAction(action: () -> Unit): LoginAgreementDialog {
        onAgreeAction = action
        return this
    }
}
