/*
 * A bottom slide-up panel that shows a charges web page under a title bar with a close button,
 * over a half-transparent black backdrop. Construction inflates the layout and wires the close
 * button. Attaching to a window sizes the content area and adds a web fragment for the current
 * charges URL. That URL can be replaced through the setter, but only up to the first attach that
 * creates the fragment.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.binding4.ServiceCartChargesBinding
import app.context.findActivity
import app.context.setHeight
import app.context.setOnSafeClickListener
import app.res2.ViewIds
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.FragmentUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.dialog.BottomSlideUpLayout
import com.welvodor.calvovan.common.webview.fragment.ToolbarWebFragment

class ServerCartChargesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BottomSlideUpLayout(context, attrs, defStyle) {

    private val binding: ServiceCartChargesBinding
    /**
     * Default page, built from the configured H5 base address; setChargesUrl replaces it.
     */
    private var chargesUrl = BaseConstant.Config.URL_H5 + "h5/app/service/install"
    private var webFragment: ToolbarWebFragment? = null

    init {
        // An Activity context inflates with its own inflater; any other context falls back to
        // LayoutInflater.from.
        binding = if (context is Activity) {
            ServiceCartChargesBinding.inflate(context.layoutInflater, this)
        } else {
            ServiceCartChargesBinding.inflate(LayoutInflater.from(context), this)
        }
        initBackground()
        initListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so the content height tracks half the screen width; for example,
        // 1080 px wide gives 540 px.
        binding.commonLlContent.setHeight(ScreenUtils.getScreenWidth() / 2)
        // The web fragment is added once, and only when the host is an AppCompatActivity. Otherwise
        // no page is shown.
        val activity = findActivity()
        if (activity is AppCompatActivity && webFragment == null) {
            val fragment = ToolbarWebFragment.newInstance(
                WebParams.createSimpleWebParams("", chargesUrl), false
            )
            webFragment = fragment
            FragmentUtils.addFragment(activity.supportFragmentManager, fragment, ViewIds.common_fl_web)
        }
    }

    private fun initBackground() {
        setBackgroundColor(ColorUtils.getColor(R.color.common_black50))
    }

    private fun initListeners() {
        binding.commonLlTitle.close.setOnSafeClickListener {
            // The close icon in the title bar hides the panel.
            hide()
        }
    }

    fun setChargesTitle(title: String) {
        binding.commonLlTitle.title.text = title
    }

    /**
     * Only read when the fragment is built on attach, so a URL set after the first attach does not
     * change the page shown.
     */
    fun setChargesUrl(chargesUrl: String) {
        this.chargesUrl = chargesUrl
    }
}
