package base

import app.user.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.user.ui.fragment.OrderTableFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Base of the history order detail: reads the routed [orderId] and shows that order's read-only
 * table in the screen's content frame.
 */
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseSwipeActivity : BaseActivity() {

    @Autowired
    @JvmField
    var orderId: String = ""

    /** The screen's name in the statistics events. */
    val pageName: String get() = javaClass.simpleName

    /** The screen's swipe-back setting. */
    open val isSwipeEnabled: Boolean = false

    override fun initView() {
        ARouter.getInstance().inject(this)
        if (supportFragmentManager.findFragmentByTag("table") == null) {
            supportFragmentManager.beginTransaction()
                .add(ViewIds.fl_content, OrderTableFragment.newInstance(orderId, false), "table")
                .commitAllowingStateLoss()
        }
    }

    override fun initObserver() {}

    fun finishPage() {
        finish()
    }

    fun jumpToShoppingCart() {
        UserJumpUtil.jumpShoppingCartActivity()
    }
}
