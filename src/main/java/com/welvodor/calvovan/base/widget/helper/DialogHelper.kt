/*
 * Builds the app's dialogs: message confirms and tips on TwoButtonDialog, titled confirms on
 * MessageDialog, a text-input dialog, and a download-progress dialog on ProgressTitleDialog. Each
 * builder adds a content layout, sets its texts and wires the button handlers. Most other public
 * methods are aliases that forward their arguments unchanged to one of these builders.
 * isDialogShowing checks, by tag, whether a DialogFragment's dialog is on screen.
 */
package com.welvodor.calvovan.base.widget.helper

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog.MessageDialog
import app.dialog.ProgressTitleDialog
import app.dialog.TwoButtonDialog
import app.res4.LayoutRes2
import app.res4.ViewIds

/**
 * 通用弹窗：返回未显示的弹窗，由调用方 show()。点右侧（确定）按钮先关闭弹窗再回调，左侧按钮只关闭
 */
object DialogHelper {

    // ---------- 提示语 + 取消/确定 ----------

    @JvmStatic
    fun createConfirmDialog(context: Context, message: CharSequence?, sureClick: (View) -> Unit): TwoButtonDialog {
        // The message goes into the dialog's title text over the base_dialog_content layout; no
        // separate content text is set.
        val dialog = TwoButtonDialog(context)
        dialog.addContent(LayoutRes2.base_dialog_content, null)
        dialog.setTitleText(message)
        dialog.setLeftClick { _, d -> d.dismiss() }
        // The dialog is dismissed before sureClick runs, so the callback need not close it, and an
        // exception from sureClick still leaves it dismissed.
        dialog.setRightClick { view, d ->
            d.dismiss()
            sureClick(view)
        }
        return dialog
    }

    /**
     * This alias and the six after it forward to the message-only createConfirmDialog, with the
     * String message passed where a CharSequence is taken.
     */
    @JvmStatic
    fun createTwoButtonDialog(context: Context, message: String?, sureClick: (View) -> Unit) =
        createConfirmDialog(context, message, sureClick)

    @JvmStatic
    fun showTwoButtonDialog(context: Context, message: CharSequence?, sureClick: (View) -> Unit) =
        createConfirmDialog(context, message, sureClick)

    @JvmStatic
    fun showConfirmDialog(context: Context, message: String?, sureClick: (View) -> Unit) =
        createConfirmDialog(context, message, sureClick)

    @JvmStatic
    fun buildConfirmDialog(context: Context, message: String?, sureClick: (View) -> Unit) =
        createConfirmDialog(context, message, sureClick)

    @JvmStatic
    fun confirm(context: Context, message: String?, sureClick: (View) -> Unit) =
        createConfirmDialog(context, message, sureClick)

    @JvmStatic
    fun showConfirm(context: Context, message: String?, sureClick: (View) -> Unit) =
        createConfirmDialog(context, message, sureClick)

    @JvmStatic
    fun showDialog(context: Context, message: String?, sureClick: (View) -> Unit) =
        createConfirmDialog(context, message, sureClick)

    /**
     * A tip that goes on with its left button (its callers name it "继续下载" or "退出", the right one "取消" or "我再想想"):
     * the left button closes it and calls back, the right one only closes it.
     */
    @JvmStatic
    fun createTipDialog(context: Context, message: String?, sureClick: (View) -> Unit): TwoButtonDialog {
        // Uses the same content layout and title text as the confirm builder, so the two differ
        // only in which handler carries sureClick.
        val dialog = TwoButtonDialog(context)
        dialog.addContent(LayoutRes2.base_dialog_content, null)
        dialog.setTitleText(message)
        dialog.setLeftClick { view, d ->
            d.dismiss()
            sureClick(view)
        }
        dialog.setRightClick { _, d -> d.dismiss() }
        return dialog
    }

    /**
     * Forwards to createConfirmDialog, not createTipDialog, so here the right button calls back:
     * the reverse of createTipDialog with the same three arguments.
     */
    @JvmStatic
    fun createTipsDialog(context: Context, message: String?, sureClick: (View) -> Unit) =
        createConfirmDialog(context, message, sureClick)

    /** Its caller names the left button "继续下载", as createTipDialog's do. */
    @JvmStatic
    fun showContinueDialog(context: Context, message: String?, sureClick: (View) -> Unit) =
        createTipDialog(context, message, sureClick)

    /**
     * This builder and createWarningDialog are plain message confirms and add nothing of their
     * own.
     */
    @JvmStatic
    fun createViolationDialog(context: Context, message: String?, sureClick: (View) -> Unit) =
        createConfirmDialog(context, message, sureClick)

    @JvmStatic
    fun createWarningDialog(context: Context, message: String?, sureClick: (View) -> Unit) =
        createConfirmDialog(context, message, sureClick)

    // ---------- 提示语 + 单个按钮 ----------

    @JvmStatic
    fun createSingleButtonDialog(
        context: Context,
        message: String?,
        sureText: String,
        sureClick: (View) -> Unit
    ): TwoButtonDialog {
        // Starts from the message-only confirm, so sureClick stays on the right-button handler.
        // showSingleButton then applies sureText, and TwoButtonDialog decides which buttons
        // remain.
        val dialog = createConfirmDialog(context, message, sureClick)
        dialog.showSingleButton(sureText)
        return dialog
    }

    /**
     * The extra sureText parameter selects the single-button builder rather than the
     * three-argument createConfirmDialog.
     */
    @JvmStatic
    fun createConfirmDialog(context: Context, message: String?, sureText: String, sureClick: (View) -> Unit) =
        createSingleButtonDialog(context, message, sureText, sureClick)

    @JvmStatic
    fun createHintDialog(context: Context, message: String?, sureText: String, sureClick: (View) -> Unit) =
        createSingleButtonDialog(context, message, sureText, sureClick)

    /**
     * With sureText, this overload is a single-button dialog that calls back from the right-button
     * handler. The three-argument createTipDialog instead acts on its left button.
     */
    @JvmStatic
    fun createTipDialog(context: Context, message: String?, sureText: String, sureClick: (View) -> Unit) =
        createSingleButtonDialog(context, message, sureText, sureClick)

    @JvmStatic
    fun showConfirm(context: Context, message: String?, sureText: String, sureClick: (View) -> Unit) =
        createSingleButtonDialog(context, message, sureText, sureClick)

    @JvmStatic
    fun showConfirmDialog(context: Context, message: String?, sureText: String, sureClick: (View) -> Unit) =
        createSingleButtonDialog(context, message, sureText, sureClick)

    @JvmStatic
    fun showDialog(context: Context, message: String?, sureText: String, sureClick: (View) -> Unit) =
        createSingleButtonDialog(context, message, sureText, sureClick)

    @JvmStatic
    fun showMessageDialog(context: Context, message: String?, sureText: String, sureClick: (View) -> Unit) =
        createSingleButtonDialog(context, message, sureText, sureClick)

    @JvmStatic
    fun showOneButtonDialog(context: Context, message: String?, sureText: String, sureClick: (View) -> Unit) =
        createSingleButtonDialog(context, message, sureText, sureClick)

    @JvmStatic
    fun showSingleButtonDialog(context: Context, message: String?, sureText: String, sureClick: (View) -> Unit) =
        createSingleButtonDialog(context, message, sureText, sureClick)

    // ---------- 标题 + 内容 + 两个按钮 ----------

    @JvmStatic
    fun createConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        leftText: String?,
        rightText: String?,
        sureClick: (View) -> Unit
    ): MessageDialog {
        // Unlike the builders above, the message here is the content text and the title is a
        // separate line.
        val dialog = MessageDialog(context)
        dialog.setTitleText(title)
        // A null or empty title hides the title view; a blank one such as " " still shows.
        dialog.getTitleView().visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        dialog.setContent(message)
        dialog.setButtonTexts(leftText, rightText)
        dialog.setLeftClick { _, d -> d.dismiss() }
        dialog.setRightClick { view, d ->
            d.dismiss()
            sureClick(view)
        }
        return dialog
    }

    /**
     * createTitleDialog, the six-argument createTipDialog and showRiskDialog all forward to the
     * titled createConfirmDialog, so in each of them the right button calls back.
     */
    @JvmStatic
    fun createTitleDialog(
        context: Context, title: String?, message: String?, leftText: String?, rightText: String?,
        sureClick: (View) -> Unit
    ) = createConfirmDialog(context, title, message, leftText, rightText, sureClick)

    @JvmStatic
    fun createTipDialog(
        context: Context, title: String?, message: String?, leftText: String?, rightText: String?,
        sureClick: (View) -> Unit
    ) = createConfirmDialog(context, title, message, leftText, rightText, sureClick)

    @JvmStatic
    fun showRiskDialog(
        context: Context, title: String?, message: String?, leftText: String?, rightText: String?,
        sureClick: (View) -> Unit
    ) = createConfirmDialog(context, title, message, leftText, rightText, sureClick)

    // ---------- 输入框 ----------

    /**
     * [sureClick] 收到输入的文字；返回 true 时关闭弹窗，false 时弹窗保持打开（调用方在请求有结果后自行关闭）
     */
    @JvmStatic
    fun createInputDialog(
        context: Context,
        title: String?,
        hint: String?,
        sureClick: (View, String) -> Boolean
    ): TwoButtonDialog = showEditDialog(context, title, null, hint, sureClick)

    @JvmStatic
    fun showEditDialog(
        context: Context,
        title: String?,
        text: String? = null,
        hint: String? = null,
        sureClick: (View, String) -> Boolean
    ): TwoButtonDialog {
        val dialog = TwoButtonDialog(context)
        dialog.addContent(LayoutRes2.base_edit_dialog_title, null)
        dialog.setTitleText(title)
        val editText = dialog.getTitleContainer().findViewById<EditText>(ViewIds.editText)
        editText.hint = hint
        // A null text leaves the field empty, with only the hint shown.
        text?.let { editText.setText(it) }
        dialog.setLeftClick { _, d -> d.dismiss() }
        // The text is read and trimmed at tap time. "  12 " reaches sureClick as "12", and input
        // of only spaces arrives as an empty string. Here sureClick runs before any dismissal, the
        // reverse of the other builders.
        dialog.setRightClick { view, d ->
            if (sureClick(view, editText.text.toString().trim())) {
                d.dismiss()
            }
        }
        return dialog
    }

    // ---------- 下载进度 ----------

    @JvmStatic
    fun createProgressDialog(
        context: Context,
        title: String?,
        cancelClick: ((View) -> Unit)?
    ): ProgressTitleDialog {
        val dialog = ProgressTitleDialog(context)
        dialog.addContent(LayoutRes2.base_dialog_downloading, null)
        dialog.setTitleText(title)
        // Cancel dismisses first. With a null cancelClick, cancel only closes the dialog.
        dialog.setCancelClick { view, d ->
            d.dismiss()
            cancelClick?.invoke(view)
        }
        return dialog
    }

    @JvmStatic
    fun createProgressTitleDialog(context: Context, title: String?, cancelClick: ((View) -> Unit)?) =
        createProgressDialog(context, title, cancelClick)

    @JvmStatic
    fun showProgressDialog(context: Context, title: String?, cancelClick: ((View) -> Unit)?) =
        createProgressDialog(context, title, cancelClick)

    @JvmStatic
    fun isDialogShowing(fragmentManager: FragmentManager, tag: String): Boolean {
        // A missing tag, or a fragment that is not a DialogFragment, gives false instead of
        // throwing.
        val fragment = fragmentManager.findFragmentByTag(tag) as? DialogFragment ?: return false
        // A DialogFragment with no dialog counts as not showing, since null compared with true is
        // false.
        return fragment.dialog?.isShowing == true
    }
}
