/*
 * Wraps a remark field in a tappable card. Tapping it opens ServerRemarkDialog, seeded with the
 * current remark text and any quick tags. The text the dialog confirms is written back into the
 * card. Callers set the tags with setQuickTagList before the tap and read the result through
 * remarkContent.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.binding4.RemarkBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.service.base.ui.dialog.remark.ServerRemarkDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class RemarkCardLayout : FrameLayout {
    private val binding: RemarkBinding

    // 备注内容
    val remarkContent: String
        get() = binding.remark.getContentText()

    /**
     * This is resolved on the first tap, not at construction, so a host that is not a BaseActivity
     * only throws when the dialog is first opened.
     */
    private val mActivity by lazy {
        findActivity() as? BaseActivity?
            ?: throw Exception("the Activity must extends BaseActivity")
    }

    // 快捷标签
    private var quickTagList: List<String>? = null
    /**
     * The list is read again on each tap, so tags set after construction still reach the next
     * dialog; if they are never set, the bundle carries null for them.
     */
    fun setQuickTagList(tagList: List<String>) {
        quickTagList = tagList
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        binding = if (context is Activity) {
            RemarkBinding.inflate(context.layoutInflater, this)
        } else {
            RemarkBinding.inflate(LayoutInflater.from(context), this)
        }
        initListener()
    }

    fun initListener() {
        binding.root.setOnSafeClickListener {
            ServerRemarkDialog()
                .apply {
                    arguments = bundleOf(
                        "serverRemarkContent" to binding.remark.getContentText(),
                        "serverQuickTagList" to quickTagList
                    )
                }
                .setEnsureAction { binding.remark.setContentText(it) }
                .showSafely(mActivity.supportFragmentManager)
        }
    }
}
