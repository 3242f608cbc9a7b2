/*
 * Base for the web activities. It inflates a layout with a fragment slot, asks the subclass for
 * its web fragment, attaches it and keeps a reference. Key presses go to that fragment first.
 */
package com.welvodor.calvovan.common.webview.activity

import android.view.KeyEvent
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.utils.AttachmentUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.common.R
import com.welvodor.calvovan.common.webview.fragment.BaseWebFragment

/**
 * @Description: webview Activity
 */
abstract class BaseWebActivity : BaseActivity() {
    val commonParams: WebParams? by lazy { intent?.getParcelableExtra<WebParams?>("commonParams") }
    /**
     * This is null until setupFragment runs, so earlier key events fall through to the activity.
     */
    protected var webFragment: BaseWebFragment? = null

    //region override
    override fun setupFragment() {
        super.setupFragment()
        val actualFragment = createFragment().apply {
            // The reference is stored before attaching, so onKeyDown can reach the fragment as
            // soon as it is in place.
            webFragment = this
        }
        AttachmentUtils.attachFragment(supportFragmentManager, actualFragment, R.id.fl_fragment)
    }

    /**
     * The fragment gets the first chance at each key. Only a true result consumes it, while a null
     * fragment or a false result hands the key to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = webFragment?.handleKeyDown(keyCode, event) == true || super.onKeyDown(keyCode, event)

    /**
     * This layout must contain fl_fragment, the container setupFragment attaches into.
     */
    override fun getLayoutId(): Int = R.layout.common_activity_webview
    //endregion
//region open
    /**
     * 创建WebFragment
     */
    abstract fun createFragment(): BaseWebFragment

//endregion
}
