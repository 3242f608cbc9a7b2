/*
 * Shows a title, a text body and two buttons from a binding inflated when the dialog is
 * constructed, so the getters and setters work before show. The layout becomes the window content
 * only in onCreate, which also turns off cancelling. The click setters and setButtonTexts return
 * the dialog for chaining.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.context.setOnSafeClickListener
import app.res.style.StyleIds
import app.ui.binding.TitleDialogBinding2

class MessageDialog(context: Context) : Dialog(context, StyleIds.FullHeightDialog) {
    private val binding = TitleDialogBinding2.inflate(layoutInflater)

    fun setContent(text: CharSequence?) {
        getContentView().text = text
    }

    fun getContentView(): TextView = binding.content

    fun getTitleView(): TextView = binding.title

    /**
     * The block receives this dialog so it can dismiss it, because onCreate turns off cancelling
     * by the back key and by touches outside.
     */
    fun setLeftClick(block: (view: View, dialog: Dialog) -> Unit): MessageDialog {
        val btn = binding.leftButton
        btn.setOnSafeClickListener { view -> block(view, this) }
        return this
    }

    fun setRightClick(block: (view: View, dialog: Dialog) -> Unit): MessageDialog {
        val btn = binding.rightButton
        btn.setOnSafeClickListener { view -> block(view, this) }
        return this
    }

    fun setButtonTexts(leftText: String?, rightText: String?) = apply {
        leftText?.let { binding.leftButton.text = it }
        rightText?.let { binding.rightButton.text = it }
    }

    fun setTitleText(text: CharSequence?) {
        getTitleView().text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
