/*
 * A text button that calls a registered callback when clicked and, once startCountDown is called,
 * runs a 60-second countdown in one-second steps. While the countdown runs it shows the remaining
 * seconds and is disabled. When the countdown ends it shows the retry label and is enabled again.
 * The inner timer changes the button only through a nullable reference. Detaching the button from
 * the window clears that reference and cancels the timer, and it restores the enabled retry state
 * if a countdown was running. Both colours are loaded once in the companion object.
 */
package com.welvodor.calvovan.user.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.welvodor.calvovan.base.utils.ResourceUtils

import usermodule.R

import viewclick.ViewClickUtils

class VerifyButton : AppCompatTextView {

    /**
     * Null until setOnVerifyBtnClick is called, so clicks before that do nothing.
     */
    private var verifyClickListener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Clicks go through ViewClickUtils to performVerifyClick, which looks up the callback at click
     * time, so a callback set later still takes effect.
     */
    fun initView() {
        text = "获取验证码"
        setTextColor(enableColor)
        ViewClickUtils.setOnClick(this) { performVerifyClick() }
        handler = Handler(Looper.getMainLooper())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Read before the timer is dropped below, because afterwards there is nothing left to ask;
        // it is true only after a tick has run and before onFinish.
        val wasTicking = countDownTimer?.ticking == true
        countDownTimer?.also {
            // Clearing the view reference first means no timer callback can touch this view after
            // it is detached.
            it.detach()
            it.cancel()
        }
        countDownTimer = null
        // Only a running countdown leaves the button disabled, so only that case needs the retry
        // label and enabled state restored.
        if (wasTicking) {
            text = "重新获取"
            setTextColor(enableColor)
            isEnabled = true
        }
    }


    private var countDownTimer: ButtonCountDown? = null
    private lateinit var handler: Handler

    /**
     * Reuses one timer while the button stays attached; calling this again restarts the countdown
     * from the full 60 seconds. After a detach, a new timer is built.
     */
    fun startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = ButtonCountDown(this)
        }
        countDownTimer?.start()
    }


    fun performVerifyClick() {
        verifyClickListener?.invoke()
    }


    fun setOnVerifyBtnClick(onVerifyBtnClick: () -> Unit) {
        verifyClickListener = onVerifyBtnClick
    }


    companion object {
        private val enableColor = ResourceUtils.getColor(R.color.user_verify_enable_color)
        private val disableColor = ResourceUtils.getColor(R.color.user_verify_disable_color)
    }

    /**
     * Shows the remaining seconds on the text view and keeps it disabled until the countdown ends.
     */
    inner class ButtonCountDown(
        private var textView: TextView?,
        millisInFuture: Long = 60 * 1000,
        countDownInterval: Long = 1000
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Read by onDetachedFromWindow to decide whether the button must be restored.
         */
        var ticking = false
        override fun onFinish() {
            ticking = false
            textView?.text = "重新获取"
            applyEnabledStyle()
        }

        override fun onTick(millisUntilFinished: Long) {
            ticking = true
            // Integer division truncates, so 59,400 ms left shows 59S and 900 ms left shows 0S.
            textView?.text = "${millisUntilFinished / 1000}S"
            applyDisabledStyle()
        }

        /**
         * After this call, onTick and onFinish still run but change nothing, since every view
         * access goes through the nullable reference.
         */
        fun detach() {
            textView = null
        }

        fun applyDisabledStyle() {
            textView?.setTextColor(disableColor)
            textView?.isEnabled = false
        }

        fun applyEnabledStyle() {
            textView?.setTextColor(enableColor)
            textView?.isEnabled = true
        }

    }
}
