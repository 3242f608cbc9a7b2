/*
 * A text view that works as a verification-code button. Clicks go to a listener the caller sets,
 * and startCountDown runs a 60-second timer through the inner CountDownHelper, which shows the
 * remaining seconds and keeps the view disabled until the timer ends. When the timer ends, the
 * view is re-enabled with the retry label. Detaching from the window cancels any running timer and
 * resets the view to that same enabled retry state.
 */
package com.welvodor.calvovan.base.widget

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.TextView
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.utils.ColorUtils
import app.res.style.ColorIds

class VerifyButton : androidx.appcompat.widget.AppCompatTextView {

    private var handler: Handler? = null
    /**
     * Created lazily by startCountDown, reused by later starts, and set to null on detach so the
     * next start builds a new helper.
     */
    private var countDownTimer: CountDownHelper? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Shared by both constructors: sets the initial label and color and routes each click to
     * notifyVerifyClick.
     */
    private fun init() {
        text = "获取验证码"
        setTextColor(blueColor)
        setOnSafeClickListener {
            notifyVerifyClick()
        }

        handler = Handler(Looper.getMainLooper())
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The flag is read before the helper is dropped; cancel does not run onFinish, so without
        // the reset below the view would keep its disabled seconds label.
        val wasCounting = countDownTimer?.counting == true
        // Drops the helper's view reference so a late callback cannot write into this view.
        countDownTimer?.clearView()
        countDownTimer?.cancel()
        countDownTimer = null
        if (wasCounting) {
            text = "重新获取"
            setTextColor(blueColor)
            isEnabled = true
        }
    }

    fun startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = CountDownHelper(this)
        }
        countDownTimer?.start()
    }

    private var verifyClickListener: (() -> Unit)? = null

    fun notifyVerifyClick() {
        verifyClickListener?.invoke()
    }

    fun setOnVerifyBtnClick(onVerifyBtnClick: () -> Unit) {
        verifyClickListener = onVerifyBtnClick
    }

    /**
     * Shows the remaining seconds on the text view and keeps it disabled until the countdown ends.
     */
     inner class CountDownHelper(private var textView: TextView?, millisInFuture: Long = (60 * 1000).toLong(), countDownInterval: Long = 1000) : CountDownTimer(millisInFuture, countDownInterval) {
        private fun disableButton() {
            textView?.setTextColor(lightTextColor)
            textView?.isEnabled = false
        }

        private fun enableButton() {
            textView?.setTextColor(blueColor)
            textView?.isEnabled = true
        }

        /**
         * Set true on every tick and false in onFinish; onDetachedFromWindow reads it to decide
         * whether to reset the label.
         */
        var counting = false

        fun clearView() {
            textView = null
        }

        override fun onFinish() {
            counting = false
            textView?.text = "重新获取"
            enableButton()
        }

        /**
         * Integer division truncates, so 59,500 ms left shows "59S"; disableButton runs on every
         * tick.
         */
        override fun onTick(millisUntilFinished: Long) {
            counting = true
            textView?.text = "${millisUntilFinished / 1000}S"
            disableButton()
        }
    }

    /**
     * Resolved once for the class and shared by all instances.
     */
    companion object {
        private val lightTextColor = ColorUtils.getColor(ColorIds.common_text_light)
        private val blueColor = ColorUtils.getColor(ColorIds.common_blue)
    }
}
