/*
 * Builds a non-cancelable confirm dialog with a title container that callers can fill through
 * addContent, and left and right buttons split by a divider. The binding is inflated at
 * construction, so setup can run before show, and onCreate installs it as the content. The click
 * setters, setButtonTexts and addContent return the dialog for chaining.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isGone
import app.context.setOnSafeClickListener
import app.res.style.StyleIds
import app.res4.ViewIds
import app.ui.binding.DialogBinding
import com.welvodor.calvovan.base.utils.findTextViewByViewGroup

class TwoButtonDialog(context: Context) : Dialog(context, StyleIds.FullHeightDialog) {
    private val binding = DialogBinding.inflate(layoutInflater)

    fun getTitleContainer(): FrameLayout =
        binding.dialogTitle

    fun getTitleView(): TextView {
        val container = getTitleContainer()
        val textView = container.findViewById<TextView>(ViewIds.base_title)
        return textView ?: findTextViewByViewGroup(container)
    }

    /**
     * The block receives this dialog. Because back presses and outside touches don't cancel it,
     * the click blocks or other callers must call dismiss.
     */
    fun setLeftClick(block: (view: View, dialog: Dialog) -> Unit): TwoButtonDialog {
        val btn = binding.leftButton
        btn.setOnSafeClickListener { view -> block(view, this) }
        return this
    }

    fun setRightClick(block: (view: View, dialog: Dialog) -> Unit): TwoButtonDialog {
        val btn = binding.rightButton
        btn.setOnSafeClickListener { view -> block(view, this) }
        return this
    }

    fun setButtonTexts(leftText: String?, rightText: String?) = apply {
        // A null text keeps the button's current label.
        leftText?.let { binding.leftButton.text = it }
        rightText?.let { binding.rightButton.text = it }
    }

    /**
     * 只保留右侧按钮，并隐藏分割线和左侧按钮
     */
    fun showSingleButton(btnText: String) {
        // isGone sets GONE, so the hidden button and divider no longer take layout space.
        binding.leftButton.isGone = true
        binding.divider.isGone = true
        binding.rightButton.text = btnText
    }

    fun setTitleText(text: CharSequence?) {
        getTitleView().text = text
    }

    fun addContent(
        layoutId: Int,
        block: ((container: View) -> Unit)?
    ): TwoButtonDialog {
        val view = View.inflate(context, layoutId, null)
        // A view inflated with a null parent has no layout params, so full-width, wrap-height
        // params are set before adding it. The block gets the container, not the new view.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.dialogTitle.addView(view)
        block?.invoke(binding.dialogTitle)
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
