package com.welvodor.calvovan.base.widget.helper

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog.MessageDialog
import app.dialog.ProgressTitleDialog
import app.dialog.TwoButtonDialog
import com.welvodor.calvovan.base.utils.DensityUtils

/**
 * The app's standard dialogs, made ready to show: the two-button confirmation (取消 / 确定), the
 * one-button notice, the titled confirmation, the download progress and the text input. A tap on
 * a button closes the dialog, then calls the callback given for it. The names are the spellings
 * the modules call them by.
 */
object DialogHelper {

    private const val CANCEL = "取消"
    private const val SURE = "确定"

    /** message with 取消 (closes) and 确定 (closes, then onConfirm). */
    @JvmStatic
    @JvmOverloads
    fun createConfirmDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null): TwoButtonDialog =
        TwoButtonDialog(context).apply {
            setTitleText(message)
            setButtonTexts(CANCEL, SURE)
            setLeftClick { _, dialog -> dialog.dismiss() }
            setRightClick { view, dialog ->
                dialog.dismiss()
                onConfirm?.invoke(view)
            }
        }

    /** message with one button of sureText (closes, then onClick). */
    @JvmStatic
    @JvmOverloads
    fun createConfirmDialog(context: Context, message: CharSequence?, sureText: String, onClick: ((View) -> Unit)? = null): TwoButtonDialog =
        createConfirmDialog(context, message, onClick).apply { showSingleButton(sureText) }

    /** A title over message, with leftText (closes) and rightText (closes, then onConfirm). */
    @JvmStatic
    @JvmOverloads
    fun createConfirmDialog(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        leftText: String?,
        rightText: String?,
        onConfirm: ((View) -> Unit)? = null,
    ): MessageDialog = MessageDialog(context).apply {
        setTitleText(title)
        setContent(message)
        setButtonTexts(leftText, rightText)
        setLeftClick { _, dialog -> dialog.dismiss() }
        setRightClick { view, dialog ->
            dialog.dismiss()
            onConfirm?.invoke(view)
        }
    }

    // The two-button confirmation under its other names.
    @JvmStatic @JvmOverloads
    fun createTwoButtonDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun showTwoButtonDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun showConfirm(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun showConfirmDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun showDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun buildConfirmDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun confirm(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun createTipDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun createTipsDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun showContinueDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun createViolationDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)
    @JvmStatic @JvmOverloads
    fun createWarningDialog(context: Context, message: CharSequence?, onConfirm: ((View) -> Unit)? = null) = createConfirmDialog(context, message, onConfirm)

    // The one-button notice under its other names.
    @JvmStatic @JvmOverloads
    fun createSingleButtonDialog(context: Context, message: CharSequence?, sureText: String, onClick: ((View) -> Unit)? = null) = createConfirmDialog(context, message, sureText, onClick)
    @JvmStatic @JvmOverloads
    fun showSingleButtonDialog(context: Context, message: CharSequence?, sureText: String, onClick: ((View) -> Unit)? = null) = createConfirmDialog(context, message, sureText, onClick)
    @JvmStatic @JvmOverloads
    fun showOneButtonDialog(context: Context, message: CharSequence?, sureText: String, onClick: ((View) -> Unit)? = null) = createConfirmDialog(context, message, sureText, onClick)
    @JvmStatic @JvmOverloads
    fun showMessageDialog(context: Context, message: CharSequence?, sureText: String, onClick: ((View) -> Unit)? = null) = createConfirmDialog(context, message, sureText, onClick)
    @JvmStatic @JvmOverloads
    fun createHintDialog(context: Context, message: CharSequence?, sureText: String, onClick: ((View) -> Unit)? = null) = createConfirmDialog(context, message, sureText, onClick)
    @JvmStatic @JvmOverloads
    fun showConfirm(context: Context, message: CharSequence?, sureText: String, onClick: ((View) -> Unit)? = null) = createConfirmDialog(context, message, sureText, onClick)
    @JvmStatic @JvmOverloads
    fun showConfirmDialog(context: Context, message: CharSequence?, sureText: String, onClick: ((View) -> Unit)? = null) = createConfirmDialog(context, message, sureText, onClick)
    @JvmStatic @JvmOverloads
    fun showDialog(context: Context, message: CharSequence?, sureText: String, onClick: ((View) -> Unit)? = null) = createConfirmDialog(context, message, sureText, onClick)
    @JvmStatic @JvmOverloads
    fun createTipDialog(context: Context, message: CharSequence?, sureText: String, onClick: ((View) -> Unit)? = null) = createConfirmDialog(context, message, sureText, onClick)

    // The titled confirmation under its other names.
    @JvmStatic @JvmOverloads
    fun createTipDialog(context: Context, title: CharSequence?, message: CharSequence?, leftText: String?, rightText: String?, onConfirm: ((View) -> Unit)? = null) =
        createConfirmDialog(context, title, message, leftText, rightText, onConfirm)
    @JvmStatic @JvmOverloads
    fun createTitleDialog(context: Context, title: CharSequence?, message: CharSequence?, leftText: String?, rightText: String?, onConfirm: ((View) -> Unit)? = null) =
        createConfirmDialog(context, title, message, leftText, rightText, onConfirm)
    @JvmStatic @JvmOverloads
    fun showRiskDialog(context: Context, title: CharSequence?, message: CharSequence?, leftText: String?, rightText: String?, onConfirm: ((View) -> Unit)? = null) =
        createConfirmDialog(context, title, message, leftText, rightText, onConfirm)

    /** A download progress under progressTitle; its cancel button closes it, then dialogCancelCallback. */
    @JvmStatic
    @JvmOverloads
    fun createProgressDialog(context: Context, progressTitle: CharSequence?, dialogCancelCallback: ((View) -> Unit)? = null): ProgressTitleDialog =
        ProgressTitleDialog(context).apply {
            setTitleText(progressTitle)
            setCancelClick { view, dialog ->
                dialog.dismiss()
                dialogCancelCallback?.invoke(view)
            }
        }

    @JvmStatic @JvmOverloads
    fun showProgressDialog(context: Context, progressTitle: CharSequence?, dialogCancelCallback: ((View) -> Unit)? = null) = createProgressDialog(context, progressTitle, dialogCancelCallback)
    @JvmStatic @JvmOverloads
    fun createProgressTitleDialog(context: Context, progressTitle: CharSequence?, dialogCancelCallback: ((View) -> Unit)? = null) = createProgressDialog(context, progressTitle, dialogCancelCallback)

    /**
     * title over a text field that starts with text; 确定 closes it and passes the entered text
     * (trimmed) to onConfirm.
     */
    @JvmStatic
    fun createInputDialog(context: Context, title: CharSequence?, text: String?, onConfirm: (View, String) -> Unit): TwoButtonDialog {
        val editText = EditText(context).apply {
            setText(text)
            setSelection(this.text.length)
            setSingleLine()
        }
        return TwoButtonDialog(context).apply {
            val titleView = getTitleView()
            titleView.text = title
            getTitleContainer().removeView(titleView)
            getTitleContainer().addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val padding = DensityUtils.dp2px(16f)
                setPadding(padding, 0, padding, 0)
                addView(titleView)
                addView(editText)
            })
            setButtonTexts(CANCEL, SURE)
            setLeftClick { _, dialog -> dialog.dismiss() }
            setRightClick { view, dialog ->
                dialog.dismiss()
                onConfirm(view, editText.text.toString().trim())
            }
        }
    }

    @JvmStatic
    fun showEditDialog(context: Context, title: CharSequence?, text: String?, onConfirm: (View, String) -> Unit) =
        createInputDialog(context, title, text, onConfirm)

    /** True while the dialog fragment of tag is showing in manager. */
    @JvmStatic
    fun isDialogShowing(manager: FragmentManager, tag: String): Boolean =
        (manager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true
}
