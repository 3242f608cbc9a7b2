/*
 * Adds a title and a content text view to `AbsDialogFragment` by supplying the title-content
 * layout as content. After the base inserts that layout, it fills the title, hides the title when
 * it is empty, and sets the content padding according to whether a title is present.
 */
package com.welvodor.calvovan.base.widget.dialog

import android.widget.TextView
import com.welvodor.calvovan.base.utils.DensityUtils
import app.context.setVisibleOrGone
import app.res4.LayoutRes2
import app.res4.ViewIds

/**
 * <pre>
 *     desc   : 带标题和内容的抽象Dialog基类, 用户继承这个基类, 然后实现其中的协议方法就可以实现该样式的自定义Dialog
 * </pre>
 */
abstract class AbsHouseDialogFragment : AbsDialogFragment() {

    /**
     * This is looked up on every access, so it resolves only after the content layout has been
     * added.
     */
    private val mTvTitle: TextView
        get() = mBinding.root.findViewById(ViewIds.base_tv_title)

    val mTvContent: TextView
        get() = mBinding.root.findViewById(ViewIds.base_tv_content)

    abstract fun getTitleText(): String?

    override fun getContentLayoutId() = LayoutRes2.base_dialog_title_content

    override fun initListeners() {
        // Super must run first, because it inflates the views that the lines below look up.
        super.initListeners()
        mTvTitle.text = getTitleText()
        mTvTitle.setVisibleOrGone(hasTitleText())

        // With a title, only the content's bottom padding changes, to 24dp. Without one, the top
        // and bottom padding become 40dp each, and the left and right padding are kept in both
        // cases.
        if (hasTitleText()) {
            val paddingTop = DensityUtils.dpToPx(24f)
            mTvContent.setPadding(mTvContent.paddingLeft,mTvContent.paddingTop,mTvContent.paddingRight,paddingTop)
        } else {
            val paddingTop = DensityUtils.dpToPx(40f)
            val paddingBottom = DensityUtils.dpToPx(40f)
            mTvContent.setPadding(mTvContent.paddingLeft,paddingTop,mTvContent.paddingRight,paddingBottom)
        }
    }

    /**
     * Both null and "" count as no title, and `getTitleText()` is called anew on each check.
     */
    fun hasTitleText(): Boolean {
        return !getTitleText().isNullOrEmpty()
    }
}
