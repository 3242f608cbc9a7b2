/*
 * Clickable FrameLayout that shows an end-use text. A click opens EndUserGhostFragment preloaded
 * with the current text, and the dialog's callback writes the result back into the item view.
 * endUseContent and hasEndUseContent both read directly from that view, so they reflect the latest
 * dialog result. The host must be a BaseActivity, which is checked only when the dialog is first
 * opened.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding4.EndUseBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.service.base.ui.dialog.EndUserGhostFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 功能：最终用途卡片
 * @property mBinding EndUseBinding
 */
@ExperimentalCoroutinesApi
@FlowPreview
class EndUseCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Resolved lazily on the first click rather than at construction. It throws if the found
     * activity is not a BaseActivity.
     */
    private val mActivity: BaseActivity by lazy {
        findActivity() as? BaseActivity
            ?: throw  Exception("the Activity must extends BaseActivity")
    }

    private val mBinding: EndUseBinding by lazy {
        EndUseBinding.inflate(LayoutInflater.from(context), this)
    }

    val endUseContent: String
        get() = mBinding.endUseItem.getContentText()

    /**
     * Equivalent to endUseContent.isNotEmpty().
     */
    fun hasEndUseContent() = mBinding.endUseItem.getContentText().isNotEmpty()


    init {
        initListener()
    }

    private fun initListener() {
        setOnSafeClickListener(mBinding.root) { onClick(it) }
    }

    private fun onClick(view: View) {
        EndUserGhostFragment.show(
            mActivity.supportFragmentManager, mBinding.endUseItem.getContentText()
        ) {
            // The returned text replaces the shown content, so endUseContent returns it from then
            // on.
            mBinding.endUseItem.setContentText(it)
        }
    }
}
