/*
 * Shows payee account details in a vertical card and copies them to the clipboard on demand.
 * setPayeeInfo writes the response into text views, and every copy handler reads back from those
 * views, not from the response. A copy before any setPayeeInfo call therefore copies empty values.
 * The binding is lazy, but bindCopyListeners touches it from init, so inflation still happens
 * during construction.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding4.PayeeInfoBinding
import app.context.setOnSafeClickListener
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPayeeInfoRes
import com.welvodor.calvovan.base.utils.ClipboardUtils

/**
 * 收款人信息
 */
class PayeeInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with this layout as parent on first access, which is the init block's listener
     * binding.
     */
    private val mBinding by lazy {
        PayeeInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        setVerticalLayout()
        bindCopyListeners()
    }

    private fun bindCopyListeners() {
        mBinding.tvCopyAll.setOnSafeClickListener { copyAllInfo(it) }
        mBinding.tvNameCopy.setOnSafeClickListener { copyPayeeName(it) }
        mBinding.tvAccountCopy.setOnSafeClickListener { copyBankAccount(it) }
        mBinding.tvBankCopy.setOnSafeClickListener { copyBankName(it) }
        mBinding.tvBankNoCopy.setOnSafeClickListener { copyBankNumber(it) }
    }

    fun setPayeeInfo(res: JaPayeeInfoRes) {
        // Null fields become empty text, so a later response clears stale values, and copying that
        // field yields an empty string.
        mBinding.tvAccountName.text = res.userName ?: ""
        mBinding.tvAccount.text = res.bankAccount ?: ""
        mBinding.tvBankName.text = res.depositBank ?: ""
        mBinding.tvBankNumber.text = res.bankNumber ?: ""
    }

    private fun copyAllInfo(view: View) {
        // Builds the title followed by a full-width colon, then one line per field. Each label
        // runs straight into its value with no separator, so the label text in the layout decides
        // the copied wording. trimIndent removes the shared indentation and the blank first and
        // last lines.
        val info = """
                    ${mBinding.tvPayeeInfoTitle.text}：
                    ${mBinding.tvAccountNameLabel.text}${mBinding.tvAccountName.text}
                    ${mBinding.tvAccountLabel.text}${mBinding.tvAccount.text}
                    ${mBinding.tvBankNameLabel.text}${mBinding.tvBankName.text}
                    ${mBinding.tvBankNumberLabel.text}${mBinding.tvBankNumber.text}
                """.trimIndent()
        ClipboardUtils.copyToClipboard(info)
        ToastHelper.showPlainFormattedText("已复制信息，快去粘贴吧")
    }

    private fun copyPayeeName(view: View) {
        // Copies what is displayed now, which is the empty string when the response had no name.
        ClipboardUtils.copyToClipboard(mBinding.tvAccountName.text)
        ToastHelper.showPlainFormattedText("已复制信息，快去粘贴吧")
    }

    private fun copyBankAccount(view: View) {
        ClipboardUtils.copyToClipboard(mBinding.tvAccount.text)
        ToastHelper.showPlainFormattedText("已复制信息，快去粘贴吧")
    }

    private fun copyBankName(view: View) {
        ClipboardUtils.copyToClipboard(mBinding.tvBankName.text)
        ToastHelper.showPlainFormattedText("已复制信息，快去粘贴吧")
    }

    private fun copyBankNumber(view: View) {
        ClipboardUtils.copyToClipboard(mBinding.tvBankNumber.text)
        ToastHelper.showPlainFormattedText("已复制信息，快去粘贴吧")
    }

    private fun setVerticalLayout() {
        orientation = VERTICAL
    }

}
