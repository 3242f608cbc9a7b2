/*
 * Shows a non-cancelable progress dialog built around one title container, which holds the title
 * text, an optional progress bar and any layouts added through addContent. Every lookup searches
 * that container by id, so views added later are found too.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.context.setOnSafeClickListener
import app.res.style.StyleIds
import app.res4.ViewIds
import app.ui.binding.DownloadingDialogBinding
import com.welvodor.calvovan.base.utils.findTextViewByViewGroup

class ProgressTitleDialog(context: Context) : Dialog(context, StyleIds.FullHeightDialog) {
    private val binding = DownloadingDialogBinding.inflate(layoutInflater)

    fun getProgressBar(): ProgressBar? {
        return binding.dialogTitle.findViewById(ViewIds.progressBar)
    }

    /**
     * Drives secondaryProgress, not progress. Nothing happens when the container has no progress
     * bar. toInt keeps only the low 32 bits, so values past the Int range wrap.
     */
    fun setProgress(progress: Long) {
        getProgressBar()?.secondaryProgress = progress.toInt()
    }

    fun getTitleContainer(): FrameLayout = binding.dialogTitle

    fun getTitleView(): TextView {
        val container = getTitleContainer()
        val textView = container.findViewById<TextView>(ViewIds.base_title)
        // When no child carries base_title, findTextViewByViewGroup is given the container to
        // search instead.
        return textView ?: findTextViewByViewGroup(container)
    }

    fun setTitleText(text: CharSequence?) {
        getTitleView().text = text
    }

    // Callers update the progress text through setTitle; the dialog has no window title.
    override fun setTitle(title: CharSequence?) {
        setTitleText(title)
    }

    fun setCancelClick(block: (view: View, dialog: Dialog) -> Unit): ProgressTitleDialog {
        val btn = binding.cancelButton
        btn.setOnSafeClickListener { view -> block(view, this) }
        return this
    }

    fun addContent(
        layoutId: Int,
        block: ((container: View) -> Unit)?
    ): ProgressTitleDialog {
        // Inflating with a null parent drops the root's XML layout params, which is why params are
        // set below. The block gets the container, not the inflated view, and repeated calls stack
        // views.
        val view = View.inflate(context, layoutId, null)
        // Full width, wrapped height.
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
