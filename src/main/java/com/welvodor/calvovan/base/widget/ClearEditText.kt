/*
 * An EditText whose right compound drawable shows a clear icon while it has text; otherwise it
 * shows a scan icon when scanning is supported, or nothing. Touching the right padding area clears
 * the text when the clear icon is shown. When the scan icon is shown instead, the touch starts a
 * scan activity through a headless ActivityResultFragment and puts the result into the field or
 * hands it to scanCallback. Text and focus changes both go through setClearIconVisible, and
 * clearIconVisible is what the touch handler reads to choose between clearing and scanning.
 */
package com.welvodor.calvovan.base.widget

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.welvodor.calvovan.base.utils.DrawableUtils
import com.welvodor.calvovan.base.utils.LogUtils
import app.context.findActivity
import app.res4.DrawableIds
import app.res4.StyleableAttrIds
import app.base.binding.ActivityResultFragment
import app.base.binding.RequestCodeGenerator

/**
 * 带清除、sn扫描
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener {
    private var focused = false
    private var clearIconVisible = false
    private var scanCallback: ((String?) -> Unit)? = null

    /**
     * Both drawables are first loaded in init, where their bounds are set.
     */
    private val scanDrawable: Drawable by lazy {
        DrawableUtils.getDrawable(DrawableIds.base_search_scan)!!
    }

    private val clearDrawable: Drawable by lazy {
        DrawableUtils.getDrawable(DrawableIds.base_delete)!!
    }

    private var supportScan: Boolean = false

    init {
        // supportScan comes from the XML attribute and defaults to false; setIsSupportScan can
        // change it later.
        val array = context.obtainStyledAttributes(attrs, StyleableAttrIds.ClearEditText)
        supportScan = array.getBoolean(StyleableAttrIds.ClearEditText_supportScan, false)
        array.recycle()

        onFocusChangeListener = this
        // setCompoundDrawables uses each drawable's own bounds, so the bounds must be set before
        // the icons are shown or they would draw with zero size.
        scanDrawable.setBounds(0, 0, scanDrawable.intrinsicWidth, scanDrawable.intrinsicHeight)
        clearDrawable.setBounds(0, 0, clearDrawable.intrinsicWidth, clearDrawable.intrinsicHeight)
        hideClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Any non-empty text shows the clear icon, even when the field has no focus.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.isNullOrEmpty()) {
                    hideClearIcon()
                } else {
                    showClearIcon()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    private fun setClearIconVisible(visible: Boolean) {
        clearIconVisible = visible
        // supportScan with visible gives the clear icon, supportScan without it gives the scan
        // icon, and without supportScan a hidden icon leaves the right slot empty.
        val rightDrawable = if (supportScan) {
            if (visible) clearDrawable else scanDrawable
        } else {
            if (visible) clearDrawable else null
        }

        // The left, top and bottom drawables are passed back unchanged, so only the right one is
        // replaced.
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            rightDrawable,
            compoundDrawables[3]
        )
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        focused = hasFocus
        // Losing focus hides the clear icon, which brings back the scan icon when scanning is
        // supported.
        setClearIconVisible(hasFocus && text!!.isNotEmpty())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The hit area is the right padding plus the drawable: with width 500 and
            // totalPaddingRight 60, x must lie strictly between 440 and 500.
            val touchable = event.x > ((width - totalPaddingRight)) && (event.x < (width))
            LogUtils.w("event.x: ${event.x} | touchable area: ${width - totalPaddingRight} - ${width}")
            if (touchable) {
                if (clearIconVisible) {
                    setText("")
                } else {
                    if (supportScan) {
                        // 扫描sn码
                        val activity = findActivity().let {
                            if (it is FragmentActivity) {
                                it
                            } else {
                                return@let null
                            }
                        } ?: return true

                        // The scan activity is addressed by explicit package and class name.
                        val intent = Intent().apply {
                            setClassName(
                                "com.welvodor.calvovan",
                                "com.welvodor.calvovan.common.ui.activity.ScanSNCodeActivity"
                            )
                        }
                        val activityFragment = activity.supportFragmentManager
                        val fragment = ActivityResultFragment().apply {
                            // The shared counter is incremented before each request, so every scan
                            // uses a new request code.
                            RequestCodeGenerator.requestCode++
                            startForResult(RequestCodeGenerator.requestCode, intent) { result ->
                                val sn = result?.getStringExtra("scanResult")
                                // With no callback, only a non-empty result is written into the
                                // field. With a callback, every result goes to it, including null
                                // or empty ones, and the field is left unchanged.
                                if (scanCallback == null) {
                                    if (!sn.isNullOrEmpty()) {
                                        setTextWithSelection(sn)
                                    }
                                } else {
                                    scanCallback?.invoke(sn)
                                }
                                // The fragment removes itself after delivering the result, so each
                                // scan adds and removes one fragment.
                                activityFragment.beginTransaction().remove(this).commitAllowingStateLoss()
                            }
                        }
                        // commitAllowingStateLoss lets the add go through even after the
                        // activity's state has been saved.
                        activityFragment.beginTransaction()
                            .add(fragment, ActivityResultFragment::class.java.simpleName)
                            .commitAllowingStateLoss()
                    }
                }
                // Returning true keeps this down event in the icon area from reaching the base
                // EditText.
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    fun showClearIcon() {
        setClearIconVisible(true)
    }

    fun hideClearIcon() {
        setClearIconVisible(false)
    }

    /**
     * The icon is refreshed from the current text alone, whatever the focus state is.
     */
    fun setIsSupportScan(isSupportScan: Boolean) {
        supportScan = isSupportScan

        if (text.isNullOrEmpty()) {
            hideClearIcon()
        } else {
            showClearIcon()
        }
    }

    fun setTextWithSelection(str: String) {
        setText(str)
        // Places the cursor after the last character of the new text.
        setSelection(str.length)
    }

    /**
     * Once a callback is set, scan results go only to it instead of into the field.
     */
    fun setOnScanCallback(callback: (String?) -> Unit) {
        scanCallback = callback
    }
}
