/*
 * Shows a picture captcha in a centered dialog, asks the user to type its code, and checks that
 * code through CaptchaViewModel. Each refresh makes a new captchaId from the current time and asks
 * the view model for an image, which Glide draws into ivCaptcha when it arrives on captchaPicFlow.
 * The confirm button sends captchaId with the typed code. A true result on validResultFlow passes
 * both to the callback and closes the dialog. A false result shows an error and loads a new image,
 * and typing again clears the error.
 */
package com.welvodor.calvovan.base.widget.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaValidCaptchaReq
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.ui.binding.CaptchaInputBinding
import com.welvodor.calvovan.base.widget.viewmodel.CaptchaViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.HiltDialogFragment
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import res.R
import theme.R as ThemeR
import app.viewbinding3.viewBindingFragment
import kotlin.math.roundToInt

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class PicCaptchaDialog : HiltDialogFragment() {
    /**
     * Lazy so the binding is read only once the view exists; rootView returns this layout.
     */
    private val loadingView: LinearLayout by lazy { mBinding.loadingLayout.layout }
    private val mBinding by viewBindingFragment(CaptchaInputBinding::bind)
    private val viewModel: CaptchaViewModel by viewModels()
    /**
     * Empty until initData calls refreshCaptcha; the same id goes with the image request and the
     * validation request, so the two refer to one captcha.
     */
    private var captchaId: String = ""
    /**
     * Gets the captcha id and typed code after a successful check; if it is null, the result is
     * dropped but the dialog still closes.
     */
    private var resultCallback: ((String, String) -> Unit)? = null

    override fun getLayoutId() = R.layout.base_dialog_pic_captcha

    override fun initData() {
        refreshCaptcha()
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setResultCallback(action: (String, String) -> Unit): PicCaptchaDialog {
        this.resultCallback = action
        return this
    }

    override val rootView: View? get() = loadingView

    override fun initObserver() {
        viewModel.observeLoading(this)

        viewModel.captchaPicFlow.collectIn(this) {
            // The image comes from raw response bytes, and disk caching is off, so each result is
            // decoded rather than reused from disk.
            Glide.with(this).load(it.bytes()).apply(
                RequestOptions.errorOf(R.drawable.base_default_img_square)
                    .placeholder(R.drawable.base_default_img_square)
            ).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mBinding.ivCaptcha)
        }

        viewModel.validResultFlow.collectIn(this) {
            if (it) {
                // The input is read when the result arrives, so it passes whatever text is in the
                // field at that moment.
                this.resultCallback?.invoke(captchaId, mBinding.etInput.text.toString())
                dismiss()
            } else {
                showError()
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Posted so the root has been measured; the image gets 80/295 of its width, e.g. a 590 px
        // root gives a 160 px image.
        binding@ mBinding.root.post {
            val captchaWidth =
                (mBinding.root.width * 80 / 295f).roundToInt()
            val layoutParams = mBinding.ivCaptcha.layoutParams
            layoutParams.width = captchaWidth
            mBinding.ivCaptcha.layoutParams = layoutParams
        }
    }

    override fun initRequest() {
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Confirm stays enabled only while the field holds text.
                mBinding.btnRight.isEnabled = s.isNullOrEmpty().not()
                if (isErrorVisible()) {
                    clearError()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.ivCaptcha.setOnSafeClickListener { refreshCaptcha() }

        mBinding.btnLeft.setOnSafeClickListener {
            dismiss()
        }
        mBinding.btnRight.setOnSafeClickListener {
            val code = mBinding.etInput.text.toString()
            // An empty code is rejected here without calling the view model.
            if (code.isEmpty()) {
                showError()
                return@setOnSafeClickListener
            }
            viewModel.isValidCaptcha(JaValidCaptchaReq(captchaId, code))
        }

    }

    fun refreshCaptcha() {
        captchaId = System.currentTimeMillis().toString()
        viewModel.generateCaptchaPic(captchaId)
    }

    private fun clearError() {
        mBinding.etInput.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.base_input_selector)
        mBinding.tvException.setVisibleOrGone(false)
    }

    private fun isErrorVisible() = mBinding.tvException.visibility == View.VISIBLE

    private fun showError() {
        mBinding.etInput.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.base_input_error)
        mBinding.tvException.setVisibleOrGone(true)
        mBinding.tvException.text = "验证码错误，请重新输入"
        // Every error also swaps in a new image, so the user cannot retry a wrong code against the
        // same captcha.
        refreshCaptcha()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless style is set before the dialog is built, which is when it takes effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, ThemeR.style.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        this.activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            // The dialog is 295/375 of the screen width, e.g. a 1080 px screen gives 849.6,
            // rounded to 850 px.
            lp.width =
                (ScreenUtils.getScreenWidth() * (295.0 / 375)).roundToInt()
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        // A tap outside the dialog dismisses it without calling the callback.
        dialog?.setCanceledOnTouchOutside(true)
    }
}
