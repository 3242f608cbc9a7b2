/*
 * Full-height privacy consent dialog that only appears while consent is not yet recorded. onCreate
 * inflates the binding, builds the agreement text with a clickable policy link and wires the two
 * buttons. Agreeing stores consent in PolicyUtil, submits it to the share and statistics modules,
 * tells the location helper and closes the dialog. Declining closes the dialog, tells the location
 * helper that consent was refused and exits the app.
 */
package app.privacy

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.res.style.ColorIds
import app.res.style.StyleIds
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.AppUtils
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.PolicyUtil
import com.welvodor.calvovan.base.utils.SpanUtils
import com.welvodor.calvovan.external.share.ShareUtil
import com.welvodor.calvovan.external.statistics.StatisticsUtil
import location.LocationHelper
import databinding.PrivacyDialogBinding

/**
 * 隐私政策弹出框
 */
class PrivacyDialog(context: Context) : Dialog(context, StyleIds.FullHeightDialog) {
    /**
     * Inflated when the dialog is constructed, before onCreate, so the binding already exists when
     * setContentView and the text and button setup use it.
     */
    val binding = PrivacyDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupAgreementText()
        bindClickListeners()
    }

    fun setupAgreementText() {
        // Back press and outside taps are disabled so the user has to choose one of the two
        // buttons.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        SpanUtils.with(binding.agreementText)
            .append("欢迎使用示例应用！ 我们依据相关法律制定了")
            .append("《示例应用隐私政策》")
            .setClickSpan(
                ColorUtils.getColor(ColorIds.common_blue),
                false,
                this::onPrivacyLinkClick
            )
            .append("，我们将严格按照上述协议为您提供服务，请您在点击同意前仔细阅读并充分理解相关条款。")
            .create()
    }

    private fun onPrivacyLinkClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        UserJumpUtil.jumpPrivacyH5()
    }

    fun bindClickListeners() {
        binding.agreeButton.setOnClickListener(this::onAgreeClick)
        binding.disagreeButton.setOnClickListener(this::onDisagreeClick)
    }

    private fun onAgreeClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        // Stored before anything else, so a later call to show() will not open this dialog again.
        PolicyUtil.isAgreed = true
        ShareUtil.getInstance().submitPolicy()
        StatisticsUtil.submitPolicy()
        LocationHelper.setPrivacyAgreed(true)
        this.dismiss()
    }

    private fun onDisagreeClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        this.dismiss()
        LocationHelper.setPrivacyAgreed(false)
        AppUtils.exit()
    }

    override fun show() {
        // Does nothing once consent is recorded, so callers may call show() without checking
        // consent themselves.
        if (!PolicyUtil.isAgreed) {
            LocationHelper.updatePrivacyState(true, true)
            WindowShowInjector.dialogShow(this)
            super.show()
        }
    }
}
