/*
 * An edit text whose right-hand compound drawable is either a scan icon (while empty) or a clear
 * icon (while it has text). A TextWatcher keeps scanMode in step with the content, and focus
 * changes re-apply the matching icon. A tap on the right-hand icon either opens ScanSNCodeActivity
 * through a headless ActivityResultFragment and writes the returned "scanResult" into the field,
 * or empties the field.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.base.binding.ActivityResultFragment
import app.base.binding.RequestCodeGenerator
import app.context.findActivity
import app.res4.DrawableIds
import com.welvodor.calvovan.base.utils.DrawableUtils
import com.welvodor.calvovan.common.ui.activity.ScanSNCodeActivity

/**
 * 扫码输入框
 */
class ScanClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    private var isFocused: Boolean = false

    /**
     * Resolved on first use in init; the !! throws at construction if the drawable cannot be
     * loaded.
     */
    private val mScanDrawable: Drawable by lazy {
        DrawableUtils.getDrawable(DrawableIds.base_search_scan)!!
    }

    private val mClearDrawable: Drawable by lazy {
        DrawableUtils.getDrawable(DrawableIds.base_delete)!!
    }

    //默认显示扫码
    private var scanMode: Boolean = true

    /**
     * Bounds must be set because setCompoundDrawables uses each drawable's existing bounds, and a
     * drawable with zero bounds draws nothing.
     */
    init {
        //设置图标的位置以及大小
        mScanDrawable.setBounds(0, 0, mScanDrawable.intrinsicWidth, mScanDrawable.intrinsicHeight)
        mClearDrawable.setBounds(0, 0, mClearDrawable.intrinsicWidth, mClearDrawable.intrinsicHeight)
        setScanIconVisible(true)
        setOnFocusChangeListener(this)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Both icons share the right slot, so the last of the two calls decides what is
                // shown; emptying the field returns to scan mode.
                if (sequence.isNullOrEmpty()) {
                    scanMode = true
                    setClearIconVisible(false)
                    setScanIconVisible(true)
                } else {
                    scanMode = false
                    setScanIconVisible(false)
                    setClearIconVisible(true)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    /**
     * 设置清除图标的显示或者隐藏
     *
     * @param visible 是否可见
     */
    private fun setClearIconVisible(visible: Boolean) {
        // Only slot 2 (right) is replaced; left, top and bottom are read back from
        // compoundDrawables and kept.
        val right = if (visible) mClearDrawable else null
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }

    /**
     * 设置扫码图标的显示或者隐藏
     *
     * @param visible 是否可见
     */
    private fun setScanIconVisible(visible: Boolean) {
        val right = if (visible) mScanDrawable else null
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        isFocused = hasFocus
        // The !! throws if text is null.
        val visible = hasFocus && text!!.isNotEmpty()
        // In scan mode the scan icon shows regardless of focus; in clear mode the clear icon shows
        // only while focused with text, e.g. "A1" loses its clear icon on blur and regains it on
        // focus.
        if (scanMode) setScanIconVisible(true) else setClearIconVisible(visible)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            //判断触摸点是否在水平范围内
            val isInnerWidth = event.x > width - totalPaddingRight && event.x < width - paddingRight
            // In clear mode without focus the right slot is null, so taps there fall through to
            // normal handling.
            if (compoundDrawables[2] != null && isInnerWidth) {
                if (scanMode) {
                    //处理扫码逻辑
                    val activity = findActivity() as? FragmentActivity ?: return super.onTouchEvent(event)
                    val intent = Intent(activity, ScanSNCodeActivity::class.java)
                    intent.putExtras(bundleOf())
                    val supportFragmentManager = activity.supportFragmentManager
                    val fragment = ActivityResultFragment()
                    // Bumping the shared counter gives each scan request its own request code.
                    RequestCodeGenerator.requestCode = RequestCodeGenerator.requestCode + 1
                    fragment.startForResult(
                        RequestCodeGenerator.requestCode,
                        intent
                    ) {
                        // A cancelled scan yields null, which setText shows as empty text, sending
                        // the field back to scan mode.
                        val resultValue = it?.getStringExtra("scanResult")
                        setText(resultValue)
                        // The headless fragment removes itself once the result arrives.
                        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    }
                    supportFragmentManager.beginTransaction()
                        .add(fragment, ActivityResultFragment::class.java.simpleName).commitAllowingStateLoss()
                } else {
                    // 如果按下的坐标在compoundDrawables范围内，则清除EditText中的内容
                    setText("")
                }
            }
        }

        // Every touch still reaches super, so cursor placement and focus handling run even after a
        // scan or clear.
        return super.onTouchEvent(event)
    }
}
