/*
 * Gives screens that edit one text value a shared frame. A subclass supplies the toolbar title and
 * input hint, and initView injects ARouter fields and applies both. initData then calls the
 * showInitialValue hook. Tapping the toolbar's right button checks the input and passes it to the
 * abstract saveModifyText.
 */
package com.welvodor.calvovan.common.ui.activity

import androidx.annotation.CallSuper
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.databinding4.CommonModifyActivityBinding
import app.res2.LayoutIds
import app.viewbinding3.viewBindingActivity
import com.welvodor.calvovan.base.widget.ClearEditText
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity

/**
 * Description: 通用修改基础框
 */
abstract class CommonModifyActivity(
    private val titleContent: String,
    private val inputHint: String
) : BaseActivity() {

    private val mBinding by viewBindingActivity(CommonModifyActivityBinding::bind)

    /**
     * Resolved on first use, so it must not be touched before the layout is bound.
     */
    val mEtModify: ClearEditText by lazy { mBinding.editText }

    @CallSuper
    override fun initView() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        mBinding.toolbar.setTitleContent(titleContent)
        mEtModify.hint = inputHint
    }

    fun setModifyText(originText: String?) {
        mEtModify.setText(originText ?: "")
        // Puts the cursor after the last character; a null origin gives an empty field with the
        // cursor at 0.
        mEtModify.setSelection(mEtModify.length())
    }

    override fun getBarConfig(): BarConfig {
        return ActivityStatusBar(
            getColor(ColorIds.common_bg_gray),
            this
        )
    }
    override fun getLayoutId() = LayoutIds.common_modify_activity

    @CallSuper
    override fun initListener() {
        mBinding.toolbar.setRightClickListener {
            // Only a truly empty string is rejected; a value of spaces such as "  " still reaches
            // saveModifyText.
            if (mEtModify.text.toString().isEmpty()) {
                ToastHelper.showFormattedText("不能设置为空")
                return@setRightClickListener
            }
            saveModifyText(mEtModify.text.toString())
        }
    }

    /**
     * Shows the value being edited; called once the screen's data is set up.
     */
    open fun showInitialValue() {}

    override fun initData() {
        showInitialValue()
    }

    abstract fun saveModifyText(modifyText: String)
}
